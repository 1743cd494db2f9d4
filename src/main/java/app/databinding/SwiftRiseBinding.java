/*
 * Binds a layout of nested linear and relative layouts, three text views and two image views, and
 * takes no data variables. The constructor resolves nine slots through the static id table, passes
 * all nine to the superclass in that constructor's parameter order, clears the tag on
 * contentLayout, tags the root with this binding and marks it dirty. pendingFlags is set to 1 by
 * invalidateAll and cleared to 0 by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class SwiftRiseBinding extends BaseLayoutBinding2 {

    /**
     * The slot numbers here are the bindings-array indices cast in the constructor; slot 0 is not
     * listed in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 is overwritten with 1 when the constructor calls invalidateAll.
     */
    public long pendingFlags = -1L;

    public SwiftRiseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SwiftRiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, slot 8
        // goes first and slot 0 goes fourth.
        super(bindingComponent, root,
                (MyImageView) bindings[8],
                (MyImageView) bindings[5],
                (MyRelativeLayout) bindings[6],
                (MyLinearLayout) bindings[0],
                (MyLinearLayout) bindings[2],
                (MyRelativeLayout) bindings[1],
                (MyTextView) bindings[7],
                (MyTextView) bindings[4],
                (MyTextView) bindings[3]);
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Schedules a rebind pass, which ends in executeBindings clearing the flag.
        requestRebind();
    }


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_swift_rise_all, 1);
        sViewsWithIds.put(R.id.layout_swift_rise, 2);
        sViewsWithIds.put(R.id.tv_swift_rise_all_question, 3);
        sViewsWithIds.put(R.id.tv_swift_rise_all_desc, 4);
        sViewsWithIds.put(R.id.iv_swift_rise_all, 5);
        sViewsWithIds.put(R.id.layout_48h_high_low, 6);
        sViewsWithIds.put(R.id.tv_high_low_question, 7);
        sViewsWithIds.put(R.id.iv_48h_high_low, 8);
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
