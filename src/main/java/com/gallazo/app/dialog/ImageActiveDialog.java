/*
 * Shows an image dialog: tapping the image closes it and opens the ImaActiveRuleActivity screen,
 * and tapping the close icon only closes it. Both clicks send ImaBuriedController events tagged
 * "active_dialog". The image switches to a Portuguese drawable when the signed-in user's language
 * is "pt".
 */
package com.gallazo.app.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.app.active.ImaActiveRuleActivity;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.plib.user.ImaUserTool;

/**
 *
 *     活动弹窗
 *
 **/
public class ImageActiveDialog extends ImaBaseDialog {

    public ImageView closeIcon;
    public ImageView activeImage;

    /**
     * dialog编码
     */
    @Override
    public final String getDialogClassName() {
        return "ImaActiveDialog";
    }

    @Override
    public final int getLayout() {
        return R.layout.ima_dialog_activ_image;
    }

    @Override
    public final void initView() {
        closeIcon=mView.findViewById(R.id.close_icon);
        activeImage=mView.findViewById(R.id.active_img);
        // A null user, or any language other than "pt", keeps the image set by the layout. The
        // check ignores case, so "PT" also matches.
        ImaUserBean userBean = ImaUserTool.getInstance().getUserInfo();
        if (userBean != null &&"pt".equalsIgnoreCase(userBean.getLanguage())){
            activeImage.setImageResource(R.drawable.ima_ic_active_bg_pt);
        }
        activeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**防止重复点击*/
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    // Every exit of each click handler, including this early return, reports the
                    // click to the ThinkingData tracker.
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The dialog is cancelled before the null check. With a null context, a tap still
                // closes it but neither logs the event nor opens the rules screen.
                cancel();
                if (context!=null){
                    //点击进入活动界面 统计
                    ImaBuriedController.getInstance().onEvent("to_active_rule", "active_dialog", "click");
                    context.startActivity(new Intent(context, ImaActiveRuleActivity.class));
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**防止重复点击*/
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                ImaBuriedController.getInstance().onEvent("icon_close", "active_dialog", "click");
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Sent after the base class has handled the back press, with "click" as the third
        // argument, the same as the two button events.
        ImaBuriedController.getInstance().onEvent("onBackPressed", "active_dialog", "click");
    }

    protected ImageActiveDialog() {
        super(null, 0);
    }
}
