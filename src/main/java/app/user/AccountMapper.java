/*
 * Turns one user response into a single emitted object for the flatMap in
 * UserRepository.verifyAccount. Status 0 with non-null data emits the ImaUserBean. The code string
 * "4003" emits a BaseFailureBean with code type 4003, and any other failure emits the message
 * string.
 */
package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class AccountMapper implements Function<IMOkHttpResult<ImaUserBean>, Observable<Object>> {


    @Override
    public Observable<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
        Observable<Object> objectObservable;
        // Status 0 with null data also takes the failure branch, so it yields the message rather
        // than a user.
        if (result.getStatus() == 0 && result.getData() != null) {
            objectObservable = Observable.just(result.getData());
        } else {
            String message = result.getMessage();
            String errCode = result.getCode();
            if ("4003".equals(errCode)) {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setCodeType(4003);
                failureBean.setMessage(message);
                objectObservable = Observable.just(failureBean);
            } else {
                objectObservable = Observable.just(message);
            }

        }
        return objectObservable;
    }


}
