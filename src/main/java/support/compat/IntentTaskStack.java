/*
 * Collects Intents in a mutable list tied to a Context and exposes them for iteration.
 * ParentIntentProvider lets a screen supply its parent activity Intent.
 */
package support.compat;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentTaskStack implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public IntentTaskStack(Context context) {
        this.context = context;
    }

    @Override
    @Deprecated
    @NonNull
    public final Iterator<Intent> iterator() {
        // Returns the list's live iterator, so removing through it changes intents.
        return this.intents.iterator();
    }

    public interface ParentIntentProvider {
        Intent getSupportParentActivityIntent();
    }
}
