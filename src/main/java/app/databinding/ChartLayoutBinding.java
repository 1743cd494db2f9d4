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
public abstract class ChartLayoutBinding extends ViewDataBinding {

    @NonNull
    public final GuideChartViewGroup chartView;
    @NonNull
    public final MyConstraintLayout bottomLayout;
    @NonNull
    public final MyConstraintLayout topLayout;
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
    public final MyTextView label4;
    @NonNull
    public final MyTextView label5;
    @NonNull
    public final MyTextView label6;
    @NonNull
    public final MyTextView label7;
    @NonNull
    public final MyTextView label8;
    @NonNull
    public final MyTextView label9;
    @NonNull
    public final MyTextView label10;
    @NonNull
    public final MyView divider;

    public ChartLayoutBinding(
        Object bindingComponent,
        View root,
        GuideChartViewGroup chartView,
        MyConstraintLayout bottomLayout,
        MyConstraintLayout topLayout,
        MyLinearLayout contentLayout,
        LottieAnimationView lottieView,
        ImaNumberTextView numberText1,
        ImaNumberTextView numberText2,
        MyTextView label1,
        MyTextView label2,
        MyTextView label3,
        MyTextView label4,
        MyTextView label5,
        MyTextView label6,
        MyTextView label7,
        MyTextView label8,
        MyTextView label9,
        MyTextView label10,
        MyView divider) {
        // 0 is the count of observed local fields, since this binding watches no observable data.
        super(bindingComponent, root, 0);
        this.chartView = chartView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.lottieView = lottieView;
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.divider = divider;
    }

}
