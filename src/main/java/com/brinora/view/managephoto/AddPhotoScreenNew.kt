/*
 * Shows the device's image albums in a grid so the user can pick one. onCreate sizes the grid
 * columns from the screen width and creates the lists. getPhotoList then reads MediaStore to build
 * one combined "All Pictures" entry and one entry per bucket display name, and setData binds that
 * list to the grid. After binding, onCreate reorders the same list in place. Result codes 201 and
 * 202 from a child screen, and 202 on back, are returned to the caller, and the screen closes.
 */
package com.brinora.view.managephoto

import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.MenuItem
import android.widget.GridView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.brinora.R
import com.brinora.data.model.GalleryPhotoAlbum
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.adapter.GalleryAlbumAdapter

class AddPhotoScreenNew : BaseScreenActivity() {
    private var lvPhotoAlbum: GridView? = null
    /**
     * Entries shown in the grid, in display order. The same list instance is handed to the
     * adapter.
     */
    private var arrayListAlbums: ArrayList<GalleryPhotoAlbum>? = null
    private var galleryAlbumAdapter: GalleryAlbumAdapter? = null
    /**
     * Every non-empty bucket name met while scanning, repeats included. It is used only to decide
     * whether a bucket already has an entry.
     */
    private var albumName: ArrayList<String>? = null
    private var title: TextView? = null

