/*
 * Offers three expiration-time options for a trade, whose minute values depend on productType:
 * "Flash" maps the options to 5, 10 and 15, anything else to 60, 180 and 300. setContentView binds
 * the option views, their clicks and touch effects. onClick turns a tap into a new timeLimit and,
 * when a listener is set, writes it to the TradeFragment reached through that listener, stores it
 * under "trade_limit_time" and moves the highlight. updateSelection can also be called directly to
 * highlight a value. productType must be set before either runs, because it decides which values
 * match which option.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.ImaDetailPop;

import app.trade.handlers.ExpirationTimeCallback;

import app.tracking.EventTracker;
import app.tracking.ShadowDrawable;

public class ImaExpirationTimePop extends ImaDetailPop implements View.OnClickListener {

    /**
     * This interface has no methods. onClick casts the assigned listener to ExpirationTimeCallback
     * to reach its fragment, so any other implementation fails there with a ClassCastException.
     */
    public interface TimeLimitListener {}

    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    public ConstraintLayout layoutMain;
    //布局view
    public View type1View;
    public View type2View;
    public View type3View;
    public TextView type1Text;
    public TextView type2Text;
    public TextView type3Text;
    public TimeLimitListener timeLimitListener;
    //当前选中的期限
    public int timeLimit = 1;
    //产品类型
    public String productType;

    public ImaExpirationTimePop(Context context) {
        super(context);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        layoutMain = view.findViewById(R.id.layout_main);
        type1View = view.findViewById(R.id.view_1_type);
        type2View = view.findViewById(R.id.view_2_type);
        type3View = view.findViewById(R.id.view_3_type);
        type1Text = view.findViewById(R.id.tv_1_type);
        type2Text = view.findViewById(R.id.tv_2_type);
        type3Text = view.findViewById(R.id.tv_3_type);
        Context context = view.getContext();
        // The shadow is attached only when the inflated view has a layout_main; otherwise it is
        // skipped.
        if (layoutMain != null) {
            ShadowDrawable.attach(layoutMain, Color.parseColor("#FFFFFF"), ImaScreenUtils.dip2px(context, 8.0F),
                    Color.parseColor("#33030E3B"), ImaScreenUtils.dip2px(context, 4.0F), 0, 0);
        }
        type1View.setOnClickListener(this);
        type2View.setOnClickListener(this);
        type3View.setOnClickListener(this);
        //设置按钮的点击效果
        ViewTouchAffectTools.getInstance().setRelationTouchEffect(type1View, type1Text);
        ViewTouchAffectTools.getInstance().setRelationTouchEffect(type2View, type2Text);
        ViewTouchAffectTools.getInstance().setRelationTouchEffect(type3View, type3Text);
        setRightToLeftAnimalView(view);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_1_type) {
            // Tapping the option that is already selected only tracks the click and returns. The
            // fragment, the stored value and the highlight are not rewritten.
            if ("Flash".equals(productType)) {
                if (timeLimit == 5) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v , "");
                    return;
                }
                timeLimit = 5;
            } else {
                if (timeLimit == 60) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v , "");
                    return;
                }
                timeLimit = 60;
            }
        } else if (id == R.id.view_2_type) {
            if ("Flash".equals(productType)) {
                if (timeLimit == 10) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v , "");
                    return;
                }
                timeLimit = 10;
            } else {
                if (timeLimit == 180) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v , "");
                    return;
                }
                timeLimit = 180;
            }
        } else if (id == R.id.view_3_type) {
            if ("Flash".equals(productType)) {
                if (timeLimit == 15) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v , "");
                    return;
                }
                timeLimit = 15;
            } else {
                if (timeLimit == 300) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v , "");
                    return;
                }
                timeLimit = 300;
            }
        }
        // With no listener, timeLimit still changes, but nothing is stored and the highlight does
        // not move. Example: with productType "Flash" and timeLimit 5, tapping view_2_type sets
        // timeLimit 10 and fragment.timeUnit 10, stores 10, tracks "10min" and highlights the
        // second option.
        if (timeLimitListener != null) {
            int limit = timeLimit;
            TradeFragment fragment = ((ExpirationTimeCallback) timeLimitListener).fragment;
            fragment.timeUnit = limit;
            // The fragment field and the stored "trade_limit_time" value are both set before
            // updateTimeLimitText() runs.
            SPUtils.putInt("trade_limit_time", limit);
            fragment.updateTimeLimitText();
            EventTracker.getInstance().trackEvent(
                    fragment.timeUnit + "min",
                    "time_limit_dialog", "click");
            updateSelection(timeLimit);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v , "");
    }


    /**
     * Clears all three options, then selects the one whose value matches the limit for the current
     * productType. A value outside that product's set, such as the initial 1, or 60 under "Flash",
     * leaves nothing selected. It also overwrites timeLimit, so a direct call keeps the
     * same-option check in onClick in step with the highlight.
     */
    public final void updateSelection(int limit) {
        //重置所有选项的选中状态
        timeLimit = limit;
        type1View.setSelected(false);
        type1Text.setSelected(false);
        type2View.setSelected(false);
        type2Text.setSelected(false);
        type3View.setSelected(false);
        type3Text.setSelected(false);
        if ("Flash".equals(productType)) {
            if (timeLimit == 5) {
                type1View.setSelected(true);
                type1Text.setSelected(true);
            } else if (timeLimit == 10) {
                type2View.setSelected(true);
                type2Text.setSelected(true);
            } else if (timeLimit == 15) {
                type3View.setSelected(true);
                type3Text.setSelected(true);
            }
        } else {
            if (timeLimit == 60) {
                type1View.setSelected(true);
                type1Text.setSelected(true);
            } else if (timeLimit == 180) {
                type2View.setSelected(true);
                type2Text.setSelected(true);
            } else if (timeLimit == 300) {
                type3View.setSelected(true);
                type3Text.setSelected(true);
            }
        }
    }


    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
