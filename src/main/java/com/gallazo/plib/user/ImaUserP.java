/*
 * Wraps user, login, OTP, profile, message, configuration and upload requests from ImaUserImpl in
 * RxJava pipelines and turns each IMOkHttpResult into a call on a CommonObserverCallBack. Most
 * methods build a fresh ImaUserImpl, run the request with subscribeOn(io) and observeOn(main
 * thread) or through AdapterUtils.applySchedulers, give the Disposable to setdisposable from
 * BasePresenter, and call ondisposable on completion. A status of 0 means success and leads to
 * onSuccess with a payload. Any other status leads to onFailure with either the server message or
 * a BaseFailureBean that holds the message and sometimes a numeric codeType, and stream exceptions
 * go to onError. A null callback makes every result be dropped, and most methods send nothing when
 * paramBean is null.
 */
package com.gallazo.plib.user;

import android.text.TextUtils;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.beanlib.iuser.ImaDepositPushUploadBean;
import com.gallazo.beanlib.iuser.ImaFunctionGroupBean;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserGroupBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.iuser.ImaUserOrderEventBean;
import com.gallazo.beanlib.iuser.ImaUserSettingConfigBean;
import com.gallazo.beanlib.iuser.ImaUserSwitchBean;
import com.gallazo.beanlib.iuser.ImaUserVipBean;
import com.gallazo.beanlib.other.ImaAlertBean;
import com.gallazo.beanlib.other.ImaAlertKListBean;
import com.gallazo.beanlib.other.ImaCommonConfigBean;
import com.gallazo.beanlib.other.ImaCommonConfigListBean;
import com.gallazo.beanlib.other.ImaLiveChatBean;
import com.gallazo.beanlib.other.ImaLiveChatMsgBean;
import com.gallazo.beanlib.other.ImaUploadImageBean;
import com.gallazo.beanlib.other.OtpResultBean;
import com.gallazo.beanlib.trade.AmountLotBean;
import com.gallazo.beanlib.trade.BaseGoogleLoginFailedBean;
import com.gallazo.beanlib.trade.BaseOtpFailedBean;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;
import com.gallazo.beanlib.trade.FeedbackStatusBean;
import com.gallazo.beanlib.trade.ImaTradingTutorialBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.netlib.okhttp.NetLibConfig;
import com.gallazo.plib.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * The class parameter T is the request-body type only for methods that do not declare their own
 * <T>, such as callbackCheckBlackList and getBalance; a method-level <T> shadows it and accepts
 * any object, so the class parameter places no limit on those calls.
 */
public class ImaUserP<T> extends BasePresenter {

    /**
     * bind google account
     *
     * @param paramBean paramBean
     * @param <T>       generic type
     */
    public <T> void bindGoogleAccount(final T paramBean, final CommonObserverCallBack dataResultCallback) {
        // There is no null check on paramBean here, so a null body is still handed to ImaUserImpl;
        // the interface type ImaUserCall is enough because only bindGoogleAccount is called on it.
        ImaUserCall call = new ImaUserImpl();
        // The request is subscribed on the io scheduler and every observer method below is invoked
        // on the Android main thread, so the callback runs on the main thread.
        call.bindGoogleAccount(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
            @Override
            public void onComplete() {
                // Reached only after a normal finish; onError below does not call ondisposable, so
                // that step runs only when the stream completes without an exception.
                ondisposable();
            }

            // Exceptions raised while the request runs arrive here instead of onNext and are
            // passed through unchanged; a null callback means the error is dropped.
            @Override
            public void onError(Throwable e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onError(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is stored with setdisposable as soon as the subscription starts,
                // before any network result arrives.
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserBean> result) {
                if (dataResultCallback == null) {
                    return;
                }
                // On status 0 the ImaUserBean payload, which may be null, is passed on as it is.
                if (result.getStatus() == 0) {
                    dataResultCallback.onSuccess(result.getData());
                } else {
                    // Failures are wrapped in a BaseFailureBean that holds only the server
                    // message; no codeType is set, so every failure looks the same to the caller.
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setMessage(result.getMessage());
                    dataResultCallback.onFailure(failureBean);
                }
            }
        });
    }

