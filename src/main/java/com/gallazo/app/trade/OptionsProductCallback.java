/*
 * Handles the fallback product-detail request started by ProductLoadCallback, reusing its leftSide
 * flag to pick which panel of the TradeFragment to update. Failures and errors only hide that
 * side's view, while a successful OptionsProductBean is handed to the matching show method.
 */
package com.gallazo.app.trade;

import android.view.View;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionsProductBean;

public final class OptionsProductCallback implements CommonObserverCallBack {
    public final ProductLoadCallback loadCallback;

    public OptionsProductCallback(ProductLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(Throwable throwable) {
        // The left side hides only the closed panel's loading view; the right side hides the whole
        // limit-period layout. Each binding is null-checked and skipped when absent.
        if (loadCallback.leftSide) {
            if (loadCallback.fragment.closedBinding != null) {
                loadCallback.fragment.closedBinding.loadingView.setVisibility(View.GONE);
            }
        } else {
            if (loadCallback.fragment.limitPeriodBinding != null) {
                loadCallback.fragment.limitPeriodBinding.getRoot().setVisibility(View.GONE);
            }
        }

    }

    @Override
    public <T> void onFailure(T errorMsg) {
        if (loadCallback.leftSide) {
            if (loadCallback.fragment.closedBinding != null) {
                loadCallback.fragment.closedBinding.loadingView.setVisibility(View.GONE);
            }
        } else {
            if (loadCallback.fragment.limitPeriodBinding != null) {
                loadCallback.fragment.limitPeriodBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public <T> void onSuccess(T data) {
        // Results that arrive once the activity is invalid are dropped, and data of any other type
        // is ignored.
        if (loadCallback.fragment.isActivityInvalid()) {
            return;
        }

        if (data instanceof OptionsProductBean) {
            OptionsProductBean productBean = (OptionsProductBean) data;
            if (loadCallback.leftSide) {
                TradeFragment.showClosedAlternative(loadCallback.fragment, productBean);
            } else {
                TradeFragment.showLimitAlternative(loadCallback.fragment, productBean);
            }
        }
    }
}
