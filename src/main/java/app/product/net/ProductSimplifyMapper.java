/*
 * Unwraps a simplified product detail result in an RxJava map step, so a failed status becomes a
 * stream error instead of an emitted item.
 */
package app.product.net;

import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.functions.Function;

public final class ProductSimplifyMapper implements Function<IMOkHttpResult<CFDProductSimplifyBean>, CFDProductSimplifyBean> {
    @Override
    public CFDProductSimplifyBean apply(IMOkHttpResult<CFDProductSimplifyBean> detailBeanIMOkHttpResult) throws Exception {
        // A non-zero status fails with the server's message instead of passing on as data.
        if (detailBeanIMOkHttpResult.getStatus() != 0) {
            throw new Exception(detailBeanIMOkHttpResult.getMessage());
        }
        // If data is null on status 0, RxJava 2's map rejects the null with a
        // NullPointerException, which also arrives as onError.
        CFDProductSimplifyBean productDetailBean = detailBeanIMOkHttpResult.getData();
        return productDetailBean;
    }
}
