/*
 * Shows the device's images in a grid, lets the user pick some, then compresses them and uploads
 * them in one multipart request, reporting the server's answer in a popup. onCreate reads the
 * launching intent: when "FromGallery" is set, it queries MediaStore for either the whole library
 * or one named album, turns each row into a content URI and hands the list to a GridView adapter.
 * Tapping the selected-images button starts the upload, whose outcome comes back through the
 * ApiRequestListener callbacks on this activity. Upload fields accumulate in the shared
 * RetrofitConnect instance and must be added before the call is built. Every server reply ends the
 * activity once the popup is acknowledged.
 */
package com.brinora.view.managephoto

import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.GridView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.data.model.CustomGallery
import com.brinora.helpers.ImageUtils
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.adapter.GalleryPhotoAdapter
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.TimeElapseUtils
import com.brinora.utils.UrlGenerator

import java.io.IOException
import java.util.ArrayList

import retrofit2.Response

class ChooseProfilePictureNew  : BaseScreenActivity(), ApiRequestListener {

    var adapter: GalleryPhotoAdapter? = null
    var title: TextView? = null
    var tv_selected_img: TextView? = null
    internal var tv_submit: TextView? = null

    var temp: Intent? = null
    private var mViewFliper: ViewFlipper? = null
    /**
     * Passed to AddToEnqueue so that network results are delivered to onReceiveResult and
     * onReceiveError on this activity.
     */
    private val mListener = this
    /**
     * Built when the activity object is constructed, before onCreate runs.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_profile_picture)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            ab.setDisplayHomeAsUpEnabled(true)
        }

        // Kept so onBackPressed and updatetitle can reread "AlbumName"; both dereference it with
        // !!, so they depend on this assignment.
        this.temp = intent

        title = findViewById<View>(R.id.toolbar_title) as TextView
        tv_submit = findViewById<View>(R.id.tv_submit) as TextView
        tv_selected_img = findViewById<View>(R.id.tv_selected_img) as TextView
        // The toolbar title falls back to an empty string when no "AlbumName" extra was supplied.
        title!!.text = if (this.temp?.getStringExtra("AlbumName") == null) "" else this.temp?.getStringExtra("AlbumName")

        mViewFliper = findViewById<View>(R.id.mviewfliper) as ViewFlipper
        // Without "FromGallery" the flipper only advances to its next child and init never runs,
        // so adapter stays null and the upload button's handler skips the upload.
        if (this.temp!= null && this.temp!!.getBooleanExtra("FromGallery", false))
        {
            // A case-insensitive match on "All Pictures" loads the full library; any other name is
            // used as a MediaStore bucket display name.
            if (this.temp?.getStringExtra("AlbumName").equals("All Pictures",true)) {

                val list = galleryPhotos

                init(list!!)
            } else {
                val selectedAlbumName = this.temp!!.getStringExtra("AlbumName")
                val childlist = initPhotoImages(selectedAlbumName)
                init(childlist!!)
            }
        }
        else {
            mViewFliper!!.showNext()
        }

        tv_selected_img!!.setOnClickListener(View.OnClickListener {
            if (!CommonUtilities.getInstance().isNetAvailable(this@ChooseProfilePictureNew)) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this@ChooseProfilePictureNew)
                return@OnClickListener
            }

            // The progress dialog is shown now, and the work is posted 50 ms later on this
            // thread's looper, so the dialog can be drawn before uploadImage compresses files on
            // the main thread.
            CommonUtilities.getInstance().showProgressDialog(this@ChooseProfilePictureNew,"Please wait")
            val handler1 = Handler()
            handler1.postDelayed(Runnable {

                // With no adapter nothing is uploaded.
                if (adapter != null) {
                    var selectedItemsDs = ArrayList<String>()
                    selectedItemsDs = adapter!!.selected

                    val mSelectedItemCount = SharedPreferenceData.getInstance().getDataInSharedPreferences(this@ChooseProfilePictureNew, "PROFILE_PHOTO_MAX")
                    uploadImage(selectedItemsDs)
                }
            }, 50)
        })
    }


    /**
     * Queries only the _ID column, newest ID first, and builds one content URI per row, e.g. ID 42
     * gives EXTERNAL_CONTENT_URI followed by "/42". Exceptions are printed and whatever was
     * collected so far is returned, so the result can be empty but not null.
     */
    private val galleryPhotos: ArrayList<CustomGallery>
        get() {
            val galleryList = ArrayList<CustomGallery>()
            try {
                val searchParams = arrayOf(MediaStore.Images.Media._ID)
                val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, searchParams, null, null, MediaStore.Images.Media._ID + " DESC")
                if (cursor != null) {
                    if (cursor!!.getCount() > 0) {
                        while (cursor!!.moveToNext()) {
                            val data = CustomGallery()
                            val dataColumnIndex = cursor!!.getColumnIndex(MediaStore.Images.Media._ID)
                            data.sdcardPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    java.lang.String.valueOf(cursor!!.getLong(dataColumnIndex))).toString()

                            galleryList.add(data)
                        }
                    }
                    cursor!!.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return galleryList
        }