    /**
     * check black list
     *
     * @param paramBean paramBean
     */
    public void callbackCheckBlackList(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns before any request is made, and no callback method is invoked, so
        // the caller gets no signal.
        if (paramBean == null) {
            return;
        }
        // Only the ImaUserCall interface is needed, since callbackCheckBlackList is the one call
        // made.
        ImaUserCall imaUserCall = new ImaUserImpl();
        imaUserCall.callbackCheckBlackList(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        // Checked before reading the result so that a null callback simply ignores
                        // the response.
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Success carries null instead of the payload, so only the status of the
                        // check reaches the caller.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(null);
                        } else {
                            // Failure passes the raw message String, not a BaseFailureBean, so
                            // callers of this method receive a String in onFailure.
                            commonObserverCallBack.onFailure(result.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * change language
     *
     * @param paramBean paramBean
     */
    public void changeLanguage(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // Without a body nothing is sent and the callback is never called.
        if (paramBean == null) {
            return;
        }
        // The language change is requested through the ImaUserCall interface and answers with an
        // ImaUserBean.
        ImaUserCall imaUserCall = new ImaUserImpl();
        imaUserCall.changeLanguage(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {


                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaUserBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 hands over the returned ImaUserBean; the caller decides what to
                        // do with the updated user.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            // On failure only the server message String is forwarded.
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }


                });
    }


    /**
     * reset login password
     *
     * @param otpUrl
     * @param paramBean
     * @param type
     * @param <T>
     */
    public <T> void changePassword(String otpUrl, final T paramBean, String type,
                                   final CommonObserverCallBack dataResultCallback) {
        // No null check on paramBean; it is passed to whichever endpoint the type selects.
        ImaUserCall call = new ImaUserImpl();
        Observable<IMOkHttpResult> observable;
        // An empty or null otpUrl falls back to NetLibConfig's base URL; the paths appended below
        // have no leading slash, so the base is expected to end with one.
        if (TextUtils.isEmpty(otpUrl)) {
            otpUrl = NetLibConfig.getInstance().getHttpUrl();
        }
        // Only the exact string phone selects the mobile endpoint; null, email or any other type
        // goes to the other branch.
        if ("phone".equals(type)) {
            // With a base of B/ the phone branch posts to B/ou/otp/updatePassword through
            // resetMobilePassword.
            otpUrl = otpUrl + "ou/otp/updatePassword";
            observable = call.resetMobilePassword(otpUrl, paramBean);
        } else {
            // Every non-phone type posts to B/ou/user/updatePassword through recoveryPassword.
            otpUrl = otpUrl + "ou/user/updatePassword";
            observable = call.recoveryPassword(otpUrl, paramBean);
        }
        // Both branches produce an untyped IMOkHttpResult, so one observer serves either endpoint.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultCallback != null) {
                            dataResultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult result) {
                        if (dataResultCallback == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Success carries null; only the fact that the password changed
                            // matters.
                            dataResultCallback.onSuccess(null);
                        } else {
                            // Failure wraps the server message in a BaseFailureBean with no
                            // codeType set.
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(result.getMessage());
                            dataResultCallback.onFailure(failureBean);
                        }
                    }
                });
    }


    /**
     * check demo account
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void checkDemoAccount(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing and produces no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The demo-account check answers with an ImaUserBean wrapped in the usual result type.
        Observable<IMOkHttpResult<ImaUserBean>> observable = imaUserCall.checkDemoAccount(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaUserBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // A null result is ignored, so neither onSuccess nor onFailure is called
                        // in that case.
                        if (result != null) {
                            if (result.getStatus() == 0) {
                                commonObserverCallBack.onSuccess(result.getData());
                            } else {
                                // A non-zero status forwards the server message as a String.
                                commonObserverCallBack.onFailure(result.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }


                });
    }

    /**
     * check GAID
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void checkGAID(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // Without a body nothing is sent and the callback is never reached.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The answer is a plain String payload rather than a bean.
        Observable<IMOkHttpResult<String>> observable = imaUserCall.checkGAID(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<String>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<String> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // A null result produces no callback.
                        if (result == null) {
                            return;
                        }
                        // Only status 0 reaches the callback, with the String payload; any other
                        // status produces neither onSuccess nor onFailure, so callers cannot
                        // expect a failure signal from this method.
                        if (result.getStatus() == 0) {
                            String data = result.getData();
                            commonObserverCallBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * check live msg read status
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void checkLiveChatMsgReadStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // Read status is fetched as an ImaLiveChatMsgBean.
        imaUserCall.checkLiveChatMsgReadStatus(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaLiveChatMsgBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<ImaLiveChatMsgBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 hands the ImaLiveChatMsgBean, possibly null, to onSuccess; other
                // statuses pass the message String.
                if (result.getStatus() == 0) {
                    ImaLiveChatMsgBean noteInfoBean = result.getData();
                    commonObserverCallBack.onSuccess(noteInfoBean);
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * check otp
     *
     * @param paramBean
     * @param otpUrl
     * @param type
     * @param <T>
     */
    public <T> void checkOtp(final T paramBean, String otpUrl, String type,
                             final CommonObserverCallBack dataResultCallback) {
        // Parameter order is body first and URL second, the reverse of checkOtpCode; paramBean is
        // not null-checked.
        ImaUserCall call = new ImaUserImpl();
        // An empty or null otpUrl is replaced by NetLibConfig's base URL before the path is
        // appended.
        if (TextUtils.isEmpty(otpUrl)) {
            otpUrl = NetLibConfig.getInstance().getHttpUrl();
        }
        Observable<IMOkHttpResult<ImaUserBean>> observable;
        // Only the exact string email selects the email verify endpoint; phone, null or any other
        // value goes to ou/otp/phone/verify through checkPhoneOtp.
        if ("email".equals(type)) {
            // With base B/ the email branch posts to B/ou/otp/email/verify through checkEmailOtp.
            otpUrl = otpUrl + "ou/otp/email/verify";
            observable = call.checkEmailOtp(otpUrl, paramBean);
        } else {
            otpUrl = otpUrl + "ou/otp/phone/verify";
            observable = call.checkPhoneOtp(otpUrl, paramBean);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultCallback != null) {
                            dataResultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaUserBean> result) {
                        if (dataResultCallback == null) {
                            return;
                        }
                        // On status 0 the verified ImaUserBean is passed on unchanged.
                        if (result.getStatus() == 0) {
                            dataResultCallback.onSuccess(result.getData());
                        } else {
                            // Even a failed verification may carry an ImaUserBean; its time string
                            // is read so it can travel with the failure.
                            ImaUserBean userBean = result.getData();
                            String time = "";
                            if (userBean != null) {
                                time = userBean.getTime();
                            }
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(result.getMessage());
                            // An empty or null time leaves param unset instead of storing an empty
                            // string.
                            if (!TextUtils.isEmpty(time)) {
                                failureBean.setParam(time);
                            }
                            // When a code string is present it is parsed with Integer.parseInt
                            // into codeType, so it must be a decimal integer; for example code
                            // 10202 becomes codeType 10202.
                            String codeType = result.getCode();
                            if (!TextUtils.isEmpty(codeType)) {
                                failureBean.setCodeType(Integer.parseInt(codeType));
                            }

                            // The caller always receives a BaseFailureBean here, with message, and
                            // param and codeType only when the server sent them.
                            dataResultCallback.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * check otp code
     *
     * @param paramBean
     * @param otpUrl
     * @param type
     * @param <T>
     */
    public <T> void checkOtpCode(final String otpUrl, final T paramBean, final String type,
                                 final CommonObserverCallBack dataResultCallback) {
        // Parameter order is URL first, body second; paramBean is not null-checked.
        ImaUserCall imaUserCall = new ImaUserImpl();
        Observable<IMOkHttpResult> observable;
        // The final otpUrl parameter cannot be reassigned, so the resolved address is built in a
        // local copy.
        String resolvedUrl = otpUrl;
        if (TextUtils.isEmpty(resolvedUrl)) {
            resolvedUrl = NetLibConfig.getInstance().getHttpUrl();
        }
        // Exact phone selects ou/otp/verify through checkMobileOtp; any other type, including
        // null, selects ou/user/emailOTPVerify through checkEmailCode.
        if ("phone".equals(type)) {
            // With base B/ the phone branch posts to B/ou/otp/verify.
            resolvedUrl = resolvedUrl + "ou/otp/verify";
            observable = imaUserCall.checkMobileOtp(resolvedUrl, paramBean);
        } else {
            resolvedUrl = resolvedUrl + "ou/user/emailOTPVerify";
            observable = imaUserCall.checkEmailCode(resolvedUrl, paramBean);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultCallback != null) {
                            dataResultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult result) {
                        if (dataResultCallback == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Success passes an empty String, not null, so onSuccess always
                            // receives a non-null argument here.
                            dataResultCallback.onSuccess("");
                        } else {
                            // Failure carries only the message inside a BaseFailureBean; no
                            // codeType is set.
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(result.getMessage());
                            dataResultCallback.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * check user change status
     *
     * @param paramBean
     */
    public void checkUserChangeStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns before the request and no callback fires.
        if (paramBean == null) {
            return;
        }
        // The change-status query answers with an ImaUserSwitchBean.
        ImaUserCall call = new ImaUserImpl();
        call.checkUserChangeStatus(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaUserSwitchBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<ImaUserSwitchBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // A null result is ignored; otherwise status 0 forwards the ImaUserSwitchBean and
                // other statuses the message String.
                if (result != null) {
                    if (result.getStatus() == 0) {
                        commonObserverCallBack.onSuccess(result.getData());
                    } else {
                        commonObserverCallBack.onFailure(result.getMessage());
                    }
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }


    /**
     * create personal data
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void createPersonalData(final T paramBean,
                                       final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The endpoint depends on the country of the cached signed-in user read from the
        // ImaUserTool holder.
        ImaUserBean imaUserBean = ImaUserTool.ImaUserToolHolder.instance.getUserInfo();
        // Without a cached user the method returns silently: no request is sent and the callback
        // is never called.
        if (imaUserBean == null) {
            return;
        }
        String country = imaUserBean.getCountry();
        // createPersonalData is the default choice and stays in use for Brazil and for any country
        // other than Mexico, including a null country.
        Observable<IMOkHttpResult<ImaPersonalDataBean>> observable = imaUserCall.createPersonalData(paramBean);
        // The constant is the receiver of equals, so a null country is compared safely and simply
        // matches nothing.
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            observable = imaUserCall.createPersonalData(paramBean);
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            // Only a MEXICO user is routed to createMexicoPersonalData.
            observable = imaUserCall.createMexicoPersonalData(paramBean);
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaPersonalDataBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaPersonalDataBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Either endpoint answers with ImaPersonalDataBean, so one observer
                        // handles both.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * demo login
     *
     * @param paramBean
     */
    public void demoLogin(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // Always uses NetLibConfig's base URL, unlike login, which takes the base from its caller.
        String url = NetLibConfig.getInstance().getHttpUrl();
        // With base B/ the request goes to B/ou/user/userLogin, the same path as a real login.
        url = url + "ou/user/userLogin";
        // Reuses the login call of ImaUserImpl; only the source of the base URL differs from
        // login.
        Observable<IMOkHttpResult<ImaUserBean>> observable = imaUserCall.login(url, paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<IMOkHttpResult<ImaUserBean>, ObservableSource<Object>>() {
                    // flatMap sits after observeOn, so this mapping runs on the main thread. It
                    // folds the result into one Object: the ImaUserBean on success, otherwise the
                    // message String.
                    @Override
                    public ObservableSource<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
                        // Status 0 with null data is not success here; it takes the message path
                        // below.
                        if (result.getStatus() == 0 && result.getData() != null) {
                            ImaUserBean data = result.getData();
                            return Observable.just(data);
                        }
                        return Observable.just(result.getMessage());
                    }

                })
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object value) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // A String is always a failure message from the flatMap; anything else is
                        // cast to ImaUserBean, which holds because the flatMap emits only those
                        // two types.
                        if (value instanceof String) {
                            commonObserverCallBack.onFailure((String) value);
                        } else {
                            commonObserverCallBack.onSuccess((ImaUserBean) value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * demo open account
     *
     * @param accountType
     * @param paramBean
     * @param <T>
     */
    public <T> void demoOpenCount(final String accountType, final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        // accountType is passed to demoOpenAccount unchanged; it is not checked here.
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        imaUserImpl.demoOpenAccount(accountType, paramBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaUserBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 hands the new ImaUserBean, possibly null, to the caller; other
                        // statuses pass the message String.
                        if (result.getStatus() == 0) {
                            ImaUserBean imaUserBean = result.getData();
                            commonObserverCallBack.onSuccess(imaUserBean);
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * feedback question
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void feedbackQuestion(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing and leaves the callback untouched.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The question is posted through ImaUserCall and answered with a FeedbackBean.
        imaUserCall.feedbackQuestion(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<FeedbackBean>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<FeedbackBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 forwards the FeedbackBean, otherwise the message String.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * feedback read status
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void feedbackReadStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The read status comes back as a FeedbackStatusBean.
        imaUserCall.feedbackReadStatus(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<FeedbackStatusBean>>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<FeedbackStatusBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 forwards the FeedbackStatusBean as it is; any other status passes the
                // message String.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {

            }

        });
    }


    /**
     * fresh real account token
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void freshRealToken(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The token refresh answers with an untyped IMOkHttpResult, since no payload type is
        // needed here.
        imaUserCall.freshRealToken(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // On success the whole IMOkHttpResult is passed instead of getData(), so
                        // the caller reads status and data itself.
                        if (result != null && result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result);
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * get balance
     *
     * @param paramBean
     */
    public void getBalance(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns before any request.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // AdapterUtils.applySchedulers is used in place of the explicit subscribeOn/observeOn pair
        // seen in other methods, so the threads for this call are whatever that helper sets.
        Observable<IMOkHttpResult<ImaUserBalanceBean>> observable = AdapterUtils.applySchedulers(imaUserImpl.getUserBalance(paramBean));
        observable.subscribe(new Observer<IMOkHttpResult<ImaUserBalanceBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserBalanceBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 forwards the ImaUserBalanceBean; other statuses pass the message
                // String.
                if (result.getStatus() == 0) {
                    ImaUserBalanceBean userBalanceBean = result.getData();
                    commonObserverCallBack.onSuccess(userBalanceBean);
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * get common config
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getCommonConfig(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The common configuration comes back as an ImaCommonConfigBean.
        imaUserImpl.getCommonConfig(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaCommonConfigBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<ImaCommonConfigBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 hands over the ImaCommonConfigBean, possibly null; other statuses pass
                // the message String.
                if (result.getStatus() == 0) {
                    ImaCommonConfigBean noteInfoBean = result.getData();
                    commonObserverCallBack.onSuccess(noteInfoBean);
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * get common config list
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getCommonConfigList(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The list form of the configuration request answers with an ImaCommonConfigListBean.
        imaUserImpl.getCommonConfigList(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaCommonConfigListBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaCommonConfigListBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // The ImaCommonConfigListBean is forwarded on status 0, the message String
                        // otherwise.
                        if (result.getStatus() == 0) {
                            ImaCommonConfigListBean noteInfoBean = result.getData();
                            commonObserverCallBack.onSuccess(noteInfoBean);
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * get demo balance
     *
     * @param paramBean
     */
    public void getDemoBalance(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The demo balance comes from getsimulationBalance and has the same ImaUserBalanceBean
        // type as getBalance, so callers can share handling.
        Observable<IMOkHttpResult<ImaUserBalanceBean>> imaUserBalanceBeanObservable = imaUserImpl.getsimulationBalance(paramBean);

        // Threads are set through AdapterUtils.applySchedulers, and the returned observable
        // replaces the original before subscribing.
        imaUserBalanceBeanObservable = AdapterUtils.applySchedulers(imaUserBalanceBeanObservable);
        imaUserBalanceBeanObservable.subscribe(new Observer<IMOkHttpResult<ImaUserBalanceBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserBalanceBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    result.getCode();

                    // Failure forwards only the message String.
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * get feedback list
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getFeedbackList(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns at once with no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The feedback list is typed as a List of FeedbackListBean inside the result wrapper.
        imaUserCall.getFeedbackList(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<List<FeedbackListBean>>>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<List<FeedbackListBean>> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 delivers the list as received; it may be empty or null, and callers
                // must handle both.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * get live chat info
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getLiveChatInfo(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The live chat details come back as an ImaLiveChatBean.
        imaUserCall.getLiveChatInfo(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaLiveChatBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<ImaLiveChatBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 forwards the ImaLiveChatBean, any other status the message String.
                if (result.getStatus() == 0) {
                    ImaLiveChatBean liveChatBean = result.getData();
                    commonObserverCallBack.onSuccess(liveChatBean);
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * get news detail
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getNewsById(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The result is untyped, so getData() below yields whatever object the response held.
        imaUserCall.getNewsById(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Success passes getData() without a cast; callers decide its type.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * get personal data
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getPersonalData(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The cached user's country selects the endpoint, as in createPersonalData.
        ImaUserBean imaUserBean = ImaUserTool.ImaUserToolHolder.instance.getUserInfo();
        // With no cached user nothing is requested and the callback is not called.
        if (imaUserBean == null) {
            return;
        }
        String country = imaUserBean.getCountry();
        // getPersonalData is the default for Brazil and every non-Mexico country, including a null
        // country; only MEXICO switches to getMexicoPersonalData.
        Observable<IMOkHttpResult<ImaPersonalDataBean>> observable = imaUserCall.getPersonalData(paramBean);
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            observable = imaUserCall.getPersonalData(paramBean);
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            observable = imaUserCall.getMexicoPersonalData(paramBean);
        }
        // Both endpoints share the ImaPersonalDataBean result type, so one observer serves either.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaPersonalDataBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaPersonalDataBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * get product detail
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getProductDetailById(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns before the request.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The detail request returns an untyped result; its data is forwarded without a cast.
        imaUserCall.getProductDetailById(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 forwards getData() as an Object; other statuses pass the
                        // message String.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * get product price list
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getProductPriceListById(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The call on ImaUserCall is getProductListPriceById and returns an untyped result.
        imaUserCall.getProductListPriceById(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Success forwards the raw data object; failure the message String.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * get tutorial question list
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getTutorialList(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // Tutorials arrive as a List of ImaTradingTutorialBean.
        Observable<IMOkHttpResult<List<ImaTradingTutorialBean>>> imaLiveMessageBeanObservable = imaUserImpl.getTutorialList(paramBean);
        // Threads are applied through AdapterUtils.applySchedulers before subscribing, and the
        // variable is reassigned to the scheduled stream.
        imaLiveMessageBeanObservable = AdapterUtils.applySchedulers(imaLiveMessageBeanObservable);
        imaLiveMessageBeanObservable.subscribe(new Observer<IMOkHttpResult<List<ImaTradingTutorialBean>>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<List<ImaTradingTutorialBean>> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // The list goes to onSuccess unchanged and may be empty or null.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * get user kyc info
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getUserKycInfo(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // KYC details come back as an ImaUserKycInfoBean.
        imaUserCall.getUserKycInfo(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUserKycInfoBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaUserKycInfoBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 forwards the ImaUserKycInfoBean; other statuses pass the
                        // message String.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * get user order event
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void getUserOrderEvent(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns at once.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The order event data comes back as an ImaUserOrderEventBean.
        imaUserCall.getUserOrderEvent(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaUserOrderEventBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<ImaUserOrderEventBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // The ImaUserOrderEventBean goes to onSuccess on status 0, the message String
                // otherwise.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * in black list
     *
     * @param paramBean
     */
    public void inBlack(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The blacklist query answers with an untyped IMOkHttpResult.
        Observable<IMOkHttpResult> imaUserBeanObservable = imaUserImpl.inBlack(paramBean);
        imaUserBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Success carries null; only the status matters.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(null);
                        } else {
                            // Every failure becomes a BaseFailureBean so that a specific code can
                            // be attached.
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setMessage(result.getMessage());
                            // codeType 4004 is set only when status is exactly 1 and the code
                            // equals 4004. Status 1 with code 4004 sets it; status 2 with code
                            // 4004, or status 1 with code 4003, leaves codeType unset.
                            if (result.getStatus() == 1 && !TextUtils.isEmpty(result.getCode()) && result.getCode().equals("4004")) {
                                baseFailureBean.setCodeType(4004);
                            }

                            commonObserverCallBack.onFailure(baseFailureBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }
                });
    }


    /**
     * login
     *
     * @param httpUrl
     * @param paramBean
     * @param <T>
     */
    public <T> void login(String httpUrl, final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // httpUrl is used as given, with no fallback to NetLibConfig, so callers must pass a base
        // ending in a slash; for example B/ becomes B/ou/user/userLogin.
        httpUrl = httpUrl + "ou/user/userLogin";
        Observable<IMOkHttpResult<ImaUserBean>> observable = imaUserImpl.login(httpUrl, paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<IMOkHttpResult<ImaUserBean>, ObservableSource<Object>>() {
                    // Runs on the main thread because it follows observeOn. It turns the result
                    // into an ImaUserBean, a BaseFailureBean or a message String, which the
                    // observer then separates by type.
                    @Override
                    public ObservableSource<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
                        // Success requires both status 0 and non-null data; status 0 without data
                        // falls into the code checks below.
                        if (result.getStatus() == 0 && result.getData() != null) {
                            ImaUserBean data = result.getData();
                            String isVerifyl = data.getIsVerifyed();
                            "0".equals(isVerifyl);
                            return Observable.just(data);
                        }
                        // Failures are sorted by the server code string. Six codes, 10202, 10201,
                        // 10224, 10205, 10225 and 4002, each become a BaseFailureBean whose
                        // codeType is the same number; for example code 10224 yields codeType
                        // 10224 with the server message.
                        String message = result.getMessage();
                        String code = result.getCode();
                        if ("10202".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10202);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        if ("10201".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10201);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }

                        if ("10224".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10224);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        if ("10205".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10205);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        if ("10225".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10225);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        if ("4002".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(4002);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        // Any other code, including a null one, falls back to the bare message
                        // String.
                        return Observable.just(message);
                    }

                }).subscribe(new Observer<Object>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull Object o) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Three-way split: String goes to onFailure as a String, BaseFailureBean goes to
                // onFailure as the bean, and anything else is cast to ImaUserBean for onSuccess;
                // this matches the three types the flatMap emits.
                if (o instanceof String) {
                    commonObserverCallBack.onFailure((String) o);
                } else if (o instanceof BaseFailureBean) {
                    commonObserverCallBack.onFailure(o);
                } else {
                    commonObserverCallBack.onSuccess((ImaUserBean) o);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }
        });
    }

    /**
     * login get recaptcha
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void loginGetRecaptcha(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The recaptcha step answers with a String payload.
        Observable<IMOkHttpResult<String>> observable = imaUserImpl.loginGetRecaptcha(paramBean);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<String>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<String> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 forwards the String data; other statuses the message String, so
                        // callers must tell the two apart by which callback method fires.
                        if (result.getStatus() == 0) {
                            String userBean = result.getData();
                            commonObserverCallBack.onSuccess(userBean);
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * login with google
     *
     * @param googleToken
     * @param paramBean
     * @param <T>
     */
    public <T> void loginWithGoogle(String googleToken, final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // googleToken is passed to loginWithGoogle unchanged; it is not checked for null or empty
        // here.
        Observable<IMOkHttpResult<ImaUserBean>> observable = imaUserImpl.loginWithGoogle(googleToken, paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<IMOkHttpResult<ImaUserBean>, ObservableSource<Object>>() {
                    // Mapping runs on the main thread after observeOn and follows the same scheme
                    // as login, with one extra code.
                    @Override
                    public ObservableSource<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
                        if (result.getStatus() == 0 && result.getData() != null) {
                            ImaUserBean data = result.getData();
                            String isVerifyl = data.getIsVerifyed();
                            "0".equals(isVerifyl);
                            return Observable.just(data);
                        }
                        // The six codes shared with login are tested in the same order and produce
                        // the same BaseFailureBean codeTypes.
                        String message = result.getMessage();
                        String code = result.getCode();
                        if ("10202".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10202);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        if ("10201".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10201);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }

                        if ("10224".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10224);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        if ("10205".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10205);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        if ("10225".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(10225);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        if ("4002".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(4002);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }

                        // Code 10227 is handled only on this path and uses
                        // BaseGoogleLoginFailedBean, which holds the server message, codeType
                        // 10227 and the returned data via setData.
                        if ("10227".equals(code)) {
                            BaseGoogleLoginFailedBean failureBean = new BaseGoogleLoginFailedBean();
                            failureBean.setMessage(result.getMessage());
                            String codeType = result.getCode();
                            // The code is parsed back to the integer 10227 and the ImaUserBean
                            // payload is attached, so the caller can read it from the failure
                            // object.
                            if (!TextUtils.isEmpty(codeType)) {
                                failureBean.setCodeType(Integer.parseInt(codeType));
                                failureBean.setData(result.getData());
                            }
                            return Observable.just(failureBean);
                        }
                        // Any other code falls back to the bare message String.
                        return Observable.just(message);
                    }

                }).subscribe(new Observer<Object>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull Object o) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Strings and BaseFailureBean instances go to onFailure; anything else is cast to
                // ImaUserBean for onSuccess.
                if (o instanceof String) {
                    commonObserverCallBack.onFailure((String) o);
                } else if (o instanceof BaseFailureBean) {
                    commonObserverCallBack.onFailure(o);
                } else {
                    commonObserverCallBack.onSuccess((ImaUserBean) o);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }
        });
    }

    /**
     * news item like
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void newsItemLike(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The like action returns an untyped result.
        Observable<IMOkHttpResult> observable = imaUserImpl.newsItemLike(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 forwards getData() as an Object; other statuses the message
                        // String.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * query function group
     *
     * @param paramBean
     */
    public void queryFunctionGroup(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns before the request.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // Function groups arrive as a List of ImaFunctionGroupBean.
        imaUserCall.queryFunctionGroup(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<List<ImaFunctionGroupBean>>>() {


            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<List<ImaFunctionGroupBean>> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // A null result is ignored; otherwise status 0 forwards the list and other
                // statuses the message String.
                if (result != null) {
                    if (result.getStatus() == 0) {
                        commonObserverCallBack.onSuccess(result.getData());
                    } else {
                        commonObserverCallBack.onFailure(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }


        });
    }

    /**
     * query group
     *
     * @param groupType
     * @param paramBean
     * @param <T>
     */
    public <T> void queryGroup(String groupType, final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // groupType is passed with the body to queryGroup and is not checked here.
        Observable<IMOkHttpResult<ImaUserGroupBean>> observable = imaUserImpl.queryGroup(groupType, paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUserGroupBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaUserGroupBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 hands over the ImaUserGroupBean, any other status the message
                        // String.
                        if (result.getStatus() == 0) {
                            ImaUserGroupBean userBean = result.getData();
                            commonObserverCallBack.onSuccess(userBean);
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * query notification status
     *
     * @param paramBean
     */
    public void queryNotificationStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // Notification status comes back untyped, and its data is forwarded without a cast.
        imaUserCall.queryNotificationStatus(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Success passes getData() as an Object, failure the message String.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * query user type
     *
     * @param paramBean
     */
    public void queryUserGroup(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // Calls queryUserType, whose payload is an ImaUserGroupBean, the same type queryGroup
        // returns.
        imaUserCall.queryUserType(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaUserGroupBean>>() {


            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<ImaUserGroupBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 forwards the ImaUserGroupBean; other statuses the message String.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }


        });
    }

    /**
     * register
     *
     * @param otpUrl
     * @param paramBean
     * @param <T>
     */
    public <T> void register(final String otpUrl, final T paramBean,
                             final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // otpUrl is passed to register unchanged, with no empty-value fallback and no path
        // appended here.
        Observable<IMOkHttpResult<ImaUserBean>> observable = imaUserImpl.register(otpUrl, paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<IMOkHttpResult<ImaUserBean>, ObservableSource<Object>>() {
                    // Runs on the main thread after observeOn; success needs status 0 and non-null
                    // data, otherwise the failure path below is taken.
                    @Override
                    public ObservableSource<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
                        if (result.getStatus() == 0 && result.getData() != null) {
                            ImaUserBean data = result.getData();
                            return Observable.just(data);
                        }
                        String message = result.getMessage();
                        String code = result.getCode();
                        // Only code 4003 is turned into a BaseFailureBean, with codeType 4003 and
                        // the server message.
                        if ("4003".equals(code)) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(4003);
                            baseFailureBean.setMessage(message);
                            return Observable.just(baseFailureBean);
                        }
                        // Every other failure becomes the bare message String.
                        return Observable.just(message);
                    }

                }).subscribe(new Observer<Object>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull Object o) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // The String, BaseFailureBean and ImaUserBean cases match the three types the
                // flatMap emits.
                if (o instanceof String) {
                    commonObserverCallBack.onFailure((String) o);
                } else if (o instanceof BaseFailureBean) {
                    commonObserverCallBack.onFailure(o);
                } else {
                    commonObserverCallBack.onSuccess((ImaUserBean) o);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }
        });
    }


    /**
     * register request country list
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void reqCountryList(final T paramBean, final CommonObserverCallBack dataResultCallback) {
        // No null check on paramBean, so the country list is requested even with a null body.
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // Countries arrive as a List of ImaCountryInfoBean.
        Observable<IMOkHttpResult<List<ImaCountryInfoBean>>> observable = imaUserImpl.queryCountryList(paramBean);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaCountryInfoBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultCallback != null) {
                            dataResultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<ImaCountryInfoBean>> result) {
                        if (dataResultCallback == null) {
                            return;
                        }
                        // Status 0 forwards the list, which may be empty or null.
                        if (result.getStatus() == 0) {
                            dataResultCallback.onSuccess(result.getData());
                        } else {
                            // Failure is a BaseFailureBean holding only the message.
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(result.getMessage());
                            dataResultCallback.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * get user msg list
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void reqMsgList(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The observable is raw, so its element type is not checked; the observer treats each item
        // as an IMOkHttpResult.
        Observable observable = imaUserImpl.reqMsgListMsg(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult imaAlertBean) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 passes getData() as an Object; other statuses pass the message
                        // String.
                        if (imaAlertBean.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(imaAlertBean.getData());
                        } else {
                            commonObserverCallBack.onFailure(imaAlertBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * get user news msg list
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void reqNewsList(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // Also a raw Observable; each emitted item is handled as an IMOkHttpResult.
        Observable observable = imaUserImpl.reqNewsListMsg(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult imaAlertBean) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Success forwards the data object and failure the message String.
                        if (imaAlertBean.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(imaAlertBean.getData());
                        } else {
                            commonObserverCallBack.onFailure(imaAlertBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }


    /**
     * get otp message
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void reqOtp(final T paramBean, final String type,
                           final CommonObserverCallBack dataResultCallback) {
        // Delegates to the four-argument reqOtp at the end of the class, passing NetLibConfig's
        // base URL, so the email and phone routing and the failure bean are the same.
        reqOtp(paramBean, NetLibConfig.getInstance().getHttpUrl(), type, dataResultCallback);

    }

    /**
     * get trading message
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void reqTradingMsg(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // Raw Observable, handled item by item as an IMOkHttpResult.
        Observable observable = imaUserImpl.reqTradingMsg(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult alertBean) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 hands over the data object; other statuses the message String.
                        if (alertBean.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(alertBean.getData());
                        } else {
                            commonObserverCallBack.onFailure(alertBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * request user configuration
     *
     * @param paramBean
     */
    public <T> void reqUserConfiguration(final T paramBean,
                                         final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns before the request.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // User settings come back as an ImaUserSettingConfigBean.
        Observable<IMOkHttpResult<ImaUserSettingConfigBean>> observable = imaUserCall.requestUserConfiguration(paramBean);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUserSettingConfigBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaUserSettingConfigBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 forwards the ImaUserSettingConfigBean, any other status the
                        // message String.
                        if (result.getStatus() == 0) {
                            ImaUserSettingConfigBean noteInfoBean = result.getData();
                            commonObserverCallBack.onSuccess(noteInfoBean);
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }


    /**
     * request account otp code
     *
     * @param paramBean
     * @param type
     * @param otpUrl
     * @param dataResultCallback
     * @param <T>
     */
    public <T> void requestAccountOtp(final T paramBean, final String type, String otpUrl,
                                      final CommonObserverCallBack dataResultCallback) {
        // No null check on paramBean; the body is sent as given.
        ImaUserCall call = new ImaUserImpl();
        Observable<IMOkHttpResult<ImaCountryInfoBean>> observable;
        // Only exact phone builds a URL: an empty otpUrl falls back to NetLibConfig's base and
        // ou/otp/send is appended, so B/ becomes B/ou/otp/send.
        if ("phone".equals(type)) {
            if (TextUtils.isEmpty(otpUrl)) {
                otpUrl = NetLibConfig.getInstance().getHttpUrl();
            }
            otpUrl = otpUrl + "ou/otp/send";
            observable = call.requestMobileOtp(otpUrl, paramBean);
        } else {
            // Any other type, including email or null, calls requestEmailCode without a URL, so
            // otpUrl is not used on this branch.
            observable = call.requestEmailCode(paramBean);
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaCountryInfoBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultCallback != null) {
                            dataResultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaCountryInfoBean> result) {
                        if (dataResultCallback == null) {
                            return;
                        }
                        // Both branches answer with ImaCountryInfoBean, which is forwarded on
                        // status 0.
                        if (result.getStatus() == 0) {
                            dataResultCallback.onSuccess(result.getData());
                        } else {
                            // Failure is a BaseFailureBean carrying only the message.
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(result.getMessage());
                            dataResultCallback.onFailure(failureBean);
                        }
                    }
                });
    }


    /**
     * get alert info
     *
     * @param paramBean
     */
    public <T> void requestAlertInfo(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No null check on paramBean; the request is sent even with a null body.
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        Observable<IMOkHttpResult<ImaAlertBean>> imaAlertBeanObservable = imaUserImpl.requestAlertInfo(paramBean);
        imaAlertBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<IMOkHttpResult<ImaAlertBean>, ImaAlertBean>() {
                    // map drops the wrapper and keeps only getData(); status and message are not
                    // inspected, so a non-zero status that still carries a bean reaches onSuccess
                    // below.
                    @Override
                    public ImaAlertBean apply(IMOkHttpResult<ImaAlertBean> independentGoldBeanIMOkHttpResult) throws Exception {
                        return independentGoldBeanIMOkHttpResult.getData();
                    }

                })
                .subscribe(new Observer<ImaAlertBean>() {

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ImaAlertBean imaAlertBean) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // A missing bean is reported through onFailure with an empty String.
                        if (imaAlertBean == null) {
                            commonObserverCallBack.onFailure("");
                        } else {
                            commonObserverCallBack.onSuccess(imaAlertBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }


                });
    }

    /**
     * get alert info list
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void requestAlertInfoList(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No null check on paramBean.
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        Observable<IMOkHttpResult<ImaAlertKListBean>> imaAlertBeanObservable = imaUserImpl.requestAlertInfoList(paramBean);
        imaAlertBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<IMOkHttpResult<ImaAlertKListBean>, ImaAlertKListBean>() {
                    // As in requestAlertInfo, only the data is kept and the status is not
                    // inspected.
                    @Override
                    public ImaAlertKListBean apply(IMOkHttpResult<ImaAlertKListBean> independentGoldBeanIMOkHttpResult) throws Exception {
                        return independentGoldBeanIMOkHttpResult.getData();
                    }

                })
                .subscribe(new Observer<ImaAlertKListBean>() {

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ImaAlertKListBean imaAlertBean) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // A missing ImaAlertKListBean becomes onFailure with an empty String; a
                        // present one goes to onSuccess.
                        if (imaAlertBean == null) {
                            commonObserverCallBack.onFailure("");
                        } else {
                            commonObserverCallBack.onSuccess(imaAlertBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }


                });
    }

    /**
     * request lock amount
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void requestLockAmount(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The lock amount comes back as a String payload.
        Observable<IMOkHttpResult<String>> observable = imaUserImpl.requestLockAmount(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<String>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<String> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Only status 0 calls back; any other status produces neither onSuccess
                        // nor onFailure.
                        if (result.getStatus() == 0) {
                            String amout = result.getData();
                            // Null or empty data is turned into an empty String, so onSuccess
                            // never receives null; data null becomes "".
                            if (TextUtils.isEmpty(amout)) {
                                amout = "";
                            }
                            commonObserverCallBack.onSuccess(amout);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * request amount lot list
     *
     * @param <T>
     */
    public <T> void requestLotAmountList(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl iImaUserImpl = new ImaUserImpl();
        // The lot amount options arrive as a List of AmountLotBean.
        Observable<IMOkHttpResult<List<AmountLotBean>>> observable = iImaUserImpl.getLotAmountList(paramBean);
        // Threads are set through AdapterUtils.applySchedulers before subscribing.
        observable = AdapterUtils.applySchedulers(observable);
        observable.subscribe(new Observer<IMOkHttpResult<List<AmountLotBean>>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<List<AmountLotBean>> lotAmountBeanIMOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (lotAmountBeanIMOkHttpResult.getStatus() == 0) {
                    // Status 0 forwards the list, which may be empty or null.
                    commonObserverCallBack.onSuccess(lotAmountBeanIMOkHttpResult.getData());
                } else {
                    // Failure passes the fixed Integer 102401 instead of the server message, so
                    // callers match on that value and never see the message.
                    commonObserverCallBack.onFailure(102401);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * get user lever config
     *
     * @param <T>
     */
    public <T> void requestUserLeverConfig(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The data comes from membershipGrade and is typed ImaUserVipBean.
        Observable<IMOkHttpResult<ImaUserVipBean>> observable = imaUserImpl.membershipGrade(paramBean);
        // Threads are set through AdapterUtils.applySchedulers.
        observable = AdapterUtils.applySchedulers(observable);
        observable.subscribe(new Observer<IMOkHttpResult<ImaUserVipBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserVipBean> imaUserVipBeanIMOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (imaUserVipBeanIMOkHttpResult.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(imaUserVipBeanIMOkHttpResult.getData());
                } else {
                    // The same fixed Integer 102401 as in requestLotAmountList is passed on
                    // failure; the server message is dropped.
                    commonObserverCallBack.onFailure(102401);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * reset balance
     *
     * @param <T>
     */
    public <T> void resetBalance(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The reset answers with an untyped IMOkHttpResult.
        Observable<IMOkHttpResult> observable = imaUserImpl.resetBalance(paramBean);
        // Threads are set through AdapterUtils.applySchedulers before subscribing.
        observable = AdapterUtils.applySchedulers(observable);
        observable.subscribe(new Observer<IMOkHttpResult>() {

            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult baseBeanIMOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (baseBeanIMOkHttpResult.getStatus() == 0) {
                    // onSuccess receives getStatus(), which inside this branch is always 0,
                    // autoboxed to an Integer, rather than any payload.
                    commonObserverCallBack.onSuccess(baseBeanIMOkHttpResult.getStatus());
                } else {
                    // Failure forwards the message String.
                    commonObserverCallBack.onFailure(baseBeanIMOkHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * reset login password by otp code
     *
     * @param paramBean
     * @param type
     * @param dataResultCallback
     */
    public <T> void resetPsw(final T paramBean, String type, final CommonObserverCallBack dataResultCallback) {
        // No null check on paramBean.
        ImaUserCall imaUserCall = new ImaUserImpl();
        Observable<IMOkHttpResult> observable;
        // Only exact email uses resetPswByEmail; any other value, including null, uses
        // resetPswByPhone. This is the reverse of changePassword, where only phone selects the
        // mobile route.
        if ("email".equals(type)) {
            observable = imaUserCall.resetPswByEmail(paramBean);
        } else {
            observable = imaUserCall.resetPswByPhone(paramBean);
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultCallback != null) {
                            dataResultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult result) {
                        if (dataResultCallback == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Success carries null; only the status matters.
                            dataResultCallback.onSuccess(null);
                        } else {
                            // Every failure is a BaseFailureBean so that a known code can be
                            // tagged.
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(result.getMessage());
                            // Only code 10231 sets codeType; any other code leaves it unset and
                            // only the message is useful.
                            if ("10231".equals(result.getCode())) {
                                failureBean.setCodeType(10231);
                            }

                            dataResultCallback.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * reset password
     */
    public void resetPwd(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The reset answers with an ImaUserBean.
        Observable<IMOkHttpResult<ImaUserBean>> imaUserBeanIMOkHttpResultObservable = imaUserImpl.resetPwd(paramBean);
        // Threads are set through AdapterUtils.applySchedulers.
        imaUserBeanIMOkHttpResultObservable = AdapterUtils.applySchedulers(imaUserBeanIMOkHttpResultObservable);
        imaUserBeanIMOkHttpResultObservable.subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserBean> independentGoldBeanIMOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (independentGoldBeanIMOkHttpResult.getStatus() == 0) {
                    // Status 0 forwards the ImaUserBean.
                    commonObserverCallBack.onSuccess(independentGoldBeanIMOkHttpResult.getData());
                } else if ("10225".equals(independentGoldBeanIMOkHttpResult.getCode())) {
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setCodeType(10225);
                    failureBean.setMessage(independentGoldBeanIMOkHttpResult.getMessage());
                    commonObserverCallBack.onFailure(failureBean);
                } else {
                    commonObserverCallBack.onFailure(independentGoldBeanIMOkHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * set email
     */
    public void setEmail(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The email change answers with the updated ImaUserBean.
        Observable<IMOkHttpResult<ImaUserBean>> imaUserBeanIMOkHttpResultObservable = imaUserImpl.setEmail(paramBean);
        // Threads are set through AdapterUtils.applySchedulers.
        imaUserBeanIMOkHttpResultObservable = AdapterUtils.applySchedulers(imaUserBeanIMOkHttpResultObservable);
        imaUserBeanIMOkHttpResultObservable.subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserBean> independentGoldBeanIMOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (independentGoldBeanIMOkHttpResult.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(independentGoldBeanIMOkHttpResult.getData());
                } else if ("10604".equals(independentGoldBeanIMOkHttpResult.getCode())) {
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setCodeType(10604);
                    failureBean.setMessage(independentGoldBeanIMOkHttpResult.getMessage());
                    commonObserverCallBack.onFailure(failureBean);
                } else {
                    commonObserverCallBack.onFailure(independentGoldBeanIMOkHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * set loss risk
     *
     * @param paramBean
     */
    public <T> void setLossRiskMode(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns before the request.
        if (paramBean == null) {
            return;
        }

        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The loss-risk setting is sent and answered with an untyped result.
        Observable<IMOkHttpResult> observable = imaUserImpl.setLossRiskMode(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Status 0 forwards getData() as an Object; other statuses the message
                            // String.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * set phone
     */
    public void setPhone(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The phone change answers with the updated ImaUserBean.
        Observable<IMOkHttpResult<ImaUserBean>> imaUserBeanIMOkHttpResultObservable = imaUserImpl.setPhone(paramBean);
        // Threads are set through AdapterUtils.applySchedulers.
        imaUserBeanIMOkHttpResultObservable = AdapterUtils.applySchedulers(imaUserBeanIMOkHttpResultObservable);
        imaUserBeanIMOkHttpResultObservable.subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserBean> independentGoldBeanIMOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (independentGoldBeanIMOkHttpResult.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(independentGoldBeanIMOkHttpResult.getData());
                } else if ("10226".equals(independentGoldBeanIMOkHttpResult.getCode())) {
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setCodeType(10226);
                    failureBean.setMessage(independentGoldBeanIMOkHttpResult.getMessage());
                    commonObserverCallBack.onFailure(failureBean);
                } else {
                    commonObserverCallBack.onFailure(independentGoldBeanIMOkHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * unbind google account
     *
     * @param <T>
     */
    public <T> void unbindGoogleAccount(final T paramBean, final CommonObserverCallBack dataResultCallback) {
        // No null check on paramBean; the body is sent as given.
        ImaUserCall call = new ImaUserImpl();
        call.unbindGoogleAccount(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onError(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserBean> result) {
                if (dataResultCallback == null) {
                    return;
                }
                // Status 0 forwards the returned ImaUserBean, possibly null.
                if (result.getStatus() == 0) {
                    dataResultCallback.onSuccess(result.getData());
                } else {
                    // Failure is a BaseFailureBean with only the message, the same shape as
                    // bindGoogleAccount.
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setMessage(result.getMessage());
                    dataResultCallback.onFailure(failureBean);
                }
            }
        });
    }

    /**
     * update account
     */
    public void updateAccount(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The account update answers with an ImaUserBean.
        Observable<IMOkHttpResult<ImaUserBean>> imaUserBeanIMOkHttpResultObservable = imaUserImpl.updateAccount(paramBean);
        // Threads are set through AdapterUtils.applySchedulers.
        imaUserBeanIMOkHttpResultObservable = AdapterUtils.applySchedulers(imaUserBeanIMOkHttpResultObservable);
        imaUserBeanIMOkHttpResultObservable.subscribe(new Observer<IMOkHttpResult<ImaUserBean>>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ImaUserBean> independentGoldBeanIMOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 forwards the ImaUserBean; other statuses the message String.
                if (independentGoldBeanIMOkHttpResult.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(independentGoldBeanIMOkHttpResult.getData());
                } else {
                    commonObserverCallBack.onFailure(independentGoldBeanIMOkHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }


    /**
     * update deposit ids
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void updateDepositIds(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The upload answers with an ImaDepositPushUploadBean telling whether an id list applies.
        Observable<IMOkHttpResult<ImaDepositPushUploadBean>> success = imaUserImpl.uploadDepositIds(paramBean);
        success.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositPushUploadBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaDepositPushUploadBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // A null result produces no callback.
                        if (result == null) {
                            return;
                        }
                        // onSuccess fires only when status is 0, data is non-null and its update
                        // flag equals the String 1; then the List of ids is passed. Every other
                        // outcome, including status 0 with update 0, produces no callback.
                        if (result.getStatus() == 0) {
                            ImaDepositPushUploadBean imaDepositPushUploadBean = result.getData();
                            // The constant is the receiver of equals, so a null update value
                            // simply fails the test.
                            if (imaDepositPushUploadBean != null && "1".equals(imaDepositPushUploadBean.getUpdate())) {
                                List<String> ids = imaDepositPushUploadBean.getIds();
                                commonObserverCallBack.onSuccess(ids);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * facebook update
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void updateFBLogin(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The update answers with an ImaUserBean.
        Observable<IMOkHttpResult<ImaUserBean>> observable = imaUserImpl.facebookUpdate(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<IMOkHttpResult<ImaUserBean>, ObservableSource<Object>>() {
                    // Runs on the main thread after observeOn. Status is not checked: any non-null
                    // data is emitted as success even with a non-zero status; otherwise the
                    // message is emitted.
                    @Override
                    public ObservableSource<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
                        if (result.getData() != null) {
                            ImaUserBean data = result.getData();
                            return Observable.just(data);
                        }
                        String message = result.getMessage();
                        return Observable.just(message);
                    }

                }).subscribe(new Observer<Object>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull Object o) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Only an ImaUserBean reaches onSuccess; the message String from a failed update
                // matches no branch, so a failure produces no callback.
                if (o != null && o instanceof ImaUserBean) {
                    commonObserverCallBack.onSuccess(o);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }


    /**
     * update read status
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void updateFeedbackReadStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // Marks feedback as read and answers with an untyped result.
        imaUserCall.updateFeedbackReadStatus(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 forwards getData() as an Object; other statuses the message String.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * update google token
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void updateGoogleToken(final Object paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // paramBean is typed Object, so the method-level <T> is not used by any parameter; a null
        // body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The token update answers with an untyped result.
        Observable<IMOkHttpResult> success = imaUserImpl.googleTokenUpdate(paramBean);
        success.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // A null result produces no callback.
                        if (result == null) {
                            return;
                        }
                        // Status 0 passes the whole result object; other statuses produce no
                        // callback.
                        if (result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * update live chat msg read status
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void updateLiveChatMsgReadStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The read status update answers with an untyped result.
        imaUserCall.updateLiveChatMsgReadStatus(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NotNull IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    // Success carries null; only the status is reported.
                    commonObserverCallBack.onSuccess(null);
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * update msg status
     *
     * @param paramBean
     */
    public void updateMsgStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // Message status is updated and answered with an untyped result.
        Observable<IMOkHttpResult> observable = imaUserImpl.updateMsgStatus(paramBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Success forwards getData() as an Object; failure the message String.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * update notification permission
     *
     * @param paramBean
     */
    public void updateNotificationPermissionStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The permission status update answers with an untyped result.
        imaUserCall.updateNotificationPermissionStatus(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Status 0 forwards getData(), other statuses the message String.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * update personal data
     *
     * @param paramBean
     */
    public <T> void updatePersonalData(final T paramBean,
                                       final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The default observable is created before the cached user is checked; only the observable
        // chosen below is subscribed.
        Observable<IMOkHttpResult<ImaPersonalDataBean>> observable = imaUserCall.updatePersonalData(paramBean);
        // The cached user's country selects the endpoint, as in createPersonalData and
        // getPersonalData.
        ImaUserBean imaUserBean = ImaUserTool.ImaUserToolHolder.instance.getUserInfo();
        // Without a cached user the method returns: nothing is subscribed and the callback is not
        // called.
        if (imaUserBean == null) {
            return;
        }
        String country = imaUserBean.getCountry();
        // Brazil and every non-Mexico country, including a null country, use updatePersonalData;
        // only MEXICO switches to updateMexicoPersonalData.
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            observable = imaUserCall.updatePersonalData(paramBean);
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            observable = imaUserCall.updateMexicoPersonalData(paramBean);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaPersonalDataBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaPersonalDataBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Either endpoint answers with ImaPersonalDataBean, forwarded on
                            // status 0.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * update trading message
     *
     * @param paramBean
     */
    public void updateTradingMsgStatus(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The trading message status update answers with an untyped result.
        imaUserCall.updateTradingMsgStatus(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Status 0 forwards getData() as an Object; other statuses the message
                            // String.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * update user basic kyc
     *
     * @param paramBean
     */
    public <T> void updateUserBasicKycInfo(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body returns before the request.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // Basic KYC details are sent and answered with an untyped result.
        imaUserCall.updateUserBasicKycInfo(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NotNull IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    // Success passes the raw data object; failure the message String.
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

        });
    }

    /**
     * update user channel id
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void updateUserChannel(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The channel update answers with an untyped result.
        Observable<IMOkHttpResult> success = imaUserImpl.channelUpdate(paramBean);
        success.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 passes the whole result object; any other status, or a null
                        // result, produces no callback.
                        if (result != null && result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * update user PAN kyc image
     *
     * @param fileBytes
     * @param <T>
     */
    public <T> void updateUserPanKycImage(final byte[] fileBytes, final CommonObserverCallBack commonObserverCallBack) {
        // fileBytes must not be null, because its length is read to build the body; there is no
        // check on it before that.
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // Wraps the whole array, from offset 0 to its length, as an image/jpeg body without
        // copying it into a file.
        RequestBody fileBody = RequestBody.create(fileBytes, MediaType.parse("image/jpeg"), 0, fileBytes.length);
        // The multipart form field is payFile and the file name is pankyc.jpeg.
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("payFile",
                "pankyc.jpeg", fileBody);
        // The upload answers with an ImaUploadImageBean.
        Observable<IMOkHttpResult<ImaUploadImageBean>> observable = imaUserImpl.updateUserPanKycImage(multipartBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUploadImageBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaUploadImageBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Status 0 forwards the ImaUploadImageBean; other statuses the message
                            // String.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * update user PAN kyc information
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void updateUserPanKycInfo(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The PAN KYC details are sent and answered with an untyped result.
        Observable<IMOkHttpResult> success = imaUserImpl.updateUserPanKycInfo(paramBean);
        success.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Success forwards getData() as an Object; failure the message String.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * update user shot image
     *
     * @param imageBytes
     * @param <T>
     */
    public <T> void updateUserShotImage(final byte[] imageBytes, final CommonObserverCallBack commonObserverCallBack) {
        // imageBytes must not be null, since its length is read below.
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The full array is sent as an image/jpeg body.
        RequestBody fileBody = RequestBody.create(imageBytes, MediaType.parse("image/jpeg"), 0, imageBytes.length);
        // The same form field name payFile as the PAN upload is used, with the file name
        // feedback.jpeg.
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("payFile",
                "feedback.jpeg", fileBody);
        // The upload answers with an ImaUploadImageBean describing the stored image.
        Observable<IMOkHttpResult<ImaUploadImageBean>> observable = imaUserImpl.updateUserShotImage(multipartBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUploadImageBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaUploadImageBean> result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Status 0 forwards the ImaUploadImageBean, any other status the
                            // message String.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                });
    }

    /**
     * upload app ids
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void uploadAppIds(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // A null body sends nothing.
        if (paramBean == null) {
            return;
        }
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        // The app id upload answers with an untyped result.
        Observable<IMOkHttpResult> success = imaUserImpl.uploadAppIds(paramBean);
        success.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 passes the whole result object; any other status, or a null
                        // result, produces no callback.
                        if (result != null && result.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(result);
                        }
                    }

                    // onError does nothing here, so an exception never reaches the callback;
                    // because onComplete does not run after an error, ondisposable is not called
                    // in that case either.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                });
    }

    /**
     * upload feed back
     *
     * @param paramBean
     * @param <T>
     */
    public <T> void uploadFeedbackInfo(final T paramBean, final CommonObserverCallBack commonObserverCallBack) {
        // No body means no request and no callback.
        if (paramBean == null) {
            return;
        }
        ImaUserCall imaUserCall = new ImaUserImpl();
        // The feedback text goes through uploadeFeedback on ImaUserCall and is answered with an
        // untyped result.
        imaUserCall.uploadeFeedback(paramBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult result) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            // Status 0 forwards getData() as an Object; other statuses the message
                            // String.
                            commonObserverCallBack.onSuccess(result.getData());
                        } else {
                            commonObserverCallBack.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * request otp by email or phone
     *
     * @param paramBean
     * @param dataResultCallback
     * @param <T>
     */
    public <T> void reqOtp(final T paramBean, String baseUrl, final String type, final CommonObserverCallBack dataResultCallback) {

        // No null check on paramBean; both the three-argument overload and direct callers reach
        // this point.
        ImaUserImpl imaUserImpl = new ImaUserImpl();
        Observable<IMOkHttpResult<OtpResultBean>> observable;
        // An empty or null baseUrl falls back to NetLibConfig's base URL; the appended paths have
        // no leading slash, so the base is expected to end with one.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = NetLibConfig.getInstance().getHttpUrl();
        }
        // Only exact email selects ou/otp/email/send through reqEmailOtp; phone, null or any other
        // type selects ou/otp/phone/send through reqPhoneOtp. With type phone and base B/ the
        // request goes to B/ou/otp/phone/send.
        if ("email".equals(type)) {
            baseUrl = baseUrl + "ou/otp/email/send";
            observable = imaUserImpl.reqEmailOtp(baseUrl, paramBean);
        } else {
            baseUrl = baseUrl + "ou/otp/phone/send";
            observable = imaUserImpl.reqPhoneOtp(baseUrl, paramBean);
        }

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<OtpResultBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultCallback != null) {
                            dataResultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<OtpResultBean> alertBean) {
                        if (dataResultCallback == null) {
                            return;
                        }
                        if (alertBean.getStatus() == 0) {
                            // Status 0 forwards the OtpResultBean payload, which may be null.
                            dataResultCallback.onSuccess(alertBean.getData());
                        } else {
                            // Failure uses BaseOtpFailedBean and always carries the server
                            // message.
                            BaseOtpFailedBean alertFailedBean = new BaseOtpFailedBean();
                            alertFailedBean.setMessage(alertBean.getMessage());
                            String codeType = alertBean.getCode();
                            // When a code is present it is parsed with Integer.parseInt, so it
                            // must be a decimal integer, and the OtpResultBean payload is attached
                            // with setData; with no code, codeType and data stay unset.
                            if (!TextUtils.isEmpty(codeType)) {
                                alertFailedBean.setCodeType(Integer.parseInt(codeType));
                                alertFailedBean.setData(alertBean.getData());
                            }
                            dataResultCallback.onFailure(alertFailedBean);

                        }

                    }
                });
    }
}
