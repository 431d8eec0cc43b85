/*
 * Shows a paged list of profiles tied to one privacy category, chosen by the "from" intent extra,
 * and lets the user revoke each entry. The activity observes PrivacyListingViewModel through
 * java.util.Observer. Scrolling to the end calls constructParams with code 20071 for the next
 * page. A revoke tap arrives through ClickListener.event and calls it with code 20072 and the row
 * position. Both kinds of response return through update. The rows live in the shared
 * Constants.communicationList, which update edits in place and which is cleared on back press and
 * on destroy.
 */
package com.brinora.view.settings

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import com.brinora.R
import com.brinora.databinding.ActivityPrivacyListingBinding
import com.brinora.helpers.ClickListener
import com.brinora.helpers.RecyclerItemDecoration
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.settings.PrivacyListingViewModel

import java.util.Observable
import java.util.Observer

class PrivacyListing : AppCompatActivity(), Observer, ClickListener {

    /**
     * The layout is inflated lazily, so the first read of binding calls setContentView. That read
     * happens in onCreate after super.onCreate, and nothing may touch binding before that point.
     */
    private val binding: ActivityPrivacyListingBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_privacy_listing) as ActivityPrivacyListingBinding
    }
    val viewModel = PrivacyListingViewModel()
    internal var from: String = ""
    var page: Int = 1
    /**
     * These counters are overwritten on every scroll callback and are then passed to listScroll.
     */
    var profileFirstVisibleItem: Int = 0
    var profileVisibleItemCount: Int = 0
    var profileTotalItemCount: Int = 0
    var visibleItemPosition = 0
    internal var profileLastVisibleItem = 0
    internal lateinit var privacyListingAdapter: PrivacyListingAdapter

    /**
     * The value 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
     */
    val layoutManger = LinearLayoutManager(this, 1, false)
    var mListScrollListener: ListScrollListener = ListScrollListener()


    inner class ListScrollListener : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

        internal var initialFirstVisibleItem: Int = 0

        // After each scroll this reads the layout manager's positions and hands them to
        // listScroll, which decides whether to show the position badge and whether to load more
        // rows.
        override fun onScrolled(view: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(view, dx, dy)
            try {
                val layoutManager = view.layoutManager as LinearLayoutManager?
                profileVisibleItemCount = view.childCount
                profileTotalItemCount = layoutManager!!.itemCount
                profileFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                profileLastVisibleItem = layoutManager.findLastVisibleItemPosition()
                initialFirstVisibleItem = profileFirstVisibleItem
                listScroll(profileFirstVisibleItem, profileVisibleItemCount, profileTotalItemCount)
                // This stops an enclosing scrolling parent from taking over the touch stream while
                // the list itself is being scrolled.
                view.parent.requestDisallowInterceptTouchEvent(true)
            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

        }


        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            // The position badge shows only while the list is moving and hides once scrolling goes
            // idle.
            binding.listItemPosition.visibility = if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) View.GONE else View.VISIBLE
        }
    }

    private fun listScroll(visibleItemPosition: Int, visibleItemCount: Int, totalItemCount: Int) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                // At position 0 the badge is left unchanged, so the top of the list shows no
                // number.
                if (visibleItemPosition > 0) {
                    this.visibleItemPosition = visibleItemPosition
                    Constants.lastVisiItmPosListOrGrid = profileLastVisibleItem
                    binding.listItemPosition.text = "" + this.visibleItemPosition
                    binding.listItemPosition.visibility = View.VISIBLE
                }

                // load the next page once the end of the list is reached
                if (visibleItemPosition + visibleItemCount == totalItemCount && totalItemCount != 0 && !viewModel.isloading) {
                    // The adapter change and the request are posted to run after the current
                    // scroll callback returns. The RecyclerView is then not in the middle of a
                    // scroll or layout pass when notifyDataSetChanged runs.
                    binding.recyclerLayout.recyclerview.post {
                        binding.listItemPosition.visibility = View.VISIBLE
                        // The flag is set before the request, so further scroll events at the end
                        // of the list cannot start a second load for the same page. The else
                        // branch of update clears it.
                        viewModel.isloading = true
                        // The page number is raised before the request and is never lowered on
                        // failure. A connection-timeout retry therefore asks for this same page
                        // again.
                        page++
                        privacyListingAdapter.showLoading(true)
                        privacyListingAdapter.notifyDataSetChanged()
                        viewModel.constructParams(from, page, 20071)
                    }
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /*success popup*/
    private fun showSucessDialog(message: String) {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setContentView(R.layout.custom_toast_dialogue)
            val txtTitle = dialog.findViewById<TextView>(R.id.txtToastmsg)
            val btnOk = dialog.findViewById<ImageButton>(R.id.close_btn)

            var messageString: String = getString(R.string.privacy_access)
            // The resource string is formatted with the profile name first and the category
            // second.
            messageString = String.format(messageString, message, from)
            txtTitle.text = messageString
            btnOk.setOnClickListener {
                dialog.dismiss()
                // The close button and the dismiss listener both close the screen once the last
                // entry has been revoked and the shared list is empty.
                if (Constants.communicationList != null && Constants.communicationList.size == 0) {
                    finish()
                }
            }
            dialog.setOnDismissListener {
                if (Constants.communicationList != null && Constants.communicationList.size == 0) {
                    finish()
                }
            }
            dialog.show()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    /**
     * The adapter calls this for taps on a row. For the revoke button, value is the row position
     * in Constants.communicationList.
     */
    override fun event(value: Any, view: View) {
        when {

            CommonUtilities.getInstance().isNetAvailable(this) -> {

                when (view.id) {
                    R.id.btn_revoke -> {
                        when (from) {
                            "Photo" -> {
                                // Each category sends its own analytics title. A "from" value
                                // outside the three shown sends no event, but the revoke request
                                // still goes out.
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.privacy_photo_title),
                                        getString(R.string.privacy_ga_viewlist), getString(R.string.privacy_ga_revoke), 1)
                            }
                            "Phone" -> {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.privacy_ga_phone_number),
                                        getString(R.string.privacy_ga_viewlist), getString(R.string.privacy_ga_revoke), 1)
                            }
                            "Horoscope" -> {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.privacy_horo_title),
                                        getString(R.string.privacy_ga_viewlist), getString(R.string.privacy_ga_revoke), 1)
                            }
                        }
                        // The progress dialog stays up until update runs, and update cancels it
                        // whatever the response type.
                        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
                        viewModel.constructParams(from, value as Int, 20072)

                    }
                }
            }
            else -> CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
        }
    }

    override fun onBackPressed() {
        // The shared list is emptied before leaving, so the next screen that fills it does not
        // start with these rows.
        Constants.communicationList.clear()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding inflates the layout through the lazy delegate.
        setSupportActionBar(binding.toolbar.findViewById(R.id.toolbar))
        viewModel.addObserver(this)
        setSupportActionBar(binding.toolbar.findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        // The "from" value picks the toolbar title, the adapter's mode, the analytics event and
        // the category sent with each request.
        from = intent.getStringExtra("from")
        // The check ignores case. For example, "phone" gives "phone Number Access", while "Photo"
        // gives "Photo Access".
        if (from.equals("phone", ignoreCase = true)) {
            binding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = from + " Number Access"
        } else {
            binding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = from + " Access"

        }
        binding.recyclerLayout.recyclerview.setHasFixedSize(true)
        binding.recyclerLayout.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerLayout.recyclerview.addItemDecoration( RecyclerItemDecoration(30))
        binding.recyclerLayout.recyclerview.layoutManager = layoutManger
        binding.connectionTimeout.connectionTimeoutLayout.visibility = View.GONE
        binding.listItemPosition.visibility = View.GONE
        // A tap on the timeout panel requests the current page again with the same parameters as
        // scroll paging.
        binding.connectionTimeout.connectionTimeoutLayout.setOnClickListener {
            if (CommonUtilities.getInstance().isNetAvailable(this@PrivacyListing)) {
                viewModel.constructParams(from, page, 20071)
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@PrivacyListing)
            }
        }

        // The activity is passed as the ClickListener, so revoke taps inside rows come back to
        // event.
        privacyListingAdapter = PrivacyListingAdapter(this, from, this)
        binding.recyclerLayout.recyclerview.adapter = privacyListingAdapter
        binding.recyclerLayout.recyclerview.addOnScrollListener(mListScrollListener)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The argument type selects the branch. An Int means a revoke succeeded at that position. An
     * ErrorHandler whose error is a Boolean means a page load failed. Anything else means the list
     * data changed.
     */
    override fun update(o: Observable?, arg: Any?) {
        CommonUtilities.getInstance().cancelProgressDialog(this)
        when (arg) {
            is Int -> {
                // The name is read before removeAt, because removing the entry shifts later rows
                // and drops this one.
                val profileName = Constants.communicationList[arg as Int].NAME
                showSucessDialog(profileName)
                Constants.communicationList.removeAt(arg as Int)
                if (this::privacyListingAdapter.isInitialized) {
                    privacyListingAdapter.notifyDataSetChanged()
                }
            }
            is ErrorHandler -> if (arg.error is Boolean) {
                if (this::privacyListingAdapter.isInitialized) {
                    privacyListingAdapter.showLoading(false)
                    privacyListingAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // When no paging load is in progress, for example on the first page, only a
                // refresh is needed. Otherwise the flag is cleared and the footer removed, which
                // re-arms end-of-list paging.
                if (!viewModel.isloading && this::privacyListingAdapter.isInitialized) {
                    privacyListingAdapter.notifyDataSetChanged()
                } else {
                    viewModel.isloading = false
                    if (this::privacyListingAdapter.isInitialized) {
                        privacyListingAdapter.showLoading(false)
                        privacyListingAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared list is also cleared here, which covers exits that do not go through
        // onBackPressed.
        Constants.communicationList.clear()
    }
}