    /**
     * The selection limit is 0 unless the intent carries "ADD_MORE", in which case "PHOTO_COUNT"
     * is used. Any exception is printed and leaves adapter unset.
     */
    private fun init(imageLists: ArrayList<CustomGallery>) {
        try {
            val imagegrid = findViewById<View>(R.id.gridGallery) as GridView

            imagegrid.setFastScrollEnabled(true)

            var mLimit1 = 0
            if (intent.getStringExtra("ADD_MORE") != null) {
                val i = intent
                mLimit1 = i.getIntExtra("PHOTO_COUNT", 0)
                mLimit1 += 0
            }

            adapter = GalleryPhotoAdapter(this, mLimit1, imageLists, false)

            imagegrid.setAdapter(adapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Filters by BUCKET_DISPLAY_NAME through a bound argument and orders by DATE_TAKEN, newest
     * first. The null projection returns all columns, but only _ID is read. An album with no
     * matches gives an empty list; an exception closes the cursor and gives null.
     */
    private fun initPhotoImages(albumName: String): ArrayList<CustomGallery>? {
        var cursor: Cursor? = null
        try {
            val galleryList = ArrayList<CustomGallery>()
            cursor = contentResolver
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", arrayOf(albumName),
                            MediaStore.Images.Media.DATE_TAKEN + " DESC")

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        val data = CustomGallery()
                        val dataColumnIndex = cursor
                                .getColumnIndex(MediaStore.Images.Media._ID)
                        data.sdcardPath = Uri
                                .withAppendedPath(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        java.lang.String.valueOf(cursor.getLong(dataColumnIndex)))
                                .toString()

                        galleryList.add(data)

                    }
                }
                cursor.close()
            }
            return galleryList
        } catch (e: Exception) {
            cursor?.close()
        }

