/*
 * Handles the closing of the news dialog. If the box was ticked, it stores a flag under a key
 * chosen by the fragment's isPosition flag and hides the news banner. The dialog is cancelled in
 * every case.
 */
package app.trade.callback;

import android.view.View;

import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.app.dialog.DialogCloseBroadcast;
import com.gallazo.baselib.utils.SPUtils;

public final class NewsDialogCloseListener implements DialogCloseBroadcast.CloseBroadcastListener {
  public final BaseCommonViewtFragment fragment;

  public NewsDialogCloseListener(BaseCommonViewtFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCloseDialog(boolean isCheck) {
    // If the box was not ticked, nothing is stored and the banner stays as it was.
    if (isCheck) {
      if (fragment.isPosition) {
        SPUtils.putString("CLOSE_POSITION_NEWS_INFO", "1");
      } else {
        SPUtils.putString("CLOSE_DEAL_NEWS_INFO", "1");
      }
      if (fragment.newsBinding != null) {
        fragment.newsBinding.newsLayout.setVisibility(View.GONE);
        fragment.newsBinding.banner.setVisibility(View.GONE);
      }
    }
    // Runs whether or not the box was ticked.
    fragment.closeBroadcastDialog.cancel();
  }

}
