/*
 * Handles the product-detail response requested from the news screen. A ProductItemBean result
 * switches to the news tab and posts the bean on the default EventBus with
 * SELECTED_NEW_PRODUCT_UPDATE. It then finishes the other activities and this one, and logs
 * success. Errors toast the generic network text, while failures toast the String reason when
 * there is one. Every path starts with onReload.
 */
package com.gallazo.about;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

public final class ProductDetailCallback implements CommonObserverCallBack {
    public final ImaNewsActivity activity;
    public ProductDetailCallback (ImaNewsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final <T> void onSuccess(T result) {
        activity.onReload();
        // A result of any other type does nothing beyond onReload: the screen stays open and
        // nothing is logged.
        if (result instanceof ProductItemBean) {
            activity.switchToNewsTab();
            ProductItemBean newsBean = (ProductItemBean) result;
            // The bean is posted before any activity is finished, so the event goes out while this
            // screen still exists.
            EventBusMessage<ProductItemBean> evt = new EventBusMessage<>(EventCode.SELECTED_NEW_PRODUCT_UPDATE, newsBean);
            EventBus.getDefault().post(evt);
            activity.finishOtherActivities();
            activity.finish();
            EventTracker.getInstance().trackEventWithRemark("productDetails", "news", "response", "success");
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.onReload();
        // Errors always show the generic text, and the throwable's message goes only into the
        // logged remark.
        String mesaage = activity.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1, mesaage, null, -1, null, null,
                false);
        try {
            EventTracker.getInstance().trackEventWithRemark("productDetails",
                    "news", "response", "failure:" + e.getLocalizedMessage());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public final <T> void onFailure(T reason) {
        activity.onReload();
        String mesaage = activity.getAppResources().getString(R.string.net_error_str);
        if (reason instanceof String) {
            mesaage = (String) reason;
        }
        IMTradeApp.instance.showToast(false, -1, mesaage, null, -1, null, null,
                false);
        EventTracker.getInstance().trackEventWithRemark("productDetails",
                "news","response", "failure:" + mesaage);
    }
}
