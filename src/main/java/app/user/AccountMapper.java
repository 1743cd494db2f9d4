package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import h9.d_2;
import app.rx.c_2;

/**
 * Like LoginMapper, except that code 4003 yields a BaseFailureBean with code type 4003. That lets
 * callers tell it apart from other failures, which stay plain message strings.
 */
public final class AccountMapper implements c_2<IMOkHttpResult<ImaUserBean>, d_2<Object>> {


    @Override
    public d_2<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
        d_2<Object> objectObservable;
        if (result.getStatus() == 0 && result.getData() != null) {
            objectObservable = d_2.f((ImaUserBean) result.getData());
        } else {
            String message = result.getMessage();
            String errCode = result.getCode();
            if ("4003".equals(errCode)) {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setCodeType(4003);
                failureBean.setMessage(message);
                objectObservable = d_2.f(failureBean);
            } else {
                objectObservable = d_2.f(message);
            }

        }
        return objectObservable;
    }


}
