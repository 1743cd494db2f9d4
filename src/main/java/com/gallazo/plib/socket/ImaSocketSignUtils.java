/*
 * Produces the socket sign by RSA-encrypting the token and account number with a generated public
 * key. It caches the last result in a lazily created singleton, so repeated requests for the same
 * pair skip the encryption.
 */
package com.gallazo.plib.socket;

import android.text.TextUtils;

import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;
import com.gallazo.plib.constant.DataUtils;

public class ImaSocketSignUtils {
    public static volatile ImaSocketSignUtils instance;
    public String cachedToken;
    public String cachedAccountNumber;
    public String cachedSign;

    public static ImaSocketSignUtils getInstance() {
        // Double-checked locking on the volatile instance. cachedSign starts empty, so the first
        // getSign always encrypts.
        if (instance == null) {
            synchronized (ImaSocketSignUtils.class) {
                if (instance == null) {
                    ImaSocketSignUtils utils = new ImaSocketSignUtils();
                    utils.cachedSign = "";
                    instance = utils;
                }
            }
        }
        return instance;
    }

    public final String getSign(String token, String accountNumber, ImaSocketObserverCallBack callBack) {
        // reuse the last sign while token and account are unchanged
        if (!TextUtils.isEmpty(cachedSign) && !TextUtils.isEmpty(cachedToken) && !TextUtils.isEmpty(cachedAccountNumber)
                && cachedToken.equals(token) && cachedAccountNumber.equals(accountNumber)) {
            return cachedSign;
        }
        String url = "token=" + token + "&accountNumber=" + accountNumber;
        try {
            if (callBack != null) {
                // Recorded only when a new sign is computed, never on a cache hit.
                callBack.saveBuried("getNSign", "main", ImaSocketBaseP.buiriedRequest, "");
            }
            // The pair is cached before encryption. If encryption throws, cachedSign is reset to
            // empty, and because the cache check needs a non-empty sign, the next call tries
            // again.
            cachedToken = token;
            cachedAccountNumber = accountNumber;
            cachedSign = DataUtils.encryptRsa(url, DataUtils.generatePublicKey());
            return cachedSign;
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.saveBuried("getNSign", "main", ImaSocketBaseP.buiriedRequest, "error:" + e);
            }
            cachedSign = "";
            return cachedSign;
        }
    }

}
