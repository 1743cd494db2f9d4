/*
 * Gives grid items even spacing for a fixed count of four columns; spanCount is not read from the
 * layout manager.
 */
package app.tracking;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LotGridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With includeEdge off (the constructor default), spacing 12 gives column 0 left 0 and
        // right 9, column 1 left 3 and right 6, and column 3 left 9 and right 0, so each inner gap
        // totals 12.
        int column = position % this.spanCount;
        if(this.includeEdge) {
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            if(position < this.spanCount) {
                outRect.top = this.spacing;
            }

            outRect.bottom = this.spacing;
        } else {
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            // Only rows after the first get top spacing.
            if(position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }

    public LotGridSpacingDecoration(int spacing) {
        this.spacing = spacing;
        this.includeEdge = false;
    }

    
    public int spacing;
    public boolean includeEdge;
    public int spanCount = 4;
}
