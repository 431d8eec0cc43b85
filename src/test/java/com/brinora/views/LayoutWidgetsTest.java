/*
 * Tests the project's own widgets by measuring, laying out and feeding them synthetic touches,
 * then checks layouts as a phone would show them. FlowLayout, HorizontalDottedProgress,
 * TouchImageView, RecursiveRadioGroup and SlidingUpPaneLayout each get one test built from the
 * shared helpers layout, layoutFullScreen, drag, pinch and event. Two tests walk fixed lists of
 * layouts: one for texts placed at the same corner, one for form views out of top-to-bottom order.
 * The last test reads every source file listed in tools/sources.txt and uses regular expressions
 * to learn, per layout, which views the code clicks, fills, shows and casts. It then inflates each
 * of those layouts and records every control without a label or a finger's size, every label
 * overlap and every cast to the wrong class.
 */
package com.brinora.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.helpers.FlowLayout;
import com.brinora.helpers.HorizontalDottedProgress;
import com.brinora.helpers.RecursiveRadioGroup;
import com.brinora.helpers.SlidingUpPaneLayout;
import com.brinora.ui.interfaces.ProfileSearchInterface;
import com.brinora.helpers.TouchImageView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LayoutWidgetsTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets a fresh, set-up
     * Activity to use as its context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The width is exact and the height is at most the given value, so a view takes its wanted
     * height up to that limit; for example, layout(flow, 250, 1000) ends 250 wide and as high as
     * its rows.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void flowLayoutWrapsChipsThatDoNotFitTheLine() {
        FlowLayout flow = new FlowLayout(activity);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.MATCH_PARENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        // All three chips share this one params object, so each has the same 30 px horizontal and
        // 20 px vertical spacing.
        params.horizontal_spacing = 30;
        params.vertical_spacing = 20;
        for (int i = 0; i < 3; i++) {
            View chip = new View(activity) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    setMeasuredDimension(100, 40); // a chip's wrapped text
                }
            };
            chip.setLayoutParams(params);
            flow.addView(chip);
        }
        layout(flow, 250, 1000);
        // two chips share the first line (100 + 30 + 100 <= 250), the third wraps below it
        assertEquals(0, flow.getChildAt(0).getLeft());
        // 130 is the first chip's 100 px width plus the 30 px horizontal spacing.
        assertEquals(130, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        // 60 is one chip's 40 px height plus the 20 px vertical spacing.
        assertEquals(60, flow.getChildAt(2).getTop());
        // The expected height, 120, equals two rows of 40 plus 20 each.
        assertEquals(120, flow.getMeasuredHeight());
    }

    @Test
    public void splashLoadingDotsMoveWhileShown() {
        activity.setContentView(R.layout.splash);
        HorizontalDottedProgress progress = activity.findViewById(R.id.splashLoading);
        int first = progress.activeDot;
        // Advancing the main looper by one step's time must move the active dot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HorizontalDottedProgress.STEP_MS));
        assertNotEquals(first, progress.activeDot);
        // Replacing the content view takes the progress view off the screen; after two more
        // seconds of looper time its dot must not have moved.
        activity.setContentView(new FrameLayout(activity));
        int stopped = progress.activeDot;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(stopped, progress.activeDot);
    }

    @Test
    public void touchImageViewZoomsWithTwoFingersWithinLimitsAndPansOnlyWhenZoomed() {
        TouchImageView image = new TouchImageView(activity);
        // A 400x400 image in a 400x400 view fits exactly, so at the start there is nothing to pan
        // to.
        image.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        layout(image, 400, 400);
        assertFalse(image.canScrollHorizontally(1));

        // The fingers end 1000 px apart, far more than any allowed zoom needs, so the zoom must
        // stop at MAX_ZOOM.
        pinch(image, 100, 1000); // spread the fingers far apart
        assertEquals(TouchImageView.MAX_ZOOM, image.zoom, 0.01f);
        // zoomed around the centre: there is image on both sides to pan to
        assertTrue(image.canScrollHorizontally(1));
        assertTrue(image.canScrollHorizontally(-1));

        // The fingers close from 900 px to 150 px; the zoom must settle at 1 and leave no room to
        // pan left.
        pinch(image, 900, 150); // pinch far in: never smaller than the fitted image
        assertEquals(1f, image.zoom, 0.01f);
        assertFalse(image.canScrollHorizontally(-1));
    }

    /**
     * Two fingers on the line y = 200, centred at x = 200. Finger 0 goes down first, finger 1
     * follows, and ten moves 20 ms apart change the gap in equal steps. For startGap 100 and
     * endGap 1000, step 5 has a gap of 100 + 900 * 5 / 10 = 550, putting the fingers at -75 and
     * 475. Finger 1 lifts first, then finger 0.
     */
    private static void pinch(View view, float startGap, float endGap) {
        long t = SystemClock.uptimeMillis();
        float c = 200;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, props, 1, c - startGap / 2, c));
        // The pointer index 1 shifted into the action's index bits makes pointer id 1 the one
        // going down; ACTION_POINTER_UP below uses the same shift.
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, 2, c - startGap / 2, c + startGap / 2));
        for (int step = 1; step <= 10; step++) {
            float gap = startGap + (endGap - startGap) * step / 10;
            view.dispatchTouchEvent(event(t + step * 20, MotionEvent.ACTION_MOVE, props, 2, c - gap / 2, c + gap / 2));
        }
        view.dispatchTouchEvent(event(t + 220, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, 2, c - endGap / 2, c + endGap / 2));
        view.dispatchTouchEvent(event(t + 240, MotionEvent.ACTION_UP, props, 1, c - endGap / 2, c));
    }

    /**
     * Builds an event with count pointers: pointer 0 at x0, pointer 1 at x1, both at y 200 with
     * full pressure. Only the first count entries of props are used, so a one-finger event can
     * reuse the two-entry array.
     */
    private static MotionEvent event(long time, int action, MotionEvent.PointerProperties[] props, int count, float x0, float x1) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = 200;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(time, time, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void recursiveRadioGroupKeepsOneNestedButtonChecked() {
        RecursiveRadioGroup group = new RecursiveRadioGroup(activity);
        final int[] heard = {-1};
        group.setOnCheckedChangeListener(new RecursiveRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RecursiveRadioGroup g, int checkedId) {
                heard[0] = checkedId;
            }
        });
        LinearLayout row = new LinearLayout(activity);
        RadioButton first = new RadioButton(activity);
        // The buttons sit inside a LinearLayout rather than directly in the group, with ids 0 and
        // 1 that the group reports back.
        first.setId(0);
        first.setChecked(true);
        RadioButton second = new RadioButton(activity);
        second.setId(1);
        row.addView(first);
        row.addView(second);
        group.addView(row);
        // first was checked before it was added, and the group takes it as its checked button once
        // the row is added.
        assertEquals(0, group.getCheckedItemId());

        // Checking the nested second button must uncheck first, make 1 the group's checked id and
        // tell the listener.
        second.setChecked(true);
        assertFalse(first.isChecked());
        assertEquals(1, group.getCheckedItemId());
        assertEquals(1, heard[0]);
    }

    @Test
    public void slidingPaneClosesWhenTheListIsPulledUpAndOpensOnlyFromTheListTop() {
        SlidingUpPaneLayout layout = new SlidingUpPaneLayout(activity);
        final StringBuilder heard = new StringBuilder();
        layout.listenerObj(new ProfileSearchInterface() {
            public void matchesScroll(String type, int pos) { }
            public void profileSearchEmpyt() { }
            public void updateMatchesCount(String count) { }
            public void onPanelOpened() { heard.append("open "); }
            public void onPanelClosed() { heard.append("closed "); }
            public void bottomRefineClick() { }
            public void viewMoreClicked(String clicktype) { }
        });
        View pane = new View(activity) {
            @Override
            protected void onMeasure(int w, int h) {
                setMeasuredDimension(View.MeasureSpec.getSize(w), 300); // the refine form
            }
        };
        View list = new View(activity);
        layout.addView(pane);
        layout.addView(list);
        layout.setSlideHeight(activity, "filter");
        // With a parallax distance of 100, the closed pane is expected at top -100 further down.
        layout.setParallaxDistance(100);
        // The pane is opened before the first layout, so the list starts below the 300 px form.
        layout.openPane();
        layoutFullScreen(layout);
        assertEquals(300, list.getTop()); // open: the list starts below the form

        drag(layout, 500, 300); // pull the list up
        assertFalse(layout.isOpen());
        layoutFullScreen(layout);
        assertEquals(0, list.getTop());
        assertEquals(-100, pane.getTop());

        layout.recyclerPosition(5, true); // scrolled down the list: a pull down scrolls the list
        // This pull down comes after recyclerPosition(5, true) and must leave the pane closed; the
        // same pull after recyclerPosition(0, true) opens it.
        drag(layout, 300, 500);
        assertFalse(layout.isOpen());
        layout.recyclerPosition(0, true);
        drag(layout, 300, 500);
        assertTrue(layout.isOpen());
        // One event for each change: open from openPane, closed from the pull up, open from the
        // last pull down; the pull down while the list was scrolled adds nothing.
        assertEquals("open closed open ", heard.toString());
    }

    /**
     * A fixed 400x800 screen, exact in both directions, so the pane's positions are known numbers.
     */
    private static void layoutFullScreen(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
    }

    private static void layoutFullScreen(View view, DisplayMetrics phone) {
        view.measure(View.MeasureSpec.makeMeasureSpec(phone.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(phone.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, phone.widthPixels, phone.heightPixels);
    }

    /**
     * A single finger at x = 100 goes down at fromY, jumps to toY in one move 50 ms later, and
     * lifts there after another 50 ms.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }
    /** The layouts whose views all sat at their ConstraintLayout's top-left corner: laid out at a phone's size, no two shown texts share a place. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void noTwoShownTextsOfALayoutSitAtTheSamePlace() {
        // Layouts whose TextViews are checked for sitting at the same top-left corner.
        int[] layouts = {R.layout.activate_account_layout, R.layout.activity_mvvm_chat_screen, R.layout.activity_privacy_listing,
                R.layout.activity_quick_res, R.layout.assisted_item, R.layout.communication_selection_settings,
                R.layout.communication_settings_list_item, R.layout.connection_timeout_new, R.layout.dashboard_list_item,
                R.layout.forgotpassword, R.layout.fragment_branch_locator, R.layout.fragment_branch_map, R.layout.list_item_day_zero,
                R.layout.list_item_discover, R.layout.list_item_hotline, R.layout.login, R.layout.main_login, R.layout.matches,
                R.layout.menu_layout, R.layout.multi_login, R.layout.multi_login_list_item, R.layout.mvvm_activity_intermediate,
                R.layout.mvvm_call_preference, R.layout.mvvm_door_step, R.layout.mvvm_edit_email, R.layout.mvvm_membership_info,
                R.layout.mvvm_membership_renew, R.layout.mvvm_sms_list, R.layout.mvvm_sms_list_item, R.layout.phone_makecall_popup,
                R.layout.phone_view_popup, R.layout.quick_tour_main, R.layout.rate_app_experience, R.layout.rating_alert,
                R.layout.set_password, R.layout.trust_badge_activity, R.layout.trust_imgpreview_activity};
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DisplayMetrics phone = screen.getResources().getDisplayMetrics();
        List<String> clashes = new ArrayList<>();
        for (int layout : layouts) {
            // The FrameLayout parent supplies layout params for the root, while attachToRoot false
            // returns the root on its own.
            View root = screen.getLayoutInflater().inflate(layout, new FrameLayout(screen), false);
            // Exactly the phone's width and at most its height, so short layouts keep their
            // wrapped height.
            root.measure(View.MeasureSpec.makeMeasureSpec(phone.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(phone.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // A fresh map for each layout, so only texts within one layout are compared.
            Map<String, String> shown = new HashMap<>();
            texts(root, 0, 0, shown, screen.getResources().getResourceEntryName(layout), clashes);
        }
        assertTrue(String.join("\n", clashes), clashes.isEmpty());
    }

    /**
     * Walks the shown tree, adding each view's left and top to its parent's absolute position less
     * the parent's scroll. Each TextView's corner is stored as the key "x,y"; if the key already
     * has a name, the two are reported together. Only identical corners count, so texts that
     * merely overlap pass. A view that is GONE or INVISIBLE hides its whole subtree.
     */
    private static void texts(View view, int x, int y, Map<String, String> shown, String layout, List<String> clashes) {
        if (view.getVisibility() != View.VISIBLE) return;
        x += view.getLeft();
        y += view.getTop();
        if (view instanceof TextView) {
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            String other = shown.put(x + "," + y, name);
            if (other != null) clashes.add(layout + ": " + other + " and " + name + " at " + x + "," + y);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children get the parent's absolute position less its scroll, since a scrolled
                // group draws its children shifted by that amount.
                texts(((ViewGroup) view).getChildAt(i), x - view.getScrollX(), y - view.getScrollY(), shown, layout, clashes);
            }
        }
    }

    /** The login, password and registration forms read as they are filled: title, the fields in order, the action, then the links. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void formsReadFromTheirTitleThroughTheirFieldsToTheirAction() {
        // Each row holds a layout followed by view ids in the order a reader should meet them, top
        // to bottom.
        int[][] forms = {{R.layout.login, R.id.txt_matriid_layout, R.id.txt_pwd_layout, R.id.login_btn_from_login_layout, R.id.tv_new_registration},
                {R.layout.forgotpassword, R.id.txt_forgotpwd_layout, R.id.btn_forgotpwd_submit, R.id.loginviaotp},
                {R.layout.set_password, R.id.txt_new_pwd_layout, R.id.txt_confirm_pwd_layout, R.id.btn_submit},
                {R.layout.fragment_registration_firstpage, R.id.reg_title, R.id.reg_name_editText_layout, R.id.reg_dob_editText_layout,
                        R.id.reg_email_editText_layout, R.id.reg_password_editText_layout, R.id.reg_mobile_editText_layout, R.id.reg_next_button},
                {R.layout.fragment_registration_secondpage, R.id.pagecount, R.id.reg_country_textView_layout, R.id.reg_state_editText_layout,
                        R.id.reg_city_editText_layout, R.id.reg_pagetwocontinue_button},
                {R.layout.fragment_registration_fourthpage, R.id.til_star, R.id.til_raasi, R.id.tilChartStyle, R.id.reg_pagefourthcontinue_button}};
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (int[] form : forms) {
            View root = screen.getLayoutInflater().inflate(form[0], new FrameLayout(screen), false);
            // An AT_MOST height of 100000 lets long forms take their full height instead of being
            // cut to the screen.
            layout(root, screen.getResources().getDisplayMetrics().widthPixels, 100000);
            int above = -1;
            for (int i = 1; i < form.length; i++) {
                int y = 0;
                // Adds each getTop from the view up to the root, which gives the view's top within
                // the form.
                for (View v = root.findViewById(form[i]); v != root; v = (View) v.getParent()) y += v.getTop();
                // The check is strict, so two views at the same height fail; above starts at -1,
                // so a first view at 0 passes.
                assertTrue(screen.getResources().getResourceEntryName(form[i]) + " sits below what precedes it", y > above);
                above = y;
            }
        }
    }

    /**
     * Each layout a source file inflates (R.layout.x or its XBinding), filled and shown as the code fills and shows it (text,
     * hints and images the code sets, tools:text, views it makes visible) and laid out at a phone's size, texts as high as drawn:
     * a view the code (or its superclass, or its classes in files of their own) casts is of that class, and a shown view the code
     * treats as a control (a click listener, a case R.id.x; a listened-to root: a view holder's, an inflated row's, a row of a list
     * whose item clicks the code listens to) is a finger high (40dp), has a label (text, a hint or a description: its own, a child's,
     * or its field's hint), and draws its label apart from the labels of the controls beside it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void controlsTheCodeShowsHaveALabelAndASizeAndViewsTheCodeCastsTheirClass() throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DisplayMetrics phone = screen.getResources().getDisplayMetrics();
        Map<String, String> sources = new HashMap<>();
        // tools/sources.txt lists source paths relative to the working directory; only .java and
        // .kt files are read, each whole.
        for (String path : Files.readAllLines(Paths.get("tools/sources.txt"))) {
            if (path.endsWith(".java") || path.endsWith(".kt")) sources.put(path, Files.readString(Paths.get(path)));
        }
        // Each map is keyed by layout name: controls holds the names treated as controls, filled
        // the names the code sets content on, shown the names it makes visible, and casts holds
        // entries of the form "class kotlinClass id file".
        Map<String, Set<String>> controls = new HashMap<>(), filled = new HashMap<>(), shown = new HashMap<>(), casts = new HashMap<>();
        Set<String> listedRows = new TreeSet<>(); // adapters of lists whose item clicks the code listens to
        for (Map.Entry<String, String> file : sources.entrySet()) {
            // The superclasses' code is added, so that listeners and setters in a base class count
            // for the subclass's layouts.
            String code = withSuperclasses(file.getKey(), sources);
            for (Map.Entry<String, String> closure : sources.entrySet()) {
                // Also adds files named like this one plus "Closure", optional digits and any
                // extension; for .../Home.java this takes in .../HomeClosure1.kt.
                if (closure.getKey().matches(Pattern.quote(file.getKey().replaceAll("\\.\\w+$", "")) + "Closure\\d*\\.\\w+")) code += "\n" + closure.getValue();
            }
            // Code that listens to item clicks records each Adapter it constructs; the pass below
            // then makes each of those adapters' row layouts a control by its own name.
            if (code.contains(".setOnItemClickListener")) listedRows.addAll(matches(code, "new (\\w+Adapter)\\("));
            // Layouts come from this file's own text only, not from the superclasses added to
            // code.
            Set<String> layouts = matches(file.getValue(), "R\\.layout\\.(\\w+)");
            for (String binding : matches(file.getValue(), "\\b([A-Z]\\w*?)Binding(?:Impl)?\\b")) {
                // A binding class name becomes its layout name: ListItemDiscover becomes
                // list_item_discover, with an underscore inserted before each capital that follows
                // a lowercase letter or digit.
                layouts.add(binding.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase());
            }
            // Two kinds of match. The first is an R.id.x that a colon follows (a case label) or
            // that starts a list of R.id entries ending in -> (a when branch). The second is any
            // name before .setOnClickListener, optionally after ) or ?. as in
            // binding.loginBtn.setOnClickListener, where loginBtn later matches the id login_btn
            // through camel.
            Set<String> clicked = ids(code, "R\\.id\\.(\\w+)(?=\\s*:|(?:\\s*,\\s*R\\.id\\.\\w+)*\\s*->)|(\\w+)\\)?\\s*\\??\\.setOnClickListener");
            if ((clicked.contains("itemView") || clicked.contains("root")) && layouts.size() == 1) clicked.addAll(layouts); // its one row's root, by the row's name
            // Names made visible in Java (setVisibility(View.VISIBLE) or setVisibility(VISIBLE))
            // or in Kotlin (visibility = View.VISIBLE, isVisible = true).
            Set<String> visible = ids(code, "(\\w+)\\)?\\s*\\??\\.(?:setVisibility\\((?:View\\.)?VISIBLE\\)|visibility\\s*=\\s*View\\.VISIBLE|isVisible\\s*=\\s*true)");
            // Names that get text, a hint, an image or a background; Glide targets in into(x); and
            // the third argument of any ...Image(a, b, view) call, such as photo in
            // loadGlideImage(context, url, photo, ...).
            Set<String> set = ids(code, "\\w*Adapter\\.setText\\(this\\.(\\w+)|(\\w+)\\)?\\s*\\??\\.(?:setText|setHint|setImage|setBackground|text\\s*=|hint\\s*=)"
                    + "|into\\((?:[\\w.]+\\.)?(\\w+)\\)|[Ii]mage\\([^,;\\n]+,[^,;\\n]+,\\s*(?:[\\w.]+\\.)?(\\w+)");
            // Each match gives "JavaClass KotlinClass id", with "null" in place of the group that
            // did not match; for example, (TextView) findViewById(R.id.title) gives "TextView null
            // title".
            Set<String> cast = matches(code, "(?:\\((\\w[\\w.]*)\\)\\s*[\\w.()]*?findViewById\\(|findViewById<([\\w.]+)>\\()R\\.id\\.(\\w+)\\)");
            // Everything found in a file is credited to every layout that file names, so a file
            // with two layouts lends its ids to both.
            for (String layout : layouts) {
                controls.computeIfAbsent(layout, k -> new TreeSet<>()).addAll(clicked);
                filled.computeIfAbsent(layout, k -> new TreeSet<>()).addAll(set);
                shown.computeIfAbsent(layout, k -> new TreeSet<>()).addAll(visible);
                for (String c : cast) casts.computeIfAbsent(layout, k -> new TreeSet<>()).add(c + " " + file.getKey());
            }
        }
        for (String path : sources.keySet()) {
            // The adapter is matched by file name without its extension against the class names
            // collected in listedRows.
            if (listedRows.contains(Paths.get(path).getFileName().toString().replaceAll("\\.\\w+$", ""))) {
                for (String row : matches(sources.get(path), "R\\.layout\\.(\\w+)")) controls.get(row).add(row);
            }
        }
        Set<String> faults = new TreeSet<>();
        for (String name : controls.keySet()) {
            // getIdentifier gives 0 for a name that is no layout, and inflating 0 throws, which
            // the catch below skips.
            int layout = screen.getResources().getIdentifier(name, "layout", screen.getPackageName());
            FrameLayout parent = new FrameLayout(screen);
            try {
                // Attached, so the root becomes the parent's first child, with FrameLayout params.
                screen.getLayoutInflater().inflate(layout, parent, true);
            } catch (RuntimeException e) {
                continue; // no such layout, or one that needs its host (fragments, maps)
            }
            Map<String, String> toolsText = toolsTexts(name);
            Map<String, View> views = new HashMap<>();
            for (View view : views(parent, new ArrayList<>())) {
                // Skips views without an id and ids below 0x7f000000, which belong to the
                // framework rather than the app's package.
                if (view.getId() == View.NO_ID || view.getId() < 0x7f000000) continue;
                String id = screen.getResources().getResourceEntryName(view.getId());
                // When an id repeats (an included layout used twice), the first view in tree order
                // keeps it.
                views.putIfAbsent(id, view);
                // Views the code makes visible may start GONE in the XML, so they are shown here
                // as the code would show them.
                if (shown.get(name).contains(id) || shown.get(name).contains(camel(id))) view.setVisibility(View.VISIBLE);
                // Only views that the code fills, or that have a tools:text, get content below.
                if (!filled.get(name).contains(id) && !filled.get(name).contains(camel(id)) && !toolsText.containsKey(id)) continue;
                // Only empty views are filled, so text set in the layout stays; tools:text wins
                // over "label", images get a blank 48x48 bitmap, and text fields get a hint.
                if (view instanceof TextView && ((TextView) view).getText().length() == 0) {
                    ((TextView) view).setText(toolsText.getOrDefault(id, "label")); // as the code fills it
                } else if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) {
                    ((ImageView) view).setImageDrawable(new BitmapDrawable(screen.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
                } else if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() == null) {
                    ((TextInputLayout) view).setHint("label");
                }
            }
            views.putIfAbsent(name, parent.getChildAt(0)); // the root, by its layout's name
            // A root that wraps its height is measured at the phone's width and up to 100000 high;
            // any other root gets the phone's full size.
            if (parent.getChildAt(0).getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                parent.getChildAt(0).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT; // a row or a part: as wide as its list,
                layout(parent, phone.widthPixels, 100000); // as high as its views want
            } else {
                layoutFullScreen(parent, phone);
            }
            // Each entry splits into Java class or "null", Kotlin class or "null", view id, and
            // source path.
            for (String c : casts.getOrDefault(name, new TreeSet<>())) {
                String[] cast = c.split(" "); // class or kotlin class, id, file
                View view = views.get(cast[2]);
                // Imports are looked up in the casting file together with its superclasses, since
                // the cast may sit in a base class.
                Class<?> type = type(cast[0].equals("null") ? cast[1] : cast[0], withSuperclasses(cast[3], sources), cast[3]);
                // An id not in this layout, or a class that cannot be loaded, is passed over
                // rather than reported.
                if (view != null && type != null && !type.isInstance(view)) {
                    faults.add(name + ": " + cast[2] + " is a " + view.getClass().getSimpleName() + ", " + cast[3] + " casts it to " + type.getSimpleName());
                }
            }
            // A TreeMap, so pairs are compared and reported in key order from run to run.
            Map<String, View> shownControls = new TreeMap<>();
            for (Map.Entry<String, View> control : views.entrySet()) {
                View view = control.getValue();
                // A view counts as a control if its id matches directly or in data binding's camel
                // form; controls hidden by their own or an ancestor's visibility are skipped.
                if (!controls.get(name).contains(control.getKey()) && !controls.get(name).contains(camel(control.getKey())) || !shown(view)) continue;
                // Lists and recycler views get their rows from the code, so their size is not
                // checked and they are left out of the label comparison.
                boolean filledByCode = view instanceof AdapterView || view instanceof RecyclerView;
                // A control needs a label, some width, and at least 40dp of height; at density 2,
                // that is 80 px.
                if (!labelled(view) || !filledByCode && (view.getWidth() == 0 || view.getHeight() < 40 * phone.density)) {
                    faults.add(name + ": control " + control.getKey() + (labelled(view) ? "" : " has no label,") + " is " + view.getWidth() + "x" + view.getHeight() + " px");
                }
                // A root can be listed twice, under its id and under its layout's name;
                // containsValue keeps a single entry for it.
                if (!filledByCode && !shownControls.containsValue(view)) shownControls.put(control.getKey(), view);
            }
            // Every ordered pair is compared. Two labels clash when they overlap vertically and
            // b's left edge falls within a's span, ends included, so a label from 0 to 100 touches
            // one starting at 100. Pairs where one label holds the other, or one view lies inside
            // the other, such as a button and its own text child, are allowed.
            for (Map.Entry<String, View> a : shownControls.entrySet()) {
                for (Map.Entry<String, View> b : shownControls.entrySet()) {
                    Rect one = label(a.getValue()), other = label(b.getValue());
                    boolean sameRow = one.top < other.bottom && other.top < one.bottom, touching = one.left <= other.left && other.left <= one.right;
                    if (a != b && !one.isEmpty() && !other.isEmpty() && sameRow && touching && !one.contains(other) && !other.contains(one) && !within(a.getValue(), b.getValue()) && !within(b.getValue(), a.getValue())) {
                        faults.add(name + ": controls " + a.getKey() + " and " + b.getKey() + " draw their labels together at " + one + " and " + other);
                    }
                }
            }
        }
        // The message gives the count and every entry, which the TreeSet keeps sorted and free of
        // repeats.
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** The file's code followed by its superclasses' that are in the project (by import or package). */
    private static String withSuperclasses(String path, Map<String, String> sources) {
        // Only the first class header in the file is read, and its superclass must start with a
        // capital letter.
        String code = sources.get(path);
        Matcher sup = Pattern.compile("class\\s+\\w+(?:\\([^)]*\\))?\\s*(?::|extends)\\s*([A-Z]\\w*)").matcher(code);
        if (!sup.find()) return code;
        Matcher imported = Pattern.compile("import\\s+([\\w.]+)\\." + sup.group(1) + "\\b").matcher(code);
        // An import names the superclass's package under src/main/java; without one, it is looked
        // for beside this file.
        String dir = imported.find() ? "src/main/java/" + imported.group(1).replace('.', '/') : Paths.get(path).getParent().toString();
        for (String ext : new String[]{".kt", ".java"}) {
            String base = dir + "/" + sup.group(1) + ext;
            // Tries .kt before .java and recurses up the chain; the chain stops at a superclass
            // that is not among the sources or that names this same file.
            if (sources.containsKey(base) && !base.equals(path)) return code + "\n" + withSuperclasses(base, sources);
        }
        return code;
    }

    /** The names the pattern's groups find in the code, with the ids of the views the code assigns to those names (a layout's root by the layout's name). */
    private static Set<String> ids(String code, String regex) {
        // Collects each group that matched, from every match of the pattern.
        Set<String> names = new TreeSet<>();
        Matcher m = Pattern.compile(regex, Pattern.MULTILINE).matcher(code);
        while (m.find()) {
            for (int g = 1; g <= m.groupCount(); g++) if (m.group(g) != null) names.add(m.group(g));
        }
        // Adds the id or layout behind each name found: for a matched loginBtn, loginBtn =
        // findViewById(R.id.btn_login) adds btn_login, so a click set through a field counts for
        // its view's id regardless of where the assignment appears in the file.
        Matcher found = Pattern.compile("(\\w+)\\s*=\\s*(?:\\([\\w.]+\\)\\s*)?[\\w.()!?\\s]*?(?:findViewById(?:<[\\w.]+>)?\\(R\\.id|inflate\\(R\\.layout)\\.(\\w+)").matcher(code);
        while (found.find()) {
            if (names.contains(found.group(1))) names.add(found.group(2));
        }
        return names;
    }

    /** Each match of the pattern, its groups joined by spaces. */
    private static Set<String> matches(String text, String regex) {
        Set<String> found = new TreeSet<>();
        Matcher m = Pattern.compile(regex, Pattern.MULTILINE).matcher(text);
        while (m.find()) {
            StringBuilder groups = new StringBuilder();
            // A group that did not match is appended as "null", which the cast check reads as
            // absent.
            for (int g = 1; g <= m.groupCount(); g++) groups.append(g > 1 ? " " : "").append(m.group(g));
            found.add(groups.toString());
        }
        return found;
    }

    /** The name data binding gives the view of that id. */
    private static String camel(String id) {
        // txt_pwd_layout becomes txtPwdLayout: each underscore is dropped and the character after
        // it capitalised.
        return Pattern.compile("_(\\w)").matcher(id).replaceAll(m -> m.group(1).toUpperCase());
    }

    /**
     * Resolves a class name by trying, in order: its import (or the bare name), the casting file's
     * package, android.widget, android.view and android.webkit. For example, an unimported
     * TextView loads as android.widget.TextView. Returns null if none loads; LinkageError is
     * caught along with ClassNotFoundException. The package is taken from a path under
     * src/main/java/.
     */
    private static Class<?> type(String name, String code, String path) {
        Matcher imported = Pattern.compile("import\\s+([\\w.]+\\." + Pattern.quote(name) + ")\\s*;?\\s*$", Pattern.MULTILINE).matcher(code);
        String pkg = path.substring("src/main/java/".length(), path.lastIndexOf('/')).replace('/', '.');
        for (String candidate : new String[]{imported.find() ? imported.group(1) : name, pkg + "." + name, "android.widget." + name, "android.view." + name, "android.webkit." + name}) {
            try {
                return Class.forName(candidate);
            } catch (ClassNotFoundException | LinkageError e) {
                // not this package
            }
        }
        return null;
    }

    /** The tools:text of each view of the layout: the label the code sets. */
    private static Map<String, String> toolsTexts(String layout) throws Exception {
        Map<String, String> texts = new HashMap<>();
        Path file = Paths.get("src/main/res/layout/" + layout + ".xml");
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed so that android:id and tools:text are read by their
        // namespace URIs.
        factory.setNamespaceAware(true);
        NodeList all = factory.newDocumentBuilder().parse(file.toFile()).getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            String id = e.getAttributeNS("http://schemas.android.com/apk/res/android", "id");
            String text = e.getAttributeNS("http://schemas.android.com/tools", "text");
            // getAttributeNS gives "" for an absent attribute, so only elements with both an id
            // and a tools:text count; "@+id/title" is stored as title.
            if (!id.isEmpty() && !text.isEmpty()) texts.put(id.substring(id.indexOf('/') + 1), text);
        }
        return texts;
    }

    /** Where, in its layout, the view draws its label: its text's lines, its children's labels, else its box within its padding; as far as its parents show it. */
    private static Rect label(View view) {
        // Starts from the view's box inside its padding, in its own coordinates.
        Rect drawn = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom());
        Rect children = new Rect();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Children's labels come back already in root coordinates, so their union can be
            // returned as it is; union with an empty rect takes the other rect.
            if (labelled(((ViewGroup) view).getChildAt(i))) children.union(label(((ViewGroup) view).getChildAt(i)));
        }
        if (!children.isEmpty()) return children;
        Layout text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? ((TextView) view).getLayout() : null;
        // Starts with the widest-possible empty span, so the first line sets both edges; without a
        // text layout yet, the padded box stays.
        if (text != null) drawn.set(Integer.MAX_VALUE, drawn.top, Integer.MIN_VALUE, drawn.bottom);
        for (int line = 0; text != null && line < text.getLineCount(); line++) {
            // Lines are measured from the text's total left padding; lines spanning 10..90 with a
            // padding of 8 give 18..98 in the view.
            drawn.left = Math.min(drawn.left, ((TextView) view).getTotalPaddingLeft() + (int) text.getLineLeft(line));
            drawn.right = Math.max(drawn.right, ((TextView) view).getTotalPaddingLeft() + (int) text.getLineRight(line));
        }
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            // Moves the rect into each parent's coordinates, less the parent's scroll, and clips
            // it to what that parent shows; once empty, it stays empty up to the root.
            drawn.offset(v.getLeft() - ((View) v.getParent()).getScrollX(), v.getTop() - ((View) v.getParent()).getScrollY());
            if (!drawn.intersect(0, 0, ((View) v.getParent()).getWidth(), ((View) v.getParent()).getHeight())) drawn.setEmpty(); // what its parent shows of it
        }
        return drawn;
    }

    private static boolean within(View view, View group) {
        // True when view is group itself or any of its descendants.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == group) return true;
        }
        return false;
    }

    /**
     * Pre-order: the view itself first, then each child's subtree in child order.
     */
    private static List<View> views(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), all);
        }
        return all;
    }

    private static boolean shown(View view) {
        // Shown only if the view and each ancestor up to the first non-View parent are VISIBLE.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /** Text, a hint (its own or its field's), a description, or a child that has one; lists and groups the code fills count. */
    private static boolean labelled(View view) {
        // Checked in order: a description; a focusable EditText; a TextView with text, its own
        // hint or a hint from any enclosing TextInputLayout, or any CompoundButton even without
        // text; lists, radio groups and progress bars; and last, a group with any labelled child.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.getContentDescription() != null && view.getContentDescription().length() > 0) return true;
        if (view instanceof EditText && view.isFocusable()) return true; // a field to type in
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean hinted = false;
            for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
                // Looks at every ancestor, not just the nearest one, because the field may sit
                // inside a wrapper within the TextInputLayout.
                if (p.getParent() instanceof TextInputLayout) hinted |= ((TextInputLayout) p.getParent()).getHint() != null;
            }
            return hinted || text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0) || view instanceof CompoundButton;
        }
        if (view instanceof AdapterView || view instanceof RecyclerView || view instanceof RadioGroup || view instanceof ProgressBar) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (labelled(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
