/*
 * Supplies the list of lot amounts from one shared manager. The four default beans are built once
 * on the first call, and the current list is read from preferences as JSON, falling back to the
 * defaults when nothing is saved.
 */
package app.tracking;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.trade.AmountLotBean;

import java.util.ArrayList;
import java.util.List;

public final class AmountLotManager {
   public static volatile AmountLotManager instance;
   public List<AmountLotBean> lotList = new ArrayList();
   public ArrayList defaultLots = new ArrayList();
   /**
    * Default unit values in display order; only the first one gets a priority of 1.
    */
   public String[] lotValues = new String[]{"1", "0.5", "0.2", "0.1"};

   public static AmountLotManager getInstance() {
      if (instance == null) {
         synchronized(AmountLotManager.class) {
            if (instance == null) {
               instance = new AmountLotManager();
            }
         }
      }

      return instance;
   }

   /**
    * getDefault true returns the default list object itself; false returns the current list,
    * filling it first if it is null or empty.
    */
   public final List<AmountLotBean> getLotList(boolean getDefault) {
      if (this.defaultLots.isEmpty()) {
         for(int index = 0; index < this.lotValues.length; ++index) {
            AmountLotBean bean = new AmountLotBean();
            bean.unitValue = this.lotValues[index];
            if (index == 0) {
               bean.priority = "1";
            }

            this.defaultLots.add(bean);
         }
      }

      if (!getDefault) {
         List<AmountLotBean> current = this.lotList;
         // The current list is loaded only while empty, so a later change to the saved preference
         // is not picked up by a list that is already filled.
         if (current == null || this.lotList.isEmpty()) {
            String saved = SPUtils.getString("LOT_AMOUNT_LIST", "");
            if (!TextUtils.isEmpty(saved)) {
               this.lotList = (List)(new Gson()).fromJson(saved, (new AmountLotListType()).getType());
            } else {
               // The default bean objects themselves are added, so a change to a bean through one
               // list shows in the other.
               this.lotList.addAll(this.defaultLots);
            }
         }

         return this.lotList;
      } else {
         return this.defaultLots;
      }
   }
}
