/*
 * Abstract binding that exposes a linear-layout container and four text views as final fields set
 * by a subclass constructor; it observes no data fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class LinearTextBinding extends ViewDataBinding {

    /**
     * Each field keeps whatever view the subclass passes; the NonNull marks are annotations only
     * and do not check arguments at run time.
     */
    @NonNull
    public final MyLinearLayout container;
    @NonNull
    public final ImaTextView firstText;
    @NonNull
    public final ImaTextView secondText;
    @NonNull
    public final ImaTextView thirdText;
    @NonNull
    public final ImaTextView fourthText;

    public LinearTextBinding(Object bindingComponent,
                             View root,
                             MyLinearLayout container,
                             ImaTextView firstText,
                             ImaTextView secondText,
                             ImaTextView thirdText,
                             ImaTextView fourthText) {
        // The zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
