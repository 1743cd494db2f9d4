/*
 * Concrete binding for a payment layout with a QR image, a texture view, copy controls and an
 * error stub, mapped into a 19-slot array for the VideoPreviewBinding base. The static block
 * registers one included header at slot 1 and 17 view ids at slots 2 to 18; the public constructor
 * fills the array with mapBindings and the private one casts chosen slots into the base.
 * dirtyFlags together with the header's state decides whether a rebind is pending. invalidateAll
 * and executeBindings act on both this binding and the header, and no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class PixPaymentBinding extends VideoPreviewBinding {

    /**
     * Sized for 19 bindings, matching the array length passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);

    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The include sits inside the root (index 0), is stored at slot 1 and inflates
        // back_white_head_layout; the constructor reads that slot as a BackWhiteHeadLayoutBinding.
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_container, 2);
        viewIdMap.put(R.id.view_top, 3);
        viewIdMap.put(R.id.rl_center, 4);
        viewIdMap.put(R.id.layout_scroll, 5);
        viewIdMap.put(R.id.view_pix_card, 6);
        viewIdMap.put(R.id.tv_copy_result, 7);
        viewIdMap.put(R.id.tv_valor, 8);
        viewIdMap.put(R.id.tv_payment_code, 9);
        viewIdMap.put(R.id.pix_surfaceView, 10);
        viewIdMap.put(R.id.view_error, 11);
        viewIdMap.put(R.id.layout_copy, 12);
        viewIdMap.put(R.id.tv_copy_content, 13);
        viewIdMap.put(R.id.tv_copy_icon, 14);
        viewIdMap.put(R.id.img_qr, 15);
        viewIdMap.put(R.id.bottom_view, 16);
        viewIdMap.put(R.id.tv_copy, 17);
        viewIdMap.put(R.id.tv_complete_payment, 18);
    }

    public PixPaymentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, includedLayouts, viewIdMap));
    }

    // bindings holds the mapped views and included bindings, indexed as in viewIdMap (0 is the root)
    private PixPaymentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Ten slots feed the base; for example slot 11, the error ViewStub, is wrapped in a new
        // ViewStubProxy.
        super(bindingComponent, view, ((MyImageView)bindings[15]), ((MyRelativeLayout)bindings[2]), ((BackWhiteHeadLayoutBinding)bindings[1]), ((TextureView)bindings[10]), ((ImaTextView)bindings[18]), ((ImaTextView)bindings[17]), ((ImaTextView)bindings[13]), ((ImaTextView)bindings[14]), ((ImaTextView)bindings[9]), new ViewStubProxy((ViewStub)bindings[11]));
        if (this.backHead != null) {
            // Makes the header a child of this binding so its rebinds follow this one.
            setContainedBinding(this.backHead);
        }
        ((MyLinearLayout)bindings[0]).setTag(null);
        this.bindingComponent.setContainingBinding(this);
        // Lets a later lookup of the binding from this view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With this object clean, header work still counts: flags 0 but a dirty header gives true.
        if (this.backHead.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks this binding dirty; the header is invalidated too before a rebind
            // is scheduled.
            this.dirtyFlags = 2;
        }
        this.backHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's bits and calls f() on the head. errorStub.getBinding() is checked for null
        // before it is used.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.backHead);
        // A stub's binding exists only after inflation, so it is bound only when non-null.
        if (this.bindingComponent.getBinding() != null)
            executeBindingsOn(this.bindingComponent.getBinding());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
