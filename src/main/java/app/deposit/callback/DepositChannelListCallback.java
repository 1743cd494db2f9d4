/*
 * Receives the result of the channel list request for the Indonesian deposit screen. On success it
 * clears the error state, hides loading, hands the list to the activity and logs the channel
 * count. On failure or error it hides loading, shows the error state with a message and logs two
 * tracking events, one for the response and one for the error page.
 */
package app.deposit.callback;

import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

import app.tracking.EventTracker;

import java.util.List;

public final class DepositChannelListCallback implements CommonObserverCallBack {
   public final ImaDepositIndonesiaActivity activity;

   public DepositChannelListCallback(ImaDepositIndonesiaActivity activity) {
      this.activity = activity;
   }

   @Override
   public <T> void onSuccess(T channelList) {
      // The error view is reset before the list is applied, so a retry that succeeds hides the
      // earlier failure message.
      ImaDepositIndonesiaActivity.showErrorState(activity, false, "");
      activity.hideLoading();
      // A payload that is not a List is ignored after loading is hidden, so neither channels nor
      // an error are shown for it.
      if (channelList instanceof List) {
         List<ImaDepositChannelBean> mList = (List<ImaDepositChannelBean>) channelList;
         if (mList != null) {
            ImaDepositIndonesiaActivity.applyChannelList(activity, mList);
            int channelCount = mList.size();
            EventTracker.getInstance().logEventWithMessage("channel_list", activity.pageName, "response", "user_event,channel_count:" + channelCount);
         } else {
            String errorMsg = "channel_count is null";
            EventTracker.getInstance().logEventWithMessage("channel_list", activity.pageName, "response", "user_event," + errorMsg);

            EventTracker.getInstance().logEventWithMessage(activity.pageName, activity.pageName, "loadComplete", "user_event," + errorMsg);
         }
      }
   }

   @Override
   public <T> void onFailure(T failed) {
      activity.hideLoading();
      // Starts from the generic network error text. Only a non-empty String payload replaces both
      // the shown message and the logged reason; a Throwable changes only the logged reason.
      String message = activity.getResources().getString(R.string.ima_text_net_error);
      String errorMsg = "request_error";
      if (failed instanceof Throwable) {
         errorMsg = ((Throwable) failed).getLocalizedMessage();
      } else if (failed instanceof String) {
         String errorStrMsg = (String) failed;
         if (!TextUtils.isEmpty(errorStrMsg)) {
            message = errorStrMsg;
            errorMsg = errorStrMsg;
         }
      }
      ImaDepositIndonesiaActivity.showErrorState(activity, true, message);
      EventTracker.getInstance().logEventWithMessage("channel_list", activity.pageName, "response", "user_event,error:" + errorMsg);
      EventTracker.getInstance().logEventWithMessage("error_page", activity.pageName, "loadComplete", "user_event,failed:" + errorMsg);
   }

   @Override
   public void onError(Throwable throwable) {
      activity.hideLoading();
      String message = activity.getResources().getString(R.string.ima_text_net_error);
      ImaDepositIndonesiaActivity.showErrorState(activity, true, message);
      String errorMsg = "request_error";
      // With a null throwable the logged reason stays at the request_error placeholder.
      if (throwable != null) {
         errorMsg = throwable.getLocalizedMessage();
      }
      EventTracker.getInstance().logEventWithMessage("channel_list", activity.pageName, "response", "user_event,error:" + errorMsg);
      EventTracker.getInstance().logEventWithMessage("error_page", activity.pageName, "loadComplete", "user_event,failed:" + errorMsg);
   }
}
