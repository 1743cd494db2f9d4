/*
 * Holds no fields; its constructor only allocates a HashMap.
 */
package app.util;

import java.util.HashMap;

public final class StoreHolder {

    public StoreHolder() {
        new HashMap<>();
    }
}
