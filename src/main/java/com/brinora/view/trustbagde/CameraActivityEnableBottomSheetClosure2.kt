/*
 * Reacts to a bottom sheet's state changes and slide progress by switching which gallery views,
 * capture button and handles of a CameraActivity are shown. Expanding hides the bottom layout and
 * capture button and shows llRecy; collapsing or sliding back to offset zero does the reverse and
 * shows the horizontal gallery; dragging shows both galleries under a slightly dimmed bottom
 * layout. Each callback also records a state string and the slide offset on the activity, which it
 * shares with other code.
 */
package com.brinora.view.trustbagde

import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CameraActivityEnableBottomSheetClosure2(private val activity: CameraActivity) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Only expanded, collapsed and dragging change views; hidden and settling return early, and
     * any other state matches no branch and does nothing.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {

        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> return

            BottomSheetBehavior.STATE_EXPANDED -> {
                // A zero delay still queues the block on the looper of the calling thread, so the
                // views change after this callback returns, while currentState below is set at
                // once.
                Handler().postDelayed({
                    activity.findViewById<NestedScrollView>(R.id.bottomLayout).alpha = 1.0f
                    activity.findViewById<NestedScrollView>(R.id.bottomLayout).visibility = View.GONE
                    activity.findViewById<RecyclerView>(R.id.rvGridGallery).visibility = View.GONE
                    activity.findViewById<ImageView>(R.id.ibUpBottom).visibility = View.INVISIBLE
                    activity.findViewById<ImageView>(R.id.capture).visibility = View.GONE
                    activity.findViewById<ConstraintLayout>(R.id.llRecy).visibility = View.VISIBLE


                }, 0)
                activity.currentState = "expanded"

                // Posted after the first block with the same delay, so it runs after it and leaves
                // llRecy visible with the outer grid scrolled to its first item.
                Handler().postDelayed({
                    activity.findViewById<RecyclerView>(R.id.rvGridGalleryOuter).scrollToPosition(0);
                    activity.findViewById<ConstraintLayout>(R.id.llRecy).visibility = View.VISIBLE
                }, 0)
            }
            // Restores the layout used while the sheet rests at its collapsed height.
            BottomSheetBehavior.STATE_COLLAPSED -> {
                Handler().postDelayed({
                    activity.findViewById<ConstraintLayout>(R.id.llRecy).visibility = View.GONE
                    activity.findViewById<RecyclerView>(R.id.rvHorizontalGallery).visibility = View.VISIBLE
                    activity.findViewById<NestedScrollView>(R.id.bottomLayout).alpha = 1.0f
                    activity.findViewById<NestedScrollView>(R.id.bottomLayout).visibility = View.VISIBLE
                    activity.findViewById<ImageView>(R.id.ibUpBottom).visibility = View.VISIBLE
                    activity.findViewById<ImageView>(R.id.capture).visibility = View.VISIBLE
                    activity.findViewById<RecyclerView>(R.id.rvGridGallery).visibility = View.GONE
                }, 0)
                activity.currentState = "collapsed"
            }

            // During a drag, bottomLayout goes to 0.95 alpha and both galleries are visible, while
            // llRecy and the capture button are hidden; currentState is not changed here.
            BottomSheetBehavior.STATE_DRAGGING -> Handler().postDelayed({
                activity.findViewById<NestedScrollView>(R.id.bottomLayout).alpha = 0.95f
                activity.findViewById<NestedScrollView>(R.id.bottomLayout).visibility = View.VISIBLE
                activity.findViewById<RecyclerView>(R.id.rvGridGallery).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.capture).visibility = View.GONE
                activity.findViewById<RecyclerView>(R.id.rvHorizontalGallery).visibility = View.VISIBLE
                activity.findViewById<ConstraintLayout>(R.id.llRecy).visibility = View.GONE
            }, 0)
            BottomSheetBehavior.STATE_SETTLING -> return


        }
    }

    /**
     * The offset is stored on every slide event; it runs from 0 at the collapsed height toward 1
     * at full expansion, with negative values toward hidden.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

        activity.offsetSlide = slideOffset
        // Exact comparison, so only a slide that lands precisely on 0.0 applies the collapsed
        // layout, the same views as the STATE_COLLAPSED branch, possibly before that state is
        // reported.
        if (activity.offsetSlide == 0f) {
            Handler().postDelayed({
                activity.findViewById<ConstraintLayout>(R.id.llRecy).visibility = View.GONE
                activity.findViewById<RecyclerView>(R.id.rvHorizontalGallery).visibility = View.VISIBLE
                activity.findViewById<NestedScrollView>(R.id.bottomLayout).alpha = 1.0f
                activity.findViewById<NestedScrollView>(R.id.bottomLayout).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.ibUpBottom).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.capture).visibility = View.VISIBLE
                activity.findViewById<RecyclerView>(R.id.rvGridGallery).visibility = View.GONE
            }, 0)


            activity.currentState = "collapsed"

        }
    }


}
