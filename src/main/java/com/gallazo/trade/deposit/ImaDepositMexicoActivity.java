/*
 * Supplies the Mexico-specific pieces of the shared Mexico deposit flow. These are the SPEI
 * transfer page for orders the flow sends to a self page, and a check of the user's name, CPF and
 * document type before an order goes ahead. It also builds the create-order request and gives the
 * currency code, the amount format and a channel adapter whose default icon depends on the user's
 * language.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.adapter.DepositMexicoChannelAdapter;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqBaseMexicoCreateOrder;
import com.gallazo.app.req.trade.ReqMexicoCreateOrderBean;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.user.cpf.MexCompleteFullNameAndCpfActivity;

import java.util.ArrayList;

public class ImaDepositMexicoActivity extends ImaMexicoBaseDepositActivity {

    @Override
    public final void onOpenSelfPage(ImaOrderInfoBean bean) {
        ImaBuriedController.getInstance().trackEventDetail("to_self_page", pageName, "response",
                "order id:" + bean.getOrderid() + ", channel:" + bean.getChannel());
        // The order travels as a Serializable under "obj", the key the SPEI page reads, and
        // launching through resultLauncher brings that page's result back into this flow.
        Intent intent = new Intent(ImaDepositMexicoActivity.this, ImaDepositMexicoSPEIActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", bean);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    @Override
    public final void checkCpfValid(ImaMexicoBaseDepositActivity.OnCPFCheckValidCallBack callback,
                                    ImaDepositCheckOrderBean checkOrder,
                                    ImaPersonalDataBean personalDataBean) {
        // Without personal data the order is passed on unchanged.
        if (personalDataBean == null) {
            callback.onCheckValid(checkOrder);
            return;
        }

        String userName = personalDataBean.getUserName();
        String userCpf = personalDataBean.getUserCpf();
        String userDocumentType = personalDataBean.getDocumentType();
        if (personalDataBean.needCpf()) {
            // When CPF data is required and any of the three fields is empty, loading is hidden
            // and the completion page opens with the order under "checkObj". The callback is not
            // called, so the order does not go on from here.
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userCpf) || TextUtils.isEmpty(userDocumentType)) {
                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putString("from", "deposit");
                bundle.putSerializable("checkObj", checkOrder);
                openCpfPage(bundle);
            } else {
                checkOrder.setUserName(userName);
                checkOrder.setCpfNo(userCpf);
                checkOrder.setDocumentType(userDocumentType);
                callback.onCheckValid(checkOrder);
            }
        } else {
            // When CPF data is not required, the fields are copied as they are, even if empty or
            // null, and the order goes on.
            checkOrder.setUserName(userName);
            checkOrder.setCpfNo(userCpf);
            checkOrder.setDocumentType(userDocumentType);
            callback.onCheckValid(checkOrder);
        }
    }

    /**
     * 构建 充值请求体
     */
    @Override
    public final ReqBaseMexicoCreateOrder buildCreateOrderRequest(ImaDepositCheckOrderBean bean) {
        ReqMexicoCreateOrderBean reqMexicoCreateOrderBean = new ReqMexicoCreateOrderBean();
        // Both versions are fixed at "1.0", and the whole check-order bean is embedded as the
        // payment model.
        reqMexicoCreateOrderBean.setPayVersion("1.0");
        reqMexicoCreateOrderBean.setCheckOutVersion("1.0");
        reqMexicoCreateOrderBean.setPagsmilePayModel(bean);

        return reqMexicoCreateOrderBean;
    }

    @Override
    public final String getCurrencyCode() {
        return getResources().getString(R.string.mexico_currency_code);
    }

    @Override
    public final DepositMexicoChannelAdapter createChannelAdapter(ArrayList mChannelList) {
        DepositMexicoChannelAdapter adapter = new DepositMexicoChannelAdapter(2131558990, mChannelList);
        // With no user info the adapter keeps its own default icon. Otherwise the language is
        // compared with the Brazil and Indonesia languages, and any other language gets the
        // English icon.
        ImaUserBean bean = ImaUserTool.getInstance().getUserInfo();
        if (bean != null) {
            String language = bean.getLanguage();
            if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                adapter.defaultIconRes = R.mipmap.icon_deposit_default_pt;
            } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                adapter.defaultIconRes = R.mipmap.icon_deposit_default_in;
            } else {
                adapter.defaultIconRes = R.mipmap.icon_deposit_default_en;
            }
        }
        return adapter;
    }

    @Override
    public final String getAmountFormat() {
        return getResources().getString(R.string.deposit_mexico_amount_format);
    }

    @Override
    public final void openCpfPage(Bundle bundle) {
        startActivityFromSameApp(MexCompleteFullNameAndCpfActivity.class, bundle);
    }
}
