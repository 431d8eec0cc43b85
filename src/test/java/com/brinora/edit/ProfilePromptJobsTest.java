package com.brinora.edit;

import static com.brinora.testing.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.brinora.R;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.view.intermediate.IntermediateActivity;
import com.brinora.view.intermediate.IntermediatePopup;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The profile-completion prompt the home screen opens after a login (its "PageFor"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePromptJobsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** Gives the member every detail the completion prompts ask for, but the one named. */
    static void completeAllBut(JsonObject me, String missing) {
        Json.arr(me, "PHOTOS").add("BRN100001-a.jpg");
        for (String field : new String[]{"EDUCATIONDETAIL", "OCCUPATIONDETAIL", "FATHEROCCUPATION", "MOTHEROCCUPATION", "ABOUTFAMILY",
                "ABOUTPARTNER", "STAR"}) {
            me.addProperty(field, "Details of " + field.toLowerCase());
        }
        Json.obj(me, "HOROSCOPE").addProperty("BIRTHDATE", "1993-04-12");
        // Runs last so that the named key is absent even if it was filled above; a name that isn't
        // a top-level key of the member changes nothing.
        me.remove(missing);
    }

    /** The menu's completion bar offers the text prompt for the detail the member lacks, which saves it. */
    @Test
    public void menuCompletionBarPromptsForTheMissingDetail() {
        completeAllBut(server.state.member("BRN100001"), "FATHEROCCUPATION");
        HomeScreenActivity home = EditJobsTest.menu();
        home.findViewById(R.id.pbText).performClick();
        Intent toPrompt = started(home, IntermediatePopup.class).intent;
        // With only FATHEROCCUPATION removed, the bar is expected to choose the
        // father's-occupation prompt.
        assertEquals("pifather", toPrompt.getStringExtra("PageFor"));

        IntermediatePopup prompt = Robolectric.buildActivity(IntermediatePopup.class, toPrompt).setup().get();
        ((EditText) prompt.findViewById(R.id.interEdit)).setText("Retired teacher");
        Shown.press(prompt.getWindow().getDecorView(), prompt.getString(R.string.submit));
        StandIn.await(() -> "Retired teacher".equals(Json.str(server.state.member("BRN100001"), "FATHEROCCUPATION")));
    }

    /**
     * Skips the home screen and builds the prompt directly, with only the "PageFor" extra it
     * reads.
     */
    private IntermediateActivity prompt(String pageFor) {
        return Robolectric.buildActivity(IntermediateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntermediateActivity.class).putExtra("PageFor", pageFor)).setup().get();
    }

    @Test
    public void occupationDetailEnteredIsSaved() {
        IntermediateActivity screen = prompt("pioccupation");
        // Writes through the screen's binding rather than finding the view.
        screen.mBinding.interEdit.setText("Software engineer at a bank");
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.inter_pioccupation_cta));
        StandIn.await(screen::isFinishing);

        assertEquals("Software engineer at a bank", Json.str(server.state.member("BRN100001"), "OCCUPATIONDETAIL"));
        // The success toast is checked after the save, so the screen shows it on this path.
        assertEquals(screen.getString(R.string.interm_message_validated_before_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooShortDetailIsRefusedAndNothingSaved() {
        IntermediateActivity screen = prompt("pifather");
        // " Job " has five characters only if its spaces are counted; the test expects
        // min_five_char, so the spaces must not count toward the minimum.
        screen.mBinding.interEdit.setText(" Job ");
        // The father's prompt is submitted with the same button label as the occupation prompt.
        Shown.press(screen.getWindow().getDecorView(), screen.getString(R.string.inter_pioccupation_cta));

        assertEquals(screen.getString(R.string.min_five_char), ShadowToast.getTextOfLatestToast());
        // The screen stays open and the member's field stays empty, so a refused entry never
        // reaches the server.
        assertTrue(!screen.isFinishing() && Json.str(server.state.member("BRN100001"), "FATHEROCCUPATION").isEmpty());
    }
}
