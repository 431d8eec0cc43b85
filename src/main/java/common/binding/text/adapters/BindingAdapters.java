package common.binding.text.adapters;

import android.widget.TextView;

/** The app's static binding adapter for a String text attribute (privacy_listing_item). */
public class BindingAdapters {
    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
