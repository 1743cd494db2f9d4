/*
 * Handles the answer to a user-group request. Each outcome is first forwarded to an optional
 * SelectionListener: success goes to onCleared, while failure and error both go to onSelected. On
 * success it then stores the trading model named by the returned group type. Every path that
 * reaches tracking records an event under the group category.
 */
package app.account.callback;

import android.text.TextUtils;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserGroupBean;

import app.tracking.EventTracker;
import trading.TradingModelStore;
import ui.widget.SelectionListener;

public final class GroupCallBack implements CommonObserverCallBack {
    public final String tag;
    public final SelectionListener callback;

    public GroupCallBack(SelectionListener selectionListener) {
        this.callback = selectionListener;
        // Every tracking event this class sends carries the fixed tag main.
        this.tag = "main";
    }

    @Override
    public final <T> void onSuccess(T data) {
        SelectionListener selectionListener = this.callback;
        if (selectionListener != null) {
            selectionListener.onCleared(data);
        }

        if (data instanceof ImaUserGroupBean) {
            String groupType = ((ImaUserGroupBean) data).getGroupType();
            // A null or empty group type is tracked and leaves the stored trading model unchanged.
            if (TextUtils.isEmpty(groupType)) {
                EventTracker.getInstance().trackEventWithRemark("group", this.tag, "response", "groupType is empty");
                return;
            }

            // Only A and B change the stored model. Any other non-empty type, say C, is only
            // tracked, as groupType:C.
            if ("A".equals(groupType)) {
                TradingModelStore.setTradingModel("A");

            } else if ("B".equals(groupType)) {
                TradingModelStore.setTradingModel("B");

            }

            EventTracker.getInstance().trackEventWithRemark("group", this.tag, "response", "groupType:" + groupType);
        }
    }

    @Override
    public final <T> void onFailure(T failure) {
        SelectionListener selectionListener = this.callback;
        if (selectionListener != null) {
            selectionListener.onSelected(failure);
        }
        EventTracker.getInstance().trackEventWithRemark("group", this.tag, "response", "failed:" + failure);
    }

    @Override
    public final void onError(Throwable error) {
        SelectionListener selectionListener = this.callback;
        if (selectionListener != null) {
            selectionListener.onSelected(error);
        }
        EventTracker.getInstance().trackEventWithRemark("group", this.tag, "response", "error:" + error.getMessage());
    }

}
