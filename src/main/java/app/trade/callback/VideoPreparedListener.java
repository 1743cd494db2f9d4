/*
 * Starts video playback once the player reports it is prepared. Before starting, it checks that
 * the activity is not destroyed, that its player field is set and that the player is not already
 * playing. Each reason for not starting is logged as a separate event.
 */
package app.trade.callback;

import android.media.MediaPlayer;

import com.gallazo.app.base.BaseIMVideoActivity;

import app.tracking.EventTracker;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * The checks and start use this activity's mediaPlayer field, not the player passed to
     * onPrepared.
     */
    public final BaseIMVideoActivity activity;

    public VideoPreparedListener(BaseIMVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Logged on every prepare callback, before any of the checks.
        EventTracker.getInstance().trackEvent("video", "deposit_pix",
                "loadComplete");
        // When the activity is destroyed, the method returns without touching the player.
        if (activity.isDestroyed()) {
            EventTracker.getInstance().trackEventWithRemark("prepare", "Video",
                    "response", "is destroyed");
            return;
        }
        if (activity.mediaPlayer == null) {
            EventTracker.getInstance().trackEventWithRemark("prepare", "Video",
                    "response", "mediaPlayer is null");
            return;
        }
        // Playback already running is left as it is and start is not called again.
        if (activity.mediaPlayer.isPlaying()) {
            EventTracker.getInstance().trackEventWithRemark("prepare", "Video",
                    "response", "is playing");
            return;
        }
        activity.mediaPlayer.start();
        // Logged only after start has actually been called.
        EventTracker.getInstance().trackEvent("start", "Video",
                "request");
    }
}
