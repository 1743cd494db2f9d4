/*
 * Returns true for every touch, so the blocking view consumes each event and views behind it
 * receive none.
 */
package com.gallazo.app.view;

import android.view.MotionEvent;
import android.view.View;

// 点击拖拽无效
class ChartTouchBlockListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    public ChartTouchBlockListener() {
    }
}
