/*
 * Wraps a single nested binding object as its only field, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.LayoutErrorBinding;

public abstract class WrapperBinding extends ViewDataBinding {
    @NonNull
    public final LayoutErrorBinding contentInclude;

    public WrapperBinding(Object _bindingComponent, View _root
            , LayoutErrorBinding contentInclude
    ) {
        // The 1 reserves one tracked observable local field in the base class.
        super(_bindingComponent, _root, 1);
            this.contentInclude = contentInclude;
    }
}
