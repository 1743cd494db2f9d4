/*
 * Abstract binding that exposes one linear-layout container and one text view as final fields,
 * with no observed data fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class LinearTextPairBinding extends ViewDataBinding {

    @NonNull
    public final MyLinearLayout container;
    @NonNull
    public final ImaTextView text;

    public LinearTextPairBinding(Object bindingComponent,
                                 View root,
                                 MyLinearLayout container,
                                 ImaTextView text) {
        // The zero observed-field count means no data field changes are tracked.
        super(bindingComponent, root, 0);
        this.container = container;
        this.text = text;
    }

}
