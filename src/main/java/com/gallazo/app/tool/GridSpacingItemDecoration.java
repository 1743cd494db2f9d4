/*
 * Offsets items in a grid so columns share equal gaps and every row after the first gets top
 * spacing.
 */
package com.gallazo.app.tool;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing; // 间距大小

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Fixed at four rather than read from the layout manager, so offsets assume four columns
        // whatever the layout uses.
        int spanCount = 4; // spanCount
        int spacing = this.spacing; // spacing

        // 计算当前列
        int column = position % spanCount;

        // 设置左右间距
        outRect.left = column * spacing / spanCount;
        // Each item's left plus right is three quarters of spacing and neighbours add up to
        // spacing; with spacing 20, column 0 gets 0/15, column 1 gets 5/10, column 3 gets 15/0.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // 设置上间距
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
