package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract holder for the account detail views, including the included toolbar binding. Subclasses
 * pass every view in, and the fields are set once.
 */
public abstract class ActivityFundsOrderDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView iconOne;

    @NonNull
    public final MyImageView iconTwo;

    @NonNull
    public final MyImageView iconThree;

    @NonNull
    public final BackWhiteHeadLayoutBinding toolbar;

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

    @NonNull
    public final MyTextView textTen;

    @NonNull
    public final MyTextView textEleven;

    @NonNull
    public final MyTextView textTwelve;

    @NonNull
    public final MyView dividerView;

    /**
     * Arguments map to fields by position, and twelve text views share one type. Swapping two of
     * them in a subclass still compiles but puts text in the wrong view.
     */
    public ActivityFundsOrderDetailsLayoutBinding(
            Object bindingComponent,
            View root,
            MyImageView iconOne,
            MyImageView iconTwo,
            MyImageView iconThree,
            BackWhiteHeadLayoutBinding toolbar,
            MyTextView textOne,
            MyTextView textTwo,
            MyTextView textThree,
            MyTextView textFour,
            MyTextView textFive,
            MyTextView textSix,
            MyTextView textSeven,
            MyTextView textEight,
            MyTextView textNine,
            MyTextView textTen,
            MyTextView textEleven,
            MyTextView textTwelve,
            MyView dividerView
    ) {
        // One local field slot is reserved, the same count ActivityChangeWithdrawSuccessLayoutBinding uses with its
        // BackWhiteHeadLayoutBinding toolbar.
        super(bindingComponent, root, 1);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.dividerView = dividerView;
    }
}
