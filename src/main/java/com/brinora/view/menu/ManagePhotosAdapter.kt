/*
 * Shows the user's photos as a draggable grid with an add-photo tile at the end, and syncs
 * reorders and deletions with the server. During a drag, onItemMove swaps entries in the displayed
 * list and in the four parallel photo-name lists. onItemDismiss then posts the new order as
 * request 24, and onReceiveResult or onReceiveError either accepts it into templist or rolls the
 * display back to templist. Tapping a photo's close button records selected_pos and, after a
 * confirmation dialog, posts delete request 26; a successful response removes that index from
 * every list and puts the add tile back. setData must supply the small, medium and normal name
 * lists before a drag can move anything.
 */
package com.brinora.view.menu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.databinding.PhotoItemLayoutBinding
import com.brinora.helpers.ItemTouchHelperAdapter
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.trustbagde.TrustBadgeActivity

import java.util.Collections

import retrofit2.Call
import retrofit2.Response

/**
 * list holds what the grid shows: photo entries, plus an entry containing "android.resource" that
 * is drawn as the add-photo tile. undervalidationlist is matched against list entries by equality
 * to mark photos as under validation. listOfImages_name is kept index-aligned with list by moves
 * and deletes.
 */
class ManagePhotosAdapter(var activity: Activity, var list: ArrayList<String>, var undervalidationlist: ArrayList<String>, var listOfImages_name: ArrayList<String>,
                          var dragListner: OnStartDragListener) :
    RecyclerView.Adapter<ManagePhotosAdapter.ManagePhotosAdapterHolder>(), ItemTouchHelperAdapter, ApiRequestListener {

    /**
     * Callbacks into the hosting screen: drag start, showing the add button, opening the add-photo
     * popup, and refreshing the trust and CWCS views after a delete.
     */
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
        fun showAddButton()
        fun openAddphotoPopup()
        fun updateShowtrust()
        fun showCWCS()
    }

    /**
     * One service instance per adapter, built on the base URL that UrlGenerator returns for this
     * key; request codes 24 (reorder) and 26 (delete) both go through it.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20051))
    /**
     * Every call this adapter enqueues is added here.
     */
    private val mCallList = ArrayList<Call<*>>()

    internal lateinit var layoutInflater: LayoutInflater
    /**
     * Index of the photo whose close button was tapped last. The delete request sends it and the
     * delete response removes it, so both use whatever value was set at tap time.
     */
    private var selected_pos = 0
    private var tempToPosition = 0

    /**
     * Counts every entry in list, including the add-photo tile when it is present.
     */
    override fun getItemCount(): Int {
        return list.size
    }
    // copy of list restored when a reorder is not saved
    private var templist = list.clone() as ArrayList<String>
    /**
     * These three lists must stay index-aligned with listOfImages_name. onItemMove only reorders
     * when all four have the same size.
     */
    var listOfImages_name_small = ArrayList<String>()
    var listOfImages_name_medium = ArrayList<String>()
    var listOfImages_name_normal = ArrayList<String>()


    /**
     * Posts the current photo order to the server after a drag. Each of the four name lists is
     * joined with "~" in list order, and the trailing "~" is cut off. For example, names [a, b, c]
     * build "a~b~c~", which is sent as "a~b~c". Parameters are sent in the order medium, normal,
     * base name, small. Nothing is sent when listOfImages_name is empty. The response arrives in
     * onReceiveResult or onReceiveError under code 24.
     */
    override fun onItemDismiss() {
        try {
            if (listOfImages_name.size > 0) {
                val listSizess = listOfImages_name.size
                var iaPhotoName = ""
                var iaPhotoNameMedium = ""
                var iaPhotoNameNormal = ""
                var iaPhotoNameSmall = ""
                // Index 0 starts each string fresh and later indices append to it. A shorter size,
                // medium or normal list throws here, the exception is caught below, and no request
                // is sent.
                for (i in 0 until listSizess) {
                    if (i == 0) {
                        iaPhotoName = listOfImages_name[i] + "~"
                        iaPhotoNameNormal = listOfImages_name_normal[i] + "~"
                        iaPhotoNameMedium = listOfImages_name_medium[i] + "~"
                        iaPhotoNameSmall = listOfImages_name_small[i] + "~"
                    } else {
                        iaPhotoName += listOfImages_name[i] + "~"
                        iaPhotoNameNormal += listOfImages_name_normal[i] + "~"
                        iaPhotoNameMedium += listOfImages_name_medium[i] + "~"
                        iaPhotoNameSmall += listOfImages_name_small[i] + "~"
                    }

                }

                if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                    CommonUtilities.getInstance().showProgressDialog(activity,"Please wait")
                    val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(24),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(ArrayList<String>().apply {
                            add(iaPhotoNameMedium.substring(0, iaPhotoNameMedium.length - 1));
                            add(iaPhotoNameNormal.substring(0, iaPhotoNameNormal.length - 1));
                            add(iaPhotoName.substring(0, iaPhotoName.length - 1));
                            add(iaPhotoNameSmall.substring(0, iaPhotoNameSmall.length - 1));
                        }, 24))
                    mCallList.add(call)
                    RetrofitConnect.getInstance().AddToEnqueue(call, this,24)
                } else {
                    list = templist.clone() as ArrayList<String>
                    notifyDataSetChanged()
                    CommonUtilities.getInstance().displayToastMessage(activity.resources.getString(R.string.network_msg), activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called repeatedly while an item is dragged; each call moves it one step from fromPosition to
     * toPosition. Drops onto the last index are ignored, which keeps the add tile at the end. The
     * move also needs the network and all four name lists to be equal in size and long enough for
     * both positions. Otherwise the grid is simply redrawn from the unchanged data. Always returns
     * true.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        try {
            if(toPosition != list.size-1) {
                if(CommonUtilities.getInstance().isNetAvailable(activity)== true) {
                    if (listOfImages_name.size==listOfImages_name_small.size && listOfImages_name_small.size==listOfImages_name_medium.size && listOfImages_name_small.size==listOfImages_name_normal.size && listOfImages_name.size>fromPosition && listOfImages_name.size>toPosition) {
                        // Adjacent swaps shift the dragged item while the others slide over by
                        // one. For example, moving from 0 to 2 on [A, B, C] swaps (0,1) and then
                        // (1,2), which gives [B, C, A]. Applying the same swaps to every name list
                        // keeps them aligned with list.
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                Collections.swap(list, i, i + 1)
                                Collections.swap(listOfImages_name, i, i + 1)
                                Collections.swap(listOfImages_name_medium, i, i + 1)
                                Collections.swap(listOfImages_name_normal, i, i + 1)
                                Collections.swap(listOfImages_name_small, i, i + 1)
                            }
                        } else {
                            // Moving backward, for example from 2 to 0 on [A, B, C], swaps (2,1)
                            // and then (1,0), which gives [C, A, B].
                            for (i in fromPosition downTo toPosition + 1) {
                                Collections.swap(list, i, i - 1)
                                Collections.swap(listOfImages_name, i, i - 1)
                                Collections.swap(listOfImages_name_medium, i, i - 1)
                                Collections.swap(listOfImages_name_normal, i, i - 1)
                                Collections.swap(listOfImages_name_small, i, i - 1)
                            }
                        }
                        notifyItemMoved(fromPosition, toPosition)
                    } else {
                        notifyDataSetChanged()
                    }
                } else {
                    notifyDataSetChanged()
                   CommonUtilities.getInstance().displayToastMessage(activity.resources.getString(R.string.network_msg), activity)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Stores the caller's list objects themselves, not copies, so removals and swaps made here
     * also change the caller's lists.
     */
    fun setData( listOfImages_name_small: ArrayList<String>, listOfImages_name_medium: ArrayList<String>, listOfImages_name_normal: ArrayList<String>) {
        this.listOfImages_name_small = listOfImages_name_small
        this.listOfImages_name_medium = listOfImages_name_medium
        this.listOfImages_name_normal = listOfImages_name_normal
    }

    /**
     * Reuses the communication-setting dialog layout for the delete confirmation. It shifts the
     * sub-header and the tv_cancel button with margins and relabels the views. tv_cancel becomes
     * "yes" and deletes; tv_enable becomes "no" and gets the closure built with this dialog.
     */
    fun openConfirmationDialog() {
        try {
            val dialogView = Dialog(activity)
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogView.setContentView(R.layout.communication_setting_enable_all)
            // The safe cast leaves params null when the view is missing or its layout params have
            // no margins. setMargins is then skipped and the null is assigned back.
            var params: ViewGroup.MarginLayoutParams? = dialogView.findViewById<TextView>(R.id.tv_sub_header)?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(0, activity.resources.getDimensionPixelSize(R.dimen._5sdp),0,0)
            dialogView.findViewById<TextView>(R.id.tv_sub_header)?.layoutParams = params
            var params1: ViewGroup.MarginLayoutParams? = dialogView.findViewById<TextView>(R.id.tv_cancel)?.layoutParams as? ViewGroup.MarginLayoutParams
            params1?.setMargins(0,activity.resources.getDimensionPixelSize(R.dimen._20sdp),activity.resources.getDimensionPixelSize(R.dimen._8sdp),0)
            dialogView.findViewById<TextView>(R.id.tv_cancel)?.layoutParams = params1
            // The dialog is shown only when it has a window. The texts and listeners below are set
            // either way.
            if (dialogView.window != null) {
                dialogView.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                dialogView.window!!.decorView.setBackgroundResource(android.R.color.transparent)
                dialogView.setCancelable(false)
                dialogView.show()
            }
            dialogView.findViewById<TextView>(R.id.tv_header).text = activity.resources.getString(R.string.del_photo)
            dialogView.findViewById<TextView>(R.id.tv_sub_header).text = activity.resources.getString(R.string.photo_del_des_popup)
            dialogView.findViewById<TextView>(R.id.tv_cancel).text = activity.resources.getString(R.string.yes)
            dialogView.findViewById<TextView>(R.id.tv_enable).text = activity.resources.getString(R.string.no)
            dialogView.findViewById<TextView>(R.id.tv_enable).setOnClickListener(ManagePhotosAdapterOpenConfirmationDialogClosure(dialogView))
            dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
                // Sends delete request 26 with MATRIID, the photo's 1-based slot and "2". For
                // example, selected_pos 0 is sent as "1". The dialog closes whether or not the
                // request was sent.
                override fun onClick(view: View) {
                    if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                        CommonUtilities.getInstance().showProgressDialog(activity,activity.resources.getString(R.string.deleting_photo))
                        val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(26),
                            WebServiceUrlParameters.getInstance().getRetroFitParameters(ArrayList<String>().apply {
                                add(Constants.MATRIID); add("" + (selected_pos + 1)); add("2")
                            }, 26))
                        mCallList.add(call)
                        RetrofitConnect.getInstance().AddToEnqueue(call, this@ManagePhotosAdapter, 26)
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(activity.resources.getString(R.string.network_msg), activity)
                    }
                    dialogView.dismiss()
                }
            })
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Both request codes are parsed into CommonParser, and only RESPONSECODE "200" (compared
     * case-insensitively) counts as success. A null response does nothing beyond closing the
     * progress dialog.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        CommonUtilities.getInstance().cancelProgressDialog(activity)
        try {
            CommonUtilities.getInstance().cancelProgressDialog(activity)
            if (requestCode == 24) {
                if (response != null) {
                    val commonParser: CommonParser =  RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java) as CommonParser
                    // A saved reorder becomes the new rollback point. A rejected one restores the
                    // last accepted order and shows the server's ERRORDESC when it is not empty.
                    if (commonParser.RESPONSECODE.equals("200",true)) {
                        templist = list.clone() as ArrayList<String>
                        notifyDataSetChanged()
                    } else {
                        list = templist.clone() as ArrayList<String>
                        notifyDataSetChanged()
                        if (commonParser.ERRORDESC.isNotEmpty())
                            CommonUtilities.getInstance().displayToastMessage(commonParser.ERRORDESC, activity)
                    }
                }
            } else if (requestCode == 26) {
                if (response != null) {
                    val commonParser: CommonParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java) as CommonParser
                    if (commonParser.RESPONSECODE.equals("200",true)) {
                        // Removes the deleted photo from list, and from the four name lists only
                        // when listOfImages_name reaches that index. Otherwise the name lists are
                        // left as they are.
                        list.removeAt(selected_pos)
                        if(listOfImages_name.size > selected_pos){
                            listOfImages_name.removeAt(selected_pos)
                            listOfImages_name_medium.removeAt(selected_pos)
                            listOfImages_name_normal.removeAt(selected_pos)
                            listOfImages_name_small.removeAt(selected_pos)
                        }
                        // The host is told to show CWCS when only one entry remains, or when every
                        // remaining name is under validation, judged by list sizes.
                        if ((list.size == 1) || (undervalidationlist.size == listOfImages_name.size)) {
                            dragListner.showCWCS()
                        }
                        templist = list.clone() as ArrayList<String>
                        notifyDataSetChanged()
                        // A size of 9 is stored as 9 photos; any other size is taken to include
                        // the trailing add tile. For example, five photos plus the tile give a
                        // size of 6 before the delete and 5 after it, so 4 is stored as the new
                        // PhotoCount.
                        val newPhotoCount = if (list.size == 9) list.size else list.size - 1
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, "PhotoCount", newPhotoCount.toString() + "")
                        CommonUtilities.getInstance().displayToastMessage("Image  deleted successfully", activity)
                        if (list.size == 1)
                            dragListner.updateShowtrust()

                        // When the last entry is a real photo, meaning the grid had no add tile, a
                        // resource URI entry is appended so the tile comes back. It is also copied
                        // into templist so a later rollback keeps it.
                        if (!list[list.size - 1].contains("android.resource")) {
                            list.add("android.resource://" + activity.packageName + "/2131230823")
                            templist = list.clone() as ArrayList<String>
                            dragListner.showAddButton()
                            notifyDataSetChanged()
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage("Image not deleted successfully", activity)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only a failed reorder rolls the display back to templist. A failed delete just closes the
     * progress dialog and leaves every list unchanged.
     */
    override fun onReceiveError(requestCode: Int, error: String?) {
        CommonUtilities.getInstance().cancelProgressDialog(activity)
        if (requestCode == 24) {
            list = templist.clone() as ArrayList<String>
            notifyDataSetChanged()
        }
    }

    /**
     * Entries containing "android.resource" are bound as the add-photo tile: tapping rlAddPhoto
     * asks the host to open the add-photo popup. Every other entry is loaded as an image URL with
     * a rounded, center-cropped transform. The placeholder and error image are the male one when
     * USER_GENDER is "1" and the female one otherwise.
     */
    override fun onBindViewHolder(holder: ManagePhotosAdapterHolder, position: Int) {
        try {
            if (list[position].contains("android.resource")) {
                holder.view.ivPhoto.setOnTouchListener(ManagePhotosAdapterOnBindViewHolderClosure())
                holder.view.rlAddPhoto.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                     dragListner.openAddphotoPopup()
                    }
                })
            } else {
                if (Constants.USER_GENDER.equals("1",true)) {
                    val itemFinalTarget: RequestBuilder<Drawable> = Glide.with(activity).load(CommonUtilities.getInstance().getimageUrl(list[position]))
                    // Load failures are only logged with the URL. Returning false from both
                    // callbacks leaves Glide to set the error image or the loaded image on the
                    // target as usual.
                    itemFinalTarget.listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            try{
                                ExceptionTrack.getInstance().TrackImageFailure(e,"ManagePhoto",CommonUtilities.getInstance().getimageUrl(list[position]))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return false
                        }
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })

                    itemFinalTarget.apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(25)).placeholder(R.drawable.add_photo_male).error(R.drawable.add_photo_male)).into(holder.view.ivPhoto)
                } else {
                    val itemFinalTarget: RequestBuilder<Drawable> = Glide.with(activity).load(CommonUtilities.getInstance().getimageUrl(list[position]))
                    itemFinalTarget.listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            try{
                                ExceptionTrack.getInstance().TrackImageFailure(e,"ManagePhoto",CommonUtilities.getInstance().getimageUrl(list[position]))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    itemFinalTarget.apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(25)).placeholder(R.drawable.add_photo_female).error(R.drawable.add_photo_female)).into(holder.view.ivPhoto)
                }
                // Only photos not under validation start a drag on long press. Photos under
                // validation get a different shared listener.
                if (!undervalidationlist.contains(list[position])) {
                    holder.view.ivPhoto.setOnLongClickListener(object : View.OnLongClickListener {
                        override fun onLongClick(v: View?): Boolean {
                            dragListner.onStartDrag(holder)
                            return true
                        }
                    })
                } else {
                    holder.view.ivPhoto.setOnLongClickListener(ManagePhotosAdapterOnBindViewHolderClosure6)
                }
            }
            // The first slot is marked as the profile photo and framed, unless it is the only
            // entry.
            if (position == 0 && (list.size != 1)) {
                holder.view.tvProfilePhoto.visibility = View.VISIBLE
                holder.view.llPhoto.background = ContextCompat.getDrawable(activity, R.drawable.add_photo_corner)
            } else {
                holder.view.tvProfilePhoto.visibility = View.GONE
                holder.view.llPhoto.background = null
            }

            if (undervalidationlist.contains(list[position])) {
                holder.view.llUnderValidation.visibility = View.VISIBLE
            } else {
                holder.view.llUnderValidation.visibility = View.GONE
            }
            if (list[position].contains("android.resource")) {
                holder.view.rlAddPhoto.visibility = View.VISIBLE
                holder.view.rlPhoto.visibility = View.GONE
            } else {
                holder.view.rlAddPhoto.visibility = View.GONE
                holder.view.rlPhoto.visibility = View.VISIBLE
            }
            //code for remove photo of grid
            holder.view.ivClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The position is read at tap time, because the position given to
                    // onBindViewHolder goes stale once items move or are removed. NO_POSITION
                    // means the holder is being detached, so the tap is ignored.
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return
                    selected_pos = pos;
                    // With exactly two entries, one photo and the add tile, and a profile badge
                    // status of "2", the trust-badge warning is shown instead of the plain
                    // confirmation. A missing profile or badge status counts as false.
                    if ((list.size == 2) && (HomeScreenActivity.profileInfo?.COOKIEINFO?.PROFILEBADGESTATUS?.equals("2", true) ?:false )) {
                        showTrustBadgePopup(true)
                    } else
                    openConfirmationDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The inflater is created once, from the first parent's context, and reused for every later
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagePhotosAdapterHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context);
        }
        return ManagePhotosAdapterHolder(DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.photo_item_layout, parent, false) as PhotoItemLayoutBinding)
    }

    class ManagePhotosAdapterHolder(val view: PhotoItemLayoutBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Called with true, the popup warns that removing the photo affects the trust badge. "Keep"
     * only closes it, and "remove" sends delete request 26 with an extra "1" parameter after the
     * usual three. Called with false, the main button opens TrustBadgeActivity with from=selfPhoto
     * and the other button just closes.
     */
    private fun showTrustBadgePopup(isRemovePhoto:Boolean) {
        try {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.edit_trust_badge_popup);
            dialog.getWindow().setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            val txtTrustContent = dialog.findViewById<TextView>(R.id.txtTrustContent)!!
            val btnTrust = dialog.findViewById<Button>(R.id.btnTrust)!!
            val btnTrustCancel = dialog.findViewById<Button>(R.id.btnTrustCancel)!!
            if(isRemovePhoto){
                txtTrustContent.text = activity.resources.getString(R.string.photo_trust_remove_tittle)
                btnTrust.text = activity.resources.getString(R.string.photo_trust_keep)
                btnTrustCancel.text = activity.resources.getString(R.string.photo_trust_remove)
            } else {
                txtTrustContent.text = activity.resources.getString(R.string.photo_trust_update)
                btnTrust.text = activity.resources.getString(R.string.photo_trust_prof)
            }
            btnTrust.setOnClickListener(object : View.OnClickListener {
                override
                fun onClick(v: View) {
                    dialog.dismiss()
                    if (!(isRemovePhoto)) {
                        activity.startActivity(Intent(activity, TrustBadgeActivity::class.java).putExtra("from", "selfPhoto"));
                        CommonUtilities.getInstance().setTransition(activity, 0);
                    }
                }
            })
            btnTrustCancel.setOnClickListener(object : View.OnClickListener {
                override
                fun onClick(v: View?) {
                    if (isRemovePhoto){
                        // Offline, only a toast is shown and the popup stays open. Online, the
                        // popup is closed once the request is enqueued.
                        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                            CommonUtilities.getInstance().showProgressDialog(activity, activity.resources.getString(R.string.deleting_photo))
                            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(26),
                                WebServiceUrlParameters.getInstance().getRetroFitParameters(ArrayList<String>().apply {
                                    add(Constants.MATRIID); add("" + (selected_pos + 1)); add("2"); add("1")
                                }, 26))
                            mCallList.add(call)
                            RetrofitConnect.getInstance().AddToEnqueue(call, this@ManagePhotosAdapter, 26)
                            dialog.cancel()
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(activity.resources.getString(R.string.network_msg), activity)
                        }
                    } else
                    dialog.cancel()
                }
            })
            dialog.show();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
