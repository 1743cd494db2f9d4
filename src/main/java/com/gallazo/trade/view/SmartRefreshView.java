/*
 * A SmartRefreshLayout whose layout pass swallows IndexOutOfBoundsException to keep the page from
 * crashing. When that exception occurs, the rest of that layout pass is skipped.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshView extends SmartRefreshLayout {

    public SmartRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (IndexOutOfBoundsException e) {
            // 捕获异常防止页面崩溃
        }
    }
}
