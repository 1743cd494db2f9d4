/*
 * Feedback request body: a description, a feedbackId, a type and a list of proof URLs. All four
 * are set through setters only, and the list reference is stored as passed in.
 */
package com.gallazo.app.req.user;

import com.gallazo.app.req.ReqBase;

import java.io.Serializable;
import java.util.List;

// 定义 ImaReqUserFeedback 类，并 implements Serializable
public class ImaReqUserFeedback extends ReqBase implements Serializable{
    private String description;
    private String feedbackId;
    private List<String> proofUrl;
    private String type;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setProofUrl(List<String> proofUrl) {
        this.proofUrl = proofUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
