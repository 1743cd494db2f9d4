package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Holds the views of a chart layout as final fields. It observes no data fields.
 */
public abstract class FragmentNewGuideStepEightBinding extends ViewDataBinding {

    @NonNull
    public final GuideChartViewGroup chartView;
    @NonNull
    public final MyConstraintLayout contentView;
    @NonNull
    public final MyConstraintLayout containerView;
    @NonNull
    public final MyLinearLayout contentLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ImaNumberTextView numberText1;
    @NonNull
    public final ImaNumberTextView numberText2;
    @NonNull
    public final MyTextView label1;
    @NonNull
    public final MyTextView label2;
    @NonNull
    public final MyTextView label3;
    @NonNull
    public final MyTextView firstLabel;
    @NonNull
    public final MyTextView thirdLabel;
    @NonNull
    public final MyTextView label6;
    @NonNull
    public final MyTextView secondLabel;
    @NonNull
    public final MyTextView fourthLabel;
    @NonNull
    public final MyTextView sixthLabel;
    @NonNull
    public final MyTextView fifthLabel;
    @NonNull
    public final MyView spaceView;

    public FragmentNewGuideStepEightBinding(
        Object bindingComponent,
        View root,
        GuideChartViewGroup chartView,
        MyConstraintLayout contentView,
        MyConstraintLayout containerView,
        MyLinearLayout contentLayout,
        LottieAnimationView lottieView,
        ImaNumberTextView numberText1,
        ImaNumberTextView numberText2,
        MyTextView label1,
        MyTextView label2,
        MyTextView label3,
        MyTextView firstLabel,
        MyTextView thirdLabel,
        MyTextView label6,
        MyTextView secondLabel,
        MyTextView fourthLabel,
        MyTextView sixthLabel,
        MyTextView fifthLabel,
        MyView spaceView) {
        // 0 is the count of observed local fields, since this binding watches no observable data.
        super(bindingComponent, root, 0);
        this.chartView = chartView;
        this.contentView = contentView;
        this.containerView = containerView;
        this.contentLayout = contentLayout;
        this.lottieView = lottieView;
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.firstLabel = firstLabel;
        this.thirdLabel = thirdLabel;
        this.label6 = label6;
        this.secondLabel = secondLabel;
        this.fourthLabel = fourthLabel;
        this.sixthLabel = sixthLabel;
        this.fifthLabel = fifthLabel;
        this.spaceView = spaceView;
    }

}
