/*
 * Item decoration that leaves spacing pixels below every item, the last one included, and nothing
 * on the other three sides. The offset does not depend on orientation or on the adapter position.
 */
package com.gallazo.app.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemLinearDecoration extends RecyclerView.ItemDecoration{
    public final int spacing;
    public final Paint paint;

    public SpaceItemLinearDecoration(int spacing) {
        this.spacing = spacing;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, spacing);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent);
    }
}
