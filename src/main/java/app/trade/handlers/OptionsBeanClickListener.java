/*
 * Handles a tap on a product row. After a fast-double-click guard it hides closedBinding's loading
 * view and passes the product fixed at construction to the fragment's selectProduct, so each row
 * needs its own instance.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.options.OptionsProductBean;

/**
 * 标的点击 — 收起标的列表并选中该标的
 */
public final class OptionsBeanClickListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final OptionsProductBean bean;

    public OptionsBeanClickListener(TradeFragment fragment, OptionsProductBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A fast repeat only reports the click to ThinkingData; nothing is hidden and nothing is
        // selected.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        fragment.closedBinding.loadingView.setVisibility(View.GONE);
        fragment.selectProduct(bean);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
