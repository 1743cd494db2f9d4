/*
 * Top-level product response whose data list holds each product group with its type and items.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

import java.util.List;

public class ProductTotalBean extends BaseBean {
    private List<ProductListItemBean> data;

    public List<ProductListItemBean> getData() {
        return data;
    }

    public void setData(List<ProductListItemBean> data) {
        this.data = data;
    }
}
