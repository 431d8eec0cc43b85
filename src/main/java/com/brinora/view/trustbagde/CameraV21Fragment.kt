/*
 * onResume starts a background HandlerThread and opens the camera at once if the texture is ready,
 * or later from onSurfaceTextureAvailable. openCamera picks a lens, sizes a JPEG ImageReader,
 * shapes the texture view and opens the device. onOpened starts a preview session that includes
 * both the texture and the reader. takePicture sends one still capture into the reader, and
 * onImageAvailable writes the bytes to a file and hands its path to CameraActivity on the UI
 * thread. cameraDevice, captureSession and imageReader are nulled in onPause, so every step checks
 * them first.
 */
package com.brinora.view.trustbagde

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.databinding.CameraViewV21Binding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack

import java.io.FileOutputStream

/**
 * The trust badge camera on Lollipop and later (camera2): a preview on the texture view and a JPEG
 * still taken into an ImageReader, saved like CameraV19Fragment saves its picture and handed to
 * CameraActivity for the preview screen.
 */
class CameraV21Fragment(val isFrontFace: Boolean = false) : Fragment(), TextureView.SurfaceTextureListener,
    ImageReader.OnImageAvailableListener {
    private lateinit var binding: CameraViewV21Binding
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_view_v21, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A new thread is started on each resume; camera, session and image callbacks all run on
        // it.
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
        // When the fragment resumes with the texture already available, the listener would not
        // fire again, so the camera is opened directly.
        if (binding.textureView.isAvailable) {
            openCamera(binding.textureView.width, binding.textureView.height)
        } else {
            binding.textureView.surfaceTextureListener = this
        }
    }

    override fun onPause() {
        // The session is closed before the device and the reader, and the thread stops last;
        // quitSafely still delivers messages that were already due.
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
        super.onPause()
    }

    private fun openCamera(width: Int, height: Int) {
        try {
            val manager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val facing = if (isFrontFace) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
            // The first camera whose lens faces the requested way is used, then the first camera
            // of any kind; with no cameras nothing is opened.
            val cameraId = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
            } ?: manager.cameraIdList.firstOrNull() ?: return
            val map = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            // The largest JPEG size by area is computed as Long so the product cannot overflow
            // Int; 4032x3024 (about 12.2M) wins over 3840x2160. Without a size list, the view's
            // own size is used.
            val largest = map?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width.toLong() * it.height } ?: Size(width, height)
            // The reader holds at most 2 images at a time.
            imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 2).also {
                it.setOnImageAvailableListener(this, backgroundHandler)
            }
            // This reader is kept so the callback can tell whether it still belongs to the current
            // open.
            val reader = imageReader
            // Height is passed before width, so a 4032x3024 size gives the view a 3024:4032 shape.
            binding.textureView.setAspectRatio(largest.height, largest.width)
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    // If onPause cleared the reader, or a later open replaced it, before the
                    // device opened, the late device is closed instead of kept.
                    if (imageReader == null || imageReader !== reader) {
                        camera.close()
                        return
                    }
                    cameraDevice = camera
                    // The preview buffer gets the same size as the still images.
                    startPreview(largest)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                }
            }, backgroundHandler)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    private fun startPreview(size: Size) {
        try {
            // Without a texture no preview is started and the device stays open.
            val texture = binding.textureView.surfaceTexture ?: return
            texture.setDefaultBufferSize(size.width, size.height)
            val surface = Surface(texture)
            val builder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(surface)
            // The reader's surface must be among the session outputs, or the still capture in
            // takePicture could not target it.
            cameraDevice!!.createCaptureSession(listOf(surface, imageReader!!.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    captureSession = session
                    try {
                        // The repeating preview runs with continuous-picture autofocus.
                        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                        session.setRepeatingRequest(builder.build(), null, backgroundHandler)
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                }
            }, backgroundHandler)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    fun takePicture() {
        try {
            // Before the camera has opened, or after onPause, this does nothing.
            val device = cameraDevice ?: return
            val reader = imageReader ?: return
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            builder.addTarget(reader.surface)
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            // The JPEG orientation is fixed by lens: 270 for front, 90 for back, whatever the
            // device rotation.
            builder.set(CaptureRequest.JPEG_ORIENTATION, if (isFrontFace) 270 else 90)
            // Without a configured session no capture is sent.
            captureSession?.capture(builder.build(), null, backgroundHandler)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onImageAvailable(reader: ImageReader) {
        try {
            val image = reader.acquireNextImage() ?: return
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            // The image is closed as soon as its bytes are copied, freeing one of the reader's two
            // slots.
            image.close()
            val file = CommonUtilities.getInstance().outputMediaFile
            // The file is written on the background thread, and use closes the stream even if the
            // write throws.
            FileOutputStream(file).use { it.write(bytes) }
            // The hand-off runs on the UI thread and only when the host is CameraActivity.
            activity?.runOnUiThread {
                if (activity is CameraActivity)
                    (activity as CameraActivity).moveToFullImageScreen(file.path)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        // This is the deferred open for when the texture was not ready in onResume.
        openCamera(width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Returning true lets the view release the texture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
