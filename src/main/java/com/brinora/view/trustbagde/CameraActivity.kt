/*
 * Runs a photo capture screen. It reads badge and document extras from the launching intent to
 * pick the title and camera facing, then asks for camera and storage permissions. Once they are
 * granted, it loads a camera fragment and fills one shared list of device image paths shown by
 * three gallery adapters in and around a bottom sheet. Gallery taps and moveToFullImageScreen open
 * TrustImagePreviewActivity with request code 1001, and an OK result is passed back to this
 * screen's caller before it finishes. The isClickAble flag is shared by the capture button and
 * gallery taps, so only one launch is in flight until onActivityResult or onResume resets it.
 */
package com.brinora.view.trustbagde

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.PermissionsHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import java.util.HashMap

/**
 * Deprecated APIs used below include WindowManager.defaultDisplay, setBottomSheetCallback and
 * startActivityForResult.
 */
@Suppress("DEPRECATION")
class CameraActivity : BaseScreenActivity(), ItemclickListner {

    /**
     * The JVM getter is renamed so it does not clash with Activity.getActionBar(), which returns
     * the framework ActionBar type.
     */
    @get:JvmName("getActionBar_2")
    lateinit var actionBar: ActionBar
    /**
     * Becomes true when CAMERA and READ_EXTERNAL_STORAGE are granted in the permission callback,
     * or when onResume later finds CAMERA granted. enableBottomSheet reads it to pick the sheet
     * layout.
     */
    var isCameraPermissionEnabled: Boolean = false
    private lateinit var galleryRecyclerAdapter: GalleryRecyclerAdapter
    private lateinit var galleryHorzontal: GalleryRecyclerAdapter
    /**
     * Image file paths, newest first. The three adapters are all built over this same list, and
     * the positions passed to clickItem index into it.
     */
    private val galleryList: ArrayList<String> = ArrayList()
    private lateinit var galleryOuterRecyclerAdapter: GalleryRecyclerAdapter

    internal var isDraggable: Boolean = true
    var scrollY: Int = 0
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>
    var offsetSlide: Float = 0f
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Refreshed on every scroll of the outer grid. A value of 0 means the first row is visible,
     * which is one condition for handing control back to the collapsed sheet.
     */
    var firstVisible: Int = 0
    var heightOfHorzontalRecy: Int = 0
    internal var isFirstTime: Boolean = true
    /**
     * Set on a touch down on txtTop and cleared once the outer grid has collapsed back into the
     * sheet.
     */
    var isTopClicked: Boolean = false
    private var badgeType: String = ""
    /**
     * True only for a "Profile" badge, compared without case. It is passed to the camera fragment
     * and keeps the bottom gallery from being built.
     */
    internal var isFrontFace: Boolean = false
    private var type = ""
    private var side = ""
    private var document = ""
    private var lat = ""
    private var long = ""
    var isActionUptriggered: Boolean = false
    lateinit var toolbar: Toolbar

