/*
 * Drives the home feed and the template page end to end, against a local test server whose request
 * log is checked after each action. TemplatePages supplies the shared steps: startOnHome launches,
 * waits for the feed pager, and closes the first-use guide. page(), binding() and title() always
 * resolve the template page currently shown, whether it is the pager's current fragment or a
 * screen of its own. signInAs and player() reach into the application's component by reflection
 * through its private provider fields. fetch and post talk to the server directly with a ticket
 * header to set up or verify data that the app itself does not show.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import top.selnerio.taolu.application.Injected;
import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.binding.FragmentBindPhoneBinding;
import top.selnerio.taolu.binding.TemplateFragmentBinding;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginInfoDao;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.model.template.TemplateMaker;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.index.SingleTemplateFragment;
import top.selnerio.taolu.ui.index.TemplateFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.profile.BindPhoneFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;
import top.selnerio.taolu.ui.profile.SSOLoginFragment;
import top.selnerio.taolu.ui.search.SearchFragment;

/**
 * The home feed and a template's page: feeds and paging, the grid panel,
 * playing a template, likes, follows, the author's profile and sharing. Texts are the server
 * stand-in's seed data (stubs/server/resources/stubserver/seed.json): its featured feed holds 12
 * public templates, newest ("周末去哪", by 老王) first and "所有消息都来一遍" (by 小鹿) last.
 */
public class FeedJobsTest extends TemplatePages {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void homeFeedPagesOnNearTheEndAndCategoryFeedJumpsFromTheGrid() {
        startOnHome();
        ViewPager pager = pager();
        // The first page holds 10 of the 12 featured templates.
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals("周末去哪", title());

        // Near the end of the first page of 10 the next page is fetched and appended once.
        for (int i = 1; i <= 8; i++) {
            pager.setCurrentItem(i);
            settle(50);
        }
        waitUntil("second page appended", () -> pager.getAdapter().getCount() == 12);
        pager.setCurrentItem(11);
        waitUntil("last template shown", () -> "所有消息都来一遍".equals(title()));
        // Still 12 after reaching the last item: the second page was appended once and nothing
        // more was fetched.
        assertEquals(12, pager.getAdapter().getCount());

        // A category's feed: its templates, newest first; the grid panel jumps to one of them.
        clickText("分类");
        click(scrollToText("恋爱"));
        waitUntil("category feed", () -> screen() instanceof IndexFragment && "表白第一步".equals(title()));
        // The chosen category holds three templates, and the newest one is shown first.
        assertEquals(3, pager().getAdapter().getCount());
        click(binding().moreButton);
        RecyclerView grid = screen().getView().findViewById(R.id.product_list);
        assertTrue(isShown(grid));
        assertTrue("grid cells can be tapped", isShown(grid.getChildAt(0)));
        click(textIn(grid, "土味情话一则"));
        // The template tapped in the grid is third in the category feed, so the pager jumps to
        // index 2 and the grid panel closes.
        assertEquals(2, pager().getCurrentItem());
        waitUntil("picked template shown", () -> "土味情话一则".equals(title()));
        assertFalse(grid.isShown());
    }

    @Test
    public void templatePageAloneFromSearchPlaysItemByItemWithMusicAndTapPauses() {
        // No startOnHome, so there is no guide to close. The template opens on its own screen from
        // search instead of in a feed pager.
        skipIntro();
        launch();
        openFromSearch("所有消息都来一遍");
        TemplateFragment page = (TemplateFragment) screen();
        waitForText("作者：小鹿");

        // The chat items come one by one, with the template's music playing.
        RecyclerView chat = binding().recyclerView;
        waitUntil("first item", () -> chat.getAdapter().getItemCount() >= 1);
        // The item count is taken once the first item is in, so the next wait proves that more
        // items keep arriving.
        int first = chat.getAdapter().getItemCount();
        waitUntil("next item", () -> chat.getAdapter().getItemCount() > first);
        waitUntil("music playing", () -> player().isPlaying());

        // A tap pauses: no more items and no music; a second tap plays on.
        tap(binding().tapView);
        // Pausing is checked by the item count staying the same through 2.5 seconds of settling,
        // and by the player stopping.
        int paused = chat.getAdapter().getItemCount();
        assertFalse(player().isPlaying());
        settle(2500);
        assertEquals(paused, chat.getAdapter().getItemCount());
        tap(binding().tapView);
        assertTrue(player().isPlaying());
        waitUntil("playing on", () -> chat.getAdapter().getItemCount() > paused);
        // Pausing and playing on leave the page resumed; the taps never leave the screen.
        assertTrue(page.isResumed());
    }

