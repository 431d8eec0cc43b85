package com.brinora.view.quickResponse

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import androidx.fragment.app.FragmentManager

import com.mindorks.placeholderview.SwipeDirection

import com.brinora.R
import com.brinora.data.model.CommunicationModel
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.viewmodel.quickResponse.QuickResViewModel
import com.mindorks.placeholderview.SwipeDirectionalView
import com.mindorks.placeholderview.annotations.Layout
import com.mindorks.placeholderview.annotations.Resolve
import com.mindorks.placeholderview.annotations.View as BindView
import com.mindorks.placeholderview.annotations.swipe.SwipeCancelState
import com.mindorks.placeholderview.annotations.swipe.SwipeInDirectional
import com.mindorks.placeholderview.annotations.swipe.SwipeOutDirectional
import com.mindorks.placeholderview.annotations.swipe.SwipeTouch
import com.mindorks.placeholderview.annotations.swipe.SwipingDirection

import java.util.Observable
import java.util.Observer

import kotlin.math.pow
import kotlin.math.sqrt

@Layout(R.layout.vw_quick_res)
class QuickResCard(private val activity: Activity, private val communicationModel: CommunicationModel.PROFILEDETAIL,
                   private val cardViewHolderSize: Point, private val callback: Callback, private val isLoginIntermediate: Boolean, private val fm: FragmentManager
                   , private val swipeView: SwipeDirectionalView, val quickResViewModel: QuickResViewModel, val fromPage: String):View.OnClickListener, ShortlistSendinterestDialog.Listener, Observer {

    private var isSwiping = false
    var position = 0
    @BindView(R.id.consQukOverly)
    lateinit var consQukOverly: ConstraintLayout
    @BindView(R.id.txtQuickContent)
    lateinit var txtQuickContent: TextView
    @BindView(R.id.txtQukRight)
    lateinit var txtQukRight: TextView
    @BindView(R.id.txtQukLeft)
    lateinit var txtQukLeft: TextView
    @BindView(R.id.btnRight)
    lateinit var btnRight: Button
    @BindView(R.id.btnLeft)
    lateinit var btnLeft: Button
    @BindView(R.id.imgQukProf)
    lateinit var imgQukProf: ImageView
    @BindView(R.id.txtQuckDes)
    lateinit var txtQuckDes: TextView
    @BindView(R.id.txtGallery)
    lateinit var txtGallery: TextView
    @BindView(R.id.txtQukMemberShip)
    lateinit var txtQukMemberShip: TextView
    @BindView(R.id.txtQukName)
    lateinit var txtQukName: TextView
    @BindView(R.id.txtQukMatriID)
    lateinit var txtQukMatriID: TextView
    private lateinit var drawable: Array<Drawable>
    @BindView(R.id.consParent)
    lateinit var consParent: ConstraintLayout
    @BindView(R.id.btnDelete)
    lateinit var btnDelete: Button
    @BindView(R.id.txtNotValid)
    lateinit var txtNotValid: TextView
    @BindView(R.id.constraint_gray)
    lateinit var constraint_gray: ConstraintLayout

    //region Swipe Functions
    @SuppressLint("UseCompatLoadingForDrawables")
    @Resolve
    fun onResolved() {
        quickResViewModel.addObserver(this)
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)

        imgQukProf.layoutParams.height = metrics.widthPixels
        if (Constants.USER_GENDER.equals("1", true)) CommonUtilities.getInstance().loadGlideImage(activity, communicationModel.THUMBMEDIUM, imgQukProf, -1, R.drawable.vp_female_avatar, 1, false,true)
        else CommonUtilities.getInstance().loadGlideImage(activity, communicationModel.THUMBMEDIUM, imgQukProf, -1, R.drawable.vp_male_avatar, 1, false,true)

        consQukOverly.visibility = View.GONE
        if (communicationModel.PROFILESTATUS.equals("1", true)) {
            consParent.visibility=View.VISIBLE
            txtNotValid.visibility=View.GONE
            btnDelete.visibility=View.GONE
            txtQukMatriID.text = communicationModel.MATRIID
            txtQukName.text = communicationModel.NAME
            val galleryCount = communicationModel.COUNT.toIntOrNull()
            if (galleryCount != null && galleryCount > 0) txtGallery.text = galleryCount.toString()
            else txtGallery.visibility = View.GONE
            val onlineStatus = if (communicationModel.ONLINESTATUS.equals("NOW")) "Online" else "Last Online " + communicationModel.ONLINESTATUS

            val des = arrayOf(communicationModel.AGE, communicationModel.HEIGHT, communicationModel.CITY, communicationModel.STATE, communicationModel.COUNTRY, "\n" + onlineStatus)
            val desBuilder = StringBuilder()
            for (i in des.indices step 1) {
                if (!des[i].equals("", true)) {
                    if (i == 0) desBuilder.append(des[i]).append(" yrs, ")
                    else desBuilder.append(des[i]).append(", ")
                }
            }
            txtQuckDes.text = CommonUtilities.getInstance().removeLastComma(desBuilder.toString())

            if (communicationModel.COMMUNICATION.MSG_TYPE.equals("1", true)) {
                txtQuickContent.text =
                    ("You have received a message from ".plus(communicationModel.NAME).plus(" on ") + CommonUtilities.getInstance().convertDateTimeFormat(
                        communicationModel.COMMUNICATION.RECEIVED_DATE, 1
                    ))
                btnLeft.visibility = View.GONE
                btnRight.text = activity.getString(R.string.view_and_reply)
                txtQukLeft.text = activity.getString(R.string.quick_reply)
                txtQukRight.text = activity.getString(R.string.decline)
            } else {
                txtQuickContent.text =
                    ("You have received an interest from ".plus(communicationModel.NAME).plus(" on ") + CommonUtilities.getInstance().convertDateTimeFormat(
                        communicationModel.COMMUNICATION.RECEIVED_DATE, 1
                    ))
                btnLeft.text = activity.getString(R.string.decline)
                btnRight.text = activity.getString(R.string.accept)
                txtQukLeft.text = activity.getString(R.string.accept)
                txtQukRight.text = activity.getString(R.string.decline)
            }

            if (communicationModel.PAIDSTATUS.equals("1", true) || communicationModel.PRIVILAGE.equals("10", true)) {
                txtQukMemberShip.visibility = View.VISIBLE
                when (communicationModel.PRIVILAGE) {
                    "5" -> {
                        txtQukMemberShip.text = activity.getString(R.string.diamond)
                        txtQukMemberShip.setTextColor(ContextCompat.getColor(activity, R.color.diamond_bg_new))
                        txtQukMemberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.gold), null)
                        drawable = txtQukMemberShip.compoundDrawables
                        drawable[2].mutate().setColorFilter(ContextCompat.getColor(activity, R.color.diamond_bg_new), PorterDuff.Mode.SRC_ATOP)
                    }
                    "0" -> {
                        txtQukMemberShip.text = activity.getString(R.string.gold)
                        txtQukMemberShip.setTextColor(ContextCompat.getColor(activity, R.color.gold_text_new))
                        txtQukMemberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.gold), null)
                        drawable = txtQukMemberShip.compoundDrawables
                        drawable[2].mutate().setColorFilter(ContextCompat.getColor(activity, R.color.gold_text_new), PorterDuff.Mode.SRC_ATOP)
                    }
                    "2" -> {
                        txtQukMemberShip.text = activity.getString(R.string.platinum)
                        txtQukMemberShip.setTextColor(ContextCompat.getColor(activity, R.color.platinum_bg_new))
                        txtQukMemberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.gold), null)
                        drawable = txtQukMemberShip.compoundDrawables
                        drawable[2].mutate().setColorFilter(ContextCompat.getColor(activity, R.color.platinum_bg_new), PorterDuff.Mode.SRC_ATOP)
                    }
                    "9" -> {
                        txtQukMemberShip.text = activity.getString(R.string.premium)
                        txtQukMemberShip.setTextColor(ContextCompat.getColor(activity, R.color.premimum_bg_new))
                        txtQukMemberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.gold), null)
                        drawable = txtQukMemberShip.compoundDrawables
                        drawable[2].mutate().setColorFilter(ContextCompat.getColor(activity, R.color.premimum_bg_new), PorterDuff.Mode.SRC_ATOP)
                    }
                    else -> txtQukMemberShip.visibility = View.GONE
                }
            }
            swipeView.alpha = 1f
        }else{
            imgQukProf.layoutParams.height = metrics.widthPixels + activity.resources.getDimensionPixelSize(R.dimen._12sdp)
            txtQukLeft.text=""
            txtQukRight.text=""
            consParent.visibility=View.INVISIBLE
            txtNotValid.visibility=View.VISIBLE
            btnDelete.visibility=View.VISIBLE

            when (communicationModel.PROFILESTATUS) {
               "MNV" ->txtNotValid.text="The profile ".plus(communicationModel.MATRIID) +" is blocked."
                "2" ->txtNotValid.text="The profile ".plus(communicationModel.MATRIID) +" is in hidden."
                else ->txtNotValid.text="The profile ".plus(communicationModel.MATRIID) +" is deleted or currently unavailable."
            }
        }
        btnLeft.setOnClickListener(this)
        btnRight.setOnClickListener(this)
        imgQukProf.setOnClickListener(this)
        btnDelete.setOnClickListener(this)

    }

    @SuppressLint("Range")
    @SwipeCancelState
    fun onSwipeCancelState() {
        isSwiping = false
        swipeView.alpha = 1f
        consQukOverly.visibility = View.GONE
    }

    @SuppressLint("Range")
    @SwipeInDirectional
    fun onSwipeInDirectional(eventDirection: SwipeDirection) {
        isSwiping = false
        eventDirection.name
        swipeView.alpha = 1f
        consQukOverly.visibility = View.GONE
        if (eventDirection.direction == SwipeDirection.RIGHT.direction || eventDirection.direction == SwipeDirection.RIGHT_BOTTOM.direction || eventDirection.direction == SwipeDirection.RIGHT_TOP.direction) quickAction(1)
        else if (eventDirection.direction == SwipeDirection.LEFT.direction || eventDirection.direction == SwipeDirection.LEFT_BOTTOM.direction || eventDirection.direction == SwipeDirection.LEFT_TOP.direction) quickAction(0)
        else if (eventDirection.direction == SwipeDirection.TOP.direction || eventDirection.direction == SwipeDirection.BOTTOM.direction) callback.onSwipeUp()

    }

    @SuppressLint("Range")
    @SwipeOutDirectional
    fun onSwipeOutDirectional(eventDirection: SwipeDirection) {
        swipeView.alpha = 1f
        consQukOverly.visibility = View.GONE
        eventDirection.name
        if (eventDirection.direction == SwipeDirection.RIGHT.direction || eventDirection.direction == SwipeDirection.RIGHT_BOTTOM.direction || eventDirection.direction == SwipeDirection.RIGHT_TOP.direction) quickAction(1)
        else if (eventDirection.direction == SwipeDirection.LEFT.direction || eventDirection.direction == SwipeDirection.LEFT_BOTTOM.direction || eventDirection.direction == SwipeDirection.LEFT_TOP.direction) quickAction(0)
        else if (eventDirection.direction == SwipeDirection.TOP.direction || eventDirection.direction == SwipeDirection.BOTTOM.direction) callback.onSwipeUp()

    }

    @SuppressLint("Range")
    @SwipeTouch
    fun onSwipeTouch(xStart: Float, yStart: Float, xCurrent: Float, yCurrent: Float) {
        val minDistanceFromCenter =
            sqrt(cardViewHolderSize.x.toDouble().pow(2.0) + cardViewHolderSize.y.toDouble().pow(2.0))
        val actualDistanceFromCenter = sqrt((xCurrent.toDouble() - xStart.toDouble()).pow(2.0) + (yCurrent.toDouble() - yStart.toDouble()).pow(2.0))
        swipeView.alpha = (1 - (actualDistanceFromCenter / minDistanceFromCenter)).toFloat()
        isSwiping = true
    }

    @SuppressLint("Range")
    @SwipingDirection
    fun onSwipingDirection(eventDirection: SwipeDirection) {
        isSwiping = true
        eventDirection.name
        if (eventDirection.direction == SwipeDirection.RIGHT.direction || eventDirection.direction == SwipeDirection.RIGHT_BOTTOM.direction || eventDirection.direction == SwipeDirection.RIGHT_TOP.direction) {
            consQukOverly.visibility = View.VISIBLE
            if (communicationModel.PROFILESTATUS.equals("1")) txtQukLeft.visibility = View.VISIBLE
            else txtQukLeft.visibility = View.GONE
            txtQukRight.visibility = View.GONE
        } else if (eventDirection.direction == SwipeDirection.LEFT.direction || eventDirection.direction == SwipeDirection.LEFT_BOTTOM.direction || eventDirection.direction == SwipeDirection.LEFT_TOP.direction) {
            consQukOverly.visibility = View.VISIBLE
            txtQukLeft.visibility = View.GONE
            if (communicationModel.PROFILESTATUS.equals("1")) txtQukRight.visibility = View.VISIBLE
            else txtQukRight.visibility = View.GONE
        }
    }
