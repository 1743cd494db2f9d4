/*
 * Binds the demo-coin funds screen, which has an included white header, a ViewStub for content
 * inflated later, and several list, text and animation views. The stub is wrapped in a proxy that
 * knows this binding, so its layout can be bound once inflated. Each rebind clears the flag, then
 * rebinds the header, then the stub's binding if one exists.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityFundsGetDemoCoinLayoutBindingImpl extends ActivityFundsGetDemoCoinLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root in 0, the header binding in 1, and id-mapped views in 2 to 13,
        // with the ViewStub among them.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {2131558549});
        // Slot 13 holds the ViewStub, which the constructor wraps in a ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364838, 2);
        sViewsWithIds.put(2131364659, 3);
        sViewsWithIds.put(2131363803, 4);
        sViewsWithIds.put(2131363794, 5);
        sViewsWithIds.put(2131363733, 6);
        sViewsWithIds.put(2131364069, 7);
        sViewsWithIds.put(2131363052, 8);
        sViewsWithIds.put(2131364400, 9);
        sViewsWithIds.put(2131364660, 10);
        sViewsWithIds.put(2131363202, 11);
        sViewsWithIds.put(2131362754, 12);
        sViewsWithIds.put(2131362878, 13);
    }

    public long dirtyFlags = -1L;
    
    public ActivityFundsGetDemoCoinLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFundsGetDemoCoinLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is cast to ViewStub and wrapped, not stored as a bare view. This lets the proxy
        // watch for inflation and create a binding then.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[12]
            , new ViewStubProxy((ViewStub) bindings[13])
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (LottieAnimationView) bindings[8]
            , (MyRecyclerView) bindings[11]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[7]
            , (ImaTextView) bindings[9]
            );
        // Gives the proxy this binding as its parent, so a binding made for the stub's inflated
        // layout is tied to this one.
        this.stubView.setContainingBinding(this);
        // Only the header is added as a contained binding at construction. The stub's binding does
        // not exist yet.
        setContainedBinding(headLayout);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(headLayout);
        // The stub's binding exists only once the stub has been inflated
        if (stubView.getBinding() != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Only the header's pending state is consulted here.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the header, then schedules one rebind for the whole screen.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
