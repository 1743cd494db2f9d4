/*
 * Listener for a sign-in flow: opened, succeeded with user id, token, nickname, portrait and
 * email, cancelled, or failed with a message.
 */
package com.gallazo.plib.user;

public interface ImaFbInterface {
    void onOpenFB();

    void onSuccess(String uid, String token, String nickname, String portrait, String email);

    void onCancel();

    void onError(String tips);
}
