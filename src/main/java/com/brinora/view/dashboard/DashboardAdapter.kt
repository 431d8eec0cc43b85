/*
 * Renders the dashboard as a RecyclerView whose rows are slots held in arrayList, each a
 * DashboardModel picked by view type: a loading row, day-zero, renewal, hotline and assisted
 * banners, and carousel rows that hold their own nested adapter. getItemViewType turns a slot into
 * a type, onCreateViewHolder turns that type into a holder class, and onBindViewHolder branches on
 * the type and checks the holder class before binding. Carousel rows read their model from
 * arrayList[itemViewType - 1], not from the bound position, so a slot of type N must sit at index
 * N - 1. Banner rows read profile data from the static HomeScreenActivity.profileInfo. addSlot and
 * removeSlot change slots in place, and updateDashBaordList forwards refreshes to the last nested
 * adapters created.
 */
package com.brinora.view.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import com.brinora.R
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.SearchResultsModel
import com.brinora.databinding.DashAdapterLoadingBinding
import com.brinora.databinding.DashboardListItemBinding
import com.brinora.databinding.DummuyLayoutBinding
import com.brinora.databinding.ListItemAssitedBinding
import com.brinora.databinding.ListItemDayZeroBinding
import com.brinora.databinding.ListItemHotlineBinding
import com.brinora.databinding.ListItemRenewalPushBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.adapter.CommunicationBannerAdapter
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.GravitySnapHelper
import com.brinora.viewmodel.dashboard.DashboardViewmodel

import java.util.ArrayList

/**
 * arrayList is mutated in place by addSlot and removeSlot, so any caller holding the same list
 * sees those changes. context may be null: most branches skip text and images without it, but the
 * PCS, hotline and assisted paths force it with !!. listner goes only to DashboardItemAdapter,
 * while dashListener goes to the banner bindings and to every nested adapter.
 */
