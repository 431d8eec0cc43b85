/*
 * A screen where the user adds a profile photo with the camera or through AddPhotoScreenNew, or
 * skips this step. Button clicks arrive from NophotoViewModel as View objects in the Observer
 * update method. That method checks the network, requests permissions, and the permission callback
 * then opens the camera or the picker. A captured photo is compressed and passed to
 * viewModel.retrofitCall, and the progress, response and error objects from the view model also
 * come back through update. CallFrom, read from the launching intent, decides how the screen
 * exits: 1 opens a follow-on screen, 0 returns result 144.
 */
package com.brinora.view.nophoto

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.databinding.MvvmActivityNophotoBinding
import com.brinora.helpers.ImageFilePath
import com.brinora.helpers.ImageUtils
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.RegisterPPActivity
import com.brinora.ui.activities.RegistrationPayment
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.utils.PermissionsHelper
import com.brinora.utils.ProgressHandler
import com.brinora.utils.TimeElapseUtils
import com.brinora.view.managephoto.AddPhotoScreenNew
import com.brinora.view.managephoto.ImageBrowserNew
import com.brinora.viewmodel.nophoto.NophotoViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Observable
import java.util.Observer
import java.util.Timer
import java.util.concurrent.TimeUnit

class NoPhotoActivity : BaseScreenActivity(), Observer{
    /**
     * Assigned in onCreate by DataBindingUtil, so any use before then throws.
     */
    internal lateinit var mBinding: MvvmActivityNophotoBinding
    /**
     * Created in onCreate as a non-cancelable, indeterminate dialog; update shows and hides it.
     */
    var progress: ProgressDialog? = null
    /**
     * Path of the image to upload; set in onActivityResult and read by uploadImage.
     */
    var selectedImagePath: String? = null
    /**
     * file: URI string of the camera output file, stored before capture starts so the result
     * handler can find the photo.
     */
    var imagePath: String? = null
    /**
     * Launch mode from the intent. 1 and 0 lead to different exits; any other value only finishes.
     */
    var CallFrom: Int = 0
    var LoginIntermediate:Boolean=false;
    /**
     * Set in onBackPressed so that a permission response arriving later opens neither the camera
     * nor the picker.
     */
    internal var permissionEnabled : Boolean = false
    var TAG : String? =null
    /**
     * Created at construction and cancelled in onStop.
     */
    var timer : Timer? = null

    /**
     * Created here, not passed in; onCreate binds it to the layout and registers this activity as
     * its observer.
     */
    var viewModel :NophotoViewModel= NophotoViewModel()

    init {
        timer = Timer()
    }

