/*
 * Quick-guide overlay that closes either when tapped or five seconds after it is shown. Both paths
 * notify the optional callback through onCancel and then call cancel. cancel disposes the pending
 * timer so it cannot fire after the dialog is gone. Each show() disposes any earlier timer before
 * starting a new one, so only one timer is pending at a time.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.samlss.broccoli.util.LogUtil;

public class ImaQuickGuideDialog extends ImaBaseDialog {

    /**
     * Holds the current five-second timer so cancel() and the next show() can stop it. It is null
     * until the first subscription.
     */
    public Disposable timerDisposable;


    @Override
    public int getLayout() {
        return R.layout.quick_guide_dialog_lay;
    }

    @Override
    public String getDialogClassName() {
        return "ImaQuickGuideDialog";
    }

    /**
     * The timer is disposed before super.cancel() so it cannot fire after the dialog has closed.
     */
    @Override
    public void cancel() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.cancel();
    }

    /**
     * Optional. When it is null, closing happens without any notification.
     */
    public IImaDialogCallback callback;

    @Override
    public void initView() {
        ConstraintLayout containerLayout = mView.findViewById(R.id.layout);
        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImaBuriedController.getInstance().trackEvent("cancel", "ImaQuickGuideDialog", "click");
                if (callback != null) {
                    callback.onCancel();
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Logs the shown event when the view is built, not on each show().
        ImaBuriedController.getInstance().trackEvent("show_quick_guide_dialog", "ImaQuickGuideDialog", "loadComplete");
    }


    @Override
    public void show() {
        super.show();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // Observable.timer emits 0L once after five seconds, and observeOn delivers it on the main
        // thread, so the callback and cancel() run on the UI thread.
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.logE("onSubscribe......");
                        // Stored so cancel() can stop the timer. Each show() disposes the
                        // previous one before overwriting it.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.logE("onNext......" + aLong);
                        // Auto-close path: it logs its own event and then follows the same
                        // notify-then-cancel order as a tap.
                        ImaBuriedController.getInstance().trackEvent("5s_cancel", "ImaQuickGuideDialog", "loadComplete");
                        if (callback != null) {
                            callback.onCancel();
                        }
                        cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the dialog stays open.
                        LogUtil.logE("onError......");
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.logE("onComplete......");
                    }
                });
    }

    public ImaQuickGuideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
