/*
 * Groups ImaProductBean entries under one productType, with a selection flag. getProductList never
 * returns null: on the first read with no list set, it creates an empty ArrayList and stores it,
 * so items added to the returned list stay in this bean.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ImaProductList extends BaseBean {

    private List<ImaProductBean> productList;
    private String productType;

    /**
     * 产品类型是否选中，false - 不选中，true - 选中
     */
    private boolean isSelect = false;

    public List<ImaProductBean> getProductList() {
        // Lazily creates the list, so setProductList(null) followed by a read yields a fresh empty
        // list.
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    @Override
    public String toString() {
        // Prints the raw productList field, which is null if it was never set or read. The List's
        // own toString calls each ImaProductBean.toString.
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


    public void setProductList(List<ImaProductBean> productList) {
        this.productList = productList;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
