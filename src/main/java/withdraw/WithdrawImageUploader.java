/*
 * Receives the compressed JPEG bytes and sends them with the user's account fields as one
 * multipart POST through the service built by NetManager. The call runs on the io scheduler, and
 * its result comes back on the main thread to an UploadResultObserver that wraps the callback.
 */
package withdraw;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.config.NetManager;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class WithdrawImageUploader implements Observer<byte[]> {
    public final ResponseHolder request;
    public final String contactEmail;
    public final CommonObserverCallBack callback;
    public final String userId;
    public final String token;
    public final String accountNumber;
    public final String accountType;
    public final String country;


    public WithdrawImageUploader(ResponseHolder bean, String userId, String contactEmail, String token, String accountNumber, String accountType, String country, CommonObserverCallBack callback) {
        this.request = bean;
        this.callback = callback;
        this.contactEmail = contactEmail;
        this.userId = userId;
        this.token = token;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.country = country;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull byte[] bytes) {
        // Each emitted array starts its own request; an empty array from the compressor is still
        // sent, as a zero-length file.
        NetManager.getInstance().createService(WithdrawUploadApi.class)
                .changeCollectionAccount(
                        MultipartBody.Part.createFormData("payFile", "withdraw.jpeg",
                                RequestBody.create(bytes, MediaType.parse("image/jpeg"), 0, bytes.length)),
                        RequestBody.create(contactEmail, MediaType.parse("multipart/form-data")),
                        RequestBody.create(userId, MediaType.parse("multipart/form-data")),
                        RequestBody.create(token, MediaType.parse("multipart/form-data")),
                        RequestBody.create(accountNumber, MediaType.parse("multipart/form-data")),
                        RequestBody.create(accountType, MediaType.parse("multipart/form-data")),
                        RequestBody.create(country, MediaType.parse("multipart/form-data"))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultObserver(callback));
    }

    /**
     * Errors from the byte source end here, without any callback call.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
