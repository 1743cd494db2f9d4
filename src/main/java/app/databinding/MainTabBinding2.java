/*
 * Binds the main tab layout: a relative-layout root, a radio group of tab buttons, badge counters,
 * an animation view and a view stub. The constructor finds 19 views by id with mapBindings. It
 * passes ten of them plus a ViewStubProxy around the stub to the superclass, links the proxy back
 * to this binding, tags the root and marks everything dirty. executeBindings clears the dirty flag
 * and then forwards to the binding of the inflated stub layout, the only binding work it does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class MainTabBinding2 extends AbstractCardBinding   {

    /**
     * The private constructor indexes by these slot numbers, e.g. rb_trade sits in slot 4 and
     * view_stub_select_account in slot 12; changing a number here means changing the matching cast
     * there.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.gallazo.app.R.id.layout_img_init, 1);
        sViewIdMap.put(com.gallazo.app.R.id.frame_container, 2);
        sViewIdMap.put(com.gallazo.app.R.id.r_group, 3);
        sViewIdMap.put(com.gallazo.app.R.id.rb_trade, 4);
        sViewIdMap.put(com.gallazo.app.R.id.rb_position, 5);
        sViewIdMap.put(com.gallazo.app.R.id.rb_funds, 6);
        sViewIdMap.put(com.gallazo.app.R.id.rb_me, 7);
        sViewIdMap.put(com.gallazo.app.R.id.layout_position_num, 8);
        sViewIdMap.put(com.gallazo.app.R.id.tv_position_num, 9);
        sViewIdMap.put(com.gallazo.app.R.id.layout_me_num, 10);
        sViewIdMap.put(com.gallazo.app.R.id.tv_me_num, 11);
        sViewIdMap.put(com.gallazo.app.R.id.view_stub_select_account, 12);
        sViewIdMap.put(com.gallazo.app.R.id.layout_alert_candle_guide, 13);
        sViewIdMap.put(com.gallazo.app.R.id.col, 14);
        sViewIdMap.put(com.gallazo.app.R.id.vv_center, 15);
        sViewIdMap.put(com.gallazo.app.R.id.la_anim, 16);
        sViewIdMap.put(com.gallazo.app.R.id.iv_split, 17);
        sViewIdMap.put(com.gallazo.app.R.id.tv_long_press_hint, 18);
        sViewIdMap.put(com.gallazo.app.R.id.tv_skip, 19);
    }

    public MainTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 for the root plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewIdMap));
    }
    private MainTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order has to follow the superclass constructor's parameter order, not slot
        // order; for instance slot 5 (rb_position) comes before slot 4 (rb_trade).
        super(bindingComponent, root
            , (com.gallazo.app.base.MyIDTreeFrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[13]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[10]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[8]
            , (com.gallazo.baselib.view.custom.MyRadioGroup) bindings[3]
            , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[5]
            , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[4]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[19]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
            ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        // the stub proxy reports its inflated layout to this binding
        this.errorStub.setContainingBinding(this);
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        // Field initializers run after super() returns, so mDirtyFlags is all ones until invalidateAll() sets
        // it to 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that invalidateAll() and e() write with.
     */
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
            mDirtyFlags = 0;
        }
        // run the pending bindings of the inflated stub layout, if any
        ViewDataBinding inflated = errorStub.getBinding();
        // getBinding() stays null until the stub is inflated with a bound layout, so before
        // inflation only the flag reset happens; the child call runs after the lock has been
        // released.
        if (inflated != null) {
            executeBindingsOn(inflated);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is refused, as this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
