/*
 * Implements GallaZoOVOCall by forwarding each call to a GallaZoOVOApi Retrofit service. The
 * service is created once, in the constructor, from the retrofit held by IMOKHttpManageOvo's
 * shared instance. The methods return the service's Observable without subscribing, so nothing is
 * sent until the caller subscribes. reqOvoClick first wraps its string as a JSON request body.
 */
package com.gallazo.plib.trade

import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean
import com.gallazo.netlib.okhttp.IMOKHttpManageOvo
import com.gallazo.netlib.okhttp.IMOkHttpResult
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class GallaZoOVOImpl : GallaZoOVOCall {

    private val commonTransactionApi: GallaZoOVOApi
    init {
        commonTransactionApi = IMOKHttpManageOvo.getInstance().retrofit.create(
            GallaZoOVOApi::class.java)
    }

    override fun createOrderJson(
        url: String,
        body: Any
    ): Observable<ResponseBody> {
        return commonTransactionApi.ovoCreateOrderJson(url,body)
    }

    override fun rechargeCreateOrder(params: Any): Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> {
        return commonTransactionApi.rechargeCreateOrder(params)
    }

    override fun reqNotifyOvo(url: String): Observable<ResponseBody> {
        return commonTransactionApi.reqNotifyOvo(url)
    }

    override fun reqOvoClick(
        url: String,
        paramsStr: String
    ): Observable<ResponseBody> {
        // The string is sent as is, encoded as UTF-8, under the media type application/json.
        val requestBody = paramsStr.toRequestBody("application/json".toMediaTypeOrNull())
        return commonTransactionApi.reqOvoClick(url, requestBody)
    }

}
