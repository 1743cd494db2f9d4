/*
 * Starts seven Lottie asset loads from the animation names held by ImaGuideActivity. As each load
 * finishes, the resulting LottieComposition is stored in one field of that activity. All seven
 * loads start before any listener is attached. Each listener writes only its own field, so the
 * fields fill in one by one, in whatever order the loads finish. Nothing here waits for the loads
 * or signals when all seven are done.
 */
package com.gallazo.app.home;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

public final class GuideActivityLoadRunnable implements Runnable {
    public final ImaGuideActivity activity;

    public GuideActivityLoadRunnable(ImaGuideActivity activity) {
        this.activity = activity;
    }

    /**
     * run only starts the loads and attaches listeners; the compositions arrive later through the
     * listeners, not as a return value.
     */
    @Override public void run() {
        ImaGuideActivity imaGuideActivity = this.activity;
        // Loads and fields are paired by position, not by name: start to default, putIng to rate,
        // callIng to progress, doneButton to trend, resultCall to sixth, resultPut to result,
        // upOrDown to fifth.
        LottieTask<LottieComposition> startFuture = LottieCompositionFactory.fromAsset(imaGuideActivity, imaGuideActivity.startAnim);
        // Each fromAsset call gets the activity as its context and one asset-name field. The task
        // it returns hands the parsed composition to its listeners.
        LottieTask<LottieComposition> putIngFuture = LottieCompositionFactory.fromAsset(imaGuideActivity, imaGuideActivity.putIngAnim);
        LottieTask<LottieComposition> callIngFuture = LottieCompositionFactory.fromAsset(imaGuideActivity, imaGuideActivity.callIngAnim);
        LottieTask<LottieComposition> doneButtonFuture = LottieCompositionFactory.fromAsset(imaGuideActivity, imaGuideActivity.doneButtonAnim);
        LottieTask<LottieComposition> resultCallFuture = LottieCompositionFactory.fromAsset(imaGuideActivity, imaGuideActivity.resultCallAnim);
        LottieTask<LottieComposition> resultPutFuture = LottieCompositionFactory.fromAsset(imaGuideActivity, imaGuideActivity.resultPutAnim);
        LottieTask<LottieComposition> upOrDownFuture = LottieCompositionFactory.fromAsset(imaGuideActivity, imaGuideActivity.upOrDownAnim);

        // Only success listeners are attached. A load that fails never reaches onResult, so its
        // field keeps whatever value it already had.
        startFuture.addListener(new LottieListener() {
            @Override
            public void onResult(Object o) {
                // The raw LottieListener delivers an Object, so each callback casts it back to
                // LottieComposition before storing it.
                LottieComposition result = (LottieComposition) o;
                GuideActivityLoadRunnable.this.activity.defaultComposition = result;
            }
        });
        putIngFuture.addListener(new LottieListener() {
            @Override
            public void onResult(Object o) {
                LottieComposition result = (LottieComposition) o;
                GuideActivityLoadRunnable.this.activity.rateComposition = result;
            }
        });
        callIngFuture.addListener(new LottieListener() {
            @Override
            public void onResult(Object o) {
                LottieComposition result = (LottieComposition) o;
                GuideActivityLoadRunnable.this.activity.progressComposition = result;
            }
        });
        doneButtonFuture.addListener(new LottieListener() {
            @Override
            public void onResult(Object o) {
                LottieComposition result = (LottieComposition) o;
                GuideActivityLoadRunnable.this.activity.trendComposition = result;
            }
        });
        resultCallFuture.addListener(new LottieListener() {
            @Override
            public void onResult(Object o) {
                LottieComposition result = (LottieComposition) o;
                GuideActivityLoadRunnable.this.activity.sixthComposition = result;
            }
        });
        resultPutFuture.addListener(new LottieListener() {
            @Override
            public void onResult(Object o) {
                LottieComposition result = (LottieComposition) o;
                GuideActivityLoadRunnable.this.activity.resultComposition = result;
            }
        });
        upOrDownFuture.addListener(new LottieListener() {
            @Override
            public void onResult(Object o) {
                LottieComposition result = (LottieComposition) o;
                // This is the last listener; no step here runs after all seven fields are set.
                GuideActivityLoadRunnable.this.activity.fifthComposition = result;
            }
        });
    }
}
