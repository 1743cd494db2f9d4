package com.gallazo.trade.deposit;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gallazo.app.tool.ImaBuriedController;

/**
 * Tapping the link in the CPF toast logs the click and opens the CPF completion screen with
 * from=deposit.
 */
class MexDepositActivity$3 extends ClickableSpan {
    public final MexDepositActivity activity;

    public MexDepositActivity$3(MexDepositActivity mexDepositActivity) {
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
