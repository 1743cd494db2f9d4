/*
 * Turns one user response into a single emitted object for the flatMap in
 * UserRepository.loginAndVerify. Status 0 with non-null data emits the ImaUserBean. The code
 * strings "10202", "10201", "10224", "10205", "10225" and "4002" each emit a BaseFailureBean whose
 * code type is that number, along with the server message. Any other code, including null, emits
 * the message string.
 */
package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class VerifyLoginMapper implements Function<IMOkHttpResult<ImaUserBean>, Observable<Object>> {

    @Override
    public Observable<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
        Observable<Object> objectObservable;
        // Missing data on status 0 is treated as a failure and handled by the code checks below.
        if (result.getStatus() == 0 && result.getData() != null) {
            ImaUserBean data = result.getData();
            String openAutoTradeAgr = data.getIsVerifyed();
            // the verification flag is read but does not change the result
            "0".equals(openAutoTradeAgr);
            objectObservable = Observable.just(data);
        } else {
            String message = result.getMessage();
            String errCode = result.getCode();
            // Codes are compared as strings, and unlike GoogleLoginMapper there is no "10227"
            // case, so that code ends in the plain message branch.
            if ("10202".equals(errCode)) {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setCodeType(10202);
                failureBean.setMessage(message);
                objectObservable = Observable.just(failureBean);
            } else if ("10201".equals(errCode)) {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setCodeType(10201);
                failureBean.setMessage(message);
                objectObservable = Observable.just(failureBean);
            } else if ("10224".equals(errCode)) {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setCodeType(10224);
                failureBean.setMessage(message);
                objectObservable = Observable.just(failureBean);
            } else if ("10205".equals(errCode)) {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setCodeType(10205);
                failureBean.setMessage(message);
                objectObservable = Observable.just(failureBean);
            } else if ("10225".equals(errCode)) {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setCodeType(10225);
                failureBean.setMessage(message);
                objectObservable = Observable.just(failureBean);
            } else if ("4002".equals(errCode)) {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setCodeType(4002);
                failureBean.setMessage(message);
                objectObservable = Observable.just(failureBean);
            } else {
                // The plain string lets loginAndVerify's onNext tell an uncoded failure apart from
                // a coded BaseFailureBean.
                objectObservable = Observable.just(message);
            }
        }
        return objectObservable;
    }

}
