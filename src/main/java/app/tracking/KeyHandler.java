package app.tracking;

import android.view.KeyEvent;
import android.view.View;

import com.gallazo.app.tool.VerificationCodeInputView;
import android.app.Dialog;

import java.util.Objects;

/**
 * One key listener for two kinds of target. Kind 0 expects a VerificationCodeInputView and any
 * other kind a Dialog (the date picker's bottom dialog); a mismatched target throws ClassCastException.
 */
public final class KeyHandler implements View.OnKeyListener {
   public final int kind;
   public final Object target;

   public KeyHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      switch(this.kind) {
      case 0:
         VerificationCodeInputView inputView = (VerificationCodeInputView)this.target;
         Objects.requireNonNull(inputView);

         // Backspace removes the last entered digit.
         if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 67 is KEYCODE_DEL and 0 is ACTION_DOWN, so only the key press deletes a digit and
            // the release is not consumed.
            if (inputView.codeList.size() > 0) {
               // A nonzero state becomes 1, while state 0 is left as it is.
               if (inputView.inputState != 0) {
                  inputView.inputState = 1;
               }

               inputView.codeList.remove(inputView.codeList.size() - 1);
               inputView.refreshCodes();
               return true;
            } else {
               // With no digits left the event is not consumed, so other handlers still see it.
               return false;
            }
         } else {
            return false;
         }
      default:
         Dialog dialog = (Dialog)this.target;
         Objects.requireNonNull(dialog);

         // The back key closes the dialog.
         if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 4 is KEYCODE_BACK.
            dialog.dismiss();
            return true;
         } else {
            return false;
         }
      }
   }
}
