package com.brinora.edit;

import static com.brinora.edit.EditJobsTest.menu;
import static com.brinora.testing.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.view.managephoto.AddPhotoScreenNew;
import com.brinora.view.selfprofilegallery.SelfProfileGallery;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Managing one's photos from the menu's avatar: reorder, delete, set as the profile photo. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    private StandInServer server;
    /**
     * The member's PHOTOS array from the login; the tests expect the names added here to read back
     * from server.state.member's PHOTOS.
     */
    private JsonArray photos;

    @Before
    public void setUp() {
        server = StandIn.start();
        JsonObject me = StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        // A static field, so it is cleared here so that a value left by an earlier test in the
        // same JVM does not reach this test's home screen.
        HomeScreenActivity.profileInfo = null;
        photos = Json.arr(me, "PHOTOS");
        // Three names in the order a, b, c, which the tests index as 0 to 2; each also gets a
        // one-byte body in the server's photo store.
        for (String name : new String[]{"BRN100001-a.jpg", "BRN100001-b.jpg", "BRN100001-c.jpg"}) {
            photos.add(name);
            server.state.photos.put(name, new byte[]{1});
        }
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * Opens the screen from the avatar on the menu's home screen and builds it from the intent the
     * home screen started, waiting for the adapter because the tests call it directly.
     */
    private ManagePhotosActivity managePhotos() {
        HomeScreenActivity home = menu();
        home.findViewById(R.id.selfImageView).performClick();
        ManagePhotosActivity screen = Robolectric.buildActivity(ManagePhotosActivity.class, started(home, ManagePhotosActivity.class).intent).setup().get();
        StandIn.await(() -> screen.managePhotosAdapter != null);
        return screen;
    }

    /** The drag the item touch helper reports: the third photo moved to the front, then dropped. */
    @Test
    public void photoDraggedToTheFrontBecomesTheProfilePhoto() {
        ManagePhotosActivity screen = managePhotos();
        // Moving index 2 to 0 turns [a, b, c] into [c, a, b]; the drop that follows is the step
        // the test expects to send the new order to the server.
        screen.managePhotosAdapter.onItemMove(2, 0);
        screen.managePhotosAdapter.onItemDismiss();

        // Waits only for the first name, then checks the whole array so that a still comes before
        // b.
        StandIn.await(() -> "BRN100001-c.jpg".equals(Json.arr(server.state.member("BRN100001"), "PHOTOS").get(0).getAsString()));
        assertEquals("[\"BRN100001-c.jpg\",\"BRN100001-a.jpg\",\"BRN100001-b.jpg\"]", Json.arr(server.state.member("BRN100001"), "PHOTOS").toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoDeletedFromTheGridIsGone() {
        ManagePhotosActivity screen = managePhotos();
        RecyclerView grid = screen.findViewById(R.id.rv_add_photo);
        shadowOf(Looper.getMainLooper()).idle();
        // Deletes the photo at position 1 (b), and checks that the pressed control is at least 48
        // dp tall, that is 48 × density in pixels (48 px at density 1.0).
        assertTrue(Shown.press(grid.findViewHolderForAdapterPosition(1).itemView, screen.getString(R.string.del_photo)).getHeight() >= 48 * screen.getResources().getDisplayMetrics().density);
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.yes));

        StandIn.await(() -> screen.managePhotosAdapter.getItemCount() == 3);
        // With b gone, the server keeps the other two photos in their old order, a then c.
        assertEquals("[\"BRN100001-a.jpg\",\"BRN100001-c.jpg\"]", Json.arr(server.state.member("BRN100001"), "PHOTOS").toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The gallery choice is expected to start AddPhotoScreenNew, and the camera choice,
        // pressed from the same screen, a system image-capture intent.
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.Add_Photo));
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.photo_choose_gallery));
        started(screen, AddPhotoScreenNew.class);
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.Add_Photo));
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.nophoto_camera));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void photoOpenedInTheGalleryIsSetAsTheProfilePhoto() {
        ManagePhotosActivity screen = managePhotos();
        Shown.press(screen.mMosaicLayout.getChildAt(1), screen.getString(R.string.managephoto_tile)); // the second photo's tile, below the grid
        // Kept so that its target component can be checked once the primary photo has been set.
        Intent toGallery = shadowOf(screen).getNextStartedActivity();
        SelfProfileGallery gallery = Robolectric.buildActivity(SelfProfileGallery.class, toGallery).setup().get();
        // The gallery was opened from the second tile, so setting it as primary should move b to
        // the front of the server's list.
        Shown.press(gallery.getWindow().getDecorView(), gallery.getString(R.string.setprimary));

        StandIn.await(() -> "BRN100001-b.jpg".equals(Json.arr(server.state.member("BRN100001"), "PHOTOS").get(0).getAsString()));
        assertEquals(SelfProfileGallery.class.getName(), toGallery.getComponent().getClassName());

        Shown.press(gallery.getWindow().getDecorView(), gallery.getString(R.string.delete));
        ConnectivityManager cm = (ConnectivityManager) gallery.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capabilities object with nothing set leaves the active network without connectivity,
        // so the delete's Yes should give the network message and leave no dialog showing.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance()); // the network drops before Yes
        Shown.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gallery.getString(R.string.positive_button));
        assertEquals(gallery.getString(R.string.network_msg), ShadowToast.getTextOfLatestToast());
        assertFalse("a progress dialog stays over the gallery", ShadowDialog.getLatestDialog().isShowing());
    }
}
