/*
 * Routes a deposit request to the right screen. Users without a real login get the login page.
 * Logged-in users in model B with deposit enabled and a country of Indonesia, Mexico or Brazil get
 * the amount-input page. Everyone else gets a country-specific deposit page or the generic one.
 * Each path logs a tracking event tagged with the caller name, nothing opens when a matching
 * deposit page is already on top, and every launch goes through the stored context.
 */
package com.gallazo.trade.deposit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.user.login.ImaLoginActivity;
import com.gallazo.plib.user.ImaUserTool;

/**
 * Opens the login page or the deposit page that fits the user's country.
 */
public class DepositNavigator {

    public final Context context;

    public DepositNavigator(Context context) {
        this.context = context;
    }

    /**
     * The caller name is the context's simple class name, falling back to "default_caller" when
     * the context is null or the name is empty; no extras are passed.
     */
    public final void openDepositFromCaller() {
        String pageName = context != null ? context.getClass().getSimpleName() : "";
        if (TextUtils.isEmpty(pageName)) {
            pageName = "default_caller";
        }
        openDepositPage(null, pageName);
    }

    public final void openDepositPage(Bundle bundle, String from) {
        // not logged in: open the login page instead
        if (!ImaUserTool.isRealLogin()) {
            ImaBuriedController.getInstance().trackEventDetail("deposit", from, "click", "to login");
            Intent intent = new Intent(context, ImaLoginActivity.class);
            context.startActivity(intent);
            return;
        }

        String country = AdapterUtils.getCountryCode();
        ImaBuriedController.getInstance().trackEventDetail("deposit", from, "click", "to deposit");

        // Indonesia is matched ignoring case, Mexico and Brazil exactly; a null country matches
        // none of them and falls through to the country pages below.
        if (TradingModelManager.isModelB() &&
                AdapterUtils.isDepositEnabled() &&
                (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country) ||
                        CountryConstant.MEXICO.getCountry().equals(country) ||
                        CountryConstant.BRAZIL.getCountry().equals(country))) {
            // When the amount-input page is already on top, nothing is launched, so no second copy
            // is stacked over it.
            if (!(ActivityManagerTools.getTopActivity() instanceof DepositInputAmountActivity)) {
                launchActivity(bundle, DepositInputAmountActivity.class);
            }
            return;
        }

        Activity activity = ActivityManagerTools.getTopActivity();
        // Any of these five deposit pages on top blocks a new launch, whatever the country: with
        // the generic page on top and country Mexico, nothing opens.
        if (activity instanceof ImaDepositActivity ||
                activity instanceof ImaDepositIndonesiaActivity ||
                activity instanceof ImaDepositNigeriaActivity ||
                activity instanceof ImaDepositIndiaActivity ||
                activity instanceof ImaDepositMexicoActivity) {
            return;
        }

        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
            launchActivity(bundle, ImaDepositIndonesiaActivity.class);
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            launchActivity(bundle, ImaDepositNigeriaActivity.class);
        } else if (CountryConstant.INDIA.getCountry().equals(country)) {
            launchActivity(bundle, ImaDepositIndiaActivity.class);
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            launchActivity(bundle, ImaDepositMexicoActivity.class);
        } else {
            // Countries with no page of their own, including Brazil outside the amount-input
            // branch above, get the generic page.
            launchActivity(bundle, ImaDepositActivity.class);
        }
    }

    public final void launchActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
