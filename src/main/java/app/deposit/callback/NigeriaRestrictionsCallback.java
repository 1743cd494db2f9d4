package app.deposit.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

import app.config.TradeDataCache;

/**
 * Nigeria deposit limits. A result is kept on the screen and in the shared cache; a failed request
 * falls back to the cached one, else validateAmount uses its country defaults.
 */
public final class NigeriaRestrictionsCallback implements CommonObserverCallBack {
    public final ImaDepositNigeriaActivity activity;

    public NigeriaRestrictionsCallback(ImaDepositNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T dataBean) {
        if (dataBean instanceof ImaRestrictionsBean) {
            ImaRestrictionsBean result = (ImaRestrictionsBean) dataBean;
            TradeDataCache.Holder.INSTANCE.restrictions = result;
            activity.restrictions = result;
        }
    }

    @Override
    public <T> void onFailure(T dataBean) {
        useCached();
    }

    @Override
    public void onError(Throwable error) {
        useCached();
    }

    private void useCached() {
        ImaRestrictionsBean cached = TradeDataCache.Holder.INSTANCE.restrictions;
        if (cached != null) {
            activity.restrictions = cached;
        }
    }
}
