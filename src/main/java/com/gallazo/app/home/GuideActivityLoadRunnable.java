package com.gallazo.app.home;

import result.HelpResult;
import result.ResultCallback;
import result.ResultFuture;
import result.ResultFutures;

/**
 * Starts seven loads and fills the activity's composition fields as each result arrives. A field
 * keeps its earlier value until its callback fires.
 */
public final class GuideActivityLoadRunnable implements Runnable {
    public final ImaGuideActivity activity;

    public GuideActivityLoadRunnable(ImaGuideActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        ImaGuideActivity imaGuideActivity = this.activity;
        // Loads and fields are paired by position, not by name: start to default, putIng to rate,
        // callIng to progress, doneButton to trend, resultCall to sixth, resultPut to result,
        // upOrDown to seventh.
        ResultFuture<HelpResult> startFuture = ResultFutures.load(imaGuideActivity, imaGuideActivity.startAnim);
        ResultFuture<HelpResult> putIngFuture = ResultFutures.load(imaGuideActivity, imaGuideActivity.putIngAnim);
        ResultFuture<HelpResult> callIngFuture = ResultFutures.load(imaGuideActivity, imaGuideActivity.callIngAnim);
        ResultFuture<HelpResult> doneButtonFuture = ResultFutures.load(imaGuideActivity, imaGuideActivity.doneButtonAnim);
        ResultFuture<HelpResult> resultCallFuture = ResultFutures.load(imaGuideActivity, imaGuideActivity.resultCallAnim);
        ResultFuture<HelpResult> resultPutFuture = ResultFutures.load(imaGuideActivity, imaGuideActivity.resultPutAnim);
        ResultFuture<HelpResult> upOrDownFuture = ResultFutures.load(imaGuideActivity, imaGuideActivity.upOrDownAnim);

        // Each callback writes only its own field, so completion order does not matter.
        startFuture.addCallback(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                // The cast throws ClassCastException if the future delivers anything other than a
                // HelpResult.
                HelpResult result = (HelpResult) o;
                GuideActivityLoadRunnable.this.activity.defaultComposition = result;
            }
        });
        putIngFuture.addCallback(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                HelpResult result = (HelpResult) o;
                GuideActivityLoadRunnable.this.activity.rateComposition = result;
            }
        });
        callIngFuture.addCallback(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                HelpResult result = (HelpResult) o;
                GuideActivityLoadRunnable.this.activity.progressComposition = result;
            }
        });
        doneButtonFuture.addCallback(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                HelpResult result = (HelpResult) o;
                GuideActivityLoadRunnable.this.activity.trendComposition = result;
            }
        });
        resultCallFuture.addCallback(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                HelpResult result = (HelpResult) o;
                GuideActivityLoadRunnable.this.activity.sixthComposition = result;
            }
        });
        resultPutFuture.addCallback(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                HelpResult result = (HelpResult) o;
                GuideActivityLoadRunnable.this.activity.resultComposition = result;
            }
        });
        upOrDownFuture.addCallback(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                HelpResult result = (HelpResult) o;
                GuideActivityLoadRunnable.this.activity.seventhComposition = result;
            }
        });
    }
}
