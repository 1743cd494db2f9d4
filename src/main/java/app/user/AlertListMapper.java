/*
 * Unwraps a network result into its bean, for use as an RxJava map step.
 */
package app.user;

import com.gallazo.beanlib.other.ImaAlertKListBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.functions.Function;

public final class AlertListMapper implements Function<IMOkHttpResult<ImaAlertKListBean>, ImaAlertKListBean> {
    @Override
    public ImaAlertKListBean apply(IMOkHttpResult<ImaAlertKListBean> bean) throws Exception {
        // If getData returns null, RxJava's map turns that into an error instead of emitting it.
        return bean.getData();
    }
}
