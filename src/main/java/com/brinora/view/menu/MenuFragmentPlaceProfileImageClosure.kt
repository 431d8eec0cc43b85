/*
 * A Glide listener for a profile image load that handles neither outcome, so Glide keeps its
 * default behaviour both on failure and on success.
 */
package com.brinora.view.menu

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MenuFragmentPlaceProfileImageClosure : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false // important to return false so the error placeholder can be placed
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide put the loaded drawable on the target itself.
        return false
    }
}
