package com.brinora.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brinora.R;
import com.brinora.data.model.List_Items;
import com.brinora.server.State;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.fragments.CommonRefineSearchNewFragment;
import com.brinora.ui.fragments.FilterRefineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search form's pickers: each field shows once on the form, and a grouped
 * picker's row takes the tap on its tick box; Done hands the ticked values to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class RefinePickerTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        HomeScreenActivity.profileInfo = null;
        FilterRefineFragment.isKeywordSearch = false;
        StandIn.login(server, RuntimeEnvironment.getApplication(), "BRN100001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** The refine form Refine opens over the home screen's matches, once it shows. */
    private static FilterRefineActivity refine(HomeScreenActivity home, IntentForResult[] toRefine) {
        HomeJobsTest.shown(home, R.string.allMatches);
        assertTrue(home.fabes.isShown() && home.fabes.getHeight() > 0);
        home.fabes.performClick();
        toRefine[0] = StandIn.started(home, FilterRefineActivity.class);
        FilterRefineActivity refine = Robolectric.buildActivity(FilterRefineActivity.class, toRefine[0].intent).setup().get();
        StandIn.await(() -> Shown.shows(refine.getWindow().getDecorView(), "Apply"));
        return refine;
    }

    @Test
    public void educationTickedInTheGroupedPickerShowsOnTheRefineForm() {
        HomeScreenActivity home = HomeJobsTest.home();
        FilterRefineActivity refine = refine(home, new IntentForResult[1]);
        View form = refine.getWindow().getDecorView();
        StandIn.await(() -> !HomeJobsTest.found(form, R.id.txt_title, new ArrayList<>()).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> rows = new ArrayList<>();
        for (View title : HomeJobsTest.found(form, R.id.txt_title, new ArrayList<>())) {
            rows.add(((TextView) title).getText().toString());
        }
        assertEquals("each field shows once, with its label: " + rows, 1, rows.stream().filter(row -> row.startsWith("Age")).count());
        assertTrue("each field shows once, with its label: " + rows, rows.stream().noneMatch(String::isEmpty));

        press(form, ((TextView) HomeJobsTest.row(form, R.id.txt_title, "Education")).getText().toString());
        CommonRefineSearchNewFragment picker = (CommonRefineSearchNewFragment) refine.getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
        StandIn.await(() -> picker.headerAdapter != null);
        tapBox(picker.listView, "B.E.");
        press(picker.getView(), "Done");
        assertEquals("Education : B.E.", ((TextView) HomeJobsTest.row(form, R.id.txt_title, "Education")).getText().toString());
    }

    /** The Age picker opens with the row's ends ticked; one end changed, Apply lists the members of the new range. */
    @Test
    public void agePickerOpensOnItsRowsRangeAndTakesOneEndChanged() {
        HomeScreenActivity home = HomeJobsTest.home();
        IntentForResult[] toRefine = new IntentForResult[1];
        FilterRefineActivity refine = refine(home, toRefine);
        View form = refine.getWindow().getDecorView();
        press(form, "Age : 22 yrs to 32 yrs");
        CommonRefineSearchNewFragment picker = (CommonRefineSearchNewFragment) refine.getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
        assertEquals(Arrays.asList("22", "32"), ticked(picker));
        String from = String.valueOf(State.age(server.state.member("BRN200001"))); // Priya's age: Divya is younger, Anita older than 32
        frames(picker.listView);
        press(picker.getView(), from);
        press(picker.getView(), "Done");
        assertTrue(Shown.shows(form, "Age : " + from + " yrs to 32 yrs"));
        press(form, "Apply");
        shadowOf(home).receiveResult(toRefine[0].intent, Activity.RESULT_OK, shadowOf(refine).getResultIntent());
        assertEquals(Arrays.asList("BRN200001"), HomeJobsTest.listed(home, R.string.allMatches));
    }

    /** A Height range ticked shows on its row; the picker opens on it, one end changed, Apply lists the members of the new range. */
    @Test
    public void heightPickerShowsItsRangeOpensOnItAndTakesOneEndChanged() {
        HomeScreenActivity home = HomeJobsTest.home();
        IntentForResult[] toRefine = new IntentForResult[1];
        FilterRefineActivity refine = refine(home, toRefine);
        View form = refine.getWindow().getDecorView();
        CommonRefineSearchNewFragment picker = pickHeight(refine, form, "Height : Any", "5ft 1in - 155 cm", "5ft 5in - 165 cm");
        assertTrue(Shown.shows(form, "Height : 5ft 1in - 155 cm to 5ft 5in - 165 cm"));
        press(form, "Height : 5ft 1in - 155 cm to 5ft 5in - 165 cm");
        CommonRefineSearchNewFragment again = (CommonRefineSearchNewFragment) refine.getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
        StandIn.await(() -> again != picker && again.headerList != null);
        assertEquals(Arrays.asList("155", "165"), ticked(again));
        frames(again.listView);
        press(again.getView(), "5ft 3in - 159 cm"); // from 159: Divya (158 cm) falls out, Priya (160 cm) stays
        press(again.getView(), "Done");
        assertTrue(Shown.shows(form, "Height : 5ft 3in - 159 cm to 5ft 5in - 165 cm"));
        press(form, "Apply");
        shadowOf(home).receiveResult(toRefine[0].intent, Activity.RESULT_OK, shadowOf(refine).getResultIntent());
        assertEquals(Arrays.asList("BRN200001"), HomeJobsTest.listed(home, R.string.allMatches));
    }

    /** The keys the range picker has ticked, from then to. */
    private static List<String> ticked(CommonRefineSearchNewFragment picker) {
        List<String> ticked = new ArrayList<>();
        picker.headerList.stream().filter(row -> !row.isSection() && ((List_Items) row).isChecked()).forEach(row -> ticked.add(((List_Items) row).getKey()));
        return ticked;
    }

    /** Presses the form's Height row as shown, ticks the from and the to height in the picker, and presses Done: the picker. */
    public static CommonRefineSearchNewFragment pickHeight(FragmentActivity screen, View form, String row, String from, String to) {
        press(form, row);
        CommonRefineSearchNewFragment picker = (CommonRefineSearchNewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
        StandIn.await(() -> picker.headerList != null);
        frames(picker.listView);
        press(picker.getView(), from);
        Shown.find(picker.getView(), "To");
        press(picker.getView(), to);
        press(picker.getView(), "Done");
        frames(form); // the drawer slides shut
        return picker;
    }

    /** Presses the control that shows the text (or holds the text that shows it), as shown. */
    public static void press(View root, String text) {
        Shown.press(root, text);
    }

    /** The screen drawn frame by frame for half a second, as a device draws it (a drawer slides open as its frames are drawn). */
    public static void frames(View view) {
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            root.draw(canvas);
        }
    }

    /** A finger's tap on the picker's row showing the value, at the middle of its tick box (down, then up). */
    public static void tapBox(ListView list, String value) {
        frames(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.refine_adapter_checkBox);
            if (box != null && box.isShown() && value.equals(box.getText().toString())) {
                assertTrue(value + " has a box a finger can press", box.getHeight() > 0 && box.getWidth() > 0);
                int x = box.getWidth() / 2, y = box.getHeight() / 2;
                for (View v = box; v != list; v = (View) v.getParent()) {
                    x += v.getLeft();
                    y += v.getTop();
                }
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("the picker offers no " + value);
    }
}
