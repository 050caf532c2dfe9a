/*
 * UI tests that each start from a fresh launch and exercise the categories tab, the follows card,
 * the TianGou web page, search and music selection. They check both what is on screen and the
 * requests the stub server logged, as strings of method, path and then the ticket after a space.
 * Private helpers open each starting point (openCategories, openSearch, openMusic) and feed
 * made-up input (pull, pickImage, fromPage, search). Views the app gives no id are found by their
 * position in the view tree, so a change of layout breaks those finders.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Environment;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.apmem.tools.layouts.FlowLayout;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import top.selnerio.taolu.application.Injected;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.ui.classify.ClassifyFragment;
import top.selnerio.taolu.ui.classify.TianGouFragment;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.index.SingleTemplateFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.music.MusicFragment;
import top.selnerio.taolu.ui.profile.SSOLoginFragment;
import top.selnerio.taolu.ui.search.SearchFragment;
import top.selnerio.taolu.ui.studio.CreateTemplateUserInfoFragment;
import top.selnerio.taolu.ui.studio.EditTemplateFragment;
import top.selnerio.taolu.ui.studio.TemplatePreviewFragment;

/**
 * Categories, search and music: each job from the app's start. Texts are the server
 * stand-in's seed data (stubs/server/resources/stubserver/seed.json).
 */
public class BrowseJobsTest extends AppTest {

    /** The categories in two columns, pulled to refresh, and one opened into its feed. */
    @Test
    public void browsesCategoriesRefreshesAndOpensOne() {
        openCategories();
        TextView love = scrollToText("恋爱");
        TextView funny = scrollToText("搞笑");
        int[] a = new int[2], b = new int[2];
        love.getLocationOnScreen(a);
        funny.getLocationOnScreen(b);
        // The same y and a smaller x put the two category labels side by side in one row.
        assertTrue("two columns", a[1] == b[1] && a[0] < b[0]);

        // The trailing space makes the prefix match only the list request itself, not the longer
        // paths under it such as "GET /template/classification/12/template ...".
        long before = countRequests("GET /template/classification/ ");
        // The list is scrolled to the top before the pull, because a pull starts a refresh only
        // when the list cannot scroll further up.
        SwipeRefreshLayout refresh = fragment(ClassifyFragment.class).getView().findViewById(R.id.refresh);
        ((RecyclerView) refresh.findViewById(R.id.recycler_view)).scrollToPosition(0);
        settle(100);
        pull(refresh);
        // The new request is awaited before the spinner, since the refresh indicator stays on
        // until the answer is handled.
        waitUntil("categories asked again", () -> countRequests("GET /template/classification/ ") > before);
        waitUntil("refresh ends", () -> !refresh.isRefreshing());

        click(scrollToText("恋爱"));
        waitUntil("category feed", () -> screen() instanceof IndexFragment);
        waitForText("表白第一步");
        // Matches a category's template request with a numeric id and any ticket after the space.
        assertTrue(server.requests().stream().anyMatch(r -> r.matches("GET /template/classification/\\d+/template .*")));
    }

    /**
     * The "my follows" card sends an anonymous user to sign in; signed in with nobody
     * followed it only toasts; once the user follows an author it shows the author's avatar and
     * the count of their templates, and opens the followed feed.
     */
    @Test
    public void followsCardSignInToastThenFollowedFeed() throws Exception {
        openCategories();
        clickText("暂时还没有新的套路");
        waitForFragment(SSOLoginFragment.class);
        clickText("QQ登录");
        // After QQ sign-in the app returns to the categories screen; the wait on isAnonymous
        // covers a login that finishes after that switch.
        waitForFragment(ClassifyFragment.class);
        LoginRepository login = Injected.loginRepository(app());
        waitUntil("signed in", () -> !login.isAnonymous());
        clickText("暂时还没有新的套路");
        assertEquals("你还没有关注任何人", ShadowToast.getTextOfLatestToast());
        // No navigation happened: the main screen is still on top.
        assertTrue(screen() instanceof MainFragment);

        // The user follows 阿木 (three public templates); the card reloads when the tab shows again.
        String ticket = login.getLoginInfo().ticket;
        // Looks up the id of the user behind seed-ticket-2 and posts a favorite of that user, sent
        // with the signed-in user's ticket.
        http("POST", "user/" + new JSONObject(http("GET", "user", "seed-ticket-2")).getLong("id") + "/favorite", ticket);
        // Going to search and cancelling back is what shows the categories tab again.
        openSearch();
        clickText("取消");
        TextView card = waitForText("3个新套路等你去看");
        // The third child of the card label's parent holds the avatar slots. With one followed
        // author, the slot at index 2 is shown and the one at index 1 stays INVISIBLE, which keeps
        // its space.
        ViewGroup avatars = (ViewGroup) ((ViewGroup) card.getParent()).getChildAt(2);
        assertEquals(View.VISIBLE, avatars.getChildAt(2).getVisibility());
        assertEquals(View.INVISIBLE, avatars.getChildAt(1).getVisibility());

        click(card);
        waitUntil("followed feed", () -> screen() instanceof IndexFragment);
        waitForText("早安打卡");
        // The logged entry carries the signed-in user's ticket, which shows the feed was requested
        // as that user.
        assertTrue(server.requests().contains("GET /template/favorite " + ticket));
    }

