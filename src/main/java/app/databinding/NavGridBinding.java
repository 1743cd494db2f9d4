/*
 * Holds typed references to twelve views of one layout, for concrete subclasses that locate the
 * views and pass them in: four image views, three linear layouts and five relative layouts. No
 * binding logic lives here; the class only stores what the constructor receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * It is abstract so that each concrete binding supplies its own view lookup, flag handling and the
 * other methods that ViewDataBinding leaves abstract.
 */
public abstract class NavGridBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView imageOne;
    @NonNull
    public final MyImageView imageTwo;
    @NonNull
    public final MyImageView imageThree;
    @NonNull
    public final MyImageView imageFour;
    @NonNull
    public final MyLinearLayout linearOne;
    @NonNull
    public final MyRelativeLayout relativeOne;
    @NonNull
    public final MyRelativeLayout relativeTwo;
    @NonNull
    public final MyRelativeLayout relativeThree;
    @NonNull
    public final MyRelativeLayout relativeFour;
    @NonNull
    public final MyLinearLayout linearTwo;
    @NonNull
    public final MyLinearLayout linearThree;
    @NonNull
    public final MyRelativeLayout relativeFive;

    public NavGridBinding(final Object _bindingComponent, final View _root,
                             final MyImageView imageOne,
                             final MyImageView imageTwo,
                             final MyImageView imageThree,
                             final MyImageView imageFour,
                             final MyLinearLayout linearOne,
                             final MyRelativeLayout relativeOne,
                             final MyRelativeLayout relativeTwo,
                             final MyRelativeLayout relativeThree,
                             final MyRelativeLayout relativeFour,
                             final MyLinearLayout linearTwo,
                             final MyLinearLayout linearThree,
                             final MyRelativeLayout relativeFive) {
        // Passing 0 as the local field count means the binding observes no fields, so no change
        // listeners are registered.
        super(_bindingComponent, _root, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.linearOne = linearOne;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.relativeFive = relativeFive;
    }
}
