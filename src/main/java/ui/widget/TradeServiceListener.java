/*
 * Receives order requests, a ready binder, text messages, and disconnect and logout events from a
 * trade service.
 */
package ui.widget;

import android.os.IBinder;

import com.gallazo.app.req.trade.ReqIFSC;

public interface TradeServiceListener {
    void onOrderRequest(ReqIFSC request);

    void onBinderReady(IBinder binder);

    void onMessage(String message);

    void onDisconnect();

    void onLogout();
}
