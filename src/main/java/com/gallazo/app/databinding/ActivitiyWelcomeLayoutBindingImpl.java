/*
 * Binds the welcome layout. mapBindings gathers views into seven slots, slots 1 to 4 fill
 * logoImage, welcomeAnimation, welcomeTextOne and welcomeTextTwo, and slot 0 is the root
 * MyRelativeLayout, whose tag is cleared. invalidateAll sets the dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivitiyWelcomeLayoutBindingImpl extends ActivitiyWelcomeLayoutBinding  {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        // Six ids take indices 1 to 6, so seven slots are requested below.
        viewIdIndexMap.put(R.id.logo_image, 1);
        viewIdIndexMap.put(R.id.welcome_animation, 2);
        viewIdIndexMap.put(R.id.welcome_text_one, 3);
        viewIdIndexMap.put(R.id.welcome_text_two, 4);
        viewIdIndexMap.put(R.id.welcome_tv, 5);
        viewIdIndexMap.put(R.id.welcome_layout, 6);
    }
    public long dirtyFlags = -1L;

    public ActivitiyWelcomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }
    private ActivitiyWelcomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[4]
            );
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole rebind, because no variable or expression writes
                // to the views.
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
