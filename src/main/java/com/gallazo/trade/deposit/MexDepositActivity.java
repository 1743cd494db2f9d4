/*
 * Runs the deposit step for a selected channel by first checking the user's personal data and then
 * sending a create-order request to a fixed deposit path. submitDeposit builds an
 * ImaDepositCheckOrderBean from the inherited amount and the channel code, and hands it to the
 * inherited checkPersonalInfo. CpfCheckedCallback continues from there to createMexicoOrder, and
 * an EVENT_DEPOSIT_INFO event reaches the same method through eventCall; both paths share the
 * checkOrderBean field. CreateOrderCallback stores the response in createOrderBean and passes a
 * copied ImaOrderInfoBean to handlePayResult. For failure codes 10701 and 10702 it shows a toast
 * whose link leads to MexCompleteFullNameAndCpfActivity through onCpfCheckRequired.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqMexicoCreateOrderBean;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.user.cpf.MexCompleteFullNameAndCpfActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import androidx.core.content.ContextCompat;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import android.text.style.ClickableSpan;
import android.view.View;

public class MexDepositActivity extends BaseDepositSelectChannelActivity {
    /**
     * Latest check-order bean; submitDeposit writes it, and a bean carried by an
     * EVENT_DEPOSIT_INFO event replaces it.
     */
    public ImaDepositCheckOrderBean checkOrderBean;
    public final String pageTag = MexDepositActivity.class.getSimpleName();
    public static final int defaultCode3 = 0;

    @Override
    public final String getPageId() {
        return pageTag;
    }

    @Override
    public final String getOrderNo() {
        // Empty until an order response arrives, and empty again after a null response, since
        // CreateOrderCallback assigns that null first.
        return createOrderBean != null ? createOrderBean.getOrderid() : "";
    }

    @Override
    public final void submitDeposit(ImaDepositChannelBean channelBean) {
        showLoading();

        String channelCode = channelBean.getChannelCode();

        final String checkedAmount = amount;
        // A new bean on each submit, so a bean left from an earlier event is not reused.
        checkOrderBean = new ImaDepositCheckOrderBean();
        checkOrderBean.setAmount(checkedAmount);
        checkOrderBean.setChannelCode(channelCode);

        // 检测身份信息是否补全
        checkPersonalInfo(new CpfCheckedCallback(this), checkOrderBean, personalData);
    }

    /**
     * The base updateView runs first for every event. EVENT_INTENT_TO_HELP closes this screen, and
     * EVENT_CHANGE_SYS_LAN recreates it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        super.updateView(event);
        if (event.getEventCode() == EventCode.EVENT_INTENT_TO_HELP) {
            finish();
        } else if (event.getEventCode() == EventCode.EVENT_CHANGE_SYS_LAN) {
            recreate();
        } else if (event.getEventCode() == EventCode.EVENT_DEPOSIT_INFO) {
            // Personal data is refreshed from TradeDataCache even when the event carries no
            // check-order bean; only a bean of that type starts an order.
            personalData = TradeDataCache.getInstance().personalData;
            Object data = event.getData();
            if (data instanceof ImaDepositCheckOrderBean) {
                checkOrderBean = (ImaDepositCheckOrderBean) data;
                showLoading();
                createMexicoOrder(checkOrderBean);
            }
        }
    }

    /**
     * 判空
     */
    @Override
    public final boolean hasCompletePersonalData(ImaPersonalDataBean imaPersonalDataBean) {
        String userName = imaPersonalDataBean.getUserName();
        String userCpf = imaPersonalDataBean.getUserCpf();
        String documentType = imaPersonalDataBean.getDocumentType();

        // When needCpf is false the data counts as complete whatever the fields hold. Otherwise
        // name, CPF and document type must all be non-empty, so a blank document type alone gives
        // false. The bean itself must be non-null.
        if (imaPersonalDataBean.needCpf()) {
            return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userCpf) && !TextUtils.isEmpty(documentType);
        } else {
            return true;
        }
    }

    /**
     * Put before every create_order log detail in this file.
     */
    public final String logPrefix = "";
    /**
     * The request takes its amount and channel code from the passed bean, while the request log
     * line prints the inherited amount field.
     */
    public final void createMexicoOrder(ImaDepositCheckOrderBean allDepositInfoRepBean) {
        ImaBuriedController.getInstance().logEventDetail("create_order", pageTag, "request", logPrefix + "amount:" + amount + ", channel:" + allDepositInfoRepBean.getChannelCode());
        ReqMexicoCreateOrderBean reqMexicoCreateOrderBean = new ReqMexicoCreateOrderBean();
        reqMexicoCreateOrderBean.setPayVersion("1.0");  // 支付版本
        reqMexicoCreateOrderBean.setCheckOutVersion("1.0");  // 收银台
        // The whole check bean is also attached as the pay model, alongside its amount and channel
        // code.
        reqMexicoCreateOrderBean.setPagsmilePayModel(allDepositInfoRepBean);
        reqMexicoCreateOrderBean.setAmount(allDepositInfoRepBean.getAmount());
        reqMexicoCreateOrderBean.setPayType("02");
        reqMexicoCreateOrderBean.setChannelCode(allDepositInfoRepBean.getChannelCode());

        showLoading();

        // The response goes to CreateOrderCallback, which hides this loading indicator on error,
        // failure or an order result while the activity is still open.
        new GallaZoP<>().requestCreateBaseMexicoOrder("py/paytm/deposit", reqMexicoCreateOrderBean, new CreateOrderCallback(this));
    }

    @Override
    public final void onCpfCheckRequired(Bundle bundle) {
        // Opens MexCompleteFullNameAndCpfActivity with the given bundle. The link in the CPF error
        // toast also reaches this method, passing from=deposit.
        super.startActivityFromSameApp(MexCompleteFullNameAndCpfActivity.class, bundle);
    }

    @Override
    public final void openSelfPage(Bundle bundle, ImaOrderInfoBean orderBean) {
        ImaBuriedController.getInstance().logEventDetail("to_self_page", pageTag, "response", "order id:" + orderBean.getOrderid() + ", channel:" + orderBean.getChannel());
        // The order goes under "obj" and the selected channel's code under "channelCode", and a
        // non-empty source_name from this activity's launch intent is forwarded, so
        // getSelectedChannel must be non-null here.
        Intent intent = new Intent(this, NewDepositMexicoSPEIActivity.class);
        bundle.putSerializable("obj", orderBean);
        bundle.putString("channelCode", getSelectedChannel().getChannelCode());

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            String sourceName = extras.getString("source_name");
            if (!TextUtils.isEmpty(sourceName)) {
                bundle.putString("source_name", sourceName);
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Bridges the inherited personal-data check to createMexicoOrder, using the bean the check
     * returns.
     */
    private static final class CpfCheckedCallback implements BaseDepositSelectChannelActivity.OnCPFCheckValidCallBack {

        public final MexDepositActivity activity;

        public CpfCheckedCallback(MexDepositActivity mexDepositActivity) {
            this.activity = mexDepositActivity;
        }


        @Override
        public final void onCheckResult(ImaDepositCheckOrderBean allDepositInfoRepBean) {
            this.activity.createMexicoOrder(allDepositInfoRepBean);
        }
    }

    private static final class CreateOrderCallback implements CommonObserverCallBack {

        public final MexDepositActivity activity;

        public CreateOrderCallback(MexDepositActivity mexDepositActivity) {
            this.activity = mexDepositActivity;
        }


        @Override
        public final void onSuccess(Object imaDepositOrderCreateBean) {
            // A response after the activity is destroyed or finishing is dropped without logging
            // or hiding the loading indicator.
            if (this.activity.isDestroyed() || this.activity.isFinishing()) {
                return;
            }
            // Null passes this check so it can be reported as a failed order; a non-null result of
            // another type does nothing.
            if (imaDepositOrderCreateBean == null || imaDepositOrderCreateBean instanceof ImaDepositOrderCreateBean) {
                activity.createOrderBean = (ImaDepositOrderCreateBean) imaDepositOrderCreateBean;
                if (activity.createOrderBean == null) {
                    activity.hideLoading();
                    String msg = activity.getResources().getString(R.string.deposit_create_order_failed);
                    ToastUtils.Builder toastBuild = new ToastUtils.Builder();
                    toastBuild.isDismissible = false;
                    toastBuild.title = msg;
                    toastBuild.build().show();
                    ImaBuriedController.getInstance()
                            .logEventDetail("create_order", activity.pageTag, "response", activity.logPrefix + "order_obj_is_null");
                    return;
                }
                activity.hideLoading();
                ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", activity.logPrefix + activity.createOrderBean.getOrderid());
                activity.createOrderBean.setFirstCall(true);
                ImaOrderInfoBean orderBean = new ImaOrderInfoBean();
                orderBean.setOrderid(activity.createOrderBean.getOrderid());
                orderBean.setMid(activity.createOrderBean.getMid());
                orderBean.setTxnToken(activity.createOrderBean.getTxnToken());
                orderBean.setApiurl(activity.createOrderBean.getApiurl());
                orderBean.setParam(activity.createOrderBean.getParam());
                orderBean.setCallbackurl(activity.createOrderBean.getCallbackurl());
                orderBean.setChannel(activity.createOrderBean.getChannel());
                orderBean.setDefaultMin(activity.createOrderBean.getDefaultMin());
                orderBean.setBarcode(activity.createOrderBean.getBarcode());
                orderBean.setDownloadUrl(activity.createOrderBean.getDownloadUrl());
                orderBean.setQrCode(activity.createOrderBean.getQrCode());
                orderBean.setAmount(activity.createOrderBean.getAmount());
                // Bank name, beneficiary name and clabe are copied on top of the fields shared
                // with the Indonesia screen; VA number type is not copied here.
                orderBean.setBankName(activity.createOrderBean.getBankName());
                orderBean.setBeneficiaryName(activity.createOrderBean.getBeneficiaryName());
                orderBean.setClabe(activity.createOrderBean.getClabe());
                activity.handlePayResult(
                        activity.createOrderBean.getOpenType(),
                        activity.createOrderBean.getChannel(),
                        orderBean);
            }
        }

        @Override
        public final void onError(Throwable e) {
            // Errors show the generic failed-order text; the exception message goes only to the
            // log.
            if (this.activity.isDestroyed() || this.activity.isFinishing()) {
                return;
            }
            activity.hideLoading();
            String msg = activity.getResources().getString(R.string.deposit_create_order_failed);
            ImaBuriedController.getInstance()
                    .logEventDetail("create_order", activity.pageTag, "response", this.activity.logPrefix + "error:" + e.getMessage());
            ToastUtils.Builder toastBuild = new ToastUtils.Builder();
            toastBuild.isDismissible = false;
            toastBuild.title = msg;

            toastBuild.build().show();
        }

        @Override
        public final void onFailure(Object errorObj) {
            if (this.activity.isDestroyed() || this.activity.isFinishing()) {
                return;
            }
            activity.hideLoading();
            int codeType;
            // A BaseFailureBean shows a toast only for code types 10701 and 10702. Code 10407 and
            // every other code end with only the loading indicator hidden and nothing logged.
            if (errorObj instanceof BaseFailureBean) {
                BaseFailureBean failureBean = (BaseFailureBean) errorObj;
                codeType = failureBean.getCodeType();
                if (codeType != 10407) {
                    if (codeType == 10701 || codeType == 10702) {
                        ImaBuriedController.getInstance()
                                .logEventDetail("show_cpf_error_toast", activity.pageTag, "response", "cpf_error_code:" + codeType);
                        String msgTitle = this.activity.getResources().getString(R.string.deposit_pending_title);
                        String msgToBuy = this.activity.getResources().getString(R.string.deposit_pending_message);
                        String msgSub = this.activity.getResources().getString(R.string.deposit_pending_suffix);

                        // Two spaces separate the message from the suffix, and both spans cover
                        // only the suffix. With a 10-character message and a 6-character suffix,
                        // the text has 18 characters and the spans run from 12 to 18.
                        SpannableString spannableString = new SpannableString(msgToBuy + "  " + msgSub);
                        int subStart = spannableString.length() - msgSub.length();
                        int end = spannableString.length();
                        spannableString.setSpan(new CpfLinkSpan(activity), subStart, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(
                                        ContextCompat.getColor(activity, R.color.text_link_blue)),
                                subStart, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        );
                        ToastUtils.Builder toastBuild = new ToastUtils.Builder();
                        toastBuild.isDismissible = false;
                        toastBuild.title = msgTitle;
                        toastBuild.spannableText = spannableString;
                        toastBuild.duration = R.mipmap.icon_toast_warning;
                        toastBuild.gravity = -1;
                        toastBuild.build().showSpannable();
                    }
                    return;
                }

            } else {
                // Other failures show the failure itself when it is a String, and the generic
                // failed-order text otherwise, so an Integer failure shows
                // deposit_create_order_failed.
                String msg = this.activity.getResources().getString(R.string.deposit_create_order_failed);
                if (errorObj instanceof String) {
                    msg = (String) errorObj;
                }
                ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", activity.logPrefix + "failed:" + msg);
                ToastUtils.Builder toastBuild = new ToastUtils.Builder();
                toastBuild.isDismissible = false;
                toastBuild.title = msg;
                toastBuild.build().show();
            }
        }
    }

    /**
     * Link on the CPF error toast. A click logs open_cpf and opens the completion screen through
     * onCpfCheckRequired with from=deposit, the same route the personal-data check uses.
     */
    private static final class CpfLinkSpan extends ClickableSpan {
        public final MexDepositActivity activity;

        public CpfLinkSpan(MexDepositActivity mexDepositActivity) {
            this.activity = mexDepositActivity;
        }

        @Override
        public final void onClick(View widget) {
            ImaBuriedController.getInstance().logEvent("open_cpf", activity.pageTag, "click");
            Bundle bundle = new Bundle();
            bundle.putString("from", "deposit");
            activity.onCpfCheckRequired(bundle);
        }
    }
}
