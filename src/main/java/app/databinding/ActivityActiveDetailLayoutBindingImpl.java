package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Index 0 of the bindings array is the root MyConstraintLayout. Indices 1 to 40 come from
 * VIEWS_WITH_IDS.
 */
public final class ActivityActiveDetailLayoutBindingImpl extends ActivityActiveDetailLayoutBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all 64 bits set. The constructor ends by calling invalidateAll(), which replaces this with
     * 0x1L.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.scroll_view, 1);
        VIEWS_WITH_IDS.put(R.id.img_title_hint, 2);
        VIEWS_WITH_IDS.put(R.id.img_1, 3);
        VIEWS_WITH_IDS.put(R.id.img_2, 4);
        VIEWS_WITH_IDS.put(R.id.layout_demo_coin, 5);
        VIEWS_WITH_IDS.put(R.id.tv_demo_coin_title, 6);
        VIEWS_WITH_IDS.put(R.id.tv_demo_coin, 7);
        VIEWS_WITH_IDS.put(R.id.img_4, 8);
        VIEWS_WITH_IDS.put(R.id.img_area_1, 9);
        VIEWS_WITH_IDS.put(R.id.layout_area_1, 10);
        VIEWS_WITH_IDS.put(R.id.recycle_redeem, 11);
        VIEWS_WITH_IDS.put(R.id.tv_go_to_redeem, 12);
        VIEWS_WITH_IDS.put(R.id.layout_area_1_space, 13);
        VIEWS_WITH_IDS.put(R.id.img_5, 14);
        VIEWS_WITH_IDS.put(R.id.img_area_2, 15);
        VIEWS_WITH_IDS.put(R.id.layout_area_2, 16);
        VIEWS_WITH_IDS.put(R.id.recycle_get_coin, 17);
        VIEWS_WITH_IDS.put(R.id.tv_go_to_demo_coin, 18);
        VIEWS_WITH_IDS.put(R.id.layout_area_2_space, 19);
        VIEWS_WITH_IDS.put(R.id.img_area_3, 20);
        VIEWS_WITH_IDS.put(R.id.layout_area_3, 21);
        VIEWS_WITH_IDS.put(R.id.view_line_center, 22);
        VIEWS_WITH_IDS.put(R.id.tv_deposit_amount, 23);
        VIEWS_WITH_IDS.put(R.id.tv_deposit_receive_demo_coin, 24);
        VIEWS_WITH_IDS.put(R.id.recycle_get_coin_deposit, 25);
        VIEWS_WITH_IDS.put(R.id.tv_go_to_deposit, 26);
        VIEWS_WITH_IDS.put(R.id.layout_area_3_space, 27);
        VIEWS_WITH_IDS.put(R.id.img_area_4, 28);
        VIEWS_WITH_IDS.put(R.id.layout_area_4, 29);
        VIEWS_WITH_IDS.put(R.id.tv_step_trading, 30);
        VIEWS_WITH_IDS.put(R.id.tv_step_news, 31);
        VIEWS_WITH_IDS.put(R.id.tv_step_how_to_keep, 32);
        VIEWS_WITH_IDS.put(R.id.tv_go_to_demo_trade, 33);
        VIEWS_WITH_IDS.put(R.id.layout_area_4_space, 34);
        VIEWS_WITH_IDS.put(R.id.view_bottom, 35);
        VIEWS_WITH_IDS.put(R.id.view_title_bg, 36);
        VIEWS_WITH_IDS.put(R.id.img_title, 37);
        VIEWS_WITH_IDS.put(R.id.img_back, 38);
        VIEWS_WITH_IDS.put(R.id.layout_loading, 39);
        VIEWS_WITH_IDS.put(R.id.layout_socket_net, 40);
    }

    public ActivityActiveDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root at 0 plus indices 1 to 40. An id added to VIEWS_WITH_IDS needs this
        // count raised to cover its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, VIEWS_WITH_IDS));
    }
    private ActivityActiveDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call matches views by position, and several share a type, so a swapped index
        // still compiles but binds the wrong view. Each index must be the one VIEWS_WITH_IDS gives
        // its id, e.g. img_back at 38 and layout_loading at 39.
        super(bindingComponent, root
                , (MyImageView) bindings[3]
                , (MyImageView) bindings[8]
                , (MyImageView) bindings[14]
                , (MyImageView) bindings[38]
                , (MyRelativeLayout) bindings[39]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[40])
                , (MyRecyclerView) bindings[17]
                , (MyRecyclerView) bindings[25]
                , (MyRecyclerView) bindings[11]
                , (NestedScrollView) bindings[1]
                , (MyTextView) bindings[7]
                , (ImaTextView) bindings[18]
                , (ImaTextView) bindings[33]
                , (ImaTextView) bindings[26]
                , (ImaTextView) bindings[12]
                , (MyTextView) bindings[32]
                , (MyTextView) bindings[31]
                , (MyTextView) bindings[30]
                , (MyView) bindings[36]
                );
        this.includedError.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the super call has set every field. From here i() reports pending work
        // until e() clears the flags.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Cleared under the same lock that i() reads under and invalidateAll() writes under. The stub's
        // binding is handled after the lock is released.
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        // The stub only has a binding once it has been inflated
        ViewDataBinding stubBinding = includedError.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
