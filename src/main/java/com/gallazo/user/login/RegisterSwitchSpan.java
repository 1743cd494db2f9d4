/*
 * An underlined clickable span that opens the register screen. A click inside the
 * fast-double-click window for the widget's id is ignored. Otherwise it tracks a "regisTab" click
 * with the "login_switch_regis" extra and starts ImaRegisterFragment.
 */
package com.gallazo.user.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.BtnClickUtils;

import app.tracking.EventTracker;

public final class RegisterSwitchSpan extends ClickableSpan {
    public final ImaLoginFragment fragment;

    public RegisterSwitchSpan(ImaLoginFragment imaLoginFragment) {
        this.fragment = imaLoginFragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (BtnClickUtils.isFastDoubleClick(widget.getId())) {
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("regisTab", fragment.pageName, "click", fragment.buildAnalyticsExtra("login_switch_regis"));

        fragment.startActivitySimple(ImaRegisterFragment.class);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so the span does not apply the link colour itself; only the
        // underline is set.
        ds.setUnderlineText(true);
    }
}
