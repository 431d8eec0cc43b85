package com.brinora.values;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.net.Uri;
import android.graphics.drawable.Drawable;

import com.brinora.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

/**
 * The code writes some resource ids as numbers: HomeScreenActivity finds the pager's fragment by the tag
 * "android:switcher:2131363468:n", the photo screens mark the add-photo tile by ".../2131230823" and skip the
 * status tiles 2131230829 / 2131230830, and the live-chat classes look views up through c.c.a.a.id.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceValuesTest {

    @Test
    public void numbersWrittenInTheCodeAreTheResourcesTheyMean() {
        assertEquals(2131363468, R.id.pagerformatches);
        assertEquals(2131230823, R.drawable.add_photo);
        assertEquals(2131230829, R.drawable.add_photo_set_as_main_photo);
        assertEquals(2131230830, R.drawable.add_photo_undervalidation);
        assertEquals(2131361901, R.id.agentImage);
        assertEquals(2131362120, R.id.compImage);
    }

    @Test
    public void addPhotoTileUriOpensThePlaceholderImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the tile ManagePhotosActivity / ManagePhotosAdapter add to the photo list
        Uri tile = Uri.parse("android.resource://" + context.getPackageName() + "/2131230823");
        assertEquals("add_photo", context.getResources().getResourceEntryName(Integer.parseInt(tile.getLastPathSegment())));
        try (InputStream in = context.getContentResolver().openInputStream(tile)) {
            assertNotNull(in);
        }
        Drawable status = context.getDrawable(2131230830);
        assertNotNull(status);
    }

    @Test
    public void dashboardTitlesTakeTheArgumentsTheAdapterPasses() {
        Context context = RuntimeEnvironment.getApplication();
        // DashboardAdapter formats a compatible-matches title of more than one profile with two arguments only
        assertEquals("3 compatible matches", String.format(context.getString(R.string.dash_exclusive_title), "3", "es"));
        // and the pending-response titles with a plural and a verb
        assertEquals("1 member is waiting for your response", String.format(context.getString(R.string.dash_wfr_title), "1", "", "is"));
        assertEquals("2 members are yet to respond to your interest", String.format(context.getString(R.string.dash_ytr_title), "2", "s", "are"));
    }
}
