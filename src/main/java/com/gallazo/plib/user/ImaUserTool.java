/*
 * Keeps the current account and the simulated account as a lazily created singleton backed by
 * SPUserUtils keys. Login state comes from which keys are present, and a stored real login
 * outranks a stored simulation. getUserInfo reads the account from UserSessionManager on every
 * call and overwrites the userInfo field with it, while getSimulationInfo loads the simulated
 * account from storage once and then caches it. saveUserInfo writes a real or simulated account to
 * storage, copies the real account's language and country onto the simulated one, and reports a
 * trace string through the optional BuriedCallBack.
 */
package com.gallazo.plib.user;

import app.user.UserSessionManager;
import android.text.TextUtils;
import android.util.Log;

import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUserUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

public class ImaUserTool {

    /**
     * Overwritten by each getUserInfo call, so a value set by saveUserInfo lasts only until the
     * next read; saveUserInfo and clearRealUserInfo read this field directly.
     */
    public ImaUserBean userInfo;

    /**
     * Cache for getSimulationInfo; null means not yet loaded, and after that method runs, this
     * class never sets it back to null.
     */
    public ImaUserBean simulationInfo;

    /**
     * Reused trace buffer, created in the holder's static block and cleared at the start of each
     * saveUserInfo so that each report covers one save.
     */
    public StringBuilder logBuilder;

    /**
     * Stamped onto every saved bean; it stays null until a caller assigns it, and null is then
     * what gets stored.
     */
    public String appVersion;

    /**
     * Optional receiver for the save trace; when null, reporting is skipped.
     */
    public BuriedCallBack buriedCallBack;

    /**
     * Holder idiom: the JVM runs this static block once, on the first getInstance, giving one
     * instance without explicit locking.
     */
    public static class ImaUserToolHolder {
        public final static ImaUserTool instance;

        static {
            instance = new ImaUserTool();
            instance.logBuilder = new StringBuilder();
            // Logs the initial userInfo, which is still null here because the constructor sets
            // nothing.
            Log.d("gakki_ImaUserTool", "ImaUserTool:" + instance.userInfo);
        }
    }

    public static ImaUserTool getInstance() {
        return ImaUserToolHolder.instance;
    }

    /**
     * True only when the real-login key exists, whatever the simulation key holds.
     */
    public static boolean isRealLogin() {
        return getLoginState() == 1;
    }

    /**
     * Keys are checked in order, so when both are stored the result is 1; with only the simulation
     * key it is -1, and with neither it is 0.
     */
    public static int getLoginState() {
        if (SPUserUtils.isContain("user_real_login_info")) {
            return 1;
        } else if (SPUserUtils.isContain("user_simulation_info")) {
            return -1;
        } else {
            return 0;
        }
    }

    public final String getUserId() {
        ImaUserBean user = getUserInfo();
        // With no user this returns an empty string rather than null, but a user whose id is null
        // still yields null.
        if (user == null) return "";
        return user.getUserId();
    }

    public final ImaUserBean getUserInfo() {
        // the account the session manager keeps, which each login, logout and refresh saves (this
        // class's own copy was loaded once and saveUserInfo, which replaced it, has no caller)
        userInfo = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        return userInfo;
    }

    public final ImaUserBean getSimulationInfo() {
        // A stored JSON string is parsed and flagged as simulated; an empty or missing string, or
        // a parse that gives null, falls through to a new blank bean. That blank bean is cached
        // too, so later storage writes are seen only through saveUserInfo, which sets this field
        // itself.
        if (simulationInfo == null) {
            String simuJson = SPUserUtils.getString("user_simulation_info", "");
            if (!TextUtils.isEmpty(simuJson)) {
                simulationInfo = GsonUtils.fromJson(simuJson, ImaUserBean.class);
                if (simulationInfo != null) {
                    simulationInfo.setSimulate(true);
                }
            }
        }
        if (simulationInfo == null) {
            simulationInfo = new ImaUserBean();
            simulationInfo.setSimulate(true);
        }
        return simulationInfo;
    }

