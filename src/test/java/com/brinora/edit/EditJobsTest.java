/*
 * Drives the profile editing, photo upload, horoscope, email and trust badge screens under
 * Robolectric, each test starting from a logged-in member and checking the server's state
 * afterwards. setUp gives the device a connected network, starts the server and logs in, and
 * tearDown stops that server. When a screen starts another, the test builds the started screen
 * from the recorded intent and hands its result back with receiveResult, because Robolectric only
 * records started activities. The helpers menu, ownProfile, edit and save form the common path,
 * with edit keeping the started intent in toEdit for save to use.
 */
package com.brinora.edit;

import static com.brinora.testing.StandIn.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.HoroscopeActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.home.RefinePickerTest;
import com.brinora.ui.fragments.CommonRefineSearch_Fragment;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;
import com.brinora.view.editprofile.EditEmailId;
import com.brinora.view.editprofile.HoroscopeGenration;
import com.brinora.view.managephoto.AddPhotoScreenNew;
import com.brinora.view.managephoto.ChooseProfilePictureNew;
import com.brinora.view.trustbagde.CameraActivity;
import com.brinora.view.trustbagde.TrustBadgeActivity;
import com.brinora.view.trustbagde.TrustImagePreviewActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The edit area's jobs, each from the menu after a login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {

    /**
     * Created fresh for each test in setUp; assertions read its state, and a few tests seed that
     * state before any screen loads.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Gives the shadowed active network the INTERNET capability first, so connectivity checks
        // made through NetworkCapabilities see a connected device.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The server must be running before login, which is handed this instance.
        server = StandIn.start();
        // Every assertion below reads the server's record for this same member id.
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * Two sections edited by tapping their labelled fields and Save: religious details (caste,
     * star and raasi picked, the dosham answered Yes and the doshams specified in the multi-choice
     * picker) and family details (brothers and sisters picked, the father's occupation typed); the
     * profile shows the caste, the star and the doshams by their names.
     */
    @Test
    public void twoSectionsEditedByTheirLabelledFieldsAreSavedAndShown() {
        ViewProfileActivity own = ownProfile();
        EditProfileActivity religious = edit(own, R.id.religiousdetails_edit);
        field(religious, "Caste").performClick();
        pick(religious, "Nadar");
        // Waits for the pick to land in the Caste field before tapping the next field, so the
        // later lookups see the updated form.
        StandIn.await(() -> "Nadar".equals(((TextView) field(religious, "Caste")).getText().toString()));
        field(religious, "Star").performClick();
        pick(religious, "Rohini");
        field(religious, "Raasi").performClick();
        pick(religious, "Vrishabha");
        field(religious, "Dosham").performClick();
        pick(religious, "Yes");
        field(religious, "Specified dosham").performClick();
        // The form then joins the ticked names with a comma and a space, in ticking order, as the
        // next line checks.
        tick(religious, "Chevvai dosham", "Rahu dosham");
        assertEquals("Chevvai dosham, Rahu dosham", ((TextView) field(religious, "Specified dosham")).getText().toString());
        save(own, religious);

        // A second edit screen from the same profile; save has already handed back the first
        // result, so toEdit now holds this screen's intent.
        EditProfileActivity family = edit(own, R.id.memberfamilyinfo_edit);
        field(family, "Number of brothers").performClick();
        pick(family, "2");
        field(family, "Brothers married").performClick();
        pick(family, "1");
        field(family, "Number of sisters").performClick();
        pick(family, "None");
        ((EditText) field(family, "Father's occupation")).setText("Retired teacher");
        save(own, family);

        // The server stores the picked brothers count as the string "2".
        assertEquals("2", Json.str(server.state.member("BRN100001"), "BROTHERS"));
        View profile = own.getWindow().getDecorView();
        // All four texts must appear together, which only happens once the profile has reloaded
        // after both saves.
        StandIn.await(() -> shows(profile, "Retired teacher") && shows(profile, "Nadar") && shows(profile, "Rohini") && shows(profile, "Chevvai dosham, Rahu dosham"));
    }

    /** A member living in Chennai (Tamil Nadu) picks Kerala as the state; the City row then offers Kerala's Kochi, and both are saved. */
    @Test
    public void newResidingStateOffersItsCitiesInTheSameEdit() {
        ViewProfileActivity own = ownProfile();
        EditProfileActivity location = edit(own, R.id.location_edit);
        // The form is ready only once the member's current city has loaded from the server.
        StandIn.await(() -> "Chennai".equals(((TextView) field(location, "City")).getText().toString()));
        // The state is pressed by the value it shows, which opens the right menu's list of states.
        Shown.press(location.getWindow().getDecorView(), "Tamil Nadu");
        pick(location, "Kerala");
        Shown.press((View) Shown.find(location.getWindow().getDecorView(), "City").getParent(), ""); // the City row's field, emptied by the new state
        pick(location, "Kochi");
        Shown.press((View) Shown.find(location.getWindow().getDecorView(), "Resident status").getParent(), ""); // asked for, as the member has no citizenship
        pick(location, "Citizen");
        save(own, location);
        StandIn.await(() -> shows(own.getWindow().getDecorView(), "Kerala") && shows(own.getWindow().getDecorView(), "Kochi")); // as the stand-in now holds them
    }

    /** The lifestyle's hobbies ticked in their multi-choice picker read back by their names on the profile and the form. */
    @Test
    public void hobbiesTickedReadBackByTheirNames() {
        ViewProfileActivity own = ownProfile();
        EditProfileActivity lifestyle = edit(own, R.id.memberlifestyle_edit);
        field(lifestyle, "Hobbies").performClick();
        tick(lifestyle, "Reading", "Cooking");
        save(own, lifestyle);

        // The profile reloads after the save and shows the hobbies joined in ticking order.
        StandIn.await(() -> shows(own.getWindow().getDecorView(), "Reading, Cooking"));
        EditProfileActivity reopened = edit(own, R.id.memberlifestyle_edit);
        // A new edit screen reads the hobbies back from the server, not from the screen that was
        // just closed.
        StandIn.await(() -> "Reading, Cooking".equals(((TextView) field(reopened, "Hobbies")).getText().toString()));
    }

    @Test
    public void shortAboutMeIsRefusedAndNothingSaved() {
        EditProfileActivity edit = edit(ownProfile(), R.id.moreabtme_edit);
        ((EditText) field(edit, "About me")).setText("  Engineer in Chennai.  ");
        press(edit, "Save");

        // The refusal is shown as a toast carrying the screen's validation string.
        assertEquals(edit.getString(R.string.edit_aboutme_validate), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("Engineer in Chennai.", ((EditText) edit.findViewById(R.id.aboutmedesc)).getText().toString());
        // The server still holds the earlier text, so nothing was sent.
        assertEquals("I work as an engineer in Chennai.", Json.str(server.state.member("BRN100001"), "ABOUT"));
    }

    /** The gallery's photo (a content URI of the media store) reaches the server byte for byte. */
    @Test
    public void galleryPhotoIsUploadedAndListed() throws Exception {
        // Registers DeviceGallery under the media store's authority, so queries on MediaStore URIs
        // reach its single row.
        Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);
        // Opening the row's content URI, the external images URI with the row's _ID 1 appended,
        // yields a fresh stream of the photo file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), DeviceGallery::open);
        // Granted up front so the gallery flow is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeScreenActivity home = menu();
        home.findViewById(R.id.selfImageView).performClick();
        ManagePhotosActivity photos = Robolectric.buildActivity(ManagePhotosActivity.class, started(home, ManagePhotosActivity.class).intent).setup().get();
        // The photo list loads from the server before Add Photo can be pressed.
        StandIn.await(() -> photos.galleryModel != null);

        Shown.press(photos.getWindow().getDecorView(), photos.getString(R.string.Add_Photo));
        // Add Photo opens a dialog, and its gallery choice starts the album screen.
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), photos.getString(R.string.photo_choose_gallery));
        IntentForResult toAlbums = started(photos, AddPhotoScreenNew.class);
        AddPhotoScreenNew albums = Robolectric.buildActivity(AddPhotoScreenNew.class, toAlbums.intent).setup().get();
        GridView albumGrid = albums.findViewById(R.id.fragment_create_gallery_listview);
        // getView builds a new cell for position 1 from the adapter, and clicking it starts the
        // photo chooser.
        albumGrid.getAdapter().getView(1, null, albumGrid).performClick();
        IntentForResult toPhotos = started(albums, ChooseProfilePictureNew.class);
        ChooseProfilePictureNew choose = Robolectric.buildActivity(ChooseProfilePictureNew.class, toPhotos.intent).setup().get();
        GridView photoGrid = choose.findViewById(R.id.gridGallery);
        // Position 0 is the gallery's one photo, selected through its queue image.
        photoGrid.getAdapter().getView(0, null, photoGrid).findViewById(R.id.imgQueue).performClick();
        Shown.press(choose.getWindow().getDecorView(), choose.getString(R.string.choose_picture_upload));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The upload's result dialog is known by its tv_enable view, which a dialog shown earlier
        // lacks.
        StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_enable) != null);
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok"); // the upload's result
        // Results are handed back innermost first: the chooser's to the album screen, then the
        // album screen's to the photo list, as the screens would close on a device.
        shadowOf(albums).receiveResult(toPhotos.intent, shadowOf(choose).getResultCode(), new Intent());
        shadowOf(photos).receiveResult(toAlbums.intent, shadowOf(albums).getResultCode(), new Intent());

        // The server names the upload and stores its bytes in state.photos under that name.
        String uploaded = server.state.member("BRN100001").getAsJsonArray("PHOTOS").get(0).getAsString();
        StandIn.await(() -> photos.listOfImages_name.contains(uploaded));
        assertArrayEquals(java.nio.file.Files.readAllBytes(DeviceGallery.photo.toPath()), server.state.photos.get(uploaded));
    }

    /** The birth place and chart style, each picked from its list at the first tap, make the horoscope. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void horoscopeIsGeneratedFromTheBirthDetails() {
        ViewProfileActivity own = ownProfile();
        own.findViewById(R.id.tvAddHoroscope).performClick();
        IntentForResult toHoroscope = started(own, HoroscopeGenration.class);
        HoroscopeGenration screen = Robolectric.buildActivity(HoroscopeGenration.class, toHoroscope.intent).setup().get();
        // A minutes spinner with 60 entries marks the form as filled.
        StandIn.await(() -> screen.mBinding.spinMin.getCount() == 60);

        // Hour position 5 and minute position 30 give the 06:30 AM asserted below.
        screen.mBinding.spinHour.setSelection(5);
        screen.mBinding.spinMin.setSelection(30);
        View form = screen.getWindow().getDecorView();
        // Each pair holds a field's label and the value to pick, pressed in array order.
        for (String[] pick : new String[][]{{screen.getString(R.string.horo_country_of_birth), "Sri Lanka"}, {screen.getString(R.string.horo_state_of_birth), "Western"},
                {screen.getString(R.string.horo_city_of_birth), "Colombo"}, {screen.getString(R.string.horo_chart_style), "South Indian"}}) {
            Shown.press(form, pick[0]); // its list opens at the first tap
            RefinePickerTest.frames(form);
            // The value is pressed only once the opened list shows it.
            StandIn.await(() -> Shown.shows(form, pick[1]));
            Shown.press(form, pick[1]);
            RefinePickerTest.frames(form);
        }
        Shown.press(form, screen.getString(R.string.horo_generate));
        // Generating closes the screen once the server has answered.
        StandIn.await(screen::isFinishing);

        JsonObject horoscope = server.state.member("BRN100001").getAsJsonObject("HOROSCOPE");
        assertEquals("1993-04-12", Json.str(horoscope, "BIRTHDATE"));
        assertEquals("06:30 AM", Json.str(horoscope, "BIRTHTIME"));
        // The country is sent as a code, while the city is sent by name.
        assertEquals("195", Json.str(horoscope, "BIRTHCOUNTRY"));
        assertEquals("Colombo", Json.str(horoscope, "BIRTHCITY"));
        assertEquals("1", Json.str(horoscope, "CHARTSTYLE")); // South Indian, keyed from 0 in the list's order
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // opened again, the form shows the chart style picked and sends it on
        HoroscopeGenration again = Robolectric.buildActivity(HoroscopeGenration.class, toHoroscope.intent).setup().get();
        StandIn.await(() -> "South Indian".equals(again.mBinding.tvChartStyle.getText().toString()));
        Shown.press(again.getWindow().getDecorView(), again.getString(R.string.horo_generate));
        StandIn.await(again::isFinishing);
        assertEquals("1", Json.str(server.state.member("BRN100001").getAsJsonObject("HOROSCOPE"), "CHARTSTYLE"));

        // her horoscope page names each detail, the place and the chart
        shadowOf(own).receiveResult(toHoroscope.intent, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        Shown.press(own.getWindow().getDecorView(), own.getString(R.string.vp_view_horo));
        // The HoroUrl extra is URL-encoded; decoding it as UTF-8 lets the plain-text details below
        // match.
        String page = java.net.URLDecoder.decode(started(own, HoroscopeActivity.class).intent.getStringExtra("HoroUrl"), java.nio.charset.StandardCharsets.UTF_8);
        for (String detail : new String[]{"Date of birth: 12 Apr 1993", "Time of birth: 06:30 AM", "City of birth: Colombo", "State of birth: Western",
                "Country of birth: Sri Lanka", "Chart style: South Indian"}) {
            // The page is the assertion message, so a failure shows what was sent.
            assertTrue(page, page.contains(detail));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void horoscopePickedFromTheGalleryIsUploaded() throws Exception {
        ViewProfileActivity own = ownProfile();
        own.findViewById(R.id.tvAddHoroscope).performClick();
        HoroscopeGenration screen = Robolectric.buildActivity(HoroscopeGenration.class, started(own, HoroscopeGenration.class).intent).setup().get();
        StandIn.await(() -> screen.mBinding.spinMin.getCount() == 60);
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.horo_upload));
        // This is the pick intent the upload button started; the next line checks its action.
        IntentForResult toGallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, toGallery.intent.getAction());
        java.io.File chart = java.io.File.createTempFile("horoscope", ".jpg");
        // A four-byte file, so the length asserted on the server matches exactly what was written.
        java.nio.file.Files.write(chart.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The file's URI comes back as the gallery's pick, which the screen then uploads.
        shadowOf(screen).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chart)));
        StandIn.await(screen::isFinishing);

        String file = Json.str(server.state.member("BRN100001").getAsJsonObject("HOROSCOPE"), "FILE");
        assertEquals(4, server.state.photos.get(file).length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void malformedEmailIsRefusedByTheScreen() {
        ViewProfileActivity own = ownProfile();
        own.findViewById(R.id.tvEditEmail).performClick();
        EditEmailId screen = Robolectric.buildActivity(EditEmailId.class, started(own, EditEmailId.class).intent).setup().get();
        // The server's email must show before the field is replaced by text with no at sign.
        StandIn.await(() -> "arjun@example.com".equals(screen.mBinding.editEmailTxtbx.getText().toString()));

        screen.mBinding.editEmailTxtbx.setText("arjun.example.com");
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.edit_save));

        // The refusal is the input layout's error text, read as a string.
        assertEquals(screen.getString(R.string.error_validemail), String.valueOf(screen.mBinding.EditEmailSection.getError()));
        // The server keeps the earlier email.
        assertEquals("arjun@example.com", Json.str(server.state.member("BRN100001"), "EMAIL"));
    }

    /**
     * The trust badge's ID: the camera, turned once while it shows, takes the picture and the preview uploads it. Robolectric's
     * camera stand-in is the android.hardware.Camera one, which the camera screen uses on a device
     * before Lollipop (camera2 under Robolectric delivers no frames): the device reports KitKat while
     * the camera screen runs, and the test shows the preview surface to the camera as the display would.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trustBadgeIdIsPhotographedAndUploaded() {
        // Camera and storage are granted so neither screen stops to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeScreenActivity home = menu();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.menu_trust));
        TrustBadgeActivity trust = Robolectric.buildActivity(TrustBadgeActivity.class, started(home, TrustBadgeActivity.class).intent).setup().get();
        View licence = trust.findViewById(R.id.identity).findViewById(R.id.btnOne);
        // The licence button shows only after the trust screen has loaded its state.
        StandIn.await(() -> licence.getVisibility() == View.VISIBLE);
        Shown.press(trust.findViewById(R.id.identity), trust.getString(R.string.tittle_licence));
        IntentForResult toCamera = started(trust, CameraActivity.class);

        // Saved so the finally block restores the real level even if an assertion inside fails;
        // otherwise later code would keep reading KitKat.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        CameraActivity camera;
        try {
            ActivityController<CameraActivity> screen = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup();
            screen.recreate(); // the user turns the phone before taking the picture
            camera = screen.get();
            // a screen whose camera view cannot be restored never gets through its creation (a device stops the app)
            assertEquals(Lifecycle.State.RESUMED, camera.getLifecycle().getCurrentState());
            SurfaceView preview = camera.findViewById(R.id.surfaceView);
            // Each callback the camera screen registered on the fake holder is told the surface
            // exists, passing the view's holder.
            for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(preview.getHolder());
            }
            // Two seconds of main-looper time let the camera open and start its preview before the
            // capture is pressed.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Shown.press(camera.getWindow().getDecorView(), camera.getString(R.string.camera_capture));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        IntentForResult toPreview = started(camera, TrustImagePreviewActivity.class);
        TrustImagePreviewActivity upload = Robolectric.buildActivity(TrustImagePreviewActivity.class, toPreview.intent).setup().get();
        TextView label = (TextView) ((ViewGroup) upload.findViewById(R.id.llUpload)).getChildAt(0);
        // The upload label must be shown with its text before the row is clicked.
        assertTrue(label.isShown() && upload.getString(R.string.trust_preview_upload).equals(label.getText().toString()));
        upload.findViewById(R.id.llUpload).performClick();
        StandIn.await(upload::isFinishing);
        // The preview's result goes back to the camera screen, which then finishes with RESULT_OK,
        // as asserted next.
        shadowOf(camera).receiveResult(toPreview.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());

        JsonObject identity = server.state.member("BRN100001").getAsJsonObject("TRUST").getAsJsonObject("IDENTITY");
        assertEquals("2", Json.str(identity, "TYPE"));
        // The trust screen takes the camera's result and updates the identity line's status.
        shadowOf(trust).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        TextView status = trust.findViewById(R.id.identity).findViewById(R.id.txtContentThree);
        StandIn.await(() -> "Front side uploaded".equals(status.getText().toString()));
    }

    /** The professional badge's line for an employment proof sent tells its status. */
    @Test
    public void trustBadgeTellsTheEmploymentProofStatus() {
        // Seeds the member's professional trust record with a TYPE2 file name before any screen
        // loads, so the trust screen finds an employment proof already sent.
        Json.obj(Json.obj(server.state.member("BRN100001"), "TRUST"), "PROFESSIONAL").addProperty("TYPE2", "BRN100001-trust-1.jpg");
        HomeScreenActivity home = menu();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.menu_trust));
        TrustBadgeActivity trust = Robolectric.buildActivity(TrustBadgeActivity.class, started(home, TrustBadgeActivity.class).intent).setup().get();
        TextView status = trust.findViewById(R.id.professional).findViewById(R.id.txtContentThree);
        // The line fills in only after the server answers, so the wait needs non-empty text, not
        // just a shown view.
        StandIn.await(() -> status.isShown() && status.getText().length() > 0);
        assertEquals("Your employment proof is being verified", status.getText().toString());
    }

    /** The home screen after the login, its menu tab shown. */
    static HomeScreenActivity menu() {
        // The field is static, so it is cleared first; otherwise the wait could pass on a profile
        // left by an earlier home screen.
        HomeScreenActivity.profileInfo = null;
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        // Selects the bottom navigation item whose id is 4, the menu tab.
        home.navigationTab.setSelectedItemId(4);
        // Idles so the tab's content is in place before the caller presses anything.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The menu's edit profile: one's own profile, loaded. */
    static ViewProfileActivity ownProfile() {
        HomeScreenActivity home = menu();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.menu_edit_profile));
        ViewProfileActivity own = Robolectric.buildActivity(ViewProfileActivity.class, started(home, ViewProfileActivity.class).intent).setup().get();
        // The about-me section's Edit link being shown marks the profile as loaded.
        StandIn.await(() -> own.findViewById(R.id.moreabtme_edit) != null && own.findViewById(R.id.moreabtme_edit).isShown());
        return own;
    }


    /** The edit screen last opened from one's own profile. */
    private static IntentForResult toEdit;

    /** Presses the section's Edit link on one's own profile as shown: the edit screen it opens. */
    static EditProfileActivity edit(ViewProfileActivity own, int pencil) {
        // The section's Edit link is found through the pencil view's parent, so the pencil must be
        // present and shown first.
        StandIn.await(() -> own.findViewById(pencil) != null && own.findViewById(pencil).isShown());
        Shown.press((View) own.findViewById(pencil).getParent(), own.getString(R.string.edit_txt)); // the section's Edit, beside its title
        toEdit = started(own, EditProfileActivity.class);
        return Robolectric.buildActivity(EditProfileActivity.class, toEdit.intent).setup().get();
    }

    /** Presses Save as shown; the profile takes the edit screen's result and reloads. */
    static void save(ViewProfileActivity own, EditProfileActivity edit) {
        press(edit, "Save");
        // The screen finishes only after the server accepts the save, so the result is read after
        // this wait.
        StandIn.await(edit::isFinishing);
        shadowOf(own).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** The field under its label on the screen, shown with a size a finger can press. */
    static View field(Activity screen, String label) {
        // Runs 100 ms of main-looper work so posted layout and loads settle before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View caption = Shown.find(screen.getWindow().getDecorView(), label);
        ViewGroup row = (ViewGroup) caption.getParent();
        // The field must be the caption's next sibling in the same parent; a caption at index k
        // gives the child at k + 1.
        View value = row.getChildAt(row.indexOfChild(caption) + 1);
        // A width and height above zero prove the field has been laid out, not just added.
        assertTrue(label + " has its field shown with a size", value.isShown() && value.getWidth() > 0 && value.getHeight() > 0);
        return value;
    }

    /** Presses the control showing the text (or holding the text that shows it), once shown with a size. */
    static void press(Activity screen, String text) {
        RefinePickerTest.press(screen.getWindow().getDecorView(), text);
    }

    /** Taps the boxes of the values in the edit screen's multi-choice picker, once its list is in, then Done. */
    static void tick(EditProfileActivity screen, String... values) {
        shadowOf(Looper.getMainLooper()).idle();
        // The right sliding frame can hold other fragments, so the wait needs the multi-choice
        // fragment there and its list to have an adapter.
        StandIn.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.editprofile_right_sliding_frameLayout) instanceof CommonRefineSearch_Fragment
                && ((CommonRefineSearch_Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.editprofile_right_sliding_frameLayout)).listView.getAdapter() != null);
        CommonRefineSearch_Fragment picker = (CommonRefineSearch_Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.editprofile_right_sliding_frameLayout);
        for (String value : values) {
            // Boxes are tapped in the order given, which sets the order the form joins them in.
            RefinePickerTest.tapBox(picker.listView, value);
        }
        RefinePickerTest.press(picker.getView(), "Done");
    }

    /** Picks the row showing the text in the edit screen's right menu, once the server's list is in. */
    static void pick(EditProfileActivity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // The list must hold at least one row, which means the server's values are in.
        StandIn.await(() -> menuList(screen) != null && menuList(screen).getAdapter() != null && menuList(screen).getAdapter().getCount() > 0);
        ListView list = menuList(screen);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // With no view to reuse, getView builds a new row for each position, used both to
            // match the text and as the clicked view.
            View row = list.getAdapter().getView(i, null, list);
            // Rows are scanned from position 0 and matched by substring, so the first row whose
            // text contains the value is taken.
            if (shows(row, text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                // Idles so the pick's effect on the form runs before the caller looks again.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row contains the text; the error names it.
        throw new AssertionError("the list has no " + text);
    }

    private static ListView menuList(EditProfileActivity screen) {
        Fragment menu = screen.getSupportFragmentManager().findFragmentById(R.id.editprofile_right_sliding_frameLayout);
        // Null while another fragment, or none, fills the frame, so the wait in pick keeps
        // polling.
        return menu instanceof Common_RightMenu_Fragment ? ((Common_RightMenu_Fragment) menu).reg_listView : null;
    }

    /** Whether a text view under the view shows the text. */
    static boolean shows(View view, String text) {
        // EditText is a TextView, so typed text counts, and a match on part of the text is enough.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Searches children depth first and stops at the first match; a view that is neither a
        // TextView nor a ViewGroup never matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
