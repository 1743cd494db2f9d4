package withdraw;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import db.e0_2;
import db.y_2;
import db.z_2;

import h9.h_2;

import app.config.NetManager;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the image bytes and starts the upload. Only c does any work; the other callbacks ignore
 * what they are given.
 */
public final class WithdrawImageUploader implements h_2<byte[]> {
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
    public void b(@NotNull j9.b_2 d) {
    }

    @Override
    public void c(@NotNull byte[] bytes) {
        // The file goes up as payFile named withdraw.jpeg, typed image/jpeg over the whole array.
        // An empty array still sends a zero-length part.
        NetManager.getInstance().create(WithdrawUploadApi.class)
                .changeCollectionAccount(
                        z_2.c_2.c.b("payFile", "withdraw.jpeg",
                                e0_2.a.b(bytes, y_2.f.b("image/jpeg"), 0, bytes.length)),
                        e0_2.a.a(contactEmail, y_2.f.b("multipart/form-data")),
                        e0_2.a.a(userId, y_2.f.b("multipart/form-data")),
                        e0_2.a.a(token, y_2.f.b("multipart/form-data")),
                        e0_2.a.a(accountNumber, y_2.f.b("multipart/form-data")),
                        e0_2.a.a(accountType, y_2.f.b("multipart/form-data")),
                        e0_2.a.a(country, y_2.f.b("multipart/form-data"))
                )
                .j(w9.a_2.b)
                .g(i9.a_2.a())
                .a(new UploadResultObserver(callback));
    }

    /**
     * Errors that arrive before the bytes are dropped here, so callback never hears of them; it
     * hears only about the upload request.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
