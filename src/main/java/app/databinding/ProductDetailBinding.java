/*
 * Binds a product-detail layout whose only bound content is one view stub. The constructor maps
 * the views, hands the wrapped stub to the superclass and links the stub back to this binding.
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears that
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class ProductDetailBinding extends IncludeHeaderBinding {
    /**
     * Maps each id'd view to its slot in the array that mapBindings returns. The constructor casts
     * slot 9 to ViewStub, so layout_socket_net must be a stub in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending: the constructor's invalidateAll sets it to 0x1
     * and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_product_area, 1);
        sViewsWithIds.put(R.id.view_product_name, 2);
        sViewsWithIds.put(R.id.view_product_icon, 3);
        sViewsWithIds.put(R.id.view_product_interest_rate, 4);
        sViewsWithIds.put(R.id.tv_current_price, 5);
        sViewsWithIds.put(R.id.tv_profile, 6);
        sViewsWithIds.put(R.id.tv_profile_value, 7);
        sViewsWithIds.put(R.id.rlv, 8);
        sViewsWithIds.put(R.id.layout_socket_net, 9);
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: the root at 0 plus the nine ids above, with no include layouts declared.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, (IncludedLayouts) null, sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, new ViewStubProxy((ViewStub) bindings[9]));

        // the stub's binding gets this binding as its container
        includedLayout.setContainingBinding(this);

        ((MyRelativeLayout) bindings[0])
                .setTag(null);

        // Tags the root so the data binding library can look this binding up from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding binding;
        // The stub's binding exists only after the stub is inflated, so until then there is
        // nothing to run.
        if ((binding = this.includedLayout.getBinding()) != null) {
            executeBindingsOn(binding);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is read here; the stub layout's pending state is not
            // consulted.
            return this.mDirtyFlags != 0L;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
