/*
 * Shows a dashboard of slot cards in a RecyclerView, fills them from DashboardViewmodel replies
 * that arrive through the java.util.Observer update callback, and turns card actions into network
 * calls or other screens. onCreateView wires the adapter, swipe refresh, scroll and touch
 * listeners, and registers the fragment with the view model. Each onResume runs refreshDashboard,
 * which does either a full reload or a lighter profile-completion update. The choice rests on
 * state shared with other code: Constants.IS_DASH_REFRESH and the view model's companion values
 * UPDATEDLISTITEM and PCS_TYPE.
 */
package com.brinora.view.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinora.R
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.PCSModel
import com.brinora.databinding.FragmentDashboardBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.EditProfileActivity
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.Constants.IS_DASH_REFRESH
import com.brinora.utils.ErrorHandler
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.PCS_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.UPDATEDLISTITEM
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * The fragment is its own DashListenerNew, which receives card actions in onAction, and its own
 * refresh listener, which receives swipe gestures in onRefresh.
 */
class DashboardFragmentNew : Fragment(), Observer, LifecycleObserver, DashListenerNew,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned only in onCreateView; every other method reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var databing: FragmentDashboardBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: DashboardAdapter
    /**
     * Created together with the fragment; onCreateView subscribes to it both as an Observable and
     * as a lifecycle observer.
     */
    internal val viewModel = DashboardViewmodel()
    /**
     * True while the list cannot scroll further up; the scroll listener sets it and the touch
     * listener clears it after it enables swipe refresh.
     */
    internal var isScrollTop: Boolean = false
    /**
     * One-shot guard so the lazy loading of the later slots runs on the first qualifying scroll
     * only, unless Is_LoadDash asks for another pass.
     */
    internal var Is_Scrolled: Boolean = false
    /**
     * Handed to the adapter at creation as its backing list.
     */
    var arraylist = ArrayList<DashboardModel>()
    /**
     * Becomes true on any touch of the list and false when a swipe refresh starts; while it is
     * false, the scroll listener keeps snapping the list back to the top.
     */
    var isRefresh = false
    private var pcsPosition: Int = 0
    /**
     * Set after a full reload so that the next onScrolled call fetches the later slots again, even
     * though Is_Scrolled is already true.
     */
    var Is_LoadDash = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        databing = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)

        linearLayoutManager = LinearLayoutManager(context)
        databing.recyclerView.layoutManager = linearLayoutManager

        // The host activity must implement DashListener, or this cast throws; the fragment itself
        // is passed as the second listener.
        adapter = DashboardAdapter(arraylist, context, this, context as DashListener)

        databing.recyclerView.adapter = adapter

        databing.swipeContainer.setColorSchemeResources(
            R.color.colorPrimary,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
        databing.swipeContainer.setOnRefreshListener(this)
        // Swipe refresh starts off; it is turned on only once the list sits at the top and the
        // user has touched it.
        databing.swipeContainer.isEnabled = false

        databing.viewmodel = viewModel
        // After this call, each reply that the view model publishes reaches update below.
        viewModel.addObserver(this)

        // The spinner is shown only when a full reload is pending, which is the same flag that
        // refreshDashboard checks.
        if (IS_DASH_REFRESH) databing.progressBar.visibility = View.VISIBLE else databing.progressBar.visibility =
            View.GONE

        // Lets the view model react to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // A tap on the timeout panel retries request 204, the same request that a full reload
        // sends.
        databing.connectionLayout.connectionTimeoutLayout.setOnClickListener {
            databing.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
            databing.progressBar.visibility = View.VISIBLE
            viewModel.callRetrofit(204)
        }

        databing.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Loads on the first scroll callback that moves down by more than 50 pixels, or
                // when a reload has set Is_LoadDash. For example, dy = 60 with Is_Scrolled false
                // loads the slots, and later scrolls skip this block.
                if ((!Is_Scrolled && dy > 50) || Is_LoadDash) {
                    // load the remaining dashboard slots, from slot 5 up to the last one
                    for (slot in 5..viewModel.slotposition) {
                        // The range is empty when slotposition is below 5, so no call is made in
                        // that case.
                        viewModel.callRetrofit(slot)
                    }

                    Is_Scrolled = true
                    Is_LoadDash = false
                }

                // canScrollVertically(-1) is false only when the list is already at its top edge.
                if (!recyclerView.canScrollVertically(-1)) {
                    isScrollTop = true
                } else {
                    isScrollTop = false
                }

                linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                // There are three outcomes. If the list is at the top and has been touched, swipe
                // is enabled. If it has not been touched since the last refresh, it is forced back
                // to position 0. Otherwise swipe is disabled and any spinner is stopped.
                if (isScrollTop && isRefresh) {
                    databing.swipeContainer.isEnabled = true
                } else if (!isRefresh) {
                    databing.recyclerView.scrollToPosition(0)

                } else {
                    databing.swipeContainer.isEnabled = false
                    databing.swipeContainer.isRefreshing = false
                }

            }
        })

        databing.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Any touch counts as user interaction, which ends the snap-to-top behaviour in
                // the scroll listener.
                isRefresh = true

                linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                // Clearing isScrollTop here makes the next onScrolled call decide again whether
                // swipe stays enabled.
                if (isScrollTop && isRefresh) {
                    databing.swipeContainer.isEnabled = true
                    isScrollTop = false
                }
                when (event?.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // While the finger moves, the parent may not take over the gesture; UP and
                        // CANCEL hand control back.
                        v!!.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        v!!.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    else -> {
                    }
                }
                // The event is forwarded to the list's own handler so that normal scrolling still
                // happens.
                return v?.onTouchEvent(event) ?: true
            }
        })
        return databing.root
    }

    private fun refreshDashboard() {

        // IS_DASH_REFRESH is set by onRefresh and by the actions that open other screens, so
        // returning from those screens reloads everything.
        if (IS_DASH_REFRESH) {
            if (!databing.swipeContainer.isRefreshing) databing.progressBar.visibility =
                View.VISIBLE
            databing.recyclerView.visibility = View.GONE
            // Existing cards are dropped before reload so that addSlot rebuilds the list from the
            // replies.
            adapter!!.arrayList.clear()

            viewModel.clearConstant()

            viewModel.callRetrofit(204)

            // Resetting the flag makes later resumes take the light path; Is_LoadDash makes the
            // next scroll fetch the later slots again.
            IS_DASH_REFRESH = false
            Is_LoadDash = true

        } else {
            // Light path: recompute profile completion, and refresh the adapter list only once
            // after a result with request code 105, then clear the marker.
            viewModel.updatePCS()
            if (UPDATEDLISTITEM == 105) adapter.updateDashBaordList()
            UPDATEDLISTITEM =
                0
        }

    }

    override fun onRefresh() {
        // A swipe refresh marks the list as untouched until the next touch.
        isRefresh = false
        IS_DASH_REFRESH = true
        databing.swipeContainer.isRefreshing = true
        refreshDashboard()
    }

    /**
     * Dispatches on the type of each reply: a DashboardModel adds a card, an ErrorHandler reports
     * a failed request, and an Int signals a change in profile completion.
     */
    override fun update(p0: Observable?, response: Any?) {

        // A null context means the fragment is detached, so no view is touched.
        if (context != null) {
            databing.swipeContainer.isRefreshing = false
            databing.progressBar.visibility = View.GONE
            databing.recyclerView.visibility = View.VISIBLE
            databing.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
            CommonUtilities.getInstance().cancelProgressDialog(context)
            // Requires the host context to be an Activity.
            CommonUtilities.getInstance().hideSoftKeyboard(context as Activity)
            when (response) {
                is DashboardModel -> {
                    // viewType is 1-based while adapter indices are 0-based; viewType 3 goes to
                    // index 2.
                    adapter.addSlot(
                        response,
                        response.viewType - 1
                    )

                }
                is ErrorHandler -> {
                    // A failure of 204, the main dashboard request, shows the timeout panel. The
                    // message is either a literal String or a string resource id.
                    if (response.reqType == 204) {
                        databing.connectionLayout.connectionTimeoutLayout.visibility = View.VISIBLE
                        if (response.error is String) {
                            databing.connectionLayout.connectionTimeout.text =
                                (response.error as String)
                        } else if (response.error is Int) {
                            databing.connectionLayout.connectionTimeout.text =
                                getString((response.error as Int))
                        }
                    } else if (response.reqType == 201 ||
                        response.reqType == 200 ||
                        response.reqType == 202 ||
                        response.reqType == 203
                    ) {
                        // Requests 200 to 203 are the text updates sent from onAction, so a
                        // failure only shows a toast.
                        if (response.error is String) {
                            Toast.makeText(context, (response.error as String), Toast.LENGTH_SHORT)
                                .show()
                        } else if (response.error is Int) {
                            Toast.makeText(
                                context,
                                getString((response.error as Int)), Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        // Any other request type is treated as a slot number, and its card is
                        // removed; for example, reqType 7 removes index 6.
                        adapter.removeSlot(response.reqType - 1)
                    }
                }

                is Int -> {
                    if (response.toInt() == PCS_TYPE) {
                        // The inner list is rebuilt only if the adapter has already created its
                        // item adapter.
                        if (adapter.checkDashItemAdapterInitialized()) {
                            adapter.dashItemAdapter.dashModel.list.clear()

                            val pcsChecks: ArrayList<PCSModel> = viewModel.saveProfileCompleteflags()

                            // With checks left, the card is re-added at PCS_TYPE - 1 and the inner
                            // list redrawn. With none left, the card is removed once, and PCS_TYPE
                            // drops to 0, so later empty results skip the removal.
                            if (pcsChecks.size > 0) {
                                adapter.addSlot(
                                    DashboardModel(
                                        PCS_TYPE,
                                        pcsChecks,
                                        true,
                                        R.string.dash_pcs_title
                                    ), PCS_TYPE - 1
                                )

                                adapter.dashItemAdapter.notifyDataSetChanged()
                            } else if (PCS_TYPE != 0) {
                                adapter.removeSlot(PCS_TYPE - 1)
                                PCS_TYPE = 0
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen decides between a full reload and the light update.
        refreshDashboard()
    }

    override fun onAction(value: String, type: String, position: Int) {
        // Each action type either validates text and sends an update request, or opens another
        // screen; each also sends an analytics event.
        pcsPosition = position
        when (type) {
            "EDU" -> {
                // The trimmed text must be longer than 4 characters; "  abc  " trims to 3
                // characters and is rejected with a toast. EDU sends 201, OCCU 200, OCCUF 202 and
                // OCCUM 203.
                if (value.isNotEmpty() && value.trim().length > 4) {
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    viewModel.callRetrofit(201, value)
                    CommonServiceCodes.getInstance().sendFATrack(
                        context,
                        R.string.screen_dashboard,
                        R.string.action_interoedution,
                        R.string.screen_dashboard
                    )
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            "STAR" -> {
                // Actions that leave this screen set the flag, so that onResume on return performs
                // a full reload.
                IS_DASH_REFRESH = true
                startActivity(
                    CommonServiceCodes.getInstance()
                        .CommonLanding(context, "7", Constants.MATRIID)
                )
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_interstar,
                    R.string.screen_dashboard
                )
            }
            "OCCU" -> {
                if (value.isNotEmpty() && value.trim().length > 4) {
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    viewModel.callRetrofit(200, value)
                    CommonServiceCodes.getInstance().sendFATrack(
                        context,
                        R.string.screen_dashboard,
                        R.string.action_interoccupation,
                        R.string.screen_dashboard
                    )

                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage("Enter minimum 5 characters", context)
                }

            }
            "OCCUF" -> {
                if (value.isNotEmpty() && value.trim().length > 4) {
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    viewModel.callRetrofit(202, value)
                    CommonServiceCodes.getInstance().sendFATrack(
                        context,
                        R.string.screen_dashboard,
                        R.string.action_interfatheroccupation,
                        R.string.screen_dashboard
                    )
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            "OCCUM" -> {
                if (value.isNotEmpty() && value.trim().length > 4) {
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    viewModel.callRetrofit(203, value)
                    CommonServiceCodes.getInstance().sendFATrack(
                        context,
                        R.string.screen_dashboard,
                        R.string.action_intermotheroccupation,
                        R.string.screen_dashboard
                    )
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            "HORO" -> {
                IS_DASH_REFRESH = true
                startActivity(
                    CommonServiceCodes.getInstance()
                        .CommonLanding(context, "5", Constants.MATRIID)
                )
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_horogenerate,
                    R.string.screen_dashboard
                )
            }
            "PHOTO" -> {
                IS_DASH_REFRESH = true
                startActivity(Intent(context, ManagePhotosActivity::class.java))
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_addphoto,
                    R.string.screen_dashboard
                )

            }

            "AP" -> {
                // AP and AF both pass fabAction "About_family"; they differ only in title and
                // requestFor.
                IS_DASH_REFRESH = true
                startActivity(
                    Intent(context, EditProfileActivity::class.java)
                        .putExtra(
                            "title",
                            resources.getString(R.string.vp_aboutmypartner_title)
                        )
                        .putExtra("logo", R.drawable.vp_about)
                        .putExtra("fabAction", "About_family")
                        .putExtra("requestFor", 2062)
                )
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_dashboard, R.string.action_aboutpartner, R.string.screen_dashboard)
            }

            "AF" -> {
                IS_DASH_REFRESH = true
                startActivity(
                    Intent(context, EditProfileActivity::class.java)
                        .putExtra(
                            "title",
                            resources.getString(R.string.vp_aboutmyfamily_title)
                        )
                        .putExtra("logo", R.drawable.vp_about)
                        .putExtra("fabAction", "About_family")
                        .putExtra("requestFor", 2059)
                )
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_dashboard, R.string.action_aboutfamily, R.string.screen_dashboard)

            }

            "TB" -> {
                // TB does not set IS_DASH_REFRESH, so coming back from this screen takes the light
                // update path.
                startActivity(Intent(context, TrustBadgeActivity::class.java))
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_trustbadge,
                    R.string.screen_dashboard
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 105 sets the marker, which the next refreshDashboard call consumes and
        // resets.
        if (requestCode == 105)
            UPDATEDLISTITEM =
                105

    }
}
