/*
 * Constraint layout whose setVisibility can be overridden by a per-user setting. The first call
 * for a user looks up function group "1007" and caches the outcome in visibleState. While that
 * outcome is hidden, every requested visibility becomes INVISIBLE.
 */
package com.gallazo.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallazo.app.tool.FunctionManager;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.beanlib.iuser.ImaFunctionGroupBean;
import com.gallazo.plib.user.ImaUserTool;

public class BuySellConstraintLayout extends MyConstraintLayout {
    public int visibleState = 0;//0:首次初始化   -1:不显示   1:显示
    public String lastUserId="";

    public BuySellConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setVisibility(int visibility) {
        String curUserId = ImaUserTool.getInstance().getUserId();
        // A change of logged-in user, including logging in after being logged out, forces a
        // fresh lookup.
        if (!TextUtils.equals(lastUserId, curUserId)) {
            //账号切换
            visibleState = 0;
        }
        if (visibleState == 0) {
            ImaFunctionGroupBean sellBeans = FunctionManager.getInstance().findFunctionGroup("1007");//买卖
            if (sellBeans != null) {
                String split = sellBeans.getType();
                Log.e("isShowChartSplitLine","type:"+sellBeans.toString());
                // Type "B" hides the layout; any other type, or no group at all, shows it.
                visibleState = TextUtils.equals(split, "B") ? -1 : 1;
            } else {
                visibleState = 1;
            }
            // Stored so later calls skip the lookup until the user id changes.
            lastUserId = ImaUserTool.getInstance().getUserId();
        }
        // Only -1 overrides the caller; otherwise the requested value, GONE included, passes
        // through unchanged.
        int vis = visibleState == -1 ? INVISIBLE : visibility;
        super.setVisibility(vis);
    }
}
