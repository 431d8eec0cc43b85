/*
 * Lays an adapter's views out as square tiles on a grid COLUMNS cells wide, each tile one or two
 * cells on a side. setAdapter adds every child at once and sends its tap to the
 * OnItemClickListener with its adapter position. On each measure, blockAt gives each child's size
 * from the pattern groups kept in chosen, and placeTiles records each child's column, row and span
 * in cells. onLayout then places children from that array, so it relies on a measure having run
 * first.
 */
package com.brinora.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.brinora.helpers.BlockPattern.BLOCK_PATTERN;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows an adapter's views as tiles of a grid COLUMNS cells wide. The added patterns give the
 * size of each tile in turn (BIG: 2x2 cells, SMALL: one cell); each tile goes to the first place,
 * row by row, where it fits. chooseRandomPattern(false) uses the patterns in the order added,
 * chooseRandomPattern(true) picks one at random for each group of tiles.
 */
public class MosaicLayout extends ViewGroup {

    public static final int COLUMNS = 3;

    private final List<BLOCK_PATTERN[]> patterns = new ArrayList<>();
    /**
     * Pattern groups picked so far, in tile order. They are kept between measures, so random picks
     * stay the same until chooseRandomPattern clears the list.
     */
    private final List<BLOCK_PATTERN[]> chosen = new ArrayList<>();
    private boolean random;
    private OnItemClickListener onItemClickListener;
    /** Per child: column, row and size in cells, worked out in onMeasure. */
    private int[][] cells = new int[0][];

    public MosaicLayout(Context context) {
        super(context);
    }

    public void addPattern(BLOCK_PATTERN[] pattern) {
        patterns.add(pattern);
    }

    public void chooseRandomPattern(boolean random) {
        this.random = random;
        chosen.clear();
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each listener keeps its own child's position, not the
            // loop counter.
            final int position = i;
            View child = adapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onClick(position);
                }
            });
            addView(child);
        }
    }

    /**
     * Walks the groups in order, adding picks to chosen as needed, until it finds the group that
     * covers index. With groups [BIG, SMALL, SMALL] and [SMALL, SMALL], index 4 skips the first
     * group (start becomes 3) and returns pattern[1] of the second, SMALL.
     */
    private BLOCK_PATTERN blockAt(int index) {
        if (patterns.isEmpty()) return BLOCK_PATTERN.SMALL;
        int group = 0, start = 0;
        while (true) {
            while (chosen.size() <= group) {
                // In order mode the next group is patterns[chosen.size() % patterns.size()], so
                // the added patterns repeat in a cycle.
                chosen.add(random ? patterns.get(new Random().nextInt(patterns.size()))
                        : patterns.get(chosen.size() % patterns.size()));
            }
            BLOCK_PATTERN[] pattern = chosen.get(group);
            if (index < start + pattern.length) return pattern[index - start];
            start += pattern.length;
            group++;
        }
    }

    /** Places every child on the grid; returns the number of rows used. */
    private int placeTiles() {
        List<boolean[]> taken = new ArrayList<>();
        cells = new int[getChildCount()][];
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            int span = blockAt(i) == BLOCK_PATTERN.BIG ? 2 : 1;
            // First fit, searching rows top to bottom and columns left to right; a row past the
            // taken list is always free, so the search ends. With BIG, SMALL, SMALL, SMALL, the
            // BIG takes columns 0-1 of rows 0-1 and the SMALLs go to column 2 of rows 0 and 1,
            // then column 0 of row 2, so 3 rows are returned.
            for (int row = 0; cells[i] == null; row++) {
                for (int col = 0; col + span <= COLUMNS && cells[i] == null; col++) {
                    if (fits(taken, row, col, span)) {
                        for (int r = row; r < row + span; r++) {
                            while (taken.size() <= r) taken.add(new boolean[COLUMNS]);
                            for (int c = col; c < col + span; c++) taken.get(r)[c] = true;
                        }
                        cells[i] = new int[]{col, row, span};
                        rows = Math.max(rows, row + span);
                    }
                }
            }
        }
        return rows;
    }

    private static boolean fits(List<boolean[]> taken, int row, int col, int span) {
        for (int r = row; r < row + span; r++) {
            // Rows not yet in the list hold no tile, so they never block a fit.
            if (r >= taken.size()) continue;
            for (int c = col; c < col + span; c++) {
                if (taken.get(r)[c]) return false;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division can leave a few pixels unused on the right: 1000 px with no padding
        // gives 333 px cells.
        int cell = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int rows = placeTiles();
        for (int i = 0; i < getChildCount(); i++) {
            // Each tile is measured square, span cells a side, so a BIG tile with 333 px cells is
            // 666 x 666 px.
            int size = MeasureSpec.makeMeasureSpec(cells[i][2] * cell, MeasureSpec.EXACTLY);
            getChildAt(i).measure(size, size);
        }
        setMeasuredDimension(width, rows * cell + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        // The bound on cells.length skips children added since the last measure, which have no
        // cell yet.
        for (int i = 0; i < getChildCount() && i < cells.length; i++) {
            int left = getPaddingLeft() + cells[i][0] * cell;
            int top = getPaddingTop() + cells[i][1] * cell;
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
