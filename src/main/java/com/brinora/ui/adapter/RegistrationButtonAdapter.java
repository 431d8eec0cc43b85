/*
 * Shows each "key,value" string as a Button in a RecyclerView, with the key kept in the button's
 * tag and the value as its label. A click writes the key and label into static fields on
 * Constants. The Context's activity type picks which fields are written, and on the third
 * registration page so does a marker entry in the array. The click then calls storeValues and
 * rebinds every row. On each bind, a row whose tag matches the stored key is drawn as selected and
 * its label is written back, so the selection survives recycling and rebinding.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.brinora.R;
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity;
import com.brinora.ui.fragments.Registration_SecondPage_Home_FragmentActivity;
import com.brinora.ui.fragments.Registration_ThirdPage_Home_FragmentActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;

import java.util.Arrays;

/*
 * Shows "key,value" entries as selectable buttons on the registration pages.
 */
public class RegistrationButtonAdapter extends RecyclerView.Adapter<RegistrationButtonAdapter.ViewHolder> {

    /**
     * Each entry must contain a comma, e.g. "1,Joint family" becomes tag "1" and label "Joint
     * family"; an entry without one makes split(",")[1] throw ArrayIndexOutOfBoundsException, and
     * text after a second comma is dropped.
     */
    public String[] dataArrays;
    /**
     * Besides inflating and resolving colours, this Context decides through instanceof checks
     * which Constants fields clicks and binds read and write.
     */
    public Context mcontext;


    /**
     * Invoked after every click, once the Constants fields have been updated.
     */
    public StoreListner storevalueListner;

    /**
     * Set only by the four-argument constructor; used by clicks on the first registration page.
     */
    public SmartSignInterface smartSignInterface;


    /**
     * Three-argument form, leaving smartSignInterface unassigned.
     */
    public RegistrationButtonAdapter(String[] stringArray, Context mcontext, StoreListner storevalueListner) {
        this.dataArrays = stringArray;
        this.mcontext = mcontext;
        this.storevalueListner = storevalueListner;
    }

