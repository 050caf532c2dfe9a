/*
 * Shared harness for Robolectric UI tests: class-level hooks start the stub server and publish its
 * address, and per-test hooks set up media playback, then tear down the activity and reset RxJava
 * schedulers and the logger. Subclasses call launch, after optional setup such as skipIntro or
 * signInAs, then drive the UI through finders that search every window's view tree, clicks that
 * settle afterwards, and polling waits that move the paused main looper on in 10 ms steps
 * alongside real sleeps. Fragment helpers walk nested fragment managers, and serverCall lets a
 * test seed data over plain HTTP.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.StubServer;
import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.ui.profile.ProfileDetailFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;

/**
 * Base of the app's tests: the server stand-in runs for the test class (the app finds it through
 * the system property taolu.server), the app starts under Robolectric from its manifest
 * (TaoTestApplication, a TaoApplication, signs in when it is created) and {@link #launch()} opens
 * MainActivity, the launcher. Background work (Rx threads, the network, Room) runs on real threads
 * and posts to the paused main looper, so tests wait with {@link #waitUntil} or {@link #settle},
 * which keep running the main looper while they wait.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** How long waitUntil waits by default. */
    protected static final long TIMEOUT_MS = 20_000;

    /**
     * Each idleStep moves the looper's clock on by this much and also sleeps this long in real
     * time, so both clocks advance together; it also sets how finely every wait checks its
     * condition.
     */
    private static final long STEP_MS = 10;

    /**
     * Static because one server serves the whole test class: startServer starts it and stopServer
     * stops it.
     */
    protected static StubServer server;

    /**
     * Set by launch. closeActivity and restartApp tear it down, and when it is null they know
     * there is nothing to close.
     */
    protected ActivityController<MainActivity> controller;

    /**
     * The launched activity; roots(), pressBack and screen() read it, so they need launch to have
     * run first.
     */
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server pick a free port. Paths are later appended to url() without a
        // leading slash.
        server = StubServer.start(0);
        System.setProperty("taolu.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("taolu.server");
    }

    /**
     * Sets up what Robolectric leaves to the test: media files play for 2 s (its MediaPlayer knows
     * no file), and a player called in a state that does not allow it goes into its error state as
     * on a device (Robolectric's default lets it on, and start() without a file then throws). With
     * -Dtaolu.log=true the app's log (android.util.Log) goes to standard output.
     */
    @Before
    public void setUpDevice() {
        // MediaInfo(2000, 0) gives a duration of 2000 ms and a preparation delay of 0 for every
        // source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        if (Boolean.getBoolean("taolu.log")) {
            ShadowLog.stream = System.out;
        }
    }

    @After
    public void closeActivity() {
        if (controller != null) {
            // Driving the lifecycle down runs the activity's own pause, stop and destroy code
            // before the schedulers are reset below.
            controller.pause().stop().destroy();
            settle(100);
        }
        // The app's background work ends with it, as with its process on a device: its Rx timers,
        // retries and players stop (a retry that starts again meanwhile finds no threads, and its
        // error goes nowhere), and the static logger keeps no adapter of it; the next test's app
        // (a new process) starts afresh.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { });
        io.reactivex.schedulers.Schedulers.shutdown();
        settle(50);
        // The pause between shutdown and start gives about 50 ms for work that the ending tasks
        // posted to the main looper to drain. Restarting the schedulers lets the next test's Rx
        // work find threads again.
        io.reactivex.schedulers.Schedulers.start();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        com.orhanobut.logger.Logger.clearLogAdapters();
    }

    /**
     * The cast assumes the manifest's application class extends TaoApplication; a different one
     * fails here with ClassCastException.
     */
    protected static TaoApplication app() {
        return (TaoApplication) RuntimeEnvironment.getApplication();
    }

    /** The 我的 tab, then its settings page. */
    protected void openSettings() {
        // clickText waits for the tab label first, so this also works right after launch.
        clickText("我的");
        waitForFragment(ProfileFragment.class);
        click(view(R.id.profile_settings));
        waitForFragment(ProfileDetailFragment.class);
    }

    /** Marks the start-up introduction as seen, so launch() shows the tabs at once. */
    protected static void skipIntro() {
        // commit() writes synchronously, so the flag is stored before launch() runs.
        app().getSharedPreferences("guideLast", 0).edit().putBoolean("makeIntro", false).commit();
    }

    /** Starts the manifest's launcher activity (MainActivity) up to resumed and visible. */
    protected MainActivity launch() {
        // Resolving the launcher intent through the package manager checks that the manifest's
        // launcher entry really is MainActivity, instead of building the activity from the class
        // alone.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start, post-create, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Lets work posted during start-up run for about 50 ms before the test continues.
        settle(50);
        return activity;
    }

    // ------------------------------------------------------------------ waiting

    /** Runs the main looper (its clock kept with the real one) until the condition holds. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        waitUntil(what, TIMEOUT_MS, condition);
    }

    protected void waitUntil(String what, long timeoutMs, BooleanSupplier condition) {
        // The deadline is on the real clock, so background threads get the full timeout in real
        // time however far the looper's clock has moved.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The condition is checked only after a step, so even a condition that already holds
            // costs one 10 ms step. The deadline is checked after the condition, so a condition
            // met on the last step still passes.
            idleStep();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop and lists every text on
                // screen to help diagnose the failure.
                fail("Timed out after " + timeoutMs + " ms waiting for: " + what + "\nShown texts: " + shownTexts());
            }
        }
    }

    /** Runs the main looper for about this long, for work that has no end to wait for. */
    protected void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // do-while makes sure at least one step runs, even for ms of 0.
        do {
            idleStep();
        } while (System.currentTimeMillis() < end);
    }

    private static void idleStep() {
        // idleFor runs the tasks that fall due within the next 10 ms of the paused looper's clock
        // and moves the clock on. The sleep then gives real threads time to post more work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into a test failure.
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    // ------------------------------------------------------------------ views

    /** The activity's window and the shown dialogs' windows (dialog fragments' too). */
    protected List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The activity's decor view always comes first, so the finders below prefer its views over
        // any dialog's.
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Keeps only dialogs that are still open and have a window whose decor view can be
            // read.
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** Every view of every window of roots(). */
    protected List<View> allViews() {
        List<View> all = new ArrayList<>();
        for (View root : roots()) {
            all.addAll(views(root));
        }
        return all;
    }

    /** The shown view with this id, or null. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        // Roots are searched in order and each tree top-down, so the first match is the outermost
        // shown view, in the activity before any dialog.
        for (View v : allViews()) {
            if (v.getId() == id && isShown(v)) {
                return (T) v;
            }
        }
        return null;
    }

    /** The shown TextViews (in the activity and dialogs) whose text contains this, outermost first. */
    protected List<TextView> textViews(String text) {
        List<TextView> found = new ArrayList<>();
        for (View v : allViews()) {
            // The match is by substring, so asking for "3" also finds a view showing "30".
            if (v instanceof TextView && isShown(v) && ((TextView) v).getText().toString().contains(text)) {
                found.add((TextView) v);
            }
        }
        return found;
    }

    /** The first shown TextView whose text contains this, or null. */
    protected TextView text(String text) {
        List<TextView> found = textViews(text);
        return found.isEmpty() ? null : found.get(0);
    }

    protected boolean hasText(String text) {
        return text(text) != null;
    }

    /** Waits until a TextView with this text is shown, then returns it. */
    protected TextView waitForText(String text) {
        waitUntil("text \"" + text + "\" on screen", () -> hasText(text));
        return text(text);
    }

    /**
     * Waits until a TextView with this text is shown, scrolling the shown lists (RecyclerViews)
     * through their items to bring it on screen.
     */
    protected TextView scrollToText(String text) {
        waitUntil("text \"" + text + "\" in a list", () -> {
            for (View v : allViews()) {
                // The list of views is a snapshot taken once, but hasText searches the trees
                // afresh, so rows bound by the scrolling below are still found.
                if (hasText(text)) {
                    return true;
                }
                if (v instanceof RecyclerView && isShown(v) && ((RecyclerView) v).getAdapter() != null) {
                    RecyclerView list = (RecyclerView) v;
                    // Scrolls through the list one position at a time and stops as soon as the
                    // text appears; an empty adapter is skipped.
                    for (int i = 0; i < list.getAdapter().getItemCount() && !hasText(text); i++) {
                        list.scrollToPosition(i);
                        // Each step lets the list lay out the newly scrolled rows before hasText
                        // looks again.
                        idleStep();
                    }
                }
            }
            // If no list held the text, the condition fails and waitUntil runs the whole pass
            // again until its timeout.
            return hasText(text);
        });
        return text(text);
    }

    /** Every text on screen, for failure messages. */
    protected List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        // activity is null before launch, and failure messages can be built then; in that case the
        // list stays empty.
        if (activity != null) {
            for (View v : allViews()) {
                if (v instanceof TextView && isShown(v) && ((TextView) v).getText().length() > 0) {
                    texts.add(((TextView) v).getText().toString());
                }
            }
        }
        return texts;
    }

    /** Clicks the view (or the first clickable view above it) and lets the click's work run. */
    protected void click(View view) {
        View target = view;
        // Climbs to the nearest clickable ancestor, as a tap on a label inside a row lands on the
        // row. The climb stops at the top of the tree, whose parent is not a View.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // With no clickable ancestor the original view is clicked; performClick still runs its
        // click listener if one is set.
        if (!target.isClickable()) {
            target = view;
        }
        target.performClick();
        settle(50);
    }

    protected void clickText(String text) {
        click(waitForText(text));
    }

    protected void pressBack() {
        // Calls onBackPressed directly, so it goes through the activity's own back handling
        // without a key event.
        activity.onBackPressed();
        settle(50);
    }

    /** Shown on screen: attached, visible up to the window and not of zero size. */
    protected static boolean isShown(View v) {
        // View.isShown checks the visibility of the view and all its ancestors. The size checks
        // drop views that have not been laid out or have collapsed to zero.
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** The view and every view under it. */
    protected static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // Breadth-first: the list doubles as the queue and grows while the index walks it, so
        // parents come before their children and no recursion is needed.
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int j = 0; j < group.getChildCount(); j++) {
                    all.add(group.getChildAt(j));
                }
            }
        }
        return all;
    }

    // ------------------------------------------------------------------ fragments

    /** Every added fragment, the nested ones too. */
    protected List<Fragment> fragments() {
        List<Fragment> all = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), all);
        return all;
    }

    private static void collect(FragmentManager manager, List<Fragment> into) {
        // Depth-first, each fragment followed by its own children. Null entries and fragments no
        // longer added are skipped.
        for (Fragment f : manager.getFragments()) {
            if (f != null && f.isAdded()) {
                into.add(f);
                collect(f.getChildFragmentManager(), into);
            }
        }
    }

    /** The added, visible fragment of this class, or null. */
    protected <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment f : fragments()) {
            // isVisible holds only for an added, unhidden fragment whose view is attached to a
            // window.
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Waits until a fragment of this class is shown (resumed, visible, with a view), returns it. */
    protected <F extends Fragment> F waitForFragment(Class<F> type) {
        waitUntil(type.getSimpleName() + " shown", () -> {
            F f = fragment(type);
            // isResumed is required as well, so work the fragment does on resume has run before
            // the test goes on.
            return f != null && f.isResumed() && f.getView() != null;
        });
        return fragment(type);
    }

    /** The screen on top of the navigation graph (the nav host's current fragment). */
    protected Fragment screen() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        if (host == null) {
            return null;
        }
        // The host's primary navigation fragment is taken as the current screen; without one, the
        // last child in its manager is used instead. Returns null when the host has no children.
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (top == null) {
            List<Fragment> children = host.getChildFragmentManager().getFragments();
            top = children.isEmpty() ? null : children.get(children.size() - 1);
        }
        return top;
    }

    // ------------------------------------------------------------------ sessions and the server

    /**
     * Starts the app anew over the same storage (database, preferences), as after its process
     * ended; MainActivity opens once the new start has read the stored login.
     */
    protected void restartApp() {
        if (controller != null) {
            // The old activity is destroyed first, so it does not run beside the new start.
            controller.pause().stop().destroy();
            controller = null;
        }
        // Calling onCreate again on the same application object reruns its start-up. The database
        // and preferences already on disk stay as they are, unlike at the start of a new test.
        app().onCreate();
        // The new activity is launched only once the login repository has login info again.
        waitUntil("stored login read", () -> top.selnerio.taolu.application.Injected.loginRepository(app()).getLoginInfo() != null);
        launch();
    }

    /**
     * Signs in as the seeded user with this ticket the way a later start finds an earlier sign-in:
     * waits for the first (anonymous) login, stores the user's login (as a QQ one, with this phone)
     * and starts the app anew (restartApp) over it. Returns the user's id.
     */
    protected long signInAs(String ticket, String mobile) throws Exception {
        // Waits for the app's own first login, so the row inserted below is written after it.
        waitUntil("first login stored", () -> top.selnerio.taolu.application.Injected.loginRepository(app()).getLoginInfo() != null);
        // The user's id comes from the server's answer to GET user with this ticket.
        long id = new org.json.JSONObject(serverCall("GET", "user", ticket, null)).getLong("id");
        // A second Room instance on the app's database file. allowMainThreadQueries lets the
        // insert run on the test thread, and close() releases it before the restart.
        top.selnerio.taolu.model.db.AppDatabase db = android.arch.persistence.room.Room.databaseBuilder(app(),
                top.selnerio.taolu.model.db.AppDatabase.class, "taolu_db").allowMainThreadQueries().build();
        db.loginInfoDao().insert(new top.selnerio.taolu.model.login.LoginInfo(id, new java.util.Date(), ticket, true,
                top.selnerio.taolu.model.login.LoginType.QQ, mobile));
        db.close();
        restartApp();
        // Waits for this id rather than for any login, because the repository already held a login
        // before the insert.
        waitUntil("signed in as " + id, () -> {
            top.selnerio.taolu.model.login.LoginInfo info = top.selnerio.taolu.application.Injected.loginRepository(app()).getLoginInfo();
            return info != null && info.userId == id;
        });
        return id;
    }

    /**
     * Waits until the app has no request to the server open (its answers handled), for taps that
     * must not race an answer still on its way, e.g. a user reload that reads new fans as unseen.
     */
    @SuppressWarnings("unchecked")
    protected void waitForRequests() {
        // Reads the app component's private httpClientProvider field by reflection to reach the
        // OkHttpClient the app uses, and takes its dispatcher.
        okhttp3.Dispatcher calls = ((javax.inject.Provider<okhttp3.OkHttpClient>) org.robolectric.util.ReflectionHelpers
                .getField(app().getAppComponent(), "httpClientProvider")).get().dispatcher();
        // runningCallsCount counts calls still executing; the settle afterwards lets the answers
        // they posted to the main thread run.
        waitUntil("the app's requests answered", () -> calls.runningCallsCount() == 0);
        settle(50);
    }

    /**
     * A request to the server stand-in as another of its clients would make it (to set up data):
     * path without the leading "/", ticket or null, body JSON ("{...}") or a form, or null.
     */
    protected static String serverCall(String method, String path, String ticket, String body) throws Exception {
        // The path is appended to url() directly, so it must not start with a slash.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (ticket != null) {
            c.setRequestProperty("ticket", ticket);
        }
        if (body != null) {
            c.setDoOutput(true);
            // The content type is chosen by the first character of the body: "{" means JSON, and
            // anything else is sent as a form.
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws an IOException on an error status, so a failing setup call fails
        // the test instead of returning an error body.
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
