/*
 * Applies an account switch chosen in a dialog by storing the new user type on the application
 * singleton. It then posts two events on the default EventBus and logs which way the switch went.
 */
package app.trade.callback;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import app.tracking.EventTracker;
import dialoglisteners.AccountCallback;
import org.greenrobot.eventbus.EventBus;

public final class AccountSwitchListener implements AccountCallback {


  public final BaseCommonViewtFragment fragment;

  public AccountSwitchListener(BaseCommonViewtFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void switchAccount(int id) {
    // The user type is set before either event is posted, so subscribers that read it see the new
    // value.
    IMTradeApp.instance.setUserType(id);
    EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_ACCOUNT_CHANGE));
    EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_REFRESH_USER_EVENT));
    // Only id 10 is logged as a switch to demo; any other id is logged as a switch to real.
    EventTracker.getInstance()
        .trackEventWithRemark("account_change", "main", "click", id == 10 ? "toDemo" : "toReal");
  }
}
