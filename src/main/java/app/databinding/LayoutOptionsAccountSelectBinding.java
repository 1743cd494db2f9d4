package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout of four icons, two relative layouts, one linear layout, four texts and a
 * divider. It holds no included binding.
 */
public abstract class LayoutOptionsAccountSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView demoDescView;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView demoSelectIcon;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView realSelectIcon;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView refreshIcon;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout demoLayout;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout realLayout;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout refillLayout;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView demoBalanceText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView actionButton;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView loginHintView;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView realBalanceText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyView closeView;

    public LayoutOptionsAccountSelectBinding(Object _bindingComponent, View _root
            , com.gallazo.baselib.view.custom.MyImageView demoDescView
            , com.gallazo.baselib.view.custom.MyImageView demoSelectIcon
            , com.gallazo.baselib.view.custom.MyImageView realSelectIcon
            , com.gallazo.baselib.view.custom.MyImageView refreshIcon
            , com.gallazo.baselib.view.custom.MyRelativeLayout demoLayout
            , com.gallazo.baselib.view.custom.MyRelativeLayout realLayout
            , com.gallazo.baselib.view.custom.MyLinearLayout refillLayout
            , com.gallazo.baselib.view.custom.MyTextView demoBalanceText
            , com.gallazo.baselib.view.custom.MyTextView actionButton
            , com.gallazo.baselib.view.custom.MyTextView loginHintView
            , com.gallazo.baselib.view.custom.MyTextView realBalanceText
            , com.gallazo.baselib.view.custom.MyView closeView
    ) {
        // Zero local field slots, since nothing here is observed; the bases with an include pass
        // 1.
        super(_bindingComponent, _root, 0);
            this.demoDescView = demoDescView;
            this.demoSelectIcon = demoSelectIcon;
            this.realSelectIcon = realSelectIcon;
            this.refreshIcon = refreshIcon;
            this.demoLayout = demoLayout;
            this.realLayout = realLayout;
            this.refillLayout = refillLayout;
            this.demoBalanceText = demoBalanceText;
            this.actionButton = actionButton;
            this.loginHintView = loginHintView;
            this.realBalanceText = realBalanceText;
            this.closeView = closeView;
    }
}
