package com.brinora.home;

import static com.brinora.testing.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.List_Items;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.server.State;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.CommonListingActivity;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.fragments.CommonRefineSearchNewFragment;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.view.dashboard.DashboardFragmentNew;
import com.brinora.view.login.LoginMainActivity;
import com.brinora.view.settings.SettingsActivity;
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

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;

/** The home screen's jobs after a login: the dashboard, the list tabs and a refine, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        HomeScreenActivity.profileInfo = null;
        Constants.isFromRegistration = false; // a login's home, not the one a registration opens
        for (String id : new String[]{"BRN100001", "BRN200001", "BRN200002", "BRN200003"}) {
            JsonObject partner = server.state.member(id).getAsJsonObject("PARTNER");
            partner.addProperty("AGEFROM", "18");
            partner.addProperty("AGETO", "70");
        }
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void dashboardCountsOpenTheirLists() {
        for (String joined : new String[]{"BRN200001", "BRN200003"}) {
            server.state.member(joined).addProperty("JOINED", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        }
        view("BRN200003", "BRN100001");
        HomeScreenActivity home = home();
        StandIn.await(() -> found(home.getWindow().getDecorView(), R.id.quickCount, new ArrayList<>()).size() == 2);
        List<View> quick = found(home.getWindow().getDecorView(), R.id.quickCount, new ArrayList<>());
        assertEquals("2", ((TextView) quick.get(0)).getText().toString());
        assertEquals("1", ((TextView) quick.get(1)).getText().toString());

        Shown.press(home.viewPager, home.getString(R.string.viewed_profile));
        assertEquals(Arrays.asList("BRN200003"), rows(home, R.string.whoViewedMyProfile));
    }

    /** The user pulls the dashboard down: its cards are bound again and show the new answer's rows. */
    @Test
    public void pulledDashboardShowsTheNewMatches() {
        HomeScreenActivity home = home();
        StandIn.await(() -> ids(home.viewPager).contains("BRN200001"));
        server.state.set(server.state.blocks, "BRN100001").add("BRN200001");
        ((DashboardFragmentNew) home.dashFragment).onRefresh();
        StandIn.await(() -> !ids(home.viewPager).isEmpty() && !ids(home.viewPager).contains("BRN200001"));
    }

    /** Started with his stored login while the profile info answers after Home's first layout: the dashboard still shows its matches. */
    @Test
    public void dashboardLoadsWhenTheProfileInfoAnswersLate() {
        server.holds.put(5, 1500L);
        Intent toHome = started(Robolectric.buildActivity(Splash.class).setup().get(), HomeScreenActivity.class).intent;
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, toHome).setup().get();
        StandIn.await(() -> ids(home.viewPager).contains("BRN200001"));
    }

    /** Opened from a new-message push (Splash's landing "mailbox"): his mailbox opens, with no upgrade popup left over Home. */
    @Test
    public void messagePushOpensTheMailboxWithoutAnUpgradePopup() {
        Intent fromPush = new Intent(RuntimeEnvironment.getApplication(), HomeScreenActivity.class).putExtra("from", "mailbox");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, fromPush).setup().get();
        started(home, MailBox.class);
        String upgrade = CommonUtilities.getInstance().setFromHtml(home.getString(R.string.upgradetocontact)).toString();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("an upgrade popup over his mailbox", shown.isShowing() && shown instanceof AlertDialog && upgrade.equals(String.valueOf(shadowOf((AlertDialog) shown).getMessage())));
        }
    }

    /** A new member's home shows the welcome card; once he logs out, the next login's home shows the matches in that slot. */
    @Test
    public void nextLoginAfterANewMemberLogsOutShowsTheMatches() {
        Constants.isFromRegistration = true; // as the registration leaves it
        HomeScreenActivity first = home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the dashboard's cards are posted
        StandIn.await(() -> !found(first.viewPager, R.id.newRegDesc, new ArrayList<>()).isEmpty());
        SettingsActivity account = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        account.findViewById(R.id.logoutLayout).performClick();
        started(account, LoginMainActivity.class);

        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
        HomeScreenActivity.profileInfo = null;
        HomeScreenActivity next = home();
        StandIn.await(() -> ids(next.viewPager).contains("BRN200001"));
        assertEquals(0, found(next.viewPager, R.id.newRegDesc, new ArrayList<>()).size());
    }

    /** A member without matches: once his matches slot answers empty, the dashboard's first screen shows the next card. */
    @Test
    public void dashboardWithoutMatchesShowsTheNextCardAtOnce() {
        server.state.member("BRN100001").getAsJsonObject("PARTNER").addProperty("AGEFROM", "60"); // no bride that old
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        StandIn.await(() -> home.findViewById(R.id.recyclerView) != null && ((ViewGroup) home.findViewById(R.id.recyclerView)).getChildCount() > 0
                && found(home.findViewById(R.id.recyclerView), R.id.adv1, new ArrayList<>()).isEmpty()); // the slot's loading dots are gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's next frames: it goes back to its top
        assertTrue("Complete your profile is not on the first screen", Shown.shows(home.findViewById(R.id.recyclerView), home.getString(R.string.dash_pcs_title)));
    }

    /** On the dashboard's matches card the member shortlists Priya and sends her an interest, tapping the card's labels. */
    @Test
    public void dashboardMatchCardShortlistsAndSendsAnInterest() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // reached by touch: no card takes focus and scrolls the list
        HomeScreenActivity home = home();
        StandIn.await(() -> ids(home.viewPager).contains("BRN200001"));
        dragUp(home.findViewById(R.id.recyclerView));
        View card = row(home.viewPager, R.id.profileMatriId, "BRN200001");
        while (card.getId() != R.id.laylistBorder) {
            card = (View) card.getParent();
        }
        Shown.press(card, home.getString(R.string.ln_Shortlist));
        StandIn.await(() -> server.state.related(server.state.shortlists, "BRN100001", "BRN200001"));
        Shown.press(card, home.getString(R.string.sendinterest_text));
        StandIn.await(() -> server.state.lastCommunication("BRN100001", "BRN200001") != null);
    }

    /** An interest sent from one member to the other, not yet answered, as the server holds it. */
    private JsonObject interest(String from, String to) {
        JsonObject sent = new JsonObject();
        sent.addProperty("MSGID", server.state.nextId());
        sent.addProperty("FROM", from);
        sent.addProperty("TO", to);
        sent.addProperty("MSG_TYPE", "2");
        sent.addProperty("STATUS", "0");
        sent.addProperty("DATE_SENT", State.now());
        server.state.record(server.state.communications, sent);
        return sent;
    }

    /** The dashboard's card of a member waiting for the member's response accepts her interest by its Accept button. */
    @Test
    public void dashboardWaitingCardAcceptsTheInterest() {
        JsonObject sent = interest("BRN200001", "BRN100001");
        HomeScreenActivity home = home();
        RecyclerView cards = home.findViewById(R.id.recyclerView);
        dragUp(cards);
        View card = Shown.find(cards, home.getString(R.string.accept));
        while (card.getId() != R.id.cardView && card.getParent() instanceof View) {
            card = (View) card.getParent();
        }
        assertTrue(found(card, R.id.tv_int_declineLayout, new ArrayList<>()).size() == 1);
        Shown.press(card, home.getString(R.string.accept));
        StandIn.await(() -> "1".equals(Json.str(sent, "STATUS")));
    }

    /** The dashboard's card of a member yet to answer his interest shortlists her: the pop-up says so and offers no second interest. */
    @Test
    public void dashboardReminderCardShortlistsTheMember() {
        interest("BRN100001", "BRN200001");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // reached by touch, as the match card's case
        HomeScreenActivity home = home();
        RecyclerView cards = home.findViewById(R.id.recyclerView);
        String title = String.format(home.getString(R.string.dash_ytr_title), "1", "", "is");
        for (int i = 0; i < 3 && !Shown.shows(cards, title); i++) {
            dragUp(cards); // its card comes with the further cards
        }
        View card = Shown.find(cards, title);
        while (found(card, R.id.shorlist_or_deleteLayout, new ArrayList<>()).isEmpty()) {
            card = (View) card.getParent();
        }
        Shown.press(card, home.getString(R.string.ln_Shortlist));
        StandIn.await(() -> server.state.related(server.state.shortlists, "BRN100001", "BRN200001"));
        StandIn.await(() -> home.getSupportFragmentManager().findFragmentByTag("shortlist_or_delete") != null);
        Dialog popup = ((androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("shortlist_or_delete")).getDialog();
        assertTrue("the shortlist pop-up shows", popup != null && popup.isShowing());
        assertFalse("no second interest offered", Shown.shows(popup.getWindow().getDecorView(), home.getString(R.string.ssi_send_interest)));
    }

    /** The quick-fill card for the occupation, after the photo card (no field), shows its button a finger high and saves. */
    @Test
    public void quickFillCardAfterThePhotoCardSavesTheOccupation() {
        JsonObject me = server.state.member("BRN100001");
        for (String field : new String[]{"EDUCATIONDETAIL", "FATHEROCCUPATION", "MOTHEROCCUPATION", "ABOUTFAMILY", "ABOUTPARTNER", "STAR"}) {
            me.addProperty(field, "Details of " + field.toLowerCase());
        }
        Json.obj(me, "HOROSCOPE").addProperty("BIRTHDATE", "1993-04-12");
        HomeScreenActivity home = home();
        dragUp(home.findViewById(R.id.recyclerView));
        RecyclerView cards = (RecyclerView) Shown.find(home.findViewById(R.id.recyclerView), home.getString(R.string.inter_piphoto_cta)).getParent().getParent().getParent();
        cards.scrollBy(cards.getWidth(), 0); // the member swipes to the next card
        shadowOf(Looper.getMainLooper()).idle();
        View card = cards.getChildAt(cards.getChildCount() - 1);
        ((TextView) card.findViewById(R.id.pcsEdit)).setText("Site engineer at a builder");
        Shown.press(card, home.getString(R.string.inter_pioccupation_cta));
        StandIn.await(() -> "Site engineer at a builder".equals(Json.str(me, "OCCUPATIONDETAIL")));
    }

    /** A match tab's rows each fit in the list, and a tap on a member's name opens her profile. */
    @Test
    public void matchRowFitsTheListAndOpensTheProfile() {
        HomeScreenActivity home = home();
        assertEquals(Arrays.asList("BRN200001", "BRN200003"), shown(home, R.string.allMatches));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View name = row(MatchesFragment.recyclerView, R.id.profileUsername, "Priya");
        View card = name;
        while (card.getParent() != MatchesFragment.recyclerView) {
            card = (View) card.getParent();
        }
        assertTrue(card.getHeight() * 2 <= MatchesFragment.recyclerView.getHeight()); // two rows fit on the screen
        Shown.press(MatchesFragment.recyclerView, "Priya");
        assertEquals("BRN200001", Constants.alllistdata.get(started(home, ViewProfileActivity.class).intent.getIntExtra("selecteditem", -1)).MATRIID);
    }

    private void view(String viewer, String viewed) {
        JsonObject view = new JsonObject();
        view.addProperty("VIEWER", viewer);
        view.addProperty("VIEWED", viewed);
        view.addProperty("KIND", "profile");
        server.state.record(server.state.views, view);
    }

    /** Her photo protected, her row in All matches shows none; once she granted his request to view it, the row shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void protectedPhotoShowsInHerRowOnlyOnceGranted() throws Exception {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(30, 200, 60));
        g.fillRect(0, 0, 40, 30);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        JsonObject divya = server.state.member("BRN200003");
        Json.arr(divya, "PHOTOS").add("BRN200003-1.jpg");
        server.state.photos.put("BRN200003-1.jpg", jpeg.toByteArray());
        Json.obj(divya, "SETTINGS").addProperty("PHOTOPRIVACY", "2"); // shown only to members she grants
        ImageView avatar = rowPhoto(home(), "BRN200003");
        StandIn.await(() -> avatar.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(green(avatar));

        JsonObject grant = new JsonObject(); // as her grant of his request leaves it
        String[][] fields = {{"REQUESTID", server.state.nextId()}, {"FROM", "BRN100001"}, {"TO", "BRN200003"}, {"TYPE", "2"}, {"STATUS", "1"}};
        for (String[] field : fields) {
            grant.addProperty(field[0], field[1]);
        }
        server.state.record(server.state.requests, grant);
        HomeScreenActivity.profileInfo = null;
        ImageView photo = rowPhoto(home(), "BRN200003");
        StandIn.await(() -> green(photo));
    }

    /** The photo in the member's row of All matches, once the tab has listed it. */
    private static ImageView rowPhoto(HomeScreenActivity home, String id) {
        shown(home, R.string.allMatches);
        rows(home, R.string.allMatches);
        View page = ((Fragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, home.viewPager.getCurrentItem())).getView();
        ImageView[] photo = new ImageView[1];
        StandIn.await(() -> {
            for (View matriId : found(page, R.id.profileMatriId, new ArrayList<>())) {
                View row = matriId;
                while (row.findViewById(R.id.profileimg) == null) {
                    row = (View) row.getParent();
                }
                photo[0] = ((TextView) matriId).getText().toString().equals(id) ? row.findViewById(R.id.profileimg) : photo[0];
            }
            return photo[0] != null;
        });
        return photo[0];
    }

    /** Whether the image shows the photo's green at its centre. */
    private static boolean green(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 40, 40);
        drawable.draw(new Canvas(bitmap));
        int pixel = bitmap.getPixel(20, 20);
        return android.graphics.Color.green(pixel) > 150 && android.graphics.Color.red(pixel) < 100 && android.graphics.Color.blue(pixel) < 110;
    }

    @Test
    public void eachTabListsItsMembers() {
        server.state.set(server.state.shortlists, "BRN100001").add("BRN200002");
        server.state.set(server.state.shortlists, "BRN200003").add("BRN100001");
        server.state.member("BRN200001").getAsJsonObject("PARTNER").addProperty("RELIGION", "Christian");
        HomeScreenActivity home = home();
        assertEquals(Arrays.asList("BRN200002"), shown(home, R.string.shortlisted));
        assertEquals(Arrays.asList("BRN200003"), shown(home, R.string.whoShortlistedMe));
        assertEquals(Arrays.asList("BRN200003"), shown(home, R.string.mutual));
    }

    @Test
    public void neighbourTabsShowTheirOwnRows() {
        server.state.set(server.state.shortlists, "BRN200003").add("BRN100001");
        HomeScreenActivity home = home();
        assertEquals(Arrays.asList("BRN200003"), shown(home, R.string.whoShortlistedMe));
        home.viewPager.setCurrentItem(home.TITLESNEW.indexOf(home.getString(R.string.nearmatches)), true);
        assertEquals(Arrays.asList("BRN200001"), rows(home, R.string.nearmatches));
        home.tabsStrip.getTabAt(home.TITLESNEW.indexOf(home.getString(R.string.whoShortlistedMe))).select();
        assertEquals(Arrays.asList("BRN200003"), rows(home, R.string.whoShortlistedMe));
    }

    @Test
    public void refineNarrowsTheMatches() {
        HomeScreenActivity home = home();
        assertEquals(Arrays.asList("BRN200001", "BRN200003"), shown(home, R.string.allMatches));
        home.fabes.performClick();
        IntentForResult toRefine = started(home, FilterRefineActivity.class);
        FilterRefineActivity refine = Robolectric.buildActivity(FilterRefineActivity.class, toRefine.intent).setup().get();
        StandIn.await(() -> !found(refine.getWindow().getDecorView(), R.id.txt_title, new ArrayList<>()).isEmpty());
        View occupation = row(refine.getWindow().getDecorView(), R.id.txt_title, "Occupation");
        ((View) occupation.getParent()).findViewById(R.id.rl_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonRefineSearchNewFragment picker = (CommonRefineSearchNewFragment) refine.getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
        StandIn.await(() -> picker.listView.getAdapter() != null && picker.listView.getAdapter().getCount() > 0);
        for (int i = 0; i < picker.listView.getAdapter().getCount(); i++) {
            if (picker.listView.getAdapter().getItem(i) instanceof List_Items && ((List_Items) picker.listView.getAdapter().getItem(i)).getValue().equals("Teacher")) {
                picker.listView.performItemClick(null, i, i);
            }
        }
        picker.getView().findViewById(R.id.refine_done_button).performClick();
        refine.findViewById(R.id.btn_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(refine).getResultCode());

        shadowOf(home).receiveResult(toRefine.intent, Activity.RESULT_OK, shadowOf(refine).getResultIntent());
        assertEquals(Arrays.asList("BRN200001"), listed(home, R.string.allMatches));
    }

    /**
     * Refine's sort row names the order; Recently Active, picked without its With photo box and applied, lists
     * Priya (last logged in) first. The second Refine shows the order picked and no Photo; its Done keeps the order.
     */
    @Test
    public void refineSortRowReordersTheMatches() {
        HomeScreenActivity home = home();
        shown(home, R.string.allMatches);
        assertEquals(Arrays.asList("BRN200003", "BRN200001"), order());
        for (int pass = 0; pass < 2; pass++) {
            home.fabes.performClick();
            IntentForResult toRefine = started(home, FilterRefineActivity.class);
            FilterRefineActivity refine = Robolectric.buildActivity(FilterRefineActivity.class, toRefine.intent).setup().get();
            View form = refine.getWindow().getDecorView();
            StandIn.await(() -> Shown.shows(form, "Apply"));
            assertFalse("the unticked With photo leaves Photo off the form", pass == 1 && ((TextView) row(form, R.id.txt_title, "Show Profiles")).getText().toString().contains("Photo"));
            Shown.press(form, pass == 0 ? "Sort by : Relevance" : "Sort by : Recently Active");
            CommonRefineSearchNewFragment picker = (CommonRefineSearchNewFragment) refine.getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
            RefinePickerTest.frames(picker.listView);
            if (pass == 0) {
                Shown.press(picker.getView(), "Recently Active");
                Shown.press(picker.getView(), "With photo");
            }
            Shown.press(picker.getView(), "Done");
            RefinePickerTest.frames(form);
            assertFalse("Done closes the picker", Shown.shows(form, "Done"));
            Shown.press(form, "Apply");
            shadowOf(home).receiveResult(toRefine.intent, Activity.RESULT_OK, shadowOf(refine).getResultIntent());
            listed(home, R.string.allMatches);
            assertEquals(Arrays.asList("BRN200001", "BRN200003"), order());
        }
    }

    /** The members the list shows, in its order. */
    private static List<String> order() {
        List<String> ids = new ArrayList<>();
        Constants.alllistdata.forEach(p -> ids.add(p.MATRIID));
        return ids;
    }

    @Test
    public void blockedAndIgnoredListsShowTheirMembers() {
        server.state.set(server.state.blocks, "BRN100001").add("BRN200001");
        server.state.set(server.state.ignores, "BRN100001").add("BRN200002");
        Context app = RuntimeEnvironment.getApplication();
        for (String[] list : new String[][]{{app.getString(R.string.blockedProfiles), "BRN200001"}, {app.getString(R.string.ignoredProfiles), "BRN200002"}}) {
            CommonListingActivity listing = Robolectric.buildActivity(CommonListingActivity.class,
                    new Intent(app, CommonListingActivity.class).putExtra("from", list[0])).setup().get();
            MatchesFragment shown = (MatchesFragment) listing.getSupportFragmentManager().findFragmentByTag("matches_fragment");
            StandIn.await(() -> shown.getView() != null && !shown.isloading && !Constants.alllistdata.isEmpty());
            assertEquals(list[1], Constants.alllistdata.get(0).MATRIID);
            assertEquals(1, MatchesFragment.recyclerView.getAdapter().getItemCount());
        }
    }

    /** A man types a woman's number after the prefix the id box keeps, and reaches her profile. */
    @Test
    public void searchByIdOpensThatProfile() {
        FilterRefineFragment search = searchTab(home());
        search.editSearchById.append("200001");
        search.editSearchById.onEditorAction(EditorInfo.IME_ACTION_GO);
        ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class, started(search.getActivity(), ViewProfileActivity.class).intent).setup().get();
        TextView[] name = new TextView[1];
        StandIn.await(() -> {
            List<View> shown = found(profile.getWindow().getDecorView(), R.id.profilename, new ArrayList<>());
            name[0] = shown.isEmpty() ? null : (TextView) shown.get(0);
            return name[0] != null && name[0].length() > 0;
        });
        assertEquals("Priya", name[0].getText().toString());
    }

    @Test
    public void searchByAnUnknownIdShowsTheCodesMessage() {
        FilterRefineFragment search = searchTab(home());
        search.editSearchById.setText("BRN109999");
        search.editSearchById.onEditorAction(EditorInfo.IME_ACTION_GO);
        ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class, started(search.getActivity(), ViewProfileActivity.class).intent).setup().get();
        TextView error = profile.findViewById(R.id.error_desc_vp);
        StandIn.await(() -> error.getText().length() > 0);
        assertEquals(profile.getString(R.string.vp_incorrect_id_618), error.getText().toString());
    }

    /** The user taps Search in the bottom bar: the search form, shown with its rows. */
    static FilterRefineFragment searchTab(HomeScreenActivity home) {
        home.navigationTab.setSelectedItemId(1);
        StandIn.await(() -> home.filterRefineFragment != null && home.filterRefineFragment.getView() != null && home.filterRefineFragment.edtGo != null
                && home.filterRefineFragment.mLstFilter != null);
        return home.filterRefineFragment;
    }

    /**
     * Once the dashboard's answers are in, the user drags it up by half its height with a finger (it scrolls back to
     * the top a scroll no touch began), and it loads its further cards.
     */
    public static void dragUp(View list) {
        settled();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() * 3 / 4f;
        long t = SystemClock.uptimeMillis();
        View root = list.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 2; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - i * list.getHeight() / 4f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - list.getHeight() / 2f, 0));
        settled();
    }

    /** Waits until the app has no request in flight and has handled every answer (an answer may ask for the next). */
    private static void settled() {
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Field client = RetrofitConnect.class.getDeclaredField("client");
                client.setAccessible(true);
                return ((OkHttpClient) client.get(RetrofitConnect.getInstance())).dispatcher().runningCallsCount() == 0;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view of that id whose text starts with the text. */
    static View row(View root, int id, String text) {
        for (View v : found(root, id, new ArrayList<>())) {
            if (((TextView) v).getText().toString().startsWith(text)) {
                return v;
            }
        }
        throw new AssertionError(text + " is not shown");
    }

    /** The home screen after the login, the dashboard loaded. */
    static HomeScreenActivity home() {
        return homeScreen().get();
    }

    /** The same, with the controller that pauses and resumes it as the screens above it come and go. */
    static ActivityController<HomeScreenActivity> homeScreen() {
        ActivityController<HomeScreenActivity> home = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        StandIn.await(() -> HomeScreenActivity.profileInfo != null && home.get().findViewById(R.id.dashRecycler) != null);
        return home;
    }

    /** The user taps the tab: the members it shows once its list has come, sorted. */
    static List<String> shown(HomeScreenActivity home, int title) {
        home.tabsStrip.getTabAt(home.TITLESNEW.indexOf(home.getString(title))).select();
        return listed(home, title);
    }

    /** The members the tab shows once its list has come, sorted. */
    static List<String> listed(HomeScreenActivity home, int title) {
        MatchesFragment[] tab = new MatchesFragment[1];
        Constants.alllistdata = new ArrayList<>();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MatchesFragment && ((MatchesFragment) f).tabName.equals(home.getString(title)) && f.getView() != null
                        && ((MatchesFragment) f).loading.getVisibility() != View.VISIBLE && !((MatchesFragment) f).isloading && !Constants.alllistdata.isEmpty()) {
                    tab[0] = (MatchesFragment) f;
                }
            }
            return tab[0] != null;
        });
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < MatchesFragment.recyclerView.getAdapter().getItemCount(); i++) {
            ids.add(Constants.alllistdata.get(i).MATRIID);
        }
        ids.sort(null);
        return ids;
    }

    /** The rows the page the user is on shows, once its list has come. */
    static List<String> rows(HomeScreenActivity home, int title) {
        Fragment[] page = new Fragment[1];
        StandIn.await(() -> {
            page[0] = (Fragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, home.viewPager.getCurrentItem());
            return page[0] instanceof MatchesFragment && ((MatchesFragment) page[0]).tabName.equals(home.getString(title)) && page[0].getView() != null
                    && !ids(page[0].getView()).isEmpty();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ids(page[0].getView());
    }

    /** The MatriIds the rows under the view show, sorted. */
    static List<String> ids(View view) {
        List<String> ids = new ArrayList<>();
        collect(view, ids);
        ids.sort(null);
        return ids;
    }

    private static void collect(View view, List<String> ids) {
        for (View row : found(view, R.id.profileMatriId, new ArrayList<>())) {
            ids.add(((TextView) row).getText().toString());
        }
    }

    /** The shown views of that id under the view, in order. */
    static List<View> found(View view, int id, List<View> into) {
        if (view.getId() == id && view.isShown()) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    /**
     * The dashboard's Wedding services card shows each service by its image, served by the server; the member
     * swipes along them, touches the bazaar and WeddingServices opens that service's page for his city.
     */
    @Test
    public void weddingServicesCardOpensTheServicePageForHisCity() throws Exception {
        server.state.member("BRN100001").addProperty("CITY", "Madurai");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // reached by touch
        HomeScreenActivity home = home();
        dragUp(home.findViewById(R.id.recyclerView));
        View card = Shown.find(home.findViewById(R.id.recyclerView), home.getString(R.string.dash_wed_title));
        while (card.findViewById(R.id.dashRecycler) == null) {
            card = (View) card.getParent();
        }
        RecyclerView services = card.findViewById(R.id.dashRecycler);
        ImageView[] image = new ImageView[1];
        java.util.Set<Drawable> images = new java.util.HashSet<>();
        for (int i = 0; i < 3; i++) {
            StandIn.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the card's next frame
                List<View> shown = found(services, R.id.weddingImg, new ArrayList<>());
                image[0] = shown.isEmpty() ? null : (ImageView) shown.get(shown.size() - 1);
                return image[0] != null && image[0].getDrawable() != null && !images.contains(image[0].getDrawable());
            });
            images.add(image[0].getDrawable());
            if (i < 2) {
                services.scrollBy(services.getWidth(), 0); // the member swipes to the next service
            }
        }
        View bazaar = (View) image[0].getParent(); // the last service, shown
        assertTrue(bazaar.getHeight() >= 48 * home.getResources().getDisplayMetrics().density);
        bazaar.requestRectangleOnScreen(new android.graphics.Rect(0, 0, bazaar.getWidth(), bazaar.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        bazaar.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        float x = at[0] + bazaar.getWidth() / 2f, y = at[1] + bazaar.getHeight() / 2f;
        bazaar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bazaar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = started(home, com.brinora.ui.activities.WeddingServices.class).intent;
        com.brinora.ui.activities.WeddingServices wedding = Robolectric.buildActivity(com.brinora.ui.activities.WeddingServices.class, page).setup().get();
        String url = shadowOf((android.webkit.WebView) wedding.findViewById(R.id.webView)).getLastLoadedUrl();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(url, new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Wedding shopping in Madurai"));
        }
    }

}
