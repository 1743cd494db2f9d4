/*
 * Opens the online support screen after fetching live chat settings from the server, and records
 * an analytics event for the request and for each outcome. launchLiveChat sends the request and,
 * only when the reply is an ImaLiveChatBean, passes its grade, group and value plus the caller's
 * pixType to ImaOnlineSupportActivity. checkLoginAndLaunchLiveChat is the guarded entry point:
 * logged-in users go straight to launchLiveChat with an empty pixType, and anyone else is sent to
 * the login flow with nothing fetched.
 */
package com.gallazo.app.tool;

import android.app.Activity;
import android.content.Intent;

import com.gallazo.about.ImaOnlineSupportActivity;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.ReqBase;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaLiveChatBean;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.user.login.ImaLoginManager;

/**
 * Livechat打开工具类
 */
public class LiveChatUtils {

    public static void launchLiveChat(Activity activity, String pixType) {
        // The request event is logged before the call, so every attempt is counted even when no
        // reply comes back.
        ImaBuriedController.getInstance().track("chat_info1",  "help" , "request");
        new ImaUserP<>().getLiveChatInfo(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object data) {
                ImaBuriedController.getInstance().trackWithResult("chat_info1",  "help" , "response", "success");
                // A reply of any other type is still tracked as success above but opens nothing.
                if (data instanceof ImaLiveChatBean) {
                    ImaLiveChatBean imaLiveChatBean = (ImaLiveChatBean) data;
                    if(imaLiveChatBean!=null){
                        try {
                            Intent intent = new Intent();
                            intent.setClass(activity, ImaOnlineSupportActivity.class);
                            intent.putExtra("grade", imaLiveChatBean.getGrade());
                            intent.putExtra("group", imaLiveChatBean.getGroup());
                            intent.putExtra("value", imaLiveChatBean.getValue());
                            intent.putExtra("pixType",pixType);
                            activity.startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Object data) {
                // The server_busy text is the fallback reason, and a String payload replaces it in
                // the tracked "failed:" value.
                String error = IMTradeApp.appContext.getString(R.string.server_busy);
                if (data instanceof String) {
                    error = (String) data;
                }
                ImaBuriedController.getInstance().trackWithResult("chat_info1",  "help" , "response", "failed:" + error);
            }

            @Override
            public void onError(Throwable e) {
                String error = e.getLocalizedMessage();
                ImaBuriedController.getInstance().trackWithResult("chat_info1",  "help" , "response", "error:"+error);
            }
        });
    }

    public static void checkLoginAndLaunchLiveChat(Activity activity) {
        try {
            // A user who is not logged in only gets the login flow, and this method does not open
            // the chat after login.
            if (ImaUserTool.getInstance().isRealLogin()) {
                launchLiveChat(activity,"");
            }else {
                ImaLoginManager.getInstance().launchLoginFlow(activity,null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
