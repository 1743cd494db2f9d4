package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Typed view references, fixed after construction.
 */
public abstract class ListContentBinding extends ViewDataBinding {
    @NonNull
    public final MyRelativeLayout rootLayout;
    /**
     * The stub's view exists only after it has been inflated, so it must be reached through the
     * proxy.
     */
    @NonNull
    public final ViewStubProxy stubProxy;
    @NonNull
    public final BackWhiteHeadLayoutBinding toolbarInclude;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyTextView subtitleText;
    @NonNull
    public final MyTextView actionText;
    @NonNull
    public final ImaTextView footerText;

    /**
     * Subclasses pass views in exactly this order; every argument is stored unchanged.
     */
    public ListContentBinding(Object _bindingComponent, View _root,
            MyRelativeLayout rootLayout, ViewStubProxy stubProxy, BackWhiteHeadLayoutBinding toolbarInclude,
            LottieAnimationView animationView, MyRecyclerView recyclerView, MyTextView titleText,
            MyTextView subtitleText, MyTextView actionText, ImaTextView footerText) {
        // Reserves one local field for observable tracking.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.stubProxy = stubProxy;
        this.toolbarInclude = toolbarInclude;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
