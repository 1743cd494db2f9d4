/*
 * Holds typed references to twenty-six views of one layout, for concrete subclasses. These are a
 * view stub proxy, five image views, thirteen text views and seven plain views. Subclasses find
 * the views, pass them all to the constructor, and supply the flag handling and variable methods
 * that ViewDataBinding leaves abstract. This class only stores the references and registers no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class StatsBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy headerBlock;
    @NonNull
    public final MyImageView imageOne;
    @NonNull
    public final MyImageView imageTwo;
    @NonNull
    public final MyImageView imageThree;
    @NonNull
    public final MyImageView imageFour;
    @NonNull
    public final MyImageView imageFive;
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
    public final MyTextView textThirteen;
    @NonNull
    public final MyView dividerOne;
    @NonNull
    public final MyView dividerTwo;
    @NonNull
    public final MyView dividerThree;
    @NonNull
    public final MyView dividerFour;
    @NonNull
    public final MyView dividerFive;
    @NonNull
    public final MyView dividerSix;
    @NonNull
    public final MyView dividerSeven;

    /**
     * Parameters follow declaration order: stub proxy, images, texts, then dividers. Many
     * parameters share a type, so swapping two of the same type still compiles but puts views in
     * the wrong fields.
     */
    public StatsBinding(final Object _bindingComponent, final View _root,
                           final ViewStubProxy headerBlock,
                           final MyImageView imageOne,
                           final MyImageView imageTwo,
                           final MyImageView imageThree,
                           final MyImageView imageFour,
                           final MyImageView imageFive,
                           final MyTextView textOne,
                           final MyTextView textTwo,
                           final MyTextView textThree,
                           final MyTextView textFour,
                           final MyTextView textFive,
                           final MyTextView textSix,
                           final MyTextView textSeven,
                           final MyTextView textEight,
                           final MyTextView textNine,
                           final MyTextView textTen,
                           final MyTextView textEleven,
                           final MyTextView textTwelve,
                           final MyTextView textThirteen,
                           final MyView dividerOne,
                           final MyView dividerTwo,
                           final MyView dividerThree,
                           final MyView dividerFour,
                           final MyView dividerFive,
                           final MyView dividerSix,
                           final MyView dividerSeven) {
        // A local field count of 0 means no observable fields are tracked, so there are never
        // field changes to report.
        super(_bindingComponent, _root, 0);
        this.headerBlock = headerBlock;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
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
        this.textThirteen = textThirteen;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
    }
}
