package security;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.analytics.AppsFlyerIdHolder;

/**
 * Completes Firebase's app instance id request: hands the AppsFlyer id and the instance id (empty
 * when the request failed) to the uploader.
 */
public final class AppInstanceIdListener implements OnCompleteListener<String> {
    public final Context context;
    public final AppsFlyerUploadCallback callback;

    public AppInstanceIdListener(Context context, AppsFlyerUploadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        String instanceId = task.isSuccessful() && task.getResult() != null ? task.getResult() : "";
        String appsFlyerId = AppsFlyerIdHolder.Holder.INSTANCE.fetchAppsFlyerUid(context);
        callback.upload(appsFlyerId, instanceId);
    }
}
