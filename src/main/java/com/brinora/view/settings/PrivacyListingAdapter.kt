/*
 * Feeds a RecyclerView from the shared Constants.communicationList, drawing one header row, one
 * row per list entry and a trailing load-more row. getItemViewType maps each adapter position to
 * one of three view types, onCreateViewHolder inflates a data-binding layout for that type, and
 * onBindViewHolder fills it, shifting positions down by one to index the list past the header. The
 * from string picks the wording in the header and item text and hides the revoke button for phone.
 * showLoading only stores a flag that is read when the loader row next binds.
 */
package com.brinora.view.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.databinding.LoadmoreNewBinding
import com.brinora.databinding.PrivacyHeaderViewBinding
import com.brinora.databinding.PrivacyListingItemBinding
import com.brinora.helpers.ClickListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants

class PrivacyListingAdapter(
    val context: Context,
    var from: String,
    val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type of the header row; items use 0 and the loader uses 2, so this only has to differ
     * from those two.
     */
    private val HEADER_VIEW = 15


    /**
     * Read when the load-more row binds; false until showLoading sets it.
     */
    private var showLoader: Boolean = false

    /**
     * Created on the first onCreateViewHolder call from the parent's context and reused for every
     * later row.
     */
    internal lateinit var layoutInflater: LayoutInflater

    override fun getItemCount(): Int {
        // One extra row for the header and one for the loader
        return if (Constants.communicationList != null && Constants.communicationList.size != 0)
            // With three entries this gives 5 rows: header at 0, items at 1 to 3, loader at 4; a
            // null or empty list gives 0, so the header and loader vanish too.
            Constants.communicationList.size + 2
        else 0
    }

    override fun getItemViewType(position: Int): Int {

        return when {
            position == 0 -> HEADER_VIEW
            // With 5 rows only position 4 gets type 2; positions 1 to 3 fall through to the item
            // type 0.
            position != 0 && position == itemCount - 1 -> 2
            else -> 0
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == HEADER_VIEW) {
            if (holder is HeaderHolder) {
                // Fills the title format with "phone number" for phone and "photos" for photo,
                // both matched ignoring case, and with the raw from value otherwise.
                holder.view.headerView.text = String.format(
                    context.getString(R.string.privacy_listing_title),
                    if (from.equals("phone", true)) "phone number" else (if(from.equals("photo",true)) "photos" else from)
                )
            }
        } else if (holder.itemViewType == 2) {
            if (holder is LoadingViewHolder) {
                holder.view.layLoadmore.visibility = if (showLoader) View.VISIBLE else View.GONE
            }
        } else if (holder.itemViewType == 0) {
            if (holder is PrivacyHolder) {
                // Position minus one skips the header, so adapter position 1 binds list index 0;
                // the same shifted index is handed to the binding for the listener.
                holder.view.viewModel = Constants.communicationList[position - 1]
                holder.view.listner = listener
                holder.view.position = position-1
                // The pronoun is "her" when USER_GENDER is "1" and "him" otherwise; only phone is
                // reworded here, so photo stays as given.
                holder.view.txtUserContent.text = String.format(
                    context.getString(R.string.privacy_listing_des),
                    *arrayOf(if (Constants.USER_GENDER == "1") "her" else "him",if (from.equals("phone", true)) "phone number" else (from)))
                // Loads the entry's THUMBMEDIUM into the avatar, passing the same gender-based
                // add-photo drawable for both drawable arguments.
                CommonUtilities.getInstance().loadGlideImage(
                    context,
                    Constants.communicationList[position-1].THUMBMEDIUM,
                    holder.view.imgUserImage,
                    if (Constants.USER_GENDER == "1") R.drawable.add_photo_female else R.drawable.add_photo_male,
                    if (Constants.USER_GENDER == "1") R.drawable.add_photo_female else R.drawable.add_photo_male,
                    1,
                    true,
                    true
                )

                // Phone grants show no revoke button; every other from value shows it.
                holder.view.btnRevoke.visibility = if(from.equals("phone",true))View.GONE else View.VISIBLE



            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Checking the lateinit first avoids reading it before it has been assigned.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Any type other than the header and loader types inflates an item layout.
        return if (viewType == HEADER_VIEW) {

            val binding = DataBindingUtil.inflate<PrivacyHeaderViewBinding>(
                layoutInflater,
                R.layout.privacy_header_view,
                parent,
                false
            )


            HeaderHolder(binding)
        } else if (viewType == 2) {
            val binding = DataBindingUtil.inflate<LoadmoreNewBinding>(
                layoutInflater,
                R.layout.loadmore_new,
                parent,
                false
            )

            LoadingViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<PrivacyListingItemBinding>(
                layoutInflater,
                R.layout.privacy_listing_item,
                parent,
                false
            )

            PrivacyHolder(binding)
        }
    }

    class HeaderHolder(val view: PrivacyHeaderViewBinding) :
        RecyclerView.ViewHolder(view.root) {

    }


    class PrivacyHolder(val view: PrivacyListingItemBinding) :
        RecyclerView.ViewHolder(view.root) {

    }

    class LoadingViewHolder(val view: LoadmoreNewBinding) :
        RecyclerView.ViewHolder(view.root) {

    }


    /**
     * No notify call is made, so the loader row changes only on its next bind.
     */
    fun showLoading(show: Boolean) {
        this.showLoader = show
    }


}
