/*
 * Shows a country selection dialog, first fetching the list from the server when the cached list
 * in TradeDataCache is null or empty. show stores the activity and picks between the two paths.
 * loadCountries requests the list on an IO thread. On the main thread it gives each bean a display
 * label, an icon and a selected flag, then caches the list and opens the dialog when started with
 * showLoading. showCountryDialog copies the cached list into the picker and builds the dialog only
 * once, reusing both on later calls.
 */
package app.tracking;

import android.app.Activity;
import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.SelectCountryDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;

import app.common.AppHelper;
import app.config.NetManager;
import app.config.TradeDataCache;
import app.user.ListObserver;
import app.user.UserApi;
import app.user.UserRepository;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CountryPicker {
   /**
    * Set only by show; each callback skips its work when this activity is destroyed or finishing.
    */
   public Activity activity;
   /**
    * Countries for the dialog, copied from the cache on the first showCountryDialog while empty
    * and not refreshed afterwards.
    */
   public ArrayList countries = new ArrayList();
   public SelectCountryDialog dialog;
   public CountryPicker.CountryPickerListener listener;

   /**
    * showLoading marks a load started by show: it drives the listener's loading calls, the failure
    * toasts and opening the dialog on success; false only updates the cache and logs.
    */
   public final void loadCountries(final boolean showLoading) {
      if (showLoading) {
         CountryPicker.CountryPickerListener pickerListener = this.listener;
         if (pickerListener != null) {
            pickerListener.showLoading();
         }
      }

      UserRepository repository = new UserRepository();
      ReqBase request = new ReqBase();
      CommonObserverCallBack callBack = new CommonObserverCallBack() {
         public final <T> void onSuccess(T successInfo) {
            Activity current = CountryPicker.this.activity;
            // A null activity passes this check, so the list is still processed and cached when no
            // screen is stored.
            if (current == null || !current.isDestroyed() && !CountryPicker.this.activity.isFinishing()) {
               if (showLoading) {
                  CountryPicker.CountryPickerListener pickerListener = CountryPicker.this.listener;
                  if (pickerListener != null) {
                     pickerListener.hideLoading();
                  }
               }

               if (successInfo instanceof List) {
                  List countryList = (List)successInfo;
                  if (!countryList.isEmpty()) {
                     String selectedCountry = AppHelper.getUserCountry();

                     // Each bean gets a label and icon; a country other than the four matched
                     // keeps its raw name as the label and the placeholder icon. For example a
                     // Brazil bean is labelled "Brazil " followed by the area code AppHelper
                     // returns for it.
                     for (ImaCountryInfoBean bean : (List<ImaCountryInfoBean>)countryList) {
                        int iconResource = R.mipmap.icon_no_country;
                        String content = bean.getCountry();
                        String areaCode = AppHelper.getAreaCodeByCountry(content);
                        if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(bean.getCountry())) {
                           content = "Brazil " + areaCode;
                           iconResource = R.mipmap.icon_ima_br_country;
                        } else if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(bean.getCountry())) {
                           content = "Indonesia " + areaCode;
                           iconResource = R.mipmap.icon_ima_indonesia_country;
                        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(bean.getCountry())) {
                           content = "Nigeria " + areaCode;
                           iconResource = R.mipmap.icon_ima_nigeria_country;
                        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(bean.getCountry())) {
                           content = "India " + areaCode;
                           iconResource = R.mipmap.icon_ima_india_country;
                        }

                        bean.setShowCountryContent(content);
                        bean.setIconResource(iconResource);
                        // The saved country is upper-cased and then compared exactly, so only a
                        // bean whose country is already upper case can be marked selected.
                        if (!TextUtils.isEmpty(selectedCountry) && selectedCountry.toUpperCase().equals(bean.getCountry())) {
                           bean.setSelected(true);
                        }
                     }
                  }

                  // An empty result is cached as well, but show treats an empty cache as missing
                  // and requests again.
                  TradeDataCache.SingletonHolder.userBalance.countryInfos = countryList;
                  if (showLoading) {
                     // The dialog reads the list that was just cached, since the picker copies
                     // from TradeDataCache.
                     CountryPicker.this.showCountryDialog();
                  }

                  String remark = new StringBuilder("country size:").append(countryList.size()).toString();
                  EventTracker.getInstance().trackEventWithRemark("query_country_list", "select_country", "response", remark);
               }

            }
         }

         public final <T> void onFailure(T failureInfo) {
            Activity current = CountryPicker.this.activity;
            if (current == null || !current.isDestroyed() && !current.isFinishing()) {
               // The default text needs a stored activity; without one the message is empty unless
               // the failure carries a String.
               String message = current != null ? current.getResources().getString(R.string.ima_text_net_error) : "";
               if (failureInfo instanceof String) {
                  message = (String)failureInfo;
               }

               if (showLoading) {
                  CountryPicker.CountryPickerListener pickerListener = CountryPicker.this.listener;
                  if (pickerListener != null) {
                     pickerListener.hideLoading();
                  }

                  // The toast appears only for a load started by show; background loads fail
                  // silently apart from the log.
                  IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
               }

               EventTracker.getInstance().trackEventWithRemark("query_country_list", "select_country", "response", "fail:" + message);
            }
         }

         public final void onError(Throwable throwable) {
            Activity current = CountryPicker.this.activity;
            if (current == null || !current.isDestroyed() && !current.isFinishing()) {
               String message;
               if (throwable != null) {
                  message = throwable.getLocalizedMessage();
               } else {
                  message = "";
               }

               if (showLoading) {
                  CountryPicker.CountryPickerListener pickerListener = CountryPicker.this.listener;
                  if (pickerListener != null) {
                     pickerListener.hideLoading();
                  }

                  // The toast shows the generic network error text, while the thrown message goes
                  // only into the tracking remark.
                  String errorText = CountryPicker.this.activity.getResources().getString(R.string.ima_text_net_error);
                  IMTradeApp.instance.showToast(false, -1, errorText, null, -1, null, null, false);
               }

               EventTracker.getInstance().trackEventWithRemark("query_country_list", "select_country", "response", "error:" + message);
            }
         }
      };
      NetManager netManager = NetManager.getInstance();
      // The request runs on an IO thread and the callbacks run on the main thread, where the
      // listener and dialog are touched.
      netManager.createService(UserApi.class).fetchCountries(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListObserver(repository, callBack));
      EventTracker.getInstance().trackEvent("query_country_list", "select_country", "request");
   }

   public final void showCountryDialog() {
      Activity current = this.activity;
      if (current != null && !current.isDestroyed() && !this.activity.isFinishing()) {
         // Only an empty picker list is filled, so a picker keeps its first copy of the countries.
         if (this.countries.isEmpty()) {
            List<ImaCountryInfoBean> countryInfos = TradeDataCache.SingletonHolder.userBalance.countryInfos;
            this.countries.addAll(countryInfos);
         }

         // The dialog and its adapter data are set up once; later calls show the same dialog with
         // the data it first received.
         if (this.dialog == null) {
            SelectCountryDialog newDialog = new SelectCountryDialog(this.activity);
            this.dialog = newDialog;
            ArrayList countryList = this.countries;
            if (countryList != null) {
               BaseRecyclerAdapter adapter = newDialog.adapter;
               if (adapter != null) {
                  adapter.data.addAll(countryList);
                  newDialog.adapter.notifyDataSetChanged();
               }
            }
         }

         SelectCountryDialog countryDialog = this.dialog;
         // A new CountryPickerHandler replaces the dialog's listener on every show.
         countryDialog.listener = new CountryPickerHandler(this);
         countryDialog.show();
      }
   }

   /**
    * A finishing or destroyed activity is ignored and any earlier stored activity is kept.
    */
   public final void show(Activity activity) {
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
         this.activity = activity;
         List<ImaCountryInfoBean> countryInfos = TradeDataCache.SingletonHolder.userBalance.countryInfos;
         // A cached non-empty list opens the dialog at once, with no request and no loading calls.
         if (countryInfos != null && !countryInfos.isEmpty()) {
            this.showCountryDialog();
         } else {
            this.loadCountries(true);
         }

      }
   }

   public final void setOnPickerListener(CountryPicker.CountryPickerListener listener) {
      this.listener = listener;
   }

   /**
    * Host callbacks: showLoading precedes a request started by show, and hideLoading follows it on
    * success, failure and error alike.
    */
   public interface CountryPickerListener {
      void hideLoading();

      void onCountrySelected(String countryCode);

      void showLoading();
   }
}
