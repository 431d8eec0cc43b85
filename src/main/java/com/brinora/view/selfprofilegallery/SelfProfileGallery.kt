/*
 * Shows the user's own profile photos in a swipeable ViewPager, with next/previous arrows, a row
 * of position dots, a delete action and a set-as-primary action. The photo lists come from the
 * saved instance state when there is one, otherwise from the launching intent, and the current
 * lists are saved again in onSaveInstanceState. The view model is observed: it hands clicked Views
 * and server responses to update. Request type 26 deletes the current photo and type 27 makes it
 * primary. On success the local list is edited, the pager adapter is rebuilt and the dots are
 * redrawn, so the list, the adapter and selectedPos stay in step.
 */
package com.brinora.view.selfprofilegallery

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.databinding.ProfileGalleryBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.adapter.GalleryAdapter
import com.brinora.ui.fragments.ViewProfileFragment
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.selfProfileGallery.SelfProfileGalleryViewModel
import java.util.Collections
import java.util.Observable
import java.util.Observer

class SelfProfileGallery : BaseScreenActivity(), Observer {
    /**
     * Assigned in onCreate before anything reads it; the page listener and update both rely on it
     * being set.
     */
    internal lateinit var mBinding: ProfileGalleryBinding
    internal var viewModel = SelfProfileGalleryViewModel()
    /**
     * Approved photo URIs in display order; index 0 is the one the page listener labels as the
     * primary photo.
     */
    internal var items: ArrayList<String>? = null
    /**
     * Index of the page the user is on, set from the intent, updated by onPageSelected and reset
     * to 0 after a delete or primary change.
     */
    internal var selectedPos = 0
    internal var adapter: PagerAdapter? = null
    internal var viewPager: ViewPager? = null
    /**
     * URIs still awaiting validation; pages whose URI is in this list get the under-validation
     * badge.
     */
    internal var underValidationitems: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated through data binding so the view model can be bound and its
        // click events reach update.
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.profile_gallery) as ProfileGalleryBinding
        mBinding.setViewModel(viewModel)
        // Registers this activity so the view model's notifications arrive in update.
        viewModel.addObserver(this)
        CommonUtilities.getInstance().setTransition(this, 0)
        if (ViewProfileFragment.vpBtnDblCliFlag) {
            ViewProfileFragment.vpBtnDblCliFlag = false
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        //To set Actionbar Title
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            actionbar.setCustomView(R.layout.manage_photos_title)
            actionbar.setDisplayShowCustomEnabled(true)
        }
        findViewById<View>(R.id.tvViewProfile).visibility = View.GONE
        viewPager = findViewById(R.id.pager)
        //Set the bottom textview as Delete
        mBinding.sendIntrOrDelText.text = resources.getString(R.string.delete)
        mBinding.sendIntrOrDelImage.setImageResource(R.drawable.delete)
        //Get the images of self for Swiping purpose
        if (savedInstanceState != null) {
            // Restoring from the saved state keeps any deletions or swaps made before the activity
            // was recreated, rather than reloading the intent's original lists.
            items = savedInstanceState.getSerializable("allSelfImages") as ArrayList<String>
            underValidationitems = savedInstanceState.getSerializable("underValidationImages") as ArrayList<String>
        } else {
            if (intent.extras != null) {
                items = intent.extras!!.getSerializable("allSelfImages") as ArrayList<String>
                underValidationitems = intent.extras!!.getSerializable("underValidationImages") as ArrayList<String>
            }
        }
        if (items != null) {
            // An add-photo placeholder URI may be in the list; when it is present the code takes
            // it to be the last entry and drops that entry, so it never appears as a page.
            if (items!!.contains("android.resource://" + this.packageName + "/" + R.drawable.add_photo)) {
                items!!.removeAt(items!!.size - 1)
            }
        }
        // Fall back to the under-validation images when there are no other images
        if (items != null && items!!.size > 0) {
            adapter = GalleryAdapter(this@SelfProfileGallery, items, "", "self")
        } else {
            adapter = GalleryAdapter(this@SelfProfileGallery, underValidationitems, "", "self")
        }
        viewPager!!.adapter = adapter

        //Getting the position of the selected photo and setCurrentPage in adapter
        selectedPos = intent.getIntExtra("selecteditem", 0)
        CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this)
        Constants.flagFromManage = 0
        // The current item is set before displayDots so the dot at selectedPos is drawn as
        // selected.
        viewPager!!.currentItem = selectedPos
        displayDots()
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The arrows and the badge are refreshed while scrolling, using i, the position of the
            // leftmost visible page. Next is hidden on the last page and previous on the first;
            // for example with 3 pages, i = 2 hides next and i = 0 hides previous.
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                try {
                    mBinding.galleryNext.visibility = if (i == adapter!!.count - 1) View.GONE else View.VISIBLE
                    mBinding.galleryPrev.visibility = if (i == 0) View.GONE else View.VISIBLE
                    if (items!!.size > 0) {
                        for (j in 0 until items!!.size) {
                            // Badge choice: an under-validation URI gets the pending badge, an
                            // approved URI at index 0 gets the primary badge, and any other
                            // approved URI gets set-as-primary.
                            if (underValidationitems!!.contains(items!![i])) {
                                mBinding.shtyOrDelValidPriImage.setImageResource(R.drawable.add_photo_undervalidation)
                                mBinding.shrtOrDelValidPriText.text = resources.getString(R.string.undervalidation)
                            } else if (i == 0 && !underValidationitems!!.contains(items!![i])) {
                                mBinding.shtyOrDelValidPriImage.setImageResource(R.drawable.select_tic)
                                mBinding.shrtOrDelValidPriText.text = resources.getString(R.string.primaryphoto)
                            } else if (!underValidationitems!!.contains(items!![i])) {
                                mBinding.shtyOrDelValidPriImage.setImageResource(R.drawable.add_photo_set_as_main_photo)
                                mBinding.shrtOrDelValidPriText.text = resources.getString(R.string.setprimary)
                            }
                        }
                    }
                } catch (exp: NullPointerException) {
                    ExceptionTrack.getInstance().TrackLog(exp)
                }
            }

            override fun onPageSelected(i: Int) {
                // Only the new page's dot is selected; each dot is found by the integer tag
                // displayDots gave it.
                try {
                    selectedPos = i
                    for (j in 0 until adapter!!.count) {
                        if (j != i) {
                            val unSelected = mBinding.llDots.findViewWithTag<View>(j)
                            unSelected.setSelected(false)
                        }
                    }
                    val selected = mBinding.llDots.findViewWithTag<View>(i)
                    selected.setSelected(true)
                } catch (exp: NullPointerException) {
                    ExceptionTrack.getInstance().TrackLog(exp)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })


    }

    /** Display the Dots representing no of photo**/
    private fun displayDots() {
        try {
            // With fewer than two photos the dots carry no information and are hidden.
            mBinding.llDots.visibility = if (items!!.size < 2) View.GONE else View.VISIBLE
            // Old dots are cleared first because this runs again after every delete or swap, and
            // stale tags would leave extra dots.
            if (mBinding.llDots.childCount > 0) mBinding.llDots.removeAllViews()
            for (i in items!!.indices) {
                val imageButton = ImageButton(this)
                // The tag equals the page index, which is how onPageSelected finds each dot.
                imageButton.tag = i
                imageButton.setImageResource(R.drawable.dot_selector)
                imageButton.setBackgroundResource(0)
                imageButton.setPadding(5, 15, 5, 15)
                imageButton.layoutParams = LinearLayout.LayoutParams(20, 20)
                if (i == selectedPos) {
                    imageButton.isSelected = true
                }
                mBinding.llDots.addView(imageButton)
            }
        } catch (exp: NullPointerException) {
            ExceptionTrack.getInstance().TrackLog(exp)
        }
    }

    /* Opens confirmation alert dialog while deletion the Photos*/
    private fun openConfirmationDialog() {
        val dialogBuilder = android.app.AlertDialog.Builder(this@SelfProfileGallery)
        dialogBuilder.setMessage(R.string.decision)
        // On confirm, a delete request is sent only when the network is available; otherwise the
        // progress dialog is closed and a network message is shown.
        dialogBuilder.setPositiveButton(R.string.positive_button) { dialog, which ->
            CommonUtilities.getInstance().showProgressDialog(this@SelfProfileGallery, resources.getString(R.string.delete_photo_msg))
            if (CommonUtilities.getInstance().isNetAvailable(this@SelfProfileGallery)) {
                CommonUtilities.getInstance().showProgressDialog(this@SelfProfileGallery, resources.getString(R.string.deleting_photo))
                val strArr = ArrayList<String>()
                strArr.add(Constants.MATRIID)
                // The server position is 1-based, so the first page is sent as "1".
                strArr.add("" + (viewPager!!.currentItem + 1))
                strArr.add("2")
                strArr.add(Constants.APP_TYPE)
                // Request type 26 is read back from viewModel.ReqType in update to route the
                // response.
                viewModel.callRetrofitApi(26, strArr)
            } else {
                CommonUtilities.getInstance().cancelProgressDialog(this@SelfProfileGallery)
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@SelfProfileGallery)
            }
        }
        dialogBuilder.setNegativeButton(R.string.negative_button, SelfProfileGalleryOpenConfirmationDialogClosure2)
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                //to close the activity after back button press
                onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Finishes with transition type 1, the counterpart of the type 0 set when the screen opens.
     */
    override fun onBackPressed() {
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the intent extras so keys such as flagFromManage and selecteditem are kept along
        // with the edited lists.
        outState.putAll(intent.extras!!)
        outState.putSerializable("allSelfImages", items)
        outState.putSerializable("underValidationImages", underValidationitems)
    }


    override fun update(observable: Observable?, data: Any?) {
        if (data is View) {
            // Clicked Views are routed by id; next and previous move the pager one page, which
            // updates selectedPos through onPageSelected.
            when (data.id) {
                R.id.gallery_next ->
                    //Viewpager Next
                    viewPager!!.currentItem = viewPager!!.currentItem + 1
                R.id.gallery_prev ->
                    //Viewpager Previous
                    viewPager!!.currentItem = viewPager!!.currentItem - 1
                R.id.send_interest_delete -> {
                    // The network is checked before the dialog opens and checked again when the
                    // user confirms.
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        openConfirmationDialog()
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@SelfProfileGallery)
                    }
                }
                R.id.shrt_or_del_valid_primary ->
                    //Set the image as primary
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this@SelfProfileGallery, resources.getString(R.string.label_Self_Gallery), resources.getString(R.string.action_click), resources.getString(R.string.label_Profile_Set), 1L)
                        CommonUtilities.getInstance().showProgressDialog(this@SelfProfileGallery, resources.getString(R.string.progressmsg))
                        val strArr = ArrayList<String>()
                        strArr.add(Constants.MATRIID)
                        // Request type 27 is sent with the photo's 1-based position, like the
                        // delete request.
                        strArr.add("" + (viewPager!!.currentItem + 1))
                        viewModel.callRetrofitApi(27, strArr)
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@SelfProfileGallery)
                    }
            }
        } else if (data is CommonParser) {
            try {
                // The response is handled by the request type last sent, since both requests
                // return a CommonParser.
                if (viewModel.ReqType == 26) {
                    if (data.RESPONSECODE.equals("200", ignoreCase = true)) {
                        if (intent.extras != null) {
                            Constants.flagFromManage = intent.extras!!.getInt("flagFromManage")
                        }
                        // Example: with 3 photos and selectedPos 2, entry 2 is removed, PhotoCount
                        // becomes "2", selectedPos becomes 0, and the pager and dots are rebuilt
                        // for 2 pages.
                        items!!.removeAt(selectedPos)
                        selectedPos = 0
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(this@SelfProfileGallery, "PhotoCount", items!!.size.toString() + "")
                        CommonUtilities.getInstance().displayToastMessage("Image  deleted successfully", this@SelfProfileGallery)
                        // Removing the last photo sets profile_photo to 0 and closes the screen
                        // instead of showing an empty pager.
                        if (items!!.size == 0) {
                            Constants.profile_photo = 0
                            finish()
                        } else {
                            adapter = GalleryAdapter(this@SelfProfileGallery, items, "", "self")
                            viewPager!!.adapter = adapter
                            displayDots()
                        }
                    } else CommonUtilities.getInstance().displayToastMessage("Image not deleted successfully", this@SelfProfileGallery)
                } else if (viewModel.ReqType == 27) {
                    if (data.RESPONSECODE.equals("200", ignoreCase = true)) {
                        if (intent.extras != null) {
                            Constants.flagFromManage = intent.extras!!.getInt("flagFromManage")
                            // The new primary moves to index 0 and the old primary takes its
                            // place; for example with selectedPos 2, entries 0 and 2 trade places.
                            // This local update runs only when the intent has extras.
                            Collections.swap(items, 0, selectedPos)
                            selectedPos = 0
                            adapter = GalleryAdapter(this@SelfProfileGallery, items, "", "self")
                            viewPager!!.adapter = adapter
                            displayDots()
                            CommonUtilities.getInstance().displayToastMessage("Image  swaped successfully", this@SelfProfileGallery)
                        }
                    } else CommonUtilities.getInstance().displayToastMessage(data.ERRORDESC, this@SelfProfileGallery)
                }
            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
                CommonUtilities.getInstance().displayToastMessage("Unable to update photos, please try again", this@SelfProfileGallery)
            } finally {
                // The progress dialog is closed whichever branch ran, including after an
                // exception.
                CommonUtilities.getInstance().cancelProgressDialog(this@SelfProfileGallery)
            }
        }
    }


}
