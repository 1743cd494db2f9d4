package app.config;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Callback bound to a NetManager; it logs each line of the client's HTTP traffic under the manager's name.
 */
public final class ConfigRefreshListener implements HttpLoggingInterceptor.Logger {
    public final NetManager owner;

    public ConfigRefreshListener(NetManager owner) {
        this.owner = owner;
    }

    @Override
    public final void log(String message) {
        Log.d(owner.getClass().getSimpleName(), message);
    }
}
