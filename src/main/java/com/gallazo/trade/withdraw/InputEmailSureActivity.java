/*
 * Confirms a new email address and its attached image before upload. initViews reads the email,
 * image path, account type and title from the launching Intent and shows them. onClick sends each
 * tap to going back, uploading, or opening the image full screen. For an upload, an
 * ImageCompressor and a WithdrawImageUploader share one ResponseHolder: the compressor runs as the
 * Observable source on an IO thread, and the uploader receives the outcome on the main thread.
 */
package com.gallazo.trade.withdraw;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.user.UserSessionManager;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.withdraw.listener.InputEmailSuccessCallback;

import app.databinding.ActivityInputEmailSureLayoutBinding;

import withdraw.ImageCompressor;
import withdraw.ResponseHolder;
import withdraw.WithdrawImageUploader;

import app.tracking.EventTracker;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 确认上传邮箱图片页面
 */
public class InputEmailSureActivity extends BaseIMActivity {
    /**
     * These Intent extras stay null when the activity starts without an Intent or without that
     * extra. They are read once, in initViews, and reused by every later tap.
     */
    public String accountType;//账户类型
    public String bitmapPath;//图片本地地址
    public String newEmail;//新邮箱地址
    public String title;
    public ActivityInputEmailSureLayoutBinding emailSureBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_input_email_sure_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");

        // binding is the generic field from the base class. Casting it gives typed access to this
        // layout's views, and every later view access goes through emailSureBinding.
        emailSureBinding = (ActivityInputEmailSureLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(emailSureBinding.backHeadLayout.headLayout);
        Intent intent = getIntent();
        if (intent != null) {
            newEmail = intent.getStringExtra("newEmail");//新邮箱
            bitmapPath = intent.getStringExtra("bitmapPath");//图片地址
            accountType = intent.getStringExtra("accountType");//账户类型
            title = intent.getStringExtra("title");//标题
        }
        emailSureBinding.backHeadLayout.backButton.setOnClickListener(this);
        setTouchAlphaAffect(emailSureBinding.backHeadLayout.backButton);
        emailSureBinding.backHeadLayout.titleText.setText(title);
        emailSureBinding.backHeadLayout.titleText.setTextSize(13);
        emailSureBinding.firstText.setText(newEmail);
        emailSureBinding.secondText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        emailSureBinding.secondText.setOnClickListener(this);
        emailSureBinding.thirdText.setOnClickListener(this);
        setTouchAlphaAffect(emailSureBinding.secondText, emailSureBinding.thirdText);

        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadComplete");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Repeated taps on the same view id are dropped by the click throttle, so one quick double
        // tap cannot start two uploads or open two previews.
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }
        if (id == R.id.layout_back) {//返回
            onBackPressed();
        } else if (id == R.id.tv_send) {//上传图片
            EventTracker.getInstance().trackEvent("upload_pic", getPageName(), "click");

            showLoadingView(emailSureBinding.rootLayout);
            // The upload needs the logged-in user's id, password, account number and country.
            // Without a current user, no compressor or uploader is created and nothing is sent.
            ImaUserBean userBean = UserSessionManager.Holder.INSTANCE.getCurrentUser();
            if (userBean != null) {
                // A single ResponseHolder is given to both the compressor and the uploader. That
                // shared object is how the compression step's result reaches the upload step.
                ResponseHolder responseHolder = new ResponseHolder();
                ImageCompressor imageCompressor = new ImageCompressor(responseHolder, this, bitmapPath);

                // The callback is given this activity, so the upload outcome is handled against
                // this screen.
                WithdrawImageUploader withdrawImageUploader = new WithdrawImageUploader(responseHolder, String.valueOf(userBean.getUserId())
                        , newEmail, userBean.getPassword(), userBean.getAccountNumber(), accountType, userBean.getCountry()
                        , new InputEmailSuccessCallback(this));

                // 后台线程压缩图片，主线程处理上传结果
                Observable.create(imageCompressor)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(withdrawImageUploader);
            }
        } else if (id == R.id.tv_payment) {//查看图片
            EventTracker.getInstance().trackEvent("show_full_img", getPageName(), "click");

            // The preview receives the same local path that will be uploaded, plus the
            // cancelDelete flag set to true.
            Intent intent = new Intent(this, FullImgActivity.class);
            intent.putExtra("bitUrl", bitmapPath);
            intent.putExtra("cancelDelete", true);
            startActivity(intent);
        }
    }

    @Override
    public final String getPageName() {
        return "input_email_sure";
    }
}
