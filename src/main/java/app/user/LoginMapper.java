/*
 * Maps a user response for the flatMap in UserRepository.login: the ImaUserBean when status is 0
 * with data, otherwise the message string, which are the only two types login's onNext expects.
 */
package app.user;

import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class LoginMapper implements Function<IMOkHttpResult<ImaUserBean>, Observable<Object>> {

	@Override
	public Observable<Object> apply(IMOkHttpResult<ImaUserBean> result) throws Exception {
		Observable<Object> objectObservable;
		if (result.getStatus() == 0 && result.getData() != null) {
			objectObservable = Observable.just(result.getData());
		} else {
			objectObservable = Observable.just(result.getMessage());
		}
		return objectObservable;
	}

}
