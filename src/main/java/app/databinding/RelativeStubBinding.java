/*
 * Abstract binding that exposes a relative-layout root and four ViewStubProxy handles for the
 * left, right, top and bottom stubs, and observes no data fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class RelativeStubBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout rootLayout;
    /**
     * A ViewStubProxy lets the binding reach the stub's view once that view is inflated.
     */
    @NonNull
    public final ViewStubProxy stubLeft;
    @NonNull
    public final ViewStubProxy stubRight;
    @NonNull
    public final ViewStubProxy stubBottom;
    @NonNull
    public final ViewStubProxy stubTop;

    /**
     * The parameter order (left, right, root layout, top, bottom) differs from the field order, so
     * callers must pass arguments in exactly this sequence.
     */
    public RelativeStubBinding(Object bindingComponent,
                               View root,
                               ViewStubProxy stubLeft,
                               ViewStubProxy stubRight,
                               MyRelativeLayout rootLayout,
                               ViewStubProxy stubTop,
                               ViewStubProxy stubBottom) {
        super(bindingComponent, root, 0);
        this.stubLeft = stubLeft;
        this.stubRight = stubRight;
        this.rootLayout = rootLayout;
        this.stubTop = stubTop;
        this.stubBottom = stubBottom;
    }
}
