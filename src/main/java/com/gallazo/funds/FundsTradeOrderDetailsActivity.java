/*
 * Shows the details of one trade record, passed in the intent extras under "data" as a
 * CoinsTradeRecordBean. initViews wires the toolbar, the back button and the order-number text to
 * this activity's click handling. It then fills the icon, name, buy or sell count, commission,
 * opening info, order time and order number. A result of 0 shows a pending progress state, and any
 * other value shows the settled state with a signed result amount. onClick copies the order number
 * to the clipboard, and tracking events bracket the loading.
 */
package com.gallazo.funds;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;

import java.math.BigDecimal;

import app.databinding.ActivityFundsOrderDetailsLayoutBinding;

import app.tracking.TradeCurrencyHelper;
import app.tracking.EventTracker;

public class FundsTradeOrderDetailsActivity extends BaseIMActivity {
    /**
     * Typed view of the base class's binding. It is assigned in initViews and read again by
     * onClick, which relies on initViews having run.
     */
    public ActivityFundsOrderDetailsLayoutBinding binding;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Logged before any early return. A missing intent, extras or record means only this start
        // event is sent and the completion event never follows.
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        // This type is generated by view binding from the layout named in getLayoutId. The cast
        // throws ClassCastException if super.binding holds any other binding.
        binding = (ActivityFundsOrderDetailsLayoutBinding) super.binding;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(binding.toolbar.headLayout);
        // Back button and order number share this activity as listener, and onClick distinguishes
        // them by view id.
        binding.toolbar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(binding.toolbar.backButton);
        binding.textNine.setOnClickListener(this);
        setTouchAlphaAffect(binding.textNine);

