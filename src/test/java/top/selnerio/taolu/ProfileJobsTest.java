/*
 * Drives sign-in, profile pages, follows and the profile settings through the UI and checks them
 * against the test server, both through its request log and by reading users and templates back
 * with serverCall. Each test starts with skipGuides(), then either waitForLogin() and launch() for
 * an anonymous start or signInAs() with a seed ticket. Server state is prepared beforehand with
 * direct calls under other tickets. Helpers find list rows by climbing from a text view to the
 * RecyclerView's child, read counts as the view placed after their label, and catch the activities
 * that external entries start.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import top.selnerio.taolu.application.Injected;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.profile.AboutFragment;
import top.selnerio.taolu.ui.profile.BindPhoneFragment;
import top.selnerio.taolu.ui.profile.ProfileDetailFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;
import top.selnerio.taolu.ui.profile.ProfileTemplateListFragment;
import top.selnerio.taolu.ui.profile.SSOLoginFragment;
import top.selnerio.taolu.ui.profile.UserListFragment;
import top.selnerio.taolu.ui.share.ShareFragment;
import top.selnerio.taolu.ui.studio.DraftListFragment;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;
import top.selnerio.taolu.ui.views.ImageDetailArgs;
import top.selnerio.taolu.ui.views.ImageDetailFragment;

/**
 * Sign-in, profiles, follows and the profile settings, each run from the app's start
 * against the server stand-in (seed data: stubs/server/resources/stubserver/seed.json).
 */
public class ProfileJobsTest extends AppTest {

    @Test
    public void signsInAnonymouslyOnFirstStartAndRestoresTheStoredLoginOnTheNext() {
        skipGuides();
        // The first start's anonymous login is read from the repository once it has been stored.
        LoginInfo first = waitForLogin();
        launch();
        assertEquals(LoginType.ANONYMOUS, first.loginType);
        clickText("我的");
        waitForText("游客" + first.userId);

        // The first run's requests are counted so that the second run's requests can be taken as
        // the tail of the log.
        int firstRun = server.requests().size();
        LoginRepository before = Injected.loginRepository(app());
        restartApp();
        // A new repository instance shows that the restart rebuilt the app's objects instead of
        // keeping the first run's.
        assertNotSame(before, Injected.loginRepository(app()));
        LoginInfo again = waitForLogin();
        assertEquals(first.userId, again.userId);
        assertEquals(first.ticket, again.ticket);
        clickText("我的");
        waitForText("游客" + first.userId);
        // The second start signed in with the stored login and took its user from the store.
        List<String> secondRun = server.requests().subList(firstRun, server.requests().size());
        // The second run must neither sign in again nor look the user up by ticket alone; it asks
        // for the stored user id instead.
        assertTrue(secondRun.stream().noneMatch(r -> r.startsWith("POST /sign_in ") || r.equals("GET /user " + first.ticket)));
        assertTrue(secondRun.contains("GET /user/" + first.userId + " " + first.ticket));
    }

    @Test
    public void qqSignInOfANewUserUploadsThePlatformNameAndAvatar() throws Exception {
        skipGuides();
        long anonymous = waitForLogin().userId;
        launch();
        openSettings();
        clickText("登录后可修改资料");
        waitForFragment(SSOLoginFragment.class);
        clickText("QQ登录");
        waitForFragment(ProfileDetailFragment.class);
        LoginInfo qq = waitForLogin();
        assertEquals(LoginType.QQ, qq.loginType);
        assertNotEquals(anonymous, qq.userId);
        // The new QQ user's name and avatar are sent as POST /user under the new ticket, then read
        // back from the server.
        waitUntil("name and avatar reported", () -> server.requests().contains("POST /user " + qq.ticket));
        JSONObject user = new JSONObject(get("user/" + qq.userId, null));
        assertEquals("qq用户", user.getString("name"));
        // The avatar must be a numbered path among the server's files, which shows the platform
        // avatar was stored there.
        assertTrue(user.getString("avatar"), user.getString("avatar").matches(".*/files/\\d+.*"));
        pressBack();
        waitForText("ID:" + qq.userId);
        waitForText("qq用户");
        click(view(R.id.profile_settings));
        waitForText("qq用户");
    }

