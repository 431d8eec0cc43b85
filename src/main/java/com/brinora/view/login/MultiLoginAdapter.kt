/*
 * Shows the accounts tied to one login as tappable rows and finishes the login for the row the
 * user picks. A tap checks the network, highlights that row, shows a progress dialog and asks the
 * view model to log in with that account's MATRIID, SALT and COMMUNITYID. The adapter observes the
 * view model, so the reply arrives in update as either an ErrorHandler or a LoginModel. For a
 * LoginModel it may store default credentials, turns the response code into a flag and routes on
 * it: flags 2 to 4 go on to password setup or home mobile verification, and other flags show a
 * message. Each update cancels the progress dialog when it ends.
 */
package com.brinora.view.login

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson

import com.brinora.R
import com.brinora.data.database.DatabaseConnectionHelper
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.LoginModel
import com.brinora.databinding.MultiLoginListItemBinding
import com.brinora.helpers.Validations
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.login.MultiLoginViewModel

import java.util.Observable
import java.util.Observer

/**
 * When loginviaotp is true, update skips the credential insert and sends the user to SetPassword
 * instead of the upgrade and verification checks.
 */
class MultiLoginAdapter(private var multilogindetails: LoginModel, var context: Activity, var loginviaotp: Boolean) : RecyclerView.Adapter<MultiLoginAdapter.MultiLoginAdapterHolder>(), Observer {
    /**
     * Replaced in every onCreateViewHolder call, so it holds the model made for the most recent
     * holder. Every row's click sends its request through this one model, while the adapter stays
     * registered as an observer of each model it created.
     */
    private lateinit var multiLoginViewModel: MultiLoginViewModel
    private lateinit var layoutInflater: LayoutInflater
    /**
     * The row currently highlighted; null until the first tap.
     */
    private var selectedView: TextView? = null

