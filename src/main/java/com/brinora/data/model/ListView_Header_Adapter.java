/*
 * Renders a mixed list of section headers and key/value items in a ListView, choosing each row's
 * layout from isSection(). The constructor keeps arrayList as the backing list and copies its
 * starting items into search_arrayList. getView inflates header_row for headers and
 * common_registration_adapter for items.
 */
package com.brinora.data.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.ui.interfaces.List_Header_Interface;

import java.util.ArrayList;

/**
 * Custom adapter for a list view that shows section headers along with the items.
 */
public class ListView_Header_Adapter extends ArrayAdapter<List_Header_Interface> {

    public List_Header_Interface header_Interface;
    public LayoutInflater mInflater;
    public ArrayList<List_Header_Interface> arrayList;
    public ArrayList<List_Header_Interface> search_arrayList;
    public int mitemFlag;

    public ListView_Header_Adapter(Context context, ArrayList<List_Header_Interface> arrayList, int pItemFlag) {
        // Layout id 0 is passed because getView builds every row itself. ArrayAdapter keeps this
        // same list object, so its add or remove calls change arrayList too.
        super(context, 0, arrayList);
        mInflater = LayoutInflater.from(context);
        this.arrayList = arrayList;
        search_arrayList = new ArrayList<>();
        search_arrayList.addAll(this.arrayList);
        mitemFlag = pItemFlag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        header_Interface = arrayList.get(position);
        if (header_Interface != null) {
            if (header_Interface.isSection()) {
                // Section rows must be List_Header_Class and other rows List_Items; any other
                // implementation of the interface throws ClassCastException at these casts.
                List_Header_Class headerClass = (List_Header_Class) header_Interface;
                row = mInflater.inflate(R.layout.header_row, null);
                // A null listener still marks the header clickable, so it takes taps itself
                // instead of firing the list's item click. setOnLongClickListener(null) likewise
                // turns long-clickable on, which the next call reverses, so keep this order.
                row.setOnClickListener(null);
                row.setOnLongClickListener(null);
                row.setLongClickable(false);
                final TextView sectionView = row.findViewById(R.id.header_textView);
                sectionView.setText(headerClass.getHeader_name());
                // Item flag 7 hides the section header text
                if (mitemFlag == 7) {
                    sectionView.setVisibility(View.GONE);
                } else {
                    sectionView.setVisibility(View.VISIBLE);
                }
            } else {
                List_Items listitems = (List_Items) header_Interface;
                row = mInflater.inflate(R.layout.common_registration_adapter, null);
                final TextView value_textView = row.findViewById(R.id.value_textView);
                if (value_textView != null) {
                    value_textView.setText(listitems.value);
                }
            }
        }
        // When the item at position is null, the recycled convertView is returned as is, and it
        // may itself be null.
        return row;
    }
}