    @Test
    public void signingInAgainWithTheSameAccountKeepsTheUserAndReportsNothingAgain() {
        skipGuides();
        waitForLogin();
        launch();
        openSettings();
        clickText("登录后可修改资料");
        clickText("微信登录");
        waitForFragment(ProfileDetailFragment.class);
        // waitForLogin is polled inside the condition, so each poll reads the current login until
        // its type becomes WECHAT.
        waitUntil("signed in with WeChat", () -> waitForLogin().loginType == LoginType.WECHAT);
        LoginInfo first = waitForLogin();
        waitUntil("name and avatar reported", () -> server.requests().contains("POST /user " + first.ticket));
        clickText("退出登录");
        // Signing out replaces the stored login with an anonymous one.
        waitUntil("signed out", () -> waitForLogin().loginType == LoginType.ANONYMOUS);

        openSettings();
        clickText("登录后可修改资料");
        clickText("微信登录");
        waitForFragment(ProfileDetailFragment.class);
        waitUntil("signed in with WeChat again", () -> waitForLogin().loginType == LoginType.WECHAT);
        assertEquals(first.userId, waitForLogin().userId);
        waitForText("weixin用户");
        // Signing in again to the same account keeps the user id, and POST /user under the first
        // ticket appears only once in the log.
        assertEquals(1, server.requests().stream().filter(r -> r.equals("POST /user " + first.ticket)).count());
    }

    @Test
    public void ownWorksWithoutAnIntroOfferTheEntryToMakeOne() {
        skipGuides();
        waitForLogin();
        launch();
        clickText("我的");
        clickText("我的作品");
        // An anonymous user with no intro sees the 【个人介绍】 tile, and it opens the intro maker.
        waitForText("【个人介绍】");
        clickText("【个人介绍】");
        waitForFragment(MakeIntroTemplateFragment.class);
    }

    @Test
    public void bindsAPhoneWithTheSentCodeAndChangesItAfterConfirming() {
        skipGuides();
        waitForLogin();
        launch();
        openSettings();
        clickText("绑定手机");
        waitForFragment(BindPhoneFragment.class);
        // Ten digits leave the code button disabled, and eleven digits enable it.
        type(R.id.et_phone, "1391234567");
        assertFalse(text("获取验证码").isEnabled());
        type(R.id.et_phone, "13912345678");
        assertTrue(text("获取验证码").isEnabled());
        clickText("获取验证码");
        // The countdown label shows that a code was sent.
        waitForText("60秒后重试");
        // A wrong code is whichever of two fixed codes differs from the one the server last sent,
        // so the refusal is always exercised.
        type(R.id.et_code, "000000".equals(server.lastCode()) ? "111111" : "000000");
        clickText("确定");
        waitUntil("wrong code refused", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("验证码错误"));
        // server.lastCode() gives the code actually sent, so this attempt succeeds.
        type(R.id.et_code, server.lastCode());
        clickText("确定");
        waitForFragment(ProfileDetailFragment.class);
        waitForText("13912345678");
        waitUntil("phone stored", () -> "13912345678".equals(Injected.loginRepository(app()).getLoginInfo().mobile));

        // With a phone already bound, the entry first shows the bound number and asks for
        // confirmation before it reopens the bind screen.
        clickText("绑定手机");
        waitForText("您已绑定13912345678");
        click(view(R.id.btn_ok));
        waitForFragment(BindPhoneFragment.class);
    }

