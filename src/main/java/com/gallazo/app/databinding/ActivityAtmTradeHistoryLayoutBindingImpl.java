package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Same pattern as the position detail binding, plus a ViewStubProxy whose binding may be absent.
 */
public class ActivityAtmTradeHistoryLayoutBindingImpl extends ActivityAtmTradeHistoryLayoutBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        // There are 11 slots: the header in slot 1 and mapped views in slots 2 to 10.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.a(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { 2131558549 });
        viewIdToIndex = new SparseIntArray();
        // Keys are view ids and values are slots. Each value must be unique and below 11.
        viewIdToIndex.put(2131362167, 2);
        viewIdToIndex.put(2131362659, 3);
        viewIdToIndex.put(2131363720, 4);
        viewIdToIndex.put(2131363269, 5);
        viewIdToIndex.put(2131363183, 6);
        viewIdToIndex.put(2131363191, 7);
        viewIdToIndex.put(2131363187, 8);
        viewIdToIndex.put(2131362878, 9);
        viewIdToIndex.put(2131362754, 10);
    }

    public long dirtyFlags;

    public ActivityAtmTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout _oldMyRelativeLayout,
            ViewStubProxy _oldViewStub,
            BackWhiteHeadLayoutBinding _oldBackWhiteHeadLayoutBinding,
            MyRadioButton _oldMyRadioButton,
            MyRadioButton _oldMyRadioButton2,
            MyRadioButton _oldMyRadioButton3,
            MyRelativeLayout _oldMyRelativeLayout2,
            MyRadioGroup _oldMyRadioGroup,
            MyTextView _oldMyTextView) {
        super(bindingComponent, root, _oldMyRelativeLayout, _oldViewStub, _oldBackWhiteHeadLayoutBinding, _oldMyRadioButton, _oldMyRadioButton2, _oldMyRadioButton3, _oldMyRelativeLayout2, _oldMyRadioGroup, _oldMyTextView);
    }

    @Override
    public final void  a() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        
        backHead.c();
        
        ViewDataBinding childTmp;
        // The stub's binding can be null, so it is checked first. f() and g() below consult only
        // the header, never the stub.
        if ((childTmp = viewStub.b) != null) {
            childTmp.c();
        }
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (backHead.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized(this) {
            // Sets only bit 0x2. The header's g() follows, and then j().
            dirtyFlags = 0x2L;
        }
        
        backHead.g();
        j();
    }
}
