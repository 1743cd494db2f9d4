package com.gallazo.user.login;

import android.content.Context;
import android.os.Bundle;

/**
 * The login entry the screens call. Every form opens the one login flow of ImaLoginManager, which
 * picks the page (login, first register or OTP login) from the login state; extras go to that page.
 */
public class LoginManager {

    public static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public final void startLogin(Context ctx, Bundle extras) {
        ImaLoginManager.launchLoginFlow(ctx, extras);
    }

    public final void login(Context ctx, Bundle extras) {
        ImaLoginManager.launchLoginFlow(ctx, extras);
    }

    public final void showLogin(Context ctx, Bundle extras) {
        ImaLoginManager.launchLoginFlow(ctx, extras);
    }

    public final void toLogin(Context ctx, Bundle extras) {
        ImaLoginManager.launchLoginFlow(ctx, extras);
    }
}
