/*
 * When the OVO phone field gains focus, turns its floating hint back on and hides the clear icon;
 * losing focus changes nothing.
 */
package app.deposit.callback;

import android.view.View;

import com.gallazo.trade.deposit.ImaDepositOvoActivity;

public final class OvoFocusChangeListener implements View.OnFocusChangeListener {
   public final ImaDepositOvoActivity activity;

   public OvoFocusChangeListener(ImaDepositOvoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View view, boolean b) {

      if (b) {

         activity.depositBinding.inputLayout.setHintEnabled(true);
         activity.depositBinding.editText.setClearIconVisible(false);
      }

   }
}
