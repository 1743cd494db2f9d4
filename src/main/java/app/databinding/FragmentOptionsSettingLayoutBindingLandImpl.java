package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Binding for the order result popup layout. FragmentOptionsSettingLayoutBinding receives slots 10 and 5, and a
 * rebind only clears the dirty flag.
 */
public final class FragmentOptionsSettingLayoutBindingLandImpl extends FragmentOptionsSettingLayoutBinding {

    /**
     * Maps view ids to slots, with slot 0 as the root. The size 11 passed to mapBindings is these
     * 10 ids plus that root slot.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_order_result, 1);
        viewIds.put(R.id.iv_setting_order_result_popup, 2);
        viewIds.put(R.id.tv_result_popup_title, 3);
        viewIds.put(R.id.tv_result_popup_desc, 4);
        viewIds.put(R.id.iv_open_trade_result, 5);
        viewIds.put(R.id.layout_buy_one_click, 6);
        viewIds.put(R.id.iv_buy_one_click, 7);
        viewIds.put(R.id.tv_buy_one_click_title, 8);
        viewIds.put(R.id.tv_buy_one_click_desc, 9);
        viewIds.put(R.id.iv_open_buy_one_click, 10);
    }

    public FragmentOptionsSettingLayoutBindingLandImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private FragmentOptionsSettingLayoutBindingLandImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Order matters: slot 10 (iv_open_buy_one_click) comes before slot 5
        // (iv_open_trade_result). Both are MyImageView, so a swap compiles without any error.
        super(bindingComponent, root, (MyImageView) bindings[10],
                (MyImageView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This stays last, so the scheduled rebind sees a finished object.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
