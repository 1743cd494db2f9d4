/*
 * Shows exchange rates in a list. initViews binds the header and the adapter and derives a time
 * zone label from the current user's country. It then starts two TradeApiClient requests, one for
 * current rates and one for history, whose callback objects are given the activity so they can
 * update rates, the adapter and the other public fields. onDestroy disposes the stored observer if
 * it is still active.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.trade.api.TradeApiClient;

import app.callbacks.ExchangeRateAdapter;
import app.callbacks.ExchangeRateHistoryCallback;
import app.callbacks.ExchangeRateRefreshCallback;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.ExchangeRateBean;

import app.common.AppHelper;

import app.databinding.ActivityExchangeRateLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.tracking.EventTracker;

import app.user.UserSessionManager;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

public class ExchangeRateActivity extends BaseIMActivity {
    public static final int ZERO_VALUE = 0;
    public ActivityExchangeRateLayoutBinding exchangeRateBinding;
    public ExchangeRateAdapter adapter;
    public LambdaObserver disposable;
    /**
     * Given to ExchangeRateAdapter at construction; the callbacks receive the activity and can
     * reach this list through it.
     */
    public List<ExchangeRateBean> rates = new ArrayList<>();

    public String sessionKey;
    public String timeZone;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exchange_rate_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("exchange_rate", "exchange_rate", "loadStart");
        exchangeRateBinding = (ActivityExchangeRateLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);

        exchangeRateBinding.backHeadLayout.backButton.setOnClickListener(this);
        setTouchAlphaAffect(exchangeRateBinding.backHeadLayout.backButton);
        exchangeRateBinding.backHeadLayout.titleText.setText(getString(R.string.tv_exchange_rate));

        sessionKey = AppHelper.getUtcLabel();
        // The country comparison ignores case, and any country other than the three listed gets
        // "UTC-3".
        String country = UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
        if(CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)){
            timeZone = "UTC+7";
        }else if(CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)){
            timeZone = "UTC+1";
        }else if(CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)){
            timeZone = "UTC+5.5";
        }else {
            timeZone = "UTC-3";
        }
        adapter = new ExchangeRateAdapter(this, rates);
        exchangeRateBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        exchangeRateBinding.recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        TradeApiClient  tradeClient = new TradeApiClient<>();
        // Both requests start together and neither waits for the other, so their callbacks can
        // arrive in either order.
        tradeClient.fetchExchangeRate(new ReqBase(), new ExchangeRateRefreshCallback(this));
        new TradeApiClient<>().fetchExchangeRateHistory(new ReqBase(), new ExchangeRateHistoryCallback(this));

    }

    @Override
    public void onClick(View view) {
        // The base handler runs before the double-click filter, so it sees every click.
        super.onClick(view);
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }

       if (view.getId()==R.id.layout_back) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposed only when set and still active, so a missing or already finished subscription
        // causes no second dispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public final String getPageName() {
        return "exchange_rate";
    }
}
