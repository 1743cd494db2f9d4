/*
 * Holds the custom relative layout at the root of a binding in a non-null final field, and passes
 * zero as the observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class BaseRootBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout root;

    public BaseRootBinding(
            Object _bindingComponent,
            View _root,
            MyRelativeLayout root
    ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
}
