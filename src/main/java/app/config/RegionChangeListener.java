package app.config;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Callback bound to an ApiClient; it logs each line of the client's HTTP traffic under the client's name.
 */
public final class RegionChangeListener implements HttpLoggingInterceptor.Logger {
    public final ApiClient owner;

    public RegionChangeListener(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final void log(String message) {
        Log.d(owner.getClass().getSimpleName(), message);
    }
}
