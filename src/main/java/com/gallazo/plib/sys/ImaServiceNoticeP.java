/*
 * Fetches a service notice as JSON from a URL chosen by the signed-in user's country and language,
 * then places it against the current time. synServiceInfo builds the URL and runs a blocking
 * OkHttp call on the io scheduler. It hands the body, on the main thread, to onResponse, which
 * parses it with Gson and passes begin and end to parseData. parseData reports to the
 * ImaServiceCallBack given to the constructor: upcoming, with a formatted showTime, only when the
 * start is at most three days away; ongoing while running; expired after the end. Network errors,
 * non-success responses and empty bodies reach no callback.
 */
package com.gallazo.plib.sys;

import android.text.TextUtils;

import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.other.ImaServiceNoticeBean;
import com.gallazo.netlib.okhttp.NetLibConfig;
import com.gallazo.plib.user.ImaUserTool;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImaServiceNoticeP {

    /**
     * May be null; each call site checks it before reporting.
     */
    private ImaServiceCallBack serviceCallBack;
    /**
     * Formats clock times in the device's default time zone; SimpleDateFormat is not thread-safe,
     * and here it is only reached from onNext on the main thread.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

    public ImaServiceNoticeP( ImaServiceCallBack serviceCallBack) {
        this.serviceCallBack = serviceCallBack;
    }

    public static class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Builds a new client for each sync with no retry on connection failure; callTimeout bounds
     * the whole call, from connect through reading the body, to 10 s.
     */
    private OkHttpClient initOkHttp() {
        OkHttpClient.Builder mClient = new OkHttpClient.Builder();
        // Uses the platform's default certificate validation.
        mClient.retryOnConnectionFailure(false);
        mClient.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        mClient.readTimeout(15000L, TimeUnit.MILLISECONDS);
        mClient.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        mClient.callTimeout(10000L, TimeUnit.MILLISECONDS);
        return new OkHttpClient(mClient);
    }

    /**
     * Returns at once; the outcome arrives later through serviceCallBack on the main thread. A
     * null user from getUserInfo makes the language read throw.
     */
    public void synServiceInfo() {
        ImaUserBean mUserBean = ImaUserTool.getInstance().getUserInfo();
        final NetLibConfig configManager = NetLibConfig.getInstance();
        String language = mUserBean.getLanguage();
        String country = mUserBean.getCountry();
        String urlPath = "";
        // Each constant is compared with equals, so a null country or language falls through to
        // the other branches. A country whose own language matches gets that language code,
        // otherwise English, and Nigeria always gets English. Any other country gets "how". For
        // example, a Brazil user with a non-Brazilian language gives testWebUrl + "brazil/en".
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                urlPath = configManager.testWebUrl + "indonesia/in";
            } else {
                urlPath = configManager.testWebUrl + "indonesia/en";
            }
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                urlPath = configManager.testWebUrl + "brazil/pt";
            } else {
                urlPath = configManager.testWebUrl + "brazil/en";
            }
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            urlPath = configManager.testWebUrl + "nigeria/en";
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            if (CountryConstant.MEXICO.getLanguage().equals(language)) {
                urlPath = configManager.testWebUrl + "mexico/es";
            } else {
                urlPath = configManager.testWebUrl + "mexico/en";
            }
        } else {
            urlPath = configManager.testWebUrl + "how";
        }

        if (TextUtils.isEmpty(urlPath)) {
            return;
        }
        final OkHttpClient okHttpClient = initOkHttp();
        final Request request = new Request.Builder().url(urlPath).build();
        // The call blocks, so subscribeOn moves it to the io scheduler, and observeOn brings
        // onNext back to the main thread, where the callbacks run.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws IOException {
                // An IOException here reaches onError, which ignores it. A non-successful response
                // is closed and completes without emitting.
                Response response = okHttpClient.newCall(request).execute();
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // string() reads the whole body into memory and closes the response.
                        emitter.onNext(body.string());
                    } else {
                        // A successful response with no body emits "", which onResponse ignores.
                        emitter.onNext("");
                    }
                    emitter.onComplete();
                } else {
                    response.close();
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                onResponse(s);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Empty bodies, "{}", a null bean from GsonUtils, and beans missing begin or end all return
     * here without calling any callback.
     */
    private void onResponse(String result) {
        if (!TextUtils.isEmpty(result) && !"{}".equals(result)) {
            ImaServiceNoticeBean dataBean = GsonUtils.fromJson(result, ImaServiceNoticeBean.class);
            if (dataBean == null) {
                return;
            }
            String begin = dataBean.getBegin();
            String end = dataBean.getEnd();
            if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(end)) {
                parseData(begin, end, dataBean);
            }
        }
    }

    /**
     * begin and end are taken as seconds since the epoch and multiplied by 1000 to match Date
     * milliseconds. A non-numeric value throws NumberFormatException out of onNext.
     */
    private void parseData(String begin, String end, ImaServiceNoticeBean entity) {
        long beginTime = Long.parseLong(begin) * 1000;
        long endTime = Long.parseLong(end) * 1000;
        long currentTime = new Date().getTime();
        // With the start still ahead, only a start within three days is reported; further off,
        // nothing is reported at all.
        if (beginTime > currentTime) {
            Calendar calendarZh = Calendar.getInstance();
            // The millisecond gap is divided by 86,400,000 as a float. For example, a start 72 h
            // away gives exactly 3.0 and qualifies, while 73 h gives about 3.04 and does not.
            if ((beginTime - currentTime) / ((float) (1000 * 60 * 60 * 24)) <= 3f) {
                // The weekday, month and day are read from endTime, not beginTime, so a window
                // crossing midnight shows the end's date.
                calendarZh.setTime(new Date(endTime));
                int week = calendarZh.get(Calendar.DAY_OF_WEEK);
                // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 that getMonthByType
                // expects.
                int month = 1 + calendarZh.get(Calendar.MONTH);
                int day = calendarZh.get(Calendar.DAY_OF_MONTH);
                String startTime = simpleDateFormat.format(new Date(beginTime));
                String endTimeStr = simpleDateFormat.format(new Date(endTime));
                // Shape: "<weekday>, <month> <day><st|nd|rd|th>\n<HH:mm>-<HH:mm>".
                entity.setShowTime(getWeekByType(week) + ", " + getMonthByType(month) + " " + day + DateFormatUtils.dayOrdinalSuffix(day) + "\n" + startTime + "-" + endTimeStr);
                if (serviceCallBack != null) {
                    serviceCallBack.onNoticeUpcoming(entity);
                }
            }

        } else {
            // Reached when begin is at or before now, so a begin equal to now counts as ongoing
            // rather than upcoming. An end at or before now is expired.
            if (endTime > currentTime) {
                if (serviceCallBack != null) {
                    serviceCallBack.onNoticeOngoing(entity);
                }
            } else {
                if (serviceCallBack != null) {
                    serviceCallBack.onNoticeExpired();
                }
            }
        }
    }

    /**
     * Maps 1–12 to English month names; any other value gives "", which leaves only a space
     * between the comma and the day in showTime.
     */
    private String getMonthByType(int monthDigital) {
        String month;
        switch (monthDigital) {
            case 1:
                month = "January";
                break;
            case 2:
                month = "February";
                break;
            case 3:
                month = "March";
                break;
            case 4:
                month = "April";
                break;
            case 5:
                month = "May";
                break;
            case 6:
                month = "June";
                break;
            case 7:
                month = "July";
                break;
            case 8:
                month = "August";
                break;
            case 9:
                month = "September";
                break;
            case 10:
                month = "October";
                break;
            case 11:
                month = "November";
                break;
            case 12:
                month = "December";
                break;
            default:
                month = "";
                break;
        }
        return month;
    }

    //1.SUNDAY,2.MONDAY,3.TUESDAY,4.WEDNESDAY,5.THURSDAY,6.FRIDAY, 7.SATURDAY
    private String getWeekByType(int weekDigital) {
        // Takes Calendar.DAY_OF_WEEK values; anything outside 1–7 gives "", so showTime would then
        // begin with ", ".
        String week;
        switch (weekDigital) {
            case 1:
                week = "Sunday";
                break;
            case 2:
                week = "Monday";
                break;
            case 3:
                week = "Tuesday";
                break;
            case 4:
                week = "Wednesday";
                break;
            case 5:
                week = "Thursday";
                break;
            case 6:
                week = "Friday";
                break;
            case 7:
                week = "Saturday";
                break;
            default:
                week = "";
                break;
        }
        return week;
    }
}
