/*
 * Binds a 39-slot view tree: the public constructor has ViewDataBinding.mapBindings walk root and
 * place each view whose id is in sViewsWithIds into the slot paired with that id, with the root
 * layout in slot 0. The private constructor casts every slot once, passes most of them to the base
 * class, and wraps the ViewStub slots 2, 3 and 38 in ViewStubProxy objects tied back to this
 * binding. Construction ends in invalidateAll(), which sets mDirtyFlags and requests a rebind.
 * executeBindings() later clears the flags and runs the bindings of whichever stubs have been
 * inflated, and no variables or observed fields are handled.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.tool.FunnelView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentNewPositionsLayoutBindingImpl extends FragmentNewPositionsLayoutBinding  {

    /**
     * Pairs view ids with slots in the bindings array. The slots run 1 to 38 with no gaps or
     * repeats, so together with slot 0 they fill the 39 entries mapBindings allocates, and
     * renumbering a slot means updating the matching index in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362731, 1);
        sViewsWithIds.put(2131362577, 2);
        sViewsWithIds.put(2131362614, 3);
        sViewsWithIds.put(2131362814, 4);
        sViewsWithIds.put(2131362356, 5);
        sViewsWithIds.put(2131362357, 6);
        sViewsWithIds.put(2131364356, 7);
        sViewsWithIds.put(2131362433, 8);
        sViewsWithIds.put(2131362501, 9);
        sViewsWithIds.put(2131363803, 10);
        sViewsWithIds.put(2131363794, 11);
        sViewsWithIds.put(2131363851, 12);
        sViewsWithIds.put(2131364005, 13);
        sViewsWithIds.put(2131363847, 14);
        sViewsWithIds.put(2131364141, 15);
        sViewsWithIds.put(2131364140, 16);
        sViewsWithIds.put(2131364347, 17);
        sViewsWithIds.put(2131364346, 18);
        sViewsWithIds.put(2131362767, 19);
        sViewsWithIds.put(2131362199, 20);
        sViewsWithIds.put(2131363751, 21);
        sViewsWithIds.put(2131363219, 22);
        sViewsWithIds.put(2131363126, 23);
        sViewsWithIds.put(2131363273, 24);
        sViewsWithIds.put(2131363268, 25);
        sViewsWithIds.put(2131363269, 26);
        sViewsWithIds.put(2131363183, 27);
        sViewsWithIds.put(2131363191, 28);
        sViewsWithIds.put(2131363187, 29);
        sViewsWithIds.put(2131362167, 30);
        sViewsWithIds.put(2131362680, 31);
        sViewsWithIds.put(2131363786, 32);
        sViewsWithIds.put(2131364326, 33);
        sViewsWithIds.put(2131362687, 34);
        sViewsWithIds.put(2131363813, 35);
        sViewsWithIds.put(2131364267, 36);
        sViewsWithIds.put(2131362381, 37);
        sViewsWithIds.put(2131362878, 38);
    }

    public FragmentNewPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null includes argument means no included layouts are mapped. A listed id missing
        // from the tree leaves its slot null, and the casts below pass that null through
        // unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private FragmentNewPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the view in its slot: if slot 30, for example, held anything other than
        // a MyFrameLayout, a ClassCastException would be thrown here before any field is set.
        super(bindingComponent, root
            , (MyFrameLayout) bindings[30]
            , (MyImageView) bindings[37]
            , (FunnelView) bindings[8]
            , (MyImageView) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            , (MyLinearLayout) bindings[31]
            , (MyLinearLayout) bindings[34]
            , (LinearLayout) bindings[1]
            , (MyRelativeLayout) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[38])
            , (NestedScrollView) bindings[23]
            , (MyRadioButton) bindings[27]
            , (SmartRefreshLayout) bindings[22]
            , (MyLinearLayout) bindings[25]
            , (MyRadioGroup) bindings[26]
            , (MyRecyclerView) bindings[24]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[11]
            , (ImaTextView) bindings[35]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[16]
            , (ImaTextView) bindings[36]
            , (MyTextView) bindings[33]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[7]
            );
        // views the base binding does not hold, still checked for their type
        MyImageView image20 = (MyImageView) bindings[20];
        MyImageView image5 = (MyImageView) bindings[5];
        MyImageView image6 = (MyImageView) bindings[6];
        MyConstraintLayout constraintLayout4 = (MyConstraintLayout) bindings[4];
        MyRadioButton radioButton29 = (MyRadioButton) bindings[29];
        MyRadioButton radioButton28 = (MyRadioButton) bindings[28];
        MyTextView text32 = (MyTextView) bindings[32];
        MyTextView text10 = (MyTextView) bindings[10];
        MyTextView text12 = (MyTextView) bindings[12];
        MyTextView text15 = (MyTextView) bindings[15];
        MyTextView text17 = (MyTextView) bindings[17];
        // Each proxy records this binding as its container, which it uses when its stub inflates.
        // These calls come after super() because topStub, bottomStub and emptyStub are only set
        // there.
        this.topStub.setContainingBinding(this);
        this.bottomStub.setContainingBinding(this);
        this.emptyStub.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run, so invalidateAll() replaces the all-ones start value with
        // 0x1.
        invalidateAll();
    }

    /**
     * Clears every dirty bit under the lock, then calls executeBindingsOn() outside the lock on each proxy whose b
     * is not null. A proxy with null b is skipped.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding() stays null until a proxy's stub is inflated. Clearing the flags before
        // these calls means an invalidateAll() that arrives while they run leaves its bit set.
        if(topStub.getBinding() != null) {
            executeBindingsOn(topStub.getBinding());
        }
        if(bottomStub.getBinding() != null) {
            executeBindingsOn(bottomStub.getBinding());
        }
        if(emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }

    /**
     * Returns true while any dirty bit is set. It reads under the same lock that executeBindings() and invalidateAll() write
     * under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x1, dropping any other bits, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores nothing, leaves the flags alone and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never requests a rebind of this binding.
        return false;
    }
}
