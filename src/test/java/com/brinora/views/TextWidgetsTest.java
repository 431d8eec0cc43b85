/*
 * Robolectric tests check that the login layout and the custom button draw their text in the
 * Montserrat Light asset font, reading the font back through Robolectric's typeface shadow.
 */
package com.brinora.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.helpers.CustomButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class TextWidgetsTest {

    private static String fontOf(TextView view) {
        // The shadow records how the typeface was made; for one loaded from an asset, the family
        // name is the asset path the assertions compare against.
        ShadowTypeface shadow = Shadow.extract(view.getTypeface());
        return shadow.getFontDescription().getFamilyName();
    }

    @Test
    public void loginLayoutShowsItsTextInTheAppFont() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View login = LayoutInflater.from(activity).inflate(R.layout.login, null);
        TextView title = login.findViewById(R.id.tv_title);
        title.setText("Login");
        assertEquals("Login", title.getText().toString());
        assertEquals("fonts/Montserrat-Light.otf", fontOf(title));
        // The password field must carry the same asset font as the title.
        assertEquals("fonts/Montserrat-Light.otf", fontOf((TextView) login.findViewById(R.id.txt_pwd)));
    }

    @Test
    public void aBoldTextWidgetStaysBoldInTheAppFont() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomButton bold = new CustomButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textStyle, "bold").build());
        assertEquals("fonts/Montserrat-Light.otf", fontOf(bold));
        // The bit test accepts any style that includes bold, so bold italic would also pass; it
        // shows that applying the app font keeps the requested style.
        assertTrue((bold.getTypeface().getStyle() & Typeface.BOLD) != 0);
    }
}
