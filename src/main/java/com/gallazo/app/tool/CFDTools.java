/*
 * Keeps one shared instance holding two lot-amount lists: defaults built from lotUnitValues, and a
 * user list loaded from saved preferences as JSON or copied from the defaults. getLotAmountList
 * fills whichever list is empty and returns one of them.
 */
package com.gallazo.app.tool;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.trade.AmountLotBean;

import java.util.ArrayList;
import java.util.List;

public class CFDTools {

    public volatile static CFDTools instance;
    public List<AmountLotBean> lotAmountList;
    public ArrayList<AmountLotBean> defaultLotAmountList;
    public String[] lotUnitValues = new String[]{"1", "0.5", "0.2", "0.1"};

    public static CFDTools getInstance() {

        // Double-checked locking: volatile on instance means other threads see the lists that were
        // set before the instance was published.
        if (instance == null) {
            synchronized (CFDTools.class) {
                if (instance == null) {
                    CFDTools tools = new CFDTools();
                    tools.lotAmountList = new ArrayList<>();
                    tools.defaultLotAmountList = new ArrayList<>();
                    instance = tools;
                }
            }
        }
        return instance;
    }

    public List<AmountLotBean> getLotAmountList(boolean isDefault) {
        ArrayList<AmountLotBean> defaultLotList = defaultLotAmountList;
        // Built once; only the first entry, unit value "1", gets priority "1".
        if (defaultLotList.isEmpty()) {
            for (int i = 0; i < lotUnitValues.length; i++) {
                AmountLotBean lotBean = new AmountLotBean();
                lotBean.unitValue = lotUnitValues[i];
                if (i == 0) {
                    lotBean.priority = "1";
                }
                defaultLotList.add(lotBean);
            }
        }
        if (isDefault) {
            return defaultLotList;
        }

        List<AmountLotBean> lotList = lotAmountList;
        // While the user list is empty, each call checks key LOT_AMOUNT_LIST again.
        if (lotList == null || lotList.isEmpty()) {
            String listBeanStr = SPUtils.getString("LOT_AMOUNT_LIST", "");
            if (!TextUtils.isEmpty(listBeanStr)) {
                Gson gson = new Gson();
                lotList = gson.fromJson(listBeanStr, new TypeToken<List<AmountLotBean>>() {
                }.getType());
                lotAmountList = lotList;

            } else {
                // Adds the default bean objects themselves, so editing an item changes it in both
                // lists.
                lotAmountList.addAll(defaultLotList);
            }
        }
        // Returns the shared field rather than a copy, so changes made by callers persist into
        // later calls.
        return lotAmountList;
    }
}
