/*
 * Shows a bottom sheet in which the user confirms a lot size, optionally with take-profit and
 * stop-loss settings, next to a chart, and then submits the order. initView binds the views and a
 * four-column lot grid whose adapter reads the shared lotItems list, and onClick routes each tap
 * by view id. Lot taps, the amount keyboard and the step rows all write the shared lotValue. The
 * optional panels (expanded settings, loading, success and failure) come from ViewStubs that are
 * inflated when first needed and reused after that. A confirm tap checks margin, swaps the order
 * panel for the loading panel and hands the request to OrderConfirmWithChartOrderCallback, which
 * fills the success or failure panel.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.adapter.AmountLotAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.app.req.trade.CFDOrderReqBean;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.GridSpacingItemDecoration;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ShadowDrawable;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.beanlib.trade.AmountLotBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.trade.deposit.ImaDepositActivity;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;
import com.gallazo.trade.deposit.ImaDepositMexicoActivity;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;
import com.gallazo.trade.view.ImaKeyBordView;

import dialoglisteners.TrackOnlyClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 订单确认dialog 带k线图
 */
public class OrderConfirmWithChartDialog extends BottomSheetSelfBaseDialog implements View.OnClickListener {

    /**
     * Passed as the count argument to FormatTools.decimalFormatByCount when the success panel
     * shows the open price.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Stays null until the first expand tap inflates expandedStub, so initView and the collapse
     * path check it for null before hiding it.
     */
    public View expandedPanel;
    public ConstraintLayout lotSelectPanel;
    public View profitPanel;
    public View lossPanel;
    public TextView profitPercentView;
    public TextView profitMoneyView;
    public TextView lossPercentView;
    public TextView lossMoneyView;
    public TextView lossUnitView;
    public TextView depositView;
    public TextView errorHintView;
    public TextView errorView;

    /**
     * These views, like the unit labels and the input views further down, are looked up only when
     * the expanded panel is first inflated. Code that touches them is reached only through
     * listeners registered at that same point.
     */
    public View lotDecreaseRow;
    public View lotIncreaseRow;
    public View profitToggleView;
    public View lossToggleView;
    public ImageView tpSlToggleView;
    public ImageView profitPercentCheck;
    public ImageView profitMoneyCheck;
    public ImageView lossPercentCheck;
    public ImageView lossMoneyCheck;
    public ImageView profitToggleIcon;
    public ImageView lossToggleIcon;
    public ImageView lotDecreaseButton;
    public ImageView lotIncreaseButton;
    public ImageView expandToggle;
    public ImageView lotArrowView;
    public TextView lotValueView;
    public TextView profitUnitView;
    public TextView cancelView;

    public ConstraintLayout tpSlPanel;
    public ConstraintLayout orderPanel;
    public LinearLayout lotContainer;
    public ImageView successIconView;
    public TextView successTitleView;
    public TextView successLotView;
    public TextView successPriceView;
    public TextView failureMessageView;
    public LinearLayout confirmLayout;
    public ImaKeyBordView keyboardView;
    public ViewStub expandedStub;
    public ViewStub successStub;
    public ViewStub failureStub;
    public ViewStub loadingStub;
    /**
     * Each of these is inflated from its stub the first time it is needed and is then only shown
     * or hidden. The null checks elsewhere tell whether that inflation has happened yet.
     */
    public View successView;
    public View failureView;
    public View loadingView;
    public TextView profitInputView;
    public TextView lossInputView;
    public TextView profitMinView;
    public TextView profitMaxView;
    public TextView lossMinView;
    public TextView lossMaxView;

    public CFDKChartFrameLayout chartView;
    public AmountLotAdapter lotAdapter;
    /**
     * The adapter holds this same list, so any change to it must be followed by a notify call
     * before the grid redraws.
     */
    public ArrayList<AmountLotBean> lotItems;
    public RecyclerView lotList;
    /**
     * Bean of the lot cell currently chosen. Its isError flag is set by a failed margin check and
     * cleared by resetErrorState, and its unitValue is the lot restored when the panel collapses.
     */
    public AmountLotBean selectedLot;

    /**
     * Lot text that is put on the order request. It is written by lot taps, the amount keyboard,
     * the step rows and the collapse branch, and it is read through parseDecimal, so it must be
     * null, empty or numeric.
     */
    public String lotValue;
    /**
     * Position of selectedLot in lotItems. Each notifyItemChanged on it is preceded by a check
     * against lotItems.size(), and the lot listener ignores a tap on this same position.
     */
    public int selectedLotIndex;
    /**
     * Loaded on the first margin error and dropped by resetErrorState, so the first error after a
     * reset loads a fresh animation.
     */
    public Animation errorAnimation;

    /**
     * The window, the context field and the content view are set up later, in setCustomView, not
     * here.
     */
    protected OrderConfirmWithChartDialog() {
        super(null, 0);
    }

