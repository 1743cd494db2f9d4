/*
 * Keeps one shared SignProvider that caches an RSA-encrypted hex string of the token and account
 * number. It recomputes the string only when the cached sign is empty or either input differs from
 * the stored pair.
 */
package app.socket;

import android.text.TextUtils;

import crypto.RsaCrypto;

import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;

public final class SignProvider {
    public static volatile SignProvider instance;
    public String sign = "";
    public String accountNumber;
    public String token;

    /**
     * Double-checked locking on the volatile field creates the instance once across threads.
     */
    public static SignProvider getInstance() {
        if (instance == null) {
            synchronized (SignProvider.class) {
                if (instance == null) {
                    instance = new SignProvider();
                }
            }
        }
        return instance;
    }

    public final String getSign(String token, String accountNumber, ImaSocketObserverCallBack callBack) {
        // An empty cached value or a changed input forces a new sign; the same token and account
        // after a success return the cached string without encrypting.
        if (TextUtils.isEmpty(sign) || TextUtils.isEmpty(this.token) || TextUtils.isEmpty(this.accountNumber)
                || !(this.token.equals(token) && this.accountNumber.equals(accountNumber))) {
            String data = "token=" + token + "&accountNumber=" + accountNumber;
            try {
                if(callBack!=null){
                    callBack.saveBuried("getNSign", "main", "request", "");
                }
                // The pair is stored before encrypting, so after a failure the sign stays empty
                // and the next call encrypts again.
                this.token = token;
                this.accountNumber = accountNumber;
                sign = RsaCrypto.encryptHex(data, RsaCrypto.createPublicKey());
                return sign;
            } catch (Exception e) {
                e.printStackTrace();
                if(callBack!=null){
                    callBack.saveBuried("getNSign", "main", "request", "error:" + e);
                }
                sign = "";
                return "";
            }
        }
        return sign;
    }
}