    @Test
    public void likesAndWorksTabsPageAndOpenTheirTemplatesInTheVerticalPager() throws Exception {
        skipGuides();
        // Eleven new works are posted for the first seed user as JSON bodies.
        for (int i = 1; i <= 11; i++) {
            serverCall("POST", "template", "seed-ticket-1", "{\"title\":\"新作品" + i + "\"}");
        }
        // Every template on the first page of the server's general list is then liked by the same
        // user.
        for (long id : templateIds("template")) {
            serverCall("POST", "template/" + id + "/like", "seed-ticket-1", null);
        }
        long me = signInAs("seed-ticket-1", "");
        clickText("我的");
        waitForFragment(ProfileFragment.class);

        // Likes: 10 liked now and 2 in the seed; the oldest like comes on the second page.
        waitForText("我喜欢的 12");
        scrollToText("土味情话一则");

        // Works: the intro tile first, then 15 works over two pages.
        clickText("我的作品");
        // The intro tile comes first, and the oldest seeded work is reached only after paging.
        waitForText("【个人介绍】");
        scrollToText("所有消息都来一遍");

        // A work opens in the vertical pager; paging on shows the next one.
        scrollToText("新作品9");
        clickText("新作品9");
        waitForFragment(ProfileTemplateListFragment.class);
        ViewPager pager = view(R.id.vertical_view_pager);
        // pageShows looks only at the current item's fragment, so paging one ahead must show the
        // next older work.
        waitUntil("the work opened", () -> pageShows(pager, "新作品9"));
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        waitUntil("the next work", () -> pageShows(pager, "新作品8"));
    }

    @Test
    public void showsOwnAndOtherProfilesWithCountsNewFansBannerAndAvatar() throws Exception {
        skipGuides();
        // 阿木 follows 小鹿 anew: a new fan.
        serverCall("POST", "user/" + userId("seed-ticket-1") + "/unfavorite", "seed-ticket-2", null);
        serverCall("POST", "user/" + userId("seed-ticket-1") + "/favorite", "seed-ticket-2", null);
        long me = signInAs("seed-ticket-1", "");
        clickText("我的");
        waitForFragment(ProfileFragment.class);
        waitForText("小鹿");
        waitForText("ID:" + me);
        waitForText("每天一个小套路");
        assertEquals("3", countAfter("粉丝"));
        assertEquals("2", countAfter("关注"));
        waitUntil("new-fans banner", () -> view(R.id.new_message_banner) != null);

        // The avatar opens the image detail screen with the user's picture.
        click(view(R.id.profile_avatar));
        ImageDetailFragment image = waitForFragment(ImageDetailFragment.class);
        // The image detail screen receives the avatar address through its navigation arguments,
        // and it must equal the server's avatar.
        assertEquals(new JSONObject(get("user/" + me, null)).getString("avatar"),
                ImageDetailArgs.fromBundle(image.getArguments()).getImageUrl());
        pressBack();

        // The fans list clears the banner; a fan's avatar opens their profile.
        waitForRequests();
        click(textViews("粉丝").get(0));
        waitForFragment(UserListFragment.class);
        waitForText("认真你就输了");
        // A null text clicks the row's avatar, which opens that fan's profile.
        clickInRow("阿木", null);
        waitForFragment(ProfileFragment.class);
        waitForText("认真你就输了");
        waitForText("已关注");
        pressBack();
        pressBack();
        waitForText("每天一个小套路");
        // After the fans list has been seen, the banner is gone from the user's own profile.
        assertEquals(null, view(R.id.new_message_banner));
    }

