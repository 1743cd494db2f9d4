/*
 * Discards every outcome of a CommonObserverCallBack: the error, success and failure handlers all
 * return without acting.
 */
package app.withdraw.listener;

import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

public final class EmptyObserverCallback implements CommonObserverCallBack {
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public <T> void onSuccess(T data) {
        if (data instanceof BaseRespBean) {
        }
    }

    @Override
    public <T> void onFailure(T data) {
    }
}
