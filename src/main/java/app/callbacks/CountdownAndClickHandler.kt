package app.callbacks

import app.adapter.DepositAmountAdapter
import app.rx.operators.CallbackObserver
import app.trade.api.TradeApiClient
import app.tracking.EventTracker
import com.gallazo.app.home.ExchangeRateActivity
import com.gallazo.app.req.ReqBase
import com.gallazo.beanlib.trade.ImaAmountBean
import com.gallazo.trade.deposit.ImaDepositActivity
import com.gallazo.user.otp.CheckOtpActivity
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper

/**
 * Shared callback; each implemented interface casts [target] to the object it works on.
 */
class CountdownAndClickHandler(val target: Any) : Consumer<Any?>, DepositAmountAdapter.OnAmountSelectListener, Action {

    /**
     * Works as a Consumer, so each emitted value must be a Long count of seconds and the target an
     * ExchangeRateActivity, or the casts throw.
     */
    override fun accept(t: Any?) {
        val activity = target as ExchangeRateActivity
        // Remaining time in seconds; zero triggers a refresh of the rates.
        val secondsLeft = t as Long
        if (secondsLeft == 0L) {
            // The request does not return early, so the label below still shows 00:00:00 for this
            // tick.
            TradeApiClient<Any>().fetchExchangeRate(ReqBase(), ExchangeRateRefreshCallback(activity))
        }
        // Each unit subtracts the larger units already counted: 3725 seconds gives 1 hour, 62 − 60
        // = 2 minutes and 3725 − 3600 − 120 = 5 seconds, shown as "01:02:05".
        val hours = TimeUnit.MILLISECONDS.toHours(secondsLeft * 1000L)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(secondsLeft * 1000L) -
            TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(secondsLeft * 1000L) -
            TimeUnit.HOURS.toSeconds(hours) -
            TimeUnit.MINUTES.toSeconds(minutes)

        // Hours do not wrap at 24, so 100 hours or more prints three digits in the first field.
        val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        activity.exchangeRateBinding.secondTextView.text = time
    }

    override fun onSelect(itemId: Int) {
        val activity = target as ImaDepositActivity
        // An index at or past the end of the amount list is ignored, with no selection and no
        // tracking.
        if (itemId < activity.amountList.size) {
            if (activity.isEventUser) {
                val inRange = (activity.amountList[itemId] as ImaAmountBean).isInRange
                // Event users may only pick amounts flagged in range; an out-of-range click is
                // tracked with its position and flag but selects nothing.
                if (!inRange) {
                    EventTracker.getInstance().trackEventWithRemark("amount_item", activity.pageName, "click", "position$itemId,isInRange:$inRange")
                    return
                }
            }
            activity.selectAmountAt(itemId)
            // The bare index is sent as the remark, and only after the selection succeeds.
            EventTracker.getInstance().trackEventWithRemark("amount_item", activity.pageName, "click", "" + itemId)
        }
    }

    /**
     * Runs when the OTP countdown completes: the countdown subscription is disposed only if it is
     * still live, then the resend button is shown.
     */
    override fun run() {
        val activity = target as CheckOtpActivity
        val d: CallbackObserver<*>? = activity.countdownDisposable
        if (d != null && !d.isDisposed()) {
            DisposableHelper.dispose(d)
        }
        activity.showResendButton()
    }
}
