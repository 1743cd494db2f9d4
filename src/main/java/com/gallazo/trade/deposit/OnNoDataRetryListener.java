package com.gallazo.trade.deposit;

import android.view.View;

/**
 * Retry button of the error view: a tap runs onRetry.
 */
public abstract class OnNoDataRetryListener implements View.OnClickListener {

    public abstract void onRetry();

    @Override
    public void onClick(View view) {
        onRetry();
    }
}
