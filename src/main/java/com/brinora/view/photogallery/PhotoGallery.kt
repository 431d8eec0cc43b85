/*
 * Shows another member's photos in a swipeable pager and lets the user shortlist them, send an
 * interest or mail, upgrade, or open their profile from a bottom bar. onCreate reads the extras,
 * from saved state or the launching Intent, and builds the view model for oppMatriId. It registers
 * the view model as a lifecycle observer and this activity as its java.util.Observer. Everything
 * the view model reports, including loaded photos, action results, errors and clicked Views,
 * arrives in update(), which branches on the argument's type. Action results update the bottom bar
 * and the shared Constants.alllistdata entry at selectedPosition, then open
 * ShortlistSendinterestDialog, whose returnData callback later reverts or confirms that same
 * state.
 */
package com.brinora.view.photogallery

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.data.model.EI_PM_OperationModel
import com.brinora.data.model.GalleryModel
import com.brinora.data.model.ProfileActionModel
import com.brinora.databinding.MvvmPhotoGalleryBinding
import com.brinora.ui.activities.DailymatchesMainActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.adapter.GalleryAdapter
import com.brinora.ui.fragments.FilterRefineFragment
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.Constants.SESSPAIDSTATUS
import com.brinora.utils.Constants.USER_GENDER
import com.brinora.utils.Constants.alllistdata
import com.brinora.utils.Constants.isCommunicationHappen
import com.brinora.utils.Constants.selectedTabName
import com.brinora.utils.Constants.selected_list_item_position
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.photogallery.PhotoGalleryViewModel
import java.util.Observable
import java.util.Observer

/**
 * Acts as the view model's Observer and also as its own PaymentPopupListener and dialog Listener;
 * onCreate assigns this to paymentPopupListerner and listener.
 */
