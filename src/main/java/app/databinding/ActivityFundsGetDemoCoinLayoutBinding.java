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
public abstract class ActivityFundsGetDemoCoinLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyRelativeLayout contentLayout;
    /**
     * The stub's view exists only after it has been inflated, so it must be reached through the
     * proxy.
     */
    @NonNull
    public final ViewStubProxy netErrorLayout;
    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;
    @NonNull
    public final LottieAnimationView infoLayout;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final MyTextView tvDescription;
    @NonNull
    public final MyTextView tvBalance;
    @NonNull
    public final MyTextView tvObtain;
    @NonNull
    public final ImaTextView tvCountdown;

    /**
     * Subclasses pass views in exactly this order; every argument is stored unchanged.
     */
    public ActivityFundsGetDemoCoinLayoutBinding(Object _bindingComponent, View _root,
            MyRelativeLayout contentLayout, ViewStubProxy netErrorLayout, BackWhiteHeadLayoutBinding titleBar,
            LottieAnimationView infoLayout, MyRecyclerView recyclerView, MyTextView tvDescription,
            MyTextView tvBalance, MyTextView tvObtain, ImaTextView tvCountdown) {
        // Reserves one local field for observable tracking.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.netErrorLayout = netErrorLayout;
        this.titleBar = titleBar;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.tvDescription = tvDescription;
        this.tvBalance = tvBalance;
        this.tvObtain = tvObtain;
        this.tvCountdown = tvCountdown;
    }
}
