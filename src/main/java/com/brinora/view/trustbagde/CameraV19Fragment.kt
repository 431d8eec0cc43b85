/*
 * Shows a live camera preview on a SurfaceView and captures JPEG photos with the
 * android.hardware.Camera API. The surface callbacks drive the work: surfaceCreated opens the
 * front or back camera, a delayed task sets picture parameters and starts the preview,
 * surfaceChanged restarts the preview, and surfaceDestroyed cancels that task and releases the
 * camera. takePicture hands the JPEG bytes to onPictureTaken, which saves them to a file, passes
 * the path on when the host is a CameraActivity, and then restarts the preview. The camera field
 * is lateinit, so the methods that touch it check isInitialized first.
 */
package com.brinora.view.trustbagde

import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.databinding.CameraViewV19Binding
import com.brinora.utils.CommonUtilities

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class CameraV19Fragment(val isFrontFace: Boolean = false) : Fragment(), SurfaceHolder.Callback,
    Camera.PictureCallback {
    private lateinit var binding: CameraViewV19Binding
    /**
     * Assigned only in startCamera, so it stays uninitialized until a surface has been created.
     */
    private lateinit var camera: Camera
    /**
     * Main-thread handler that runs the delayed setup task; surfaceDestroyed clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.camera_view_v19, container, false)
        // Registering this callback means the surface lifecycle, not the fragment lifecycle, opens
        // and releases the camera.
        binding.surfaceView.holder.addCallback(this)
        return binding.root
    }

    private fun releaseCamera() {
        if (this::camera.isInitialized) {
            camera!!.stopPreview()
            camera!!.release()
        }
    }

    private fun resetCamera() {
        if (this::camera.isInitialized) {
            val holder = binding.surfaceView.holder
            // Without a surface there is nothing to attach the preview to, so the restart is
            // skipped.
            if (holder.surface == null) {
                return
            }

            // The preview is stopped before the display is attached again and the preview
            // restarted.
            camera!!.stopPreview()

            try {
                camera!!.setPreviewDisplay(binding.surfaceView.holder)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            camera!!.startPreview()
        }
    }

    /**
     * After a picture is taken the preview stops, so it is restarted here whether or not saving
     * happened.
     */
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        if (data != null) {
            saveImage(data)
        }
        resetCamera()
    }

    private fun saveImage(bitmapData: ByteArray) {
        try {
            var file = CommonUtilities.getInstance().outputMediaFile
            var stream = FileOutputStream(file)
            // use closes the stream even if the write throws; any failure is caught below and no
            // path is passed on.
            stream.use { it.write(bitmapData) }

            if (activity is CameraActivity)
                (activity as CameraActivity).moveToFullImageScreen(file.path)

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun takePicture() {
        if (this::camera.isInitialized) {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            camera!!.takePicture(null, null, this)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        resetCamera()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (isFrontFace) {
            startCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)
        } else {
            startCamera(Camera.CameraInfo.CAMERA_FACING_BACK)
        }
    }

    private fun findCameraId(facing: Int): Int {
        val info = Camera.CameraInfo()
        // Returns the first camera id whose facing matches, for example id 1 when id 0 faces back
        // and id 1 faces front and front is requested. When none matches, the facing constant
        // itself is returned as the id.
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) {
                return id
            }
        }
        return facing
    }

    private fun startCamera(camerafacing: Int) {
        camera = android.hardware.Camera.open(findCameraId(camerafacing))
        // Rotates the preview for portrait display; setRotation below rotates the saved JPEG to
        // match.
        camera.setDisplayOrientation(90)

        // Parameters are applied once the camera has had time to open
        handler.postDelayed(
            object : Runnable {
                override fun run() {
                    try {
                        var params: android.hardware.Camera.Parameters = camera!!.parameters

                        params.setPictureFormat(ImageFormat.JPEG)
                        params.jpegQuality = 100
                        params.jpegThumbnailQuality = 100
                        var width = 0
                        var height = 0
                        // Keeps the first supported size equal to any listed size, in the camera's
                        // list order rather than the order of the checks: with 1920x1080,
                        // 1280x720, 640x480 it stops at 1280x720. If none match, the last size is
                        // kept; an empty list leaves 0x0.
                        for (size in params.getSupportedPictureSizes()) {
                            width = size.width
                            height = size.height
                            if (width == 1280 && height == 960) {
                                break
                            }
                            if (width == 1280 && height == 768) {
                                break
                            }
                            if (width == 1280 && height == 720) {
                                break
                            }
                            if (width == 720 && height == 480) {
                                break
                            }
                            if (width == 640 && height == 480) {
                                break
                            }
                        }
                        params.setPictureSize(width, height)

                        params.setRotation(90)
                        // Continuous picture focus is set only when the camera reports it as
                        // supported.
                        if (params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                        }
                        camera.parameters = params
                        camera!!.setPreviewDisplay(binding.surfaceView.holder)
                        camera!!.startPreview()
                    } catch (e: Exception) {
                        // A failure is only printed, so the preview stays off.
                        e.printStackTrace()
                    }

                }
            }, 1500
        )
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Pending tasks are removed first so the delayed setup cannot run against a released
        // camera.
        handler.removeCallbacksAndMessages(null)
        releaseCamera()
    }
}
