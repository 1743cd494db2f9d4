package app.tracking;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

/**
 * Result of sending one track record directly (after it could not be stored). The outcome is only
 * tracked; a failed send is not retried. The delegate, when set, gets "" on success.
 */
public final class TokenResponseHandler implements CommonObserverCallBack {
    public final TrackManager client;
    public final CommonObserverCallBack delegate;
    public final boolean inDbFail;
    public final String content;

    public TokenResponseHandler(TrackManager client, CommonObserverCallBack delegate, boolean inDbFail, String content) {
        this.client = client;
        this.delegate = delegate;
        this.inDbFail = inDbFail;
        this.content = content;
    }

    @Override
    public <T> void onSuccess(T result) {
        if (delegate != null) {
            delegate.onSuccess("");
        }
        EventTracker.getInstance().trackEventWithRemark("tkId", "tkId", "response", result instanceof String ? (String) result : "");
    }

    @Override
    public <T> void onFailure(T error) {
        if (delegate != null) {
            delegate.onFailure(error);
        }
        EventTracker.getInstance().trackEventWithRemark("tkId", "tkId", "response", "fail");
    }

    @Override
    public void onError(Throwable error) {
        if (delegate != null) {
            delegate.onError(error);
        }
        EventTracker.getInstance().trackEventWithRemark("tkId", "tkId", "response", "inDBFail:" + inDbFail);
    }
}
