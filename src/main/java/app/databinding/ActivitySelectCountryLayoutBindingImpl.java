package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class ActivitySelectCountryLayoutBindingImpl extends ActivitySelectCountryLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIndexMap;
    static {
        // Sized 14 to match the bindings array that mapBindings builds.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // back_white_head_layout is included under root slot 0, and its binding is stored in slot
        // 1. The constructor casts that slot to BackWhiteHeadLayoutBinding.
        includes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(R.id.tv_content_des, 3);
        viewIndexMap.put(R.id.tv_choose_des, 4);
        viewIndexMap.put(R.id.view_country, 5);
        viewIndexMap.put(R.id.icon_country, 6);
        viewIndexMap.put(R.id.tv_country, 7);
        viewIndexMap.put(R.id.tv_current_currency, 8);
        viewIndexMap.put(R.id.iv_question, 9);
        viewIndexMap.put(R.id.tv_continue, 10);
        viewIndexMap.put(R.id.tv_triangle_des, 11);
        viewIndexMap.put(R.id.img_triangle, 12);
        viewIndexMap.put(R.id.layout_loading, 13);
    }

    /**
     * All bits are set, so this binding counts as pending until the first executeBindings.
     */
    public long pendingFlags = -1L;

    public ActivitySelectCountryLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIndexMap));
    }

    private ActivitySelectCountryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 12 and 9 are all MyImageView, and 10, 7 and 8 are all MyTextView. Their order
        // is checked only by position against the superclass parameters.
        super(bindingComponent, root
                , (MyImageView) bindings[6]
                , (MyImageView) bindings[12]
                , (MyImageView) bindings[9]
                , (MyRelativeLayout) bindings[13]
                , (BackWhiteHeadLayoutBinding) bindings[1]
                , (MyTextView) bindings[10]
                , (MyTextView) bindings[7]
                , (MyTextView) bindings[8]
                , (ImaTextView) bindings[11]
                , (MyView) bindings[5]
        );

        // links the included header binding to this one
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // The header is processed on every execute, whatever this binding's own flag holds.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too, so a change only in the
        // header still triggers a rebind.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding as pending. executeBindings resets it to 0.
            this.pendingFlags = 2;
        }
        // The header is invalidated as well, so a full invalidate refreshes both bindings.
        header.invalidateAll();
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
