/*
 * Creates an empty, uniquely named JPEG in the app's external Pictures directory and records its
 * absolute path in currentPhotoPath.
 */
package com.brinora.view.managephoto

import android.content.Context
import android.os.Environment

import com.brinora.R

import java.io.File

class ImageBrowserNew  {

    companion object {
        /**
         * Reading this before getOutputMediaFile has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var currentPhotoPath: String

        @JvmStatic
        fun getOutputMediaFile(act: Context?): File {
            val timeStamp = System.currentTimeMillis().toString()
            val storageDir = act?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // createTempFile adds a random part between the app-name-plus-millis prefix and
            // ".jpg". The !! operators throw if the context or the directory is null.
            val image = File.createTempFile(
                    act!!.getString(R.string.app_name) + timeStamp, /* prefix */
                    ".jpg", /* suffix */
                    storageDir!! /* directory */
            )

            currentPhotoPath = image.absolutePath
            return image
        }
    }
}
