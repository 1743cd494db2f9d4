/*
 * Creates the binding for a layout that holds eighteen directly mapped views and three ViewStubs,
 * and forwards rebinds to whichever stubs have inflated. The public constructor maps thirty slots
 * in one tree walk, the private one wraps the stub slots in ViewStubProxy objects, passes
 * everything to the parent, then links each proxy back to this binding before tagging the root and
 * invalidating. executeBindings clears the local dirty flag and then runs the pending bindings of
 * any inflated stub layout, so a rebind reaches nested bindings too.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class FragmentAtmPositionsLayoutBindingImpl extends FragmentAtmPositionsLayoutBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362577, 1);
        sViewsWithIds.put(2131362614, 2);
        sViewsWithIds.put(2131362814, 3);
        sViewsWithIds.put(2131363803, 4);
        sViewsWithIds.put(2131363794, 5);
        sViewsWithIds.put(2131362418, 6);
        sViewsWithIds.put(2131363525, 7);
        sViewsWithIds.put(2131363520, 8);
        sViewsWithIds.put(2131362372, 9);
        sViewsWithIds.put(2131363931, 10);
        sViewsWithIds.put(2131363928, 11);
        sViewsWithIds.put(2131362446, 12);
        sViewsWithIds.put(2131364198, 13);
        sViewsWithIds.put(2131364196, 14);
        sViewsWithIds.put(2131364870, 15);
        sViewsWithIds.put(2131362686, 16);
        sViewsWithIds.put(2131363799, 17);
        sViewsWithIds.put(2131363795, 18);
        sViewsWithIds.put(2131362273, 19);
        sViewsWithIds.put(2131362602, 20);
        sViewsWithIds.put(2131363523, 21);
        sViewsWithIds.put(2131362249, 22);
        sViewsWithIds.put(2131362730, 23);
        sViewsWithIds.put(2131362729, 24);
        sViewsWithIds.put(2131362286, 25);
        sViewsWithIds.put(2131363382, 26);
        sViewsWithIds.put(2131364746, 27);
        sViewsWithIds.put(2131364887, 28);
        sViewsWithIds.put(2131362878, 29);
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAtmPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 slots cover the root at index 0 and the twenty-nine ids keyed 1 to 29, so the highest
        // index read below, 29, is in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    // receives the views looked up once by mapBindings
    private FragmentAtmPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's field order, not the slot order: availableTip
        // takes slot 22, equityTip slot 19, iv1 slot 9, and the three stubs in slots 1, 2 and 29
        // are wrapped in new proxies instead of cast, because the parent expects ViewStubProxy
        // there.
        super(bindingComponent, root
            , (MyImageView) bindings[22]
            , (MyImageView) bindings[19]
            , (MyImageView) bindings[25]
            , (MyImageView) bindings[9]
            , (MyImageView) bindings[6]
            , (MyImageView) bindings[12]
            , new ViewStubProxy((ViewStub) bindings[1])
            , (MyLinearLayout) bindings[20]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (MyLinearLayout) bindings[16]
            , (MyLinearLayout) bindings[23]
            , new ViewStubProxy((ViewStub) bindings[29])
            , (TabLayout) bindings[26]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[14]
            , (ViewPager2) bindings[27]
            , (MyView) bindings[28]
        );
        // Must happen before any stub inflates, because the proxy's inflate listener binds the
        // inflated view with the containing binding's component; after that the child binding is
        // available from the proxy.
        this.topViewStub.setContainingBinding(this);
        this.middleViewStub.setContainingBinding(this);
        this.bottomViewStub.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can return it for this view rather than
        // creating another.
        setRootTag(root);
        // Called only after the proxies are linked, so the first scheduled rebind can already
        // forward to any stub that inflates.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked; pending work in an inflated stub's binding
            // is not reported here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the child bindings run, so the lock is not
            // held while they execute.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has inflated a layout that has a binding, so a stub
        // that is still uninflated is skipped; executeBindingsOn runs the child's pending bindings
        // immediately instead of waiting for its own frame.
        if (topViewStub.getBinding() != null) {
            executeBindingsOn(topViewStub.getBinding());
        }
        if (middleViewStub.getBinding() != null) {
            executeBindingsOn(middleViewStub.getBinding());
        }
        if (bottomViewStub.getBinding() != null) {
            executeBindingsOn(bottomViewStub.getBinding());
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame, which in turn reaches any inflated stubs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and returns true without storing anything, as the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int fieldId) {
        // Nothing observable is registered, so no field change is ever reported as needing a
        // rebind.
        return false;
    }
}
