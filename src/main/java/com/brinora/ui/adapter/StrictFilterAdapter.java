/*
 * Binds a list of StrictData rows to a RecyclerView, where each row is either a category header or
 * a field with an on/off switch and a value text that folds to three lines. Toggling a switch
 * writes "1" or "0" into the row's checked status and notifies the StrictChangeListener. It also
 * cascades along the Country, State and District/City chain: switching a child on switches its
 * parents on, and switching a parent off switches its children off. getArrayIndex finds a row by
 * title and leaves its position in the shared strictIndex field, which checkBoxChange then uses to
 * update that row and schedule its refresh.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.helpers.StrictData;
import com.brinora.ui.listeners.StrictChangeListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;

import java.util.List;

public class StrictFilterAdapter extends RecyclerView.Adapter<StrictFilterAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the checked statuses written here change the caller's
     * StrictData objects too.
     */
    public List<StrictData> listStrictData;
    public Context ctx;
    public StrictChangeListener mStrictChangeListener;
    /**
     * strictIndex is the scratch result of getArrayIndex and is read right after it by
     * checkBoxChange; lastCharShown is the cut-off offset for setMoreLessView, shared by all rows
     * and overwritten by each posted layout pass.
     */
    public int strictIndex = 0, lastCharShown = 0;


    public StrictFilterAdapter(Context ctx, List<StrictData> listStrictData, StrictChangeListener mStrictChangeListener) {
        this.ctx = ctx;
        this.listStrictData = listStrictData;
        this.mStrictChangeListener = mStrictChangeListener;
    }

    @Override
    public StrictFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.strict_item, parent, false);

        return new StrictFilterAdapter.ViewHolder(itemView);
    }

    /**
     * Header rows show only the category text, and field rows show title, value and switch. Any
     * exception while binding is logged through ExceptionTrack, and the row stays as far as it
     * got.
     */
    @Override
    public void onBindViewHolder(final StrictFilterAdapter.ViewHolder holder, final int position) {
        try {
            final String mStrictCategory = listStrictData.get(position).getCategory();
            final String mStrictTitle = listStrictData.get(position).getTitle();
            final String mStrictValue = listStrictData.get(position).getValue();
            final String mStrictCheckBox = listStrictData.get(position).getCheckedStatus();
            if (listStrictData.get(position).isTitle()) {
                holder.llStrictItem.setVisibility(View.GONE);
                holder.txtStrictCategory.setVisibility(View.VISIBLE);
                holder.txtStrictCategory.setText(mStrictCategory);

            } else {

                holder.llStrictItem.setVisibility(View.VISIBLE);
                holder.txtStrictCategory.setVisibility(View.GONE);

                holder.txtTitle.setText(mStrictTitle);
                holder.txtValue.setText(mStrictValue);
                // The listener is cleared first so that restoring a recycled row's switch state
                // does not fire the previous binding's listener and set off a cascade or a change
                // notification.
                holder.switchOnOFF.setOnCheckedChangeListener(null);
                // Only "1", in any case, turns the switch on; every other status leaves it off.
                if (mStrictCheckBox.equalsIgnoreCase("1")) {
                    holder.switchOnOFF.setChecked(true);
                } else {
                    holder.switchOnOFF.setChecked(false);
                }

            }
            // The enable status is read when the switch is toggled, not when the row is bound.
            // Only "1" lets the change through; otherwise a toast is shown and the switch is
            // forced back off.
            holder.switchOnOFF.setOnCheckedChangeListener((compoundButton, b) -> {
                String mFieldEnableStatus = listStrictData.get(position).getFieldEnableStatus();
                String mistitle = listStrictData.get(position).getTitle();
                if (mFieldEnableStatus.equalsIgnoreCase("1")) {
                    if (compoundButton.isChecked()) {
                        listStrictData.get(position).setCheckedStatus("1");
                        // strictChange(true) is sent both when switching on and when switching
                        // off, so the listener learns only that something changed.
                        mStrictChangeListener.strictChange(true);
                        // Turning on a child location field also turns on its parent fields
                        if ((mistitle != null && mistitle.equalsIgnoreCase("State"))) {
                            if (getArrayIndex("Country")) {
                                checkBoxChange(strictIndex, "1");

                            }
                        }
                        // Example with Country at index 1 and State at index 3: switching on
                        // District/City sets strictIndex to 1 and marks row 1, then sets it to 3
                        // and marks row 3. Titles here are compared ignoring case, but
                        // getArrayIndex matches them exactly.
                        if (mistitle != null && mistitle.equalsIgnoreCase("District/City")) {
                            if (getArrayIndex("Country")) {
                                checkBoxChange(strictIndex, "1");
                            }
                            if (getArrayIndex("State")) {
                                checkBoxChange(strictIndex, "1");
                            }
                        }

                    } else if (!compoundButton.isChecked()) {
                        listStrictData.get(position).setCheckedStatus("0");
                        mStrictChangeListener.strictChange(true);
                        // Turning off a parent location field also turns off its child fields
                        if ((mistitle != null && mistitle.equalsIgnoreCase("Country"))) {
                            if (getArrayIndex("State")) {
                                checkBoxChange(strictIndex, "0");
                            }
                            if (getArrayIndex("District/City")) {
                                checkBoxChange(strictIndex, "0");
                            }
                        }
                        if ((mistitle != null && mistitle.equalsIgnoreCase("state"))) {

                            if (getArrayIndex("District/City")) {
                                checkBoxChange(strictIndex, "0");
                            }
                        }

                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(" Occupation is not a strict filter", ctx);
                    compoundButton.setChecked(false);
                }

            });


            // A tap on the value toggles between two tags. Tag "less" (fully shown) clamps the
            // value to three lines and re-adds the "more" marker. Tag "more" lifts the limit and
            // puts the "less" marker at the end of the text. With no tag, the value fits in three
            // lines and a tap does nothing.
            holder.txtValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((holder.txtValue.getTag() != null && holder.txtValue.getTag().equals(ctx.getString(R.string.less)))) {
                        holder.txtValue.invalidate();
                        String moreText = listStrictData.get(position).getValue();
                        holder.txtValue.setMaxLines(3);
                        holder.txtValue.setText(moreText);
                        // Posting waits for the new text to be laid out, so getLayout() is
                        // available. getLineVisibleEnd(2) is the offset just past the third line,
                        // since line numbers start at zero.
                        holder.txtValue.post(new Runnable() {
                            @Override
                            public void run() {
                                lastCharShown = holder.txtValue.getLayout().getLineVisibleEnd(2);
                                CommonUtilities.getInstance().setMoreLessView(ctx, holder.txtValue, ctx.getString(R.string.more), lastCharShown);
                                holder.txtValue.setTag(ctx.getString(R.string.more));
                            }
                        });
                    } else if (holder.txtValue.getTag() != null && holder.txtValue.getTag().equals(ctx.getString(R.string.more))) {
                        holder.txtValue.invalidate();
                        String lessText = listStrictData.get(position).getValue();
                        holder.txtValue.setMaxLines(Integer.MAX_VALUE);
                        holder.txtValue.setText(lessText);
                        holder.txtValue.post(new Runnable() {
                            @Override
                            public void run() {
                                lastCharShown = holder.txtValue.length();
                                CommonUtilities.getInstance().setMoreLessView(ctx, holder.txtValue, ctx.getString(R.string.less), lastCharShown);
                                holder.txtValue.setTag(ctx.getString(R.string.less));
                            }
                        });
                    }
                }
            });

            // This is the first fold after binding. For example, a five-line value gets the "more"
            // tag and is cut at the end of its third line, while a value of three lines or fewer
            // keeps no tag.
            holder.txtValue.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = holder.txtValue.getLineCount();
                    if (lineCount > 3) {
                        lastCharShown = holder.txtValue.getLayout().getLineVisibleEnd(2);
                        CommonUtilities.getInstance().setMoreLessView(ctx, holder.txtValue, ctx.getString(R.string.more), lastCharShown);
                        holder.txtValue.setTag(ctx.getString(R.string.more));
                    }
                }
            });

            // The button compares its own text with the literal "View More"; any other text
            // collapses the value back to three lines.
            holder.txtMoreLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (holder.txtMoreLess.getText().toString().equalsIgnoreCase("View More")) {
                        holder.txtValue.setMaxLines(Integer.MAX_VALUE);
                        holder.txtMoreLess.setText(ctx.getString(R.string.view_less));

                    } else {
                        holder.txtValue.setMaxLines(3);
                        holder.txtMoreLess.setText(ctx.getString(R.string.view_more));
                    }

                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows.
        if (listStrictData != null && listStrictData.size() > 0) {
            return listStrictData.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the views of one inflated strict_item once, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llStrictItem;
        public TextView txtStrictCategory, txtTitle, txtValue, txtMoreLess;
        public SwitchCompat switchOnOFF;

        public ViewHolder(View view) {
            super(view);
            llStrictItem = view.findViewById(R.id.llStrictItem);
            txtStrictCategory = view.findViewById(R.id.txtStrictCategory);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtValue = view.findViewById(R.id.txtValue);
            txtMoreLess = view.findViewById(R.id.txtMoreLess);
            switchOnOFF = view.findViewById(R.id.switchOnOFF);
        }
    }

    /**
     * Returns true for the first row whose title equals the argument exactly, and stores its
     * position in strictIndex. On a miss strictIndex keeps its old value, so callers read it only
     * after true. An exception during the scan is logged and reported as not found.
     */
    private boolean getArrayIndex(String compareString) {
        try {
            for (StrictData strictData : listStrictData) {
                if (strictData.getTitle().equals(compareString)) {
                    strictIndex = listStrictData.indexOf(strictData);
                    return true;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }

    /**
     * The model changes at once, but notifyItemChanged is posted through a Handler, so the row is
     * rebound after the current switch callback returns. The parameter shadows the field, so the
     * posted runnable keeps this call's index even if getArrayIndex moves strictIndex again before
     * it runs.
     */
    private void checkBoxChange(final int strictIndex, final String value) {
        listStrictData.get(strictIndex).setCheckedStatus(value);
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                notifyItemChanged(strictIndex);
            }
        };
        handler.post(r);

    }

}
