/*
 * Request body holding a single list of feedback ids, filled in through a setter only.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

import java.util.List;

public class ReqUpdateFeedbackStatus extends ReqBase {

    private List<Long> feedbackIds;

    public void setFeedbackIds(List<Long> feedbackIds) {
        this.feedbackIds = feedbackIds;
    }
}
