/*
 * Shows a dialog offering to phone a member, filled from the fragment arguments contactNo,
 * secondarycontactNo, photopath, memberName and oppositematriid. Both numbers get a leading plus,
 * and the secondary row appears only when a secondary number exists. Tapping a number row flips
 * secondary_mobileno and swaps the select icons. The view model forwards button clicks to update,
 * which dials the selected number or dismisses. A link in the last ten characters of the report
 * text opens PhonecallReportAbuse. onAttach must run before onCreateDialog, because the dialog is
 * built on mContext.
 */
package com.brinora.view.phonecall

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.brinora.R
import com.brinora.databinding.PhoneMakecallPopupBinding
import com.brinora.ui.fragments.ViewProfileFragment
import com.brinora.utils.CommonUtilities
import com.brinora.view.reportabuse.PhonecallReportAbuse
import com.brinora.viewmodel.phonecall.PhoneCallViewModel
import java.util.Observable
import java.util.Observer

/**
 * Observes its own view model so that clicks on the layout's Call Now and Cancel buttons arrive in
 * update as the clicked View.
 */
class Makephonecall : DialogFragment() , Observer, LifecycleOwner {

    /**
     * Assigned only in onAttach; reading it earlier throws, since it is lateinit.
     */
    lateinit var mContext: Context
    lateinit var phoneMakecallPopupBinding: PhoneMakecallPopupBinding
    /**
     * False means the primary number is selected. Only the two row click listeners change it, and
     * update reads it to pick which number to dial.
     */
    var  secondary_mobileno: Boolean = false
    var primaryPhoneNo: String = ""
    /**
     * Stays empty when no secondary number was passed, and then the secondary row is left as the
     * layout defines it.
     */
    var secondaryPhoneNo: String = ""
    var viewmodel : PhoneCallViewModel = PhoneCallViewModel()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Runs only on back press or an outside touch; a plain dismiss() from the buttons or the
     * report link does not pass through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (ViewProfileFragment.vpBtnDblCliFlag) {
            ViewProfileFragment.vpBtnDblCliFlag = false
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(mContext)
        try{

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Missing arguments make this throw; the catch below then returns a bare dialog with
            // no content.
            val callres = arguments!!

            viewmodel.tvSecMobNo.set(" Mobile :")
            viewmodel.tvPrimaryMobNo.set(" Mobile :")
            viewmodel.tvCallDescri.set("Would you like to call Kiran ?")

            primaryPhoneNo = callres.getString("contactNo") ?: ""
            // For example "919876" becomes "+919876" and "+1555" is kept; a missing contactNo
            // becomes just "+".
            primaryPhoneNo = if (primaryPhoneNo.startsWith("+")) primaryPhoneNo else "+$primaryPhoneNo"
            secondaryPhoneNo = callres.getString("secondarycontactNo")?: ""

            if (secondaryPhoneNo.isNotEmpty()) secondaryPhoneNo = if (secondaryPhoneNo.startsWith("+")) secondaryPhoneNo else "+$secondaryPhoneNo"

            if (ViewProfileFragment.vpBtnDblCliFlag) ViewProfileFragment.vpBtnDblCliFlag = false
            phoneMakecallPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.phone_makecall_popup, null, false)
            phoneMakecallPopupBinding.viewmodel = viewmodel

            // The first registration routes view model notifications to update, and the second
            // ties the view model to this fragment's lifecycle.
            viewmodel.addObserver(this)
            lifecycle.addObserver(viewmodel)

            val activity = activity!!
            val content = activity.getString(R.string.make_phone_number_report_content)
            val spanText = SpannableString(content)

            // The last 10 characters of the text act as the report link
            val tissot = ContextCompat.getColor(mContext, R.color.vp_upgrade)
            // For a 50-character string the span covers indexes 40 to 49. A string shorter than 10
            // characters makes setSpan throw into the catch.
            spanText.setSpan(ForegroundColorSpan(tissot), content.length - 10, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dialog.dismiss()
                    // Forwards oppositematriid from the arguments unchanged to the report screen.
                    startActivity(Intent(getActivity(), PhonecallReportAbuse::class.java).putExtra("oppositematriid", callres.getString("oppositematriid")))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false // set to false to remove underline
                }
            }
            spanText.setSpan(clickSpan, content.length - 10, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            phoneMakecallPopupBinding.tvReportDescri.movementMethod = LinkMovementMethod.getInstance()
            phoneMakecallPopupBinding.tvReportDescri.text = spanText

            CommonUtilities.getInstance().loadGlideImage(activity, callres.getString("photopath"), phoneMakecallPopupBinding.ivProfileImg, R.drawable.no_image, R.drawable.no_image, 1, true,true)
            viewmodel.tvPrimaryMobNo.set(String.format(getString(R.string.make_phone_call_primary), primaryPhoneNo))
            viewmodel.tvCallDescri.set(String.format(getString(R.string.make_phone_call_content), callres.getString("memberName")))

            if (secondaryPhoneNo.trim().isNotEmpty()) {

                // The starting icons show primary as selected, matching the initial false value of
                // secondary_mobileno.
                phoneMakecallPopupBinding.tvPrimaryMobNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.call_pref_select, 0)
                phoneMakecallPopupBinding.tvSecMobNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.call_pref_deselect, 0)
                phoneMakecallPopupBinding.tvSecMobNo.visibility = View.VISIBLE
                viewmodel.tvSecMobNo.set(String.format(getString(R.string.make_phone_call_parent) , secondaryPhoneNo))
            }

            phoneMakecallPopupBinding.tvPrimaryMobNo.setOnClickListener (object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // The guard makes repeated taps on the already selected row do nothing.
                    if (secondary_mobileno) {
                        phoneMakecallPopupBinding.tvPrimaryMobNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.call_pref_select, 0)
                        phoneMakecallPopupBinding.tvSecMobNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.call_pref_deselect, 0)
                        secondary_mobileno = false
                    }
                }
            })

            phoneMakecallPopupBinding.tvSecMobNo.setOnClickListener (object: View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!secondary_mobileno) {
                        phoneMakecallPopupBinding.tvPrimaryMobNo.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.call_pref_deselect, 0)
                        phoneMakecallPopupBinding.tvSecMobNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.call_pref_select, 0)
                        secondary_mobileno = true
                    }
                }
            })

            dialog.setContentView(phoneMakecallPopupBinding.root)
            // The transparent background and full-width, content-height attributes let the
            // inflated layout draw its own frame across the screen.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wmlp = WindowManager.LayoutParams()
            wmlp.copyFrom(dialog.window!!.attributes)
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = wmlp
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        catch (e : Exception){
            e.printStackTrace()
        }
        // Returned even when building failed, so the fragment always receives a Dialog.
        return dialog
    }


    override fun update(observable: Observable?, arg: Any?) {
        // Notifications whose argument is not a View are ignored.
        if (arg !is View) return
        when (arg.id) {
            R.id.tvBtnCallNow -> {
                // secondary_mobileno decides which stored number is dialled; both already carry
                // the plus prefix.
                if (!secondary_mobileno) CommonUtilities.getInstance().callPhoneIntent(activity!!, primaryPhoneNo)
                else CommonUtilities.getInstance().callPhoneIntent(activity!!, secondaryPhoneNo)

            }
            R.id.tvBtnCancel -> dialog!!.dismiss()
        }
    }
}
