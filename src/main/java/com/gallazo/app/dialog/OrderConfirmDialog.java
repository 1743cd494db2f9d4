/*
 * Runs a bottom-sheet dialog that confirms a buy or sell order. It shows a grid of preset lot
 * sizes, an optional panel with a typed lot plus take-profit and stop-loss steppers, and the
 * margin, commission and total those imply. setCustomView inflates the layout and calls initView,
 * which wires the views and the lot adapter; loadAmountList then needs productBean, allLots and
 * the cached balance to pick a lot. Lot changes go through setLotAmount or
 * updateCommissionDisplay, which write lotValue, positionMargin, commissionValue and totalValue.
 * checkBalance tests those shared fields, and the confirm branch of onClick packs them into a
 * CFDOrderReqBean for TradeApiClient. Amounts stay decimal strings combined through BigDecimal
 * helpers that read empty text as zero.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AmountAdapter;
import app.trade.api.TradeApiClient;
import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.LotGridSpacingDecoration;
import app.tracking.ShadowDrawable;
import app.tracking.TradeCurrencyHelper;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.CFDOrderReqBean;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.beanlib.trade.AmountLotBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.trade.deposit.ImaDepositActivity;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;
import com.gallazo.trade.view.ImaKeyBordView;
import com.gallazo.trade.view.KeyboardClickListener;

import dialoglisteners.DialogCancelClickListener;
import dialoglisteners.EmptyClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so every tappable view lands in one onClick that
 * branches on view id, including views found only after the TP/SL stub is inflated. Most state
 * sits in public fields shared between methods, so call order matters. initView must run before
 * the lot grid is filled. The TP/SL stub must be inflated before showTpSlPanel, adjustTpSl,
 * setLotAmount or clearProfit touch its views.
 */
public class OrderConfirmDialog extends BottomSheetSelfBaseDialog implements View.OnClickListener {

    /**
     * Order side: picks the buy or sell lot label, sends buySell as "1" or "-1", and decides
     * whether close-price estimates move up or down from openPrice.
     */
    public boolean isBuy = true;
    public String productCode;
    /**
     * Sent as a string in the order request and appended to the confirm tracking remarks together
     * with lotValue and openPrice.
     */
    public long quotationTime;
    /**
     * Sent unchanged in the request and used as the base price of the close-price estimates, where
     * empty text counts as zero.
     */
    public String openPrice;
    /**
     * Lot currently chosen, as a decimal string. It is written by setLotAmount, loadAmountList and
     * the collapse branch of onClick, and read by the lot steppers, the close-price estimate and
     * the request.
     */
    public String lotValue;
    /**
     * Bounds last passed to setLotAmount, which clamps lotValue into them.
     */
    public String maxLotValue;
    public String minLotValue;
    /**
     * Recomputed by updateCommissionDisplay for each lot. positionMargin and commissionValue go
     * into the request, and totalValue is what checkBalance compares with free margin.
     * positionMargin also scales percentage targets in refreshCloseEstimates.
     */
    public String positionMargin;
    public String commissionValue;
    public String totalValue;
    /**
     * On real accounts a non-empty userEventLot makes loadAmountList append an extra lot flagged
     * isUserEvent. When that lot is chosen, userEventFee replaces the commission in the displayed
     * total and in the request.
     */
    public String userEventFee;
    public String userEventLot;
    /**
     * Overwritten from productBean on each refreshCloseEstimates run, before the estimate uses it.
     */
    public String contractSize;
    public String productName;
    public String productIconUrl;

    public ImageView productIcon, moreIcon, amountArrowIcon;
    public TextView productNameText;
    public LinearLayout buttonContent;
    public TextView lotText, lockUpText, commissionText, totalText;
    public TextView buyButton, buyPriceText;
    public TextView moreText;
    public RecyclerView amountRecycler;
    public AmountAdapter lotAdapter;

    /**
     * allLots is the full preset list. displayLots is the same list object handed to lotAdapter in
     * initView, so changing it and notifying the adapter redraws the grid. It holds all lots, the
     * first four, or all lots plus a user-event lot.
     */
    public List<AmountLotBean> allLots;
    public ArrayList displayLots;
    /**
     * Position of selectedLot inside displayLots, used to redraw just that grid cell; each use
     * range-checks it first.
     */
    public int selectedLotIndex = 0;
    public AmountLotBean selectedLot;
    public CFDProductSimplifyBean productBean;
    /**
     * Looked up in the dialog layout when the TP/SL stub is first inflated; showTpSlPanel gives it
     * a KeyboardClickListener for typing a lot.
     */
    public View amountClickView;

    public View errorView;
    public View successView;
    public TextView productLotText, priceValueText;
    public View loadingView;
    public View tpSlPanel;
    public View headerView;
    public TextView errorMsgText;

