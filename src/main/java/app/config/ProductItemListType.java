/*
 * Gson TypeToken capturing List<ProductItemBean> so JSON arrays can be parsed into that list type.
 */
package app.config;

import com.google.gson.reflect.TypeToken;
import com.gallazo.beanlib.pro.ProductItemBean;

import java.util.List;

public final class ProductItemListType extends TypeToken<List<ProductItemBean>> {
}
