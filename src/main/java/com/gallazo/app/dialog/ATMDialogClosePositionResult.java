package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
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

import app.tracking.EventTracker;

import dialoglisteners.ResultLayoutListener;

/**
 * Bottom-sheet dialog shown after a position is closed. Every exit path (done, ok and the close
 * icon) ends in cancel().
 */
public class ATMDialogClosePositionResult extends BottomSheetSelfBaseDialog implements View.OnClickListener {

    public TextView titleView, descView;
    public TextView doneView, okView, profitView;
    public ImageView statusView, closeView;
    public ConstraintLayout infoLayout;

    @SuppressWarnings("unused")
    public ATMDialogClosePositionResult(@NonNull Context context) {
        super(context);
        // Back press and taps outside the sheet both dismiss this result dialog.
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

        // A repeat tap inside the fast-double-click window is only recorded and returns, so
        // cancel() and the "done" event fire once per burst of taps.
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

        // The close icon has no double-click guard, so cancel() runs on every tap.
        closeView.setOnClickListener(v -> {
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });
    }


    @Override
    public final int getLayout() {
        return R.layout.dialog_atm_close_position_success_result;
    }

    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    /**
     * Window attributes are set before the content is inflated. initView() must come after
     * setContentView(), because its findViewById calls search the installed content.
     */
    @Override
    public final void setCustomView(Context context) {
        Window window = getWindow();
        // Zero decor padding plus MATCH_PARENT lets the sheet span the whole window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();

        // The sheet container is looked up only after the content is set. When it is not found, no
        // layout listener is attached.
        final View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewTreeObserver vto = bottomSheet.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ResultLayoutListener(this,bottomSheet));
        }
    }

    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }

    /**
     * Sends the dismiss tracking event under this dialog's own page name.
     */
    @Override
    public final void uploadDismissBuried() {
        EventTracker.getInstance().trackEvent("dialog_dismiss", "close_position_result_dialog", "loadComplete");
    }
}
