/*
 * Builds a PopupWindow holding a white-on-dark TextView sized to its content, with the ToolTip's
 * text and padding; show drops it down under the anchor. Builder gathers the context, anchor and
 * ToolTip. build must come after withToolTip, because the constructor reads the ToolTip's fields,
 * and show needs an anchor that is set and attached to a window.
 */
package com.brinora.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows a ToolTip in a small popup below its anchor view (the app asks for Gravity.BOTTOM only).
 * A tap anywhere closes it.
 */
public class ToolTipView extends PopupWindow {

    private final View anchor;

    private ToolTipView(Builder builder) {
        super(builder.context);
        anchor = builder.anchor;
        TextView text = new TextView(builder.context);
        ToolTip toolTip = builder.toolTip;
        text.setText(toolTip.text);
        text.setTextColor(Color.WHITE);
        text.setPadding(toolTip.paddingLeft, toolTip.paddingTop, toolTip.paddingRight, toolTip.paddingBottom);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background lets the popup handle outside touches. With outside-touchable and
        // focusable set, a tap outside the popup or the back key dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#333333")));
        setOutsideTouchable(true);
        setFocusable(true);
        // A tap on the tooltip itself dismisses it too.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        showAsDropDown(anchor);
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private ToolTip toolTip;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder withToolTip(ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        /** Only Gravity.BOTTOM is asked for: the tooltip shows below the anchor. */
        public Builder withGravity(int gravity) {
            // The argument is ignored, and the popup always shows below the anchor.
            return this;
        }

        public ToolTipView build() {
            return new ToolTipView(this);
        }
    }
}
