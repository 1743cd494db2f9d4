/*
 * A Retrofit contract for one multipart POST that uploads a file part plus six text fields and
 * returns the server result as an Observable.
 */
package withdraw;

import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WithdrawUploadApi {
    /**
     * The file part has no name in its annotation because MultipartBody.Part carries its own name;
     * each text part is named by its annotation.
     */
    @Multipart
    @POST("ou/user/apply/changeCollectionAccount")
    Observable<IMOkHttpResult> changeCollectionAccount(
            @Part MultipartBody.Part payFile,
            @Part("contactEmail") RequestBody contactEmail,
            @Part("userId") RequestBody userId,
            @Part("token") RequestBody token,
            @Part("accountNumber") RequestBody accountNumber,
            @Part("accountType") RequestBody accountType,
            @Part("country") RequestBody country
    );
}
