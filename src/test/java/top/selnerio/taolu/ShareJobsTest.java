/*
 * Robolectric tests that drive the app from launch with the AppTest helpers and then check what
 * its share panels, statistics and guides leave behind. The helpers read results two ways: from
 * the activities the panels start, and from the app's SQLite database, opened read-only, for saved
 * page views and finished statistics. The statistics test needs a set order: the Rx computation
 * scheduler is swapped for a TestScheduler only while the recorder is obtained, and this must come
 * before launch. After that, minutes pass only when the test advances the clock.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import top.selnerio.taolu.ui.index.DownloadTemplateFragment;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;

/**
 * The share panels, analytics and the guide switches, from the app's start. Page views
 * reach the database with the statistic of the template being watched, which ends when the next
 * one starts or the app is left.
 */
public class ShareJobsTest extends AppTest {

    /**
     * Package name used twice: to register a fake activity that takes shared text, and to check
     * the package set on the intent that the QQ button sends.
     */
    private static final String QQ = "com.tencent.mobileqq";

    /**
     * A text message forwarded from the download screen opens the text panel; WeChat,
     * Moments and QZone share through the share SDK, QQ hands the text to QQ; each tap records its
     * page view, and cancel closes the panel.
     */
    @Test
    public void shareTextPanel() {
        openDownloadScreen();
        clickText("我有话想对你说");
        Intent intent = forward();
        assertEquals(ShareTextActivity.class.getName(), intent.getComponent().getClassName());
        // This panel starts before installQq runs, so the QQ tap finds no activity to resolve and
        // the panel stays open, though the tap is still recorded.
        Activity withoutQq = panel(intent);
        withoutQq.findViewById(R.id.btn_qq).performClick();
        assertNull("nothing to hand the text to", shadowOf(withoutQq).getNextStartedActivity());
        assertFalse(withoutQq.isFinishing());
        // From here on, a plain-text send intent to the QQ package resolves to the registered
        // activity.
        installQq();

        // Each button gets a fresh panel, because a finishing activity cannot be tapped again.
        for (int button : new int[]{R.id.btn_wechat, R.id.btn_timeline, R.id.btn_qq_space}) {
            Activity panel = panel(intent);
            panel.findViewById(button).performClick();
            assertTrue(panel.isFinishing());
        }
        Activity panel = panel(intent);
        panel.findViewById(R.id.btn_qq).performClick();
        // getNextStartedActivity takes the oldest started intent off Robolectric's queue, so each
        // panel's queue is read only once.
        Intent sent = shadowOf(panel).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(QQ, sent.getPackage());
        assertEquals("我有话想对你说", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(panel.isFinishing());
        panel = panel(intent);
        panel.findViewById(R.id.cancel).performClick();
        assertTrue(panel.isFinishing());
        assertNull(shadowOf(panel).getNextStartedActivity());

        // The menu's forward, then each tap (the first QQ tap without QQ too).
        assertEquals(Arrays.asList("forward_word", "forward_word_qq", "forward_word_weixin", "forward_word_moment",
                "forward_word_zone", "forward_word_qq"), savedPageViews());
    }

    /**
     * An image message forwarded opens the image panel, which fetches the picture and then
     * shares it; the link panel shares a link and, when asked, offers a report.
     */
    @Test
    public void shareImageAndUrlPanels() {
        openDownloadScreen();
        List<View> images = new ArrayList<>();
        // Only drawee views that are shown and clickable are collected. The last one is tapped,
        // and the request check further down expects it to have loaded sticker_1.png.
        for (View v : views(fragment(DownloadTemplateFragment.class).getView())) {
            if (v instanceof SimpleDraweeView && isShown(v) && v.isClickable()) {
                images.add(v);
            }
        }
        click(images.get(images.size() - 1));
        Intent intent = forward();
        assertEquals(ShareImageActivity.class.getName(), intent.getComponent().getClassName());
        Activity panel = panel(intent);
        // Tapped again while the picture is still on its way ("图片加载中").
        waitUntil("shared once the picture is fetched", () -> {
            panel.findViewById(R.id.btn_qq).performClick();
            return panel.isFinishing();
        });
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /files/sticker_1.png")));

        // The server has no such file, so the panel closes by itself after the failed fetch and
        // shows the failure toast.
        Activity missing = panel(ShareImageActivity.createIntent(app(), server.url() + "files/none.png"));
        waitUntil("closed", missing::isFinishing);
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast());

        // The final true is what makes the report button visible. The plain createIntent below
        // leaves it GONE.
        Activity report = panel(ShareUrlActivity.createIntentWithReport(app(), server.url() + "web/home", "套路", null, "来看看", true));
        assertEquals(View.VISIBLE, report.findViewById(R.id.btn_report).getVisibility());
        report.findViewById(R.id.btn_report).performClick();
        assertEquals("举报成功，我们将在24小时内处理", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        Activity plain = panel(ShareUrlActivity.createIntent(app(), server.url() + "web/home", "套路", null, "来看看"));
        assertEquals(View.GONE, plain.findViewById(R.id.btn_report).getVisibility());
        plain.findViewById(R.id.btn_timeline).performClick();
        assertTrue(plain.isFinishing());

        // The link panels add no page views, so only the image forward and its QQ tap are saved.
        assertEquals(Arrays.asList("forward_picture", "forward_picture_qq"), savedPageViews());
    }

    /**
     * A watched template's statistic (its page, its play time) is saved when the next one
     * starts, uploaded to the collector on the next minute and marked sent once it answers, so
     * the minute after sends only what is new.
     */
    @Test
    public void statisticsUploadedEveryMinute() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // Getting the recorder while the handler returns clock binds whatever computation
            // timer it creates to the test clock. The finally block restores the default handler
            // for all other Rx work.
            Provider<?> recorder = ReflectionHelpers.getField(app().getAppComponent(), "statisticRecorderProvider");
            recorder.get();
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        skipIntro();
        launch();
        waitForText("周末去哪");
        clickText("分类");
        click(scrollToText("恋爱"));
        waitForText("表白第一步");
        // Opening the category ends the home statistic, which is then stored as a finished row
        // that has not been sent.
        waitUntil("home statistic saved", () -> !unsent().isEmpty());
        // The half-second settle gives a premature upload time to show up before the check that
        // nothing was sent.
        settle(500);
        assertTrue("nothing sent before the minute", server.records().isEmpty());

        // The upload only starts when the test clock reaches one minute.
        oneMinuteLater(clock);
        waitUntil("uploaded", () -> server.records().size() == 1);
        JsonObject home = server.records().get(0);
        assertEquals("home", home.get("page_name").getAsString());
        assertEquals(1, home.get("type").getAsInt());
        assertEquals("play", home.getAsJsonArray("value_events").get(0).getAsJsonObject().get("action").getAsString());
        waitUntil("marked sent", () -> unsent().isEmpty());

        // Leaving the app ends the category statistic, just as starting a new one would.
        leaveApp();
        waitUntil("category statistic saved", () -> !unsent().isEmpty());
        oneMinuteLater(clock);
        waitUntil("marked sent", () -> unsent().isEmpty());
        // The second minute sends only the new row, because the home row is already marked sent,
        // so the total is 2, not 3.
        assertEquals(2, server.records().size());
        JsonObject category = server.records().get(1);
        assertEquals("分类", category.get("page_name").getAsString());
        assertEquals("恋爱", category.get("page_value").getAsString());
    }