    var currentState: String = "collapsed"
    val displayMetrics = DisplayMetrics()
    /**
     * Guards both the capture button and gallery taps against double launches. It is reset in
     * onActivityResult and onResume.
     */
    var isClickAble = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.camera_activity)


        // Each extra falls back to "" when absent, so the equals checks and title concatenation
        // below never see null.
        badgeType = if (intent.getStringExtra("BadgeType") != null) intent.getStringExtra("BadgeType") else ""
        type = if (intent.getStringExtra("type") != null) intent.getStringExtra("type") else ""
        side = if (intent.getStringExtra("side") != null) intent.getStringExtra("side") else ""
        lat = if (intent.getStringExtra("lat") != null) intent.getStringExtra("lat") else ""
        long = if (intent.getStringExtra("long") != null) intent.getStringExtra("long") else ""
        document = if (intent.getStringExtra("document") != null) intent.getStringExtra("document") else ""
        if (badgeType.equals("Profile", true)) {
            isFrontFace = true
        }
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!

        setSupportActionBar(toolbar)

        // The non-null assertion holds because setSupportActionBar has just been given the
        // toolbar.
        actionBar = getSupportActionBar()!!
        actionBar.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_vp_backarrow)
            // Example: with document "Passport", side "Front" and type other than "9", the
            // Identity branch gives the title "Upload Passport (Front)". The title is later
            // forwarded as the "tittle" extra.
            if (badgeType.equals("Profile", true)) {
                actionBar.setTitle(getString(R.string.take_selfie))
            }
            else if (badgeType.equals("Identity", true) && !type.equals("9", true)) {
                actionBar.setTitle("Upload " + document + " (" + side + ")")
            }
            else {
                actionBar.title = "Upload " + document
            }
        }


        // The permission callback may run after onCreate returns, so the camera and gallery setup
        // happens there, not here.
        enablePermission()

        findViewById<ImageView>(R.id.ibUpBottom).setOnClickListener {
            findViewById<ImageView>(R.id.ibUpBottom).setVisibility(View.INVISIBLE)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        // Records the touch down, then forwards the event to the view's own handling so normal
        // touch behaviour is kept. It returns true only when the view is null.
        findViewById<TextView>(R.id.txtTop).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                if (event?.action == MotionEvent.ACTION_DOWN)
                    isTopClicked = true
                return v?.onTouchEvent(event) ?: true

            }

        })
    }

    /**
     * super is not called; the results are forwarded to PermissionsHelper, which was given the
     * callback in enablePermission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PermissionsHelper.getInstance().onRequestPermissionsResult(this, permissions, grantResults)
    }

    private fun enablePermission() {
        try {
            // WRITE_EXTERNAL_STORAGE is requested, but only CAMERA and READ_EXTERNAL_STORAGE
            // decide the branch taken below.
            val permissions = arrayOf<String>(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionsHelper.getInstance().requestPermissions(this, permissions, object : PermissionsHelper.PermissionCallback {
                override fun onResponseReceived(response: HashMap<String, PermissionsHelper.PermissionGrant>) {
                    // Full grant gives camera plus gallery. getGalleryPhotos runs before
                    // enableBottomSheet, so the adapters are built over a filled list.
                    if (PermissionsHelper.getInstance().isPermissionGranted(this@CameraActivity, android.Manifest.permission.CAMERA)
                            && PermissionsHelper.getInstance().isPermissionGranted(this@CameraActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        isCameraPermissionEnabled = true
                        findViewById<ImageView>(R.id.ibUpBottom).setVisibility(View.VISIBLE)
                        setupSurfaceHolder()
                        getGalleryPhotos()
                        if (!isFrontFace)
                            enableBottomSheet()
                        else
                            findViewById<ImageView>(R.id.ibUpBottom).setVisibility(View.GONE)
                    } else {
                        // On a partial grant the settings prompt is shown. If only
                        // READ_EXTERNAL_STORAGE is granted, the gallery is built without the
                        // camera. isCameraPermissionEnabled then stays false, so enableBottomSheet
                        // opens the full grid expanded.
                        PermissionsHelper.getInstance().showPermissionSettings(this@CameraActivity, response)
                        if (PermissionsHelper.getInstance().isPermissionGranted(this@CameraActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            getGalleryPhotos()
                            if (!isFrontFace)
                                enableBottomSheet()
                            else
                                findViewById<ImageView>(R.id.ibUpBottom).setVisibility(View.GONE)

                        }
                    }
                }
            })
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Builds three adapters over galleryList: a one-row horizontal strip, a three-column grid
     * inside the sheet, and an outer three-column grid inside llRecy, which starts hidden.
     */
    private fun enableBottomSheet() {
        //---------------BOTTOM GALLERY RECYCLER--------------------
        galleryHorzontal = GalleryRecyclerAdapter(this@CameraActivity, galleryList, this@CameraActivity, true, 0, false)
        findViewById<RecyclerView>(R.id.rvHorizontalGallery).setLayoutManager(GridLayoutManager(this@CameraActivity, 1, GridLayoutManager.HORIZONTAL, false))
        galleryHorzontal.setAlpha(1F)
        findViewById<RecyclerView>(R.id.rvHorizontalGallery).setAdapter(galleryHorzontal)
        findViewById<RecyclerView>(R.id.rvHorizontalGallery).setNestedScrollingEnabled(false)

        //---------------BOTTOM EXPANDED RECYCLER-------------------
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        // Cell width for the three-column grids. For example, a 1080 px wide display gives 360 px
        // per item.
        val widthRecyclerItem = displayMetrics.widthPixels / 3

        galleryRecyclerAdapter = GalleryRecyclerAdapter(this@CameraActivity, galleryList, this@CameraActivity, false, widthRecyclerItem, true)
        findViewById<RecyclerView>(R.id.rvGridGallery).setLayoutManager(GridLayoutManager(this@CameraActivity, 3, GridLayoutManager.VERTICAL, false))
        findViewById<RecyclerView>(R.id.rvGridGallery).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.rvGridGallery).setAdapter(galleryRecyclerAdapter)
        // The inner grid starts hidden; only the collapsed strip shows until a branch below or a
        // back press changes it.
        findViewById<RecyclerView>(R.id.rvGridGallery).visibility = View.INVISIBLE

        //*************************TOP**************************
        galleryOuterRecyclerAdapter = GalleryRecyclerAdapter(this@CameraActivity, galleryList, this@CameraActivity, false, widthRecyclerItem, false)
        gridLayoutManager = GridLayoutManager(this@CameraActivity, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvGridGalleryOuter).setLayoutManager(gridLayoutManager)
        findViewById<RecyclerView>(R.id.rvGridGalleryOuter).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.rvGridGalleryOuter).setAdapter(galleryOuterRecyclerAdapter)
        findViewById<ConstraintLayout>(R.id.llRecy).visibility = View.GONE
        bottomSheetBehavior = BottomSheetBehavior.from<NestedScrollView>(findViewById<NestedScrollView>(R.id.bottomLayout))

        // post defers the read until after layout, when getHeight returns the measured height
        // instead of 0.
        findViewById<RecyclerView>(R.id.rvHorizontalGallery).post(Runnable {
            heightOfHorzontalRecy = findViewById<RecyclerView>(R.id.rvHorizontalGallery).getHeight()

        })
        // Without the camera, the gallery takes the screen: the peek height is set to the sheet's
        // bottom edge, and the sheet is expanded with the grid shown and the strip gone.
        if (!isCameraPermissionEnabled) {
            findViewById<RecyclerView>(R.id.rvGridGallery).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvHorizontalGallery).visibility = View.GONE
            bottomSheetBehavior.setPeekHeight(findViewById<NestedScrollView>(R.id.bottomLayout).getBottom())
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        }
        else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            findViewById<RecyclerView>(R.id.rvHorizontalGallery).visibility = View.VISIBLE
            // With the camera, the collapsed sheet peeks 150sdp, leaving the horizontal strip
            // visible over the camera preview.
            bottomSheetBehavior.setPeekHeight(resources.getDimensionPixelSize(R.dimen._150sdp))
            bottomSheetBehavior.setBottomSheetCallback(CameraActivityEnableBottomSheetClosure2(this@CameraActivity))
            findViewById<RecyclerView>(R.id.rvGridGalleryOuter).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val visibleItemCount = gridLayoutManager.childCount
                    val totalItemCount = gridLayoutManager.itemCount
                    firstVisible = gridLayoutManager.findFirstVisibleItemPosition()

                }

                // When a drag starts on the outer grid after txtTop was touched while its first
                // item is visible, the outer container is hidden and the collapsed sheet with both
                // gallery lists returns. The flags are then reset for the next cycle.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (isTopClicked && firstVisible == 0) {
                            findViewById<ConstraintLayout>(R.id.llRecy).visibility = View.GONE
                            findViewById<NestedScrollView>(R.id.bottomLayout).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rvGridGallery).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rvHorizontalGallery).visibility = View.VISIBLE
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                            isTopClicked = false
                            isFirstTime = true
                            isDraggable = false
                        }
                    }

                }
            })

        }

    }


    /**
     * Get the gallery photo.
     */
    private fun getGalleryPhotos() {
        try {
            // Clearing first keeps repeated calls from duplicating paths in the shared list.
            galleryList.clear()
            val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_MODIFIED)
            // _ID descending puts the most recently inserted images first.
            val orderBy = MediaStore.Images.Media._ID + " DESC"
            val cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, orderBy
            )
            // A null or empty cursor leaves galleryList empty, so the adapters show no items.
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    galleryList.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)))
                }
            }
            // The cursor is closed after the loop. An exception thrown inside the loop skips this
            // close and is only printed.
            cursor?.close()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Chooses CameraV21Fragment on API 21 and above, otherwise CameraV19Fragment; both receive
     * isFrontFace. replace swaps out any fragment already in flCameraContainer, so calling this
     * again does not stack fragments.
     */
    private fun setupSurfaceHolder() {
        try {
            val fragment =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        CameraV21Fragment(isFrontFace)
                    else
                        CameraV19Fragment(isFrontFace)
            fragment.arguments = Bundle()
            supportFragmentManager.beginTransaction().replace(R.id.flCameraContainer, fragment).commit()
            // isClickAble is cleared before takePicture, so extra taps are ignored until a result
            // or resume resets it. The cast repeats the same SDK check used to build the fragment.
            findViewById<ImageView>(R.id.capture).setOnClickListener {
                if (isClickAble) {
                    isClickAble = false
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        (fragment as CameraV21Fragment).takePicture()
                    } else {
                        (fragment as CameraV19Fragment).takePicture()
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * position indexes the shared galleryList, the same list each adapter displays. The extras,
     * including the "tittle" key spelled this way, must match what TrustImagePreviewActivity
     * reads.
     */
    override fun clickItem(position: Int) {
        if (isClickAble) {
            isClickAble = false
            val path = galleryList.get(position)
            startActivityForResult(Intent(this@CameraActivity, TrustImagePreviewActivity::class.java).putExtra("path", path).putExtra("side", side).putExtra("type", type).putExtra("BadgeType", badgeType).putExtra("tittle", actionBar.title.toString()), 1001)
        }
    }


    /**
     * Move to full image screen
     */
    fun moveToFullImageScreen(path: String) {
        // Only a "Profile" badge with type "1" also forwards lat and long. Every other combination
        // sends the same extras as clickItem.
        if (badgeType.equals("Profile", true) && type.equals("1", true)) {
            startActivityForResult(Intent(this@CameraActivity, TrustImagePreviewActivity::class.java).putExtra("path", path).putExtra("side", side).putExtra("type", type).putExtra("BadgeType", badgeType).putExtra("lat", lat).putExtra("long", long).putExtra("tittle", actionBar.title.toString()), 1001)
        }
        else
            startActivityForResult(Intent(this@CameraActivity, TrustImagePreviewActivity::class.java).putExtra("path", path).putExtra("side", side).putExtra("type", type).putExtra("BadgeType", badgeType).putExtra("tittle", actionBar.title.toString()), 1001)


    }

    /**
     * isClickAble is restored for any result, including a cancel, so the user can try again. Only
     * an OK for request 1001 passes "result"="upload" back to the caller and closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isClickAble = true
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            var intent = Intent()
            intent.putExtra("result", "upload")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The home arrow goes through onBackPressed, so it collapses an expanded sheet before leaving.
     * The method returns false for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return false
    }

    /**
     * The isInitialized check covers the front-facing case and the case without permission, where
     * enableBottomSheet never ran. An expanded sheet is collapsed, with the same views restored as
     * in the scroll listener, instead of finishing.
     */
    override fun onBackPressed() {
        if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            findViewById<ConstraintLayout>(R.id.llRecy).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.bottomLayout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvGridGallery).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvHorizontalGallery).visibility = View.VISIBLE
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else
            finish()
    }

    /**
     * Handles camera permission granted after the first callback. It reuses the existing
     * galleryList without reloading it, and it skips setup once isCameraPermissionEnabled is
     * already true.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionsHelper.getInstance().isPermissionGranted(this@CameraActivity, android.Manifest.permission.CAMERA) && !isCameraPermissionEnabled) {
            isCameraPermissionEnabled = true
            setupSurfaceHolder()
            if (!isFrontFace)
                enableBottomSheet()
            isClickAble = true
        }
    }
}
