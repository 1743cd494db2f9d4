package com.gallazo.app.trade;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

/**
 * Receives the tradable product suggested while the current one is closed or in a limit period and
 * shows it in the matching banner; no suggestion hides the banner.
 */
public final class AlternativeProductCallback implements CommonObserverCallBack {
    public final TradeFragment fragment;
    public final boolean closedOnly;

    public AlternativeProductCallback(TradeFragment fragment, boolean closedOnly) {
        this.fragment = fragment;
        this.closedOnly = closedOnly;
    }

    @Override
    public <T> void onSuccess(T bean) {
        show(bean);
    }

    @Override
    public <T> void onFailure(T error) {
        show(error);
    }

    @Override
    public void onError(Throwable error) {
        show(error);
    }

    public void show(Object result) {
        if (closedOnly) {
            TradeFragment.showClosedAlternative(fragment, result);
        } else {
            TradeFragment.showLimitAlternative(fragment, result);
        }
    }
}
