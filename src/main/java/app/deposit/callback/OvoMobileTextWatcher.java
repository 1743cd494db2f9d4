/*
 * Watches the OVO phone field. It hides the clear icon on every change, shows the button layout
 * while there is any text and hides it when the field is empty. It also logs the typed number once
 * when the length reaches four, using the activity's unusedFlag to avoid repeats until the field
 * is cleared.
 */
package app.deposit.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.tracking.EventTracker;

import com.gallazo.trade.deposit.ImaDepositOvoActivity;

public final class OvoMobileTextWatcher implements TextWatcher {
   public final ImaDepositOvoActivity activity;

   public OvoMobileTextWatcher(ImaDepositOvoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      this.activity.depositBinding.editText.setClearIconVisible(false);
      if (editable.length() == 0) {
         // Clearing the field resets unusedFlag, so the number is logged again the next time four
         // characters are typed.
         this.activity.unusedFlag = false;
         this.activity.depositBinding.buttonLayout.setVisibility(View.GONE);
      } else {
         if (editable.length() > 3 && editable.length() < 5) {// 输入第四个字符时上报一次
            if (!this.activity.unusedFlag) {
               this.activity.unusedFlag = true;
               EventTracker.getInstance().logEventWithMessage("ovo_mobile", "ovo_deposit", "response",
                       new StringBuilder("input number:").append(editable.toString()).toString());
            }
         }
         this.activity.depositBinding.buttonLayout.setVisibility(View.VISIBLE);
      }
   }
}
