/*
 * Keeps one shared set of feature groups and the settings derived from them. saveFunctions stores
 * the list, sets enabled from group 1002, levelCode from 1003 and TradingModelManager.cacheReady
 * from 1005, and pushes each code/type pair into the TDSDKUtils super properties. getFunctionCodes
 * and findFunctionGroup read whatever list was last saved, and before any save enabled is false
 * and levelCode is "10".
 */
package com.gallazo.app.tool;

import android.text.TextUtils;
import android.util.Log;

import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.iuser.ImaFunctionGroupBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能列表管理
 */
public class FunctionManager {

    public List<ImaFunctionGroupBean> functionGroups;
    public static FunctionManager instance;

    public String levelCode;
    public boolean enabled;

    public static FunctionManager getInstance() {
        if (instance == null) {
            FunctionManager manager = new FunctionManager();
            manager.enabled = false;
            manager.levelCode = "10";
            instance = manager;
        }
        return instance;
    }

    /**
     * Joins the stored codes with semicolons in list order and appends 1004 when the joined text
     * lacks it, e.g. groups 1001 and 1003 give "1001;1003;1004"; with no stored groups the fixed
     * default is returned instead.
     */
    public String getFunctionCodes() {
        if (ListUtils.isNullOrEmpty(functionGroups)) {
            return "1001;1002;1003;1004;1005;1007";
        }

        String codes = "";
        for (ImaFunctionGroupBean bean : functionGroups) {
            // An empty or null code leaves codes empty, so the next code starts the string with no
            // leading separator.
            if (TextUtils.isEmpty(codes)) {
                codes = bean.getFunctionCode();
            } else {
                codes = codes + ";" + bean.getFunctionCode();
            }
        }

        if (!TextUtils.isEmpty(codes) && !codes.contains("1004")) {
            codes = codes + ";1004";
        }

        return codes;
    }

    /**
     * Linear search returning the first group whose code matches, or null for an empty code or
     * when no list is stored.
     */
    public ImaFunctionGroupBean findFunctionGroup(String functionCode) {
        if (TextUtils.isEmpty(functionCode)) {
            return null;
        }

        if (ListUtils.isNullOrEmpty(functionGroups)) {
            return null;
        }

        for (ImaFunctionGroupBean group : functionGroups) {
            if (functionCode.equals(group.getFunctionCode())) {
                return group;
            }
        }

        return null;
    }

    public String getEnabledFlag() {
        return enabled ? "1" : "0";
    }

    public void saveFunctions(List<ImaFunctionGroupBean> dataDTOList) {
        functionGroups = dataDTOList;
        // An empty or null list is still stored, but the early return leaves enabled, levelCode
        // and cacheReady at their previous values.
        if (ListUtils.isNullOrEmpty(functionGroups)) {
            return;
        }

        ImaBuriedController.getInstance().trackEvent("saveFunction", "group", "response", GsonUtils.toJsonString(functionGroups));
        // Reset first so a true from an earlier save does not survive when 1002 is now missing or
        // not type B.
        enabled = false;

        ImaFunctionGroupBean group = findFunctionGroup("1002");
        if (group != null && TextUtils.equals(group.getType(), "B")) {
            enabled = true;
        }

        // levelCode keeps its previous value when 1003 is absent or its type is not A, B or C.
        group = findFunctionGroup("1003");
        if (group != null) {
            String type = group.getType();
            if ("A".equals(type)) {
                levelCode = "10";
            } else if ("B".equals(type)) {
                levelCode = "2";
            } else if ("C".equals(type)) {
                levelCode = "1";
            }
        }
        group = findFunctionGroup("1005");
        if (group != null) {
            if ("B".equals(group.getType())) {
                TradingModelManager.cacheReady = true;
            } else {
                TradingModelManager.cacheReady = false;
            }
        }

        Log.d("FunctionManager", "saveFunction: " + functionGroups.toString());
        TDSDKUtils utils = TDSDKUtils.getInstance();
        if (dataDTOList != null && !dataDTOList.isEmpty()) {
            JSONArray array = new JSONArray();
            for (ImaFunctionGroupBean bean : dataDTOList) {
                JSONObject object = new JSONObject();
                try {
                    object.put("activity_name", bean.getFunctionCode());
                    object.put("activity_version", bean.getType());
                    array.put(object);
                } catch (Exception e) {
                    // entries that cannot be serialized are skipped
                }
            }
            // Entries whose put threw are left out of the array before it is handed over and the
            // super properties are updated.
            utils.superProperties.setFunctionArray(array);
            utils.updateSuperProperties();
        }
    }
}
