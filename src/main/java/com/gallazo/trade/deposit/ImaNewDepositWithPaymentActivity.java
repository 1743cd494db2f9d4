/*
 * Shows a pending QR-style deposit order, counts down its time limit, lets the user save the
 * payment code as an image and checks with the server whether the order has been paid. initViews
 * reads the order and channel code from the intent and, only for the "R_QRCODE" channel, starts
 * the countdown, fills in the amount and gets the code bitmap in one of three ways: downloading
 * it, decoding Base64 carried in the order URL field, or generating a QR code sized to the image
 * view. The bitmap is kept in qrBitmap, which the save flow and the retry button read. A
 * paid-status push over EventBus and a tap on the already-paid button both lead to
 * checkOrderStatus, which routes to the success, failure or checking page. Save attempts report
 * through imageSaved, which a delayed task reads after four seconds to pick the success or error
 * banner, and onDestroy cancels the timer, executor, animator and EventBus registration.
 */
package com.gallazo.trade.deposit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityImaNewDepositWithPaymentBinding;
import com.gallazo.app.dialog.DialogChangePayment;
import com.gallazo.app.dialog.WidgetDialogPermisson;
import com.gallazo.app.listener.DownListener;
import com.gallazo.app.req.trade.ImaReqBalance;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.app.tool.FileUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.ImaServiceNoticeUtils;
import com.gallazo.app.tool.QRUtil;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.ImaDepositOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.utils.EdgeToEdgeUtil;
import com.gallazo.utils.LanguageContextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen controller for one deposit order. It relies on BaseIMActivity for the view binding, the
 * click dispatch into onClick, the loading views and the navigation helpers it calls without
 * qualification.
 */
public class ImaNewDepositWithPaymentActivity extends BaseIMActivity {

