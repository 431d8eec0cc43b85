/*
 * Backs a list of refine-search options shown as checkboxes or, for load type 148, as
 * single-choice radio buttons with an extra sorting checkbox. Two lists are kept: search_arrayList
 * is the full list and valuesListModels the rows currently shown. Both start as the same list, and
 * ModelFilter swaps in subsets that hold the same item objects, so selections made while filtering
 * land in the full list too. Clicks update the items' selected flags and then redraw through
 * notifyDataSetChanged. The first item gets special handling when its value is "Any" or "Doesn't
 * matter".
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

/**
 * Class for refine search adapter
 */
@SuppressLint("DefaultLocale")
public class CommonRefineSearch_Adapter extends ArrayAdapter<RefineSearchCheckBox_ModelClass> implements Filterable {

    /**
     * Rows currently displayed; getCount and getView read this list, not the list given to the
     * ArrayAdapter superclass.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> valuesListModels;
    /**
     * The unfiltered list, used for filtering, the all-selected check and the first-item updates.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> search_arrayList;
    public Activity context;
    public int loadTypeFlag;
    /**
     * Index of the radio row last clicked in radio mode.
     */
    public int intSortingPos = 0;
    /**
     * 1 when the photo sorting checkbox is on, 0 otherwise; it starts from
     * Constants.withPhotoCheckBox and the cbSorting listener updates it.
     */
    public int sortingPhotoCheck = Constants.withPhotoCheckBox.equalsIgnoreCase("1") ? 1 : 0;

    //Constructor - CommonRefineSearch_Adapter
    public CommonRefineSearch_Adapter(Activity context, int loadType, ArrayList<RefineSearchCheckBox_ModelClass> valuesArrayList) {
        super(context, R.layout.common_refinesearch_adapter, valuesArrayList);
        this.context = context;
        this.valuesListModels = valuesArrayList;
        this.search_arrayList = valuesArrayList;
        this.loadTypeFlag = loadType;
        // Creates the filter up front, so getFilter later returns this same instance.
        getFilter();
    }

    public class ViewHolder {
        public TextView refine_adapter_textView;
        public CheckBox refine_adapter_checkBox;
        public RadioButton refine_adapter_radioBox;
        public LinearLayout llSoringCheckbox;
        public CheckBox cbSorting;

        private ViewHolder() {
        }
    }

    public LayoutInflater inflater;
    public ModelFilter filter;

    //Number of items currently shown
    public int getCount() {
        if (valuesListModels != null)
            return valuesListModels.size();
        else
            return 0;
    }

    //Get ModelFilter
    public Filter getFilter() {
        if (filter == null) {
            filter = new ModelFilter();
        }
        return filter;
    }

    //Get a View that display the data at the specified position in the data set
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final RefineSearchCheckBox_ModelClass valuesModels = valuesListModels.get(position);

