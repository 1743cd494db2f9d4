/*
 * Click handler for one options-product row. It records the clicked bean as the host adapter's
 * selectedProduct, then posts the bean through EventBus under CLICK_PRODUCT_LIST_ITEM, then makes
 * the click tracking call, so the selection is stored before the event goes out.
 */
package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.options.OptionsProductBean;
import org.greenrobot.eventbus.EventBus;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionsProductAdapter host;
    public final OptionsProductBean option;

    @Override
    public final void onClick(final View v) {
        host.selectedProduct = option;
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.CLICK_PRODUCT_LIST_ITEM, option));
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public OptionClickListener(OptionsProductAdapter optproadapter, OptionsProductBean option) {
        host = optproadapter;
        this.option = option;
    }
}
