/*
 * Shows the signed-in member's photos, lets them add one by camera or through a separate picker
 * screen, and lets them reorder them. On create, views are set up and getAllPhotos enqueues
 * service 21. onReceiveResult then parses the gallery, rebuilds the shared image lists, and
 * replaces both the mosaic and the drag-enabled grid adapter. Adding a photo goes addPhotoPopup →
 * onClick → enablePermission → onOpenCamera or onOpenGallery; the camera result reaches
 * uploadImage, which enqueues service 24, and every upload reply triggers a fresh getAllPhotos.
 * Enqueued calls are kept in mCallList and cancelled in onDestroy, and isActive gates the gallery
 * reply.
 */
package com.brinora.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.GalleryModel;
import com.brinora.helpers.BlockPattern.BLOCK_PATTERN;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.EditItemTouchHelperCallback;
import com.brinora.helpers.ImageFilePath;
import com.brinora.helpers.ImageUtils;
import com.brinora.helpers.MosaicLayout;
import com.brinora.helpers.OnItemClickListener;
import com.brinora.helpers.Validations;
import com.brinora.ui.adapter.SelfProfileImagesGrid;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.PermissionsHelper;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.managephoto.AddPhotoScreenNew;
import com.brinora.view.managephoto.ImageBrowserNew;
import com.brinora.view.menu.ManagePhotosAdapter;
import com.brinora.view.selfprofilegallery.SelfProfileGallery;
import com.brinora.view.settings.PrivacySettings;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Results of both web calls come back to this instance through ApiRequestListener, keyed by
 * service code: 21 loads the gallery and 24 uploads a photo.
 */