    public final boolean isBrazil() {
        ImaUserBean user = getUserInfo();
        String country = "";
        // The country is read only for a real login, so a simulated or logged-out state leaves it
        // empty and the check returns false. A real user whose country differs only in letter case
        // still matches, because equalsIgnoreCase is used.
        if (user != null && isRealLogin()) {
            country = user.getCountry();
        }
        if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country))
            return true;
        return false;
    }

    /**
     * Same rule as isBrazil, compared against the India constant.
     */
    public final boolean isIndia() {
        ImaUserBean user = getUserInfo();
        String country = "";
        if (user != null && isRealLogin()) {
            country = user.getCountry();
        }
        if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country))
            return true;
        return false;
    }

    public final void clearRealUserInfo() {
        // Removal is skipped only when userInfo is a simulated account and no real-login key is
        // stored.
        if (userInfo == null || !userInfo.isSimulate() || SPUserUtils.isContain("user_real_login_info")) {
            SPUserUtils.removeUser("user_real_login_info");
        }
    }

    /**
     * Resets the trace, decides whether userInfo may be replaced, stamps appVersion, then stores
     * the bean under the simulation key or the real keys according to its simulate flag. A null
     * bean skips all of this and only reports the title.
     */
    public final void saveUserInfo(ImaUserBean imaUserInfo, boolean isReal, String buriedTitle) {
        logBuilder.setLength(0);
        logBuilder.append(buriedTitle);
        if (imaUserInfo != null) {
            logBuilder.append(",simula:");
            logBuilder.append(imaUserInfo.isSimulate());
            boolean isCanUploadBean = true;
            if (!isReal) {
                // a simulated account must not replace a stored real login
                if (userInfo != null && imaUserInfo.isSimulate() && !userInfo.isSimulate()) {
                    isCanUploadBean = !SPUserUtils.isContain("user_real_login_info");
                    logBuilder.append(",userInfo:");
                    logBuilder.append(userInfo.getUserId());
                }
            } else {
                // After the mismatch is logged, isReal forces the simulate flag off, so a bean
                // flagged as simulated is still stored as the real account.
                if (userInfo != null && imaUserInfo.isSimulate() && !userInfo.isSimulate() && SPUserUtils.isContain("user_real_login_info")) {
                    logBuilder.append(",errorUserInfo:");
                    logBuilder.append(SPUserUtils.getString("user_real_login_info", ""));
                }
                imaUserInfo.setSimulate(false);
            }
            // When refused, only the in-memory userInfo is left as it was; the bean is still
            // stamped and written to storage below.
            if (isCanUploadBean) {
                userInfo = imaUserInfo;
                Log.e("ImaUserBean", "updateUserInfoBean......" + userInfo.toString());
            }
            logBuilder.append(",isCanUploadBean:");
            logBuilder.append(isCanUploadBean);
            imaUserInfo.setAppVersion(appVersion);
            // Serialized after appVersion is set, so the stored JSON includes it.
            String userInfoJson = GsonUtils.toJsonString(imaUserInfo);
            if (imaUserInfo.isSimulate()) {
                SPUserUtils.putString("user_simulation_info", userInfoJson);
                simulationInfo = imaUserInfo;
                logBuilder.append(",setSimulaEnd:");
                logBuilder.append(simulationInfo.getUserId());
            } else {
                // A real account is written under two keys with identical JSON.
                SPUserUtils.putString("user_real_login_info", userInfoJson);
                SPUserUtils.putString("user_info_data_nearby", userInfoJson);
                String language = imaUserInfo.getLanguage();
                String country = imaUserInfo.getCountry();

                // keep the simulated account's language and country in line with the real one
                if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                    // This may return a new blank bean; its null country and language never equal
                    // a non-empty value, so the sync below then writes it.
                    ImaUserBean simulaUser = getSimulationInfo();
                    if (!country.equals(simulaUser.getCountry()) || !language.equals(simulaUser.getLanguage())) {
                        simulaUser.setLanguage(imaUserInfo.getLanguage());
                        simulaUser.setCountry(country);
                        logBuilder.append(",update_simula:");
                        logBuilder.append(simulaUser.getUserId());
                        simulaUser.setAppVersion(appVersion);
                        SPUserUtils.putString("user_simulation_info", GsonUtils.toJsonString(simulaUser));
                        simulationInfo = simulaUser;
                    }
                }
                logBuilder.append(",set_real_end");
                // The bean in this branch is not simulated, so isCanUploadBean stayed true and
                // userInfo is the bean just saved, never null.
                logBuilder.append(userInfo.getUserId());
            }
        }

        // Runs even when the bean was null, reporting just the title.
        if (buriedCallBack != null) {
            buriedCallBack.addBuried(logBuilder.toString());
        }
    }

    /**
     * Receives the trace string built by saveUserInfo.
     */
    public interface BuriedCallBack {
        void addBuried(String msg);
    }
}
