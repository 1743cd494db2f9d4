/*
 * Abstract data-binding base that exposes the views of one guide screen as final fields: a chart
 * view group, a constraint layout container, a Lottie animation view and two text views.
 * Subclasses pass the views to the constructor, which stores each one unchanged in its field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class GuideChartBinding13 extends ViewDataBinding {

    @NonNull
    public final GuideChartViewGroup guideChart;

    @NonNull
    public final MyConstraintLayout guideLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyTextView subtitleText;

    public GuideChartBinding13(Object component, View root,
                               GuideChartViewGroup sparkline,
                               MyConstraintLayout layout,
                               LottieAnimationView animationView,
                               MyTextView titleView,
                               MyTextView subtitleView) {
        // The zero tells ViewDataBinding that this binding observes no local fields, so no
        // field-change listeners are set up.
        super(component, root, 0);
        this.guideChart = sparkline;
        this.guideLayout = layout;
        this.animationView = animationView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
    }
}
