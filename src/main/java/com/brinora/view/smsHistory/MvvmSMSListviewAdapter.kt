/*
 * Binds one tab of message history rows into a RecyclerView: each entry of smsList becomes a card,
 * and one extra footer row at the end shows or hides a load-more indicator. onCreateViewHolder
 * picks a card or footer layout from getItemViewType, and onBindViewHolder fills a card in one of
 * two ways, chosen by PUBLISH. Published rows get a Glide photo, a dated label that depends on
 * currentTabPos, a summary line from getDescription and a message that collapses to three lines
 * with a more/less toggle. Card taps go through viewProfile to the SmsListener, and showLoading
 * rebinds everything so the footer picks up the new flag.
 */
package com.brinora.view.smsHistory

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.brinora.R
import com.brinora.databinding.LoadmoreNewBinding
import com.brinora.databinding.MvvmSmsListItemBinding
import com.brinora.ui.listeners.SmsListener
import com.brinora.utils.CommonUtilities
import com.brinora.data.model.CommunicationModel
import com.brinora.utils.Constants

import java.util.ArrayList

/**
 * currentTabPos only picks the "Received On" or "Sent On" date label. smsListener receives the
 * adapter position of a tapped published card.
 */
class MvvmSMSListviewAdapter(val context: Context, private var currentTabPos: Int , val smsListener:SmsListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Created on the first onCreateViewHolder call and then reused for every later inflation.
     */
    private lateinit var layoutInflater: LayoutInflater
    // this tab's own rows: the two tabs are two fragments, each with its adapter
    val smsList = ArrayList<CommunicationModel.PROFILEDETAIL>()
    /**
     * Read only when the footer row is bound, so showLoading must rebind for a change to appear.
     */
    private var showLoader = false
    /**
     * Scratch value shared by all rows: each posted runnable writes it and passes it straight to
     * setMoreLessView, so it never carries meaning between rows.
     */
    private var lastCharShown = 0
    /**
     * Builds the comma-separated summary for row i from its profile fields in a fixed order,
     * skipping empty ones.
     */
    private fun getDescription(i: Int): String {
        val fields=ArrayList<String>();
        fields.add(smsList.get(i).AGE)
        fields.add(smsList.get(i).HEIGHT)
        fields.add(smsList.get(i).CASTE)
        fields.add(smsList.get(i).MARITALSTATUS)
        // A children entry is added only for a non-empty count other than "0". For "2" with status
        // "Living" this gives "2 Children(Living)".
        if(smsList.get(i).NOOFCHILDREN!=null && smsList.get(i).NOOFCHILDREN.isNotEmpty() && !smsList.get(i).NOOFCHILDREN.equals("0",true)){
            var childrencount=""
            // toInt() throws NumberFormatException if NOOFCHILDREN is not a whole number.
            if(smsList.get(i).NOOFCHILDREN.toInt()==1)
                childrencount="Child"
            else childrencount="Children"
            fields.add(smsList.get(i).NOOFCHILDREN + " " + childrencount + "(" + smsList.get(i).CHILDRENLIVINGSSTATUS + ")")
        }

        fields.add(smsList.get(i).EDUCATION)
        fields.add(smsList.get(i).OCCUPATION)
        fields.add(smsList.get(i).CITY)
        // The comparison ignores case, so CITY "Pune" with STATE "PUNE" lists the place once.
        if(!smsList.get(i).CITY.equals(smsList.get(i).STATE,true))
            fields.add(smsList.get(i).STATE)
        fields.add(smsList.get(i).COUNTRY)
        var description=StringBuilder()
        // Index 0 is AGE, so its suffix is " yrs, ". An empty AGE is skipped and no " yrs"
        // appears. For AGE "28" and CITY "Pune" the builder holds "28 yrs, Pune, ".
        for(i in fields.indices){
            var field=fields[i]
            if(field.isNotEmpty()){
                // The first field is the age
                if(i==0){
                    description.append(fields.get(i))
                    description.append(" yrs, ")
                }else{
                    description.append(fields.get(i))
                    description.append(", ")
                }
            }
        }
        // The built string always ends with ", " when any field was non-empty, and that is what
        // reaches removeLastComma.
        return CommonUtilities.getInstance().removeLastComma(description?.toString())
    }

    /**
     * Passes the position captured at bind time, not one looked up again at tap time.
     */
    private fun viewProfile(position: Int) {
        smsListener.getitemclick(position)
    }

    override fun getItemCount(): Int {
        // One more than the list size: with 5 rows the count is 6 and position 5 is the footer.
        return smsList.size + 1
    }

    // The extra last row (type 2) is the load-more footer, the only row of an empty list
    override fun getItemViewType(position: Int): Int {
        // Only the last position is type 2. Every other position is a card of type 0.
        return if (position != itemCount - 1) 0 else 2
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Type 2 holders are LoadingViewHolder and all others are SmsListHolder, matching
        // onCreateViewHolder, so the casts below hold.
        if (viewHolder.itemViewType != 2) {
            var holder =  viewHolder as SmsListHolder
            // PUBLISH "1", compared ignoring case, takes the full card. Any other value shows only
            // a masked status message.
            if (smsList.get(position).PUBLISH.equals("1",true)) {
                val requestBuilder = Glide.with(context).load(smsList.get(position).THUMBNAME)
                requestBuilder.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {

                        return false
                    }
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
                })
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
                // Both branches give the same result: the placeholder is the female image when
                // USER_GENDER is "1" and the male image otherwise.
                requestBuilder.apply(RequestOptions().centerCrop().priority(Priority.HIGH).placeholder( if(Constants.USER_GENDER.equals("1", true))
                {if(Constants.USER_GENDER.equals("1",true)) R.drawable.add_photo_female else R.drawable.add_photo_male}
                else {if(Constants.USER_GENDER.equals("1",true)) R.drawable.add_photo_female else R.drawable.add_photo_male}))

                    .into(holder.view.profileimg)

                // Tab 0 labels the date as received. Any other tab value labels it as sent.
                holder.view.txtDate.text = if (currentTabPos == 0) {
                    "Received On :" + smsList.get(position).COMMUNICATION.DATE
                } else {
                    "Sent On : " + smsList.get(position).COMMUNICATION.DATE
                }

                // Holders are recycled, and the unpublished branch hides these views, so they must
                // be made visible again here.
                holder.view.profileMatriId.visibility = View.VISIBLE
                holder.view.profileUsername.visibility = View.VISIBLE
                holder.view.txtDate.visibility = View.VISIBLE
                holder.view.txtSMSContent.visibility = View.VISIBLE
                holder.view.txtSMSContent.maxLines = 3
                // Clearing both tags resets a recycled holder's more/less state. A tag still left
                // from an earlier row would make a tap toggle the wrong way.
                holder.view.txtSMSContent.tag = null
                holder.view.txtSMSContent.setTag(R.id.content, null)
                holder.view.profileMatriId.text = smsList.get(position).MATRIID
                holder.view.profileUsername.text = smsList.get(position).NAME
                holder.view.profileDesc.text = getDescription(position)
                holder.view.txtSMSContent.setText("Message : " + smsList.get(position).COMMUNICATION.SMS_CONTENT)

                // Collapse long messages to three lines once the text has been laid out
                holder.view.txtSMSContent.post(Runnable {
                    // Posting defers this until layout, so lineCount and getLayout reflect the new
                    // text. Index 2 is the third line, so its visible end is where the "more" link
                    // starts.
                    if(viewHolder.view.txtSMSContent.lineCount>3) {
                        lastCharShown = viewHolder.view.txtSMSContent.getLayout().getLineVisibleEnd(2)
                        CommonUtilities.getInstance().setMoreLessView(context, viewHolder.view.txtSMSContent, context.getString(R.string.more), lastCharShown)
                        viewHolder.view.txtSMSContent.tag = context.getString(R.string.more)
                    }
                })

                holder.view.txtSMSContent.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The tag holds the current more/less string. If it is null, the message
                        // fit in three lines and a tap does nothing.
                        if (viewHolder.view.txtSMSContent.tag != null && viewHolder.view.txtSMSContent.tag == context.getString(R.string.less)) {
                                viewHolder.view.txtSMSContent.invalidate()
                                val text = "Message : " + smsList.get(position).COMMUNICATION.SMS_CONTENT
                           // Collapsing: the full text is restored, then after layout it is cut at
                           // the end of the third line again and tagged "more".
                           viewHolder.view.txtSMSContent.maxLines = 3
                           viewHolder.view.txtSMSContent.text = text
                            viewHolder.view.txtSMSContent.post(object : java.lang.Runnable {
                                override fun run() {
                                    lastCharShown = viewHolder.view.txtSMSContent.getLayout().getLineVisibleEnd(2)
                                    CommonUtilities.getInstance().setMoreLessView(context,  viewHolder.view.txtSMSContent, context.getString(R.string.more), lastCharShown)
                                    viewHolder.view.txtSMSContent.tag = context.getString(R.string.more)
                                }
                            })
                        } else if (viewHolder.view.txtSMSContent.tag != null && viewHolder.view.txtSMSContent.tag == context.getString(R.string.more)) {
                            viewHolder.view.txtSMSContent.invalidate()
                            val text = "Message : " + smsList.get(position).COMMUNICATION.SMS_CONTENT
                            // Expanding: up to 50 lines are allowed, and the "less" link goes
                            // after the whole text, so the tag becomes "less".
                            viewHolder.view.txtSMSContent.maxLines = 50
                            viewHolder.view.txtSMSContent.text = text
                           viewHolder.view.txtSMSContent.post(object : java.lang.Runnable {
                               override fun run() {
                                   lastCharShown = viewHolder.view.txtSMSContent.length()
                                   CommonUtilities.getInstance().setMoreLessView(context,  viewHolder.view.txtSMSContent, context.getString(R.string.less), lastCharShown)
                                   viewHolder.view.txtSMSContent.tag = context.getString(R.string.less)
                               }
                           })
                        }
                    }
                })

                // Tapping the card reports this row's bind-time position to the listener through
                // viewProfile.
                viewHolder.view.topCardView
                    .setOnClickListener { viewProfile(position) }
            } else {
                // Removing the click listener and clearing the Glide request stop a recycled card
                // from opening a profile or showing a photo left from an earlier row.
                viewHolder.view.topCardView.setOnClickListener(null)
                Glide.with(context).clear(viewHolder.view.profileimg)
                viewHolder.view.profileMatriId.visibility = View.GONE
                viewHolder.view.profileUsername.visibility = View.GONE
                viewHolder.view.txtDate.visibility = View.GONE
                viewHolder.view.txtSMSContent.visibility = View.GONE
                viewHolder.view.profileDesc.gravity = Gravity.CENTER_VERTICAL
                viewHolder.view.profileDesc.setTextColor(Color.BLACK)
                // "1" shows the female image and "2" the male one. Any other value leaves
                // profileimg empty after the clear above.
                if (Constants.USER_GENDER .equals("1",true)) viewHolder.view.profileimg.setImageResource(R.drawable.add_photo_female) else if (Constants.USER_GENDER.equals("2",true)) viewHolder.view.profileimg.setImageResource(R.drawable.add_photo_male)
                // PROFILESTATUS "2" and "MNV" are matched ignoring case. Every other value,
                // including an empty one, gets the deleted message. Each message includes
                // MASKEDMATRIID.
                when {
                    smsList.get(position).PROFILESTATUS.equals("2",true) -> {
                        viewHolder.view.profileDesc.setText(
                            String.format(context.getString(R.string.profile_hidden),
                                smsList.get(position).MASKEDMATRIID
                            )
                        )
                    }
                    smsList.get(position).PROFILESTATUS.equals("MNV",true) -> {
                        viewHolder.view.profileDesc.setText(
                            String.format(context.getString(R.string.profile_verification_dash),
                                smsList.get(position).MASKEDMATRIID
                            )
                        )
                    }
                    else -> {
                        viewHolder.view.profileDesc.setText(
                            String.format(context.getString(R.string.profile_deleted_dash),
                                smsList.get(position).MASKEDMATRIID
                            )
                        )
                    }
                }
            }
        }
        else {
            (viewHolder as LoadingViewHolder).view.layLoadmore
                .visibility = if (showLoader) View.VISIBLE else View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflater is taken from the parent's context, not from the adapter's context field.
        if(!this::layoutInflater.isInitialized){
            layoutInflater = LayoutInflater.from(parent.getContext())
        }

        // Only type 2 builds the footer. Any other type inflates the message card layout.
        return if (viewType != 2) {
            val binding: MvvmSmsListItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.mvvm_sms_list_item, parent, false)
            SmsListHolder(binding)
        } else {
            val bindingLoading: LoadmoreNewBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.loadmore_new, parent, false)
            LoadingViewHolder(bindingLoading)
        }
    }

    class LoadingViewHolder(val view: LoadmoreNewBinding) : RecyclerView.ViewHolder(view.root)
    class SmsListHolder(val view: MvvmSmsListItemBinding) : RecyclerView.ViewHolder(view.root)
    /**
     * No notify call follows, so rows already bound keep their old date label until they are bound
     * again.
     */
    fun setCurrentTab(position: Int) {
        currentTabPos=position
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the footer, which is the only row that
     * reads showLoader.
     */
    fun showLoading(status: Boolean) {
        showLoader = status
        notifyDataSetChanged()

    }

}
