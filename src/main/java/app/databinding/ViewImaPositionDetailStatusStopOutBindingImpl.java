package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class ViewImaPositionDetailStatusStopOutBindingImpl extends ViewImaPositionDetailStatusStopOutBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and the highest
     * slot is 22, so mapBindings gets a size of 23.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_status_title, 1);
        viewIndexMap.put(R.id.layout_more, 2);
        viewIndexMap.put(R.id.tv_more_title, 3);
        viewIndexMap.put(R.id.img_arrow, 4);
        viewIndexMap.put(R.id.view_line, 5);
        viewIndexMap.put(R.id.tv_des, 6);
        viewIndexMap.put(R.id.layout_snap_shot, 7);
        viewIndexMap.put(R.id.tv_snap_shot_title, 8);
        viewIndexMap.put(R.id.tv_snap_shot_more, 9);
        viewIndexMap.put(R.id.view_bg, 10);
        viewIndexMap.put(R.id.tv_equity_title, 11);
        viewIndexMap.put(R.id.tv_equity, 12);
        viewIndexMap.put(R.id.tv_position_margin_title, 13);
        viewIndexMap.put(R.id.tv_position_margin, 14);
        viewIndexMap.put(R.id.tv_stop_out_lever_title, 15);
        viewIndexMap.put(R.id.tv_stop_out_lever, 16);
        viewIndexMap.put(R.id.view_line_2, 17);
        viewIndexMap.put(R.id.detail_recycle, 18);
        viewIndexMap.put(R.id.tv_bottom_des, 19);
        viewIndexMap.put(R.id.layout_snap_shot_tag, 20);
        viewIndexMap.put(R.id.tv_tag_title, 21);
        viewIndexMap.put(R.id.tv_tag_time, 22);
    }

    /**
     * All bits are set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll sets the flag to 1.
     */
    public long pendingFlags = -1L;

    public ViewImaPositionDetailStatusStopOutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must stay one above the highest index in viewIndexMap. Otherwise the array
        // has no room for slot 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIndexMap));
    }

    private ViewImaPositionDetailStatusStopOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot. For example, bindings[18] is detail_recycle,
        // a MyRecyclerView. A wrong index either throws ClassCastException or puts a same-typed
        // view in the wrong field.
        super(bindingComponent, root
            , (MyRecyclerView) bindings[18]
            , (MyImageView) bindings[4]
            , (MyLinearLayout) bindings[2]
            , (MyConstraintLayout) bindings[7]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[22]
            , (MyView) bindings[5]
        );

        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated here, so executing only clears the dirty flag.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // This runs after the lock is released. The rebind it schedules calls executeBindings,
        // which resets the flag to 0.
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