class PhotoGallery : BaseActivity(), Observer,LifecycleOwner,FilterRefineFragment.PaymentPopupListener ,
        ShortlistSendinterestDialog.Listener {

    /**
     * Assigned in onCreate before anything touches the UI; every other method writes through it.
     */
    private lateinit var mBinding: MvvmPhotoGalleryBinding
    /**
     * Built in onCreate only after the extras are read, because its constructor needs oppMatriId.
     */
    private var mHomeModel: PhotoGalleryViewModel? = null
    /**
     * Index of this profile in Constants.alllistdata; results write back to that entry, and it
     * defaults to 0 when the extra is absent.
     */
    private var selectedPosition: Int = 0
    /**
     * Assigned only when a GalleryModel with a non-empty THUMBBIG arrives; enableBottomView reads
     * items.size, so it runs only after that assignment.
     */
    lateinit var items: List<String>
    /**
     * Holds the GalleryAdapter; the page listener and the dot loop both read its count.
     */
    private var adapter: PagerAdapter? = null
    /**
     * Passed to the gallery promo popup so that dismissing it reaches onPopupDismiss and closes
     * this screen.
     */
    lateinit var paymentPopupListerner: FilterRefineFragment.PaymentPopupListener
    /**
     * Last loaded gallery; the CommonParser branch of update() dereferences it with !!, so that
     * branch relies on a gallery having arrived first.
     */
    var galleryRes: GalleryModel? = null
    /**
     * Decides whether galleryContactFree is shown in enableBottomView.
     */
    private var isAssited = false
    var memberphoto = ""
    var oppPersonNameVal = ""
    private var oppMatriId = ""
    private var maskMatriId = ""
    /**
     * "Y" or "1" shows the button as already shortlisted; the shortlist click acts only on "N",
     * "0", "Y" or "1".
     */
    private var shortliststatus = ""
    /**
     * "1" means an interest was already sent, which for unpaid users shows Interest Sent and makes
     * the button open the already-sent dialog.
     */
    private var interestMailStatus = ""
    /**
     * Becomes true when an unpaid user has not yet sent an interest; it is forwarded to the
     * shortlist dialog under "showEICTA".
     */
    private var showEICTA = false
    /**
     * "viewprofile" suppresses the block and ignore toasts, sets isFromViewProfile on a paid mail
     * and makes View Profile go back; "listorgrid" makes View Profile open a new profile screen.
     */
    var navigateFrom = ""
    var isMask = ""
    var profileCreatedBy = ""
    /**
     * Created fresh for each showing and set back to null right after show(), so no fragment
     * instance is reused.
     */
    private var shortlistSendIntDialog: ShortlistSendinterestDialog? = null
    lateinit var listener: ShortlistSendinterestDialog.Listener
    companion object{
        /**
         * Process-wide flag set when a paid member mails from a gallery opened from a profile;
         * onDestroy clears it.
         */
        var isFromViewProfile:Boolean=false
    }

    // Check for ignore block
    private fun checkIgnoreBlock() {
        // Reads the global tab name case-insensitively; it only shows a toast, and the caller
        // still goes on with the action. For example, on the blocked tab, arriving from a list,
        // the gallery_block toast appears and the request is still made.
        if (selectedTabName.equals(resources.getString(R.string.blockedProfiles),true)) {
            if (!navigateFrom.equals("viewprofile",true))
            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.gallery_block), this)
        } else if (selectedTabName.equals(resources.getString(R.string.ignoredProfiles),true)) {
            if (!navigateFrom.equals("viewprofile",true))
            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.gallery_ignore), this)
        }
    }

    /**
     * Fills the bottom bar from the extras and the session's paid status; it is called only once
     * items holds the photo list.
     */
    private fun enableBottomView() {
        mBinding.galleryBottomLayout.visibility = View.VISIBLE
        // Shows the photo total, e.g. "3" for THUMBBIG "a.jpg,b.jpg,c.jpg".
        mBinding.tvPhotoCount.text = "${items.size}"
        mBinding.tvPhotoCount.visibility = View.VISIBLE
        if(isAssited){
            mBinding.galleryContactFree.visibility = View.VISIBLE
        }else{
            mBinding.galleryContactFree.visibility = View.GONE
        }
        // The upgrade prompt is set only when SESSPAIDSTATUS is not "1"; USER_GENDER "1" picks the
        // "Like her?" wording, any other value "Like him?".
        if (!SESSPAIDSTATUS.equals("1",true)) {
            if (USER_GENDER.equals("1",true)) {
                mBinding.tvUpgradetxt.text = CommonUtilities.getInstance().setFromHtml("Like her? <B><U>" + getString(R.string.upgradetocontact) + "</U>" + "</B>")
            } else {
                mBinding.tvUpgradetxt.text = CommonUtilities.getInstance().setFromHtml("Like him? <B><U>" + resources.getString(R.string.upgradetocontact) + "</U>" + "</B>")
            }
        }
        //SHORTLIST
        if(shortliststatus.equals("Y",true) || shortliststatus.equals("1",true)){
            mBinding.shtyOrDelValidPriImage.setImageResource(R.drawable.ic_shortlist_search_active)
            mBinding.shrtOrDelValidPriText.text = resources.getString(R.string.Shortlisted)
        }else{
            mBinding.shtyOrDelValidPriImage.setImageResource(R.drawable.ic_shortlist_search)
            mBinding.shrtOrDelValidPriText.text = resources.getString(R.string.Shortlist)
        }
        //PM/SE
        if (SESSPAIDSTATUS != null && SESSPAIDSTATUS.equals("0",true)) {
            if(interestMailStatus.equals("1",true)){
                mBinding.sendIntrOrDelImage.setImageResource(R.drawable.ic_interest_search_white)
                mBinding.sendInterestDelete.setBackgroundResource(R.color.sent_interest_bg)
                mBinding.sendIntrOrDelText.text = resources.getString(R.string.Interest_Sent)
            }else{
                showEICTA = true
                mBinding.sendIntrOrDelImage.setImageResource(R.drawable.ic_interest_search_white)
                mBinding.sendIntrOrDelText.text = resources.getString(R.string.Send_Interest)
            }
        } else if (SESSPAIDSTATUS != null && SESSPAIDSTATUS.equals("1",true)) {
            mBinding.sendIntrOrDelImage.setImageResource(R.drawable.ic_sendmail_search_white)
            mBinding.sendIntrOrDelText.text = resources.getString(R.string.Send_Mail)
        }
    }

    /**
     * Accepts either the saved-state Bundle or the launching Intent and reads the same keys from
     * both; a missing key becomes "", 0 or false.
     */
    private fun getIntentDetails(data: Any?) {
        if(data is Bundle) {
            val bundle: Bundle = data as Bundle
            // The Bundle branch casts each value, so a value of another type stored under one of
            // these keys would throw ClassCastException.
            memberphoto = if(bundle.get("memberPhoto")!= null) (bundle.get("memberPhoto") as String) else ""
            oppPersonNameVal = if(bundle.get("oppPersonName")!= null) bundle.get("oppPersonName") as String else ""
            oppMatriId = if(bundle.get("oppMatriId")!= null) bundle.get("oppMatriId") as String else  ""
            maskMatriId = if(bundle.get("MaskMatriId")!= null) bundle.get("MaskMatriId") as String else ""
            shortliststatus = if(bundle.get("shortliststatus")!= null) bundle.get("shortliststatus") as String else  ""
            interestMailStatus = if(bundle.get("interest_mail_status")!= null) bundle.get("interest_mail_status") as String else  ""
            // Stored with putInt in onSaveInstanceState, so the Int cast matches on restore.
            selectedPosition = if(bundle.get("selectedPosition")!= null) bundle.get("selectedPosition") as Int else 0
            navigateFrom = if(bundle.get("navigatefrom")!= null) bundle.get("navigatefrom") as String else ""
            isMask = if(bundle.get("isMask")!= null) bundle.get("isMask") as String else ""
            isAssited = if(bundle.get("isAssited")!= null) bundle.get("isAssited") as Boolean else false
            profileCreatedBy = if(bundle.get("profileCreatedBy")!= null) bundle.get("profileCreatedBy") as String else ""
        }else if(data is Intent){
            val intent: Intent = data as Intent
            memberphoto = intent.getStringExtra("memberPhoto")?:""
            oppPersonNameVal = intent.getStringExtra("oppPersonName")?:""
            oppMatriId = intent.getStringExtra("oppMatriId")?:""
            maskMatriId = intent.getStringExtra("MaskMatriId")?:""
            shortliststatus = intent.getStringExtra("shortliststatus")?:""
            interestMailStatus = intent.getStringExtra("interest_mail_status")?:""
            selectedPosition = intent.getIntExtra("selectedPosition",0)
            navigateFrom = intent.getStringExtra("navigatefrom")?:""
            isMask = intent.getStringExtra("isMask")?:""
            isAssited = intent.getBooleanExtra("isAssited",false)
            profileCreatedBy = intent.getStringExtra("profileCreatedBy") ?: ""
        }
    }
    /**
     * type 2 selects the interest dialogs and any other type the shortlist dialogs; status true
     * means the action was already done. type 2 with false gives "exceedsendinterestlimit", type 2
     * with true "alreadyinterestsent", type 1 with true "alreadymakeshortlisted" and type 1 with
     * false "makeshortlist".
     */
    private fun shortlistDialog(status: Boolean,type:Int) {
        if (shortlistSendIntDialog == null)
            shortlistSendIntDialog = ShortlistSendinterestDialog()
        if(!status)
            // The listener is attached only for the not-yet-done cases, so only those dialogs can
            // call returnData.
            shortlistSendIntDialog!!.setListener(listener)
        val bundle = Bundle()
        bundle.putString("shortlistmatriid", oppMatriId)
        if(type==2){
            if(!status)
                bundle.putString("shortlistoperation", "exceedsendinterestlimit")
            else
                bundle.putString("shortlistoperation", "alreadyinterestsent")
        }else{
            if(status)
                bundle.putString("shortlistoperation", "alreadymakeshortlisted")
            else
                bundle.putString("shortlistoperation", "makeshortlist")
            // Only the shortlist dialogs receive showEICTA.
            bundle.putBoolean("showEICTA",showEICTA)
        }
        bundle.putString("fromGA","Gallery")
        bundle.putString("shortlistmatriidname", oppPersonNameVal)
        bundle.putString("memberphoto", memberphoto)
        shortlistSendIntDialog!!.arguments = bundle
        if(type==2){
            if(!status)
                shortlistSendIntDialog!!.show(supportFragmentManager, "exceedsendinterest")
            else
                shortlistSendIntDialog!!.show(supportFragmentManager, "alreadyinterestsent")
        }else{
            shortlistSendIntDialog!!.show(supportFragmentManager, "shortlist_or_delete")
        }
        // Dropped after show() so the next call builds a new fragment instead of reusing one
        // already added.
        shortlistSendIntDialog = null

    }

    /**
     * The order matters: the extras must be read before the view model is built with oppMatriId,
     * and observers must be registered before it can report anything.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.mvvm_photo_gallery)
        paymentPopupListerner = this
        // Saved state takes precedence over the Intent, so values written in onSaveInstanceState
        // survive recreation.
        if(savedInstanceState != null){
            getIntentDetails(savedInstanceState)
        }else {
            getIntentDetails(intent)
        }
        mHomeModel = PhotoGalleryViewModel(oppMatriId)
        mBinding.setViewModel(mHomeModel as PhotoGalleryViewModel)
        // Lets the view model follow this activity's lifecycle; the next line makes its
        // notifications reach update().
        lifecycle.addObserver(mHomeModel!!)
        mHomeModel!!.addObserver(this)
        listener = this
        setToolbarTitleDefault(oppMatriId)
        FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this, resources.getString(R.string.screen_horo))



    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the static flag so it does not carry over to a later gallery.
        isFromViewProfile=false

    }

    /**
     * Writes the same keys that the Bundle branch of getIntentDetails reads, with matching types
     * for selectedPosition and isAssited.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("memberPhoto", memberphoto)
        outState.putString("oppPersonName", oppPersonNameVal)
        outState.putString("oppMatriId", oppMatriId)
        outState.putString("MaskMatriId", maskMatriId)
        outState.putString("shortliststatus", shortliststatus)
        outState.putString("interest_mail_status", interestMailStatus)
        outState.putInt("selectedPosition", selectedPosition)
        outState.putString("navigatefrom", navigateFrom)
        outState.putString("isMask", isMask)
        outState.putBoolean("isAssited", isAssited)
        outState.putString("profileCreatedBy", profileCreatedBy)
    }

    /**
     * Single entry point for the view model's notifications, dispatched by the runtime type of
     * arg.
     */
    override fun update(o: Observable?, arg: Any?) {
        // The progress bar is hidden for every notification, click Views included.
        mBinding.galleryProgress.visibility = View.GONE
        if (arg is CommonParser) {
            // Builds the first small thumbnail's path, e.g. PHOTOPATH "p" and THUMBSMALL "a.jpg,
            // b.jpg" give "p/a.jpg".
            val imagePath = galleryRes!!.PHOTOPATH + "/" + galleryRes!!.THUMBSMALL!!.split(",").get(0).trim()
            CommonUtilities.getInstance().getRmAssistedInfo(this, imagePath, arg.NAME, arg.CODECOUNTRY, arg.DIDNUMBER, oppMatriId, oppPersonNameVal, resources.getString(R.string.category_Gallery))
        }else if (arg is ProfileActionModel){
            // Shortlist result. "200" marks the list entry "Y", raises the global flags the list
            // screen reads, flips the button to Shortlisted and shows the makeshortlist dialog.
            if (arg.RESPONSECODE.equals("200",true)) {
                if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                    alllistdata.get(selectedPosition).PROFILESHORTLISTED = "Y"
                if (selectedPosition >= 0) {
                    isCommunicationHappen = true
                    selected_list_item_position = selectedPosition
                    Constants.isShortlistHapp =true
                }
                mBinding.shtyOrDelValidPriImage.setImageResource(R.drawable.ic_shortlist_search_active)
                mBinding.shrtOrDelValidPriText.text = resources.getString(R.string.Shortlisted)
                shortlistDialog(false,1)
            } else if (arg.RESPONSECODE.equals("634",true)) {
                if (selectedPosition >= 0) {
                    selected_list_item_position = selectedPosition
                }
                shortlistDialog(true,1)
            }
        }else if(arg is EI_PM_OperationModel){
            // Interest result. "200" and "923" both count as sent; the dialog is built here rather
            // than in shortlistDialog, because it carries extra keys.
            if (arg.RESPONSECODE.equals("200",true) || arg.RESPONSECODE.equals("923",true)) {
                if (ViewProfileActivity.from.equals("DailyMatches",true)) DailymatchesMainActivity.flag_daily_yes = true
                // Message ids from the response go to the dialog under "msgids".
                val msgIds = (arg as EI_PM_OperationModel).INTERESTSTATS.MSGIDS
                if (alllistdata != null && alllistdata.size > 0)
                    alllistdata.get(selectedPosition).MSGINT = "1"
                if (selectedPosition >= 0) {
                    isCommunicationHappen = true
                    selected_list_item_position = selectedPosition
                    Constants.isSendintHapp =true
                }
                if (shortlistSendIntDialog == null)
                    shortlistSendIntDialog = ShortlistSendinterestDialog()
                shortlistSendIntDialog!!.setListener(listener)
                mBinding.sendIntrOrDelImage.setImageResource(R.drawable.ic_interest_search_white)
                mBinding.sendInterestDelete.setBackgroundResource(R.color.sent_interest_bg)
                mBinding.sendIntrOrDelText.text = resources.getString(R.string.Interest_Sent)
                val bundle = Bundle()
                bundle.putString("shortlistmatriid", oppMatriId)
                bundle.putString("shortlistoperation", "sendinterest")
                // Passes which of the two success codes came back.
                bundle.putString("mutualResCode", arg.RESPONSECODE)
                bundle.putString("shortlistmatriidname", oppPersonNameVal)
                bundle.putString("memberphoto", memberphoto)
                bundle.putString("msgids", msgIds)
                bundle.putString("fromGA","Gallery")
                bundle.putBoolean("pcsPromo",true)
                bundle.putString("profileCreatedBy",profileCreatedBy)
                // Promo fields are added only when EIPROMO exists and SHOWPROMO is "1".
                if(arg.EIPROMO != null && arg.EIPROMO.SHOWPROMO.equals("1",true)) {
                    bundle.putString("showpromo", arg.EIPROMO.SHOWPROMO)
                    bundle.putString("imageurl", arg.EIPROMO.IMAGEURL)
                    bundle.putString("buttonname", arg.EIPROMO.BUTTONNAME)
                    bundle.putString("direction", arg.EIPROMO.PAYMENTREDIRECTION)
                    bundle.putString("title", arg.EIPROMO.TITLE)
                    bundle.putString("galabel", arg.EIPROMO.GALABEL)
                }
                shortlistSendIntDialog!!.arguments = bundle
                shortlistSendIntDialog!!.show(supportFragmentManager, "sendinterest")
                shortlistSendIntDialog = null
            } else if (arg.RESPONSECODE.equals("628",true)) {
                // "628" opens the interest-limit dialog with the listener attached, while "637"
                // opens the already-sent dialog without it.
                shortlistDialog(false,2)
            } else if (arg.RESPONSECODE.equals("637",true)) {
                shortlistDialog(true,2)
            } else if (arg.RESPONSECODE.equals("708",true) && arg.EIPROMO != null && arg.EIPROMO.SHOWPROMO.equals("1",true)) {
                val eiPromo = ArrayList<String>()
                eiPromo.add(arg.EIPROMO.IMAGEURL)
                eiPromo.add(arg.EIPROMO.BUTTONNAME)
                eiPromo.add(arg.EIPROMO.PAYMENTREDIRECTION)
                eiPromo.add(arg.EIPROMO.TITLE)
                eiPromo.add(arg.EIPROMO.SHOWPROMO)

                CommonUtilities.getInstance().showPaymentPopup(this, eiPromo, false, null, resources.getString(R.string.category_Gallery),arg.EIPROMO.GALABEL)
            } else {
                // Any other code shows the server's ERRORDESC.
                CommonUtilities.getInstance().displayToastMessage(arg.ERRORDESC,this)
            }
        }  else if(arg is GalleryModel) {
            // Stored for the later CommonParser branch.
            galleryRes = arg
            mBinding.galleryMsg.visibility = View.GONE
            //Show popup value
            if(galleryRes?.GALLERYPROMO?.SHOWPROMO.equals("1",true)) {
                val galleryPromo = ArrayList<String>()
                galleryPromo.add(arg.GALLERYPROMO.IMAGEURL)
                galleryPromo.add(arg.GALLERYPROMO.BUTTONNAME)
                galleryPromo.add(arg.GALLERYPROMO.PAYMENTREDIRECTION)
                galleryPromo.add(arg.GALLERYPROMO.TITLE)
                galleryPromo.add(arg.GALLERYPROMO.SHOWPROMO)

                CommonUtilities.getInstance().showPaymentPopup(this, galleryPromo, true, paymentPopupListerner, resources.getString(R.string.category_Gallery),arg.GALLERYPROMO.GALABEL)
            }
            if (arg.THUMBBIG!! != "") {
                mBinding.tvViewProfile.visibility = VISIBLE
                mBinding.galleryNext.visibility = VISIBLE
                mBinding.galleryPrev.visibility = VISIBLE
               // Splits on commas, e.g. "a.jpg,b.jpg,c.jpg" gives three pages.
               items = ArrayList(arg.THUMBBIG.split(","))
                if (items.size > 0) {
                    enableBottomView()
                    // Detaches any previous adapter before the new one for this list is attached.
                    mBinding.pager.adapter = null
                    adapter = GalleryAdapter(this,items,arg.PHOTOPATH, "opposite")
                    mBinding.pager.adapter = adapter
                    CommonUtilities.getInstance().listingSwipeAnim(mBinding.pager)
                    // A single photo hides the dots; two or more get one dot per page.
                    if (items.size < 2)
                        mBinding.llDots.visibility = View.GONE
                    else {
                        mBinding.llDots.visibility = VISIBLE
                        for (i in 0 until adapter!!.getCount()) {
                            val imageButton = ImageButton(this)
                            // The tag is the page index, which lets onPageSelected find each dot
                            // with findViewWithTag.
                            imageButton.setTag(i)
                            imageButton.setImageResource(R.drawable.dot_selector)
                            imageButton.setBackgroundResource(0)
                            imageButton.setPadding(15, 15, 15, 15)
                            // LinearLayout.LayoutParams takes pixels, so each dot is 20 by 20
                            // pixels.
                            imageButton.layoutParams = LinearLayout.LayoutParams(20,20)
                            if (i == 0)
                                imageButton.setSelected(true)
                            mBinding.llDots.addView(imageButton)
                        }
                    }
                    mBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            // Hides the next arrow on the last page and the previous arrow on the
                            // first; with three pages, position 2 hides next and position 0 hides
                            // previous.
                            if (position == adapter!!.count - 1) {
                                mBinding.galleryNext.visibility = View.GONE
                            } else {
                                mBinding.galleryNext.visibility = VISIBLE
                            }
                            if (position == 0) {
                                mBinding.galleryPrev.visibility = View.GONE
                            } else {
                                mBinding.galleryPrev.visibility = VISIBLE
                            }
                        }

                        // Deselects every other dot, then selects the one for the current page.
                        override fun onPageSelected(position: Int) {
                            for (i in 0 until adapter!!.getCount()) {
                                if (i != position) {
                                    val imageButton = mBinding.llDots.findViewWithTag<View>(i)
                                    imageButton.setSelected(false)
                                }
                            }
                            val imageButton = mBinding.llDots.findViewWithTag<View>(position)
                            imageButton.setSelected(true)
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }else{
                    mBinding.galleryBottomLayout.visibility=View.GONE
                    mBinding.galleryMsg.visibility = View.VISIBLE
                    mBinding.galleryMsg.text = resources.getString(R.string.common_error_msg)
                }
            }else{
                mBinding.galleryBottomLayout.visibility=View.GONE
                mBinding.galleryMsg.visibility = View.VISIBLE
                mBinding.galleryMsg.text = resources.getString(R.string.common_error_msg)
            }

        } else if (arg is ErrorHandler) {
            // reqType 9999 shows a toast whose error can be a message String or an Int
            // string-resource id; other request types show the error in galleryMsg.
            if (arg.reqType == 9999) {
                when (arg.error) {
                    is String -> CommonUtilities.getInstance().displayToastMessage(arg.error.toString(),this)
                    is Int -> CommonUtilities.getInstance().displayToastMessage(resources.getString(arg.error as Int),this)
                    else -> CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg),this)
                }
            } else {
                mBinding.galleryMsg.visibility = View.VISIBLE
                if (arg.error is String)
                    mBinding.galleryMsg.text = arg.error as String
                else
                    mBinding.galleryMsg.text = resources.getString(R.string.common_error_msg)
            }
        } else if (arg is View) {
            when (arg.id) {
                 // Clicks reach here as Views forwarded by the view model; the arrows move the
                 // pager by one page.
                 R.id.gallery_next -> mBinding.pager.currentItem = mBinding.pager.currentItem + 1
                 R.id.gallery_prev -> mBinding.pager.currentItem = mBinding.pager.currentItem - 1
                // A paid user gets the mail form through CommonServiceCodes; an unpaid user sees
                // the already-sent dialog when interestMailStatus is "1", otherwise the view model
                // sends the interest and its result returns as an EI_PM_OperationModel.
                R.id.send_interest_delete -> {
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        checkIgnoreBlock()
                        if (Constants.SESSPAIDSTATUS.equals("1",true)) {
                            if(navigateFrom.equals("viewprofile",true)){
                                isFromViewProfile=true
                            }
                            CommonServiceCodes.getInstance().sendMailAutoFill(this, listener, oppMatriId, "paidmember", "sendinterest", "Gallery", "", oppPersonNameVal, memberphoto)
                        } else {
                            if (interestMailStatus.equals("1",true)) {
                                shortlistDialog(true,2)
                            } else {
                               mHomeModel?.callEIPM()
                            }
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg),this)
                    }
                }
                R.id.shrt_or_del_valid_primary -> {
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        checkIgnoreBlock()
                        // Any value outside these four, including "", does nothing; an accepted
                        // value logs an analytics event before the view model's shortlist call,
                        // whose result returns as a ProfileActionModel.
                        if (shortliststatus.equals("N",true) || shortliststatus.equals("0",true) || shortliststatus.equals("Y",true) || shortliststatus.equals("1",true)) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, resources.getString(R.string.category_EI), resources.getString(R.string.category_PostShortlist) + resources.getString(R.string.category_Gallery), resources.getString(R.string.category_Popupopened), 1)
                            mHomeModel?.callShortlist()
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
                    }
                }
                R.id.tvUpgradetxt -> {
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        // Cleared before the offers screen opens, which is told through "activity"
                        // that it came from the gallery.
                        Constants.ADDON_SEPERATE = false
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, resources.getString(R.string.category_Gallery), resources.getString(R.string.action_click), resources.getString(R.string.label_Upgrade_Now), 1)
                        val upgradePlan = Intent(this, PaymentOffersActivityNew::class.java)
                        upgradePlan.putExtra("activity", "gallery")
                        startActivity(upgradePlan)
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
                    }
                }
                R.id.tvViewProfile -> {
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        // From a list or grid, it opens the profile with the upper-cased id; from
                        // a profile, it goes back to it; any other origin does nothing.
                        if (navigateFrom.equals("listorgrid",true)) {
                            val intent_prf = Intent(this, ViewProfileActivity::class.java)
                            intent_prf.putExtra("matriId", "" + oppMatriId.uppercase())
                            intent_prf.putExtra("UserName", "" + oppPersonNameVal)
                            intent_prf.putExtra("from", "searchbyid")
                            startActivity(intent_prf)
                        } else if (navigateFrom.equals("viewprofile",true)) {
                            onBackPressed()
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
                    }
                }
            }
        }
    }

    /**
     * Called when the gallery promo popup is dismissed, which closes this screen.
     */
    override fun onPopupDismiss() {
        onBackPressed()
    }

    /**
     * Dialog callback keyed by requestCode. It indexes alllistdata with the global
     * selected_list_item_position, which update() set from selectedPosition when the result
     * arrived.
     */
    override fun returnData(requestCode: Int, resultCode: Int) {
        if (requestCode == 3000) {
            // 3000 restores the Shortlist button, clears isShortlistHapp and marks the entry "N".
            mBinding.shtyOrDelValidPriImage.setImageResource(R.drawable.ic_shortlist_search)
            mBinding.shrtOrDelValidPriText.text = resources.getString(R.string.Shortlist)
            Constants.isShortlistHapp = false
            if (alllistdata != null && alllistdata.size > 0)
                alllistdata.get(selected_list_item_position).PROFILESHORTLISTED = "N"
        }
        if (requestCode == 900) {
            // 900 clears the daily-matches flag, restores the mail or Send Interest button, clears
            // isSendintHapp and marks the entry MSGINT "0".
            DailymatchesMainActivity.flag_daily_yes = false
            if (SESSPAIDSTATUS != null && SESSPAIDSTATUS.equals("1",true)) {
                mBinding.sendIntrOrDelImage.setImageResource(R.drawable.ic_sendmail_search_white)
                mBinding.sendIntrOrDelText.text = resources.getString(R.string.Send_Mail)
            } else {
                showEICTA = true
                mBinding.sendIntrOrDelImage.setImageResource(R.drawable.ic_interest_search_white)
                mBinding.sendInterestDelete.setBackgroundResource(R.color.colorAccentNew)
                mBinding.sendIntrOrDelText.text = resources.getString(R.string.Send_Interest)
            }
            Constants.isSendintHapp = false
            if (alllistdata != null && alllistdata.size > 0)
                alllistdata.get(selected_list_item_position).MSGINT = "0"
        }
        if (requestCode == 905) {
            // 905 shows the sent state for the session's paid status and marks the entry MSGINT
            // "1"; the global flags are raised only when alllistdata has entries, and any
            // exception is logged instead of thrown.
            try {
                if (ViewProfileActivity.from.equals("DailyMatches",true)) {
                    DailymatchesMainActivity.flag_daily_yes = true
                }
                if (SESSPAIDSTATUS != null && SESSPAIDSTATUS.equals("1",true)) {
                    mBinding.sendIntrOrDelImage.setImageResource(R.drawable.ic_sendmail_search_white)
                    mBinding.sendInterestDelete.setBackgroundResource(R.color.colorAccentNew)
                    mBinding.sendIntrOrDelText.text = resources.getString(R.string.Send_Mail)
                } else {
                    mBinding.sendIntrOrDelImage.setImageResource(R.drawable.ic_interest_search_white)
                    mBinding.sendInterestDelete.setBackgroundResource(R.color.sent_interest_bg)
                    mBinding.sendIntrOrDelText.text = resources.getString(R.string.Interest_Sent)
                }
                if (alllistdata != null && alllistdata.size > 0) {
                    alllistdata.get(selected_list_item_position).MSGINT = "1"
                    isCommunicationHappen = true
                    selected_list_item_position = selectedPosition
                    Constants.isSendintHapp =true
                }
            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
            }
        }
    }

    /**
     * Required by an implemented interface; it has no effect here.
     */
    override fun slideUpAnimation(show: Boolean, callBackRequired: Boolean) {

    }


}
