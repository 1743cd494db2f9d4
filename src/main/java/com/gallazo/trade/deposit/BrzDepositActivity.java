/*
 * Runs the Brazil deposit channel screen, from picking a channel to creating a payment order.
 * submitDeposit builds a check-order bean from the entered amount and chosen channel and passes it
 * through the base class's personal-info check, whose callback calls requestCreateOrder. Event-bus
 * messages carrying deposit info or changed personal data also reach requestCreateOrder. A
 * successful response becomes an ImaOrderInfoBean for handlePayResult, and openSelfPage forwards
 * it to the PIX deposit screen. The checkOrder field and the inherited createOrderBean and
 * personalData hold the state these steps share.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.req.trade.ReqCreateBrazilOrder;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 功能：巴西充值渠道选择页
*/
public class BrzDepositActivity extends BaseDepositSelectChannelActivity {
    public static final int ZERO_VALUE = 0;
    
    public final String TAG = "BrzDepositActivity";
    /**
     * Latest order request; submitDeposit and the deposit-info and personal-data events each
     * replace it.
     */
    public ImaDepositCheckOrderBean checkOrder;
    
    /**
     * Runs on the main thread and always calls the base updateView first; for
     * EVENT_CHECK_ORDER_CODE nothing else happens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage msg) {
        super.updateView(msg);
        if (msg.getEventCode() != EventCode.EVENT_CHECK_ORDER_CODE) {
            if (msg.getEventCode() == EventCode.EVENT_INTENT_TO_HELP) {
                finish();
            } else if (msg.getEventCode() == EventCode.EVENT_CHANGE_SYS_LAN) {
                recreate();
            } else if (msg.getEventCode() == EventCode.EVENT_DEPOSIT_INFO) {
                // Only an ImaDepositCheckOrderBean payload starts an order request; any other
                // payload is ignored.
                Object obj = msg.getData();
                if (obj instanceof ImaDepositCheckOrderBean) {
                    checkOrder = (ImaDepositCheckOrderBean) obj;
                    showLoading();
                    requestCreateOrder(checkOrder);
                }
            } else if (msg.getEventCode() == EventCode.EVENT_CHANGE_PERSONAL_DATA) {
                
                // The cached personal data is reloaded before any new order, so later checks see
                // the updated name and CPF.
                personalData = TradeDataCache.getInstance().personalData;
                
                Object obj = msg.getData();
                if (obj instanceof ImaDepositCheckOrderBean) {
                    checkOrder = (ImaDepositCheckOrderBean) obj;
                    showLoading();
                    requestCreateOrder(checkOrder);
                }
            }
        }
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ima_deposit_brz;
    }
    
    @Override
    public final String getPageId() {
        return TAG;
    }
    
    @Override
    public final boolean hasCompletePersonalData(ImaPersonalDataBean personalData) {
        String name = personalData.getUserName();
        String cpf = personalData.getUserCpf();
        if (personalData.needCpf()) {
            return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(cpf);
        } else {
            return true;
        }
    }
    
    @Override
    public final void onCpfCheckRequired(Bundle bundle) {
        startActivityFromSameApp(CompleteFullNameAndCpfActivity.class, bundle);
    }
    
    @Override
    public final void submitDeposit(ImaDepositChannelBean channelBean) {
        // Loading is shown before the personal-info check, and hidden only later by a response or
        // openSelfPage.
        showLoading();
        // The amount is the string held by the base class, passed on unparsed.
        String moneyValue = amount;
        checkOrder = new ImaDepositCheckOrderBean();
        checkOrder.setAmount(moneyValue);
        checkOrder.setChannelCode(channelBean.getChannelCode());
        checkPersonalInfo(new BaseDepositSelectChannelActivity.OnCPFCheckValidCallBack() {
            
            @Override
            public void onCheckResult(ImaDepositCheckOrderBean checkOrderBean) {
                int startCode = ZERO_VALUE;
                // The bean handed back by the check, not the field, is what gets sent.
                requestCreateOrder(checkOrderBean);
            }
            
        }, checkOrder, personalData);
    }
    
    /**
     * 请求订单
     */
    public final void requestCreateOrder(ImaDepositCheckOrderBean checkOrder) {
        // Logs the request before it is sent, paired with the "response" events logged in the
        // callbacks.
        ImaBuriedController.getInstance().trackEvent("create_order", TAG, "request");
        ReqCreateBrazilOrder reqCreateOrder = new ReqCreateBrazilOrder();
        
        reqCreateOrder.setAmount(checkOrder.getAmount());
        // These pay type, pay version and checkout version values are fixed for every order from
        // this screen.
        reqCreateOrder.setPayType("02");
        
        reqCreateOrder.setPayVersion("1");
        
        reqCreateOrder.setChannelCode(checkOrder.getChannelCode());
        reqCreateOrder.setCheckOutVersion("3.0");
        reqCreateOrder.setIsSupplementary(checkOrder.getIsSupplementary());
        
        String userMobile = checkOrder.getUserMobile();
        String userName = checkOrder.getUserName();
        String userEmail = checkOrder.getUserEmail();
        String userCpf = checkOrder.getCpfNo();
        // Contact fields are copied only when non-empty, so blank values never overwrite the
        // request's defaults.
        if (!TextUtils.isEmpty(userEmail)) {
            reqCreateOrder.setUserEmail(userEmail);
        }
        if (!TextUtils.isEmpty(userMobile)) {
            reqCreateOrder.setUserMobile(userMobile);
        }
        if (!TextUtils.isEmpty(userName)) {
            reqCreateOrder.setUserName(userName);
        }
        if (!TextUtils.isEmpty(userCpf)) {
            reqCreateOrder.setCpfNo(userCpf);
        }
        
        reqCreateOrder.setPagsmilePayModel(checkOrder);
        
        new GallaZoP<>().requestCreateBrazilOrder(reqCreateOrder, new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Each callback returns early once the activity is closing, so no dialog or view
                // is touched after it is gone.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // A null payload passes this check on purpose so the null branch below can show
                // the error toast.
                if (data == null || data instanceof ImaDepositOrderCreateBean) {
                    createOrderBean = (ImaDepositOrderCreateBean) data;
                    if (null == createOrderBean) {
                        hideLoading();
                        String tip = getResources().getString(R.string.err_100105);
                        
                        ToastUtils.Builder builder = new ToastUtils.Builder();
                        builder.isDismissible = false;
                        builder.title = tip;
                        builder.build().show();
                        ImaBuriedController.getInstance().trackEvent("create_order", TAG, "response");
                        
                        return;
                    }
                    ImaBuriedController.getInstance()
                                       .trackEventWithMessage("create_order", TAG, "response",
                                               "" + createOrderBean.getOrderid());
                    
                    createOrderBean.setFirstCall(true);
                    // Copies the response fields into a separate order-info bean, which
                    // handlePayResult receives together with the open type and channel.
                    ImaOrderInfoBean orderInfo = new ImaOrderInfoBean();
                    orderInfo.setOrderid(createOrderBean.getOrderid());
                    orderInfo.setMid(createOrderBean.getMid());
                    orderInfo.setTxnToken(createOrderBean.getTxnToken());
                    orderInfo.setApiurl(createOrderBean.getApiurl());
                    orderInfo.setParam(createOrderBean.getParam());
                    orderInfo.setCallbackurl(createOrderBean.getCallbackurl());
                    orderInfo.setChannel(createOrderBean.getChannel());
                    orderInfo.setDefaultMin(createOrderBean.getDefaultMin());
                    
                    orderInfo.setBarcode(createOrderBean.getBarcode());
                    orderInfo.setDownloadUrl(createOrderBean.getDownloadUrl());
                    orderInfo.setQrCode(createOrderBean.getQrCode());
                    
                    orderInfo.setAmount(createOrderBean.getAmount());
                    
                    handlePayResult(createOrderBean.getOpenType(), createOrderBean.getChannel(), orderInfo);
                }
            }
            
            @Override
            public void onError(Throwable e) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideLoading();
                
                // Errors always show the generic message, with the exception text going only to
                // tracking.
                String err100105 = getResources().getString(R.string.err_100105);
                
                ImaBuriedController.getInstance()
                                   .trackEventWithMessage("create_order", TAG, "response",
                                           "error:" + e.getMessage());
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.isDismissible = false;
                builder.title = err100105;
                builder.build().show();
            }
            
