package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Binding for a banner layout with 25 id'd views, of which only slots 25, 21 and 20 reach the
 * superclass.
 */
public final class ActivityImaAboutBindingImpl extends ActivityImaAboutBinding {
    /**
     * Maps view id to slot index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();//绑定id对应关系

    /**
     * Dirty flag. Every read and write holds this object's lock.
     */
    public long mDirtyFlags = -1L;//控制脏刷新

    static {
        int id1 = R.id.iv1;
        int id2 = R.id.vv2;
        int id3 = R.id.iv3;
        int id4 = R.id.vv4;
        int id5 = R.id.iv5;
        int id6 = R.id.cl6;
        int id7 = R.id.imt_1;
        int id8 = R.id.layout_left;
        int id9 = R.id.layout_right;
        int id10 = R.id.iv7;
        int id11 = R.id.cl8;
        int id12 = R.id.imt_2;
        int id13 = R.id.rlt_1;
        int id14 = R.id.rlt_2;
        int id15 = R.id.rlt_3;
        int id16 = R.id.rlt_4;
        int id17 = R.id.rlt_5;
        int id18 = R.id.llt9;
        int id19 = R.id.ima9;
        int id20 = R.id.vp10;
        int id21 = R.id.llt11;
        int id22 = R.id.tv12;
        int id23 = R.id.llt13;
        int id24 = R.id.iv14;
        int id25 = R.id.img_back;
        // Each id's slot equals its position in the list above. The constructor relies on slot 25
        // (img_back), slot 21 (llt11) and slot 20 (vp10).
        sViewsWithIds.put(id1,1);
        sViewsWithIds.put(id2,2);
        sViewsWithIds.put(id3,3);
        sViewsWithIds.put(id4,4);
        sViewsWithIds.put(id5,5);
        sViewsWithIds.put(id6,6);
        sViewsWithIds.put(id7,7);
        sViewsWithIds.put(id8,8);
        sViewsWithIds.put(id9,9);
        sViewsWithIds.put(id10,10);
        sViewsWithIds.put(id11,11);
        sViewsWithIds.put(id12,12);
        sViewsWithIds.put(id13,13);
        sViewsWithIds.put(id14,14);
        sViewsWithIds.put(id15,15);
        sViewsWithIds.put(id16,16);
        sViewsWithIds.put(id17,17);
        sViewsWithIds.put(id18,18);
        sViewsWithIds.put(id19,19);
        sViewsWithIds.put(id20,20);
        sViewsWithIds.put(id21,21);
        sViewsWithIds.put(id22,22);
        sViewsWithIds.put(id23,23);
        sViewsWithIds.put(id24,24);
        sViewsWithIds.put(id25,25);
    }
    public ActivityImaAboutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 26 slots: slot 0 is the root and slots 1 to 25 the ids. Adding an id means raising this
        // count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, null, sViewsWithIds));
    }

    private ActivityImaAboutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order runs 25, 21, 20. These casts must follow the superclass parameters, not
        // the slot order.
        super(bindingComponent, view, (MyImageView) bindings[25], (MyLinearLayout) bindings[21], (ViewPager) bindings[20]);
        MyConstraintLayout constraintLayout = (MyConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
