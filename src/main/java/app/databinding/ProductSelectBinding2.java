/*
 * Concrete binding over a root linear layout with two mapped child views and no variables or
 * expressions. The constructor maps three slots, stores only the root in the base, tags the view
 * with itself and invalidates; executeBindings then only clears the flags, so binding updates no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class ProductSelectBinding2 extends LinearLayoutBinding {

    /**
     * Maps two child ids to slots 1 and 2; slot 0 is the root, which gives the array length 3 used
     * in mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, all bits set. The constructor's call to invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_comment_product, 1);
        viewIdMap.put(R.id.tv_product_select, 2);
    }

    public ProductSelectBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Passes null for included layouts because this layout has none.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // bindings holds the mapped views, indexed as in viewIdMap (0 is the root)
    private ProductSelectBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((MyLinearLayout)bindings[0]));
        this.linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, this object's own flags alone decide the answer.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets one dirty bit, then calls requestRebind().
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
