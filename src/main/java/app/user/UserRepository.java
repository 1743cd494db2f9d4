/*
 * Issues user-account requests through UserApi and hands each outcome to a CommonObserverCallBack.
 * Every request subscribes on the RxJava io scheduler and observes on the Android main thread, so
 * callbacks and any flatMap mapper placed after observeOn run on the main thread. Each
 * subscription is stored in the one inherited disposable field, so a later request replaces the
 * handle of an earlier one, and onComplete calls the inherited dispose(). The four login-style
 * methods pass responses through LoginMapper, VerifyLoginMapper, GoogleLoginMapper or
 * AccountMapper and then sort the single emitted object by its type.
 */
package app.user;

import android.text.TextUtils;

import app.trade.api.TradeRequestSender;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserGroupBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.other.ImaLiveChatBean;
import com.gallazo.beanlib.other.ImaLiveChatMsgBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import app.config.NetManager;
import app.config.RegionConfig;
import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Repository of user requests. Each method builds a UserApi service from NetManager, runs one
 * request and reports to the CommonObserverCallBack. A status of 0 in the IMOkHttpResult counts as
 * success, and any other status counts as failure with the server message. A thrown error goes to
 * onError. The callback may be null, in which case the request still runs and its result is
 * dropped. The class type parameter T is used by getBalance, queryKyc, login(T, ...), logout
 * and getUserGroupId; the other methods declare their own T, which hides it.
 */
public final class UserRepository<T> extends TradeRequestSender {

