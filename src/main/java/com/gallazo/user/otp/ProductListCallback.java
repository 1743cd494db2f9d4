package com.gallazo.user.otp;

import android.text.TextUtils;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;

import java.util.List;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

/**
 * The server's default favourites (ou/product/list/normal), asked for when the chart tab starts.
 * While the user has stored no favourites of their own they take the place of the built-in list
 * that the collection shows; stored favourites are left as they are.
 */
public final class ProductListCallback implements CommonObserverCallBack {

    @Override
    public <T> void onSuccess(T data) {
        if (data instanceof List && !((List<?>) data).isEmpty()
                && TextUtils.isEmpty(SPUtils.getString("userFavProductList", ""))) {
            TradeDataCache.SingletonHolder.INSTANCE.favoriteProducts = (List<ProductItemBean>) data;
        }
        EventTracker.getInstance().trackEvent("collection_product_list", "main", "response");
    }

    @Override
    public <T> void onFailure(T error) {
        String reason = error instanceof String ? (String) error : "";
        EventTracker.getInstance().trackEventWithRemark("collection_product_list", "main", "response", "fail:" + reason);
    }

    @Override
    public void onError(Throwable error) {
        EventTracker.getInstance().trackEventWithRemark("collection_product_list", "main", "response", "error:" + error.getMessage());
    }
}
