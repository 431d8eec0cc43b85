/*
 * Runs the screen where a user picks a new password, then stores it locally and moves on. The
 * activity registers itself as an observer of its MultiLoginViewModel, and everything arrives
 * through update: a clicked View starts validation and the request, and a CommonParser carries the
 * service reply. On a valid reply, the account id and community id come from a JSON LoginModel
 * kept in shared preferences. These are written with the trimmed new password into the
 * Login_Details table, and the password is also saved in preferences. Then the code either shows
 * an upgrade popup and stays, or starts home mobile verification, clears the temporary preferences
 * and finishes.
 */
package com.brinora.view.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.data.database.DatabaseConnectionHelper
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.data.model.LoginModel
import com.brinora.databinding.SetPasswordBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.login.MultiLoginViewModel
import com.google.gson.Gson

import java.util.Observable
import java.util.Observer

class SetPassword : BaseActivity(), Observer {
    /**
     * Created in onCreate and bound to the layout, so the layout's submit button reaches this same
     * instance and its notifications come back to update.
     */
    lateinit var viewModel: MultiLoginViewModel
    lateinit var mBinding: SetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.set_password)
            viewModel = MultiLoginViewModel(this)
            mBinding.viewmodel = viewModel
            // Registering here is what routes both button clicks and service results into update;
            // without it the submit button does nothing visible.
            viewModel.addObserver(this)
            setToolbarTitle(getString(R.string.title_activity_changepassword))
            // Hiding the up arrow, together with the empty onBackPressed, means the screen is left
            // only through finish or the upgrade popups.
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            var Appname = resources.getString(R.string.app_name)
            // Splitting on Constants.PrefixAppName gives the text before the prefix as piece zero.
            // Its length is the colour boundary: for a name "AbcDef" split on "Def", characters 0
            // to 3 become yellow and 3 to 6 red.
            var spliecedAppname = Appname.split(Constants.PrefixAppName).toTypedArray()
            val spannable: Spannable = SpannableString(resources.getString(R.string.app_name))
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.forgot_yellow_color)), 0, spliecedAppname[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.forgot_red_color)), spliecedAppname[0].length, resources.getString(R.string.app_name).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvTitle.text = spannable
            // The same asset font is loaded separately for each of the four password views.
            mBinding.txtNewPwdLayout.setTypeface(Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf"))
            mBinding.txtNewPwd.setTypeface(Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf"))
            mBinding.txtConfirmPwdLayout.setTypeface(Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf"))
            mBinding.txtConfirmPwd.setTypeface(Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf"))

        } catch (e: Exception) {
            // Any failure during setup is only logged, so the screen keeps whatever was set up
            // before the exception.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    override fun update(o: Observable?, arg: Any?) {
        try {
            // Both clicks and service replies pass through here, so any open progress dialog is
            // dismissed first, including the one shown before the request.
            CommonUtilities.getInstance().cancelProgressDialog(this)
            if (arg is View) {
                when (arg.id) {
                    R.id.btn_submit -> {
                        // Checks run in order, and only the first failure shows an error. Lengths
                        // use trimmed text and must be 6 to 12 inclusive: "  abc12  " trims to 5
                        // characters and gets the minimum-length message.
                        if (mBinding.txtNewPwd.getText().toString().trim().length == 0) {
                            CommonUtilities.getInstance().setError(mBinding.txtNewPwdLayout, mBinding.txtNewPwd, getString(R.string.enter_new_password), this)
                        } else if (mBinding.txtNewPwd.getText().toString().trim().length < 6 ||
                                mBinding.txtNewPwd.getText().toString().trim().length > 12) {
                            CommonUtilities.getInstance().setError(mBinding.txtNewPwdLayout, mBinding.txtNewPwd, getString(R.string.new_password_min_length), this)
                        } else if (mBinding.txtConfirmPwd.getText().toString().trim().length == 0) {
                            // Once the new-password field has passed its checks, any earlier error
                            // on it is cleared before the confirm field is flagged.
                            CommonUtilities.getInstance().removeError(mBinding.txtNewPwdLayout, mBinding.txtNewPwd, this)
                            CommonUtilities.getInstance().setError(mBinding.txtConfirmPwdLayout, mBinding.txtConfirmPwd, getString(R.string.reconfirm_new_password), this)
                        } else if (mBinding.txtConfirmPwd.getText().toString().trim().length < 6 ||
                                mBinding.txtConfirmPwd.getText().toString().trim().length > 12) {
                            CommonUtilities.getInstance().removeError(mBinding.txtNewPwdLayout, mBinding.txtNewPwd, this)
                            CommonUtilities.getInstance().setError(mBinding.txtConfirmPwdLayout, mBinding.txtConfirmPwd, getString(R.string.confirm_Password_min_length), this)
                        } else if (mBinding.txtConfirmPwd.getText().toString().trim() != mBinding.txtNewPwd.getText().toString().trim()) {
                            CommonUtilities.getInstance().removeError(mBinding.txtNewPwdLayout, mBinding.txtNewPwd, this)
                            CommonUtilities.getInstance().setError(mBinding.txtConfirmPwdLayout, mBinding.txtConfirmPwd, getString(R.string.password_not_match), this)
                        } else {
                            CommonUtilities.getInstance().removeError(mBinding.txtNewPwdLayout, mBinding.txtNewPwd, this)
                            CommonUtilities.getInstance().removeError(mBinding.txtConfirmPwdLayout, mBinding.txtConfirmPwd, this)
                            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                                CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
                                // Both fields are passed as typed, without the trim used in the
                                // checks above.
                                viewModel.callsetpassword(mBinding.txtNewPwd.getText().toString(), mBinding.txtConfirmPwd.getText().toString())
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
                            }
                        }
                    }
                    else -> {
                    }
                }
            } else if (arg is CommonParser) {
                // Only a reply judged valid from its RESPONSECODE and ERRORDESC stores anything;
                // any other reply shows Constants.errorMessage.
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(arg.RESPONSECODE, arg.ERRORDESC)) {
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.password_changed_sucessfully), this)
                    // The LoginModel is rebuilt from the JSON stored under "loginmodel", which is
                    // removed only at the end of the success path.
                    var loginModel: LoginModel = Gson().fromJson(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "loginmodel"), LoginModel::class.java)
                    val mdatabasehelper = DatabaseConnectionHelper(this)
                    val db = mdatabasehelper.writableDatabase
                    // Either branch ends with Login_Details holding a single row: this account,
                    // the trimmed new password and the community id.
                    val mcursor = db.rawQuery("SELECT COUNT(*) FROM Login_Details", null)
                    if (mcursor.count == 0) {
                        db.execSQL("insert into Login_Details(Matriid,Password,Community_Id) values(?,?,?)", arrayOf<Any?>(loginModel.MATRIID, mBinding.txtNewPwd.getText().toString().trim(), loginModel.COMMUNITYID))
                    } else {
                        db.execSQL("delete from Login_Details")
                        db.execSQL("insert into Login_Details(Matriid,Password,Community_Id) values(?,?,?)", arrayOf<Any?>(loginModel.MATRIID, mBinding.txtNewPwd.getText().toString().trim(), loginModel.COMMUNITYID))
                    }
                    mcursor.close()
                    // The saved password is the trimmed text, matching the value written to the
                    // table.
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "UserPassword", mBinding.txtNewPwd.getText().toString().trim())
                    mdatabasehelper.close()
                    // A DVMAPPUPDATE of "1" (any case) shows the popup and returns before finish,
                    // so the activity stays open and "loginmodel" and "mobkey" are kept.
                    if (loginModel.DVMAPPUPDATE != null && loginModel.DVMAPPUPDATE.equals("1", ignoreCase = true)) {
                        CommonUtilities.getInstance().showDvmUpgradePopup(this)
                        return
                    }
                    if (loginModel.APPFORCEUPGRADE != null && loginModel.APPFORCEUPGRADE.length!=0) {
                        // APPFORCEUPGRADE is read as fields split on "~", with trailing empty
                        // fields dropped. Only the first field decides: "1~abc" gives ["1","abc"],
                        // and the popup gets the whole original string.
                        val strings1 = loginModel.APPFORCEUPGRADE.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val appupgrade = strings1[0]
                        if (appupgrade.equals("1", ignoreCase = true)) {
                            CommonUtilities.getInstance().showForceUpdatePopup(this, loginModel.APPFORCEUPGRADE)
                            return
                        }
                    }
                    // This is reached only when neither popup applies. Verification starts before
                    // the temporary preferences are removed and the activity finishes.
                    CommonServiceCodes.getInstance().callHomeMobileVerify(this,loginModel)
                    SharedPreferenceData.getInstance().removeSharedPref(this, "loginmodel")
                    SharedPreferenceData.getInstance().removeSharedPref(this, "mobkey")
                    finish()
                } else {
                    Toast.makeText(applicationContext, Constants.errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            // Errors from validation, the database or JSON parsing are logged here, leaving the
            // activity open with the progress dialog already dismissed.
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }
}
