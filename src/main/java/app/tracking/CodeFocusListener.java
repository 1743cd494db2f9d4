/*
 * Reacts to focus changes on a verification code input. Gaining focus sets a half-dp border, and
 * losing focus removes the border and resets inputState to 0; either way the border is redrawn.
 */
package app.tracking;

import android.view.View;

import com.gallazo.app.tool.VerificationCodeInputView;
import com.gallazo.baselib.utils.ImaScreenUtils;

public final class CodeFocusListener implements View.OnFocusChangeListener {
   public final VerificationCodeInputView view;

   public CodeFocusListener(VerificationCodeInputView view) {
      this.view = view;
   }

   public final void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
         this.view.borderWidth = ImaScreenUtils.dip2px(this.view.context, 0.5F);
         // Only when inputState is 2 and clearOnFocus is set are the entered codes dropped and the
         // view refreshed from empty.
         if (this.view.inputState == 2 && this.view.clearOnFocus) {
            this.view.codeList.clear();
            this.view.inputState = 0;
            this.view.refreshCodes();
         }
      } else {
         this.view.borderWidth = 0;
         this.view.inputState = 0;
      }

      this.view.updateBorder();
   }
}
