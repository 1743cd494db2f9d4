/*
 * Maps the user's country or trade currency to per-country settings: phone area codes, maximum
 * phone lengths, rate titles, phone-entry hints, trade amount ceilings and currency labels. Most
 * lookups compare the input against the country or coin type of five CountryConstant entries,
 * ignoring case, and fall back to a fixed default when nothing matches. For country lookups that
 * default is Brazil's value, and for trade ceilings it is 5000. The currency methods read the
 * trade currency from the logged-in user's info through ImaUserTool each time they run. The label
 * methods live on a lazily created singleton, and each call of resolveCoinLabel overwrites the
 * shared coinLabel field.
 */
package com.gallazo.app.tool;

import android.app.Activity;
import android.text.TextUtils;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import app.config.TradeDataCache;
import com.gallazo.plib.user.ImaUserTool;

import java.util.List;

public class CountryConfigUtils {
    /**
     * Volatile so that a thread seeing a non-null reference in the unsynchronized first check also
     * sees a fully constructed object.
     */
    public static volatile CountryConfigUtils instance;

    /**
     * Holds the last label computed by resolveCoinLabel; every caller of the singleton shares it,
     * so it reflects whichever currency was resolved most recently.
     */
    public String coinLabel;


    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check inside it stops two racing threads from each creating an object.
     */
    public static CountryConfigUtils getInstance() {
        if (instance == null) {
            synchronized (CountryConfigUtils.class) {
                if (instance == null) {
                    instance = new CountryConfigUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取缓存中的国家，为空时默认巴西
     */
    public static String getCurrentCountry() {
        // The cached nearby-user record may be absent or may carry an empty country; both cases
        // leave thirdPartyCountry empty and end in the default below.
        ImaUserNearBean cacheData = TradeDataCache.getInstance().getUserNear();
        String thirdPartyCountry = "";
        if (cacheData != null && !TextUtils.isEmpty(cacheData.getCountry())) {
            thirdPartyCountry = cacheData.getCountry();
        }

        if (TextUtils.isEmpty(thirdPartyCountry)) {
            return CountryConstant.BRAZIL.getCountry();
        }

        return thirdPartyCountry;
    }

    /**
     * Unknown, empty or null input gets Brazil's area code, because equalsIgnoreCase returns false
     * for null. Matching ignores letter case.
     */
    public static String getAreaCodeForCountry(String country) {
        String areaCode;
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
            areaCode = CountryConstant.INDONESIA.getAreaCode();
        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)) {
            areaCode = CountryConstant.NIGERIA.getAreaCode();
        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
            areaCode = CountryConstant.INDIA.getAreaCode();
        } else if (CountryConstant.MEXICO.getCountry().equalsIgnoreCase(country)) {
            areaCode = CountryConstant.MEXICO.getAreaCode();
        } else {
            areaCode = CountryConstant.BRAZIL.getAreaCode();
        }
        return areaCode;
    }

    /**
     * Starts from the generic trade_rate string and swaps in a country-specific one for Indonesia,
     * Nigeria, India or Mexico; Brazil and unmatched countries keep the generic title. The country
     * here comes from AdapterUtils, not from getCurrentCountry in this class.
     */
    public static String getCountryTitle() {
        String title = IMTradeApp.C.getString(R.string.trade_rate);
        String currentCountry = AdapterUtils.getCurrentCountry();
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(currentCountry)) {
            title = IMTradeApp.C.getString(R.string.trade_rate_id);
        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(currentCountry)) {
            title = IMTradeApp.C.getString(R.string.trade_rate_ng);
        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(currentCountry)) {
            title = IMTradeApp.C.getString(R.string.trade_rate_ind);
        } else if (CountryConstant.MEXICO.getCountry().equalsIgnoreCase(currentCountry)) {
            title = IMTradeApp.C.getString(R.string.trade_rate_mx);
        }
        return title;
    }


    /**
     * Same pattern as getCountryTitle: the xender string is the default, replaced by a per-country
     * phone-entry hint for Indonesia, Nigeria, India or Mexico.
     */
    public static String getCountryHint() {
        String hint = IMTradeApp.C.getString(R.string.xender);
        String currentCountry = AdapterUtils.getCurrentCountry();
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(currentCountry)) {
            hint = IMTradeApp.C.getString(R.string.enter_phone_num_id);
        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(currentCountry)) {
            hint = IMTradeApp.C.getString(R.string.enter_phone_num_ng);
        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(currentCountry)) {
            hint = IMTradeApp.C.getString(R.string.enter_phone_num_ind);
        } else if (CountryConstant.MEXICO.getCountry().equalsIgnoreCase(currentCountry)) {
            hint = IMTradeApp.C.getString(R.string.enter_phone_num_mx);
        }
        return hint;
    }



