/*
 * Runs the OVO deposit step: it reads the amount and channel extras, inflates the OVO form from a
 * view stub, and requests the deposit account through MobileInfoObserver. A down-touch on the pay
 * button validates the typed mobile number and, guarded by needRequestOVO, sends one
 * order-creation request whose result is handed to OvoDepositCallback. launchPayment opens the pay
 * URL either in an external tab, picked up again in onResume, or in IMOSDepositWebActivity, picked
 * up in onResultReceived. The exits shown go through onBackPressed, which reports ovoBackSource
 * and returns result 291. An EventBus deposit-result message for the current order triggers that
 * exit automatically.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.trade.api.DepositApi;
import app.trade.api.DepositOrderCreateSimpleObserver;
import app.trade.api.MobileInfoObserver;
import app.trade.api.TradeApi;

import app.user.UserSessionManager;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ImaDialogOvoDeposit;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ReqDepositCreate;
import com.gallazo.app.req.trade.ReqDepositOVOCreate;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ImaDepositOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.web.IMOSDepositWebActivity;

import app.compat.CompatCallbackAdapter;

import app.deposit.callback.NoUnderlineClickableSpan;
import app.deposit.callback.OvoDialogClickListener;
import app.deposit.callback.OvoDialogDismissListener;
import app.deposit.callback.OvoDepositCallback;
import app.deposit.callback.OvoFocusChangeListener;
import app.deposit.callback.OvoMobileCallback;
import app.deposit.callback.OvoMobileTextWatcher;

import app.config.TradeDataCache;
import app.tracking.CustomTabsHelper;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import app.databinding.ViewDepositLayoutOvoBinding;
import app.databinding.ActivityDepositOvoBinding;

import app.product.net.TradeServiceProvider;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 充值唤起OVO支付流程
 *
 */
public class ImaDepositOvoActivity extends BaseIMActivity {

