package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Abstract base for the chart guide layout. Subclasses map the views and pass them in.
 */
public abstract class FragmentNewGuideStepFourBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView imageLeft;
    @NonNull
    public final MyImageView imageRight;
    @NonNull
    public final MyTextView titleView;
    @NonNull
    public final MyTextView priceView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final MyView spaceView;
    @NonNull
    public final MyConstraintLayout topLayout;
    @NonNull
    public final MyLinearLayout animationFrame;
    @NonNull
    public final MyConstraintLayout rootLayout;
    @NonNull
    public final GuideChartViewGroup chartView;
    /**
     * Argument order differs from field order, since chartView, topLayout and rootLayout come
     * first. Two MyImageView, two MyTextView and two MyConstraintLayout parameters share types, so
     * swapping them compiles but binds the wrong view.
     */
    public FragmentNewGuideStepFourBinding(Object _bindingComponent, View _root, GuideChartViewGroup chartView, MyConstraintLayout topLayout, MyConstraintLayout rootLayout, MyImageView imageLeft, MyImageView imageRight, MyLinearLayout animationFrame, LottieAnimationView lottieView, MyTextView titleView, MyTextView priceView, MyView spaceView) {
        // Passes zero local observable field slots, unlike the page bindings that pass 1.
        super(_bindingComponent, _root, 0);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleView = titleView;
        this.priceView = priceView;
        this.lottieView = lottieView;
        this.spaceView = spaceView;
        this.topLayout = topLayout;
        this.animationFrame = animationFrame;
        this.rootLayout = rootLayout;
        this.chartView = chartView;
    }
}
