package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single included binding, so the view tree is reached only through contentInclude.
 */
public abstract class WrapperBinding extends ViewDataBinding {
    @NonNull
    public final ImaTextPairBinding contentInclude;

    public WrapperBinding(Object _bindingComponent, View _root
            , ImaTextPairBinding contentInclude
    ) {
        super(_bindingComponent, _root, 1);
            this.contentInclude = contentInclude;
    }
}
