/*
 * Shows the preference-count labels as selectable chips in a RecyclerView and highlights the row
 * whose index equals pos. A tap reports the row's value through DiscoverSelectListener only when
 * MatchesFragment's static selectionChanged is false and the row differs from
 * MatchesFragment.selectedPos. Moving the highlight is up to the caller, through updateAdapter.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.interfaces.DiscoverSelectListener;

import java.util.ArrayList;

public class DiscoverAdapter  extends RecyclerView.Adapter<DiscoverAdapter.MyViewHolder> {
    public Context ctx;
    public LayoutInflater inflater;
    /**
     * Index of the highlighted row; it starts at 0, so the first label is highlighted until
     * updateAdapter is called.
     */
    public int pos;
    public ArrayList<SearchResultsModel.PREFEREDCOUNT> preferedcounts;
    public DiscoverSelectListener mButListener;
    public DiscoverAdapter(Context ctx, ArrayList<SearchResultsModel.PREFEREDCOUNT> preferedcounts, DiscoverSelectListener mButListener) {
        inflater= LayoutInflater.from(ctx);
        this.preferedcounts=preferedcounts;
        this.mButListener=mButListener;
    }

    @Override
    public DiscoverAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.activity_textitem_prefprof,parent,false);
        DiscoverAdapter.MyViewHolder holder=new DiscoverAdapter.MyViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(final DiscoverAdapter.MyViewHolder holder, final int position) {
        holder.item.setText(preferedcounts.get(position).LABEL);
        // Each branch sets both background and text color, so a recycled holder never keeps
        // another row's checked look.
        if (position == pos) {
            holder.item.setBackgroundResource(R.drawable.radiobutton_checked);
            holder.item.setTextColor(Color.WHITE);
        } else {
            holder.item.setBackgroundResource(R.drawable.radiobutton_unchecked);
            holder.item.setTextColor(Color.BLACK);
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MatchesFragment.selectionChanged) {
                    // position is captured when the row is bound, so the click reports the value
                    // of the label shown at bind time.
                    final String val = preferedcounts.get(position).VALUE;
                    // The tapped chip turns checked at once, while the previous chip stays checked
                    // until updateAdapter rebinds the rows.
                    holder.item.setBackgroundResource(R.drawable.radiobutton_checked);
                    if (position != MatchesFragment.selectedPos) {
                        mButListener.onItemSelect(position, val);
                    }
                }

            }
        });

    }
    @Override
    public int getItemCount() {
        return preferedcounts.size();
    }
    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and checks the row at
     * the new pos.
     */
    public void updateAdapter(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView item;
        public MyViewHolder(final View itemView) {
            super(itemView);
            item= (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
