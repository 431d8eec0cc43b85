/*
 * Shows an image from a file path passed in the launching Intent and, when the upload row is
 * tapped, sends it with badge type, type, side and coordinates through TrustViewModel. The
 * activity is both a java.util.Observer of the view model and the owner whose lifecycle the view
 * model observes. Results come back through update, which dismisses the progress dialog and either
 * returns RESULT_OK with the extra "result" set to "upload" and finishes, or shows an error toast.
 * An upload is attempted only when the network is available and the file fits a size limit kept in
 * shared preferences.
 */
package com.brinora.view.trustbagde

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.TrustDataModel
import com.brinora.databinding.TrustImgpreviewActivityBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.viewmodel.trustbagde.TrustViewModel

import java.io.File
import java.util.Observable
import java.util.Observer

class TrustImagePreviewActivity : BaseActivity(), Observer, LifecycleOwner {

    private lateinit var binding: TrustImgpreviewActivityBinding
    private var toolbar: Toolbar? = null
    lateinit var actionBar: ActionBar
    internal lateinit var progress:ProgressDialog;
    internal var badgeType = ""
    internal var type = ""
    internal var side = ""
    internal var imagePath = ""
    internal var lat = ""
    internal var long = ""
    /**
     * One view model per activity instance, built at construction; it reports nothing here until
     * onCreate registers this activity as its observer.
     */
    private val viewModel = TrustViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.trust_imgpreview_activity)
        // Both registrations are needed: the first routes upload results to update, the second
        // requires TrustViewModel to be a LifecycleObserver.
        viewModel.addObserver(this)
        lifecycle.addObserver(viewModel)

        // Each extra falls back to an empty string when absent, so these fields are never null
        // later.
        badgeType = if (intent.getStringExtra("BadgeType") != null) intent.getStringExtra("BadgeType")!! else ""
        type = if (intent.getStringExtra("type") != null) intent.getStringExtra("type")!! else ""
        side = if (intent.getStringExtra("side") != null) intent.getStringExtra("side")!! else ""
        lat = if (intent.getStringExtra("lat") != null) intent.getStringExtra("lat")!! else ""
        long = if (intent.getStringExtra("long") != null) intent.getStringExtra("long")!! else ""
        imagePath = if (intent.getStringExtra("path") != null) intent.getStringExtra("path")!! else ""

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        actionBar = supportActionBar!!
        if (this::actionBar.isInitialized) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vp_backarrow)
            actionBar.setTitle(intent.getStringExtra("tittle") ?: "")
        }

        // finish does not return from onCreate, so the dialog and click listener below are still
        // set up for an empty path.
        if (imagePath.isEmpty()) {
            Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show()
            finish()
        }else{
            Glide.with(this).load(imagePath).into(findViewById<ImageView>(R.id.ivPreview))
        }

        // Not cancelable, so the user cannot dismiss it while an upload is pending; update cancels
        // it.
        progress = ProgressDialog(this)
        progress.setCancelable(false)
        progress.setMessage("Uploading...")
        binding.llUpload.setOnClickListener {
            if(CommonUtilities.getInstance().isNetAvailable(this)){
                val file = File(imagePath)
                // The limit is stored as a string and parsed with toFloat. For example, with
                // "500000", a 400000-byte file uploads and a 600000-byte file shows the size
                // toast.
                val strBytes = SharedPreferenceData.getInstance().getDataInSharedPreferences(this,"PROFILE_PHOTO_MAX")
                // Both sizes are compared in bytes
                val imageSize: Float = file.length().toFloat()
                if(imageSize <= strBytes.toFloat()){
                    // The upload starts first; the isFinishing check keeps the dialog off a window
                    // that is closing.
                    viewModel.documentUpload(badgeType,type,side,imagePath,lat,long)
                    if (this::progress.isInitialized && !progress.isShowing && !isFinishing) {
                        progress.show()
                    }
                }else{
                    if (this::progress.isInitialized && !progress.isShowing && !isFinishing) {progress.cancel()}
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.photo_maximum_719), this)
                }
            }else{
                if (this::progress.isInitialized && !progress.isShowing && !isFinishing) {progress.cancel()}
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
            }
        }
    }

    /**
     * Receives whatever the view model passes to its observers and picks one of three outcomes.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data is TrustDataModel) {
            // Success is the string "200", compared without case.
            if (data.RESPONSECODE.equals("200", ignoreCase = true)) {
                if (this::progress.isInitialized) { if (progress.isShowing && !isFinishing) {progress.cancel() }}
                val returnIntent = Intent()
                returnIntent.putExtra("result", "upload")
                setResult(Activity.RESULT_OK, returnIntent)
                finish()

            } else {
                if (this::progress.isInitialized) { if (progress.isShowing && !isFinishing) {progress.cancel() }}
                CommonUtilities.getInstance().displayToastMessage(data.ERRORDESC, this)
            }
        } else {
            if (this::progress.isInitialized) { if (progress.isShowing && !isFinishing) {progress.cancel() }}
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), this)
        }
    }
}
