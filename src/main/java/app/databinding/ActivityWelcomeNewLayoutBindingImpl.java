package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for a loading layout with seven slots. Only four views and the root reach the
 * superclass.
 */
public final class ActivityWelcomeNewLayoutBindingImpl extends ActivityWelcomeNewLayoutBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * -1 marks a new instance as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_logo, 1);
        viewIdMap.put(R.id.lottie_logo, 2);
        viewIdMap.put(R.id.tv_loading, 3);
        viewIdMap.put(R.id.tv_reconnect, 4);
        viewIdMap.put(R.id.tv_bottom_des, 5);
        viewIdMap.put(R.id.layout_bottom, 6);
    }

    public ActivityWelcomeNewLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 slots: the root at 0 plus six mapped ids at slots 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private ActivityWelcomeNewLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 5 and 6 are mapped but not passed on. The root at slot 0 must be a
        // MyRelativeLayout, or the cast fails.
        super(bindingComponent, view, (MyImageView) bindings[1], (LottieAnimationView) bindings[2],
                (MyTextView) bindings[3], (MyTextView) bindings[4]);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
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
