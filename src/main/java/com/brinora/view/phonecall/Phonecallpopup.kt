/*
 * Shows a popup with how many phone numbers the member has left and has viewed, and lets them
 * reveal a profile's number or close the popup. The arguments bundle supplies the counts, name,
 * photo path, ids and phone privacy flags, and onCreateDialog copies them into
 * PhoneCallViewModel's bindable fields. The fragment observes the view model as a
 * java.util.Observer, and update() branches on the argument's type: View for button taps,
 * PhoneDetailModel for the lookup result, ErrorHandler for errors and ProgressHandler for the
 * spinner. A tap on the view button either opens a request dialog for a protected number or starts
 * the view model's retrofitCall. A 200 reply then opens Makephonecall, 663 or 929 opens an upgrade
 * dialog, and any other code shows a toast. phoneres is assigned in onCreateDialog, so update and
 * doShowPhoneNo depend on that having run.
 */
package com.brinora.view.phonecall

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.PhoneDetailModel
import com.brinora.databinding.PhoneViewPopupBinding
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.ui.fragments.ViewProfileFragment
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.ProgressHandler
import com.brinora.viewmodel.phonecall.PhoneCallViewModel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class Phonecallpopup : DialogFragment(), Observer, LifecycleOwner {
    /**
     * Set first in onAttach so onCreateDialog can build the Dialog, then replaced with the host
     * activity and used for preferences, resources, toasts and the progress dialog.
     */
    lateinit var contxt: Context
    /**
     * Holds the fragment arguments; being lateinit, any read before onCreateDialog assigns it
     * throws.
     */
    lateinit var phoneres: Bundle
    lateinit var phoneViewPopupBinding : PhoneViewPopupBinding
    /**
     * Stays null until doShowPhoneNo takes the lookup branch, so earlier ProgressHandler events do
     * nothing through the safe calls.
     */
    var progress: ProgressDialog? = null
    /**
     * Created with the fragment; its observable fields drive the bound layout, and its
     * notifications come back through update().
     */
    var viewModel = PhoneCallViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contxt = context
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // reset the view profile double-click guard
        if (ViewProfileFragment.vpBtnDblCliFlag)
            ViewProfileFragment.vpBtnDblCliFlag = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // contxt here is the one from onAttach, which Android calls before onCreateDialog.
        val dialog = Dialog(contxt)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Throws if the popup was shown without an arguments bundle.
        phoneres = arguments!!
        contxt = activity!!
        phoneViewPopupBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.phone_view_popup,
                null,
                false
        )
        phoneViewPopupBinding.viewmodel = viewModel
        // The first registration routes clicks and results into update(); the second lets the view
        // model follow this fragment's lifecycle.
        viewModel.addObserver(this)
        lifecycle.addObserver(viewModel)
        // Hidden by default; only the privilege "9" branch with zero numbers left turns it on.
        viewModel.istvRemainDays.set(false)

        //bundle data setting for displaying in UI
        viewModel.tvCountLeftCount.set(getString(R.string.phone_call_number_left_txt ).format(phoneres.getString("phonenoleft")))
        viewModel.tvMobileViewedCount.set(getString(R.string.phone_call_number_viewed_txt).format(phoneres.getString("phonenoviewed")))
        viewModel.tvCallDesc.set(getString(R.string.phone_call_popup_content).format(phoneres.getString("Name")))


        // USER_GENDER "1" (compared ignoring case) selects the female placeholder as both loading
        // and error image; any other value selects the male one.
        if (Constants.USER_GENDER.equals("1", true)) {
            CommonUtilities.getInstance().loadGlideImage(context,
                    phoneres.getString("photopath"),
                    phoneViewPopupBinding.profileimageMobile,
                    R.drawable.add_photo_female, R.drawable.add_photo_female,
                    1, true, true)


        } else {
            CommonUtilities.getInstance().loadGlideImage(context,
                    phoneres.getString("photopath"),
                    phoneViewPopupBinding.profileimageMobile,
                    R.drawable.add_photo_male, R.drawable.add_photo_male,
                    1, true, true)
        }
        // reset the view profile double-click guard
        if (ViewProfileFragment.vpBtnDblCliFlag) ViewProfileFragment.vpBtnDblCliFlag = false

        // users with special privilege 9 see the monthly count
        var spePriv = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserSpecialPriv")
        // With privilege "9" the count text is replaced. For phonenoleft "0" and TumRemainingDays
        // "12", it shows "Monthly Count left* - 0", the line "*Count will be refreshed in <12>
        // day(s)", and a greeting with the user's own name. For phonenoleft "3", it shows only
        // "Monthly Count left - 3".
        if (spePriv.equals("9", true)) {
            if ((phoneres.getString("phonenoleft")).equals("0", true)) {
                viewModel.istvRemainDays.set(true)
                viewModel.tvCountLeftCount.set("Monthly Count left* - " + phoneres.getString("phonenoleft"))
                viewModel.tvRemainDays.set("*Count will be refreshed in <" + SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "TumRemainingDays") + "> day(s)")
                viewModel.tvCallDesc.set("Hi ${SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "User_Name")}")
            } else
                viewModel.tvCountLeftCount.set("Monthly Count left - " + phoneres.getString("phonenoleft"))
        }

        dialog.setContentView(phoneViewPopupBinding.root)
        // The transparent window background lets the layout's own background show, and the window
        // spans the full width with content height.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val wmlp = WindowManager.LayoutParams()
        // Copying the current attributes keeps every other window setting, so only width and
        // height change.
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = wmlp
        dialog.setCanceledOnTouchOutside(true)

        dialog.show()
        return dialog
    }

    /**
     * Missing flags default to "". A number counts as protected when verified is "1" or "3",
     * protected is "1", privacy status is not "1" and the grant status is not "2". For example,
     * "3", "1", "0", "0" opens the request popup, while the same values with grant status "2" run
     * the lookup.
     */
    fun doShowPhoneNo(){
        try {
            var phverify = phoneres.getString("PHONE_VERIFIED") ?: ""
            var phprotect = phoneres.getString("PHONE_PROTECTED") ?: ""
            var phpriv = phoneres.getString("PRIVACY_PHONE_STATUS") ?: ""
            var reqphno = phoneres.getString("PHONEGRANTREQSENT") ?: ""
            if ((phverify.equals("1", true) ||phverify.equals("3", true)) && phprotect.equals("1", true)
                    && !phpriv.equals("1", true) && !reqphno.equals("2", true)){
                showReqPopupcall()
            }else{

                // Created but not shown here; the view model's ProgressHandler events show and
                // hide it around the call.
                progress = ProgressDialog(contxt)
                progress!!.setCancelable(false)
                progress!!.isIndeterminate = true

                val prefs_login: SharedPreferences = contxt.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE)
                // Order is user id, opposite id, gender, publish status, as passed to
                // retrofitCall. Missing preferences become "". A missing oppositematriid throws,
                // and the catch below logs it.
                var phonenoarr = ArrayList<String>()
                phonenoarr.add(prefs_login.getString("UserMatriId", "")!!)
                phonenoarr.add(phoneres.getString("oppositematriid")!!)
                phonenoarr.add(prefs_login.getString("Gender", "")!!)
                phonenoarr.add(prefs_login.getString("publish_status", "")!!)

                /*
              * Retro Call
              * */
                viewModel.retrofitCall(phonenoarr)
            }
        }catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }



    /**
     * Hands the opposite id to ShortlistSendinterestDialog with operation "ReqProtectedPhone",
     * then closes this popup so the request dialog takes its place.
     */
    fun showReqPopupcall() {
        try {
            val shortListDialog = ShortlistSendinterestDialog()
            val shortlistBundle = Bundle()
            shortlistBundle.putString("shortlistmatriid", phoneres.getString("oppositematriid"))
            shortlistBundle.putString("shortlistoperation", "ReqProtectedPhone")
            // Picks the analytics label. It is "Communication History" when "from" is present and
            // "phoneno" equals commHistory, and "nearby_vp" when "from" equals nearby_vp. Every
            // other case, including an absent "from", gets "View_Profile".
            if (phoneres.getString("from") != null && (phoneres.getString("phoneno")).equals("commHistory", true)) {
                shortlistBundle.putString("fromGA", "Communication History")
            } else if (phoneres.getString("from") != null) {
                if ((phoneres.getString("from")).equals("nearby_vp", true)){
                    shortlistBundle.putString("fromGA","nearby_vp")
                } else
                    shortlistBundle.putString("fromGA", "View_Profile")
            }else {
                shortlistBundle.putString("fromGA", "View_Profile")
            }
            shortListDialog.setArguments(shortlistBundle)
            shortListDialog.show(activity!!.supportFragmentManager, "ReqProtectedPhone")
            // Runs after show() so the request dialog is queued before this one leaves.
            dismiss()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

     override fun update(o: Observable?, arg: Any?) {
            if (arg is View){

                when(arg.id) {

                    // Closes the popup and resets the double-click guard. An analytics event is
                    // sent only when "phoneno" is "phoneno", under the nearby category for "from"
                    // nearby_vp and the view-profile category otherwise.
                    R.id.View_later -> {
                        try {
                            dismiss()
                            if (ViewProfileFragment.vpBtnDblCliFlag) ViewProfileFragment.vpBtnDblCliFlag = false

                            if (phoneres.getString("phoneno") != null && (phoneres.getString("phoneno")).equals("phoneno", true)) {
                                if (phoneres.getString("from") != null && (phoneres.getString("from")).equals("nearby_vp", true)) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity,
                                            contxt.resources.getString(R.string.nearby_viewprofile), contxt.resources.getString(R.string.action_contactnumber),
                                            contxt.resources.getString(R.string.label_contact_ok), 1)
                                } else
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity,
                                            contxt.resources.getString(R.string.category_View_Profile), contxt.resources.getString(R.string.action_contactnumber),
                                            contxt.resources.getString(R.string.label_contact_ok), 1)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    R.id.view_btn->{
                        try {
                            // With no network, only a toast is shown and no lookup or request
                            // popup starts.
                            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                                doShowPhoneNo()
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(contxt.resources.getString(R.string.network_msg), contxt)
                            }
                        } catch (e: Exception) {
                            ExceptionTrack.getInstance().TrackLog(e)
                        }

                    }

                }
            }else if (arg is PhoneDetailModel){
                // On 200, the cached NUMBERSLEFT in the home screen profile is updated only when
                // it already holds a value. The viewed and left counts are stored in preferences,
                // and the contact numbers, member name, photo and id are passed to Makephonecall.
                if (viewModel.viewPhoneModel.RESPONSECODE.equals("200", true)) {
                    val viewnoFragmentManager = activity!!.supportFragmentManager
                    val fragmet = Makephonecall()
                    dismiss()
                    val fragbundle = Bundle()
                    HomeScreenActivity.profileInfo?.COOKIEINFO?.let {
                        if (it.run{NUMBERSLEFT != null}) {
                            it.NUMBERSLEFT = viewModel.viewPhoneModel.PHONEDETAIL.PHNUMBERSLEFT
                        }
                    }
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "total_phone_viewed", viewModel.viewPhoneModel.PHONEDETAIL.PHNUMBERSVIEWED)
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "phone_count_left", viewModel.viewPhoneModel.PHONEDETAIL.PHNUMBERSLEFT)
                    fragbundle.putString("contactNo", viewModel.viewPhoneModel.PHONEDETAIL.CONTACTNUM)
                    fragbundle.putString("secondarycontactNo", viewModel.viewPhoneModel.PHONEDETAIL.PARENTCONTACTNUM)
                    fragbundle.putString("memberName", viewModel.viewPhoneModel.OPPMEMERNAME)
                    fragbundle.putString("photopath", phoneres.getString("photopath"))
                    fragbundle.putString("oppositematriid", phoneres.getString("oppositematriid"))
                    fragmet.setArguments(fragbundle)
                    fragmet.show(viewnoFragmentManager, "makecallpopup")
                } else if (!viewModel.viewPhoneModel.RESPONSECODE.equals("663", true) &&  !viewModel.viewPhoneModel.RESPONSECODE.equals("929", true)) {
                    CommonUtilities.getInstance().displayToastMessageLong(viewModel.viewPhoneModel.ERRORDESC, activity)
                } else {
                    dismiss()
                    // The last argument is true for 663 and false for 929.
                    CommonUtilities.getInstance().showUpgradeDialog(context, viewModel.viewPhoneModel.ERRORDESC, viewModel.viewPhoneModel.RESPONSECODE.equals("663", true))
                }
            }else if (arg is ErrorHandler){
                // The error value is used as a string resource id.
                CommonUtilities.getInstance().displayToastMessage(contxt.getString(arg.error as Int), contxt)
            }else if (arg is ProgressHandler){
                // showHide true shows the spinner with "Processing..."; false dismisses and
                // cancels it.
                if (arg.showHide) {
                    progress?.setMessage("Processing...")
                    progress?.show()
                } else {
                    progress?.dismiss()
                    progress?.cancel()
                }

            }

    }


}
