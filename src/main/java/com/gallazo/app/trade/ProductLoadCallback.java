/*
 * First-attempt callback for loading a product into one side of a TradeFragment: success passes
 * the data straight to the left or right show method, and failure retries through
 * OptionsRepository.
 */
package com.gallazo.app.trade;

import com.gallazo.app.req.options.ReqOptionsProduct;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.options.trade.OptionsRepository;

public final class ProductLoadCallback implements CommonObserverCallBack {
    public final boolean leftSide;
    public final TradeFragment fragment;

    public ProductLoadCallback(final TradeFragment fragment, final boolean leftSide) {
        this.fragment = fragment;
        this.leftSide = leftSide;
    }

    @Override
    public void onError(final Throwable msg) {

    }

    @Override
    public <T> void onFailure(T errorMsg) {
        // The retry sends a new default ReqOptionsProduct and wraps this callback, so the fallback
        // keeps the same fragment and side; errors, unlike failures, trigger nothing.
        OptionsProductCallback callback = new OptionsProductCallback(this);
        ReqOptionsProduct product = new ReqOptionsProduct();
        new OptionsRepository<>().fetchProductDetail(product, callback);
    }

    @Override
    public <T> void onSuccess(T data) {
        if (leftSide) {
            TradeFragment.showClosedAlternative(fragment, data);
        } else {
            TradeFragment.showLimitAlternative(fragment, data);
        }
    }
}
