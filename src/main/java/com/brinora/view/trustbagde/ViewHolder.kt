/*
 * Holds one list row's root view and its imgGallery ImageView, looked up once at construction.
 */
package com.brinora.view.trustbagde

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brinora.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val mainView: View = view

    val imgGallery: ImageView = view.findViewById(R.id.imgGallery)

}
