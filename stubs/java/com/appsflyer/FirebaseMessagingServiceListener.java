// Stand-in for the AppsFlyer attribution SDK (see AppsFlyerLib here): the push service base class the app's
// push service extends (which itself hands new push tokens to AppsFlyerLib).
package com.appsflyer;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseMessagingServiceListener extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
