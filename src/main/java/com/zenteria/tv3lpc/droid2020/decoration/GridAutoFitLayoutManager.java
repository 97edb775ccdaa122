package com.zenteria.tv3lpc.droid2020.decoration;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConfig;

/**
 * A grid whose column count follows the available width divided by the column width (in dp), at
 * least one column.
 */
public class GridAutoFitLayoutManager extends GridLayoutManager {
    public final int columnWidth;

    public GridAutoFitLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        // The width is kept in pixels so it can be compared with getWidth(); it must be at least 1
        // px.
        this.columnWidth = AppConfig.dpToPx(context, columnWidth);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingRight() - getPaddingLeft();
        // The width is 0 before the first measure, so the last span count (1 at start) is kept.
        // For example, 1080 px at 150 dp and density 3 gives 2 columns.
        if (width > 0) {
            setSpanCount(Math.max(1, width / columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
