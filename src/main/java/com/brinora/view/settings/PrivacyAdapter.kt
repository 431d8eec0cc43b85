/*
 * Binds a list of privacy options into cards and turns the user's choices into calls on the
 * hosting PrivacySettings activity. onBindViewHolder reads each row from PRIVACYDETAILS and
 * preFillPrivacyModel, shows the two-switch radio group or, on the last row, two checkboxes, and
 * registers the adapter itself as listener. The radio-group callback maps a row's tag to a privacy
 * value and a choice, restyles that row's list button, then calls onOffSettings. The checkbox
 * callback reports one box's new state together with the other's last known state, which is kept
 * in the chkAll and chkAccess fields.
 */
package com.brinora.view.settings

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.data.model.PrivacySettingsModelNew
import com.brinora.data.model.PrivacySettingsPreModel
import com.brinora.databinding.PrivacySettingsItemBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.view.whocanseeme.WhoCanSeeMe

/**
 * The context must be a PrivacySettings activity, because every callback casts it to one. The
 * layoutManager must be the one attached to the list, because the radio callback uses it to find
 * rows by position.
 */
class PrivacyAdapter( val context: Context, val privacySettingsModel: PrivacySettingsModelNew,val preFillPrivacyModel: PrivacySettingsPreModel,val layoutManager: LinearLayoutManager) : RecyclerView.Adapter<PrivacyAdapter.ViewHolder>(),RadioGroup.OnCheckedChangeListener,CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the last known state of the chkAccess box as "1" or "0". It is set from the prefill on
     * the last row and by the checkbox callback, and is sent along when chkAll changes.
     */
    var chkAccess: String="0"
    /**
     * Holds the last known state of the chkAll box as "1" or "0". It is sent along when chkAccess
     * changes.
     */
    var chkAll: String="0"

    class ViewHolder(val view: PrivacySettingsItemBinding) : RecyclerView.ViewHolder(view.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.viewModel = privacySettingsModel.PRIVACYDETAILS[position]
        holder.view.txtTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,privacySettingsModel.PRIVACYDETAILS[position].image),null,null,null)
        for (i in 0..privacySettingsModel.PRIVACYDETAILS.size) {

            // Detaches the radio listener before the switches are set in code, so rebinding a
            // recycled card does not report a change; the listener is reattached below.
            holder.view.privacyGroup.setOnCheckedChangeListener(null)
            // Rows with showVisibility false hide the switch area and drop the card's margins.
            if (!privacySettingsModel.PRIVACYDETAILS[position].showVisibility) {
                holder.view.privacyLayout.visibility=View.GONE
                val lp: ViewGroup.MarginLayoutParams = holder.view.privacyCard.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, 0, 0, 0)
                holder.view.privacyCard.requestLayout()
            }
            else{
                // A checkPrivacy of "1" selects the all switch and hides the list. A value of "2"
                // selects the access switch and shows an active list button. Any other value
                // leaves these views unchanged.
                if (privacySettingsModel.PRIVACYDETAILS[position].checkPrivacy == "1") {
                    holder.view.privacyLayout.visibility=View.VISIBLE
                    holder.view.switchPrivacyAll.isChecked = true
                    holder.view.switchPrivacyAccess.isChecked = false
                    holder.view.txtList.visibility = View.GONE
                    holder.view.btnViewList.visibility = View.GONE
                }
                else if (privacySettingsModel.PRIVACYDETAILS[position].checkPrivacy == "2") {
                    holder.view.privacyLayout.visibility=View.VISIBLE
                    holder.view.switchPrivacyAll.isChecked = false
                    holder.view.switchPrivacyAccess.isChecked = true
                    holder.view.btnViewList.isClickable = true
                    holder.view.btnViewList.setTextColor(ContextCompat.getColor(context, R.color.white))
                    holder.view.btnViewList.background = ContextCompat.getDrawable(context, R.drawable.rounded_btn_services)
                    holder.view.txtList.visibility = View.VISIBLE
                    holder.view.btnViewList.visibility = View.VISIBLE
                }
            }

            // Stores the position as the group's tag, which the radio callback uses both to pick
            // its case and to find the row again.
            holder.view.privacyGroup.tag=position
            // The button's tag carries the row's tags value, which gotoGrantList matches against
            // "Photo", "Phone" or "Horoscope".
            holder.view.btnViewList.tag=privacySettingsModel.PRIVACYDETAILS[position].tags
            holder.view.chkAll.setOnCheckedChangeListener(this)
            holder.view.chkAccess.setOnCheckedChangeListener(this)
            holder.view.privacyGroup.setOnCheckedChangeListener(this)
        }

        /**
         * Resets the button label on every bind, because row 0 may have changed it to the edit
         * text on a holder that is now reused.
         */
        holder.view.btnViewList.text =  context.resources.getString(R.string.view_list)
        /**
         * On row 0, when Constants.WCSMVALUE is 1, the button opens WhoCanSeeMe and logs an event,
         * or shows a network toast if the network is unavailable. Every other row opens the
         * granted list for the button's tag.
         */
        holder.view.btnViewList.setOnClickListener { view ->
            if (position==0&&Constants.WCSMVALUE==1){
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    var wcsmNew = Intent(context, WhoCanSeeMe::class.java)
                    context.startActivity(wcsmNew);
                    val mCommonServiceCodes = CommonServiceCodes.getInstance()
                    mCommonServiceCodes.sendFATrack(
                        context,
                        R.string.action_privacy,
                        R.string.action_profPrivacy,
                        R.string.screen_wcsm
                    )
                } else {
                    CommonUtilities.getInstance().displayToastMessage(
                        context.getString(R.string.network_msg), context)
                }

            }else {
                gotoGrantList(view)

            }
        }
        /**
         * In that same row-0 case, all choice controls are hidden and the button becomes an edit
         * entry point.
         */
        if(position==0&&Constants.WCSMVALUE==1) {
            holder.view.chkAll.visibility=View.GONE
            holder.view.chkAccess.visibility=View.GONE
            holder.view.privacyGroup.visibility=View.GONE
            holder.view.btnViewList.text= context.resources.getString(R.string.edit_txt)
        }
        else if(position==privacySettingsModel.PRIVACYDETAILS.size-1){

            // Setting isChecked here does not report a change, because the checkbox callback
            // ignores changes that do not come from a press.
            if (preFillPrivacyModel.PROFILEVIEWED=="1"){
                holder.view.chkAccess.isChecked=true
                chkAccess="1"
                chkAll="0"
            }
            if (preFillPrivacyModel.PROFILESHORTLISTED=="1"){
                holder.view.chkAll.isChecked=true
                // Recomputes chkAccess so both fields are right when both flags are set. For
                // example, PROFILEVIEWED "1" and PROFILESHORTLISTED "1" give chkAccess "1" and
                // chkAll "1".
                chkAccess=if (preFillPrivacyModel.PROFILEVIEWED=="1") "1" else "0"
                chkAll="1"
            }
            holder.view.chkAll.visibility=View.VISIBLE
            holder.view.chkAccess.visibility=View.VISIBLE
            holder.view.chkAll.text=context.getString(privacySettingsModel.PRIVACYDETAILS[position].RECOMMENDTEXT)
            holder.view.chkAccess.text=context.getString(privacySettingsModel.PRIVACYDETAILS[position].ACCESSTEXT)
            holder.view.privacyGroup.visibility=View.GONE
            holder.view.chkAll.tag=position
            holder.view.chkAccess.tag=position
            holder.view.txtList.visibility=View.GONE
            holder.view.btnViewList.visibility=View.GONE
        }
        else {
            holder.view.chkAll.visibility=View.GONE
            holder.view.chkAccess.visibility=View.GONE
            holder.view.privacyGroup.visibility=View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: PrivacySettingsItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.privacy_settings_item,
            parent, false
        )

        return ViewHolder(binding)


    }

    override fun getItemCount(): Int {
        return privacySettingsModel.PRIVACYDETAILS.size
    }

    /**
     * Runs when a switch in a row's radio group is chosen. The group's tag, which is the row
     * position, selects the privacy value, and resId selects the choice.
     */
    override fun onCheckedChanged(view: RadioGroup?, resId: Int) {

        // "1" means visible to all, "2" only to granted members
        var chkValue:String="2"
        // An empty privacyValue is sent as is when the tag matches none of the cases below.
        var privacyValue:String=""
        when(view!!.tag.toString()){
            "1"-> {
                if (resId == R.id.switchPrivacyAll) {
                    chkValue="1"
                    privacyValue="1"
                    var commonServiceCodes = CommonServiceCodes.getInstance()
                    commonServiceCodes.sendFATrack(
                        context,
                        R.string.action_privacy,
                        R.string.action_photoPrivacy,
                        R.string.action_visibleall
                    )
                } else{
                    chkValue="2"
                    privacyValue="1"
                    var commonServiceCodes = CommonServiceCodes.getInstance()
                    commonServiceCodes.sendFATrack(
                        context,
                        R.string.action_privacy,
                        R.string.action_photoPrivacy,
                        R.string.action_onlyaccess
                    )
                }
            }
            "2"->{
                // On row 2, privacyValue depends on horoscope availability: "0" gives "2", and any
                // other value gives "3".
                if(preFillPrivacyModel.HOROSCOPE_AVAILABILITY=="0"){
                    privacyValue="2"
                }else{
                    privacyValue="3"
                }
                if (resId == R.id.switchPrivacyAll) {
                    chkValue="1"
                    var commonServiceCodes = CommonServiceCodes.getInstance()
                    commonServiceCodes.sendFATrack(
                        context,
                        R.string.action_privacy,
                        R.string.action_horoPrivacy,
                        R.string.action_visibleall
                    )
                }else{
                    chkValue="2"
                    var commonServiceCodes = CommonServiceCodes.getInstance()
                    commonServiceCodes.sendFATrack(
                        context,
                        R.string.action_privacy,
                        R.string.action_horoPrivacy,
                        R.string.action_onlyaccess
                    )
                }
            }
            "3"->{
                // Row 3 also sends privacyValue "2". Only the analytics labels differ between its
                // two branches.
                privacyValue="2"

                if (resId == R.id.switchPrivacyAll) {
                    chkValue="1"
                    var commonServiceCodes = CommonServiceCodes.getInstance()
                    commonServiceCodes.sendFATrack(
                        context,
                        R.string.action_privacy,
                        R.string.action_phonePrivacy,
                        R.string.action_onlypaid
                    )
                }  else{
                    chkValue="2"
                    var commonServiceCodes = CommonServiceCodes.getInstance()
                    commonServiceCodes.sendFATrack(
                        context,
                        R.string.action_privacy,
                        R.string.action_phonePrivacy,
                        R.string.action_onlyaccess
                    )
                }

            }
            "4"->{
                // Row 4 logs no event. chkValue stays "2" unless the all switch is chosen.
                privacyValue="4"
                if (resId == R.id.switchPrivacyAll) {
                    chkValue="1"
                }
            }
            else -> {
                // Any other tag, position 0 for example, clears both values. Because chkValue is
                // then not "1", the row's list button is shown.
                privacyValue=""
                chkValue=""
            }
        }
        // Finds the row view by the tagged position, so the row must currently be laid out for the
        // lookups below.
        var mView: View? = layoutManager.findViewByPosition(view!!.tag.toString().toInt())
        var btnViewList = mView!!.findViewById<Button>(R.id.btnViewList)
        var txtList = mView!!.findViewById<TextView>(R.id.txtList)
        // Choosing "1" greys out and hides the list button and its label. Any other value restores
        // the active style and the list.
        if (chkValue=="1") {

            btnViewList.isClickable = false
            btnViewList.setTextColor(ContextCompat.getColor(context, R.color.assisted_services_bg))
            btnViewList.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_grey_border_button)
            txtList.visibility = View.GONE
            btnViewList.visibility = View.GONE
        }
        else {
            btnViewList.isClickable = true
            btnViewList.setTextColor(ContextCompat.getColor(context, R.color.white))
            btnViewList.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_btn_services)
            txtList.visibility = View.VISIBLE
            btnViewList.visibility = View.VISIBLE
            // Replaces the button's click handler from onBindViewHolder, so from now on this row
            // always opens the granted list.
            btnViewList.setOnClickListener { gotoGrantList(btnViewList)}
        }
        (context as PrivacySettings).onOffSettings("",privacyValue,chkValue,"")

    }

    /**
     * Maps the button's tag to a list id, "Photo" to 2, "Phone" to 4 and "Horoscope" to 6, and
     * logs the matching event. An unmatched tag sends 0 with no event logged. It then asks the
     * activity for the granted list.
     */
    private fun gotoGrantList(view: View) {
        var resId = 0
        when {
            view.tag.toString() == "Photo" -> {
                var commonServiceCodes = CommonServiceCodes.getInstance()
                commonServiceCodes.sendFATrack(context, R.string.action_privacy, R.string.action_photoPrivacy, R.string.action_privacyviewlist)
                resId=2
            }
            view.tag.toString() == "Phone" -> {
                var commonServiceCodes = CommonServiceCodes.getInstance()
                commonServiceCodes.sendFATrack(context, R.string.action_privacy, R.string.action_phonePrivacy, R.string.action_privacyviewlist)
                resId=4
            }
            view.tag.toString() == "Horoscope" -> {
                var commonServiceCodes = CommonServiceCodes.getInstance()
                commonServiceCodes.sendFATrack( context, R.string.action_privacy, R.string.action_horoPrivacy, R.string.action_privacyviewlist)
                resId=6
            }
        }
        (context as PrivacySettings).getGrantedList(resId, view.tag.toString())
    }

    /**
     * Handles both checkboxes on the last row. Each call sends "4", the new state, and the other
     * box's stored state, then stores the new state.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Ignores changes not made by a press, such as the prefill in onBindViewHolder.
        if (!button!!.isPressed) {
            return
        }
        var mchecked="0"
        if (isChecked) mchecked="1" else mchecked="0"
        // chk_all is the id behind the chkAll binding field. For example, if chkAccess is "1" and
        // chkAll is pressed on, the call is onOffSettings("all", "4", "1", "1") and chkAll becomes
        // "1".
        if (button.getId() == R.id.chk_all) {
            (context as PrivacySettings).onOffSettings("all", "4", mchecked,chkAccess);
            chkAll=mchecked
            if (isChecked) {
                val mCommonServiceCodes = CommonServiceCodes.getInstance()
                mCommonServiceCodes.sendFATrack(context, R.string.action_privacy,R.string.action_profSettings,R.string.action_ihaveshortlist_En)
            }else{
                val mCommonServiceCodes = CommonServiceCodes.getInstance()
                mCommonServiceCodes.sendFATrack(context, R.string.action_privacy,
                    R.string.action_profSettings,
                    R.string.action_ihaveshortlist_Dis
                )
            }
        }else {
            (context as PrivacySettings).onOffSettings("shortlist", "4", mchecked,chkAll);
            // Stored after the call, so the chkAll value sent above is the one from before this
            // change.
            chkAccess=mchecked
            if (isChecked) {
                val mCommonServiceCodes = CommonServiceCodes.getInstance()
                mCommonServiceCodes.sendFATrack(context, R.string.action_privacy,
                    R.string.action_profSettings,
                    R.string.action_ihaveviewed_En
                )
            }else{
                val mCommonServiceCodes = CommonServiceCodes.getInstance()
                mCommonServiceCodes.sendFATrack(context, R.string.action_privacy,
                    R.string.action_profSettings,
                    R.string.action_ihaveviewed_Dis
                )
            }
        }
    }
}
