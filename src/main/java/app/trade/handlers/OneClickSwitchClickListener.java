/*
 * Toggles one-click buying from the switch icon. A product whose oneClick flag is "0" only gets
 * the risk dialog. Otherwise the current state is read from tradeUpButton's tag. The switch
 * toggles at once if auto-buy was opened before or is on now; if not, the confirmation dialog
 * decides through OneClickConfirmCallback.
 */
package app.trade.handlers;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.DialogBuyOneClick;
import com.gallazo.app.dialog.DialogBuyOneClickRisk;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.options.OptionsProductBean;

import app.tracking.EventTracker;

/**
 * 一键买入开关点击 — 未开启过时弹确认框，否则直接切换
 */
public final class OneClickSwitchClickListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final ImageView imageView;

    public OneClickSwitchClickListener(TradeFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        EventTracker.getInstance().trackEvent("open_img", "land_confirm_view", "click");
        OptionsProductBean bean = fragment.product;
        ImageView imageView = this.imageView;

        // The risk-dialog path changes no preference and no tag.
        if (bean != null && bean.getOneClick() != null && bean.getOneClick().equals("0")) {
            new DialogBuyOneClickRisk(fragment.getActivity()).showDialog();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }

        // A missing or non-Boolean tag counts as off.
        boolean isChecked = fragment.binding.tradeUpButton.getTag() instanceof Boolean
                && (Boolean) fragment.binding.tradeUpButton.getTag();

        // Example: on first use the preference is false and the tag is off, so the dialog shows.
        // Once it is confirmed, later taps flip the state without it. Turning the switch off is
        // always direct, because isChecked is then true.
        if (SPUtils.getBoolean("user_is_open_auto_buy", false) || isChecked) {
            isChecked = !isChecked;
            SPUtils.putBoolean("buy_ine_one_click", isChecked);
            fragment.setOneClickTag(isChecked);
            fragment.updateOneClickIcon(imageView);
        } else {
            DialogBuyOneClick dialogBuyOneClick = new DialogBuyOneClick(fragment.getActivity());
            dialogBuyOneClick.listener =
                    new OneClickConfirmCallback(fragment, imageView, dialogBuyOneClick);
            dialogBuyOneClick.showDialog();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
