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
 * The popup layout maps ten ids, but only indices 10 and 5 reach super.
 */
public final class FragmentOptionsSettingLayoutBindingImpl extends FragmentOptionsSettingLayoutBinding {

    @Override
    public final void executeBindings() {
        // No child bindings exist, so clearing the flags is all this method has to do.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    static {
        VIEW_IDS.put(R.id.layout_order_result, 1);
        VIEW_IDS.put(R.id.iv_setting_order_result_popup, 2);
        VIEW_IDS.put(R.id.tv_result_popup_title, 3);
        VIEW_IDS.put(R.id.tv_result_popup_desc, 4);
        VIEW_IDS.put(R.id.iv_open_trade_result, 5);
        VIEW_IDS.put(R.id.layout_buy_one_click, 6);
        VIEW_IDS.put(R.id.iv_buy_one_click, 7);
        VIEW_IDS.put(R.id.tv_buy_one_click_title, 8);
        VIEW_IDS.put(R.id.tv_buy_one_click_desc, 9);
        VIEW_IDS.put(R.id.iv_open_buy_one_click, 10);
    }


    public long dirtyFlags = -1L;


    public FragmentOptionsSettingLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest index, 10, plus one for the root view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }


    /**
     * Index 0 is the root view, whose layout tag is cleared below.
     */
    private FragmentOptionsSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MyImageView) bindings[10],
                (MyImageView) bindings[5]);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // The root view is tagged so it can be resolved back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
