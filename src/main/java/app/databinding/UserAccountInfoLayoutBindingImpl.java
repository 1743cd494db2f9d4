package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Index 0 of the bindings array is the root MyConstraintLayout. Indices 1 to 11 come from
 * VIEWS_WITH_IDS.
 */
public final class UserAccountInfoLayoutBindingImpl extends UserAccountInfoLayoutBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits set until the constructor's call to invalidateAll() sets 0x1L.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.tv_account_title, 1);
        VIEWS_WITH_IDS.put(R.id.iv_back, 2);
        VIEWS_WITH_IDS.put(R.id.tv_account_type, 3);
        VIEWS_WITH_IDS.put(R.id.tv_available_balance, 4);
        VIEWS_WITH_IDS.put(R.id.icon_triangle, 5);
        VIEWS_WITH_IDS.put(R.id.tv_available_title, 6);
        VIEWS_WITH_IDS.put(R.id.view_account, 7);
        VIEWS_WITH_IDS.put(R.id.icon_real_add, 8);
        VIEWS_WITH_IDS.put(R.id.view_real_space_10, 9);
        VIEWS_WITH_IDS.put(R.id.tv_account_deposit, 10);
        VIEWS_WITH_IDS.put(R.id.view_demo_space_10, 11);
    }

    public UserAccountInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus indices 1 to 11. A new id needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }
    private UserAccountInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super signature, not index order. Three MyImageViews and three
        // MyViews sit side by side, so a swapped index compiles but binds the wrong view. For
        // example, tv_account_deposit is 10.
        super(bindingComponent, root
                , (MyImageView) bindings[8]
                , (MyImageView) bindings[5]
                , (MyImageView) bindings[2]
                , (MyConstraintLayout) bindings[0]
                , (ImaTextView) bindings[10]
                , (MyTextView) bindings[1]
                , (MyTextView) bindings[3]
                , (MyTextView) bindings[4]
                , (MyTextView) bindings[6]
                , (MyView) bindings[7]
                , (MyView) bindings[11]
                , (MyView) bindings[9]
                );
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
