/*
 * Shows deposit amounts as a three-column grid and keeps at most one of them selected. The
 * constructor inflates the layout, wraps the shared amountList in the adapter, and routes item
 * taps to selectAmount. selectAmount rewrites the selected flags in that same list and then asks
 * the adapter to redraw. Two nested callback classes accept a deposit-amount configuration
 * response and, when it is a non-empty list, place it into TradeDataCache.
 */
package com.gallazo.trade.deposit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.adapter.DepositAmountAdapter;
import com.gallazo.app.R;
import com.gallazo.app.databinding.LayoutDepositAmountListViewBinding;
import com.gallazo.app.tool.SpaceItemDecoration;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.beanlib.trade.ImaAmountBean;

import java.util.ArrayList;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import app.config.TradeDataCache;
import java.util.List;

/**
 * Grid of deposit amounts. The adapter is built over amountList, and a tap on an item selects it
 * (selectAmount).
 */
public class DepositAmountListView extends MyLinearLayout  {

    public final String pageName = "deposit";
    public DepositAmountAdapter amountAdapter;
    /**
     * Shared by reference with amountAdapter, so whatever is added or flagged here is what the
     * grid shows after a notify call.
     */
    public ArrayList amountList;
    public static final int DEFAULT_VALUE = 0;

    public interface IDepositAmountListener {
    }

    public DepositAmountListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化数据绑定
        LayoutDepositAmountListViewBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_deposit_amount_list_view, this, true);
        // When inflation yields no binding, neither the list nor the adapter is created, so
        // amountList and amountAdapter stay null; selectAmount returns early in that case.
        if(binding!=null){
            RecyclerView rvAmountList = binding.amountList;
            rvAmountList.setNestedScrollingEnabled(false); // 禁用嵌套滚动
            amountList = new ArrayList();
            amountAdapter = new DepositAmountAdapter(amountList,context);
            // Taps arrive with the adapter position, which is used directly as an index into
            // amountList.
            amountAdapter.itemClickListener = this::selectAmount;
            rvAmountList.setLayoutManager(new GridLayoutManager(context, 3));
            // The dp8 dimension is read in pixels and passed to the decoration as its first
            // argument.
            int halfSpacing = getResources().getDimensionPixelSize(R.dimen.dp8);
            rvAmountList.addItemDecoration(new SpaceItemDecoration(halfSpacing, 0));
            rvAmountList.setAdapter(amountAdapter);

        }
    }

    /**
     * Single selection: every amount is cleared, then the tapped one is marked.
     */
    public final void selectAmount(int position) {
        // A negative or out-of-range position, or a list that was never created, leaves every flag
        // untouched; for example, position 6 in a list of 6 returns here.
        if (amountList == null || position < 0 || position >= amountList.size()) {
            return;
        }
        // Entries that are not ImaAmountBean are skipped both when clearing and when marking; for
        // position 2 in six beans, all six are cleared and then index 2 is set.
        for (Object item : amountList) {
            if (item instanceof ImaAmountBean) {
                ((ImaAmountBean) item).setSelect(false);
            }
        }
        Object tapped = amountList.get(position);
        if (tapped instanceof ImaAmountBean) {
            ((ImaAmountBean) tapped).setSelect(true);
        }
        // A full refresh is used because both the previously selected row and the new one change.
        amountAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the deposit-amount configuration result; only a non-empty List on success reaches
     * the cache.
     */
    private static final class AmountConfigCallback implements CommonObserverCallBack {

        @Override
        public void onError(Throwable error) {
            int defaultValue = DepositAmountListView.DEFAULT_VALUE;
            throw null;
        }

        @Override
        public void onFailure(Object resultMsg) {
            int defaultValue = DepositAmountListView.DEFAULT_VALUE;
            throw null;
        }

        @Override
        public void onSuccess(Object resultData) {
            if(!(resultData instanceof List)){
                ImaBuriedController.getInstance();
                throw null;
            }
            List configList = (List)resultData;
            if(!configList.isEmpty()){
                // The response list is stored by reference as the cached deposit amounts; an empty
                // list or a non-list result skips the cache.
                TradeDataCache.getInstance().depositAmounts = configList;
                throw null;
            }
            ImaBuriedController.getInstance();
            throw null;
        }
    }

    /**
     * Handles a second configuration response the same way as AmountConfigCallback.
     */
    private static final class SecondAmountConfigCallback implements CommonObserverCallBack {

        @Override
        public void onError(Throwable error) {
            int defaultValue = DepositAmountListView.DEFAULT_VALUE;
            throw null;
        }

        @Override
        public void onFailure(Object resultMsg) {
            int defaultValue = DepositAmountListView.DEFAULT_VALUE;
            throw null;
        }

        @Override
        public void onSuccess(Object resultData) {
            if(!(resultData instanceof List)){
                ImaBuriedController.getInstance();
                throw null;
            }
            List configList = (List)resultData;
            if(!configList.isEmpty()){
                TradeDataCache.getInstance().depositAmounts = configList;
                throw null;
            }
            ImaBuriedController.getInstance();
            throw null;
        }
    }
}
