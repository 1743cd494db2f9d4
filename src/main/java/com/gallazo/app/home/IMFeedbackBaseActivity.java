/*
 * Base for feedback screens. It holds the state that SubmitFeedbackTask and its callbacks read and
 * write: the thread list and its adapter, the edit dialog and the proof URLs. It declares the
 * hooks subclasses implement for errors and submission results. submitFeedback posts a
 * SubmitFeedbackTask to the UI thread, openGallery launches an image picker, and updateReadStatus
 * sends ids to be marked read, with the outcome only logged through LogCallback.
 */
package com.gallazo.app.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ImaDialogFeedbackEdit;
import com.gallazo.app.req.trade.ReqUpdateFeedbackStatus;
import com.gallazo.beanlib.trade.FeedbackListBean;

import app.adapter.FeedbackListAdapter;

import app.callbacks.FeedbackImageAdapter;

import app.config.NetManager;

import app.tracking.EventTracker;
import app.tracking.ImageCompressor;

import app.user.PlainRawObserver;
import app.user.UserApi;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class IMFeedbackBaseActivity extends BaseIMActivity {

    public static final int DEFAULT_VALUE = 0;

    public FeedbackImageAdapter imageAdapter;
    /**
     * Attached as proof only when new feedback is saved; replies take their images from
     * feedbackDialog instead.
     */
    public ArrayList<String> proofUrls;
    public FeedbackListAdapter adapter;
    /**
     * FeedbackReplyCallback inserts replies into these threads and uses a thread's index here to
     * refresh its adapter row.
     */
    public ArrayList<FeedbackListBean> feedbackLists;
    public ArrayList<Bitmap> itemList;
    public ArrayList<byte[]> imageList;

    /**
     * Both success callbacks cancel this dialog when it is present and showing.
     */
    public ImaDialogFeedbackEdit feedbackDialog;
    public ImageCompressor helper;

    public abstract void reportEvent(String activityKey, String pageName, String type);

    public abstract void showError(String error);

    public abstract void onFeedbackUploaded();

    public abstract void onFeedbackSubmitted();

    public final void openGallery(String pageKey) {
        try {
            EventTracker.getInstance().trackEvent("open_img_gallery", pageKey, "request");
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

            // Any exception thrown while building or launching the pick intent is tracked with its
            // message and shown as the no-photo error.
            resultLauncher.launch(intent);
        } catch (Exception e) {
            EventTracker.getInstance().trackEventWithRemark("choose_pic", pageKey, "click", e.getLocalizedMessage());
            showError(getResources().getString(R.string.tv_can_not_find_photo));
        }
    }


    public final void submitFeedback(boolean needLoading, String content, String feedType, String feedbackId) {
        // runOnUiThread runs the task at once when called on the UI thread and otherwise queues it
        // there.
        runOnUiThread(new SubmitFeedbackTask(this, needLoading, content, feedType, feedbackId));
    }

    public final void updateReadStatus(List<Long> ids) {
        Log.v("yyyy", "-------update updateReadStatus---" + ids);
        // An empty list sends no request; ids must not be null, since size() is called on it.
        if (ids.size() == 0)
            return;

        ReqUpdateFeedbackStatus req = new ReqUpdateFeedbackStatus();
        req.setFeedbackIds(ids);

        LogCallback logCallback = new LogCallback();

        // The request runs on the io scheduler and its result is delivered on the main thread.
        NetManager.getInstance().createService(UserApi.class).markFeedbackRead(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlainRawObserver(logCallback));
    }
}
