package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for a pager screen with a start text, a pager and four index indicator views.
 */
public final class OnboardingPagerBinding extends PagerBinding {
    public static final SparseIntArray viewsWithIds;
    // non-zero while a rebind is pending
    public long dirtyFlags;

    static {
        // Indices 5 to 8 are the four indicators in order. Keep them below 10, the array size
        // passed to mapBindings.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_top, 1);
        sparseIntArray.put(R.id.view_pager, 2);
        sparseIntArray.put(R.id.v_layout, 3);
        sparseIntArray.put(R.id.ll_dot, 4);
        sparseIntArray.put(R.id.vv_index_1, 5);
        sparseIntArray.put(R.id.vv_index_2, 6);
        sparseIntArray.put(R.id.vv_index_3, 7);
        sparseIntArray.put(R.id.vv_index_4, 8);
        sparseIntArray.put(R.id.tv_start, 9);
    }

    public OnboardingPagerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 10 is the highest index (9) plus one. Slot 0 is the root layout.
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, OnboardingPagerBinding.viewsWithIds);
        final MyLinearLayout myLinearLayout = (MyLinearLayout) views[4];
        final MyLinearLayout myLinearLayout2 = (MyLinearLayout) views[1];
        final MyTextView myTextView = (MyTextView) views[9];
        final MyView myView = (MyView) views[3];
        final ViewPager2 viewPager2 = (ViewPager2) views[2];
        final MyView myView2 = (MyView) views[5];
        final MyView myView3 = (MyView) views[6];
        final MyView myView4 = (MyView) views[7];
        final MyView myView5 = (MyView) views[8];
        // Seven views go to super by position. Five of them are MyView, so the indicator order
        // here decides which field gets which indicator. The root in slot 0 is only retagged, not
        // passed.
        super(bindingComponent, view, myTextView, myView, viewPager2, myView2, myView3, myView4, myView5);
        // -1 marks everything dirty until the first rebind clears it.
        this.dirtyFlags = -1L;
        ((MyConstraintLayout) views[0]).setTag(null);
        // Lookups by R.id.dataBinding on the root return this binding.
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        // Set under the lock so that i() sees it from any thread. n() is called after the lock is
        // released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.n();
    }
}
