/*
 * Embeds the same close-result layout as a LinearLayout subclass rather than a dialog. The
 * constructor inflates the layout into this view and attaches listener objects to the Done, OK and
 * close buttons, passing each one this view. setData fills the layout from a close result, using
 * the same failure and success rules as the dialog version. A DialogCallback can be stored through
 * setIImaDialogCallback for those listeners or other code to read.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.beanlib.trade.PositionCloseResultBean;

import java.math.BigDecimal;

import dialoglisteners.DialogCallback;
import dialoglisteners.ResultCloseClickListener;
import dialoglisteners.ResultDoneClickListener;
import dialoglisteners.ResultOkClickListener;

import app.tracking.TradeCurrencyHelper;
import org.greenrobot.eventbus.EventBus;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

public class ATMDialogClosePositionResultView extends MyLinearLayout implements View.OnClickListener {

    public TextView titleView, descView;
    public TextView doneView, okView, profitView;
    public ImageView statusView, closeView;
    public ConstraintLayout infoLayout;

    public Context appContext;

    public DialogCallback callback;

    /**
     * Delegates with a default style of 0.
     */
    public ATMDialogClosePositionResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public ATMDialogClosePositionResultView(@NonNull Context context, @Nullable AttributeSet attrs
            , int defStyleAttr) {
        super(context, attrs, 0);

        // Inflating with attachToRoot true adds the layout as a child of this view, and _view is
        // this view itself. The lookups below therefore search the inflated children.
        View _view = LayoutInflater.from(context).inflate(getLayout(), this, true);
        this.appContext = context;
        // If either is null, the method returns before any field but appContext is assigned, so
        // all view fields stay null.
        if (context == null || _view == null) {
            return;
        }

        TextView buyTypeView = _view.findViewById(R.id.tv_buy_type);
        TextView productNameView = _view.findViewById(R.id.tv_product_name);
        TextView investmentView = _view.findViewById(R.id.tv_investment_amount);
        TextView leverageView = _view.findViewById(R.id.tv_leverage);
        TextView volumeView = _view.findViewById(R.id.tv_volume);
        TextView openPriceView = _view.findViewById(R.id.tv_opening_price);
        TextView closePriceView = _view.findViewById(R.id.tv_close_price);
        TextView openTimeView = _view.findViewById(R.id.tv_opening_time);
        TextView closeTimeView = _view.findViewById(R.id.tv_closing_time);
        TextView orderNoView = _view.findViewById(R.id.tv_order_no);
        doneView = _view.findViewById(R.id.tv_done);
        okView = _view.findViewById(R.id.tv_ok);
        profitView = _view.findViewById(R.id.tv_profit);
        statusView = _view.findViewById(R.id.iv_status);
        titleView = _view.findViewById(R.id.tv_close_title);
        descView = _view.findViewById(R.id.tv_close_position_desc);
        statusView = _view.findViewById(R.id.iv_status);
        ImageView iconView = _view.findViewById(R.id.icon_product);
        closeView = _view.findViewById(R.id.iv_close_dialog);

        infoLayout = _view.findViewById(R.id.layout_position_info);

        // Each listener gets this view rather than a lambda, so click handling lives in those
        // classes and can reach the public fields and the callback.
        doneView.setOnClickListener(new ResultDoneClickListener(this));
        okView.setOnClickListener(new ResultOkClickListener(this));
        closeView.setOnClickListener(new ResultCloseClickListener(this));
    }

    public int getLayout() {
        return R.layout.dialog_atm_close_position_success_result;
    }

    public Resources getAResource() {
        return IMTradeApp.instance.getResources();
    }

    /**
     * A null bean is ignored and leaves the views as the last call set them.
     */
    public void setData(PositionCloseResultBean beanData) {
        if (beanData == null) return;

        statusView.setVisibility(VISIBLE);
        doneView.setVisibility(VISIBLE);

        String descStr = "";

        int closeStatus = beanData.closeStatus;
        // Any non-zero status is a failure. Types 1 to 5 build "this order has been closed" +
        // reason + "." and post EVENT_CLOSE_POSITION_EVENT; any other type shows getMsg() with no
        // post.
        if (closeStatus != 0) {
            statusView.setImageResource(R.mipmap.icon_close_position_failed);
            titleView.setText(getAResource().getString(R.string.tv_close_position_failed));
            titleView.setTextColor(getAResource().getColor(R.color.color_EB3543));

            int type = beanData.getCloseType();
            if (type == 1) {
                descStr = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " "
                        + IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_manual) + ".";
            } else if (type == 2) {
                descStr = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " "
                        + IMTradeApp.instance.getResources().getString(R.string.tv_take_profile) + ".";
            } else if (type == 3) {
                descStr = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " "
                        + IMTradeApp.instance.getResources().getString(R.string.tv_stop_loss) + ".";
            } else if (type == 4) {
                descStr = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " "
                        + IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_system) + ".";
            } else if (type == 5) {
                descStr = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " "
                        + IMTradeApp.instance.getResources().getString(R.string.tv_stopped_out) + ".";
            }

            if (TextUtils.isEmpty(descStr)) {
                descView.setText(beanData.getMsg());
            } else {
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_CLOSE_POSITION_EVENT));
                descView.setText(descStr);
            }

            infoLayout.setVisibility(GONE);
            doneView.setVisibility(GONE);
            okView.setVisibility(VISIBLE);
            descView.setVisibility(VISIBLE);
            profitView.setVisibility(GONE);

            // The early return keeps the success-only setup below from running on a failure.
            return;
        }

        doneView.setVisibility(VISIBLE);
        okView.setVisibility(GONE);
        descView.setVisibility(GONE);
        profitView.setVisibility(VISIBLE);

        titleView.setText(getAResource().getString(R.string.tv_close_position_success));
        // The Done label comes from the context passed to the constructor, while the other strings
        // come from the application's resources.
        doneView.setText(this.appContext.getString(R.string.tv_done_str));
        statusView.setImageResource(R.mipmap.icon_atm_close_position_success);

        String resultAmount = beanData.getResultAmount();
        // An empty or null amount becomes "0", so it is shown as a zero profit and new BigDecimal
        // does not fail on it.
        if (TextUtils.isEmpty(resultAmount)) {
            resultAmount = "0";
        }
        String curr = beanData.getTrade_curr();
        if (TextUtils.isEmpty(curr)) {
            curr = "";
        }
        // A missing currency is normalised to "" before resolveUnit, so that method never receives
        // null from here.
        String currencyUnit = TradeCurrencyHelper.getInstance().resolveUnit(curr);
        BigDecimal resultAmountBig = new BigDecimal(resultAmount);
        // The absolute value is formatted and the sign is added as text. For example, "-7" is
        // formatted from "7" and gains becomes loss label + " -" + unit + formatted value.
        String gains = FormatTools.decimalFormatDbLPrice(resultAmountBig.abs().toString());
        // The title is green in both branches. Only the profit line changes colour: green for zero
        // or more, grey for a negative amount.
        if (resultAmountBig.compareTo(BigDecimal.ZERO) >= 0) {
            this.titleView.setTextColor(getAResource().getColor(R.color.color_0DC372));
            this.profitView.setTextColor(getAResource().getColor(R.color.color_0DC372));
            gains = getAResource().getString(R.string.tv_profit) + " +" + currencyUnit + gains;
        } else {
            this.titleView.setTextColor(getAResource().getColor(R.color.color_0DC372));
            gains = getAResource().getString(R.string.tv_loss) + " -" + currencyUnit + gains;
            this.profitView.setTextColor(getAResource().getColor(R.color.color_FF999999));
        }
        this.profitView.setText(gains);

        // The position info block is hidden on success as well as on failure.
        infoLayout.setVisibility(GONE);
    }

    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Only stores the reference; nothing in this class calls it.
     */
    public void setIImaDialogCallback(DialogCallback callback) {
        this.callback = callback;
    }
}
