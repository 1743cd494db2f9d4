/*
 * Implements the Facebook SDK login callback for LoginResult; success, cancel and error each
 * return without doing anything.
 */
package com.gallazo.plib.user;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class ImaUserToolFacebookCallback implements FacebookCallback<LoginResult> {
    @Override
    public void onSuccess(LoginResult loginResult) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }
}
