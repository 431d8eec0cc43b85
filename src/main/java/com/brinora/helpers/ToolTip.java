/*
 * An immutable tooltip description that can be made only through Builder.
 */
package com.brinora.helpers;

/** What a ToolTipView shows: its text and the padding around it (px). */
public class ToolTip {

    public final CharSequence text;
    public final int paddingLeft, paddingTop, paddingRight, paddingBottom;

    private ToolTip(Builder builder) {
        text = builder.text;
        paddingLeft = builder.paddingLeft;
        paddingTop = builder.paddingTop;
        paddingRight = builder.paddingRight;
        paddingBottom = builder.paddingBottom;
    }

    public static class Builder {
        /**
         * If withText or withPadding is not called, the text is empty and the padding is zero on
         * every side.
         */
        private CharSequence text = "";
        private int paddingLeft, paddingTop, paddingRight, paddingBottom;

        public Builder withText(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * Sets all four sides at once, in left, top, right, bottom order, in pixels.
         */
        public Builder withPadding(int left, int top, int right, int bottom) {
            paddingLeft = left;
            paddingTop = top;
            paddingRight = right;
            paddingBottom = bottom;
            return this;
        }

        /**
         * Each build makes a new ToolTip from the builder's current values, so one builder can
         * make several.
         */
        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
