package com.brinora.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** How the login tests move through the screens as a member would. */
final class Screens {

    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, waiting for the server's answer that leads there. */
    static Intent started(Activity from) {
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen the activity started, which must be of the given class. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = started(from);
        if (!screen.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + screen.getName() + " but " + next.getComponent().getClassName() + " was started");
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Picks the row showing the text in the right menu that the screen opened in the frame. */
    static void pick(FragmentActivity screen, int frame, String text) {
        idle();
        StandIn.await(() -> {
            Fragment menu = screen.getSupportFragmentManager().findFragmentById(frame);
            return menu instanceof Common_RightMenu_Fragment && ((Common_RightMenu_Fragment) menu).reg_listView.getAdapter() != null
                    && ((Common_RightMenu_Fragment) menu).reg_listView.getAdapter().getCount() > 0;
        });
        ListView list = ((Common_RightMenu_Fragment) screen.getSupportFragmentManager().findFragmentById(frame)).reg_listView;
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (shows(row, text)) {
                list.performItemClick(row, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        fail("the menu has no " + text);
    }

    /** Presses the field shown so, whose list opens in the right menu at the first tap, and the list's row showing the text. */
    static void press(Activity screen, String field, String row) {
        View shown = screen.getWindow().getDecorView();
        Shown.press(shown, field);
        frames(screen);
        StandIn.await(() -> Shown.shows(shown, row));
        Shown.press(shown, row);
        frames(screen);
    }

    /** Lets the screen move as a phone's frames move it (Robolectric draws none): a drawer opened or closed comes to rest. */
    static void frames(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            decor.draw(frame);
        }
        idle();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types a code into its boxes, one digit each. */
    static void typeOtp(String otp, EditText... boxes) {
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].requestFocus();
            boxes[i].setText(String.valueOf(otp.charAt(i)));
        }
        idle();
    }

    /** The texts a user sees on the screen: of text views that are shown and laid out with a size. */
    static List<String> shownTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        shownTexts(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void shownTexts(View view, List<String> texts) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
