package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for the trade guide layout. Its view fields are declared in FragmentHelpLayoutBinding.
 */
public final class FragmentHelpLayoutBindingLandImpl extends FragmentHelpLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids take slots 1 to 12. Slot 0 is the MyConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.lottie_chart, 3);
        sViewsWithIds.put(R.id.lottie_button, 4);
        sViewsWithIds.put(R.id.guide_circle, 5);
        sViewsWithIds.put(R.id.img_order_result_bg, 6);
        sViewsWithIds.put(R.id.img_order_result_bg_mask, 7);
        sViewsWithIds.put(R.id.img_order_result, 8);
        sViewsWithIds.put(R.id.layout_go_trade, 9);
        sViewsWithIds.put(R.id.tv_demo_amount, 10);
        sViewsWithIds.put(R.id.tv_demo_des, 11);
        sViewsWithIds.put(R.id.tv_go_trade, 12);
    }

    public long mDirtyFlags = -1L;

    public FragmentHelpLayoutBindingLandImpl(
            DataBindingComponent bindingComponent,
            @NonNull
            View view
    ) {
        // 13 = 1 root + 12 views with ids. Null is passed because this layout has no includes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private FragmentHelpLayoutBindingLandImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Order follows FragmentHelpLayoutBinding's constructor: slot 5, the guide circle, comes first,
        // and slot 4 comes before slot 3. Each cast must match the layout or construction throws.
        super(
                bindingComponent,
                view,
                (GuideCircleView) bindings[5],
                (MyImageView) bindings[8],
                (MyImageView) bindings[6],
                (MyView) bindings[7],
                (MyLinearLayout) bindings[9],
                (LottieAnimationView) bindings[4],
                (LottieAnimationView) bindings[3],
                (MyTextView) bindings[10],
                (MyTextView) bindings[11],
                (MyTextView) bindings[2],
                (MyTextView) bindings[12]
        );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
