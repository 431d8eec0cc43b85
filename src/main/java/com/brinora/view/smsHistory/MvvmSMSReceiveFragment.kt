/*
 * Shows one tab of SMS history as a paged list. onCreateView builds the RecyclerView and adapter,
 * registers the fragment as an Observer of its own SMSHistoryViewModel, and loadapi asks for the
 * current page. Replies come back through update as a HashMap: an "smsList" entry replaces the
 * adapter rows, an "smsListScroll" entry appends them, and an "error" entry of "1" rolls back
 * paging state and offers a retry. Scrolling to the last row posts a request for page + 1, and
 * isloading keeps a second request from starting until a reply clears it. getCurrentTab resets
 * page, rows and position state before reloading, and it is also the retry action.
 */
package com.brinora.view.smsHistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.data.model.CommunicationModel
import com.brinora.databinding.MvvmSmsListBinding
import com.brinora.helpers.CustomTextView
import com.brinora.helpers.RecyclerItemDecoration
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.listeners.SmsListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.smsHistory.SMSHistoryViewModel

import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * Acts as SmsListener for the adapter, receiving row taps in getitemclick, and as a
 * java.util.Observer of the view model, receiving replies in update.
 */
class MvvmSMSReceiveFragment : Fragment(), SmsListener, Observer {

    private lateinit var dataBinding: MvvmSmsListBinding

