package app.user;

import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import h9.d_2;
import app.rx.c_2;

/**
 * Yields the ImaUserBean on status 0 with data. Anything else, including status 0 with null data,
 * yields the message string.
 */
public final class LoginMapper implements c_2<IMOkHttpResult<ImaUserBean>, d_2<Object>> {

	@Override
	public d_2<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
		d_2<Object> objectObservable;
		if (result.getStatus() == 0 && result.getData() != null) {
			objectObservable = d_2.f((ImaUserBean) result.getData());
		} else {
			objectObservable = d_2.f(result.getMessage());
		}
		return objectObservable;
	}

}
