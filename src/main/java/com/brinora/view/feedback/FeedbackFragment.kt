/*
 * Collects a feedback text, posts it through Retrofit and reacts to the server reply. A
 * QuickTourViewModel is bound to the layout and this fragment observes it, so clicks on the submit
 * or connection-timeout views reach update, which calls sendFeedBack. sendFeedBack enqueues the
 * call with this fragment as listener and request id 9, and keeps it in mCallList so onDestroy can
 * cancel it. onReceiveResult then puts FeedbackSuccessFragment in this fragment's place on a valid
 * reply, logs in again and restarts FeedbackMainActivity on code 626, or shows the server's error
 * text.
 */
package com.brinora.view.feedback

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.databinding.FeedbackBinding
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.databinding.DataBindingUtil

import retrofit2.Call
import retrofit2.Response

class FeedbackFragment : Fragment(), ApiRequestListener, Observer {

    internal var mBinding: FeedbackBinding? = null
    internal var context: Activity? = null
    /**
     * Built once per fragment from the base URL that UrlGenerator returns for 1000; sendFeedBack
     * builds its request through it.
     */
    private val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Passed to AddToEnqueue, so replies come back to onReceiveResult or onReceiveError on this
     * fragment.
     */
    private val mListener: FeedbackFragment = this
    /**
     * Holds every enqueued call, so onDestroy can cancel any that are still pending.
     */
    private val mCallList = ArrayList<Call<*>>()
    private var mFragmentTransaction: FragmentTransaction? = null
    private var mFragmentManager: FragmentManager? = null
    private var quickTourViewModel: QuickTourViewModel? = null

    //**** Remove Fragment ****//
    private fun removeFragment(fragment: Fragment) {
        // Skipped when the fragment is detached, because then there is no activity fragment
        // manager to use.
        if (activity != null) {
            mFragmentManager = activity!!.supportFragmentManager
            mFragmentTransaction = mFragmentManager!!.beginTransaction()
            mFragmentTransaction!!.remove(this)
            // R.id.loginfragment is the container FeedbackMainActivity fills, so the given
            // fragment takes this one's place.
            mFragmentTransaction!!.replace(R.id.loginfragment, fragment)
            mFragmentTransaction!!.commit()
            // Runs the commit at once instead of later, so the new screen is in place when this
            // method returns.
            mFragmentManager!!.executePendingTransactions()
        }
    }

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // Failures during inflation and setup are logged rather than rethrown.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.feedback, container, false)
            context = activity
            quickTourViewModel = QuickTourViewModel()
            mBinding!!.viewModel = quickTourViewModel
            // Registers this fragment, so clicks the view model reports arrive in update.
            quickTourViewModel!!.addObserver(this)
            mBinding!!.connectionTimeoutId.visibility = View.GONE

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling every pending call keeps replies from reaching a destroyed fragment.
        for (call in mCallList) {
            call.cancel()
        }
        mCallList.clear()
        context!!.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        System.gc()
    }

    override fun onReceiveResult(requestId: Int, result: Response<*>) {
        // Only replies tagged 9, the id sendFeedBack uses, are handled; any other id is ignored.
        if (requestId == 9) {
            try {
                // The body is parsed into CommonParser; a null result takes the else branch and
                // shows the generic error toast.
                val commonParserParser = RetrofitConnect.getInstance().dataConvertor(result, CommonParser::class.java)
                if (commonParserParser != null) {
                    when {
                        // A response code and error text that pass the validity check lead to the
                        // success screen.
                        CommonUtilities.getInstance().isServiceResponseValidOrNot(commonParserParser.RESPONSECODE, commonParserParser.ERRORDESC) -> removeFragment(FeedbackSuccessFragment())
                        // Session expired: log in again and reopen the feedback screen
                        commonParserParser.RESPONSECODE.equals("626", ignoreCase = true) -> if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            CommonUtilities.getInstance().showProgressDialog(context, context!!.resources.getString(R.string.loading_msg))
                            val loginResult = CommonUtilities.getInstance().loginIntoApp(context)
                            if (loginResult != null) {
                                // Only a valid login finishes this activity and starts a new
                                // FeedbackMainActivity; if loginResult is null or invalid, nothing
                                // is resent.
                                if (CommonUtilities.getInstance().checkLoginIsValidOrNot(loginResult, context)) {
                                    val intent = Intent(context, FeedbackMainActivity::class.java)
                                    context!!.finish()
                                    startActivity(intent)
                                    CommonUtilities.getInstance().cancelProgressDialog(context)
                                } else {
                                    CommonUtilities.getInstance().cancelProgressDialog(context)
                                }
                            }

                        }
                        else -> Toast.makeText(context, commonParserParser.ERRORDESC, Toast.LENGTH_LONG).show()
                    }
                    // Closes the dialog opened by sendFeedBack after any parsed reply; the finally
                    // block closes it again, so it is also closed when an exception is thrown.
                    CommonUtilities.getInstance().cancelProgressDialog(context)
                } else {
                    Toast.makeText(context, context!!.resources.getString(R.string.common_error_msg), Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Parsing or UI failures are logged together with the request id and the raw
                // response.
                ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestId, result)
            } finally {
                CommonUtilities.getInstance().cancelProgressDialog(context)
            }
        }
    }

    override fun onReceiveError(requestId: Int, errorCode: String) {
        // Returns early when the fragment is detached, so no dialog or toast uses a stale context.
        if (!isAdded) return
        CommonUtilities.getInstance().cancelProgressDialog(context)
        Toast.makeText(context, context!!.resources.getString(R.string.common_error_msg), Toast.LENGTH_LONG).show()
    }



    /**
     * The text is trimmed of every character up to a space before the emptiness check, so "  "
     * becomes "" and only the Please_enter_feedback toast is shown. The request parameters are
     * Constants.MATRIID followed by the untrimmed text, built for id 9.
     */
    fun sendFeedBack(){
        if (mBinding!!.feedbackdesc.text!!.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                CommonUtilities.getInstance().showProgressDialog(activity, getString(R.string.Sending))
                val inputtextarray = ArrayList<String>()
                inputtextarray.add(Constants.MATRIID)
                inputtextarray.add(mBinding!!.feedbackdesc.text!!.toString())
                val response = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(9), WebServiceUrlParameters.getInstance().getRetroFitParameters(inputtextarray, 9))
                // The call is tracked before it is enqueued, so onDestroy can cancel it.
                mCallList.add(response)
                RetrofitConnect.getInstance().AddToEnqueue(response, mListener, 9)
            } else {
                CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
            }
        }else{
            Toast.makeText(activity,getString(R.string.Please_enter_feedback),  Toast.LENGTH_LONG).show()

        }

    }

    override fun update(observable: Observable?, data: Any?) {
        // Only View payloads count; other data, or a view id other than these two, is ignored.
        if (data is View) {
            when (data.id) {
                R.id.connection_timeout_id ->  sendFeedBack()
                R.id.feedbacksubmit ->  sendFeedBack()
            }
        }
    }
}
