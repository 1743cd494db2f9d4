package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding with eleven slots. Slot 0 is the root MyLinearLayout, and slots 1 to 10 come from
 * viewIndexMap. Slot 1 (layout_input) is mapped but never passed to the superclass.
 */
public final class LayoutRegisterFragmentBindingImpl extends LayoutRegisterFragmentBinding  {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Every value must be
     * below the count of 11 passed there.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.gallazo.app.R.id.layout_input, 1);
        viewIndexMap.put(com.gallazo.app.R.id.view_email_input, 2);
        viewIndexMap.put(com.gallazo.app.R.id.tv_error_email, 3);
        viewIndexMap.put(com.gallazo.app.R.id.view_pwd_input, 4);
        viewIndexMap.put(com.gallazo.app.R.id.tv_error_pwd, 5);
        viewIndexMap.put(com.gallazo.app.R.id.view_submit, 6);
        viewIndexMap.put(com.gallazo.app.R.id.img_type, 7);
        viewIndexMap.put(com.gallazo.app.R.id.view_register_phone, 8);
        viewIndexMap.put(com.gallazo.app.R.id.recycle_email, 9);
        viewIndexMap.put(com.gallazo.app.R.id.tv_agree_content, 10);
    }
    public LayoutRegisterFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten mapped ids. There are no included layouts, so null is
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }
    // Maps the layout's views once and hands them to the superclass.
    private LayoutRegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[7]
            , (MyRecyclerView) bindings[9]
            , (ImaTextView) bindings[10]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            , (ImaInputView) bindings[2]
            , (ImaInputPasswordView) bindings[4]
            , (ImaTextView) bindings[8]
            , (MyTextView) bindings[6]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Field initializers run after super() and before the rest of the constructor. So this -1 is
     * overwritten by the invalidateAll() call at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        // dirtyFlags is read and written only under this lock, in invalidateAll(), i() and e().
        synchronized(this) {
                // Only bit 0x1 is used here. Any nonzero value makes i() return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        // Clears every bit, so i() returns false until invalidateAll() runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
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
