package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutProductAlertPriceBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.trade.view.AutoScrollViewPager;

public abstract class ActivityFirstRegisterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImaTextView googleLayout;
    @NonNull
    public final ImaTextView registerTypeText;
    @NonNull
    public final ImaTextView privacyText;
    @NonNull
    public final MyLinearLayout googleButton;
    @NonNull
    public final ImaTextView skipButton;
    @NonNull
    public final ImaTextView noAccountText;
    @NonNull
    public final BackWhiteHeadLayoutBinding headerBinding;
    @NonNull
    public final ImaTextView loginText;
    @NonNull
    public final MyRelativeLayout rootLayout;
    @NonNull
    public final AutoScrollViewPager bannerPager;

    /**
     * Subclasses pass views by position, and this order differs from the field order. The six
     * ImaTextView parameters share a type, so swapping two compiles but binds the wrong view.
     */
    public ActivityFirstRegisterLayoutBinding(Object _bindingComponent, View _root, MyRelativeLayout rootLayout, BackWhiteHeadLayoutBinding headerBinding, ImaTextView googleLayout, ImaTextView loginText, ImaTextView noAccountText, ImaTextView privacyText, ImaTextView registerTypeText, ImaTextView skipButton, MyLinearLayout googleButton, AutoScrollViewPager bannerPager) {
        // Passes 1, as do the other abstract bindings here that hold one BackWhiteHeadLayoutBinding.
        // LayoutProductAlertPriceBinding holds none and passes 0.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.googleLayout = googleLayout;
        this.loginText = loginText;
        this.noAccountText = noAccountText;
        this.privacyText = privacyText;
        this.registerTypeText = registerTypeText;
        this.skipButton = skipButton;
        this.googleButton = googleButton;
        this.bannerPager = bannerPager;
    }
}
