package com.gallazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gallazo.app.home.ImaOpenScreenActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.app.home.SplashActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stub.server.StubServer;

/**
 * Drives the app under Robolectric against the stand-in backend as a user would: the backend on a free loopback
 * port, the main looper run with real time passing for the app's network threads, started activities followed.
 */
public final class AppDriver {
    public static StubServer server;

    /** Errors the app's Rx callbacks throw: on a device each one ends the app. */
    public static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    /** Starts the backend once and points the app's hosts at it; call it before the application starts (@BeforeClass). */
    public static synchronized StubServer backend() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("gallazo.server", server.httpUrl());
        }
        return server;
    }

    /** What the system does when the app's process starts: the manifest's providers; Rx errors count as crashes. */
    public static void launchProcess() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.gallazo.app.firebaseinitprovider");
        // the activities an earlier test left open belong to a process that is gone
        com.gallazo.baselib.utils.ActivityManagerTools.activitys.clear();
        dialoglisteners.DialogQueue.instance = null; // with the dialogs queued on them
        // and so do the accounts it had read from storage (storage itself is new for each test)
        app.user.UserSessionManager.SingletonHolder.instance.currentUser = null;
        app.user.UserSessionManager.SingletonHolder.instance.simulationUser = null;
        trading.TradingModelStore.cachedTradingModel = null;
        try { // the device id, kept in storage: a new install is a new device
            java.lang.reflect.Field uuid = com.gallazo.baselib.utils.DeviceUtils.class.getDeclaredField("strUUID");
            uuid.setAccessible(true);
            uuid.set(com.gallazo.baselib.utils.DeviceUtils.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        crashes.clear();
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    /** Runs the main looper, with real time passing for the app's network threads, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Waits for the activity to start another one and returns its intent (null when none starts in time). */
    public static Intent nextStarted(Activity from, long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Opens the activity the intent names, through its whole start (create, start, resume, visible). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " was not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the app from its icon: splash, welcome (the start sequence), the open screen of a first start, the main screen. */
    public static NewMainActivity startApp() throws InterruptedException {
        launchProcess();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        NewWelcomeActivity welcome = open(NewWelcomeActivity.class, shadowOf(splash).getNextStartedActivity());
        Intent next = nextStarted(welcome, 30_000);
        if (next != null && ImaOpenScreenActivity.class.getName().equals(next.getComponent().getClassName())) {
            ImaOpenScreenActivity openScreen = open(ImaOpenScreenActivity.class, next);
            openScreen.binding50.titleText.performClick();
            next = nextStarted(openScreen, 5_000);
        }
        return open(NewMainActivity.class, next);
    }
}
