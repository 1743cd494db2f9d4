/*
 * Shows the demo coin history as three tabbed pages: trade records, coin-claim records and redeem
 * records. initViews builds the title bar, the fragment list and the ViewPager2/TabLayout pair,
 * then selects the tab passed in the intent and requests the default coin. onStart later walks the
 * same fragment list to reset each page. Permission and settings results are forwarded to the
 * notification push manager only while the activity is still alive.
 */
package com.gallazo.trade;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.home.DemoGetCoinsRecordFragment;
import com.gallazo.app.home.FundsTradeRecordFragment;
import com.gallazo.app.home.RedeemRecordListFragment;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.ImaStatusBarTool;

import app.trade.api.TradeApiClient;
import app.common.AppHelper;
import app.databinding.ActivityImaTradeListBinding;
import app.notification.NotificationPushManager;
import app.orderdetail.DemoCoinPagerAdapter;
import app.orderdetail.TabSelectionStyler;
import app.orderdetail.TabTextConfigurator;
import app.tracking.EventTracker;

import java.util.ArrayList;

public class ImaDemoCoinListActivity extends BaseIMActivity {

    /**
     * Pages in tab order: trade records, claim records, redeem records. Kept as a field so onStart
     * can reset each one; it stays null if initViews returns early.
     */
    public ArrayList<Fragment> fragments;

    public int selectedColor = Color.parseColor("#FF1F4CFF");
    public int unselectedColor = Color.parseColor("#FF505463");

    public String[] tabTitles;

    /**
     * Tab index read from the "tab" extra, 0 when the extra is missing. An index with no matching
     * tab leaves the default selection.
     */
    public int initialTab;

    public ActivityImaTradeListBinding coinListBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_trade_list;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        coinListBinding = (ActivityImaTradeListBinding)binding;
        // With no binding nothing below runs, so fragments stays null and onStart skips its reset
        // loop.
        if (coinListBinding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(coinListBinding.titleBar.headLayout);
        coinListBinding.titleBar.titleText.setText(getResources().getString(R.string.tv_demo_coin_records));
        coinListBinding.titleBar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(coinListBinding.titleBar.backButton);
        if (getIntent() != null) {
            initialTab = getIntent().getIntExtra("tab", 0);
        }

        if (coinListBinding != null) {
            // Titles follow the same order as the fragments list.
            tabTitles = new String[]{
                    this.getResources().getString(R.string.tv_trade_records),
                    this.getResources().getString(R.string.tv_get_records),
                    this.getResources().getString(R.string.tv_redeem_records)
            };
        }

        fragments = new ArrayList<>();
        int fundsDefault = FundsTradeRecordFragment.DEFAULT_VALUE;
        Bundle bundle = new Bundle();
        FundsTradeRecordFragment fundsTradeRecordFragment = new FundsTradeRecordFragment(); fundsTradeRecordFragment.setArguments(bundle);
        DemoGetCoinsRecordFragment demoGetCoinsFragment = DemoGetCoinsRecordFragment.newInstance();
        Bundle redeemBundle = new Bundle();RedeemRecordListFragment redeemRecordsFragment = new RedeemRecordListFragment(); redeemRecordsFragment.setArguments(redeemBundle);
        fragments.add(fundsTradeRecordFragment);
        fragments.add(demoGetCoinsFragment);
        fragments.add(redeemRecordsFragment);


        if (coinListBinding != null) {
            // Swiping is turned off, so pages change only through the tabs.
            coinListBinding.pager.setUserInputEnabled(false);
            // ViewPager2 适配器
            DemoCoinPagerAdapter adapter = new DemoCoinPagerAdapter(this,
                    getSupportFragmentManager(), getLifecycle());
            coinListBinding.pager.setAdapter(adapter);

            coinListBinding.tabLayout.addOnTabSelectedListener(new TabSelectionStyler());

            // attach() builds the tabs from the pager's adapter, so it has to run after
            // setAdapter; TabLayoutMediator throws if the pager has no adapter yet.
            new TabLayoutMediator(coinListBinding.tabLayout, coinListBinding.pager, new TabTextConfigurator(this)).attach();

            // Tabs exist only once attach() has run, so the lookup comes after it. For example,
            // "tab" = 2 selects the redeem records page.
            TabLayout.Tab tab = coinListBinding.tabLayout.getTabAt(initialTab);
            if (tab != null) {
                // 选中传入的标签页
                coinListBinding.tabLayout.selectTab(tab);
            }
        }
        EventTracker.getInstance().trackEvent("default_demo",getPageName(), "request");
        TradeApiClient client = new TradeApiClient();
        // The default coin request is sent without waiting for a result in this method.
        client.fetchDefaultCoin(new ReqBase(), new AppHelper());
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results that arrive while the activity is closing are dropped, not forwarded.
        if (!isDestroyed() && !isFinishing()) {
            NotificationPushManager.getInstance().onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so each page clears or
        // resets its list state.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof FundsTradeRecordFragment) {
                    ((FundsTradeRecordFragment) fragment).resetList();
                } else if (fragment instanceof DemoGetCoinsRecordFragment) {
                    ((DemoGetCoinsRecordFragment) fragment).resetState();
                } else if (fragment instanceof RedeemRecordListFragment) {
                    ((RedeemRecordListFragment) fragment).resetList();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Closes the screen directly rather than going through the default back handling.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (!isDestroyed() && !isFinishing()) {
            NotificationPushManager.getInstance().onSettingsReturned(requestCode);
        }
    }

    @Override
    public final String getPageName() {
        return "demo_coin_records";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
