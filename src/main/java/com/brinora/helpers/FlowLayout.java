/*
 * A wrapping row layout in which onMeasure and onLayout repeat the same wrap rule: onMeasure
 * measures children and sums the line heights into its own size, and onLayout places each child by
 * the measured sizes. Both passes cast every child's params to FlowLayout.LayoutParams, which the
 * checkLayoutParams and generateLayoutParams overrides make sure of for children added to this
 * view.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when the next child doesn't fit
 * the width. Each child's LayoutParams give the space after it on its line (horizontal_spacing)
 * and below its line (vertical_spacing).
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int horizontal_spacing;
        public int vertical_spacing;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit the line width is Integer.MAX_VALUE, so nothing wraps and all
        // children share one line.
        int width = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Children may use up to the parent's full height, or any height when the parent's height
        // is unspecified.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        // Each child is capped at the content width, so a single child never exceeds a line.
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);

        int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(childWidthSpec, childHeightSpec);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            // x > 0 keeps a child that is too wide on the line it starts instead of leaving an
            // empty line. With width 200 and children of 120 and 100 with horizontal_spacing 10:
            // the first sits at x 0, x becomes 130, and 130 + 100 > 200 moves the second to a new
            // line.
            if (x > 0 && x + childWidth > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            // usedWidth counts the child's right edge but not the spacing after it.
            usedWidth = Math.max(usedWidth, x + childWidth);
            // A line is as tall as its tallest child plus that child's vertical_spacing, and the
            // last line's spacing counts toward the measured height as well.
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.vertical_spacing);
            x += childWidth + lp.horizontal_spacing;
        }
        // An exact width is taken as given; in the other modes the widest line plus padding is
        // reported.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        // y is the top of the last line, so y + lineHeight is the bottom of the content.
        int measuredHeight = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact height overrides the content height, and an AT_MOST height caps it.
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(measuredHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The line width comes from the final bounds; the wrap test below matches onMeasure's only
        // when this equals the width used there.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            if (x > 0 && x + childWidth > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            // Positions are shifted by the padding, which the wrap arithmetic leaves out.
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.vertical_spacing);
            x += childWidth + lp.horizontal_spacing;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of other types are rejected here and rebuilt through
        // generateLayoutParams(ViewGroup.LayoutParams).
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default params wrap content with zero spacing on both sides.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Only width and height come from XML; the constructor reads no attributes for the spacing
        // fields, so they start at 0.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Converted params keep only width and height, so any spacing is 0.
        return new LayoutParams(p.width, p.height);
    }
}
