/*
 * ViewPager page transformer. Pages at position 1 or less keep scale 1, because the scale factor
 * always evaluates to 1.0, and are nudged 2 pixels toward the centre; the page at exactly 0 keeps
 * its translation. Pages further right only have their scale reset to 1.
 */
package com.gallazo.app.tool;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ShadowTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 1) {
            float scaleFactor = 1.0f + 0.0f * (1.0f - Math.abs(position));
            page.setScaleX(scaleFactor);

            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(1.0f);  // Reset scale for far-away pages
            page.setScaleY(1.0f);
        }
    }
}
