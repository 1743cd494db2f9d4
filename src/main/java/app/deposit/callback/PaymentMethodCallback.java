/*
 * Binds a PaymentMethodDialog listener to the Indonesia deposit activity, which it keeps in a
 * public field.
 */
package app.deposit.callback;

import com.gallazo.app.dialog.PaymentMethodDialog;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

public final class PaymentMethodCallback implements PaymentMethodDialog.PaymentMethodListener {

    public final ImaDepositIndonesiaActivity activity;

    public PaymentMethodCallback(ImaDepositIndonesiaActivity activity){
        this.activity = activity;
    }
}
