package com.brinora.utils;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a list so that an item's start edge lines up with the list's start (Gravity.START; any
 * other gravity snaps to the centre as LinearSnapHelper does). Unless snapLastItem is set, a list
 * already showing its last item whole is left where it is. The listener hears the position of the
 * item snapped to each time scrolling settles on a new one, while this helper is the list's own:
 * attached to a list that has another snap helper, it takes that one's place.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }

    private final int gravity;
    private final boolean snapLastItem;
    private final SnapListener listener;
    private int lastSnapped = RecyclerView.NO_POSITION;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView scrolledList;

    public GravitySnapHelper(int gravity, boolean snapLastItem, SnapListener listener) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getOnFlingListener() instanceof SnapHelper && recyclerView.getOnFlingListener() != this) {
            // a list bound again keeps one helper: the one attached before gives way
            ((SnapHelper) recyclerView.getOnFlingListener()).attachToRecyclerView(null);
        }
        if (scrolledList != null) {
            scrolledList.removeOnScrollListener(scrollListener);
            scrolledList = null;
        }
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null && listener != null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null || rv.getOnFlingListener() != GravitySnapHelper.this) return;
                    View snapView = findSnapView(rv.getLayoutManager());
                    int position = snapView == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snapView);
                    if (position != RecyclerView.NO_POSITION && position != lastSnapped) {
                        lastSnapped = position;
                        listener.onSnap(position);
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
            scrolledList = recyclerView;
        }
    }

    private OrientationHelper helper(RecyclerView.LayoutManager lm) {
        return lm.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(lm)
                : OrientationHelper.createVerticalHelper(lm);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View targetView) {
        if (gravity != Gravity.START) return super.calculateDistanceToFinalSnap(lm, targetView);
        OrientationHelper h = helper(lm);
        int distance = h.getDecoratedStart(targetView) - h.getStartAfterPadding();
        return lm.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (gravity != Gravity.START || !(lm instanceof LinearLayoutManager)) return super.findSnapView(lm);
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int first = llm.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return null;
        if (!snapLastItem && llm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1) return null;
        View child = lm.findViewByPosition(first);
        OrientationHelper h = helper(lm);
        // the first item if at least half of it shows, else the next one
        if (h.getDecoratedEnd(child) >= h.getDecoratedMeasurement(child) / 2 && h.getDecoratedEnd(child) > 0) {
            return child;
        }
        return lm.findViewByPosition(first + 1);
    }
}
