package listener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of an optional Play services task (SMS retriever, in-app update check): logged, the
 * screen goes on without it.
 */
public final class SmsFailureListener implements OnFailureListener {
    public static final SmsFailureListener INSTANCE = new SmsFailureListener();

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("PlayServicesTask", "task failed: " + e);
    }
}
