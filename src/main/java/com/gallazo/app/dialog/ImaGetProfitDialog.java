/*
 * Shows a tutorial pop-up about earning profits, with an image that follows the current user's
 * language, and passes its two button taps to a callback the caller supplies. The base class
 * drives setup through getLayoutRes and initContentView. initContentView binds the views, logs a
 * load event and installs the click handlers. Each handler ignores fast repeat taps, logs an
 * event, cancels the dialog, then calls onConfirm or onCancel on callback if one was set.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import dialoglisteners.DialogCallback;

import app.tracking.EventTracker;

public class ImaGetProfitDialog extends ImaBaseSortDialog {

    public ImageView ivClose;

    public ImageView ivSource;

    public TextView tvLearnTogether;


    /**
     * The caller sets this before the buttons are tapped; if it stays null, taps only close the
     * dialog.
     */
    public DialogCallback callback;

    public ImaGetProfitDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final String getDialogName() {
        return "ImaGetProfitDialog";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_ima_get_profit;
    }

    @Override
    public final void initContentView() {
        ivClose = findViewById(R.id.icon_close);
        ivSource = findViewById(R.id.img_src);
        // When no user is in session, the image is left as the layout defines it.
        ImaUserBean currentUser = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        if (currentUser != null) {
            // Pick the tutorial image matching the user's language
            int source = R.mipmap.icon_how_to_get_profits;
            // A user whose language equals Indonesia's gets the inni variant and Brazil's gets the
            // pt variant; any other language keeps the default image.
            if (CountryConstant.INDONESIA.getLanguage().equals(currentUser.getLanguage())) {
                source = R.mipmap.icon_how_to_get_profits_inni;
            } else if (CountryConstant.BRAZIL.getLanguage().equals(currentUser.getLanguage())) {
                source = R.mipmap.icon_how_to_get_profits_pt;
            }
            ivSource.setImageResource(source);
        }

        tvLearnTogether = findViewById(R.id.tv_learn_together);
        EventTracker.getInstance().trackEvent("show_get_profit_dialog", "get_profit_dialog", "loadComplete");
        tvLearnTogether.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap within the click guard's window is still reported to the
                // auto-tracker, but it skips the event, the close and the callback.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                EventTracker.getInstance().trackEvent("learn_now",
                        "tutorial_guide_pop_up",
                        "click");

                // The dialog is cancelled before the callback runs, so the callback sees it
                // already closing.
                cancel();
                if (callback != null) {
                    callback.onConfirm();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                EventTracker.getInstance().trackEvent("exit",
                        "tutorial_guide_pop_up",
                        "click");

                cancel();
                if (callback != null) {
                    // Close reports onCancel, which sets it apart from the learn button's
                    // onConfirm.
                    callback.onCancel();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }
}
