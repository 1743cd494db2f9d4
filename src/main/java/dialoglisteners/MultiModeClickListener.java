/*
 * Confirms unlinking a Google account from the unlink dialog. After the double-click guard, it
 * cancels the dialog held by the dialog's listener and shows loading on the listener's activity.
 * It then builds a bind request with type google and the session user's source, logs an
 * unlink_call event, and sends the unlink request through the user API.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.account.callback.UnlinkAccountCallBack;
import app.account.callback.UnlinkGoogleListener;
import app.config.NetManager;
import app.tracking.EventTracker;
import app.user.UserApi;
import app.user.UserBeanObserverB;
import app.user.UserRepository;
import app.user.UserSessionManager;

import com.gallazo.app.dialog.UnlinkGoogleDialog;
import com.gallazo.app.req.user.ImaReqGoogleBind;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.user.account.ImaAccountGoogleChangeActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mode 0 expects an UnlinkGoogleDialog; a mismatched target fails on the cast. Other modes do
 * nothing.
 */
public final class MultiModeClickListener implements View.OnClickListener {
  public final int mode;
  public final Object target;

  public MultiModeClickListener (Object target, int mode) {
    this.mode = mode;
    this.target=target;
  }


  @Override
  public final void onClick(View v) {
    switch (mode) {

      case 0:
      {
        UnlinkGoogleDialog dialog = (UnlinkGoogleDialog) target;

        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        // With no listener the dialog stays open and no request is sent; only the click is
        // tracked.
        if (dialog.listener != null) {
          //确认解绑：关闭弹框并发起解绑 Google 请求
          UnlinkGoogleListener listener = (UnlinkGoogleListener) dialog.listener;
          listener.dialog.cancel();
          ImaAccountGoogleChangeActivity activity = listener.activity;
          int activityCode = ImaAccountGoogleChangeActivity.DEFAULT_CODE;
          UserRepository repository = new UserRepository<>();
          ImaReqGoogleBind bind = new ImaReqGoogleBind();
          bind.setBindType("google");
          activity.showLoading(true);
          // The login source is set only when a session user exists; otherwise the request goes
          // out without it.
          ImaUserBean bean = UserSessionManager.Holder.INSTANCE.getUser();
          if (bean != null) {
            bind.setLoginSource(bean.getSource());
          }
          EventTracker.getInstance().trackEvent("unlink_call", "AccountGoogleChange", "request");
          UnlinkAccountCallBack callBack = new UnlinkAccountCallBack(activity);
          // The request is subscribed on the RxJava io scheduler and observed on the Android main
          // thread, where UserBeanObserverB receives the result; that observer is built with the
          // repository and an UnlinkAccountCallBack wrapping the activity.
          NetManager.getInstance().createService(UserApi.class).unlinkGoogle(bind).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserBeanObserverB(repository, callBack));
        }

        int code = UnlinkGoogleDialog.DEFAULT_CODE;
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
      }
      break;
      default:
        break;
    }
  }
}
