/*
 * Sends one click to one of three actions, chosen by mode, and casts target to the type that mode
 * expects. Mode 0 passes the deposit dialog's repayButton to its positive listener. Mode 1 cancels
 * the unlink-Google dialog through its listener. Every other mode reloads the chat window. Each
 * path ends by tracking the click.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.account.callback.UnlinkGoogleListener;

import com.gallazo.app.dialog.ImaDialogOvoDeposit;
import com.gallazo.app.dialog.UnlinkGoogleDialog;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.sellanor.inappchat.ChatWindowViewImpl;

public final class MultiActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch taken in onClick; target must match that branch, or the cast there throws
   * ClassCastException.
   */
  public final int mode;
  public final Object target;

  public MultiActionClickListener (Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }


  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
      {
        ImaDialogOvoDeposit dialog = (ImaDialogOvoDeposit) target;
        if (dialog.onPositiveListener != null) {
          dialog.onPositiveListener.onAction(dialog.repayButton);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
      }
      break;
      case 1:
      {
        UnlinkGoogleDialog dialog = (UnlinkGoogleDialog) target;
        // Only mode 1 applies the fast double click guard; a flagged click is tracked and nothing
        // else happens.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        if (dialog.listener != null) {
          ((UnlinkGoogleListener) dialog.listener).dialog.cancel();
        }

        int code = UnlinkGoogleDialog.DEFAULT_CODE;
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
      }
      break;
      default:
      {
        // The chat window's reload button: the error panel gives way to the progress bar and
        // the chat page is loaded again.
        ((ChatWindowViewImpl) target).reload();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
      }
    }
  }
}
