package callback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gallazo.app.IMTradeApp;
import com.gallazo.web.IMOSWebActivity;

/**
 * A tap on the body of the in-app toast: opens its action page, if it has one, and takes the
 * toast down.
 */
public final class ToastActionListener implements View.OnClickListener {
    public final IMTradeApp app;
    public final String actionUrl;
    public final ViewGroup container;

    public ToastActionListener(IMTradeApp app, String actionUrl, ViewGroup container) {
        this.app = app;
        this.actionUrl = actionUrl;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        Activity activity = app.currentActivity;
        if (!TextUtils.isEmpty(actionUrl) && activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, IMOSWebActivity.class);
            intent.putExtra("url", actionUrl);
            activity.startActivity(intent);
        }
        app.removeToastFrom(container, app.toastView);
    }
}
