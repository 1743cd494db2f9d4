/*
 * Declares an abstract data-binding class that exposes its layout's MyConstraintLayout as a final
 * field, which the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding2 extends ViewDataBinding {
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayout;

    public ConstraintBinding2(Object bindingComponent, View root, com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayout
    ) {
        // A local field count of 0 means this binding observes no data variables.
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
    }

}
