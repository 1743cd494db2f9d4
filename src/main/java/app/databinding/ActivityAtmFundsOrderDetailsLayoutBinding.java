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
public abstract class ActivityAtmFundsOrderDetailsLayoutBinding extends ViewDataBinding {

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
    public final MyTextView noteText;

    @NonNull
    public final MyTextView tipText;

    @NonNull
    public final MyTextView footerText;

    @NonNull
    public final MyTextView extraText;

    @NonNull
    public final MyTextView priceText;

    @NonNull
    public final MyTextView totalText;

    @NonNull
    public final MyView dividerView;

    /**
     * Twelve MyTextView parameters come in a row and are matched only by position. A swapped pair
     * still compiles but fills the wrong field.
     */
    public ActivityAtmFundsOrderDetailsLayoutBinding(Object bindingComponent, View v, MyImageView leftIcon, MyImageView centerIcon, MyImageView rightIcon,
            BackWhiteHeadLayoutBinding headerInclude, MyTextView titleText, MyTextView subtitleText, MyTextView amountText,
            MyTextView dateText, MyTextView statusText, MyTextView detailText, MyTextView noteText, MyTextView tipText, MyTextView footerText, MyTextView extraText, MyTextView priceText, MyTextView totalText, MyView dividerView) {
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
        this.noteText = noteText;
        this.tipText = tipText;
        this.footerText = footerText;
        this.extraText = extraText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.dividerView = dividerView;
    }
}
