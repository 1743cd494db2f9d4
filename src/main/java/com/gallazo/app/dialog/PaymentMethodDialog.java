/*
 * Bottom-sheet dialog that fills the window and holds two channel lists, wallets and banks, each
 * with its own RecyclerView, adapter and backing list. setCustomView inflates the layout and calls
 * initView, which only looks up the views and makes a tap on the root view cancel the dialog; the
 * lists and adapters are assigned from outside. clearSelections unselects every channel in both
 * lists and refreshes both adapters, and a dismissal sends one analytics event.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.BottomSheetBaseDialog;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.ArrayList;
import java.util.Objects;

import app.tracking.EventTracker;

/**
 * 选择支付方式弹窗（钱包、银行）
 */
public class PaymentMethodDialog extends BottomSheetBaseDialog {

    public PaymentMethodDialog(Context context) {
        super(context, R.style.style_sheet_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public PaymentMethodListener listener;
    public boolean hasSelection = false;
    public RecyclerView walletRecycler;
    public RecyclerView bankRecycler;
    public LinearLayout walletContainer, bankContainer;
    public PaymentMethodAdapter walletAdapter;
    public ArrayList walletChannelList;

    public BankPaymentMethodAdapter bankAdapter;
    public ArrayList bankChannelList;

    /**
     * 重置所有支付方式的选中状态
     */
    public static void clearSelections(PaymentMethodDialog dialog) {
        // A null dialog throws NullPointerException before the try, so that case is not swallowed.
        Objects.requireNonNull(dialog);
        try {
            if (dialog.walletChannelList != null && dialog.walletChannelList.size() > 0) {
                // The lists are raw ArrayLists cast to channel beans. An element of another type
                // throws ClassCastException, which the catch below prints, and the remaining steps
                // are skipped.
                for (ImaDepositChannelBean channel : (ArrayList<ImaDepositChannelBean>) dialog.walletChannelList) {
                    channel.setSelect(false);
                }
            }

            if (dialog.bankChannelList != null && dialog.bankChannelList.size() > 0) {
                for (ImaDepositChannelBean channel : (ArrayList<ImaDepositChannelBean>) dialog.bankChannelList) {
                    channel.setSelect(false);
                }
            }

            // Adapters are refreshed only after both lists are reset, so each redraw sees the
            // cleared state; a null adapter is skipped.
            if (dialog.walletAdapter != null) dialog.walletAdapter.notifyDataSetChanged();
            if (dialog.bankAdapter != null) dialog.bankAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initView() {
        walletRecycler = findViewById(R.id.rv_wallet_list);
        bankRecycler = findViewById(R.id.rv_bank_list);
        walletContainer = findViewById(R.id.ll_wallet);
        bankContainer = findViewById(R.id.ll_bank);

        // mView is the root view inflated in setCustomView, so a tap anywhere on it that no child
        // consumes cancels the dialog.
        if (mView != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PaymentMethodDialog.this.cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
        }
    }

    @Override
    public final void setCustomView(Context context) {
        Window window = getWindow();
        // Zero decor padding plus MATCH_PARENT width and height make the window cover the full
        // screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        this.context = context;
        // The layout is inflated with a null parent and set as content before initView runs,
        // because initView's findViewById calls and the root click listener need the view to
        // exist.
        mView = LayoutInflater.from(this.getContext()).inflate(this.getLayout(), (ViewGroup) null);
        super.setContentView(mView);
        this.initView();
    }


    @Override
    public final int getLayout() {
        return R.layout.dialog_payment_method;
    }

    public interface PaymentMethodListener {
    }

    @Override
    public final void uploadDismissBuried() {
        // Sends one dialog_dismiss analytics event tagged with this dialog's name.
        EventTracker.getInstance().trackEvent(
                "dialog_dismiss",
                "payment_method_dialog",
                "loadComplete");
    }

}