    /**
     * Cancelable by back press and by touching outside; the cancel override below also clears the
     * insufficient-funds state.
     */
    public OrderConfirmDialog(Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void cancel() {
        // super.cancel runs first, then clearErrorState hides the funds warning and drops the
        // selected lot's error flag, so neither is left on the views or on the lot object after
        // closing.
        super.cancel();
        clearErrorState();
    }

    public View lotDeleteButton, lotAddButton;
    public View profitRightBg, lossRightBg;
    public TextView minLotText, maxLotText, amountValueText, profitValueText, lossValueText;
    public TextView profitCloseDesText, profitClosePriceText;
    public TextView lossCloseDesText, lossClosePriceText;
    public TextView profitPercentText, profitMoneyText, lossPercentText, lossMoneyText;
    public ImageView lossDeleteIcon, lossAddIcon, profitDeleteIcon, profitAddIcon;
    public ImageView tpSlSelectedIcon;
    public ImageView profitArrowIcon, lossArrowIcon;
    public ConstraintLayout tpLsProfitLayout;
    public View profitBottomBg, lossBottomBg;
    public TextView profitCurrencyText, lossCurrencyText;
    public TextView availableFundsText, depositText, availableDesText, commissionFreeText;
    public ConstraintLayout contentRoot;
    public LinearLayout userEventLotLayout;
    public ConstraintLayout tpSlContainer;
    public ImageView lotDeleteIcon, lotAddIcon;
    /**
     * Numeric keypad for the typed lot; coverDispatchTouchEvent confirms its amount when a touch
     * lands outside it.
     */
    public ImaKeyBordView keyboardView;
    /**
     * Loaded lazily by checkBalance and dropped again by clearErrorState.
     */
    public Animation shakeAnimation;
    public TextView titleText, subtitleText, tipsText;
    public ImageView closeIcon;
    public OrderResultListener orderResultListener;

    /**
     * Built through toDecimal in field initialisers, which works because toDecimal reads no
     * fields. hundredValue turns percent values into fractions in refreshCloseEstimates.
     */
    public BigDecimal zeroValue = toDecimal("0");
    public BigDecimal hundredValue = toDecimal("100");
    /**
     * Prepended to the remarks of the confirm and insufficient-balance tracking events; empty by
     * default.
     */
    public String trackPrefix = "";
    /**
     * Take-profit and stop-loss inputs as decimal strings. Only the member matching the mode flags
     * below is stepped; clearProfit empties the other. Empty and "0" both read as unset. Stop-loss
     * values are stored negative, so a loss of 10 is "-10".
     */
    public String takeProfitValue = "0";
    public String takeProfitPercent = "0";
    public String stopLossValue = "0";
    public String stopLossPercent = "0";
    /**
     * Step sizes, overwritten from productBean at the start of every adjustTpSl call. The "First"
     * step is used while a value is zero, the "Each" step after that.
     */
    public String stepFirstAmount = "0";
    public String stepEachAmount = "0";
    public String stepFirstPercent = "0";
    public String stepEachPercent = "0";
    /**
     * Scale used for every division and for the formatting in refreshCloseEstimates. As an int
     * field it starts at 0, which rounds close prices to whole numbers until it is set.
     */
    public int decimalPlaces;
    /**
     * true steps the money value, false the percent value. The percent and money option taps
     * switch them; showTpSlPanel and turning TP/SL off reset both to true.
     */
    public boolean isProfitMoneyMode = true;
    public boolean isLossMoneyMode = true;

    /**
     * Chooses the simulation free margin over the real one in every balance check. It also picks
     * the demo warning texts, sets the flag passed to placeCfdOrder, and keeps the user-event lot
     * out of the grid.
     */
    public boolean isDemoAccount = true;
    /**
     * Each stub is inflated at most once. The inflated views go into tpSlPanel, successView,
     * errorView and loadingView, which stay null until then.
     */
    public ViewStub tpSlViewStub;
    public ViewStub successViewStub;
    public ViewStub failViewStub;
    public ViewStub loadingViewStub;

    /**
     * Attaches a ShadowDrawable to bottomView with sizes converted from dp by dip2px; initView
     * applies it to the two TP/SL option backgrounds. A null view is ignored.
     */
    public final void view(View bottomView) {
        if (bottomView == null) {
            return;
        }
        ShadowDrawable.attach(bottomView, Color.parseColor("#FFFFFF"), ImaScreenUtils.dip2px(context, 4f),
                Color.parseColor("#1F030E3B"), ImaScreenUtils.dip2px(context, 4f), ImaScreenUtils.dip2px(context, 0f),
                ImaScreenUtils.dip2px(context, 0f));
    }

    /**
     * Multiplies two decimal strings and cuts the product to 2 places toward zero: "0.05" ×
     * "1000.5" = 50.025 becomes "50.02", and a product of -1.239 becomes "-1.23". Empty input
     * counts as zero; non-numeric input throws NumberFormatException.
     */
    public final String multi(String amount, String factor) {
        return toDecimal(amount).multiply(toDecimal(factor)).setScale(2, RoundingMode.DOWN).toString();
    }

    /**
     * Appends _demo or _real to eventName based on IMTradeApp's isStandardUser, not on
     * isDemoAccount, then logs under the dialog's screen name.
     */
    public final void trackEvent(String eventName, String action, String remark) {
        if (IMTradeApp.instance.isStandardUser()) {
            EventTracker.getInstance().trackEventWithRemark(eventName + "_demo", "order_confirm_dialog", action, remark);
        } else {
            EventTracker.getInstance().trackEventWithRemark(eventName + "_real", "order_confirm_dialog", action, remark);
        }
    }

    /**
     * Resets one side to unset: both values become empty strings, the label shows the none text in
     * grey, and the close-price row is hidden. Take profit is left with add enabled and delete
     * disabled. Stop loss gets the reverse, because its delete button is what moves it below zero.
     */
    public final void clearProfit(boolean isProfit) {
        if (isProfit) {
            takeProfitValue = "";
            takeProfitPercent = "";
            profitDeleteIcon.setSelected(false);
            profitAddIcon.setSelected(true);
            profitValueText.setText(getContext().getResources().getString(R.string.tv_none));
            profitValueText.setTag(false);
            clearCompoundDrawables(profitValueText, -1);
            profitValueText.setTextColor(getContext().getResources().getColor(R.color.color_DDDDDD));
            profitArrowIcon.setSelected(false);
            profitCloseDesText.setVisibility(View.INVISIBLE);
            profitClosePriceText.setVisibility(View.INVISIBLE);
        } else {
            stopLossValue = "";
            stopLossPercent = "";
            lossDeleteIcon.setSelected(true);
            lossAddIcon.setSelected(false);
            lossValueText.setText(getContext().getResources().getString(R.string.tv_none));
            lossValueText.setTag(false);
            clearCompoundDrawables(lossValueText, -1);
            lossValueText.setTextColor(getContext().getResources().getColor(R.color.color_DDDDDD));
            lossArrowIcon.setSelected(false);
            lossCloseDesText.setVisibility(View.INVISIBLE);
            lossClosePriceText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Switches to grid mode: the grid is shown, the TP/SL panel is hidden if it was ever inflated,
     * and the option picker is hidden.
     */
    public final void showAmountList() {
        amountRecycler.setVisibility(View.VISIBLE);
        if (tpSlPanel != null) {
            tpSlPanel.setVisibility(View.GONE);
        }
        tpLsProfitLayout.setVisibility(View.GONE);
    }

    /**
     * Switches to typed-lot mode and resets it: TP and SL values are emptied, both sides go to
     * money mode, the TP/SL section collapses, and the lot is seeded from selectedLot. Nothing
     * happens without productBean and selectedLot. The stub views must already exist; onClick
     * inflates them before calling here.
     */
    public final void showTpSlPanel() {
        if (productBean == null || selectedLot == null) {
            return;
        }
        takeProfitValue = "";
        takeProfitPercent = "";
        stopLossValue = "";
        stopLossPercent = "";
        amountRecycler.setVisibility(View.GONE);
        amountArrowIcon.setVisibility(View.GONE);
        if (tpSlPanel != null) {
            tpSlPanel.setVisibility(View.VISIBLE);
        }
        lotDeleteButton.setSelected(false);
        lotAddButton.setSelected(true);
        isProfitMoneyMode = true;
        isLossMoneyMode = true;
        tpSlSelectedIcon.setSelected(false);
        tpSlSelectedIcon.setImageAlpha(255);
        profitCurrencyText.setTextColor(getContext().getResources().getColor(R.color.black));
        lossCurrencyText.setTextColor(getContext().getResources().getColor(R.color.black));
        profitArrowIcon.setImageResource(R.drawable.selected_profile_black_arrow);
        lossArrowIcon.setImageResource(R.drawable.selected_profile_black_arrow);
        tpSlContainer.setVisibility(View.GONE);
        profitValueText.setText(getContext().getResources().getString(R.string.tv_none));
        profitValueText.setTextColor(getContext().getResources().getColor(R.color.color_DDDDDD));
        lossValueText.setText(getContext().getResources().getString(R.string.tv_none));
        lossValueText.setTextColor(getContext().getResources().getColor(R.color.color_DDDDDD));
        profitCloseDesText.setVisibility(View.INVISIBLE);
        profitClosePriceText.setVisibility(View.INVISIBLE);
        lossCloseDesText.setVisibility(View.INVISIBLE);
        lossClosePriceText.setVisibility(View.INVISIBLE);
        profitDeleteIcon.setSelected(false);
        profitAddIcon.setSelected(true);
        // Stop loss opens with delete enabled and add disabled: delete pushes the value below
        // zero, and add only brings a negative value back toward zero.
        lossDeleteIcon.setSelected(true);
        lossAddIcon.setSelected(false);
        profitArrowIcon.setSelected(false);
        lossArrowIcon.setSelected(false);
        requireAppInstance();
        profitCurrencyText.setText(TradeCurrencyHelper.getInstance().getUnitText());
        lossCurrencyText.setText(TradeCurrencyHelper.getInstance().getUnitText());
        profitPercentText.setBackground(null);
        profitMoneyText.setBackground(getContext().getResources().getDrawable(R.drawable.shape_eaecf5_cornor_bg));
        lossPercentText.setBackground(null);
        lossMoneyText.setBackground(getContext().getResources().getDrawable(R.drawable.shape_eaecf5_cornor_bg));
        tpLsProfitLayout.setVisibility(View.GONE);
        profitBottomBg.setVisibility(View.GONE);
        profitPercentText.setVisibility(View.GONE);
        profitMoneyText.setVisibility(View.GONE);
        lossBottomBg.setVisibility(View.GONE);
        lossPercentText.setVisibility(View.GONE);
        lossMoneyText.setVisibility(View.GONE);
        lossBottomBg.setVisibility(View.GONE);
        lossPercentText.setVisibility(View.GONE);
        lossMoneyText.setVisibility(View.GONE);
        tpLsProfitLayout.setVisibility(View.GONE);
        minLotText.setText(String.format(getContext().getResources().getString(R.string.tv_min_lot), FormatTools.decimalFormatLot(productBean.getTradeUnitMin())));
        maxLotText.setText(String.format(getContext().getResources().getString(R.string.tv_max_lot), FormatTools.decimalFormatLot(productBean.getTradeUnitMax())));
        // Seeds the typed lot from the grid choice, clamped to the product bounds; this also
        // refreshes the stepper icons and the cost lines.
        setLotAmount(selectedLot.unitValue, productBean.getTradeUnitMax(), productBean.getTradeUnitMin());
        ImaKeyBordView keyBordView = keyboardView;
        TextView textView = amountValueText;
        String minLot = productBean.getTradeUnitMin();
        String maxLot = productBean.getTradeUnitMax();
        // Keypad input that parses to zero or less is ignored. Anything else goes through
        // setLotAmount, so 999 with a maximum of 50 shows 50.
        ImaKeyBordView.AmountListener listener = new ImaKeyBordView.AmountListener() {
            @Override
            public final void onAmountChanged(String newAmount) {
                double p = FormatTools.getParseNumberValue(newAmount);
                if (p <= 0) {
                    return;
                }
                if (productBean != null) {
                    setLotAmount(p + "", productBean.getTradeUnitMax(), productBean.getTradeUnitMin());
                }
            }
        };
        // Binds the keypad to the amount text with the product minimum and maximum and seeds it
        // with the text currently shown. The same listener and text view go into the
        // KeyboardClickListener on amountClickView.
        keyBordView.amountText = textView;
        keyBordView.setMinAmount(minLot);
        keyBordView.setDefaultAmount(maxLot);
        keyBordView.setListener(listener);
        keyBordView.recordInput(textView.getText().toString());
        if (amountClickView != null) {
            amountClickView.setOnClickListener(new KeyboardClickListener(keyBordView, listener, textView));
        }
    }

    /**
     * Empties the lot grid's list (displayLots), which loadAmountList then fills from allLots.
     */
    public final void refreshLots() {
        displayLots.clear();
        lotAdapter.notifyDataSetChanged();
    }

    // Selects the preset lot (or the priority one) among the lots the free margin can cover.
    public final void loadAmountList(String preset) {
        // affordIndex is the fallback used when no affordable lot equals the preset. An affordable
        // lot above the preset overwrites it; an affordable lot below only fills it while it is
        // still empty. Example with all of [0.01, 0.05, 0.1, 0.5] affordable and preset 0.08: 0.01
        // sets 0, 0.05 is skipped, 0.1 sets 2, and 0.5 sets 3, so 0.5 is taken.
        int affordIndex = -1;
        for (int i = 0; i < allLots.size(); i++) {
            AmountLotBean item = allLots.get(i);
            // ehh stays true unless yongbi exceeds the free margin for the account type. yongbi is
            // the sum of qian and houn, which are unitValue times the margin and commission units,
            // each cut to 2 places by multi. Any exception in that block, including one from a
            // missing balance, is recorded and leaves ehh true.
            boolean ehh = true;
            CFDProductSimplifyBean product = productBean;
            String zhi = item.unitValue;
            // productBean must be set here, because these getters run outside the try.
            String yiya = product.getPositionMarginUnit();
            String shouxu = product.getCommissionUnit();
            try {
                String qian = multi(zhi, yiya);
                String houn = multi(zhi, shouxu);
                String yongbi = addToString(qian, houn);
                ImaUserBalanceBean balance = TradeDataCache.SingletonHolder.instance.balance;
                if (compareValues(yongbi, isDemoAccount ? balance.getSimulationFreeMargin() : balance.getFreeMargin()) > 0) {
                    ehh = false;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (ehh) {
                // With no preset, the first affordable lot whose priority is "1" wins and the scan
                // stops.
                if (TextUtils.isEmpty(preset)) {
                    if ("1".equals(item.priority)) {
                        item.isSelected = true;
                        selectedLot = item;
                        selectedLotIndex = i;
                        break;
                    }
                } else if (compareValues(item.unitValue, preset) == 0) {
                    item.isSelected = true;
                    selectedLot = item;
                    selectedLotIndex = i;
                    break;
                } else if (compareValues(item.unitValue, preset) > 0) {
                    affordIndex = i;
                } else if (ehh && affordIndex < 0) {
                    affordIndex = i;
                }
            }
        }
        // Fallback only when nothing matched. This method never resets selectedLot, so a lot set
        // before the call blocks the fallback.
        if (affordIndex >= 0 && selectedLot == null) {
            AmountLotBean fallback = allLots.get(affordIndex);
            fallback.isSelected = true;
            selectedLot = fallback;
            selectedLotIndex = affordIndex;
        }
        // addAll appends to whatever displayLots already holds; refreshLots empties it. If still
        // nothing is chosen, the last lot is taken even when it failed the margin test.
        if (!allLots.isEmpty()) {
            displayLots.addAll(allLots);
            if (selectedLot == null) {
                int idx = displayLots.size() - 1;
                selectedLotIndex = idx;
                selectedLot = (AmountLotBean) displayLots.get(idx);
                selectedLot.isSelected = true;
            }
        }
        // Real accounts with a userEventLot: every shown lot is deselected, and a new lot flagged
        // isUserEvent is appended and made the selection, overriding whatever was picked above.
        if (!TextUtils.isEmpty(userEventLot) && !isDemoAccount) {
            Iterator<AmountLotBean> it = displayLots.iterator();
            while (it.hasNext()) {
                AmountLotBean existing = it.next();
                existing.isSelected = false;
            }
            AmountLotBean ev = new AmountLotBean();
            ev.unitValue = userEventLot;
            ev.isSelected = true;
            ev.isUserEvent = true;
            displayLots.add(ev);
            int idx = displayLots.size() - 1;
            selectedLotIndex = idx;
            selectedLot = (AmountLotBean) displayLots.get(idx);
            selectedLot.isSelected = true;
            EventTracker.getInstance().trackEvent("show_user_event_lot", "order_confirm_dialog", "response");
        }
        // updateCommissionDisplay runs before checkFreeMargin because it computes the totalValue
        // that the check reads. The isUserEvent flag makes that total use userEventFee.
        if (selectedLot != null) {
            updateLotText(selectedLot.unitValue);
            updateCommissionDisplay(productBean, selectedLot.unitValue, selectedLot.isUserEvent);
            checkFreeMargin(totalValue);
            lotValue = selectedLot.unitValue;
        }
    }

    /**
     * Joins unit values with a comma before each one: [0.01, 0.1] gives ",0.01,0.1", and an empty
     * list gives "".
     */
    public final String joinUnitValues(List<AmountLotBean> lots) {
        if (lots.isEmpty()) return "";
        String result = "";
        for (AmountLotBean l : lots) {
            result = result + "," + l.unitValue;
        }
        return result;
    }

    /**
     * Undoes checkBalance. The deposit link is hidden and the funds texts set INVISIBLE, keeping
     * their space, only while the funds text is not GONE. Then the selected lot's error flag is
     * cleared and its cell redrawn when the index is in range.
     */
    public final void clearErrorState() {
        if (availableFundsText != null && availableFundsText.getVisibility() != View.GONE) {
            depositText.setVisibility(View.GONE);
            availableFundsText.setVisibility(View.INVISIBLE);
            availableDesText.setVisibility(View.INVISIBLE);
            availableFundsText.setAnimation(null);
            shakeAnimation = null;
        }
        if (selectedLot != null && selectedLot.isError) {
            selectedLot.isError = false;
            if (selectedLotIndex >= 0 && selectedLotIndex < displayLots.size()) {
                lotAdapter.notifyItemChanged(selectedLotIndex);
            }
        }
    }

    /**
     * Replaces the loading view and the order content with the error view and shows errorMsg. The
     * fail stub is inflated on first use, and its views are cached in the instance fields for
     * later calls.
     */
    public static void showErrorView(OrderConfirmDialog instance, String errorMsg) {
        if (instance.loadingView != null) {
            instance.loadingView.setVisibility(View.GONE);
        }

        if (instance.errorView == null) {
            ViewStub stub = instance.failViewStub;
            instance.errorView = stub.inflate();
            instance.errorMsgText = instance.errorView.findViewById(R.id.tv_error_msg);
            View bg = instance.errorView.findViewById(R.id.view_ok);
            instance.initViewTouchAffect(bg);
            bg.setOnClickListener(new DialogCancelClickListener(instance));
            // Giving errorView any click listener makes it clickable, so taps on its empty area
            // are consumed there rather than reaching views beneath.
            instance.errorView.setOnClickListener(new EmptyClickListener());
        }
        instance.contentRoot.setVisibility(View.GONE);
        instance.errorMsgText.setText(errorMsg);
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN while the keypad is visible, a touch outside its window rectangle
        // calls confirmAmount. The event is then passed to the superclass in every case, so the
        // touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean shouldDismiss = false;

            View keyboardView = this.keyboardView;
            if (keyboardView.getVisibility() == View.VISIBLE) {
                int[] location = new int[]{0, 0};
                keyboardView.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = left + keyboardView.getWidth();
                int bottom = top + keyboardView.getHeight();

                // The comparisons are strict, so a touch exactly on the keypad's edge counts as
                // outside. The bounds come from getLocationInWindow and are compared with the
                // event's own x and y.
                boolean isInside = ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom;
                shouldDismiss = !isInside;
            }

            if (shouldDismiss) {
                this.keyboardView.confirmAmount();
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    @Override
    public final void initView() {
        EventTracker.getInstance().trackEvent("order_confirm_dialog", "order_confirm_dialog", "loadStart");
        setCancelable(true);

        productIcon = findViewById(R.id.product_icon);
        moreIcon = findViewById(R.id.iv_more);
        amountArrowIcon = findViewById(R.id.iv_amount_arrow);
        productNameText = findViewById(R.id.tv_product_name);
        buttonContent = findViewById(R.id.layout_button_content);
        lotText = findViewById(R.id.tv_product_lot);
        lockUpText = findViewById(R.id.tv_lock_up);
        commissionText = findViewById(R.id.tv_commission);
        totalText = findViewById(R.id.tv_total);
        buyButton = findViewById(R.id.tv_buy);
        buyPriceText = findViewById(R.id.tv_buy_price);
        moreText = findViewById(R.id.tv_more);
        amountRecycler = findViewById(R.id.recycler_amount);
        tpSlViewStub = findViewById(R.id.view_stub_tp_sl);
        successViewStub = findViewById(R.id.view_stub_success);
        failViewStub = findViewById(R.id.view_stub_fail);
        loadingViewStub = findViewById(R.id.view_stub_loading);
        contentRoot = findViewById(R.id.cons_content_root);
        keyboardView = findViewById(R.id.ima_key_bord);
        tpLsProfitLayout = findViewById(R.id.tp_ls_profit);
        profitBottomBg = findViewById(R.id.view_profile_bottom_bg);
        lossBottomBg = findViewById(R.id.view_loss_bottom_bg);
        profitPercentText = findViewById(R.id.tv_profile_percentage);
        profitMoneyText = findViewById(R.id.tv_profile_money);
        lossPercentText = findViewById(R.id.tv_loss_percentage);
        lossMoneyText = findViewById(R.id.tv_loss_money);
        LinearLayout availableLayout = findViewById(R.id.layout_available);
        availableFundsText = findViewById(R.id.tv_available_funds);
        depositText = findViewById(R.id.tv_deposit);
        availableDesText = findViewById(R.id.tv_available_des);
        commissionFreeText = findViewById(R.id.tv_commission_free);
        userEventLotLayout = findViewById(R.id.ll_user_event_lot);
        // Reads the user-event row's width 100 ms later instead of now, because getWidth returns 0
        // before the first layout pass. The width becomes the adapter's column width; the null
        // check covers the adapter not existing yet.
        userEventLotLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                int width = userEventLotLayout.getWidth();
                AmountAdapter adapter = lotAdapter;
                if (adapter != null) {
                    adapter.columnWidth = width;
                    adapter.notifyDataSetChanged();
                }
            }
        }, 100L);
        contentRoot.setOnClickListener(this);
        moreText.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        depositText.setOnClickListener(this);
        buttonContent.setOnClickListener(this);
        initViewTouchAffect(buttonContent, amountArrowIcon, moreText, moreIcon);
        // displayLots is created here and handed to the adapter as the same instance, so
        // loadAmountList and refreshLots must not run before initView.
        lotAdapter = new AmountAdapter();
        displayLots = new ArrayList<>();
        lotAdapter.amountList = displayLots;
        lotAdapter.context = getContext();
        lotAdapter.listener = new LotSelectListener(this);
        // Four columns with 5dp spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        amountRecycler.setLayoutManager(gridLayoutManager);
        int spacing = ImaScreenUtils.dip2px(context, 5.0F);
        LotGridSpacingDecoration decoration2 = new LotGridSpacingDecoration(spacing);
        amountRecycler.addItemDecoration(decoration2);
        amountRecycler.setAdapter(lotAdapter);
        showAmountList();
        // Gives the two TP/SL option backgrounds their shadow.
        view(profitBottomBg);
        view(lossBottomBg);
        EventTracker.getInstance().trackEvent("order_confirm_dialog", "order_confirm_dialog", "loadComplete");
    }

    /**
     * Sign of a decimal string relative to zero (-1, 0 or 1); empty text gives 0.
     */
    public final int compareToZeroValue(String n) {
        BigDecimal b = toDecimal(n);
        return b.compareTo(zeroValue);
    }

    /**
     * Looks up the free margin for the account type in TradeDataCache and runs checkBalance with
     * it; the cached balance must be present.
     */
    public final boolean checkFreeMargin(String orderAmount) {
        ImaUserBalanceBean balance = TradeDataCache.SingletonHolder.instance.balance;
        String freeMargin = isDemoAccount ? balance.getSimulationFreeMargin() : balance.getFreeMargin();
        return checkBalance(orderAmount, freeMargin);
    }

    /**
     * Returns true when orderAmount is at most freeMargin, so equal amounts pass: "100.00" against
     * "100" compares as 0 and returns true. Otherwise it marks the selected lot as an error,
     * redraws its cell, shows the demo or real insufficient-funds text, shakes the funds line and
     * returns false.
     */
    public final boolean checkBalance(String orderAmount, String freeMargin) {
        if (compareValues(orderAmount, freeMargin) > 0) {
            if (selectedLot != null) {
                selectedLot.isError = true;
                if (selectedLotIndex >= 0 && selectedLotIndex < displayLots.size()) {
                    lotAdapter.notifyItemChanged(selectedLotIndex);
                }
            }
            if (isDemoAccount) {
                String priceStr = FormatTools.decimalFormatInsetBalance(freeMargin, TradeCurrencyHelper.getInstance().getUnitText());
                String balanceStr = String.format(getApplicationResources().getString(R.string.tv_available_long), getApplicationResources().getString(R.string.tv_demo));
                depositText.setVisibility(View.GONE);
                availableDesText.setVisibility(View.VISIBLE);
                availableDesText.setText(String.format(getApplicationResources().getString(R.string.tv_available_funds_insufficient), getApplicationResources().getString(R.string.tv_demo)));
                if (availableFundsText != null) {
                    availableFundsText.setVisibility(View.VISIBLE);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EB3543));
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                    spanBuilder.append(balanceStr);
                    spanBuilder.append(" ");
                    spanBuilder.append(priceStr);
                    // The span covers only priceStr and skips the joining space: with an
                    // 11-character balanceStr and a 7-character priceStr it runs from 12 to 19.
                    // SPAN_EXCLUSIVE_INCLUSIVE would also colour text later appended at the end.
                    int start = balanceStr.length() + 1;
                    int end = balanceStr.length() + 1 + priceStr.length();
                    spanBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    availableFundsText.setText(spanBuilder);
                }
                // The demo branch logs the order amount and free margin. The real branch logs the
                // spanned message text instead, and only when the funds text exists.
                EventTracker.getInstance().trackEventWithRemark("show_failed_toast", "order_confirm_dialog", "click", trackPrefix + orderAmount + ",Insufficient demoBalance:" + freeMargin);
            } else {
                String priceStr = FormatTools.decimalFormatInsetBalance(freeMargin, TradeCurrencyHelper.getInstance().getUnitText());
                String balanceStr = String.format(getApplicationResources().getString(R.string.tv_available_long), getApplicationResources().getString(R.string.tv_real_2));
                depositText.setVisibility(View.GONE);
                availableDesText.setVisibility(View.VISIBLE);
                availableDesText.setText(String.format(getApplicationResources().getString(R.string.tv_available_funds_insufficient), getApplicationResources().getString(R.string.tv_real_2)));
                if (availableFundsText != null) {
                    availableFundsText.setVisibility(View.VISIBLE);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EB3543));
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                    spanBuilder.append(balanceStr);
                    spanBuilder.append(" ");
                    spanBuilder.append(priceStr);
                    int start = balanceStr.length() + 1;
                    int end = balanceStr.length() + 1 + priceStr.length();
                    spanBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    availableFundsText.setText(spanBuilder);
                    EventTracker.getInstance().trackEventWithRemark("show_fail_msg", "order_confirm_dialog", "click", spanBuilder.toString());
                }
            }
            // The animation is loaded once and kept until clearErrorState drops it.
            if (shakeAnimation == null) {
                shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim);
            }
            availableFundsText.startAnimation(shakeAnimation);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Numeric comparison that ignores scale, so "1.0" and "1.00" are equal. Empty strings count as
     * zero, and non-numeric text throws.
     */
    public final int compareValues(String left, String right) {
        return toDecimal(left).compareTo(toDecimal(right));
    }

    /**
     * Steps one side of the take profit or stop loss by the product's step sizes, then refreshes
     * its label and close-price estimate. Take-profit values move up from zero and back. Stop-loss
     * values move down from zero and back.
     */
    public final void adjustTpSl(boolean isAdding, boolean isTakeProfit) {
        stepFirstAmount = productBean.getStepFirstAmt();
        stepEachAmount = productBean.getStepEachAmt();
        stepFirstPercent = productBean.getStepFirstPer();
        stepEachPercent = productBean.getStepEachPer();

        if (isTakeProfit) {
            if (isProfitMoneyMode) {
                // With first step 10 and each step 5, adding from "" gives 10, then 15. Deleting
                // from 15 subtracts 5 to reach 10; deleting from 10 subtracts the first step to
                // reach 0, which shows none and disables delete.
                String stepAmount = parseDoubleSafe(takeProfitValue) == 0 ? stepFirstAmount : stepEachAmount;
                String currencySymbol;
                if (isAdding) {
                    takeProfitValue = addToString(takeProfitValue, stepAmount);
                } else {
                    // At or below the first step, deleting removes the whole first step, so a
                    // value built from one first step plus later steps returns to exactly zero.
                    if (compareValues(takeProfitValue, stepFirstAmount) <= 0) {
                        stepAmount = stepFirstAmount;
                    }
                    takeProfitValue = subtractToString(takeProfitValue, stepAmount);
                }
                profitDeleteIcon.setSelected(compareToZeroValue(takeProfitValue) > 0);
                if (compareToZeroValue(takeProfitValue) <= 0) {
                    profitClosePriceText.setVisibility(View.INVISIBLE);
                    profitCloseDesText.setVisibility(View.INVISIBLE);
                    profitValueText.setText(getContext().getResources().getString(R.string.tv_none));
                    profitValueText.setTextColor(getContext().getResources().getColor(R.color.color_DDDDDD));
                    requireAppInstance();
                } else {
                    currencySymbol = TradeCurrencyHelper.getInstance().getUnitText();
                    profitValueText.setText(String.format(getContext().getResources().getString(R.string.tv_tp_ls_profile_value), currencySymbol, FormatTools.decimalFormatDbSPrice(takeProfitValue)));
                    profitClosePriceText.setVisibility(View.VISIBLE);
                    profitCloseDesText.setVisibility(View.VISIBLE);
                    profitValueText.setTextColor(getContext().getResources().getColor(R.color.color_0DC372));
                    requireAppInstance();
                }
            } else {
                // The percent value is stepped the same way, using the percent step sizes.
                String stepPercent = parseDoubleSafe(takeProfitPercent) == 0 ? stepFirstPercent : stepEachPercent;
                if (isAdding) {
                    takeProfitPercent = addToString(takeProfitPercent, stepPercent);
                } else {
                    if (compareValues(takeProfitPercent, stepFirstPercent) <= 0) {
                        stepPercent = stepFirstPercent;
                    }
                    takeProfitPercent = subtractToString(takeProfitPercent, stepPercent);
                }
                profitDeleteIcon.setSelected(compareToZeroValue(takeProfitPercent) > 0);
                if (compareToZeroValue(takeProfitPercent) <= 0) {
                    profitClosePriceText.setVisibility(View.INVISIBLE);
                    profitCloseDesText.setVisibility(View.INVISIBLE);
                    profitValueText.setText(getContext().getResources().getString(R.string.tv_none));
                    profitValueText.setTextColor(getContext().getResources().getColor(R.color.color_DDDDDD));
                } else {
                    profitValueText.setText(String.format(getContext().getResources().getString(R.string.tv_tp_ls_profile_per), FormatTools.decimalFormatDbSPrice(takeProfitPercent)));
                    profitClosePriceText.setVisibility(View.VISIBLE);
                    profitCloseDesText.setVisibility(View.VISIBLE);
                    profitValueText.setTextColor(getContext().getResources().getColor(R.color.color_0DC372));
                }
            }
        } else {
            if (isLossMoneyMode) {
                // Stop loss with first step 10 and each step 5: deleting from "" gives -10, then
                // -15. Adding from -15 uses 5 to reach -10; adding from -10 uses the first step to
                // reach 0, which shows none and disables add.
                String stepAmount = parseDoubleSafe(stopLossValue) == 0 ? stepFirstAmount : stepEachAmount;
                String currencySymbol;
                if (isAdding) {
                    String displayMin = stopLossValue.replace("-", "");
                    // The magnitude without its minus sign is compared with the first step, so the
                    // last add removes the whole first step.
                    String adjustedStep = compareValues(displayMin, stepFirstAmount) <= 0 ? stepFirstAmount : stepAmount;
                    stopLossValue = addToString(stopLossValue, adjustedStep);
                } else {
                    stopLossValue = subtractToString(stopLossValue, stepAmount);
                }
                // Add stays enabled only while the value is below zero; this method never disables
                // delete.
                lossAddIcon.setSelected(compareToZeroValue(stopLossValue) < 0);
                if (compareToZeroValue(stopLossValue) >= 0) {
                    lossClosePriceText.setVisibility(View.GONE);
                    lossCloseDesText.setVisibility(View.GONE);
                    lossValueText.setText(getContext().getResources().getString(R.string.tv_none));
                    requireAppInstance();
                    lossValueText.setTextColor(getContext().getResources().getColor(R.color.color_DDDDDD));
                } else {
                    // The minus sign is stripped for the label, so -15 is formatted as 15 with the
                    // currency unit.
                    String displayValue = stopLossValue.replace("-", "");
                    currencySymbol = TradeCurrencyHelper.getInstance().getUnitText();
                    lossValueText.setText(String.format(getContext().getResources().getString(R.string.tv_tp_ls_loss_value), currencySymbol, FormatTools.decimalFormatDbSPrice(displayValue)));
                    lossCloseDesText.setVisibility(View.VISIBLE);
                    lossClosePriceText.setVisibility(View.VISIBLE);
                    lossValueText.setTextColor(getContext().getResources().getColor(R.color.color_EB3543));
                    requireAppInstance();
                }
            } else {
                // Same steps on the percent value; unlike the money branch, its label formats the
                // value with its minus sign.
                String stepPercent = parseDoubleSafe(stopLossPercent) == 0 ? stepFirstPercent : stepEachPercent;
                if (isAdding) {
                    String displayMin = stopLossPercent.replace("-", "");
                    String adjustedStep = compareValues(displayMin, stepFirstPercent) <= 0 ? stepFirstPercent : stepPercent;
                    stopLossPercent = addToString(stopLossPercent, adjustedStep);
                } else {
                    stopLossPercent = subtractToString(stopLossPercent, stepPercent);
                }
                lossAddIcon.setSelected(compareToZeroValue(stopLossPercent) < 0);
                if (compareToZeroValue(stopLossPercent) >= 0) {
                    lossClosePriceText.setVisibility(View.GONE);
                    lossCloseDesText.setVisibility(View.GONE);
                    lossValueText.setText(getContext().getResources().getString(R.string.tv_none));
                    lossValueText.setTextColor(getContext().getResources().getColor(R.color.color_DDDDDD));
                } else {
                    lossValueText.setText(String.format(getContext().getResources().getString(R.string.tv_tp_ls_loss_per), FormatTools.decimalFormatDbSPrice(stopLossPercent)));
                    lossClosePriceText.setVisibility(View.VISIBLE);
                    lossCloseDesText.setVisibility(View.VISIBLE);
                    lossValueText.setTextColor(getContext().getResources().getColor(R.color.color_EB3543));
                }
            }
        }
        // Runs after every step; it does nothing while the TP/SL section is collapsed.
        refreshCloseEstimates();
    }

    // Estimates the close prices at which the take profit and stop loss would trigger.
    public final void refreshCloseEstimates() {
        if (tpSlContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        // When all four inputs are zero or empty, the close-price texts are left as they are.
        if (parseDoubleSafe(takeProfitValue) != 0 || parseDoubleSafe(takeProfitPercent) != 0
                || parseDoubleSafe(stopLossValue) != 0 || parseDoubleSafe(stopLossPercent) != 0) {
            // Needs a contract size from the product and a lotValue; if either is missing, the
            // estimate ends without touching the texts.
            contractSize = productBean.getContractSize();
            if (TextUtils.isEmpty(contractSize)) {
                return;
            }
            if (TextUtils.isEmpty(lotValue)) {
                return;
            }
            BigDecimal tp = toDecimal(takeProfitValue);
            BigDecimal contract = toDecimal(contractSize);
            BigDecimal lot = toDecimal(lotValue);
            BigDecimal open = toDecimal(openPrice);
            BigDecimal margin = toDecimal(positionMargin);
            // Converts the percent to a fraction at scale 3 with HALF_DOWN: 20 becomes 0.200, 12.5
            // becomes 0.125, and 0.15 becomes 0.001 because the exact half rounds down.
            BigDecimal tpPct = toDecimal(takeProfitPercent).divide(hundredValue, 3, RoundingMode.HALF_DOWN);
            BigDecimal sl = toDecimal(stopLossValue);
            BigDecimal slPct = toDecimal(stopLossPercent).divide(hundredValue, 3, RoundingMode.HALF_DOWN);
            // contractLot is contract size times lot, for example 100000 × 0.01 = 1000.00.
            // BigDecimal.divide throws on a zero divisor, so the divisions below need it to be
            // non-zero.
            BigDecimal contractLot = contract.multiply(lot);
            // Money targets are divided by the exchange rate only when TradeCurrencyHelper reports
            // trade-currency support; a missing or zero cached rate falls back to 1.
            BigDecimal rate = new BigDecimal(1);
            if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
                ExchangeRateBean exchangeRateBean = TradeDataCache.SingletonHolder.instance.exchangeRate;
                if (exchangeRateBean != null && !TextUtils.isEmpty(exchangeRateBean.getRate())) {
                    String rateStr = exchangeRateBean.getRate();
                    rate = new BigDecimal(exchangeRateBean.getRate());
                }
                if (rate.compareTo(zeroValue) == 0) {
                    rate = new BigDecimal(1);
                }
            }
            // Buy example with decimalPlaces 5, rate 1, contractLot 1000 and open 1.10000. tp 100
            // gives 100.00000, then 0.10000, plus open = 1.20000. A 20% target on margin 50 gives
            // 10.000, then 0.01000, plus open = 1.11000. The money value wins when both are set.
            if (isBuy) {
                if (tp.compareTo(zeroValue) > 0) {
                    String tpPrice = tp.divide(rate, decimalPlaces, RoundingMode.HALF_UP).divide(contractLot, decimalPlaces, RoundingMode.HALF_UP).add(open).toString();
                    profitClosePriceText.setText(FormatTools.decimalFormatByCount(tpPrice, decimalPlaces));
                } else if (tpPct.compareTo(zeroValue) > 0) {
                    BigDecimal tpAmt = margin.multiply(tpPct).divide(rate, decimalPlaces, RoundingMode.HALF_UP).divide(contractLot, decimalPlaces, RoundingMode.HALF_UP);
                    String tpPrice = tpAmt.add(open).toString();
                    profitClosePriceText.setText(FormatTools.decimalFormatByCount(tpPrice, decimalPlaces));
                }
                // Stop-loss inputs are negative, so adding the scaled value to open gives a lower
                // price for a buy: sl -50 with the numbers above gives 1.10000 - 0.05000 =
                // 1.05000. Stop loss rounds HALF_DOWN, where take profit uses HALF_UP.
                if (sl.compareTo(zeroValue) < 0) {
                    String slPrice = sl.divide(rate, decimalPlaces, RoundingMode.HALF_DOWN).divide(contractLot, decimalPlaces, RoundingMode.HALF_DOWN).add(open).toString();
                    lossClosePriceText.setText(FormatTools.decimalFormatByCount(slPrice, decimalPlaces));
                } else if (slPct.compareTo(zeroValue) < 0) {
                    BigDecimal slAmt = margin.multiply(slPct).divide(rate, decimalPlaces, RoundingMode.HALF_DOWN).divide(contractLot, decimalPlaces, RoundingMode.HALF_DOWN);
                    String slPrice = slAmt.add(open).toString();
                    lossClosePriceText.setText(FormatTools.decimalFormatByCount(slPrice, decimalPlaces));
                }
            } else {
                // Sell mirrors buy by subtracting from open: tp 100 gives 1.00000, and the
                // negative stop loss -50 gives 1.15000.
                if (tp.compareTo(zeroValue) > 0) {
                    String tpPrice = open.subtract(tp.divide(rate, decimalPlaces, RoundingMode.HALF_UP).divide(contractLot, decimalPlaces, RoundingMode.HALF_UP)).toString();
                    profitClosePriceText.setText(FormatTools.decimalFormatByCount(tpPrice, decimalPlaces));
                } else if (tpPct.compareTo(zeroValue) > 0) {
                    BigDecimal tpAmt = margin.multiply(tpPct).divide(rate, decimalPlaces, RoundingMode.HALF_UP).divide(contractLot, decimalPlaces, RoundingMode.HALF_UP);
                    String tpPrice = open.subtract(tpAmt).toString();
                    profitClosePriceText.setText(FormatTools.decimalFormatByCount(tpPrice, decimalPlaces));
                }

                if (sl.compareTo(zeroValue) < 0) {
                    String slPrice = open.subtract(sl.divide(rate, decimalPlaces, RoundingMode.HALF_DOWN).divide(contractLot, decimalPlaces, RoundingMode.HALF_DOWN)).toString();
                    lossClosePriceText.setText(FormatTools.decimalFormatByCount(slPrice, decimalPlaces));

                } else if (slPct.compareTo(zeroValue) < 0) {
                    BigDecimal slAmt = margin.multiply(slPct).divide(rate, decimalPlaces, RoundingMode.HALF_DOWN).divide(contractLot, decimalPlaces, RoundingMode.HALF_DOWN);
                    String slPrice = open.subtract(slAmt).toString();
                    lossClosePriceText.setText(FormatTools.decimalFormatByCount(slPrice, decimalPlaces));
                }
            }
        }
    }

    /**
     * Clamps unit into the bounds: 60 with max 50 becomes 50, and 0.005 with min 0.01 becomes
     * 0.01. It stores the result in lotValue along with the bounds, shows it, and recomputes the
     * cost lines without the user-event fee.
     */
    public final void setLotAmount(String unit, String max, String min) {
        if (compareValues(unit, max) > 0) {
            unit = max;
        } else if (compareValues(unit, min) < 0) {
            unit = min;
        }
        amountValueText.setText(FormatTools.decimalFormatLot(unit));
        lotValue = unit;
        maxLotValue = max;
        minLotValue = min;

        BigDecimal bigUnit = toDecimal(unit);
        BigDecimal bigMinLot = toDecimal(minLotValue);
        BigDecimal bigMaxLot = toDecimal(maxLotValue);
        // Delete is enabled only above the minimum and add only below the maximum. At a bound,
        // that button gets removeTouchAffect instead of initRelationTouchEffect.
        if (bigUnit.compareTo(bigMinLot) > 0) {
            lotDeleteIcon.setSelected(true);
            initRelationTouchEffect(lotDeleteButton, lotDeleteIcon);
        } else {
            lotDeleteIcon.setSelected(false);
            removeTouchAffect(lotDeleteButton, lotDeleteIcon);
        }

        if (bigUnit.compareTo(bigMaxLot) < 0) {
            lotAddIcon.setSelected(true);
            initRelationTouchEffect(lotAddButton, lotAddIcon);
        } else {
            lotAddIcon.setSelected(false);
            removeTouchAffect(lotAddButton, lotAddIcon);
        }

        updateLotText(unit);
        updateCommissionDisplay(productBean, unit, false);
    }

    /**
     * Empty or null text becomes zero; anything else must be a valid decimal, or BigDecimal throws
     * NumberFormatException.
     */
    public final BigDecimal toDecimal(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        return new BigDecimal(str);
    }

    /**
     * Returns 0.0 for empty or unparsable text, so the step choice in adjustTpSl can test for zero
     * without its own try.
     */
    public final double parseDoubleSafe(String str) {
        double value = 0.0;
        try {
            if (TextUtils.isEmpty(str)) {
                return 0.0;
            }
            value = Double.parseDouble(str);
        } catch (Exception e) {
            // unparsable input counts as 0
        }
        return value;
    }

    /**
     * Writes the lot into the buy or sell label according to isBuy.
     */
    public final void updateLotText(String unit) {
        if (isBuy) {
            lotText.setText(String.format(getContext().getString(R.string.tv_buy_lot_value), FormatTools.decimalFormatLot(unit)));
        } else {
            lotText.setText(String.format(getContext().getString(R.string.tv_sell_lot_value), FormatTools.decimalFormatLot(unit)));
        }
    }

    /**
     * Empty operands count as zero: subtracting "0.1" from "" gives "-0.1".
     */
    public final String subtractToString(String left, String right) {
        return toDecimal(left).subtract(toDecimal(right)).toString();
    }

    /**
     * Computes margin and commission as lot times per-unit figures, each cut to 2 places: lot 0.05
     * with margin unit 200 and commission unit 3 gives 10.00 and 0.15, for a total of 10.15. A
     * null product does nothing. The fields written here are read by the balance check and the
     * request.
     */
    public final void updateCommissionDisplay(CFDProductSimplifyBean product, String unit, boolean isLotEvent) {
        if (product == null) {
            return;
        }
        String positionMarginUnit = product.getPositionMarginUnit();
        String commissionUnit = product.getCommissionUnit();
        try {
            positionMargin = multi(unit, positionMarginUnit);
            commissionValue = multi(unit, commissionUnit);
            // For the user-event lot, the total adds userEventFee instead of the commission, and
            // the free-commission note with its icon is shown.
            if (isLotEvent) {
                totalValue = addToString(positionMargin, userEventFee);
                commissionText.setBackgroundResource(R.mipmap.icon_user_event_split);
                commissionFreeText.setVisibility(View.VISIBLE);
                commissionFreeText.setText(TradeCurrencyHelper.getInstance().getUnitText() + FormatTools.decimalFormatDbLPrice(userEventFee));
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_user_event_free_en);
                ImaUserBean ImaUserBean = UserSessionManager.SingletonHolder.instance.getCurrentUser();
                if (ImaUserBean != null) {
                    String language = ImaUserBean.getLanguage();
                    // Users whose language matches the Indonesian or Brazilian constant get the
                    // _pt icon; everyone else, including when there is no current user, gets the
                    // _en icon.
                    if (CountryConstant.INDONESIA.getLanguage().equalsIgnoreCase(language) || CountryConstant.BRAZIL.getLanguage().equalsIgnoreCase(language)) {
                        drawable = getContext().getResources().getDrawable(R.mipmap.icon_user_event_free_pt);
                    }
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                commissionFreeText.setCompoundDrawables(drawable, null, null, null);
                EventTracker.getInstance().trackEvent("show_user_event_free", "order_confirm_dialog", "response");
            } else {
                totalValue = addToString(positionMargin, commissionValue);
                commissionText.setBackgroundResource(0);
                commissionFreeText.setVisibility(View.GONE);
            }
            if (isDemoAccount) {
                requireAppInstance();
            }
            lockUpText.setText(String.format("%s%s", TradeCurrencyHelper.getInstance().getUnitText(), FormatTools.decimalFormatDbLPrice(positionMargin)));
            commissionText.setText(String.format("%s%s", TradeCurrencyHelper.getInstance().getUnitText(), FormatTools.decimalFormatDbLPrice(commissionValue)));
            totalText.setText(String.format("%s%s", TradeCurrencyHelper.getInstance().getUnitText(), FormatTools.decimalFormatDbLPrice(totalValue)));
        } catch (Exception e) {
            lockUpText.setTag(false);
            clearCompoundDrawables(lockUpText, -1);
            lockUpText.setText("--");
            clearCompoundDrawables(commissionText, -1);
            commissionText.setText("--");
            clearCompoundDrawables(totalText, -1);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The sum keeps the larger scale: "0.1" + "0.01" = "0.11". Empty operands count as zero.
     */
    public final String addToString(String left, String right) {
        return toDecimal(left).add(toDecimal(right)).toString();
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        EventTracker.getInstance().trackEventWithRemark("id", "order_confirm_dialog", "click", "id:" + id);
        // moreIcon's selected state marks typed-lot mode. Leaving it restores the grid choice into
        // lotValue and the cost lines, replacing any typed lot. Entering it inflates the TP/SL
        // stub on first use and resets the panel.
        if (id == R.id.tv_more || id == R.id.iv_more) {
            clearErrorState();
            if (moreIcon.isSelected()) {
                EventTracker.getInstance().trackEventWithRemark("more", "order_confirm_dialog", "click", "close");
                showAmountList();
                if (selectedLot != null) {
                    updateLotText(selectedLot.unitValue);
                    updateCommissionDisplay(productBean, selectedLot.unitValue, selectedLot.isUserEvent);
                    lotValue = selectedLot.unitValue;
                }
            } else {
                // Inflated at most once. The listeners for the panel views and the option texts
                // are attached here, so later opens reuse them.
                if (tpSlPanel == null) {
                    tpSlPanel = tpSlViewStub.inflate();
                    lotDeleteButton = tpSlPanel.findViewById(R.id.view_delete);
                    lotAddButton = tpSlPanel.findViewById(R.id.view_add);
                    profitRightBg = tpSlPanel.findViewById(R.id.view_profile_right_bg);
                    lossRightBg = tpSlPanel.findViewById(R.id.view_loss_right_bg);
                    minLotText = tpSlPanel.findViewById(R.id.tv_min_lot);
                    maxLotText = tpSlPanel.findViewById(R.id.tv_max_lot);
                    amountValueText = tpSlPanel.findViewById(R.id.tv_amount_value);
                    profitValueText = tpSlPanel.findViewById(R.id.tv_profile_value);
                    lossValueText = tpSlPanel.findViewById(R.id.tv_loss_value);
                    TextView profitLabel = tpSlPanel.findViewById(R.id.tv_take_profile);
                    TextView lossLabel = tpSlPanel.findViewById(R.id.tv_stop_loss);
                    TextView volumeText = findViewById(R.id.tv_volume);
                    profitCloseDesText = tpSlPanel.findViewById(R.id.tv_profile_close_price_des);
                    profitClosePriceText = tpSlPanel.findViewById(R.id.tv_profile_close_price);
                    lossCloseDesText = tpSlPanel.findViewById(R.id.tv_loss_close_price_des);
                    lossClosePriceText = tpSlPanel.findViewById(R.id.tv_loss_close_price);
                    tpSlSelectedIcon = tpSlPanel.findViewById(R.id.iv_tp_ls_selected);
                    profitDeleteIcon = tpSlPanel.findViewById(R.id.icon_profile_delete);
                    profitAddIcon = tpSlPanel.findViewById(R.id.icon_profile_add);
                    lossDeleteIcon = tpSlPanel.findViewById(R.id.icon_loss_delete);
                    lossAddIcon = tpSlPanel.findViewById(R.id.icon_loss_add);
                    profitArrowIcon = tpSlPanel.findViewById(R.id.iv_profile_arrow);
                    lossArrowIcon = tpSlPanel.findViewById(R.id.iv_loss_arrow);
                    profitDeleteIcon = tpSlPanel.findViewById(R.id.icon_profile_delete);
                    profitCurrencyText = tpSlPanel.findViewById(R.id.tv_currency_profile);
                    lossCurrencyText = tpSlPanel.findViewById(R.id.tv_currency_loss);
                    tpSlContainer = tpSlPanel.findViewById(R.id.cons_tp_sl);
                    lotDeleteIcon = tpSlPanel.findViewById(R.id.iv_lot_delete);
                    lotAddIcon = tpSlPanel.findViewById(R.id.iv_lot_add);
                    amountClickView = findViewById(R.id.view_amount_click);
                    profitRightBg.setOnClickListener(this);
                    lossRightBg.setOnClickListener(this);
                    profitPercentText.setOnClickListener(this);
                    profitMoneyText.setOnClickListener(this);
                    lossPercentText.setOnClickListener(this);
                    lossMoneyText.setOnClickListener(this);
                    lotDeleteButton.setOnClickListener(this);
                    lotAddButton.setOnClickListener(this);
                    profitDeleteIcon.setOnClickListener(this);
                    profitAddIcon.setOnClickListener(this);
                    lossDeleteIcon.setOnClickListener(this);
                    lossAddIcon.setOnClickListener(this);
                    tpSlSelectedIcon.setOnClickListener(this);
                    initViewTouchAffect(tpSlSelectedIcon, profitRightBg, lossRightBg);
                    initViewTouchAffect(profitPercentText, profitMoneyText, lossPercentText, lossMoneyText, lotAddButton, profitDeleteIcon, profitAddIcon, lossDeleteIcon, lossAddIcon);
                    initRelationTouchEffect(lotDeleteButton, lotDeleteIcon);
                    initRelationTouchEffect(lotAddButton, lotAddIcon);
                }
                EventTracker.getInstance().trackEventWithRemark("more", "order_confirm_dialog", "click", "open");
                showTpSlPanel();
            }
            // Toggled after either branch, so the next tap takes the other one.
            moreIcon.setSelected(!moreIcon.isSelected());

        } else if (id == R.id.layout_button_content) {
            // Every confirm tap is logged before the double-click guard, so rejected taps are
            // still counted.
            trackEvent("confirm", "click", trackPrefix + "lot:" + lotValue + ",price:" + openPrice + ",time:" + quotationTime);
            if (BtnClickUtils.isFastDoubleClick(id)) {
                trackEvent("confirm", "click", id + "fastDoubleClick," + trackPrefix + "lot:" + lotValue + ",price:" + openPrice + ",time:" + quotationTime);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            clearErrorState();
            ImaUserBalanceBean balance = TradeDataCache.SingletonHolder.instance.balance;
            String freeMargin = isDemoAccount ? balance.getSimulationFreeMargin() : balance.getFreeMargin();
            // Checks the balance against the totalValue from the last updateCommissionDisplay. On
            // failure the warning is shown and no request is sent.
            if (checkBalance(totalValue, freeMargin)) {
                CFDOrderReqBean CFDOrderReqBean = new CFDOrderReqBean();
                CFDOrderReqBean.productId = productCode;
                CFDOrderReqBean.buySell = isBuy ? "1" : "-1";
                CFDOrderReqBean.quotationTime = "" + quotationTime;
                CFDOrderReqBean.lot = lotValue;
                CFDOrderReqBean.openPrice = openPrice;
                CFDOrderReqBean.positionMargin = positionMargin;
                CFDOrderReqBean.commission = commissionValue;
                // Take profit and stop loss are sent only in typed-lot mode.
                if (moreIcon.isSelected()) {
                    // The money value is preferred; the percent is read only when the money string
                    // is empty, which clearProfit ensures after a switch to percent mode. "0" is
                    // non-empty but not above zero, so nothing is sent for that side. The unit is
                    // "2" with the money value and "1" with the percent.
                    if (!TextUtils.isEmpty(takeProfitValue)) {
                        try {
                            BigDecimal decimal = new BigDecimal(takeProfitValue);
                            if (decimal.compareTo(BigDecimal.ZERO) > 0) {
                                CFDOrderReqBean.takeProfit = takeProfitValue;
                                CFDOrderReqBean.takeProfitUnit = "2";
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            CFDOrderReqBean.takeProfit = takeProfitValue;
                            CFDOrderReqBean.takeProfitUnit = "2";
                        }
                    } else if (!TextUtils.isEmpty(takeProfitPercent)) {
                        try {
                            BigDecimal decimal = new BigDecimal(takeProfitPercent);
                            if (decimal.compareTo(BigDecimal.ZERO) > 0) {
                                CFDOrderReqBean.takeProfit = takeProfitPercent;
                                CFDOrderReqBean.takeProfitUnit = "1";
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            CFDOrderReqBean.takeProfit = takeProfitPercent;
                            CFDOrderReqBean.takeProfitUnit = "1";
                        }
                    }
                    // Stop loss is sent only when negative; the choice between money and percent
                    // and the units follow the take-profit rules.
                    if (!TextUtils.isEmpty(stopLossValue)) {
                        try {
                            BigDecimal decimal = new BigDecimal(stopLossValue);
                            if (decimal.compareTo(BigDecimal.ZERO) < 0) {
                                CFDOrderReqBean.stopLoss = stopLossValue;
                                CFDOrderReqBean.stopLossUnit = "2";
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            CFDOrderReqBean.stopLoss = stopLossValue;
                            CFDOrderReqBean.stopLossUnit = "2";
                        }
                    } else if (!TextUtils.isEmpty(stopLossPercent)) {
                        try {
                            BigDecimal decimal = new BigDecimal(stopLossPercent);
                            if (decimal.compareTo(BigDecimal.ZERO) < 0) {
                                CFDOrderReqBean.stopLoss = stopLossPercent;
                                CFDOrderReqBean.stopLossUnit = "1";
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            CFDOrderReqBean.stopLoss = stopLossPercent;
                            CFDOrderReqBean.stopLossUnit = "1";
                        }
                    }
                }

                trackEvent("down_order", "request", "total:" + totalValue + ",freeMargin:" + freeMargin + ",lot:" + CFDOrderReqBean.lot + ",price:" + CFDOrderReqBean.openPrice + ",time:" + CFDOrderReqBean.quotationTime + ",marginModel:" + CFDOrderReqBean.marginModel);
                // A real-account order on the user-event lot carries orderEvents "1" and uses
                // userEventFee as its commission; on real accounts selectedLot must be set here.
                if (!isDemoAccount && selectedLot.isUserEvent) {
                    CFDOrderReqBean.orderEvents = "1";
                    CFDOrderReqBean.commission = userEventFee;
                    EventTracker.getInstance().trackEvent("create_user_event_order_success", "order_confirm_dialog", "request");
                }
                TradeApiClient apiClient = new TradeApiClient();
                // The loading view replaces the content while the request runs; the stub is
                // inflated only on first use.
                if (loadingView == null) {
                    loadingView = loadingViewStub.inflate();
                }
                loadingView.setVisibility(View.VISIBLE);
                contentRoot.setVisibility(View.GONE);
                // The callback receives this dialog and the request bean.
                apiClient.placeCfdOrder(CFDOrderReqBean, isDemoAccount, new OrderConfirmCallback(this, CFDOrderReqBean));
            }
        } else if (id == R.id.iv_amount_arrow) {
            clearErrorState();

            // Collapsing shows the first four lots, and subList(0, 4) throws unless allLots has at
            // least four entries. Expanding shows all of them.
            if (amountArrowIcon.isSelected()) {
                amountArrowIcon.setSelected(false);
                displayLots.clear();
                displayLots.addAll(allLots.subList(0, 4));
                lotAdapter.notifyDataSetChanged();
                EventTracker.getInstance().trackEventWithRemark("lot_arrow", "order_confirm_dialog", "click", "show 4:" + displayLots.size());
            } else {
                amountArrowIcon.setSelected(true);
                displayLots.clear();
                displayLots.addAll(allLots);
                lotAdapter.notifyDataSetChanged();

                EventTracker.getInstance().trackEventWithRemark("lot_arrow", "order_confirm_dialog", "click", "show all:" + displayLots.size());
            }

        } else if (id == R.id.view_profile_right_bg) {
            clearErrorState();

            // Only one option picker is open at a time, so opening the profit picker closes the
            // loss picker first. The shared layout is hidden only once both pickers are closed.
            if (lossBottomBg != null && lossBottomBg.getVisibility() == View.VISIBLE) {
                lossBottomBg.setVisibility(View.GONE);
                lossPercentText.setVisibility(View.GONE);
                lossMoneyText.setVisibility(View.GONE);
                lossArrowIcon.setSelected(false);
            }
            EventTracker.getInstance().trackEventWithRemark("show_profit_select", "order_confirm_dialog", "click", "profite_type_close:" + profitArrowIcon.isSelected());
            if (profitArrowIcon.isSelected()) {
                profitBottomBg.setVisibility(View.GONE);
                profitPercentText.setVisibility(View.GONE);
                profitMoneyText.setVisibility(View.GONE);
                if (lossBottomBg.getVisibility() == View.GONE) {
                    tpLsProfitLayout.setVisibility(View.GONE);
                }
            } else {
                tpLsProfitLayout.setVisibility(View.VISIBLE);
                profitBottomBg.setVisibility(View.VISIBLE);
                profitPercentText.setVisibility(View.VISIBLE);
                profitMoneyText.setVisibility(View.VISIBLE);
            }
            profitArrowIcon.setSelected(!profitArrowIcon.isSelected());

        } else if (id == R.id.view_loss_right_bg) {
            clearErrorState();
            // Mirrors the profit branch: the profit picker is closed first, and the shared layout
            // hides only when both pickers are closed.
            if (profitBottomBg != null && profitBottomBg.getVisibility() == View.VISIBLE) {
                profitBottomBg.setVisibility(View.GONE);
                profitPercentText.setVisibility(View.GONE);
                profitMoneyText.setVisibility(View.GONE);
                profitArrowIcon.setSelected(false);
            }

            if (lossArrowIcon.isSelected()) {
                lossBottomBg.setVisibility(View.GONE);
                lossPercentText.setVisibility(View.GONE);
                lossMoneyText.setVisibility(View.GONE);
                if (profitBottomBg.getVisibility() == View.GONE) {
                    tpLsProfitLayout.setVisibility(View.GONE);
                }
            } else {
                lossBottomBg.setVisibility(View.VISIBLE);
                lossPercentText.setVisibility(View.VISIBLE);
                lossMoneyText.setVisibility(View.VISIBLE);
                tpLsProfitLayout.setVisibility(View.VISIBLE);
            }
            lossArrowIcon.setSelected(!lossArrowIcon.isSelected());

        } else if (id == R.id.tv_profile_percentage) {
            clearErrorState();
            EventTracker.getInstance().trackEvent("percent_profile_item", "order_confirm_dialog", "click");
            // Switching to percent mode closes the picker by calling callOnClick on the row, which
            // runs the picker branch above. It then empties both take-profit values and shows % as
            // the unit.
            isProfitMoneyMode = false;
            profitPercentText.setBackground(getContext().getResources().getDrawable(R.drawable.shape_eaecf5_cornor_bg));
            profitMoneyText.setBackground(null);
            profitRightBg.callOnClick();
            clearProfit(true);
            profitCurrencyText.setText("%");
            clearCompoundDrawables(profitCurrencyText, -1);

        } else if (id == R.id.tv_profile_money) {
            clearErrorState();
            EventTracker.getInstance().trackEvent("money_profile_item", "order_confirm_dialog", "click");
            // Switching back to money mode closes the picker the same way, restores the currency
            // unit and empties both take-profit values.
            isProfitMoneyMode = true;
            profitPercentText.setBackground(null);
            profitMoneyText.setBackground(getContext().getResources().getDrawable(R.drawable.shape_eaecf5_cornor_bg));
            profitRightBg.callOnClick();
            requireAppInstance();

            profitCurrencyText.setText(TradeCurrencyHelper.getInstance().getUnitText());
            clearProfit(true);
        } else if (id == R.id.tv_loss_percentage) {

            clearErrorState();
            EventTracker.getInstance().trackEvent("percent_loss_item", "order_confirm_dialog", "click");
            // Same as the profit percent switch, applied to the stop-loss side.
            isLossMoneyMode = false;
            lossPercentText.setBackground(getContext().getResources().getDrawable(R.drawable.shape_eaecf5_cornor_bg));
            lossMoneyText.setBackground(null);
            lossRightBg.callOnClick();
            lossCurrencyText.setText("%");
            clearCompoundDrawables(lossCurrencyText, -1);
            clearProfit(false);

        } else if (id == R.id.tv_loss_money) {
            clearErrorState();
            EventTracker.getInstance().trackEvent("money_loss_item", "order_confirm_dialog", "click");
            // Same as the profit money switch, applied to the stop-loss side.
            isLossMoneyMode = true;
            lossPercentText.setBackground(null);
            lossMoneyText.setBackground(getContext().getResources().getDrawable(R.drawable.shape_eaecf5_cornor_bg));
            lossRightBg.callOnClick();
            requireAppInstance();
            lossCurrencyText.setText(TradeCurrencyHelper.getInstance().getUnitText());
            clearProfit(false);

        } else if (id == R.id.iv_tp_ls_selected) {
            clearErrorState();
            // Turning TP/SL off empties both sides, returns them to money mode and hides the
            // pickers, so the request gets no target and the estimates stop. Turning it on only
            // shows the section.
            if (tpSlSelectedIcon.isSelected()) {
                tpSlContainer.setVisibility(View.GONE);
                clearProfit(true);
                clearProfit(false);
                isProfitMoneyMode = true;
                profitPercentText.setBackground(null);
                profitMoneyText.setBackground(getContext().getResources().getDrawable(R.drawable.shape_eaecf5_cornor_bg));
                profitCurrencyText.setText(TradeCurrencyHelper.getInstance().getUnitText());
                isLossMoneyMode = true;
                lossPercentText.setBackground(null);
                lossMoneyText.setBackground(getContext().getResources().getDrawable(R.drawable.shape_eaecf5_cornor_bg));
                lossCurrencyText.setText(TradeCurrencyHelper.getInstance().getUnitText());
                profitBottomBg.setVisibility(View.GONE);
                profitPercentText.setVisibility(View.GONE);
                profitMoneyText.setVisibility(View.GONE);
                lossBottomBg.setVisibility(View.GONE);
                lossPercentText.setVisibility(View.GONE);
                lossMoneyText.setVisibility(View.GONE);
                tpLsProfitLayout.setVisibility(View.GONE);
                EventTracker.getInstance().trackEvent("close_tp_sl", "order_confirm_dialog", "click");
            } else {
                tpSlContainer.setVisibility(View.VISIBLE);
                EventTracker.getInstance().trackEvent("open_tp_sl", "order_confirm_dialog", "click");
            }
            tpSlSelectedIcon.setSelected(!tpSlSelectedIcon.isSelected());
        } else if (id == R.id.icon_profile_delete) {

            clearErrorState();
            // A stepper icon's selected flag acts as its enabled flag; a tap on an unselected icon
            // is ignored.
            if (!profitDeleteIcon.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            adjustTpSl(false, true);
            EventTracker.getInstance().trackEventWithRemark("profit_delete", "order_confirm_dialog", "click", profitValueText.getText().toString());

        } else if (id == R.id.icon_profile_add) {
            clearErrorState();
            if (!profitAddIcon.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            adjustTpSl(true, true);
            EventTracker.getInstance().trackEventWithRemark("profit_add", "order_confirm_dialog", "click", profitValueText.getText().toString());

        } else if (id == R.id.icon_loss_delete) {
            clearErrorState();
            if (!lossDeleteIcon.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            adjustTpSl(false, false);
            EventTracker.getInstance().trackEventWithRemark("stop_loss_delete", "order_confirm_dialog", "click", lossValueText.getText().toString());

        } else if (id == R.id.icon_loss_add) {
            clearErrorState();
            if (!lossAddIcon.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            adjustTpSl(true, false);
            EventTracker.getInstance().trackEventWithRemark("stop_loss_add", "order_confirm_dialog", "click", lossValueText.getText().toString());

        } else if (id == R.id.view_delete) {
            clearErrorState();
            if (!lotDeleteIcon.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Steps by 0.01 up to 0.1 and by 0.1 above it: deleting from 0.1 gives 0.09, and from
            // 0.35 gives 0.25. setLotAmount then clamps to the minimum.
            String stepAmount = compareValues(lotValue, "0.1") <= 0 ? "0.01" : "0.1";
            setLotAmount(subtractToString(lotValue, stepAmount), productBean.getTradeUnitMax(), productBean.getTradeUnitMin());
            EventTracker.getInstance().trackEventWithRemark("lot_delete", "order_confirm_dialog", "click", amountValueText.getText().toString());

        } else if (id == R.id.view_add) {
            clearErrorState();
            if (!lotAddIcon.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            // Adding uses 0.1 from 0.1 upward and 0.01 below: 0.09 becomes 0.10, and 0.1 becomes
            // 0.2. The result is clamped to the maximum.
            String stepAmount = compareValues(lotValue, "0.1") >= 0 ? "0.1" : "0.01";
            setLotAmount(addToString(lotValue, stepAmount), productBean.getTradeUnitMax(), productBean.getTradeUnitMin());
            EventTracker.getInstance().trackEventWithRemark("lot_add", "order_confirm_dialog", "click", amountValueText.getText().toString());

        } else if (id == R.id.tv_deposit && context != null) {
            EventTracker.getInstance().trackEvent("deposit", "order_confirm_dialog", "click");
            String country = UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
            if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
                Intent toDeposit = new Intent(context, ImaDepositIndonesiaActivity.class);
                context.startActivity(toDeposit);
            } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)) {
                Intent toDeposit = new Intent(context, ImaDepositNigeriaActivity.class);
                context.startActivity(toDeposit);
            }else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
                Intent toDeposit = new Intent(context, ImaDepositIndiaActivity.class);
                context.startActivity(toDeposit);
            }else {
                Intent toDeposit = new Intent(context, ImaDepositActivity.class);
                context.startActivity(toDeposit);
            }
        }
        // Reports the click to ThinkingData on every path that did not return early.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void setCustomView(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) mView.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new OrderConfirmSheetCallback(behavior));
        initView();
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_order_confirm_layout;
    }

    @Override
    public final void uploadDismissBuried() {
        EventTracker.getInstance().trackEvent("dialog_dismiss", "order_confirm_dialog", "loadComplete");
    }

    /**
     * Declares no methods; the orderResultListener field holds an instance of it.
     */
    public interface OrderResultListener {}

    /**
     * The lot adapter's listener; a tapped lot (app.adapter.LotClickListener) is applied to the
     * dialog it holds.
     */
    public static final class LotSelectListener implements AmountAdapter.AmountActionListener {
        /**
         * Dialog that this listener reports lot taps to.
         */
        public final OrderConfirmDialog dialog;

        public LotSelectListener(OrderConfirmDialog dialog) {
            this.dialog = dialog;
        }
    }

}
