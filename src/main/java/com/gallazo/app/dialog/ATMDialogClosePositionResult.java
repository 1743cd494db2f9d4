/*
 * Shows the outcome of closing a position as a full-window bottom-sheet dialog. The views are
 * wired in initView, which setCustomView runs right after inflating the layout, so bindResult
 * works only once that has happened. bindResult then switches the dialog between a failure layout
 * (reason text, an OK button and an event-bus post) and a success layout (signed profit or loss, a
 * Done button). All three buttons only cancel the dialog and record analytics.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.PositionCloseResultBean;

import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

import dialoglisteners.ResultLayoutListener;

public class ATMDialogClosePositionResult extends BottomSheetSelfBaseDialog implements View.OnClickListener {

    public TextView titleView, descView;
    public TextView doneView, okView, profitView;
    public ImageView statusView, closeView;
    public ConstraintLayout infoLayout;

    @SuppressWarnings("unused")
    public ATMDialogClosePositionResult(@NonNull Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void initView() {
        TextView buyTypeView = findViewById(R.id.tv_buy_type);
        TextView productNameView = findViewById(R.id.tv_product_name);
        TextView investmentView = findViewById(R.id.tv_investment_amount);
        TextView leverageView = findViewById(R.id.tv_leverage);
        TextView volumeView = findViewById(R.id.tv_volume);
        TextView openPriceView = findViewById(R.id.tv_opening_price);
        TextView closePriceView = findViewById(R.id.tv_close_price);
        TextView openTimeView = findViewById(R.id.tv_opening_time);
        TextView closeTimeView = findViewById(R.id.tv_closing_time);
        TextView orderNoView = findViewById(R.id.tv_order_no);
        statusView = findViewById(R.id.iv_status);
        titleView = findViewById(R.id.tv_close_title);
        descView = findViewById(R.id.tv_close_position_desc);
        doneView = findViewById(R.id.tv_done);
        okView = findViewById(R.id.tv_ok);
        profitView = findViewById(R.id.tv_profit);
        statusView = findViewById(R.id.iv_status);
        ImageView iconView = findViewById(R.id.icon_product);
        closeView = findViewById(R.id.iv_close_dialog);

        infoLayout = findViewById(R.id.layout_position_info);

        // Done and OK share one pattern. A fast repeat tap is still recorded by auto-tracking but
        // returns before cancel, so one tap closes the dialog and logs one event.
        doneView.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            cancel();
            EventTracker.getInstance().trackEvent("done", "close_result_dialog", "click");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });

        okView.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            cancel();
            EventTracker.getInstance().trackEvent("ok", "close_result_dialog", "click");

            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });

        // The close icon has no double-tap guard. Every tap cancels, and a repeat cancel on a
        // dismissed dialog just repeats the call.
        closeView.setOnClickListener(v -> {
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });
    }


    @Override
    public final int getLayout() {
        return R.layout.dialog_atm_close_position_success_result;
    }

    /**
     * Fills the dialog for a close result; null data leaves it as the last call left it. Any
     * non-zero closeStatus is a failure: close types 1 to 5 pick a reason text (and post event
     * 529), any other type shows the server message. A success shows the signed profit or loss.
     */
    public final void bindResult(PositionCloseResultBean data) {
        if (data == null) {
            return;
        }
        // Both views are forced visible first, because an earlier bind may have hidden them. Each
        // branch below then hides what it does not use, so re-binding the same dialog gives a
        // consistent layout.
        statusView.setVisibility(View.VISIBLE);
        doneView.setVisibility(View.VISIBLE);
        Resources res = IMTradeApp.instance.getResources();
        String closeDesc = "";
        // Any non-zero status takes the failure path, whatever its value; only 0 means success.
        if (data.closeStatus != 0) {
            statusView.setImageResource(R.mipmap.icon_close_position_failed);
            titleView.setText(getAppResources().getString(R.string.tv_close_position_failed));
            titleView.setTextColor(getAppResources().getColor(R.color.color_EB3543));
            int closeType = data.getCloseType();
            // The array is indexed by closeType - 1, so its order must match the server's type
            // codes. For example, closeType 3 gives reasons[2], the stop-loss text, read as "this
            // order has been closed" + " " + that text + ".".
            int[] reasons = {R.string.tv_closed_by_manual, R.string.tv_take_profile, R.string.tv_stop_loss,
                    R.string.tv_closed_by_system, R.string.tv_stopped_out};
            if (closeType >= 1 && closeType <= 5) {
                closeDesc = res.getString(R.string.tv_this_order_has_been_closed) + " "
                        + res.getString(reasons[closeType - 1]) + ".";
            }
            // An empty closeDesc means the type was outside 1..5, so the server's own message is
            // shown and no event is posted. Only a recognised close type notifies subscribers
            // through EVENT_CLOSE_POSITION_EVENT.
            if (TextUtils.isEmpty(closeDesc)) {
                descView.setText(data.getMsg());
            } else {
                EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT));
                descView.setText(closeDesc);
            }
            infoLayout.setVisibility(View.GONE);
            doneView.setVisibility(View.GONE);
            okView.setVisibility(View.VISIBLE);
            descView.setVisibility(View.VISIBLE);
            profitView.setVisibility(View.GONE);
        } else {
            doneView.setVisibility(View.VISIBLE);
            okView.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
            profitView.setVisibility(View.VISIBLE);
            titleView.setText(getAppResources().getString(R.string.tv_close_position_success));
            doneView.setText(context.getString(R.string.tv_done_str));
            statusView.setImageResource(R.mipmap.icon_atm_close_position_success);
            String resultAmount = data.getResultAmount();
            // An empty amount counts as "0"; the sign is added as text and the absolute value
            // is formatted.
            BigDecimal amount = new BigDecimal(TextUtils.isEmpty(resultAmount) ? "0" : resultAmount);
            String tradeCurr = data.getTrade_curr();
            // On this path closeDesc is never assigned, so an empty trade currency passes the
            // still-empty closeDesc to getCurrencySymbol.
            String unitTxt = TradeCurrencyHelper.getInstance().getCurrencySymbol(!TextUtils.isEmpty(tradeCurr) ? tradeCurr : closeDesc);
            // The sign is dropped here and written as text below. For example, "-12.5" is
            // formatted from "12.5" and shown as loss label + " -" + symbol + formatted value.
            String priceStr = FormatTools.decimalFormatDbLPrice(amount.abs().toString());
            String amountText;
            titleView.setTextColor(getAppResources().getColor(R.color.color_0DC372));
            // Zero counts as a profit and gets a green "+" label. Only a strictly negative amount
            // shows the loss label in grey.
            if (amount.compareTo(BigDecimal.ZERO) >= 0) {
                profitView.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                amountText = getAppResources().getString(R.string.tv_profit) + " +" + unitTxt + priceStr;
            } else {
                amountText = getAppResources().getString(R.string.tv_loss) + " -" + unitTxt + priceStr;
                profitView.setTextColor(getAppResources().getColor(R.color.color_FF999999));
            }
            profitView.setText(amountText);
            infoLayout.setVisibility(View.GONE);
        }
    }

    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    @Override
    public final void setCustomView(Context context) {
        // The window is stretched to match the parent on both axes, and the decor padding is
        // cleared, before the content is set. This lets the sheet layout fill the screen.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        this.context = context;
        // The layout is inflated with no parent and then set as content. initView must follow
        // setContentView, because its findViewById calls search that content.
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();

        // The layout listener is attached only when the bottom-sheet container exists in the
        // delegate; otherwise the sheet keeps its default behaviour.
        final View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewTreeObserver vto = bottomSheet.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ResultLayoutListener(this,bottomSheet));
        }
    }

    @Override
    public final void onClick(View view) {
        // Only records the click for analytics and takes no dialog action.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }

    @Override
    public final void uploadDismissBuried() {
        EventTracker.getInstance().trackEvent("dialog_dismiss", "close_position_result_dialog", "loadComplete");
    }
}
