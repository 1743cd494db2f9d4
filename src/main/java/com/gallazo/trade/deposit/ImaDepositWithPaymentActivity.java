/*
 * Shows the payment step of a deposit order in one of two layouts, chosen by the channel code in
 * the launching intent. The QR layout gets its code image from a download, from Base64 data or
 * from a delayed post. The virtual-account layout gets a bank style, a grouped account number, a
 * copy button, a language switch and a help list. initViews reads the order and channel, inflates
 * one of the two view stubs and starts a countdown; qrBinding and vaBinding then tell later
 * methods which layout is live. When the countdown ends, or back or complete is pressed, backType
 * is set and onBackPressed logs it, sets a result and finishes; the QR image can be saved to the
 * photo album in ways that depend on the Android version.
 */
package com.gallazo.trade.deposit;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.user.UserSessionManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.WidgetDialogPermisson;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.WidgetCommonPopupWindow;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.beanlib.trade.ImaDepositLanguageBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;

import app.deposit.callback.DepositFaqAdapter;
import app.deposit.callback.FileAccessPermissionListener;
import app.deposit.callback.ClipboardChangeListener;
import app.deposit.callback.WaitForLayoutRunnable;

import com.gallazo.app.tool.permission.PermissionRequest;
import com.gallazo.app.tool.permission.PermissionUtils;

import ui.widget.SaveCallback;

import app.tracking.EventTracker;
import app.tracking.ImageFileUtils;
import app.tracking.ImageSaveTask;
import app.tracking.MediaScanListener;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.LayoutDepositWithOrcBinding;
import app.databinding.ActivityImaDepositWithPaymentBinding;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import app.databinding.LayoutDepositWithBankBinding;

/**
 * 充值支付页面
 * */
public class ImaDepositWithPaymentActivity extends BaseIMActivity{

    public static final int DEFAULT_CODE = 0;

    /**
     * Page binding, cast in initViews from the base class's binding; it holds the title bar and
     * the two view stubs that become the QR or VA layout.
     */
    public ActivityImaDepositWithPaymentBinding mainBinding;

    //子Layout
    public LayoutDepositWithOrcBinding qrBinding;//二维码支付
    /**
     * At most one of qrBinding and vaBinding is bound per page, by the channel check in initViews;
     * the other stays null, and methods that touch a layout test that null first.
     */
    public LayoutDepositWithBankBinding vaBinding;//VA支付

    //充值
    public ImaOrderInfoBean orderInfo;
    /**
     * Replaced, not reused, by startCountDown; it is cancelled there and in onDestroy so an old
     * timer cannot fire onFinish later.
     */
    public DepositCountDownTimer countDownTimer;
    /**
     * Set from the intent extra channelCode; "R_QRCODE" selects the QR layout, and any other
     * value, null included, selects the virtual-account layout, where the R_...VA codes choose the
     * bank style.
     */
    public String channelCode;

    /**
     * Created on the first tap of the language row and reused after that, so its width is fixed at
     * the anchor's width when it was first built.
     */
    public WidgetCommonPopupWindow languagePopup;//语言选择
    /**
     * Built in initViews in the order English then Indonesian, matching the 0 and 1 values of
     * languageIndex.
     */
    public ArrayList<ImaDepositLanguageBean> languageList;
    public int languageIndex = 0;//0:English ; 1:Indonesian
    /** What closed the page, for the back event: phone_back, app_back, complete_back, time_limit_back. */
    public String backType = "phone_back";

    /**
     * The language list of the virtual-account page: a language row was picked, the list closed.
     */
    public interface DepositCallback {
        void checkItem(int position);

        void onPopupDismiss();
    }

    /**
     * Result of saving the QR image to the album; activity is the page to answer on.
     */
    public abstract class SaveAlbumCallback implements SaveCallback {
        /**
         * Bound to the enclosing page when a callback is created, so callback code reaches the
         * page through this field.
         */
        public final ImaDepositWithPaymentActivity activity = ImaDepositWithPaymentActivity.this;
    }

