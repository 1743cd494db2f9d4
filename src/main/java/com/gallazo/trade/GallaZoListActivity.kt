/*
 * Shows a funds-records screen with three pages, trade records, deposits and withdrawals, in a
 * pager joined to a TabLayout. initViews fills fragments and tabTitles in matching order. It picks
 * the ATM trade-record fragment when the cached trading model is "B" and the standard one
 * otherwise. Only then does it attach the adapter, tab listener and mediator, each of which is
 * given this activity. onStart walks the same fragment list to refresh each page. Back presses can
 * be taken over once by a pending notification dialog.
 */
package com.gallazo.trade

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.databinding.ActivityImaTradeListBinding
import app.notification.NotificationPushManager
import app.orderdetail.TradeListPagerAdapter
import app.orderdetail.TradeTabConfigurator
import app.orderdetail.TradeTabSelectedListener
import app.tracking.EventTracker

import com.google.android.material.tabs.TabLayoutMediator
import com.gallazo.app.R
import com.gallazo.app.base.BaseIMActivity
import com.gallazo.app.home.ATMFundsRealTradeRecordFragment
import com.gallazo.app.home.FundsRealTradeRecordFragment
import com.gallazo.baselib.utils.ImaStatusBarTool
import com.gallazo.trade.tab.DepositListFragment
import com.gallazo.trade.tab.WithdrawListFragment

import trading.TradingModelStore

class GallaZoListActivity : BaseIMActivity() {

    @JvmField
    var tradeListBinding: ActivityImaTradeListBinding? = null
    @JvmField
    var fragments: ArrayList<Fragment>? = null
    @JvmField
    var tabTitles: Array<String>? = null
    /**
     * Index of the page to open, taken from the "tab" extra: 0 trade records, 1 deposits, 2
     * withdrawals, following the order fragments are added.
     */
    @JvmField
    var initialTab: Int = 0
    @JvmField
    var currentTab: Int = 0
    @JvmField
    var selectedTabColor: Int = Color.parseColor("#FF1F4CFF")
    @JvmField
    var unselectedTabColor: Int = Color.parseColor("#FF505463")

    override fun getLayoutId(): Int {
        return R.layout.activity_ima_trade_list
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }

    override fun getPageName(): String {
        return TAG
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If there is no binding the method stops here and fragments stays null, which is why
        // onStart checks for null.
        tradeListBinding = binding as ActivityImaTradeListBinding?
        if (tradeListBinding == null) {
            return
        }
        ImaStatusBarTool.setDarkMode(this)
        setHeadView(tradeListBinding!!.titleBar.headLayout)
        tradeListBinding!!.titleBar.titleText.text = resources.getString(R.string.tv_funds_records)
        tradeListBinding!!.titleBar.backButton.setOnClickListener(this)
        setTouchAlphaAffect(tradeListBinding!!.titleBar.backButton)
        if (getIntent() != null) {
            // A missing "tab" extra gives 0, so the screen opens on trade records.
            initialTab = getIntent().getIntExtra("tab", 0)
            currentTab = initialTab
        }

        if (tradeListBinding != null) {
            // Title order must match the fragment order below, or tabs would be labelled with the
            // wrong page.
            tabTitles = arrayOf(
                resources.getString(R.string.tv_trade),
                resources.getString(R.string.ima_text_deposit_low),
                resources.getString(R.string.ima_text_Withdrawal_low)
            )
        }

        fragments = ArrayList()

        // Exactly one trade-record fragment is added first, so page 0 is the trade record in both
        // models.
        if (TradingModelStore.cachedTradingModel == "B") { // ATM
            val bundleAtm = Bundle()
            val fundsRealTradeRecordFragmentAtm = ATMFundsRealTradeRecordFragment()
            fundsRealTradeRecordFragmentAtm.setArguments(bundleAtm)
            fragments!!.add(fundsRealTradeRecordFragmentAtm)
        } else {
            val bundle = Bundle()
            val fundsRealTradeRecordFragment = FundsRealTradeRecordFragment()
            fundsRealTradeRecordFragment.setArguments(bundle)
            fragments!!.add(fundsRealTradeRecordFragment)
        }
        val depositHistoryFragment = DepositListFragment()
        depositHistoryFragment.setArguments(Bundle())
        val withdrawHistoryFragment = WithdrawListFragment()
        withdrawHistoryFragment.setArguments(Bundle())
        fragments!!.add(depositHistoryFragment)
        fragments!!.add(withdrawHistoryFragment)
        if (tradeListBinding != null) {
            // Swiping is turned off, so pages change only through tab selection.
            tradeListBinding!!.pager.setUserInputEnabled(false)
            // The adapter is set before TabLayoutMediator.attach(), which fails if the pager has
            // no adapter yet.
            tradeListBinding!!.pager.setAdapter(TradeListPagerAdapter(this, getSupportFragmentManager(), lifecycle))
            tradeListBinding!!.tabLayout.addOnTabSelectedListener(TradeTabSelectedListener(this))
            TabLayoutMediator(
                tradeListBinding!!.tabLayout, tradeListBinding!!.pager, TradeTabConfigurator(
                    this
                )
            ).attach()
            // getTabAt returns null for an index outside 0..2, for example tab=5, and then no tab
            // is selected explicitly.
            val tab = tradeListBinding!!.tabLayout.getTabAt(initialTab)
            if (tab != null) {
                tradeListBinding!!.tabLayout.selectTab(tab)
            }
        }

        EventTracker.getInstance().trackEvent(TAG, TAG, "loadComplete")
    }