    /**
     * Creates a new view model for each holder and binds it to the row layout; the inflater is
     * built once, from the first parent's context.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): MultiLoginAdapterHolder {
        multiLoginViewModel = MultiLoginViewModel(context)
        multiLoginViewModel.addObserver(this)
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(group.context)
        }
        val binding = DataBindingUtil.inflate<MultiLoginListItemBinding>(layoutInflater, R.layout.multi_login_list_item, group, false) as MultiLoginListItemBinding
        binding.viewmodel = multiLoginViewModel
        return MultiLoginAdapterHolder(binding)
    }

    /**
     * Resets the previous selection to white with accent text, then paints the new one in the
     * pressed colour with white text. Tapping the same row again resets it and then highlights it
     * again, so it ends up highlighted.
     */
    private fun backgroundChange(selectedView: TextView) {
        if (this.selectedView != null) {
            this.selectedView!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            this.selectedView!!.setTextColor(ContextCompat.getColor(context, R.color.colorAccentNew))
            this.selectedView = selectedView
        } else {
            this.selectedView = selectedView
        }
        selectedView.setBackgroundColor(ContextCompat.getColor(context, R.color.list_background_pressed))
        selectedView.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    override fun onBindViewHolder(holder: MultiLoginAdapterHolder, position: Int) {
        // The row label joins MATRIID and DOMAINNAME with " - ", so "A1" and "x" give "A1 - x".
        holder.itemView.findViewById<TextView>(R.id.tv_view).text = multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL[position].MATRIID + " - " + multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL[position].DOMAINNAME
        // Only the last row hides its divider; with 3 accounts that is position 2.
        if (multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.size - 1 == position) {
            holder.itemView.findViewById<View>(R.id.div_view_list).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.div_view_list).visibility = View.VISIBLE
        }

        // The listener captures the position given at bind time and uses it to pick the account to
        // log in with.
        holder.itemView.findViewById<TextView>(R.id.tv_view).setOnClickListener { v ->
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                backgroundChange(v as TextView)
                CommonUtilities.getInstance().showProgressDialog(context, context.resources.getString(R.string.loading_msg))
                // The result is not returned here; it arrives later through update.
                multiLoginViewModel.callMultiLoginAPI(multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL[position].MATRIID, multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL[position].SALT,multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL[position].COMMUNITYID)
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)
            }
        }
    }

    override fun getItemCount(): Int {
        return multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.size
    }

    /**
     * Any exception is swallowed, and the finally block cancels the progress dialog even after an
     * early return.
     */
    override fun update(observable: Observable?, data: Any?) {
        try {
            if (data is ErrorHandler) {
                // The error is either a literal message or a string resource id.
                if (data.error is String) {
                    CommonUtilities.getInstance().displayToastMessage(data.error.toString(), context)
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.resources.getString(data.error as Int), context)
                }
            } else if (data is LoginModel) {
                // Add login credentials in Database if not exist (Default Matri Id); COUNT(*) always yields one row, its value tells whether the table is empty
                if(!loginviaotp) {
                    val helper = DatabaseConnectionHelper(context)
                    val db = helper.writableDatabase
                    val cursor = db.rawQuery("SELECT COUNT(*) FROM Login_Details", null)
                    // Inserts only when the table is empty and ACCOUNTDETAILS is present, storing
                    // the response's MATRIID and COMMUNITYID with the PASSWORD of the first
                    // account detail.
                    if (cursor.moveToFirst() && cursor.getInt(0) == 0 && data.ACCOUNTDETAILS != null) {
                        val insertQuery = "insert into Login_Details(Matriid,Password,Community_Id)values(?,?,?)"
                        db.execSQL(insertQuery, arrayOf<Any?>(data.MATRIID, data.ACCOUNTDETAILS.ACCOUNTDETAIL[0].PASSWORD, data.COMMUNITYID))
                    }
                    cursor.close()
                    helper.close()
                }
                var responseCode = data.RESPONSECODE
                // The response code passes through pageValidation before the flag is computed, and
                // flag 1 shows that validated code itself as the message.
                responseCode = Validations.pageValidation(responseCode, context)
                val loginAuthenticateFlagValue = CommonServiceCodes.getInstance()
                        .checkNormalLoginValidity(context, responseCode, 0, data)
                if (loginAuthenticateFlagValue == 1) {
                    CommonUtilities.getInstance().displayToastMessage(responseCode, context)
                    return
                }

                // Flags 2, 3 and 4 are the paths that continue the login.
                if (loginAuthenticateFlagValue == 2 || loginAuthenticateFlagValue == 3 || loginAuthenticateFlagValue == 4) {
                    if (null != data.PAYMENTDASHBANNER) {
                        Constants.PAYMENTDASHBANNER = data.PAYMENTDASHBANNER
                    }
                    // A null or blank SOCKETTIMEOUT keeps the current value; otherwise it is
                    // parsed, so "30" gives 30.
                    Constants.CHAT_SOCKET_TIMEOUT = if (null != data.SOCKETTIMEOUT && data.SOCKETTIMEOUT.trim().length != 0) Integer.valueOf(data.SOCKETTIMEOUT) else Constants.CHAT_SOCKET_TIMEOUT
                    // For OTP login, the stored password is cleared and the whole response is
                    // saved as JSON under "loginmodel" so that SetPassword can read it.
                    if(loginviaotp){
                        Constants.MATRIID = data.MATRIID
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context,"UserPassword","")
                        val gson = Gson()
                        val loginmodel = gson.toJson(data)
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "loginmodel", loginmodel)
                        val intent = Intent(context, SetPassword::class.java)
                        context.startActivity(intent)
                    }else {
                        // Both upgrade popups return before finish(), so the current activity
                        // stays open behind them.
                        if (null != data.DVMAPPUPDATE && data.DVMAPPUPDATE.equals("1", true)) {
                            CommonUtilities.getInstance().showDvmUpgradePopup(context)
                            return
                        }
                        // Check for the mandatory update
                        if (data.APPFORCEUPGRADE != null && data.APPFORCEUPGRADE.length > 0 && data.APPFORCEUPGRADE.split("~")[0].equals("1", true)) {
                            CommonUtilities.getInstance().showForceUpdatePopup(context, data.APPFORCEUPGRADE)
                            return
                        }
                        // Flag 4 only adds a warning here and does not stop the login.
                        if (!CommonUtilities.isGlobalMatrimony() && loginAuthenticateFlagValue == 4) {
                            CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.mobile_number_not_verified), context)
                        }
                        // Authenticated, sent to home mobile verification
                        CommonServiceCodes.getInstance().callHomeMobileVerify(context, data)
                    }
                    // Reached by both the OTP branch and the home verification branch.
                    context.finish()
                } else if (loginAuthenticateFlagValue == 5) {
                    // Matriid Suspended Invalid Login
                    CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.login_suspended), context)
                } else if (loginAuthenticateFlagValue == 6) {
                    CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.got_married), context)
                } else if (loginAuthenticateFlagValue == 8) {
                    // Flag 8 shows the same message as flag 6 but also returns the user to the
                    // login screen.
                    CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.got_married), context)
                    CommonUtilities.getInstance().launchLoginScreen(context)
                } else {
                    // Any flag not handled above gets the generic failure message.
                    CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.login_failure), context)
                }
            }
        } catch (ex: Exception) {
        } finally {
            CommonUtilities.getInstance().cancelProgressDialog(context)
        }
    }

    /**
     * Holds the binding, though onBindViewHolder looks views up by id on itemView.
     */
    class MultiLoginAdapterHolder(val view: MultiLoginListItemBinding) : RecyclerView.ViewHolder(view.root)

}
