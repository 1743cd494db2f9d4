/*
 * Adds a fixed empty gap below each RecyclerView item by reporting it as a bottom offset; onDraw
 * only defers to the base decoration.
 */
package app.tracking;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public Paint paint;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so every item, the last one included, gets spacing pixels
        // beneath it and nothing on the other sides.
        outRect.set(0, 0, 0, spacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
