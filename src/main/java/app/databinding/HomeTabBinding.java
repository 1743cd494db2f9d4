/*
 * Binds the home tab layout and passes its views up to TabPagerBinding6: a relative root, a tab
 * layout, a ViewPager2, a linear layout and five ViewStubs wrapped in ViewStubProxy objects. The
 * layout has no variables, so dirtyFlags only records whether a rebind is pending. executeBindings
 * clears it and rebinds any stub layouts that have been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class HomeTabBinding extends TabPagerBinding6 {
    /**
     * Maps each layout view id to its slot, 1 to 8, in the array that mapBindings returns.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_account, 1);
        viewIds.put(R.id.layout_broadcast, 2);
        viewIds.put(R.id.layout_new_user_guide_broadcast, 3);
        viewIds.put(R.id.tab_layout, 4);
        viewIds.put(R.id.view_pager, 5);
        viewIds.put(R.id.layout_to_quick, 6);
        viewIds.put(R.id.layout_user_event, 7);
        viewIds.put(R.id.layout_socket_net, 8);
    }

    public HomeTabBinding(DataBindingComponent component, @NonNull View root) {
        // Nine slots cover index 0 plus the eight ids in viewIds, and the null means no included
        // layouts are mapped.
        this(component, root, mapBindings(component, root, 9, null, viewIds));
    }

    private HomeTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1, 2, 3, 7 and 8 hold ViewStubs, so each one is wrapped in a ViewStubProxy that
        // can later report the binding of the layout it inflates.
        super(component, root, new ViewStubProxy((ViewStub) bindings[1]), new ViewStubProxy((ViewStub) bindings[2]),
                (MyRelativeLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                new ViewStubProxy((ViewStub) bindings[8]), (MyLinearLayout) bindings[6],
                new ViewStubProxy((ViewStub) bindings[7]), (TabLayout) bindings[4], (ViewPager2) bindings[5]);
        // All bits are set, so hasPendingBindings reports true until the first executeBindings.
        dirtyFlags = -1;
        // Links each stub proxy back to this binding so that a layout inflated from the stub is
        // tied to it.
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        this.headerContainer.setTag(null);
        this.thirdStub.setContainingBinding(this);
        this.fourthStub.setContainingBinding(this);
        this.fifthStub.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated, so only inflated stubs are
        // rebound.
        if (this.firstStub.getBinding() != null)
            executeBindingsOn(this.firstStub.getBinding());
        if (this.secondStub.getBinding() != null)
            executeBindingsOn(this.secondStub.getBinding());
        if (this.thirdStub.getBinding() != null)
            executeBindingsOn(this.thirdStub.getBinding());
        if (this.fourthStub.getBinding() != null)
            executeBindingsOn(this.fourthStub.getBinding());
        if (this.fifthStub.getBinding() != null)
            executeBindingsOn(this.fifthStub.getBinding());

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
