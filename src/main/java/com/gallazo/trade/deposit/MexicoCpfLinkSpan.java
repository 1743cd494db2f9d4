/*
 * Clickable tail of the CPF error toast built by MexicoCreateOrderCallback; tapping it tracks the
 * click and asks the subclass to open its CPF page with from set to deposit.
 */
package com.gallazo.trade.deposit;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gallazo.app.tool.ImaBuriedController;

class MexicoCpfLinkSpan extends ClickableSpan {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoCpfLinkSpan(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        //跳转到CPF页面
        ImaBuriedController.getInstance().track("open_cpf", activity.pageName, "click");
        Bundle bundle = new Bundle();
        bundle.putString("from", "deposit");
        activity.openCpfPage(bundle);
    }
}
