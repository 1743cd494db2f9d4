package com.gallazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

    /**
     * What ends with the app's process at a test's end (@After): the sockets the old screens hold, whose threads would
     * otherwise go on handing pushes to the main thread between tests, laying out the old screens there.
     */
    public static void endProcess() {
        for (Activity old : com.gallazo.baselib.utils.ActivityManagerTools.activitys) {
            if (old instanceof NewMainActivity && ((NewMainActivity) old).socketManager != null) {
                app.socket.SocketClient socket = ((NewMainActivity) old).socketManager; // its socket's timers and reconnects end with it
                socket.cancelReconnect();
                socket.stopCheckHeart();
                socket.stopTask();
                socket.cancelBackgroundTimer();
            }
        }
        app.socket.SocketManager sockets = app.socket.SocketManager.instance; // and so does its connection
        if (sockets != null && sockets.socket != null) {
            sockets.socket.callback = null;
            sockets.socket.close();
        }
    }

    /** What the system does when the app's process starts: the manifest's providers; Rx errors count as crashes. */
    public static void launchProcess() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.gallazo.app.firebaseinitprovider");
        endProcess();
        app.socket.SocketManager.instance = null;
        com.gallazo.baselib.utils.ActivityManagerTools.activitys.clear();
        dialoglisteners.DialogQueue.instance = null; // with the dialogs queued on them
        // and so do the accounts it had read from storage (storage itself is new for each test)
        app.user.UserSessionManager.SingletonHolder.instance.currentUser = null;
        app.user.UserSessionManager.SingletonHolder.instance.simulationUser = null;
        trading.TradingModelStore.cachedTradingModel = null;
        com.gallazo.plib.user.ImaUserTool.getInstance().userInfo = null;
        app.tracking.PopupManager.instance = null; // with the old screens' lifecycle listeners
        try { // the device id, kept in storage: a new install is a new device
            // the data cached in memory (balances, amounts, restrictions of the old account): as a new instance has it
            app.config.TradeDataCache fresh = new app.config.TradeDataCache();
            for (java.lang.reflect.Field f : app.config.TradeDataCache.class.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) f.set(app.config.TradeDataCache.instance, f.get(fresh));
            }
            java.lang.reflect.Field uuid = com.gallazo.baselib.utils.DeviceUtils.class.getDeclaredField("strUUID");
            uuid.setAccessible(true);
            uuid.set(com.gallazo.baselib.utils.DeviceUtils.getInstance(), null);
            // and the last tap the old process saw (a tap on the same view within a second is dropped)
            java.lang.reflect.Field lastTap = com.gallazo.baselib.utils.BtnClickUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.set(null, 0L);
            // and its settings held in memory (the amount translation a login set)
            java.lang.reflect.Field config = com.gallazo.baselib.utils.IMConfigUtils.class.getDeclaredField("imConfigUtils");
            config.setAccessible(true);
            config.set(null, null);
            // and its event bus, with the old screens registered on it
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        crashes.clear();
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    /** Runs the main looper, its clock moving with the real time the app's network threads take, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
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

    /** Calls the backend as another client of the user would (JSON in, the envelope out); "{}" bodies get the session's token. */
    public static com.google.gson.JsonObject post(String path, String json) throws java.io.IOException {
        app.user.UserSessionManager session = app.user.UserSessionManager.getInstance();
        if (!json.contains("\"token\"") && session.getCurrentUser() != null) {
            json = json.replaceFirst("\\{", "{\"token\":\"" + session.getCurrentUser().getPassword() + "\"" + (json.trim().equals("{}") ? "" : ","));
        }
        return send(path, json);
    }

    /** Calls the backend with the body as it is (no token added): JSON in, the envelope out. */
    public static com.google.gson.JsonObject send(String path, String json) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.httpUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** An account registered earlier (by e-mail, in the country) and signed in on this device: the app keeps its session as after a login. */
    public static com.gallazo.beanlib.iuser.ImaUserBean signIn(String country) throws java.io.IOException {
        String email = "u" + System.nanoTime() + "@mail.test";
        com.google.gson.JsonObject r = post("ou/user/userRegist", "{\"token\":\"\",\"accountNumber\":\"" + email
                + "\",\"password\":\"secret1\",\"source\":\"email\",\"country\":\"" + country + "\"}");
        com.gallazo.beanlib.iuser.ImaUserBean user = com.gallazo.baselib.utils.GsonUtils.fromJson(r.get("data").toString(), com.gallazo.beanlib.iuser.ImaUserBean.class);
        app.user.UserSessionManager.getInstance().saveUser(user, true, "test");
        return user;
    }

    /** The real balance the server holds for the account. */
    public static String balance(com.gallazo.beanlib.iuser.ImaUserBean user) throws java.io.IOException {
        return send("ou/user/getBalance/auth", "{\"token\":\"" + user.getPassword() + "\"}").getAsJsonObject("data").get("balance").getAsString();
    }

    /**
     * Taps the view as a finger does: brought into its scrolling parents' visible part, it must be shown, enabled and
     * have area inside its window, under no dialog of its screen; a down/up touch goes to the window's decor view at the
     * view's centre, and the control there that takes taps must be the view (or the parent that takes its taps).
     */
    public static void tap(android.view.View view) throws InterruptedException {
        assertNotNull("no view to tap", view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the window laid out
        android.graphics.Rect visible = new android.graphics.Rect();
        int[] at = new int[2];
        float x = 0, y = 0;
        // brought into view until the screen rests with it there: a scroll still moving (one the screen makes to keep
        // its focused view in sight) can carry it on past the view, and the user scrolls back
        for (int tries = 0; tries < 3; tries++) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            // the frames a display draws meanwhile bring the scrolls in progress to where the time has moved them (a
            // scroll still moving takes the next touch as a stop)
            for (android.view.ViewParent p = view.getParent(); p instanceof android.view.View; p = p.getParent()) ((android.view.View) p).computeScroll();
            view.getLocationInWindow(at);
            x = at[0] + view.getWidth() / 2f;
            y = at[1] + view.getHeight() / 2f;
            if (view.getGlobalVisibleRect(visible) && visible.contains((int) x, (int) y)) break;
        }
        String name = view.getId() == android.view.View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown()) throw new AssertionError(name + " is not shown");
        if (!view.isEnabled()) throw new AssertionError(name + " is not enabled");
        if (!view.getGlobalVisibleRect(visible) || !visible.contains((int) x, (int) y)) {
            throw new AssertionError(name + " (" + view.getWidth() + "x" + view.getHeight() + " px at " + at[0] + "," + at[1]
                    + ") has no area in its window where a finger can touch it");
        }
        android.view.View window = view.getRootView();
        // a dialog of its screen shown after the view's window (an activity's window is under them all) takes every touch
        Activity screen = screen(view.getContext());
        boolean after = screen == null || screen.getWindow().getDecorView() == window;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() == null) continue;
            if (dialog.getWindow().peekDecorView() == window) after = true;
            else if (after && dialog.isShowing() && screen(dialog.getContext()) == screen
                    && (dialog.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                throw new AssertionError(name + " is covered by " + dialog.getClass().getSimpleName());
            }
        }
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        down.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(down);
        // the finger lifts 150 ms after the touch, past the tap timeout (the touched control is pressed), with only the main
        // thread's tasks due by then run: the clock Robolectric shares moves on by seconds at times meanwhile, and a
        // looper idled to that clock took the touch as a long press
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        long lift = t + 150;
        for (java.time.Duration next; ; ) {
            if (!((next = main.getNextScheduledTaskTime()).isZero() && main.isIdle()) && next.toMillis() <= lift) main.runOneTask();
            // a layout pending in any window (the screens under this one too) holds the tasks behind it, the tap timeout's
            // among them, until the display's next frame, which a display paced by the test draws as the clock reaches it
            else if (org.robolectric.shadows.ShadowChoreographer.isPaused() && android.os.SystemClock.uptimeMillis() < lift) {
                android.os.SystemClock.setCurrentTimeMillis(Math.min(lift, android.os.SystemClock.uptimeMillis() + org.robolectric.shadows.ShadowChoreographer.getFrameDelay().toMillis()));
            } else break;
        }
        android.view.View control = view;
        while (!control.isClickable() && control.getParent() instanceof android.view.View) control = (android.view.View) control.getParent();
        if (control.isClickable() && !control.isPressed()) throw new AssertionError("the touch at " + name + "'s centre went to another view");
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, Math.min(lift, android.os.SystemClock.uptimeMillis()), android.view.MotionEvent.ACTION_UP, x, y, 0);
        up.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the pager's slide to the page (a view the pager holds) to end, as a user waits before touching the page. */
    public static void settle(android.view.View page) throws InterruptedException {
        android.view.View pager = (android.view.View) page.getParent();
        // each frame a display draws moves the slide on (under Robolectric's legacy graphics no frame is drawn)
        if (!waitFor(() -> { pager.computeScroll(); return page.getLeft() == pager.getScrollX(); }, 3_000)) {
            throw new AssertionError("the page did not come to rest in view");
        }
    }

    /** Waits for the pop-up of this type and closes it with its close mark, as a user does before touching the screen under it. */
    public static void closePopUp(Class<? extends android.app.Dialog> type) throws InterruptedException {
        android.app.Dialog shown = popUp(type::isInstance, 10_000);
        if (shown == null) throw new AssertionError("no " + type.getSimpleName() + " showed");
        tap(shown.findViewById(R.id.view_close_windows_icon));
        if (shown.isShowing()) throw new AssertionError(type.getSimpleName() + " did not close");
    }

    /** Waits for a showing pop-up of the kind; null when none shows in time. */
    public static android.app.Dialog popUp(java.util.function.Predicate<android.app.Dialog> kind, long millis) throws InterruptedException {
        android.app.Dialog[] shown = new android.app.Dialog[1];
        waitFor(() -> (shown[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> kind.test(d) && d.isShowing()).findFirst().orElse(null)) != null, millis);
        return shown[0];
    }

    /** The screen (activity) a view's or dialog's context belongs to. */
    private static Activity screen(android.content.Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) context = ((android.content.ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Taps the view of this id in the activity's window. */
    public static void tap(Activity activity, int id) throws InterruptedException {
        tap(activity.findViewById(id));
    }

    /** The view's top on the screen. */
    public static int top(android.view.View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** Whether the view is a finger's height: 48 dp or more. */
    public static boolean fingerHigh(android.view.View view) {
        return view.getHeight() >= 48 * view.getResources().getDisplayMetrics().density;
    }

    /** Whether the view lies whole on the screen: shown, none of its height cut off. */
    public static boolean wholeOnScreen(android.view.View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    /** Whether the list shows all its rows: each of the count laid out, the last ending inside the list. */
    public static boolean showsAllRows(android.view.ViewGroup list, int count) {
        return list.getChildCount() == count && list.getChildAt(count - 1).getBottom() <= list.getHeight();
    }

    /** The list's row at the position, scrolled into view as a user would (null while the list has no such row). */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        if (list.getAdapter() == null || position >= list.getAdapter().getItemCount()) return null;
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the text's first link where it shows, with a finger's touch the text view hands to its movement method. */
    public static void touchLink(android.widget.TextView view) {
        android.text.Spanned text = (android.text.Spanned) view.getText();
        android.text.style.ClickableSpan link = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0];
        int at = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2;
        android.text.Layout layout = view.getLayout();
        int line = layout.getLineForOffset(at);
        float x = layout.getPrimaryHorizontal(at) + view.getTotalPaddingLeft() - view.getScrollX();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop() - view.getScrollY();
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Asserts that the words the user sees in the view tree hold these, in this order, one right after another. */
    public static void assertReads(android.view.View view, String... inOrder) {
        List<String> seen = texts(view);
        assertTrue(seen.toString(), java.util.Collections.indexOfSubList(seen, List.of(inOrder)) >= 0);
    }

    /** The texts the user sees in the view tree. */
    public static List<String> texts(android.view.View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view == null || view.getVisibility() != android.view.View.VISIBLE) return out;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** The text the view's TextView of this id shows. */
    public static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the main screen's menu and taps its entry (an id of fragment_me_layout); returns the intent of the screen it starts. */
    public static Intent fromMenu(NewMainActivity main, int entry) throws InterruptedException {
        tap(main, R.id.rb_me);
        tap(main.meFragment.getView().findViewById(entry));
        return nextStarted(main, 5_000);
    }

    /** Opens the activity the intent names, through its whole start (create, start, resume, visible). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " was not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app launched from its icon in a new process: the splash screen, and the welcome screen it starts (not yet created). */
    private static org.robolectric.android.controller.ActivityController<NewWelcomeActivity> splash() {
        launchProcess();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent first = shadowOf(splash).getNextStartedActivity();
        assertNotNull("NewWelcomeActivity was not started", first);
        assertEquals(NewWelcomeActivity.class.getName(), first.getComponent().getClassName());
        return Robolectric.buildActivity(NewWelcomeActivity.class, first);
    }

    /** Splash and welcome as the launcher starts them; the welcome runs the start sequence. */
    public static NewWelcomeActivity launch() {
        return splash().setup().get();
    }

    /** A first start: splash, welcome, the open screen, whose start button leads to the first register page. */
    public static com.gallazo.user.otp.ImaFirstRegisterOTPActivity firstStart() throws InterruptedException {
        NewWelcomeActivity welcome = launch();
        ImaOpenScreenActivity openScreen = open(ImaOpenScreenActivity.class, nextStarted(welcome, 30_000));
        tap(openScreen.openScreenBinding.titleText);
        return open(com.gallazo.user.otp.ImaFirstRegisterOTPActivity.class, nextStarted(openScreen, 5_000));
    }

    /** A returning user's start (the open screen was seen before): splash, welcome, main screen. */
    public static NewMainActivity returningUser() throws InterruptedException {
        com.gallazo.baselib.utils.SPUtils.putString("open_screen", "1");
        return startApp();
    }

    /** Launches the app from its icon: splash, welcome (the start sequence), the open screen of a first start, the main screen with its risk warning closed. */
    public static NewMainActivity startApp() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<NewWelcomeActivity> start = splash().setup();
        Intent next = nextStarted(start.get(), 30_000);
        if (next != null) start.pause().stop(); // covered by the screens it opens, as the system stops it
        if (start.get().isFinishing()) start.destroy(); // and what finishes the system destroys
        if (next != null && ImaOpenScreenActivity.class.getName().equals(next.getComponent().getClassName())) {
            // then the sign-up screen (skipped) and the country the IP check found
            ImaOpenScreenActivity openScreen = open(ImaOpenScreenActivity.class, next);
            tap(openScreen, R.id.tv_start);
            Activity signUp = open(com.gallazo.user.otp.ImaFirstRegisterOTPActivity.class, nextStarted(openScreen, 5_000));
            tap(signUp, R.id.tv_skip_to_app);
            Activity country = open(com.gallazo.app.home.SelectCountryActivity.class, nextStarted(signUp, 5_000));
            tap(country, R.id.tv_continue);
            next = nextStarted(country, 10_000);
        }
        NewMainActivity main = open(NewMainActivity.class, next);
        // the risk warning the pop-up queue shows half a second on covers the main screen: the user closes it first
        android.app.Dialog nudge = popUp(d -> d instanceof com.gallazo.app.dialog.ImaDialogRiskWarning
                || d instanceof com.gallazo.app.dialog.ImaDialogDepositRiskWarning, 3_000);
        if (nudge != null) closePopUp(nudge.getClass());
        return main;
    }
}
