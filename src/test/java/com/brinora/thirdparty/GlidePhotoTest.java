package com.brinora.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.brinora.utils.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A profile photo the server names is loaded by Glide (CommonUtilities.loadGlideImage) into its ImageView. */
@RunWith(RobolectricTestRunner.class)
public class GlidePhotoTest {
    private HttpServer server;

    @Before
    public void servePhoto() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] photo = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/photos/M123.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, photo.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(photo);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void photoUrlIsLoadedIntoTheImageView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageView photo = new ImageView(context);
        photo.layout(0, 0, 40, 30);

        CommonUtilities.getInstance().loadGlideImage(context,
                "http://localhost:" + server.getAddress().getPort() + "/photos/M123.png", photo, -1, -1, 1, false, false);

        Drawable shown = null;
        for (int i = 0; i < 100 && !(shown instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = photo.getDrawable();
        }
        assertTrue("no photo shown", shown instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) shown).getBitmap().getWidth());
    }
}