class DashboardAdapter(var arrayList: ArrayList<DashboardModel>, val context: Context?, private var listner: DashListenerNew, val dashListener: DashListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GravitySnapHelper.SnapListener, OnItemClickListener {

    /**
     * Set only when a PCS_TYPE row is bound. Callers should test checkDashItemAdapterInitialized
     * first, because reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var dashItemAdapter: DashboardItemAdapter
    /**
     * Created once, from the first parent passed to onCreateViewHolder, and reused for every later
     * inflation.
     */
    internal lateinit var layoutInflater: LayoutInflater
    /**
     * These three hold only the most recently bound nested adapter of their kind, so
     * updateDashBaordList reaches that one instance and not any earlier row's adapter.
     */
    internal lateinit var dashBoardCommunicationAdapter: DashBoardCommunicationAdapter
    internal lateinit var dashBoardListingAdapter: DashBoardListingAdapter
    internal lateinit var communicationBannerAdapter: CommunicationBannerAdapter

    /**
     * Call after data changed in the DashboardModel.
     * Replaces the slot at pos, or appends the model when pos is past the end.
     */
    fun addSlot(model: DashboardModel, pos: Int) {
        // Example: with 3 slots, pos 1 replaces index 1 and refreshes only that row, while pos 5
        // appends the model at index 3, not at 5, which shifts it against the index N - 1 rule the
        // carousel bindings rely on.
        if(pos < arrayList.size) {
            arrayList[pos] = model
            this.notifyItemChanged(pos)
        }else{
            arrayList.add(model)
            // An append changes the item count, so the whole data set is refreshed rather than a
            // single row.
            this.notifyDataSetChanged()
        }
    }

    /**
     * Lets outside code reach dashItemAdapter without risking the uninitialized-lateinit
     * exception.
     */
    fun checkDashItemAdapterInitialized(): Boolean {
        return ::dashItemAdapter.isInitialized
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Loading (100), renewal, hotline and assisted slots keep their own type even with an empty
     * list. Any other slot keeps its type only while its list has items, so an emptied carousel or
     * a slot from removeSlot becomes 101.
     */
    override fun getItemViewType(position: Int): Int {
        if (arrayList[position].viewType == 100
                || arrayList[position].viewType == DashboardViewmodel.RENEWAL_TYPE
                || arrayList[position].viewType == DashboardViewmodel.HOTLINE_TYPE
                || arrayList[position].viewType == DashboardViewmodel.ASSISTED_TYPE
                || arrayList[position].list.size !=0) {
            return arrayList[position].viewType
        } else {
            // 101 maps to DummyHolder, which onBindViewHolder leaves unbound.
            return 101
        }
    }

    /**
     * The branch is chosen from holder.itemViewType, and each branch also checks the holder class,
     * so a type/holder mismatch binds nothing rather than failing on a cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val view = holder.itemViewType
        // The loading row restarts its animation every time it is bound or recycled into view.
        if (view == 100) {
            if (holder is LoadingHolder) {
                holder.view.adv1.startAnimation()
            }
        } else {
            if (view == DashboardViewmodel.DAY_ZERO_TYPE) {
                if (holder is DayHolder) {
                    holder.view.listener = dashListener
                    if (context != null) {
                        // A null COOKIEINFO makes the safe-call comparison false, so the text
                        // falls back to "preferences".
                        holder.view.newRegDesc.text = String.format(
                                context.getString(R.string.new_member_des),
                                if (HomeScreenActivity.profileInfo.COOKIEINFO?.PPSTATUS == "1") "profile information" else "preferences"
                        )
                    }
                }
            } else if (view == DashboardViewmodel.RENEWAL_TYPE) {
                // The binding gets the whole static profile object, and the visibility rules below
                // are applied on top of it.
                if (holder is RenewHolder) {
                    holder.view.model = HomeScreenActivity.profileInfo
                    holder.view.listener = dashListener
                    if (HomeScreenActivity.profileInfo != null&& HomeScreenActivity.profileInfo.COOKIEINFO != null){
                        // The upgrade prompt shows only when 15 or fewer valid days remain. For
                        // example, "15" shows it and "16" hides it. A non-numeric value would
                        // throw NumberFormatException here, and this branch has no catch.
                        if (HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT != null && HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT.isNotEmpty()
                                && HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT.toString().toInt() <= 15) {
                            holder.view.renewUpgrade.visibility = View.VISIBLE
                        } else {
                            holder.view.renewUpgrade.visibility = View.GONE
                        }
                        if (HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS != null && HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT != null && HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS.isNotEmpty() && HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT.isNotEmpty()) {
                            holder.view.unusedCount.visibility = View.VISIBLE
                            holder.view.unusedCountTxt.visibility = View.VISIBLE
                            // The shown text is used over total. For example, TOTALPHONENOS "20"
                            // and NUMBERSLEFT "5" give "15 / 20".
                            holder.view.unusedCount.setText(""
                                    + (HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS.toInt() - HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT.toInt()) +
                                    " / " + HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS)
                        } else {
                            holder.view.unusedCount.visibility = View.GONE
                            holder.view.unusedCountTxt.visibility = View.GONE
                        }
                        // Only a trimmed "0" hides the match count. Other values leave its
                        // visibility as the layout or an earlier bind set it.
                        if (HomeScreenActivity.profileInfo.DASHBOARDMACTHESCOUNT != null && HomeScreenActivity.profileInfo.DASHBOARDMACTHESCOUNT.toString().trim().equals("0")) {
                            holder.view.matchesCount.visibility = View.GONE
                            holder.view.matchesCountTxt.visibility = View.GONE
                        }
                    }else{
                        // Without cookie info, every count and the upgrade prompt are hidden.
                        holder.view.unusedCount.visibility = View.GONE
                        holder.view.unusedCountTxt.visibility = View.GONE
                        holder.view.matchesCount.visibility = View.GONE
                        holder.view.matchesCountTxt.visibility = View.GONE
                        holder.view.renewUpgrade.visibility = View.GONE
                    }
                }
            } else if (view == DashboardViewmodel.HOTLINE_TYPE) {
                if (holder is HotlineHolder) {
                    // The binding model is only set when cookie info exists, but the logo and
                    // click handler below are set up either way.
                    if (HomeScreenActivity.profileInfo.COOKIEINFO != null) {
                        holder.view.model = HomeScreenActivity.profileInfo
                    }
                    // The membership name is compared ignoring case. A null or unmatched name,
                    // including a missing COOKIEINFO, falls through to the last icon.
                    holder.view.hotlineLogo.setImageResource(if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Gold", true)) R.drawable.icn_hotline_gold
                    else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Platinum", true)) R.drawable.icn_hotline_platinum
                    else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Diamond", true)) R.drawable.icn_hotline_diamond
                    else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("ASSISTED", true)) R.drawable.icn_hotline_assisted
                    else R.drawable.icn_hotline_permimum)

                    holder.view.hotlineNumber.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            try {
                                // ACTION_DIAL opens the dialer with the number filled in rather
                                // than placing the call. NEW_TASK lets it start from a context
                                // that is not an Activity.
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.data = Uri.parse("tel:" + HomeScreenActivity.profileInfo.HOTLINE)
                                context!!.startActivity(intent)

                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                        context?.getResources()!!.getString(R.string.Dashboard_ScreenData),
                                        context.getResources().getString(R.string.helpline), context.getResources()!!.getString(R.string.Dashborad_Click), 1)
                            } catch (e: Exception) {
                                // Failures while starting the dialer or sending analytics are
                                // logged, and the tap does nothing further.
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                    })
                }
            } else if (view == DashboardViewmodel.ASSISTED_TYPE) {
                if (holder is AssisedHolder) {
                    if (context != null && HomeScreenActivity.profileInfo.ASSISTEDBANNER != null) {
                        val request: RequestBuilder<Drawable> = Glide.with(context).load(HomeScreenActivity.profileInfo.ASSISTEDBANNER)
                        // The listener receives the holder so it can act on this row once the
                        // image request finishes.
                        request.listener(DashboardAdapterOnBindViewHolderClosure2(holder))
                        request.into(holder.view.imageView)
                    }
                    holder.view.root.setOnClickListener {
                        context?.startActivity(Intent(context, PaymentOffersActivityNew::class.java))
                        // The offers screen is started before this flag is cleared, and the
                        // analytics event is sent last.
                        Constants.IS_DASH_REFRESH = false
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                context!!.getString(R.string.Dashboard_ScreenData),
                                context.getString(R.string.label_Assisted_Service),
                                context.getString(R.string.know_more_assisted),
                                1)
                    }
                }
            } else if (view == DashboardViewmodel.HANDPICKED_TYPE || view == DashboardViewmodel.JUSTJOINED_TYPE
                    || view == DashboardViewmodel.ACCEPTED_TYPE || view == DashboardViewmodel.WHOSHORTLISTED_TYPE
                    || view == DashboardViewmodel.EISHORTLISTED_TYPE || view == DashboardViewmodel.PREMIUM_TYPE
                    || view == DashboardViewmodel.COMPATIBLE_TYPE|| view == DashboardViewmodel.SENDREMAINDER_TYPE
                    || view == DashboardViewmodel.EIPENDING_TYPE || view == DashboardViewmodel.WHOVIEWEDME_TYPE) {

                // Everything in this carousel branch is wrapped in the catch below. A bad list
                // cast, a non-numeric profileCount or a context that is not a HomeScreenActivity
                // is logged, and the row stays partly bound.
                try {
                    if (holder is HandPickedHolder) {
                    // The model comes from index itemViewType - 1, not from the bound position.
                    holder.view.model = arrayList[holder.itemViewType - 1]
                    if (holder.view.model?.list!!.size > 0) {
                        // An empty profileCount skips count formatting and uses the plain title
                        // string.
                        if (context != null && arrayList[holder.itemViewType - 1].profileCount.isNotEmpty()) {
                            // The title format gets the count plus up to two suffixes. Extra
                            // arguments beyond the format's placeholders are ignored by
                            // String.format. For example, count 1 on JUSTJOINED passes ("1", "",
                            // "es").
                            if (arrayList[holder.itemViewType - 1].profileCount.toInt() == 1 && (holder.itemViewType == DashboardViewmodel.JUSTJOINED_TYPE || holder.itemViewType == DashboardViewmodel.HANDPICKED_TYPE)) {
                                holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.itemViewType - 1].title), arrayList[holder.itemViewType - 1].profileCount, "", "es")
                            } else if (arrayList[holder.itemViewType - 1].profileCount.toInt() == 1 && (holder.itemViewType == DashboardViewmodel.EIPENDING_TYPE || holder.itemViewType == DashboardViewmodel.SENDREMAINDER_TYPE)) {
                                holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.itemViewType - 1].title), arrayList[holder.itemViewType - 1].profileCount, "", "is")
                            } else if (arrayList[holder.itemViewType - 1].profileCount.toInt() == 1) {
                                holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.itemViewType - 1].title), arrayList[holder.itemViewType - 1].profileCount, "", "")
                            } else if (arrayList[holder.itemViewType - 1].profileCount.toInt() > 1 && holder.itemViewType == DashboardViewmodel.COMPATIBLE_TYPE) {
                                // COMPATIBLE above one passes only the plural suffix "es", for
                                // example ("4", "es").
                                holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.itemViewType - 1].title), arrayList[holder.itemViewType - 1].profileCount, "es")
                            } else if (arrayList[holder.itemViewType - 1].profileCount.toInt() > 1 && (holder.itemViewType == DashboardViewmodel.EIPENDING_TYPE || holder.itemViewType == DashboardViewmodel.SENDREMAINDER_TYPE)) {
                                // For example, count "3" on EIPENDING passes ("3", "s", "are").
                                holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.itemViewType - 1].title), arrayList[holder.itemViewType - 1].profileCount, "s", "are")
                            } else {
                                // This also covers counts of 0 or below, which take the plural
                                // "s".
                                holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.itemViewType - 1].title), arrayList[holder.itemViewType - 1].profileCount, "s", "")
                            }
                        } else if (context != null) {
                            // Reached when profileCount is empty.
                            holder.view.dashTitle.text = context.getString(arrayList[holder.itemViewType - 1].title)
                        }
                        holder.view.root.visibility = View.VISIBLE
                        // A new snap helper is attached on every bind. Its snap callback is this
                        // adapter's empty onSnap.
                        GravitySnapHelper(Gravity.START, false, this).attachToRecyclerView(holder.view.dashRecycler)
                        // orientation true gives 0 (LinearLayoutManager.HORIZONTAL), and false
                        // gives 1 (VERTICAL).
                        holder.view.dashRecycler.layoutManager = LinearLayoutManager(context, if (arrayList[holder.itemViewType - 1].orientation) 0 else 1, false)
                        if (holder.itemViewType == DashboardViewmodel.ACCEPTED_TYPE || holder.itemViewType == DashboardViewmodel.SENDREMAINDER_TYPE) {
                            // ACCEPTED and SENDREMAINDER lists are cast to communication profiles.
                            // Other carousel types are cast to search-result profiles below.
                            dashBoardCommunicationAdapter = DashBoardCommunicationAdapter(arrayList[holder.itemViewType - 1].list as ArrayList<CommunicationModel.PROFILEDETAIL>, holder.itemViewType, arrayList[holder.itemViewType - 1].orientation, context, this, dashListener)
                            holder.view.dashRecycler.adapter = dashBoardCommunicationAdapter

                        } else if (holder.itemViewType == DashboardViewmodel.EIPENDING_TYPE) {
                            // This assumes context is a HomeScreenActivity. The "INBOX" and
                            // "RMUNREAD" arguments are passed through unchanged.
                            communicationBannerAdapter = CommunicationBannerAdapter(dashListener, context as HomeScreenActivity,"INBOX","RMUNREAD",1,context.getString(R.string.category_dashboard))
                            if (Constants.communicationList != null && Constants.communicationList.size > 0) {
                                // Clearing empties the old shared list object for anyone else
                                // still holding it, before the field is pointed at a new list.
                                Constants.communicationList.clear()
                            }
                            // The shared list becomes a new ArrayList copied from the slot's list,
                            // so later clears of it leave the slot's list intact.
                            Constants.communicationList = ArrayList(arrayList[holder.itemViewType - 1].list as ArrayList<CommunicationModel.PROFILEDETAIL>)
                            communicationBannerAdapter.dashType = "DashRevamp"

                            communicationBannerAdapter.setList(Constants.communicationList)
                            communicationBannerAdapter.setFM((context as HomeScreenActivity).supportFragmentManager)
                            holder.view.dashRecycler.adapter = communicationBannerAdapter
                        } else {
                            // Every remaining carousel type uses the listing adapter.
                            dashBoardListingAdapter = DashBoardListingAdapter(arrayList[holder.itemViewType - 1].list as ArrayList<SearchResultsModel.PROFILE>, holder.itemViewType, arrayList[holder.itemViewType - 1].orientation, context, this, dashListener)
                            holder.view.dashRecycler.adapter = dashBoardListingAdapter
                        }
                    } else if (holder.view.model?.list!!.size == 0) {
                        // The row is hidden instead of removed, so it stays in the item count.
                        holder.view.root.visibility = View.GONE
                    }
                }
            }catch (e:Exception){
                // Exceptions from this branch go to ExceptionTrack instead of crashing the bind.
                ExceptionTrack.getInstance().TrackLog(e)
            }

            } else {
                // 101 rows are DummyHolders and get no binding. Every other remaining type is
                // bound as a SnapHolder row.
                if (view != 101) {
                    if (holder is SnapHolder) {
                        // This uses the same itemViewType - 1 lookup as the carousel branch. This
                        // path has no try/catch.
                        holder.view.model = arrayList[holder.itemViewType - 1]
                        if (holder.view.model!!.list.size > 0) {
                            if (context != null) {

                                holder.view.dashTitle.text = context.getString(arrayList[holder.itemViewType - 1].title)
                            }

                            holder.itemView.visibility = View.VISIBLE
                            GravitySnapHelper(Gravity.START, false, this).attachToRecyclerView(holder.view.dashRecycler)
                            // The condition is inverted relative to the carousel branch, but it
                            // maps the same way: orientation true gives 0 (horizontal) and false
                            // gives 1 (vertical).
                            holder.view.dashRecycler.layoutManager = LinearLayoutManager(context, if (!arrayList[holder.itemViewType - 1].orientation) 1 else 0, false)

                            if (holder.itemViewType == DashboardViewmodel.PCS_TYPE) {
                                // Only the PCS row stores its adapter in dashItemAdapter. The
                                // context!! throws if the adapter was built with a null context.
                                dashItemAdapter = DashboardItemAdapter(arrayList[holder.itemViewType - 1], context!!, listner, dashListener)
                                holder.view.dashRecycler.adapter = dashItemAdapter
                                // Handler() uses the binding thread's looper, so the closure runs
                                // on that thread about 500 ms after binding.
                                Handler().postDelayed(DashboardAdapterOnBindViewHolderClosure4(holder), 500)
                                // Any scroll of the PCS carousel hides the soft keyboard. This
                                // casts context to Activity on each callback.
                                holder.view.dashRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                        super.onScrolled(recyclerView, dx, dy)
                                        CommonUtilities.getInstance().hideSoftKeyboard(context as Activity)
                                    }
                                })
                            } else {
                                // Rows other than PCS get a fresh DashboardItemAdapter on every
                                // bind, and it is not kept in a field.
                                holder.view.dashRecycler.adapter = DashboardItemAdapter(arrayList[holder.itemViewType - 1], context!!, listner, dashListener)
                            }
                        } else if (holder.view.model!!.list.size == 0) {
                            // Hides the whole item view, matching the carousel branch's
                            // hide-but-keep rule.
                            holder.itemView.visibility = View.GONE
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is built lazily because no parent is available before the first holder is
        // created.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val view: RecyclerView.ViewHolder
        if (viewType == 100) {
            view = LoadingHolder(DataBindingUtil.inflate<DashAdapterLoadingBinding>(layoutInflater, R.layout.dash_adapter_loading, parent, false))
        } else if (viewType == DashboardViewmodel.DAY_ZERO_TYPE) {
            view = DayHolder(DataBindingUtil.inflate<ListItemDayZeroBinding>(layoutInflater, R.layout.list_item_day_zero, parent, false))
        } else if (viewType == DashboardViewmodel.RENEWAL_TYPE) {
            view = RenewHolder(DataBindingUtil.inflate<ListItemRenewalPushBinding>(layoutInflater, R.layout.list_item_renewal_push, parent, false))
        } else if (viewType == DashboardViewmodel.HOTLINE_TYPE) {
            view = HotlineHolder(DataBindingUtil.inflate<ListItemHotlineBinding>(layoutInflater, R.layout.list_item_hotline, parent, false))
        } else if (viewType == DashboardViewmodel.ASSISTED_TYPE) {
            view = AssisedHolder(DataBindingUtil.inflate<ListItemAssitedBinding>(layoutInflater, R.layout.list_item_assited, parent, false))
        } else if (viewType == DashboardViewmodel.HANDPICKED_TYPE || viewType == DashboardViewmodel.JUSTJOINED_TYPE
                || viewType == DashboardViewmodel.ACCEPTED_TYPE || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE
                || viewType == DashboardViewmodel.EISHORTLISTED_TYPE || viewType == DashboardViewmodel.PREMIUM_TYPE
                || viewType == DashboardViewmodel.COMPATIBLE_TYPE|| viewType == DashboardViewmodel.SENDREMAINDER_TYPE
                || viewType == DashboardViewmodel.EIPENDING_TYPE || viewType == DashboardViewmodel.WHOVIEWEDME_TYPE
        ) {
            // Carousel types and the fallback type inflate the same layout but wrap it in
            // different holder classes. That class is what onBindViewHolder's is-checks use to
            // pick a branch.
            view = HandPickedHolder(DataBindingUtil.inflate<DashboardListItemBinding>(layoutInflater, R.layout.dashboard_list_item, parent, false))
        } else if (viewType == 101) {
            view = DummyHolder(DataBindingUtil.inflate<DummuyLayoutBinding>(layoutInflater, R.layout.dummuy_layout, parent, false))
        } else {
            // Any type not matched above, other than 101, becomes a SnapHolder, matching
            // onBindViewHolder's final branch.
            view = SnapHolder(DataBindingUtil.inflate<DashboardListItemBinding>(layoutInflater, R.layout.dashboard_list_item, parent, false))
        }
        return view
    }

    /**
     * Required by GravitySnapHelper.SnapListener. Snap events are ignored.
     */
    override fun onSnap(position: Int) {

    }

    /**
     * Replaces the slot at pos with an empty placeholder.
     */
    fun removeSlot(pos: Int) {
        // The empty list makes getItemViewType map most types to 101. The pos + 1 first argument
        // keeps the same one-off spacing between index and value that the itemViewType - 1 lookup
        // uses.
        arrayList[pos] = DashboardModel(pos + 1, ArrayList<Any>(), true, R.string.empty)
        this.notifyItemChanged(pos)
    }

    /**
     * Required by OnItemClickListener. It has no body, so item clicks do nothing here.
     */
    override fun onItemClick(position: Int) {

    }
    /**
     * Each call is guarded by isInitialized, so kinds that were never bound are skipped instead of
     * throwing.
     */
    fun updateDashBaordList(){
        if(this::dashBoardListingAdapter.isInitialized){
            dashBoardListingAdapter.updateDashBaordList()
        }
        if(this::dashBoardCommunicationAdapter.isInitialized){
            dashBoardCommunicationAdapter.updateDashBaordList()
        }
        if(this::communicationBannerAdapter.isInitialized){
            communicationBannerAdapter.updateDashBaordList()
        }
    }

    /**
     * Every holder only exposes its data-binding object. The holder class is what ties a view type
     * to its bind branch.
     */
    class DayHolder(val view: ListItemDayZeroBinding) : RecyclerView.ViewHolder(view.root)

    class HandPickedHolder(val view: DashboardListItemBinding) : RecyclerView.ViewHolder(view.root)

    class DummyHolder(val view: DummuyLayoutBinding) : RecyclerView.ViewHolder(view.root)

    class SnapHolder(val view: DashboardListItemBinding) : RecyclerView.ViewHolder(view.root)

    class LoadingHolder(val view: DashAdapterLoadingBinding) : RecyclerView.ViewHolder(view.root)

    class RenewHolder(val view: ListItemRenewalPushBinding) : RecyclerView.ViewHolder(view.root)

    class HotlineHolder(val view: ListItemHotlineBinding) : RecyclerView.ViewHolder(view.root)

    class AssisedHolder(val view: ListItemAssitedBinding) : RecyclerView.ViewHolder(view.root)


}
