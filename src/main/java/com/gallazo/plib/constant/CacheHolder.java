/*
 * Keeps process-wide session and trading data in one lazily created singleton whose public fields
 * callers read and write directly. Several getters fill a field on first use, from the preference
 * helpers or from built-in JSON defaults, and then keep returning that cached object until it is
 * set back to null. clearCache nulls only a subset of the fields, so only those getters rebuild.
 * Leverage choices are counted per account mode and product in a stored map: saveLeverageSelection
 * increments the counts and getMaxLeverage reads them back to pick the most used leverage in a
 * list. Both methods reload and overwrite the shared leverageMap field.
 */
package com.gallazo.plib.constant;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUserUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.other.HomeDialogControlBean;
import com.gallazo.beanlib.pro.ImaAmountRangeBean;
import com.gallazo.beanlib.pro.ImaProductBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;
import com.gallazo.beanlib.trade.AmountLotBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaIndiaAmountModel;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.beanlib.trade.MarginRationBean;
import com.gallazo.plib.user.ImaUserTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheHolder {

    /**
     * The JVM initialises this nested class only on the first getInstance call, and class
     * initialisation runs once, so the singleton is created lazily and exactly once.
     */
    public static class CacheHolderHolder {
        public static final CacheHolder instance;

        static {
            CacheHolder holder = new CacheHolder();
            holder.needsRefresh = false;
            holder.hasLoaded = false;
            // Five seconds, held as 5000 milliseconds.
            holder.timeoutMillis = 5 * 1000;
            holder.enabledFlag = true;
            holder.checkedFlag = false;
            holder.homeDialogControl = new HomeDialogControlBean();
            instance = holder;
        }
    }

    public static CacheHolder getInstance() {
        return CacheHolderHolder.instance;
    }

    /**
     * Filled by initAmountRanges and set to null by clearCache, so callers must re-run
     * initAmountRanges after a clear.
     */
    public ArrayList amountRanges;

    public ImaUserBalanceBean userBalance;

    public ExchangeRateBean exchangeRate;

    public String pendingText;

    public boolean enabledFlag;

    public String cachedText;

    public List tradeList;

    public ImaRestrictionsBean restrictions;

    public ImaDepositCheckOrderBean depositCheckOrder;

    public long timeoutMillis;

    public boolean checkedFlag;

    public HomeDialogControlBean homeDialogControl;

    public List favoriteProducts;

    public MarginRationBean marginRation;

    public ImaProductBean defaultProduct;

    /**
     * Overwritten from storage on every getMaxLeverage and saveLeverageSelection call, so it only
     * reflects the product and mode of the most recent call.
     */
    public Map leverageMap;

    public ImaPersonalDataBean personalData;

    /**
     * Built once by getUserNearby; clearCache does not reset it.
     */
    public ImaUserNearBean userNearby;

    public boolean needsRefresh;

    public boolean hasLoaded;

    public ProductListItemBean productListItem;

    public OptionsProductBean optionsProduct;

    public boolean extraFlag;

    public List savedList;

    public ImaIndiaAmountModel indiaAmountModel;

    public List keptList;

    public List extraList;

    public boolean reserveFlag;

    public boolean spareFlag;

    public List spareList;

    public List heldList;

    public List storedList;

    /**
     * Reuses the existing list after clearing it, or creates one if clearCache nulled it. Only
     * indices 0 to 5 add an entry, so the list always ends with six ranges. Each range has a
     * minimum, a maximum and a step, for example 100 to 500 in steps of 50.
     */
    public final void initAmountRanges() {
        if (amountRanges == null) {
            amountRanges = new ArrayList();
        }

        amountRanges.clear();

        for (int j = 0; j < 10; j++) {
            ImaAmountRangeBean rangeBean = new ImaAmountRangeBean();

            if (j == 0) {
                rangeBean.setAmountMax(10.0d);
                rangeBean.setAmountMin(10.0d);
                rangeBean.setDifferential(5.0d);
                amountRanges.add(rangeBean);
            } else if (j == 1) {
                rangeBean.setAmountMax(50.0d);
                rangeBean.setAmountMin(10.0d);
                rangeBean.setDifferential(5.0d);
                amountRanges.add(rangeBean);
            } else if (j == 2) {
                rangeBean.setAmountMax(100.0d);
                rangeBean.setAmountMin(50.0d);
                rangeBean.setDifferential(10.0d);
                amountRanges.add(rangeBean);
            } else if (j == 3) {
                rangeBean.setAmountMax(500.0d);
                rangeBean.setAmountMin(100.0d);
                rangeBean.setDifferential(50.0d);
                amountRanges.add(rangeBean);
            } else if (j == 4) {
                rangeBean.setAmountMax(1000.0d);
                rangeBean.setAmountMin(500.0d);
                rangeBean.setDifferential(100.0d);
                amountRanges.add(rangeBean);
            } else if (j == 5) {
                rangeBean.setAmountMax(2000.0d);
                rangeBean.setAmountMin(1000.0d);
                rangeBean.setDifferential(1000.0d);
                amountRanges.add(rangeBean);
            }
        }
    }

    /**
     * Resets eight fields, and needsRefresh goes back to false. Fields not listed here, such as
     * favoriteProducts, userNearby and leverageMap, keep their values.
     */
    public final void clearCache() {
        defaultProduct = null;
        userBalance = null;
        needsRefresh = false;
        tradeList = null;
        restrictions = null;
        depositCheckOrder = null;
        amountRanges = null;
        exchangeRate = null;
    }

    /**
     * Returns false as soon as either source has a non-empty account number: first the cached
     * nearby bean, then the user from ImaUserTool. It returns true only when neither one has one.
     */
    public final boolean isAccountNumberEmpty() {
        ImaUserNearBean userBean = getUserNearby();

        if (userBean != null && !TextUtils.isEmpty(userBean.getAccountNumber())) {
            return false;
        }

        ImaUserBean userInfoBean = ImaUserTool.getInstance().getUserInfo();

        return userInfoBean == null || TextUtils.isEmpty(userInfoBean.getAccountNumber());

    }

    /**
     * The storage key joins the mode, the product id and a suffix, for example flag true with
     * "10010" gives "demo10010_leverage". It returns "" if no map is stored or none of the list's
     * leverages appear in it.
     */
    public final String getMaxLeverage(String productId, List list, boolean flag) {
        String mode;
        if (flag) {
            mode = "demo";
        } else {
            mode = "real";
        }

        leverageMap = SPUtils.getMap(mode + productId + "_leverage");

        Log.e("tttt", "------maxLeverage get map:" + mode + productId + "_leverage");

        if (leverageMap == null) {
            return "";
        }

        int maxPosition = -1;
        AmountLotBean prevBean = null;
        AmountLotBean curBean;
        int i = 0;

        while (i < list.size()) {
            curBean = (AmountLotBean) list.get(i);

            // prevBean tracks the best entry found so far, not the previous element; it stays null
            // until some leverage is found in the map.
            if (maxPosition >= 0 && maxPosition < list.size()) {
                prevBean = (AmountLotBean)list.get(maxPosition);
            }

            String leverageValue = curBean.leverage;
            if (!leverageMap.containsKey(leverageValue)) {
                i++;
                continue;
            }

            Log.e("tttt", "------leverage count:" + (String)leverageMap.get(leverageValue));
            if (prevBean != null) {
                String countA = (String)leverageMap.get(leverageValue);
                String countB = (String)leverageMap.get(prevBean.leverage);
                // An empty stored count for either the candidate or the current best skips the
                // candidate. Non-numeric counts make the BigDecimal constructor below throw
                // NumberFormatException.
                if (TextUtils.isEmpty(countB) || TextUtils.isEmpty(countA)) {
                    i++;
                    continue;
                }

                if (TextUtils.isEmpty(countA)) {
                    countA = "0";
                }

                BigDecimal curVal = new BigDecimal(countA);

                if (TextUtils.isEmpty(countB)) {
                    countB = "0";
                }

                BigDecimal prevVal = new BigDecimal(countB);

                // Only a strictly larger count replaces the best, so ties keep the earlier
                // position. Example: leverages [10, 20, 50] with stored counts {10:"2", 50:"5"}
                // give position 0, then 20 is skipped, then 5 > 2 moves to position 2, returning
                // "50".
                if (curVal.compareTo(prevVal) > 0) {
                    maxPosition = i;
                }
            } else {
                // The first leverage found in the map becomes the initial best without any
                // comparison.
                maxPosition = i;
            }

            i++;
        }

        Log.e("tttt", "------maxLeveragePosition:" + maxPosition);
        if (maxPosition < list.size() && maxPosition >= 0) {
            AmountLotBean finalBean = (AmountLotBean)list.get(maxPosition);
            Log.e("tttt", "------last leverage:" + finalBean.leverage);
            return finalBean.leverage;
        }

        return "";
    }

    /**
     * The bean is built from stored user JSON plus the stored advertising id. If the id is empty
     * it returns null without caching, so later calls try again. Once built, the bean is not
     * rebuilt when storage changes.
     */
    public final ImaUserNearBean getUserNearby() {
        ImaUserNearBean nearBean;
        ImaUserBean userBean;

        if (userNearby == null) {
            userBean = null;
            String str = SPUserUtils.getString("user_info_data_nearby", "");

            if (!TextUtils.isEmpty(str)) {
                userBean = GsonUtils.fromJson(str, ImaUserBean.class);
            }

            // With no stored user, an empty bean is used, so the account number, source and
            // country are copied as whatever defaults that bean holds.
            if (userBean == null) {
                userBean = new ImaUserBean();
            }

            String gaid = SPUtils.getString("google_device_ad_id", "");

            if (TextUtils.isEmpty(gaid)) {
                return null;
            }

            nearBean = new ImaUserNearBean();
            nearBean.setAccountNumber(userBean.getAccountNumber());
            nearBean.setGaid(gaid);
            nearBean.setSource(userBean.getSource());
            nearBean.setCountry(userBean.getCountry());
            userNearby = nearBean;
        }

        return userNearby;
    }

    /**
     * Creates an empty bean on demand, so callers always get a non-null object. clearCache drops
     * it, and a fresh one is created on the next call.
     */
    public final ImaDepositCheckOrderBean getDepositCheckOrder() {
        if (depositCheckOrder == null) {
            depositCheckOrder = new ImaDepositCheckOrderBean();
        }

        return depositCheckOrder;
    }

    /**
     * The stored list is loaded only while the field is null, and a missing list becomes an empty
     * one.
     */
    public final List getFavoriteProducts(boolean flag) {
        ProductListItemBean listItemBean;
        String str;
        String defaultJson;

        if (favoriteProducts == null) {
            str = SPUtils.getString("userFavProductList", "");
            if (!TextUtils.isEmpty(str)) {
                listItemBean = GsonUtils.fromJson(str, ProductListItemBean.class);
                favoriteProducts = listItemBean.getProductModel();
            }

            if (favoriteProducts == null) {
                favoriteProducts = new ArrayList();
            }
        }

        // With flag set and nothing stored, the nine built-in entries replace the field. They stay
        // cached, so later calls with flag false return them too.
        if (flag && favoriteProducts.isEmpty()) {
            defaultJson = "[{\"productId\":\"10010\",\"symbol\":\"fx_sbitcoin\",\"name\":\"Bitcoin\",\"sort\":1},{\"productId\":\"10008\",\"symbol\":\"fx_setcusdt\",\"name\":\"Ethereum Classic\",\"sort\":2},{\"productId\":\"10015\",\"symbol\":\"fx_sxrpusdt\",\"name\":\"Ripple\",\"sort\":3},{\"productId\":\"10017\",\"symbol\":\"fx_smaticusdt\",\"name\":\"MATIC\",\"sort\":4},{\"productId\":\"10018\",\"symbol\":\"fx_sadausdt\",\"name\":\"ADA\",\"sort\":5},{\"productId\":\"10011\",\"symbol\":\"fx_ssolusdt\",\"name\":\"Solana\",\"sort\":6},{\"productId\":\"10012\",\"symbol\":\"fx_seurusd\",\"name\":\"EUR/USD\",\"sort\":7},{\"productId\":\"10009\",\"symbol\":\"fx_sgbpusd\",\"name\":\"GBP/USD\",\"sort\":8},{\"productId\":\"10028\",\"symbol\":\"cmd_xauusd\",\"name\":\"Gold\",\"sort\":9}]";

            favoriteProducts = (List) new Gson().fromJson(defaultJson, new TypeToken<List<ProductItemBean>>() {}.getType());
        }

        return favoriteProducts;
    }

    /**
     * Parses the stored product JSON, or the built-in default when none is stored, then clears
     * profit and current price and marks the product as default.
     */
    public final ImaProductBean getDefaultProduct() {
        ImaProductBean imaProductBean;
        String str;

        if (defaultProduct == null) {
            str = SPUtils.getString("InitDefaultProductDetail_T", "");

            if (TextUtils.isEmpty(str)) {
                str = "{\"accuracy\":3,\"amount\":10.00,\"code\":\"fx_sbitcoin\",\"currencyType\":\"brl\",\"differential\":5.00,\"exchangeName\":\"SINA\",\"isLimited\":\"00\",\"max\":1500.00,\"maxNumber\":15,\"min\":10.00,\"name\":\"Bitcoin\",\"oneClick\":\"1\",\"platformName\":\"SINA\",\"procudtId\":\"10010\",\"productId\":\"10010\",\"productType\":\"Crypto\",\"settleType\":\"0\",\"showName\":\"Bitcoin\",\"showSymbol\":\"fx_sbitcoin\",\"sort\":\"12\",\"symbol\":\"fx_sbitcoin\",\"unit\":\"1MIN\",\"useType\":\"1\"}";
            }

            try {
                imaProductBean = GsonUtils.fromJson(str, ImaProductBean.class);
                if (imaProductBean != null) {
                    imaProductBean.setProfit("");
                    imaProductBean.setCurrentPrice("");
                    imaProductBean.setDefault(true);
                }
            } catch (Exception e) {
                imaProductBean = null;
                SPUtils.remove("InitDefaultProductDetail_T");
            }

            defaultProduct = imaProductBean;
        }

        return defaultProduct;
    }

    /**
     * The first selection of a leverage stores "1", and each later one adds one, for example "3"
     * becomes "4". A stored value that is not a String, or not an integer, is left unchanged. The
     * whole map is then written back under the same key that getMaxLeverage reads.
     */
    public final void saveLeverageSelection(String selectLeverage, String productId, boolean flag) {

            int count;
            String mode;
            if (flag) {
                mode = "demo";
            } else {
                mode = "real";
            }

            Log.e("tttt", "------get map:" + mode + productId + "_leverage");

            leverageMap = SPUtils.getMap(mode + productId + "_leverage");

            if (leverageMap == null) {
                leverageMap = new HashMap();
            }

            if (!leverageMap.containsKey(selectLeverage)) {
                leverageMap.put(selectLeverage, "1");
                Log.e("tttt", "------save----selectLeverage:" + selectLeverage);
            } else {
                Object storedCount = leverageMap.get(selectLeverage);
                if ((storedCount instanceof String)) {
                    try {
                        count = Integer.parseInt((String) storedCount) + 1;
                        leverageMap.put(selectLeverage, count + "");

                        Log.e("tttt", "------save----selectLeverage:" + selectLeverage + ", leverageCount:" + count);
                    } catch (Exception e) {
                        // Ignored
                    }
                }
            }

            Log.e("tttt", "------save map:" + mode + "_" + productId);
            SPUtils.setMap(mode + productId + "_leverage", leverageMap);

    }
}
