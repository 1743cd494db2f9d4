package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base binding for a list row: three icons, an included header, twelve text views and a divider.
 */
public abstract class AbstractListItemBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView leftIcon;

    @NonNull
    public final MyImageView centerIcon;

    @NonNull
    public final MyImageView rightIcon;

    @NonNull
    public final BackWhiteHeadLayoutBinding headerInclude;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyTextView subtitleText;

    @NonNull
    public final MyTextView amountText;

    @NonNull
    public final MyTextView dateText;

    @NonNull
    public final MyTextView statusText;

    @NonNull
    public final MyTextView detailText;

    @NonNull
    public final MyTextView detailTwoText;

    @NonNull
    public final MyTextView detailThreeText;

    @NonNull
    public final MyTextView detailFourText;

    @NonNull
    public final MyTextView detailFiveText;

    @NonNull
    public final MyTextView detailSixText;

    @NonNull
    public final MyTextView detailSevenText;

    @NonNull
    public final MyView dividerView;

    /**
     * Twelve MyTextView parameters come in a row and are matched only by position. A swapped pair
     * still compiles but fills the wrong field.
     */
    public AbstractListItemBinding(Object bindingComponent, View v, MyImageView leftIcon, MyImageView centerIcon, MyImageView rightIcon,
            BackWhiteHeadLayoutBinding headerInclude, MyTextView titleText, MyTextView subtitleText, MyTextView amountText,
            MyTextView dateText, MyTextView statusText, MyTextView detailText, MyTextView detailTwoText, MyTextView detailThreeText, MyTextView detailFourText, MyTextView detailFiveText, MyTextView detailSixText, MyTextView detailSevenText, MyView dividerView) {
        // localFieldCount is 1 here, while the other bases in this package pass 0.
        super(bindingComponent, v, 1);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.detailTwoText = detailTwoText;
        this.detailThreeText = detailThreeText;
        this.detailFourText = detailFourText;
        this.detailFiveText = detailFiveText;
        this.detailSixText = detailSixText;
        this.detailSevenText = detailSevenText;
        this.dividerView = dividerView;
    }
}
