/*
 * Abstract data-binding base that holds a typed reference to a layout's root MyConstraintLayout
 * for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class RootConstraintBinding extends ViewDataBinding {
    @NonNull
    public final MyConstraintLayout rootLayout;

    public RootConstraintBinding(Object bindingComponent, View root, MyConstraintLayout rootLayout
        ) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = rootLayout;
    }

}