    /**
     * On a first start the make-intro guide opens and the first template shows the
     * first-download guide; on the next start neither shows again.
     */
    @Test
    public void guidesShowOnlyOnTheFirstStart() {
        launch();
        waitForFragment(MakeIntroTemplateFragment.class);
        pressBack();
        waitForText("周末去哪");
        clickText("知道了");

        // The activity is destroyed and launched again to act as a second start. The guides must
        // then come from state saved during the first run.
        controller.pause().stop().destroy();
        launch();
        waitForFragment(MainFragment.class);
        waitForText("周末去哪");
        // Waiting for the author text means the first template has loaded, which is when its guide
        // appeared on the first start. The settle then gives a late guide time to show.
        waitForText("作者：老王");
        settle(500);
        assertNull(fragment(MakeIntroTemplateFragment.class));
        assertNull(text("知道了"));
    }

    // ------------------------------------------------------------------ helpers

    /** Lets a minute pass on the statistics clock, ticking on a worker thread as its scheduler does. */
    private void oneMinuteLater(TestScheduler clock) {
        // advanceTimeBy runs due tasks on the thread that calls it. Calling it on a worker thread
        // lets this thread keep settling, so main-thread work posted by the upload still runs.
        Thread tick = new Thread(() -> clock.advanceTimeBy(1, TimeUnit.MINUTES));
        tick.start();
        while (tick.isAlive()) {
            settle(20);
        }
    }