    @Test
    public void followsFromProfileAndListsAfterSignInAndPagesTheFanList() throws Exception {
        skipGuides();
        long laowang = userId("seed-ticket-4");
        // Eleven new users follow 老王: two pages of fans.
        List<Long> fans = new java.util.ArrayList<>();
        // The new users' ids are kept in follow order, so fans.get(0) is the oldest fan and comes
        // last in the newest-first list.
        for (int i = 0; i < 11; i++) {
            JSONObject signIn = new JSONObject(serverCall("POST", "sign_in", null, null));
            serverCall("POST", "user/" + laowang + "/favorite", signIn.getString("ticket"), null);
            fans.add(signIn.getLong("user_id"));
        }
        // Anonymous: following from a list or a profile sends the user to sign in.
        serverCall("POST", "user/" + waitForLogin().userId + "/favorite", "seed-ticket-2", null);
        launch();
        clickText("我的");
        click(waitForCount("粉丝", "1"));
        waitForFragment(UserListFragment.class);
        // Following from a list while anonymous opens the sign-in screen instead.
        clickInRow("阿木", "加关注");
        waitForFragment(SSOLoginFragment.class);
        pressBack();
        clickInRow("阿木", null);
        waitForText("认真你就输了");
        clickText("加关注");
        waitForFragment(SSOLoginFragment.class);

        // Signed in: follow and unfollow 老王 from his profile.
        serverCall("POST", "user/" + userId("seed-ticket-3") + "/favorite", "seed-ticket-4", null);
        long me = signInAs("seed-ticket-3", "");
        // server.ticketOf gives the ticket the app holds for this user, which is matched against
        // logged requests.
        String ticket = server.ticketOf(me);
        clickText("我的");
        click(waitForCount("粉丝", "2"));
        clickInRow("老王", null);
        waitForText("隔壁老王");
        clickText("加关注");
        waitForText("已关注");
        assertTrue(server.requests().contains("POST /user/" + laowang + "/favorite " + ticket));
        // The fan count goes from 11 to 12 with this follow and back to 11 after the unfollow.
        assertEquals(12, new JSONObject(get("user/" + laowang, null)).getInt("fans_count"));
        clickText("已关注");
        waitForText("加关注");
        assertTrue(server.requests().contains("POST /user/" + laowang + "/unfavorite " + ticket));
        assertEquals(11, new JSONObject(get("user/" + laowang, null)).getInt("fans_count"));

        // His fans, newest first over two pages; follow the oldest one from the list.
        click(waitForCount("粉丝", "11"));
        waitForFragment(UserListFragment.class);
        scrollToText("游客" + fans.get(0));
        clickInRow("游客" + fans.get(0), "加关注");
        waitUntil("followed from the list", () -> server.requests().contains("POST /user/" + fans.get(0) + "/favorite " + ticket));
        waitForText("已关注");
        pressBack();

        // Those he follows.
        click(waitForCount("关注", "3"));
        waitForFragment(UserListFragment.class);
        scrollToText("橙子");
        scrollToText("阿木");
        scrollToText("小鹿");
    }

