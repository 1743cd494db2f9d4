/*
 * Binds a title bar layout. Four view IDs map to slots 1 through 4, and the library fills a 5-slot
 * array whose slot 0, the root, goes to the superclass. The binding then tags the root view with
 * itself. With no variables and no observed fields, a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class TitleBarBinding5 extends SingleLayoutBinding2 {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_back, 1);
        viewIdMap.put(R.id.tv_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_right, 4);
    }

    public TitleBarBinding5(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root at 0, and the back layout, back text, title and right text at 1 to
        // 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private TitleBarBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MyRelativeLayout) bindings[0]);
        // Clears the plain tag on the superclass's textText view after mapping.
        this.textText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the library that this layout declares no variable with that ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
