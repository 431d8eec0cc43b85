/*
 * Lists the device's image albums in a grid read from MediaStore, with a synthetic "All Pictures"
 * entry first. onCreate sizes the grid from the screen width, getPhotoList fills arrayListAlbums
 * from two MediaStore queries (photoCountByAlbum supplies each album's total), and setData binds
 * the list to the grid. After loading, the "Camera" and "WhatsApp Images" albums are moved towards
 * the front. Result codes 201 and 202 from a child screen are passed straight back to this
 * screen's caller, and leaving with back always reports 202.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.data.model.GalleryPhotoAlbum;
import com.brinora.ui.adapter.GalleryAlbumAdapter;

import java.util.ArrayList;

public class AddPhotoScreen extends BaseScreenActivity {
    public GalleryAlbumAdapter galleryAlbumAdapter;
    /**
     * The album grid, whose column count is set in onCreate from the screen width.
     */
    public GridView lvPhotoAlbum;
    /**
     * Every bucket name read by getPhotoList, duplicates included; it serves only to detect names
     * already turned into albums.
     */
    public ArrayList<String> albumName;
    /**
     * Albums shown in the grid; index 0 holds the "All Pictures" entry whenever the first query
     * found any image.
     */
    public ArrayList<GalleryPhotoAlbum> arrayListAlbums;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photo_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // show custom view
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText("Select Album");
        lvPhotoAlbum = (GridView) findViewById(R.id.fragment_create_gallery_listview);
        // The pixel size of 100 dp. For example, density 3 gives 300 px.
        float padding = getResources().getDisplayMetrics().density * 100;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width in 100 dp units, halved to get the column count. A 1080 px screen at density 3
        // gives 3 units and then 1, raised to 2 columns; 1440 px at density 2 gives 7 units and
        // then 3 columns.
        int columns = (int) ((displayMetrics.widthPixels) / padding);
        int mColumns = columns / 2;
        // Two columns is the minimum, so narrow screens never get a single-column grid.
        if (mColumns == 0 || mColumns == 1) {
            lvPhotoAlbum.setNumColumns(2);
        } else {
            lvPhotoAlbum.setNumColumns(mColumns);
        }
        arrayListAlbums = new ArrayList<>();
        albumName = new ArrayList<>();
        getPhotoList();
        // Runs after loading, so it reorders the list that setData already bound; the grid shows
        // the new order only when the adapter next redraws.
        for (int i = 0; i < arrayListAlbums.size(); i++) {
            if (arrayListAlbums.get(i).getBucketName().equalsIgnoreCase("Camera")) {
                // Inserting at 0 shifts every later item up by one, so the original Camera entry
                // is now at i + 1, and removing that index leaves a single copy at the front.
                arrayListAlbums.add(0, arrayListAlbums.get(i));
                arrayListAlbums.remove(i + 1);
            }
            if (arrayListAlbums.get(i).getBucketName().equalsIgnoreCase("WhatsApp Images")) {
                // The WhatsApp entry is copied to index 2. When it started at index 2 or later,
                // its original has shifted to i + 1, which the next line removes.
                arrayListAlbums.add(2, arrayListAlbums.get(i));
                arrayListAlbums.remove(i + 1);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Creates the adapter once and on later calls only notifies it; an empty album list leaves the
     * grid without an adapter.
     */
    private void setData() {
        if (arrayListAlbums.size() > 0) {
            if (galleryAlbumAdapter == null) {
                galleryAlbumAdapter = new GalleryAlbumAdapter(this, arrayListAlbums);
            } else {
                galleryAlbumAdapter.notifyDataSetChanged();
            }
            lvPhotoAlbum.setAdapter(galleryAlbumAdapter);
        }
    }

    private void getPhotoList() {
        try {
            // One "All Pictures" album summarising every image on external storage.
            GalleryPhotoAlbum photoAlbum = new GalleryPhotoAlbum();
            Cursor cur = null;
            try {
                String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns._ID};
                // Sorted by _ID descending, so the first row is the image with the highest id, and
                // its path becomes this album's cover.
                cur = getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, // Which columns to return
                        null,       // Which rows to return (all rows)
                        null,       // Selection arguments (none)
                        MediaStore.Images.ImageColumns._ID + " DESC");     // Ordering
                if (cur != null && cur.getCount() > 0) {
                    if (cur.moveToNext()) {
                        String imageLocation = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
                        // The album still gets added below if the first row has no path; it just
                        // has no name, cover or count.
                        if (imageLocation != null && imageLocation.length() > 0) {
                            photoAlbum.setBucketName("All Pictures");
                            photoAlbum.setData(imageLocation);
                            photoAlbum.setTotalCount(cur.getCount());
                        }
                    }
                    // Added only when the query returned rows, so a device with no images shows
                    // just the real buckets, or nothing.
                    arrayListAlbums.add(0, photoAlbum);
                }
            } catch (Exception e) {
                // A failure in this first query is swallowed here, so the per-bucket query below
                // still runs.
                e.printStackTrace();
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }

            String queryColumns[] = {MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.ImageColumns.DATA};
            // On older platform versions the selection closes the parentheses that the provider's
            // SQL builder puts around the WHERE clause, so the query becomes WHERE (1) GROUP BY 1,(2),
            // yielding one row per bucket id and display name pair. Newer versions reject that, so
            // every image row is read and the name check below keeps one album per name. Rows are
            // sorted by name.
            Cursor queryCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    queryColumns,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? null : "1) GROUP BY 1,(2", null,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC");
            if (queryCursor != null && queryCursor.moveToFirst()) {
                int displayName = queryCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int dateTaken = queryCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int data = queryCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int BUCKET_ID = queryCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                do {
                    String bucketName = queryCursor.getString(displayName);
                    String dateTakens = queryCursor.getString(dateTaken);
                    String s = queryCursor.getString(data);
                    // The bucket id is read as an int and widened to long.
                    long bucketId = queryCursor.getInt(BUCKET_ID);
                    boolean aBoolean = false;
                    // Rows with no bucket name are skipped and are not recorded in albumName.
                    if (bucketName != null && bucketName.length() > 0) {
                        GalleryPhotoAlbum photoAlbum1 = new GalleryPhotoAlbum();
                        photoAlbum1.setBucketId(bucketId);
                        photoAlbum1.setBucketName(bucketName);
                        photoAlbum1.setDateTaken(dateTakens);
                        photoAlbum1.setData(s);

                        // The check below compares by display name only, so two buckets that share
                        // a name show as one album: the first one read wins. The name is recorded
                        // whether or not it was added.
                        if (albumName.size() > 0) {
                            for (int i = 0; i < albumName.size(); i++) {
                                if (albumName.get(i).equals(bucketName)) {
                                    aBoolean = true;
                                }
                            }
                        }
                        if (!aBoolean) {
                            // Runs a separate count query only for names not seen before.
                            photoAlbum1.setTotalCount(photoCountByAlbum(bucketName));
                            arrayListAlbums.add(photoAlbum1);
                        }
                        albumName.add(bucketName);
                    }
                } while (queryCursor.moveToNext());
            }
            queryCursor.close();
            // Binds the grid only after both queries have filled arrayListAlbums; an exception
            // before this point leaves the grid without an adapter.
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts images whose bucket display name equals bucketName, so same-named buckets are counted
     * together; returns 0 on no match or on an exception.
     */
    private int photoCountByAlbum(String bucketName) {
        int numberOfPhoto = 0;
        Cursor imageCursor = null;
        try {
            // The name is passed as a bound argument, so quotes or other SQL characters in album
            // names cannot break the query.
            String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";

            imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                    selection, new String[]{bucketName},
                    MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
            if ((imageCursor != null ? imageCursor.getCount() : 0) > 0) {
                numberOfPhoto = imageCursor.getCount();
                imageCursor.close();
                return numberOfPhoto;
            } else {
                imageCursor.close();
                return 0;
            }
        } catch (Exception e) {
            if (imageCursor != null) {
                imageCursor.close();
            }
            e.printStackTrace();
        }
        return numberOfPhoto;
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Back always reports 202 to the caller, with an empty Intent.
        setResult(202, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 201 and 202 from a child screen are forwarded unchanged to this screen's caller,
        // closing this screen too; any other code keeps the album list open.
        if (resultCode == 201 || resultCode == 202) {
            try {
                setResult(resultCode, new Intent());
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
