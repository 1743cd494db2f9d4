/*
 * Shows the details of one trade record, passed in the intent extras under "data" as a
 * CoinsTradeRecordBean. initViews first wires the header, the back button and the order-number
 * text to this activity's click handling. It then fills the icon, name, amount, buy or sell tag,
 * opening info, order time and order number from the record. A result of 0 shows the pending
 * progress state, and any other result shows the settled state with a signed result amount.
 * onClick copies the shown order number to the clipboard, and tracking events bracket the loading.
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

import app.databinding.ActivityAtmFundsOrderDetailsLayoutBinding;

import app.tracking.TradeCurrencyHelper;
import app.tracking.EventTracker;

public class ATMFundsTradeOrderDetailsActivity extends BaseIMActivity {
    /**
     * Typed view of the base class's binding. It is assigned in initViews and read again in
     * onClick, so clicks depend on initViews having run first.
     */
    public ActivityAtmFundsOrderDetailsLayoutBinding binding;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Sent before any early return. If the intent, its extras or the record is missing, only
        // this start event is logged and the completion event never follows.
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        // View binding generates this type from the layout returned by getLayoutId. The cast
        // throws ClassCastException if super.binding holds a binding of any other type.
        binding = (ActivityAtmFundsOrderDetailsLayoutBinding) super.binding;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(binding.headerInclude.headLayout);
        // The activity itself listens for both the back button and the order-number text, and
        // onClick tells them apart by view id.
        binding.headerInclude.backButton.setOnClickListener(this);
        setTouchAlphaAffect(binding.headerInclude.backButton);
        binding.footerText.setOnClickListener(this);
        setTouchAlphaAffect(binding.footerText);

        binding.headerInclude.titleText.setText(getString(R.string.tv_details));
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }
        // Callers must put the record under the key "data" as a Parcelable, otherwise the screen
        // keeps only its header.
        CoinsTradeRecordBean info = bundle.getParcelable("data");

        if (null == info) {
            return;
        }
        String tradeCurr = info.getTrade_curr();
        // A null currency is normalized to an empty string before it is used to resolve the
        // display unit.
        if (TextUtils.isEmpty(tradeCurr)) {
            tradeCurr = "";
        }
        if (null != binding) {
            // The unit is concatenated with no separator before every money text below, both the
            // plain amount and the signed result amount.
            String unit = TradeCurrencyHelper.getInstance().resolveUnit(tradeCurr);
            loadImage(info.getSymbol(), binding.leftIcon);
            String name = info.getName();
            binding.extraText.setText(name);
            binding.statusText.setText(unit + FormatTools.decimalFormatDbLPrice(info.getAmount()));
            //设置抬头颜色
            if (info.getBuySell() == 1) {
                // Reached only when getBuySell returns 1. Any other value, including 0, takes the
                // sell branch, and each branch sets text color, text and background together.
                binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_0DC372));
                binding.titleText.setText(getString(R.string.tv_buy_str));
                binding.titleText.setBackgroundResource(R.drawable.bg_1a0dc372_corners_2);
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_EB3543));
                binding.titleText.setText(getString(R.string.tv_sell_str));
                binding.titleText.setBackgroundResource(R.drawable.bg_1aeb3543_corners_2);
            }

            // The remaining fields are filled only when the extras are present again at this
            // point.
            Bundle mBundle = getIntent().getExtras();
            if (null != mBundle) {
                String openPriceShow = info.getOpenPriceShow();
                binding.noteText.setText(openPriceShow);
                binding.tipText.setText(DateFormatUtils.getDateDDMMYYYYHHMMSS(info.getOrderTimestamp()));
                String orderNo = info.getOrderNo();
                binding.footerText.setText(orderNo);
                // Result 0 is the pending state: the total text shows, the result, amount and
                // closing-price lines are hidden, and the progress icons show in-progress then
                // waiting. Any non-zero result is treated as settled.
                if (info.getResult() == 0) { //如果是处理中
                    binding.totalText.setVisibility(View.VISIBLE);
                    binding.priceText.setVisibility(View.GONE);
                    binding.amountText.setVisibility(View.GONE);
                    binding.subtitleText.setVisibility(View.GONE);
                    binding.centerIcon.setImageResource(R.mipmap.icon_progress_ing_t);
                    binding.rightIcon.setImageResource(R.mipmap.icon_progress_wait);
                    binding.dividerView.setBackgroundResource(R.color.color_DDDDDD);
                    binding.detailText.setTextColor(ContextCompat.getColor(this, R.color.color_FF999999));
                } else { //成交完成
                    binding.totalText.setVisibility(View.GONE);
                    binding.priceText.setVisibility(View.VISIBLE);
                    binding.amountText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    String closePriceShow = info.getClosePriceShow();
                    binding.subtitleText.setText(closePriceShow);
                    String resultAmount = info.getResultAmount();
                    // An empty result amount becomes "0", which then displays with a plus sign.
                    // Any other non-numeric string makes the BigDecimal constructor throw
                    // NumberFormatException.
                    if (TextUtils.isEmpty(resultAmount)) {
                        resultAmount = "0";
                    }
                    BigDecimal resultAmountDec = new BigDecimal(resultAmount);
                    // The magnitude is formatted on its own and the sign is re-added by hand, so
                    // the sign always sits before the unit. Example: "-12.5" gives abs "12.5",
                    // formatted, then shown as "-" + unit + that text; "0" and positive values get
                    // "+".
                    String _resultAmount = resultAmountDec.abs().toString();
                    _resultAmount = FormatTools.decimalFormatDbLPrice(_resultAmount);
                    if (resultAmountDec.compareTo(BigDecimal.ZERO) >= 0) {
                        binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_0DC372));
                        _resultAmount = "+" + unit + _resultAmount;
                    } else {
                        binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_EB3543));
                        _resultAmount = "-" + unit + _resultAmount;
                    }
                    binding.priceText.setText(_resultAmount);
                    binding.detailText.setTextColor(ContextCompat.getColor(this, R.color.color_FF111111));
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    // The settlement time is set only in this branch, so a pending order leaves
                    // dateText as the layout defines it.
                    binding.dateText.setText(DateFormatUtils.getDateDDMMYYYYHHMMSS(info.getSettleTimestamp()));
                    binding.centerIcon.setImageResource(R.mipmap.icon_progress_complete);
                    binding.rightIcon.setImageResource(R.mipmap.icon_progress_complete);
                    binding.dividerView.setBackgroundResource(R.color.color_0DC372);
                }
            }
        }
        // info cannot be null here because of the earlier return, so the remark always carries the
        // order number.
        EventTracker.getInstance().trackEventWithRemark(getPageName(), getPageName(), "loadComplete", "order no:" + info.getOrderNo());
    }

    @Override
    public final String getPageName() {
        return "ATMFundsTradeOrderDetailsActivity";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_atm_funds_order_details_layout;
    }

    @Override
    public void onClick(View v) {
        // Every click goes to the base handler first. The copy is added only when the clicked
        // view's id is tv_order_no, and it copies whatever text footerText currently shows.
        super.onClick(v);
        if (v.getId() == R.id.tv_order_no) {
            copyToClipboard(binding.footerText.getText().toString(), null);
        }
    }
}
