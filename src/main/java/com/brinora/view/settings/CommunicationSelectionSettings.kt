/*
 * Shows a screen of communication settings, switched between app notifications and email by the
 * "from" intent extra. onCreate sets up the toolbar, headers and four vertical lists, then asks
 * CommunicationViewModel to load the settings. The view model reports back through update(), which
 * stores the model, builds one adapter per non-empty section and seeds submittedData with every
 * label's current flag. Each toggle from an adapter arrives in setvalue(), and "enable all"
 * arrives in setenableAll(); both change submittedData and send the whole object back through
 * callApiUpdate. moreAlertsFlag and otherSettingsFlag keep track of which panels the user has
 * opened, so later responses and the back key leave them as they are.
 */
package com.brinora.view.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.model.CommunicationSettingsModel
import com.brinora.databinding.CommunicationSelectionSettingsBinding
import com.brinora.helpers.CustomTextView
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.settings.CommunicationViewModel
import java.util.Observable
import java.util.Observer
import org.json.JSONObject

/**
 * Acts both as the Observer of CommunicationViewModel and as the callback that each
 * CommunicationSettingsAdapter calls when a switch changes.
 */
class CommunicationSelectionSettings : BaseScreenActivity(),Observer,CommunicationSettingsAdapter.selectcommunicationsettings{

    /**
     * Set only in update() on a "200" response, so code that reads it before the first load ends
     * in UninitializedPropertyAccessException, which the surrounding try blocks catch and log.
     */
    lateinit var communicationSettingsModel :  CommunicationSettingsModel
    /**
     * Maps each label, with its spaces removed, to its flag string, and is sent whole on every
     * update call. Because JSONObject.put overwrites, two labels that are the same once spaces are
     * removed share one key, and the later write wins.
     */
    var submittedData=JSONObject()
    /**
     * Becomes true once the other-settings panel is opened and is never reset, so later responses
     * do not show its link again.
     */
    var otherSettingsFlag=false
    /**
     * True while the more-alerts panel replaces the main layout; update() and onBackPressed() both
     * read it.
     */
    var moreAlertsFlag=false

    lateinit var mBinding: CommunicationSelectionSettingsBinding
    lateinit var communicationViewModel : CommunicationViewModel
    /**
     * Holds this activity and is handed to every adapter that update() creates.
     */
    lateinit var listenerselectcommunicationsettings: CommunicationSettingsAdapter.selectcommunicationsettings
    /**
     * One adapter per section, replaced each time a "200" response has entries for that section.
     */
    var adapter:CommunicationSettingsAdapter?=null
    var adapter_matches:CommunicationSettingsAdapter?=null
    var adapter_alerts : CommunicationSettingsAdapter?=null
    var adapter_settings : CommunicationSettingsAdapter?=null

