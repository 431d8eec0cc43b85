/*
 * Lets a user pick an identity proof type, take or choose a photo of it, and upload it as a
 * multipart request. When the upload succeeds, the screen switches to a form for a written reason,
 * which is posted separately before mobile verification opens. onCreate builds the spinner labels
 * and a position-to-code map from the "proofList" intent extra. A spinner choice opens a
 * camera/gallery dialog, enablePermission gates each source, and onActivityResult fills
 * selectedfile and IsimageSet. Both requests report back through onReceiveResult, keyed 24 for the
 * upload and 20061 for the reason, and share the one progress dialog field.
 */
package com.brinora.ui.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.ImageFilePath;
import com.brinora.helpers.Myspinner;
import com.brinora.ui.fragments.VerifyMobile_FragmentActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.PermissionsHelper;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.managephoto.ImageBrowserNew;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class IdVerification extends AppCompatActivity implements ApiRequestListener, AdapterView.OnItemSelectedListener, View.OnClickListener {



    public Myspinner spinProofType;
    public ArrayAdapter<String> dataAdapter;
    /**
     * Static, so the value is shared by every instance of this screen; holds the proof code of the
     * current spinner choice, is sent as ProofCategory and is parsed as an int in GATracking.
     */
    public static String selectedProofval = "1";
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;
    /**
     * Submit goes ahead only when this flag is true and selectedfile is set; onActivityResult sets
     * it after a picture arrives, and choosing the placeholder clears it.
     */
    public boolean IsimageSet = false;
    /**
     * A new dialog is created for each request; the result and error callbacks dismiss whichever
     * one is current.
     */
    public ProgressDialog progress = null;
    public File selectedfile;
    /**
     * Built once per activity instance against base URL id 1000; both the upload and the reason
     * call go through it.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * Handed to AddToEnqueue so both requests report back to this activity's onReceiveResult and
     * onReceiveError.
     */
    public ApiRequestListener mListener = this;
    /**
     * Each enqueued call is added here; the shown code only adds to it.
     */
    public List<Call> mCallList = new ArrayList<>();
    /**
     * Maps a spinner position to a proof code; position 0 holds "0" for the placeholder label.
     */
    public ArrayMap<Integer,String> proofMap;

    /**
     * Parsed from the intent extra; each key is a proof code and its value is the label shown in
     * the spinner.
     */
    public JSONObject proofList;
    public RelativeLayout layIdVerification,layIdConfirmation;
    public static ImageView ivIdProof;
    public String selectedImagePath;
    /**
     * Path of the file the camera writes into; set before the camera launches and read back
     * through getImagePath when it returns.
     */
    public String imgPath;
    public CustomButton btnProofSubmit,btnIdConfirm;
    public EditText etReason;
    public FrameLayout layFrameConnection;
    /**
     * Retry view shown when there is no network or a request fails; its click is handled in
     * onClick.
     */
    public View connection_timeout_id;
    public ProgressBar pbIdproof;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup runs inside one try, so a malformed "proofList" extra (JSONException) is
        // logged rather than crashing, and setup stops at that point.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.id_verification);
            CommonUtilities.getInstance().setTransition(this, 0);
            setSupportActionBar(findViewById(R.id.toolbar));
            getSupportActionBar().setTitle("Verification");
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, "Id_Verification",
                            this.getResources().getString(R.string.action_impression), "Id_Photo_Verification", 1);

            spinProofType = findViewById(R.id.spinProofType);
            layIdVerification = findViewById(R.id.layIdVerification);
            layIdConfirmation = findViewById(R.id.layIdConfirmation);
            btnProofSubmit = findViewById(R.id.btnProofSubmit);
            btnIdConfirm = findViewById(R.id.btnIdConfirm);
            ivIdProof = findViewById(R.id.ivIdProof);
            etReason = findViewById(R.id.etReason);
            layFrameConnection = findViewById(R.id.layFrameConnection);
            connection_timeout_id = layFrameConnection.findViewById(R.id.connection_timeout_id);
            pbIdproof = findViewById(R.id.pbIdproof);

            proofList = new JSONObject(getIntent().getStringExtra("proofList"));
            proofMap = new ArrayMap<>();
            Iterator<String> iterator = proofList.keys();
            int i = 1;
            // One slot more than the number of codes, since slot 0 is the placeholder.
            int length = proofList.length()+1;
            String[] labels = new String[length];
            proofMap.put(0,"0");
            labels[0] = "Choose Option";
            // Example: {"3":"Passport","7":"Licence"} gives labels ["Choose
            // Option","Passport","Licence"] and proofMap {0:"0",1:"3",2:"7"}; the order follows
            // the JSON object's key iterator.
            while (iterator.hasNext()) {
                String proofCode = iterator.next();
                proofMap.put(i,proofCode);
                labels[i] = proofList.getString(proofCode);
                i++;
            }
            btnProofSubmit.setOnClickListener(this);
            btnIdConfirm.setOnClickListener(this);
            layIdVerification.setVisibility(View.VISIBLE);
            pbIdproof.setVisibility(View.VISIBLE);

            // Created whether or not the network is up, so the retry branch in onClick can attach
            // the same adapter later.
            dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels);

            // The adapter is attached only when online; offline, both layouts are hidden, the
            // retry view is shown and the spinner stays empty.
            if (CommonUtilities.getInstance().isNetAvailable(IdVerification.this)) {
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinProofType.setAdapter(dataAdapter);
                pbIdproof.setVisibility(View.INVISIBLE);
            } else {
                CommonUtilities.getInstance().displayToastMessage(this.getResources().getString(R.string.network_msg), this);
                connection_timeout_id.setVisibility(View.VISIBLE);
                pbIdproof.setVisibility(View.INVISIBLE);
                layIdVerification.setVisibility(View.GONE);
                layIdConfirmation.setVisibility(View.GONE);
            }
            // A Spinner reports its initial position 0 once laid out, which reaches the
            // placeholder branch of onItemSelected and only clears the preview.
            spinProofType.setOnItemSelectedListener(this);
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(IdVerification.this, getString(R.string.registration), getString(R.string.Registration_Certification_verify_Screen), getString(R.string.Registration_Opened), 1);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Position 0 is the placeholder: clearing the preview, file and flag keeps an earlier
            // picture from being submitted under no proof type. Any other position stores its code
            // and opens the photo source dialog at once.
            if (i != 0) {
                selectedProofval = proofMap.get(spinProofType.getSelectedItemPosition());
                addPhotoPopup();
            } else {
                ivIdProof.setImageResource(android.R.color.transparent);
                selectedfile = null;
                IsimageSet = false;
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onReceiveResult(int requestid, Response response) {
        // Upload result. A "200" code hides the upload layout and shows the reason layout; any
        // other code hides both, shows the retry view and a toast. The layouts change only when
        // the response is non-null.
        if (requestid == 24) {
            try {
                if (progress != null) {
                    progress.dismiss();
                }
                CommonParser RetroParserValues = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                if (response != null) {
                    if (RetroParserValues.RESPONSECODE.equalsIgnoreCase("200")) {
                        pbIdproof.setVisibility(View.INVISIBLE);
                        layIdVerification.setVisibility(View.GONE);
                        layIdConfirmation.setVisibility(View.VISIBLE);
                    } else {
                        layIdConfirmation.setVisibility(View.GONE);
                        layIdVerification.setVisibility(View.GONE);
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        pbIdproof.setVisibility(View.INVISIBLE);
                        CommonUtilities.getInstance().displayToastMessage("Upload Failed. Please try again", this);
                    }
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestid, response);
            }
        }
        else if (requestid == 20061) {
            try {
                CommonParser RetroParserValues = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                if (response != null && !response.toString().isEmpty()) {
                    if (RetroParserValues.RESPONSECODE.equalsIgnoreCase("200")) {
                        Intent prof_res = new Intent(IdVerification.this, VerifyMobile_FragmentActivity.class);
                        startActivity(prof_res);
                        CommonUtilities.getInstance().displayToastMessageLong("Thank you for submitting your proof", this);
                        this.finish();
                        CommonUtilities.getInstance().setTransition(this, 1);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(RetroParserValues.ERRORDESC, this);
                    }
                } else {
                    layIdConfirmation.setVisibility(View.GONE);
                    layIdVerification.setVisibility(View.GONE);
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    pbIdproof.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestid, response);
            }
        }
    }

    @Override
    public void onReceiveError(int requestId, String data) {
        // Only the dialog is dismissed; the layouts stay as they were, so the user can press
        // submit again.
        if (progress != null) {
            progress.dismiss();
        }
    }

    /**
     * Each call inflates a new dialog whose two options are routed to this activity's onClick. The
     * dialog is kept in alertDialog so onOpenCamera and onOpenGallery can dismiss it before
     * leaving.
     */
    private void addPhotoPopup() {
        try {
            View addPhotoDialog;
            LayoutInflater inflater;
            ViewGroup group;
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            group = findViewById(R.id.add_photo_dialog);
            addPhotoDialog = inflater.inflate(R.layout.add_photo_dialog,
                    group);
            TextView takePicturefromCamera = addPhotoDialog
                    .findViewById(R.id.takepicfromcamera);
            TextView takePictureFromGallery = addPhotoDialog
                    .findViewById(R.id.selectpicfromgallery);
            takePicturefromCamera.setOnClickListener(this);
            takePictureFromGallery.setOnClickListener(this);

            builder = new AlertDialog.Builder(this);
            builder.setView(addPhotoDialog);

            alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves the submit and confirm buttons, the two dialog options and the retry
        // view.
        switch (view.getId()) {
            case R.id.btnAddPhoto:
                addPhotoPopup();
                break;

            case R.id.takepicfromcamera:
                // 1 means camera and 2 means gallery; enablePermission and its callback branch on
                // these values.
                int callFrom = 1;
                enablePermission(callFrom);
                break;

            case R.id.selectpicfromgallery:
                // Reuses the variable declared in the camera case, since all cases share the
                // switch's scope.
                callFrom = 2;
                enablePermission(callFrom);
                break;

            case R.id.btnProofSubmit:
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(IdVerification.this,"IdproofImageUpload",getResources().getString(R.string.action_click),"IdproofImageUpload", 1);
                GATracking();
                // Needs both the flag and the file, which onActivityResult sets together.
                if ((IsimageSet && selectedfile != null)) {
                    uploadProof(selectedfile);
                } else {
                    CommonUtilities.getInstance().displayToastMessage("Please select proof",IdVerification.this);
                }
                break;

            case R.id.btnIdConfirm:
                if (CommonUtilities.getInstance().isNetAvailable(this)) {
                    // Checks the trimmed length: 0 asks for a reason, 1 to 49 asks for more, and
                    // 50 or more is sent. The untrimmed text is what goes to the server.
                    if (etReason.getText().toString().trim().length() == 0) {
                        CommonUtilities.getInstance().displayToastMessage("Please enter the reason", this);
                    } else if (etReason.getText().toString().trim().length() < 50) {
                        CommonUtilities.getInstance().displayToastMessage("Please input at least 50 characters", this);
                    } else {
                        SendDataToServer(etReason.getText().toString());
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, "Id_Verification",
                                this.getResources().getString(R.string.action_click), "Id_Reason", 1);
                    }

                } else {
                    CommonUtilities.getInstance().displayToastMessage(this.getResources().getString(R.string.network_msg), this);
                }
                break;

            // Retry checks the network again. When online, it reattaches the adapter and shows the
            // upload layout; otherwise it restores the retry view.
            case R.id.connection_timeout_id:
                connection_timeout_id.setVisibility(View.GONE);
                layIdVerification.setVisibility(View.GONE);
                pbIdproof.setVisibility(View.VISIBLE);
                if (CommonUtilities.getInstance().isNetAvailable(this)) {
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinProofType.setAdapter(dataAdapter);
                    pbIdproof.setVisibility(View.INVISIBLE);
                    layIdVerification.setVisibility(View.VISIBLE);
                } else {
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    pbIdproof.setVisibility(View.INVISIBLE);
                    layIdVerification.setVisibility(View.GONE);
                    CommonUtilities.getInstance().displayToastMessage(this.getResources().getString(R.string.network_msg), this);
                }
                break;
        }
    }

    /**
     * Closes the source dialog, then asks the camera app to write the full image into a file from
     * getOutputMediaFile, passed as a FileProvider content URI under the package name plus
     * ".fileprovider".
     */
    private void onOpenCamera() {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = ImageBrowserNew.getOutputMediaFile(getApplicationContext());
            if (file != null) {
                // a plain file path, since the result is later opened with new File(...)
                imgPath = file.getAbsolutePath();
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
            // Request code 1 is the value onActivityResult checks for the camera branch.
            startActivityForResult(takePictureIntent, 1);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void onOpenGallery() {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            // Picks from external images through a chooser; request code 2 selects the gallery
            // branch of onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing, so any earlier picture and flag stay as they were.
        if (resultCode != RESULT_CANCELED) {
            try {
                // Gallery: starts the Manage Photo upload timer, turns the returned content Uri
                // into a file path so a File can be uploaded, and previews it center-cropped.
                if (requestCode == 2 && resultCode == RESULT_OK) {
                    TimeElapseUtils.getInstance(this).trackStart(getString(R.string.label_Upload_From_Mobile),
                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Manage_Photo), getString(R.string.label_Upload_From_Mobile), getString(R.string.label_Upload_From_Mobile)));
                    selectedImagePath = ImageFilePath.getPath(IdVerification.this, data.getData());
                    selectedfile = new File(selectedImagePath);
                    Glide.with(this).load(selectedImagePath).centerCrop().into(ivIdProof);
                    IsimageSet = true;
                } else if (requestCode == 1 && resultCode == RESULT_OK) {
                    selectedImagePath = getImagePath();
                    selectedfile = new File(selectedImagePath);
                    Glide.with(this).load(selectedImagePath).apply(new RequestOptions().centerCrop()).into(ivIdProof);
                    IsimageSet = true;
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            } catch (NullPointerException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    }

    private Uri setImageUri() {
        Uri imgUri;
        File file = new File(Environment.getExternalStorageDirectory(), "image" + new Date().getTime() + ".png");
        imgUri = Uri.fromFile(file);
        imgPath = file.getAbsolutePath();
        return imgUri;
    }

    /**
     * Returns the camera target path, which stays null if onOpenCamera got no file.
     */
    private String getImagePath() {
        return imgPath;
    }


    /**
     * Shows a non-cancellable dialog, then fills the RetrofitConnect singleton's multipart
     * builder. Its Map and body are read when the call is built, so every field must be added
     * before uploadImageFile.
     */
    private void uploadProof(File file) {
        try {
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Processing...");
            progress.show();
            // The image travels as "PhotoFile"; the fields after it identify the member, app and
            // device, and ProofCategory carries the code from the spinner.
            RetrofitConnect.getInstance().addImageFile("PhotoFile", file);
            RetrofitConnect.getInstance().addField("MatriId",Constants.memberID); // the member being registered, as the reason path sends it
            RetrofitConnect.getInstance().addField("CommunityId",Constants.COMMUNITYID);
            RetrofitConnect.getInstance().addField("EncryptId",CommonUtilities.getInstance().getEncryptMatriId(Constants.memberID));
            RetrofitConnect.getInstance().addField("OutputType","2");
            RetrofitConnect.getInstance().addField("AppType",Constants.APP_TYPE);
            RetrofitConnect.getInstance().addField("AppVersion",Constants.AppVersion);
            RetrofitConnect.getInstance().addField("DevicePlatform",Constants.DevicePlatform);
            RetrofitConnect.getInstance().addField("DeviceModel",Constants.deviceModel);
            RetrofitConnect.getInstance().addField("DeviceVersion",Constants.osVersion);
            RetrofitConnect.getInstance().addField("ProofPhoto","Yes");
            RetrofitConnect.getInstance().addField("ProofCategory",selectedProofval);
            // The URL is taken for id 24, and the same id is passed to AddToEnqueue, which routes
            // the result to the upload branch of onReceiveResult.
            Call<String> uploadprofcall = RetroApiCall.uploadImageFile(UrlGenerator.getRetrofitRequestUrlForPost(24), RetrofitConnect.getInstance().Map, RetrofitConnect.getInstance().body);
            mCallList.add(uploadprofcall);
            RetrofitConnect.getInstance().AddToEnqueue(uploadprofcall, mListener, 24);
        } catch (Exception ex) {
            // No callback comes after an exception here, so the dialog is dismissed here instead.
            if (null != progress) progress.dismiss();
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Camera asks for CAMERA plus both storage permissions and gallery for the two storage
     * permissions. To go ahead, the callback needs CAMERA and READ_EXTERNAL_STORAGE for the camera
     * and READ_EXTERNAL_STORAGE for the gallery.
     */
    private void enablePermission(final int callFrom) {
        try {
            String[] permissions = null;
            if (callFrom == 1) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else if (callFrom == 2) {
                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            PermissionsHelper.getInstance().
                    requestPermissions(IdVerification.this,
                            permissions, new PermissionsHelper.PermissionCallback() {
                                @Override
                                public void onResponseReceived(HashMap<String, PermissionsHelper.PermissionGrant> hashMap) {
                                    if (callFrom == 1 && PermissionsHelper.getInstance().isPermissionGranted(IdVerification.this,
                                            Manifest.permission.CAMERA)
                                            && PermissionsHelper.getInstance().isPermissionGranted(IdVerification.this,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        onOpenCamera();
                                    } else if (callFrom == 2 && PermissionsHelper.getInstance().isPermissionGranted(IdVerification.this,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        onOpenGallery();
                                    } else {
                                        // Any other outcome shows the helper's settings prompt
                                        // with the returned grant map.
                                        PermissionsHelper.getInstance().showPermissionSettings(IdVerification.this, hashMap);
                                    }
                                }

                            });
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Passes the platform's results on to PermissionsHelper so it can resolve the request made
        // in enablePermission.
        PermissionsHelper.getInstance().onRequestPermissionsResult(IdVerification.this, permissions, grantResults);
    }


    /**
     * The body is empty and super is not called, so the back key does nothing here; the only
     * finish() call is after the reason is accepted.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Posts the reason through the common API with a non-cancellable progress dialog. Its result
     * comes back under 20061.
     */
    private void SendDataToServer(String ReasonDecription) {
        try {
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Processing...");
            progress.show();
            // Six positional values, which getRetroFitParameters maps for id 20061: member id, the
            // reason as typed, the page name string, the congrats string and two empty strings.
            ArrayList<String> propertyValues = new ArrayList<>();
            propertyValues.add(Constants.memberID); // the member being registered, as the registration pages send it
            propertyValues.add(ReasonDecription);
            propertyValues.add(getResources().getString(R.string.IdVerficationPage));
            propertyValues.add(getResources().getString(R.string.APPCongrats));
            propertyValues.add("");
            propertyValues.add("");
            Call<CommonParser> IdConfirm= RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20061),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(propertyValues,20061));
            mCallList.add(IdConfirm);
            RetrofitConnect.getInstance().AddToEnqueue(IdConfirm,mListener, 20061);
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }
    private void GATracking() {
        // Proof codes are parsed as integers, so the event is sent only for a code above zero.
        if (Integer.parseInt(selectedProofval) > 0) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(IdVerification.this, this.getString(R.string.registration),
                    this.getString(R.string.Registration_Certification_verify_Screen), this.getString(R.string.Choose_Filled), 1);
        }
    }


}
