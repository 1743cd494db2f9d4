/*
 * Abstract binding that exposes a single constraint-layout container and observes no data fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class ConstraintBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout container;

    public ConstraintBinding(Object bindingComponent,
                             View root,
                             MyConstraintLayout container) {
        // The zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