    @Override
    public int getItemCount() {
        return dataArrays.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The id is the row position, so the click handler can look its entry up again through
        // dataArrays[v.getId()].
        holder.common_btn.setId(position);
        // 0 = Key , 1 = Value
        holder.common_btn.setTag(dataArrays[position].split(",")[0]);
        holder.common_btn.setText(dataArrays[position].split(",")[1]);
        // Every bind first resets to the unselected gray look because holders are recycled; the
        // selection checks below override it for the matching row only.
        holder.common_btn.setTextColor(ContextCompat.getColor(mcontext, R.color.button_text_color));
        holder.common_btn.setBackgroundResource(R.drawable.reg_btn_bg_gray);

        holder.common_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // First page: records who the profile is created by, then asks the interface to
                // start smart signup and focus the mobile number.
                if (mcontext instanceof Registration_FirstPage_Home_FragmentActivity) {
                    CommonServiceCodes.getInstance().trackNavigationDrawer(mcontext, 1, 201);
                    Constants.regProfileCreatedByKey = v.getTag() + "";
                    Constants.regProfileCreatedBy = dataArrays[v.getId()].split(",")[1];
                    smartSignInterface.callSmartSignup();
                    smartSignInterface.mobNoFocus();
                } else if (mcontext instanceof Registration_SecondPage_Home_FragmentActivity) {
                    CommonServiceCodes.getInstance().trackNavigationDrawer(mcontext, 2, 204);
                    Constants.regMaritalStatusKey = v.getTag() + "";
                    Constants.regMaritalStatus = dataArrays[v.getId()].split(",")[1];
                    // Choosing a marital status clears the children count and living-status
                    // answers, so values tied to an earlier choice are not carried forward.
                    Constants.regNoofChildrens = "";
                    Constants.regNoofChildrensKey = "";
                    Constants.regChildrenLivingStatus = "";
                    Constants.regChildrenLivingStatusKey = "";
                } else if (mcontext instanceof Registration_ThirdPage_Home_FragmentActivity) {

                    // The third page reuses this adapter for several lists, and each list is told
                    // apart by a marker entry it contains; markers are tested in this order and
                    // the first one found wins.
                    if (Arrays.asList(dataArrays).contains("0,Normal")) {
                        CommonServiceCodes.getInstance().trackNavigationDrawer(mcontext, 3, 205);
                        Constants.regPhysicalStatusKey = v.getTag() + "";
                        Constants.regPhysicalStatus = dataArrays[v.getId()].split(",")[1];
                    } else if (Arrays.asList(dataArrays).contains("1,Middle Class")) {
                        CommonServiceCodes.getInstance().trackNavigationDrawer(mcontext, 3, 212);
                        Constants.regFamilyStatusKey = v.getTag() + "";
                        Constants.regFamilyStatus = dataArrays[v.getId()].split(",")[1];
                    } else if (Arrays.asList(dataArrays).contains("1,Joint family")) {
                        CommonServiceCodes.getInstance().trackNavigationDrawer(mcontext, 3, 206);
                        Constants.regFamilyTypeKey = v.getTag() + "";
                        Constants.regFamilyType = dataArrays[v.getId()].split(",")[1];
                    } else if (Arrays.asList(dataArrays).contains("1,Orthodox")) {

                        // This list sets its fields without a tracking call.
                        Constants.regFamilyValuesKey = "" + v.getTag();
                        Constants.regFamilyValues = dataArrays[v.getId()].split(",")[1];
                    }

                }
                // Runs for every click, even when the Context matches none of the pages.
                storevalueListner.storeValues();
                // The tapped button is marked at once; notifyDataSetChanged then rebinds all rows,
                // resetting each background and restoring the selected look only where the tag
                // equals the newly stored key, which clears the previous choice.
                v.setBackgroundResource(R.drawable.rounded_selected_button);
                RegistrationButtonAdapter.this.notifyDataSetChanged();

            }
        });

        // Keys are compared ignoring case; a match also copies the label back into Constants so
        // the stored text follows the stored key.
        if (mcontext instanceof Registration_FirstPage_Home_FragmentActivity
                && holder.common_btn.getTag().toString().equalsIgnoreCase(Constants.regProfileCreatedByKey)) {
            Constants.regProfileCreatedBy = dataArrays[holder.common_btn.getId()].split(",")[1];
            holder.common_btn.setBackgroundResource(R.drawable.rounded_selected_button);
            holder.common_btn.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
        } else if (mcontext instanceof Registration_SecondPage_Home_FragmentActivity
                && holder.common_btn.getTag().toString().equalsIgnoreCase(Constants.regMaritalStatusKey)) {
            Constants.regMaritalStatus = dataArrays[holder.common_btn.getId()].split(",")[1];
            holder.common_btn.setBackgroundResource(R.drawable.rounded_selected_button);
            holder.common_btn.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
        } else if (mcontext instanceof Registration_ThirdPage_Home_FragmentActivity) {
            // Same marker order as the click handler, so a row's selection is checked against the
            // field that its list writes.
            if (Arrays.asList(dataArrays).contains("0,Normal")
                    && holder.common_btn.getTag().toString().equalsIgnoreCase(Constants.regPhysicalStatusKey)) {
                Constants.regPhysicalStatus = dataArrays[holder.common_btn.getId()].split(",")[1];
                holder.common_btn.setBackgroundResource(R.drawable.rounded_selected_button);
                holder.common_btn.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
            } else if (Arrays.asList(dataArrays).contains("1,Middle Class") &&
                    holder.common_btn.getTag().toString().equalsIgnoreCase(Constants.regFamilyStatusKey)) {
                Constants.regFamilyStatus = dataArrays[holder.common_btn.getId()].split(",")[1];
                holder.common_btn.setBackgroundResource(R.drawable.rounded_selected_button);
                holder.common_btn.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
            } else if (Arrays.asList(dataArrays).contains("1,Joint family") &&
                    holder.common_btn.getTag().toString().equalsIgnoreCase(Constants.regFamilyTypeKey)) {
                Constants.regFamilyType = dataArrays[holder.common_btn.getId()].split(",")[1];
                holder.common_btn.setBackgroundResource(R.drawable.rounded_selected_button);
                holder.common_btn.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
            } else if (Arrays.asList(dataArrays).contains("1,Orthodox") &&
                    holder.common_btn.getTag().toString().equalsIgnoreCase(Constants.regFamilyValuesKey)) {
                Constants.regFamilyValues = dataArrays[holder.common_btn.getId()].split(",")[1];
                holder.common_btn.setBackgroundResource(R.drawable.rounded_selected_button);
                holder.common_btn.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
            }
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters but not attached; RecyclerView
        // attaches it.
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.registration_btn_layout, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public Button common_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fonts are applied once per new holder, not on every bind.
            CommonUtilities.getInstance().overrideFonts(mcontext, itemView);

            common_btn = (Button) itemView.findViewById(R.id.common_btn);


        }
    }

    /**
     * Callback through which the hosting screen reacts after a selection is stored.
     */
    public interface StoreListner {
        void storeValues();
    }

    /**
     * Four-argument form, also supplying the first page's smart-signup callbacks.
     */
    public RegistrationButtonAdapter(String[] dataArrays, Context mcontext, StoreListner storevalueListner, SmartSignInterface smartSignInterface) {
        this.dataArrays = dataArrays;
        this.mcontext = mcontext;
        this.storevalueListner = storevalueListner;
        this.smartSignInterface= smartSignInterface;
    }

    /**
     * Used only from first-page clicks: callSmartSignup is invoked first, then mobNoFocus.
     */
    public interface SmartSignInterface {
        void callSmartSignup();

        void mobNoFocus();
    }
}
