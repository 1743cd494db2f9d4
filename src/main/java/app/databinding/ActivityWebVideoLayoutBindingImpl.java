package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Sets up five binding slots: the root, one included header layout and three views looked up by
 * id.
 */
public final class ActivityWebVideoLayoutBindingImpl extends ActivityWebVideoLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root layout (slot 0) holds one include, bound into slot 1, which the constructor
        // casts to BackWhiteHeadLayoutBinding.
        sIncludes.setIncludes(0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_video_view, 2);
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.relative_loading, 4);
    }

    public ActivityWebVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the highest slot index plus one, because the constructor reads
        // bindings[0] through bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyFrameLayout) bindings[3]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[4]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.layoutRight.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Runs last, so the fields set by super are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
