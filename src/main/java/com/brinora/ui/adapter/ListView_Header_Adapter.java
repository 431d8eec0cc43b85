/*
 * Backs a filterable refine-search list that mixes section headers with checkable value rows,
 * telling the two apart through isSection. filteredData is static, so every instance reads
 * whichever list was last set by a constructor or by publishResults. A non-empty filter query
 * keeps only matching value rows and drops every header. Filtering also writes searchFlage on both
 * refine-search fragments and toggles the host activity's no-result view.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.model.List_Header_Class;
import com.brinora.data.model.List_Items;
import com.brinora.ui.fragments.CommonRefineSearchNewFragment;
import com.brinora.ui.fragments.CommonRefineSearch_Fragment;
import com.brinora.ui.interfaces.List_Header_Interface;

import java.util.ArrayList;

public class ListView_Header_Adapter extends BaseAdapter implements Filterable {

    public LayoutInflater mInflater;
    public List_Header_Interface header_Interface;
    public TextView header_textView, refine_adapter_textView;
    public CheckBox checkBox;
    public List_Items list_Items;
    public int mitemFlag;

    public ItemFilter filter;
    /**
     * Static, so it is shared by all instances; constructing a new adapter replaces what any older
     * one displays.
     */
    public static ArrayList<List_Header_Interface> filteredData;
    public ArrayList<List_Header_Interface> arrayList;
    public Activity context;

    /**
     * The adapter starts unfiltered: filteredData points at the same list object as arrayList,
     * with no copy.
     */
    public ListView_Header_Adapter(Activity context, ArrayList<List_Header_Interface> arrayList, int mitemFlag) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.arrayList = arrayList;
        filteredData = arrayList;
        this.mitemFlag = mitemFlag;
    }

    /**
     * Inflates a fresh row on every call and ignores convertView. Each row is tagged "header" or
     * "child" so callers can tell the kinds apart.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;

        header_Interface = filteredData.get(position);
        if (header_Interface.isSection()) {
            List_Header_Class header_class = (List_Header_Class) header_Interface;
            rowView = mInflater.inflate(R.layout.header_row, null);
            rowView.setTag("header");
            header_textView = (TextView) rowView.findViewById(R.id.header_textView);
            header_textView.setText(header_class.getHeader_name());
            // Section headers are hidden for these item flags
            if (mitemFlag == 13 || mitemFlag == 118) {
                header_textView.setVisibility(View.GONE);
            } else {
                header_textView.setVisibility(View.VISIBLE);
            }
        } else {
            list_Items = (List_Items) header_Interface;
            rowView = mInflater.inflate(R.layout.common_refinesearch_adapter, null);
            rowView.setTag("child");
            checkBox = (CheckBox) rowView.findViewById(R.id.refine_adapter_checkBox);
            refine_adapter_textView = (TextView) rowView.findViewById(R.id.refine_adapter_textView);
            // Value rows show only the checkbox, whose label and checked state come straight from
            // the List_Items entry.
            refine_adapter_textView.setVisibility(View.GONE);
            checkBox.setChecked(list_Items.isChecked);
            checkBox.setText(list_Items.value);


        }
        return rowView;
    }

    @Override
    public Filter getFilter() {
        // A single ItemFilter is created lazily and reused for later calls.
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredData.get(i);
    }

    /**
     * Every row reports id 0, so ids cannot distinguish rows.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    public class ItemFilter extends Filter {
        private ItemFilter() {
        }

        /**
         * Runs on the Filter worker thread, so the searchFlage writes happen off the UI thread.
         * The constraint must not be null, because toString is called on it directly.
         */
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();

            final int count = arrayList.size();
            if (filterString.length() > 0) {
                // Keep the non-section items whose value starts with the query
                CommonRefineSearch_Fragment.searchFlage = 1;
                CommonRefineSearchNewFragment.searchFlage = 1;

                final ArrayList<List_Header_Interface> nlist = new ArrayList<List_Header_Interface>(count);
                List_Header_Interface filterableString;
                for (int i = 0; i < count; i++) {
                    filterableString = arrayList.get(i);
                    if (filterableString.isSection()) {
                        continue;
                    }
                    // Matching is a case-insensitive prefix test. For example, the query "Hin"
                    // becomes "hin", which keeps "Hindi" and drops "Chinese".
                    if (((List_Items) filterableString).getValue().toLowerCase().startsWith(filterString)) {
                        nlist.add(arrayList.get(i));
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
            } else {
                // Empty query restores the full list
                CommonRefineSearch_Fragment.searchFlage = 0;
                CommonRefineSearchNewFragment.searchFlage = 0;
                results.values = arrayList;
                results.count = arrayList.size();
            }
            return results;
        }

        /**
         * Runs on the UI thread. The host activity's layout must contain no_result_found_textView,
         * or findViewById returns null and this throws.
         */
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            filteredData = (ArrayList<List_Header_Interface>) results.values;
            if (filteredData.size() == 0) {
                context.findViewById(R.id.no_result_found_textView).setVisibility(View.VISIBLE);
            } else {
                context.findViewById(R.id.no_result_found_textView).setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }
    }
}
