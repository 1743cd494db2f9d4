/*
 * Binds a reconnect overlay with two panels. One is a reconnect prompt with description texts and
 * a retry text; the other is a loading panel with a Lottie animation and a connecting-to-server
 * message. Only the root MyRelativeLayout reaches SingleLayoutBinding, and the other eight views
 * are cast locally from their slots. No variables are declared, so the rebind cycle only moves one
 * flag between 1, set by invalidateAll, and 0, cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class ReconnectBinding2 extends SingleLayoutBinding {

    /**
     * The eight id entries fill slots 1 to 8; slot 0 is the root passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_hide_view, 1);
        sViewsWithIds.put(R.id.layout_reconnect, 2);
        sViewsWithIds.put(R.id.tv_reconnect_des, 3);
        sViewsWithIds.put(R.id.tv_reconnect_content, 4);
        sViewsWithIds.put(R.id.tv_reconnect, 5);
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.view_loading, 7);
        sViewsWithIds.put(R.id.tv_connect_server, 8);
    }

    public ReconnectBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ReconnectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyRelativeLayout) bindings[0]);
        // Cast but not kept by the base binding
        final MyLinearLayout layoutLoading = (MyLinearLayout) bindings[6];
        final MyLinearLayout layoutReconnect = (MyLinearLayout) bindings[2];
        final MyTextView tvConnectServer = (MyTextView) bindings[8];
        final MyTextView tvHideView = (MyTextView) bindings[1];
        final MyTextView tvReconnect = (MyTextView) bindings[5];
        final MyTextView tvReconnectContent = (MyTextView) bindings[4];
        final MyTextView tvReconnectDes = (MyTextView) bindings[3];
        final LottieAnimationView viewLoading = (LottieAnimationView) bindings[7];
        // rootLayout is the slot 0 view handed to the base, so clearing its tag removes the layout
        // tag once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() sets the single flag so the first check reports pending work.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that hasPendingBindings uses, so a
            // concurrent check sees either 1 or 0.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because there is no variable to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never request a rebind.
        return false;
    }
}
