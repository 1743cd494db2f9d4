/*
 * Binding for a history-list layout that declares no variables, so it only locates its views and
 * tracks one dirty flag. The constructor fills a five-slot array through mapBindings, tags the
 * root view with itself and calls invalidateAll. executeBindings only clears the flag, so
 * hasPendingBindings stays true from construction, or from any later invalidateAll, until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class HistoryListBinding extends PlainBinding  {

    /**
     * Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root layout
     * read in the constructor, which is why the array size is 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rlv_history, 1);
        viewIdMap.put(R.id.layout_empty_list, 2);
        viewIdMap.put(R.id.tv_empty_content_list, 3);
        viewIdMap.put(R.id.tv_start_trading_list, 4);
    }

    /**
     * Starts at -1, is set to 1 by invalidateAll and to 0 by executeBindings, and is only read or
     * written while holding this binding's monitor.
     */
    public long dirtyFlags = -1L;

    public HistoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private HistoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        MyLinearLayout emptyLayout = (MyLinearLayout) bindings[2];
        MyRecyclerView historyList = (MyRecyclerView) bindings[1];
        MyTextView emptyContentText = (MyTextView) bindings[3];
        MyTextView startTradingText = (MyTextView) bindings[4];
        MyRelativeLayout _rl_history = (MyRelativeLayout) bindings[0];
        _rl_history.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
