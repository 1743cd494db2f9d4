/*
 * Holds final references to one layout's views and to the bindings of five included layouts,
 * assigned once through the constructor by the subclass. The five included bindings are objects in
 * their own right: their views are reached through them, and the subclass drives their
 * invalidation and rebinds alongside its own. The ViewStub arrives wrapped in a ViewStubProxy, so
 * its content exists only after inflation.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddAlertLayoutBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * A binding rather than a view, as are backHead, marketMonitor, alertPrice and productDetails;
     * the included layout's views are reached through it.
     */
    public final com.gallazo.app.databinding.LayoutFrequencySettingBinding frequencySetting;
    public final com.gallazo.app.databinding.BackWhiteHeadLayoutBinding backHead;
    public final com.gallazo.app.databinding.LayoutProductMarketMonitorBinding marketMonitor;
    public final com.gallazo.app.databinding.LayoutProductAlertPriceBinding alertPrice;
    public final com.gallazo.app.databinding.LayoutProductDetailsBinding productDetails;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout rootLayout;
    /**
     * The wrapped ViewStub's views exist only after inflation, and from then on
     * stubProxy.getBinding() returns their binding.
     */
    public final androidx.databinding.ViewStubProxy stubProxy;
    public final com.gallazo.baselib.view.custom.MyTextView firstText;
    public final com.gallazo.baselib.view.custom.MyTextView secondText;
    public final com.gallazo.baselib.view.custom.MyTextView thirdText;

    /**
     * Arguments must arrive in this exact order. The three MyTextView parameters share a type, so
     * swapping two of them still compiles but wires the wrong views into the fields.
     */
    public ActivityAddAlertLayoutBinding(DataBindingComponent bind,
                     View root,
                     com.airbnb.lottie.LottieAnimationView animationView,
                     com.gallazo.app.databinding.LayoutFrequencySettingBinding frequencySetting,
                     com.gallazo.app.databinding.BackWhiteHeadLayoutBinding backHead,
                     com.gallazo.app.databinding.LayoutProductMarketMonitorBinding marketMonitor,
                     com.gallazo.app.databinding.LayoutProductAlertPriceBinding alertPrice,
                     com.gallazo.app.databinding.LayoutProductDetailsBinding productDetails,
                     com.gallazo.baselib.view.custom.MyRelativeLayout rootLayout,
                                                          androidx.databinding.ViewStubProxy stubProxy,
                     com.gallazo.baselib.view.custom.MyTextView firstText,
                     com.gallazo.baselib.view.custom.MyTextView secondText,
                     com.gallazo.baselib.view.custom.MyTextView thirdText) {
        // The 5 is the local field count given to ViewDataBinding. The implementation's invalidateAll() uses
        // bit 5 (32L), just past bits 0 to 4.
        super(bind, root, 5);
        this.animationView = animationView;
        this.frequencySetting = frequencySetting;
        this.backHead = backHead;
        this.marketMonitor = marketMonitor;
        this.alertPrice = alertPrice;
        this.productDetails = productDetails;
        this.rootLayout = rootLayout;
        this.stubProxy = stubProxy;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