    override fun onReload() {
        // Only removes the loading view from the root layout; nothing is fetched again here.
        tradeListBinding?.let { removeLoadingView(it.rootLayout) }
    }

    /**
     * Removes the loading view only when there is no binding or the first page is showing; on the
     * deposit or withdrawal page it does nothing.
     */
    fun handleBackPressed() {
        val binding = tradeListBinding
        if (binding == null || binding.pager == null) {
            onReload()
            return
        }
        if (binding.pager.getCurrentItem() == 0) {
            onReload()
        }
    }

    override fun onStart() {
        super.onStart()
        if (fragments == null) {
            return
        }
        // Each page type gets its own refresh step: the standard trade list resets its state, the
        // ATM list auto-refreshes, and the deposit and withdrawal lists hide their empty views.
        for (i in fragments!!.indices) {
            val fragment = fragments!!.get(i)
            if (fragment is FundsRealTradeRecordFragment) {
                val fundsRealTradeRecordFragment = fragment
                fundsRealTradeRecordFragment.resetState()
            } else if (fragment is ATMFundsRealTradeRecordFragment) { // ATM
                val fundsRealTradeRecordFragmentAtm = fragment
                fundsRealTradeRecordFragmentAtm.autoRefresh()
            } else if (fragment is DepositListFragment) {
                val depositHistoryFragment = fragment
                depositHistoryFragment.hideEmptyView()
            } else if (fragment is WithdrawListFragment) {
                val withdrawHistoryFragment = fragment
                withdrawHistoryFragment.hideEmptyView()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive while the activity is finishing or destroyed are not forwarded.
        if (this.isDestroyed || this.isFinishing) return
        NotificationPushManager.getInstance().onSettingsReturned(requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (this.isDestroyed || this.isFinishing) return
        NotificationPushManager.getInstance().onPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // The pending flag is cleared whether or not the dialog appears, so it is tried once. If
        // it does appear, this back press is used up and the activity stays open.
        if (NotificationPushManager.getInstance().pendingShow) {
            val shown: Boolean =
                NotificationPushManager.getInstance().showNotificationDialog(this)
            NotificationPushManager.getInstance().setPendingShow(false)
            if (shown) {
                EventTracker.getInstance().trackEventWithRemark(
                    "back",
                    "show_notification_dialog",
                    "click",
                    "content:$backSource"
                )
                return
            }
        }
        // Reached when nothing was pending or the dialog was not shown.
        super.onBackPressed()
    }

    companion object {

        private const val TAG = "GallaZoListActivity"
    }
}
