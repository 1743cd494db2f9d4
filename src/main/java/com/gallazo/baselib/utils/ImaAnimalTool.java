/*
 * Slides a view into its resting place over 300 ms by animating its horizontal or vertical
 * translation; a null view does nothing.
 */
package com.gallazo.baselib.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public class ImaAnimalTool {

    /**
     * 设置View从右到左移动
     */
    public void setRightToLeftAnimalView(View view) {
        if (null == view) {
            return;
        }

        // Starts 150 pixels to the right of the resting position and ends at zero offset, so the
        // view appears to enter from the right.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{150, 0});
        translationX.setDuration(300);
        translationX.setTarget(view);
        translationX.start();
    }

    public void setUpYAnimalView(View view) {
        if (null == view) {
            return;
        }
        setUpYAnimalView(view,150,0);
    }

    /**
     * start and end are translationY offsets in pixels; the one-argument form passes 150 to 0, so
     * the view rises from below.
     */
    public void setUpYAnimalView(View view,int start,int end) {
        if (null == view) {
            return;
        }
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationY",
                new float[]{start, end});
        translationX.setDuration(300);
        translationX.setTarget(view);
        translationX.start();
    }


}
