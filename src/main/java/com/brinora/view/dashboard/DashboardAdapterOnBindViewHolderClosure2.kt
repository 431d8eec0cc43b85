/*
 * Glide listener that ties a banner row's visibility to whether its image loads.
 */
package com.brinora.view.dashboard

import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.utils.ExceptionTrack

class DashboardAdapterOnBindViewHolderClosure2(private val holder: RecyclerView.ViewHolder) : RequestListener<Drawable> {
    /**
     * Hides the row and reports the failure with the banner's source value. Any exception from
     * either step is printed and swallowed.
     */
    override fun onLoadFailed(exception: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        try {
            holder.itemView.visibility = View.GONE
            ExceptionTrack.getInstance().TrackImageFailure(exception, "Assisted", HomeScreenActivity.profileInfo.ASSISTEDBANNER)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * The row is shown again on every success because a recycled holder may still be hidden from
     * an earlier failure. Returning false lets Glide set the image on the target.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.itemView.visibility = View.VISIBLE
        return false
    }
}
