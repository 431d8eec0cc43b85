/*
 * Shows a field's values as a tickable list, chosen by the flag argument, and reports the ticked
 * keys and names to a listener. loadValues picks the source. Ages and the sort order are built
 * locally. Other lists come from request 500 or an edit-list request, and onReceiveResult turns
 * the reply into rows. The reply becomes a flat list (showList, refineAdapter), a grouped list, or
 * a from / to pair (showRange, headerAdapter). A view holds only one of these, so the filter box,
 * row clicks and done() act on whichever adapter is set. onDetach clears the shared static
 * listener once its activity goes away.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.List_Header_Class;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.ListView_Header_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.whocanseeme.WCSMValues;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The right-hand picker of a search, refine or partner-preference field: the field's values as a
 * searchable check list (grouped for education and occupation; from / to for age and height; one
 * choice for the sort order), the selected keys (argument "selectedKey", "~"-separated) ticked
 * (of the sort's, the first: the order its row shows). Done hands the chosen keys ("~"-separated;
 * a height range's two "to"-joined) and names to the listener's onTickItem(flag, keys, names), "0" / "Any" when nothing or Any is
 * chosen, and the sort's "With photo" box to Constants.withPhotoCheckBox; close calls
 * onSearchSelect(0). The values come
 * from the server's option lists (request 500 with the list's id; the edit screens' multi-choice
 * lists that have no list id from their edit list request, 2076 with its code).
 */
public class CommonRefineSearch_Fragment extends Fragment implements ApiRequestListener, View.OnClickListener {

    /**
     * Implemented by the host activity (picked up in onAttach) or handed in through a subclass's
     * listener(). onSearchSelect is called with 0 when the picker is closed, and onTickItem when
     * Done succeeds.
     */
    public interface CommonRefineSearchFragmentListener {
        void onSearchSelect(int position);

        void onTickItem(int flag, String key, String value);
    }

    /**
     * Static, so every picker instance shares one listener. It is replaced whenever a listener
     * activity attaches and cleared only by onDetach.
     */
    public static CommonRefineSearchFragmentListener CommonRefineSearchFragmentListener;
    public static int searchFlage = 0;

    /** Field flags and the option lists that hold their values. */
    private static final int[][] LISTS = {{3, 12}, {1003, 12}, {9, 13}, {5, 14}, {10, 2}, {11, 16}, {12, 27}, {13, 40}, {146, 41},
            {145, 28}, {141, 25}, {142, 7}, {143, 8}, {144, 1}, {137, 5}, {147, 10}, {2, 9}, {1002, 9},
            {104, 13}, {110, 12}, {111, 28}, {112, 2}, {113, 13}, {114, 16}, {115, 16}, {116, 27}, {117, 2}, {118, 40}, {119, 41},
            {120, 14}, {121, 20}, {125, 18}, {126, 15}, {127, 19}, {4, 19}, {6, 20}, {7, 18}};
    /** The edit screens' (and who can see me's) multi-choice flags whose values come from the edit lists' request (2076) by its code. */
    private static final int[][] EDIT_LISTS = {{101, 2073}, {102, 2074}, {103, 2075}, {105, 2105}, {107, 2107}, {108, 2108}, {109, 2109},
            {122, 2094}, {128, 2098}, {135, 2075}, {136, 2074}, {149, 2100}, {150, 2129}};
    /**
     * A sort row's key is its index plus one, so "Relevance" is "1" and "Newest Profiles First" is
     * "4".
     */
    private static final String[] SORT_ORDER = {"Relevance", "Recently Active", "Oldest Profiles First", "Newest Profiles First"};

