/*
 * Shows a cancelable picture dialog with a secure window and loads an image by URL into
 * contentView through ImaGlideMG. initView finds the image and close views. Tapping the close view
 * or the root view logs a named event, cancels the dialog and records the analytics click.
 * loadImage does nothing until initView has assigned contentView, and ImageLoadCallback ignores
 * both load outcomes.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.EventTracker;

public class ImaBigPictureDialog extends ImaBaseDialog {
    public ImageView contentView;
    public ImageView closeView;

    public ImaBigPictureDialog(Context context) {
        super(context, R.style.style_dialog);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setCancelable(true);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_ima_big_picture_layout;
    }

    @Override
    public final String getDialogClassName() {
        return  ImaBigPictureDialog.class.getSimpleName();
    }

    public final void loadImage(String imgUrl, int res) {
        if (contentView != null) {
            ImaGlideMG.getInstance().loadImage(context,
                    imgUrl,
                    contentView,
                    res,
                    new ImageLoadCallback());
        }
    }

    @Override
    public final void initView() {
        contentView = (ImageView) findViewById(R.id.img_content);
        closeView = (ImageView) findViewById(R.id.img_close);
        closeView.setOnClickListener(view-> {
            EventTracker.getInstance().trackEvent("close", "big_image_dialog", "click");
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        });
        // The root view has its own listener, so a tap on it closes the dialog just like the close
        // view, but under a different event name.
        findViewById(R.id.root_view).setOnClickListener(view-> {
            EventTracker.getInstance().trackEvent("blank_space", "big_image_dialog", "click");
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        });
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(closeView);
    }

    /**
     * The class is static, so it holds no reference to the dialog, and both of its callbacks are
     * empty.
     */
    public static final class ImageLoadCallback implements ImaGlideMG.OnLoadImageCallBack {

        /**
         * 图片资源加载成功
         */
        @Override
        public final void onBitMapSuccess() {
        }

        /**
         * 图片资源加载失败
         */
        @Override
        public final void onBitmapFail() {
        }
    }
}
