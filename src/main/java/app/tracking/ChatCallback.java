/*
 * Handles the reply to a live chat lookup. Every outcome is logged through EventTracker under the
 * same event names with a different remark. A successful ImaLiveChatBean opens the online support
 * screen, passing the bean's grade, group and value as extras.
 */
package app.tracking;

import android.app.Activity;
import android.content.Intent;

import com.gallazo.about.ImaOnlineSupportActivity;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaLiveChatBean;

public final class ChatCallback implements CommonObserverCallBack {
   public final Activity activity;

   public ChatCallback(Activity activity) {
      this.activity = activity;
   }

   public final <T> void onFailure(T failureInfo) {
      IMTradeApp app = IMTradeApp.instance;
      // A failure without a String payload falls back to the network error text, so the remark
      // reads "failed:" followed by that text.
      String defaultMessage = app.getString(R.string.ima_text_net_error);
      String message;
      if (failureInfo instanceof String) {
         message = (String)failureInfo;
      } else {
         message = defaultMessage;
      }

      EventTracker.getInstance().trackEventWithRemark("chat_info1", "help", "response", "failed:" + message);
   }

   public final <T> void onSuccess(T successInfo) {
      EventTracker.getInstance().trackEventWithRemark("chat_info1", "help", "response", "success");
      // Any other success type is logged as success but opens nothing.
      if (successInfo instanceof ImaLiveChatBean) {
         ImaLiveChatBean bean = (ImaLiveChatBean)successInfo;
         Activity host = this.activity;
         if (bean != null) {
            try {
               Intent intent = new Intent();
               intent.setClass(host, ImaOnlineSupportActivity.class);
               intent.putExtra("grade", bean.getGrade());
               intent.putExtra("group", bean.getGroup());
               intent.putExtra("value", bean.getValue());
               host.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }

         }
      }
   }

   public final void onError(Throwable throwable) {
      String message = throwable.getLocalizedMessage();
      EventTracker.getInstance().trackEventWithRemark("chat_info1", "help", "response", "error:" + message);
   }
}
