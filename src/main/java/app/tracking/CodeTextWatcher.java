/*
 * Hands each typed text to the view's setCode and empties the input field again.
 */
package app.tracking;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallazo.app.tool.VerificationCodeInputView;

public final class CodeTextWatcher implements TextWatcher {
   public final VerificationCodeInputView view;

   public CodeTextWatcher(VerificationCodeInputView view) {
      this.view = view;
   }

   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public final void afterTextChanged(Editable s) {
      if (s != null && s.length() > 0) {
         // Clearing the field calls this watcher again with empty text, which the length check
         // ignores, so setCode runs once per real input.
         this.view.inputEdit.setText("");
         this.view.setCode(s.toString());
      }

   }
}