    /**
     * The "from" extra is read again and again instead of being stored. When it is missing,
     * String?.equals returns false, so the email titles and strings are chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.communication_selection_settings)
            setSupportActionBar(mBinding.toolbar.findViewById(R.id.toolbar))
            if (supportActionBar != null) {
                supportActionBar!!.setHomeButtonEnabled(true)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setDisplayShowTitleEnabled(false)
                if (intent.getStringExtra("from").equals("notification")){
                    mBinding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.app_notification_title)
                }else{
                    mBinding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.app_email_title)
                }
            }
            // Hidden and disabled until the first successful response, because setenableAll()
            // needs communicationSettingsModel.
            mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).visibility=View.GONE
            mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).isEnabled=false
            mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).setOnClickListener {
                setenableAll()
            }
            communicationViewModel = CommunicationViewModel()
            communicationViewModel.addObserver(this)
            // Starts the load before the lists have layout managers; the result only reaches
            // update(), which attaches the adapters later.
            communicationViewModel.callApi(intent.getStringExtra("from"))
            mBinding.pbCommunicationsettings.visibility=View.VISIBLE
            listenerselectcommunicationsettings=this
            // The 1 here is the vertical orientation, and false keeps the layout in normal order.
            var layoutManager = LinearLayoutManager(this, 1, false)
            var layoutManager_matches = LinearLayoutManager(this, 1, false)
            var layoutManager_settings = LinearLayoutManager(this, 1, false)
            var layoutManager_alerts = LinearLayoutManager(this, 1, false)
            mBinding.rvActivity.layoutManager = layoutManager as RecyclerView.LayoutManager?
            mBinding.rvMatches.layoutManager = layoutManager_matches as RecyclerView.LayoutManager?
            mBinding.rvOtherSettings.layoutManager = layoutManager_settings as RecyclerView.LayoutManager?
            mBinding.rvAlerts.layoutManager = layoutManager_alerts as RecyclerView.LayoutManager?
            mBinding.rvActivity.isNestedScrollingEnabled=false
            mBinding.rvMatches.isNestedScrollingEnabled=false
            mBinding.rvOtherSettings.isNestedScrollingEnabled=false
            mBinding.rvAlerts.isNestedScrollingEnabled=false
            if (intent.getStringExtra("from").equals("notification")){
                mBinding.tvMoreAlerts.text = resources.getString(R.string.more_alerts)
                mBinding.tvAlertsTitle.text = resources.getString(R.string.communication_settings_alerts_title)
            }else{
                mBinding.tvMoreAlerts.text = resources.getString(R.string.more_email_alerts)
                mBinding.tvAlertsTitle.text = resources.getString(R.string.communication_settings_alerts_mail)
            }
            // Section headers and links stay hidden until update() gets a "200" response, so the
            // user never sees empty sections.
            mBinding.layOtherSettings.visibility=View.GONE
            mBinding.tvMoreAlerts.visibility=View.GONE
            mBinding.tvOtherSettings.visibility=View.GONE
            mBinding.tvNotificationSubtitle.visibility=View.GONE
            mBinding.tvNotificationTitle.visibility=View.GONE
            mBinding.tvMatchesTitle.visibility=View.GONE
            mBinding.tvMatchesSubtitle.visibility=View.GONE
            // Replaces the main notification layout with the more-alerts panel and hides "enable
            // all". Setting moreAlertsFlag makes onBackPressed() return to the main layout instead
            // of closing the screen.
            mBinding.tvMoreAlerts.setOnClickListener {
                mBinding.llMoreAlerts.visibility = View.VISIBLE
                mBinding.layNotification.visibility = View.GONE
                moreAlertsFlag=true
                mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).visibility = View.GONE
                // Resets the scroll position, because the panel that was just swapped in can be
                // shorter than where the user had scrolled.
                mBinding.svMain.scrollTo(0, 0)
                if (intent.getStringExtra("from").equals("notification")){
                    mBinding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.more_notification_alerts)
                }else{
                    mBinding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.more_email_title)
                }
            }
            mBinding.tvOtherSettings.setOnClickListener {
                mBinding.layOtherSettings.visibility = View.VISIBLE
                mBinding.tvOtherSettings.visibility = View.GONE
                otherSettingsFlag=true
            }
        }catch (e:Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Called by an adapter with its section tag, the row position and the new flag. The label at
     * that position, with spaces removed, becomes the key, so "Profile Views" is stored as
     * "ProfileViews". The flag is written into submittedData and tracked, and the full object is
     * then sent. For "alerts" the separate value argument becomes "3" when the flag is "1" and "4"
     * for anything else, while submittedData keeps the raw flag.
     */
    override fun setvalue(from: String, position: Int, value: String) {
        // This local shadows the parameter so the alerts branch can reassign it.
        var value=value
        try {
            when(from){
                "activity"->{
                    submittedData.put(communicationSettingsModel.RESULTS.ACTIVITY.get(position).LABEL.replace(" ",""),value)
                    faTrack(communicationSettingsModel.RESULTS.ACTIVITY.get(position).LABEL.replace(" ",""),value)
                }
                "matches"->{
                    submittedData.put(communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.get(position).LABEL.replace(" ",""),value)
                    faTrack(communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.get(position).LABEL.replace(" ",""),value)
                }
                "settings"->{
                    submittedData.put(communicationSettingsModel.RESULTS.OTHER_SETTINGS.get(position).LABEL.replace(" ",""),value)
                    faTrack(communicationSettingsModel.RESULTS.OTHER_SETTINGS.get(position).LABEL.replace(" ",""),value)
                }
                "alerts"->{
                    submittedData.put(communicationSettingsModel.RESULTS.MORE_ALERT.get(position).LABEL.replace(" ",""),value)
                    faTrack(communicationSettingsModel.RESULTS.MORE_ALERT.get(position).LABEL.replace(" ",""),value)
                    value= if(value=="1"){
                        "3"
                    } else{
                        "4"
                    }
                }
            }
            // The dialog is cancelled at the start of update(), so it stays up until the view
            // model reports back.
            CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
            communicationViewModel.callApiUpdate(submittedData.toString(),value,intent.getStringExtra("from"))
        }catch (e:Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Turns every activity, match and other-settings key on with "1", but writes the more-alert
     * keys with their flags exactly as received, so those alerts keep their state. It then sends
     * the whole object with the value "1".
     */
    private fun setenableAll(){
        try {
            if (intent.getStringExtra("from") == "notification"){
                CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_communication),
                        resources.getString(R.string.action_appnotiactivity), resources.getString(R.string.action_enableall))
            }else{
                CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_communication),
                        resources.getString(R.string.action_emailnotiactivity), resources.getString(R.string.action_enableall))
            }
            for (i in 0 until (communicationSettingsModel.RESULTS.ACTIVITY.size)) {
                submittedData.put(communicationSettingsModel.RESULTS.ACTIVITY.get(i).LABEL.replace(" ",""),"1")
            }
            for (i in 0 until (communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.size)) {
                submittedData.put(communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.get(i).LABEL.replace(" ",""),"1")
            }
            for (i in 0 until (communicationSettingsModel.RESULTS.OTHER_SETTINGS.size)) {
                submittedData.put(communicationSettingsModel.RESULTS.OTHER_SETTINGS.get(i).LABEL.replace(" ",""),"1")
            }
            for (i in 0 until (communicationSettingsModel.RESULTS.MORE_ALERT.size)) {
                submittedData.put(communicationSettingsModel.RESULTS.MORE_ALERT.get(i).LABEL.replace(" ",""),communicationSettingsModel.RESULTS.MORE_ALERT.get(i).FLAG)
            }
            CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
             communicationViewModel.callApiUpdate(submittedData.toString(),"1",intent.getStringExtra("from"))
        }catch (e:Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    // The "enable all" action is active only while some setting is switched off
    private fun setenableAllview(){
        try {
            // Set by whichever loop finds a "0" flag, so that the later sections are skipped.
            var breakFlag=false
            for(i in 0 until (communicationSettingsModel.RESULTS.ACTIVITY.size)) {
                if (communicationSettingsModel.RESULTS.ACTIVITY.get(i).FLAG == "0") {
                    mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).isEnabled = true
                    mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).setTextColor(ContextCompat.getColor(this, R.color.white))
                    breakFlag=true
                    break
                }
            }
            if(!breakFlag) {
                for (i in 0 until (communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.size)) {
                    if (communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.get(i).FLAG == "0") {
                        mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).isEnabled = true
                        mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).setTextColor(ContextCompat.getColor(this, R.color.white))
                        breakFlag=true
                        break
                    }
                }
            }
            if(!breakFlag) {
                for (i in 0 until (communicationSettingsModel.RESULTS.OTHER_SETTINGS.size)) {
                    if (communicationSettingsModel.RESULTS.OTHER_SETTINGS.get(i).FLAG == "0") {
                        mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).isEnabled = true
                        mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).setTextColor(ContextCompat.getColor(this, R.color.white))
                        breakFlag=true
                        break
                    }
                }
            }
            if(!breakFlag) {
                mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).isEnabled = false
                mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).setTextColor(ContextCompat.getColor(this, R.color.enable_color))
            }
        }catch (e:Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Copies every section's current flags into submittedData, keyed the same way as in
     * setvalue(). This way each later update sends the full set of settings and not just the one
     * that changed. Keys that the new response no longer has stay in the object.
     */
    private fun setobjectvalue(){
        try {
            for(i in 0 until (communicationSettingsModel.RESULTS.ACTIVITY.size)) {
                submittedData.put(communicationSettingsModel.RESULTS.ACTIVITY.get(i).LABEL.replace(" ",""),communicationSettingsModel.RESULTS.ACTIVITY.get(i).FLAG)
            }
            for (i in 0 until (communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.size)) {
                submittedData.put(communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.get(i).LABEL.replace(" ",""),communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.get(i).FLAG)
            }
            for (i in 0 until (communicationSettingsModel.RESULTS.OTHER_SETTINGS.size)) {
                submittedData.put(communicationSettingsModel.RESULTS.OTHER_SETTINGS.get(i).LABEL.replace(" ",""),communicationSettingsModel.RESULTS.OTHER_SETTINGS.get(i).FLAG)
            }
            for (i in 0 until (communicationSettingsModel.RESULTS.MORE_ALERT.size)) {
                submittedData.put(communicationSettingsModel.RESULTS.MORE_ALERT.get(i).LABEL.replace(" ",""),communicationSettingsModel.RESULTS.MORE_ALERT.get(i).FLAG)
            }
        }catch (e:Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Handles every result from the view model. Any CommunicationSettingsModel with code "200"
     * replaces the stored model and rebuilds the lists. Other codes show ERRORDESC as a toast, and
     * an ErrorHandler shows its error as a toast. A progress dialog or progress bar is hidden in
     * every case, even when the response type matches neither branch.
     */
    override fun update(observable: Observable?, response: Any?) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(this)
            mBinding.pbCommunicationsettings.visibility = View.GONE
            if (response is CommunicationSettingsModel) {
                if (response.RESPONSECODE == "200") {
                    // While the more-alerts panel is open, the headers and the "enable all" action
                    // are not shown again; onBackPressed() makes "enable all" visible when the
                    // user leaves the panel.
                    if(!moreAlertsFlag) {
                        mBinding.tvMoreAlerts.visibility = View.VISIBLE
                        if (!otherSettingsFlag) {
                            mBinding.tvOtherSettings.visibility = View.VISIBLE
                        }
                        mBinding.tvNotificationSubtitle.visibility = View.VISIBLE
                        mBinding.tvNotificationTitle.visibility = View.VISIBLE
                        mBinding.tvMatchesTitle.visibility = View.VISIBLE
                        mBinding.tvMatchesSubtitle.visibility = View.VISIBLE
                        mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).visibility = View.VISIBLE
                    }
                    communicationSettingsModel = response
                    // An empty section keeps whatever adapter its list already had, or none at
                    // all.
                    if ((communicationSettingsModel.RESULTS.ACTIVITY.size)>0){
                        adapter = CommunicationSettingsAdapter(this,communicationSettingsModel.RESULTS.ACTIVITY,"activity", listenerselectcommunicationsettings)
                        mBinding.rvActivity.adapter = adapter
                    }
                    if ((communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS.size)>0){
                        adapter_matches = CommunicationSettingsAdapter(this,communicationSettingsModel.RESULTS.MATCH_RECOMMENDATIONS,"matches", listenerselectcommunicationsettings)
                        mBinding.rvMatches.adapter = adapter_matches
                    }
                    if ((communicationSettingsModel.RESULTS.OTHER_SETTINGS.size)>0){
                        // The other-settings header takes the label of the first entry in that
                        // section.
                        mBinding.tvOtherSettingsTitle.text=response.RESULTS.OTHER_SETTINGS.get(0).LABEL
                        adapter_settings = CommunicationSettingsAdapter(this,communicationSettingsModel.RESULTS.OTHER_SETTINGS,"settings", listenerselectcommunicationsettings)
                        mBinding.rvOtherSettings.adapter = adapter_settings
                    }
                    if ((communicationSettingsModel.RESULTS.MORE_ALERT.size)>0) {
                        adapter_alerts = CommunicationSettingsAdapter(this, communicationSettingsModel.RESULTS.MORE_ALERT, "alerts", listenerselectcommunicationsettings)
                        mBinding.rvAlerts.adapter = adapter_alerts
                    }
                    // Must run after communicationSettingsModel is assigned, because both calls
                    // read it; setobjectvalue() then reseeds submittedData from the fresh flags.
                    setenableAllview()
                    setobjectvalue()
                } else {
                    CommonUtilities.getInstance().displayToastMessage(response.ERRORDESC, this)
                }
            } else if (response is ErrorHandler) {
                // The error is either a ready message or an Int string-resource id. Any other type
                // fails the cast, and the outer catch logs it.
                if (response.error is String) {
                    CommonUtilities.getInstance().displayToastMessage(response.error.toString(), this)
                } else {
                    CommonUtilities.getInstance().displayToastMessage(getString(response.error as Int), this)
                }
            }
        }catch (e:Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Builds the tracking label from the key and the flag, for example ("ProfileViews", "1") gives
     * "ProfileViews_Enable", and any other flag gives "_Disable". The action string depends on
     * whether "from" is "notification".
     */
    private fun faTrack(action: String,flag:String){
        var label=action+"_Disable"
        if (flag=="1"){
            label=action+"_Enable"
        }
        if (intent.getStringExtra("from") == "notification") {
            CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_communication),
                    resources.getString(R.string.action_appnotiactivity), label)
        }else{
            CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_communication),
                    resources.getString(R.string.action_emailnotiactivity), label)
        }
    }

    /**
     * The toolbar home button goes through onBackPressed(), so it also closes the more-alerts
     * panel first, and then the call falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Back first leaves the more-alerts panel: the main layout returns, the view scrolls to the
     * top, "enable all" shows again and the section title comes back. Only when that panel is
     * closed does back finish the activity.
     */
    override fun onBackPressed() {
        if (moreAlertsFlag) {
            mBinding.llMoreAlerts.visibility = View.GONE
            mBinding.layNotification.visibility = View.VISIBLE
            moreAlertsFlag=false
            mBinding.svMain.scrollTo(0, 0)
            mBinding.toolbar.findViewById<CustomTextView>(R.id.tv_enable_all).visibility = View.VISIBLE
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeButtonEnabled(true)
                if (intent.getStringExtra("from").equals("notification")){
                    mBinding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.app_notification_title)
                }else{
                    mBinding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.app_email_title)
                }
            }
        }else{
            finish()
        }
    }
}
