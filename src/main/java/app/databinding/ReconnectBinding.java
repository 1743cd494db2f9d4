/*
 * Binds a reconnect/loading layout to SingleLayoutBinding, which receives only the root.
 * mapBindings fills a 9-slot array through sViewsWithIds, and the private constructor casts the
 * remaining slots to check their types. It then tags the root with this binding and marks a rebind
 * pending, a mark that executeBindings clears without touching any view.
 */
package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final
class ReconnectBinding extends SingleLayoutBinding {

    /**
     * Gives each view id its slot, 1 to 8, in the bindings array; the root keeps slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hide_view, 1);
        sViewsWithIds.put(R.id.layout_reconnect, 2);
        sViewsWithIds.put(R.id.tv_reconnect_des, 3);
        sViewsWithIds.put(R.id.tv_reconnect_content, 4);
        sViewsWithIds.put(R.id.tv_reconnect, 5);
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.view_loading, 7);
        sViewsWithIds.put(R.id.tv_connect_server, 8);
    }

    public ReconnectBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 9 slots hold the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ReconnectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 must be a MyRelativeLayout; the base class keeps it as rootLayout.
        super(bindingComponent, root, ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]));
        // Views without a field in the base class; the casts still check their types.
        MyLinearLayout layoutLoading = (MyLinearLayout) bindings[6];
        MyLinearLayout layoutReconnect = (MyLinearLayout) bindings[2];
        MyTextView tvConnectServer = (MyTextView) bindings[8];
        MyTextView tvHideView = (MyTextView) bindings[1];
        MyTextView tvReconnect = (MyTextView) bindings[5];
        MyTextView tvReconnectContent = (MyTextView) bindings[4];
        MyTextView tvReconnectDes = (MyTextView) bindings[3];
        LottieAnimationView viewLoading = (LottieAnimationView) bindings[7];
        // Clears the root's tag after mapping and stores the binding under R.id.dataBinding so a
        // later lookup on the root finds it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Dirty flag 1 makes hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * All bits start set, and the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to a variable, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller the id was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
