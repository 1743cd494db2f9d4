/*
 * Runs startup Initializer classes in dependency order and caches what each creates.
 * discoverInitializers reads a metadata Bundle to find the classes to run and passes each one to
 * initializeComponent. initializeComponent builds a class's dependencies before the class itself
 * and stores every result in initializedComponents, so a class that is already built returns its
 * cached object. A static field holds the single shared instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.startup.StartupException;

import com.gallazo.app.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    public static volatile AppInitializer instance;
    @NonNull
    public final Context appContext;
    @NonNull
    public final HashSet pendingClasses;
    @NonNull
    public final HashMap initializedComponents;
    public static final Object lock = new Object();

    public AppInitializer(@NonNull Context context) {
        // The application context is kept instead of the passed one, so a short-lived caller such
        // as an Activity is not held by this long-lived object.
        this.appContext = context.getApplicationContext();
        this.pendingClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        // With a null bundle, nothing is discovered or run.
        if (bundle != null) {
            try {
                // One in-progress set is shared across all discovered classes. Each class removes
                // itself from it once created, so the set is empty again between top-level calls.
                HashSet hashSet = new HashSet();
                // Metadata keys whose value is the startup marker name Initializer classes
                for (String s : bundle.keySet()) {
                    // An unknown class name aborts discovery with a StartupException that wraps
                    // the ClassNotFoundException. Named classes that do not implement Initializer
                    // are skipped.
                    if (string.equals(bundle.getString(s, null))) {
                        Class<Initializer> cls = Initializer.class;
                        Class candidate = Class.forName(s);
                        if (cls.isAssignableFrom(candidate)) {
                            this.pendingClasses.add(candidate);
                        }
                    }
                }
                Iterator iterator = this.pendingClasses.iterator();
                while (iterator.hasNext()) {
                    initializeComponent((Class) iterator.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    @NonNull
    public final <T> T initializeComponent(@NonNull Class<? extends Initializer<?>> cls, @NonNull Set<Class<?>> set) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        T result;
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // The set holds classes whose creation is still under way, so meeting one again means
            // a cycle. Example: A depends on B and B depends on A. A is added, the code recurses
            // into B and adds it, then reaches A while A is still in the set and throws
            // IllegalStateException. The enclosing catch blocks wrap that exception in
            // StartupException.
            if (!set.contains(cls)) {
                if (this.initializedComponents.containsKey(cls)) {
                    result = (T) this.initializedComponents.get(cls);
                } else {
                    set.add(cls);
                    try {
                        Initializer<?> initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer<?>> dependency : dependencies) {
                                if (!this.initializedComponents.containsKey(dependency)) {
                                    initializeComponent(dependency, set);
                                }
                            }
                        }
                        result = (T) initializer.create(this.appContext);
                        set.remove(cls);
                        this.initializedComponents.put(cls, result);
                    } catch (Throwable error) {
                        throw new StartupException(error);
                    }
                }
                return result;
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
        } finally {
            Trace.endSection();
        }
    }
}