    /**
     * Builds arrayListAlbums from two MediaStore queries and then binds it through setData. Any
     * exception, including one from a !! dereference, is caught and the method returns quietly. In
     * that case setData is skipped and the entries added so far stay unbound.
     */
    private fun getPhotoList() {
        try {
            val gpAlbum = GalleryPhotoAlbum()
            try {
                val projection = arrayOf(MediaStore.Images.Media._ID)
                var externalContent: Cursor? = null
                if (contentResolver != null) {
                    externalContent = (contentResolver).query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, MediaStore.Images.Media._ID + " DESC"
                    )
                }
                if (externalContent != null) {
                    try {
                    // Rows are ordered by _ID descending, so the first row is the image with the
                    // highest id. It becomes the cover of the combined entry, whose count is the
                    // total number of image rows.
                    if (externalContent.count > 0) {
                        externalContent.moveToNext()
                        val _tempLong: Long = externalContent.getLong(externalContent.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        if (_tempLong.toString().isNotEmpty()) {
                            gpAlbum.bucketName = "All Pictures"
                            gpAlbum.setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + _tempLong).toString())
                            gpAlbum.totalCount = externalContent.count
                        }
                        // Index 0 keeps the combined entry ahead of the bucket entries appended
                        // below.
                        arrayListAlbums?.add(0, gpAlbum)
                    }
                    } finally {
                        externalContent.close()
                    }
                }
                val projection1 = arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN)
                val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection1, null, null, MediaStore.Images.Media._ID + " DESC")
                try {
                // moveToFirst returns false on an empty result, so no bucket entries are added,
                // and setData still runs.
                if (cursor != null && cursor.moveToFirst()) {
                    val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                    val imageIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val albumNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    do {
                        val imageId = cursor.getLong(imageIdColumn)
                        val cAlbumName = cursor.getString(albumNameColumn)
                        val date = cursor.getString(dateColumn)
                        val miAlbum = GalleryPhotoAlbum()
                        if (cAlbumName != null && cAlbumName.isNotEmpty()) {
                            // The first row met for a bucket fills its entry. With _ID descending,
                            // that row holds the bucket's highest id: ids 40, 35 and 12 in one
                            // bucket give a cover of id 40 and that row's dateTaken.
                            if (!albumName!!.contains(cAlbumName)) {
                                miAlbum.bucketName = cAlbumName
                                miAlbum.dateTaken = date
                                miAlbum.setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + imageId).toString())
                                // Counting runs as a separate query for each new bucket, matched
                                // by display name. Two buckets sharing a display name therefore
                                // become one entry with one combined count.
                                miAlbum.totalCount = photoCountByAlbum(cAlbumName)
                            }
                            var _isContains = false
                            if (albumName!!.size > 0) {
                                val size = albumName!!.size
                                for (idx in 0 until size) {
                                    if (albumName!![idx] == cAlbumName) {
                                        _isContains = true
                                    }
                                }
                            }
                            // Later rows of an already-seen bucket produce an empty miAlbum, which
                            // is dropped here.
                            if (!_isContains) {
                                arrayListAlbums!!.add(miAlbum)
                            }
                            // A name is added on every row, so this list grows with the number of
                            // images, not the number of buckets.
                            albumName!!.add(cAlbumName)
                        }
                    } while (cursor.moveToNext())
                }
                } finally {
                    cursor?.close()
                }
                setData()

            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the number of image rows whose bucket display name equals album, or 0 on an empty
     * result or any exception. A null cursor reaches cursor!! in the else branch, throws, and is
     * caught, which also gives 0.
     */
    private fun photoCountByAlbum(album: String): Int {
        var cursor: Cursor? = null
        return try {
            cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", arrayOf(album),
                MediaStore.Images.Media.DATE_TAKEN + " DESC"
            )
            if (cursor?.count ?: 0 > 0) {
                val count = cursor!!.count
                cursor.close()
                count
            } else {
                assert(cursor != null)
                cursor!!.close()
                0
            }
        } catch (e: Exception) {
            cursor?.close()
            e.printStackTrace()
            0
        }
    }

    /**
     * Does nothing when there are no entries, leaving the grid without an adapter. Otherwise it
     * creates the adapter once, only notifies it on later calls, and reattaches the same instance
     * each time.
     */
    private fun setData() {
        val size: Int = arrayListAlbums!!.size
        if (size > 0) {
            if (galleryAlbumAdapter == null) {
                galleryAlbumAdapter = GalleryAlbumAdapter(this, arrayListAlbums)
            } else {
                galleryAlbumAdapter!!.notifyDataSetChanged()
            }
            lvPhotoAlbum!!.adapter = galleryAlbumAdapter
        }
    }

    /**
     * Codes 201 and 202 from a child screen are passed straight back to this screen's caller with
     * an empty Intent, and this screen closes. Any other code keeps it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == 201 || resultCode == 202){
            try {
                val intent = Intent()
                setResult(resultCode, intent)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Back always reports 202, the same code the child-result handling forwards.
     */
    override fun onBackPressed() {
        val intent = Intent()
        setResult(202, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_photo_screen)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        title = findViewById(R.id.toolbar_title)
        title!!.text = "Select Album"
        lvPhotoAlbum = findViewById(R.id.fragment_create_gallery_listview)
        val r: Resources = resources
        // px is 100 dp in pixels, and columns = width / px / 2, truncated. For example, width 1080
        // at density 3 gives px 300 and 1.8, which truncates to 1, so the minimum of 2 applies.
        // Width 2560 at density 2 gives 6.
        val px = 100 * r.displayMetrics.density
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        var noOfColumns = (displayMetrics.widthPixels / px / 2).toInt()
        if (noOfColumns == 0 || noOfColumns == 1) {
            noOfColumns = 2
        }
        lvPhotoAlbum?.numColumns = noOfColumns
        // Both lists must exist before getPhotoList runs, because it dereferences them with !!.
        arrayListAlbums = ArrayList()
        albumName = ArrayList()
        getPhotoList()

        // Move "Camera" to the front and "WhatsApp Images" to the third slot
        val albumsSize: Int = arrayListAlbums!!.size
        for (index in 0..albumsSize - 1){
            if(arrayListAlbums!![index].bucketName.equals("Camera", ignoreCase = true)){
                // Inserting at 0 shifts the Camera entry from index to index + 1, which is the
                // slot removed next.
                arrayListAlbums!!.add(0, arrayListAlbums!![index])
                arrayListAlbums!!.removeAt(index + 1);
            }
            if(arrayListAlbums!![index].bucketName.equals("WhatsApp Images", ignoreCase = true)){
                arrayListAlbums!!.add(2, arrayListAlbums!![index])
                arrayListAlbums!!.removeAt(index + 1);
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The toolbar up arrow takes the same path as back, so it also returns 202.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
