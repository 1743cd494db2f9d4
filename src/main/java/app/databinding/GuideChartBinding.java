/*
 * Holds typed references to the views of a guide chart layout: a chart view group, a root
 * constraint layout, two Lottie animations and a message text. A concrete subclass passes these in
 * after mapping the layout. The constructor stores each one once in a final field and tells
 * ViewDataBinding that it observes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class GuideChartBinding extends ViewDataBinding {
    @NonNull
    public final GuideChartViewGroup guideChart;

    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final MyConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final MyTextView messageText;

    public GuideChartBinding(Object _bindingComponent, View _root,
                             GuideChartViewGroup guideChart,
                             MyConstraintLayout rootLayout,
                             LottieAnimationView firstAnimation,
                             LottieAnimationView secondAnimation,
                             MyTextView messageText) {
        // 0 is the count of observable local fields, so no change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.guideChart = guideChart;
        this.rootLayout = rootLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.messageText = messageText;
    }
}
