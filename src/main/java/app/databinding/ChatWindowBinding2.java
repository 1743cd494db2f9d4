/*
 * Binds a layout whose root holds one included layout and one chat view, and keeps the included
 * layout's binding in step with its own. The constructor maps the view tree into three slots,
 * passes slots 2 and 1 to the parent, registers the included binding as a contained binding and
 * marks everything stale. From then on, invalidateAll, hasPendingBindings and executeBindings each
 * act on the staleFlags field first and then forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.sellanor.inappchat.ChatWindowViewImpl;

public final class ChatWindowBinding2 extends ChatWindowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public ChatWindowBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // sIncludes puts the included layout's binding in slot 1 and sViewsWithIds puts the chat
        // view in slot 2, while slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings: the views found in the layout, indexed by their binding tag
    private ChatWindowBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ChatWindowViewImpl) bindings[2], (BackWhiteHeadWebLayoutBinding) bindings[1]);
        final ViewDataBinding header = this.chatLayout;
        if (header != null) {
            // As a contained binding, the included layout's own rebind requests are routed through
            // this binding.
            setContainedBinding(header);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long staleFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (staleFlags != 0) {
                return true;
            }
        }
        // This is read outside the lock, so pending work in the included binding counts even when
        // staleFlags is 0.
        if (chatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            staleFlags = 2;
        }
        chatLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            staleFlags = 0;
        }
        executeBindingsOn(chatLayout);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"back_white_head_web_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_web_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatWindow, 2);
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
