package com.gallazo.app.home;

import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaVersionBean;

import app.callback.VersionRepository;
import app.callbacks.NetPingTask;
import app.callbacks.VersionUpdateGoClick;
import app.callbacks.VersionUpdateLaterClick;
import app.callbacks.WelcomeBackPressListener;

/**
 * The earlier welcome base: the same start-up sequence as NewBaseWelcomeActivity under the names
 * its screen and callbacks use, with the version check before the main screen opens.
 */
public abstract class IMWelcomeBaseActivity extends NewBaseWelcomeActivity {

    public String pageName = "welcome";
    public final String[] pingHosts = pingCommands;
    public RetryClickListener retryClickListener;

    public abstract void showConnecting();

    public abstract void showReconnectView(int status, String err);

    @Override
    public final void resetConnection() {
        showConnecting();
    }

    @Override
    public final void showErrorMessage(int whichRequest, String errorMsg) {
        showReconnectView(whichRequest, errorMsg);
    }

    public final void showBalanceError(int status, String err) {
        showReconnectView(status, err);
    }

    @Override
    public Runnable pingTask() {
        return new NetPingTask(this);
    }

    @Override
    public InstallReferrerStateListener referrerListener(InstallReferrerClient client, StringBuilder builder) {
        return new InstallReferrerListener(this, client, builder);
    }

    @Override
    public Runnable deviceIdTask() {
        return new AdIdFetchRunnable(this);
    }

    public final void handleAdId(String adId) {
        resolveAdId(adId);
    }

    /**
     * The advertising id is known: the access checks and the sequence follow.
     */
    public final void handleAdNumber(String adId) {
        checkCountry();
    }

    /**
     * Without an advertising id the sequence goes on all the same.
     */
    public static void navigateFallback(IMWelcomeBaseActivity activity) {
        activity.checkCountry();
    }

    /**
     * A newer version shows the update dialog first; "later" goes on through continueLaunch.
     */
    @Override
    public void afterProducts(String tag) {
        new VersionRepository().checkVersion(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof ImaVersionBean && FormatTools.compareVersions(((ImaVersionBean) data).getVersion(), "2.0.6")
                        && !isActivityGone()) {
                    ImaVersionBean bean = (ImaVersionBean) data;
                    ImaDialogVersion dialog = new ImaDialogVersion(IMWelcomeBaseActivity.this);
                    dialog.show();
                    dialog.setVersionData(bean, new VersionUpdateGoClick(IMWelcomeBaseActivity.this, dialog, bean),
                            new VersionUpdateLaterClick(IMWelcomeBaseActivity.this, dialog), new WelcomeBackPressListener(IMWelcomeBaseActivity.this));
                } else {
                    continueLaunch(false);
                }
            }

            @Override
            public <T> void onFailure(T data) {
                continueLaunch(false);
            }

            @Override
            public void onError(Throwable e) {
                continueLaunch(false);
            }
        });
    }

    public final void continueLaunch(boolean force) {
        openNext(force ? "continue_force" : "continue_launch");
    }

    /**
     * Retries the step that failed, like ReconnectClickListener.
     */
    public final class RetryClickListener implements View.OnClickListener {
        public final ReconnectClickListener target;

        public RetryClickListener(int status) {
            target = new ReconnectClickListener(status);
        }

        @Override
        public void onClick(View v) {
            target.onClick(v);
        }
    }
}
