/*
 * Keeps the signed-in user and a separate simulation account, each cached in memory after being
 * parsed lazily from SPUserUtils entries under "user_real_login_info" and "user_simulation_info".
 * The login type and the country checks are derived from which entry exists. saveUser writes a
 * bean back to the matching entry, refuses to let a simulation bean displace a stored real user
 * unless forced, and builds a text trail in logBuilder that is sent to EventTracker when a
 * listener is set. One shared instance is reached through the holder classes.
 */
package app.user;

import android.text.TextUtils;

import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUserUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.tracking.EventTracker;

public final class UserSessionManager {
    /**
     * Filled lazily by getCurrentUser and replaced by saveUser. Once set, it is not reread from
     * storage.
     */
    public ImaUserBean currentUser;
    public UpdateListener listener;
    /**
     * Filled lazily by getSimulationUser and kept in step by saveUser whenever it writes the
     * simulation entry.
     */
    public ImaUserBean simulationUser;
    public String appVersion;
    /**
     * Rebuilt from scratch on every saveUser call and reported as a single tracking attachment.
     */
    public StringBuilder logBuilder = new StringBuilder();

    public final boolean isBrazilUser() {
        ImaUserBean user = getCurrentUser();
        // getCurrentUser never returns null, so the stored country is read only when isReal()
        // holds. Otherwise an empty string is compared.
        String country = user != null && isReal() ? user.getCountry() : "";
        return CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country);
    }

    public final boolean isIndiaUser() {
        ImaUserBean user = getCurrentUser();
        String country = user != null && isReal() ? user.getCountry() : "";
        return CountryConstant.INDIA.getCountry().equalsIgnoreCase(country);
    }

    public final String getUserIdOrEmpty() {
        ImaUserBean user = getCurrentUser();
        if (user != null) {
            return user.getUserId();
        }
        return "";
    }

    public final boolean isReal() {
        // Answers from stored preferences, not from the cached bean, so the result changes as soon
        // as the real entry is written or removed.
        return getLoginType() == 1;
    }

    /** The names callers also use for isReal(). */
    public final boolean isRealLogin() {
        return isReal();
    }

    public final boolean isLoggedIn() {
        return isReal();
    }

    public final ImaUserBean getUserInfo() {
        return getCurrentUser();
    }

    public final ImaUserBean getUser() {
        return getCurrentUser();
    }

    public static UserSessionManager getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        /**
         * All three names point to one instance, created when the holder class is first
         * initialised.
         */
        public static final UserSessionManager instance = new UserSessionManager(), INSTANCE = instance, sINSTANCE = instance;
    }

    /** The other holder names callers use; all hold the one instance. */
    public static final class Holder extends SingletonHolder {
    }

    public static final class InstanceHolder extends SingletonHolder {
    }

    /** 1 = real account stored, -1 = only a simulation account stored, 0 = none. */
    public final int getLoginType() {
        if (SPUserUtils.isContain("user_real_login_info")) {
            return 1;
        }
        if (SPUserUtils.isContain("user_simulation_info")) {
            return -1;
        }
        return 0;
    }

    public final ImaUserBean getSimulationUser() {
        // Parsed only once, and a bean read from storage is always flagged as simulation whatever
        // its JSON says.
        if (this.simulationUser == null) {
            String simulaBean = SPUserUtils.getString("user_simulation_info", "");
            if (!TextUtils.isEmpty(simulaBean)) {
                this.simulationUser = GsonUtils.fromJson(simulaBean, ImaUserBean.class);
                ImaUserBean it = this.simulationUser;
                if (it != null) {
                    it.setSimulate(true);
                }
            }
        }
        // When nothing is stored or parsing yields null, a blank simulation bean is cached, so
        // later calls stop reading storage.
        if (this.simulationUser == null) {
            ImaUserBean blankSimulation = new ImaUserBean();
            blankSimulation.setSimulate(true);
            this.simulationUser = blankSimulation;
        }
        return this.simulationUser;
    }

    public final ImaUserBean getCurrentUser() {
        if (this.currentUser == null) {
            boolean isSim = false;
            // Prefers the real entry and falls back to the simulation one, flagging the bean to
            // match. Example: only the simulation key is stored, so the bean is parsed from it
            // with simulate set to true.
            String realBeanData = SPUserUtils.getString("user_real_login_info", "");
            if (TextUtils.isEmpty(realBeanData)) {
                realBeanData = SPUserUtils.getString("user_simulation_info", "");
                isSim = true;
            }
            if (!TextUtils.isEmpty(realBeanData)) {
                this.currentUser = GsonUtils.fromJson(realBeanData, ImaUserBean.class);
                ImaUserBean it = this.currentUser;
                if (it != null) {
                    it.setSimulate(isSim);
                }
            }
        }
        // Guarantees a non-null result by caching a blank simulation bean when no usable data is
        // stored.
        if (this.currentUser == null) {
            ImaUserBean simulaBean = new ImaUserBean();
            simulaBean.setSimulate(true);
            this.currentUser = simulaBean;
        }
        return this.currentUser;
    }

    public final void clearRealUser() {
        ImaUserBean user = this.currentUser;
        // Removal is skipped only for a cached simulation user with no stored real entry. The
        // cached currentUser is never cleared here.
        if (user == null || !user.isSimulate() || SPUserUtils.isContain("user_real_login_info")) {
            SPUserUtils.removeUser("user_real_login_info");
        }
    }

    public final void saveUser(ImaUserBean simulaBean, boolean forceReal, String logFrom) {
        boolean isUploadBean;
        this.logBuilder.setLength(0);
        this.logBuilder.append(logFrom);
        if (simulaBean != null) {
            this.logBuilder.append(",simula:" + simulaBean.isSimulate());
            boolean isRealLogin = true;
            if (forceReal) {
                // The stored real JSON is logged only when a simulation bean is forced over a
                // cached real user, and the bean is turned real in every forced case.
                if (this.currentUser != null && simulaBean.isSimulate() && !this.currentUser.isSimulate() && SPUserUtils.isContain("user_real_login_info")) {
                    this.logBuilder.append(",errorUserInfo:" + SPUserUtils.getString("user_real_login_info", ""));
                }
                simulaBean.setSimulate(false);
            } else {
                // a simulation bean must not replace a logged-in real user
                if (this.currentUser != null && simulaBean.isSimulate() && !this.currentUser.isSimulate()) {
                    // Replacement is refused only while a real entry is stored. The bean is still
                    // persisted below under the simulation key.
                    isRealLogin = !SPUserUtils.isContain("user_real_login_info");
                    StringBuilder sb = this.logBuilder;
                    sb.append(",userInfo:" + this.currentUser.getUserId());
                }
            }
            isUploadBean = isRealLogin;
            // A bean that ends up real always arrives here with this flag true. Example: a cached
            // real user, a stored real entry, a simulation bean and forceReal false keep
            // currentUser and store the bean as simulationUser.
            if (isUploadBean) {
                this.currentUser = simulaBean;
                this.currentUser.toString();
            }
            this.logBuilder.append(",isCanUploadBean:" + isUploadBean);
            simulaBean.setAppVersion(this.appVersion);
            String simulaBeanData = GsonUtils.toJsonString(simulaBean);
            if (!simulaBean.isSimulate()) {
                SPUserUtils.putString("user_real_login_info", simulaBeanData);
                SPUserUtils.putString("user_info_data_nearby", simulaBeanData);
                String language = simulaBean.getLanguage();
                String country = simulaBean.getCountry();
                // The simulation account takes the real user's language and country, and is
                // persisted only when both are non-empty and either one differs.
                if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                    ImaUserBean simulation = getSimulationUser();
                    if (!country.equals(simulation.getCountry()) || !language.equals(simulation.getLanguage())) {
                        simulation.setLanguage(simulaBean.getLanguage());
                        simulation.setCountry(country);
                        this.logBuilder.append(",update_simula:" + simulation.getUserId());
                        simulation.setAppVersion(this.appVersion);
                        String simulaJson = GsonUtils.toJsonString(simulation);
                        SPUserUtils.putString("user_simulation_info", simulaJson);
                        this.simulationUser = simulation;
                    }
                }
                this.logBuilder.append(",set_real_end" + this.currentUser.getUserId());
            } else {
                SPUserUtils.putString("user_simulation_info", simulaBeanData);
                this.simulationUser = simulaBean;
                this.logBuilder.append(",setSimulaEnd:" + this.simulationUser.getUserId());
            }
        }
        UpdateListener updateListener = this.listener;
        // Only the presence of the listener gates tracking. UpdateListener declares no methods, so
        // nothing on it is called.
        if (updateListener != null) {
            String log = this.logBuilder.toString();
            EventTracker.getInstance().trackEventWithAttach("userInfo", "update", "response", log);
        }
    }

    public interface UpdateListener {
    }
}
