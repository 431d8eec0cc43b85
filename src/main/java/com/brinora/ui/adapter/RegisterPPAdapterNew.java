/*
 * Shows one row per partner-preference entry held in the first RegisterPPmodel of the list given
 * to setList, and lets the user edit them. onBind works out each row's visibility and widgets from
 * the entry's db field, display type and feature flag. It also reads and writes shared state:
 * static fields on RegisterPPActivity and Constants, and SharedPreferenceData. For the
 * looking-status, physical-status, drinking and smoking rows, fillFlowButtons builds a checkbox
 * chip per status entry. Each chip change runs getSelectedItems, which rewrites the entries'
 * selected flags and the Constants partner values and then reports to the hosting context through
 * CheckBoxListener. The context must implement that interface, because the constructor casts it.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.MemberPartnerInfoModel;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.model.RegisterPPmodel;
import com.brinora.data.model.StatusModel;
import com.brinora.helpers.FlowLayout;
import com.brinora.ui.activities.RegisterPPActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

public class RegisterPPAdapterNew extends RecyclerView.Adapter<RegisterPPAdapterNew.RegisterPPItemViewHolder> {
    /**
     * Only element 0 is ever read; getItemCount and onBind both index into its partner info list.
     */
    public ArrayList<RegisterPPmodel> ppModelMainList;
    public Context context;
    public CheckBoxListener mListener;
    /**
     * One-shot flags held per adapter instance. They stop onBind from saving the occupation or
     * education selection to SharedPreferenceData again each time those rows are rebound.
     */
    public Boolean isFirstsetOCCUPATION = true;
    public Boolean isFirstseteduction = true;

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     * Defaults set in the holder constructor therefore persist for rows whose onBind path never
     * changes them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public RegisterPPAdapterNew(Context context) {
        this.context = context;
        // Throws ClassCastException if the context does not implement CheckBoxListener, so the
        // adapter can only be created from such a host.
        mListener = (CheckBoxListener) context;
    }

    @Override
    public int getItemCount() {
        // The count is the size of the first model's partner info list. A null or empty main list
        // gives zero rows.
        if (ppModelMainList != null && ppModelMainList.size() > 0) {
             return ppModelMainList.get(0).getmMemberPartnerInfoModel().size();
        } else {
            return 0;
        }
    }

    /**
     * Callbacks into the host. updateIncomeVal comes from onBind's EndIncome branch, onCheckItem
     * from getSelectedItems after any chip change, and onTextChange from the description watcher.
     */
    public interface CheckBoxListener {
        void updateIncomeVal(int position, String key, String value);

        void onCheckItem(int section, int position, String checkBoxValue, String refStringValue, ArrayList<StatusModel> statusModels);

        void onTextChange();
    }

    @Override
    public RegisterPPAdapterNew.RegisterPPItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.register_pp_item, parent, false);
        return new RegisterPPAdapterNew.RegisterPPItemViewHolder(view);
    }

    public class RegisterPPItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout mEditRow, layEditFields;
        public EditText etItemValue, editPartnerDesc;
        public TextView tvHeader, tvLabel, tvAgeHeight, tvSubHeader;
        public FlowLayout flowCheckBox;


        /**
         * Starts every row with the section header hidden and the chip and edit areas shown;
         * onBind then narrows these per field.
         */
        private RegisterPPItemViewHolder(View itemView) {
            super(itemView);
            mEditRow = (LinearLayout) itemView.findViewById(R.id.mEditRow);
            layEditFields = (LinearLayout) itemView.findViewById(R.id.layEditFields);
            etItemValue = (EditText) itemView.findViewById(R.id.etItemValue);
            editPartnerDesc = (EditText) itemView.findViewById(R.id.editPartnerDesc);
            tvHeader = (TextView) itemView.findViewById(R.id.tvHeader);
            tvLabel = (TextView) itemView.findViewById(R.id.tvLabel);
            flowCheckBox = (FlowLayout) itemView.findViewById(R.id.flowCheckBox);
            tvAgeHeight = (TextView) itemView.findViewById(R.id.tvAgeHeight);
            tvSubHeader = (TextView) itemView.findViewById(R.id.tvSubHeader);
            tvHeader.setVisibility(View.GONE);
            flowCheckBox.setVisibility(View.VISIBLE);
            layEditFields.setVisibility(View.VISIBLE);
            etItemValue.setOnClickListener(this);
            tvAgeHeight.setOnClickListener(this);
            editPartnerDesc.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // Every edit, including clearing the box, is written into the static
                    // description on RegisterPPActivity. The host is only notified when the
                    // trimmed text is non-empty. setText in onBind also fires this watcher and
                    // writes the same value back.
                    RegisterPPActivity.strEditPartnerdesc = s.toString();
                    if (s.toString().trim().length() > 0) {
                        mListener.onTextChange();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }
            });
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.etItemValue:
                case R.id.tvAgeHeight:
                    // The tag holds the adapter position set in onBind, so the host receives
                    // section 0 and the tapped row index. Clicks do nothing unless the context is
                    // a RegisterPPActivity.
                    if (context != null && context instanceof RegisterPPActivity){
                        ((RegisterPPActivity) context).OnSectionClick(0, Integer.parseInt(view.getTag().toString()));
                    }
                    break;
            }
        }
    }

    public void setList(ArrayList<RegisterPPmodel> arrayList) {
        // Stores the reference only. getItemCount and onBind read it on every call.
        this.ppModelMainList = arrayList;
    }

    @Override
    public void onBindViewHolder(RegisterPPAdapterNew.RegisterPPItemViewHolder holder, int position) {
        onBind(holder, position);
    }

    private synchronized void onBind(RegisterPPAdapterNew.RegisterPPItemViewHolder holder, int position) {
        // The entry is read before the null check below, so the main list must already be set and
        // non-empty when rows are bound.
        MemberPartnerInfoModel partnerInfoModelsData = ppModelMainList.get(0).getmMemberPartnerInfoModel().get(position);
        //Hide/Show rows
        if (ppModelMainList != null && ppModelMainList.size() > 0) {
            // Rows whose feature is not "1" are collapsed to zero size instead of set GONE. The
            // state rows are shown only when the partner country key string contains the matching
            // code as a substring.
            if (partnerInfoModelsData.getFeature().equalsIgnoreCase("1")) {
                //Show residing state only if selected India or US
                if (partnerInfoModelsData.getDbField().equalsIgnoreCase("Resident_India_State") || (
                partnerInfoModelsData.getDbField().equalsIgnoreCase("Resident_USA_State"))) {
                    if ((partnerInfoModelsData.getDbField().equalsIgnoreCase("Resident_India_State") && Constants.partnerCountryKey.contains("98"))
                        || (partnerInfoModelsData.getDbField().equalsIgnoreCase("Resident_USA_State") && Constants.partnerCountryKey.contains("222"))) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which restore a previously
                        // collapsed row.
                        holder.mEditRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        holder.mEditRow.setVisibility(View.VISIBLE);
                    } else {
                        holder.mEditRow.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    }
                } else {
                    holder.mEditRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    holder.mEditRow.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mEditRow.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
        }

        // An empty value is displayed as "Any".
        if (partnerInfoModelsData.getValue().equalsIgnoreCase("")) {
            holder.etItemValue.setText("Any");
        } else {
            // This match is case-sensitive, unlike the occupation check below, which ignores case.
            if(partnerInfoModelsData.getDbField().equals("Education")){
                holder.etItemValue.setText(partnerInfoModelsData.getValue());
                try {
                    if(isFirstseteduction){
                        // The flag is cleared before parsing, so a failure or an empty key still
                        // prevents any later attempt.
                        isFirstseteduction = false;
                        ArrayList<List_Items> list_items = new ArrayList<>();
                        List_Items list = new List_Items();
                        if(partnerInfoModelsData.getKey() != null && !partnerInfoModelsData.getKey().isEmpty()) {
                            // The "~"-joined key is split, and each part is set on the same
                            // List_Items object, checked, with an empty value. For key "3~7" the
                            // loop runs twice, with keys "3" then "7", adding what
                            // addAllItemsForEducation returns each time.
                            String[] split = partnerInfoModelsData.getKey().split("~");
                            for (int i = 0; i < split.length; i++) {
                                list.setKey(split[i]);
                                list.setValue("");
                                list.setChecked(true);
                                list_items.add(list.addAllItemsForEducation(list));
                            }
                            SharedPreferenceData.getInstance().saveREducation(context,list_items);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else{
                holder.etItemValue.setText(CommonUtilities.getInstance().addCommaSeparate(partnerInfoModelsData.getValue()));
            }
        }
        holder.tvLabel.setText(partnerInfoModelsData.getLabel());

         // Every row's description box is refilled from the static shared value, so all rows show
         // the same text.
         holder.editPartnerDesc.setText(RegisterPPActivity.strEditPartnerdesc);

        // Position tags are read back by onClick and, for the chip container, by getSelectedItems.
        holder.etItemValue.setTag(position);
        holder.tvAgeHeight.setTag(position);
        holder.flowCheckBox.setTag(position);

        // Same one-shot save as education, but for occupation. It runs whether or not the value is
        // empty, because it sits outside the value check.
        if(partnerInfoModelsData.getDbField().equalsIgnoreCase("Occupation")){
            try {
                if(isFirstsetOCCUPATION){
                    isFirstsetOCCUPATION = false;

                    ArrayList<List_Items> list_items = new ArrayList<>();
                    List_Items list = new List_Items();
                    if(partnerInfoModelsData.getKey() != null && !partnerInfoModelsData.getKey().isEmpty()) {
                        String[] split = partnerInfoModelsData.getKey().split("~");
                        for (int i = 0; i < split.length; i++) {
                            list.setKey(split[i]);
                            list.setValue("");
                            list.setChecked(true);
                            list_items.add(list.addAllItemsForEducation(list));
                        }
                        SharedPreferenceData.getInstance().saveROccupation(context,list_items);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (partnerInfoModelsData.getDbField().
                equalsIgnoreCase("Looking_Status") || partnerInfoModelsData.getDbField().equalsIgnoreCase("Physical_Status")
                || partnerInfoModelsData.getDbField().equalsIgnoreCase("Drinking_Habits") ||
                partnerInfoModelsData.getDbField().equalsIgnoreCase("Smoking_Habits")) {
            // The chips are rebuilt from the entry's status list on every bind, so the list is the
            // source of the checked state.
            ArrayList<StatusModel> statusModels = partnerInfoModelsData.getStatusList();
            fillFlowButtons(holder.flowCheckBox, statusModels);
        }

        if (partnerInfoModelsData.getDbField().equalsIgnoreCase("Age_From") || partnerInfoModelsData.getDbField().equalsIgnoreCase("Age_To")
                || partnerInfoModelsData.getDbField().equalsIgnoreCase("Height_From") || partnerInfoModelsData.getDbField().equalsIgnoreCase("Height_To")) {
            holder.tvAgeHeight.setVisibility(View.VISIBLE);
            // The From row shows the whole range taken from the model and relabels itself. The
            // matching To row is collapsed a few lines below, so each range appears once.
            if (partnerInfoModelsData.getDbField().equalsIgnoreCase("Age_From")) {
                holder.tvAgeHeight.setText(ppModelMainList.get(0).getAgeFrmTo());
                holder.tvLabel.setText("Age");
                holder.etItemValue.setVisibility(View.GONE);
                holder.tvAgeHeight.setVisibility(View.VISIBLE);
            }
            if (partnerInfoModelsData.getDbField().equalsIgnoreCase("Height_From")) {
                holder.tvAgeHeight.setText(ppModelMainList.get(0).getHghtFrmTo());
                holder.tvLabel.setText("Height");
                holder.etItemValue.setVisibility(View.GONE);
                holder.tvAgeHeight.setVisibility(View.VISIBLE);
            }
            // The single | evaluates both comparisons, but the result is the same as with ||.
            if (partnerInfoModelsData.getDbField().equalsIgnoreCase("Age_To") | partnerInfoModelsData.getDbField().equalsIgnoreCase("Height_To")) {
                holder.mEditRow.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
            holder.layEditFields.setBackground(null);
        } else {
            holder.tvAgeHeight.setVisibility(View.GONE);
            holder.layEditFields.setVisibility(View.VISIBLE);
        }

        // Status rows swap the edit field for the chip group and show their label as a sub-header.
        if(partnerInfoModelsData.getDbField().equalsIgnoreCase("Looking_Status") ||
                partnerInfoModelsData.getDbField().equalsIgnoreCase("Physical_Status") ||
                partnerInfoModelsData.getDbField().equalsIgnoreCase("Drinking_Habits") ||
                partnerInfoModelsData.getDbField().equalsIgnoreCase("Smoking_Habits")) {
            holder.layEditFields.setVisibility(View.GONE);
            holder.flowCheckBox.setVisibility(View.VISIBLE);
            holder.tvSubHeader.setVisibility(View.VISIBLE);
            holder.tvSubHeader.setText(partnerInfoModelsData.getLabel());
        }else if(partnerInfoModelsData.getDbField().equalsIgnoreCase("EndIncome")
                && (Constants.partnerAnnualIncomeFromKey.equalsIgnoreCase("1")
                || Constants.partnerAnnualIncomeFromKey.equalsIgnoreCase("29")
                || Constants.partnerAnnualIncomeFromKey.equalsIgnoreCase("0"))){

            // When the income From key is one of the three listed values, the To row is hidden.
            // Its global key and value are reset to "0" and "Any", and the position is reported to
            // the host so it can store them.
            holder.layEditFields.setVisibility(View.GONE);
            Constants.partnerAnnualIncomeToKey = "0";
            Constants.partnerAnnualIncomeToVal = "Any";
            holder.etItemValue.setText(Constants.partnerAnnualIncomeToVal);
            if(mListener!=null){
                mListener.updateIncomeVal(position, Constants.partnerAnnualIncomeToKey,
                        Constants.partnerAnnualIncomeToVal);
            }

        }

        else {
            holder.layEditFields.setVisibility(View.VISIBLE);
            holder.flowCheckBox.setVisibility(View.GONE);
            holder.tvSubHeader.setVisibility(View.GONE);
        }

        // The header is only ever turned on here. Rows with no section name keep the GONE default
        // from the holder constructor.
        if (!partnerInfoModelsData.getSecName().equalsIgnoreCase("")) {
            holder.tvHeader.setVisibility(View.VISIBLE);
            holder.tvHeader.setText(partnerInfoModelsData.getSecName());
        }

        // Display type "3" marks editable rows. Partner_Description gets the free-text box, and
        // other type-3 rows get a clickable, focusable value field.
        if(partnerInfoModelsData.getDispType().equalsIgnoreCase("3")){
            if (partnerInfoModelsData.getDbField().equalsIgnoreCase("Partner_Description")) {
                holder.editPartnerDesc.setVisibility(View.VISIBLE);
                holder.etItemValue.setVisibility(View.GONE);
                holder.flowCheckBox.setVisibility(View.GONE);
                holder.etItemValue.setClickable(false);
                holder.etItemValue.setFocusable(false);
            } else {
                holder.etItemValue.setVisibility(View.VISIBLE);
                holder.editPartnerDesc.setVisibility(View.GONE);
                holder.etItemValue.setClickable(true);
                holder.etItemValue.setFocusable(true);
            }
        }else{
            // For non-type-3 rows the value field stays hidden on age and height rows, because
            // their range text replaces it. It is shown on the rest, and the description box is
            // hidden.
            if(!partnerInfoModelsData.getDbField().equalsIgnoreCase("Looking_Status") || !partnerInfoModelsData.getDbField().equalsIgnoreCase("Physical_Status")
                        || !partnerInfoModelsData.getDbField().equalsIgnoreCase("Drinking_Habits")
                        || !partnerInfoModelsData.getDbField().equalsIgnoreCase("Smoking_Habits")) {
                if (partnerInfoModelsData.getDbField().equalsIgnoreCase("Age_From") || partnerInfoModelsData.getDbField().equalsIgnoreCase("Age_To")
                        || partnerInfoModelsData.getDbField().equalsIgnoreCase("Height_From") || partnerInfoModelsData.getDbField().equalsIgnoreCase("Height_To")) {
                    holder.etItemValue.setVisibility(View.GONE);
                } else {
                    holder.etItemValue.setVisibility(View.VISIBLE);
                }
            }

            holder.editPartnerDesc.setVisibility(View.GONE);
            holder.etItemValue.setClickable(false);
            holder.etItemValue.setFocusable(false);
        }

        if (partnerInfoModelsData.getDbField().equalsIgnoreCase("Have_Children")) {
            try {
                // Have_Children is collapsed when the entry just before it has the value
                // "Unmarried", so it must directly follow that entry. At position 0 the index -1
                // throws, the error is logged, and the row keeps the layout set earlier.
                if(ppModelMainList.get(0).getmMemberPartnerInfoModel().get(position - 1).getValue().equalsIgnoreCase("Unmarried")) {
                    holder.mEditRow.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                }else{
                    holder.mEditRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    }

    private synchronized void fillFlowButtons(FlowLayout flowCheckBox, final ArrayList<StatusModel> statusList) {
        try {
            // Old chips are removed first, so child index i always matches status entry i, which
            // the check listener and getSelectedItems both rely on.
            flowCheckBox.removeAllViews();
            View view = null;
            // One params object is shared by every chip. The spacing values are in pixels.
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    FlowLayout.LayoutParams.MATCH_PARENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);
            params.horizontal_spacing = 30;// in pixel
            params.vertical_spacing = 20;
            for (int i = 0; i < statusList.size(); i++) {
                view = getLayoutInflater().inflate(R.layout.flow_textview, null);
                final CheckBox checkBox = (CheckBox) view
                        .findViewById(R.id.cbFlowText);
                // The tag and id both hold the chip's index in the status list.
                checkBox.setTag(i);
                checkBox.setId(i);
                checkBox.setText(statusList.get(i).getVal());
                checkBox.setLayoutParams(params);
                flowCheckBox.addView(view);
                // The initial checked state and colour are set before the listener is attached, so
                // building the chips fires no callbacks.
                if (statusList.get(i).isSelected()) {
                    checkBox.setChecked(true);
                    checkBox.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    checkBox.setChecked(false);
                    checkBox.setTextColor(ContextCompat.getColor(context, R.color.flow_button));
                }

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Checking "Any" unchecks and deselects the other chips. Checking any
                            // other chip unchecks and deselects the last entry, so the list is
                            // expected to end with the "Any" option.
                            if (buttonView.getText().toString().equalsIgnoreCase("Any")) {
                                for (int i = 0; i < statusList.size(); i++) {
                                    View view = flowCheckBox.getChildAt(i);
                                    if (view instanceof CheckBox) {
                                        ((CheckBox) view).setChecked(false);
                                        statusList.get(i).setSelected(false);
                                    }
                                }
                            } else {
                                View view = flowCheckBox.getChildAt(statusList.size() - 1);
                                if (view instanceof CheckBox) {
                                    ((CheckBox) view).setChecked(false);
                                    statusList.get(statusList.size() - 1).setSelected(false);

                                }
                            }

                            buttonView.setChecked(isChecked);
                            // Whether the chip is checked or unchecked, the whole group is re-read
                            // and the host is notified. Checked chips are then coloured white and
                            // unchecked ones use the flow_button colour.
                            getSelectedItems(flowCheckBox, statusList);
                            buttonView.setTextColor(ContextCompat.getColor(context, R.color.white));
                        } else {
                            getSelectedItems(flowCheckBox, statusList);
                            buttonView.setTextColor(ContextCompat.getColor(context, R.color.flow_button));
                        }
                    }
                });
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Each child is cast to CheckBox, so the container must hold only the chips added by
     * fillFlowButtons. A failed cast is caught and logged, but the host is still notified.
     */
    private void getSelectedItems(FlowLayout conatiner, ArrayList<StatusModel> statusList) {
        try {
            ArrayList<RefineSearchCheckBox_ModelClass> multiModelList = new ArrayList<>();
            StringBuffer sb = new StringBuffer();
            StringBuffer server_sb = new StringBuffer();
            for (int i = 0; i < conatiner.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) conatiner.getChildAt(i);
                // Checked chips add their text plus ", " to the display string and "~" plus their
                // key to the server string. For chips A and B with keys 2 and 5 this gives "A, B,
                // " and "~2~5". The selected flag of every status entry is rewritten to match its
                // chip.
                if (checkBox.isChecked()) {
                    sb.append(checkBox.getText().toString());
                    sb.append(", ");
                    server_sb.append("~");
                    server_sb.append(statusList.get(i).getKey());

                    RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = new RefineSearchCheckBox_ModelClass();
                    refineSearchCheckBox_modelClass.position = statusList.get(i).getKey();
                    refineSearchCheckBox_modelClass.value = statusList.get(i).getVal();
                    refineSearchCheckBox_modelClass.selected = true;

                    multiModelList.add(refineSearchCheckBox_modelClass.addAllValues(refineSearchCheckBox_modelClass));

                    statusList.get(i).setSelected(true);


                } else {
                    statusList.get(i).setSelected(false);
                }
            }
            try {
                // With something checked, the trailing separator is cut to give "A, B", and the
                // leading "~" is dropped to give "2~5". With nothing checked, both globals fall
                // back to ",Any" and "0". These globals are shared by all four status rows.
                if (sb.toString().length() > 1) {
                    Constants.partnerLookingStatus = replaceLastCommonOfString(sb.toString());
                    if (server_sb.toString().startsWith("~")) {
                        Constants.partnerServerLookingStatus = server_sb.toString().trim().substring(1);
                    }
                } else {
                    Constants.partnerLookingStatus = ",Any";
                    Constants.partnerServerLookingStatus = "0";
                }

            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            if (mListener != null) {
                // This runs in finally, so the host hears about every change even after a logged
                // exception. The row position comes from the container tag set in onBind.
                mListener.onCheckItem(0, Integer.parseInt(String.valueOf(conatiner.getTag())), Constants.partnerServerLookingStatus, Constants.partnerLookingStatus, statusList);
            }
        }
    }

    private String replaceLastCommonOfString(String strWithCommaSeparated) {
        // Removes a trailing ", " only when the second-to-last character is a comma; "A, B, " has
        // length 6 and a comma at index 4, giving "A, B". A one-character input would make
        // charAt(-1) throw, and the caller only passes strings longer than one character.
        if (strWithCommaSeparated.length() > 0 && strWithCommaSeparated.charAt(strWithCommaSeparated.length() - 2) == ',') {
            strWithCommaSeparated = strWithCommaSeparated.substring(0, strWithCommaSeparated.length() - 2);
        }
        return strWithCommaSeparated;
    }
}
