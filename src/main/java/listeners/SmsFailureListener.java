package listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.tracking.EventTracker;

/**
 * The SMS retriever could not start (for example without Play services): only tracked, the code
 * is then typed by hand.
 */
public final class SmsFailureListener implements OnFailureListener {
    public static final SmsFailureListener INSTANCE = new SmsFailureListener();

    @Override
    public void onFailure(@NonNull Exception e) {
        EventTracker.getInstance().trackEventWithRemark("start_sms", "otp_check", "response", "fail:" + e.getMessage());
    }
}
