/*
 * Hosts the trade history as two child HistoryListFragment instances, one built with type "real"
 * and one with "demo", and shows one of them in frame_container. initView picks the starting tab
 * from the login state, swaps in that child, styles the two buttons and then hands tab changes to
 * a TradeModeCheckListener. tabIndex records the shown tab, 0 for real and 1 for demo, and decides
 * which child an EventBus refresh reaches.
 */
package com.gallazo.app.trade;

import android.os.Bundle;
import android.view.ViewStub;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.user.UserSessionManager;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.baselib.constant.IMCommonConstant;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import app.trade.handlers.TradeModeCheckListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.FragmentTradeListLayoutBinding;

public class TradeListFragment extends BaseCommonViewtFragment {

    public HistoryListFragment realListFragment;
    public HistoryListFragment demoListFragment;
    public FragmentTradeListLayoutBinding binding;

    /**
     * Resets both buttons to the unselected look, then selects only the one for i: 0 marks
     * secondRadioButton, 1 marks firstRadioButton, and any other value leaves both unselected.
     * requireContext throws when the fragment is not attached, so this must run while attached.
     */
    public final void selectTab(int i) {
        if(null ==binding) {
            return;
        }
        binding.secondRadioButton.setSelected(false);
        binding.firstRadioButton.setSelected(false);

        binding.secondRadioButton.setTextColor(requireContext().getColor(R.color.color_1F4CFF));
        binding.firstRadioButton.setTextColor(requireContext().getColor(R.color.color_1F4CFF));
        if (i == 0) {
            binding.secondRadioButton.setSelected(true);
            binding.secondRadioButton.setTextColor(requireContext().getColor(R.color.color_FFFFFF));
        }
        if (i == 1) {
            binding.firstRadioButton.setSelected(true);
            binding.firstRadioButton.setTextColor(requireContext().getColor(R.color.color_FFFFFF));
        }
    }

    public int tabIndex = 0;

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Keeps the base class binding under its concrete type; selectTab returns early until this
        // is set.
        binding = (FragmentTradeListLayoutBinding) super.binding;
        //初始化fragment
        Bundle args = new Bundle();
        HistoryListFragment historyListFragmentReal = new HistoryListFragment();
        args.putString("type", "real");
        historyListFragmentReal.setArguments(args);
        realListFragment = historyListFragmentReal;

        // A fresh Bundle is made for the demo child; reusing the first one would make both
        // children share it, with "type" overwritten to "demo".
        args = new Bundle();
        HistoryListFragment historyListFragmentDemo = new HistoryListFragment();
        args.putString("type", "demo");
        historyListFragmentDemo.setArguments(args);
        demoListFragment = historyListFragmentDemo;

        // Only a real login whose app userType equals USER_TYPE_REAL opens on the real tab; every
        // other case opens on demo.
        if (UserSessionManager.SingletonHolder.INSTANCE.isRealLogin()) {
            boolean isReal = IMTradeApp.instance.userType == IMCommonConstant.USER_TYPE_REAL;
            if (isReal) {
                tabIndex = 0;
            } else {
                tabIndex = 1;
            }
        } else {
            tabIndex = 1;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (tabIndex == 1) {
            binding.radioGroup.check(R.id.rb_demo);
            transaction.replace(R.id.frame_container, demoListFragment);
        } else {
            binding.radioGroup.check(R.id.rb_real);
            transaction.replace(R.id.frame_container, realListFragment);
        }
        transaction.commit();

        if (tabIndex == 1) {
            selectTab(1);
        } else {
            selectTab(0);
        }
        // The listener is attached after the initial check and styling, so the radioGroup.check
        // calls above do not reach it.
        binding.radioGroup.setOnCheckedChangeListener(new TradeModeCheckListener(this, fragmentManager));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventBusMessage eventBusMessage) {
        // Only the child of the current tab is reset, and only when it is added; other event codes
        // are ignored.
        if (eventBusMessage.getEventCode() == EventCode.REFRESH_DATA_BY_CLICK) {
            if (tabIndex == 0) {
                if (null != realListFragment && realListFragment.isAdded()) {
                    realListFragment.resetRefreshState();
                }
            } else if (tabIndex == 1) {
                if (null != demoListFragment && demoListFragment.isAdded()) {
                    demoListFragment.resetRefreshState();
                }
            }

        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trade_list_layout;
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        return null;
    }

    @Override
    public final String getPageName() {
        return null;
    }
}