//endregion

    //region Swipe Events
    private fun quickAction(type: Int) {
        when (type) {
            0 -> {
                if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                    if (communicationModel.PROFILESTATUS.equals("1", true)) {
                        quickResViewModel.declineProfile(communicationModel)
                        callback.quickRemove(0)
                        CommonUtilities.getInstance().displayToastMessage(activity.resources.getString(R.string.decline_ei) + " " +communicationModel.NAME + ".", activity)
                    }else{
                        quickResViewModel.deletedProfile(communicationModel)
                        callback.quickRemove(0)
                    }
                } else {
                    callback.onSwipeUp()
                    swipeView.undoLastSwipe()
                    CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity)
                }
            }
            1 -> {
                if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                    if (communicationModel.PROFILESTATUS.equals("1", true)) {
                        if (!communicationModel.COMMUNICATION.MSG_TYPE.equals("1",true)) {
                            quickResViewModel.acceptProfile(communicationModel)
                            callback.quickRemove(0)
                            CommonUtilities.getInstance().displayToastMessage(activity.resources.getString(R.string.rm_accepted_pop) + " " +communicationModel.NAME + ".", activity)
                        } else {
                            if (((communicationModel.COMMUNICATION.MSG_TYPE.equals("1", true) || communicationModel.COMMUNICATION.MSG_TYPE.equals("2",true )) && (communicationModel.COMMUNICATION.INT_READ_STATUS.equals("0", true) || communicationModel.COMMUNICATION.INT_READ_STATUS.equals("1", true)))) {
                                CommonServiceCodes.getInstance().showViewRespondDialog(activity, fm, "quickResponse", mListener, communicationModel.COMMUNICATION.MSG_TYPE, communicationModel.MATRIID, communicationModel.NAME, communicationModel.THUMBNAME, communicationModel.COMMUNICATION.REP_DATE, communicationModel.COMMUNICATION.MSGID, communicationModel.COMMUNICATION.MSG_DET, fromPage, position, isLoginIntermediate, null)
                            } else {
                                callback.onSwipeUp()
                                CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.vp_commom_error_600), activity)
                            }
                        }
                    }else{
                        quickResViewModel.deletedProfile(communicationModel)
                        callback.quickRemove(0)
                    }
                } else {
                    callback.onSwipeUp()
                    swipeView.undoLastSwipe()
                    CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity)
                }
            }
        }
    }

    private val mListener: ShortlistSendinterestDialog.Listener = this

    override fun returnData(selectionStatus: Int, requestCode: Int) {
        if (selectionStatus == 906 && requestCode == 200) { //responded successfully
            callback.quickRemove(0)
        } else if (selectionStatus == 906 && requestCode == 401) { //error in responding
            swipeView.undoLastSwipe()
        }
    }

    override fun slideUpAnimation(selectionStatus: Boolean, isFromCurationBlock: Boolean) {

    }

    //endregion

    //region OnClick Events
    override fun onClick(v: View?) {
        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
            if (swipeView.alpha == 1f) when (v!!.id) {
                R.id.btnLeft -> {
                    quickAction(0)
                    swipeView.doSwipe(false)
                }
                R.id.btnRight -> {
                    quickAction(1)
                    swipeView.doSwipe(true)
                }
                R.id.imgQukProf -> ActivityCompat.startActivityForResult(activity, Intent(activity, ViewProfileActivity::class.java).putExtra("matriId", communicationModel.MATRIID.toString().uppercase()).putExtra("from", "searchbyid").putExtra("fromquick", true).putExtra("frompage", fromPage), 133, null)
                R.id.btnDelete -> {
                    quickAction(0)
                    swipeView.doSwipe(true)
                }
            }
        } else CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity)
    }
    //endregion

    override fun update(observable: Observable?, data: Any?) {
    }


    //region Call Back Interface
    interface Callback {
        fun onSwipeUp()
        fun quickRemove(type: Int)
    }
//endregion
}
