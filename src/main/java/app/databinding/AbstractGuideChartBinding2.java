/*
 * Abstract binding base for a chart screen with two cards: the constructor receives a chart view
 * group, the two card layouts, an info row, an animation view, text views, number text views and
 * two dividers, and stores each in a public final field of the same name. Subclasses inflate and
 * supply these views; the base only holds them. Passing 0 to the super constructor means the
 * binding tracks no observable fields of its own. Field names carry no position in the layout, so
 * check the subclass or layout to see which view is which.
 */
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

public abstract class AbstractGuideChartBinding2 extends ViewDataBinding {

    @NonNull
    public final GuideChartViewGroup chartGroup;

    @NonNull
    public final MyConstraintLayout leftCard;

    @NonNull
    public final MyConstraintLayout rightCard;

    @NonNull
    public final MyLinearLayout infoLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MyTextView valueOne;

    @NonNull
    public final MyTextView valueTwo;

    @NonNull
    public final ImaNumberTextView numberOne;

    @NonNull
    public final ImaNumberTextView numberTwo;

    @NonNull
    public final MyTextView labelOne;

    @NonNull
    public final MyTextView labelTwo;

    @NonNull
    public final MyTextView labelThree;

    @NonNull
    public final MyView dividerOne;

    @NonNull
    public final MyView dividerTwo;

    /**
     * Arguments map one to one onto the fields in declaration order, so a subclass adding or
     * reordering a view must change this signature and every call to it together.
     */
    public AbstractGuideChartBinding2(Object bindingComponent, View v, GuideChartViewGroup chartGroup, MyConstraintLayout leftCard, MyConstraintLayout rightCard,
            MyLinearLayout infoLayout, LottieAnimationView animationView, MyTextView valueOne, MyTextView valueTwo,
            ImaNumberTextView numberOne, ImaNumberTextView numberTwo, MyTextView labelOne, MyTextView labelTwo,
            MyTextView labelThree, MyView dividerOne, MyView dividerTwo) {
        super(bindingComponent, v, 0);
        this.chartGroup = chartGroup;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.infoLayout = infoLayout;
        this.animationView = animationView;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.numberOne = numberOne;
        this.numberTwo = numberTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }
}
