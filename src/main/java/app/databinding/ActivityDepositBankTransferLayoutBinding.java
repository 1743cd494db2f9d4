package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Abstract base that keeps each view as a final, non-null field. A subclass constructor fills
 * every field exactly once from its bindings array.
 */
public abstract
class ActivityDepositBankTransferLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView closeIcon;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView shareIcon;
    /**
     * A nested binding rather than a view. It keeps its own flags and pass.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding includedBar;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout rootLayout;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout contentLayout;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout infoLayout;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView titleText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView priceText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView timeText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView valueText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView orderNoText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView amountText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView rateText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView hintText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView statusText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView actionText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView noteText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView labelText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView footerText;
    /**
     * The proxy object itself is non-null. The footer's view and binding do not exist until the
     * stub is inflated, so check isInflated() before using them.
     */
    @NonNull
    public final ViewStubProxy includedFooter;

    /**
     * Parameters are positional, and most share the type MyTextView. A subclass that passes two
     * slots in the wrong order still compiles, but the fields point at the wrong views.
     */
    public ActivityDepositBankTransferLayoutBinding(Object _bindingComponent, View _root
        , com.gallazo.baselib.view.custom.MyImageView closeIcon
        , com.gallazo.baselib.view.custom.MyImageView shareIcon
        , BackWhiteHeadLayoutBinding includedBar
        , com.gallazo.baselib.view.custom.MyRelativeLayout rootLayout
        , com.gallazo.baselib.view.custom.MyConstraintLayout contentLayout
        , com.gallazo.baselib.view.custom.MyLinearLayout infoLayout
        , com.gallazo.baselib.view.custom.MyTextView titleText
        , com.gallazo.baselib.view.custom.MyTextView priceText
        , com.gallazo.baselib.view.custom.MyTextView timeText
        , com.gallazo.baselib.view.custom.MyTextView valueText
        , com.gallazo.baselib.view.custom.MyTextView orderNoText
        , com.gallazo.baselib.view.custom.MyTextView amountText
        , com.gallazo.baselib.view.custom.MyTextView rateText
        , com.gallazo.baselib.view.custom.MyTextView hintText
        , com.gallazo.baselib.view.custom.MyTextView statusText
        , com.gallazo.baselib.view.custom.MyTextView actionText
        , com.gallazo.baselib.view.custom.MyTextView noteText
        , com.gallazo.baselib.view.custom.MyTextView labelText
        , com.gallazo.baselib.view.custom.MyTextView footerText
        , ViewStubProxy includedFooter
    ) {
        // 1 is the number of observable local fields the binding library tracks for this binding.
        super(_bindingComponent, _root, 1);
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.includedBar = includedBar;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.orderNoText = orderNoText;
        this.amountText = amountText;
        this.rateText = rateText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.includedFooter = includedFooter;
    }
}
