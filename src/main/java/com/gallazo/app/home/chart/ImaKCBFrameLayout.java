/*
 * Base frame layout whose constructor inflates the subclass's layout into itself when
 * getLayoutResId returns non-zero. It then calls the onPreInit and onPostInit hooks, in that
 * order.
 */
package com.gallazo.app.home.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ImaKCBFrameLayout extends FrameLayout {
    public View containerView;
    public Context context;

    public ImaKCBFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (getLayoutResId() != 0) {
            // With attachToRoot true, inflate returns this layout itself rather than the inflated
            // child. getLayoutResId runs here, before subclass fields are initialised.
            containerView = LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        }
        onPreInit();
        onPostInit();
    }

    public abstract int getLayoutResId();

    public void onPreInit() {
    }

    public void onPostInit() {
    }
}