    /**
     * The local named areaCode holds the maximum phone number length; unmatched input, including
     * null, gets Brazil's length.
     */
    public static int getMaxPhoneLengthForCountry(String country) {
        int areaCode;
        if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
            areaCode = CountryConstant.INDIA.getMaxPhoneLength();
        } else if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
            areaCode = CountryConstant.INDONESIA.getMaxPhoneLength();
        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)) {
            areaCode = CountryConstant.NIGERIA.getMaxPhoneLength();
        }  else if (CountryConstant.MEXICO.getCountry().equalsIgnoreCase(country)) {
            areaCode = CountryConstant.MEXICO.getMaxPhoneLength();
        } else {
            areaCode = CountryConstant.BRAZIL.getMaxPhoneLength();
        }
        return areaCode;
    }


    /**
     * Returns India's maximum length only for India; every other value, including null, gets the
     * fixed length 8.
     */
    public static int getIndiaMaxPhoneLength(String country) {
        if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
            return CountryConstant.INDIA.getMaxPhoneLength();
        }
        return 8;
    }


    /**
     * Ceiling per trade currency of the current user. For example, Nigeria's coin type gives
     * 500000, India and Mexico both give 100000, and an unrecognised or null currency keeps the
     * 5000 default.
     */
    public static int getMaxTradeAmount() {
        int currentMaxTradeAmount = 5000;

        String coin = ImaUserTool.getInstance().getUserInfo().getTrade_curr();

        if (CountryConstant.INDONESIA.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = 5000000;
        } else if (CountryConstant.NIGERIA.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = 500000;
        } else if (CountryConstant.INDIA.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = 100000;
        } else if (CountryConstant.BRAZIL.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = 50000;
        } else if (CountryConstant.MEXICO.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = 100000;
        }
        return currentMaxTradeAmount;
    }

    /**
     * Text twin of getMaxTradeAmount with the same table. A change to one must be made in the
     * other, or the displayed limit and the numeric limit will differ.
     */
    public static String getMaxTradeAmountText() {
        String currentMaxTradeAmount = "5000";

        String coin = ImaUserTool.getInstance().getUserInfo().getTrade_curr();

        if (CountryConstant.INDONESIA.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = String.valueOf(5000000);
        } else if (CountryConstant.NIGERIA.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = String.valueOf(500000);
        } else if (CountryConstant.INDIA.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = String.valueOf(100000);
        } else if (CountryConstant.BRAZIL.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = String.valueOf(50000);
        } else if (CountryConstant.MEXICO.getCoinType().equalsIgnoreCase(coin)) {
            currentMaxTradeAmount = String.valueOf(100000);
        }
        return currentMaxTradeAmount;
    }


    public static boolean isCurrentCoinSupported() {
        // 实现当前币种是否支持的逻辑
        String coin = ImaUserTool.getInstance().getUserInfo().getTrade_curr();
        // The currency is read fresh on each call, so the answer follows the currently stored user
        // info.
        return isSupportedCoinType(coin);
    }


    /**
     * Null or empty input is rejected up front; otherwise the result is true when the coin matches
     * any of the five CountryConstant coin types, ignoring case.
     */
    public static boolean isSupportedCoinType(String coin) {
        if (TextUtils.isEmpty(coin)) {
            return false;
        }
        return CountryConstant.INDONESIA.getCoinType().equalsIgnoreCase(coin) ||
                CountryConstant.NIGERIA.getCoinType().equalsIgnoreCase(coin) ||
                CountryConstant.INDIA.getCoinType().equalsIgnoreCase(coin) ||
                CountryConstant.BRAZIL.getCoinType().equalsIgnoreCase(coin) ||
                CountryConstant.MEXICO.getCoinType().equalsIgnoreCase(coin);
    }


    /**
     * Unlike the lookups above, this match is case-sensitive, so a value that differs from
     * Brazil's country only in letter case returns false.
     */
    public static boolean isBrazil(String country) {
        if (TextUtils.isEmpty(country)) return false;
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            return true;
        }
        return false;
    }

    /**
     * Case-sensitive like isBrazil; empty or null input gives false.
     */
    public static boolean isMexico(String country) {
        if (TextUtils.isEmpty(country)) return false;
        if (CountryConstant.MEXICO.getCountry().equals(country)) {
            return true;
        }
        return false;
    }

    /**
     * Answers only while a NewMainActivity is in the tracked activity list; a null list, an empty
     * list or no such activity gives false. The first NewMainActivity found decides the result,
     * which depends on the translate-amount config flag.
     */
    public static boolean isTranslateRequired(String country) {
        if (TextUtils.isEmpty(country)) {
            return false;
        }
        List<Activity> activities = ActivityManagerTools.activitys;
        if (activities == null || activities.isEmpty()) {
            return false;
        }
        for (Activity activity : activities) {
            if (activity instanceof NewMainActivity) {
                if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
                    // && binds tighter than ||, so this reads as (not Brazil and not Indonesia) or
                    // Mexico. The result is true for any country except Brazil and Indonesia; for
                    // example, Nigeria gives true and Brazil gives false.
                    return !CountryConstant.BRAZIL.getCountry().equals(country) &&
                            !CountryConstant.INDONESIA.getCountry().equals(country) ||
                            CountryConstant.MEXICO.getCountry().equals(country);
                } else {
                    // With the flag off, the answer flips: true for Brazil, Indonesia and Mexico
                    // only, which makes Mexico true under both settings.
                    return CountryConstant.BRAZIL.getCountry().equals(country) ||
                            CountryConstant.INDONESIA.getCountry().equals(country) ||
                            CountryConstant.MEXICO.getCountry().equals(country);
                }
            }
        }
        return false;
    }


    /**
     * Resolves the label of the user's trade currency and, as a side effect, stores it in
     * coinLabel.
     */
    public final String getCoinLabel() {
        String userCoin = ImaUserTool.getInstance().getUserInfo().getTrade_curr();
        return resolveCoinLabel(userCoin);
    }


    /**
     * Prefixes the upper-cased currency code; for example, "abc" matches no coin type and gives
     * "ABC " followed by the coin_unit_0 label. Empty or null input skips resolveCoinLabel, leaves
     * coinLabel unchanged, and returns the real string plus the coin_unit_0 label.
     */
    public final String formatCoinLabel(String coin) {
        if (!TextUtils.isEmpty(coin)) {
            String coinLabel = resolveCoinLabel(coin);
            return coin.toUpperCase() + " " + coinLabel;
        }
        return IMTradeApp.C.getString(R.string.real) + " " + IMTradeApp.C.getString(R.string.coin_unit_0);
    }


    /**
     * Each branch stores its result in the shared coinLabel field, and the method then returns
     * that field. An empty, null or unmatched code gets coin_unit_0.
     */
    public final String resolveCoinLabel(String coin) {
        if (!TextUtils.isEmpty(coin)) {
            if (CountryConstant.INDONESIA.getCoinType().equalsIgnoreCase(coin)) {
                coinLabel = IMTradeApp.C.getString(R.string.coin_unit_4);
            } else if (CountryConstant.NIGERIA.getCoinType().equalsIgnoreCase(coin)) {
                coinLabel = IMTradeApp.C.getString(R.string.coin_unit_6);
            } else if (CountryConstant.INDIA.getCoinType().equalsIgnoreCase(coin)) {
                coinLabel = IMTradeApp.C.getString(R.string.coin_unit_2);
            } else if (CountryConstant.BRAZIL.getCoinType().equalsIgnoreCase(coin)) {
                coinLabel = IMTradeApp.C.getString(R.string.brazil_currency_label);
            } else if (CountryConstant.MEXICO.getCoinType().equalsIgnoreCase(coin)) {
                coinLabel = IMTradeApp.C.getString(R.string.coin_unit_5);
            } else {
                coinLabel = IMTradeApp.C.getString(R.string.coin_unit_0);
            }
        } else {
            coinLabel = IMTradeApp.C.getString(R.string.coin_unit_0);
        }
        return coinLabel;
    }

    public final String getCurrencySymbol() {
        // Same value as getCoinLabel, including its write to coinLabel.
        return getCoinLabel();
    }

    /** The most that may be withdrawn: the trade-amount ceiling of the user's currency. */
    public final String getMaxWithdrawAmount() {
        return getMaxTradeAmountText();
    }
}
