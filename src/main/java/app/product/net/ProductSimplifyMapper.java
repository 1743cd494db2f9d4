package app.product.net;

import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.functions.Function;

public final class ProductSimplifyMapper implements Function<IMOkHttpResult<CFDProductSimplifyBean>, CFDProductSimplifyBean> {
    @Override
    public CFDProductSimplifyBean apply(IMOkHttpResult<CFDProductSimplifyBean> detailBeanIMOkHttpResult) throws Exception {
        // Returns the data only. Status and message are dropped, so failed results reach the
        // observer the same way successful ones do.
        CFDProductSimplifyBean productDetailBean = detailBeanIMOkHttpResult.getData();
        return productDetailBean;
    }
}
