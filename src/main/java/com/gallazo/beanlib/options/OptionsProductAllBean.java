/*
 * Groups option products under one product type, with a selection flag. getProductList creates an
 * empty list on first use when none is set. setProductList can still store null, and the next get
 * call then replaces it with a new empty list.
 */
package com.gallazo.beanlib.options;

import com.google.gson.annotations.SerializedName;
import com.gallazo.beanlib.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ------------- Description -------------
 * 所有的产品实体
 * ---------------------------------------
 */
public class OptionsProductAllBean extends BaseBean {
    @SerializedName("productType")
    private String productType;
    @SerializedName("productList")
    private List<OptionsProductBean> productList;
    /**
     * Public and unannotated, so it can be changed directly or through setSelect. It starts false.
     */
    public boolean isSelect = false;

    public OptionsProductAllBean() {
    }

    /**
     * Never returns null: a missing list is replaced by a new empty ArrayList that is stored and
     * reused. For example, after setProductList(null), a call here returns an empty list.
     */
    public List<OptionsProductBean> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    /**
     * Reads the field directly, so it prints productList=null when getProductList has not been
     * called since the list was cleared.
     */
    @Override
    public String toString() {
        return "ProductAllDataBean{" +
                "productType='" + productType + '\'' +
                ", productList=" + productList +
                '}';
    }

    public String getProductType() {
        return productType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setProductList(List<OptionsProductBean> productList) {
        this.productList = productList;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