    /**
     * Sends param either to an OTP URL or to requestEmailOtp, chosen by tag. Only the exact tag
     * "phone" picks the URL path, and any other tag, including null, goes to requestEmailOtp.
     * Unlike most methods here, a non-zero status is reported as a BaseFailureBean holding the
     * message rather than as the bare string.
     */
    public final <T> void getCountryInfo(T param, String tag, String url, final CommonObserverCallBack callBack) {
        UserApi api = NetManager.getInstance().createService(UserApi.class);
        Observable<IMOkHttpResult<ImaCountryInfoBean>> observable;
        if ("phone".equals(tag)) {
            // An empty or null url falls back to the region icon base URL; otherwise the suffix is
            // appended directly, so url needs its own trailing separator. For example, url "base/"
            // gives "base/ou/otp/send".
            String newUrl = TextUtils.isEmpty(url) ? RegionConfig.Holder.INSTANCE.getIconBaseUrl() + "ou/otp/send" : url + "ou/otp/send";
            observable = api.postCountryToUrl(newUrl, param);
        } else {
            // requestEmailOtp takes no URL, so url is ignored on this path.
            observable = api.requestEmailOtp(param);
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaCountryInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription in the disposable field inherited from
                        // TradeRequestSender; every method of this class writes this same field.
                        disposable = d;
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaCountryInfoBean> result) {
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                // Status 0 passes the data even when it is null.
                                callBack.onSuccess(result.getData());
                            } else {
                                BaseFailureBean bean = new BaseFailureBean();
                                bean.setMessage(result.getMessage());
                                // The failure bean carries only the message; no code type is set
                                // on it.
                                callBack.onFailure(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete runs after any onNext, so the inherited dispose() comes once
                        // the callback has been served; onError does not call it.
                        dispose();
                    }
                });
    }

    /**
     * Sends param through updateChannel and reports only success, passing the whole IMOkHttpResult
     * rather than its data. A non-zero status produces no callback at all, so the caller hears
     * nothing unless the request errors.
     */
    public final <T> void fetchRate(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .updateChannel(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(IMOkHttpResult result) {
                        if (callBack != null) {
                            if (result != null && result.getStatus() == 0) {
                                // Passing the full result leaves the caller free to read the
                                // message and code as well as the data.
                                callBack.onSuccess(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Reports success the same way as fetchRate, but through updateUserEventId; a non-zero status
     * is dropped without any callback.
     */
    public final <T> void getAccountInfo(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .updateUserEventId(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(IMOkHttpResult result) {
                        if (callBack != null) {
                            if (result != null && result.getStatus() == 0) {
                                callBack.onSuccess(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Sends param through queryPushMessages. Status 0 passes the data, and any other status passes
     * the message string to onFailure.
     */
    public final <T> void syncImage(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .queryPushMessages(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(IMOkHttpResult result) {
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                callBack.onSuccess(result.getData());
                            } else {
                                // onFailure here receives a String, whereas getCountryInfo wraps
                                // the message in a BaseFailureBean, so callers must expect the
                                // form each method uses.
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Follows the same flow as syncImage, using fetchTradingMessages.
     */
    public final <T> void getMsgList(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .fetchTradingMessages(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(IMOkHttpResult result) {
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                callBack.onSuccess(result.getData());
                            } else {
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Sends param through findPersonalData (ou/cpf/find). On status 0 the data is cast to ImaPersonalDataBean, so
     * the response must carry that type or null.
     */
    public final <T> void getPersonalData(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .findPersonalData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult result) {
                        // A non-zero status passes the bare message string, not a BaseFailureBean.
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                callBack.onSuccess((ImaPersonalDataBean) result.getData());
                            } else {
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Sends param through queryKycInfo (ou/kyc/newQueryKyc). On status 0 the data is cast to ImaUserKycInfoBean;
     * otherwise the message string is passed on.
     */
    public final <T> void getKycInfo(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .queryKycInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult result) {
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                // Null data passes the cast and reaches onSuccess as null.
                                callBack.onSuccess((ImaUserKycInfoBean) result.getData());
                            } else {
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Sends param through fetchUserBalance, using the class type parameter T. Unlike the plain
     * methods, it routes the stream through flatMap with OnNextAction, ErrorHandler and
     * CompleteHandler after observeOn, so those run on the main thread. The raw Observable type
     * drops the generics, and onNext casts every item to IMOkHttpResult, so those handlers must
     * emit that type.
     */
    public final void getBalance(T param, final CommonObserverCallBack callBack) {
        Observable<IMOkHttpResult<ImaUserBalanceBean>> observable = NetManager.getInstance().createService(UserApi.class)
                .fetchUserBalance(param);
        Observable scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // RxJava's three-argument flatMap turns each item, the upstream error and the completion
        // into inner Observables. What onNext and onError receive therefore depends on these
        // handlers and not on the response alone.
        scheduled.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast is unchecked by the compiler because the stream is raw; an item
                        // of another type makes it throw ClassCastException.
                        IMOkHttpResult result = (IMOkHttpResult) o;
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                callBack.onSuccess((ImaUserBalanceBean) result.getData());
                            } else {
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Same flow as getBalance, but for the simulation balance from fetchSimulationBalance. The
     * data is cast to the same ImaUserBalanceBean type.
     */
    public final void queryKyc(T param, final CommonObserverCallBack callBack) {
        Observable<IMOkHttpResult<ImaUserBalanceBean>> observable = NetManager.getInstance().createService(UserApi.class)
                .fetchSimulationBalance(param);
        Observable scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The same three handlers as in getBalance wrap this stream, so the same rule on the
        // emitted type applies to onNext's cast.
        scheduled.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        IMOkHttpResult result = (IMOkHttpResult) o;
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                callBack.onSuccess((ImaUserBalanceBean) result.getData());
                            } else {
                                String errorCode = result.getCode();
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });

    }

    /**
     * Sends param through fetchVipLiveChat. Status 0 passes the ImaLiveChatBean data, which may be
     * null, and any other status passes the message string.
     */
    public final <T> void getLiveChat(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .fetchVipLiveChat(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaLiveChatBean>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaLiveChatBean> result) {
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                // No mapper runs here, so status 0 with null data is still treated
                                // as success.
                                callBack.onSuccess(result.getData());
                            } else {
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }


    /**
     * Posts param to url with "ou/user/userLogin" appended and lets VerifyLoginMapper reduce the
     * response to one object before onNext. That object is a String for an uncoded failure, a
     * BaseFailureBean for one of the mapper's known codes, or an ImaUserBean on success, and
     * onNext checks it in that order.
     */
    public final <T> void loginAndVerify(String url, T param, final CommonObserverCallBack callBack) {
        // url is joined directly, so it must end with its own separator; for "base/" the request
        // goes to "base/ou/user/userLogin".
        NetManager.getInstance().createService(UserApi.class)
                .postUserOnUrl(url + "ou/user/userLogin", param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new VerifyLoginMapper())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object s) {
                        if (callBack == null) return;
                        // The type tests must come before the last branch, which casts whatever is
                        // left to ImaUserBean. A new type emitted by the mapper without its own
                        // check would throw ClassCastException there.
                        if (s instanceof String) {
                            callBack.onFailure((String) s);
                        } else if (s instanceof BaseFailureBean) {
                            // The bean goes to onFailure as an Object, so its code type stays
                            // available to the caller.
                            callBack.onFailure(s);
                        } else {
                            ImaUserBean imaUserBean = (ImaUserBean) s;
                            callBack.onSuccess(imaUserBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }


    /**
     * Posts param to the region icon base URL plus "ou/user/userLogin", using the class type
     * parameter T, and maps the response through LoginMapper. That mapper emits only an
     * ImaUserBean or a message String, so onNext needs no BaseFailureBean check, and every failure
     * reaches the caller only as its message.
     */
    public final void login(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .postUserOnUrl(RegionConfig.Holder.INSTANCE.getIconBaseUrl() + "ou/user/userLogin", param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new LoginMapper())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object s) {
                        if (callBack == null) return;
                        if (s instanceof String) {
                            callBack.onFailure((String) s);
                        } else {
                            // The cast holds because LoginMapper emits nothing but ImaUserBean
                            // besides the String handled above.
                            ImaUserBean imaUserBean = (ImaUserBean) s;
                            callBack.onSuccess(imaUserBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }


    /**
     * Posts to url unchanged, with nothing appended, and maps the response through
     * GoogleLoginMapper before the same type checks as loginAndVerify.
     */
    public final <T> void googleLogin(String url, T param, final CommonObserverCallBack callBack) {
        // postUserAtUrl is a different UserApi call from postUserOnUrl and postUserByUrl, and url
        // is passed whole, so it must already name the full endpoint.
        NetManager.getInstance().createService(UserApi.class)
                .postUserAtUrl(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new GoogleLoginMapper())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object s) {
                        if (callBack == null) return;
                        if (s instanceof String) {
                            callBack.onFailure((String) s);
                        } else if (s instanceof BaseFailureBean) {
                            // For the code "10227" the mapper emits a BaseGoogleLoginFailedBean,
                            // which can also carry the response data.
                            callBack.onFailure(s);
                        } else {
                            ImaUserBean imaUserBean = (ImaUserBean) s;
                            callBack.onSuccess(imaUserBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Posts param to url unchanged through postUserByUrl and maps it with AccountMapper. Its only
     * coded failure, "4003", arrives as a BaseFailureBean, any other failure as its message
     * string, and success as an ImaUserBean.
     */
    public final <T> void verifyAccount(String url, T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .postUserByUrl(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AccountMapper())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object s) {
                        if (callBack == null) return;
                        if (s instanceof String) {
                            callBack.onFailure((String) s);
                        } else if (s instanceof BaseFailureBean) {
                            // The only bean reaching this branch has code type 4003.
                            callBack.onFailure(s);
                        } else {
                            ImaUserBean imaUserBean = (ImaUserBean) s;
                            callBack.onSuccess(imaUserBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Sends param through fetchUserToken. Success passes the whole IMOkHttpResult, not its data,
     * and a non-zero status passes the message string to onFailure.
     */
    public final <T> void requestCode(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .fetchUserToken(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(IMOkHttpResult result) {
                        if (callBack != null) {
                            if (result == null || result.getStatus() != 0) {
                                callBack.onFailure(result.getMessage());
                            } else {
                                // The caller receives the full result and must read the data from
                                // it.
                                callBack.onSuccess(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }


    /**
     * Posts param to url as given through postUserToUrl, without a mapper. Status 0 casts the data
     * to ImaUserBean, and any other status passes the message string.
     */
    public final <T> void getUserByKey(String url, T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .postUserToUrl(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult result) {
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                // Unlike the login methods, status 0 with null data is not turned
                                // into a failure; null passes the cast and reaches onSuccess as
                                // null.
                                ImaUserBean imaUserBean = (ImaUserBean) result.getData();
                                callBack.onSuccess(imaUserBean);
                            } else {
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Sends param through findLiveChatMessage. On status 0 the data is cast to ImaLiveChatMsgBean;
     * otherwise the message string is passed on.
     */
    public final <T> void getLiveChatMsg(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .findLiveChatMessage(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult result) {
                        if (callBack != null) {
                            if (result.getStatus() == 0) {
                                // Null data passes this cast and is handed on as null.
                                ImaLiveChatMsgBean data = (ImaLiveChatMsgBean) result.getData();
                                callBack.onSuccess(data);
                            } else {
                                callBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Sends param through checkAdvertisingId and passes the String data on status 0. Any other
     * status produces no callback, so beyond success the caller hears only through onError.
     */
    public final <T> void checkGaid(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .checkAdvertisingId(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(IMOkHttpResult<String> imaUserGroupBean) {
                        if (callBack != null) {
                            // Only status 0 reaches the callback, and the String data may itself
                            // be null.
                            if (imaUserGroupBean != null && imaUserGroupBean.getStatus() == 0) {
                                callBack.onSuccess(imaUserGroupBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }


    /**
     * Uses the class type parameter T and sends param through checkBlackListByGaid. Success
     * carries no payload, so callers learn only that the status was 0, while other statuses pass
     * the message string.
     */
    public final void logout(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .checkBlackListByGaid(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(IMOkHttpResult imaUserGroupBean) {
                        if (callBack != null) {
                            if (imaUserGroupBean.getStatus() == 0) {
                                // The response data is not forwarded; onSuccess always receives
                                // null here.
                                callBack.onSuccess(null);
                            } else {
                                callBack.onFailure(imaUserGroupBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Sends param through queryUserGroup, using the class type parameter T. Status 0 passes the
     * ImaUserGroupBean data, and any other status passes the message string.
     */
    public final void getUserGroupId(T param, final CommonObserverCallBack callBack) {
        NetManager.getInstance().createService(UserApi.class)
                .queryUserGroup(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUserGroupBean>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaUserGroupBean> imaUserGroupBean) {
                        if (callBack != null) {
                            if (imaUserGroupBean.getStatus() == 0) {
                                // The data is passed as returned and may be null on status 0.
                                callBack.onSuccess(imaUserGroupBean.getData());
                            } else {
                                callBack.onFailure(imaUserGroupBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (callBack == null) return;
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // As in every method here, dispose() runs only on completion; the error
                        // path above does not call it.
                        dispose();
                    }

                });
    }

}