    //region PermissionLogic
    private fun enablePermission(callFrom: Int) {
        try {
            var reqPermissions: Array<String>? = null
            // Mode 1 (camera) also asks for CAMERA; mode 2 asks for storage only.
            if (callFrom == 1) {
                reqPermissions = arrayOf(android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else if (callFrom == 2) {
                reqPermissions = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            PermissionsHelper.getInstance().requestPermissions(this@NoPhotoActivity, reqPermissions, object : PermissionsHelper.PermissionCallback {
                // The callback checks the grants again itself; the response map is only passed on
                // to the settings prompt.
                override fun onResponseReceived(permissions: HashMap<String, PermissionsHelper.PermissionGrant>) {
                    if (permissionEnabled)
                        return
                    // The camera needs both CAMERA and READ_EXTERNAL_STORAGE granted; the gallery
                    // needs only READ_EXTERNAL_STORAGE.
                    if (callFrom == 1 && PermissionsHelper.getInstance().isPermissionGranted(this@NoPhotoActivity, android.Manifest.permission.CAMERA)
                        && PermissionsHelper.getInstance().isPermissionGranted(this@NoPhotoActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        onOpenCamera()
                    } else if (callFrom == 2 && PermissionsHelper.getInstance().isPermissionGranted(this@NoPhotoActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        onOpenGallery()
                    } else {
                        // If a needed permission for the chosen mode is missing, the user is sent
                        // to the settings prompt.
                        PermissionsHelper.getInstance().showPermissionSettings(this@NoPhotoActivity, permissions)
                    }

                }
            })


        } catch (ex: Exception) {
            // Errors are logged and swallowed, so a failed request leaves the screen as it was.
            ExceptionTrack.getInstance().TrackLog(ex)
        }

    }
    //endregion

    //region onActivity Logic
    private fun initialize() {
        try {


            CommonUtilities.getInstance().setTextViewDrawableColor(this, mBinding.btnUploadCamera,R.color.colorAccent)
            // Gender "1" shows the male avatar. "2" shows the female avatar and makes
            // tvProtectPhoto visible. Any other value keeps the layout's default image.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Gender").equals("1", ignoreCase = true)) {
                mBinding.profileimage.setImageResource(R.drawable.male_avatar)
            } else if (SharedPreferenceData.getInstance().getDataInSharedPreferences(this@NoPhotoActivity, "Gender").equals("2", ignoreCase = true)) {
                mBinding.tvProtectPhoto.setVisibility(View.VISIBLE)
                mBinding.profileimage.setImageResource(R.drawable.female_avatar)
            }
            // This is 0 when the extra is absent, which selects the exit that returns result 144.
            CallFrom = intent.getIntExtra("CallFrom", 0)
            LoginIntermediate = intent.getBooleanExtra("LoginIntermediate",false)
            if (CallFrom == 1) {
                // The screen is reported to analytics only in mode 1.
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this, resources.getString(R.string.screen_regphoto))
            }
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    private fun onOpenCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val fileUri = ImageBrowserNew.getOutputMediaFile(applicationContext)
            if (fileUri != null) {
                // The file: URI string is kept for the upload. The camera app gets a FileProvider
                // content URI for the same file.
                imagePath = Uri.fromFile(fileUri).toString()
            }
            if (fileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT,FileProvider.getUriForFile(this@NoPhotoActivity,packageName + ".fileprovider",fileUri))
                // onActivityResult matches request code 1 and uploads the captured file.
                startActivityForResult(intent, 1)
            } else {
                // If no output file can be made, this throw goes to the catch, so the camera never
                // opens and only a log entry is made.
                throw NullPointerException()
            }
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    private fun onOpenGallery() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Request 300 starts AddPhotoScreenNew. If it returns result 201, onActivityResult
            // handles that the same way update handles a "200" response.
            startActivityForResult(Intent(this, AddPhotoScreenNew::class.java),300)
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * Works like the file step in onOpenCamera: it records the file: URI in imagePath and returns
     * it, or throws NullPointerException when no file can be made.
     */
    private fun setImageUri(): Uri {
        val fileUri = ImageBrowserNew.getOutputMediaFile(applicationContext)
        var imgUri: Uri? = null
        if (fileUri != null) {
            imgUri = Uri.fromFile(fileUri)
            imagePath = imgUri.toString()
        }
        if(imgUri!=null){
            return imgUri
        }else{
            throw NullPointerException()
        }
    }

    private fun uploadImage() {
        val selectedImages = ArrayList<String>()
        // Sends a one-element list holding the compressed copy of selectedImagePath; update
        // handles what the view model reports back.
        selectedImages.add(ImageUtils.getInstant().getCompressedImage(this, true, selectedImagePath))
        viewModel.retrofitCall(selectedImages)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // A cancelled result skips this block but still reaches the request-300 check below.
            if (resultCode != Activity.RESULT_CANCELED) {
                // Request 2 only starts the upload timer and records the picked path; it does not
                // upload.
                if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                    TimeElapseUtils.getInstance(this).trackStart(getString(R.string.label_Upload_From_Mobile),TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Manage_Photo),getString(R.string.label_Upload_From_Mobile),getString(R.string.label_Upload_From_Mobile)));
                    if (data == null) {
                        throw NullPointerException()
                    }
                    // Turns the returned content URI into a file path through ImageFilePath.
                    selectedImagePath = ImageFilePath.getPath(this, data.data)
                } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                    // imagePath was set before the camera launched, and the camera wrote into that
                    // file.
                    selectedImagePath = imagePath
                    uploadImage()
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            // For example, request 300 with result 201: 201 is not RESULT_CANCELED, so the else
            // branch above has already passed it to super before this check runs.
            if (requestCode == 300 && resultCode == 201) {
                // Mode 1 leaves through onBackPressed, which opens the next screen. Mode 0 sets
                // Constants.profile_photo and result 144 for the caller.
                if (CallFrom == 1) {
                    onBackPressed()
                } else if (CallFrom == 0) {
                    Constants.profile_photo = 1
                    setResult(144)
                }
                finish()
                Constants.ADDON_SEPERATE = false
            }
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }
    //endregion

    override fun onBackPressed() {
        try{
            // Only mode 1 opens another screen. RegisterPPActivity opens when HIDESETPPFLAG is 0;
            // otherwise isPaymentPageEnable chooses between RegistrationPayment and
            // HomeScreenActivity.
            if (CallFrom == 1) {
                val intentAddPhotoScreen: Intent
                if (Constants.HIDESETPPFLAG == 0) {
                    intentAddPhotoScreen = Intent(applicationContext, RegisterPPActivity::class.java)
                    startActivity(intentAddPhotoScreen)
                } else {
                    if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                        intentAddPhotoScreen = Intent(applicationContext, RegistrationPayment::class.java)
                    } else {
                        intentAddPhotoScreen = Intent(applicationContext, HomeScreenActivity::class.java)
                    }
                    startActivity(intentAddPhotoScreen)
                }
            }
            // Every mode finishes here; in mode 0 the caller gets whatever result was set earlier.
            finish()
            CommonUtilities.getInstance().setTransition(this, 1)
            permissionEnabled = true
            // Every exit path here and in the success handlers resets ADDON_SEPERATE.
            Constants.ADDON_SEPERATE = false
        }catch (e: Exception){
            e.message
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The binding must exist before the view model is attached and before initialize reads
            // mBinding.
            mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_activity_nophoto)
            mBinding.viewModel = viewModel
            // Without this registration, clicks and upload results never reach update.
            viewModel.addObserver(this)
            CommonUtilities.getInstance().overrideFonts(this, this.window.decorView.rootView)
            CommonUtilities.getInstance().setTransition(this, 0)
            // Set up a Toolbmar
            val appToolbar: View = mBinding.appToolbar
            val toolbar = appToolbar.findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            // Get a support ActionBar corresponding to this toolbar
            val supportActionBar = supportActionBar

            // Enable the Up button
            if(supportActionBar!=null){
                // Shows the Up arrow and hides the default home icon; the title goes into the
                // custom toolbar_title view instead.
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                supportActionBar.setDisplayShowTitleEnabled(true)
                supportActionBar.setDisplayShowHomeEnabled(false)
                // Get access to the custom title view
                val appToolbar: View = mBinding.appToolbar
                val textView = appToolbar.findViewById<TextView>(R.id.toolbar_title)
                textView.text = getString(R.string.add_photo_caps)
            }
            initialize()
            // Created last; update dereferences it with !! when a ProgressHandler asks to show it.
            progress = ProgressDialog(this)
            progress!!.setCancelable(false)
            progress!!.isIndeterminate = true
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In mode 1 the Back key is consumed and a toast is shown, so the key does not leave the
        // screen. Other modes run onBackPressed and then still pass the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (CallFrom == 1) {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.reg_goback),this)
                return true
            } else {
                onBackPressed()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // The null check makes repeated onStop calls do nothing once the timer is gone.
        if (timer!=null){
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }

    override fun update (observable: Observable?, data: Any?) {
        if (data is View){
            // Every button except doitlater needs a network connection; without one a toast is
            // shown and nothing else happens.
            if (data.id != R.id.doitlater && !CommonUtilities.getInstance().isNetAvailable(this)){
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
                return
            }
            when(data.id){
                R.id.btnUploadCamera ->{
                    // Camera and gallery only request permissions here; the permission callback
                    // opens the chosen source.
                    enablePermission(1)
                    if (CallFrom == 1) {
                        CommonServiceCodes.getInstance().sendFATrack(this@NoPhotoActivity, R.string.screen_regphoto, R.string.action_regphotocamera,R.string.screen_regphoto)
                    }

                }
                R.id.btnUploadGallery ->{
                    enablePermission(2)
                    if (CallFrom == 1) {
                        CommonServiceCodes.getInstance().sendFATrack(this@NoPhotoActivity,R.string.screen_regphoto, R.string.action_regphotomobile, R.string.screen_regphoto)
                    }

                }
                R.id.doitlater ->{
                    if (CallFrom == 1) {
                        CommonServiceCodes.getInstance().sendFATrack(this@NoPhotoActivity,R.string.screen_regphoto, R.string.action_regphskip,R.string.screen_regphoto)
                    }
                    onBackPressed()
                }
            }
        }
        else if(data is CommonParser) {
            // RESPONSECODE is compared as text. "200" exits the same way as result 201 in
            // onActivityResult; any other code shows ERRORDESC and keeps the screen open.
            if (data.RESPONSECODE.equals("200", ignoreCase = true)) {
                if (CallFrom == 1) {
                    onBackPressed()
                } else if (CallFrom == 0) {
                    Constants.profile_photo = 1
                    setResult(144)
                }
                CommonUtilities.getInstance().displayToastMessage("Photo Uploaded successfully", this)
                finish()
                Constants.ADDON_SEPERATE = false
            } else {
                CommonUtilities.getInstance().displayToastMessage(data.ERRORDESC, this)
            }
        }
        else if (data is ProgressHandler){
            // showHide true shows the dialog with an upload message; false dismisses it.
            if (data.showHide){
                progress!!.setMessage("Uploading Image...")
                progress!!.show()
            }
            else{
                progress?.dismiss()
                progress?.cancel()
            }
        }
        else if (data is ErrorHandler){
            // The ErrorHandler's contents are not read: a fixed message is shown and the screen
            // stays open.
            CommonUtilities.getInstance().displayToastMessage("Photo upload failed. Please try again.", this)
        }
    }
}
