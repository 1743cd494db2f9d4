/*
 * Builds a guide dialog on ImaBaseSortDialog from the image_carousel layout, with a skip text, a
 * close icon and an outer container that can each end it. The close icon and the back key send
 * ImaBuriedController events tagged "guide_trade_dialog", with currentIndex in the remark, and
 * write the same index to the debug log.
 */
package com.gallazo.app.dialog;

import android.util.Log;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;

/**
 *
 *     新手操作指引跳转弹窗
 *
 **/
public class ImageCarouselDialog extends ImaBaseSortDialog {

    public ImageView closeIcon;
    public static final int DEFAULT_INDEX = 0 ;
    /**
     * Read only for the "index:N" remark and log text; for example, a value of 2 yields "index:2".
     * It starts at 0, the same as DEFAULT_INDEX.
     */
    public int currentIndex ;
    public TextView skipText ;

    @Override
    public final String getDialogName() {
        return "ImaImageCarousel";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.ima_dialog_image_carousel;
    }

    @Override
    public final void initContentView() {
        skipText = contentView.findViewById(R.id.checkIn_txt);
        ImageSwitcher imageSwitcher = contentView.findViewById(R.id.image_container);
        View left = contentView.findViewById(R.id.btn_left);
        View right = contentView.findViewById(R.id.btn_right);
        View hand = contentView.findViewById(R.id.btn_hand);
        closeIcon=contentView.findViewById(R.id.close_icon);
        View rlContainer = contentView.findViewById(R.id.rl_container);

        // Unlike the close icon and the back key, tapping the outer container dismisses the dialog
        // without an analytics event or a log line.
        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        skipText.setOnClickListener(new ClearClickListener(this, 0));
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImaBuriedController.getInstance().onEventWithRemark("icon_close", "guide_trade_dialog", "click", "index:" + currentIndex);
                Log.d("app_dialoh", "icon_close click,index:" + currentIndex);
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after the base back handling, so the remark carries whatever currentIndex holds at
        // that moment.
        ImaBuriedController.getInstance().onEventWithRemark("onBackPressed", "guide_trade_dialog", "click", "index:" + currentIndex);
        Log.d("app_dialoh", "onBackPressed,index:" + currentIndex);
    }

    protected ImageCarouselDialog() {
        super(null, 0);
    }

    public interface GuideStepListener {
    }
    public interface PlaceNullViewCall {
    }
}
