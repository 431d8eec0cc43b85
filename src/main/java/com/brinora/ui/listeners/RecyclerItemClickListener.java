/*
 * Detects long presses on the rows of a RecyclerView by passing every intercepted touch event to a
 * GestureDetector, then reports the row view under the press together with its adapter position.
 * It never claims the touch stream, so scrolling and the rows' own clicks keep working.
 */
package com.brinora.ui.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Hears a long press on a list's row and hands on the row's view and adapter position. */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onLongItemClick(View view, int position);
    }

    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // findChildViewUnder gives null when the press lands between rows or on padding,
                // and then nothing is reported; the position can be RecyclerView.NO_POSITION for a
                // row that is being removed.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false only watches the event, so the list keeps handling it and onTouchEvent
        // here is never called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
