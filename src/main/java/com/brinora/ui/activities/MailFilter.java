/*
 * Lets the user pick mailbox filters for one tab and returns the choice to the calling activity.
 * The caller passes the mailbox side ("SelectedFrom", 0 received, 1 sent), the tab ("SelectedPos")
 * and any earlier selection ("CheckedItems"), and onCreate builds the list of filter labels from
 * them. The list taps, the checkbox row and the reset menu item all edit the shared checkedItems
 * map. The map keys list positions to labels, and key 999 stores the checkbox state as "3" or "0".
 * Apply checks the map, picks a "from" code and returns the map under "CheckedId" with RESULT_OK.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MailFilter extends BaseScreenActivity{

    /**
     * Result code sent back as the "from" extra; it keeps its last value when none of the apply
     * rules match.
     */
    public String from="";
    public Toolbar toolbar;
    /**
     * selectedFrom picks the mailbox side (0 received, 1 sent) and selectedPos the tab; together
     * with isdvm they decide every branch below.
     */
    public int selectedPos =0,selectedFrom =0;
    public ListView lvSelection ;
    public ArrayList<String> arrayFilter = new ArrayList<String>();
    public ArrayAdapter adapter;
    public CustomButton btnApplyFilter ;
    public LinearLayout lvFilterParent;
    public CheckBox lvFilterCheck;
    public TextView lvFilterEditPP;
    public LinearLayout llFilter;
    /**
     * Analytics category string for the current side and tab, set in onCreate and reused by each
     * tracking call.
     */
    public String FACategory;
    /**
     * Position-to-label selection; key 999 is reserved for the checkbox state, so size checks
     * below often allow for one extra entry.
     */
    public HashMap<Integer, String> checkedItems;
    /**
     * When true, received tabs shift by one: positions 1 to 4 play the roles that positions 0 to 3
     * have otherwise, and position 1 becomes its own message-only tab.
     */
    public boolean isdvm = false;

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        setResult(RESULT_CANCELED, new Intent());
        MailFilter.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole setup is wrapped so that any exception, such as missing extras or an unset
        // profile, is only logged and the screen stays as far as it got.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.menu_filter);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            actionBar.setTitle("FILTERS");
            lvSelection = (ListView) findViewById(R.id.lvSelection);
            btnApplyFilter = (CustomButton) findViewById(R.id.btnApplyFilter);
            lvFilterParent = (LinearLayout) findViewById(R.id.lvFilterParent);
            lvFilterCheck = (CheckBox) findViewById(R.id.lvFilterCheck);
            lvFilterEditPP = (TextView) findViewById(R.id.lvFilterEditPP);
            llFilter = (LinearLayout) findViewById(R.id.llFilter);
            Bundle bundle  = getIntent().getExtras();
            selectedFrom = bundle.getInt("SelectedFrom", 0);
            selectedPos = bundle.getInt("SelectedPos", 0);
            checkedItems = (HashMap<Integer, String>) bundle.getSerializable("CheckedItems");
            // Reads the flag from the static profile on HomeScreenActivity, so that profile must
            // already be loaded before this screen opens.
            isdvm = HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3");

            if(checkedItems == null){
                checkedItems  = new HashMap<Integer, String>();
            }

            // Hidden by default; only the first received tab (and position 1 when isdvm) may show
            // the checkbox row, and only when showContactFilter allows it.
            lvFilterParent.setVisibility(View.GONE);

            if(selectedFrom == 0){ // RECEIVED
                if(selectedPos == 0 || (isdvm && selectedPos == 1)){
                    if(!isdvm){
                        arrayFilter.add("ALL");
                        arrayFilter.add("INTEREST RECEIVED");
                        arrayFilter.add("MESSAGE RECEIVED");
                        arrayFilter.add("REQUEST RECEIVED");
                    }else{
                        if(selectedPos == 0){
                            arrayFilter.add("INTEREST RECEIVED");
                            arrayFilter.add("REQUEST RECEIVED");
                        }else { // selectedPos ==  1
                            arrayFilter.add("MESSAGE RECEIVED");
                        }
                    }
                    FACategory=getResources().getString(R.string.screen_mailreceivepending);
                    lvFilterParent.setVisibility(CommonUtilities.getInstance().showContactFilter() ?View.VISIBLE:View.GONE);
                    // Restores the checkbox from a previous apply, where key 999 holding "3" means
                    // it was checked.
                    if (checkedItems != null && checkedItems.containsKey(999) && checkedItems.get(999) != null && checkedItems.get(999).equalsIgnoreCase("3")) {
                        lvFilterCheck.setChecked(true);
                    } else {
                        lvFilterCheck.setChecked(false);
                    }
                }else if((!isdvm && selectedPos == 1) || (isdvm && selectedPos == 2)){
                    arrayFilter.add("INTEREST RECEIVED");
                    FACategory=getResources().getString(R.string.screen_mailreceiveacc);
                }else if((!isdvm && selectedPos == 2) || (isdvm && selectedPos == 3)){
                    arrayFilter.add("INTEREST RECEIVED");
                    arrayFilter.add("MESSAGE RECEIVED");
                    FACategory=getResources().getString(R.string.screen_mailreceivedec);
                }else if((!isdvm && selectedPos == 3) || (isdvm && selectedPos ==  4)){
                    arrayFilter.add("MESSAGE RECEIVED");
                    arrayFilter.add("REQUEST RECEIVED");
                    FACategory=getResources().getString(R.string.screen_mailreceiverep);
                }
            }else if(selectedFrom == 1){// SENT
                if(selectedPos == 0){
                    arrayFilter.add("ALL");
                    arrayFilter.add("INTEREST SENT");
                    arrayFilter.add("MESSAGE SENT");
                    arrayFilter.add("REQUEST SENT");
                    FACategory=getResources().getString(R.string.screen_mailsentpending);
                }else if(selectedPos == 1){
                    arrayFilter.add("INTEREST SENT");
                    FACategory=getResources().getString(R.string.screen_mailsentacc);
                }else if(selectedPos == 2){
                    arrayFilter.add("INTEREST SENT");
                    arrayFilter.add("MESSAGE SENT");
                    FACategory=getResources().getString(R.string.screen_mailsentdec);
                }else if(selectedPos == 3){
                    arrayFilter.add("MESSAGE SENT");
                    arrayFilter.add("REQUEST SENT");
                    FACategory=getResources().getString(R.string.screen_mailsentrep);
                }
            }

            // The row layout must produce AppCompatCheckedTextView views, because onItemClick
            // casts the tapped view to that type.
            adapter   = new ArrayAdapter(this, R.layout.filter_check,arrayFilter);
            lvSelection.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lvSelection.setAdapter(adapter);

            // On an "ALL"-capable tab with nothing carried over, "ALL" at position 0 becomes the
            // default choice.
            if(( (isdvm && selectedFrom == 1 && selectedPos == 0) || (!isdvm && selectedPos == 0) ) && checkedItems != null&& checkedItems.size() == 0){
                checkedItems.clear();
                checkedItems.put(0,"ALL");
                lvSelection.setItemChecked(0, true);
            }

            // Attach supported checked items from adapter
            if(checkedItems != null&& checkedItems.size() >= 1){
                for( Map.Entry<Integer, String> entry : checkedItems.entrySet()) {
                    lvSelection.setItemChecked(entry.getKey(), true);
                }
            }

            // Tabs that offer a single label are locked: the row is forced on, the list is
            // disabled, and the label is stored so apply always has something to return.
            if((isdvm && selectedFrom == 1 && selectedPos == 1 ) || (isdvm && selectedFrom == 0 && (selectedPos == 1 || selectedPos == 2)) || (!isdvm && selectedPos == 1)){
                lvSelection.setItemChecked(0,true);
                lvSelection.setEnabled(false);
                checkedItems.put(0,lvSelection.getAdapter().getItem(0).toString());
            }

            lvFilterEditPP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MailFilter.this, ViewProfileActivity.class);
                    intent.putExtra("matriId", "" +Constants.MATRIID);
                    intent.putExtra("UserName", "User_Name");
                    intent.putExtra("from", "searchbyid");
                    intent.putExtra("actionFor", "edit");
                    intent.putExtra("fabAction", "partner_pref");
                    startActivity(intent);
                    CommonServiceCodes.getInstance().sendFATrack(MailFilter.this, R.string.mailbox_filter, R.string.screen_mailreceivepending, R.string.screen_editpp);
                }
            });

            /***
             * OnItemClick will not called if item is disabled
             */
            lvSelection.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view,
                                        final int pos, long id) {
                    // Picking any row while "ALL" is stored drops "ALL" first, so "ALL" never sits
                    // beside specific types.
                    if(((!isdvm && selectedPos == 0) || (isdvm && (selectedFrom == 1 && selectedPos == 0)) || (selectedFrom == 0 && selectedPos == 0)) && checkedItems.containsValue("ALL")){
                        lvSelection.setItemChecked(0, false);
                        checkedItems.remove(0);
                    }

                    // A tap on an already stored position removes it as a toggle-off. The method
                    // returns right after the remove, so the key set is never iterated again after
                    // it changes.
                    for (Integer pos_key : checkedItems.keySet()) {
                        if(pos_key==pos){
                            checkedItems.remove(pos_key);
                            // If only an unchecked checkbox entry is left, the selection falls
                            // back to "ALL", except on the isdvm received tab 0, which has no
                            // "ALL" row.
                            if(checkedItems != null && checkedItems.size() == 1 && checkedItems.containsKey(999) && checkedItems.get(999).equalsIgnoreCase("0")){
                                checkedItems.clear();
                                checkedItems.put(999,"0");
                                if(selectedFrom == 1 || !isdvm || selectedPos != 0) {
                                    checkedItems.put(0, "ALL");
                                    lvSelection.setItemChecked(0, true);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }
                    AppCompatCheckedTextView objCTV = (AppCompatCheckedTextView)view;
                    // Stores the row's visible text, so later checks and analytics compare against
                    // the label strings rather than the positions.
                    checkedItems.put(pos,objCTV.getText().toString());

                    // On tab 0, choosing all three specific types collapses to "ALL". For example,
                    // {1:INTEREST RECEIVED, 2:MESSAGE RECEIVED, 3:REQUEST RECEIVED} (size 3, or 4
                    // with key 999) becomes {0:ALL}. A checked checkbox entry "3" survives the
                    // collapse.
                    if((selectedPos == 0) && (((checkedItems.size() == 3 || checkedItems.size() == 4) && ((checkedItems.containsValue("INTEREST RECEIVED") && checkedItems.containsValue("MESSAGE RECEIVED") && checkedItems.containsValue("REQUEST RECEIVED")) || (checkedItems.containsValue("INTEREST SENT") && checkedItems.containsValue("MESSAGE SENT") && checkedItems.containsValue("REQUEST SENT"))))|| (checkedItems.size() >= 1 && checkedItems.containsValue("ALL")))){
                        if(checkedItems != null && checkedItems.containsKey(999) && checkedItems.get(999).equalsIgnoreCase("3")){
                            checkedItems.clear();
                            checkedItems.put(999, "3");
                        }else {
                            checkedItems.clear();
                        }
                        // Resetting the adapter clears every visible check before "ALL" is checked
                        // alone.
                        lvSelection.setAdapter(adapter);
                        checkedItems.put(0,"ALL");
                        lvSelection.setItemChecked(0, true);
                    }
                }
            });


            btnApplyFilter.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Rejects an empty selection, or one holding only the checkbox entry. The
                    // isdvm received tab 0 is the exception when its checkbox is ticked, since
                    // that alone is a valid filter.
                    if(checkedItems != null && (checkedItems.size() == 0 || (checkedItems.size() == 1 && checkedItems.get(999) != null && (checkedItems.get(999).equalsIgnoreCase("0") || checkedItems.get(999).equalsIgnoreCase("3")) )) && !(isdvm && selectedFrom == 0 && selectedPos == 0 && lvFilterCheck.isChecked())){
                        CommonUtilities.getInstance().displayToastMessage("Select any filter(s) to apply",MailFilter.this);

                        return;
                    }

                    // Received side: any selection without REQUEST RECEIVED, or one with "ALL",
                    // maps to "Comm_Receive". REQUEST RECEIVED alone (optionally with key 999)
                    // maps to "Comm_Req_Receive". A mix such as {1:INTEREST, 3:REQUEST} matches
                    // neither, so "from" stays unchanged.
                    if(selectedFrom == 0 && ((checkedItems.size() >= 1 && !checkedItems.containsValue("REQUEST RECEIVED") ) || checkedItems.containsValue("ALL"))){
                        from = "Comm_Receive";
                    }else if((selectedFrom == 0 && (checkedItems.size() == 1 || (checkedItems.size() == 2 && checkedItems.containsKey(999))) && checkedItems.containsValue("REQUEST RECEIVED") )){
                        from = "Comm_Req_Receive";
                    }

                    // The sent side follows the same rule with the SENT labels, but here REQUEST
                    // SENT must be the only entry.
                    if(selectedFrom == 1 && ((checkedItems.size() >= 1 && !checkedItems.containsValue("REQUEST SENT")) || checkedItems.containsValue("ALL"))){
                        from = "Comm_Sent";
                    }else if((selectedFrom == 1 && checkedItems.size() == 1 && checkedItems.containsValue("REQUEST SENT") )){
                        from = "Comm_Req_Sent";
                    }

                    // The checkbox state is written to key 999 only on tabs where the row can
                    // appear. This happens after the "from" rules, so it does not affect their
                    // size checks.
                    if((selectedFrom == 0 && selectedPos == 0) || (isdvm && selectedFrom == 0 && selectedPos == 1)){
                        checkedItems.put(999,lvFilterCheck.isChecked()?"3":"0");
                    }

                    Intent intent = new Intent();
                    intent.putExtra("from", from);
                        // An empty selection is returned as null rather than as an empty map.
                        if(checkedItems.size() == 0)
                            checkedItems = null;
                        intent.putExtra("CheckedId", checkedItems);
                        setResult(RESULT_OK, intent);
                        finish();

                        // finish() does not stop this method, so analytics still run. Each
                        // selected label is sent with spaces removed and lowercased (for example
                        // "INTEREST RECEIVED" becomes "interestreceived"), and the checkbox values
                        // "3" and "0" are skipped.
                        if(checkedItems != null && checkedItems.size() > 0){
                            for( Map.Entry<Integer, String> entry : checkedItems.entrySet()) {
                                if(!entry.getValue().toString().equals("3") && !entry.getValue().toString().equals("0"))
                                    CommonServiceCodes.getInstance().sendFATrack(MailFilter.this, getResources().getString(R.string.mailbox_filter), FACategory,entry.getValue().toString().replace(" ","").toLowerCase());
                            }
                        }

                }
            });

            // Tapping the whole row toggles the checkbox, tracks enable or disable, and mirrors
            // the new state into key 999.
            llFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lvFilterCheck.isChecked()){
                        lvFilterCheck.setChecked(false);
                        CommonServiceCodes.getInstance().sendFATrack(MailFilter.this, getResources().getString(R.string.mailbox_filter), FACategory,"FilteredMessage_Disable");
                    }else{
                        lvFilterCheck.setChecked(true);
                        CommonServiceCodes.getInstance().sendFATrack(MailFilter.this, getResources().getString(R.string.mailbox_filter), FACategory,"FilteredMessage_Enable");
                    }

                    if(checkedItems != null){
                        checkedItems.put(999,lvFilterCheck.isChecked()?"3":"0");
                    }
                    // When the checkbox entry is the only selection and it was just checked, "ALL"
                    // is added back on tabs that have it, so the list does not look empty.
                    if(checkedItems != null && checkedItems.size() == 1 && checkedItems.get(999).equalsIgnoreCase("3")) {
                        if(selectedFrom == 1 || !isdvm || (isdvm && selectedPos != 0)) {
                            checkedItems.put(0, "ALL");
                            lvSelection.setItemChecked(0, true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this,getResources().getString(R.string.screen_mailfilter));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mailfiltermenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.reset_filter:
                // Locked single-option tabs ignore reset.
                if( (!isdvm && selectedPos == 1 ) || (isdvm && selectedFrom == 0 && selectedPos == 2) || (selectedFrom == 1 && selectedPos == 1) ) return true;
                // The map is cleared on every tab except the isdvm received position 1, which
                // keeps its forced message entry.
                if((isdvm && ((selectedFrom == 0 && selectedPos != 1))
                        || (selectedFrom == 1)) || !isdvm){
                    checkedItems.clear();
                }
                // Because the map was just cleared on these tabs, key 999 survives only on the
                // isdvm received position 1. Everywhere else the checkbox resets to unchecked.
                if((selectedFrom == 0 &&  selectedPos == 0 ) ||(isdvm && selectedFrom == 0 && selectedPos == 1)){
                    if(checkedItems.get(999) != null && checkedItems.get(999).equalsIgnoreCase("3")){
                        lvFilterCheck.setChecked(true);
                    }else{
                        lvFilterCheck.setChecked(false);
                    }
                }
                // Resetting the adapter drops all visible checks before the defaults are
                // re-applied.
                lvSelection.setAdapter(adapter);
                // "ALL" is stored back only on tabs whose first row is "ALL"; the isdvm received
                // position 1 already holds its entry at key 0.
                if((!isdvm && selectedPos == 0) || (isdvm && selectedFrom == 1 && selectedPos == 0)) {
                    checkedItems.put(0, "ALL");
                }
                if((!isdvm && selectedPos == 0) || (isdvm && selectedFrom == 0 && selectedPos == 1) || (selectedFrom == 1 && selectedPos == 0)){
                    lvSelection.setItemChecked(0,true);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