    /**
     * While the amount keyboard is visible, a finger going down outside its on-screen rectangle
     * commits the typed amount through confirmAmount. The event is then passed to the base class
     * in every case, so the touch still reaches its target. The bounds test is strict, so a touch
     * exactly on an edge counts as outside: with the keyboard at left 0, top 1200 and size 1080 by
     * 600, a touch at y 1200 commits the amount.
     */
    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && keyboardView.getVisibility() == View.VISIBLE) {
            int[] position = new int[2];
            keyboardView.getLocationInWindow(position);
            int l = position[0];
            int t = position[1];
            int r = l + keyboardView.getWidth();
            int b = t + keyboardView.getHeight();
            if (!(ev.getX() > l && ev.getX() < r && ev.getY() > t && ev.getY() < b)) {
                keyboardView.confirmAmount();
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    @Override
    public final void setCustomView(Context context) {
        // Below the VANILLA_ICE_CREAM level the window is only made full size. From that level on
        // it is also drawn edge to edge, with transparent bars and layout past the system bar
        // limits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Window baseDialogWindow = getWindow();
            WindowManager.LayoutParams m = AdapterUtils.getWindowAttributes(baseDialogWindow, 0, 0, 0, 0);
            m.width = WindowManager.LayoutParams.MATCH_PARENT;
            m.height = WindowManager.LayoutParams.MATCH_PARENT;
            baseDialogWindow.setAttributes(m);
            this.context = context;
            // BottomSheetBehavior.from needs mView's parent, which exists only after
            // setContentView, so inflation and setContentView must come before it.
            mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
            super.setContentView(mView);

            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) mView.getParent());
            // The sheet opens fully expanded, and its callback keeps pushing it back to expanded.
            // initView runs last because its findViewById lookups need the content in place.
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBehavior.addBottomSheetCallback(new OrderConfirmWithChartSheetCallback(mBehavior));
            initView();
        } else {
            Window baseDialogWindow = getWindow();
            if (baseDialogWindow != null) {
                WindowManager.LayoutParams m = AdapterUtils.getWindowAttributes(baseDialogWindow, 0, 0, 0, 0);
                m.width = WindowManager.LayoutParams.MATCH_PARENT;
                m.height = WindowManager.LayoutParams.MATCH_PARENT;
                int color = Color.TRANSPARENT;
                baseDialogWindow.setNavigationBarColor(color);
                baseDialogWindow.setStatusBarColor(color);
                // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the transparent bar colours set above
                // would not take effect.
                baseDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                baseDialogWindow.setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                );
                baseDialogWindow.setAttributes(m);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Turning off decor fitting lets the content run under the system bars.
                    WindowCompat.setDecorFitsSystemWindows(baseDialogWindow, false);
                }
            }
            this.context = context;

            mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
            super.setContentView(mView);
            if (mView != null) {
                // The listener hands each insets object back untouched. This replaces the view's
                // own inset handling, so the content gets no system-bar padding from it.
                ViewCompat.setOnApplyWindowInsetsListener(mView, (v, insets) -> insets);
            }

            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) mView.getParent());
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBehavior.addBottomSheetCallback(new OrderConfirmWithChartSheetCallback(mBehavior));
            initView();
        }
    }

    @Override
    public final void initView() {
        // The loadStart and loadComplete events bracket all view binding, so a loadStart without a
        // matching loadComplete means this method did not finish.
        ImaBuriedController.getInstance().track("order_confirm_dialog",
                "order_confirm_dialog",
                "loadStart");
        setCancelable(true);
        ImageView symbolIcon = findViewById(R.id.iv_symbol_icon);
        expandToggle = findViewById(R.id.iv_toggle_more);
        lotArrowView = findViewById(R.id.iv_lot_arrow);
        TextView symbolTitleView = findViewById(R.id.tv_symbol_title);
        confirmLayout = findViewById(R.id.ll_confirm_btn);
        lotValueView = findViewById(R.id.tv_lot_value);
        TextView stopLossTitleView = findViewById(R.id.tv_stop_loss_title);
        TextView lossMaxHintView = findViewById(R.id.tv_loss_max_hint);
        TextView profitHintView = findViewById(R.id.tv_profit_max_hint);
        TextView orderInfoLabelView = findViewById(R.id.tv_order_info_label);
        TextView orderInfoValueView = findViewById(R.id.tv_order_info_value);
        cancelView = findViewById(R.id.tv_cancel_btn);
        lotList = findViewById(R.id.rv_lot_list);
        expandedStub = findViewById(R.id.stub_expanded_detail);
        successStub = findViewById(R.id.stub_success_panel);
        failureStub = findViewById(R.id.stub_failure_panel);
        loadingStub = findViewById(R.id.stub_loading_panel);
        orderPanel = findViewById(R.id.cl_order_body);
        keyboardView = findViewById(R.id.key_board);
        lotSelectPanel = findViewById(R.id.cl_lot_select);
        profitPanel = findViewById(R.id.vi_profit_panel);
        lossPanel = findViewById(R.id.vi_loss_panel);
        profitPercentView = findViewById(R.id.tv_profit_percent);
        profitMoneyView = findViewById(R.id.tv_profit_money);
        lossPercentView = findViewById(R.id.tv_stop_loss_percent);
        lossMoneyView = findViewById(R.id.tv_stop_loss_money);
        LinearLayout stopLossBlock = findViewById(R.id.ll_stop_loss_block);
        errorView = findViewById(R.id.iv_loss_unit_arrow);
        depositView = findViewById(R.id.tv_deposit_entry);
        errorHintView = findViewById(R.id.tv_insufficient_hint);
        TextView termsView = findViewById(R.id.tv_terms_notice);
        lotContainer = findViewById(R.id.ll_lot_container);
        chartView = findViewById(R.id.chart_view);
        // Every callback in this listener is empty, so the chart runs without driving the dialog.
        // It is cleared in cancel.
        chartView.setChartListener(new OrderConfirmWithChartNoOpChartListener());

        chartView.prepareChart();
        // The 100 ms delay gives lotContainer time to be laid out, so the runnable reads a
        // measured width instead of 0.
        lotContainer.postDelayed(new OrderConfirmWithChartLotWidthRunnable(this), 100);
        // orderPanel has no branch of its own in onClick, so a tap on it only records the tracking
        // events.
        orderPanel.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        expandToggle.setOnClickListener(this);
        depositView.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);

        initViewTouchAffect(confirmLayout, lotArrowView, cancelView, expandToggle);

        // The adapter is given the dialog's own lotItems list, not a copy, together with the lot
        // tap listener that moves the selection.
        lotAdapter = new AmountLotAdapter();
        lotItems = new ArrayList<>();
        lotAdapter.items = lotItems;
        lotAdapter.context = getContext();
        lotAdapter.itemClickListener = new OrderConfirmWithChartLotClickListener(this);

        // Lots are laid out four per row, with 5 dp spacing supplied by the item decoration.
        int lotSpanCount = 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), lotSpanCount);
        lotList.setLayoutManager(gridLayoutManager);
        int topBottom = ImaScreenUtils.dip2px(context, 5);
        lotList.addItemDecoration(new GridSpacingItemDecoration(topBottom));
        lotList.setAdapter(lotAdapter);

        // These lines put the sheet into its collapsed layout, which is the same state the
        // collapse branch of onClick restores.
        lotList.setVisibility(View.VISIBLE);
        if (expandedPanel != null) {
            expandedPanel.setVisibility(View.GONE);
        }
        lotSelectPanel.setVisibility(View.GONE);

        applyShadow(profitPanel);
        applyShadow(lossPanel);
        ImaBuriedController.getInstance().track("order_confirm_dialog",
                "order_confirm_dialog",
                "loadComplete");
    }

    /**
     * A null target returns without change. Otherwise ShadowDrawable draws a white background and
     * a shadow on it, using fixed colours and dp sizes.
     */
    public final void applyShadow(View target) {
        if (target == null) {
            return;
        }
        ShadowDrawable.applyShadow(
                target,
                Color.parseColor("#FFFFFF"),
                ImaScreenUtils.dip2px(context, 4),
                Color.parseColor("#1F030E3B"),
                ImaScreenUtils.dip2px(context, 4),
                ImaScreenUtils.dip2px(context, 0),
                ImaScreenUtils.dip2px(context, 0)
        );
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_order_confirm;
    }

    @Override
    public final void uploadDismissBuried() {
        ImaBuriedController.getInstance().track("dialog_dismiss",
                "order_confirm_dialog",
                "loadComplete");
    }

    /**
     * The base cancel runs first, then the error state is cleared and the chart is cleared.
     * resetErrorState reads selectedLot, so selectedLot must be non-null by this
     * point.
     */
    @Override
    public final void cancel() {
        super.cancel();
        resetErrorState();
        if (chartView != null) {
            chartView.clearChart();
        }
    }

    /**
     * Compares the two margins as BigDecimal after parseDecimal has turned null or empty text into
     * 0, and fails only when the required value is strictly greater: required 120 against free 100
     * fails, while 100 against 100 passes. On failure it flags selectedLot, redraws that cell,
     * hides the deposit entry, shows the hint and the error text, shakes the error view and
     * returns false. On success it changes nothing. Both callers pass null as the required value,
     * which counts as 0, so for them only a negative free margin fails.
     */
    public final boolean validateMargin(String requiredMargin, String freeMargin) {
        BigDecimal requiredValue = parseDecimal(requiredMargin);
        BigDecimal freeValue = parseDecimal(freeMargin);
        if (requiredValue.compareTo(freeValue) > 0) {
            selectedLot.isError = true;
            if (selectedLotIndex >= 0 && selectedLotIndex < lotItems.size()) {
                lotAdapter.notifyItemChanged(selectedLotIndex);
            }
            String coinLabel = CountryConfigUtils.getInstance().getCoinLabel();
            String formattedFree = FormatTools.decimalFormatInsetBalance(freeMargin, coinLabel);
            String prefix = String.format(IMTradeApp.instance.getString(R.string.trade_detail_need),
                    IMTradeApp.instance.getString(R.string.f_start_margin));
            depositView.setVisibility(View.GONE);
            errorHintView.setVisibility(View.VISIBLE);
            errorHintView.setText(String.format(IMTradeApp.instance.getString(R.string.trade_margin_n_f),
                    IMTradeApp.instance.getString(R.string.f_start_margin)));
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
                ForegroundColorSpan spanForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_FF4C53));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(prefix);
                builder.append(" ");
                builder.append(formattedFree);
                // The red span starts one character past the prefix, which skips the space, and
                // ends after the formatted free margin. For example, a 10-character prefix and a
                // 6-character value give the range 11 to 17.
                builder.setSpan(
                        spanForegroundColorSpan,
                        prefix.length() + 1,
                        prefix.length() + formattedFree.length() + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                );
                errorView.setText(builder);
                // The exact message shown is sent as the tracking value.
                ImaBuriedController.getInstance().trackValue("show_fail_msg",
                        "order_confirm_dialog",
                        "click",
                        builder.toString());
            }

            if (errorAnimation == null) {
                errorAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake_and_fade);
            }
            errorView.startAnimation(errorAnimation);
            return false;
        }
        return true;
    }

    /**
     * Undoes what validateMargin shows. The views become INVISIBLE rather than GONE, so they keep
     * their space in the layout; because the check only skips GONE views, this block runs again on
     * every later call. The selectedLot flag and its cell are reset only when the flag is set, so
     * a plain tap does not redraw that cell.
     */
    public final void resetErrorState() {
        if (errorView != null) {
            if (errorView.getVisibility() != View.GONE) {
                depositView.setVisibility(View.GONE);
                errorView.setVisibility(View.INVISIBLE);
                errorHintView.setVisibility(View.INVISIBLE);
                errorView.setAnimation(null);
                errorAnimation = null;
            }
        }
        if (selectedLot.isError) {
            selectedLot.isError = false;
            if (selectedLotIndex >= 0 && selectedLotIndex < lotItems.size()) {
                lotAdapter.notifyItemChanged(selectedLotIndex);
            }
        }
    }

    /**
     * Each tap is first tracked with its view id and then handled by the branch for that id. Ids
     * that have no branch fall through with tracking only. ThinkingData is told of the click at
     * the end, and each early return makes that call itself, so each tap is reported once. Most
     * branches begin with resetErrorState, so a margin error disappears as soon as the user
     * changes anything.
     */
    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        ImaBuriedController.getInstance().trackValue("id",
                "order_confirm_dialog",
                "click",
                "id:" + viewId);
        // Cancel and the expand arrow share this branch. expandToggle's selected state serves as
        // the expanded flag and is flipped at the end. Collapsing shows the lot grid again and
        // restores lotValue from selectedLot, which drops any change made with the step rows or
        // the keyboard.
        if (viewId == R.id.tv_cancel_btn || viewId == R.id.iv_toggle_more) {
            resetErrorState();
            if (expandToggle.isSelected()) {
                ImaBuriedController.getInstance().trackValue("more",
                        "order_confirm_dialog",
                        "click",
                        "close");
                lotList.setVisibility(View.VISIBLE);
                if (expandedPanel != null) {
                    expandedPanel.setVisibility(View.GONE);
                }
                lotSelectPanel.setVisibility(View.GONE);
                updateLotText(selectedLot.unitValue);
                lotValue = selectedLot.unitValue;
            } else {
                // Inflation and listener wiring happen only while expandedPanel is still null.
                if (expandedPanel == null) {
                    expandedPanel = expandedStub.inflate();
                    lotDecreaseRow = expandedPanel.findViewById(R.id.vi_lot_minus_row);
                    lotIncreaseRow = expandedPanel.findViewById(R.id.vi_lot_plus_row);
                    profitToggleView = expandedPanel.findViewById(R.id.vi_stop_profit_toggle);
                    lossToggleView = expandedPanel.findViewById(R.id.vi_stop_loss_toggle);
                    TextView tvStopProfitHint = expandedPanel.findViewById(R.id.tv_stop_profit_hint);
                    TextView tvStopProfitTitle = expandedPanel.findViewById(R.id.tv_stop_profit_title);
                    TextView tvStopLossHint = expandedPanel.findViewById(R.id.tv_stop_loss_hint);
                    profitInputView = expandedPanel.findViewById(R.id.tv_profit_percent_value);
                    lossInputView = expandedPanel.findViewById(R.id.tv_stop_loss_percent_value);
                    TextView tvStopProfitMax = expandedPanel.findViewById(R.id.tv_stop_profit_max);
                    TextView tvStopLossMax = expandedPanel.findViewById(R.id.tv_stop_loss_max);
                    TextView tvEffectiveHint = findViewById(R.id.tv_effective_hint);
                    profitMinView = expandedPanel.findViewById(R.id.tv_profit_min);
                    profitMaxView = expandedPanel.findViewById(R.id.tv_profit_max);
                    lossMinView = expandedPanel.findViewById(R.id.tv_loss_min);
                    lossMaxView = expandedPanel.findViewById(R.id.tv_loss_max);
                    tpSlToggleView = expandedPanel.findViewById(R.id.iv_tp_sl_toggle);
                    profitPercentCheck = expandedPanel.findViewById(R.id.iv_profit_percent_check);
                    profitMoneyCheck = expandedPanel.findViewById(R.id.iv_profit_money_check);
                    lossPercentCheck = expandedPanel.findViewById(R.id.iv_loss_percent_check);
                    lossMoneyCheck = expandedPanel.findViewById(R.id.iv_loss_money_check);
                    profitToggleIcon = expandedPanel.findViewById(R.id.iv_stop_profit_toggle);
                    lossToggleIcon = expandedPanel.findViewById(R.id.iv_stop_loss_toggle);
                    profitPercentCheck = expandedPanel.findViewById(R.id.iv_profit_percent_check);
                    profitUnitView = expandedPanel.findViewById(R.id.tv_profit_unit);
                    lossUnitView = expandedPanel.findViewById(R.id.tv_loss_unit);
                    tpSlPanel = expandedPanel.findViewById(R.id.cl_tp_sl_panel);
                    lotDecreaseButton = expandedPanel.findViewById(R.id.iv_minus);
                    lotIncreaseButton = expandedPanel.findViewById(R.id.iv_plus);
                    findViewById(R.id.tv_lot_min_hint);

                    profitToggleView.setOnClickListener(this);
                    lossToggleView.setOnClickListener(this);
                    // These four tabs were found in initView but get their listener only here, so
                    // they do nothing until the first expand.
                    profitPercentView.setOnClickListener(this);
                    profitMoneyView.setOnClickListener(this);
                    lossPercentView.setOnClickListener(this);
                    lossMoneyView.setOnClickListener(this);
                    lotDecreaseRow.setOnClickListener(this);
                    lotIncreaseRow.setOnClickListener(this);
                    profitPercentCheck.setOnClickListener(this);
                    profitMoneyCheck.setOnClickListener(this);
                    lossPercentCheck.setOnClickListener(this);
                    lossMoneyCheck.setOnClickListener(this);
                    tpSlToggleView.setOnClickListener(this);

                    initViewTouchAffect(tpSlToggleView, profitToggleView, lossToggleView);
                    initViewTouchAffect(profitPercentView,
                            profitMoneyView,
                            lossPercentView,
                            lossMoneyView,
                            lotIncreaseRow,
                            profitPercentCheck,
                            profitMoneyCheck,
                            lossPercentCheck,
                            lossMoneyCheck);
                    initRelationTouchEffect(lotDecreaseRow, lotDecreaseButton);
                    initRelationTouchEffect(lotIncreaseRow, lotIncreaseButton);
                }
                ImaBuriedController.getInstance().trackValue("more",
                        "order_confirm_dialog",
                        "click",
                        "open");
            }
            expandToggle.setSelected(!expandToggle.isSelected());
        } else if (viewId == R.id.ll_confirm_btn) {
            // The confirm tap is tracked before the fast-click check, so a rejected repeat tap is
            // tracked twice, the second time with the fastDoubleClick tag.
            trackOrderEvent("confirm", "click", "null" + "lot:" + lotValue +
                    ",price:" + null +
                    ",time:" + 0);
            if (BtnClickUtils.isFastDoubleClick(viewId)) {
                trackOrderEvent("confirm", "click", viewId + "fastDoubleClick," + "null" + "lot:" + lotValue +
                        ",price:" + null +
                        ",time:" + 0);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Old error state is cleared first, so a check that passes leaves no stale error on
            // screen.
            resetErrorState();
            // The click time travels to the callback, which uses it to record the round trip on
            // success.
            long elapsedStartTime = System.currentTimeMillis();
            String freeMargin = TradeDataCache.getInstance().balance.getFreeMargin();
            // A failed margin check shows its error and sends nothing.
            if (validateMargin(null, freeMargin)) {
                CFDOrderReqBean request = new CFDOrderReqBean();
                request.productId = null;
                request.buySell = "-1";
                request.quotationTime = "0";
                request.lot = lotValue;
                request.openPrice = null;
                request.positionMargin = null;
                request.commission = null;
                // Protective levels are added to the request only while the expanded panel is
                // open.
                if (expandToggle.isSelected()) {
                    String profitValue = "";
                    if (!TextUtils.isEmpty(profitValue)) {
                        try {
                            // A take-profit value is attached only when it is above zero. A value
                            // that BigDecimal cannot parse is attached anyway, and its exception
                            // is sent to Crashlytics.
                            if (new BigDecimal(profitValue).compareTo(BigDecimal.ZERO) > 0) {
                                request.takeProfit = profitValue;
                                request.takeProfitUnit = "2";
                            }
                        } catch (Exception e) {
                            request.takeProfit = profitValue;
                            request.takeProfitUnit = "2";
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else if (!TextUtils.isEmpty(profitValue)) {
                        try {
                            if (new BigDecimal(profitValue).compareTo(BigDecimal.ZERO) > 0) {
                                request.takeProfit = profitValue;
                                request.takeProfitUnit = "1";
                            }
                        } catch (Exception e) {
                            request.takeProfit = profitValue;
                            request.takeProfitUnit = "1";
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    Log.d("order_pl", "dProfileAmount:----" + "dProfilePer");
                    String lossValue = "";
                    if (!TextUtils.isEmpty(lossValue)) {
                        try {
                            // A stop-loss value is attached only when it is below zero, with the
                            // same fallback for unparseable text as take profit.
                            if (new BigDecimal(lossValue).compareTo(BigDecimal.ZERO) < 0) {
                                request.stopLoss = lossValue;
                                request.stopLossUnit = "2";
                            }
                        } catch (Exception e) {
                            request.stopLoss = lossValue;
                            request.stopLossUnit = "2";
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else if (!TextUtils.isEmpty(lossValue)) {
                        try {
                            if (new BigDecimal(lossValue).compareTo(BigDecimal.ZERO) < 0) {
                                request.stopLoss = lossValue;
                                request.stopLossUnit = "1";
                            }
                        } catch (Exception e) {
                            request.stopLoss = lossValue;
                            request.stopLossUnit = "1";
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    Log.d("order_pl", "dLossAmount:----" + "dLossPer");
                }
                trackOrderEvent("down_order", "request", "total:" + null +
                        ",freeMargin:" + freeMargin +
                        ",lot:" + request.lot +
                        ",price:" + request.openPrice +
                        ",time:" + request.quotationTime +
                        ",marginModel:" + request.marginModel);

                // For a user-event lot, the request is marked with orderEvents "1" and its
                // commission is cleared. The callback checks that same value to post its own
                // success event.
                if (selectedLot.isUserEvent) {
                    request.orderEvents = "1";
                    request.commission = null;
                    ImaBuriedController.getInstance().track("create_user_event_order_success",
                            "order_confirm_dialog",
                            "request");
                }
                GallaZoP gallaZoP = new GallaZoP<>();
                // The loading panel replaces the order panel until the callback restores the order
                // panel on error or shows the success or failure panel.
                if (loadingView == null) {
                    loadingView = loadingStub.inflate();
                }
                loadingView.setVisibility(View.VISIBLE);
                orderPanel.setVisibility(View.GONE);
                Log.e("tttttt", "cfdOrderReqBean:" + request.toString());
                gallaZoP.cfdDownOrder(request, false, new OrderConfirmWithChartOrderCallback(this, request, elapsedStartTime));
            }
        } else if (viewId == R.id.iv_lot_arrow) {
            resetErrorState();
            // The arrow's selected state marks whether the full lot list is shown.
            if (lotArrowView.isSelected()) {
                lotArrowView.setSelected(false);
                lotItems.clear();
                throw null;
            }
            lotArrowView.setSelected(true);
            lotItems.clear();
            lotItems.addAll(null);
            lotAdapter.notifyDataSetChanged();
            ImaBuriedController controller = ImaBuriedController.getInstance();
            StringBuilder builder = new StringBuilder("show all:");
            controller.trackValue("lot_arrow",
                    "order_confirm_dialog",
                    "click",
                    builder.append(lotItems.size()).toString());
        } else if (viewId == R.id.vi_stop_profit_toggle) {
            resetErrorState();
            if (lossPanel != null) {
                if (lossPanel.getVisibility() == View.VISIBLE) {
                    lossPanel.setVisibility(View.GONE);
                    lossPercentView.setVisibility(View.GONE);
                    lossMoneyView.setVisibility(View.GONE);
                    lossToggleIcon.setSelected(false);
                }
            }
            ImaBuriedController.getInstance().trackValue("show_profit_select",
                    "order_confirm_dialog",
                    "click",
                    "profite_type_close:" + profitToggleIcon.isSelected());
            if (profitToggleIcon.isSelected()) {
                profitPanel.setVisibility(View.GONE);
                profitPercentView.setVisibility(View.GONE);
                profitMoneyView.setVisibility(View.GONE);
                if (lossPanel.getVisibility() == View.GONE) {
                    lotSelectPanel.setVisibility(View.GONE);
                }
            } else {
                lotSelectPanel.setVisibility(View.VISIBLE);
                profitPanel.setVisibility(View.VISIBLE);
                profitPercentView.setVisibility(View.VISIBLE);
                profitMoneyView.setVisibility(View.VISIBLE);
            }
            profitToggleIcon.setSelected(!profitToggleIcon.isSelected());
        } else if (viewId == R.id.vi_stop_loss_toggle) {
            resetErrorState();
            if (profitPanel != null) {
                if (profitPanel.getVisibility() == View.VISIBLE) {
                    profitPanel.setVisibility(View.GONE);
                    profitPercentView.setVisibility(View.GONE);
                    profitMoneyView.setVisibility(View.GONE);
                    profitToggleIcon.setSelected(false);
                }
            }
            if (lossToggleIcon.isSelected()) {
                lossPanel.setVisibility(View.GONE);
                lossPercentView.setVisibility(View.GONE);
                lossMoneyView.setVisibility(View.GONE);
                if (profitPanel.getVisibility() == View.GONE) {
                    lotSelectPanel.setVisibility(View.GONE);
                }
            } else {
                lossPanel.setVisibility(View.VISIBLE);
                lossPercentView.setVisibility(View.VISIBLE);
                lossMoneyView.setVisibility(View.VISIBLE);
                lotSelectPanel.setVisibility(View.VISIBLE);
            }
            lossToggleIcon.setSelected(!lossToggleIcon.isSelected());
        } else if (viewId == R.id.tv_profit_percent) {
            resetErrorState();
            ImaBuriedController.getInstance().track("percent_profile_item",
                    "order_confirm_dialog",
                    "click");
            profitPercentView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f0f0f0_full_4));
            profitMoneyView.setBackground(null);
            // callOnClick runs onClick again with the take-profit toggle's id, so that branch's
            // panel switching and tracking happen before the mode reset. selectSlTpMode then
            // clears the toggle icon's selected state, so the next toggle tap takes the opening
            // path.
            profitToggleView.callOnClick();
            selectSlTpMode(true);
            profitUnitView.setText("%");
            clearCompoundDrawables(profitUnitView, -1);
        } else if (viewId == R.id.tv_profit_money) {
            resetErrorState();
            ImaBuriedController.getInstance().track("money_profile_item",
                    "order_confirm_dialog",
                    "click");
            profitPercentView.setBackground(null);
            profitMoneyView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f0f0f0_full_4));
            profitToggleView.callOnClick();
            requireAppInstance();
            // Works as the percent tab does, except that the unit label shows the trade_unit
            // string.
            profitUnitView.setText(getContext().getResources().getString(R.string.trade_unit));
            selectSlTpMode(true);
        } else if (viewId == R.id.tv_stop_loss_percent) {
            resetErrorState();
            ImaBuriedController.getInstance().track("percent_loss_item",
                    "order_confirm_dialog",
                    "click");
            lossPercentView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f0f0f0_full_4));
            lossMoneyView.setBackground(null);
            lossToggleView.callOnClick();
            lossUnitView.setText("%");
            clearCompoundDrawables(lossUnitView, -1);
            selectSlTpMode(false);
        } else if (viewId == R.id.tv_stop_loss_money) {
            resetErrorState();
            ImaBuriedController.getInstance().track("money_loss_item",
                    "order_confirm_dialog",
                    "click");
            lossPercentView.setBackground(null);
            lossMoneyView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f0f0f0_full_4));
            lossToggleView.callOnClick();
            requireAppInstance();
            lossUnitView.setText(getContext().getResources().getString(R.string.trade_unit));
            selectSlTpMode(false);
        } else if (viewId == R.id.iv_tp_sl_toggle) {
            resetErrorState();
            if (tpSlToggleView.isSelected()) {
                tpSlPanel.setVisibility(View.GONE);
                selectSlTpMode(true);
                selectSlTpMode(false);
                profitPercentView.setBackground(null);
                profitMoneyView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f0f0f0_full_4));
                profitUnitView.setText(getContext().getResources().getString(R.string.trade_unit));
                lossPercentView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f0f0f0_full_4));
                lossMoneyView.setBackground(null);
                lossUnitView.setText(getContext().getResources().getString(R.string.trade_unit));

                profitPanel.setVisibility(View.GONE);
                profitPercentView.setVisibility(View.GONE);
                profitMoneyView.setVisibility(View.GONE);

                lossPanel.setVisibility(View.GONE);
                lossPercentView.setVisibility(View.GONE);
                lossMoneyView.setVisibility(View.GONE);

                lotSelectPanel.setVisibility(View.GONE);
                ImaBuriedController.getInstance().track("close_tp_sl",
                        "order_confirm_dialog",
                        "click");
            } else {
                tpSlPanel.setVisibility(View.VISIBLE);
                ImaBuriedController.getInstance().track("open_tp_sl",
                        "order_confirm_dialog",
                        "click");
            }
            tpSlToggleView.setSelected(!tpSlToggleView.isSelected());
        } else if (viewId == R.id.iv_profit_percent_check) {
            resetErrorState();
            if (profitPercentCheck.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
        } else if (viewId == R.id.iv_profit_money_check) {
            resetErrorState();
            if (profitMoneyCheck.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
        } else if (viewId == R.id.iv_loss_percent_check) {
            resetErrorState();
            if (lossPercentCheck.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
        } else if (viewId == R.id.iv_loss_money_check) {
            resetErrorState();
            if (lossMoneyCheck.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
        } else if (viewId == R.id.vi_lot_minus_row) {
            resetErrorState();
            if (lotDecreaseButton.isSelected()) {
                String stepValue = parseDecimal(lotValue).compareTo(parseDecimal("0.1")) > 0 ? "0.1" : "0.01";
                lotValue = parseDecimal(lotValue).subtract(parseDecimal(stepValue)).toString();
                updateLotText(lotValue);
            }
        } else if (viewId == R.id.vi_lot_plus_row) {
            resetErrorState();
            if (lotIncreaseButton.isSelected()) {
                String stepValue = parseDecimal(lotValue).compareTo(parseDecimal("0.1")) >= 0 ? "0.1" : "0.01";
                lotValue = parseDecimal(lotValue).add(parseDecimal(stepValue)).toString();
                updateLotText(lotValue);
            }
        } else if (viewId == R.id.tv_deposit_entry) {
            if (context != null) {
                ImaBuriedController.getInstance().track("deposit",
                        "order_confirm_dialog",
                        "click");
                String country = ImaUserTool.getInstance().getUserInfo().getCountry();
                Intent intent;
                if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
                    intent = new Intent(context, ImaDepositIndonesiaActivity.class);
                    context.startActivity(intent);
                } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)) {
                    intent = new Intent(context, ImaDepositNigeriaActivity.class);
                    context.startActivity(intent);
                } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
                    intent = new Intent(context, ImaDepositIndiaActivity.class);
                    context.startActivity(intent);
                } else if (CountryConstant.MEXICO.getCountry().equalsIgnoreCase(country)) {
                    intent = new Intent(context, ImaDepositMexicoActivity.class);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, ImaDepositActivity.class);
                    context.startActivity(intent);
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Resets one side to its default. true resets the take-profit side with the money check
     * selected; false resets the stop-loss side with the percent check selected. In both cases the
     * input shows the grey hint text, its tag becomes false, its compound drawables are cleared
     * and the side's toggle icon is deselected. The min and max labels are hidden with INVISIBLE,
     * so they keep their space.
     */
    public final void selectSlTpMode(boolean isProfitMoney) {
        if (isProfitMoney) {
            profitPercentCheck.setSelected(false);
            profitMoneyCheck.setSelected(true);
            profitInputView.setText(getContext().getResources().getString(R.string.trade_input_hint));
            profitInputView.setTag(false);
            clearCompoundDrawables(profitInputView, -1);
            profitInputView.setTextColor(getContext().getResources().getColor(R.color.color_97979A));
            profitToggleIcon.setSelected(false);
            profitMinView.setVisibility(View.INVISIBLE);
            profitMaxView.setVisibility(View.INVISIBLE);
        } else {
            lossPercentCheck.setSelected(true);
            lossMoneyCheck.setSelected(false);
            lossInputView.setText(getContext().getResources().getString(R.string.trade_input_hint));
            lossInputView.setTag(false);
            clearCompoundDrawables(lossInputView, -1);
            lossInputView.setTextColor(getContext().getResources().getColor(R.color.color_97979A));
            lossToggleIcon.setSelected(false);
            lossMinView.setVisibility(View.INVISIBLE);
            lossMaxView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The parameter shadows the field and nothing is stored here, so callers assign lotValue
     * themselves, before or after calling this.
     */
    public final void updateLotText(String lotValue) {
        lotValueView.setText(String.format(getContext().getString(R.string.trade_deal_count), FormatTools.decimalFormatLot(lotValue)));
    }

    /**
     * Hides the loading panel, inflates the failure panel once and wires its close button to
     * cancel the dialog. It hides the order panel and sets the message on every call, so a later
     * failure replaces the earlier text. The failure panel's own listener only tracks clicks, but
     * having a listener makes the panel consume taps, so they do not reach the views behind it.
     */
    public static void showFailure(OrderConfirmWithChartDialog dialog, String message) {
        if (dialog.loadingView != null) {
            dialog.loadingView.setVisibility(View.GONE);
        }
        if (dialog.failureView == null) {
            dialog.failureView = dialog.failureStub.inflate();
            dialog.failureMessageView = dialog.failureView.findViewById(R.id.tv_order_error_message);
            View closeButton = dialog.failureView.findViewById(R.id.tv_order_close_button);
            dialog.initViewTouchAffect(closeButton);
            closeButton.setOnClickListener(new OrderConfirmWithChartFailureCloseListener(dialog));
            dialog.failureView.setOnClickListener(new TrackOnlyClickListener());
        }
        dialog.orderPanel.setVisibility(View.GONE);
        dialog.failureMessageView.setText(message);
    }

    /**
     * Null or empty text becomes 0. Any other text goes to the BigDecimal constructor, which
     * throws NumberFormatException on text such as "1,000" or "abc".
     */
    public static BigDecimal parseDecimal(String value) {
        String safeValue = TextUtils.isEmpty(value) ? "0" : value;
        return new BigDecimal(safeValue);
    }

    /**
     * The event name gets a _demo suffix when isStandardUser is true and _real otherwise, so
     * "confirm" is logged as "confirm_demo" or "confirm_real".
     */
    public static void trackOrderEvent(String eventName, String action, String state) {
        if (IMTradeApp.instance.isStandardUser()) {
            ImaBuriedController.getInstance().trackValue(eventName + "_demo",
                    "order_confirm_dialog",
                    action,
                    state);
        } else {
            ImaBuriedController.getInstance().trackValue(eventName + "_real",
                    "order_confirm_dialog",
                    action,
                    state);
        }
    }

    public interface OnOrderConfirmDialogListener {
    }
}
