package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.AccountInfoHeadLayoutBinding;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Holds three included bindings (amountHeader, progressBinding, backHead) and many plain views.
 */
public abstract class ActivityImaWithDrawProcessBinding extends ViewDataBinding {
    @NonNull
    public final AccountInfoHeadLayoutBinding amountHeader;
    @NonNull
    public final MyImageView imageView;

    @NonNull
    public final MyRelativeLayout topLayout;
    /**
     * An included binding, despite sitting among plain views.
     */
    @NonNull
    public final LayoutErrorBinding progressBinding;
    @NonNull
    public final MyRelativeLayout bottomLayout;

    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;
    @NonNull
    public final MyLinearLayout contentLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final MyRelativeLayout footerLayout;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView subtitleText;
    @NonNull
    public final ImaTextView hintText;
    @NonNull
    public final ImaTextView actionText;
    @NonNull
    public final ImaTextView priceText;
    @NonNull
    public final ImaTextView amountText;
    @NonNull
    public final ImaTextView dateText;
    @NonNull
    public final ImaTextView timeText;
    @NonNull
    public final ImaTextView noteText;
    @NonNull
    public final ImaTextView statusText;
    @NonNull
    public final ImaTextView lastText;


    /**
     * Twenty positional arguments. Three are MyRelativeLayout and eleven are ImaTextView, so a
     * caller that swaps two of the same type still compiles and binds the wrong view.
     */
    public ActivityImaWithDrawProcessBinding(Object _bindingComponent, View _root,
                              AccountInfoHeadLayoutBinding amountHeader,
                              MyImageView imageView,
                              MyRelativeLayout topLayout,
                              LayoutErrorBinding progressBinding,
                              MyRelativeLayout bottomLayout,
                              BackWhiteHeadLayoutBinding backHead,
                              MyLinearLayout contentLayout,
                              LottieAnimationView animationView,
                              MyRelativeLayout footerLayout,
                              ImaTextView titleText,
                              ImaTextView subtitleText,
                              ImaTextView hintText,
                              ImaTextView actionText,
                              ImaTextView priceText,
                              ImaTextView amountText,
                              ImaTextView dateText,
                              ImaTextView timeText,
                              ImaTextView noteText,
                              ImaTextView statusText,
                              ImaTextView lastText
    ) {
        // 3 matches the three included bindings held as fields. It must change if an include is
        // added or removed.
        super(_bindingComponent, _root, 3);
        this.amountHeader = amountHeader;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.progressBinding = progressBinding;
        this.bottomLayout = bottomLayout;
        this.backHead = backHead;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.lastText = lastText;
    }
}
