package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base binding for a header: a constraint layout root, three icons, a content row and four labels.
 */
public abstract class LayoutDepositWithOrcBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout captureLayout;

    @NonNull
    public final MyImageView qrContainer;

    @NonNull
    public final MyImageView loadingImage;

    @NonNull
    public final MyImageView qrImage;

    @NonNull
    public final MyLinearLayout contentLayout;

    @NonNull
    public final MyTextView labelOne;

    @NonNull
    public final MyTextView labelTwo;

    @NonNull
    public final MyTextView minuteText;

    @NonNull
    public final MyTextView secondText;

    /**
     * The three icons and four labels are positional arguments of the same type. Swapping any pair
     * compiles but binds the wrong view.
     */
    public LayoutDepositWithOrcBinding(Object bindingComponent, View v, MyConstraintLayout captureLayout, MyImageView qrContainer, MyImageView loadingImage,
            MyImageView qrImage, MyLinearLayout contentLayout, MyTextView labelOne, MyTextView labelTwo,
            MyTextView minuteText, MyTextView secondText) {
        // Registers zero observable local fields.
        super(bindingComponent, v, 0);
        this.captureLayout = captureLayout;
        this.qrContainer = qrContainer;
        this.loadingImage = loadingImage;
        this.qrImage = qrImage;
        this.contentLayout = contentLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.minuteText = minuteText;
        this.secondText = secondText;
    }
}
