package app.account.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.user.UserSessionManager;

/**
 * Observer whose result callbacks do nothing. The shared instance and the fallback instance are
 * created separately on first request.
 */
public final class CountryCallBack implements CommonObserverCallBack {
    public static CountryCallBack instance;
    public static CountryCallBack fallbackInstance;

    /**
     * The first call creates the shared instance under the class lock, so concurrent first calls
     * agree on one object.
     */
    public static CountryCallBack getInstance() {
        if (instance == null) {
            synchronized (CountryCallBack.class) {
                if (instance == null) {
                    instance = new CountryCallBack();
                }
            }
        }
        return instance;
    }

    public static CountryCallBack getFallbackInstance() {
        if (fallbackInstance == null) {
            fallbackInstance = new CountryCallBack();
        }
        return fallbackInstance;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(Object failure) {
    }

    @Override
    public void onError(Throwable error) {
    }

    public void fetchCountry() {
        UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
    }

    public void refreshCountry() {
        UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
    }

}
