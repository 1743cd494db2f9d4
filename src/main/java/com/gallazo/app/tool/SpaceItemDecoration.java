/*
 * Item decoration for a grid. Every item gets the full spacing above it and half the spacing on
 * each inner side, with none on the grid's outer left and right edges.
 */
package com.gallazo.app.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    public final int spacing;
    public final Paint paint;

    public SpaceItemDecoration(int spacing, int color) {
        this.spacing = spacing;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The layout manager must be a GridLayoutManager; any other type fails this cast.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int totalItemCount = parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();
        int left = spacing / 2;
        int right = spacing / 2;
        int top = spacing;
        int bottom = 0;
        int pos = parent.getChildAdapterPosition(view);
        // Example with spacing 20 and 3 spans: column 0 gets 0,20,10,0, column 1 gets 10,20,10,0
        // and column 2 gets 10,20,0,0, so adjacent columns end up 20 apart.
        if (pos < spanCount) {
            // For a view with no adapter position (-1), Java's remainder is -1, so with two or
            // more spans the view takes the middle-column offsets.
            int spanIndex = pos % spanCount;
            if (spanIndex == 0) {
                outRect.set(0, top, right, bottom);
            } else if (spanIndex == spanCount - 1) { // 指定的item 的位置，在左右的时候使用
                outRect.set(left, top, 0, bottom);
            } else {
                outRect.set(left, top, right, bottom);
            }
        } else {
            int spanIndex = pos % spanCount;
            if (spanIndex == 0) {
                outRect.set(0, top, right, bottom);
            } else if (spanIndex == spanCount - 1) { // 指定的item 的位置，在左右的时候使用
                outRect.set(left, top, 0, bottom);
            } else {
                outRect.set(left, top, right, bottom);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent);
    }
}
