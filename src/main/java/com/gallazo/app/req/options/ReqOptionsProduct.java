/*
 * Request for one options product; interface version and product type have fixed defaults, and
 * only the product id can be set.
 */
package com.gallazo.app.req.options;

import com.gallazo.app.req.ReqBase;

public class ReqOptionsProduct extends ReqBase {

    /**
     *    请求期权产品信息。
     */

    private String interfaceVersion = "3.0";//接口版本
    private String productId;     //产品id
    private String productType = "Flash";//产品类型

    /**
     * 설정상품 ID
     * @param productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }
}
