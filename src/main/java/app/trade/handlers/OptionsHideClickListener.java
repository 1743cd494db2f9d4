/*
 * Handles a tap on a product in the limit-period layout. Unless the tap is a fast repeat, it hides
 * that layout's root view and selects the bound product through the fragment.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.options.OptionsProductBean;

/**
 * 关闭标的浮层并选中该标的。
 */
public final class OptionsHideClickListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final OptionsProductBean bean;

    public OptionsHideClickListener(TradeFragment fragment, OptionsProductBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A fast repeat only reports the click to ThinkingData, so the layout stays open and the
        // selection does not change.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        // This closes the popup variant (limitPeriodBinding), not the panel list, before
        // selecting the product.
        fragment.limitPeriodBinding.getRoot().setVisibility(View.GONE);
        fragment.selectProduct(bean);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
