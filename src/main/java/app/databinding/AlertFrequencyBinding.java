/*
 * Binds an alert frequency settings layout. The public constructor maps 14 view slots through
 * VIEW_IDS, and the private one casts slots into the typed views the superclass expects before
 * scheduling a first rebind. dirtyFlags holds the only pending state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. With no variables, observables or
 * child bindings, a rebind does nothing beyond clearing that flag.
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

public final class AlertFrequencyBinding extends NavGridBinding {

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, since no bound expression updates any view.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    static {
        // Indices 1 to 13 follow slot 0, the root, so the mapped array needs 14 entries, which is
        // the size passed below.
        VIEW_IDS.put(R.id.layout_price_frequency_setting, 1);
        VIEW_IDS.put(R.id.layout_only_once, 2);
        VIEW_IDS.put(R.id.iv_only_once, 3);
        VIEW_IDS.put(R.id.layout_once_a_day, 4);
        VIEW_IDS.put(R.id.iv_once_a_day, 5);
        VIEW_IDS.put(R.id.layout_market_frequency_setting, 6);
        VIEW_IDS.put(R.id.layout_up_to_once_a_day, 7);
        VIEW_IDS.put(R.id.iv_up_to_once_a_day, 8);
        VIEW_IDS.put(R.id.layout_no_limit_on_frequency, 9);
        VIEW_IDS.put(R.id.iv_no_limit_on_frequency, 10);
        VIEW_IDS.put(R.id.layout_my_alerts_list, 11);
        VIEW_IDS.put(R.id.iv_my_alerts, 12);
        VIEW_IDS.put(R.id.tv_arrow, 13);
    }


    /**
     * Starts at -1 from the field initializer, is set to 1 by the constructor's invalidateAll, and
     * becomes zero only in executeBindings.
     */
    public long dirtyFlags = -1L;


    public AlertFrequencyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }


    private AlertFrequencyBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Each cast must match its view's index in VIEW_IDS; for example, slot 10 is
        // iv_no_limit_on_frequency, and a wrong index can throw ClassCastException.
        super(bindingComponent, root_, (MyImageView) bindings[10],
                (MyImageView) bindings[5],
                (MyImageView) bindings[3],
                (MyImageView) bindings[8],
                (MyLinearLayout) bindings[6],
                (MyRelativeLayout) bindings[11],
                (MyRelativeLayout) bindings[9],
                (MyRelativeLayout) bindings[4],
                (MyRelativeLayout) bindings[2],
                (MyLinearLayout) bindings[1],
                (MyLinearLayout) bindings[0],
                (MyRelativeLayout) bindings[7]);
        this.linearThree.setTag(null);
        root_.setTag(R.id.dataBinding, this);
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
