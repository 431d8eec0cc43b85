/*
 * Drives the home screen's search tab through Robolectric against a StandInServer that each test
 * starts afresh, covering keyword searches, form searches and saved searches. setUp clears static
 * fields that outlive a test, edits the logged-in member's partner preferences and then logs that
 * member in; tearDown stops the server. Results are read from the static Constants.alllistdata and
 * MatchesFragment.recyclerView, so each search builds a new CommonListingActivity from the intent
 * the tab started and waits with StandIn.await until the list fills. The helpers results, searched
 * and pick replay what a user presses, and saveDialog finds the save dialog among a screen's
 * fragments.
 */
package com.brinora.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.CommonListingActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.fragments.CommonRefineSearchNewFragment;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.SaveRefineSearch_Dialog;
import com.brinora.utils.Constants;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search tab's jobs: a keyword search and its results, a saved search saved, run and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Each test edits this server's state before opening screens and reads it afterwards to check
     * what was saved or deleted.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // These static fields live as long as the JVM, so clearing them keeps one test's profile,
        // keyword flag or search id out of the next test.
        HomeScreenActivity.profileInfo = null;
        FilterRefineFragment.isKeywordSearch = false;
        MatchesFragment.searchId = "";
        // Sets the logged-in member's partner AGETO to 70 as the default; the saved-search test
        // lowers it to 29 and then expects a single match, so this value shapes which members the
        // default form finds.
        server.state.member("BRN100001").getAsJsonObject("PARTNER").addProperty("AGETO", "70");
        // Login comes after the server edit, once the member's stored preferences are final.
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
    }

    @After
    public void tearDown() {
        // Stopping here lets the next setUp start a new server with fresh state.
        StandIn.stop(server);
    }

    @Test
    public void keywordSearchListsTheMembersItNames() {
        FilterRefineFragment search = HomeJobsTest.searchTab(HomeJobsTest.home());
        search.edtGo.setText("doctor");
        View go = search.getView().findViewById(R.id.txtGO);
        // Checks that GO is on screen, reads exactly "GO", and is at least 40 dp tall: the pixel
        // height is compared with 40 times the display density, e.g. 80 px at density 2.0.
        assertTrue(go.isShown() && "GO".contentEquals(((TextView) go).getText()) && go.getHeight() >= 40 * go.getResources().getDisplayMetrics().density);
        go.performClick();
        // Robolectric does not launch started activities, so the test takes the intent the search
        // tab started and builds the results screen from it; setup runs create, start and resume.
        Intent toResults = StandIn.started(search.getActivity(), CommonListingActivity.class).intent;
        CommonListingActivity results = Robolectric.buildActivity(CommonListingActivity.class, toResults).setup().get();
        // The answer arrives asynchronously, so the wait covers both the data list and at least
        // one rendered row before either is read.
        StandIn.await(() -> !Constants.alllistdata.isEmpty() && MatchesFragment.recyclerView.getChildCount() > 0);
        assertEquals("BRN200002", Constants.alllistdata.get(0).MATRIID);
        assertEquals(1, MatchesFragment.recyclerView.getAdapter().getItemCount());
        assertEquals("Search Results (1)", ((Toolbar) results.findViewById(R.id.toolbar)).getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the form folds to its summary
        View row = MatchesFragment.recyclerView.getChildAt(0);
        // getLocationInWindow fills x then y, so at[1] is the row's top edge in window pixels,
        // compared below with the window's full height.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertTrue("the result is in sight", row.isShown() && at[1] < results.getWindow().getDecorView().getHeight()); // below the search summary
        // The first results screen is finished before the second keyword search, whose own screen
        // is built and read separately.
        results.finish();
        server.state.member("BRN200003").addProperty("STATE", "18"); // Divya lives in Kerala too, as Anita does
        // The server is queried again for this search, so the STATE edit above changes what it
        // returns.
        search.edtGo.setText("Kerala");
        Shown.press(search.getView(), "GO");
        // Builds the second results screen from the intent the second GO press started and keeps
        // only its toolbar for the checks.
        Toolbar bar = Robolectric.buildActivity(CommonListingActivity.class, StandIn.started(search.getActivity(), CommonListingActivity.class).intent).setup().get().findViewById(R.id.toolbar);
        // Waiting only for the title's prefix lets the next assertion report a wrong count as a
        // mismatch instead of a timeout.
        StandIn.await(() -> bar.getTitle().toString().startsWith("Search Results ("));
        assertEquals("Search Results (2)", bar.getTitle().toString());
        // The member whose STATE was just edited is expected first, ahead of the one the first
        // search found.
        assertEquals(Arrays.asList("BRN200003", "BRN200002"), Arrays.asList(Constants.alllistdata.get(0).MATRIID, Constants.alllistdata.get(1).MATRIID));
    }

    /**
     * The user chooses a mother tongue in the search form and searches, then changes the religion and searches again;
     * then takes both religions, orders by the newest profiles and searches: Priya, who joined last, comes first;
     * then picks a Height range, shown on its row, and searches: those in it.
     */
    @Test
    public void formSearchListsTheMembersWithEachChosenValue() {
        server.state.member("BRN200002").addProperty("MOTHERTONGUE", "Tamil");
        server.state.member("BRN200003").addProperty("RELIGION", "Christian");
        // BRN200001 gets the later JOINED value, so ordering by newest profiles puts it ahead of
        // BRN200002.
        server.state.member("BRN200001").addProperty("JOINED", "2024-05-20");
        server.state.member("BRN200002").addProperty("JOINED", "2024-01-10");
        // The controller is kept, not only the activity, because searched pauses and resumes the
        // home screen around each results screen.
        ActivityController<HomeScreenActivity> home = HomeJobsTest.homeScreen();
        FilterRefineFragment search = HomeJobsTest.searchTab(home.get());
        pick(search, "Mother Tongue", "Tamil");
        assertEquals(Arrays.asList("BRN200001"), searched(home, search));
        // pick clicks each named box, so naming a value that is already ticked unticks it.
        pick(search, "Religion", "Hindu", "Christian");
        assertEquals(Arrays.asList("BRN200002"), searched(home, search));
        // Clicking Hindu again toggles that box back, so the Religion row ends with both religions
        // the method's description names.
        pick(search, "Religion", "Hindu");
        // The Order By row is pressed by its shown label, which holds the current order.
        Shown.press(search.getView(), "Order By : Relevance");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the form glides to the opened row's end
        Shown.press(search.getView(), "Newest profiles");
        assertEquals(Arrays.asList("BRN200001", "BRN200002"), searched(home, search));
        // Chooses the Height row's lower and upper values; the row's label must then show the
        // range as from-to.
        RefinePickerTest.pickHeight(home.get(), search.getView(), "Height : Any", "5ft 1in - 155 cm", "5ft 3in - 160 cm");
        assertTrue(Shown.shows(search.getView(), "Height : 5ft 1in - 155 cm to 5ft 3in - 160 cm"));
        assertEquals(Arrays.asList("BRN200001"), searched(home, search)); // Priya is 160 cm, Anita 165
    }

    /** Search now, pressed once the form is scrolled to its end: the members the results screen lists, in its order, once they have come. */
    private static List<String> searched(ActivityController<HomeScreenActivity> home, FilterRefineFragment search) {
        CommonListingActivity results = results(search);
        // Home is paused while the results screen is in front and resumed only after that screen
        // is finished, so the next pick works on an active form.
        home.pause();
        // A search expected to find nobody can't use this helper, since it waits for a non-empty
        // list.
        StandIn.await(() -> !Constants.alllistdata.isEmpty());
        List<String> ids = new ArrayList<>();
        // The loop is bounded by the adapter's count, so the ids are those the results list holds,
        // in its order.
        for (int i = 0; i < MatchesFragment.recyclerView.getAdapter().getItemCount(); i++) {
            ids.add(Constants.alllistdata.get(i).MATRIID);
        }
        results.finish();
        home.resume();
        return ids;
    }

    /** The user scrolls the search form to its end and presses Search now (clear of the quick add-on button): the results screen. */
    private static CommonListingActivity results(FilterRefineFragment search) {
        // Scrolling to the bottom brings Search now into view before it is pressed by its label.
        search.mScrollSearchRefine.fullScroll(View.FOCUS_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the form glides to its end
        // The label is looked for across the activity's whole window, not just the fragment's
        // view.
        Shown.press(search.getActivity().getWindow().getDecorView(), search.getString(R.string.search_now_label));
        return Robolectric.buildActivity(CommonListingActivity.class, StandIn.started(search.getActivity(), CommonListingActivity.class).intent).setup().get();
    }

    /** The results' Save search, pressed as shown, saves the search under the name given. */
    @Test
    public void resultsSaveSearchSavesTheSearch() {
        CommonListingActivity results = results(HomeJobsTest.searchTab(HomeJobsTest.home()));
        Shown.press(results.getWindow().getDecorView(), results.getString(R.string.results_save_search));
        // The results screen holds its own refine form under the tag "filter_refine"; the dialog
        // is then looked for among that form's activity's fragments.
        SaveRefineSearch_Dialog save = saveDialog((FilterRefineFragment) results.getSupportFragmentManager().findFragmentByTag("filter_refine"));
        save.search_name_editText.setText("Near");
        save.save_refine_search_button.performClick();
        // The wait ends once the server holds exactly one saved search; its SEARCHNAME must then
        // be the typed name.
        StandIn.await(() -> server.state.member("BRN100001").has("SAVEDSEARCHES") && Json.arr(server.state.member("BRN100001"), "SAVEDSEARCHES").size() == 1);
        assertEquals("Near", Json.str(Json.arr(server.state.member("BRN100001"), "SAVEDSEARCHES").get(0).getAsJsonObject(), "SEARCHNAME"));
    }

    /** Opens the form row's picker and taps each value's box (ticking or unticking it), then Done. */
    private static void pick(FilterRefineFragment search, String row, String... values) {
        // Running pending main-thread work first lets the form finish laying out its rows before
        // one is looked up by title.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) HomeJobsTest.row(search.getView(), R.id.txt_title, row).getParent()).findViewById(R.id.rl_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's click opens its picker in rightFragContainer; idling above lets that fragment
        // transaction complete.
        CommonRefineSearchNewFragment picker = (CommonRefineSearchNewFragment) search.getActivity().getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
        // The picker's adapter may be set after the fragment appears, so the list is read only
        // once it exists.
        StandIn.await(() -> picker.refineAdapter != null);
        // populateItems makes the ListView create its child views without a real layout pass, so
        // getChildAt below finds the boxes.
        shadowOf(picker.listView).populateItems();
        for (String value : values) {
            boolean shown = false;
            // Every box whose text equals the value is clicked, so a value shown on two rows would
            // be toggled twice.
            for (int i = 0; i < picker.listView.getChildCount(); i++) {
                CheckBox box = picker.listView.getChildAt(i).findViewById(R.id.refine_adapter_checkBox);
                if (box.getText().toString().equals(value)) {
                    box.performClick();
                    shown = true;
                }
            }
            // Fails with the value's name when no box on the list shows it.
            assertTrue(value + " is offered", shown);
        }
        // Done applies the ticked values to the form; idling then lets the form redraw its row.
        picker.getView().findViewById(R.id.refine_done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedSearchIsListedAndRunsItsValues() {
        // Overrides setUp's AGETO of 70 before the home screen opens, so the saved search carries
        // the narrower range and only BRN200003 matches it later.
        server.state.member("BRN100001").getAsJsonObject("PARTNER").addProperty("AGETO", "29");
        FilterRefineFragment search = HomeJobsTest.searchTab(HomeJobsTest.home());
        search.saveSearchImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaveRefineSearch_Dialog save = saveDialog(search);
        save.search_name_editText.setText("Young");
        save.save_refine_search_button.performClick();
        // The saved search appears in the tab's recyclerView once the server has stored it, so the
        // wait is for exactly one item there.
        StandIn.await(() -> search.recyclerView.getAdapter() != null && search.recyclerView.getAdapter().getItemCount() == 1);

        RecyclerView.Adapter bubbles = search.recyclerView.getAdapter();
        // The holder is created and bound by hand for position 0, with view type 0, so its views
        // can be read without a layout pass.
        RecyclerView.ViewHolder bubble = bubbles.createViewHolder(search.recyclerView, 0);
        bubbles.bindViewHolder(bubble, 0);
        TextView name = bubble.itemView.findViewById(R.id.tvsaveditem);
        assertEquals("Young", name.getText().toString());
        // Clicking the saved name runs that search and starts the results screen.
        name.performClick();
        Intent toResults = StandIn.started(search.getActivity(), CommonListingActivity.class).intent;
        Robolectric.buildActivity(CommonListingActivity.class, toResults).setup();
        StandIn.await(() -> !Constants.alllistdata.isEmpty());
        assertEquals("BRN200003", Constants.alllistdata.get(0).MATRIID);
        // Exactly one result proves the saved age range was applied, not just that BRN200003
        // matched.
        assertEquals(1, Constants.alllistdata.size());
    }

    @Test
    public void savedSearchIsDeletedFromTheList() {
        JsonObject saved = new JsonObject();
        saved.addProperty("SEARCHID", "77");
        saved.addProperty("SEARCHNAME", "Old");
        // The saved search is put straight into server state before the home screen opens, so the
        // tab loads it as already saved.
        Json.arr(server.state.member("BRN100001"), "SAVEDSEARCHES").add(saved);
        FilterRefineFragment search = HomeJobsTest.searchTab(HomeJobsTest.home());
        StandIn.await(() -> search.recyclerView.getAdapter() != null && search.recyclerView.getAdapter().getItemCount() == 1);
        // Pressed by the link's own current text, which the test reads from imgSavedSearch rather
        // than fixing it.
        Shown.press(search.getView(), search.imgSavedSearch.getText().toString());
        ListView list = search.savedSerchDialog.getListView();
        // getView with no view to reuse builds row 0 fresh; its delete icon opens a confirmation
        // alert.
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_imageView).performClick();
        // The positive button confirms the delete; afterwards both the tab's list and the server's
        // array must be empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> search.recyclerView.getAdapter().getItemCount() == 0);
        assertEquals(0, Json.arr(server.state.member("BRN100001"), "SAVEDSEARCHES").size());
    }

    @Test
    public void searchWithoutANameIsNotSaved() {
        FilterRefineFragment search = HomeJobsTest.searchTab(HomeJobsTest.home());
        search.saveSearchImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaveRefineSearch_Dialog save = saveDialog(search);
        // A name of only spaces must be refused like an empty one.
        save.search_name_editText.setText("  ");
        save.save_refine_search_button.performClick();
        // Checked straight after the click without waiting, so the error must be set during the
        // click itself.
        assertEquals(search.getString(R.string.pleaseentersearchname), save.error_textView.getText().toString());
        assertEquals(0, Json.arr(server.state.member("BRN100001"), "SAVEDSEARCHES").size());
    }

    /** The search tab's Save search, the phone turned while its dialog shows: the dialog is still there and saves the search. */
    @Test
    public void saveSearchDialogTurnedWithThePhoneSavesTheSearch() {
        ActivityController<HomeScreenActivity> home = HomeJobsTest.homeScreen();
        FilterRefineFragment search = HomeJobsTest.searchTab(home.get());
        search.saveSearchImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity as on rotation; the FragmentManager restores
        // the shown dialog into the new instance.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up in the rebuilt activity, since references from before recreate
        // point at destroyed objects.
        SaveRefineSearch_Dialog save = saveDialog(home.get());
        // The restored dialog's saveListener is cast to the rebuilt search form, so the dialog
        // must be wired to it again after recreate.
        StandIn.await(() -> ((FilterRefineFragment) save.saveListener).mLstFilter != null); // the turned search form has its rows again
        save.search_name_editText.setText("Turned");
        save.save_refine_search_button.performClick();
        StandIn.await(() -> server.state.member("BRN100001").has("SAVEDSEARCHES") && Json.arr(server.state.member("BRN100001"), "SAVEDSEARCHES").size() == 1);
        assertEquals("Turned", Json.str(Json.arr(server.state.member("BRN100001"), "SAVEDSEARCHES").get(0).getAsJsonObject(), "SEARCHNAME"));
    }

    /**
     * Delegates to the activity overload using the form's host activity.
     */
    private static SaveRefineSearch_Dialog saveDialog(FilterRefineFragment search) {
        return saveDialog(search.getActivity());
    }

    private static SaveRefineSearch_Dialog saveDialog(androidx.fragment.app.FragmentActivity screen) {
        // getFragments lists only fragments added directly to this manager, not child fragments;
        // the first save dialog found is returned.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveRefineSearch_Dialog) {
                return (SaveRefineSearch_Dialog) f;
            }
        }
        // Throwing AssertionError makes a missing dialog fail the test with this message instead
        // of a NullPointerException.
        throw new AssertionError("the save dialog is not shown");
    }
}