        binding.toolbar.titleText.setText(getString(R.string.tv_details));
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }
        // The record must be stored as a Parcelable under "data"; without it only the toolbar
        // title is set.
        CoinsTradeRecordBean info = bundle.getParcelable("data");

        if (null == info) {
            return;
        }
        String tradeCurr = info.getTrade_curr();
        // A null currency becomes an empty string before the display unit is resolved from it.
        if (TextUtils.isEmpty(tradeCurr)) {
            tradeCurr = "";
        }
        if (null != binding) {
            // The resolved unit prefixes the commission and the result amount directly, with no
            // separator.
            String unit = TradeCurrencyHelper.getInstance().resolveUnit(tradeCurr);
            loadImage(info.getSymbol(), binding.iconOne);
            String name = info.getName();
            binding.textTen.setText(name);
            //设置抬头颜色
            if (info.getBuySell() == 1) {
                // Taken only for getBuySell equal to 1; any other value uses the sell strings and
                // styling. The lot is formatted first and then substituted into the buy or sell
                // count string with String.format.
                binding.textOne.setTextColor(ContextCompat.getColor(this, R.color.color_0DC372));
                binding.textOne.setText(String.format(getString(R.string.tv_buy_count), FormatTools.decimalFormatLot(info.getLot())));
                binding.textOne.setBackgroundResource(R.drawable.bg_1a0dc372_corners_2);
            } else {
                binding.textOne.setTextColor(ContextCompat.getColor(this, R.color.color_EB3543));
                binding.textOne.setText(String.format(getString(R.string.tv_sell_count), FormatTools.decimalFormatLot(info.getLot())));
                binding.textOne.setBackgroundResource(R.drawable.bg_1aeb3543_corners_2);
            }

            Bundle mBundle = getIntent().getExtras();
            if (null != mBundle) {
                mBundle.getBoolean("isDemo");
                // An empty commission is shown as zero. The text always carries a leading minus,
                // so a commission of "0" still displays as "-" + unit + the formatted zero.
                String commission = info.getCommission();
                if (TextUtils.isEmpty(commission)) {
                    commission = "0";
                }
                String format = "-" + unit + FormatTools.decimalFormatDbLPrice(commission);
                binding.textFive.setText(format);
                String openPriceShow = info.getOpenPriceShow();
                binding.textSeven.setText(openPriceShow);
                binding.textEight.setText(DateFormatUtils.getDateDDMMYYYYHHMMSS(info.getOrderTimestamp()));
                String orderNo = info.getOrderNo();
                binding.textNine.setText(orderNo);
                // Result 0 means pending: the twelfth text shows, the result, its label line and
                // the closing-price text are hidden, and the progress icons read in-progress then
                // waiting. Any non-zero result counts as settled.
                if (info.getResult() == 0) { //如果是处理中
                    binding.textTwelve.setVisibility(View.VISIBLE);
                    binding.textEleven.setVisibility(View.GONE);
                    binding.textThree.setVisibility(View.GONE);
                    binding.textTwo.setVisibility(View.GONE);
                    binding.iconTwo.setImageResource(R.mipmap.icon_progress_ing_t);
                    binding.iconThree.setImageResource(R.mipmap.icon_progress_wait);
                    binding.dividerView.setBackgroundResource(R.color.color_DDDDDD);
                    binding.textSix.setTextColor(ContextCompat.getColor(this, R.color.color_FF999999));
                } else { //成交完成
                    binding.textTwelve.setVisibility(View.GONE);
                    binding.textEleven.setVisibility(View.VISIBLE);
                    binding.textThree.setVisibility(View.VISIBLE);
                    binding.textTwo.setVisibility(View.VISIBLE);
                    String closePriceShow = info.getClosePriceShow();
                    binding.textTwo.setText(closePriceShow);
                    String resultAmount = info.getResultAmount();
                    // An empty result amount falls back to "0", which is shown with "+". A
                    // non-numeric string instead makes new BigDecimal throw NumberFormatException.
                    if (TextUtils.isEmpty(resultAmount)) {
                        resultAmount = "0";
                    }
                    BigDecimal resultAmountDec = new BigDecimal(resultAmount);
                    // Only the magnitude is formatted, and the sign is prefixed by hand ahead of
                    // the unit. Example: "-3.2" becomes "3.2", is formatted, and is shown as "-" +
                    // unit + text; zero and positive values take "+".
                    String _resultAmount = resultAmountDec.abs().toString();
                    _resultAmount = FormatTools.decimalFormatDbLPrice(_resultAmount);
                    if (resultAmountDec.compareTo(BigDecimal.ZERO) >= 0) {
                        binding.textEleven.setTextColor(ContextCompat.getColor(this, R.color.color_0DC372));
                        _resultAmount = "+" + unit + _resultAmount;
                    } else {
                        binding.textEleven.setTextColor(ContextCompat.getColor(this, R.color.color_EB3543));
                        _resultAmount = "-" + unit + _resultAmount;
                    }
                    binding.textEleven.setText(_resultAmount);
                    binding.textSix.setTextColor(ContextCompat.getColor(this, R.color.color_FF111111));
                    binding.textTwo.setVisibility(View.VISIBLE);
                    // Settlement time is written only for settled orders; a pending order leaves
                    // textFour at its layout default.
                    binding.textFour.setText(DateFormatUtils.getDateDDMMYYYYHHMMSS(info.getSettleTimestamp()));
                    binding.iconTwo.setImageResource(R.mipmap.icon_progress_complete);
                    binding.iconThree.setImageResource(R.mipmap.icon_progress_complete);
                    binding.dividerView.setBackgroundResource(R.color.color_0DC372);

                }
            }
        }
        // The earlier null return guarantees info here, so the remark always includes the order
        // number.
        EventTracker.getInstance().trackEventWithRemark(getPageName(), getPageName(), "loadComplete", "order no:" + info.getOrderNo());

    }

    @Override
    public final String getPageName() {
        return "FundsTradeOrderDetailsActivity";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_funds_order_details_layout;
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs for every click. The copy is added only for a view whose id
        // is tv_order_no, and it copies textNine's current text.
        super.onClick(v);
        if (v.getId() == R.id.tv_order_no) {
            copyToClipboard(binding.textNine.getText().toString(), null);
        }
    }
}