    @Test
    public void likeSendsAnonymousUserToSignInThenLikesAndUnlikes() {
        startOnHome();
        // The profile tab is visited while anonymous, so its page already exists when the user
        // signs in.
        clickText("我的");
        waitForFragment(ProfileFragment.class);
        clickText("首页");
        // followButton is the like button, whose count likeCountText reads. While anonymous,
        // pressing it opens sign-in instead of liking.
        click(binding().followButton);
        waitForFragment(SSOLoginFragment.class);
        clickText("QQ登录");
        waitForFragment(MainFragment.class);
        waitUntil("signed in", () -> !login().isAnonymous());
        settle(500);
        // The profile tab's page, made anew for the new user, stays behind the home tab.
        assertTrue(fragments().stream().noneMatch(f -> f instanceof ProfileFragment && f.isVisible()));

        // The count starts at 0 and must change at once on each click; the like and unlike
        // requests are then looked for in the server log.
        TextView likes = likeCountText();
        assertEquals("0", likes.getText().toString());
        click(binding().followButton);
        assertEquals("1", likes.getText().toString());
        waitUntil("like sent", () -> server.requests().stream().anyMatch(r -> r.matches("POST /template/\\d+/like .*")));
        click(binding().followButton);
        assertEquals("0", likes.getText().toString());
        waitUntil("unlike sent", () -> server.requests().stream().anyMatch(r -> r.matches("POST /template/\\d+/unlike .*")));
    }

    @Test
    public void followTheAuthorFillsTheFollowedFeedAndTheAvatarOpensTheProfile() {
        startOnHome();
        // detailBackground acts as the follow button. Pressing it while anonymous leads to sign-in
        // first.
        View follow = binding().detailBackground;
        waitUntil("follow button shown", () -> isShown(follow));
        click(follow);
        waitForFragment(SSOLoginFragment.class);
        clickText("QQ登录");
        waitUntil("signed in", () -> !login().isAnonymous() && screen() instanceof MainFragment);
        // The button is read again from the binding after sign-in, and the wait requires it shown
        // before it is pressed.
        View button = binding().detailBackground;
        waitUntil("follow button shown", () -> isShown(button));
        click(button);
        // Once the author is followed, the button hides.
        waitUntil("follow button hidden", () -> !button.isShown());
        waitUntil("follow sent", () -> server.requests().stream().anyMatch(r -> r.matches("POST /user/\\d+/favorite .*")));

        // The followed authors' feed holds 老王's templates.
        clickText("分类");
        // The followed-authors feed is opened from its row in the categories tab, found by part of
        // its text.
        click(scrollToText("个新套路等你去看"));
        waitUntil("followed feed", () -> screen() instanceof IndexFragment && "周末去哪".equals(title()));
        assertEquals(3, pager().getAdapter().getCount());

        // The author's avatar opens their profile.
        click(binding().coverImage);
        waitForFragment(ProfileFragment.class);
        waitForText("隔壁老王");
        waitForText("已关注");
    }

