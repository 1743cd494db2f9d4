/*
 * Opens IMTradeNewGuideForAccountBActivity when TradingModelManager.isModelB() is true and
 * IMTradeNewAccountGuideActivity otherwise, both through startActivityIfNotTop on the given
 * activity; any exception is printed and swallowed.
 */
package com.gallazo.app.tool;

import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.guide.IMTradeNewAccountGuideActivity;
import com.gallazo.app.guide.newstep.IMTradeNewGuideForAccountBActivity;
import com.gallazo.baselib.TradingModelManager;

public class NewGuideUtils {

    /**
     * 打开新手指引页面
     */
    public static void openNewGuide(BaseIMActivity mContext){
        try {
            if (TradingModelManager.isModelB()){
                mContext.startActivityIfNotTop(IMTradeNewGuideForAccountBActivity.class);
            }else {
                mContext.startActivityIfNotTop(IMTradeNewAccountGuideActivity.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
