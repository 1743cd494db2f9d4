/*
 * Image view subclass whose setImageIcon shows a drawable resource by its id.
 */
package com.gallazo.web;

import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatImageView;

public class WebProgressView extends AppCompatImageView {

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        throw null;
    }

    /**
     * This overload takes a resource id and differs from ImageView.setImageIcon, which takes an
     * Icon.
     */
    public void setImageIcon(int iconId) {
        this.setImageResource(iconId);
    }

    protected WebProgressView() {
        super(null, null);
    }
}
