/*
 * Turns one user response into a single emitted object for the flatMap in
 * UserRepository.googleLogin, which then sorts that object by its type. Success needs status 0 and
 * non-null data, and it emits the ImaUserBean. Six known code strings each become a
 * BaseFailureBean whose code type is the same number. "10227" becomes a BaseGoogleLoginFailedBean
 * that can also carry the response data, and any other code, including null, emits the message
 * string.
 */
package app.user;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.BaseGoogleLoginFailedBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class GoogleLoginMapper implements Function<IMOkHttpResult<ImaUserBean>, Observable<Object>> {

	@Override
	public Observable<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
		Observable<Object> objectObservable;
		// Null data with status 0 counts as a failure here, so the code checks below decide the
		// result.
		if (result.getStatus() == 0 && result.getData() != null) {
			ImaUserBean data = result.getData();
			String openAutoTradeAgr = data.getIsVerifyed();
			// the verification flag is read but does not change the result
			"0".equals(openAutoTradeAgr);
			objectObservable = Observable.just(data);
		} else {
			String message = result.getMessage();
			String errCode = result.getCode();
			// Codes are compared as strings with the literal on the left, so a null code matches
			// none of them and ends in the plain message branch.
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
			} else if ("10227".equals(errCode)) {
				BaseGoogleLoginFailedBean failureBean = new BaseGoogleLoginFailedBean();
				failureBean.setMessage(result.getMessage());
				String code = result.getCode();
				// This branch is reached only after the code matched "10227", so parseInt yields
				// 10227. The data set on the bean may be null, since the branch runs when the
				// status is non-zero or the data is missing.
				if (!TextUtils.isEmpty(code)) {
					int parseInt = Integer.parseInt(code);
					failureBean.setCodeType(parseInt);
					failureBean.setData(result.getData());
				}
				objectObservable = Observable.just(failureBean);
			} else {
				objectObservable = Observable.just(message);
			}
		}
		return objectObservable;
	}

}
