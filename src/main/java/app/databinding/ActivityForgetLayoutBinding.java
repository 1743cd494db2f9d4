package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Holds the form's views plus one included binding, backHead.
 */
public abstract class ActivityForgetLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImaInputView inputView;
    @NonNull
    public final MyRelativeLayout relativeLayout;

    /**
     * Nested binding of an included layout, not a plain view.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;

    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView subtitleText;
    @NonNull
    public final ImaTextView hintText;
    @NonNull
    public final ImaTextView actionText;

    /**
     * Arguments are positional. Four are ImaTextView in a row, so a swapped pair still compiles.
     */
    public ActivityForgetLayoutBinding(Object _bindingComponent, View _root,
                                ImaInputView inputView,
                                MyRelativeLayout relativeLayout,
                                BackWhiteHeadLayoutBinding backHead,
                                LottieAnimationView lottieView,
                                MyRecyclerView recyclerView, ImaTextView titleText,
                                ImaTextView subtitleText,
                                ImaTextView hintText,
                                ImaTextView actionText) {
        // The count of 1 matches the single included binding, backHead. Bindings without includes
        // pass 0.
        super(_bindingComponent, _root, 1);
        this.inputView = inputView;
        this.relativeLayout = relativeLayout;
        this.backHead = backHead;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
}