        if (convertView == null) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.common_refinesearch_adapter, null);

            holder = new ViewHolder();
            holder.refine_adapter_textView = (TextView) convertView.findViewById(R.id.refine_adapter_textView);
            holder.refine_adapter_checkBox = (CheckBox) convertView.findViewById(R.id.refine_adapter_checkBox);
            holder.refine_adapter_radioBox = (RadioButton) convertView.findViewById(R.id.refine_adapter_radioBox);
            holder.llSoringCheckbox = (LinearLayout) convertView.findViewById(R.id.llSoringCheckbox);
            holder.cbSorting = (CheckBox) convertView.findViewById(R.id.cbSorting);
            holder.llSoringCheckbox.setVisibility(View.GONE);

            if (Constants.withPhotoCheckBox.equalsIgnoreCase("1")) {
                // The checked state is set only when the row is inflated; the listener is attached
                // afterwards, so this setChecked does not trigger it.
                holder.cbSorting.setChecked(true);
            } else {
                holder.cbSorting.setChecked(false);
            }

            holder.refine_adapter_radioBox.setVisibility(View.GONE);
            holder.refine_adapter_textView.setVisibility(View.GONE);
            holder.refine_adapter_checkBox.setVisibility(View.VISIBLE);
            holder.refine_adapter_checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    // getView rewrites the tag with the row's position on every bind, so a
                    // recycled row reads its current index here.
                    int clickPosition = (Integer) cb.getTag();
                    valuesListModels.get(clickPosition).setSelected(cb.isChecked());
                    // Computed after the click's new state is stored, so the click itself counts
                    // toward every other item being selected.
                    boolean isAllChecked = checkBoxState();
                    // Clicking a catch-all first item resets the rest. Traced on an unfiltered
                    // list: checking "Any" selects every item and unchecking it clears all;
                    // checking "Doesn't matter" leaves only it selected, while unchecking it
                    // selects every other item.
                    if (clickPosition == 0 && (valuesListModels.get(0).getValue().equalsIgnoreCase("Any") || valuesListModels.get(0).getValue().equalsIgnoreCase("Doesn't matter"))) {
                        notifyData();
                        notifySearchList(cb.isChecked());
                        notifyDataSetChanged();
                    } else if (valuesListModels.get(0).isSelected() && (valuesListModels.get(0).getValue().equalsIgnoreCase("Any") || valuesListModels.get(0).getValue().equalsIgnoreCase("Doesn't matter"))) {
                        // Picking another item while the catch-all is selected drops the catch-all
                        // and keeps the click's own state.
                        valuesListModels.get(0).setSelected(false);
                        valuesListModels.get(clickPosition).setSelected(cb.isChecked());
                        notifyDataSetChanged();
                    } else if (valuesListModels.get(0).isSelected() && loadTypeFlag == 139) {
                        // For load type 139, a selected first item is dropped and the clicked item
                        // is forced on, even when the click unchecked it.
                        valuesListModels.get(0).setSelected(false);
                        valuesListModels.get(clickPosition).setSelected(true);
                        notifyDataSetChanged();
                    } else {
                        // Otherwise the click's state is copied to rows sharing its position key,
                        // and a catch-all first item in the full list is cleared. If the click
                        // left every other item selected, notifyData and notifySearchList(true)
                        // reset the list as if the first item had been checked.
                        unSelectedValueCheck(clickPosition);
                        if (search_arrayList.get(0).getValue().equalsIgnoreCase("Any") || search_arrayList.get(0).getValue().equalsIgnoreCase("Doesn't matter")) {
                            search_arrayList.get(0).setSelected(false);
                        }
                        notifyDataSetChanged();

                        if (isAllChecked) {
                            notifyData();
                            notifySearchList(true);
                            notifyDataSetChanged();
                        }

                    }

                }
            });

            holder.refine_adapter_radioBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RadioButton rb = (RadioButton) v;
                    // Radio mode is single choice: notifyDataPosition clears every item and
                    // selects only the clicked one.
                    intSortingPos = (Integer) rb.getTag();
                    notifyDataPosition(intSortingPos);
                    notifyDataSetChanged();
                }
            });

            holder.cbSorting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stores the row position in the shared Constants.SORTINGPHOTOITEM, then
                    // mirrors the check state in sortingPhotoCheck.
                    Constants.SORTINGPHOTOITEM = (Integer) buttonView.getTag();
                    if (isChecked) {
                        sortingPhotoCheck = 1;
                    } else {
                        sortingPhotoCheck = 0;
                    }
                    notifyDataSetChanged();
                }
            });

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.cbSorting.setTag(position);
        // Load type 148 swaps the checkbox for a radio button; the sorting row appears only beside
        // the checked radio whose position is not "RELEVANCE_FUNC".
        if (loadTypeFlag == 148) {
            holder.refine_adapter_checkBox.setVisibility(View.GONE);
            holder.refine_adapter_radioBox.setVisibility(View.VISIBLE);
            holder.refine_adapter_radioBox.setTag(position);
            holder.refine_adapter_radioBox.setText(valuesModels.getValue());
            holder.refine_adapter_radioBox.setChecked(valuesModels.isSelected());
            if (holder.refine_adapter_radioBox.isChecked()) {
                if (!valuesModels.position.equalsIgnoreCase("RELEVANCE_FUNC")) {
                    holder.llSoringCheckbox.setVisibility(View.VISIBLE);
                } else {
                    holder.llSoringCheckbox.setVisibility(View.GONE);
                }
            } else {
                holder.llSoringCheckbox.setVisibility(View.GONE);
            }
        } else {
            holder.refine_adapter_checkBox.setTag(position);
            holder.refine_adapter_checkBox.setText(valuesModels.getValue());
            holder.refine_adapter_checkBox.setChecked(valuesModels.isSelected());
        }

        return convertView;
    }

    //Returns true when every item after the first is selected, except for the listed load types
    private boolean checkBoxState() {
        // Counts over the full list, not the filtered rows. A one-item list yields true, since 0
        // selected equals the 0 needed.
        int selected = 0;

        if (loadTypeFlag == 104 || loadTypeFlag == 105 || loadTypeFlag == 107
                || loadTypeFlag == 108 || loadTypeFlag == 109 || loadTypeFlag == 130 || loadTypeFlag == 128) {
            return false;
        } else {
            for (int i = 1; i < search_arrayList.size(); i++) {
                if (search_arrayList.get(i).isSelected()) {
                    selected++;
                }
            }
            if (search_arrayList.size() - 1 == selected) {
                return true;
            } else {
                return false;
            }
        }

    }

    //Helper method to notify data
    private void notifyData() {
        // Acts on the shown rows only: the first becomes selected and the rest are cleared.
        valuesListModels.get(0).setSelected(true);
        for (int i = 1; i < valuesListModels.size(); i++) {
            valuesListModels.get(i).setSelected(false);
        }
    }

    private void notifyDataPosition(int pos) {
        for (int i = 0; i < valuesListModels.size(); i++) {
            valuesListModels.get(i).setSelected(false);
        }
        valuesListModels.get(pos).setSelected(true);
    }

    /**
     * Sets the full list's first item to flag. Each other item gets flag when the first value is
     * "Any", and the opposite of flag for any other value. Example: flag false with "Doesn't
     * matter" selects every other item.
     */
    private void notifySearchList(boolean flag) {
        search_arrayList.get(0).setSelected(flag);
        for (int i = 1; i < search_arrayList.size(); i++) {
            if (search_arrayList.get(0).getValue().equalsIgnoreCase("Any")) {
                search_arrayList.get(i).setSelected(flag);
            } else {
                search_arrayList.get(i).setSelected(!flag);
            }
        }
    }

    /**
     * Keeps duplicate entries in step by copying the clicked item's state to every shown item with
     * an equal position string; an exception, such as from an item with no position, is only
     * logged.
     */
    private void unSelectedValueCheck(int selectedPosition) {
        try {
            for (RefineSearchCheckBox_ModelClass rscb : valuesListModels) {
                if (rscb.getPosition().equals(valuesListModels.get(selectedPosition).getPosition())) {
                    rscb.setSelected(valuesListModels.get(selectedPosition).isSelected());
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    //Class for Model Filter
    public class ModelFilter extends Filter {

        private ModelFilter() {
        }

        public FilterResults performFiltering(CharSequence constraint) {

            // Matching is a case-insensitive substring test on each value; an empty query returns
            // the full list itself rather than a copy.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();

            if (filterString.length() > 0) {
                // Holds the same item objects as the full list, so their selected flags stay
                // shared.
                ArrayList<RefineSearchCheckBox_ModelClass> filterList = new ArrayList<>();
                for (int i = 0; i < search_arrayList.size(); i++) {
                    RefineSearchCheckBox_ModelClass filterModels = search_arrayList.get(i);
                    if (filterModels.getValue().toLowerCase().contains(filterString.toLowerCase())) {
                        filterModels.setValue(search_arrayList.get(i).getValue());
                        filterModels.setPosition(search_arrayList.get(i).getPosition());
                        filterList.add(filterModels);
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {
                synchronized (this) {
                    results.values = search_arrayList;
                    results.count = search_arrayList.size();
                }
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown rows and toggles no_result_found_textView in the host activity;
            // if the activity lacks that view, the exception is only logged and the list still
            // redraws.
            valuesListModels = (ArrayList<RefineSearchCheckBox_ModelClass>) results.values;
            try {
                if (valuesListModels.size() == 0) {
                    context.findViewById(R.id.no_result_found_textView).setVisibility(View.VISIBLE);
                } else {
                    context.findViewById(R.id.no_result_found_textView).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            notifyDataSetChanged();
        }
    }
}
