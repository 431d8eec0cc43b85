/*
 * Renders an expandable list of preference headers and their child rows, showing each child's
 * current choice from the shared WCSMValues object and opening a picker when a row is tapped.
 * getGroupView binds headers. Binding the type 0 radio header also recomputes isClickable, which
 * later child binds and every click handler read, so the order in which rows are bound matters.
 * getChildView decides whether a row shows its real layout or the placeholder from parent keys in
 * WCSMValues, then fills the label and value for the row's UNIQUEID. Taps go through getKeyVAlues
 * or the "to" spinner handler into WhoCanSeeMe.displayRightFrag with a numeric code and the
 * current key, so context must be that activity.
 */
package com.brinora.view.whocanseeme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.data.model.WCSMChild
import com.brinora.data.model.WCSMHeader
import com.brinora.databinding.WcsmChildItemBinding
import com.brinora.databinding.WcsmHeaderItemBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.Constants

import java.util.ArrayList

/**
 * Every click handler casts context to WhoCanSeeMe, so an adapter built with any other Context
 * throws ClassCastException on the first tap, not at construction.
 */
class WCSMAdapter(val headerList: ArrayList<WCSMHeader>, val context: Context) : BaseExpandableListAdapter() {
    /**
     * Each bind overwrites these two fields, so they only ever hold the binding of the row bound
     * most recently; the listeners below index headerList by position instead of relying on them.
     */
    private lateinit var groupBinding: WcsmHeaderItemBinding
    private lateinit var childBinding: WcsmChildItemBinding
    /**
     * Controls how many groups are listed: when false and there are at least three headers, only
     * the first three are shown. wcsmMore toggles it, and checking radioBtn1 resets it to false.
     */
    var ISEXPANDABLE: Boolean = false
    /**
     * Copied into each binding and checked by every click handler when the tap happens. It is
     * recomputed whenever the type 0 header is bound, so rows bound before that header use the
     * previous value.
     */
    var isClickable: Boolean = true
    /**
     * Indexes straight into childList, so an out-of-range position throws rather than returning
     * null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return headerList[groupPosition].childList[childPosition]

    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return headerList[groupPosition].childList.size

    }

    /**
     * Ids come from childPosition alone and repeat across groups, which is consistent with
     * hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView1: View? = null
        // A recycled view is reused only when its tag holds a child binding. Anything else gets a
        // fresh inflate with attachToRoot false, so the list attaches the row itself.
        if (convertView != null && convertView.tag is WcsmChildItemBinding) {
            convertView1 = convertView
            childBinding = convertView.tag as WcsmChildItemBinding
        } else {
            childBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wcsm_child_item, parent, false)
            convertView1 = childBinding.root
        }
        // The tag is written on both paths so the next recycle of this view finds its binding.
        convertView1.tag = childBinding
        childBinding.isClikable = isClickable
        // Unavailable fields and fields whose parent selection doesn't apply show the placeholder layout
        if ((headerList[groupPosition].childList[childPosition] as WCSMChild).AVAIL=="0" || ((headerList[groupPosition].childList[childPosition] as WCSMChild).UNIQUEID==context.getString(R.string.WCSM_RESIDINGSTATE) && WCSMValues.COUNTRY_KEY!="98" && WCSMValues.COUNTRY_KEY!="222")){
            // For example, a residing-state child with AVAIL "1" and COUNTRY_KEY "101" lands here.
            // With COUNTRY_KEY "98" or "222" it moves on to the checks below.
            childBinding.dummyLayout.visibility=View.VISIBLE
            childBinding.childLayout.visibility=View.GONE
        }
        else
        {
            // A residing-city row stays hidden while RESIDINGSTATE_KEY is "0". The next check also
            // hides it for any COUNTRY_KEY other than "98", so "222" shows the state row but not
            // the city row.
            if ((headerList[groupPosition].childList[childPosition] as WCSMChild).UNIQUEID==context.getString(R.string.WCSM_RESIDINGCITY) && WCSMValues.RESIDINGSTATE_KEY=="0"){
                childBinding.dummyLayout.visibility=View.VISIBLE
                childBinding.childLayout.visibility=View.GONE
            }else {
                if ((headerList[groupPosition].childList[childPosition] as WCSMChild).UNIQUEID==context.getString(R.string.WCSM_RESIDINGCITY)&& WCSMValues.COUNTRY_KEY!="98"){
                    childBinding.dummyLayout.visibility=View.VISIBLE
                    childBinding.childLayout.visibility=View.GONE
                }else {
                    // The have-children row becomes the placeholder when MARITALSTATUS_KEY is "1".
                    if((headerList[groupPosition].childList[childPosition] as WCSMChild).UNIQUEID==context.getString(R.string.WCSM_HAVECHILDREN) && WCSMValues.MARITALSTATUS_KEY=="1"){
                        childBinding.dummyLayout.visibility=View.VISIBLE
                        childBinding.childLayout.visibility=View.GONE
                    }else {
                            // Both visibilities are set on every branch because a recycled row
                            // keeps whatever visibility it had from its last position.
                            childBinding.dummyLayout.visibility=View.GONE
                            childBinding.childLayout.visibility=View.VISIBLE
                    }

                }
            }
        }
        // The divider appears only under the last child of a group, and never in group 1.
        childBinding.viewChild.visibility =
            if (isLastChild && groupPosition != 1) View.VISIBLE else View.GONE
        childBinding.wcsmLable.text = (headerList[groupPosition].childList[childPosition] as WCSMChild).LABEL
        // These defaults reset a recycled row that may still carry a range layout from another
        // field. The range branches in the when below then reopen the from/to spinners and hide
        // the single value.
        childBinding.wcsmSpinnerLayout.visibility = View.GONE
        childBinding.spinnerToLayout.visibility = View.VISIBLE
        childBinding.wcsmSpinnerTo.visibility = View.VISIBLE
        childBinding.spinnerToTxt.visibility = View.VISIBLE
        childBinding.wcsmValue.visibility = View.VISIBLE
        // UNIQUEID is compared with resource strings and the first match wins. An id with no
        // branch, or WCSM_EDUCATION with its empty branch, keeps the LABEL text and leaves
        // wcsmValue's text untouched.
        when ((headerList[groupPosition].childList[childPosition] as WCSMChild).UNIQUEID) {
            // Age, income and height are ranges: the label is replaced with a fixed resource, the
            // from/to pair is shown, and the single value view is hidden.
            context.getString(R.string.WCSM_AGEFROM) -> {
                childBinding.wcsmLable.setText(context.getString(R.string.WCSM_Age))
                childBinding.wcsmSpinnerLayout.visibility = View.VISIBLE
                childBinding.wcsmSpinnerTo.visibility = View.VISIBLE
                childBinding.spinnerToTxt.visibility = View.VISIBLE
                childBinding.wcsmValue.visibility = View.GONE
                childBinding.wcsmSpinnerFrom.text = WCSMValues.AGEFROM_VALUE
                childBinding.wcsmSpinnerTo.text = WCSMValues.AGETO_VALUE
            }
            context.getString(R.string.WCSM_MARITALSTATUS) -> {
                childBinding.wcsmValue.text = WCSMValues.MARITALSTATUS_VALUE
            }
            context.getString(R.string.WCSM_EDUCATIONCATEGORY) -> {
                childBinding.wcsmValue.text = WCSMValues.EDUCATIONCATEGORY_VALUE
                childBinding.wcsmLable.setText(context.getString(R.string.WCSM_Education))
            }
            context.getString(R.string.WCSM_ANNUALINCOMEFROM) -> {
                childBinding.wcsmLable.setText(context.getString(R.string.WCSM_Annual_Income))
                childBinding.wcsmSpinnerLayout.visibility = View.VISIBLE
                childBinding.wcsmValue.visibility = View.GONE

                // The "to" half is hidden when the income from-key is "0" or "1". For example, key
                // "3" shows both halves, while key "1" shows only the from spinner.
                if (WCSMValues.ANNUALINCOMEFROM_KEY.equals("0") || WCSMValues.ANNUALINCOMEFROM_KEY.equals("1")) {
                    childBinding.spinnerToLayout.visibility = View.GONE
                    childBinding.spinnerToTxt.visibility = View.GONE
                } else {
                    childBinding.spinnerToLayout.visibility = View.VISIBLE
                    childBinding.spinnerToTxt.visibility = View.VISIBLE
                }
                childBinding.wcsmSpinnerFrom.text = WCSMValues.ANNUALINCOMEFROM_VALUE
                childBinding.wcsmSpinnerTo.text = WCSMValues.ANNUALINCOMETO_VALUE
            }
            context.getString(R.string.WCSM_HAVECHILDREN) -> {
                childBinding.wcsmValue.text = WCSMValues.HAVECHILDREN_VALUE
            }
            context.getString(R.string.WCSM_EDUCATION) -> {

            }
            context.getString(R.string.WCSM_HEIGHTFROM) -> {
                childBinding.wcsmLable.setText(context.getString(R.string.WCSM_Height))
                childBinding.wcsmSpinnerLayout.visibility = View.VISIBLE
                childBinding.wcsmSpinnerTo.visibility = View.VISIBLE
                childBinding.spinnerToTxt.visibility = View.VISIBLE
                childBinding.wcsmValue.visibility = View.GONE
                childBinding.wcsmSpinnerFrom.text = WCSMValues.HEIGHTFROM_VALUE
                childBinding.wcsmSpinnerTo.text = WCSMValues.HEIGHTTO_VALUE
            }
            context.getString(R.string.WCSM_MOTHERTONGUE) -> {
                childBinding.wcsmValue.text = WCSMValues.MOTHERTONGUE_VALUE
            }
            context.getString(R.string.WCSM_PHYSICALSTATUS) -> {
                childBinding.wcsmValue.text = WCSMValues.PHYSICALSTATUS_VALUE
            }
            context.getString(R.string.WCSM_RELIGION) -> {
                childBinding.wcsmValue.text = WCSMValues.RELIGION_VALUE
            }
            context.getString(R.string.WCSM_CASTE) -> {
                childBinding.wcsmValue.text = WCSMValues.CASTE_VALUE
            }
            context.getString(R.string.WCSM_SUBCASTE) -> {
                childBinding.wcsmValue.text = WCSMValues.SUBCASTE_VALUE
            }
            context.getString(R.string.WCSM_STAR) -> {
                childBinding.wcsmValue.text = WCSMValues.STAR_VALUE
            }
            context.getString(R.string.WCSM_MANGLIK) -> {
                // Besides filling the value, this branch writes the row's LABEL into
                // WCSMValues.MANGLIK_LABLE during rendering, so that shared value follows the last
                // bind of this row.
                WCSMValues.MANGLIK_LABLE = (headerList[groupPosition].childList[childPosition] as WCSMChild).LABEL
                childBinding.wcsmValue.text = WCSMValues.MANGLIK_VALUE
            }
            context.getString(R.string.WCSM_DENOMINATION) -> {
                childBinding.wcsmValue.text = WCSMValues.DENOMINATION_VALUE
            }
            context.getString(R.string.WCSM_COUNTRY) -> {
                childBinding.wcsmValue.text = WCSMValues.COUNTRY_VALUE
            }
            context.getString(R.string.WCSM_RESIDINGSTATE) -> {
                childBinding.wcsmValue.text = WCSMValues.RESIDINGSTATE_VALUE
            }
            context.getString(R.string.WCSM_RESIDINGCITY) -> {
                childBinding.wcsmValue.text = WCSMValues.RESIDINGCITY_VALUE
            }
            context.getString(R.string.WCSM_CITIZENSHIP) -> {
                childBinding.wcsmValue.text = WCSMValues.CITIZENSHIP_VALUE
            }
            context.getString(R.string.WCSM_OCCUPATION) -> {
                childBinding.wcsmValue.text = WCSMValues.OCCUPATION_VALUE
            }
            context.getString(R.string.WCSM_EATINGHABITS) -> {
                childBinding.wcsmValue.text = WCSMValues.EATINGHABITS_VALUE
            }
            context.getString(R.string.WCSM_DRINKINGHABITS) -> {
                childBinding.wcsmValue.text = WCSMValues.DRINKINGHABITS_VALUE
            }
            context.getString(R.string.WCSM_SMOKINGHABITS) -> {
                childBinding.wcsmValue.text = WCSMValues.SMOKINGHABITS_VALUE
            }

        }
        // Listeners are replaced on each bind and capture this call's groupPosition and
        // childPosition. isClickable is read at tap time, so toggling the radio header takes
        // effect without rebinding.
        childBinding.wcsmValue.setOnClickListener {
            if (isClickable) {
                getKeyVAlues(headerList[groupPosition].childList[childPosition] as WCSMChild)
            }
        }
        childBinding.wcsmSpinnerFrom.setOnClickListener {
            if (isClickable) {
                getKeyVAlues(headerList[groupPosition].childList[childPosition] as WCSMChild)
            }
        }
        // The "to" spinner opens its own picker with the upper key for the three range fields. For
        // any other UNIQUEID, a tap here does nothing.
        childBinding.wcsmSpinnerTo.setOnClickListener {
            if (isClickable) {
                var UNIQUEID=(headerList[groupPosition].childList[childPosition] as WCSMChild).UNIQUEID
                when (UNIQUEID) {
                    context.getString(R.string.WCSM_AGEFROM) -> {
                        (context as WhoCanSeeMe).displayRightFrag(50, WCSMValues.AGETO_KEY)
                    }
                    context.getString(R.string.WCSM_ANNUALINCOMEFROM) -> {
                        (context as WhoCanSeeMe).displayRightFrag(56, WCSMValues.ANNUALINCOMETO_KEY)
                    }
                    context.getString(R.string.WCSM_HEIGHTFROM) -> {
                        (context as WhoCanSeeMe).displayRightFrag(52, WCSMValues.HEIGHTTO_KEY)
                    }
                }
            }
        }
        return convertView1
    }

    override fun getGroup(groupPosition: Int): Any {
        return headerList[groupPosition]
    }

    /**
     * For example, with five headers the list shows 3 groups while collapsed and 5 once expanded.
     * With two headers it shows 2 either way.
     */
    override fun getGroupCount(): Int {
        if (!ISEXPANDABLE && headerList.size >= 3) {
            return 3
        }
        return headerList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView1: View? = null
        // Unlike the child path, a non-null convertView is assumed to carry a header binding in
        // its tag, with no type check.
        if (convertView == null) {
            groupBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.wcsm_header_item,
                parent, false
            )
            convertView1 = groupBinding.root
        } else {
            convertView1 = convertView
            groupBinding = convertView.tag as WcsmHeaderItemBinding
        }
        convertView1.tag = groupBinding
        groupBinding.isClikable = isClickable
        // The header and its nested model are handed to the layout's binding variables, which
        // render the title and value fields.
        groupBinding.model = headerList[groupPosition]
        groupBinding.viewModel = headerList[groupPosition].model

