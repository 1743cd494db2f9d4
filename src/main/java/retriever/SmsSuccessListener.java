package retriever;

import android.content.IntentFilter;

import com.gallazo.user.otp.ImaOTPCheckActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Once the SMS retriever has started, registers the OTP screen's receiver for the retrieved SMS
 * (only senders holding SEND_PERMISSION reach it) and marks it registered.
 */
public final class SmsSuccessListener implements OnSuccessListener<Void> {
    public final ImaOTPCheckActivity activity;

    public SmsSuccessListener(ImaOTPCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        activity.registerReceiver(activity.smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        activity.receiverRegistered = true;
    }
}
