package app.tracking;

import android.view.View;
import com.gallazo.trade.view.ImaAmountKeyBoardView;
import ui.widget.ProgressListener;

public final class AmountKeyboardListener implements ProgressListener {
   public final ImaAmountKeyBoardView keyboard;

   public AmountKeyboardListener(ImaAmountKeyBoardView keyboard) {
      this.keyboard = keyboard;
   }

   /**
    * State 0 clears the input background and hides the message and click views. Any other state only shows the click text.
    */
   public final void onProgress(int state) {
      if (state == 0) {
         this.keyboard.clearInputBackground();
         this.keyboard.getLayout_msg().setVisibility(View.GONE);
         this.keyboard.getViewAmountKeyboardMsg().setVisibility(View.GONE);
         this.keyboard.showClickText();
         this.keyboard.getViewClick().setVisibility(View.GONE);
      } else {
         this.keyboard.showClickText();
      }
   }
}
