/*
 * Shows a bottom sheet for confirming a position close, with a chart, a shadowed detail panel
 * holding two options, a toggle label and a confirm button. On Android 15 and newer, setCustomView
 * handles the window itself and pads the root for the system bars plus a fixed offset before
 * calling initView. The toggle label, panel and options share state through the dialog's fields.
 * Tapping the label opens or closes the panel, opening it highlights one option according to
 * IMTradeApp.instance.ready, and picking either option writes that option's label text and closes
 * the panel. Confirm taps are reported to the app's event log, and cancel clears the chart.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ShadowDrawable;
import com.gallazo.app.view.ChartView;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Bottom sheet asking to confirm closing a position, with a chart.
 */
public class DialogConfirmClosePositionWithChart extends BottomSheetSelfBaseDialog implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public TextView toggleView;
    public LinearLayout detailPanel;
    /**
     * The right option goes with the close_toggle_all label, and the left option with
     * close_toggle_one.
     */
    public RelativeLayout rightOptionLayout;
    public RelativeLayout leftOptionLayout;
    public TextView confirmView;
    public ImageView leftCheckIcon;
    public ImageView rightCheckIcon;
    /**
     * Assigned only in initView, so it stays null until then; cancel checks for that before
     * touching it.
     */
    public ChartView chartView;

    protected DialogConfirmClosePositionWithChart() {
        super(null, 0);
    }

    @Override
    public final void cancel() {
        // The base cancel runs first, and only then is the chart put into its empty state.
        super.cancel();
        if (chartView != null) {
            chartView.showEmptyState();
        }
    }

    @Override
    public final void setCustomView(Context mContext) {
        // Edge-to-edge layout on Android 15 and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Stored first because initView, called at the end of this branch, passes this.context
            // to dip2px and getString.
            this.context = mContext;
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = AdapterUtils.getPaddedAttributes(window, 0, 0, 0, 0);
                // -1 is MATCH_PARENT, so the window fills the screen.
                params.width = -1;
                params.height = -1;
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.setAttributes(params);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Once the decor no longer fits system windows, the inset listener below is
                    // what keeps the content clear of the bars.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
            }
            // Inflated with no parent, so the window size comes from the params above rather than
            // from the layout root.
            this.mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
            super.setContentView(this.mView);
            if (this.mView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(this.mView, (view, insets) -> {
                    // Top padding is the status bar inset plus 122 px, bottom padding the
                    // navigation bar inset, as in ATMDialogConfirmClosePositionWithChart.
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    // The 122 is added as raw pixels, not converted from dp. For example, a 63 px
                    // status bar and a 48 px navigation bar give 185 px of top and 48 px of bottom
                    // padding, while left and right padding are kept.
                    view.setPadding(view.getPaddingLeft(), systemBars.top + 122, view.getPaddingRight(), systemBars.bottom);
                    return insets;
                });
            }
            // Must follow setContentView so that findViewById can locate the inflated views.
            initView();
            // Returning keeps the base setCustomView, used below on older versions, from also
            // running.
            return;
        }
        super.setCustomView(mContext);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_confirm_close_position_with_chart;
    }

    @Override
    public final void initView() {
        CountryConfigUtils.getInstance().getCoinLabel();
        TextView closeTitleView = findViewById(R.id.tvDialogTitle);
        TextView tpValueView = findViewById(R.id.tvTpValue);
        TextView tpLabelView = findViewById(R.id.tvTakeProfit);
        TextView lossValueView = findViewById(R.id.tvLossValue);
        TextView lossLabelView = findViewById(R.id.tvLoss);
        TextView fundsValueView = findViewById(R.id.tvFundsValue);
        TextView fundsLabelView = findViewById(R.id.tvFunds);
        TextView profitValueView = findViewById(R.id.tvProfitValue);
        TextView profitLabelView = findViewById(R.id.tvProfitAndLoss);
        TextView currencyLabelView = findViewById(R.id.tvCoin);
        findViewById(R.id.tvClosePrice);
        TextView openPriceView = findViewById(R.id.tvOpenPrice);
        TextView closePriceLabelView = findViewById(R.id.tvClosePriceTip);
        findViewById(R.id.tvOpenPriceTip);
        TextView priceLabelView = findViewById(R.id.price_label_view);
        // The nested listeners read these fields, and listeners are set on each of them below, so
        // a view missing from the layout ends in a NullPointerException.
        toggleView = findViewById(R.id.tv_chart_ho);
        detailPanel = findViewById(R.id.ll_right);
        rightOptionLayout = findViewById(R.id.rl_yes);
        leftOptionLayout = findViewById(R.id.rl_no);
        confirmView = findViewById(R.id.tv_confirm);
        leftCheckIcon = findViewById(R.id.ima_select1);
        rightCheckIcon = findViewById(R.id.ima_select2);
        ImageView orderIcon = findViewById(R.id.ima_order);
        chartView = findViewById(R.id.ki_chartView);

        // Gives the detail panel a white fill and a translucent dark shadow; the sizes are
        // converted with this.context, so context must already be set at this point.
        ShadowDrawable.applyShadow(detailPanel,
                Color.parseColor("#FFFFFF"),
                ImaScreenUtils.dip2px(context, 8.0f),
                Color.parseColor("#1F030E3B"),
                ImaScreenUtils.dip2px(context, 4.0f),
                ImaScreenUtils.dip2px(context, 0.0f),
                ImaScreenUtils.dip2px(context, 0.0f));

        // The same ready flag later decides which option is highlighted when the panel opens, so
        // the first label matches that option: when ready, the left option's close_toggle_one
        // text, otherwise the right option's close_toggle_all text.
        if (IMTradeApp.instance.ready) {
            toggleView.setText(context.getString(R.string.close_toggle_one));
        } else {
            toggleView.setText(context.getString(R.string.close_toggle_all));
        }

        toggleView.setOnClickListener(new PanelToggleClickListener(this));

        rightOptionLayout.setOnClickListener(new RightOptionClickListener(this));

        leftOptionLayout.setOnClickListener(new LeftOptionClickListener(this));

        confirmView.setOnClickListener(new ConfirmClickListener(this));

        // Hands the four clickable views to the base dialog's touch-effect setup.
        initViewTouchAffect(toggleView, confirmView, leftOptionLayout, rightOptionLayout);
    }

    @Override
    public final void uploadDismissBuried() {
        ImaBuriedController.getInstance().uploadBuried("dialog_dismiss", "confirm_close_position_dialog", "loadComplete");
    }

    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface ViewOnClickListener {
    }

    private static final class PanelToggleClickListener implements View.OnClickListener {
        public final DialogConfirmClosePositionWithChart dialog;

        public PanelToggleClickListener(DialogConfirmClosePositionWithChart dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Works as a show/hide toggle on the panel; closing it changes nothing else.
            if (dialog.detailPanel.getVisibility() == View.VISIBLE) {
                dialog.detailPanel.setVisibility(View.GONE);
            } else {
                dialog.detailPanel.setVisibility(View.VISIBLE);
                // On opening, the highlight is taken from IMTradeApp.instance.ready, not from the
                // option picked last, and the label is rewritten to match: when ready, the left
                // option is selected with close_toggle_one, otherwise the right option with
                // close_toggle_all.
                if (IMTradeApp.instance.ready) {
                    dialog.rightOptionLayout.setBackgroundResource(R.drawable.bg_option_normal);
                    dialog.leftOptionLayout.setBackgroundResource(R.drawable.bg_option_selected);
                    dialog.leftCheckIcon.setVisibility(View.VISIBLE);
                    dialog.rightCheckIcon.setVisibility(View.GONE);
                    dialog.toggleView.setText(dialog.context.getString(R.string.close_toggle_one));
                } else {
                    dialog.rightOptionLayout.setBackgroundResource(R.drawable.bg_option_selected);
                    dialog.leftOptionLayout.setBackgroundResource(R.drawable.bg_option_normal);
                    dialog.leftCheckIcon.setVisibility(View.GONE);
                    dialog.rightCheckIcon.setVisibility(View.VISIBLE);
                    dialog.toggleView.setText(dialog.context.getString(R.string.close_toggle_all));
                }
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    private static final class RightOptionClickListener implements View.OnClickListener {
        public final DialogConfirmClosePositionWithChart dialog;

        public RightOptionClickListener(DialogConfirmClosePositionWithChart dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Picking an option only updates the label and closes the panel; backgrounds and check
            // icons stay as they were until the panel is opened again.
            dialog.detailPanel.setVisibility(View.GONE);
            dialog.toggleView.setText(dialog.context.getString(R.string.close_toggle_all));
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    private static final class LeftOptionClickListener implements View.OnClickListener {
        public final DialogConfirmClosePositionWithChart dialog;

        public LeftOptionClickListener(DialogConfirmClosePositionWithChart dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Mirrors the right option but writes the close_toggle_one label; the order of these
            // two calls does not affect the result.
            dialog.toggleView.setText(dialog.context.getString(R.string.close_toggle_one));
            dialog.detailPanel.setVisibility(View.GONE);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    private static final class ConfirmClickListener implements View.OnClickListener {
        public final DialogConfirmClosePositionWithChart dialog;

        public ConfirmClickListener(DialogConfirmClosePositionWithChart dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // This event is sent before the double-click check, so every tap is logged once, and
            // each branch below adds a second event whose remark names the path taken.
            ImaBuriedController.getInstance().uploadBuried("confirm", "close_position_dialog", "click");
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ImaBuriedController.getInstance().uploadBuriedWithRemark("confirm", "close_position_dialog", "click", "return:isFastDoubleClick");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            } else {
                // A normal tap closes only the detail panel; the dialog itself is not dismissed
                // here.
                dialog.detailPanel.setVisibility(View.GONE);
                ImaBuriedController.getInstance().uploadBuriedWithRemark("confirm", "close_position_dialog", "click", "viewOnClickListener == null");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        }
    }
}