public class ManagePhotosActivity extends BaseScreenActivity implements
		View.OnClickListener, ApiRequestListener,
		ManagePhotosAdapter.OnStartDragListener {

	public LinearLayout add_photo_dialog, ll_dialog;
	public AlertDialog alertDialog;
	public TextView femaleSecure, tvPhotoContent;

	public CustomButton btnAddPhoto;
	public FrameLayout flMosaicFrame;
	public RelativeLayout layPhotoLayout;
	public String imgPath, selectedImagePath;
	public ProgressBar loading;
	/**
	 * Set in onCreate, onStart and onResume and cleared in onDestroy; only the gallery-load branch
	 * of onReceiveResult checks it before touching views.
	 */
	public boolean isActive = false;

	public MosaicLayout mMosaicLayout;
	public GalleryModel galleryModel;
	public RecyclerView rv_add_photo;
	public ItemTouchHelper mItemTouchHelper;
	public ManagePhotosAdapter managePhotosAdapter;
	/**
	 * Upload cap compared against the server's TOTALCOUNT: at exactly 10 the add button is hidden
	 * and no add tile is appended.
	 */
	public final int MaxPhotoUpldCnt = 10;
	public final String SELECTED_OPTION = "GALLERY";

	public TextView pp_edit, tv_control_can_see;
	public BottomSheetDialog bottomSheetDialog;

	public String pageFrom = "", push_from;

	/**
	 * Display list for the mosaic and the grid adapter: big thumbnails first, then
	 * under-validation images, then the add-placeholder entry when below the cap. Rebuilt on every
	 * gallery load.
	 */
	public ArrayList<String> listOfImages = new ArrayList<String>();
	/**
	 * Under-validation URLs kept apart so the adapter and the gallery screen can tell them from
	 * approved photos.
	 */
	public ArrayList<String> underValidationlistOfImages = new ArrayList<String>();
	/**
	 * Bare file names of the approved thumbnails, in the same order as the first part of
	 * listOfImages.
	 */
	public ArrayList<String> listOfImages_name = new ArrayList<String>();
	/**
	 * Block layouts registered with the mosaic in customPattern, one of which is then picked for
	 * the current rebuild.
	 */
	public BLOCK_PATTERN[] pattern1 = new BLOCK_PATTERN[]{
			BLOCK_PATTERN.BIG,BLOCK_PATTERN.BIG, BLOCK_PATTERN.SMALL, BLOCK_PATTERN.BIG,BLOCK_PATTERN.BIG, BLOCK_PATTERN.SMALL };
	public BLOCK_PATTERN[] pattern2 = new BLOCK_PATTERN[]{
			BLOCK_PATTERN.SMALL,BLOCK_PATTERN.SMALL, BLOCK_PATTERN.SMALL, BLOCK_PATTERN.SMALL,BLOCK_PATTERN.SMALL, BLOCK_PATTERN.SMALL};
	public BLOCK_PATTERN[] pattern3 = new BLOCK_PATTERN[]{
			BLOCK_PATTERN.SMALL,BLOCK_PATTERN.SMALL, BLOCK_PATTERN.SMALL, BLOCK_PATTERN.SMALL,BLOCK_PATTERN.SMALL, BLOCK_PATTERN.SMALL };
	/**
	 * Retrofit service built once per instance from base-URL code 1000; both the gallery and the
	 * upload calls go through it.
	 */
	public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
	public ApiRequestListener mListener = this;
	/**
	 * Every enqueued call is added here so onDestroy can cancel any still in flight.
	 */
	public List<Call> mCallList = new ArrayList<>();
    /**
     * True when the launching intent carries a "fromVP" extra; it takes priority over pageFrom
     * when choosing which analytics event a click sends.
     */
    public boolean isfromVPFATrack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			isActive = true;
			// Loads stored preferences into Constants before any field of Constants is used below,
			// such as USER_GENDER in initializeViews.
			CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(ManagePhotosActivity.this);

			// to get the intent from various activities
			if (savedInstanceState != null) {
				// The saved "from" value, written by onSaveInstanceState, keeps push_from across
				// recreation so the back and continue logic still sees the original caller.
				push_from = savedInstanceState.getString("from");
			} else {
				Intent intent = getIntent();
				push_from = intent.getStringExtra("from");
			}

			// The layout must be inflated before the toolbar lookup and initializeViews, which all
			// call findViewById.
			setContentView(R.layout.manage_photos);
			CommonUtilities.getInstance().setTransition(
					ManagePhotosActivity.this, 0);

			Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);

			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {

				// custom title view with the home-as-up button
				actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
				actionBar.setCustomView(R.layout.manage_photos_title);
				actionBar.setDisplayHomeAsUpEnabled(true);
			}
			// initializeViews reads push_from, so push_from has to be set before this call.
			initializeViews();

			CommonUtilities.getInstance().getSignalStrengthAndCarrier(
							ManagePhotosActivity.this);
			CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(ManagePhotosActivity.this);
			// Starts the first gallery load. The spinner shows only when the network is available;
			// otherwise a network dialog appears instead.
			getAllPhotos();

			FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(ManagePhotosActivity.this,getResources().getString(R.string.screen_photo));


			// pageFrom and isfromVPFATrack are read after the load starts, but only the click
			// handlers use them, so that order is enough.
			if (getIntent().getStringExtra("pageFrom") != null) {
				pageFrom = getIntent().getStringExtra("pageFrom");
			}

            isfromVPFATrack = getIntent().hasExtra("fromVP");

		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
		}
	}

	private void initializeViews() {
		try {
			layPhotoLayout = findViewById(R.id.layPhotoLayout);
			loading = findViewById(R.id.loading);
			tvPhotoContent = findViewById(R.id.tvPhotoContent);
			femaleSecure = findViewById(R.id.female_secure);
			btnAddPhoto = findViewById(R.id.btnAddPhoto);
			flMosaicFrame = findViewById(R.id.flMosaicFrame);
			rv_add_photo = findViewById(R.id.rv_add_photo);

			pp_edit = findViewById(R.id.pp_edit);
			tv_control_can_see = findViewById(R.id.tv_control_can_see);
			// Two-column grid that the reorder adapter and the touch helper are attached to on
			// each gallery load.
			rv_add_photo.setLayoutManager(new GridLayoutManager(this, 2));

			// When this screen is part of the no-photo registration or intermediate flow, the add
			// button becomes a continue button. onClick sends the same two values through
			// onBackPressed instead of opening the picker.
			if (push_from != null
					&& (push_from
							.equalsIgnoreCase(getResources().getString(
									R.string.nophoto_registration))
							|| push_from.equalsIgnoreCase(getResources()
									.getString(R.string.nophoto_intermediate)))) {
				btnAddPhoto.setText(""
						+ getResources().getString(R.string.continue_label));
			}

			btnAddPhoto.setOnClickListener(this);

			// A placeholder mosaic is created so the frame is not empty. Each successful load
			// removes it and adds a new one.
			mMosaicLayout = new MosaicLayout(this);
			flMosaicFrame.addView(mMosaicLayout);

			// The photo area stays invisible until the first gallery response arrives, when case
			// 21 makes it visible.
			layPhotoLayout.setVisibility(View.INVISIBLE);

			// The secure-photo notice is hidden for gender value "1" and shown for any other
			// value.
			if (Constants.USER_GENDER.equals("1")) {
				femaleSecure.setVisibility(View.GONE);
			} else {
				femaleSecure.setVisibility(View.VISIBLE);
			}

			// Opens privacy settings, which control who can see the photos.
			pp_edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(ManagePhotosActivity.this,
							PrivacySettings.class));
				}
			});

		} catch (Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
		}
	}

	private void onOpenCamera() {
		try {
			final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File imageFile = ImageBrowserNew
					.getOutputMediaFile(getApplicationContext());
			if (imageFile != null) {
				imgPath = Uri.fromFile(imageFile).toString();
			}
			Uri photoURI = FileProvider.getUriForFile(
					ManagePhotosActivity.this,
					"com.brinora.fileprovider",
					imageFile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
			// Request code 1 routes the camera result to the upload branch of onActivityResult.
			startActivityForResult(intent, 1);
		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
		}
	}

	private void onOpenGallery() {
		try {
			final Intent intent = new Intent(this, AddPhotoScreenNew.class);
			// Request code 300 makes onActivityResult reload the gallery when the picker screen
			// returns, whatever its result code.
			startActivityForResult(intent, 300);
		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
		}
	}

	@Override
	public void onReceiveError(int requestCode, String message) {
		CommonUtilities.getInstance().cancelProgressDialog(
				ManagePhotosActivity.this);

		if (loading != null && loading.getVisibility() == View.VISIBLE) {
			loading.setVisibility(View.GONE);
		}
	}

	@Override
	public void onReceiveResult(int requestCode, Response response) {
		// Default stored as "PhotoCount" when the reply has no TOTALCOUNT.
		String photoCountValue = "1";
		switch (requestCode) {

		case 21: // get all photos

			// Replies that arrive after onDestroy has cleared isActive are dropped, so views of a
			// finished screen are not touched.
			if (isActive) {
				try {
					if (response != null) {
						galleryModel = RetrofitConnect
								.getInstance().dataConvertor(response,
										GalleryModel.class);
						layPhotoLayout.setVisibility(View.VISIBLE);

						// All three lists are cleared before being refilled, so repeated loads do
						// not pile up duplicates. The adapters created below receive these same
						// list objects.
						if (listOfImages != null) {
							listOfImages.clear();
						}

						listOfImages_name.clear();
						underValidationlistOfImages.clear();
						ArrayList<String> thumbSmallList = new ArrayList<>();
						ArrayList<String> thumbMediumList = new ArrayList<>();
						ArrayList<String> normalList = new ArrayList<>();

						// The reply code goes through the shared page validation and is compared
						// with the success string; any other result falls to the else branch near
						// the end.
						String responseCode = Validations.pageValidation(
								galleryModel.RESPONSECODE,
								ManagePhotosActivity.this);
						if (responseCode.equalsIgnoreCase(getResources()
								.getString(R.string.error_success))) {

							if (galleryModel.TOTALCOUNT != null) {
								photoCountValue = "" + galleryModel.TOTALCOUNT;
							}

							SharedPreferenceData.getInstance()
									.updateDataInSharedPreferences(
											ManagePhotosActivity.this,
											"PhotoCount",
											photoCountValue);

							// An empty gallery also clears the pending-photo flag on the cached
							// home profile, if one is loaded.
							if (galleryModel.TOTALCOUNT.equalsIgnoreCase("0") && HomeScreenActivity.profileInfo != null) {
								HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOPENDINGVAL = "0";
							}

							if (!galleryModel.THUMBBIG.isEmpty()
									|| !galleryModel.PHOTOPATH.isEmpty()) {

								// Comma-separated names, with any spaces around the commas, become
								// URLs under PHOTOPATH. For example, THUMBBIG "a.jpg, b.jpg" with
								// PHOTOPATH "p" adds "p/a.jpg" and "p/b.jpg", and adds "a.jpg" and
								// "b.jpg" to the name list.
								String[] splitThumbBig = galleryModel.THUMBBIG
										.split("\\s*,\\s*");
								for (String string : Arrays
										.asList(splitThumbBig)) {
									listOfImages.add(galleryModel.PHOTOPATH
											+ "/" + string);
									listOfImages_name.add(string);
								}

								// The small, medium and normal variants are split the same way and
								// passed to the reorder adapter; a failure here is only printed
								// and does not stop the load.
								try {
									String[] split1 = galleryModel.THUMBSMALL.split("\\s*,\\s*");
									for (String aSplit : Arrays.asList(split1)) {
										thumbSmallList.add(aSplit);
									}

									String[] split = galleryModel.THUMBMEDIUM
											.split("\\s*,\\s*");
									for (String aSplit : Arrays.asList(split)) {
										thumbMediumList.add(aSplit);
									}

									String[] split2 = galleryModel.NORMAL
											.split("\\s*,\\s*");
									for (String aSplit : Arrays.asList(split2)) {
										normalList.add(aSplit);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								tv_control_can_see.setVisibility(View.VISIBLE);
								pp_edit.setVisibility(View.VISIBLE);
							} else {
								tv_control_can_see.setVisibility(View.INVISIBLE);
								pp_edit.setVisibility(View.INVISIBLE);
							}

							// add underValidation_450images to list of images
							if (!galleryModel.UNDERVALIDATION.PHOTOPATH_450.isEmpty()
									|| !galleryModel.UNDERVALIDATION.CROP450.isEmpty()) {
								// Under-validation crops go into both the display list and the
								// separate under-validation list, after the approved thumbnails.
								String[] UNDERVALIDATION_450_Image = galleryModel.UNDERVALIDATION.CROP450.split("\\s*,\\s*");
								for (String images : Arrays .asList(UNDERVALIDATION_450_Image)) {
									listOfImages.add(galleryModel.UNDERVALIDATION.PHOTOPATH_450 + "/" + images);
									underValidationlistOfImages.add(galleryModel.UNDERVALIDATION.PHOTOPATH_450 + "/" + images);
								}
							}

							// For example, TOTALCOUNT 10 hides the add button with 10 px bottom
							// padding. TOTALCOUNT 3 shows it with 80 px padding and appends the
							// add tile. A count above 10 matches neither branch, so button
							// visibility and padding stay as they were.
							if (Integer.parseInt(galleryModel.TOTALCOUNT) == MaxPhotoUpldCnt) {
								btnAddPhoto.setVisibility(View.GONE);
								flMosaicFrame.setPadding(0, 0, 0, 10);
							} else if (Integer.parseInt(galleryModel.TOTALCOUNT) < MaxPhotoUpldCnt) {
								btnAddPhoto.setVisibility(View.VISIBLE);
								flMosaicFrame.setPadding(0, 0, 0, 80);
								// With no photos the display list is emptied, including any
								// under-validation entries appended above;
								// underValidationlistOfImages keeps them. The add tile appended
								// next is then the only entry.
								if (Integer.parseInt(galleryModel.TOTALCOUNT) == 0) {
									listOfImages.clear();
									tv_control_can_see.setVisibility(View.INVISIBLE);
									pp_edit.setVisibility(View.INVISIBLE);
								}
								// add-photo placeholder drawable
								listOfImages.add("android.resource://"
										+ getPackageName()
										+ "/2131230823");
							}

							// The old mosaic is removed and a new one added, so the new adapter
							// and pattern start from a fresh layout rather than the previous one.
							flMosaicFrame.removeView(mMosaicLayout);
							mMosaicLayout = new MosaicLayout(this);
							flMosaicFrame.addView(mMosaicLayout);

							// Resetting the shared flag stops onResume from reloading again until
							// something sets it back to 99999.
							Constants.flagFromManage = 0;
							customPattern();

							SelfProfileImagesGrid selfProfileImagesGrid = new SelfProfileImagesGrid(
									ManagePhotosActivity.this, listOfImages);
							mMosaicLayout.setAdapter(selfProfileImagesGrid);

							// The reorder grid gets the same lists plus the size variants. A new
							// touch-helper callback wraps it on each load, and onStartDrag uses
							// the helper created here.
							managePhotosAdapter = new ManagePhotosAdapter(this,
									listOfImages, underValidationlistOfImages, listOfImages_name,
									this);
							managePhotosAdapter.setData(thumbSmallList,
									thumbMediumList, normalList);

							EditItemTouchHelperCallback callback = new EditItemTouchHelperCallback(
									managePhotosAdapter);
							mItemTouchHelper = new ItemTouchHelper(callback);
							mItemTouchHelper.attachToRecyclerView(rv_add_photo);
							rv_add_photo.setAdapter(managePhotosAdapter);

							mMosaicLayout
									.setOnItemClickListener(new OnItemClickListener() {
										@Override
										public void onClick(int position) {
											// Taps are ignored while a load or upload shows the
											// spinner, because the list may be about to be
											// rebuilt.
											if (loading.getVisibility() == View.VISIBLE) {
												return;
											}

											// The entry built with the add-placeholder resource
											// opens the add bottom sheet. In the two no-photo
											// flows it also sends an "add more" analytics event
											// labelled onboarding or intermediate.
											if (listOfImages.get(position)
													.contains("2131230823")) {
												addPhotoPopup();

												if (push_from != null
														&& (push_from
																.equalsIgnoreCase(getResources()
																		.getString(
																				R.string.nophoto_registration))
																|| push_from.equalsIgnoreCase(getResources()
																		.getString(
																				R.string.nophoto_intermediate)))) {
													if (push_from
															.equalsIgnoreCase(getResources()
																	.getString(
																			R.string.nophoto_registration))) {
														GAAnalyticsOperations
																.getInstance()
																.sendAnalyticsEvent(
																		ManagePhotosActivity.this,
																		getResources()
																				.getString(
																						R.string.category_Add_Photo)
																				+ " - "
																				+ "Manage Photo",
																		getResources()
																				.getString(
																						R.string.onboarding_add_photo_label),
																		getResources()
																				.getString(
																						R.string.add_more_label),
																		(long) 1);
													} else {
														GAAnalyticsOperations
																.getInstance()
																.sendAnalyticsEvent(
																		ManagePhotosActivity.this,
																		getResources()
																				.getString(
																						R.string.category_Add_Photo)
																				+ " - "
																				+ "Manage Photo",
																		getResources()
																				.getString(
																						R.string.intermediate_add_photo_label),
																		getResources()
																				.getString(
																						R.string.add_more_label),
																		(long) 1);
													}
												}
											} else if (listOfImages
													.get(position)
													.contains("2131230830")
													|| listOfImages
															.get(position)
															.contains("2131230829")) {
												// status placeholder images are not opened
											} else {
												// Any other tile opens the full gallery at the
												// tapped position with both URL lists. The extra
												// 99999 is the same value onResume checks in
												// Constants.flagFromManage before reloading.
												Intent allSelfImages = new Intent(
														getApplicationContext(),
														SelfProfileGallery.class);
												allSelfImages.putExtra(
														"allSelfImages",
														listOfImages);
												allSelfImages.putExtra(
														"selecteditem",
														position);
												allSelfImages
														.putExtra(
																"underValidationImages",
																underValidationlistOfImages);
												allSelfImages
														.putExtra(
																"flagFromManage",
																99999);
												startActivity(allSelfImages);
											}
										}
									});

						} else {
							// Reply code "626" triggers a fresh login when online. If the login
							// result passes the validity check, this screen finishes and starts
							// again so the gallery loads again.
							if (galleryModel.RESPONSECODE
									.equalsIgnoreCase("626")) {
								if (CommonUtilities.getInstance().isNetAvailable(
										ManagePhotosActivity.this)) {
									String regiResult = CommonUtilities.getInstance()
											.loginIntoApp(
													ManagePhotosActivity.this);
									if (regiResult != null
											&& CommonUtilities.getInstance().checkLoginIsValidOrNot(
													regiResult,
													ManagePhotosActivity.this)) {
										finish();
										startActivity(new Intent(
												getApplicationContext(),
												ManagePhotosActivity.class));
									}
								}
							}
						}
						// Stops the page-load timer for non-null replies, on both success and
						// failure codes.
						TimeElapseUtils
								.getInstance(ManagePhotosActivity.this)
								.trackStop(getString(R.string.name_page_load));
					} else {
						CommonUtilities.getInstance().cancelProgressDialog(
								ManagePhotosActivity.this);
						loading.setVisibility(View.GONE);
					}

				} catch (IOException e) {
					loading.setVisibility(View.GONE);
					CommonUtilities.getInstance().cancelProgressDialog(
							ManagePhotosActivity.this);
					ExceptionTrack.getInstance().TrackResponseCatch(e,
							"" + requestCode, response);
				}
				// Runs after the try for every active reply, so the spinner and dialog are cleared
				// even on success.
				loading.setVisibility(View.GONE);
				CommonUtilities.getInstance().cancelProgressDialog(
						ManagePhotosActivity.this);
			}

			break;

		case 24: // upload image
			try {
				if (response != null) {
					// The upload reply is parsed as a common response and mapped to a message. 200
					// marks the cached profile as having a photo pending; 718–721 show fixed
					// messages; any other code shows the server's error description.
					CommonParser commonParser = RetrofitConnect
							.getInstance().dataConvertor(response,
									CommonParser.class);
					String responseCode = commonParser.RESPONSECODE;

					if (responseCode.equalsIgnoreCase("200")) {
						CommonUtilities.getInstance().displayToastMessage(
										getResources().getString(R.string.image_upload_response),
										ManagePhotosActivity.this);

						if (HomeScreenActivity.profileInfo != null) {
							HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.PHOTO = "1";
							HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOPENDINGVAL = "1";
						}
					} else if (responseCode.equalsIgnoreCase("718")) {
						CommonUtilities.getInstance().displayToastMessage(
										getResources().getString(R.string.photo_upload_error_718),
										ManagePhotosActivity.this);
					} else if (responseCode.equalsIgnoreCase("719")) {
						CommonUtilities.getInstance().displayToastMessage(
										getResources().getString(R.string.photo_maximum_719),
										ManagePhotosActivity.this);
					} else if (responseCode.equalsIgnoreCase("720")) {
						CommonUtilities.getInstance().displayToastMessage(
										getResources().getString(R.string.photo_extension_720),
										ManagePhotosActivity.this);
					} else if (responseCode.equalsIgnoreCase("721")) {
						CommonUtilities.getInstance().displayToastMessage(
										getResources().getString(R.string.min_photo_721),
										ManagePhotosActivity.this);
					} else {
						CommonUtilities.getInstance().displayToastMessage(
										commonParser.ERRORDESC,
										ManagePhotosActivity.this);
					}
					TimeElapseUtils
							.getInstance(ManagePhotosActivity.this)
							.trackStop(
									getString(R.string.label_Upload_From_Mobile));
				}
			} catch (IOException e) {
				ExceptionTrack.getInstance().TrackResponseCatch(e,
						"" + requestCode, response);
			} finally {
				// The finally block always reloads the gallery and clears the spinner and dialog,
				// including for a null reply or a parse failure, so the grid reflects what the
				// server holds.
				getAllPhotos();
				loading.setVisibility(View.GONE);
				CommonUtilities.getInstance().cancelProgressDialog(
						ManagePhotosActivity.this);
			}
			break;
		}
	}

	private void getAllPhotos() {

		if (CommonUtilities.getInstance().isNetAvailable(ManagePhotosActivity.this)) {

			loading.setVisibility(View.VISIBLE);

			// Positional parameters for service 21, in the order the parameter builder expects:
			// member id twice, community id, gender, then "0".
			ArrayList<String> parameters = new ArrayList<String>();
			parameters.add(Constants.MATRIID);
			parameters.add(Constants.MATRIID);
			parameters.add(Constants.COMMUNITYID);
			parameters.add(Constants.USER_GENDER);
			parameters.add("0");

			Call<GalleryModel> getAllPhotos = RetroApiCall.getAllPhotos(
					UrlGenerator.getRetrofitRequestUrlForPost(21),
					WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters,
							21));

			// Kept so onDestroy can cancel it. The reply comes back to onReceiveResult with code
			// 21.
			mCallList.add(getAllPhotos);
			RetrofitConnect.getInstance().AddToEnqueue(getAllPhotos, mListener, 21);

		} else {


			CommonUtilities.getInstance().showNetworkErrorDialog(ManagePhotosActivity.this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The last known total count is stored again as "PhotoCount", or "1" if no gallery was
		// ever parsed.
		String photoCountValue = "1";
		if (galleryModel != null&& galleryModel.TOTALCOUNT!=null) {

			photoCountValue = "" + galleryModel.TOTALCOUNT;
		}
		SharedPreferenceData.getInstance().updateDataInSharedPreferences(ManagePhotosActivity.this, "PhotoCount", photoCountValue);
		isActive = false;
		// Cancels every call this instance enqueued, then empties the list.
		for (Call call : mCallList) {
			call.cancel();
		}
		mCallList.clear();
	}

	// bottom sheet to pick a photo from the gallery or the camera
	private void addPhotoPopup() {
		try {
			// Resets the shared flag so that returning from the picker does not trigger an extra
			// reload through onResume.
			Constants.flagFromManage = 0;
			// The sheet's two rows route back to this class's onClick under their view ids.
			bottomSheetDialog = new BottomSheetDialog(this, 0);
			View dialogView = getLayoutInflater().inflate(R.layout.add_photo_dialog, null);
			bottomSheetDialog.setContentView(dialogView);

			RelativeLayout rl_choose_gallery = (RelativeLayout) bottomSheetDialog.findViewById(R.id.rl_choose_gallery);
			RelativeLayout rl_take_pic = (RelativeLayout) bottomSheetDialog.findViewById(R.id.rl_take_pic);
			rl_choose_gallery.setOnClickListener(this);
			rl_take_pic.setOnClickListener(this);
			bottomSheetDialog.show();

			// A screen-specific analytics event is sent only when the caller is "MBRPEN" or
			// "commHistory".
			if(pageFrom!= null && pageFrom.equalsIgnoreCase("MBRPEN")){
                CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                        "manage_add_photo", pageFrom, "");
            } else if(pageFrom!= null && pageFrom.equalsIgnoreCase("commHistory")){
                CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                        "manage_add_photo", pageFrom, "AddPhoto");
            }


		} catch (Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
		}
	}

	@Override
	public void onClick(View v) {
		// Camera and gallery clicks close the sheet first, then request permissions with source 1
		// or 2. The analytics event is chosen in order: the "fromVP" flag, then pageFrom "MBRPEN",
		// then "commHistory", otherwise a generic photo-screen event.
		switch (v.getId()) {
		case R.id.takepicfromcamera: // Take pic in Add Photo Popup
		case R.id.rl_take_pic:

			if (bottomSheetDialog != null) {
				bottomSheetDialog.dismiss();
			}

			enablePermission(1);

     if(isfromVPFATrack){
         CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                 "takePic", "VP", "");
     } else if(pageFrom!= null && pageFrom.equalsIgnoreCase("MBRPEN")){
                CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                        "takePic", pageFrom, "");
        } else if(pageFrom!= null && pageFrom.equalsIgnoreCase("commHistory")){
                CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                     "takePic", pageFrom, "AddPhoto");
    } else {
    			CommonServiceCodes.getInstance().sendFATrack(this,
    			R.string.screen_photo,
    			R.string.action_photocamera,
    			R.string.action_photocamera);
    		}

			break;

		case R.id.selectpicfromgallery:
		case R.id.rl_choose_gallery: // Gallery in Add Photo Popup

			if (bottomSheetDialog != null) {
				bottomSheetDialog.dismiss();
			}

			enablePermission(2);

           if(isfromVPFATrack){
               CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                       "manage_gallery", "VP", "");
           }else if(pageFrom!= null && pageFrom.equalsIgnoreCase("MBRPEN")){
                CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                        "manage_gallery", pageFrom, "");
            }else if(pageFrom!= null && pageFrom.equalsIgnoreCase("commHistory")){
                CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                     "manage_gallery", pageFrom, "AddPhoto");
            } else {
            CommonServiceCodes.getInstance().sendFATrack(
                    this,
                    R.string.screen_photo,
                    R.string.action_photogallery,
                    R.string.action_photogallery);
        }


			break;

		case R.id.btnAddPhoto:

            if(isfromVPFATrack){
                CommonServiceCodes.getInstance().commonFATrack(ManagePhotosActivity.this,
                        "manage_add_photo", "VP", "");
            }

				// In the two no-photo flows the button acts as continue. onBackPressed moves to
				// the next onboarding step, and then an analytics event records which flow was
				// continued.
				if((push_from != null && (push_from
						.equalsIgnoreCase(getResources()
								.getString(R.string.nophoto_registration)) || push_from
									.equalsIgnoreCase(getResources()
											.getString(R.string.nophoto_intermediate))))){
					onBackPressed();
					if (push_from
							.equalsIgnoreCase(getResources()
									.getString(R.string.nophoto_registration))) {
						GAAnalyticsOperations
								.getInstance()
								.sendAnalyticsEvent(
										ManagePhotosActivity.this,
										getResources()
												.getString(
														R.string.category_Add_Photo)
												+ " - "
												+ "Manage Photo",
										getResources()
												.getString(
														R.string.onboarding_add_photo_label),
										getResources()
												.getString(
														R.string.continue_label),
										(long) 1);
					} else {
						GAAnalyticsOperations
								.getInstance()
								.sendAnalyticsEvent(
										ManagePhotosActivity.this,
										getResources()
												.getString(
														R.string.category_Add_Photo)
												+ " - "
												+ "Manage Photo",
										getResources()
												.getString(
														R.string.intermediate_add_photo_label),
										getResources()
												.getString(
														R.string.continue_label),
										(long) 1);
					}
				}else{
					addPhotoPopup();
				}

			break;
		}

	}

	private void customPattern() {
		try {
			// pattern 1
			mMosaicLayout.addPattern(pattern1);
			// pattern 2
			mMosaicLayout.addPattern(pattern2);
			// pattern 3
			mMosaicLayout.addPattern(pattern3);
			mMosaicLayout.chooseRandomPattern(false);
		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
		}
	}

	@Override
	public void onBackPressed() {

		// 201 is the default result for every path; only the "commHistory" path replaces it with
		// RESULT_OK.
		Constants.flagFromManage = 0;
		setResult(201, new Intent());
		// No caller value: just close with the exit transition.
		if (push_from == null) {
			ManagePhotosActivity.this.finish();
			CommonUtilities.getInstance().setTransition(ManagePhotosActivity.this, 1);
		} else if (push_from.equalsIgnoreCase("frompush")
				&& Constants.home == null) {
			Intent intent1 = new Intent(ManagePhotosActivity.this,
					HomeScreenActivity.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent1);
			finish();
		} else if (!push_from.equalsIgnoreCase("frompush")
				&& (!push_from.equalsIgnoreCase("photoRequest")
						|| Constants.home == null)) {
			if (push_from.equalsIgnoreCase("commHistory")) {
				setResult(Activity.RESULT_OK, getIntent());
				finish();
			} else if (push_from
					.equalsIgnoreCase(getResources().getString(
							R.string.nophoto_registration))) {
				// Next registration step: the profile-picture screen when HIDESETPPFLAG is 0;
				// otherwise the payment screen if it is enabled, else home.
				if (Constants.HIDESETPPFLAG == 0) {
					Intent next1 = new Intent(getApplicationContext(),
							RegisterPPActivity.class);
					startActivity(next1);
				} else {
					if (CommonUtilities.getInstance().isPaymentPageEnable()) {
						Intent nextIntent = new Intent(getApplicationContext(),
								RegistrationPayment.class);
						startActivity(nextIntent);
					} else {
						Intent next1 = new Intent(getApplicationContext(),
								HomeScreenActivity.class);
						startActivity(next1);
					}
				}
				finish();
			} else if (push_from.equalsIgnoreCase(getResources().getString(
					R.string.nophoto_intermediate))) {
				finish();
			}
		} else if (getIntent().getExtras() != null
				&& (getIntent().getExtras()
						.getBoolean("fromCommReq") == true
						|| getIntent().getExtras()
								.getBoolean("fromInapp") == true)) {
			finish();
		} else {
			// Any other case clears the cached list data and restarts home on a cleared task.
			Constants.alllistdata = null;
			Intent intent1 = new Intent(ManagePhotosActivity.this,
					HomeScreenActivity.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivityForResult(intent1, 200);
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		isActive = true;

		// Reloads only when the shared flag holds 99999, the value passed to the gallery screen.
		// The reload in case 21 resets it to 0.
		if (Constants.flagFromManage == 99999) {
			getAllPhotos();
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		isActive = true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the caller value for the restore branch in onCreate.
		outState.putString("from", push_from);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Cancelled results are ignored, except that the picker's code 300 always triggers a
			// reload below.
			if (resultCode != RESULT_CANCELED) {
				if (requestCode == 2 && resultCode == RESULT_OK) {

					TimeElapseUtils
							.getInstance(ManagePhotosActivity.this)
							.trackStart(
									getString(R.string.label_Upload_From_Mobile),
									new TimeElapseUtils.TimeTrack(
											TimeUnit.MILLISECONDS,
											getString(R.string.category_Manage_Photo),
											getString(R.string.label_Upload_From_Mobile),
											getString(R.string.label_Upload_From_Mobile)));

					selectedImagePath = ImageFilePath.getPath(this,
							data.getData());
				} else if (requestCode == 1 && resultCode == RESULT_OK) {
					loading.setVisibility(View.VISIBLE);
					imgPath = getImagePath();
					selectedImagePath = imgPath;

					if (selectedImagePath != null
							&& !selectedImagePath.equals("")) {
						uploadImage();
					} else {
						loading.setVisibility(View.GONE);
					}
				} else {
					super.onActivityResult(requestCode, resultCode, data);
				}
			}
			if (requestCode == 300) {
				getAllPhotos();
			}
		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
		}
	}

	private String getImagePath() {
		return imgPath;
	}

	private Uri setImageUri() {
		File imageFile = ImageBrowserNew
				.getOutputMediaFile(getApplicationContext());
		Uri imageUri;
		if (imageFile != null) {
			imageUri = Uri.fromFile(imageFile);
			imgPath = imageUri.toString();
		} else {
			imageUri = null;
		}
		return imageUri;
	}

	private void uploadImage() {
		// The progress dialog shown here is dismissed by the upload branch of onReceiveResult or
		// by the catch below.
		CommonUtilities.getInstance().showProgressDialog(this, "Please wait");
		try {

			ArrayList<String> PhotoAdd = new ArrayList<>();
			ImageUtils imgUtils = ImageUtils.getInstant();

			// The photo is compressed first, and only the compressed file is attached.
			String compressedImagePath = imgUtils.getCompressedImage(
					ManagePhotosActivity.this, true, selectedImagePath);

			PhotoAdd.add(compressedImagePath);

			// The file and form fields are added to the shared RetrofitConnect builder. They must
			// all be added before Map and body1 are read into the call below, or the request goes
			// out without them.
			RetrofitConnect.getInstance().addMutliImageFile("PhotoFile",
					PhotoAdd);
			RetrofitConnect.getInstance().addField("MatriId",
					Constants.MATRIID);
			RetrofitConnect.getInstance().addField("CommunityId",
					Constants.COMMUNITYID);
			RetrofitConnect.getInstance().addField("EncryptId",
					CommonUtilities.getInstance().getEncryptMatriId(Constants.MATRIID));
			RetrofitConnect.getInstance().addField("OutputType", "2");
			RetrofitConnect.getInstance().addField("AppType",
					Constants.APP_TYPE);
			RetrofitConnect.getInstance().addField("AppVersion",
					Constants.AppVersion);
			RetrofitConnect.getInstance().addField("DevicePlatform",
					Constants.DevicePlatform);
			RetrofitConnect.getInstance().addField("DeviceModel",
					Constants.deviceModel);
			RetrofitConnect.getInstance().addField("DeviceVersion",
					Constants.osVersion);

			Call<String> getStaticMatchscall = RetroApiCall.uploadImageFile1(
					UrlGenerator.getRetrofitRequestUrlForPost(24),
					RetrofitConnect.getInstance().Map,
					RetrofitConnect.getInstance().body1);
			// Tracked for cancellation. The reply arrives as service 24.
			mCallList.add(getStaticMatchscall);
			RetrofitConnect.getInstance().AddToEnqueue(getStaticMatchscall,
					mListener, 24);
		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
			CommonUtilities.getInstance().cancelProgressDialog(ManagePhotosActivity.this);
			loading.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The toolbar up button follows the same path as the back button.
		case android.R.id.home:
			onBackPressed();
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Called by the reorder adapter to hand a row to the helper attached in the latest gallery
	 * load.
	 */
	@Override
	public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
		// begin dragging the item if the callback allows it
		mItemTouchHelper.startDrag(viewHolder);
	}

	private void showTipsPopup() {
		try {
			final Dialog dialog = new Dialog(ManagePhotosActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.addphoto_tips);
			if (dialog.getWindow() != null) {
				dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
				dialog.getWindow().getDecorView()
						.setBackgroundResource(android.R.color.transparent);
			}
			dialog.setCancelable(true);
			dialog.show();

			ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
			Button btnKnowMore = (Button) dialog.findViewById(R.id.btnKnowMore);
			TextView tvWebLink = (TextView) dialog.findViewById(R.id.tvWebLink);

			btnKnowMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					redirectLink(dialog);
				}
			});

			ivClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
		}
	}

	private void redirectLink(Dialog dialog) {
		try {
			String url = "https://www.studio-guide.example/tips.html";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			dialog.dismiss();
		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
		}
	}

	@Override
	public void updateShowtrust() {

	}

	/**
	 * Listener callback that hides the "who can see" text and its edit link.
	 */
	@Override
	public void showCWCS() {
		tv_control_can_see.setVisibility(View.INVISIBLE);
		pp_edit.setVisibility(View.INVISIBLE);
	}

	/**
	 * Listener callback that makes the add button visible again.
	 */
	@Override
	public void showAddButton() {
		btnAddPhoto.setVisibility(View.VISIBLE);
	}

	/**
	 * Listener callback that opens the same add sheet as the mosaic add tile.
	 */
	@Override
	public void openAddphotoPopup() {
		addPhotoPopup();
	}

	/**
	 * Source 1 (camera) asks for camera and storage access, and source 2 (gallery) asks for
	 * storage access only.
	 */
	private void enablePermission(final int callFrom) {
		String[] permissions = null;
		try {

			if (callFrom == 1) {
				permissions = new String[] {
						Manifest.permission.CAMERA,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE
				};
			} else if (callFrom == 2) {
				permissions = new String[] {
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE
				};
			}

			PermissionsHelper.getInstance().requestPermissions(this, permissions,
					new PermissionsHelper.PermissionCallback() {
						@Override
						public void onResponseReceived(HashMap<String, PermissionsHelper.PermissionGrant> permissionResults) {
							// Access granted: open the requested source, otherwise show the permission settings
							if (callFrom == 1 &&
									PermissionsHelper.getInstance().isPermissionGranted(ManagePhotosActivity.this, android.Manifest.permission.CAMERA) &&
									PermissionsHelper.getInstance().isPermissionGranted(ManagePhotosActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
								onOpenCamera();
							} else if (callFrom == 2 &&
									PermissionsHelper.getInstance().isPermissionGranted(ManagePhotosActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
								onOpenGallery();
							} else {
								PermissionsHelper.getInstance().showPermissionSettings(ManagePhotosActivity.this, permissionResults);
							}
						}
					});
		} catch (Exception je) {
			ExceptionTrack.getInstance().TrackLog(je);
		}
	}
}
