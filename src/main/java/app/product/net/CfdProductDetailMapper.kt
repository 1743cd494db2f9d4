/*
 * Casts a reply's data to CFDProductDetailBean as an Rx map step, without looking at the reply's
 * status.
 */
package app.product.net

import com.gallazo.beanlib.pro.CFDProductDetailBean
import com.gallazo.netlib.okhttp.IMOkHttpResult
import io.reactivex.functions.Function

class CfdProductDetailMapper : Function<IMOkHttpResult<*>, CFDProductDetailBean> {
    override fun apply(t: IMOkHttpResult<*>): CFDProductDetailBean {
        return t.data as CFDProductDetailBean
    }

}