    /**
     * Set in onAttach. The cast needs the host to be an Activity.
     */
    public Activity context;
    /**
     * Comes from the arguments and stays 0 when there are none. listId, editListCode, isRange and
     * every branch below read it.
     */
    public int flag;
    /**
     * Keys ticked when the list opens, matched as whole "~"-separated parts by isSelected. For the
     * range flags, a value without "~" is replaced by the stored from / to ends in showRange.
     */
    public String selectedKey = "";
    public ListView listView;
    public EditText searchEditText;
    public TextView titleTextView;
    /**
     * Rows of the flat list. loadValues clears it, and showList puts Any in front.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> valuesList = new ArrayList<>();
    /**
     * Rows of a grouped or range list, section headers and items together. In a range, the From
     * half and the To half are the same size, and onHeaderItemClick relies on that.
     */
    public ArrayList<List_Header_Interface> headerList;
    /**
     * Only one of refineAdapter and headerAdapter is set for a given list. The text watcher, the
     * row click handler and done() test them to know which kind is showing.
     */
    public CommonRefineSearch_Adapter refineAdapter;
    public ListView_Header_Adapter headerAdapter;
    /**
     * A Retrofit service on base URL 0, used for both request 500 and the edit-list request.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));

    /** The host told of the choice. */
    protected CommonRefineSearchFragmentListener listener() {
        // CommonRefineSearchNewFragment overrides this, so its instances report to the listener
        // set with setListener instead of the static one.
        return CommonRefineSearchFragmentListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
        if (context instanceof CommonRefineSearchFragmentListener) {
            // Only a host that implements the interface becomes the listener. Otherwise the
            // previous static value stays.
            CommonRefineSearchFragmentListener = (CommonRefineSearchFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared only if it is still this activity and the activity is finishing
        // or being recreated. A picker detaching from a live host, or a listener owned by another
        // activity, is left alone.
        if (CommonRefineSearchFragmentListener == context && (context.isFinishing() || context.isChangingConfigurations())) {
            CommonRefineSearchFragmentListener = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_refinesearch_fragment, container, false);
        try {
            if (getArguments() != null) {
                // Read under the key held in R.string.flag. A missing entry gives 0, which appears
                // in neither table and so shows only the Any row.
                flag = getArguments().getInt(getString(R.string.flag));
                selectedKey = getArguments().getString("selectedKey", "");
            }
            titleTextView = view.findViewById(R.id.refine_title_textView);
            listView = view.findViewById(R.id.refine_listView);
            searchEditText = view.findViewById(R.id.refine_search_editText);
            view.findViewById(R.id.refine_close_imageView).setOnClickListener(this);
            view.findViewById(R.id.refine_done_button).setOnClickListener(this);
            // Typing filters whichever adapter is set. Before any list has arrived, both are null
            // and the text is ignored.
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (refineAdapter != null) {
                        refineAdapter.getFilter().filter(s.toString());
                    } else if (headerAdapter != null) {
                        headerAdapter.getFilter().filter(s.toString());
                    }
                }
            });
            // Clicks only matter for grouped and range lists. onHeaderItemClick returns at once
            // while headerAdapter is null.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                    onHeaderItemClick(position);
                }
            });
            // Called once per view. A range, sort or local list is shown right away; the others
            // wait for onReceiveResult or onReceiveError.
            loadValues();
        } catch (Exception e) {
            // A failure while setting up is logged, and the inflated view is still returned,
            // possibly without a list.
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return view;
    }

    private int listId() {
        // A linear search in which the first match wins. For example, flag 3 and flag 1003 both
        // give list 12. A flag that is not in the table gives 0.
        for (int[] list : LISTS) {
            if (list[0] == flag) {
                return list[1];
            }
        }
        return 0;
    }

    private int editListCode() {
        // For example, flag 101 gives 2073. A result of 0 means the flag's values do not come from
        // the edit-list request.
        for (int[] list : EDIT_LISTS) {
            if (list[0] == flag) {
                return list[1];
            }
        }
        return 0;
    }

    /** The first of the "~"-separated keys other than the one named (the partner's country or state a state or city list follows). */
    private static String firstKey(String keys, String other) {
        // For example, keys "98~5~7" with other "98" give "5". With other "", the first non-empty
        // key is returned. If every part equals other, the result is "".
        for (String key : keys.split("~")) {
            if (!key.equals(other)) {
                return key;
            }
        }
        return "";
    }

    private boolean isRange() {
        // Age (1, 1001) and height (2, 1002) are the only flags shown as From / To pairs.
        return flag == 1 || flag == 1001 || flag == 2 || flag == 1002;
    }

    private void loadValues() {
        valuesList.clear();
        // Ages are built here, 18 to 70 inclusive (53 values), so no request is made.
        if (flag == 1 || flag == 1001) {
            ArrayList<RefineSearchCheckBox_ModelClass> ages = new ArrayList<>();
            for (int age = 18; age <= 70; age++) {
                ages.add(new RefineSearchCheckBox_ModelClass(String.valueOf(age), String.valueOf(age)));
            }
            showRange(ages);
        } else if (flag == 148) {
            for (int i = 0; i < SORT_ORDER.length; i++) {
                // A row is ticked when the first selected key equals its key. For example,
                // selectedKey "3" ticks "Oldest Profiles First".
                valuesList.add(new RefineSearchCheckBox_ModelClass(String.valueOf(i + 1), SORT_ORDER[i], selectedKey.split("~")[0].equals(String.valueOf(i + 1))));
            }
            showList();
        } else if (listId() == 0 && editListCode() == 0) {
            // A flag found in neither table gets an empty list, which showList turns into a single
            // ticked Any row.
            showList();
        } else if (editListCode() != 0 && CommonUtilities.getInstance().isNetAvailable(context)) {
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(null, editListCode()));
            // The edit code is used as the request code, and onReceiveResult hands it on to the
            // parser.
            RetrofitConnect.getInstance().AddToEnqueue(call, this, editListCode());
        } else if (CommonUtilities.getInstance().isNetAvailable(context)) {
            ArrayList<String> values = new ArrayList<>();
            values.add(String.valueOf(listId()));
            values.add(Constants.COMMUNITYID);
            // The third value narrows the list by a parent choice taken from Constants, set by
            // flag. Flags 11 and 12 use the living country. Flags 114 and 116 use the fixed "98".
            // Flag 115 uses the first partner country key other than "98". Flag 6 from "wcsm" uses
            // the who-can-see-me caste key with its spaces removed. Flag 121 uses the partner
            // caste. Every other flag sends "".
            values.add(flag == 11 || flag == 12 ? Constants.serverCountryLiving : flag == 114 || flag == 116 ? "98" : flag == 115 ? firstKey(Constants.partnerCountryKey, "98")
                    : flag == 6 && "wcsm".equals(getArguments().getString("from")) ? WCSMValues.Companion.getCASTE_KEY().replace(" ", "")
                    : flag == 121 ? Constants.partnerServerCasteVal : ""); // who can see me's and the partner's sub-castes: those of its castes
            // The fourth value is the state: the server state for flag 12, the first partner state
            // key for flag 116, and "" for every other flag.
            values.add(flag == 12 ? Constants.serverState : flag == 116 ? firstKey(Constants.partnerIndianStateKey, "") : "");
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 500));
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 500);
        } else {
            // With no network, no adapter is set, so the list area stays empty.
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), context);
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {
            JSONObject json = CommonUtilities.getInstance().convertToJsonObject((String) response.body());
            JsonParsing parsing = new JsonParsing(context);
            // A reply that is missing or not "200" falls through to showList. That shows whatever
            // valuesList holds, normally just Any.
            if (json != null && "200".equals(json.optString("RESPONSECODE"))) {
                // Lists 40 and 41 (flags 13, 118, 146 and 119) are grouped. They are parsed in two
                // passes, first with 20045 on the JSON and then with the request code on that
                // result, into section and item rows. Their keys are ticked from selectedKey.
                if (listId() == 40 || listId() == 41) {
                    headerList = (ArrayList<List_Header_Interface>) parsing.loginResponse(requestCode, parsing.loginResponse(20045, json));
                    for (List_Header_Interface row : headerList) {
                        if (!row.isSection()) {
                            ((List_Items) row).setChecked(isSelected(((List_Items) row).getKey()));
                        }
                    }
                    headerAdapter = new ListView_Header_Adapter(context, headerList, flag);
                    listView.setAdapter(headerAdapter);
                    // A grouped list returns before showList, so it gets no Any row.
                    return;
                }
                ArrayList<RefineSearchCheckBox_ModelClass> list = (ArrayList<RefineSearchCheckBox_ModelClass>) parsing.loginResponse(requestCode, json);
                // Height lists (flags 2 and 1002, list 9) are parsed as a flat list and then laid
                // out as From / To by showRange.
                if (isRange()) {
                    showRange(list);
                    return;
                }
                for (RefineSearchCheckBox_ModelClass item : list) {
                    // Each row is ticked if its key is among the selected keys before it joins
                    // valuesList.
                    item.setSelected(isSelected(item.getPosition()));
                    valuesList.add(item);
                }
            }
            showList();
        } catch (Exception e) {
            // A parse failure is logged with the reply, and no list is shown.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        // A failed request still shows a list, which holds only Any when nothing was loaded.
        showList();
    }

    private boolean isSelected(String key) {
        // An exact match on whole parts. For example, "3~7" matches "7" but not "37", and an empty
        // selectedKey matches only an empty key.
        return Arrays.asList(selectedKey.split("~")).contains(key);
    }

    /** A flat check list headed by Any (or by the list's own "Doesn't matter", which the adapter takes for Any). */
    private void showList() {
        // The sort list has no Any row. A list whose first row is "Doesn't matter" already has
        // one.
        if (flag != 148 && !(valuesList.size() > 0 && valuesList.get(0).getValue().equalsIgnoreCase("Doesn't matter"))) {
            boolean any = true;
            for (RefineSearchCheckBox_ModelClass item : valuesList) {
                // Any ends up ticked only when no row is ticked. An empty list therefore gives a
                // single ticked Any.
                any &= !item.isSelected();
            }
            valuesList.add(0, new RefineSearchCheckBox_ModelClass("0", "Any", any));
        }
        refineAdapter = new CommonRefineSearch_Adapter(context, flag, valuesList);
        listView.setAdapter(refineAdapter);
    }

    /** From and to, each a list of the values; a row that hands no "~"-joined range opens on the range it shows. */
    private void showRange(ArrayList<RefineSearchCheckBox_ModelClass> values) {
        // The stored ends that a range opens on: flag 1 uses fromAge / toAge, flag 1001 the search
        // ages, flag 2 the server heights, and every other flag (1002) the height keywords.
        String[] ends = flag == 1 ? new String[]{Constants.fromAge, Constants.toAge} : flag == 1001 ? new String[]{Constants.keySearchFromAge, Constants.keySearchToAge}
                : flag == 2 ? new String[]{Constants.serverFromHeight, Constants.serverToHeight} : new String[]{Constants.serverFromHeightKeyword, Constants.serverToHeightKeyword};
        // For example, with selectedKey "" and stored ends "21" and "30", the list opens with From
        // 21 and To 30 ticked. If the split does not give exactly two parts, nothing is ticked.
        String[] selected = (selectedKey.contains("~") ? selectedKey : ends[0].trim() + "~" + ends[1].trim()).split("~");
        headerList = new ArrayList<>();
        // The rows are From's header, every value, then To's header and every value again. A list
        // of n values therefore has 2(n+1) rows, and each half starts with its header.
        for (int section = 0; section < 2; section++) {
            List_Header_Class header = new List_Header_Class();
            header.setHeader_name(section == 0 ? "From" : "To");
            headerList.add(header);
            for (RefineSearchCheckBox_ModelClass value : values) {
                List_Items item = new List_Items(value.getPosition(), value.getValue());
                item.setChecked(selected.length == 2 && selected[section].equals(value.getPosition()));
                headerList.add(item);
            }
        }
        headerAdapter = new ListView_Header_Adapter(context, headerList, flag);
        listView.setAdapter(headerAdapter);
    }

    /** Rows of a grouped or range list; a range keeps one value in each of its two parts. */
    private void onHeaderItemClick(int position) {
        if (headerAdapter == null) {
            return;
        }
        // The position is taken from the adapter, so a filtered list still resolves to the row
        // that was clicked.
        List_Header_Interface row = (List_Header_Interface) headerAdapter.getItem(position);
        if (row.isSection()) {
            return;
        }
        List_Items item = (List_Items) row;
        boolean checked = !item.isChecked();
        if (isRange()) {
            // The half is found from the row's index in the full list. For example, 53 ages give
            // 108 rows, so index 60 clears rows 54 to 107. Clicking a ticked row leaves its half
            // empty, and clicking an unticked row ticks it alone in its half.
            int start = headerList.indexOf(item) < headerList.size() / 2 ? 0 : headerList.size() / 2;
            for (int i = start; i < start + headerList.size() / 2; i++) {
                if (!headerList.get(i).isSection()) {
                    ((List_Items) headerList.get(i)).setChecked(false);
                }
            }
        }
        // Grouped lists skip the clearing above, so their rows toggle one by one.
        item.setChecked(checked);
        ((BaseAdapter) headerAdapter).notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.refine_close_imageView) {
            // Closing reports 0 and sends no keys.
            if (listener() != null) {
                listener().onSearchSelect(0);
            }
        } else if (view.getId() == R.id.refine_done_button) {
            done();
        }
    }

    private void done() {
        StringBuilder keys = new StringBuilder(), names = new StringBuilder();
        if (headerAdapter != null) {
            // headerList is walked in order, so the From value always comes before the To value.
            for (List_Header_Interface row : headerList) {
                if (!row.isSection() && ((List_Items) row).isChecked()) {
                    keys.append(keys.length() > 0 ? (flag == 2 || flag == 1002 ? "to" : "~") : "").append(((List_Items) row).getKey()); // height keys as the form's adapter splits them
                    names.append(names.length() > 0 ? (isRange() ? " to " : ", ") : "").append(((List_Items) row).getValue());
                }
            }
            // A range needs exactly one From and one To value. For example, ages 21 and 30 give
            // "21~30" and "21 to 30", while only From ticked gives "21", one part, which shows the
            // toast and returns without telling the listener.
            if (isRange() && keys.toString().split("~|to").length != 2) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.select_from_to), context);
                return;
            }
        } else if (refineAdapter != null) {
            for (int i = 0; i < refineAdapter.search_arrayList.size(); i++) {
                RefineSearchCheckBox_ModelClass item = refineAdapter.search_arrayList.get(i);
                // For the sort, any ticked row counts. In the other lists, the Any row (key "0")
                // is never sent, so Any plus other ticks sends only the others.
                if ((flag == 148 && item.isSelected()) || (flag != 148 && item.isSelected() && !item.getPosition().equals("0"))) {
                    keys.append(keys.length() > 0 ? "~" : "").append(item.getPosition());
                    names.append(names.length() > 0 ? ", " : "").append(item.getValue());
                }
            }
            if (flag == 148) {
                // Stored as the text of the adapter's photo flag.
                Constants.withPhotoCheckBox = String.valueOf(refineAdapter.sortingPhotoCheck);
            }
        }
        // When nothing is ticked, "0" / "Any" is sent. A range never reaches this point, because
        // an empty range fails the check above.
        if (keys.length() == 0) {
            keys.append("0");
            names.append("Any");
        }
        if (listener() != null) {
            listener().onTickItem(flag, keys.toString(), names.toString());
        }
    }
}
