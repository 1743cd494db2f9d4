package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import h9.d_2;
import app.rx.c_2;

/**
 * Maps a login result to one of three values. Status 0 with non-null data gives the ImaUserBean. A
 * listed error code gives a BaseFailureBean whose code type is that number. Anything else gives
 * the message string.
 */
public final class VerifyLoginMapper implements c_2<IMOkHttpResult<ImaUserBean>, d_2<Object>> {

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
            // Codes are compared as exact strings. A null code, or one with spaces or leading
            // zeros, falls through to the plain message.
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
            } else {
                objectObservable = d_2.f(message);
            }
        }
        return objectObservable;
    }

}
