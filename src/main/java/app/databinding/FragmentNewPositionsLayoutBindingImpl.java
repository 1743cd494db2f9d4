package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.tool.FunnelView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the positions page layout. Every view is looked up once in the constructor, and the
 * ViewStub children are wrapped in ViewStubProxy so they can be inflated later.
 */
public final class FragmentNewPositionsLayoutBindingImpl extends FragmentNewPositionsLayoutBinding {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings fills. Slot 0 is the root
     * and has no entry here, so the 38 IDs take slots 1 to 38.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.gallazo.app.R.id.layout_invisible, 1);
        sViewIds.put(com.gallazo.app.R.id.layout_account, 2);
        sViewIds.put(com.gallazo.app.R.id.layout_broadcast, 3);
        sViewIds.put(com.gallazo.app.R.id.layout_positions, 4);
        sViewIds.put(com.gallazo.app.R.id.iv_100_percent_arrow, 5);
        sViewIds.put(com.gallazo.app.R.id.iv_20_percent_arrow, 6);
        sViewIds.put(com.gallazo.app.R.id.tv_stop_ration, 7);
        sViewIds.put(com.gallazo.app.R.id.iv_funnel, 8);
        sViewIds.put(com.gallazo.app.R.id.iv_position_question, 9);
        sViewIds.put(com.gallazo.app.R.id.tv_equity_title, 10);
        sViewIds.put(com.gallazo.app.R.id.tv_equity, 11);
        sViewIds.put(com.gallazo.app.R.id.tv_free_margin_title, 12);
        sViewIds.put(com.gallazo.app.R.id.tv_margin_level, 13);
        sViewIds.put(com.gallazo.app.R.id.tv_free_margin, 14);
        sViewIds.put(com.gallazo.app.R.id.tv_position_margin_title, 15);
        sViewIds.put(com.gallazo.app.R.id.tv_position_margin, 16);
        sViewIds.put(com.gallazo.app.R.id.tv_stop_leve_title, 17);
        sViewIds.put(com.gallazo.app.R.id.tv_stop_leve, 18);
        sViewIds.put(com.gallazo.app.R.id.layout_ml_hint, 19);
        sViewIds.put(com.gallazo.app.R.id.icon_alert, 20);
        sViewIds.put(com.gallazo.app.R.id.tv_deposit, 21);
        sViewIds.put(com.gallazo.app.R.id.refresh, 22);
        sViewIds.put(com.gallazo.app.R.id.nested_scroll_view, 23);
        sViewIds.put(com.gallazo.app.R.id.rlv, 24);
        sViewIds.put(com.gallazo.app.R.id.rlt_head, 25);
        sViewIds.put(com.gallazo.app.R.id.rlt_head_radio, 26);
        sViewIds.put(com.gallazo.app.R.id.rb_all, 27);
        sViewIds.put(com.gallazo.app.R.id.rb_profit, 28);
        sViewIds.put(com.gallazo.app.R.id.rb_loss, 29);
        sViewIds.put(com.gallazo.app.R.id.frame_container, 30);
        sViewIds.put(com.gallazo.app.R.id.layout_empty, 31);
        sViewIds.put(com.gallazo.app.R.id.tv_empty_content, 32);
        sViewIds.put(com.gallazo.app.R.id.tv_start_trading, 33);
        sViewIds.put(com.gallazo.app.R.id.layout_error, 34);
        sViewIds.put(com.gallazo.app.R.id.tv_error_msg, 35);
        sViewIds.put(com.gallazo.app.R.id.tv_retry, 36);
        sViewIds.put(com.gallazo.app.R.id.iv_bottom_hint, 37);
        sViewIds.put(com.gallazo.app.R.id.layout_socket_net, 38);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: the root in slot 0 plus the 38 mapped IDs. It must grow whenever
        // an ID is added to sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewIds));
    }

    private FragmentNewPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must exist before super runs, which is why the public constructor maps them
        // first and then chains here. Slots 2, 3 and 38 are ViewStubs and reach the base class
        // only inside a ViewStubProxy.
        super(bindingComponent, root, (MyFrameLayout) bindings[30], (MyImageView) bindings[37],
                (FunnelView) bindings[8], (MyImageView) bindings[9], new ViewStubProxy((ViewStub) bindings[2]),
                new ViewStubProxy((ViewStub) bindings[3]), (MyLinearLayout) bindings[31],
                (MyLinearLayout) bindings[34], (LinearLayout) bindings[1], (MyRelativeLayout) bindings[19],
                new ViewStubProxy((ViewStub) bindings[38]), (NestedScrollView) bindings[23],
                (MyRadioButton) bindings[27], (SmartRefreshLayout) bindings[22], (MyLinearLayout) bindings[25],
                (MyRadioGroup) bindings[26], (MyRecyclerView) bindings[24], (MyTextView) bindings[21],
                (MyTextView) bindings[11], (ImaTextView) bindings[35], (MyTextView) bindings[14],
                (MyTextView) bindings[13], (MyTextView) bindings[16], (ImaTextView) bindings[36],
                (MyTextView) bindings[33], (MyTextView) bindings[18], (MyTextView) bindings[7]);

        // Views mapped from the layout that this binding keeps no field for
        MyImageView iconAlert = (MyImageView) bindings[20];
        // Each cast runs at construction, so a view whose type changes in the layout fails here
        // with a ClassCastException.
        MyImageView iv100PercentArrow = (MyImageView) bindings[5];
        MyImageView iv20PercentArrow = (MyImageView) bindings[6];
        MyConstraintLayout layoutPositions = (MyConstraintLayout) bindings[4];
        MyRadioButton rbLoss = (MyRadioButton) bindings[29];
        MyRadioButton rbProfit = (MyRadioButton) bindings[28];
        MyTextView tvEmptyContent = (MyTextView) bindings[32];
        MyTextView tvEquityTitle = (MyTextView) bindings[10];
        MyTextView tvFreeMarginTitle = (MyTextView) bindings[12];
        MyTextView tvPositionMarginTitle = (MyTextView) bindings[15];
        MyTextView tvStopLeveTitle = (MyTextView) bindings[17];

        // Each of the three stub proxies is handed this binding before invalidateAll schedules the
        // first rebind.
        accountHeadLayout.setContainingBinding(this);
        newsLayout.setContainingBinding(this);
        netLoadingLayout.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Slot 0 is the root, whose tag was just cleared. Storing this binding under
        // R.id.dataBinding lets the view be mapped back to it.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings
        // take.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // 级联所有子 binding
        ViewDataBinding b = accountHeadLayout.getBinding();
        if (b != null) executeBindingsOn(b);
        ViewDataBinding b2 = newsLayout.getBinding();
        if (b2 != null) executeBindingsOn(b2);
        ViewDataBinding b3 = netLoadingLayout.getBinding();
        if (b3 != null) executeBindingsOn(b3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding dirty. requestRebind then schedules executeBindings,
            // which clears it back to 0.
            mDirtyFlags = 1L;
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
