package com.gallazo.baselib.view;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 动画工具类
 */
public class ImaAnimalTool {

    /**
     * 从右往左平移 150 的动画工具
     *
     * @param textView 文字
     */
    public void setRightToLeftAnimalView(View textView) {
        if (textView == null) {
            return;
        }
        int mm = 150;
        // Starts 150 px right of the layout position and slides back to it over 300 ms. Null views
        // are ignored.
        ObjectAnimator translationAnimalX = ObjectAnimator.ofFloat(textView, "translationX", mm, 0).setDuration(300);
        translationAnimalX.setTarget(textView);
        translationAnimalX.start();
    }

    /**
     * 从下往上平移 150 的动画工具
     *
     * @param textView 文字
     */
    public void setUpYAnimalView(View textView) {
        if (textView == null) {
            return;
        }
        // Default: from 150 px below the layout position up to it.
        setUpYAnimalView(textView, 150, 0);
    }

    /**
     * Animates translationY from fromY to toY over 300 ms. Does nothing for null.
     */
    public void setUpYAnimalView(View textView, int fromY, int toY) {
        if (textView == null) {
            return;
        }
        ObjectAnimator translationAnimalX = ObjectAnimator.ofFloat(textView, "translationY", fromY, toY).setDuration(300);
        translationAnimalX.setTarget(textView);
        translationAnimalX.start();
    }
}
