/*
 * Holds the web video screen's views as final fields: a MyFrameLayout, a WebView, two
 * MyRelativeLayouts and the included white header's binding. All of them are assigned once by the
 * constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityWebVideoLayoutBinding extends ViewDataBinding {

    // views
    public final MyFrameLayout videoFrame;
    public final WebView webView;
    public final MyRelativeLayout contentLayout;
    public final MyRelativeLayout bottomLayout;
    public final BackWhiteHeadLayoutBinding headLayout;

    public ActivityWebVideoLayoutBinding(DataBindingComponent bindingComponent,
        View root, MyFrameLayout videoFrame, MyRelativeLayout contentLayout,
        MyRelativeLayout bottomLayout, BackWhiteHeadLayoutBinding headLayout,
        WebView webView) {
        // One local observable field is declared. webView comes last among the parameters even
        // though it is declared second among the fields.
        super(bindingComponent, root, 1);
        this.videoFrame = videoFrame;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.headLayout = headLayout;
        this.webView = webView;
    }

}
