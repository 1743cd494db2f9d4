/*
 * Binds the warning banner layout. The relative root is handed to AbstractRelativeBinding, and a
 * linear layout, an image view and two text views are resolved but kept only as local variables.
 * The layout has no variables or expressions, so dirtyFlags only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class WarningBannerBinding extends AbstractRelativeBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constrain_root, 1);
        viewIds.put(R.id.iv_down_warn, 2);
        viewIds.put(R.id.tv_cancel_warn, 3);
        viewIds.put(R.id.tv_processed, 4);
    }

    public WarningBannerBinding(DataBindingComponent component, @NonNull View root) {
        // Five slots cover index 0 and the four ids in viewIds, and no included layouts are
        // mapped.
        this(component, root, mapBindings(component, root, 5, null, viewIds));
    }

    private WarningBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MyRelativeLayout) bindings[0]);
        // Views mapped by the layout but not kept as fields
        MyLinearLayout constrainRoot = (MyLinearLayout) bindings[1];
        MyImageView downWarnIcon = (MyImageView) bindings[2];
        MyTextView cancelWarnText = (MyTextView) bindings[3];
        MyTextView processedText = (MyTextView) bindings[4];
        // All bits are set, so a rebind counts as pending from construction.
        dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding tag id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flags is the whole rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
