/*
 * Spaces items of a GridLayoutManager-backed RecyclerView: each item gets the full spacing above
 * it and half the spacing on each inner side, with nothing on the grid's outer left and right
 * edges. The halves of two neighbouring items add up to one gap between columns.
 */
package app.tracking;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int color;
    public Paint paint;

    public GridSpacingDecoration(int spacing, int color) {
        this.spacing = spacing;
        this.color = color;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws ClassCastException if the RecyclerView uses another layout manager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        int spanCount = gridLayoutManager.getSpanCount();
        // Integer halving drops an odd remainder: spacing 9 gives 4 per inner side, so columns end
        // up 8 apart.
        int halfSpacing = spacing / 2;

        // A view without an adapter position gives -1, and -1 % spanCount is -1, which lands in
        // the middle-column case.
        int position = parent.getChildAdapterPosition(view);//当前位置
        //起始行---第一行
        if (position < spanCount) {
            int column = position % spanCount;

            // With spanCount 1, column 0 matches this test first, so a single-column list gets a
            // right half gap only.
            if (column == 0) {
                outRect.set(0, spacing, halfSpacing, 0);
            } else if (column == spanCount - 1) {
                outRect.set(halfSpacing, spacing, 0, 0);
            } else {
                outRect.set(halfSpacing, spacing, halfSpacing, 0);
            }

        } else {
            // Rows after the first get the same offsets as the first row.
            int column = position % spanCount;
            if (column == 0) {
                outRect.set(0, spacing, halfSpacing, 0);
            } else if (column == spanCount - 1) {
                outRect.set(halfSpacing, spacing, 0, 0);
            } else {
                outRect.set(halfSpacing, spacing, halfSpacing, 0);
            }

        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
