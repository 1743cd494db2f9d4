package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Base for a chart layout with seven views, each assigned once in the constructor. The 0 passed to
 * super registers no observable fields.
 */
public abstract class FragmentNewGuideStepThreeBinding extends ViewDataBinding {
    @NonNull
    public final GuideChartViewGroup chartView;
    @NonNull
    public final MyLinearLayout bottomLayout;
    @NonNull
    public final MyConstraintLayout contentContainer;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final MyView spaceTop;
    @NonNull
    public final MyView spaceBottom;
    @NonNull
    public final MyConstraintLayout topLayout;

    /**
     * topLayout and contentContainer share a type, and so do spaceTop and spaceBottom, so arguments
     * swapped within either pair still compile. The parameter order also differs from the field
     * order.
     */
    public FragmentNewGuideStepThreeBinding(Object bindingComponent, View root, GuideChartViewGroup chartView
        , MyConstraintLayout topLayout, MyLinearLayout bottomLayout, MyConstraintLayout contentContainer
        , LottieAnimationView loadingAnimation, MyView spaceTop, MyView spaceBottom
    ) {
        super(bindingComponent, root, 0);
        this.chartView = chartView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentContainer = contentContainer;
        this.loadingAnimation = loadingAnimation;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
    }

}
