package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Abstract holder for the guide chart screen's views; a concrete subclass supplies each one at
 * construction.
 */
public abstract class FragmentNewGuideStepFiveBinding extends ViewDataBinding {

    @NonNull
    public final GuideChartViewGroup guideChart;

    @NonNull
    public final MyConstraintLayout imageContainer;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final MyTextView tvFirst;

    @NonNull
    public final MyTextView tvSecond;

    public FragmentNewGuideStepFiveBinding(Object _bindingComponent, View _root, GuideChartViewGroup guideChart,
                              MyConstraintLayout imageContainer, LottieAnimationView loadingAnimation,
                              MyTextView tvFirst, MyTextView tvSecond) {
        // Local field count 0: this binding has no observer slots.
        super(_bindingComponent, _root, 0);
        this.guideChart = guideChart;
        this.imageContainer = imageContainer;
        this.loadingAnimation = loadingAnimation;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

}
