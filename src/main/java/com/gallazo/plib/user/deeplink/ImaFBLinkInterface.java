/*
 * Callback contract with one two-string success method and one error-string failure method.
 */
package com.gallazo.plib.user.deeplink;

public interface ImaFBLinkInterface {
    void onSuccess(String deepLink, String promoCode);
    
    void onFailure(String error);
}