    /**
     * Binding of the OVO form inflated from the footer view stub in initViews(); it is null until
     * then, and most methods check it before use.
     */
    public ViewDepositLayoutOvoBinding depositBinding;
    public ActivityDepositOvoBinding pageBinding;
    /**
     * Rate read from TradeDataCache in initViews(Bundle); when it is non-null, its rate is sent
     * with the order request.
     */
    public ExchangeRateBean exchangeRate;
    public String amountValue;
    public String depositType;
    public String channelCode;
    public String payChannel;
    public String isSupplementary;
    /**
     * Reason for leaving the page, reported by onBackPressed and onDestroy. Clicks set app_back
     * and complete_back, and a matching deposit message sets socket_call_back. socket_call_back
     * and time_limit_back are logged as loadComplete rather than click.
     */
    public String ovoBackSource = "phone_back";
    public boolean needRequestOVO; // 是否已发起创建订单请求
    public boolean isActivityDestroy;
    /**
     * Created order. Its open type, URL open type, countdown minutes and order id drive
     * launchPayment, showOvoDialog, onBackPressed and the deposit-message match.
     */
    public ImaDepositOrderCreateBean orderBean;
    public int pageIndex = 1;
    /** The OVO dialog's choice: 1 repay (the page closes with result 291), 0 complete. */
    public int unusedIndex;
    /** Set once the typed mobile number has been logged; cleared when the field is emptied. */
    public boolean unusedFlag;


    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        // Registers resultLauncher, which jump2Web uses to open the web payment page, during page
        // setup so that it exists before any launch.
        registerResultLauncher();
        return R.layout.activity_deposit_ovo;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Any exception in setup is caught and logged under loadComplete with its message, so the
        // page still opens; fields after the failing step keep their defaults.
        try {
            ImaStatusBarTool.setDarkMode(this);
            EventTracker.getInstance().trackEvent("ovo_deposit","ovo_deposit","loadStart");
            // Paired with the unregister in onDestroy; it lets updateView receive deposit-result
            // messages.
            EventBus.getDefault().register(this);
            pageBinding = (ActivityDepositOvoBinding) binding;
            Bundle extras = getIntent().getExtras();
            if (null != extras) {
                amountValue = extras.getString("amountValue");
                depositType = extras.getString("mDepositType");
                channelCode = extras.getString("channelCode");
                isSupplementary = extras.getString("isSupplementary");
                payChannel = extras.getString("payChannel");
            }
            // Form setup must follow reading the extras because it formats amountValue into the
            // amount label.
            initViews();
            exchangeRate = TradeDataCache.Holder.INSTANCE.exchangeRate;
            EventTracker.getInstance().trackEventWithRemark("ovo_deposit","ovo_deposit","loadComplete",
                    "channel code:"+channelCode+",pay channel:"+payChannel);
        } catch (Exception e) {
            EventTracker.getInstance().trackEventWithRemark("ovo_deposit","ovo_deposit","loadComplete",
                    "error:" + e.getMessage());
        }
    }

    @Override
    public final void onAfterLayout() {
        // Covers the page with the loading view; handleTouchEvent shows it before the order
        // request and onReload removes it.
        showLoadingView(pageBinding.relativeLayout);
    }

    @Override
    public final void onReload() {
        removeLoadingView(pageBinding.relativeLayout);
    }

    /**
     * Resets the input look before an error is shown: it clears the backgrounds of text2 and
     * footerLayout and gives rootLayout the shape_edit_error drawable. It does nothing before the
     * form is inflated.
     */
    public final void clearErrorState() {
        if (depositBinding == null) return;
        depositBinding.text2.setBackground(null);
        depositBinding.footerLayout.setBackground(null);
        depositBinding.rootLayout.setBackgroundResource(R.drawable.shape_edit_error);
    }

    public final void initViews() {
        pageBinding.toolbar.backButton.setOnClickListener(this);
        pageBinding.toolbar.titleText.setText(getAppResources().getString(R.string.ima_text_deposit_big));
        pageBinding.toolbar.subtitleView.setTextColor(getAppResources().getColor(R.color.color_147BCA));
        setTouchAlphaAffect(pageBinding.toolbar.backButton, pageBinding.toolbar.subtitleView);
        ViewStub viewStub = pageBinding.footerBinding.getViewStub();
        // A ViewStub can be inflated only once, and binding the inflated view is what produces
        // depositBinding, so this method must not run twice.
        View inflate = viewStub.inflate();
        depositBinding = DataBindingUtil.bind(inflate);
        if (depositBinding != null) {
            String unit = getResources().getString(R.string.tv_trade_inni_unit);
            // The amount label is the currency unit string plus the formatted amountValue;
            // showOvoDialog later copies this text into the dialog.
            depositBinding.text1.setText(unit + " " + FormatTools.decimalFormatDbLPrice(amountValue));

            depositBinding.text2.setText(getAppResources().getString(R.string.ima_text_inni_phone_head));

            if (null != pageBinding) {
                pageBinding.button.setOnClickListener(this);
                setTouchAlphaAffect(pageBinding.button);
            }
            depositBinding.text5.setOnClickListener(this);
            setTouchAlphaAffect(depositBinding.text5);
            String text1Msg = getResources().getString(R.string.ima_text_please_open_your);
            String phoneMsg = getResources().getString(R.string.tv_phone_number);
            String ovoId = getResources().getString(R.string.tv_as_your_ovo_id);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(text1Msg);
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(phoneMsg);
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(ovoId);
            NoUnderlineClickableSpan noUnderlineClickableSpan = new NoUnderlineClickableSpan();
            // The span range covers only phoneMsg: it starts after text1Msg and its space and ends
            // before the next space. With a 10-char text1Msg and a 5-char phoneMsg it spans
            // indices 11 to 16.
            spannableStringBuilder.setSpan(noUnderlineClickableSpan, text1Msg.length() + 1, text1Msg.length() + phoneMsg.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_111111));
            spannableStringBuilder.setSpan(span, text1Msg.length() + 1, text1Msg.length() + phoneMsg.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // LinkMovementMethod lets the clickable span receive taps; a highlight colour of 0
            // removes the press highlight.
            depositBinding.text4.setMovementMethod(LinkMovementMethod.getInstance());
            depositBinding.text4.setHighlightColor(0);
            depositBinding.text4.setText(spannableStringBuilder);

            depositBinding.editText.addTextChangedListener(new OvoMobileTextWatcher(this));
            depositBinding.buttonLayout.setOnClickListener(this);
            setTouchAlphaAffect(depositBinding.buttonLayout);
            depositBinding.editText.setClearIconVisible(false);
            depositBinding.editText.setEditFocusChangeListener(new CompatCallbackAdapter(this));

            depositBinding.editText.setOnFocusChangeListener(new OvoFocusChangeListener(this));
            // The account lookup runs on the IO scheduler and is delivered on the main thread,
            // where OvoMobileCallback receives it through MobileInfoObserver.
            ReqBase req = new ReqBase();
            OvoMobileCallback ovoMobileCallback = new OvoMobileCallback(this);
            ((TradeApi) new TradeServiceProvider(1).service).getPaytmIndonesiaDepositAccount(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MobileInfoObserver(ovoMobileCallback));
        }
    }

    /**
     * Builds and shows the OVO payment dialog, setting the icon language, amount and countdown
     * before show(). Any exception is printed and swallowed, so the page stays open.
     */
    public final void showOvoDialog() {
        try {
            EventTracker.getInstance().trackEvent("ovo_show_dialog","ovo_deposit","loadStart");
            ImaDialogOvoDeposit dialog = new ImaDialogOvoDeposit(this);
            dialog.setupLinkText();
            // Users whose language is Indonesian get the Indonesian open-app image; every other
            // language gets the English one.
            if (CountryConstant.INDONESIA.getLanguage().equals(UserSessionManager.Holder.INSTANCE.getCurrentUser().getLanguage())) {
                dialog.openAppIcon.setImageResource(R.mipmap.icon_ovo_open_app_inni);
            } else {
                dialog.openAppIcon.setImageResource(R.mipmap.icon_ovo_open_app_en);
            }

            if(depositBinding!=null){
                String amount = depositBinding.text1.getText().toString();
                if(null!=dialog&&null!=dialog.amountText&&!TextUtils.isEmpty(amount)){
                    dialog.amountText.setText(amount);
                }
            }

            // The countdown is in milliseconds: defaultMin minutes times 60000, so 5 gives 300000.
            // With no order or a zero defaultMin it falls back to 120000, which is two minutes.
            if (null != orderBean && orderBean.getDefaultMin() != 0) {
                dialog.startCountdown(orderBean.getDefaultMin() * 60 * 1000);
            } else {
                dialog.startCountdown(120 * 1000);
            }
            dialog.onPositiveListener = new OvoDialogClickListener(this,dialog);
            // Cancelling the dialog leaves the page through the same back path as the system back
            // key.
            dialog.onNegativeListener = this::onBackPressed;
            dialog.setOnDismissListener(new OvoDialogDismissListener(this));
            dialog.show();
            EventTracker.getInstance().trackEvent("ovo_show_dialog","ovo_deposit","loadComplete");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows msg in the secondary area below the form, only when both bindings exist;
     * handleTouchEvent hides that area again once validation passes.
     */
    public final void showError(String msg) {
        if (null != pageBinding && depositBinding != null) {
            depositBinding.secondaryLayout.setVisibility(View.VISIBLE);
            depositBinding.secondaryText.setText(msg);
        }
    }

    /**
     * Set when the pay URL is opened outside the app, so that onResume knows the user came back
     * from it.
     */
    public boolean waitingForReturn;
    /**
     * Created lazily on the first outside launch and reused afterwards.
     */
    public CustomTabsHelper urlOpener;
    /**
     * With URL open type OUT_SIDE, the pay URL goes to an external tab and the page waits for
     * onResume. Any other type, including having no order, sends the URL, order and callback data
     * to IMOSDepositWebActivity, whose result returns to onResultReceived.
     */
    public final void launchPayment(String payUrl,String myePayCallbackUrl,String orderNo,String currentDepositPayChannel) {
        String openType = orderBean != null ? orderBean.getOpenUrlType() : "";
        if ("OUT_SIDE".equals(openType)) {
            waitingForReturn = true;
            if (urlOpener == null) {
                urlOpener = new CustomTabsHelper();
            }
            urlOpener.openUrl(this, payUrl);
            EventTracker.getInstance().trackEventWithRemark("pay_url","pay_web","loadStart",
                    "order no:"+orderNo+",channel code:"+channelCode+",pay channel:"+currentDepositPayChannel+",url:"+payUrl);
        } else {
            Bundle b = new Bundle();
            b.putString("url", payUrl);
            b.putString("title", "Deposit");
            b.putSerializable("web_object", orderBean);
            b.putString("deposit_channel_type", "Dokypay");
            b.putString("myepay_call_back_url", myePayCallbackUrl);
            b.putString("deposit_order_no", orderNo);
            b.putString("currentDepositPayChannel", currentDepositPayChannel);

            // The channel code is added only when it is present.
            if (!TextUtils.isEmpty(channelCode)) {
                b.putString("deposit_order_channel_code", "" + channelCode);
            }
            EventTracker.getInstance().trackEventWithRemark("to_web","ovo_deposit","response",
                    "order id:"+orderNo+", channel:"+currentDepositPayChannel);
            jump2Web(b);
        }
    }

    private void jump2Web(Bundle bundle) {
        Intent intent = new Intent(this, IMOSDepositWebActivity.class);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /**
     * Exit of the page with result 291. An order with open type OPEN_URL finishes with no data.
     * Otherwise the typed number and ovoBackSource are logged, and the order, when there is one,
     * is returned under obj.
     */
    @Override
    public final void onBackPressed() {
        if (null != orderBean && "OPEN_URL".equals(orderBean.getOpenType())) {
            setResult(291);
            finish();
        } else {
            String number = "";
            if(depositBinding!=null){
                number = null!=depositBinding.editText?depositBinding.editText.getEditStr():"";
            }
            if("socket_call_back".equals(ovoBackSource)||"time_limit_back".equals(ovoBackSource)){
                EventTracker.getInstance().trackEventWithRemark("back","ovo_deposit","loadComplete",ovoBackSource+", number:"+number);
            }else{
                EventTracker.getInstance().trackEventWithRemark("back","ovo_deposit","click",ovoBackSource+", number:"+number);
            }
            Intent intent = new Intent();
            Bundle b = new Bundle();
            if (null != orderBean) {
                b.putSerializable("obj", orderBean);
                intent.putExtras(b);
            }
            setResult(291, intent);
            finish();
        }
    }


    /**
     * The back control marks app_back and tv_title_right marks complete_back, and both leave via
     * onBackPressed; rlt_clear empties the number field.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.layout_back) {
            ovoBackSource = "app_back";
            onBackPressed();
        } else if (i == R.id.rlt_clear) {
            if (null != depositBinding) {
                // When the field has no focus, the floating hint is also disabled and the plain
                // hint text restored, so the empty field shows its placeholder.
                if (depositBinding.editText.isFocused()) {
                    depositBinding.editText.setText("");
                } else {
                    depositBinding.editText.setText("");
                    depositBinding.inputLayout.setHintEnabled(false);
                    depositBinding.editText.setHint(getResources().getString(R.string.phone_mobile_numeber_big));
                }
            }

        } else if (i == R.id.tv_title_right) {
            ovoBackSource = "complete_back";
            onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Logs the last typed mobile before unregistering from EventBus; automatic exits are
        // logged as loadComplete, others as click.
        super.onDestroy();
        if(depositBinding!=null){
            String mobile = depositBinding.editText.getEditStr();
            if("socket_call_back".equals(ovoBackSource)||"time_limit_back".equals(ovoBackSource)){
                EventTracker.getInstance().trackEventWithRemark("destroy","ovo_deposit","loadComplete", "mobile:" + mobile);
            }else{
                EventTracker.getInstance().trackEventWithRemark("destroy","ovo_deposit","click", "mobile:" + mobile);
            }
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResultReceived(ActivityResult result) {
        // Ignored if the page was never bound or is already going away.
        if (pageBinding == null) return;
        if (isActivityGone()) return;
        // 291 from the web payment page means it has finished, so this page closes too and passes
        // its own 291 back.
        if (result.getResultCode() == 291) {
            EventTracker.getInstance().trackEvent("web_sdk_back","ovo_deposit","response");
            onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only after an outside URL launch: it removes the loading view shown for the order
        // request and clears the flag, so later resumes do nothing.
        if (waitingForReturn) {
            onReload();
            waitingForReturn = false;
            EventTracker.getInstance().trackEvent("web_sdk_back","deposit","response");
        }
    }

    /**
     * Deposit-result messages arrive on the main thread; only EVENT_DEPOSIT_RESULT_CODE is
     * handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventBusMessage eventBusMessage) {
        if (eventBusMessage.getEventCode() == EventCode.EVENT_DEPOSIT_RESULT_CODE) {
            try {
                String messageData = eventBusMessage.getData().toString();
                // The payload must be JSON with data and status keys; a missing key throws
                // JSONException, which is printed and ignored.
                JSONObject objArray = new JSONObject(messageData);
                String data = objArray.getString("data");
                String status = objArray.getString("status");
                if (TextUtils.isEmpty(status)) {
                    return;
                }
                // Acts only on status 0 with non-empty data, and only when the message's orderNo
                // equals the current order's id; the page then exits as socket_call_back. Messages
                // for other orders are ignored.
                if ("0".equals(status)) {
                    if(TextUtils.isEmpty(data)){
                        return;
                    }
                    ImaDepositOrderBean bean = GsonUtils.fromJson(data, ImaDepositOrderBean.class);
                    if (orderBean != null && bean.getOrderNo().equals(orderBean.getOrderid())) {
                        ovoBackSource = "socket_call_back";
                        onBackPressed();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The pay button is handled here on ACTION_DOWN rather than in onClick. For each pointer, the
     * touch point is tested against the button's rectangle, built from getLocationOnScreen and its
     * measured size. The event is then always passed on to the base class.
     */
    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int index = 0; index < event.getPointerCount(); index++) {
                float x = event.getX(index);
                float y = event.getY(index);
                if (pageBinding != null) {
                    View target = pageBinding.button;
                    boolean isTouchView = false;
                    if (null != target) {
                        int[] location = new int[2];
                        target.getLocationOnScreen(location);
                        int left = location[0];
                        int top = location[1];
                        int right = left + target.getMeasuredWidth();
                        int bottom = top + target.getMeasuredHeight();
                        if (y >= top && y <= bottom && x >= left && x <= right) {
                            isTouchView = true;
                        }
                    }
                    final boolean needAction = isTouchView;
                    if (needAction) {
                        EventTracker.getInstance().trackEvent("pay_now","ovo_deposit","click");
                        // needRequestOVO stops a second order request once one has been started.
                        if (needRequestOVO) continue;
                        if (depositBinding != null) {
                            String mobile = depositBinding.editText.getEditStr();
                            // An empty number shows the please-input message and skips the request
                            // for this pointer.
                            if (TextUtils.isEmpty(mobile)) {
                                clearErrorState();
                                depositBinding.inputLayout.setError("");
                                String errorMessage = getAppResources().getString(R.string.please_input_your_mobile);
                                EventTracker.getInstance().trackEventWithRemark("pay_now","ovo_deposit","click","error:"+errorMessage+",mobile:"+mobile);
                                showError(errorMessage);
                                continue;
                            }else if(!mobile.startsWith("08") || mobile.length() > 15){
                                clearErrorState();
                                depositBinding.inputLayout.setError("");
                                String errorMessage = getAppResources().getString(R.string.ima_text_error_mobile_info);
                                EventTracker.getInstance().trackEventWithRemark("pay_now","ovo_deposit","click","error"+errorMessage+",mobile:"+mobile);
                                showError(errorMessage);
                                continue;
                            }
                            EventTracker.getInstance().trackEventWithRemark("pay_now","ovo_deposit","click","mobile:"+mobile);
                            depositBinding.secondaryLayout.setVisibility(View.GONE);

                            // Validation passed: the error area is hidden, the loading view shown
                            // and needRequestOVO set before the request is built.
                            onAfterLayout();
                            needRequestOVO = true;
                            EventTracker.getInstance().trackEvent("create_order","ovo_deposit","request");
                            ReqDepositCreate req = new ReqDepositOVOCreate();
                            req.setAmount(amountValue);
                            req.setPayType(depositType);
                            if (!TextUtils.isEmpty(mobile)) {
                                req.setUserMobile(mobile);
                            }
                            // The channel fields, the rate and the request itself are sent only
                            // when channelCode is non-empty; the result reaches OvoDepositCallback
                            // on the main thread.
                            if (!TextUtils.isEmpty(channelCode)) {
                                req.setChannelCode(channelCode);
                                req.setIsSupplementary(isSupplementary);
                                req.setPayChannel(payChannel);
                                if(null!=exchangeRate){
                                    req.setAmountRate(exchangeRate.getRate());
                                }
                                OvoDepositCallback ovoDepositCallback = new OvoDepositCallback(this);
                                ((DepositApi) new TradeCurrencyHelper(2).value).createPaytmDeposit(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DepositOrderCreateSimpleObserver(ovoDepositCallback));
                            }
                        }
                    }

                }

            }
        }
        return super.handleTouchEvent(event);
    }


}