        // Only type 1 headers use viewTilte: it is visible while the group is collapsed and hidden
        // while it is expanded.
        if (headerList[groupPosition].type == 1) {
            groupBinding.viewTilte.visibility = if (isExpanded) View.GONE else View.VISIBLE
        } else {
            groupBinding.viewTilte.visibility = View.GONE
        }
        // Type 0 is the radio header that switches the preferences on or off
        if (headerList[groupPosition].type == 0) {
            // Rows are clickable only when the radio value is "2". With "1", radioBtn1 is checked
            // and every row and the wcsmMore toggle ignore taps.
            isClickable = headerList[groupPosition].model.VALUE == "2"
            WCSMValues.WCSM_STATUS = headerList[groupPosition].model.VALUE
            // The old listener is removed before isChecked is set here. Otherwise the programmatic
            // check would fire onCheckedChanged and call notifyDataSetChanged from inside a bind.
            groupBinding.radioBtn1.setOnCheckedChangeListener(null)
            if (headerList[groupPosition].model.VALUE == "1") {
                groupBinding.radioBtn1.isChecked = true
            } else {
                groupBinding.radioBtn2.isChecked = true
            }
            WCSMValues.WCSM_STATUS = headerList[groupPosition].model.VALUE
        } else {
            // Type 3 is the "More Preferences" toggle header
            if (headerList[groupPosition].type == 3) {
                headerList[groupPosition].title = if (ISEXPANDABLE) "Less Preferences" else "More Preferences"
            }
            // Non-radio headers show an up or down arrow at the end of the title, matching the
            // group's expansion state.
            groupBinding.wcsmTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (isExpanded) R.drawable.icn_wcsm_up_arrow
                else R.drawable.icn_wcsm_down_arrow, 0
            )
        }
        // The toggle flips ISEXPANDABLE and renames the title. notifyDataSetChanged makes
        // getGroupCount run again, so the extra groups appear or disappear, and then the activity
        // scrolls and an analytics event is logged with a name derived from the new state.
        groupBinding.wcsmMore.setOnClickListener {
            if (isClickable) {
                ISEXPANDABLE = !ISEXPANDABLE
                headerList[groupPosition].title = if (ISEXPANDABLE) "Less Preferences" else "More Preferences"
                notifyDataSetChanged()
                (context as WhoCanSeeMe).scrollTo(ISEXPANDABLE)
                var analyticPreference = if (ISEXPANDABLE) "More Preferences" else "Less Preferences"
                CommonServiceCodes.getInstance().commonFATrack(context, analyticPreference,"screen_wcsm","");
            }
        }
        // Attached after the initial check above, so only later changes reach it. Checking sets
        // VALUE "1", disables rows and collapses the list; unchecking sets "2" and re-enables
        // taps.
        groupBinding.radioBtn1.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                headerList[groupPosition].model.VALUE =
                    if (isChecked) "1" else "2"
                WCSMValues.WCSM_STATUS = headerList[groupPosition].model.VALUE
                isClickable = !isChecked
                if (isChecked) ISEXPANDABLE = false
                notifyDataSetChanged()
            }

        })

        return convertView1
    }

    /**
     * Ids are plain positions, so they are not reported as stable across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Maps a child's UNIQUEID to a numeric picker code and passes it, with the field's current key
     * from WCSMValues, to displayRightFrag. A UNIQUEID that matches no branch does nothing.
     */
    private fun getKeyVAlues(child: WCSMChild) {

        var UNIQUEID = child.UNIQUEID
        if (UNIQUEID == context.getString(R.string.WCSM_AGEFROM)) {
            (context as WhoCanSeeMe).displayRightFrag(49, WCSMValues.AGEFROM_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_MARITALSTATUS)) {
            (context as WhoCanSeeMe).displayRightFrag(3, WCSMValues.MARITALSTATUS_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_EDUCATIONCATEGORY)) {
            (context as WhoCanSeeMe).displayRightFrag(13, WCSMValues.EDUCATIONCATEGORY_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_ANNUALINCOMEFROM)) {
            (context as WhoCanSeeMe).displayRightFrag(55, WCSMValues.ANNUALINCOMEFROM_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_HAVECHILDREN)) {
            (context as WhoCanSeeMe).displayRightFrag(149, WCSMValues.HAVECHILDREN_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_HEIGHTFROM)) {
            (context as WhoCanSeeMe).displayRightFrag(51, WCSMValues.HEIGHTFROM_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_MOTHERTONGUE)) {
            (context as WhoCanSeeMe).displayRightFrag(9, WCSMValues.MOTHERTONGUE_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_PHYSICALSTATUS)) {
            (context as WhoCanSeeMe).displayRightFrag(145, WCSMValues.PHYSICALSTATUS_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_RELIGION)) {
            (context as WhoCanSeeMe).displayRightFrag(5, WCSMValues.RELIGION_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_CASTE)) {
            // The caste and denomination pickers also get the row's label through shared Constants
            // fields, which are set before the picker opens.
            Constants.castLabel = child.LABEL
            (context as WhoCanSeeMe).displayRightFrag(4, WCSMValues.CASTE_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_SUBCASTE)) {
            (context as WhoCanSeeMe).displayRightFrag(6, WCSMValues.SUBCASTE_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_STAR)) {
            (context as WhoCanSeeMe).displayRightFrag(122, WCSMValues.STAR_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_MANGLIK)) {
            (context as WhoCanSeeMe).displayRightFrag(150, WCSMValues.MANGLIK_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_DENOMINATION)) {
            Constants.denominationLabel = child.LABEL
            (context as WhoCanSeeMe).displayRightFrag(7, WCSMValues.DENOMINATION_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_COUNTRY)) {
            (context as WhoCanSeeMe).displayRightFrag(10, WCSMValues.COUNTRY_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_RESIDINGSTATE)) {
            // The state picker reads the selected country from Constants.serverCountryLiving, and
            // the city picker below also gets the state. This mirrors the visibility rules in
            // getChildView, which hide these rows until their parent choices fit.
            Constants.serverCountryLiving = (WCSMValues.COUNTRY_KEY)
            (context as WhoCanSeeMe).displayRightFrag(11, WCSMValues.RESIDINGSTATE_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_RESIDINGCITY)) {
            Constants.serverCountryLiving = WCSMValues.COUNTRY_KEY
            Constants.serverState = (WCSMValues.RESIDINGSTATE_KEY)
            (context as WhoCanSeeMe).displayRightFrag(12, WCSMValues.RESIDINGCITY_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_CITIZENSHIP)) {
            (context as WhoCanSeeMe).displayRightFrag(147, WCSMValues.CITIZENSHIP_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_OCCUPATION)) {
            (context as WhoCanSeeMe).displayRightFrag(146, WCSMValues.OCCUPATION_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_EATINGHABITS)) {
            (context as WhoCanSeeMe).displayRightFrag(101, WCSMValues.EATINGHABITS_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_DRINKINGHABITS)) {
            (context as WhoCanSeeMe).displayRightFrag(136, WCSMValues.DRINKINGHABITS_KEY)
        } else if (UNIQUEID == context.getString(R.string.WCSM_SMOKINGHABITS)) {
            (context as WhoCanSeeMe).displayRightFrag(135, WCSMValues.SMOKINGHABITS_KEY)
        }
    }
}
