/*
 * One product group: the JSON array under the key list decodes into productModel, labelled by
 * productType, and ProductTotalBean holds a list of these groups.
 */
package com.gallazo.beanlib.pro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListItemBean {
    /**
     * Read from the key list, not productModel.
     */
    @SerializedName("list")
    private List<ProductItemBean> productModel;
    private String productType;

    public List<ProductItemBean> getProductModel() {
        return productModel;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductModel(List<ProductItemBean> productModel) {
        this.productModel = productModel;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
