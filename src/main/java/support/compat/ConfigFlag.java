/*
 * Immutable carrier of a single night-mode flag; both constructors store only that boolean.
 */
package support.compat;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

public final class ConfigFlag {
    public final boolean nightMode;

    public ConfigFlag(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public ConfigFlag(boolean nightMode, @NonNull Configuration newConfig) {
        this.nightMode = nightMode;
    }
}
