package com.brinora.ui.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.brinora.ui.listeners.LoopScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: shows VISIBLE_ITEMS entries of its list around the chosen one in the middle.
 * Dragging turns it (past the last entry it goes on with the first: the list loops); on release
 * it settles on the entry nearest the middle and tells the listener that entry's index.
 */
public class LoopView extends View {

    public static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private List<String> dataList = new ArrayList<>();
    private LoopScrollListener loopListener;
    private float itemHeight;
    /** How far the wheel is turned, in px: index * itemHeight when it rests on an entry. */
    private float offset;
    private float lastY;
    public int selectedItem;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        setTextSize(18);
    }

    public void setLoopListener(LoopScrollListener listener) {
        loopListener = listener;
    }

    /** The entries shown; the chosen index stays where it was, within the new list. */
    public void setDataList(List<String> list) {
        dataList = list;
        setInitPosition(Math.min(selectedItem, Math.max(0, list.size() - 1)));
    }

    public void setInitPosition(int position) {
        selectedItem = position;
        offset = position * itemHeight;
        invalidate();
    }

    /** Text size in sp; an entry's row is twice as high. */
    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        itemHeight = textPaint.getTextSize() * 2;
        offset = selectedItem * itemHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = dataList.size();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
        if (count == 0) return;
        int base = Math.round(offset / itemHeight);
        float shift = offset - base * itemHeight;
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int k = -VISIBLE_ITEMS / 2; k <= VISIBLE_ITEMS / 2; k++) {
            String text = dataList.get(Math.floorMod(base + k, count));
            textPaint.setColor(k == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, getWidth() / 2f, center + k * itemHeight - shift - baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset -= event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Rests on the entry nearest the middle and reports it. */
    private void settle() {
        if (dataList.isEmpty()) return;
        int steps = Math.round(offset / itemHeight);
        selectedItem = Math.floorMod(steps, dataList.size());
        offset = selectedItem * itemHeight;
        invalidate();
        if (loopListener != null) loopListener.onItemSelect(selectedItem);
    }
}
