/*
 * Handles a completed get-user response by reading the returned user's name, email, id and picture
 * text, discarding each value.
 */
package com.gallazo.plib.user;

import com.gallazo.beanlib.iuser.ImaFBUserBean;

class ImaFbUserResponseHandler implements ImaFbUserCallback.IGetUserResponse {
    @Override
    public final void onCompleted(ImaFBUserBean user) {
        user.getName();
        user.getEmail();
        user.getId();
        user.getPicture().toString();
        throw null;
    }
}