    public DepositFaqAdapter adapter;
    /**
     * The same list object is passed to the FAQ adapter in initViews.
     */
    public ArrayList adapterItems = new ArrayList<>();
    /**
     * loadQrCode shuts down the previous pool and creates a new one on each call; onDestroy shuts
     * down the last one.
     */
    public ExecutorService executor;//下载二维码的线程池
    /**
     * Null until set; reloadPayment sets it from Base64 data, and both the download button and the
     * storage-permission result do nothing while it is null.
     */
    public Bitmap qrBitmap;
    /**
     * Registered with the clipboard service on the first successful copy and removed in onDestroy,
     * so this page adds at most one listener.
     */
    private ClipboardChangeListener clipboardListener;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // The cast holds only while getLayoutId returns activity_ima_deposit_with_payment, whose
        // generated binding is this type.
        mainBinding = (ActivityImaDepositWithPaymentBinding) binding;
        //状态栏
        ImaStatusBarTool.setDarkMode(this);
        // A missing bundle leaves orderInfo and channelCode null, which sends the page into the VA
        // branch with nothing filled in.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){//bean处理
            Serializable orderobj = bundle.getSerializable("obj");
            // An object under "obj" of any other type is ignored, leaving orderInfo null.
            if (orderobj != null && orderobj instanceof ImaOrderInfoBean){
                orderInfo = (ImaOrderInfoBean) orderobj;
            }
            channelCode = bundle.getString("channelCode");
        }
        mainBinding.centerPanel.titleText.setText(R.string.tv_deposit_str);
        mainBinding.centerPanel.subtitleView.setText(R.string.ima_text_complete);
        mainBinding.centerPanel.subtitleView.setVisibility(View.VISIBLE);

        // The constant-first compare lets a null channelCode fall to the VA branch instead of
        // throwing.
        if ("R_QRCODE".equals(channelCode)){//QR二维码
            // Inflating a ViewStub replaces it in the hierarchy, and a stub can be inflated only
            // once, so only one branch may run per page.
            qrBinding = (LayoutDepositWithOrcBinding) DataBindingUtil.bind(mainBinding.rightView.getViewStub().inflate());
            // Without an order the QR layout stays empty: no click listeners, no countdown and no
            // image load.
            if (qrBinding != null && orderInfo != null){
                //点击事件
                qrBinding.contentLayout.setOnClickListener(this);
                qrBinding.labelTwo.setOnClickListener(this);
                setTouchAlphaAffect(qrBinding.contentLayout, qrBinding.labelTwo);
                //计时器
                startCountDown(orderInfo.getDefaultMin() * 1000L * 60L);
                //充值金额
                String text = orderInfo.getAmount();
                // The amount is formatted to two decimals and prefixed with the currency unit
                // string and a space; an empty amount leaves labelOne at its layout default.
                if (!TextUtils.isEmpty(text)){
                    text = FormatTools.decimalFormatByCount(text, 2).toString();
                    text = getAppResources().getString(R.string.tv_indonesia_unit) + " " + text;
                    qrBinding.labelOne.setText(text);
                }
                //二维码下载
                reloadPayment();
            }
        }else {//VA
            // Every channel other than R_QRCODE lands here, and the left stub is inflated as the
            // virtual-account layout.
            vaBinding = (LayoutDepositWithBankBinding) DataBindingUtil.bind(mainBinding.leftView.getViewStub().inflate());
            if (vaBinding != null && orderInfo != null){
                //点击事件
                vaBinding.copyButton.setOnClickListener(this);
                vaBinding.languageLayout.setOnClickListener(this);
                setTouchAlphaAffect(vaBinding.copyButton, vaBinding.languageLayout);
                //语言
                String language = UserSessionManager.Holder.INSTANCE.getCurrentUser().getLanguage();
                // An Indonesian user language sets languageIndex to 1, which picks the Indonesian
                // toast strings in onClick; any other language, null included, gives 0.
                if (CountryConstant.INDONESIA.getLanguage().equals(language)){
                    vaBinding.languageIcon.setImageResource(R.mipmap.icon_english);
                    vaBinding.languageText.setText(R.string.tv_indonsia_language);
                    languageIndex = 1;
                }else {
                    vaBinding.languageIcon.setImageResource(R.mipmap.icon_english);
                    vaBinding.languageText.setText(R.string.tv_india_language);
                    languageIndex = 0;
                }
                //银行样式
                if ("R_BCAVA".equals(channelCode)){
                    // Each known VA code sets logo, amount color and copy-button background
                    // together; an unlisted code keeps the layout defaults for all three.
                    vaBinding.bankLogo.setImageResource(R.mipmap.icon_deposit_bca_big);
                    vaBinding.amountText.setTextColor(getAppResources().getColor(R.color.color_0060AF));
                    vaBinding.copyButton.setBackgroundResource(R.drawable.shape_0060af_corner_4_bg);
                }else if ("R_BNIVA".equals(channelCode)){
                    vaBinding.bankLogo.setImageResource(R.mipmap.icon_deposit_bni_big);
                    vaBinding.amountText.setTextColor(getAppResources().getColor(R.color.color_005F6B));
                    vaBinding.copyButton.setBackgroundResource(R.drawable.shape_005f6b_corner_4_bg);
                }else if ("R_CIMBVA".equals(channelCode)){
                    vaBinding.bankLogo.setImageResource(R.mipmap.icon_deposit_cimb_big);
                    vaBinding.amountText.setTextColor(getAppResources().getColor(R.color.color_790008));
                    vaBinding.copyButton.setBackgroundResource(R.drawable.shape_790008_corner_4_bg);
                }else if ("R_PERMATAVA".equals(channelCode)){
                    vaBinding.bankLogo.setImageResource(R.mipmap.icon_deposit_permata_big);
                    vaBinding.amountText.setTextColor(getAppResources().getColor(R.color.color_008873));
                    vaBinding.copyButton.setBackgroundResource(R.drawable.shape_008873_corner_4_bg);
                }else if ("R_BRIVA".equals(channelCode)){
                    vaBinding.bankLogo.setImageResource(R.mipmap.icon_deposit_bri_big);
                    vaBinding.amountText.setTextColor(getAppResources().getColor(R.color.color_00529C));
                    vaBinding.copyButton.setBackgroundResource(R.drawable.shape_00529c_corner_4_bg);
                }else if ("R_MANDIRIVA".equals(channelCode)){
                    vaBinding.bankLogo.setImageResource(R.mipmap.icon_deposit_mandiri_big);
                    vaBinding.amountText.setTextColor(getAppResources().getColor(R.color.color_FCB401));
                    vaBinding.copyButton.setBackgroundResource(R.drawable.shape_fcb401_corner_4_bg);
                }else if ("R_DANAMONVA".equals(channelCode)){
                    vaBinding.bankLogo.setImageResource(R.mipmap.icon_deposit_danamon_big);
                    vaBinding.amountText.setTextColor(getAppResources().getColor(R.color.color_F8931D));
                    vaBinding.copyButton.setBackgroundResource(R.drawable.shape_f8931d_corner_4_bg);
                }
                //计时器
                startCountDown(orderInfo.getDefaultMin() * 1000L * 60L);
                //充值金额
                String text = orderInfo.getAmount();
                // Same two-decimal formatting and unit prefix as the QR branch, written straight
                // into amountText.
                if (!TextUtils.isEmpty(text)){
                    text = FormatTools.decimalFormatByCount(text, 2).toString();
                    vaBinding.amountText.setText(getAppResources().getString(R.string.tv_indonesia_unit) + " " + text);
                }
                //账号每4位加一个空格
                String accountNumber = orderInfo.getApiurl();
                // Groups the number in fours for display only: "1234567890" has length 10, so
                // groupCount is 2 and rest is substring(8, 10), "90"; the loop appends "1234 " and
                // "5678 " and then "90", giving "1234 5678 90". A length that is a multiple of
                // four leaves rest empty and the text ending in a space.
                if (!TextUtils.isEmpty(accountNumber)){
                    try {
                        StringBuilder builder = new StringBuilder();
                        int length = accountNumber.length();
                        int groupCount = length / 4;
                        String rest = accountNumber.substring(length - length % 4, length);
                        for (int group = 0; group < groupCount; group++){
                            int end = (group + 1) * 4;
                            if (end > length){
                                end = length;
                            }
                            builder.append(accountNumber.substring(group * 4, end));
                            builder.append(" ");
                        }
                        if (!TextUtils.isEmpty(rest)){
                            builder.append(rest);
                        }
                        accountNumber = builder.toString();
                    } catch (Exception e){
                    }
                    // The copy button does not read this text; it copies the raw getApiurl value,
                    // trimmed.
                    vaBinding.accountNumberText.setText(accountNumber);
                }
                String orderId = orderInfo.getOrderid();
                // An empty order id leaves orderIdText at its layout default.
                if (!TextUtils.isEmpty(orderId)){
                    vaBinding.orderIdText.setText(orderId);
                }
                //语言列表
                languageList = new ArrayList<>();
                ImaDepositLanguageBean englishBean = new ImaDepositLanguageBean();
                englishBean.setTitle(getAppResources().getString(R.string.tv_india_language).toUpperCase());
                languageList.add(englishBean);
                ImaDepositLanguageBean indonesiaBean = new ImaDepositLanguageBean();
                indonesiaBean.setTitle(getAppResources().getString(R.string.tv_indonsia_language).toUpperCase());
                languageList.add(indonesiaBean);
                if (vaBinding != null){
                    // Stable ids and disabled change animations stop rows from cross-fading when
                    // items update, and nested scrolling is off so the list moves with its
                    // scrolling parent instead of scrolling on its own.
                    adapter = new DepositFaqAdapter(this, adapterItems);
                    adapter.setHasStableIds(true);
                    vaBinding.faqList.setLayoutManager(new LinearLayoutManager(this));
                    vaBinding.faqList.setItemAnimator(new DefaultItemAnimator());
                    vaBinding.faqList.setAdapter(adapter);
                    vaBinding.faqList.setNestedScrollingEnabled(false);
                    ((SimpleItemAnimator) vaBinding.faqList.getItemAnimator()).setSupportsChangeAnimations(false);
                    // The help content is loaded by DepositHelpLoader on a new thread, started
                    // once here with this page as its first argument.
                    new Thread(new DepositHelpLoader(this, true, 0)).start();
                }
            }
        }
    }

    @Override
    public final void initAfterView() {
        // Both title bar views route to onClick, which picks the action by view id.
        mainBinding.centerPanel.subtitleView.setOnClickListener(this);
        mainBinding.centerPanel.backButton.setOnClickListener(this);
        BackWhiteHeadLayoutBinding titleBar = mainBinding.centerPanel;
        setTouchAlphaAffect(titleBar.subtitleView, titleBar.backButton);
    }

    /**
     * Picks the image to save. A TPAY order whose vaNumberType is "qrUrl" gives the bare qrBitmap,
     * any other order on the QR layout gives a snapshot of captureLayout as drawn on screen, and a
     * page without a QR layout gives qrBitmap as is. Needs a non-null orderInfo with a non-null
     * channel whenever qrBinding is set, since the channel is read first.
     */
    public final Bitmap getSaveBitmap() {
        if (qrBinding != null && orderInfo.getChannel().equals("TPAY")){
            String vaNumberType = orderInfo.getVaNumberType();
            if (!TextUtils.isEmpty(vaNumberType) && vaNumberType.equals("qrUrl")){
                return qrBitmap;
            }
            return createViewBitmap(qrBinding.captureLayout);
        }
        if (qrBinding != null){
            return createViewBitmap(qrBinding.captureLayout);
        }
        return qrBitmap;
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap. The view must already be
     * laid out: a width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public final Bitmap createViewBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // As an ARGB int, -1 is opaque white, so transparent parts of the view come out white in
        // the saved PNG.
        canvas.drawColor(-1);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as qris_<millis>.png through ImageSaveTask on a one-off single-thread
     * executor; a null bitmap only shows the failure toast. Calling shutdown right after execute
     * still lets the queued task run, then lets the thread end, so nothing has to be closed later.
     */
    public final void saveBitmap(Bitmap bitmap) {
        if (bitmap == null){
            showToast(getAppResources().getString(R.string.download_fail), false);
            return;
        }
        String fileName = "qris_" + System.currentTimeMillis() + ".png";
        SaveCallback callback = new SaveAlbumCallback() {
            @Override
            public final void onFail() {
                // Both results post their work with runOnUiThread, so toasts and views are touched
                // on the main thread whichever thread the task reports from.
                ImaDepositWithPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        String message = ImaDepositWithPaymentActivity.this.getAppResources().getString(R.string.download_fail);
                        ImaDepositWithPaymentActivity.this.showToast(message, false);
                    }
                });
            }

            @Override
            public final void onSuccess() {
                // SaveAlbumNotifier gets this callback, whose activity field points back at the
                // page.
                ImaDepositWithPaymentActivity.this.runOnUiThread(new SaveAlbumNotifier(this));
            }
        };
        ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
        saveExecutor.execute(new ImageSaveTask(callback, this, bitmap, fileName));
        saveExecutor.shutdown();
    }

    /**
     * Shows the loading image, hides the QR views and starts a QrCodeDownloader for url on a fresh
     * single-thread executor. An earlier executor is shut down first, which stops it taking new
     * work but lets a download already running finish. The tracking event is sent on every call,
     * retries included.
     */
    public final void loadQrCode(String url) {
        if (qrBinding == null){
            return;
        }
        qrBinding.loadingImage.setVisibility(View.VISIBLE);
        qrBinding.qrContainer.setVisibility(View.INVISIBLE);
        qrBinding.qrImage.setVisibility(View.GONE);
        MyImageView loadingImage = qrBinding.loadingImage;
        EventTracker.getInstance().track("down QR", "qf_deposit", "request");
        if (executor == null){
            executor = Executors.newSingleThreadExecutor();
        }
        if (!executor.isShutdown()){
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new QrCodeDownloader(this, url, loadingImage));
    }

    /**
     * With a bitmap, it goes into qrImage and contentLayout is hidden. Without one, qrImage turns
     * INVISIBLE, keeping its space, and contentLayout is shown; initViews registered contentLayout
     * for clicks.
     */
    public final void showQrBitmap() {
        if (qrBinding == null){
            return;
        }
        Bitmap bitmap = qrBitmap;
        if (bitmap != null){
            qrBinding.qrImage.setImageBitmap(bitmap);
            qrBinding.contentLayout.setVisibility(View.GONE);
        }else {
            qrBinding.qrImage.setVisibility(View.INVISIBLE);
            qrBinding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8888 is handled, and only on Android 11 (R) and later, where all-files
        // access is checked with isExternalStorageManager.
        if (requestCode == 8888 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager()){
                // With access granted but no QR image yet, nothing happens; otherwise the image
                // from getSaveBitmap is saved.
                if (qrBitmap == null){
                    return;
                }
                saveBitmap(getSaveBitmap());
            }else {
                // Access still not granted: the permission dialog is shown again, and
                // FileAccessPermissionListener handles its OK button.
                WidgetDialogPermisson dialog = new WidgetDialogPermisson(this);
                FileAccessPermissionListener listener = new FileAccessPermissionListener(this, dialog);
                dialog.okText.setOnClickListener(listener);
                ViewTouchAffectTools.getInstance().removeTouchAffect(dialog.okText);
                ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(dialog.okText);
                dialog.show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The values socket_call_back and time_limit_back are logged as loadComplete and every
        // other backType as click, each with backType as the value. The same result code, 2311, is
        // set on every exit before finish.
        if (!"socket_call_back".equals(backType) && !"time_limit_back".equals(backType)){
            EventTracker.getInstance().trackWithValue("back", "qf_deposit", "click", backType);
        }else {
            EventTracker.getInstance().trackWithValue("back", "qf_deposit", "loadComplete", backType);
        }
        setResult(2311);
        finish();
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every view, then the id picks the action; unlisted ids
        // reach default and do nothing here.
        super.onClick(view);
        int id = view.getId();
        switch (id){
            case R.id.cl_language: {
                // The language row exists only in the VA layout, so a QR page ignores this id.
                if (vaBinding == null){
                    break;
                }
                View anchor = vaBinding.languageLayout;
                ArrayList<ImaDepositLanguageBean> list = languageList;
                // One ActivityHolder wrapping this page serves as both the adapter's select
                // listener and the source of the dismiss listener.
                ActivityHolder selectListener = new ActivityHolder(this);
                try {
                    // The popup is built once; the anchor's width is read at that moment so the
                    // card matches the language row. Later taps only show the existing popup.
                    if (languagePopup == null){
                        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_change_language_list, null);
                        int width = anchor.getWidth();
                        View background = (CardView) contentView.findViewById(R.id.layout_bg);
                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) background.getLayoutParams();
                        layoutParams.width = width;
                        background.setLayoutParams(layoutParams);
                        LanguageListAdapter languageAdapter = new LanguageListAdapter(this, list, selectListener, list);
                        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.setAdapter(languageAdapter);
                        languagePopup = new WidgetCommonPopupWindow.Builder(this).setView(contentView).setWidthAndHeight(-1, -2)
                                .create();
                        languagePopup.setOutsideTouchable(true);
                        languagePopup.setOnDismissListener(new PopupDismissListener(selectListener));
                    }
                    // Shown below the anchor with a 5-pixel downward offset and no horizontal
                    // shift.
                    languagePopup.showAsDropDown(anchor, 0, 5);
                } catch (Exception e){
                    // Failures while building or showing the popup are only printed, so the tap
                    // then shows no list.
                    e.printStackTrace();
                }
                break;
            }
            case R.id.layout_back:
                // backType is set before onBackPressed so the back event logs app_back instead of
                // the default phone_back.
                backType = "app_back";
                onBackPressed();
                break;
            case R.id.layout_qrcode_error:
                // Retries the QR load with the same order data; reloadPayment returns at once on a
                // VA page.
                reloadPayment();
                break;
            case R.id.tv_copy_account_number: {
                String accountNumber;
                // The copied value is the raw getApiurl string, not the spaced text on screen; a
                // missing order counts as an empty number.
                if (orderInfo != null){
                    accountNumber = orderInfo.getApiurl();
                }else {
                    accountNumber = "";
                }
                if (TextUtils.isEmpty(accountNumber)){
                    // An empty number is logged and answered with a not-found toast in the
                    // language chosen by languageIndex: 0 gives English, anything else Indonesian.
                    EventTracker.getInstance().trackWithValue("copy", "qf_deposit", "click", "code is null");
                    String message;
                    if (languageIndex == 0){
                        message = getAppResources().getString(R.string.tv_can_not_find_account_number_en);
                    }else {
                        message = getAppResources().getString(R.string.tv_can_not_find_account_number_in);
                    }
                    if (!TextUtils.isEmpty(message)){
                        showToast(message, true);
                    }
                    break;
                }
                try {
                    // Whitespace around the number is trimmed before copying, and the clip label
                    // is empty.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
                    ClipData clipData = ClipData.newPlainText("", accountNumber.trim());
                    // The change listener is added on the first copy only and removed in
                    // onDestroy.
                    if (clipboardListener == null){
                        clipboardListener = new ClipboardChangeListener();
                        clipboardManager.addPrimaryClipChangedListener(clipboardListener);
                    }
                    clipboardManager.setPrimaryClip(clipData);
                    String message;
                    if (languageIndex == 0){
                        message = getAppResources().getString(R.string.tv_copy_successful_en);
                    }else {
                        message = getAppResources().getString(R.string.tv_copy_successful_in);
                    }
                    if (!TextUtils.isEmpty(message)){
                        showToast(message, true);
                    }
                    // The tracking value carries the copied number; any exception during the copy
                    // is logged with its message instead of being shown.
                    EventTracker.getInstance().trackWithValue("copy", "qf_deposit", "click", "code:" + accountNumber);
                } catch (Exception e){
                    EventTracker.getInstance().trackWithValue("copy", "qf_deposit", "click", "error:" + e.getMessage());
                }
                break;
            }
            case R.id.tv_download_qrcode:
                // Saving needs both a loaded QR image and an order; without either the tap does
                // nothing.
                if (qrBitmap != null && orderInfo != null){
                    Bitmap bitmap = getSaveBitmap();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 30 on, all-files access saves through saveBitmap; without it the
                    // image is written straight to the media store below.
                    if (sdkInt >= 30){
                        if (Environment.isExternalStorageManager()){
                            saveBitmap(bitmap);
                            break;
                        }
                        if (bitmap == null){
                            break;
                        }
                        //保存到相册
                        long currentTimeMillis = System.currentTimeMillis();
                        // The media-store row is named qris_<millis>.png; the date columns take
                        // seconds, so the milliseconds are divided by 1000.
                        String fileName = "qris_" + currentTimeMillis + ".png";
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        values.put("mime_type", "image/png");
                        long seconds = currentTimeMillis / 1000L;
                        values.put("date_added", Long.valueOf(seconds));
                        values.put("date_modified", Long.valueOf(seconds));
                        // The row goes under Pictures/DemoImgDownload and is marked pending while
                        // being written. It gets an expiry one day ahead: 86400000 ms is 24 hours,
                        // added before the division to seconds.
                        if (sdkInt >= 29){
                            values.put("relative_path",
                                    Environment.DIRECTORY_PICTURES + File.separator + "DemoImgDownload");
                            values.put("date_expires", Long.valueOf((currentTimeMillis + 86400000L) / 1000L));
                            values.put("is_pending", Integer.valueOf(1));
                        }
                        ContentResolver contentResolver = getContentResolver();
                        Uri uri = null;
                        try {
                            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            try (OutputStream stream = contentResolver.openOutputStream(uri)){
                                // A false result from compress is turned into an IOException so
                                // the same catch handles it; try-with-resources closes the stream
                                // before the row is updated.
                                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)){
                                    throw new IOException("Failed to compress");
                                }
                            }
                            // values is reused after writing: is_pending goes to 0 to publish the
                            // image, and date_expires is cleared so the row is kept.
                            values.clear();
                            if (sdkInt >= 29){
                                values.put("is_pending", Integer.valueOf(0));
                                values.putNull("date_expires");
                            }
                            contentResolver.update(uri, values, null, null);
                            String path = uri.getPath();
                            // A media scan is started for the row's path through the static
                            // ImageFileUtils.mediaScanner, and each save replaces that static
                            // connection.
                            ImageFileUtils.mediaScanner = new MediaScannerConnection(this, new MediaScanListener(path));
                            ImageFileUtils.mediaScanner.connect();
                            showToast(getAppResources().getString(R.string.tv_save_to_ablum), true);
                        } catch (Exception e){
                            // On failure, a row that was inserted is deleted, a failure toast is
                            // shown and the exception is reported to Crashlytics.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null){
                                contentResolver.delete(uri, null);
                            }
                            showToast(getAppResources().getString(R.string.download_fail), false);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        break;
                    }
                    //申请存储权限
                    if (sdkInt >= 23){
                        PermissionRequest request = new PermissionRequest(this);
                        PermissionRequest.callbackHost = this;
                        request.requestCode = 1002;
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                        if (!(sdkInt >= 23)){
                            PermissionUtils.onPermissionGranted(this, 1002, PermissionRequest.grantedPermissions);
                            break;
                        }
                        Object host = request.host;
                        ArrayList<String> deniedList = new ArrayList<>();
                        for (int i = 0; i < permissions.length; i++){
                            String permission = permissions[i];
                            // checkSelfPermission returns -1, PERMISSION_DENIED, for a permission
                            // not held; the context comes from the host, as an Activity or as a
                            // Fragment's activity.
                            if (ContextCompat.checkSelfPermission(host instanceof Activity ? (Activity) host
                                    : host instanceof Fragment ? ((Fragment) host).getActivity() : null, permission) == -1){
                                deniedList.add(permission);
                            }
                        }
                        if (deniedList.size() == 0){
                            Object callbackHost = PermissionRequest.callbackHost;
                            if (callbackHost == null){
                                PermissionUtils.onPermissionGranted(request.host, request.requestCode, PermissionRequest.grantedPermissions);
                                break;
                            }
                            PermissionUtils.onPermissionGranted(callbackHost, request.requestCode, PermissionRequest.grantedPermissions);
                            break;
                        }
                        // A Fragment host requests through the fragment so that the fragment's own
                        // result callback receives the answer; an Activity host goes through
                        // ActivityCompat.
                        Object requestHost = request.host;
                        boolean isFragment = requestHost instanceof Fragment;
                        if (isFragment){
                            ((Fragment) requestHost).requestPermissions(deniedList.toArray(new String[deniedList.size()]), request.requestCode);
                            break;
                        }
                        Activity activity = null;
                        if (requestHost instanceof Activity){
                            activity = (Activity) requestHost;
                        }else if (isFragment){
                            activity = ((Fragment) requestHost).getActivity();
                        }
                        ActivityCompat.requestPermissions(activity, deniedList.toArray(new String[deniedList.size()]),
                                request.requestCode);
                    }
                }
                break;
            case R.id.tv_title_right:
                // Marks the exit as complete_back before taking the shared back path.
                backType = "complete_back";
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling the timer stops onFinish from calling onBackPressed after the page is gone.
        // Shutting down the executor lets a running download finish but accepts no new one, and
        // removing the clipboard listener undoes the copy action's registration.
        super.onDestroy();
        CountDownTimer timer = countDownTimer;
        if (timer != null){
            timer.cancel();
        }
        if (executor != null){
            executor.shutdown();
        }
        if (clipboardListener != null){
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
            if (clipboardManager != null){
                clipboardManager.removePrimaryClipChangedListener(clipboardListener);
            }
            clipboardListener = null;
        }
    }

    /**
     * Acts only on a QR page with an order. FPAY orders always download from getApiurl. Other
     * channels show the QR views and branch on vaNumberType: "imageCode" decodes getApiurl as
     * Base64, "qrCode" posts WaitForLayoutRunnable to run 100 ms later on qrImage's queue, and any
     * other or empty type downloads as FPAY does.
     */
    public final void reloadPayment() {
        if (qrBinding == null){
            return;
        }
        if (orderInfo == null){
            return;
        }
        String url = orderInfo.getApiurl();
        if (orderInfo.getChannel().equals("FPAY")){
            loadQrCode(url);
        }else {
            qrBinding.loadingImage.setVisibility(View.GONE);
            qrBinding.qrContainer.setVisibility(View.VISIBLE);
            qrBinding.qrImage.setVisibility(View.VISIBLE);
            String vaNumberType = orderInfo.getVaNumberType();
            if (!TextUtils.isEmpty(vaNumberType) && vaNumberType.equals("imageCode")){
                //Base64图片
                String imageCode = orderInfo.getApiurl();
                Bitmap bitmap;
                try {
                    byte[] bytes;
                    // A value with a comma keeps only its second comma-separated piece, so
                    // "data:image/png;base64,AAAA" gives "AAAA"; flag 0 is Base64.DEFAULT.
                    if (imageCode.contains(",")){
                        bytes = Base64.decode(imageCode.split(",")[1], 0);
                    }else {
                        bytes = Base64.decode(imageCode, 0);
                    }
                    // Malformed Base64 makes decode throw IllegalArgumentException, and
                    // undecodable bytes make decodeByteArray return null; either way qrBitmap ends
                    // up null and showQrBitmap shows contentLayout.
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } catch (Exception e){
                    e.printStackTrace();
                    bitmap = null;
                }
                qrBitmap = bitmap;
                showQrBitmap();
            }else if (!TextUtils.isEmpty(vaNumberType) && vaNumberType.equals("qrCode")){
                if (qrBinding != null){
                    qrBinding.qrImage.postDelayed(new WaitForLayoutRunnable(this), 100L);
                }
            }else {
                loadQrCode(url);
            }
        }
    }

    public final void showToast(String message, boolean success) {
        // Delegates to the app-wide toast, with success as its first argument and every other
        // argument fixed.
        IMTradeApp.instance.showToast(success, -1, message, null, -1, null, null, false);
    }

    public final void startCountDown(long millis) {
        // Zero or negative millis starts nothing and leaves any running timer alone. Otherwise the
        // old timer is cancelled and replaced; initViews passes getDefaultMin minutes, so 15
        // minutes gives 15 * 1000L * 60L = 900000 ms, and the long literals keep that product in
        // long.
        if (millis > 0L){
            CountDownTimer timer = countDownTimer;
            if (timer != null){
                timer.cancel();
            }
            countDownTimer = new DepositCountDownTimer(millis);
            countDownTimer.start();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_deposit_with_payment;
    }

    @Override
    public final String getPageName() {
        return null;
    }

    /**
     * 支付倒计时，结束后自动返回
     * */
    public class DepositCountDownTimer extends CountDownTimer {

        public DepositCountDownTimer(long millisInFuture) {
            // Ticks every 1000 ms; CountDownTimer calls onTick on each tick and onFinish once the
            // time runs out.
            super(millisInFuture, 1000L);
        }

        @Override
        public final void onFinish() {
            ImaDepositWithPaymentActivity activity = ImaDepositWithPaymentActivity.this;
            // Expiry exits the page as time_limit_back, which onBackPressed logs as loadComplete.
            activity.backType = "time_limit_back";
            activity.onBackPressed();
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // Splits the remaining time into two-digit fields: 5400000 ms gives hours 1, remainder
            // 1800000, minutes 30 and seconds 0, shown as 01, 30 and 00. The QR layout has only
            // minute and second fields, so there the minutes count within the hour, while the VA
            // layout shows hours too.
            long hours = millisUntilFinished / 3600000L;
            long remainder = millisUntilFinished % 3600000L;
            long minutes = remainder / 60000L;
            long seconds = remainder % 60000L / 1000L;
            // Values below 10 get a leading zero so each field is at least two digits.
            String hourText = hours < 10L ? "0" + hours : String.valueOf(hours);
            String minuteText;
            if (minutes < 10L){
                minuteText = "0" + minutes;
            }else {
                minuteText = String.valueOf(minutes);
            }
            String secondText;
            if (seconds < 10L){
                secondText = "0" + seconds;
            }else {
                secondText = String.valueOf(seconds);
            }
            ImaDepositWithPaymentActivity activity = ImaDepositWithPaymentActivity.this;
            // Both bindings are checked because a page has only one layout and the other binding
            // is null.
            if (activity.qrBinding != null){
                activity.qrBinding.minuteText.setText(minuteText);
                activity.qrBinding.secondText.setText(secondText);
            }
            if (activity.vaBinding != null){
                activity.vaBinding.hourText.setText(hourText);
                activity.vaBinding.minuteText.setText(minuteText);
                activity.vaBinding.secondText.setText(secondText);
            }
        }
    }

    public interface OnDepositListener {}
}
