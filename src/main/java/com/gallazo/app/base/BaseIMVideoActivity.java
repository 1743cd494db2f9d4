/*
 * Plays a looping background video from a raw resource onto a TextureView and ties its MediaPlayer
 * to the activity lifecycle. When a surface texture becomes available, a new Surface wraps it and
 * the player is created or reset, configured, and prepared asynchronously, with a
 * VideoPreparedListener attached. onStop pauses a playing video and onRestart resumes a paused
 * one. Texture destruction stops the player and releases the Surface, and onDestroy releases both.
 * Setup and resume failures call the subclass's onVideoError and are recorded to Crashlytics and
 * the event tracker.
 */
package com.gallazo.app.base;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import app.trade.callback.VideoPreparedListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

import app.tracking.EventTracker;

public abstract class BaseIMVideoActivity extends BaseIMActivity implements MediaPlayer.OnBufferingUpdateListener, TextureView.SurfaceTextureListener {
    //播放器
    public MediaPlayer mediaPlayer;
    /**
     * Wraps the current SurfaceTexture. It is replaced each time a texture becomes available and
     * released on texture destruction or in onDestroy.
     */
    public Surface surface;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The outer catch only logs, so a failing release never interrupts activity teardown.
        try {
            if (surface != null) {
                surface.release();
                surface = null;
            }
            if (mediaPlayer != null) {
                EventTracker.getInstance().trackEvent("releasePlayer", "Video", "response");
                // 停止播放
                try {
                    // stop throws IllegalStateException if the player never reached a playable
                    // state. It is caught on its own so that release still runs afterwards.
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // 释放媒体播放器
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            EventTracker.getInstance().trackEventWithRemark("releasePlayer", "Video", "response", "error:" + e.getMessage());
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mediaPlayer != null) {
            try {
                // isPlaying can throw in some player states; that path goes to the catch and
                // reports through onVideoError.
                boolean isPlaying = mediaPlayer.isPlaying();
                EventTracker.getInstance().trackEventWithRemark("reStart", "Video", "response", "isPlaying:" + isPlaying);
                if (!isPlaying) {
                    // 继续播放
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                onVideoError();
                FirebaseCrashlytics.getInstance().recordException(e);
                EventTracker.getInstance().trackEventWithRemark("reStart", "Video", "response", "error:" + e.getMessage());
            }
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (mediaPlayer != null) {
                boolean isPlaying = mediaPlayer.isPlaying();
                EventTracker.getInstance().trackEventWithRemark("pausePlayer", "Video", "response", "isPlaying:" + isPlaying);
                if (isPlaying) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            EventTracker.getInstance().trackEventWithRemark("pausePlayer", "Video", "response", "error:" + e.getMessage());
        }
    }

    /**
     * Called when setup in onSurfaceTextureAvailable or resuming in onRestart throws.
     */
    public abstract void onVideoError();


    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Each new surface texture gets a new Surface. An existing player is reset and reused, and the raw
     * resource is set as a looping data source.
     */
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
        surface = new Surface(surfaceTexture);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                // reset returns a reused player to its idle state, which setDataSource needs
                // before it can be called again.
                mediaPlayer.reset();
            }
            // The URI is built from the package name and the raw resource id, so setDataSource can
            // read the bundled video.
            Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.home_trade_bg);
            mediaPlayer.setDataSource(IMTradeApp.instance, videoUri);
            mediaPlayer.setOnBufferingUpdateListener(BaseIMVideoActivity.this);
            mediaPlayer.setLooping(true);
            mediaPlayer.setSurface(surface);
            // prepareAsync returns at once; playback is not started here.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        } catch (Exception e) {
            onVideoError();
            FirebaseCrashlytics.getInstance().recordException(e);
            EventTracker.getInstance().trackEventWithRemark("start", "Video", "loadComplete", "error:" + e.getMessage());
        }

    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        EventTracker.getInstance().trackEvent("surface_destroyed", "Video", "response");
        // Returning true tells the TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;

    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


}
