/*
 * Lets the user pick photos from the device's media store and uploads them as profile pictures.
 * onCreate reads the launching intent. With "FromGallery" set it fills a grid from the whole image
 * library ("All Pictures") or from one album; otherwise it flips the ViewFlipper to its next view.
 * The grid adapter tracks the selection, updatetitle shows its size in the title, and tapping
 * tv_selected_img compresses the chosen files and sends them through the shared RetrofitConnect
 * instance as request 24. The server's response code picks the popup text and the result code, 201
 * or 202, returned when the popup is dismissed.
 */
package com.brinora.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.CustomGallery;
import com.brinora.helpers.ImageUtils;
import com.brinora.ui.adapter.GalleryPhotoAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseProfilePicture extends BaseScreenActivity implements ApiRequestListener {
    /**
     * adapter stays null until init runs, which happens only on the gallery path, so onBackPressed
     * and the upload click both check it first.
     */
    public GalleryPhotoAdapter adapter;
    public ViewFlipper mViewFliper;
    public TextView title, tv_selected_img, tv_submit;
    /**
     * Points at the activity itself so the upload callbacks arrive in onReceiveResult and
     * onReceiveError below.
     */
    public ApiRequestListener mListener=this;
    /**
     * Holds the launching intent, read again whenever the title is reset to the album name.
     */
    public Intent temp;
    /**
     * Lists every image in external storage, highest _ID first, keeping only each file path from
     * the DATA column; _ID is fetched but not read. With no cursor, no rows or an error it returns
     * an empty list, never null.
     */
    private ArrayList<CustomGallery> getGalleryPhotos() {
        ArrayList<CustomGallery> galleryList = new ArrayList<>();
        try {
            final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            final String orderBy = MediaStore.Images.Media._ID + " DESC";
            Cursor imagecursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, orderBy);
            if (imagecursor != null) {
                if (imagecursor.getCount() > 0) {
                    while (imagecursor.moveToNext()) {
                        CustomGallery item = new CustomGallery();
                        int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        item.sdcardPath = imagecursor.getString(dataColumnIndex);
                        galleryList.add(item);
                    }
                }
                imagecursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return galleryList;
    }

    private void init(ArrayList<CustomGallery> galleryList) {
        try {
            GridView imagegrid = (GridView) findViewById(R.id.gridGallery);
            imagegrid.setFastScrollEnabled(true);
            // remaingImg stays 0 unless the "ADD_MORE" extra is present, in which case it takes
            // "PHOTO_COUNT" (default 0). For example, ADD_MORE set with PHOTO_COUNT 3 passes 3 to
            // the adapter.
            int remaingImg = 0;
            if (getIntent().getStringExtra("ADD_MORE") != null) {
                remaingImg = 0 + getIntent().getIntExtra("PHOTO_COUNT", 0);
            }
            adapter = new GalleryPhotoAdapter(ChooseProfilePicture.this, remaingImg, galleryList, false);
            imagegrid.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists images whose bucket display name equals albumName, most recent DATE_TAKEN first. It
     * queries all columns but keeps only the path. Unlike getGalleryPhotos, it returns null when
     * an exception occurs, after closing the cursor.
     */
    private ArrayList<CustomGallery> initPhotoImages(String albumName) {
        final String orderBy = MediaStore.Images.Media.DATE_TAKEN;
        ArrayList<CustomGallery> galleryList = null;
        Cursor imageCursor = null;
        try {
            galleryList = new ArrayList<>();
            // The album name is bound as a selection argument rather than concatenated, so names
            // containing quotes still match literally.
            String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";
            imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, new String[]{albumName}, orderBy + " DESC");
            if (imageCursor != null) {
                if (imageCursor.getCount() > 0) {
                    while (imageCursor.moveToNext()) {
                        CustomGallery item = new CustomGallery();
                        int dataColumnIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        item.sdcardPath = imageCursor.getString(dataColumnIndex);
                        galleryList.add(item);
                    }
                }
                imageCursor.close();
            }
            return galleryList;
        } catch (Exception e) {
            if (imageCursor != null)
                imageCursor.close();
            return null;
        }
    }

    /**
     * Built once per activity instance from base-URL code 1000; the field is initialised before
     * onCreate runs.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));

    /**
     * When photos are selected, back clears the selection and restores the album title without
     * leaving the screen. Only a back press with nothing selected finishes, with result 200.
     */
    @Override
    public void onBackPressed() {
        if(adapter != null && adapter.getSelected().size() > 0){
            adapter.resetSelected();
            tv_selected_img.setVisibility(View.GONE);
            title.setText(temp.getStringExtra("AlbumName") == null ? "" : temp.getStringExtra("AlbumName"));
        }else {
            setResult(200, new Intent());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_profile_picture);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // show the custom title view
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        temp = getIntent();
        title = (TextView) this.findViewById(R.id.toolbar_title);
        tv_submit = (TextView) this.findViewById(R.id.tv_submit);
        tv_selected_img = (TextView) this.findViewById(R.id.tv_selected_img);
        title.setText(temp.getStringExtra("AlbumName") == null ? "" : temp.getStringExtra("AlbumName"));
        mViewFliper = (ViewFlipper) findViewById(R.id.mviewfliper);
        // Without "FromGallery" no grid is built and the flipper shows its next child. With it,
        // the album name "All Pictures" (any letter case) loads the whole library, and any other
        // name loads that album only.
        if (temp.getBooleanExtra("FromGallery", false)) {
            if (temp.getStringExtra("AlbumName").equalsIgnoreCase("All Pictures")) {
                init(getGalleryPhotos());
            } else {
                init(initPhotoImages(temp.getStringExtra("AlbumName")));
            }
        } else {
            mViewFliper.showNext();
        }

        tv_selected_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked before anything else; offline, only a toast appears and
                // nothing is compressed or sent.
                if (CommonUtilities.getInstance().isNetAvailable(ChooseProfilePicture.this)) {
                    CommonUtilities.getInstance().showProgressDialog(ChooseProfilePicture.this, "Please wait");
                    // The work is posted 50 ms later on the same thread, so this click returns to
                    // the looper first and the progress dialog just requested can be drawn before
                    // compression begins.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                ArrayList<String> selectedCustomImages = new ArrayList<>();
                                selectedCustomImages = adapter.getSelected();
                                SharedPreferenceData.getInstance().getDataInSharedPreferences(ChooseProfilePicture.this, "PROFILE_PHOTO_MAX");
                                uploadImage(selectedCustomImages);
                            }
                        }
                    }, 50);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), ChooseProfilePicture.this);
                }
            }
        });
    }

    /**
     * Compresses each selected path through ImageUtils and attaches the results as "PhotoFile"
     * parts, then adds the account and device fields. All parts build up on the RetrofitConnect
     * singleton, whose Map and body1 are read when the call is built, so every add must come
     * before uploadImageFile1. Any exception logs the error and closes the progress dialog, since
     * the request may never have been queued.
     */
    private void uploadImage(ArrayList<String> selectedItems) {
        try {
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < selectedItems.size(); i++) {
                if (i < selectedItems.size()) {
                    images.add(ImageUtils.getInstant().getCompressedImage(this, true, selectedItems.get(i)));
                }
            }

            RetrofitConnect.getInstance().addMutliImageFile("PhotoFile", images);
            RetrofitConnect.getInstance().addField("MatriId", Constants.MATRIID);
            RetrofitConnect.getInstance().addField("CommunityId", Constants.COMMUNITYID);
            RetrofitConnect.getInstance().addField("EncryptId", CommonUtilities.getInstance().getEncryptMatriId(Constants.MATRIID));
            RetrofitConnect.getInstance().addField("OutputType", "2");
            RetrofitConnect.getInstance().addField("AppType", Constants.APP_TYPE);
            RetrofitConnect.getInstance().addField("AppVersion", Constants.AppVersion);
            RetrofitConnect.getInstance().addField("DevicePlatform", Constants.DevicePlatform);
            RetrofitConnect.getInstance().addField("DeviceModel", Constants.deviceModel);
            RetrofitConnect.getInstance().addField("DeviceVersion", Constants.osVersion);

            // request type 24: photo upload
            Call<String> call = RetroApiCall.uploadImageFile1(UrlGenerator.getRetrofitRequestUrlForPost(24), RetrofitConnect.getInstance().Map, RetrofitConnect.getInstance().body1);
            // 24 selects the post URL above and is also the request type handed to AddToEnqueue
            // along with this activity as listener.
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 24);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            CommonUtilities.getInstance().cancelProgressDialog(ChooseProfilePicture.this);
        }
    }

    /**
     * Any request error just closes the dialog and shows a generic toast; the screen stays open
     * and the selection is kept.
     */
    @Override
    public void onReceiveError(int reqType, String error) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(ChooseProfilePicture.this);
            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.alert_something_wrong), ChooseProfilePicture.this);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveResult(int reqType, Response response) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(this);
            if (response != null) {
                CommonParser _CParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                /**Success Response**/
                if (_CParser.RESPONSECODE.equalsIgnoreCase("200")) {
                    if (_CParser.ERRORDESC.trim().isEmpty())
                        showPopup(getResources().getString(R.string.image_upload_response),201);
                    else
                        showPopup(_CParser.ERRORDESC,201);
                    // On success the cached home-screen profile, if loaded, is marked with PHOTO
                    // and PHOTOPENDINGVAL set to "1".
                    if (HomeScreenActivity.profileInfo != null) {
                        HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.PHOTO = "1";
                        HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOPENDINGVAL = "1";
                    }
                } else if (_CParser.RESPONSECODE.equalsIgnoreCase("718")) {
                    showPopup(getResources().getString(R.string.photo_upload_error_718),202);
                } else if (_CParser.RESPONSECODE.equalsIgnoreCase("719")) {
                    showPopup(getResources().getString(R.string.photo_maximum_719),202);
                } else if (_CParser.RESPONSECODE.equalsIgnoreCase("720")) {
                    showPopup(getResources().getString(R.string.photo_extension_720),202);
                } else if (_CParser.RESPONSECODE.equalsIgnoreCase("721")) {
                    showPopup(getResources().getString(R.string.min_photo_721),202);
                } else {
                    showPopup(_CParser.ERRORDESC,202);
                }
                TimeElapseUtils.getInstance(this).trackStop(getString(R.string.label_Upload_From_Mobile));
            }
        } catch (IOException e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + reqType, response);
        } finally {
            CommonUtilities.getInstance().cancelProgressDialog(this);
        }
    }

    /**
     * Shows a full-screen, non-cancelable dialog with only the message and an "Ok" button, hiding
     * the header and cancel views. Ok is the only way out: it dismisses the dialog, sets
     * resultcode as the activity result and finishes, so the caller receives 201 or 202.
     */
    private void showPopup(String message , final int resultcode) {
        try {
            final Dialog dialogView = new Dialog(this);
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogView.setContentView(R.layout.communication_setting_enable_all);
            if (dialogView.getWindow() != null) {
                dialogView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialogView.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            }

            dialogView.setCancelable(false);
            dialogView.show();
            final TextView tv_enbl_all_err_msg = (TextView) dialogView.findViewById(R.id.tv_header);
            final TextView tv_err_msg = (TextView) dialogView.findViewById(R.id.tv_sub_header);
            final TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            final TextView btnOk = (TextView) dialogView.findViewById(R.id.tv_enable);
            tv_enbl_all_err_msg.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            tv_err_msg.setText(message);
            btnOk.setText("Ok");
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogView.dismiss();
                    Intent intent = new Intent();
                    setResult(resultcode, intent);
                    finish();
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void setforChoosepic(final String[] direValue, final int pos) {
    }

    /**
     * Shows the selection count against the room left out of 10 photos, using the stored
     * "PhotoCount", where a blank value counts as 0. With PhotoCount "3" and msg 2 the title reads
     * "Selected 2/7" and tv_selected_img appears. A msg of 0 hides it and restores the album name.
     * A non-numeric count makes parseInt throw, which is caught and printed.
     */
    public void updatetitle(int msg) {
        try {
            String photoCount = SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "PhotoCount");
            photoCount = photoCount.isEmpty() ? "0" : photoCount;
            if (!photoCount.isEmpty()) {
                int totalImg = 10 - Integer.parseInt(photoCount);
                if (msg > 0) {
                    tv_selected_img.setVisibility(View.VISIBLE);
                    title.setText("Selected "+msg + "/" +totalImg);
                }else {
                    title.setVisibility(View.VISIBLE);
                    tv_selected_img.setVisibility(View.GONE);
                    title.setText(temp.getStringExtra("AlbumName") == null ? "" : temp.getStringExtra("AlbumName"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
