package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class NetWorkTooSlowLayoutBindingImpl extends NetWorkTooSlowLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363056, 1);
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131364056, 3);
        sViewsWithIds.put(2131364053, 4);
        sViewsWithIds.put(2131364269, 5);
    }

    /**
     * This constructor neither reads a slot array nor calls g(), unlike the other bindings.
     * dirtyFlags keeps its default, and f() returns false until g() is called.
     */
    public NetWorkTooSlowLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            MyImageView iconImage,
            MyLinearLayout contentLayout,
            LottieAnimationView animationView,
            MyTextView titleText,
            MyTextView messageText) {
        super(bindingComponent, root, iconImage, contentLayout, animationView, titleText, messageText);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }

    /**
     * With no initializer, the Java default of 0 applies; only g() makes it nonzero (1).
     */
    public long dirtyFlags;
}
