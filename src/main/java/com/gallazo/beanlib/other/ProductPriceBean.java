package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

/**
 * One product of the price list asked for by product id. Its callers hand the parsed list on as
 * it is, reading no field.
 */
public class ProductPriceBean extends BaseBean {
}
