package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Abstract base holding one final reference per named view of its layout. A concrete subclass
 * finds the views and passes them to the constructor in the declared order.
 */
public abstract class ActTradeGuideStepBinding extends ViewDataBinding {
    @NonNull
    public final GuideChartViewGroup imageView;
    @NonNull
    public final MyConstraintLayout panelOne;
    @NonNull
    public final MyConstraintLayout panelTwo;
    @NonNull
    public final MyConstraintLayout panelThree;
    @NonNull
    public final MyLinearLayout linearOne;
    @NonNull
    public final MyConstraintLayout panelFour;
    @NonNull
    public final MyImageView imageIcon;
    @NonNull
    public final MyLinearLayout linearTwo;
    @NonNull
    public final MyLinearLayout linearThree;
    @NonNull
    public final MyLinearLayout linearFour;
    @NonNull
    public final LottieAnimationView lottieLoading;
    /**
     * This one view is an ImaNumberTextView rather than an ImaTextView, so the subclass must cast
     * its slot to exactly that type.
     */
    @NonNull
    public final ImaNumberTextView numberText;
    @NonNull
    public final ImaTextView imaTextOne;
    @NonNull
    public final ImaTextView imaTextTwo;
    @NonNull
    public final ImaTextView imaTextThree;
    @NonNull
    public final MyTextView textOne;
    @NonNull
    public final MyTextView textTwo;
    @NonNull
    public final MyTextView textThree;
    @NonNull
    public final MyTextView textFour;
    @NonNull
    public final MyTextView textFive;
    @NonNull
    public final MyTextView textSix;
    @NonNull
    public final MyTextView textSeven;
    @NonNull
    public final MyTextView textEight;
    @NonNull
    public final MyTextView textNine;

    /**
     * Arguments are matched by position. MyConstraintLayout and MyLinearLayout parameters
     * interleave (panelFour follows linearOne), and nine MyTextView parameters sit in a row. A
     * misplaced argument of the same type compiles but binds the wrong view.
     */
    public ActTradeGuideStepBinding(final Object _bindingComponent, final View _root,
                                final GuideChartViewGroup imageView,
                                final MyConstraintLayout panelOne,
                                final MyConstraintLayout panelTwo,
                                final MyConstraintLayout panelThree,
                                final MyLinearLayout linearOne,
                                final MyConstraintLayout panelFour,
                                final MyImageView imageIcon,
                                final MyLinearLayout linearTwo,
                                final MyLinearLayout linearThree,
                                final MyLinearLayout linearFour,
                                final LottieAnimationView lottieLoading,
                                final ImaNumberTextView numberText,
                                final ImaTextView imaTextOne,
                                final ImaTextView imaTextTwo,
                                final ImaTextView imaTextThree,
                                final MyTextView textOne,
                                final MyTextView textTwo,
                                final MyTextView textThree,
                                final MyTextView textFour,
                                final MyTextView textFive,
                                final MyTextView textSix,
                                final MyTextView textSeven,
                                final MyTextView textEight,
                                final MyTextView textNine) {
        // The last argument is zero, so no observable local field slots are reserved. No
        // observable can be registered against this binding.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.linearOne = linearOne;
        this.panelFour = panelFour;
        this.imageIcon = imageIcon;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.lottieLoading = lottieLoading;
        this.numberText = numberText;
        this.imaTextOne = imaTextOne;
        this.imaTextTwo = imaTextTwo;
        this.imaTextThree = imaTextThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }
}
