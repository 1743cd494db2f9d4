/*
 * Process-wide cache of trading and user data, reached through getInstance or the SingletonHolder
 * aliases. Several getters load lazily. On first use they read JSON or maps through SPUtils and
 * SPUserUtils, parse them with Gson and keep the result in a field. Built-in JSON is used when the
 * stored value is empty. clear drops the session-related fields so they load again, while init
 * rebuilds userNear and restores a saved balance.
 */
package app.config;

import android.text.TextUtils;

import app.user.UserSessionManager;

import com.google.gson.Gson;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUserUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.options.OptionProductDiffBean;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.pro.ImaAmountRangeBean;
import com.gallazo.beanlib.pro.ImaProductBean;
import com.gallazo.beanlib.pro.ImaProductList;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.AmountLotBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaIndiaAmountModel;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.beanlib.trade.MarginRationBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TradeDataCache {
    public List<ActiveTradeOrderBean> activeOrders;
    /**
     * Raw list that buildAmountRanges refills with ImaAmountRangeBean entries; clear sets it to
     * null.
     */
    public ArrayList amountRanges;
    public boolean autoRefresh = true;
    public ImaUserBalanceBean balance;
    public List<ImaCountryInfoBean> countryInfos;
    public List<ImaAmountBean> depositAmounts;
    public ImaDepositCheckOrderBean depositCheckOrder;
    public ExchangeRateBean exchangeRate;
    public boolean pendingUpdate;
    public boolean balanceLoaded;
    public boolean forceRefresh = false;
    public boolean loading = false;
    public List<OptionsProductAllBean> optionsProductAll;
    public List<OptionProductDiffBean> optionProductDiffs;
    /**
     * Overwritten on every getMaxLeverage call with the map stored for that mode and account type.
     */
    public Map<String, String> leverageMap;
    public ImaIndiaAmountModel indiaAmount;
    public List<ImaProductList> productLists;
    public ImaUserNearBean userNear;
    public boolean optionsLoaded;
    public OptionsProductBean optionsProduct;
    public List<ActiveTradeOrderBean> pendingOrders;
    public ImaPersonalDataBean personalData;
    /**
     * Cached favourites, loaded on the first getFavoriteProducts call; they may be replaced by the
     * built-in defaults.
     */
    public List<ProductItemBean> favoriteProducts;
    public MarginRationBean marginRation;
    public ImaProductBean productDetail;
    public ProductListItemBean productListItem;
    public boolean ready = false;
    public ImaRestrictionsBean restrictions;
    // Where the user left the password reset for the login screen ("resetPwd", "resetPwdBack").
    public String source;

    public String tag;
    public long timeoutMs = 5000L;
    public String token;

    /**
     * All five fields refer to the same object that getInstance returns. Holder and
     * UserBalanceHolder only inherit them.
     */
    public static class SingletonHolder {
        public static final TradeDataCache UserBalanceHolder = TradeDataCache.instance, INSTANCE = UserBalanceHolder,
                instance = UserBalanceHolder, userBalance = UserBalanceHolder, userBalanceHolder = UserBalanceHolder;
    }

    public static final class Holder extends SingletonHolder {
    }

    public static final class UserBalanceHolder extends SingletonHolder {
    }

    public static final TradeDataCache instance = new TradeDataCache();

    public static TradeDataCache getInstance() {
        return instance;
    }

    public final boolean getAutoRefresh() {
        return autoRefresh;
    }

    /**
     * Once the advertising id is known: the device's earlier account and the last stored balance.
     */
    public final void init() {
        // Dropping the cached bean makes getUserNear rebuild it from the current stored values.
        // The stored balance is read only when none is held in memory.
        this.userNear = null;
        getUserNear();
        if (this.balance == null) {
            this.balance = SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean.class);
        }
    }

    /**
     * Resets the fields tied to the current account. favoriteProducts and userNear, among others,
     * are kept.
     */
    public final void clear() {
        this.productDetail = null;
        this.balance = null;
        this.ready = false;
        this.depositAmounts = null;
        this.restrictions = null;
        this.depositCheckOrder = null;
        this.amountRanges = null;
        this.exchangeRate = null;
    }

    /**
     * Picks the entry whose leverage key maps to the largest numeric value in a stored map named
     * from the mode and account type; for example, demo with type "A" reads "demoA_leverage".
     * Entries without a key in the map are skipped. The first keyed entry is taken as is. A later
     * one replaces it only when both mapped values are non-empty and strictly larger, so ties keep
     * the earlier entry. Leverages 10, 20 and 50 with the map {10: 100, 50: 500} return "50". A
     * missing map or no keyed entry gives "".
     */
    public final String getMaxLeverage(List<AmountLotBean> list, boolean isDemo, String accountType) {
        this.leverageMap = SPUtils.getMap((isDemo ? "demo" : "real") + accountType + "_leverage");
        if (this.leverageMap == null) {
            return "";
        }
        int maxIndex = -1;
        AmountLotBean maxBean = null;
        for (int i = 0; i < list.size(); i++) {
            AmountLotBean amountLotBean = list.get(i);
            // maxBean is re-read at the top of each pass, so it reflects the best index found so
            // far.
            if (maxIndex >= 0 && maxIndex < list.size()) {
                maxBean = list.get(maxIndex);
            }
            String leverage = amountLotBean.leverage;
            if (this.leverageMap.containsKey(leverage)) {
                if (maxBean != null) {
                    String value = this.leverageMap.get(leverage);
                    String maxValue = this.leverageMap.get(maxBean.leverage);
                    if (TextUtils.isEmpty(maxValue) || TextUtils.isEmpty(value) || compareAmount(value, maxValue) <= 0) {
                        continue;
                    }
                }
                maxIndex = i;
            }
        }
        return (maxIndex < list.size() && maxIndex >= 0) ? list.get(maxIndex).leverage : "";
    }

    /**
     * Null or empty strings count as zero. The comparison uses BigDecimal.compareTo, which ignores
     * scale, so "1.0" and "1.00" compare equal. Non-numeric text makes the BigDecimal constructor
     * throw NumberFormatException.
     */
    public final int compareAmount(String amount, String otherAmount) {
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(amount);
        if (TextUtils.isEmpty(otherAmount)) {
            otherAmount = "0";
        }
        return bigDecimal.compareTo(new BigDecimal(otherAmount));
    }

    /**
     * Refills the existing list in place rather than replacing it. Only indices 0 to 5 add a
     * range, so the list ends with six, given as min to max with differential: 10 to 10 with 5, 10
     * to 50 with 5, 50 to 100 with 10, 100 to 500 with 50, 500 to 1000 with 100, and 1000 to 2000
     * with 1000.
     */
    public final void buildAmountRanges() {
        if (this.amountRanges == null) {
            this.amountRanges = new ArrayList();
        }
        this.amountRanges.clear();
        for (int i = 0; i < 10; i++) {
            ImaAmountRangeBean imaAmountRangeBean = new ImaAmountRangeBean();
            if (i == 0) {
                imaAmountRangeBean.setAmountMax(10.0d);
                imaAmountRangeBean.setAmountMin(10.0d);
                imaAmountRangeBean.setDifferential(5.0d);
                this.amountRanges.add(imaAmountRangeBean);
            } else if (i == 1) {
                imaAmountRangeBean.setAmountMax(50.0d);
                imaAmountRangeBean.setAmountMin(10.0d);
                imaAmountRangeBean.setDifferential(5.0d);
                this.amountRanges.add(imaAmountRangeBean);
            } else if (i == 2) {
                imaAmountRangeBean.setAmountMax(100.0d);
                imaAmountRangeBean.setAmountMin(50.0d);
                imaAmountRangeBean.setDifferential(10.0d);
                this.amountRanges.add(imaAmountRangeBean);
            } else if (i == 3) {
                imaAmountRangeBean.setAmountMax(500.0d);
                imaAmountRangeBean.setAmountMin(100.0d);
                imaAmountRangeBean.setDifferential(50.0d);
                this.amountRanges.add(imaAmountRangeBean);
            } else if (i == 4) {
                imaAmountRangeBean.setAmountMax(1000.0d);
                imaAmountRangeBean.setAmountMin(500.0d);
                imaAmountRangeBean.setDifferential(100.0d);
                this.amountRanges.add(imaAmountRangeBean);
            } else if (i == 5) {
                imaAmountRangeBean.setAmountMax(2000.0d);
                imaAmountRangeBean.setAmountMin(1000.0d);
                imaAmountRangeBean.setDifferential(1000.0d);
                this.amountRanges.add(imaAmountRangeBean);
            }
        }
    }

    /**
     * Created empty on first access and again after clear, so this getter never returns null.
     */
    public final ImaDepositCheckOrderBean getDepositCheckOrder() {
        if (this.depositCheckOrder == null) {
            this.depositCheckOrder = new ImaDepositCheckOrderBean();
        }
        return this.depositCheckOrder;
    }

    /**
     * The nearby-device record decides when it carries an account number. Otherwise the account is
     * empty when UserSessionManager has no current user or that user's account number is empty.
     */
    public final boolean isAccountEmpty() {
        ImaUserNearBean nearBean = getUserNear();
        if (nearBean != null && !TextUtils.isEmpty(nearBean.getAccountNumber())) {
            return false;
        }
        ImaUserBean currentUser = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        return currentUser == null || TextUtils.isEmpty(currentUser.getAccountNumber());
    }

    /**
     * Cached until clear. The stored JSON is used if present, otherwise the built-in JSON below.
     * The parsed bean has its profit and current price blanked and is marked as default.
     */
    public final ImaProductBean getDefaultProduct() {
        if (this.productDetail == null) {
            String initProductDetail = SPUtils.getString("InitDefaultProductDetail_T", "");
            if (TextUtils.isEmpty(initProductDetail)) {
                initProductDetail = "{\"accuracy\":3,\"amount\":10.00,\"code\":\"fx_sbitcoin\",\"currencyType\":\"brl\",\"differential\":5.00," +
                        "\"exchangeName\":\"SINA\",\"isLimited\":\"00\",\"max\":1500.00,\"maxNumber\":15,\"min\":10.00,\"name\":\"Bitcoin\"," +
                        "\"oneClick\":\"1\",\"platformName\":\"SINA\",\"procudtId\":\"10010\",\"productId\":\"10010\",\"productType\":\"Crypto\"," +
                        "\"settleType\":\"0\",\"showName\":\"Bitcoin\",\"showSymbol\":\"fx_sbitcoin\",\"sort\":\"12\",\"symbol\":\"fx_sbitcoin\"," +
                        "\"unit\":\"1MIN\",\"useType\":\"1\"}";
            }
            ImaProductBean productBean = null;
            try {
                productBean = GsonUtils.fromJson(initProductDetail, ImaProductBean.class);
                if (productBean != null) {
                    productBean.setProfit("");
                    productBean.setCurrentPrice("");
                    productBean.setDefault(true);
                }
            } catch (Exception e) {
                SPUtils.remove("InitDefaultProductDetail_T");
            }
            this.productDetail = productBean;
        }
        return this.productDetail;
    }

    /**
     * Loaded once from the stored product list, or set to an empty list when nothing is stored or
     * parsing yields no list. With useDefaults and an empty list, the cache is replaced by a
     * built-in list of nine products, so later calls see those even with useDefaults false.
     */
    public final List<ProductItemBean> getFavoriteProducts(boolean useDefaults) {
        if (this.favoriteProducts == null) {
            String string = SPUtils.getString("userFavProductList", "");
            if (!TextUtils.isEmpty(string)) {
                this.favoriteProducts = GsonUtils.fromJson(string, ProductListItemBean.class).getProductModel();
            }
            if (this.favoriteProducts == null) {
                this.favoriteProducts = new ArrayList();
            }
        }
        if (useDefaults && this.favoriteProducts.isEmpty()) {
            this.favoriteProducts = (List) new Gson().fromJson("[{\"productId\":\"10010\",\"symbol\":\"fx_sbitcoin\",\"name\":\"Bitcoin\",\"sort\":1},{\"productId\":\"10008\",\"symbol\":\"fx_setcusdt\",\"name\":\"Ethereum Classic\",\"sort\":2},{\"productId\":\"10015\",\"symbol\":\"fx_sxrpusdt\",\"name\":\"Ripple\",\"sort\":3},{\"productId\":\"10017\",\"symbol\":\"fx_smaticusdt\",\"name\":\"MATIC\",\"sort\":4},{\"productId\":\"10018\",\"symbol\":\"fx_sadausdt\",\"name\":\"ADA\",\"sort\":5},{\"productId\":\"10011\",\"symbol\":\"fx_ssolusdt\",\"name\":\"Solana\",\"sort\":6},{\"productId\":\"10012\",\"symbol\":\"fx_seurusd\",\"name\":\"EUR/USD\",\"sort\":7},{\"productId\":\"10009\",\"symbol\":\"fx_sgbpusd\",\"name\":\"GBP/USD\",\"sort\":8},{\"productId\":\"10028\",\"symbol\":\"cmd_xauusd\",\"name\":\"Gold\",\"sort\":9}]", new ProductItemListType().getType());
        }
        return this.favoriteProducts;
    }

    /**
     * Combines the stored user JSON, or an empty ImaUserBean if there is none, with the stored
     * advertising id; account number, source and country are copied over. Without an id it returns
     * null and caches nothing, so the next call tries again. Once built, the bean is kept until
     * init drops it.
     */
    public final ImaUserNearBean getUserNear() {
        if (this.userNear == null) {
            String string = SPUserUtils.getString("user_info_data_nearby", "");
            ImaUserBean storedUser = null;
            if (!TextUtils.isEmpty(string)) {
                storedUser = GsonUtils.fromJson(string, ImaUserBean.class);
            }
            ImaUserBean userBean = storedUser == null ? new ImaUserBean() : storedUser;
            String gaid = SPUtils.getString("google_device_ad_id", "");
            if (TextUtils.isEmpty(gaid)) {
                return null;
            }
            ImaUserNearBean imaUserNearBean = new ImaUserNearBean();
            imaUserNearBean.setAccountNumber(userBean.getAccountNumber());
            imaUserNearBean.setGaid(gaid);
            imaUserNearBean.setSource(userBean.getSource());
            imaUserNearBean.setCountry(userBean.getCountry());
            this.userNear = imaUserNearBean;
        }
        return this.userNear;
    }
}
