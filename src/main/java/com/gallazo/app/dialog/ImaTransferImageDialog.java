/*
 * Runs the payment-proof upload dialog. The user picks an image through the activity reached via
 * the TransferImageCallback listener, the chosen Bitmap comes back through setImage, and submit
 * checks that a Bitmap is held. Two panels swap visibility: the upload layout shows while no image
 * is chosen, and the selected layout with a preview shows once one is. The clear icon and cancel()
 * both return to the upload panel and drop the Bitmap. Most clicks log a tracking event named
 * after the variables in the class comment, under the name returned by getDialogClassName; the
 * gallery-picker events use a different page name.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.deposit.callback.TransferImageCallback;

import app.tracking.EventTracker;

/**
 * 支付凭证上传图片弹窗
 * variables
 * cancel 				点击取消按钮的变量值
 * clear 			点击图标“X”的变量值
 * select_img 	    点击选择凭证图片的变量值
 * submit_the_payment_proof 	    点击提交按钮的变量值
 * out_area 	    点击弹窗以外区域的变量值
 */
public class ImaTransferImageDialog extends ImaBaseDialog {

    public ImageView imageView;
    public TextView submitButton;
    public TextView cancelButton;
    public TextView errorView;
    public TextView clickEditImgView;
    public ImageView closeImageView;

    //标题
    public TextView titleView;
    //已选中内容步骤
    public ConstraintLayout selectedLayout;
    //转账凭证上传布局
    public LinearLayout uploadLayout;
    /**
     * The chosen proof image; null means nothing is selected. Submit checks only this field, not
     * the preview.
     */
    public Bitmap bitmap;
    /**
     * Must be a TransferImageCallback, because the handlers cast it to reach its activity.
     */
    public UploadListener listener;
    public ImaTransferImageDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public final int getLayout() {
        return R.layout.view_pop_img_upload_edit;
    }
    //显示选中的凭证图片
    public final void setImage(Bitmap bitmap) {
        // A null image is ignored, and the current panels and any earlier Bitmap stay as they are.
        if (bitmap == null) {
            return;
        }

        this.bitmap=bitmap;
        // The Bitmap is kept even before initView, but the panels switch only once the views
        // exist. The upload background and the error text are reset, so an earlier failed submit
        // does not stay visible.
        if (imageView != null) {
            uploadLayout.setBackgroundResource(R.mipmap.res_upload_dialog_bg);
            errorView.setVisibility(View.GONE);
            uploadLayout.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public final void cancel() {
        // The image and the panels are reset after the parent cancel, so the next show opens on an
        // empty upload panel. This reset runs for the cancel button, the outside-area tap and any
        // other cancel() call.
        super.cancel();
        if (this.bitmap != null) {
            this.bitmap = null;
        }
        if (this.imageView != null) {
            imageView.setImageBitmap(null);
        }
        if (selectedLayout != null) {
            selectedLayout.setVisibility(View.GONE);

        }
        if (uploadLayout != null) {
            uploadLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initView() {
        titleView = findViewById(R.id.tv_title);
        TextView ensureContentView = findViewById(R.id.tv_ensure_content);
        TextView ensureNumberView = findViewById(R.id.tv_ensure_number);
        imageView = findViewById(R.id.img_selected);
        submitButton = findViewById(R.id.tv_submit);
        cancelButton = findViewById(R.id.tv_cancel);
        errorView = findViewById(R.id.tv_error);
        clickEditImgView = findViewById(R.id.tv_click_edit_img);
        uploadLayout = findViewById(R.id.layout_upload);
        selectedLayout = findViewById(R.id.layout_selected);
        closeImageView = findViewById(R.id.img_close);

        // Wired only when the base dialog supplies a root view. It logs out_area and then goes
        // through the full cancel() reset.
        if(mView != null){
            //点击弹窗以外的区域，取消弹窗显示
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.getInstance().trackEvent("out_area", "transfer_image_dialog", "click");
                    cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }
        //点击取消按钮，弹窗消失
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackEvent("cancel", "transfer_image_dialog", "click");
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        //点击“X”按钮，清除已选中的凭证图片
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackEvent("clear", "transfer_image_dialog", "click");
                // Clears the selection without closing the dialog. It also asks the activity to
                // reset its own preview, so both sides agree that no image is chosen.
                uploadLayout.setVisibility(View.VISIBLE);
                selectedLayout.setVisibility(View.GONE);
                imageView.setImageBitmap(null);
                bitmap = null;
                if(listener != null){
                    ((TransferImageCallback) listener).activity.resetPreview();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        //点击上传凭证图片布局，选择图片
        uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing beyond the view-click report, because
                // the gallery is opened through the activity.
                if(listener != null){
                    TransferImageCallback callback = (TransferImageCallback) listener;
                    EventTracker.getInstance().trackEvent("select_img", "show_transfer_dialog", "click");
                    callback.activity.openImageGallery();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        //点击编辑图片，重新选择图片
        clickEditImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image this only clears the error styling. With an image it reopens the
                // gallery to replace it, and the replacement arrives later through setImage.
                if (bitmap == null) {
                    uploadLayout.setBackgroundResource(R.mipmap.res_upload_dialog_bg);
                    errorView.setVisibility(View.GONE);
                } else {
                    TransferImageCallback callback = (TransferImageCallback) listener;
                    EventTracker.getInstance().trackEvent("select_img", "show_transfer_dialog", "click");
                    callback.activity.openImageGallery();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        //点击提交按钮
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: submitting while bitmap is null shows the error background and text and
                // logs the event with the remark "error:image is null". The dialog stays open.
                if (bitmap == null) {
                    uploadLayout.setBackgroundResource(R.mipmap.icon_upload_error_bg);
                    errorView.setVisibility(View.VISIBLE);
                    EventTracker.getInstance().trackEventWithRemark("submit_the_payment_proof", "transfer_image_dialog", "click","error:image is null");
                } else {
                    EventTracker.getInstance().trackEvent("submit_the_payment_proof", "transfer_image_dialog", "click");
                    if(listener != null){
                        TransferImageCallback callback = (TransferImageCallback) listener;
                        // The activity's transferDialog is closed before hideLoading uploads the image.
                        callback.activity.transferDialog.cancel();
                        // Both activity calls run only when a listener is set. With no listener, a
                        // valid submit only logs the event.
                        callback.activity.hideLoading();
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // The alpha press effect covers these four views. The edit text and the root view get
        // none.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(closeImageView,uploadLayout,cancelButton,submitButton);
    }

    public interface UploadListener {
    }

    @Override
    public final String getDialogClassName() {
        // Returns the page name used in most of this dialog's tracking events, not the class name.
        return "transfer_image_dialog";
    }
}
