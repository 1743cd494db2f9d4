package app.tracking;

import android.text.TextUtils;

import app.trade.api.DepositApi;
import app.user.UserSessionManager;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryAmountConfig;
import com.gallazo.baselib.constant.CountryConstant;
import app.config.ApiClient;
import com.gallazo.baselib.utils.SPUtils;

/**
 * Holds one payload chosen by mode in value, and looks up amounts and unit labels from the current
 * user's trade currency.
 */
public final class TradeCurrencyHelper {
    public static volatile TradeCurrencyHelper instance = null;

    // Selects what this instance holds: 0 = currency helper, 2 = deposit api, 3 = thread local
    public final int mode;
    public Object value;

    /**
     * Mode 2 builds a DepositApi from the shared client and mode 3 a fresh ThreadLocal. Any other
     * mode leaves value null.
     */
    public TradeCurrencyHelper(int mode) {
        this.mode = mode;
        if (mode != 2) {
            if (mode != 3) {
                return;
            }
            value = new ThreadLocal<>();
            return;
        }
        value = ApiClient.Companion.getInstance().getRetrofit().create(DepositApi.class);
    }

    /**
     * Lazy singleton using double-checked locking. The volatile field lets other threads see the
     * instance only once it is fully built. It is always mode 0, so value starts null.
     */
    public static TradeCurrencyHelper getInstance() { 
        if (instance == null) { 
            synchronized (TradeCurrencyHelper.class) {
                if (instance == null) instance = new TradeCurrencyHelper(0); 
            } 
        } 
        return instance; 
    }

    
    /**
     * Currency matching ignores case. A null or unmatched currency falls through to 5000.
     */
    public final int getDefaultAmount() {
        String curType = UserSessionManager.SingletonHolder.instance.getCurrentUser().getTrade_curr();
        if(CountryConstant.INDONESIA.getCoinType().equalsIgnoreCase(curType)) return 5000000; else if(CountryConstant.NIGERIA.getCoinType().equalsIgnoreCase(curType)) return 500000; else if(CountryConstant.INDIA.getCoinType().equalsIgnoreCase(curType)) return 100000; else if(CountryConstant.BRAZIL.getCoinType().equalsIgnoreCase(curType)) return 50000; else return 5000;
    }

    
    /**
     * Lever 1, 2 and 3 pick the first, second and third amount, and any other lever gets the
     * first. Currencies are tried in the order Indonesia, Nigeria, India, Brazil, then DEFAULT.
     */
    public final String getLeverAmount(int lever) {
        String curType = UserSessionManager.SingletonHolder.instance.getCurrentUser().getTrade_curr();
        CountryAmountConfig indonesia = CountryAmountConfig.INDONESIA;
        if(indonesia.getCurr().equalsIgnoreCase(curType)) {
            if(lever == 1) return indonesia.getFirstLeverAmount(); else if(lever == 2) return indonesia.getSecondLeverAmount(); else if(lever == 3) return indonesia.getThirdLeverAmount(); else return indonesia.getFirstLeverAmount();
        }
        CountryAmountConfig nigeria = CountryAmountConfig.NIGERIA;
        if(nigeria.getCurr().equalsIgnoreCase(curType)) {
            if(lever == 1) return nigeria.getFirstLeverAmount(); else if(lever == 2) return nigeria.getSecondLeverAmount(); else if(lever == 3) return nigeria.getThirdLeverAmount(); else return nigeria.getFirstLeverAmount();
        }
        CountryAmountConfig india = CountryAmountConfig.INDIA;
        if(india.getCurr().equalsIgnoreCase(curType)) {
            if(lever == 1) return india.getFirstLeverAmount(); else if(lever == 2) return india.getSecondLeverAmount(); else if(lever == 3) return india.getThirdLeverAmount(); else return india.getFirstLeverAmount();
        }
        CountryAmountConfig brazil = CountryAmountConfig.BRAZIL;
        if(brazil.getCurr().equalsIgnoreCase(curType)) {
            if(lever == 1) return brazil.getFirstLeverAmount(); else if(lever == 2) return brazil.getSecondLeverAmount(); else if(lever == 3) return brazil.getThirdLeverAmount(); else return brazil.getFirstLeverAmount();
        }else {
            if(lever == 1) return CountryAmountConfig.DEFAULT.getFirstLeverAmount(); else if(lever == 2) return CountryAmountConfig.DEFAULT.getSecondLeverAmount(); else if(lever == 3) return CountryAmountConfig.DEFAULT.getThirdLeverAmount(); else return CountryAmountConfig.DEFAULT.getFirstLeverAmount();
        }
    }

    
    /**
     * Text form of getDefaultAmount, so change both together. For example, Nigeria gives "500000".
     */
    public final String getDefaultAmountText() {
        String curType = UserSessionManager.SingletonHolder.instance.getCurrentUser().getTrade_curr();
        if(CountryConstant.INDONESIA.getCoinType().equalsIgnoreCase(curType)) {
            return String.valueOf(5000000);
        } else if(CountryConstant.NIGERIA.getCoinType().equalsIgnoreCase(curType)) {
            return String.valueOf(500000);
        } else if(CountryConstant.INDIA.getCoinType().equalsIgnoreCase(curType)) {
            return String.valueOf(100000);

        }else if(CountryConstant.BRAZIL.getCoinType().equalsIgnoreCase(curType)) {
            return String.valueOf(50000);
        }else {
            return "5000";
        }
    }

    
    /**
     * The amount string itself is passed to resolveUnit as the currency code. A null or empty
     * amount yields the USD label followed by the generic unit label.
     */
    public final String formatAmountWithUnit(String amount) {
       if(!TextUtils.isEmpty(amount)) {
           String unit = resolveUnit(amount);
           return amount.toUpperCase()+" "+unit;
       }
        return IMTradeApp.instance.getString(R.string.tv_usd)+" "+ IMTradeApp.instance.getString(R.string.tv_trade_unit);
    }

    
    public final String getUnitText() {
        String curType = UserSessionManager.SingletonHolder.instance.getCurrentUser().getTrade_curr();
        return resolveUnit(curType);
    }

    
    /**
     * A user with no trade currency counts as unsupported.
     */
    public final boolean isTradeCurrencySupported() {
        String curType = UserSessionManager.SingletonHolder.instance.getCurrentUser().getTrade_curr();
        return isSupportedCurrency(curType);
    }

    
    public final boolean isSupportedCurrency(String curType) {
        if(!TextUtils.isEmpty(curType)) {
            return CountryConstant.INDONESIA.getCoinType().equalsIgnoreCase(curType) || CountryConstant.NIGERIA.getCoinType().equalsIgnoreCase(curType) || CountryConstant.INDIA.getCoinType().equalsIgnoreCase(curType) || CountryConstant.BRAZIL.getCoinType().equalsIgnoreCase(curType);
        }
        return false;
    }

    
    /**
     * Every call stores the resolved label in value, replacing whatever the constructor put there.
     */
    public final String resolveUnit(String curType) {
        if(!TextUtils.isEmpty(curType)) {
            if(CountryConstant.INDONESIA.getCoinType().equalsIgnoreCase(curType)) {
                value = IMTradeApp.instance.getString(R.string .tv_trade_inni_unit);
            } else if(CountryConstant.NIGERIA.getCoinType().equalsIgnoreCase(curType)) {
                value = IMTradeApp.instance.getString(R.string .tv_nairas);
            } else if(CountryConstant.INDIA.getCoinType().equalsIgnoreCase(curType)) {
                value = IMTradeApp.instance.getString(R.string .tv_trade_india_currency);
            } else if(CountryConstant.BRAZIL.getCoinType().equalsIgnoreCase(curType)) {
                value = IMTradeApp.instance.getString(R.string .tv_trade_br_unit);
            } else {
                value = IMTradeApp.instance.getString(R.string .tv_trade_unit);
            }
            // This cast holds because every branch above has just assigned a String.
            return (String) value;
        }
        String curUnit = IMTradeApp.instance.getString(R.string .tv_trade_unit);
        value = curUnit;
        return curUnit;
    }

    /** Unit label of the given currency, as resolveUnit. */
    public final String getCurrencySymbol(String curType) {
        return resolveUnit(curType);
    }

    public final String getCurrencySymbol() {
        return getUnitText();
    }

    public final String setTradeCurrency(String curType) {
        return resolveUnit(curType);
    }

    public final String getCurrency() {
        return UserSessionManager.SingletonHolder.instance.getCurrentUser().getTrade_curr();
    }

    /** A local trade currency needs no USD exchange-rate dialog. */
    public final boolean isRateDialogDisabled() {
        return isTradeCurrencySupported();
    }

    public final boolean isDialogBlocked() {
        return isTradeCurrencySupported();
    }

    public final boolean isSoutheastAsiaCurrency() {
        return isTradeCurrencySupported();
    }

    public final boolean isCurrencyConfigured() {
        return isTradeCurrencySupported();
    }

    /** A demo balance above the default demo amount gets no refill. */
    public final int getSimulationLimit() {
        return getDefaultAmount();
    }

    public final void saveServiceIconUrl(String iconUrl) {
        SPUtils.putString("service_icon_url", iconUrl);
    }
}
