/*
 * Makes a span in the deposit text clickable. Tapping it logs an open_cpf event and opens the full
 * name and CPF completion page, marked as coming from deposit.
 */
package app.deposit.callback;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.tracking.EventTracker;

import com.gallazo.trade.deposit.ImaDepositActivity;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;

public final class OpenCpfClickableSpan extends ClickableSpan {
   public final ImaDepositActivity activity;

   public OpenCpfClickableSpan(ImaDepositActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      EventTracker.getInstance().logEvent("open_cpf", activity.pageName, "click");
      Bundle bundle = new Bundle();
      bundle.putString("from", "deposit");
      activity.startActivityFromSameApp(CompleteFullNameAndCpfActivity.class, bundle);
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      // Keeps the default ClickableSpan look, which draws the text in the link color with an
      // underline.
      super.updateDrawState(ds);
   }

}
