package app.user;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.BaseGoogleLoginFailedBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import h9.d_2;
import app.rx.c_2;

/**
 * Same mapping as VerifyLoginMapper, plus code 10227, which yields a BaseGoogleLoginFailedBean
 * that also carries the response data.
 */
public final class GoogleLoginMapper implements c_2<IMOkHttpResult<ImaUserBean>, d_2<Object>> {

	@Override
	public d_2<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
		d_2<Object> objectObservable;
		if (result.getStatus() == 0 && result.getData() != null) {
			ImaUserBean data = result.getData();
			String openAutoTradeAgr = data.getIsVerifyed();
			// the verification flag is read but does not change the result
			"0".equals(openAutoTradeAgr);
			objectObservable = d_2.f(data);
		} else {
			String message = result.getMessage();
			String errCode = result.getCode();
			if ("10202".equals(errCode)) {
				BaseFailureBean failureBean = new BaseFailureBean();
				failureBean.setCodeType(10202);
				failureBean.setMessage(message);
				objectObservable = d_2.f(failureBean);
			} else if ("10201".equals(errCode)) {
				BaseFailureBean failureBean = new BaseFailureBean();
				failureBean.setCodeType(10201);
				failureBean.setMessage(message);
				objectObservable = d_2.f(failureBean);
			} else if ("10224".equals(errCode)) {
				BaseFailureBean failureBean = new BaseFailureBean();
				failureBean.setCodeType(10224);
				failureBean.setMessage(message);
				objectObservable = d_2.f(failureBean);
			} else if ("10205".equals(errCode)) {
				BaseFailureBean failureBean = new BaseFailureBean();
				failureBean.setCodeType(10205);
				failureBean.setMessage(message);
				objectObservable = d_2.f(failureBean);
			} else if ("10225".equals(errCode)) {
				BaseFailureBean failureBean = new BaseFailureBean();
				failureBean.setCodeType(10225);
				failureBean.setMessage(message);
				objectObservable = d_2.f(failureBean);
			} else if ("4002".equals(errCode)) {
				BaseFailureBean failureBean = new BaseFailureBean();
				failureBean.setCodeType(4002);
				failureBean.setMessage(message);
				objectObservable = d_2.f(failureBean);
			} else if ("10227".equals(errCode)) {
				BaseGoogleLoginFailedBean failureBean = new BaseGoogleLoginFailedBean();
				failureBean.setMessage(result.getMessage());
				String code = result.getCode();
				// In this branch the code is always "10227", so the check passes and parseInt
				// gives 10227. The attached data may be null, since this branch also covers status
				// 0 with no data.
				if (!TextUtils.isEmpty(code)) {
					int parseInt = Integer.parseInt(code);
					failureBean.setCodeType(parseInt);
					failureBean.setData(result.getData());
				}
				objectObservable = d_2.f(failureBean);
			} else {
				objectObservable = d_2.f(message);
			}
		}
		return objectObservable;
	}

}
