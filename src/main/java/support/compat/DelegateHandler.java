/*
 * Adapts one delegate object to two callback interfaces. As an RxJava Action it cancels a
 * ChartFragment countdown, and as a consumer it shows remaining seconds on a CheckOtpActivity. The
 * delegate must match the interface being used, or the cast throws ClassCastException.
 */
package support.compat;

import com.gallazo.trade.tab.ChartFragment;
import com.gallazo.user.otp.CheckOtpActivity;

import app.rx.ThrowingConsumer;

import java.util.concurrent.TimeUnit;
import io.reactivex.functions.Action;

public final class DelegateHandler implements Action, ThrowingConsumer {
    public final Object delegate;

    public DelegateHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        ((ChartFragment)delegate).cancelCountdown();
    }

    @Override
    public void accept(Object o) {
        CheckOtpActivity activity = (CheckOtpActivity) delegate;
        // o must be a Long of whole seconds. For example, 3725 gives 3,725,000 ms, 1 hour and 62
        // total minutes, so minutes is 2 and seconds is 3725 - 3600 - 120 = 5, shown as 02:05.
        // Whole hours are dropped from the text.
        long seconds = (Long) o;
        long millis = seconds * 1000L;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long hours = unit.toHours(millis);
        long totalMinutes = unit.toMinutes(millis);
        TimeUnit hoursUnit = TimeUnit.HOURS;
        long minutes = totalMinutes - hoursUnit.toMinutes(hours);
        long secs = unit.toSeconds(millis) - hoursUnit.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes);
        // mm:ss of the remaining time
        String text = String.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(secs));
        activity.otpBinding.tvSubmit.setText(text);
    }
}
