/*
 * Reacts to a popup window closing for a fragment: if the host activity is still alive, it turns
 * the fragment's arrow back and logs a close event tagged with the page name.
 */
package app.trade.callback;

import android.widget.PopupWindow;

import com.gallazo.app.base.BaseCommonViewtFragment;

import app.tracking.EventTracker;

public final class AccountPopupDismissListener implements PopupWindow.OnDismissListener {

  public final BaseCommonViewtFragment fragment;

  public AccountPopupDismissListener(BaseCommonViewtFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    // Returns early when the activity is absent, finishing or destroyed, so nothing touches the
    // fragment's views after teardown.
    if (fragment.getActivity() == null || fragment.getActivity().isDestroyed()
        || fragment.getActivity().isFinishing()) {
      return;
    }
    fragment.rotateArrow(false);
    EventTracker.getInstance().trackEventWithRemark("close_account_change", "account",
        "click", "frame:" + fragment.getPageName());
  }



}
