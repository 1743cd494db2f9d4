package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.req.trade.ReqMexicoCreateOrderBean;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.user.cpf.MexCompleteFullNameAndCpfActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mexican deposit screen. Personal data is checked first, and the order is then created through
 * the "py/paytm/deposit" path.
 */
public class MexDepositActivity extends BaseDepositSelectChannelActivity {
    public ImaDepositCheckOrderBean checkOrderBean;
    public final String pageTag = MexDepositActivity.class.getSimpleName();
    public static final int defaultCode3 = 0;

    @Override
    public final String getPageId() {
        return pageTag;
    }

    @Override
    public final String getOrderNo() {
        return createOrderBean != null ? createOrderBean.getOrderid() : "";
    }

    @Override
    public final void submitDeposit(ImaDepositChannelBean channelBean) {
        // The order is created only when checkPersonalInfo calls back, or later from eventCall
        // once the personal data has been completed.
        showLoading();

        String channelCode = channelBean.getChannelCode();

        final String checkedAmount = amount;
        // A fresh check bean is made per submit. eventCall replaces it with the bean carried by
        // the event.
        checkOrderBean = new ImaDepositCheckOrderBean();
        checkOrderBean.setAmount(checkedAmount);
        checkOrderBean.setChannelCode(channelCode);

        // 检测身份信息是否补全
        checkPersonalInfo(new MexDepositActivity$1(this), checkOrderBean, personalData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        // The base updateView runs first for every event, before the codes handled here.
        super.updateView(event);
        if (event.getEventCode() == 7) {
            finish();
        } else if (event.getEventCode() == 1795) {
            recreate();
        } else if (event.getEventCode() == 65554) {
            // personalData is reloaded from the shared cache so later checks see the current
            // values.
            personalData = TradeDataCache.getInstance().personalData;
            Object data = event.getData();
            // Only a check-order payload restarts order creation. Any other payload just refreshes
            // personalData.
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

        // When no CPF is needed, the data counts as complete even with a blank name. The argument
        // must be non-null.
        if (imaPersonalDataBean.needCpf()) {
            return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userCpf) && !TextUtils.isEmpty(documentType);
        } else {
            return true;
        }
    }

    public final String logPrefix = "";
    public final void createMexicoOrder(ImaDepositCheckOrderBean allDepositInfoRepBean) {
        // The log shows the screen's amount field, while the request takes the amount from the
        // passed bean. The two differ when the bean comes from an event.
        ImaBuriedController.getInstance().logEventDetail("create_order", pageTag, "request", logPrefix + "amount:" + amount + ", channel:" + allDepositInfoRepBean.getChannelCode());
        ReqMexicoCreateOrderBean reqMexicoCreateOrderBean = new ReqMexicoCreateOrderBean();
        reqMexicoCreateOrderBean.setPayVersion("1.0");  // 支付版本
        reqMexicoCreateOrderBean.setCheckOutVersion("1.0");  // 收银台
        reqMexicoCreateOrderBean.setPagsmilePayModel(allDepositInfoRepBean);
        reqMexicoCreateOrderBean.setAmount(allDepositInfoRepBean.getAmount());
        reqMexicoCreateOrderBean.setPayType("02");
        reqMexicoCreateOrderBean.setChannelCode(allDepositInfoRepBean.getChannelCode());

        showLoading();

        new GallaZoP<>().requestCreateBaseMexicoOrder("py/paytm/deposit", reqMexicoCreateOrderBean, new MexDepositActivity$2(this));
    }

    @Override
    public final void onCpfCheckRequired(Bundle bundle) {
        super.startActivityFromSameApp(MexCompleteFullNameAndCpfActivity.class, bundle);
    }

    @Override
    public final void openSelfPage(Bundle bundle, ImaOrderInfoBean orderBean) {
        ImaBuriedController.getInstance().logEventDetail("to_self_page", pageTag, "response", "order id:" + orderBean.getOrderid() + ", channel:" + orderBean.getChannel());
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
}
