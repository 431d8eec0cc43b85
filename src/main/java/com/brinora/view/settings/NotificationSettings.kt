package com.brinora.view.settings

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.MvvmNotificationSettingsBinding
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.settings.SettingsViewModel

import java.util.Observable
import java.util.Observer

/**
 * This screen allows user to configure notification settings based on the switch operation.
 * It displays the notification switches of [R.layout.mvvm_notification_settings].
 */
class NotificationSettings : BaseActivity(), Observer, CompoundButton.OnCheckedChangeListener,View.OnTouchListener {
    lateinit var mBinding: MvvmNotificationSettingsBinding
    val mHomeModel = SettingsViewModel()
    var viewcheck: CompoundButton? = null
    var touched=false
    lateinit var savedFlags: Array<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //DataBinding initialisation
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_notification_settings)
        mBinding.setViewModel(mHomeModel)
        mHomeModel.addObserver(this)
        setToolbarTitle(resources.getString(R.string.ln_notification_settings))
        if (HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL.equals("1"))
            mBinding.notifiAll.isChecked = true
        else
            mBinding.notifiAll.isChecked = false

        setViews()

        mBinding.notifiAll.setOnCheckedChangeListener(this)
        mBinding.notifiDaily.setOnCheckedChangeListener(this)
        mBinding.notifiNew.setOnCheckedChangeListener(this)
        mBinding.notifiShortlist.setOnCheckedChangeListener(this)
        mBinding.notifiViewed.setOnCheckedChangeListener(this)

        mBinding.notifiAll.setOnTouchListener(this)
        mBinding.notifiDaily.setOnTouchListener(this)
        mBinding.notifiNew.setOnTouchListener(this)
        mBinding.notifiShortlist.setOnTouchListener(this)
        mBinding.notifiViewed.setOnTouchListener(this)

        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
    }

    /**This is the OnCheckedChange function to detect which state of current switch
     * based on that it updates server corresponds to each flag configuration.
     * @param buttonView current switch UI object.
     * @param isChecked flag value.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if(touched) {
            touched=false
            if(CommonUtilities.getInstance().isNetAvailable(this)) {
                HomeScreenActivity.profileInfo.COOKIEINFO.run { savedFlags = arrayOf(DAILY7NOTIFICATION, NEWMATCHESNOTIFICATION, VIEWEDNOTIFICATION, SHORTLISTEDNOTIFICATION) }
                mHomeModel.NotificationSettingAction(buttonView, isChecked)
                viewcheck=buttonView
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg),this)
                setViews()
            }
         }
    }

    /**This is the observer of MVVM model. It works as a common delegate which gets the callback from viewmodel
     * Based on the success or failure response, performs the UI actions
     * @param o the model which sends the callback.
     * @param arg a String when the response arrived, or a string resource id for GA.
     */
    override fun update(o: Observable?, arg: Any?) {
        try {
            when (arg) {
                is String -> {
                    val data = mHomeModel.getNotificationModel()
                    if (data != null) {
                        if (data.RESPONSECODE.equals("200")) {
                            setViews()
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg), this)
                            HomeScreenActivity.profileInfo.COOKIEINFO.run { DAILY7NOTIFICATION = savedFlags[0]; NEWMATCHESNOTIFICATION = savedFlags[1]; VIEWEDNOTIFICATION = savedFlags[2]; SHORTLISTEDNOTIFICATION = savedFlags[3] }
                            setViews()
                        }
                    } else {
                        throw NullPointerException()
                    }
                }

                is Int -> {
                    sendLeftPanelGA(getString(arg))
                }

            }

        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * This Function will fire GA for NOTIFICATIONSETTINGS
     * @param label String to describe what the event is.
     */
    fun sendLeftPanelGA(label: String) {
        try {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, resources.getString(R.string.ln_notification_settings), label,
                    resources.getString(R.string.action_click), 1)
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }

    }
    /**This function is used to set toggle switch based on user flag configuration
     */
    fun setViews(){
        if (HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION.equals("1") &&
                HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION.equals("1") &&
                HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION.equals("1") &&
                HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION.equals("1")) {
            HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL="1"
        }else{
            HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL="0"
        }
        if (HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL.equals("1")) {
            mBinding.notifiAll.isChecked = true
        } else {
            mBinding.notifiAll.isChecked = false
        }

        if (HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION.equals("1")) {
            mBinding.notifiDaily.isChecked = true
        } else {
            mBinding.notifiDaily.isChecked = false
        }

        if (HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION.equals("1")) {
            mBinding.notifiNew.isChecked = true
        } else {
            mBinding.notifiNew.isChecked = false
        }

        if (HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION.equals("1")) {
            mBinding.notifiViewed.isChecked = true
        } else {
            mBinding.notifiViewed.isChecked = false
        }

        if (HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION.equals("1")) {
            mBinding.notifiShortlist.isChecked = true
        } else {
            mBinding.notifiShortlist.isChecked = false
        }
    }

    /**This is OnTouch function to mark that the user touched a switch, so that
     * the following checked change is sent to the server.
     * @param v touched switch UI object.
     * @param event touch event.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        touched=true
        return false
    }
}
