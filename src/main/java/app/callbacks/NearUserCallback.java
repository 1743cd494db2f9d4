/*
 * Decrypts a string near-user payload, parses it into an ImaUserNearBean and stores it in
 * TradeDataCache. Non-string payloads, errors and failures are ignored, and unlike
 * NearLoginCallback nothing is written to preferences.
 */
package app.callbacks;

import app.config.TradeDataCache;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import crypto.CryptoUtils;

public final class NearUserCallback implements CommonObserverCallBack {

    @Override
    public <T> void onSuccess(T data) {
        if (data instanceof String) {
            String decryptData = CryptoUtils.decrypt(data.toString());
            ImaUserNearBean userNear = GsonUtils.fromJson(decryptData, ImaUserNearBean.class);
            TradeDataCache.Holder.INSTANCE.userNear = userNear;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public <T> void onFailure(T data) {
    }
}
