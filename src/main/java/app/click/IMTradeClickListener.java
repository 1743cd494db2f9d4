/*
 * Dismisses the app's toast view when clicked, then reports the click. The toast is removed from
 * the given container if one was supplied, and otherwise through the app's plain removal.
 */
package app.click;

import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;

public final class IMTradeClickListener implements View.OnClickListener {
    public final Object app;
    public final Object container;

    @Override
    public final void onClick(View view) {
        // Both fields are typed Object and cast here. app must be an IMTradeApp, and container
        // must be null or a ViewGroup, or the click throws ClassCastException.
        IMTradeApp app = (IMTradeApp) this.app;

        ViewGroup container = (ViewGroup) this.container;
        if (container != null) {
            app.removeToastFrom(container, app.toastView);
        } else {
            app.removeToast(app.toastView);
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public IMTradeClickListener(Object app, Object container) {
        this.app = app;
        this.container = container;
    }
}