    lateinit var smsListviewAdapter: MvvmSMSListviewAdapter
    /**
     * True while a page request is outstanding. It is also left true after an empty or invalid
     * first page, which stops getResultOnScroll from asking for more.
     */
    private var isloading: Boolean = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Both this and visibleItemPosition hold the first visible adapter position, which the badge
     * shows 1-based.
     */
    private var profileFirstVisibleItem: Int = 0
    private var visibleItemPosition: Int = 0
    /**
     * Tab 0 gets the receive empty text in showNoFoundData, and any other value gets the send
     * text; only 0 and 1 trigger a load. It is read in onCreateView, so it must be set before the
     * view is created or be changed through getCurrentTab.
     */
    var tabPos: Int = 0
    /**
     * 1-based page number. It is raised before each scroll request and lowered again on an error
     * reply.
     */
    var page = 1
    private lateinit var smsHistoryViewModel: SMSHistoryViewModel
    /**
     * Taken from the "from" argument and forwarded to ViewProfileActivity as communicationFrom; it
     * stays empty when the argument is absent.
     */
    private var from: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.mvvm_sms_list, container, false)
        // A new view model is created for each view and observed by this fragment, so its replies
        // reach update.
        smsHistoryViewModel = SMSHistoryViewModel()
        smsHistoryViewModel.addObserver(this)
        linearLayoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = RecyclerItemDecoration(resources.getDimension(R.dimen._2sdp).toInt())
        dataBinding.recyclerview.addItemDecoration(dividerItemDecoration)
        dataBinding.recyclerview.itemAnimator = DefaultItemAnimator()
        dataBinding.recyclerview.setHasFixedSize(true)
        dataBinding.recyclerview.layoutManager = linearLayoutManager
        // The adapter is built here but is only attached to the RecyclerView once a first page
        // with rows arrives in update.
        smsListviewAdapter = MvvmSMSListviewAdapter(this.requireContext(), tabPos, this@MvvmSMSReceiveFragment)
        arguments?.let {
            if (it.containsKey("from"))
                // If the key is present with a null value, the !! throws here.
                from = it.getString("from")!!
        }
        dataBinding.listItemPosition.visibility = View.GONE

        dataBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position badge is shown only while the list moves and is hidden once it
                // settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dataBinding.listItemPosition.visibility = View.GONE
                } else {
                    dataBinding.listItemPosition.visibility = View.VISIBLE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll step, so the end-of-list check repeats often and relies on
                // isloading to send a single request.
                getResultOnScroll()
            }
        })

        Constants.trkModule = resources.getString(R.string.trkSmsActivity)
        // Both known tabs load the same way; any other tabPos leaves the list empty until
        // getCurrentTab is called.
        if (tabPos == 0) {
            loadapi()
        } else if (tabPos == 1) {
            loadapi()
        }

        // Retry reuses getCurrentTab, which clears the rows and resets to page 1 before reloading.
        dataBinding.connectionTimeoutLayout.findViewById<View>(R.id.connection_timeout_layout).setOnClickListener { getCurrentTab(tabPos) }

        return dataBinding.root
    }

    private fun getResultOnScroll() {
        try {
            // Ignores scroll callbacks that arrive while the fragment is detached or before the
            // adapter exists.
            if (!isAdded || !::smsListviewAdapter.isInitialized) {
                return
            }
            profileFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            visibleItemPosition = profileFirstVisibleItem

            // Shows the first visible row 1-based, e.g. position 0 shows "1".
            dataBinding.listItemPosition.text = (visibleItemPosition + 1).toString() + ""
            dataBinding.listItemPosition.visibility = View.VISIBLE

            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                if (dataBinding.recyclerview.layoutManager != null) {
                    // First visible position plus the number of attached child views equals
                    // itemCount only when the last row is on screen. For example, first visible 15
                    // with 5 children and 20 items gives 20 == 20, so a page is requested; first
                    // visible 10 gives 15, so nothing happens.
                    val totalItemCount: Int = linearLayoutManager.findFirstVisibleItemPosition() + dataBinding.recyclerview.childCount
                    val lastInScreen = linearLayoutManager.itemCount
                    if (totalItemCount == lastInScreen) {
                        // An itemCount of 0 means nothing is loaded yet, and isloading blocks a
                        // second request while one is outstanding.
                        if (lastInScreen != 0 && !isloading) {
                            // Reached the end of the list: request the next page
                            dataBinding.recyclerview.post {
                                // Runs after the current scroll callback returns, so the adapter
                                // is not changed from inside it.
                                smsListviewAdapter.showLoading(true)
                                isloading = true
                                page += 1
                                // Scroll requests pass 20099 here, while the first load passes
                                // 20098.
                                smsHistoryViewModel.constructedParams(page, 20099, tabPos)
                            }
                        }
                    }
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), activity)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    private fun loadapi() {
        try {
            // When offline, this hides the spinner and progress dialog and shows the
            // connection-timeout panel with a toast. No request is made and page is left
            // unchanged.
            if (!CommonUtilities.getInstance().isNetAvailable(activity)) {
                if (!(dataBinding.loading == null)) if (dataBinding.loading.isShown) dataBinding.loading.visibility = View.GONE
                CommonUtilities.getInstance().cancelProgressDialog(activity)
                dataBinding.recyclerview.visibility = View.GONE
                dataBinding.connectionTimeoutLayout.findViewById<CustomTextView>(R.id.connection_timeout).text = resources.getString(R.string.connection_timeout)
                dataBinding.connectionTimeoutLayout.findViewById<View>(R.id.connection_timeout_layout).visibility = View.VISIBLE
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), activity)
                return
            } else {
                dataBinding.listItemPosition.visibility = View.GONE
                dataBinding.recyclerview.visibility = View.GONE
                dataBinding.connectionTimeoutLayout.findViewById<View>(R.id.connection_timeout_layout).visibility = View.GONE
                try {
                    smsHistoryViewModel.constructedParams(page, 20098, tabPos)
                    // Set after the request call, so a thrown exception leaves isloading as it
                    // was. While it is true, scrolling cannot start paging during the first load.
                    isloading = true
                    dataBinding.loading.visibility = View.VISIBLE
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }
            }

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Reuses the connection-timeout panel for the empty state and removes any click listener from
     * its message text.
     */
    private fun showNoFoundData() {
        try {
            dataBinding.recyclerview.visibility = View.GONE
            dataBinding.listItemPosition.visibility = View.GONE
            dataBinding.loading.visibility = View.GONE
            dataBinding.connectionTimeoutLayout.visibility = View.VISIBLE
            dataBinding.connectionTimeoutLayout.findViewById<CustomTextView>(R.id.connection_timeout).setOnClickListener(null)
            dataBinding.connectionTimeoutLayout.findViewById<CustomTextView>(R.id.connection_timeout).visibility = View.VISIBLE
            dataBinding.connectionTimeoutLayout.findViewById<CustomTextView>(R.id.connection_timeout).text = resources.getString(if (tabPos == 0) R.string.nodatafound_sms_receive else R.string.nodatafound_sms_send)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a HashMap payload is handled key by key; any other payload just hides the spinner and
     * the footer.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data is HashMap<*, *>) {
            if (data.containsKey("smsList")) {
                val data = data["smsList"] as CommunicationModel
                // A valid first page replaces the rows rather than appending them, so a reload
                // starts from an empty list.
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(data.RESPONSECODE, data.ERRORDESC)) {
                    smsListviewAdapter.smsList.clear()
                    dataBinding.loading.visibility = View.GONE
                    dataBinding.listItemPosition.visibility = View.GONE
                    dataBinding.recyclerview.visibility = View.VISIBLE
                    dataBinding.connectionTimeoutLayout.findViewById<CustomTextView>(R.id.connection_timeout).visibility = View.GONE
                    if (data.PROFILEDETAILS.size > 0) {
                        smsListviewAdapter.smsList.addAll(data.PROFILEDETAILS)
                        isloading = false
                        dataBinding.listItemPosition.visibility = View.VISIBLE
                        activity?.runOnUiThread {
                            // The adapter is attached only here, once a non-empty first page has
                            // arrived.
                            dataBinding.recyclerview.adapter = smsListviewAdapter
                        }
                    } else {
                        // isloading stays true after an empty or invalid first page, so scrolling
                        // never asks for page 2.
                        isloading = true
                        showNoFoundData()
                    }
                } else {
                    isloading = true
                    showNoFoundData()
                }
            } else if (data.containsKey("smsListScroll")) {
                try {
                    val communicationModel = data["smsListScroll"] as CommunicationModel
                    // Only a response code of "200" appends rows. Any other code just hides the
                    // footer and leaves isloading unchanged.
                    if (communicationModel.RESPONSECODE.equals("200", ignoreCase = true)) {
                        isloading = false
                        smsListviewAdapter.smsList.addAll(communicationModel.PROFILEDETAILS)
                        smsListviewAdapter.notifyDataSetChanged()
                        smsListviewAdapter.showLoading(false)
                    } else {
                        smsListviewAdapter.showLoading(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (data.containsKey("error"))
                // An "error" value of "1" undoes the pending page when a request was outstanding
                // and page is above 1. For example, a failed page 3 leaves page at 2, so the next
                // scroll asks for 3 again; page 1 is never lowered.
                if ((data["error"] as String).equals("1", ignoreCase = true)) {
                    if (isAdded) {
                        if (!(dataBinding.loading == null)) if (dataBinding.loading.isShown) dataBinding.loading.visibility = View.GONE
                        smsListviewAdapter.showLoading(false)
                        if (isloading && page > 1) page -= 1
                        isloading = false
                        CommonUtilities.getInstance().cancelProgressDialog(activity)
                        dataBinding.connectionTimeoutLayout.findViewById<CustomTextView>(R.id.connection_timeout).text = getString(R.string.network_msg) + " - tap to retry"
                        dataBinding.connectionTimeoutLayout.visibility = View.VISIBLE
                    }
                }
        } else {
            dataBinding.loading.visibility = View.GONE
            smsListviewAdapter.showLoading(false)
        }
    }

    /**
     * Copies the rows into Constants.communicationList, so the profile screen gets a list that
     * later adapter changes do not alter. It then opens that screen at the tapped position with
     * the current page. The screen is started from the host activity, so the result for request
     * code 250 goes to that activity.
     */
    override fun getitemclick(position: Int) {
        Constants.communicationList = ArrayList(smsListviewAdapter.smsList) // the profile pages through this tab's rows
        val intent = Intent(activity, ViewProfileActivity::class.java)
        intent.putExtra("from", "smsActivity")
        intent.putExtra("selecteditem", position)
        intent.putExtra("communicationFrom", from)
        intent.putExtra("page", page)
        (activity as Activity).startActivityForResult(intent, 250)

    }

    /**
     * Part of SmsListener; this fragment does nothing with it.
     */
    override fun getSMS(responsecode: String) {}

    /**
     * Switches to tab pos and reloads from page 1. Rows, recycled views and position state are
     * cleared first, so no rows from the old tab stay visible. Only 0 and 1 send an analytics
     * event and load.
     */
    fun getCurrentTab(pos: Int) {
        try {
            tabPos = pos
            smsListviewAdapter.setCurrentTab(tabPos)
            page = 1
            visibleItemPosition = 0
            profileFirstVisibleItem = 0
            smsListviewAdapter.smsList.clear()
            dataBinding.recyclerview.invalidate()
            dataBinding.recyclerview.recycledViewPool.clear()
            smsListviewAdapter.notifyDataSetChanged()
            if (pos == 0) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity,resources.getString(R.string.sms_screen_smsactivity),resources.getString(R.string.sms_who_sent_me_action),resources.getString(R.string.action_click),1)
                loadapi()
            } else if (pos == 1) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity,resources.getString(R.string.sms_screen_smsactivity),resources.getString(R.string.sms_who_i_sent_action),resources.getString(R.string.action_click),1)
                loadapi()
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
}
