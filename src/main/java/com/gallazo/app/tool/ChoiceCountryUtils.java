/*
 * Lets an Activity pick a country from a dialog, loading the country list from the server when the
 * shared cache is empty. chooseCountry stores the Activity, then either calls
 * requestCountryList(true) or goes straight to showCountryDialog. On success, requestCountryList
 * gives each bean a display label, a flag icon and a selection mark taken from the pending text,
 * stores the list in TradeDataCache, and opens the dialog when asked. The optional listener hears
 * when a shown request starts and finishes, and receives the chosen bean's country string.
 */
package com.gallazo.app.tool;

import android.app.Activity;
import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.dialog.SelectCountryDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.plib.constant.CacheHolder;
import app.config.TradeDataCache;
import com.gallazo.plib.user.ImaUserP;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCountryUtils {

    /**
     * Filled from the cache only while it is empty, so a later refresh of countryInfos does not
     * reach it.
     */
    public final ArrayList<ImaCountryInfoBean> countries = new ArrayList<>();
    /**
     * Must be set before requestCountryList runs, because the error and failure callbacks read it
     * without a null check; chooseCountry sets it first.
     */
    public Activity activity;
    /**
     * Created on the first show and then reused, so its list is handed over only once.
     */
    public SelectCountryDialog countryDialog;
    public OnChoiceDialogListener listener;

    public void requestCountryList(boolean needShow) {
        if (needShow && null != listener) {
            listener.onRequestStarted();
        }
        ReqBase req = new ReqBase();
        ImaUserP imaUserP = new ImaUserP();
        imaUserP.reqCountryList(req, new CommonObserverCallBack() {
            @Override
            public void onError(Throwable throwable) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    String errorInfo = "";
                    // With a null throwable the tracking text is "error:"; a null message gives
                    // "error:null".
                    if (null != throwable) {
                        errorInfo = throwable.getLocalizedMessage();
                    }
                    // Only shown requests end the listener's progress state and raise a toast;
                    // background refreshes just log the error.
                    if (needShow) {
                        if (null != listener) {
                            listener.onRequestFinished();
                        }
                        ToastUtils.Builder builder = new ToastUtils.Builder();
                        builder.isDismissible = false;
                        builder.title = activity.getResources().getString(R.string.common_request_fail);
                        builder.build().show();
                    }
                    ImaBuriedController.getInstance().trackEvent("query_country_list", "select_country", "response", "error:" + errorInfo);
                }
            }

            @Override
            public void onFailure(Object object) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                String errorInfo = activity.getResources().getString(R.string.common_request_fail);
                // A String result from the server replaces the generic failure text in both the
                // toast and the tracking event.
                if (object instanceof String) {
                    errorInfo = (String) object;
                }
                if (needShow) {
                    if (null != listener) {
                        listener.onRequestFinished();
                    }
                    ToastUtils.Builder builder = new ToastUtils.Builder();
                    builder.isDismissible = false;
                    builder.title = errorInfo;
                    builder.build().show();
                }
                ImaBuriedController.getInstance().trackEvent("query_country_list", "select_country", "response", "fail:" + errorInfo);
            }

            @Override
            public void onSuccess(Object object) {
                if (null != activity) {
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                }
                if (needShow) {
                    if (null != listener) {
                        listener.onRequestFinished();
                    }
                }
                // A non-List result leaves the cache unchanged and opens no dialog, even though a
                // shown request has already told the listener it finished.
                if (object instanceof List) {
                    List<ImaCountryInfoBean> list = (List) object;
                    // The pending text is upper-cased and then compared case-sensitively, so "ab"
                    // selects a bean whose country is "AB" but not one with "Ab".
                    String pCountry = CacheHolder.getInstance().pendingText;
                    if (!list.isEmpty()) {
                        for (ImaCountryInfoBean bean : list) {
                            int iconResource = R.mipmap.gallazo_icon_flag_others;
                            // Five known countries get their name plus area code and their own
                            // flag; any other country keeps its raw string and the generic flag.
                            String areaCode = CountryConfigUtils.getInstance().getAreaCodeForCountry(bean.getCountry());
                            String showCountryContent;
                            if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(bean.getCountry())) {
                                showCountryContent = "Brazil " + areaCode;
                                iconResource = R.mipmap.gallazo_icon_flag_brazil;
                            } else if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(bean.getCountry())) {
                                showCountryContent = "Indonesia " + areaCode;
                                iconResource = R.mipmap.gallazo_icon_flag_indonesia;
                            } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(bean.getCountry())) {
                                showCountryContent = "Nigeria " + areaCode;
                                iconResource = R.mipmap.gallazo_icon_flag_nigeria;
                            } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(bean.getCountry())) {
                                showCountryContent = "India " + areaCode;
                                iconResource = R.mipmap.gallazo_icon_flag_india;
                            } else if (CountryConstant.MEXICO.getCountry().equalsIgnoreCase(bean.getCountry())) {
                                showCountryContent = "Mexico " + areaCode;
                                iconResource = R.mipmap.gallazo_icon_flag_mexico;
                            } else {
                                showCountryContent = bean.getCountry();
                            }
                            bean.setShowCountryContent(showCountryContent);
                            bean.setIconResource(iconResource);
                            if (!TextUtils.isEmpty(pCountry)) {
                                String countryStr = pCountry.toUpperCase();
                                if (countryStr.equals(bean.getCountry())) {
                                    bean.setSelected(true);
                                }
                            }
                        }
                    }
                    // Stored even when empty, and chooseCountry treats an empty cache like a
                    // missing one and requests again.
                    TradeDataCache.getInstance().countryInfos = list;
                    if (needShow) {
                        // An empty list still opens the dialog, with nothing to pick.
                        showCountryDialog();
                    }
                    ImaBuriedController.getInstance().trackEvent("query_country_list", "select_country", "response", "country size:" + list.size());
                }
            }
        });
        // Recorded once reqCountryList returns, independent of the response callbacks.
        ImaBuriedController.getInstance().trackAction("query_country_list", "select_country", "request");
    }

    public void showCountryDialog() {
        if (null != activity) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                if (countries.isEmpty()) {
                    // countryInfos must be non-null here, because addAll throws on null.
                    countries.addAll(TradeDataCache.getInstance().countryInfos);
                }
                // The dialog and its list are built once per instance; later calls only replace
                // the listener and show the dialog again.
                if (null == countryDialog) {
                    countryDialog = new SelectCountryDialog(activity, R.style.pop_select_country_or_service);
                    countryDialog.setScene(0);
                    if (null != countries) {
                        countryDialog.upDateList(countries);
                    }
                }
                // Replaced on every show; it forwards only the picked bean's country string.
                countryDialog.setListener(new SelectCountryDialog.SelectCountryListener() {
                    @Override
                    public void onCountrySelected(ImaCountryInfoBean countryInfoBean) {
                        if (null != listener) {
                            listener.onCountrySelected(countryInfoBean.getCountry());
                        }
                    }
                });
                countryDialog.showDialog();
            }
        }
    }

    /**
     * A null, finishing or destroyed Activity is ignored, and the listener is not notified.
     */
    public void chooseCountry(Activity activity) {
        if (null != activity) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                this.activity = activity;
                // A null or empty cache means fetch first; the dialog then opens from onSuccess.
                List<ImaCountryInfoBean> countries = TradeDataCache.getInstance().countryInfos;
                if (null == countries || countries.isEmpty()) {
                    requestCountryList(true);
                } else {
                    showCountryDialog();
                }
            }
        }
    }

    public interface OnChoiceDialogListener {
        void onRequestStarted();

        void onRequestFinished();

        void onCountrySelected(String country);
    }


}
