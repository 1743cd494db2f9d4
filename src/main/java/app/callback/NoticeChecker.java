/*
 * Fetches a region-specific service notice over HTTPS and tells a NoticeCallback whether its
 * window is upcoming, ongoing or ended. fetchNotice builds a URL from the current user's country
 * and language. It then makes an OkHttpClient whose certificate checks go to the platform's
 * default trust manager through DefaultTrustManager, and runs the request through NoticeSubscriber
 * on an io thread. The body is parsed on the main thread into an ImaServiceNoticeBean, whose begin
 * and end epoch seconds are compared with the current time.
 */
package app.callback;

import android.text.TextUtils;

import app.user.UserSessionManager;

import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.other.ImaServiceNoticeBean;

import app.config.RegionConfig;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class NoticeChecker {

    /**
     * Read only when a result is delivered on the main thread; when null, every outcome is
     * dropped.
     */
    public NoticeCallback listener;

    public NoticeChecker(NoticeCallback callback) {
        listener = callback;
    }

    /**
     * Formats 24-hour hours and minutes in the device's default time zone; it is used only from
     * onNext, which observeOn puts on the main thread.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Returns at once and builds a new client and request on every call. A failed request, a
     * non-2xx reply, an empty body or a notice that fits no case below produces no callback at
     * all.
     */
    public final void fetchNotice() {
        ImaUserBean user = UserSessionManager.SingletonHolder.sINSTANCE.getCurrentUser();
        RegionConfig config = RegionConfig.SingletonHolder.INSTANCE;
        String language = user.getLanguage();
        String country = user.getCountry();
        String url;
        // Indonesia and Brazil get the local path when the user's language matches the country's
        // and the English path otherwise; Nigeria always gets English and every other country gets
        // "how". Example: a Brazilian user with another language gets hcUrl + "brazil/en".
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                url = config.hcUrl + "indonesia/in";
            } else {
                url = config.hcUrl + "indonesia/en";
            }
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                url = config.hcUrl + "brazil/pt";
            } else {
                url = config.hcUrl + "brazil/en";
            }
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            url = config.hcUrl + "nigeria/en";
        } else {
            url = config.hcUrl + "how";
        }

        if (TextUtils.isEmpty(url)) return;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // If this TLS setup throws, the exception is swallowed and sslFactory stays null, which is
        // what builder.sslSocketFactory receives.
        SSLSocketFactory sslFactory = null;
        try {
            // Validate certificate chains against the platform's trusted CAs
            TrustManager[] trustManagers = {new DefaultTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            sslFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        // A second DefaultTrustManager is created here and repeats the platform lookup; OkHttp
        // takes it alongside the factory built from the first one.
        builder.sslSocketFactory(sslFactory, new DefaultTrustManager());
        // followSslRedirects
        builder.retryOnConnectionFailure(false);
        // The 10-second callTimeout spans the whole call, so it ends a call before the 15-second
        // read timeout can elapse on its own.
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.callTimeout(10000L, TimeUnit.MILLISECONDS);
        OkHttpClient client = new OkHttpClient(builder);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();

        // NoticeSubscriber blocks on execute(), which subscribeOn moves to an io thread; an
        // IOException it throws reaches the empty onError below.
        Observable<String> observable = Observable.create(new NoticeSubscriber(client, request));

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public final void onSubscribe(Disposable disposable) {
            }

            @Override
            public final void onNext(Object o) {
                String response = (String) o;
                // A blank body or an empty JSON object means there is no notice.
                if (TextUtils.isEmpty(response) || "{}".equals(response)) {
                    return;
                }
                ImaServiceNoticeBean noticeBean = GsonUtils.fromJson(response, ImaServiceNoticeBean.class);
                if (noticeBean == null) {
                    return;
                }
                String begin = noticeBean.getBegin();
                String end = noticeBean.getEnd();
                // Both bounds must be present; they are epoch seconds, so 1700000000 becomes
                // 1700000000000 ms. Non-numeric text makes parseLong throw NumberFormatException,
                // which is not caught here.
                if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(end)) {
                    long startDate = Long.parseLong(begin) * 1000L;
                    long endDate = Long.parseLong(end) * 1000L;
                    long curTime = (new Date()).getTime();
                    // A start in the future means upcoming; a start already reached with the end
                    // still ahead means ongoing, and a start equal to now lands there; anything
                    // else means ended.
                    if (startDate > curTime) {
                        Calendar calendar_ = Calendar.getInstance();
                        // Days until the start as a fraction: 36 hours away gives 129600000 /
                        // 86400000 = 1.5 and passes; 80 hours gives about 3.33, and then nothing
                        // is reported.
                        float holdDay = (startDate - curTime) / 86400000f;  // 24 * 3600 * 1000
                        if (holdDay <= 3.0F) {
                            calendar_.setTime(new Date(endDate));
                            // Fields 7, 2 and 5 are Calendar's DAY_OF_WEEK (1 is Sunday), MONTH
                            // (0-based, hence + 1) and DAY_OF_MONTH, all taken from the end date
                            // rather than the start.
                            int weekday = calendar_.get(7);
                            int month = calendar_.get(2) + 1;
                            int day = calendar_.get(5);

                            String startTime = timeFormat.format(new Date(startDate));
                            String endTime = timeFormat.format(new Date(endDate));
                            String showTime;
                            String week;
                            switch (weekday) {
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
                            }
                            String monthName = "";
                            switch (month) {
                                case 1:
                                    monthName = "January";
                                    break;
                                case 2:
                                    monthName = "February";
                                    break;
                                case 3:
                                    monthName = "March";
                                    break;
                                case 4:
                                    monthName = "April";
                                    break;
                                case 5:
                                    monthName = "May";
                                    break;
                                case 6:
                                    monthName = "June";
                                    break;
                                case 7:
                                    monthName = "July";
                                    break;
                                case 8:
                                    monthName = "August";
                                    break;
                                case 9:
                                    monthName = "September";
                                    break;
                                case 10:
                                    monthName = "October";
                                    break;
                                case 11:
                                    monthName = "November";
                                    break;
                                case 12:
                                    monthName = "December";
                                    break;
                                default:
                                    break;
                            }
                            // The suffix is the day's English ordinal ending. Example: "Friday, March
                            // 15th\n09:00-11:00".
                            showTime = week + ", " + monthName + " " + day + DateFormatUtils.dayOrdinalSuffix(day) + "\n" + startTime + "-"
                                    + endTime;
                            // showTime is set only on this path; onOngoing receives the bean
                            // without it being set here.
                            noticeBean.setShowTime(showTime);

                            if (listener != null) {
                                listener.onUpcoming(noticeBean);
                            }
                        }
                    } else if (endDate > curTime) {
                        if (listener != null) {
                            listener.onOngoing(noticeBean);
                        }
                    } else {
                        if (listener != null) {
                            listener.onEnded();
                        }

                    }
                }
            }

            // Errors are ignored, so a timeout or TLS failure leaves the listener uncalled.
            @Override
            public final void onError(Throwable th) {
            }

            @Override
            public final void onComplete() {
            }
        });
    }

    /**
     * Forwards every trust check to the platform's default X509TrustManager; when none was found,
     * every check fails with CertificateException and no issuers are accepted.
     */
    public static final class DefaultTrustManager implements X509TrustManager {
        private final X509TrustManager delegate;

        public DefaultTrustManager() {
            delegate = findSystemTrustManager();
        }

        /**
         * A null KeyStore makes the factory use the system default trust store; the first
         * X509TrustManager it returns is used, and any exception yields null.
         */
        private static X509TrustManager findSystemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No system trust manager");
            }
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No system trust manager");
            }
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return delegate == null ? new X509Certificate[0] : delegate.getAcceptedIssuers();
        }
    }

}
