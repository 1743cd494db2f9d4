/*
 * Handles the answer from the one-click buy confirmation dialog. A confirm turns one-click buying
 * on and records that the user has opened it. After either answer the icon is refreshed and the
 * dialog is cancelled.
 */
package app.trade.handlers;

import android.widget.ImageView;

import com.gallazo.app.dialog.DialogBuyOneClick;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.SPUtils;

/**
 * 一键买入确认弹框确认后处理
 */
public final class OneClickConfirmCallback implements DialogBuyOneClick.ConfirmListener {
    public final TradeFragment fragment;
    public final ImageView imageView;
    public final DialogBuyOneClick dialog;

    public OneClickConfirmCallback(TradeFragment fragment, ImageView imageView, DialogBuyOneClick dialog) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(boolean isConfirm) {
        if (isConfirm) {
            SPUtils.putBoolean("buy_ine_one_click", true);
            fragment.setOneClickTag(true);
            // Setting user_is_open_auto_buy makes later switch taps toggle directly instead of
            // showing this dialog again.
            SPUtils.putBoolean("user_is_open_auto_buy", true);
        }
        fragment.updateOneClickIcon(imageView);
        dialog.cancel();
    }
}