        return null
    }

    /**
     * Full-screen, non-cancelable dialog with the header and cancel button hidden, so OK is the
     * only way out. OK dismisses it, sets resultcode as the activity result and finishes the
     * activity.
     */
    private fun showPopup(errorDescription: String, resultcode: Int) {
        try {
            var dialogs: Dialog? = null
            dialogs = Dialog(this)
            dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogs.setContentView(R.layout.communication_setting_enable_all)
            if (dialogs.window != null) {
                dialogs.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                dialogs.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            }

            dialogs.setCancelable(false)
            dialogs.show()
            val TV_Main_Header = dialogs.findViewById<View>(R.id.tv_header) as TextView
            val TV_Sub_Header = dialogs.findViewById<View>(R.id.tv_sub_header) as TextView
            val TV_ok = dialogs.findViewById<View>(R.id.tv_enable) as TextView
            val TV_Cancel = dialogs.findViewById<View>(R.id.tv_cancel) as TextView

            TV_Main_Header.visibility = View.GONE
            TV_Cancel.visibility = View.GONE

            TV_Sub_Header.text = errorDescription
            TV_ok.text = "Ok"

            TV_ok.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialogs!!.dismiss()
                    val returnIntent = Intent()
                    setResult(resultcode, returnIntent)
                    finish()
                }
            })

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }


    /**
     * The toolbar Up arrow goes through onBackPressed so that it shares the same
     * selection-clearing logic.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * While images are selected, back only clears the selection and restores the album title; a
     * back press with nothing selected returns result 200 and closes the screen.
     */
    override fun onBackPressed() {
        if (adapter != null && adapter!!.getSelected().size > 0) {
            adapter!!.resetSelected()
            tv_selected_img!!.visibility = View.GONE
            title!!.text = if (temp!!.getStringExtra("AlbumName") == null) "" else temp!!.getStringExtra("AlbumName")
        } else {
            setResult(200, Intent())
            finish()
        }
    }

    /**
     * Each selected path is compressed first, then sent as "PhotoFile" parts with the account and
     * device fields. Map and body1 are read back from the same RetrofitConnect instance, so every
     * add must happen before the call is created. Request number 24 picks the URL and tags the
     * callback. The progress dialog is cancelled here only on an exception; otherwise the
     * callbacks cancel it.
     */
    fun uploadImage(selectedImageList: ArrayList<String>) {
        try {
            val count = selectedImageList.size
            val images = ArrayList<String>()
            for (r in selectedImageList.indices) {
                images.add(ImageUtils.getInstant().getCompressedImage(this@ChooseProfilePictureNew, true, selectedImageList[r]))
            }
            RetrofitConnect.getInstance().addMutliImageFile("PhotoFile", images)
            RetrofitConnect.getInstance().addField("MatriId", Constants.MATRIID)
            RetrofitConnect.getInstance().addField("CommunityId", Constants.COMMUNITYID)
            RetrofitConnect.getInstance().addField("EncryptId", CommonUtilities.getInstance().getEncryptMatriId(Constants.MATRIID))
            RetrofitConnect.getInstance().addField("OutputType", "2")
            RetrofitConnect.getInstance().addField("AppType", Constants.APP_TYPE)
            RetrofitConnect.getInstance().addField("AppVersion", Constants.AppVersion)
            RetrofitConnect.getInstance().addField("DevicePlatform", Constants.DevicePlatform)
            RetrofitConnect.getInstance().addField("DeviceModel", Constants.deviceModel)
            RetrofitConnect.getInstance().addField("DeviceVersion", Constants.osVersion)

            val eventUpload = RetroApiCall.uploadImageFile1(UrlGenerator.getRetrofitRequestUrlForPost(24), RetrofitConnect.getInstance().Map,
                    RetrofitConnect.getInstance().body1)

            RetrofitConnect.getInstance().AddToEnqueue(eventUpload, mListener, 24)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            CommonUtilities.getInstance().cancelProgressDialog(this@ChooseProfilePictureNew)
        }

    }

    /**
     * A transport failure only shows a generic toast; the activity stays open so the user can try
     * again.
     */
    override fun onReceiveError(statusCode: Int, error: String) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(this@ChooseProfilePictureNew)
            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.alert_something_wrong), this@ChooseProfilePictureNew)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * RESPONSECODE "200" shows the server's ERRORDESC, or a local success text when it is blank,
     * and finishes with 201. Codes 718 to 721 map to local messages, and any other code shows
     * ERRORDESC; all of these finish with 202. A null response only cancels the dialog. Only
     * IOException is caught here.
     */
    override fun onReceiveResult(method: Int, response_String: Response<*>?) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(this@ChooseProfilePictureNew)
            if (response_String != null) {
                val mParsedObject = RetrofitConnect.getInstance().dataConvertor(response_String, CommonParser::class.java) as CommonParser
                if (mParsedObject.RESPONSECODE.equals("200", true)) {
                    // This trim drops every character up to and including the space, so a
                    // description of "  " counts as empty and the default text is used.
                    if (mParsedObject.ERRORDESC.trim({ it <= ' ' }).isEmpty()) {
                        val mError = resources.getString(R.string.image_upload_response)
                        showPopup(mError, 201)
                    } else {
                        showPopup(mParsedObject.ERRORDESC, 201)
                    }
                    // showPopup returns right after showing the dialog, so these shared profile
                    // flags are set before the user can press OK and finish the activity.
                    if (HomeScreenActivity.profileInfo != null){
                        HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.PHOTO = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOPENDINGVAL = "1"
                    }
                } else if (mParsedObject.RESPONSECODE.equals("718", true)) {
                    val error = resources.getString(R.string.photo_upload_error_718)
                    showPopup(error, 202)
                }  else if (mParsedObject.RESPONSECODE.equals("719", true)) {
                    val error = resources.getString(R.string.photo_maximum_719)
                    showPopup(error, 202)
                } else if (mParsedObject.RESPONSECODE.equals("720", true)) {
                    val error = resources.getString(R.string.photo_extension_720)
                    showPopup(error, 202)
                } else if (mParsedObject.RESPONSECODE.equals("721", true)) {
                    val error = resources.getString(R.string.min_photo_721)
                    showPopup(error, 202)
                }else {
                    showPopup(mParsedObject.ERRORDESC, 202)
                }
                // Stops the upload timer for every parsed reply, successful or not.
                TimeElapseUtils.getInstance(this@ChooseProfilePictureNew).trackStop(getString(R.string.label_Upload_From_Mobile))
            }
        } catch (e: IOException) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + method, response_String)
        } finally {
            CommonUtilities.getInstance().cancelProgressDialog(this@ChooseProfilePictureNew)
        }
    }

    /**
     * Reads "PhotoCount" from preferences, treating an empty value as "0", and shows the remaining
     * capacity out of 10. For example, PhotoCount "3" with size 2 shows "Selected 2/7". A size of
     * 0 hides the button and restores the album title. A non-numeric count throws
     * NumberFormatException, which is printed, and the title is left unchanged.
     */
    fun updatetitle(size: Int) {
        try {
            var mPhotoCount = SharedPreferenceData.getInstance().getDataInSharedPreferences(applicationContext, "PhotoCount")
            if (mPhotoCount.length == 0)
                mPhotoCount = "0"

            if (mPhotoCount.length == 0)
                return

            val i = 10 - Integer.parseInt(mPhotoCount)
            if (size > 0) {
                tv_selected_img!!.visibility = View.VISIBLE
                title!!.text = "Selected $size/$i"
            } else {
                title!!.visibility = View.VISIBLE
                tv_selected_img!!.visibility = View.GONE
                title!!.text = if (temp!!.getStringExtra("AlbumName") == null) "" else temp!!.getStringExtra("AlbumName")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
