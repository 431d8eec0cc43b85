/*
 * Lists Banklist entries by bank name in an AdapterView and narrows them with a text filter. The
 * constructor snapshots the entries into search_arrayList. filter rebuilds the displayed arrayList
 * from that snapshot and notifies the view, and getView recycles rows through a tag-held
 * ViewHolder.
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.model.Banklist;

import java.util.ArrayList;
import java.util.Locale;

public class Righmenu_Adapter extends BaseAdapter {

    /**
     * The caller's own list object, not a copy; filter clears and refills it, so the caller sees
     * the filtered contents too.
     */
    public ArrayList<Banklist> arrayList;
    public Context context;
    public LayoutInflater mInflater;
    /**
     * Snapshot taken at construction and used as the source for every filter; later additions to
     * the caller's list are not in it.
     */
    public ArrayList<Banklist> search_arrayList;

    public Righmenu_Adapter(Context context, ArrayList<Banklist> arrayList) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList = arrayList;

        this.search_arrayList = new ArrayList<Banklist>();
        this.search_arrayList.addAll(arrayList);
    }

    // Filters the list by bank name
    public void filter(String charText) {
        // Query and bank names are both lowercased with the default locale, giving a
        // case-insensitive substring match, e.g. "sav" matches "Savings Bank".
        charText = charText.toLowerCase(Locale.getDefault());
        arrayList.clear();
        // An empty query restores every snapshot entry.
        if (charText.length() == 0) {
            arrayList.addAll(search_arrayList);
        } else {
            for (Banklist item : search_arrayList) {
                if (item.getbank().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayList.add(item);

                }
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView value_textView;

        private ViewHolder() {
        }
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Banklist getItem(int menu_Pos) {
        return arrayList.get(menu_Pos);
    }

    @Override
    public long getItemId(int menu_Pos) {
        // Positions serve as ids, so ids change whenever filtering reorders or removes rows.
        return menu_Pos;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int menu_Pos, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // A new row is inflated only when no recycled view is offered; its holder is stored in the
        // tag for reuse.
        if (convertView == null) {
            holder = new ViewHolder();

            // Inflated with no parent, so layout parameters from the row's root are not applied.
            convertView = mInflater.inflate(R.layout.common_registration_adapter, null);
            holder.value_textView = (TextView) convertView.findViewById(R.id.value_textView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (arrayList.size() == 0) {
            holder.value_textView.setText(arrayList.get(menu_Pos).getbank());
        } else {
            holder.value_textView.setText(arrayList.get(menu_Pos).getbank());
        }
        return convertView;
    }

}
