/*
 * Binds a reload dialog layout that has no variables, so its rebind cycle only resets a dirty
 * flag. The constructor gathers nineteen view slots, passes seven of them to the parent binding,
 * clears the root tag, registers itself on the root view and schedules an initial rebind.
 * hasPendingBindings reports true until executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

public final class ReloadDialogBinding extends LottieStatusBinding2 {


    public long dirtyFlags = -1L;


    public ReloadDialogBinding(DataBindingComponent bindingComponent, @NonNull View _root) {
        // Slot 0 gets the layout root and slots 1 to 18 get the views whose ids viewIdMap lists,
        // so the size 19 must stay one more than the largest mapped index.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 19, null, viewIdMap));
    }

    private ReloadDialogBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, and each cast must
        // match the view type behind that id. For example, slot 2, the view_loading id, must be a
        // LottieAnimationView or construction throws ClassCastException.
        super(bindingComponent, _root, (MyLinearLayout) bindings[6], (MyLinearLayout) bindings[3], (ImaTextView) bindings[7], (ImaTextView) bindings[4], (ImaTextView) bindings[5], (MyView) bindings[1], (LottieAnimationView) bindings[2]);
        ((MyRelativeLayout) bindings[0]).setTag(null);

        _root.setTag(R.id.dataBinding, this);

        // Runs last so that the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.view_bg, 1);
        viewIdMap.put(R.id.view_loading, 2);
        viewIdMap.put(R.id.layout_reload, 3);
        viewIdMap.put(R.id.tv_here_click, 4);
        viewIdMap.put(R.id.tv_reload, 5);
        viewIdMap.put(R.id.layout_des, 6);
        viewIdMap.put(R.id.tv_close, 7);
        viewIdMap.put(R.id.tv_title, 8);
        viewIdMap.put(R.id.layout_one, 9);
        viewIdMap.put(R.id.tv_one, 10);
        viewIdMap.put(R.id.layout_two, 11);
        viewIdMap.put(R.id.tv_two, 12);
        viewIdMap.put(R.id.layout_three, 13);
        viewIdMap.put(R.id.tv_three, 14);
        viewIdMap.put(R.id.layout_four, 15);
        viewIdMap.put(R.id.tv_four, 16);
        viewIdMap.put(R.id.layout_five, 17);
        viewIdMap.put(R.id.tv_five, 18);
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
