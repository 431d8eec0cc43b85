package com.brinora.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class TextWidgetsTest {

    private static String fontOf(TextView view) {
        ShadowTypeface shadow = Shadow.extract(view.getTypeface());
        return shadow.getFontDescription().getFamilyName();
    }

    @Test
    public void textWidgetsShowTheirTextInTheAppFontKeepingTheirStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTextView text = new CustomTextView(activity);
        text.setText("Matches");
        assertEquals("Matches", text.getText().toString());
        assertEquals("fonts/Montserrat-Light.otf", fontOf(text));

        CustomButton bold = new CustomButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textStyle, "bold").build());
        assertEquals("fonts/Montserrat-Light.otf", fontOf(bold));
        assertTrue((bold.getTypeface().getStyle() & Typeface.BOLD) != 0);
    }
}