    /**
     * The TianGou card opens the stand-in's page in a web view; the page's script (on the
     * web view's bridge thread, as a WebView calls it) saves its picture to the external folder,
     * which is scanned, and opens the share panel for its link.
     */
    @Test
    public void tianGouPageSavesAndShares() throws IOException {
        openCategories();
        clickText("人正在舔");
        TianGouFragment fragment = waitForFragment(TianGouFragment.class);
        WebView web = fragment.getView().findViewById(R.id.webView);
        // The shadow only records the loaded URL and runs no page script, so the script's calls
        // are made by hand below.
        assertEquals(server.url() + "web/tiangou", shadowOf(web).getLastLoadedUrl());
        // The object the fragment registered for the page under the name "Android".
        Object bridge = shadowOf(web).getJavascriptInterface("Android");

        byte[] png = png();
        // The picture goes in as a base64 data URL, and the saved file must equal the original
        // bytes exactly.
        fromPage(() -> ((TianGouFragment.JsBridge) bridge).saveImage("tiangou_0.png",
                "data:image/png;base64," + Base64.getEncoder().encodeToString(png)));
        waitUntil("saved toast", () -> "图片已保存到本地相册".equals(ShadowToast.getTextOfLatestToast()));
        // The expected file lies in a folder named after the app_name string under external
        // storage.
        File saved = new File(new File(Environment.getExternalStorageDirectory(), app().getString(R.string.app_name)), "tiangou_0.png");
        assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
        // The shadow records every path handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        fromPage(() -> ((TianGouFragment.JsBridge) bridge).shareToFriend(server.url() + "web/tiangou?line=0"));
        waitForText("朋友圈");
        assertNull("no report on a page", text("举报"));
        clickText("微信");
        // Choosing a share target closes the panel.
        waitUntil("panel closed", () -> !hasText("朋友圈"));
        click(view(R.id.btn_back));
        waitForFragment(ClassifyFragment.class);
    }

