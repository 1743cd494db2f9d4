/*
 * Binds a layout whose root is a custom relative layout holding four view stubs, each wrapped in a
 * proxy so its child binding can be reached after inflation. The constructor maps the views into
 * an eight-slot array, hands the stubs and root to the superclass, then marks everything dirty. A
 * dirty-flag word guarded by the instance lock links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AccountTabsBinding extends RelativeStubBinding  {
    /**
     * Maps view ids to slots of the bindings array; slot 0 has no id entry and holds the root
     * layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_account, 1);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_broadcast, 2);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_new_user_guide_broadcast, 3);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tab_layout, 4);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.view_pager, 5);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_to_quick, 6);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_socket_net, 7);
    }

    public AccountTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover index 0 plus the seven ids above; null means there are no included
        // layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }
    private AccountTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3 and 7 are ViewStubs, wrapped in proxies so each stub can be inflated later
        // and its binding read.
        super(bindingComponent, root
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[1])
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[2])
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[7])
            );
        // Registering this binding as the container lets each proxy link the binding it creates on
        // inflation back to this one.
        this.stubLeft.setContainingBinding(this);
        this.stubRight.setContainingBinding(this);
        // Clears the root layout's tag once mapping has read it.
        this.rootLayout.setTag(null);
        this.stubTop.setContainingBinding(this);
        this.stubBottom.setContainingBinding(this);
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // the view.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough since this layout has no variables or observed fields; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so an invalidation arriving during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // stubs only hold a binding once they have been inflated
        ViewDataBinding accountBinding = stubLeft.getBinding();
        // Each stub is checked separately; a stub not yet inflated yields null and is skipped.
        if (accountBinding != null) {
            executeBindingsOn(accountBinding);
        }
        ViewDataBinding broadcastBinding = stubRight.getBinding();
        if (broadcastBinding != null) {
            executeBindingsOn(broadcastBinding);
        }
        ViewDataBinding newUserGuideBinding = stubTop.getBinding();
        if (newUserGuideBinding != null) {
            executeBindingsOn(newUserGuideBinding);
        }
        ViewDataBinding socketNetBinding = stubBottom.getBinding();
        if (socketNetBinding != null) {
            executeBindingsOn(socketNetBinding);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this layout declares no variable for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind here.
        return false;
    }
}
