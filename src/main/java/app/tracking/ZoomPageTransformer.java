/*
 * Transforms ViewPager pages within position 1: the scale factor always computes to 1.0 because
 * the position term is multiplied by 0. Pages on either side shift 2 pixels toward the centre.
 */
package app.tracking;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ZoomPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= 1) {
            float scaleFactor = (1 - Math.abs(position)) * 0.0f + 1.0f;
            page.setScaleX(scaleFactor);
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(2 * scaleFactor);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }
}