    @Test
    public void editsProfileSettingsAndOpensTheirEntriesThenLogsOut() throws Exception {
        skipGuides();
        // A fresh server sign-in gives a new user whose settings can be edited from scratch.
        JSONObject fresh = new JSONObject(serverCall("POST", "sign_in", null, null));
        long me = signInAs(fresh.getString("ticket"), "");
        openSettings();
        // The user's id (套路号) shows once.
        String id = String.valueOf(me);
        waitUntil("the id shown", () -> textViews(id).stream().anyMatch(v -> v.getText().toString().equals(id)));
        // The id must appear exactly once among the text views whose text equals it.
        assertEquals(1, textViews(id).stream().filter(v -> v.getText().toString().equals(id)).count());

        // Nickname (at most 10) and signature (at most 30), cut to their limits as typed.
        clickText("昵称");
        waitForText("修改昵称");
        // The typed text is longer than the limit, so the kept name and signature are checked on
        // screen and then on the server.
        type(R.id.edit_folder_name, "一二三四五六七八九十多余");
        click(view(R.id.ok));
        waitForText("一二三四五六七八九十");
        clickText("签名");
        waitForText("修改签名");
        type(R.id.edit_folder_name, "123456789012345678901234567890多余的字");
        click(view(R.id.ok));
        waitForText("123456789012345678901234567890");
        JSONObject user = new JSONObject(get("user/" + me, null));
        assertEquals("一二三四五六七八九十", user.getString("name"));
        assertEquals("123456789012345678901234567890", user.getString("whatsup"));

        // Gender.
        clickText("性别");
        clickText("男");
        // A read from the server can throw before the change lands, and an exception counts as not
        // yet.
        waitUntil("gender sent", () -> {
            try {
                // optInt falls back to -1 when gender is absent, so only a stored 1 ends the wait.
                return new JSONObject(get("user/" + me, null)).optInt("gender", -1) == 1;
            } catch (Exception e) {
                return false;
            }
        });
        waitForText("男");

        // Avatar: the picked image is uploaded and becomes the user's picture.
        String avatarBefore = user.getString("avatar");
        clickText("修改头像");
        // Picking an avatar starts a GET_CONTENT activity for result, and the test answers it with
        // a file it writes itself.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = new File(app().getFilesDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil("avatar replaced", () -> {
            try {
                return !avatarBefore.equals(new JSONObject(get("user/" + me, null)).getString("avatar"));
            } catch (Exception e) {
                return false;
            }
        });

        // Cache, drafts, feedback, QQ group, rating and version.
        clickText("清除");
        waitUntil("cache cleared", () -> "已清除缓存".equals(ShadowToast.getTextOfLatestToast()));
        waitForText("0.0MB");
        // opens() returns the data address of the activity that the click started.
        assertEquals(server.url() + "web/feedback", opens("意见反馈"));
        assertTrue(opens("QQ交流群").contains("uin=100000001"));
        assertEquals("market://details?id=top.selnerio.taolu", opens("给个好评"));
        waitForText("V1.7.4");
        // A long click on the QQ group entry shows the version in a toast.
        textViews("QQ交流群").get(0).performLongClick();
        assertEquals("当前版本号：1.7.4", ShadowToast.getTextOfLatestToast());
        clickText("草稿箱");
        waitForFragment(DraftListFragment.class);
        pressBack();

        // Log out: a new anonymous sign-in, back on the home tab.
        clickText("退出登录");
        // Logging out signs in anonymously again, which gives a new user id.
        waitUntil("signed in anew", () -> waitForLogin().userId != me);
        assertEquals(LoginType.ANONYMOUS, waitForLogin().loginType);
        waitForFragment(IndexFragment.class);
        clickText("我的");
        waitForText("游客" + waitForLogin().userId);
    }

    @Test
    public void uploadMusicChecksNameSingerAndFileThenReportsItSubmitted() throws Exception {
        skipGuides();
        waitForLogin();
        launch();
        openSettings();
        clickText("上传音乐");
        waitForText("上传音乐");
        clickText("提交");
        // Missing fields are reported one at a time in order: song name, singer, then file.
        assertEquals("请输入歌名", ShadowToast.getTextOfLatestToast());
        type(R.id.et_name, "晴天");
        clickText("提交");
        assertEquals("请输入歌手", ShadowToast.getTextOfLatestToast());
        type(R.id.et_author, "某歌手");
        clickText("提交");
        assertEquals("请选择音乐文件", ShadowToast.getTextOfLatestToast());

        clickText("点击选择音乐文件");
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("audio/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        File song = new File(app().getFilesDir(), "song.wav");
        Files.write(song.toPath(), new byte[]{'R', 'I', 'F', 'F'});
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        // The chosen file's name is shown between 《 and 》.
        waitForText("《song.wav》");
        clickText("提交");
        waitUntil("reported as submitted", () -> "上传的音乐已提交审核，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        // After submitting, neither the file prompt nor the file name is shown.
        assertEquals(null, text("点击选择音乐文件"));
        assertEquals(null, text("《song.wav》"));
    }

    @Test
    public void aboutPageShowsTheHomePageAndSharesTheApp() {
        skipGuides();
        waitForLogin();
        launch();
        openSettings();
        clickText("关于套路");
        WebView web = waitForFragment(AboutFragment.class).getView().findViewById(R.id.webView);
        // The About page loads the server's web/home address in its WebView.
        assertEquals(server.url() + "web/home", shadowOf(web).getLastLoadedUrl());
        clickText("分享");
        clickText("微信");
        waitUntil("shared and closed", () -> fragments().stream().noneMatch(f -> f instanceof ShareFragment));
        // ShareAction.shared() lists each share as platform, address and title, and the last entry
        // must be the WeChat share of the home page with the app name.
        List<String> shared = ShareAction.shared();
        assertEquals("WEIXIN " + server.url() + "web/home " + app().getString(R.string.app_name), shared.get(shared.size() - 1));
        clickText("返回");
        waitForFragment(ProfileDetailFragment.class);
    }

    // ------------------------------------------------------------------ helpers

    /** Clicks the text and gives the address of the activity it started (a browser, QQ, the market). */
    private String opens(String text) {
        // Both the app's and the activity's queues are cleared so that only this click's intent is
        // read; the activity's queue is tried first, then the app's.
        shadowOf(app()).clearNextStartedActivities();
        shadowOf(activity).clearNextStartedActivities();
        clickText(text);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A click that starts nothing fails here with a NullPointerException.
        return (started != null ? started : shadowOf(app()).getNextStartedActivity()).getDataString();
    }

    private void skipGuides() {
        skipIntro();
        // The download entry of the guide preferences is set to 1 and committed synchronously.
        app().getSharedPreferences("guide", 0).edit().putInt("download", 1).commit();
    }

    /** The pager's current page shows this text. */
    private boolean pageShows(ViewPager pager, String text) {
        // For a FragmentPagerAdapter, instantiateItem on the current position returns the page
        // fragment already in place, and a page without a view counts as not shown.
        View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        return page != null && views(page).stream().anyMatch(v -> v instanceof TextView && isShown(v)
                && ((TextView) v).getText().toString().contains(text));
    }

    private static long userId(String ticket) throws Exception {
        // The user id is looked up by ticket alone, with GET /user.
        return new JSONObject(get("user", ticket)).getLong("id");
    }

    /** The text of the view after the shown label with this text (a count next to its label). */
    private String countAfter(String label) {
        // Only a view whose text equals the label exactly is taken, and its next sibling in the
        // same parent holds the count, for example 粉丝 followed by 3.
        TextView labelView = textViews(label).stream().filter(t -> t.getText().toString().equals(label)).findFirst().get();
        ViewGroup row = (ViewGroup) labelView.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(labelView) + 1)).getText().toString();
    }

    /** Waits until the count after this label reads so; returns the label (it opens the list). */
    private TextView waitForCount(String label, String count) {
        waitUntil(label + " " + count, () -> {
            try {
                // A missing label or a sibling that is not a TextView throws, and that counts as
                // not yet.
                return count.equals(countAfter(label));
            } catch (RuntimeException e) {
                return false;
            }
        });
        return textViews(label).stream().filter(t -> t.getText().toString().equals(label)).findFirst().get();
    }

    /** Clicks, in the list row that shows this name, the text given, or the avatar when null. */
    private void clickInRow(String name, String text) {
        // The first matching view in the row's view order is clicked, and a row with no match
        // fails the test.
        View row = waitForText(name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        for (View v : views(row)) {
            if (text == null ? v instanceof SimpleDraweeView : v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                click(v);
                return;
            }
        }
        throw new AssertionError("nothing to click in the row of " + name);
    }

    private LoginInfo waitForLogin() {
        // The login repository is looked up on every poll, so a repository rebuilt by a restart is
        // still seen.
        waitUntil("login stored", () -> Injected.loginRepository(app()).getLoginInfo() != null);
        return Injected.loginRepository(app()).getLoginInfo();
    }

    private void type(int id, String text) {
        EditText edit = view(id);
        edit.setText(text);
        // A short settle after each typing lets the screen react before the next step.
        settle(50);
    }

    private static String get(String path, String ticket) throws Exception {
        return serverCall("GET", path, ticket, null);
    }

    /** The ids of the templates a list of the server gives (its first page, at most this many). */
    private static List<Long> templateIds(String path) throws Exception {
        // Only the templates array of the first response is read, and the request carries no
        // ticket.
        org.json.JSONArray list = new JSONObject(get(path, null)).getJSONArray("templates");
        List<Long> ids = new java.util.ArrayList<>();
        for (int i = 0; i < list.length(); i++) ids.add(list.getJSONObject(i).getLong("id"));
        return ids;
    }
}
