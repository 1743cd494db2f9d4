/*
 * Runs the account-cancellation requests. Each public method builds a new ImaAccountDeleteImpl,
 * runs the call on the io scheduler and reports to a CommonObserverCallBack on the Android main
 * thread. A response status of 0 counts as success; any other status becomes onFailure with the
 * server message, either raw or wrapped in BaseFailureBean. The picture upload first reads the
 * image from a content Uri and re-encodes it as JPEG shrunk toward about 100 KB, then sends it
 * with the text fields as multipart parts. onSubscribe ignores every Disposable, so this class
 * never cancels a request it started.
 */
package com.gallazo.plib.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaAccountDeleteBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.plib.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * T is only the type of request body handed on to the Object-typed API methods; it has no bound.
 */
public class ImaAccountDeleteP<T> extends BasePresenter {

    //此方法申请 提交用户信息删除账号
        public  void deleteAccountRequest(T requestBody, CommonObserverCallBack commonObserverCallBack){
            // A fresh Impl, and so a fresh service lookup, is made for each call, and nothing is
            // shared between requests.
            ImaAccountDeleteImpl impl=new ImaAccountDeleteImpl();

        // subscribeOn moves the network call onto the io scheduler and observeOn delivers every
        // callback on the main thread.
        impl.deleteAccountInfo(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull IMOkHttpResult result) {

                // With a null callback the request still runs, but its result is dropped.
                if(commonObserverCallBack!=null){
                           // Success passes an empty string, and failure passes the bare server
                           // message rather than a BaseFailureBean.
                           if(result.getStatus()==0){ //账户注销申请 成功
                               commonObserverCallBack.onSuccess("");
                           }else{ //账户注销申请 失败
                               commonObserverCallBack.onFailure(result.getMessage());
                           }


                }


                   }

            @Override
            public void onError(@NotNull Throwable e) {
                 if(commonObserverCallBack!=null){
                     commonObserverCallBack.onError(e);
                 }
            }

            @Override
            public void onComplete() {

            }


        });


    }

    //此方法 是申请账户注销人为解权
    public  void cancelAccountDelete(T requestBody, CommonObserverCallBack commonObserverCallBack){
        ImaAccountDeleteImpl impl=new ImaAccountDeleteImpl();
        impl.cancelDeleteAccountInfo(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull IMOkHttpResult result) {


                if(commonObserverCallBack!=null){
                    if(result.getStatus()==0){ //撤销注销申请 成功
                        // The value 4 is the success payload and also the failure codeType, so
                        // both outcomes carry the same marker.
                        commonObserverCallBack.onSuccess(4);
                    }else{ //撤销注销申请 失败

                           BaseFailureBean baseFailureBean= new BaseFailureBean();
                           baseFailureBean.setMessage(result.getMessage());
                           baseFailureBean.setCodeType(4);

                           commonObserverCallBack.onFailure(baseFailureBean);

                    }


                }


            }

            @Override
            public void onError(@NotNull Throwable e) {
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {

            }


        });


    }

    // 此方法 请求流程注销状态
    public  void requestDeleteProcess(T requestBody, CommonObserverCallBack commonObserverCallBack){
        ImaAccountDeleteImpl impl=new ImaAccountDeleteImpl();


        // Unlike the other requests, this observer's type keeps the ImaAccountDeleteBean payload.
        impl.requestAccountDeleteProcess(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ImaAccountDeleteBean>>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull IMOkHttpResult<ImaAccountDeleteBean> imaAccountDeleteBeanIMOkHttpResult) {
                if(commonObserverCallBack!=null){
                           if(imaAccountDeleteBeanIMOkHttpResult.getStatus()==0){//查询注销流程成功
                                 // The payload from getData() goes to onSuccess without any check.
                                 commonObserverCallBack.onSuccess(imaAccountDeleteBeanIMOkHttpResult.getData());
                           }else{ //查询注销流程失败
                               // No codeType is set on this failure, unlike the cancel path.
                               BaseFailureBean baseFailureBean= new BaseFailureBean();
                               baseFailureBean.setMessage(imaAccountDeleteBeanIMOkHttpResult.getMessage());
                               commonObserverCallBack.onFailure(baseFailureBean);

                           }

                }


            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Transport errors here go to onFailure with the Throwable itself, not to onError
                // as in the other methods.
                commonObserverCallBack.onFailure(e);
            }

            @Override
            public void onComplete() {

            }


        });



    }



    /*需要把 图片压小 上传压缩包*/
    public  void uploadPic (Context context, String drawBitmap, String userId, String contactEmail, String token,String accountNumber,String accountType,String country,CommonObserverCallBack commonObserverCallBack){
        // Emits at most one item and never calls onComplete, so the subscriber reacts only to
        // onNext or onError. Reading and compressing run on the io scheduler.
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<byte[]> emitter) throws Exception {
                 // compressPicture never throws; on any failure it returns an empty array, which is
                 // reported as an error instead of being uploaded.
                 byte[] bytes = compressPicture(context,drawBitmap);
                 if (bytes.length == 0) {
                     emitter.onError(new IllegalStateException("Picture could not be read"));
                 } else {
                     emitter.onNext(bytes);
                 }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull byte[] bytes) {

                 // This runs on the main thread and starts the private upload, which subscribes on
                 // io again; the callback, even if null, is passed on and checked there.
                 uploadPic(bytes,userId,contactEmail,token,accountNumber,accountType,country,commonObserverCallBack);

            }

            @Override
            public void onError(@NotNull Throwable e) {
                 if(commonObserverCallBack!=null){
                     commonObserverCallBack.onError(e);
                 }
            }

            @Override
            public void onComplete() {

            }


        });


    }


    /**
     * Called only by the public uploadPic after compression, so drawBitmap already holds the final
     * JPEG bytes.
     */
    private  void uploadPic(byte[] drawBitmap, String userId, String contactEmail, String token,String accountNumber,String accountType,String country,CommonObserverCallBack commonObserverCallBack){

        ImaAccountDeleteImpl impl=new ImaAccountDeleteImpl();

        //传入的参数是多part格式
        MultipartBody.Part file = MultipartBody.Part.createFormData("payFile","withdraw.jpeg", RequestBody.create(drawBitmap, MediaType.parse("image/jpeg"), 0, drawBitmap.length));
        // Each text field becomes its own part, and the @Part names in ImaAccountDeleteApi give
        // each one its form name.
        RequestBody fundsEmail = RequestBody.create(contactEmail, MediaType.parse("multipart/form-data"));
        RequestBody fundUserId = RequestBody.create(userId, MediaType.parse("multipart/form-data"));
        RequestBody fundToken = RequestBody.create(token, MediaType.parse("multipart/form-data"));
        RequestBody fundCardNumber = RequestBody.create(accountNumber, MediaType.parse("multipart/form-data"));
        RequestBody fundCardType = RequestBody.create(accountType, MediaType.parse("multipart/form-data"));
        RequestBody fundCountry = RequestBody.create(country, MediaType.parse("multipart/form-data"));

        // Order must match the Api signature: file, email, userId, token, card number, card type,
        // country.
        impl.uploadWithDrawPic(file, fundsEmail,fundUserId,fundToken, fundCardNumber,fundCardType,fundCountry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull IMOkHttpResult result) {

                if(commonObserverCallBack!=null){
                     // Same result mapping as deleteAccountRequest: an empty string on success,
                     // the raw message on failure.
                     if(result.getStatus()==0){ //错误上传成功
                         commonObserverCallBack.onSuccess("");
                     }else{
                         commonObserverCallBack.onFailure(result.getMessage());
                     }


                }



            }

            @Override
            public void onError(@NotNull Throwable e) {
                 if(commonObserverCallBack!=null){
                     commonObserverCallBack.onError(e);
                 }
            }

            @Override
            public void onComplete() {

            }


        });




    }




    /**
     * Opens the Uri string through the ContentResolver, decodes a Bitmap, writes it as quality-100
     * JPEG and lets zipBitmapSize shrink it. Any exception yields an empty array; if decodeStream
     * returns null, compress throws and the catch handles it.
     */
    private  byte[] compressPicture(Context context,String imageUrl){
        byte[] bytes;
        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(imageUrl))) {

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            bytes =  zipBitmapSize(bitmap, baos);
        } catch (Exception e) {
            e.printStackTrace();
            bytes = new byte[0];
        }
        return bytes;
    }



    // baos already holds the bitmap compressed at quality 100
    private byte[] zipBitmapSize(Bitmap bitmap, ByteArrayOutputStream baos) {


        int quality;
        // The quality-100 size picks the starting quality: over 3 MB gives 40, over 2 MB gives 50,
        // over 1 MB gives 70, and anything smaller gives 100. The loop subtracts 10 before its
        // first recompress, so a 2.5 MB image is first re-encoded at 40, not 50.
        int bitmapSize = baos.toByteArray().length;
        if (bitmapSize > 3 * 1024 * 1024){
            quality = 40;
        } else if (bitmapSize > 2 * 1024 * 1024){
            quality = 50;
        }else if (bitmapSize > 1024 * 1024){
            quality = 70;
        }else{
            quality = 100;
        }

        // Integer division in KB keeps looping while the output is at least 101 KB (103,424
        // bytes); output already below that at quality 100 is returned untouched.
        while (baos.toByteArray().length / 1024 > 100 ){
            quality -= 10;
            // Starting from 40, the loop tries 30, 20 and 10, then stops at 0 and returns the
            // quality-10 output even if it is still over 100 KB.
            if (quality<=0){
                break;
            }
            // compress appends to the stream, so without reset the buffer would hold both
            // encodings and never shrink.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos.toByteArray();
    }


}