            @Override
            public void onFailure(Object error) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideLoading();
                
                // The generic message is the fallback; a String error from the server replaces it.
                String s = getResources().getString(R.string.err_100105);
                if (error instanceof String) {
                    s = (String) error;
                }
                
                ImaBuriedController.getInstance()
                                   .trackEventWithMessage("create_order", TAG, "response",
                                           "failed:" + s);
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.isDismissible = false;
                builder.title = s;
                builder.build().show();
            }
        });
    }
    
    @Override
    public final void openSelfPage(Bundle bundle, ImaOrderInfoBean orderInfo) {
        // Hides the loading shown since submitDeposit and logs the order id and channel before
        // leaving the screen.
        hideLoading();
        String msg = "order id:" + orderInfo.getOrderid() + ", channel:" + orderInfo.getChannel();
        ImaBuriedController.getInstance().trackEventWithMessage("to_self_page", TAG, "response", msg);
        
        Intent intent = new Intent(this, NewDepositPIXActivity.class);
        
        // These keys go into the caller's bundle itself.
        bundle.putSerializable("obj", orderInfo);
        // The channel code comes from the base class's current selection, not from the order info.
        bundle.putString("channelCode", getSelectedChannel().getChannelCode());
        
        // source_name from the launching intent is forwarded only when present and non-empty.
        Bundle extra = getIntent().getExtras();
        if (null != extra) {
            String spName = extra.getString("source_name");
            if (!TextUtils.isEmpty(spName)) {
                bundle.putString("source_name", spName);
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }
    
    @Override
    public final String getOrderNo() {
        // Returns an empty string until an order has been created.
        if (createOrderBean != null) {
            return createOrderBean.getOrderid();
        }
        return "";
    }
}
