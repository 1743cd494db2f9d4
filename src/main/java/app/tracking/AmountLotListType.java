/*
 * Gives Gson the generic type List of AmountLotBean, so saved JSON text parses straight into that
 * list type.
 */
package app.tracking;

import com.google.gson.reflect.TypeToken;
import com.gallazo.beanlib.trade.AmountLotBean;

import java.util.List;

public final class AmountLotListType extends TypeToken<List<AmountLotBean>> {
   public AmountLotListType() {
   }
}
