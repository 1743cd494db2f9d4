/*
 * Stores the default product detail fetched during the welcome flow. A successful ImaProductBean
 * response is kept in memory on TradeDataCache and cached as JSON in shared preferences under
 * InitDefaultProductDetail_T. Every outcome is logged as productDetail under the activity's page
 * tag, with an error remark for anything but a product bean.
 */
package app.callbacks;

import android.text.TextUtils;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ImaProductBean;

/**
 * 默认商品详情回调处理类
 */
public final class ProductDetailCallback implements CommonObserverCallBack {
    public final IMWelcomeBaseActivity activity;

    public ProductDetailCallback(IMWelcomeBaseActivity welcomeBaseActivity) {
        this.activity = welcomeBaseActivity;
    }

    @Override
    public <T> void onSuccess(T response) {
        if (response instanceof ImaProductBean) {
            ImaProductBean productBean = (ImaProductBean) response;
            TradeDataCache.Holder.INSTANCE.productDetail = productBean;

            // 缓存商品详情数据
            String jsonData = GsonUtils.toJsonString(productBean);
            SPUtils.putString("InitDefaultProductDetail_T", jsonData);
            EventTracker.getInstance().trackEvent("productDetail", activity.pageTag, "response");
        } else {
            EventTracker.getInstance().trackEventWithRemark(
                    "productDetail",
                    activity.pageTag,
                    "response",
                    "error:productDetail is null");
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable leaves the remark empty, giving errorTime: with nothing after it.
        String error = "";
        if (e instanceof Throwable) {
            error = e.getLocalizedMessage();
        }

        EventTracker.getInstance().trackEventWithRemark(
                "productDetail",
                activity.pageTag,
                "response",
                "errorTime:" + error);
    }

    @Override
    public <T> void onFailure(T response) {
        // A Throwable contributes its localized message, a String its own text, and any other
        // type, null included, leaves the remark as error: alone.
        String error = "";
        if (response instanceof Throwable) {
            error = ((Throwable) response).getLocalizedMessage();
        } else if (response instanceof String) {
            String msg = (String) response;
            error = TextUtils.isEmpty(msg) ? "" : msg;
        }
        EventTracker.getInstance().trackEventWithRemark(
                "productDetail",
                activity.pageTag,
                "response",
                "error:" + error);
    }

}
