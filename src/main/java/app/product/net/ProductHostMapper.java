package app.product.net;

import com.gallazo.beanlib.pro.ImaProductHostBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.functions.Function;

public final class ProductHostMapper implements Function<IMOkHttpResult<ImaProductHostBean>, ImaProductHostBean> {
    @Override
    public ImaProductHostBean apply(IMOkHttpResult<ImaProductHostBean> kieInteractionResponse) throws Exception {
        // A non-zero status fails with the server's message instead of passing on as data.
        if (kieInteractionResponse.getStatus() != 0) {
            throw new Exception(kieInteractionResponse.getMessage());
        }
        ImaProductHostBean hostBean = kieInteractionResponse.getData();
        return hostBean;
    }
}
