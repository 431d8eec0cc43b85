package com.brinora.edit;

import static com.brinora.edit.EditJobsTest.menu;
import static com.brinora.edit.EditJobsTest.shows;
import static com.brinora.edit.EditJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.brinora.R;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Partner preferences from the menu's "Edit partner preference", against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PartnerPreferenceJobsTest {

    private static final String PARTNER = "Someone kind who likes the outdoors and values family.";

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "M100001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void partnerDescriptionEditedShowsOnTheProfile() {
        HomeScreenActivity home = menu();
        home.findViewById(R.id.ln_editProfile_partner).performClick();
        ViewProfileActivity own = Robolectric.buildActivity(ViewProfileActivity.class, started(home, ViewProfileActivity.class).intent).setup().get();
        StandIn.await(() -> own.findViewById(R.id.aboutmypartner_edit) != null && own.findViewById(R.id.aboutmypartner_edit).isShown());
        own.findViewById(R.id.aboutmypartner_edit).performClick();
        IntentForResult toEdit = started(own, EditProfileActivity.class);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, toEdit.intent).setup().get();

        ((EditText) edit.findViewById(R.id.partnerselfdesc)).setText(PARTNER);
        edit.findViewById(R.id.save).performClick();
        StandIn.await(edit::isFinishing);
        shadowOf(own).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertEquals(PARTNER, Json.str(server.state.member("M100001"), "ABOUTPARTNER"));
        StandIn.await(() -> shows(own.getWindow().getDecorView(), PARTNER));
    }
}
