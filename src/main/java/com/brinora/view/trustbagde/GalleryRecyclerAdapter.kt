/*
 * Binds a list of image file paths to gallery_item cells, loading each file with Glide and
 * reporting taps by position through ItemclickListner. isHorizontal picks between a fixed small
 * thumbnail size and a square of the caller's imgSize on a white background, and isLimitLoad caps
 * how many paths are shown.
 */
package com.brinora.view.trustbagde

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.brinora.R

import java.io.File
import java.util.ArrayList

class GalleryRecyclerAdapter(
    val context: Context,
    val imgList: ArrayList<String>,
    val itemclickListner: ItemclickListner,
    val isHorizontal: Boolean,
    val imgSize: Int,
    val isLimitLoad: Boolean
) : RecyclerView.Adapter<ViewHolder>() {
    private var itemView: View? = null

    override fun getItemCount(): Int {
        // With isLimitLoad the count is capped at 30, so 45 paths show 30 and 12 show 12. Without
        // it every path is shown.
        return if (isLimitLoad && imgList.size >= 30) 30
        else if (isLimitLoad && imgList.size < 30) imgList.size
        else imgList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imgPath = imgList[position]

        // Horizontal cells use one dimension resource for width and height, with wider side
        // padding than top and bottom padding.
        if (isHorizontal) {
            holder.imgGallery.layoutParams.width =
                context.resources.getDimensionPixelSize(R.dimen._60sdp)
            holder.imgGallery.layoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen._60sdp)
            val padding = context.resources.getDimensionPixelSize(R.dimen._1sdp)
            val leftpadding = context.resources.getDimensionPixelSize(R.dimen._2sdp)

            holder.imgGallery.setPadding(leftpadding, padding, leftpadding, padding)


            // Each path is a local file turned into a file URI; no_image is shown until loading
            // finishes.
            Glide.with(context)
                .load(Uri.fromFile(File(imgPath)))
                .placeholder(R.drawable.no_image)
                .into(holder.imgGallery)

        } else {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.color.white)

            holder.imgGallery.layoutParams.width = imgSize
            holder.imgGallery.layoutParams.height = imgSize
            val padding = context.resources.getDimensionPixelSize(R.dimen._1sdp)

            holder.imgGallery.setPadding(padding, padding, padding, padding)

            Glide.with(context)
                .load(Uri.fromFile(File(imgPath)))
                .placeholder(R.drawable.no_image)
                .into(holder.imgGallery)
        }

        holder.itemView.setOnClickListener {
            // The index passed is the position at bind time, which matches imgList as it was then.
            itemclickListner.clickItem(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.gallery_item, parent, false)
        return ViewHolder(view)
    }

    fun setAlpha(alpha: Float) {
    }

    fun setBackgroundTrans(flag: Boolean) {
    }

}
