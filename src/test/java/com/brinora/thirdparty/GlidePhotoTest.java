package com.brinora.thirdparty;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.utils.CommonUtilities;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member's photo on the stand-in server is loaded by Glide (CommonUtilities.loadGlideImage) into its ImageView. */
@RunWith(RobolectricTestRunner.class)
public class GlidePhotoTest {
    private StandInServer server;

    @Before
    public void uploadPhoto() throws Exception {
        server = StandIn.start();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40x30 JPEG drawn by ImageIO, stored under the file name that the test's URL asks for.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        server.state.photos.put("M123_1.jpg", jpeg.toByteArray());
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    @Test
    public void photoUrlIsLoadedIntoTheImageView() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView photo = new ImageView(context);
        // Lays the view out at the photo's size, so it has bounds before the image is loaded into
        // it.
        photo.layout(0, 0, 40, 30);

        CommonUtilities.getInstance().loadGlideImage(context,
                server.url() + "photos/M123_1.jpg", photo, -1, -1, 1, false, false);

        // await keeps idling the main looper until the view holds a BitmapDrawable; a width of 40
        // matches the served JPEG.
        StandIn.await(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }
}