    /**
     * Hot words as tags, results for a tag and for typed words (the recommended list when
     * nothing matches), a result opened, and the history: tapped to search again, one deleted,
     * all cleared.
     */
    @Test
    public void searchesAndKeepsHistory() {
        openSearch();
        click(hotWord("土味情话"));
        waitForText("土味情话一则");
        // Tapping a hot word also fills the search box with that word.
        assertEquals("土味情话", ((EditText) view(R.id.et_search)).getText().toString());

        search("没有这个词");
        // A search with no match shows the empty message and still lists a recommended template.
        waitForText("没有找到相关的套路");
        waitForText("周末去哪");

        search("早安");
        clickText("早安打卡");
        waitForFragment(SingleTemplateFragment.class);
        waitForText("每天早上好");
        // Back from a result returns to the search page, not to categories.
        pressBack();
        waitForFragment(SearchFragment.class);

        clickText("取消");
        openSearch();
        // Cancelling and reopening reloads the history, which lists each search newest first.
        waitUntil("history, newest first", () -> historyWords().equals(Arrays.asList("早安", "没有这个词", "土味情话")));
        click(historyRow("土味情话"));
        waitForText("土味情话一则");

        clickText("取消");
        openSearch();
        // Searching an old word again moves it to the top instead of adding a copy: the list keeps
        // three entries.
        waitUntil("history", () -> historyWords().equals(Arrays.asList("土味情话", "早安", "没有这个词")));
        ViewGroup row = (ViewGroup) historyRow("早安").getParent();
        // Each history row is a LinearLayout holding the word and, at index 1, its delete icon.
        click(row.getChildAt(1));
        waitUntil("one deleted", () -> historyWords().equals(Arrays.asList("土味情话", "没有这个词")));
        clickText("清除");
        // The clear button goes away together with the last entry.
        waitUntil("all cleared", () -> historyWords().isEmpty() && !hasText("清除"));

        search("");
        // The toast shows the app's prefix followed by the server's refusal of the empty query.
        waitUntil("refused with the server's message", () -> "搜索请求失败：请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The music tags of a project, a tag's tracks, one played and paused, then chosen; on
     * the next visit it comes first and is marked in use.
     */
    @Test
    public void choosesMusicForProject() {
        openMusic();
        waitForText("欢快");
        MusicFragment music = fragment(MusicFragment.class);
        click(scrollToText("晚风"));
        // The fragment's private player is read by reflection; its shadow's state shows what the
        // clicks did to playback.
        MediaPlayer player = ReflectionHelpers.getField(music, "mediaPlayer");
        waitUntil("playing", () -> shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(R.drawable.icon_music_pause, playIcon("晚风"));
        // Tapping the playing track again pauses it rather than restarting it.
        click(text("晚风"));
        waitUntil("paused", () -> shadowOf(player).getState() == ShadowMediaPlayer.State.PAUSED);
        assertEquals(R.drawable.icon_music_play, playIcon("晚风"));

        clickText("确认使用");
        waitForFragment(TemplatePreviewFragment.class);
        click(view(R.id.btn_music));
        waitForFragment(MusicFragment.class);
        waitForText("当前使用");
        // The in-use mark sits in the same row as the chosen track's title.
        assertEquals(text("晚风").getParent(), text("当前使用").getParent());
        // The chosen track is now listed first, ahead of the other track.
        assertEquals(Arrays.asList("晚风", "午后"), trackTitles());

        // The second tag lies in the window, where a finger reaches it.
        TextView second = text("欢快");
        int[] at = new int[2];
        second.getLocationInWindow(at);
        // The tag's right edge must be within the root view's width, so the tag is not pushed off
        // screen.
        assertTrue("second tag on screen", at[0] + second.getWidth() <= second.getRootView().getWidth());
        clickText("欢快");
        waitForText("跳跳糖");
        // Switching tags replaces the list, so the earlier tag's track is gone.
        assertNull(text("晚风"));
    }

    /** The titles of the music list's rows, in order. */
    private List<String> trackTitles() {
        RecyclerView list = fragment(MusicFragment.class).getView().findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and laid out first, because
            // findViewHolderForAdapterPosition gives null for rows that are not laid out.
            list.scrollToPosition(i);
            settle(50);
            ViewGroup row = (ViewGroup) ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(0);
            // The title is child 3 of the row's first child, which depends on the order of views
            // in the row layout.
            titles.add(((TextView) row.getChildAt(3)).getText().toString());
        }
        return titles;
    }

    /** The play icon's picture in the row of this track. */
    private int playIcon(String track) {
        ViewGroup row = (ViewGroup) text(track).getParent();
        // The icon is child 1 of the title's row; getCreatedFromResId reports the drawable
        // resource it was loaded from.
        return shadowOf(((ImageView) row.getChildAt(1)).getDrawable()).getCreatedFromResId();
    }

    /** A new project (two users, one line of chat) on to its preview, then its music page. */
    private void openMusic() {
        skipIntro();
        launch();
        click(view(R.id.tabCreate));
        CreateTemplateUserInfoFragment users = waitForFragment(CreateTemplateUserInfoFragment.class);
        List<View> avatars = new ArrayList<>();
        // The first two SimpleDraweeViews in tree order are taken as the two users' avatar
        // pickers.
        for (View v : views(users.getView())) {
            if (v instanceof SimpleDraweeView) {
                avatars.add(v);
            }
        }
        pickImage(avatars.get(0));
        pickImage(avatars.get(1));
        ((EditText) view(R.id.et_name_left)).setText("小美");
        ((EditText) view(R.id.et_name_right)).setText("阿强");
        clickText("下一步");
        waitForFragment(EditTemplateFragment.class);
        ((EditText) view(R.id.et_input)).setText("你好");
        // The line of chat typed into the input above is sent before the project is submitted.
        clickText("发送");
        click(view(R.id.btn_submit));
        waitForFragment(TemplatePreviewFragment.class);
        click(view(R.id.btn_music));
        waitForFragment(MusicFragment.class);
    }

    /** Taps the view that opens the gallery and answers with a new picture, as the gallery would. */
    private void pickImage(View opener) {
        click(opener);
        ShadowActivity shadow = shadowOf(activity);
        // The click must have started an activity for a result; the most recent one recorded is
        // taken as the gallery request.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The nanoTime in the name keeps the two picked files apart.
        File file = new File(app().getCacheDir(), System.nanoTime() + ".png");
        try {
            Files.write(file.toPath(), png());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Delivers RESULT_OK with the file's Uri, answering the recorded request; the settle gives
        // the picture time to load.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(200);
    }

    private void openCategories() {
        skipIntro();
        launch();
        clickText("分类");
        waitForFragment(ClassifyFragment.class);
    }

    private void openSearch() {
        // Launches only when the test has not launched yet, so the method can be called again
        // later in the same test.
        if (activity == null) {
            openCategories();
        }
        click(waitForFragment(ClassifyFragment.class).getView().findViewById(R.id.search));
        waitForFragment(SearchFragment.class);
        // The hot words load from the server, so waiting for one of them means the page has its
        // data.
        waitUntil("hot words", () -> hotWord("晚安") != null);
    }

    /** Types the words and presses the keyboard's search key. */
    private void search(String words) {
        EditText input = view(R.id.et_search);
        input.setText(words);
        // onEditorAction with IME_ACTION_SEARCH runs the box's editor-action listener, as the
        // keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private TextView hotWord(String word) {
        for (TextView v : textViews(word)) {
            // Hot words are laid out in a FlowLayout, which tells them apart from history rows
            // showing the same text.
            if (v.getParent() instanceof FlowLayout) {
                return v;
            }
        }
        return null;
    }

    /** The search history rows, top to bottom. */
    private List<String> historyWords() {
        List<String> words = new ArrayList<>();
        for (View v : allViews()) {
            // A history row is taken to be an untagged TextView inside an untagged LinearLayout
            // with exactly two children, the second an ImageView.
            if (v instanceof TextView && isShown(v) && v.getTag() == null && ((View) v.getParent()).getTag() == null
                    && v.getParent() instanceof LinearLayout && ((ViewGroup) v.getParent()).getChildCount() == 2
                    && ((ViewGroup) v.getParent()).getChildAt(1) instanceof ImageView) {
                words.add(((TextView) v).getText().toString());
            }
        }
        return words;
    }

    private TextView historyRow(String word) {
        for (TextView v : textViews(word)) {
            // Leaves out the hot-word tags and the search box, both of which can show the same
            // word.
            if (!(v.getParent() instanceof FlowLayout) && v.getId() != R.id.et_search) {
                return v;
            }
        }
        return null;
    }

    private static long countRequests(String prefix) {
        return server.requests().stream().filter(r -> r.startsWith(prefix)).count();
    }

    /** A finger drags down the view from its top and lets go. */
    private void pull(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 80 px each, 10 ms apart, drag the finger from y 10 to y 810; it lifts
            // at t + 120.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 810, 0));
        // The spinner's animation steps as the screen draws frames (the window's drawing time
        // moves on with each frame); draw a few frames as the screen would.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        // Forty frames with 20 ms of settling each give the animation about 800 ms to run.
        for (int i = 0; i < 40; i++) {
            Object attachInfo = ReflectionHelpers.getField(view, "mAttachInfo");
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            view.draw(canvas);
            settle(20);
        }
    }

    /** Runs a call of the page's script, on its own thread as a web view's bridge runs it. */
    private void fromPage(Runnable call) {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridgeThread = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "JavaBridge");
        bridgeThread.start();
        // The main looper keeps running while the bridge thread is alive, so work the call posts
        // to the main thread is carried out meanwhile.
        while (bridgeThread.isAlive()) {
            settle(20);
        }
        // An exception on the other thread would not fail the test by itself, so it is caught
        // there and rethrown here.
        if (failure.get() != null) {
            throw new AssertionError("the bridge call failed", failure.get());
        }
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8×8 blank bitmap; PNG is lossless, so the quality of 100 makes no difference.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Unlike serverCall, it always sets the ticket header and never sends a body.
     */
    private static String http(String method, String path, String ticket) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("ticket", ticket);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
