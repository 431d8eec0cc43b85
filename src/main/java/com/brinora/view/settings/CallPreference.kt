/*
 * Screen for choosing a call preference from options sent by SettingsViewModel. update receives
 * every model result. A CallPreferencesModel becomes a radio group with one button per option, and
 * the progress indicator is then swapped for that group. Tapping a button sends its id through
 * callPreferenceUpdateAPI. confirmPopUp shows a RatebarActivity dialog whose text comes from the
 * loaded response. resultFromDialog turns the dialog's answer into request id 44 or 777.
 */
package com.brinora.view.settings

import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.brinora.R
import com.brinora.data.model.CallPreferencesModel
import com.brinora.data.model.CommonParser
import com.brinora.databinding.MvvmCallPreferenceBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.view.rateus.RatebarActivity
import com.brinora.viewmodel.settings.SettingsViewModel

import java.util.Observable
import java.util.Observer

/**
 * Acts as the observer of mHomeModel and as the click listener for every option button it creates.
 */
class CallPreference : BaseActivity(), Observer, LifecycleOwner, View.OnClickListener {
    lateinit var mHomeModel: SettingsViewModel
    lateinit var mBinding: MvvmCallPreferenceBinding
    var fragmentManager: FragmentManager? = null
    /**
     * Set by the first options payload in update. confirmPopUp reads it, so calling that method
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var responseContent: CallPreferencesModel

    /*Shows the confirmation dialog for the "Never" call preference*/
    fun confirmPopUp() {
        val newFragment = RatebarActivity()
        fragmentManager = supportFragmentManager
        val bundle = Bundle()
        // The title and content each fall back to resource strings when the server value is null
        // or empty.
        val confirmTitle: String?

        if (responseContent.CONFIRMTITLE != null) {
            confirmTitle = if (responseContent.CONFIRMTITLE.equals("")) {
                resources.getString(R.string.call_never_dialog_title)
            } else {
                responseContent.CONFIRMTITLE
            }
        } else {
            confirmTitle = resources.getString(R.string.call_never_dialog_title)
        }

        val confirmContent: String?

        if (responseContent.CONFIRMCONTENT != null) {
            if (responseContent.CONFIRMCONTENT.equals("")) {
                val confirmNote = resources.getString(R.string.call_never_dialog_note)
                // The note resource is a format string, filled here with the app name.
                confirmContent = String.format(confirmNote, resources.getString(R.string.app_name))
            } else {
                confirmContent = responseContent.CONFIRMCONTENT
            }
        } else {
            val confirmNote = resources.getString(R.string.call_never_dialog_note)
            confirmContent = String.format(confirmNote, resources.getString(R.string.app_name))
        }
        bundle.putString("confirmContent", confirmContent)
        bundle.putString("confirmTitle", confirmTitle)
        newFragment.arguments = bundle

        // Shown under the tag "CallNever". The dialog gets its text from the confirmTitle and
        // confirmContent arguments.
        newFragment.show(fragmentManager!!, "CallNever")
    }

    override fun onClick(view: View?) {
        // The cast relies on this listener being attached only to RadioButtons, which holds for
        // the buttons built in update.
        val rb = view as RadioButton
        // Options other than "Never", matched on the visible label, are tracked right away with
        // spaces removed from the label. "Never" is tracked in resultFromDialog instead.
        if (rb.text.toString() != "Never") {
            /*SEND FA TRACK FOR ENABLE*/
            CommonServiceCodes.getInstance().sendFATrack(
                this,
                resources.getString(R.string.action_callpref),
                rb.text.toString().replace(" ", ""),
                "Enable"
            )
        }
        // Every tap, including "Never", sends the button's id, which update set from the DONTCALL
        // key.
        mHomeModel.callPreferenceUpdateAPI(rb.id, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.mvvm_call_preference)
        mHomeModel = SettingsViewModel()
        mBinding.viewModel = mHomeModel
        // The view model observes this screen's lifecycle, and this screen observes the view
        // model. Both links are set up here.
        lifecycle.addObserver(mHomeModel)
        mHomeModel.addObserver(this)
        setToolbarTitle(resources.getString(R.string.ln_callpreference))
        // Progress stays visible and the options stay hidden until a CallPreferencesModel arrives
        // in update.
        mBinding.callPrefProgress.visibility = View.VISIBLE
        mBinding.callTitle.visibility = View.GONE
        mBinding.callme15Days.visibility = View.GONE
        CommonUtilities.getInstance()
            .overrideFonts(this, window.decorView.rootView)
    }

    fun resultFromDialog(result: Boolean) {
        if (result) {
            // Fixed ids are used: 44 when confirmed and 777 when cancelled, passed the same way as
            // option ids.
            mHomeModel.callPreferenceUpdateAPI(44, this)
            /*SEND FA TRACK*/
            CommonServiceCodes.getInstance().sendFATrack(
                this,
                resources.getString(R.string.action_callpref),
                "Never",
                "Enable"
            )
        } else {
            mHomeModel.callPreferenceUpdateAPI(777, this)
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        if (data is ErrorHandler) {
            // Only reqType 9999 shows the specific error: a String is shown as is, an Int as a
            // resource id, and anything else as the network message. Any other request type shows
            // a generic error.
            if ((data as ErrorHandler).reqType == 9999) {
                when (data.error) {
                    is String -> {
                        CommonUtilities.getInstance()
                            .displayToastMessage(data.error as String, this)
                    }
                    is Int -> {
                        CommonUtilities.getInstance()
                            .displayToastMessage(resources.getString(data.error as Int), this)
                    }
                    else -> {
                        CommonUtilities.getInstance().displayToastMessage(
                            resources.getString(R.string.network_msg), this
                        )
                    }
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(
                    resources.getString(R.string.common_error_msg), this
                )
            }
        } else if (data is CallPreferencesModel) {
            responseContent = data
            //clear old options, if any
            if (mBinding.callme15Days.childCount > 0) {
                for (nCnt in 0 until mBinding.callme15Days.childCount) {
                    mBinding.callme15Days.removeViewAt(nCnt)
                }
            }
            val rg = RadioGroup(this)
            rg.orientation = RadioGroup.VERTICAL
            val displayMetrics = DisplayMetrics()
            // The screen width in pixels lets each button span the full display.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            mBinding.callTitle.text = data.TITLE

            // Each DONTCALL entry becomes one button, with the key as its view id and the value as
            // its label, in the map's iteration order. A null map throws here.
            for ((nKey, nValue) in data.DONTCALL!!) {
                val rb = RadioButton(this, null, 0, R.style.callPrefStyle)
                rb.id = nKey
                rb.text = nValue
                rb.setButtonDrawable(android.R.color.transparent)
                rb.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.call_pref_layout, 0)
                rb.setPadding(0, 10, 10, 10)
                rb.gravity = Gravity.CENTER_VERTICAL
                rb.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
                // The font is loaded from assets again for each button.
                rb.typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")
                rb.width = width
                // Only the button whose key equals OPTIONSELECTED starts checked. The RadioGroup
                // keeps later taps to a single selection.
                rb.isChecked = nKey == data.OPTIONSELECTED
                rb.setOnClickListener(this)
                rg.addView(rb)
            }
            mBinding.callme15Days.addView(rg)
            mBinding.callPrefProgress.visibility = View.GONE
            mBinding.callTitle.visibility = View.VISIBLE
            mBinding.callme15Days.visibility = View.VISIBLE
        } else if (data is CommonParser) {
            com.brinora.utils.CommonUtilities.getInstance()
                .displayToastMessage(data.MESSAGE, this)
        }
    }
}