    /** Ids of the finished statistics not yet sent. */
    private List<Long> unsent() {
        List<Long> ids = new ArrayList<>();
        // A separate read-only connection is opened on each call and always closed, so every poll
        // sees the latest committed rows.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("taolu_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT id FROM Statistic WHERE finish=1 AND hasSend=0", null)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        } finally {
            db.close();
        }
        return ids;
    }

    /** Starts a panel as the system would for this intent, up to resumed. */
    private Activity panel(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The panel class comes from the intent's component. If the class is missing, the test
            // fails with an AssertionError.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup() takes the activity through create, start and resume until it is visible. The
        // short settle lets work posted during startup run.
        Activity panel = Robolectric.buildActivity(type, intent).setup().get();
        settle(50);
        return panel;
    }

    /** Taps 转发 on the open message menu and returns the activity it started. */
    private Intent forward() {
        clickText("转发");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a panel was started", intent);
        return intent;
    }

    /** QQ on the device: it takes shared text. */
    private static void installQq() {
        ComponentName qq = new ComponentName(QQ, QQ + ".activity.JumpActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(qq);
        // The filter needs ACTION_SEND, the DEFAULT category and text/plain for the QQ button's
        // intent to resolve, and addDataType throws only on a malformed type.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(qq, filter);
    }

    /** Back until the app closes. */
    private void leaveApp() {
        // Back is pressed until the current activity finishes, however many screens are stacked
        // above the root.
        while (!activity.isFinishing()) {
            pressBack();
        }
        // After destroy the controller is set to null.
        controller.pause().stop().destroy();
        controller = null;
        settle(50);
    }

    /** Leaves the app and returns the page views saved, in order. */
    private List<String> savedPageViews() {
        leaveApp();
        List<String> actions = new ArrayList<>();
        // Each poll clears the list before querying, so retries don't add duplicates. Polling
        // stops once at least one CountEvent row exists, with rows in id order, which is the order
        // they were written.
        waitUntil("page views saved", () -> {
            actions.clear();
            SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("taolu_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = db.rawQuery("SELECT actionName FROM CountEvent ORDER BY id", null)) {
                while (c.moveToNext()) {
                    actions.add(c.getString(0));
                }
            } finally {
                db.close();
            }
            return !actions.isEmpty();
        });
        settle(200);
        return actions;
    }

    /** Launches and opens the download screen of "表白第一步" (a text "我有话想对你说", "说吧", a sticker). */
    private void openDownloadScreen() {
        skipIntro();
        launch();
        IndexFragment index = waitForFragment(IndexFragment.class);
        clickText("知道了");
        ViewPager pager = index.getView().findViewById(R.id.view_pager);
        // Page index 3 needs at least four pages, so the wait is for the adapter to exist and hold
        // more than three.
        waitUntil("page 3", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 3);
        pager.setCurrentItem(3, false);
        // Pages off screen hold the same texts, so only a view that is actually visible counts.
        waitUntil("表白第一步 on screen", () -> onScreen("表白第一步") != null);
        waitUntil("use button", () -> onScreen("人使用") != null);
        click(onScreen("人使用"));
        waitForFragment(DownloadTemplateFragment.class);
        waitForText("说吧");
    }

    /**
     * Returns the first matching text view with any part visible on screen, or null if none is
     * visible.
     */
    private TextView onScreen(String text) {
        for (TextView v : textViews(text)) {
            if (v.getGlobalVisibleRect(new Rect())) {
                return v;
            }
        }
        return null;
    }
}