    public static final int ZERO = 0;

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size. A view not laid out yet,
     * with a width or height of zero, is first measured with an UNSPECIFIED spec so it takes its
     * natural size, and is then laid out at the origin, which gives the bitmap a size to be
     * created with.
     */
    public static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int maxSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(maxSpec, maxSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Order time-limit timer. It is replaced in initViews and cancelled in onDestroy, so no tick
     * writes to the label after the page is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Typed view binding, cast from the base class's binding in initViews; most methods check it
     * for null before use.
     */
    public ActivityImaNewDepositWithPaymentBinding binding;
    /**
     * Order passed in the "obj" extra. It stays null when the extra is missing or of another type,
     * which skips the QR setup and makes checkOrderStatus return at once.
     */
    public ImaOrderInfoBean orderInfo;
    /**
     * Channel from the "channelCode" extra; only "R_QRCODE" enables the countdown, amount and QR
     * setup.
     */
    public String channelCode;
    /**
     * Payment code image once it has been decoded, generated or downloaded. Null means none is
     * available, and a tap on the QR image saves nothing while it is null.
     */
    public Bitmap qrBitmap;
    /**
     * Single-thread executor that runs the QR download; each loadQrImage call replaces it with a
     * new one.
     */
    public ExecutorService executor;
    /**
     * Formatted account balance handed to the success page. It is reset to an empty string before
     * each fetch, so it stays empty when the fetch fails.
     */
    public String balance;
    /**
     * Outcome of the latest save attempt, written by the save callbacks and read by the delayed
     * task in showSaveLoading.
     */
    public boolean imageSaved;
    /**
     * How the page is being left ("phone_back", "app_back", "socket_call_back",
     * "time_limit_back", ...); logged in onBackPressed.
     */
    public String backType = "phone_back";

    public ImaNewDepositWithPaymentActivity() {
        new ArrayList<>();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_new_deposit_with_payment;
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        binding = (ActivityImaNewDepositWithPaymentBinding) super.binding;
        // EventBus throws if the same subscriber registers twice, hence the check. From here until
        // onDestroy, eventCall receives deposit result pushes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View rootContent = this.findViewById(android.R.id.content);
        if (rootContent != null) {
            // The listener hands the insets back unchanged and sets no padding on the content view
            // itself.
            ViewCompat.setOnApplyWindowInsetsListener(rootContent, (view, windowInsets) -> {
                return windowInsets;
            });
        }
        int topBackground = ContextCompat.getColor(this, R.color.ima_white);
        int topText = ContextCompat.getColor(this, R.color.color_10111b);
        EdgeToEdgeUtil.setSystemBarColors(this, topBackground, topText);

        // Missing extras leave orderInfo and channelCode null. A null channelCode then fails the
        // "R_QRCODE" check, and only the load event at the end is tracked.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable obj = bundle.getSerializable("obj");
            if (obj instanceof ImaOrderInfoBean) {
                orderInfo = (ImaOrderInfoBean) obj;
            }
            channelCode = bundle.getString("channelCode");
        }
        if ("R_QRCODE".equals(channelCode)) {
            if (binding != null && orderInfo != null) {
                binding.noticeLayout.setOnClickListener(this);
                setTouchAlphaAffect(binding.noticeLayout);

                // getDefaultMin is the limit in minutes, so 15 becomes 900000 ms with a tick every
                // second. A zero or negative limit starts no timer, and the cancel keeps a single
                // timer running.
                long totalMillis = orderInfo.getDefaultMin() * 60000L;
                if (totalMillis > 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer(totalMillis, 1000L) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remaining time. With 125000 ms left, hours is 0, minutes
                            // is 125000 % 3600000 / 60000 = 2 and seconds is 125000 % 60000 / 1000
                            // = 5, padded to 00, 02 and 05. The label shows only minutes and
                            // seconds, as "02:05"; hours go to the log.
                            long hours = millisUntilFinished / (60 * 60 * 1000);
                            long minutes = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
                            long seconds = millisUntilFinished % (60 * 1000) / 1000;

                            String strHours = hours < 10 ? "0" + hours : String.valueOf(hours);
                            String strMinutes = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                            String strSeconds = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
                            int END = ZERO;

                            Log.e("new_qf_deposit", "hours=" + strHours + "_minutes=" + strMinutes + "_seconds=" + strSeconds);
                            if (binding != null) {
                                String time = LanguageContextUtils.getInstance().getString(R.string.cancel_in_text) + " " + strMinutes + ":" + strSeconds;
                                binding.cancelText.setText(time);
                            }
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onFinish() {
                            // When the limit runs out, the only action is recording the event; the
                            // page stays open.
                            ImaBuriedController.getInstance().trackEventWithRemark("onFinish", "new_qf_deposit", "click", "time_limit_down");

                        }
                    };
                    countDownTimer.start();
                }

                // The same formatted amount text goes to both the amount label and the confirm
                // label. An empty amount leaves both as laid out.
                String userAmount = orderInfo.getAmount();
                if (!TextUtils.isEmpty(userAmount)) {
                    String money = FormatTools.decimalFormatItPrice(userAmount).toString();
                    String amountText = LanguageContextUtils.getInstance().getResources().getString(R.string.tv_deposit_amount) + " " + money;
                    binding.amountText.setText(amountText);
                    binding.confirmText.setText(amountText);
                }

                if (binding != null && orderInfo != null) {
                    String url = orderInfo.getApiurl();
                    // The "FPAY" channel downloads an image from the API URL. Other channels use
                    // vaNumberType: "imageCode" decodes Base64 image data held in the URL field,
                    // "qrCode" encodes the URL field itself into a QR bitmap, and any other value
                    // downloads like "FPAY".
                    if (orderInfo.getChannel().equals("FPAY")) {
                        if (binding != null) {
                            // The view stays hidden until the download answers; loadQrImage makes
                            // it visible on both success and failure.
                            binding.closeImage.setVisibility(View.GONE);
                            loadQrImage(url, binding.closeImage);
                        }
                    } else {
                        // Non-FPAY channels show the image view right away. The imageCode and
                        // qrCode paths then fill it, and the fallback hides it again until its
                        // download answers.
                        binding.closeImage.setVisibility(View.VISIBLE);
                        String vaNumberType = orderInfo.getVaNumberType();
                        if (!TextUtils.isEmpty(vaNumberType) && vaNumberType.equals("imageCode")) {
                            Bitmap bitmap = null;
                            try {
                                // The part after the first comma is taken as the Base64 payload,
                                // which drops a data-URI prefix such as "data:image/png;base64,";
                                // with no comma the whole string is decoded. Bad Base64 is caught
                                // and undecodable bytes give null, and in both cases showQrBitmap
                                // hides the image.
                                byte[] image = Base64.decode(orderInfo.getApiurl().contains(",") ? url.split(",")[1] : url, Base64.DEFAULT);
                                bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            qrBitmap = bitmap;
                            showQrBitmap();
                        } else if (!TextUtils.isEmpty(vaNumberType) && vaNumberType.equals("qrCode")) {
                            if (binding != null) {
                                // The QR must match the view's size, which is zero until layout.
                                // The runnable re-posts itself every 100 ms until width and height
                                // are both non-zero, then builds the bitmap once.
                                binding.closeImage.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // 获取宽度和高度
                                        int width = binding.closeImage.getWidth();
                                        int height = binding.closeImage.getHeight();
                                        if (width == 0 || height == 0) {
                                            if (binding != null) {
                                                binding.closeImage.postDelayed(this, 100);
                                            }
                                            return;
                                        }
                                        try {
                                            // If generation throws, qrBitmap stays null, since
                                            // nothing else sets it on this path, and showQrBitmap
                                            // hides the view.
                                            qrBitmap = QRUtil.createTrimmedQrBitmap(width, height, orderInfo.getApiurl());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        showQrBitmap();
                                    }
                                }, 100);
                            }
                        } else {
                            if (binding != null) {
                                binding.closeImage.setVisibility(View.GONE);
                                loadQrImage(url, binding.closeImage);
                            }
                        }
                    }
                }

                // The loading animation runs from here until showSaveLoading stops and hides it.
                binding.loadingAnimation.playAnimation();
            }
        }
        // Tracked for every launch, including ones without the "R_QRCODE" channel or without an
        // order.
        ImaBuriedController.getInstance().trackEventWithRemark("new_qf_deposit", "new_qf_deposit", "loadComplete", "remark:" + channelCode);
    }

    @Override
    public final void initAfterView() {
        // Runs after initViews and makes this activity the click listener of the header views, so
        // their taps pass through onClick.
        if (binding == null) {
            return;
        }
        binding.noticeLayout.setOnClickListener(this);

        binding.logoImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
    }

    /**
     * 事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventBusBean) {
        // The payload must be JSON text with string fields "status" and "data". A missing field
        // throws JSONException, which is caught and ends handling. Only status "0" with non-empty
        // data goes on, and the order check runs only when the pushed order number equals this
        // page's order id, so pushes for other orders are dropped.
        if (eventBusBean.getEventCode() == EventCode.EVENT_DEPOSIT_RESULT_CODE) {
            try {
                Object obj = eventBusBean.getData();
                JSONObject jsonObject = new JSONObject(obj.toString());
                String data = jsonObject.getString("data");
                String status = jsonObject.getString("status");
                if(TextUtils.isEmpty(status)){
                    return;
                }
                if (!"0".equals(status)) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    ImaDepositOrderBean model = GsonUtils.fromJson(data, ImaDepositOrderBean.class);
                    if (orderInfo != null && model.getOrderNo().equals(orderInfo.getOrderid())) {
                        checkOrderStatus();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loading overlay anchored on the header layout, paired with hideLoading in the
     * checkOrderStatus callbacks.
     */
    public final void showLoading() {
        if (binding == null) {
            return;
        }
        showLoadingView(binding.headerLayout);
    }

    public final void hideLoading() {
        if (binding == null) {
            return;
        }
        removeLoadingView(binding.headerLayout);
    }

    /**
     * Downloads the image at url on a background thread, stores it in qrBitmap and updates the
     * views on the UI thread. The previous executor is shut down first, which lets a running
     * download finish but accepts no new work, and a fresh executor takes this task. On failure a
     * retry area is shown, and tapping it calls this method again with the same arguments.
     */
    public final void loadQrImage(String url, ImageView imageView) {
        ImaBuriedController.getInstance().trackEvent("down QR", "new_qf_deposit", "request");
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            Bitmap bitmap = null;
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                // Connect and read each give up after 10 seconds. A timeout lands in the catch and
                // ends as a failed load with the retry area shown.
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                is = conn.getInputStream();
                conn.getContentLength();
                // The body is copied in 1024-byte chunks until read returns -1 at the end of the
                // stream, then decoded in one piece.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int len;
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                byte[] data = baos.toByteArray();

                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // decodeByteArray returns null for bytes it cannot decode. A bitmap without a
                // positive size is treated the same way, so qrBitmap ends up either usable or
                // null.
                if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    bitmap = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ImaBuriedController.getInstance().trackEventWithRemark("down QR", "new_qf_deposit", "response", "down fail:" + e.toString());
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Written from the worker thread. The UI runnable reads the field rather than the
            // local, so it shows whatever qrBitmap holds when it runs.
            qrBitmap = bitmap;
            runOnUiThread(() -> {
                if (qrBitmap != null) {
                    ImaBuriedController.getInstance().trackEvent("down QR", "new_qf_deposit", "response");
                    // On success, the same bitmap fills the passed view and backImage, and the
                    // retry area is hidden.
                    imageView.setImageBitmap(qrBitmap);

                    binding.closeImage.setVisibility(View.VISIBLE);
                    binding.backImage.setImageBitmap(qrBitmap);
                    binding.paymentLayout.setVisibility(View.GONE);
                } else {
                    // On failure, paymentLayout becomes a retry button. While it is visible, a tap
                    // on the QR image only logs "load error" in onClick.
                    binding.closeImage.setVisibility(View.VISIBLE);
                    binding.paymentLayout.setVisibility(View.VISIBLE);
                    binding.paymentLayout.setOnClickListener(view -> {
                        loadQrImage(url, imageView);
                    });
                    ImaBuriedController.getInstance().trackEventWithRemark("down QR", "new_qf_deposit", "response", "down fail, show retry button");
                }
            });
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 8888) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    if (qrBitmap == null) {
                        return;
                    }
                    // The whole tip layout is captured, not just the QR bitmap, so the saved image
                    // includes the surrounding content.
                    Bitmap bitmap = captureView(binding.tipLayout);
                    saveQrBitmap(bitmap);
                } else {
                    WidgetDialogPermisson dialog = new WidgetDialogPermisson(this);
                    dialog.okText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Context context = ImaNewDepositWithPaymentActivity.this;
                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                            try {
                                context.startActivity(intent);
                            } catch (android.content.ActivityNotFoundException e) {
                                e.printStackTrace();
                                Intent detailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                detailsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                                context.startActivity(detailsIntent);
                            }
                        }
                    });
                    ViewTouchAffectTools.getInstance().removeTouchAffect(dialog.okText);
                    ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(dialog.okText);
                    dialog.show();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (!"socket_call_back".equals(backType) && !"time_limit_back".equals(backType)) {
            ImaBuriedController.getInstance().trackEventWithRemark("back", "new_qf_deposit", "click", backType);
        } else {
            ImaBuriedController.getInstance().trackEventWithRemark("back", "new_qf_deposit", "loadComplete", backType);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if(viewId == R.id.back_image){
            // Setting backType before the call makes the log show an in-app back rather than the
            // system key.
            backType = "app_back";
            onBackPressed();
        } else if(viewId == R.id.qr_image){
            //下载二维码
            if (binding.paymentLayout.getVisibility() == View.VISIBLE) {
                ImaBuriedController.getInstance().trackEvent("load error", "new_qf_deposit", "click");
                return;
            }
            // Saving needs both a code image and an order. imageSaved is set true before the save
            // starts, so the check four seconds later in showSaveLoading reports success unless a
            // failure callback has cleared the flag by then.
            if (qrBitmap != null && orderInfo != null) {
                imageSaved = true;
                Bitmap bitmap = captureView(binding.tipLayout);
                // Storage route by Android version. On 11 and later the image is written directly
                // when all-files access is granted and goes through the gallery helper otherwise.
                // On 10 it always goes through the gallery helper. Versions 6 to 9 need
                // WRITE_EXTERNAL_STORAGE at runtime, and older versions save directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    showSaveLoading();
                    if (Environment.isExternalStorageManager()) {
                        saveQrBitmap(bitmap);
                    } else {
                        FileUtils.saveBitmapToGallery(ImaNewDepositWithPaymentActivity.this, bitmap, new DownListener() {
                            @Override
                            public void onDownStart() {
                                // onDownStart is taken as the success signal and onDownEnd as the
                                // failure signal, as in saveQrBitmap.
                                imageSaved = true;
                                ImaBuriedController.getInstance().trackEventWithRemark("downloadQrcode", "new_qf_deposit", "click", "downSuccess");
                            }

                            @Override
                            public void onDownEnd() {
                                imageSaved = false;
                                ImaBuriedController.getInstance().trackEventWithRemark("downloadQrcode", "new_qf_deposit", "click", "downFail");
                            }
                        });
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    showSaveLoading();
                    FileUtils.saveBitmapToGallery(ImaNewDepositWithPaymentActivity.this, bitmap, new DownListener() {
                        @Override
                        public void onDownStart() {
                            imageSaved = true;
                            ImaBuriedController.getInstance().trackEventWithRemark("downloadQrcode", "new_qf_deposit", "click", "downSuccess");
                        }

                        @Override
                        public void onDownEnd() {
                            imageSaved = false;
                            ImaBuriedController.getInstance().trackEventWithRemark("downloadQrcode", "new_qf_deposit", "click", "downFail");
                        }
                    });
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the permission no saving banner is shown here;
                    // onRequestPermissionsResult shows it once the grant arrives.
                    int statusWrite = ContextCompat.checkSelfPermission(ImaNewDepositWithPaymentActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (statusWrite != PackageManager.PERMISSION_GRANTED) {
                        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                        String[] permissions = {permission};
                        // Answered in onRequestPermissionsResult under request code 1002.
                        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 1002);
                    } else {
                        showSaveLoading();
                        saveQrBitmap(captureView(binding.tipLayout));
                    }
                } else {
                    showSaveLoading();
                    saveQrBitmap(captureView(binding.tipLayout));
                }
            }
            // Logged on every tap of the QR image, including taps that saved nothing.
            ImaBuriedController.getInstance().trackEvent("tv_download_qrcode", "new_qf_deposit", "click");
        }else if (viewId == R.id.tv_already_paid) {
            //已经支付
            checkOrderStatus();
            ImaBuriedController.getInstance().trackEvent("tv_already_paid", "new_qf_deposit", "click");
        }else if (viewId == R.id.change_title_text) {
            //换支付方式
            if (!isActivityGone()) {
                // The dialog is shown only while the activity is alive; the tap is logged either
                // way.
                ImaBuriedController.getInstance().trackEvent("show_change_payment", "new_qf_deposit", "loadStart");
                DialogChangePayment payment = new DialogChangePayment(this, R.style.bottomDialogStyle);
                payment.viewOnClickListener = new DialogChangePayment.ViewOnClickListener() {
                    @Override
                    public void onResult(boolean result) {
                        // A true result finishes this page; false only closes the dialog and keeps
                        // the order on screen.
                        if (result) {
                            finish();
                        } else {
                            payment.dismiss();
                        }
                    }
                };
                payment.show();
                ImaBuriedController.getInstance().trackEvent("show_change_payment", "new_qf_deposit", "loadComplete");
            }
            ImaBuriedController.getInstance().trackEvent("tv_change_payment", "new_qf_deposit", "click");
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (executor != null) {
            executor.shutdown();
        }
        if(binding != null){
            if(binding.circleRotateView.mAnimator != null){
                binding.circleRotateView.mAnimator.cancel();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSaveLoading();
                saveQrBitmap(captureView(binding.tipLayout));
            } else {
                WidgetDialogPermisson dialog = new WidgetDialogPermisson(this);
                dialog.okText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Context context = ImaNewDepositWithPaymentActivity.this;
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        try {
                            context.startActivity(intent);
                        } catch (android.content.ActivityNotFoundException e) {
                            e.printStackTrace();
                            Intent detailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            detailsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                            context.startActivity(detailsIntent);
                        }
                    }
                });
                ViewTouchAffectTools.getInstance().removeTouchAffect(dialog.okText);
                ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(dialog.okText);
                dialog.show();
            }
        }
    }

    // 检查订单状态
    public final void checkOrderStatus() {
        // Asks the server for this order's state and routes on the returned code. "0" is paid;
        // "1", "3" and "4" keep the page with a short notice; any other code opens the failure
        // page. Failures and errors post the check-back event and open the checking page instead.
        // The method returns at once when the page is gone or there is no order.
        if (isActivityGone()) {
            return;
        }
        if (orderInfo == null) {
            return;
        }
        // Kept in a local so the anonymous callbacks can put it in the check-back events they
        // post.
        final String orderid = orderInfo.getOrderid();
        showLoading();
        ImaBuriedController.getInstance().trackEvent("back_check_order", "new_qf_deposit", "request");
        ReqOrder order = new ReqOrder();
        order.setOrderid(orderid);

        GallaZoP promotionP = new GallaZoP();
        promotionP.depositCheckOrderStatus(order, new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // Only an ImaDepositOrderDetailBean result is acted on.
                if (obj instanceof ImaDepositOrderDetailBean) {
                    hideLoading();
                    ImaDepositOrderDetailBean depositOrder = (ImaDepositOrderDetailBean) obj;
                    // The check-back event is posted before the gone check, so listeners learn
                    // that the check finished even if this page has already closed.
                    EventBusMessage<String> event = new EventBusMessage<String>(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderid);
                    EventBus.getDefault().post(event);
                    if (isActivityGone()) {
                        return;
                    }
                    if (depositOrder != null) {
                        // The numeric code is compared as a string, so code 0 becomes "0".
                        String orderStatus = String.valueOf(depositOrder.getCode());
                        ImaBuriedController.getInstance().trackEventWithRemark("back_check_order", "new_qf_deposit", "response", depositOrder.getOrderNo() + ", status:" + orderStatus);
                        if ("0".equals(orderStatus)) {
                            ImaEventController.getInstance();
                            ImaEventController.getInstance();
                            ImaEventController.logEvent("deposit_success");

                            //是否第一次充值
                            String cacheUserId = SPUtils.getString("ima_first_deposit", "");
                            // The first-deposit request runs only when the stored user id is empty
                            // or belongs to another user. Once the server answers isFirst "1", the
                            // current user id is stored, so later deposits by the same user skip
                            // the request.
                            String userId = ImaUserTool.getInstance().getUserInfo().getUserId();
                            if (TextUtils.isEmpty(cacheUserId) || !userId.equals(cacheUserId)) {
                                ReqOrder firstOrder = new ReqOrder();
                                firstOrder.setOrderNo(depositOrder.getOrderNo());
                                GallaZoP iStatementP = new GallaZoP();
                                // Runs alongside the balance fetch below and is not awaited, so
                                // the success page may already be open when it answers.
                                iStatementP.checkFirstOrder(firstOrder, new CommonObserverCallBack() {
                                    @Override
                                    public void onSuccess(Object obj) {
                                        if (obj instanceof ImaFirstOrderBean) {
                                            hideLoading();
                                            ImaFirstOrderBean firstOrderModel = (ImaFirstOrderBean) obj;
                                            if ("1".equals(firstOrderModel.getIsFirst())) {
                                                ImaEventController.getInstance();
                                                ImaBuriedController.getInstance().trackEvent("first_deposit", "new_qf_deposit", "response");
                                                SPUtils.putString("ima_first_deposit", ImaUserTool.getInstance().getUserInfo().getUserId());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Object obj) {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoading();
                                    }
                                });
                            }
                            // The balance is reset and fetched first. The success page is opened
                            // once the fetch answers, with the balance field as it stands then.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("obj", depositOrder);
                            bundle.putString("orderStatus", orderStatus);
                            // The source name from this page's own extras is passed on to the
                            // success page.
                            Bundle extras = getIntent().getExtras();
                            if (extras != null) {
                                bundle.putString("source_name", extras.getString("source_name"));
                            }


                            balance = "";
                            ImaReqBalance balanceReq = new ImaReqBalance();
                            balanceReq.setSource("email");
                            ImaUserP userP = new ImaUserP();
                            // Each of the three outcomes opens the success page. On failure or
                            // error, balance is still the empty string set above.
                            userP.getBalance(balanceReq, new CommonObserverCallBack() {
                                @Override
                                public void onSuccess(Object obj) {
                                    if (obj instanceof ImaUserBalanceBean) {
                                        ImaUserBalanceBean model = (ImaUserBalanceBean) obj;
                                        // The full balance model is stored in the shared
                                        // TradeDataCache, while the field keeps only the total
                                        // after formatting with decimalFormatDbLPrice.
                                        TradeDataCache.getInstance().balance = model;
                                        balance = model.getTotalAmount();
                                        balance = FormatTools.decimalFormatDbLPrice(balance).toString();
                                        ImaBuriedController.getInstance().trackEventWithRemark("real_account_balance", "new_qf_deposit", "response", "real account balance:" + model.getTotalAmount());
                                    }
                                    openSuccessPage(bundle);
                                }

                                @Override
                                public void onFailure(Object obj) {
                                    openSuccessPage(bundle);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    openSuccessPage(bundle);
                                }
                            });

                        } else if ("1".equals(orderStatus) || "4".equals(orderStatus) || "3".equals(orderStatus)) {
                            // Codes "1", "3" and "4" show the amountLayout notice for 3 seconds
                            // and leave the page open, with the other notice layouts hidden.
                            binding.amountLayout.setVisibility(View.VISIBLE);
                            binding.feeLayout.setVisibility(View.GONE);
                            binding.methodLayout.setVisibility(View.GONE);
                            binding.bankLayout.setVisibility(View.GONE);
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int END = ZERO;
                                    if (isActivityGone()) {
                                        return;
                                    }
                                    binding.amountLayout.setVisibility(View.GONE);
                                }
                            }, 3000);
                            ImaBuriedController.getInstance().trackEvent("showNoUpdate", "new_qf_deposit", "loadStart");
                        } else {
                            // Other codes pass the review description and the code to the failure
                            // page, then close this page and the channel selection page.
                            String reviewDesc = depositOrder.getReviewDesc();
                            Bundle bundle = new Bundle();
                            bundle.putString("fail", reviewDesc);
                            bundle.putString("orderStatus", orderStatus);
                            startActivityFromSameApp(ImaDepositFailActivity.class, bundle);
                            finish();
                            ActivityManagerTools.finishActivity(ImaDepositIndonesiaSelectChannelActivity.class);
                        }
                    } else {
                        ImaBuriedController.getInstance().trackEventWithRemark("back_check_order", "new_qf_deposit", "response", "back_obj_is_null");
                    }
                }
            }

            @Override
            public void onFailure(Object obj) {
                // Failure and error share one route: post the check-back event, open the checking
                // page unless it is already on top, and log the reason. The error route also
                // requests a service notice.
                if (isActivityGone()) {
                    return;
                }
                hideLoading();
                EventBusMessage<String> event = new EventBusMessage<String>(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderid);
                EventBus.getDefault().post(event);
                startActivityIfNotTop(ImaDepositCheckingActivity.class);
                if (obj instanceof String) {
                    ImaBuriedController.getInstance().trackEventWithRemark("back_check_order", "new_qf_deposit", "response", "failed:" + obj);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityGone()) {
                    return;
                }
                hideLoading();
                EventBusMessage<String> event = new EventBusMessage<String>(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderid);
                EventBus.getDefault().post(event);
                startActivityIfNotTop(ImaDepositCheckingActivity.class);
                ImaBuriedController.getInstance().trackEventWithRemark("back_check_order", "new_qf_deposit", "response", "failed:" + e.toString());
                ImaServiceNoticeUtils.getInstance(ImaNewDepositWithPaymentActivity.this).requestServiceNotice();
            }
        });
    }

    /**
     * Last step for a paid order. It adds the balance, opens the success page unless that page is
     * already on top so a repeated check does not stack another one, and closes this page together
     * with the two earlier deposit pages.
     */
    private void openSuccessPage(Bundle bundle) {
        bundle.putString("balance", balance);
        if (!(ActivityManagerTools.getTopActivity() instanceof ImaDepositSuccessActivity)) {
            startActivityFromSameApp(ImaDepositSuccessActivity.class, bundle);
        }
        finish();
        ActivityManagerTools.finishActivity(ImaNewDepositIndonesiaActivity.class);
        ActivityManagerTools.finishActivity(ImaDepositIndonesiaSelectChannelActivity.class);
    }

    /**
     * Saves a bitmap to storage through FileUtils under a time-based name. A null bitmap instead
     * stops the spinner, hides the saving banner and shows the error banner after 3 seconds.
     */
    public final void saveQrBitmap(Bitmap bitmap) {
        if(bitmap == null) {
            String tips = LanguageContextUtils.getInstance().getString(R.string.data_service_error_text);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.circleRotateView.mAnimator != null) {
                        binding.circleRotateView.mAnimator.cancel();
                    }
                    binding.bankLayout.setVisibility(View.GONE);
                    showSaveError();
                }
            }, 3000);
            ImaBuriedController.getInstance().trackEventWithRemark("saveBitmap", "new_qf_deposit", "click", tips);
            return;
        }
        // The current time in milliseconds keeps file names distinct between saves.
        String fileName = "qris_"+ System.currentTimeMillis() + ".png";
        final Bitmap finalBitmap = bitmap;
        FileUtils.saveBitmapAsync(finalBitmap, ImaNewDepositWithPaymentActivity.this, new DownListener() {
            @Override
            public void onDownStart() {
                // The callbacks may arrive off the main thread, so the flag and the logging move
                // to the UI thread, where showSaveLoading reads imageSaved.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageSaved = true;
                        ImaBuriedController.getInstance().trackEventWithRemark("saveBitmap", "new_qf_deposit", "click", "downSuccess");
                    }
                });
            }

            @Override
            public void onDownEnd() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageSaved = false;
                        ImaBuriedController.getInstance().trackEventWithRemark("saveBitmap", "new_qf_deposit", "click", "downFail");
                    }
                });
            }
        }, fileName);
    }

    /**
     * Shows qrBitmap in both the foreground and background image views. With no bitmap, the
     * foreground view is made INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    public final void showQrBitmap() {
        if(binding == null) {
            return;
        }

        if(qrBitmap != null) {
            binding.closeImage.setImageBitmap(qrBitmap);
            binding.backImage.setImageBitmap(qrBitmap);
        } else {
            binding.closeImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 下载二维码后，显示保存中
     */
    public final void showSaveLoading() {
        // Shows the saving banner in place of the other notices for 4 seconds, then shows success
        // or failure from imageSaved as it stands at that moment. The loading animation started in
        // initViews is stopped and hidden here and not restarted.
        binding.bankLayout.setVisibility(View.VISIBLE);
        binding.amountLayout.setVisibility(View.GONE);
        binding.feeLayout.setVisibility(View.GONE);
        binding.methodLayout.setVisibility(View.GONE);
        if (binding.circleRotateView != null) {
            binding.circleRotateView.startAnimation();
        }
        binding.loadingAnimation.cancelAnimation();
        binding.loadingAnimation.setVisibility(View.GONE);
        // The empty listener makes the banner consume taps, so views underneath cannot be clicked
        // while it is shown.
        binding.bankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                int END = ZERO;
                if (isActivityGone()) {
                    return;
                }
                if (binding.circleRotateView.mAnimator != null) {
                    binding.circleRotateView.mAnimator.cancel();
                }
                binding.bankLayout.setVisibility(View.GONE);

                //是否有下载成功
                if (imageSaved) {
                    showSaveSuccess();
                } else {
                    showSaveError();
                }
            }
        }, 4000);

        ImaBuriedController.getInstance().trackEvent("showSaveLoading", "new_qf_deposit", "loadStart");
    }

    /**
     * 下载二维码后，下载失败
     */
    public final void showSaveError() {
        // The failure notice uses methodLayout and hides itself after 3 seconds. The other notice
        // layouts are hidden so that only one notice shows.
        binding.methodLayout.setVisibility(View.VISIBLE);
        binding.amountLayout.setVisibility(View.GONE);
        binding.feeLayout.setVisibility(View.GONE);
        binding.bankLayout.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                int END = ZERO;
                if (isActivityGone()) {
                    return;
                }
                binding.methodLayout.setVisibility(View.GONE);
            }
        }, 3000);
        ImaBuriedController.getInstance().trackEvent("showSaveError", "new_qf_deposit", "loadStart");
    }

    /**
     * 下载二维码成功
     */
    private void showSaveSuccess() {
        // The success notice uses feeLayout for 3 seconds, with the other notice layouts hidden in
        // the same way as for failure.
        binding.feeLayout.setVisibility(View.VISIBLE);
        binding.amountLayout.setVisibility(View.GONE);
        binding.methodLayout.setVisibility(View.GONE);
        binding.bankLayout.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                int END = ZERO;
                if (isActivityGone()) {
                    return;
                }
                binding.feeLayout.setVisibility(View.GONE);
            }
        }, 3000);
        ImaBuriedController.getInstance().trackEvent("showSaveSuccess", "new_qf_deposit", "loadStart");
    }
}
