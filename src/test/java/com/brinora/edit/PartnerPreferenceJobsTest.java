package com.brinora.edit;

import static com.brinora.edit.EditJobsTest.edit;
import static com.brinora.edit.EditJobsTest.field;
import static com.brinora.edit.EditJobsTest.menu;
import static com.brinora.edit.EditJobsTest.press;
import static com.brinora.edit.EditJobsTest.save;
import static com.brinora.edit.EditJobsTest.shows;
import static com.brinora.edit.EditJobsTest.tick;
import static com.brinora.testing.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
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
import com.brinora.ui.activities.RegisterPPActivity;
import com.brinora.ui.activities.StrictFilterActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.CommonRefineSearch_Fragment;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.view.nophoto.NoPhotoActivity;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Partner preferences from the menu's "Edit partner preference", against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PartnerPreferenceJobsTest {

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

    /**
     * The partner's castes ticked and the sub-castes of those castes, which their picker lists,
     * saved are read by the reopened form, whose pickers open with them ticked, and kept by a save unchanged; the partner's age to (a single choice) and marital status (a
     * multi-choice picker that opens with the status kept ticked) tapped in their labelled fields and saved
     * read back on the profile, the castes still kept.
     */
    @Test
    public void partnerPreferencePickedInItsFieldsReadsBackOnTheProfile() {
        JsonObject partner = server.state.member("BRN100001").getAsJsonObject("PARTNER");
        partner.addProperty("GOTHRAM", "0"); // as a save of his religious preferences keeps them: any gothram and star, no dosham
        partner.addProperty("STAR", "0");
        partner.addProperty("CHEVVAIDOSHAM", "2");
        EditProfileActivity religious = edit(partnerProfile(), R.id.partnerreligious_edit);
        field(religious, "Caste").performClick();
        tick(religious, "Nadar", "Iyer");
        field(religious, "Sub caste").performClick(); // lists the sub-castes of the castes ticked
        List<String> subCastes = new ArrayList<>(Arrays.asList("Any"));
        for (String caste : new String[]{"2", "3"}) { // Nadar, Iyer
            server.state.lists.getAsJsonObject("20").getAsJsonObject(caste).entrySet().forEach(e -> subCastes.add(e.getValue().getAsString()));
        }
        assertEquals(subCastes, listed(religious, false));
        tick(religious, "Gramani", "Vadama");
        save(own, religious);
        assertEquals(Arrays.asList("2~3", "21~31"), Arrays.asList(Json.str(partner, "CASTE"), Json.str(partner, "SUBCASTE")));

        EditProfileActivity reopened = edit(own, R.id.partnerreligious_edit);
        StandIn.await(() -> "Nadar, Iyer".equals(((TextView) field(reopened, "Caste")).getText().toString())
                && "Gramani, Vadama".equals(((TextView) field(reopened, "Sub caste")).getText().toString()));
        field(reopened, "Caste").performClick();
        assertEquals(Arrays.asList("Nadar", "Iyer"), listed(reopened, true));
        press(reopened, "Close");
        field(reopened, "Sub caste").performClick();
        assertEquals(Arrays.asList("Gramani", "Vadama"), listed(reopened, true));
        press(reopened, "Close");
        save(own, reopened);
        assertEquals(Arrays.asList("2~3", "21~31"), Arrays.asList(Json.str(partner, "CASTE"), Json.str(partner, "SUBCASTE")));

        EditProfileActivity edit = edit(own, R.id.partnerbasicdetail_edit);
        StandIn.await(() -> ((TextView) edit.findViewById(R.id.edit_partner_txt_age_to_value)).getText().toString().startsWith("32"));
        pickAge(edit, "Age to", "30");
        field(edit, "Marital status").performClick();
        tick(edit, "Divorced");
        assertEquals("Never married, Divorced", ((TextView) field(edit, "Marital status")).getText().toString());
        save(own, edit);

        assertEquals("30", Json.str(partner, "AGETO"));
        assertEquals("1~3", Json.str(partner, "MARITALSTATUS"));
        assertEquals(Arrays.asList("2~3", "21~31"), Arrays.asList(Json.str(partner, "CASTE"), Json.str(partner, "SUBCASTE")));
        StandIn.await(() -> shows(own.getWindow().getDecorView(), "22 - 30") && shows(own.getWindow().getDecorView(), "Never married, Divorced"));
    }

    /** The values the edit screen's multi-choice picker lists, or those whose boxes it shows ticked, once its list is in. */
    private static List<String> listed(EditProfileActivity screen, boolean tickedOnly) {
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.editprofile_right_sliding_frameLayout) instanceof CommonRefineSearch_Fragment
                && ((CommonRefineSearch_Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.editprofile_right_sliding_frameLayout)).listView.getCount() > 0);
        ListView list = ((CommonRefineSearch_Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.editprofile_right_sliding_frameLayout)).listView;
        com.brinora.home.RefinePickerTest.frames(list);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.refine_adapter_checkBox);
            if (box.isShown() && (box.isChecked() || !tickedOnly)) {
                values.add(box.getText().toString());
            }
        }
        return values;
    }

    /** The partner's country, state and city ticked in their pickers read back by their names on the profile and the form. */
    @Test
    public void partnerLocationPickedReadsBackByItsNames() {
        EditProfileActivity edit = edit(partnerProfile(), R.id.partnerlocation_edit);
        field(edit, "Country").performClick();
        tick(edit, "India");
        field(edit, "Residing state (India)").performClick();
        tick(edit, "Kerala");
        field(edit, "City").performClick();
        tick(edit, "Kochi");
        save(own, edit);

        StandIn.await(() -> shows(own.getWindow().getDecorView(), "Kerala") && shows(own.getWindow().getDecorView(), "Kochi"));
        EditProfileActivity reopened = edit(own, R.id.partnerlocation_edit);
        StandIn.await(() -> "Kerala".equals(((TextView) field(reopened, "Residing state (India)")).getText().toString()));
    }

    @Test
    public void partnerAgeToBelowAgeFromIsRefused() {
        EditProfileActivity edit = partnerBasics();
        pickAge(edit, "Age to", "21");
        press(edit, "Save");

        assertEquals(edit.getString(R.string.pp_valid_basic_validation), ShadowToast.getTextOfLatestToast());
        assertEquals("32", Json.str(server.state.member("BRN100001").getAsJsonObject("PARTNER"), "AGETO"));
    }

    /**
     * After registration's photo step, the partner preference's height picker opens on the
     * saved range (the whole height list while none is preferred) and SET keeps it; CANCEL and SET read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void heightPickerOpensOnTheSavedRangeAndSetKeepsIt() {
        Constants.memberID = "BRN100001"; // as registration leaves the new member's ID and community
        Constants.regCommunityKey = "1";
        NoPhotoActivity noPhoto = Robolectric.buildActivity(NoPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoPhotoActivity.class).putExtra("CallFrom", 1)).setup().get();
        Shown.press(noPhoto.getWindow().getDecorView(), noPhoto.getString(R.string.nophoto_later));
        RegisterPPActivity pp = Robolectric.buildActivity(RegisterPPActivity.class, shadowOf(noPhoto).getNextStartedActivity()).setup().get();
        String range = "4ft 6in - 137 cm to 7ft 0in - 213 cm";
        StandIn.await(() -> Shown.shows(pp.getWindow().getDecorView(), range));
        Shown.press(pp.getWindow().getDecorView(), range);
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        for (String label : new String[]{"CANCEL", "SET"}) { // the words read on the button drawn, at its end
            TextView button = (TextView) Shown.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), label);
            int shown = Shown.drawnAt(button, button.getWidth() - button.getHeight(), button.getHeight() / 2);
            assertTrue(label + " is unreadable", androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), shown) >= 4.5);
        }
        Shown.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "SET");
        assertTrue(Shown.shows(pp.getWindow().getDecorView(), range));
        Shown.press(pp.getWindow().getDecorView(), pp.getString(R.string.edit_save));

        JsonObject partner = server.state.member("BRN100001").getAsJsonObject("PARTNER");
        StandIn.await(() -> "213".equals(Json.str(partner, "HEIGHTTO")));
        assertEquals("137", Json.str(partner, "HEIGHTFROM"));
        ViewProfileActivity profile = partnerProfile(); // her profile's partner section words the range as the form does
        StandIn.await(() -> Shown.shows(profile.findViewById(R.id.partnerbasicdetail_dynamicinfo), range));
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

    /** The value the strict filter's row titled so shows. */
    private static String strictValue(StrictFilterActivity strict, String title) {
        return ((TextView) ((View) strictSwitch(strict, title).getParent()).findViewById(R.id.txtValue)).getText().toString();
    }

    /** The strict filters saved are on when the screen is opened again; the height range reads with its units, an open preference Any. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strictFiltersSavedAreOnWhenReopened() {
        JsonObject partner = server.state.member("BRN100001").getAsJsonObject("PARTNER"); // as his preference's save keeps a height range: the list's keys
        partner.addProperty("HEIGHTFROM", "150");
        partner.addProperty("HEIGHTTO", "170");
        partner.addProperty("RESIDENTINDIASTATE", "18"); // Kerala, as the location preference saves a state
        HomeScreenActivity home = menu();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.menu_edit_partner));
        ViewProfileActivity own = Robolectric.buildActivity(ViewProfileActivity.class, started(home, ViewProfileActivity.class).intent).setup().get();
        StrictFilterActivity strict = strictFilter(own);
        assertTrue(Shown.shows(strict.getWindow().getDecorView(), "4ft 11in - 150 cm to 5ft 7in - 170 cm"));
        Shown.press(strict.getWindow().getDecorView(), "Age");
        Shown.press(strict.getWindow().getDecorView(), "Height");
        Shown.press(strict.getWindow().getDecorView(), strict.getString(R.string.submit));
        StandIn.await(strict::isFinishing);
        assertEquals("1", Json.str(Json.obj(server.state.member("BRN100001"), "STRICTFLAG"), "HEIGHT"));

        shadowOf(own).receiveResult(toStrict.intent, shadowOf(strict).getResultCode(), shadowOf(strict).getResultIntent());
        StrictFilterActivity reopened = strictFilter(own);
        assertTrue(strictSwitch(reopened, "Age").isChecked() && strictSwitch(reopened, "Height").isChecked());
        assertTrue(!strictSwitch(reopened, "Marital Status").isChecked());
        assertEquals("Any", strictValue(reopened, "Mother Tongue")); // left open
        assertEquals("Kerala", strictValue(reopened, "State"));
    }

    /** Who can see me, saved from the privacy settings' row (the strict filter's link stays hidden), tells what was set. */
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
        Shown.press(wcsm.getWindow().getDecorView(), "Never married"); // Marital status's choice opens its picker over the form
        View picker = wcsm.findViewById(R.id.rightFragContainer);
        assertTrue("the picker is see-through", picker.getBackground() != null && picker.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
        com.brinora.home.RefinePickerTest.frames(picker); // the drawer slides open
        StandIn.await(() -> Shown.shows(picker, "Widowed"));
        Shown.press(picker, "Widowed");
        Shown.press(picker, "Done");
        com.brinora.home.RefinePickerTest.frames(list); // and shut
        Shown.find(wcsm.getWindow().getDecorView(), "Never married, Widowed");
        tickTwo(wcsm, "Have children", "No", "Yes, not living together"); // asked once she may have married before; an edit list (2076)
        Shown.press(wcsm.getWindow().getDecorView(), "More Preferences");
        for (String label : new String[]{"Marital status", "Mother tongue", "Physical status"}) {
            Shown.find(wcsm.getWindow().getDecorView(), label); // each row's label in words
        }
        Shown.press(wcsm.getWindow().getDecorView(), "Religious Preferences");
        tickTwo(wcsm, "Denomination", "Catholic", "Pentecostal");
        tickTwo(wcsm, "Caste", "Nadar", "Iyer");
        tickTwo(wcsm, "Subcaste", "Gramani", "Vadama"); // the sub-castes of both castes ticked
        Shown.press(wcsm.getWindow().getDecorView(), "Professional Preferences");
        pickIncome(wcsm, R.id.wcsmSpinnerFrom, "Any", "5 - 10 lakhs"); // the income ranges the edit form offers (2103)
        pickIncome(wcsm, R.id.spinnerToLayout, "5 - 10 lakhs", "10 - 20 lakhs");
        assertEquals("5 - 10 lakhs to 10 - 20 lakhs", income(wcsm));
        Shown.press(wcsm.getWindow().getDecorView(), wcsm.getString(R.string.action_done));

        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Only members who match these preferences can see your profile."
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals("Who can see my profile", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        Shown.press(privacy.getWindow().getDecorView(), privacy.getString(R.string.edit_txt)); // reopened, it reads what was saved
        WhoCanSeeMe again = Robolectric.buildActivity(WhoCanSeeMe.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
        StandIn.await(() -> Shown.shows(again.getWindow().getDecorView(), "No, Yes, not living together"));
        Shown.press(again.getWindow().getDecorView(), "More Preferences");
        Shown.press(again.getWindow().getDecorView(), "Religious Preferences");
        for (String value : new String[]{"Catholic, Pentecostal", "Nadar, Iyer", "Gramani, Vadama"}) {
            Shown.find(again.getWindow().getDecorView(), value);
        }
        Shown.press(again.getWindow().getDecorView(), "Professional Preferences");
        assertEquals("5 - 10 lakhs to 10 - 20 lakhs", income(again));
    }

    /** Opens who can see me's preference labelled so by the value it shows, ticks two of its values and presses Done, which the row then reads. */
    private static void tickTwo(WhoCanSeeMe wcsm, String preference, String first, String second) {
        Shown.press((View) Shown.find(wcsm.getWindow().getDecorView(), preference).getParent(), "Any");
        View picker = wcsm.findViewById(R.id.rightFragContainer);
        com.brinora.home.RefinePickerTest.frames(picker);
        StandIn.await(() -> Shown.shows(picker, second));
        Shown.press(picker, first);
        Shown.press(picker, second);
        Shown.press(picker, "Done");
        com.brinora.home.RefinePickerTest.frames(wcsm.findViewById(R.id.expandableListView));
        Shown.find(wcsm.getWindow().getDecorView(), first + ", " + second);
    }

    /** One's own profile opened from the menu's "Edit partner preference". */
    private ViewProfileActivity own;

    /** The partner's basic preferences, opened from the menu's "Edit partner preference" and its Edit link. */
    private EditProfileActivity partnerBasics() {
        EditProfileActivity edit = edit(partnerProfile(), R.id.partnerbasicdetail_edit);
        TextView ageTo = edit.findViewById(R.id.edit_partner_txt_age_to_value);
        StandIn.await(() -> ageTo.getText().toString().startsWith("32"));
        return edit;
    }

    /** One's own profile, opened from the menu's "Edit partner preference". */
    private ViewProfileActivity partnerProfile() {
        HomeScreenActivity home = menu();
        press(home, home.getString(R.string.menu_edit_partner));
        own = Robolectric.buildActivity(ViewProfileActivity.class, started(home, ViewProfileActivity.class).intent).setup().get();
        return own;
    }

    /** Opens the age list from the labelled field and picks the age. */
    private static void pickAge(EditProfileActivity edit, String label, String age) {
        field(edit, label).performClick();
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

    /** The annual income row's range as the form reads it. */
    private static String income(WhoCanSeeMe wcsm) {
        View row = incomeRow(wcsm);
        return ((TextView) row.findViewById(R.id.wcsmSpinnerFrom)).getText() + " to " + ((TextView) row.findViewById(R.id.wcsmSpinnerTo)).getText();
    }

    /** The annual income row of who can see me, scrolled into sight. */
    private static View incomeRow(WhoCanSeeMe wcsm) {
        return (View) Shown.find(wcsm.getWindow().getDecorView(), wcsm.getString(R.string.WCSM_Annual_Income)).getParent();
    }

    /** Opens the income row's from or to picker (the part showing the value) and picks the range once the list is in. */
    private static void pickIncome(WhoCanSeeMe wcsm, int part, String shown, String range) {
        Shown.press(incomeRow(wcsm).findViewById(part), shown);
        View picker = wcsm.findViewById(R.id.rightFragContainer);
        com.brinora.home.RefinePickerTest.frames(picker);
        StandIn.await(() -> Shown.shows(picker, range));
        Shown.press(picker, range);
        com.brinora.home.RefinePickerTest.frames(wcsm.findViewById(R.id.expandableListView));
    }
}
