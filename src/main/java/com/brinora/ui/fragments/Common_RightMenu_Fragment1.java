/*
 * Shows a searchable, sorted list of bank names as a picker. Names arrive in the "netbank"
 * argument and are sorted in onCreateView. In onActivityCreated each name is wrapped in a Banklist
 * and shown through Righmenu_Adapter, which is filtered as the user types. Tapping a row hides the
 * keyboard, stores the bank in Constants.selectbank, writes it into NetbankingTab.selectbanking
 * and calls the host activity's onItemSelect. The lifecycle sets the order: onAttach checks the
 * host, onCreateView binds views and reads arguments, and onActivityCreated builds the adapter.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.model.Banklist;
import com.brinora.ui.adapter.Righmenu_Adapter;
import com.brinora.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class Common_RightMenu_Fragment1 extends Fragment {
    public ListView reg_listView;
    public int flag = 0;
    /**
     * Wrapped items in sorted order; click positions are looked up directly in this list.
     */
    public ArrayList<Banklist> arraylist = new ArrayList<>();
    public Righmenu_Adapter common_Registration_Adapter;
    /**
     * Raw names from the arguments; it must be supplied, because onActivityCreated loops over it
     * without a null check.
     */
    public ArrayList<String> arrayList;
    public ImageView drawer_close;
    public EditText reg_search_editText;
    public CommonRightMenuFragmentListener commonRightMenuFragmentListener;

    /**
     * Does nothing unless the fragment has both an activity and a root view, since the root view's
     * window token is needed to close the keyboard.
     */
    private void hideKeyBoard() {

        if (getActivity() == null)
            return;
        if (getView() == null)
            return;


        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reg_search_editText.setHint("Search for bank");
        // Runs after onCreateView, so arrayList is already sorted here and the wrapped list keeps
        // that order.
        arraylist.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            Banklist wp = new Banklist(arrayList.get(i));
            arraylist.add(wp);
        }

        // The adapter is built only while an activity is attached, because it needs the activity
        // as its context.
        if (getActivity() != null) {
            common_Registration_Adapter = new Righmenu_Adapter(getActivity(), arraylist);
            reg_listView.setAdapter(common_Registration_Adapter);
        }

    }


    /**
     * Implemented by the host activity; this fragment only ever passes 1.
     */
    public interface CommonRightMenuFragmentListener {
        public void onItemSelect(int position);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time if the host cannot receive selections, rather than at the first
        // click.
        if (!(activity instanceof CommonRightMenuFragmentListener)) {
            throw new ClassCastException(activity.toString()
                    + " must implemenet CommonRightMenuFragmentListener");
        }
        commonRightMenuFragmentListener = (CommonRightMenuFragmentListener) activity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_rightmenu, container, false);

        reg_search_editText = rootView.findViewById(com.brinora.R.id.reg_search_editText);
        reg_listView = rootView.findViewById(com.brinora.R.id.reg_listView);
        drawer_close = rootView.findViewById(com.brinora.R.id.drawer_close);
        // The close icon in the layout is always hidden for this picker.
        drawer_close.setVisibility(View.GONE);

        reg_search_editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Reads the field itself rather than the callback argument and lower-cases it with
                // the default locale before filtering.
                String text = reg_search_editText.getText().toString()
                        .toLowerCase(Locale.getDefault());
                common_Registration_Adapter.filter(text);
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Sorting is case-sensitive natural String order, so ["Sampath","BOC","axis"] becomes
            // ["BOC","Sampath","axis"].
            arrayList = bundle.getStringArrayList("netbank");
            if (arrayList != null) {
                Collections.sort(arrayList);
            }
        }

        reg_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                hideKeyBoard();
                // The row position indexes arraylist, and the bank name of that entry becomes the
                // shared selection.
                Constants.selectbank = arraylist.get(position).getbank();
                NetbankingTab.selectbanking.setText(Constants.selectbank);
                commonRightMenuFragmentListener.onItemSelect(1);
            }
        });

        return rootView;
    }

}
