package com.gallazo.app.databinding;

import android.view.View;

/**
 * Takes its views from the caller and forwards them in the parent's parameter order.
 */
public class LayoutFrequencySettingBindingImpl extends LayoutFrequencySettingBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362819, 1);
        sViewsWithIds.put(2131362789, 2);
        sViewsWithIds.put(2131362471, 3);
        sViewsWithIds.put(2131362787, 4);
        sViewsWithIds.put(2131362468, 5);
        sViewsWithIds.put(2131362760, 6);
        sViewsWithIds.put(2131362912, 7);
        sViewsWithIds.put(2131362540, 8);
        sViewsWithIds.put(2131362782, 9);
        sViewsWithIds.put(2131362465, 10);
        sViewsWithIds.put(2131362774, 11);
        sViewsWithIds.put(2131362461, 12);
        sViewsWithIds.put(2131363517, 13);
    }
    /**
     * Begins at 0, and the constructor does not call g(), so f() is false until g() sets 0x1.
     */
    public long mDirtyFlags;

    public LayoutFrequencySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.gallazo.baselib.view.custom.MyImageView iconFirst
        , com.gallazo.baselib.view.custom.MyImageView iconSecond
        , com.gallazo.baselib.view.custom.MyImageView iconThird
        , com.gallazo.baselib.view.custom.MyImageView iconFourth
        , com.gallazo.baselib.view.custom.MyLinearLayout containerFirst
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionFirst
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionSecond
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionThird
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionFourth
        , com.gallazo.baselib.view.custom.MyLinearLayout containerSecond
        , com.gallazo.baselib.view.custom.MyLinearLayout containerThird
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionFifth
    ) {
        // This order must match the parent exactly. optionFifth comes last, after both later
        // containers.
        super(bindingComponent, root, iconFirst, iconSecond, iconThird, iconFourth, containerFirst, optionFirst,
                optionSecond, optionThird, optionFourth, containerSecond, containerThird, optionFifth);
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }

    /**
     * Reports pending work for any nonzero flag word.
     */
    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clears the flags under the lock that g() and f() also use.
     */
    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
