/*
 * Shows one DashboardModel section as a RecyclerView list, and every row in it is the same kind.
 * The row kind is the model's viewType. onCreateViewHolder inflates the data-binding layout for
 * that kind, or a loading layout for any other value. onBindViewHolder then casts each list
 * element to the model class for that kind and fills the binding. Discover and quick rows get
 * dashListener, and PCS rows get listener. Wedding rows load a banner through Glide and open
 * WeddingServices when tapped. The inflater is created during the first view creation and reused
 * after that.
 */
package com.brinora.view.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.brinora.R
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.DiscoverModel
import com.brinora.data.model.PCSModel
import com.brinora.data.model.QuickModel
import com.brinora.data.model.WeddingServiceModel
import com.brinora.databinding.DashAdapterLoadingBinding
import com.brinora.databinding.ListItemDiscoverBinding
import com.brinora.databinding.ListItemPcsBinding
import com.brinora.databinding.ListItemQuickDataBinding
import com.brinora.databinding.ListItemWeddingServiceBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.WeddingServices
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.dashboard.DashboardViewmodel

class DashboardItemAdapter(
        val dashModel: DashboardModel, val context: Context,
        var listener: DashListenerNew, val dashListener: DashListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only inside onCreateViewHolder from the parent's context, so it must not be read before
     * the first holder is created.
     */
    private lateinit var layoutInflater: LayoutInflater

    /**
     * Every position reports dashModel.viewType. Every element of dashModel.list must therefore be
     * the model class for that type, or the casts in onBindViewHolder throw ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return dashModel.viewType
    }

    override fun getItemCount(): Int {
        // PCS sections are capped at five rows: a list of 8 shows 5 and a list of 3 shows 3. Other
        // types show the whole list.
        return if (dashModel.viewType == DashboardViewmodel.PCS_TYPE && dashModel.list.size > 5) {
            5
        } else {
            dashModel.list.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the type passed to onCreateViewHolder. The is-checks also leave a
        // DummyHolder, or any holder of another class, unbound.
        val viewType = holder.itemViewType
        if (viewType == DashboardViewmodel.DISCOVER_TYPE) {
            if (holder is DiscoverHolder) {
                holder.view.model = dashModel.list[position] as DiscoverModel
                holder.view.listener = dashListener
                holder.view.discoverImg.setImageResource((dashModel.list[position] as DiscoverModel).icon)
            }
        } else if (viewType == DashboardViewmodel.QUICK_TYPE) {
            if (holder is QuickHolder) {
                holder.view.model = dashModel.list[position] as QuickModel
                holder.view.listener = dashListener
                // The resource is formatted with a plural suffix taken from the count string. "1"
                // gives an empty suffix, and any other value, including "0", gives "s".
                holder.view.quickTxt.text = String.format(context.getString((dashModel.list[position] as QuickModel).quickTxt), if (((dashModel.list[position] as QuickModel).count == "1")) "" else "s")
                holder.view.quickImg.setImageResource((dashModel.list[position] as QuickModel).icon)
            }
        } else if (viewType == DashboardViewmodel.PCS_TYPE) {
            if (holder is PCSHolder) {
                holder.view.model = dashModel.list[position] as PCSModel
                holder.view.listener = listener
                holder.view.pcsImg.setImageResource((dashModel.list[position] as PCSModel).icon)
                // The description resource gets "her" when Constants.USER_GENDER equals "1"
                // ignoring case, and "him" otherwise.
                holder.view.pcsDec.text = String.format(context.getString((dashModel.list[position] as PCSModel).desc), if (Constants.USER_GENDER.equals("1", true)) "her" else "him")
                // Only a single-item section replaces the container's params, giving it full width
                // with a _5sdp margin on the left and right. Larger sections keep the params from
                // the inflated layout.
                if (dashModel.list.size == 1) {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(
                        context.resources.getDimensionPixelSize(R.dimen._5sdp),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen._5sdp),
                        0
                    )
                    holder.view.pcsContainer.layoutParams = params
                }
            }
        } else if (viewType == DashboardViewmodel.WEDDING_TYPE) {
            if (holder is WeddingHolder) {
                holder.view.model = dashModel.list[position] as WeddingServiceModel.Services
                // The banner URL IMAGE672X240 is loaded into weddingImg. The listener hides the
                // whole row when loading fails and shows it again once a drawable arrives.
                Glide.with(context)
                    .load((dashModel.list[position] as WeddingServiceModel.Services).IMAGE672X240)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any,
                            target: Target<Drawable>, firstResource: Boolean
                        ): Boolean {
                            // The try keeps any exception from hiding the row or from the failure
                            // tracking inside this Glide callback.
                            try {
                                holder.view.root.visibility = View.GONE
                                ExceptionTrack.getInstance().TrackImageFailure(e,
                                    "Assisted", (dashModel.list[position] as WeddingServiceModel.Services).IMAGE672X240)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Returning false in both callbacks leaves Glide's own handling in
                            // place, so Glide still sets the error or loaded drawable on the
                            // target.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            holder.view.root.visibility = View.VISIBLE
                            return false
                        }

                    }).into(holder.view.weddingImg)
                // The tap opens WeddingServices with the service's URL under "landingUrls" and its
                // NAME under "title".
                holder.view.root.setOnClickListener {
                    val intent = Intent(context, WeddingServices::class.java)
                    intent.putExtra("landingUrls", (dashModel.list[position] as WeddingServiceModel.Services).URL)
                    intent.putExtra("title", (dashModel.list[position] as WeddingServiceModel.Services).NAME)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each later holder reuses the inflater built for the first one.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        return if (viewType == DashboardViewmodel.DISCOVER_TYPE) {
            val discoverBinding: ListItemDiscoverBinding =
                    DataBindingUtil.inflate<ListItemDiscoverBinding>(layoutInflater, R.layout.list_item_discover, parent, false)
            DiscoverHolder(discoverBinding)
        } else if (viewType == DashboardViewmodel.QUICK_TYPE) {
            val quickBinding: ListItemQuickDataBinding =
                    DataBindingUtil.inflate<ListItemQuickDataBinding>(layoutInflater, R.layout.list_item_quick_data, parent, false)
            QuickHolder(quickBinding)
        } else if (viewType == DashboardViewmodel.PCS_TYPE) {
            val pcsBinding: ListItemPcsBinding =
                    DataBindingUtil.inflate<ListItemPcsBinding>(layoutInflater, R.layout.list_item_pcs, parent, false)
            PCSHolder(pcsBinding)
        } else if (viewType == DashboardViewmodel.WEDDING_TYPE) {
            val weddingBinding: ListItemWeddingServiceBinding =
                    DataBindingUtil.inflate<ListItemWeddingServiceBinding>(layoutInflater, R.layout.list_item_wedding_service, parent, false)
            WeddingHolder(weddingBinding)
        } else {
            val pcsBinding: DashAdapterLoadingBinding =
                    DataBindingUtil.inflate<DashAdapterLoadingBinding>(layoutInflater, R.layout.dash_adapter_loading, parent, false)
            DummyHolder(pcsBinding)
        }
    }

    /**
     * Each holder keeps its binding as view, so binding code can set layout variables and reach
     * child views by id.
     */
    class DiscoverHolder(val view: ListItemDiscoverBinding) : RecyclerView.ViewHolder(view.root)

    class QuickHolder(val view: ListItemQuickDataBinding) : RecyclerView.ViewHolder(view.root)

    class PCSHolder(val view: ListItemPcsBinding) : RecyclerView.ViewHolder(view.root)

    class WeddingHolder(val view: ListItemWeddingServiceBinding) : RecyclerView.ViewHolder(view.root)

    class DummyHolder(val view: DashAdapterLoadingBinding) : RecyclerView.ViewHolder(view.root)

}
