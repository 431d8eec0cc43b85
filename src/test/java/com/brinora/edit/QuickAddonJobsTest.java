package com.brinora.edit;

import static com.brinora.testing.StandIn.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.PaymentCardsActivity;
import com.brinora.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import javax.imageio.ImageIO;

/** The home screen's quick add-on button, offered for what the member lacks or can buy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickAddonJobsTest {

    /**
     * Gives each test fresh files that JUnit deletes afterwards; the refused-file test writes its
     * text file and its small JPEG here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // These statics outlive a single test under the same runner: the paid status is set to "0"
        // (unpaid), and profileInfo is cleared so a profile from an earlier test is not reused.
        Constants.SESSPAIDSTATUS = "0";
        HomeScreenActivity.profileInfo = null;
        // Both storage permissions are granted up front, so the gallery pick meets them already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** The home screen, once the profile info has told what the quick add-on offers. */
    private HomeScreenActivity home() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // The wait needs two things: the profile info has stored AstroProductId "202" (the same id
        // the astro-match test expects in the payment bundle), and the menu layout is shown, so
        // pressEntry has a button to press.
        StandIn.await(() -> "202".equals(SharedPreferenceData.getInstance().getDataInSharedPreferences(home, "AstroProductId"))
                && home.fabMenuLay.isShown());
        return home;
    }

    /** Opens the quick add-on menu and presses its entry. */
    private static void pressEntry(HomeScreenActivity home, int entry) {
        // The menu must be open before its entries exist; the entry is then looked up by its label
        // across the whole decor view.
        Shown.press(home.fabMenu, home.getString(R.string.quick_addon));
        Shown.press(home.getWindow().getDecorView(), home.getString(entry));
    }

    /** Picks the file in the gallery the photo entry opens; the server's answer shows as a toast. */
    private void pickFromGallery(HomeScreenActivity home, Uri picked) {
        pressEntry(home, R.string.Add_Photo);
        Shown.press(home.popupWindow.getContentView(), home.getString(R.string.nophoto_gallery));
        // The gallery button starts a chooser for a result; that recorded request is what the
        // picked Uri is delivered back to.
        IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // Clearing toasts before the result comes back means the caller's await only matches a
        // toast raised by this pick. The refused-file test picks twice in a row.
        ShadowToast.reset();
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void galleryPhotoFromTheQuickAddonIsUploaded() throws Exception {
        // Registers DeviceGallery under the MediaStore authority, so the content Uri ending in "1"
        // is answered by it rather than by an empty media store.
        Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);
        HomeScreenActivity home = home();
        pickFromGallery(home, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));

        StandIn.await(() -> home.getString(R.string.image_upload_response).equals(ShadowToast.getTextOfLatestToast()));
        // The member's first PHOTOS entry names the stored upload; its bytes must equal the file
        // DeviceGallery served.
        String uploaded = Json.arr(server.state.member("BRN100001"), "PHOTOS").get(0).getAsString();
        assertArrayEquals(Files.readAllBytes(DeviceGallery.photo.toPath()), server.state.photos.get(uploaded));
    }

    /** A file that is no JPG, PNG or GIF image, and a photo below the least size, are refused with the app's messages. */
    @Test
    public void fileThatIsNoPhotoOrTooSmallIsRefused() throws Exception {
        File notes = folder.newFile("notes.jpg");
        // A text file with a .jpg name, so the name alone does not pass it as a photo.
        Files.write(notes.toPath(), "shopping list".getBytes());
        HomeScreenActivity home = home();
        pickFromGallery(home, Uri.fromFile(notes));
        StandIn.await(() -> home.getString(R.string.photo_extension_720).equals(ShadowToast.getTextOfLatestToast()));

        File small = folder.newFile("small.jpg");
        // A real JPEG of 160 by 90 pixels, a readable image that is still refused for its size.
        ImageIO.write(new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB), "jpg", small);
        pickFromGallery(home, Uri.fromFile(small));
        StandIn.await(() -> home.getString(R.string.min_photo_721).equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused pick may have added a photo on the server.
        assertEquals(0, Json.arr(server.state.member("BRN100001"), "PHOTOS").size());
    }

    @Test
    public void parentContactEntryOpensTheParentNumberScreen() {
        HomeScreenActivity home = home();
        pressEntry(home, R.string.quick_addon_parent_contact);

        // The parent-number screen is started with CallFrom "2".
        assertEquals("2", started(home, EditMobileno.class).intent.getStringExtra("CallFrom"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void astroMatchEntryOffersTheAddonTheServerSells() {
        HomeScreenActivity home = home();
        pressEntry(home, R.string.title_astro_match_desc);

        Intent pay = started(home, PaymentCardsActivity.class).intent;
        // The payment screen gets its product in a serializable HashMap inside the payBundle
        // extra; "202" is the id home() waits for.
        assertEquals("202", ((HashMap<String, String>) pay.getBundleExtra("payBundle").getSerializable("HashMap")).get("PRODUCTID"));
    }
}
