/*
 * Shows a searchable list of option values, one text row each. arrayList is the caller's own list
 * and is what the rows display; search_arrayList is a copy made at construction and is the
 * unchanging source for filter. filter rebuilds arrayList in place from that copy and ranks prefix
 * matches first. It adds a "no result" row when nothing matches and drops entries whose position
 * repeats before redrawing.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Class For Registration Adapter
 */
public class Common_Registration_Adapter extends BaseAdapter {
    public Context context;
    /**
     * The list passed to the constructor, not a copy, so filter changes the caller's list too.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> arrayList;
    /**
     * Snapshot taken at construction; later changes to arrayList do not affect it.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> search_arrayList;
    public LayoutInflater mInflater;

    public class ViewHolder {
        public TextView value_textView;

        private ViewHolder() {
        }
    }

    //Constructor - Common_Registration_Adapter
    public Common_Registration_Adapter(Context context, ArrayList<RefineSearchCheckBox_ModelClass> arrayList) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList = arrayList;
        this.search_arrayList = new ArrayList<>();
        this.search_arrayList.addAll(arrayList);
    }

    //Returns the number of items in the data set
    @Override
    public int getCount() {
        return arrayList.size();
    }

    //Returns the item that corresponds to the specified position in the data set.
    @Override
    public RefineSearchCheckBox_ModelClass getItem(int position) {
        return arrayList.get(position);
    }

    //Returns the row id associated with the specified position in the list.
    @Override
    public long getItemId(int position) {
        // Uses the row index as the id, so an id points at a different item after filtering.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.common_registration_adapter, null);
            holder.value_textView = (TextView) view.findViewById(R.id.value_textView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (arrayList.size() != 0) {
            holder.value_textView.setText(arrayList.get(position).getValue());
        } else {
            holder.value_textView.setText("");
        }
        return view;
    }

    //Filter results based on what user typed in the search option
    public void filter(final String charText) {
        try {
            // A null charText throws here, before the list is cleared, so the exception is only
            // logged and the shown list stays unchanged.
            String finalCharText = charText.toLowerCase(Locale.getDefault());
            arrayList.clear();
            // An empty query restores every item from the snapshot in its original order;
            // removeDuplicates still runs afterwards.
            if (finalCharText.length() == 0) {
                arrayList.addAll(search_arrayList);
            } else {
                for (RefineSearchCheckBox_ModelClass list : search_arrayList) {
                    if (list.getValue().toLowerCase(Locale.getDefault()).contains(finalCharText))
                        arrayList.add(list);
                }


                // Puts prefix matches before other matches, each group ordered by lowercased
                // value. Example for "ma" over "Kumaon", "Maratha" and "Malayali": the result is
                // "Malayali", "Maratha", "Kumaon".
                Collections.sort(arrayList, new Comparator<RefineSearchCheckBox_ModelClass>() {
                    @Override
                    public int compare(RefineSearchCheckBox_ModelClass filterModel1, RefineSearchCheckBox_ModelClass filterModel2) {
                        String list1 = filterModel1.getValue().toLowerCase();
                        String list2 = filterModel2.getValue().toLowerCase();
                        if (!list1.startsWith(finalCharText) && !list2.startsWith(finalCharText)) {
                            return list1.compareTo(list2);
                        } else if (list1.startsWith(finalCharText) && list2.startsWith(finalCharText)) {
                            return list1.compareTo(list2);
                        } else if (list1.startsWith(finalCharText) && !list2.startsWith(finalCharText)) {
                            return -1;
                        } else if (!list1.startsWith(finalCharText) && list2.startsWith(finalCharText)) {
                            return 1;
                        }
                        return 0;
                    }
                });

                // With no match, a single placeholder row shows the noresultfound string; only its
                // value is set.
                if (arrayList.size() == 0) {
                    RefineSearchCheckBox_ModelClass objFilterModel = new RefineSearchCheckBox_ModelClass();
                    objFilterModel.value = context.getResources().getString(R.string.noresultfound);
                    arrayList.add(0, objFilterModel);
                }

            }
            // The return value is unused because removeDuplicates rewrites arrayList itself.
            removeDuplicates(arrayList);
            notifyDataSetChanged();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    // method to remove duplicate values by position.
    private ArrayList<RefineSearchCheckBox_ModelClass> removeDuplicates(List<RefineSearchCheckBox_ModelClass> input) {

        // Positions that are equal ignoring case compare as 0, which the TreeSet treats as already
        // seen.
        final Comparator<RefineSearchCheckBox_ModelClass> c = new Comparator<RefineSearchCheckBox_ModelClass>() {
            @Override
            public int compare(RefineSearchCheckBox_ModelClass s1, RefineSearchCheckBox_ModelClass s2) {
                if (s1.getPosition().equalsIgnoreCase(s2.getPosition())) {
                    return 0;
                }
                return s1.getPosition().compareToIgnoreCase(s2.getPosition());
            }
        };

        final TreeSet<RefineSearchCheckBox_ModelClass> seen = new TreeSet<>(c);
        final Collection<RefineSearchCheckBox_ModelClass> filtered = new ArrayList<>();
        // Walks the input in order, so the first item for each position survives; for example,
        // positions "5", "5", "7" keep the first "5" and the "7".
        for (RefineSearchCheckBox_ModelClass item : input) {
            if (seen.add(item)) {
                filtered.add(item);
            }
        }

        // In filter the input is arrayList itself, so it is cleared only after being read fully;
        // the survivors are then written back.
        if (arrayList != null && arrayList.size() > 0) {
            arrayList.clear();
            arrayList.addAll(filtered);
        }
        return arrayList;
    }
}