    @Test
    public void shareCountsUpAndOpensTheShareDialogOrReports() {
        startOnHome();
        TextView shares = shareCountText();
        assertEquals("0", shares.getText().toString());
        // Each platform of the dialog shares through the share SDK, which closes the dialog.
        int[] platforms = {R.id.btn_wechat, R.id.btn_timeline, R.id.btn_qq, R.id.btn_qq_space};
        for (int platform : platforms) {
            click(binding().shareButton);
            // The share dialog for someone else's template offers no delete.
            assertFalse(hasText("删除"));
            click(view(platform));
            // The dialog is gone once its first platform button can no longer be found.
            waitUntil("dialog closed after sharing", () -> view(R.id.btn_wechat) == null);
        }
        // Each of the four shares adds one to the count at once. The server must then log four
        // share POSTs; the trailing space keeps other paths out.
        assertEquals("4", shares.getText().toString());
        waitUntil("shares counted", () -> count(server.requests(), "POST /template/" + page().getTemplateId() + "/share ") == 4);

        click(binding().shareButton);
        clickText("举报");
        // The report toast is checked without waiting, so it shows as soon as the item is tapped.
        assertEquals("举报成功，我们将在24小时内处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownTemplateShareDialogChangesPermissionAndDeletes() throws Exception {
        signInAs("seed-ticket-1", "");
        startOnHome();
        clickText("我的");
        waitForFragment(ProfileFragment.class);
        clickText("我的作品");
        // The signed-in user's own template is opened from their works list on the profile, so its
        // share dialog offers permission and delete.
        click(scrollToText("晚安小剧场"));
        waitUntil("own template shown", () -> "晚安小剧场".equals(title()));
        long id = page().getTemplateId();

        click(binding().shareButton);
        clickText("权限");
        clickText(app().getString(R.string.browse_permission_private));
        waitUntil("permission changed", () -> "已修改权限".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests().contains("POST /template/" + id + " seed-ticket-1"));
        // The server is asked directly to confirm the change: after choosing private, the
        // template's permission reads 0.
        assertEquals(0, fetch("template/" + id, "seed-ticket-1").getAsJsonObject("template").get("permission").getAsInt());

        click(binding().shareButton);
        clickText("删除");
        waitUntil("deleted", () -> "已删除套路".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting posts to the template's delete path with the owner's ticket.
        assertTrue(server.requests().contains("POST /template/" + id + "/delete seed-ticket-1"));
    }
}

/** What the feed and comment jobs share: the start, sign-in, the shown template page. */
abstract class TemplatePages extends AppTest {

    /** Starts on the home feed with its first template shown and the first-use guide closed. */
    protected void startOnHome() {
        // The page must be in the pager with its view created before the guide is closed, since
        // the guide is on that page and binding() needs the view.
        skipIntro();
        launch();
        waitForFragment(IndexFragment.class);
        waitUntil("home feed", () -> pager() != null && pager().getAdapter().getCount() > 0 && page().getView() != null);
        dismissGuide();
    }

    /** Closes the first-download guide the first template page opens once. */
    protected void dismissGuide() {
        // The guide is expected on every start; if it never shows, the wait fails.
        TextView ok = waitForText("知道了");
        click(ok);
    }

    /** Opens a template alone from the search screen (categories tab, search box). */
    protected void openFromSearch(String title) {
        clickText("分类");
        click(view(R.id.search));
        waitForFragment(SearchFragment.class);
        EditText input = view(R.id.et_search);
        input.setText(title);
        // The search runs through the editor action, the same path as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A result row, not the history row that the search adds over the results until they come.
        View results = fragment(SearchFragment.class).getView().findViewById(R.id.recycler_view);
        // A title view counts only if it lies inside the results list, so the history row added
        // while results load is never clicked.
        waitUntil("search result", () -> textViews(title).stream().anyMatch(views(results)::contains));
        click(textViews(title).stream().filter(views(results)::contains).findFirst().get());
        waitForFragment(SingleTemplateFragment.class);
        waitUntil("template loaded", () -> title.equals(title()));
    }

    /** The id the server gives the public template with this title. */
    protected static long templateId(String title) throws Exception {
        JsonObject found = fetch("template/search?content=" + URLEncoder.encode(title, "UTF-8"), "seed-ticket-2");
        // Takes the first search hit, so the title must be matched first by the search.
        return found.getAsJsonArray("templates").get(0).getAsJsonObject().get("id").getAsLong();
    }

    protected LoginRepository login() {
        // The login repository the app itself uses, so its state matches what the app sees.
        return Injected.loginRepository(app());
    }

    /** Binds a phone on the bind-phone screen with the code the server sent. */
    protected void bindPhone(String mobile) {
        waitForFragment(BindPhoneFragment.class);
        FragmentBindPhoneBinding b = DataBindingUtil.getBinding(screen().getView());
        // mPhoneLabel is clicked to send the code, and mHint to submit it. The code is read from
        // the server's last sent code, not typed by hand.
        b.mPhoneInput.setText(mobile);
        click(b.mPhoneLabel);
        waitUntil("code sent", () -> server.lastCode() != null);
        b.mCodeInput.setText(server.lastCode());
        click(b.mHint);
        // The flow ends only once the repository holds a phone.
        waitUntil("phone bound", () -> !login().isPhoneEmpty());
    }

    /**
     * Stores a sign-in of a seeded user (by ticket), as if they had signed in on an earlier run;
     * the app takes it up as its current login. Returns the user's id.
     */
    @SuppressWarnings("unchecked")
    protected long signInAs(String ticket, String mobile) throws Exception {
        // Waits for the app's own anonymous login to be stored first, so it cannot land after this
        // one and win.
        waitUntil("anonymous login stored", () -> login().getLoginInfo() != null);
        // The user's id comes from the server's user endpoint for this ticket.
        long id = fetch("user", ticket).get("id").getAsLong();
        Field component = TaoApplication.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        Object c = component.get(app());
        // The DAO is taken from the component's private provider field by reflection, the same DAO
        // the app uses.
        Field provider = c.getClass().getDeclaredField("loginInfoDaoProvider");
        provider.setAccessible(true);
        LoginInfoDao dao = ((Provider<LoginInfoDao>) provider.get(c)).get();
        // The insert runs on its own thread and is joined, so it is done before the wait for the
        // app to pick it up starts.
        Thread t = new Thread(() -> dao.insert(new LoginInfo(id, new Date(), ticket, true, LoginType.QQ, mobile)));
        t.start();
        t.join();
        // Succeeds once the repository reports this user's id as the current login.
        waitUntil("signed in as " + id, () -> login().getLoginInfo().userId == id);
        return id;
    }

    /** A GET to the server stand-in with this ticket, as another device would send it. */
    protected static JsonObject fetch(String path, String ticket) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("ticket", ticket);
        // HttpURLConnection's getInputStream throws on an error status, so a refused request fails
        // the test instead of returning JSON.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A form POST to the server stand-in with this ticket, as another device would send it. */
    protected static JsonObject post(String path, String ticket, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("ticket", ticket);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Sends the form as UTF-8 with the ticket header and parses the reply as a JSON object; an
        // error status throws as in fetch.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    protected static String form(String key, String value) throws Exception {
        // One URL-encoded key=value pair; callers join several pairs with "&" themselves.
        return key + "=" + URLEncoder.encode(value, "UTF-8");
    }

    /** The template pager of the shown feed. */
    protected ViewPager pager() {
        // Returns null instead of throwing while the screen or its view is missing, so it can be
        // polled inside waitUntil.
        if (screen() == null || screen().getView() == null) {
            return null;
        }
        for (View v : views(screen().getView())) {
            // The first shown ViewPager with a FragmentStatePagerAdapter; other pagers in the view
            // tree are skipped.
            if (v instanceof ViewPager && v.isShown() && ((ViewPager) v).getAdapter() instanceof FragmentStatePagerAdapter) {
                return (ViewPager) v;
            }
        }
        return null;
    }

    /** The template page shown: the pager's current page, or the screen itself; null while the pager has none. */
    protected TemplateFragment page() {
        if (screen() instanceof TemplateFragment) {
            return (TemplateFragment) screen();
        }
        ViewPager p = pager();
        if (p == null || p.getAdapter().getCount() == 0) {
            return null;
        }
        // instantiateItem on a FragmentStatePagerAdapter hands back the fragment already made for
        // that position, so this is the page shown.
        return (TemplateFragment) ((FragmentStatePagerAdapter) p.getAdapter()).instantiateItem(p, p.getCurrentItem());
    }

    /** The title of the template page shown, or null while there is none. */
    protected String title() {
        TemplateFragment page = page();
        // Null while the page or its view is missing, so conditions on the title can be polled
        // without throwing.
        return page == null || page.getView() == null ? null : binding().titleText.getText().toString();
    }

    protected TemplateFragmentBinding binding() {
        // page() must not be null here; callers wait for a page first.
        return DataBindingUtil.getBinding(page().getView());
    }

    /** The count beside the like button (it shows the template's likes). */
    protected TextView likeCountText() {
        return nextText(binding().followButton);
    }

    /** The count beside the share button. */
    protected TextView shareCountText() {
        return nextText(binding().shareButton);
    }

    private static TextView nextText(View button) {
        android.view.ViewGroup bar = (android.view.ViewGroup) button.getParent();
        // The count is the sibling right after the button in the same parent, so the layout must
        // keep that order.
        return (TextView) bar.getChildAt(bar.indexOfChild(button) + 1);
    }

    /** The shown TextView under root whose text contains this. */
    protected TextView textIn(View root, String text) {
        // Waits until a match shows, then looks it up again. The match is by substring, so "2"
        // finds the first shown TextView whose text contains 2, in view order.
        waitUntil("\"" + text + "\" in " + root, () -> findIn(root, text) != null);
        return findIn(root, text);
    }

    private static TextView findIn(View root, String text) {
        for (View v : views(root)) {
            if (v instanceof TextView && isShown(v) && ((TextView) v).getText().toString().contains(text)) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** A single tap on the view, as the finger gives it. */
    protected void tap(View v) {
        // A down and an up 50 ms apart at (5, 5) are dispatched straight to the view, so its touch
        // handling sees a tap rather than a click.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        settle(50);
    }

    /** The one music player of the app's template player. */
    protected MediaPlayer player() {
        try {
            Field component = TaoApplication.class.getDeclaredField("appComponent");
            component.setAccessible(true);
            Object c = component.get(app());
            // Reaches TemplateMaker through the component's private provider field, then reads its
            // mediaPlayer field. Any reflection failure becomes a test failure.
            Field provider = c.getClass().getDeclaredField("templateMakerProvider");
            provider.setAccessible(true);
            TemplateMaker maker = ((Provider<TemplateMaker>) provider.get(c)).get();
            Field player = TemplateMaker.class.getDeclaredField("mediaPlayer");
            player.setAccessible(true);
            return (MediaPlayer) player.get(maker);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static int count(List<String> requests, String prefix) {
        int n = 0;
        for (String r : requests) {
            // Prefix match. Callers end the prefix with a space after the path, so longer paths
            // that begin the same way do not count.
            if (r.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }
}
