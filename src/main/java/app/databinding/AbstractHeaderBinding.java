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
public abstract class AbstractHeaderBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout rootLayout;

    @NonNull
    public final MyImageView firstIcon;

    @NonNull
    public final MyImageView secondIcon;

    @NonNull
    public final MyImageView thirdIcon;

    @NonNull
    public final MyLinearLayout contentLayout;

    @NonNull
    public final MyTextView labelOne;

    @NonNull
    public final MyTextView labelTwo;

    @NonNull
    public final MyTextView labelThree;

    @NonNull
    public final MyTextView labelFour;

    /**
     * The three icons and four labels are positional arguments of the same type. Swapping any pair
     * compiles but binds the wrong view.
     */
    public AbstractHeaderBinding(Object bindingComponent, View v, MyConstraintLayout rootLayout, MyImageView firstIcon, MyImageView secondIcon,
            MyImageView thirdIcon, MyLinearLayout contentLayout, MyTextView labelOne, MyTextView labelTwo,
            MyTextView labelThree, MyTextView labelFour) {
        // Registers zero observable local fields.
        super(bindingComponent, v, 0);
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.contentLayout = contentLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
