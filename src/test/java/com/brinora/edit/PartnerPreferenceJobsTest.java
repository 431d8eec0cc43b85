package com.brinora.edit;

import static com.brinora.edit.EditJobsTest.menu;
import static com.brinora.edit.EditJobsTest.shows;
import static com.brinora.testing.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.StrictFilterActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.utils.CommonUtilities;
import com.brinora.view.settings.PrivacySettings;
import com.brinora.view.whocanseeme.WhoCanSeeMe;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Partner preferences from the menu's "Edit partner preference", against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PartnerPreferenceJobsTest {

    private static final String PARTNER = "Someone kind who likes the outdoors and values family.";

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

    @Test
    public void partnerDescriptionEditedShowsOnTheProfile() {
        HomeScreenActivity home = menu();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.menu_edit_partner));
        ViewProfileActivity own = Robolectric.buildActivity(ViewProfileActivity.class, started(home, ViewProfileActivity.class).intent).setup().get();
        StandIn.await(() -> own.findViewById(R.id.aboutmypartner_edit) != null && own.findViewById(R.id.aboutmypartner_edit).isShown());
        own.findViewById(R.id.aboutmypartner_edit).performClick();
        IntentForResult toEdit = started(own, EditProfileActivity.class);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, toEdit.intent).setup().get();

        ((EditText) edit.findViewById(R.id.partnerselfdesc)).setText(PARTNER);
        edit.findViewById(R.id.save).performClick();
        StandIn.await(edit::isFinishing);
        shadowOf(own).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertEquals(PARTNER, Json.str(server.state.member("BRN100001"), "ABOUTPARTNER"));
        StandIn.await(() -> shows(own.getWindow().getDecorView(), PARTNER));
    }

    /** The partner's age range picked from the right menu's lists: the one chosen is saved (20011). */
    @Test
    public void partnerAgeChosenIsSaved() {
        EditProfileActivity edit = partnerBasics();
        pickAge(edit, R.id.edit_partner_txt_age_to_value, "30");
        edit.findViewById(R.id.save).performClick();
        StandIn.await(edit::isFinishing);

        JsonObject partner = server.state.member("BRN100001").getAsJsonObject("PARTNER");
        assertEquals("30", Json.str(partner, "AGETO"));
        assertEquals("22", Json.str(partner, "AGEFROM"));
    }

    @Test
    public void partnerAgeToBelowAgeFromIsRefused() {
        EditProfileActivity edit = partnerBasics();
        pickAge(edit, R.id.edit_partner_txt_age_to_value, "21");
        edit.findViewById(R.id.save).performClick();

        assertEquals(edit.getString(R.string.pp_valid_basic_validation), ShadowToast.getTextOfLatestToast());
        assertEquals("32", Json.str(server.state.member("BRN100001").getAsJsonObject("PARTNER"), "AGETO"));
    }

    private IntentForResult toStrict;
    /** The profile page the strict filter was last opened from (a save reloads the page). */
    private ViewProfileFragment shown;

    /** The partner preferences' strict filter, from one's own profile once a page of it has the server's answer. */
    private StrictFilterActivity strictFilter(ViewProfileActivity own) {
        ViewProfileFragment[] page = new ViewProfileFragment[1];
        StandIn.await(() -> {
            for (Fragment f : own.getSupportFragmentManager().getFragments()) {
                page[0] = f != shown && f instanceof ViewProfileFragment && ((ViewProfileFragment) f).vpModelNew != null ? (ViewProfileFragment) f : page[0];
            }
            return page[0] != null && page[0].txtManageStrictFilter.isShown();
        });
        shown = page[0];
        page[0].txtManageStrictFilter.performClick();
        toStrict = started(own, StrictFilterActivity.class);
        StrictFilterActivity strict = Robolectric.buildActivity(StrictFilterActivity.class, toStrict.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return strict;
    }

    /** The switch of the strict filter's row titled so. */
    private static SwitchCompat strictSwitch(StrictFilterActivity strict, String title) {
        RecyclerView rows = strict.findViewById(R.id.recyclerStrictFilter);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000); // all rows, as scrolling the screen would show them
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(((TextView) rows.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString())) {
                return rows.getChildAt(i).findViewById(R.id.switchOnOFF);
            }
        }
        throw new AssertionError("no strict filter " + title);
    }

    /** Job 50: the strict filters saved are on when the screen is opened again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strictFiltersSavedAreOnWhenReopened() {
        HomeScreenActivity home = menu();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.menu_edit_partner));
        ViewProfileActivity own = Robolectric.buildActivity(ViewProfileActivity.class, started(home, ViewProfileActivity.class).intent).setup().get();
        StrictFilterActivity strict = strictFilter(own);
        Shown.press(strict.getWindow().getDecorView(), "Age");
        Shown.press(strict.getWindow().getDecorView(), "Height");
        Shown.press(strict.getWindow().getDecorView(), strict.getString(R.string.submit));
        StandIn.await(strict::isFinishing);
        assertEquals("1", Json.str(Json.obj(server.state.member("BRN100001"), "STRICTFLAG"), "HEIGHT"));

        shadowOf(own).receiveResult(toStrict.intent, shadowOf(strict).getResultCode(), shadowOf(strict).getResultIntent());
        StrictFilterActivity reopened = strictFilter(own);
        assertTrue(strictSwitch(reopened, "Age").isChecked() && strictSwitch(reopened, "Height").isChecked());
        assertTrue(!strictSwitch(reopened, "Marital Status").isChecked());
    }

    /** Job 51: who can see me, saved from the privacy settings' row (the strict filter's link stays hidden), tells what was set. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void whoCanSeeMeSavedTellsWhoCanSeeTheProfile() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CommonUtilities.getInstance().checkLoginIsValidOrNot(CommonUtilities.getInstance().loginIntoApp(host), host); // the login's answer offers who can see me
        HomeScreenActivity home = menu();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.privacy_settings));
        PrivacySettings privacy = Robolectric.buildActivity(PrivacySettings.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.await(() -> Shown.shows(privacy.getWindow().getDecorView(), privacy.getString(R.string.edit_txt)));
        Shown.press(privacy.getWindow().getDecorView(), privacy.getString(R.string.edit_txt));
        WhoCanSeeMe wcsm = Robolectric.buildActivity(WhoCanSeeMe.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
        ExpandableListView list = wcsm.findViewById(R.id.expandableListView);
        StandIn.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.radioBtn2) != null);
        Shown.press(wcsm.getWindow().getDecorView(), "Only members who match these preferences");
        Shown.press(wcsm.getWindow().getDecorView(), wcsm.getString(R.string.action_done));

        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Only members who match these preferences can see your profile."
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals("Who can see my profile", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private EditProfileActivity partnerBasics() {
        HomeScreenActivity home = menu();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.menu_edit_partner));
        ViewProfileActivity own = Robolectric.buildActivity(ViewProfileActivity.class, started(home, ViewProfileActivity.class).intent).setup().get();
        StandIn.await(() -> own.findViewById(R.id.partnerbasicdetail_edit) != null && own.findViewById(R.id.partnerbasicdetail_edit).isShown());
        own.findViewById(R.id.partnerbasicdetail_edit).performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, started(own, EditProfileActivity.class).intent).setup().get();
        TextView ageTo = edit.findViewById(R.id.edit_partner_txt_age_to_value);
        StandIn.await(() -> ageTo.getText().toString().startsWith("32"));
        return edit;
    }

    /** Opens the age list from the field and picks the age. */
    private static void pickAge(EditProfileActivity edit, int field, String age) {
        edit.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView ages = edit.findViewById(R.id.reg_listView);
        StandIn.await(() -> ages.getAdapter() != null && ages.getAdapter().getCount() > 0);
        for (int i = 0; i < ages.getAdapter().getCount(); i++) {
            if (((RefineSearchCheckBox_ModelClass) ages.getAdapter().getItem(i)).getValue().startsWith(age)) {
                ages.performItemClick(null, i, i);
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
