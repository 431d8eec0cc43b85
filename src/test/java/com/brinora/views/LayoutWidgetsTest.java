package com.brinora.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.helpers.FlowLayout;
import com.brinora.helpers.HorizontalDottedProgress;
import com.brinora.helpers.RecursiveRadioGroup;
import com.brinora.helpers.SlidingUpPaneLayout;
import com.brinora.ui.interfaces.ProfileSearchInterface;
import com.brinora.helpers.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LayoutWidgetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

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
        assertEquals(130, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(60, flow.getChildAt(2).getTop());
        assertEquals(120, flow.getMeasuredHeight());
    }

    @Test
    public void splashLoadingDotsMoveWhileShown() {
        activity.setContentView(R.layout.splash);
        HorizontalDottedProgress progress = activity.findViewById(R.id.splashLoading);
        int first = progress.activeDot;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HorizontalDottedProgress.STEP_MS));
        assertNotEquals(first, progress.activeDot);
        activity.setContentView(new FrameLayout(activity));
        int stopped = progress.activeDot;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(stopped, progress.activeDot);
    }

    @Test
    public void touchImageViewZoomsWithTwoFingersWithinLimitsAndPansOnlyWhenZoomed() {
        TouchImageView image = new TouchImageView(activity);
        image.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        layout(image, 400, 400);
        assertFalse(image.canScrollHorizontally(1));

        pinch(image, 100, 1000); // spread the fingers far apart
        assertEquals(TouchImageView.MAX_ZOOM, image.zoom, 0.01f);
        // zoomed around the centre: there is image on both sides to pan to
        assertTrue(image.canScrollHorizontally(1));
        assertTrue(image.canScrollHorizontally(-1));

        pinch(image, 900, 150); // pinch far in: never smaller than the fitted image
        assertEquals(1f, image.zoom, 0.01f);
        assertFalse(image.canScrollHorizontally(-1));
    }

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
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, 2, c - startGap / 2, c + startGap / 2));
        for (int step = 1; step <= 10; step++) {
            float gap = startGap + (endGap - startGap) * step / 10;
            view.dispatchTouchEvent(event(t + step * 20, MotionEvent.ACTION_MOVE, props, 2, c - gap / 2, c + gap / 2));
        }
        view.dispatchTouchEvent(event(t + 220, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, 2, c - endGap / 2, c + endGap / 2));
        view.dispatchTouchEvent(event(t + 240, MotionEvent.ACTION_UP, props, 1, c - endGap / 2, c));
    }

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
        first.setId(0);
        first.setChecked(true);
        RadioButton second = new RadioButton(activity);
        second.setId(1);
        row.addView(first);
        row.addView(second);
        group.addView(row);
        assertEquals(0, group.getCheckedItemId());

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
        layout.setParallaxDistance(100);
        layout.openPane();
        layoutFullScreen(layout);
        assertEquals(300, list.getTop()); // open: the list starts below the form

        drag(layout, 500, 300); // pull the list up
        assertFalse(layout.isOpen());
        layoutFullScreen(layout);
        assertEquals(0, list.getTop());
        assertEquals(-100, pane.getTop());

        layout.recyclerPosition(5, true); // scrolled down the list: a pull down scrolls the list
        drag(layout, 300, 500);
        assertFalse(layout.isOpen());
        layout.recyclerPosition(0, true);
        drag(layout, 300, 500);
        assertTrue(layout.isOpen());
        assertEquals("open closed open ", heard.toString());
    }

    private static void layoutFullScreen(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
    }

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
            View root = screen.getLayoutInflater().inflate(layout, new FrameLayout(screen), false);
            root.measure(View.MeasureSpec.makeMeasureSpec(phone.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(phone.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            Map<String, String> shown = new HashMap<>();
            texts(root, 0, 0, shown, screen.getResources().getResourceEntryName(layout), clashes);
        }
        assertTrue(String.join("\n", clashes), clashes.isEmpty());
    }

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
                texts(((ViewGroup) view).getChildAt(i), x - view.getScrollX(), y - view.getScrollY(), shown, layout, clashes);
            }
        }
    }

    /** The login, password and registration forms read as they are filled: title, the fields in order, the action, then the links. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void formsReadFromTheirTitleThroughTheirFieldsToTheirAction() {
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
            layout(root, screen.getResources().getDisplayMetrics().widthPixels, 100000);
            int above = -1;
            for (int i = 1; i < form.length; i++) {
                int y = 0;
                for (View v = root.findViewById(form[i]); v != root; v = (View) v.getParent()) y += v.getTop();
                assertTrue(screen.getResources().getResourceEntryName(form[i]) + " sits below what precedes it", y > above);
                above = y;
            }
        }
    }
}
