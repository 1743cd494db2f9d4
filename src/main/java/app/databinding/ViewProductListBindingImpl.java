package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Index 0 of the bindings array is the root MyConstraintLayout. Indices 1 to 24 come from
 * VIEWS_WITH_IDS.
 */
public final class ViewProductListBindingImpl extends ViewProductListBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() sets 0x1L, and e() clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.vv_top_split, 1);
        VIEWS_WITH_IDS.put(R.id.rlv_product_title, 2);
        VIEWS_WITH_IDS.put(R.id.vv_right_split, 3);
        VIEWS_WITH_IDS.put(R.id.layout_title, 4);
        VIEWS_WITH_IDS.put(R.id.layout_search, 5);
        VIEWS_WITH_IDS.put(R.id.tv_symbol, 6);
        VIEWS_WITH_IDS.put(R.id.edt_product, 7);
        VIEWS_WITH_IDS.put(R.id.icon_clear_search, 8);
        VIEWS_WITH_IDS.put(R.id.layout_price_and_change, 9);
        VIEWS_WITH_IDS.put(R.id.tv_price_and_change, 10);
        VIEWS_WITH_IDS.put(R.id.layout_profit, 11);
        VIEWS_WITH_IDS.put(R.id.tv_profit, 12);
        VIEWS_WITH_IDS.put(R.id.vv_split, 13);
        VIEWS_WITH_IDS.put(R.id.rlv_product_list, 14);
        VIEWS_WITH_IDS.put(R.id.view_product_shadow, 15);
        VIEWS_WITH_IDS.put(R.id.view_end, 16);
        VIEWS_WITH_IDS.put(R.id.layout_product_empty, 17);
        VIEWS_WITH_IDS.put(R.id.tv_empty, 18);
        VIEWS_WITH_IDS.put(R.id.layout_product_loading, 19);
        VIEWS_WITH_IDS.put(R.id.rlv_loading_type, 20);
        VIEWS_WITH_IDS.put(R.id.rlv_loading_item, 21);
        VIEWS_WITH_IDS.put(R.id.layout_error, 22);
        VIEWS_WITH_IDS.put(R.id.tv_error_msg, 23);
        VIEWS_WITH_IDS.put(R.id.tv_retry, 24);
    }

    public ViewProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus indices 1 to 24. An id added to VIEWS_WITH_IDS needs this
        // count raised to cover its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEWS_WITH_IDS));
    }
    private ViewProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six MyLinearLayouts and four MyRecyclerViews are passed in a row and matched by
        // position. Each index must equal its id's entry above, e.g. layout_error at 22 and
        // layout_search at 5. A swap compiles but binds the wrong view.
        super(bindingComponent, root
                , (EditText) bindings[7]
                , (MyImageView) bindings[8]
                , (MyLinearLayout) bindings[22]
                , (MyLinearLayout) bindings[9]
                , (MyLinearLayout) bindings[17]
                , (MyLinearLayout) bindings[19]
                , (MyLinearLayout) bindings[11]
                , (MyLinearLayout) bindings[5]
                , (MyRecyclerView) bindings[21]
                , (MyRecyclerView) bindings[20]
                , (MyRecyclerView) bindings[14]
                , (MyRecyclerView) bindings[2]
                , (MyTextView) bindings[10]
                , (ImaTextView) bindings[24]
                , (MyTextView) bindings[6]
                , (MyView) bindings[16]
                , (MyConstraintLayout) bindings[0]
                , (MyView) bindings[15]
                );
        this.layoutFooter.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, so the flag is set only after every field has been assigned.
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
        // Reads under the lock that e() and invalidateAll() write under. Any nonzero value means work is
        // pending.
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
