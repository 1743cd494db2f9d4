package app.product.net;

import com.gallazo.beanlib.pro.ImaProductHostBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.functions.Function;

public final class ProductHostMapper implements Function<IMOkHttpResult<ImaProductHostBean>, ImaProductHostBean> {
    @Override
    public ImaProductHostBean apply(IMOkHttpResult<ImaProductHostBean> kieInteractionResponse) throws Exception {
        // Status and message are dropped, so downstream cannot tell a failed result from a
        // successful one.
        ImaProductHostBean hostBean = kieInteractionResponse.getData();
        return hostBean;
    }
}
