/*
 * Checks the messages tab with its like, comment and system filters, and the unread badges on the
 * tabs, by driving the UI while other seed tickets post likes, comments and follows straight to
 * the test server through serverCall. Each test first calls skipGuides() and signInAs(). List
 * checks go through onScreen(), which looks only at the page the message pager currently shows, so
 * text sitting on another filter's page never counts. Rows are found by climbing from a text view
 * up to the RecyclerView's direct child, and marked() and clickInRow() then search that row's
 * views.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import top.selnerio.taolu.ui.index.CommentListFragment;
import top.selnerio.taolu.ui.index.SingleTemplateFragment;
import top.selnerio.taolu.ui.index.SubCommentListFragment;
import top.selnerio.taolu.ui.message.MessageFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;
import top.selnerio.taolu.ui.profile.UserListFragment;

/**
 * The messages tab and the unread badges, run from the app's start against the server
 * stand-in (seed data: stubs/server/resources/stubserver/seed.json; 小鹿, seed-ticket-1, has likes,
 * comments, a reply and system messages).
 */
public class MessageJobsTest extends AppTest {

    @Test
    public void messagesTabShowsItsThreeListsByFilterAndKeepsTheFilter() throws Exception {
        skipGuides();
        signInAs("seed-ticket-1", "");
        clickText("消息");
        waitForFragment(MessageFragment.class);
        waitOnScreen("赞了你的作品：");
        clickText("评论");
        waitOnScreen("评论作品：");
        // Each filter switch also asserts that the previous filter's text is gone, which shows the
        // list was replaced rather than added to.
        assertFalse(onScreen("赞了你的作品："));
        clickText("系统");
        waitOnScreen("你的套路");
        assertFalse(onScreen("评论作品："));

        // Another tab and back, and a screen opened from the list and back: still the system list.
        clickText("首页");
        clickText("消息");
        waitOnScreen("你的套路");
        assertFalse(onScreen("评论作品："));
        // The approved-template system message opens a screen, and coming back must still show the
        // system list.
        scrollToText("你的套路“所有消息都来一遍”已通过审核");
        clickText("你的套路“所有消息都来一遍”已通过审核");
        waitForFragment(SingleTemplateFragment.class);
        pressBack();
        waitForFragment(MessageFragment.class);
        waitOnScreen("你的套路");
        assertFalse(onScreen("赞了你的作品："));
    }

    @Test
    public void commentMessagesPageOpenTheirTemplateAndCommentAndTakeAReply() throws Exception {
        skipGuides();
        long post = templateOf("seed-ticket-1", "所有消息都来一遍");
        // Ten new comments from the second seed ticket fill the first page of comment messages;
        // each body is form-encoded text that includes the loop number.
        for (int i = 1; i <= 10; i++) {
            serverCall("POST", "template/" + post + "/comment", "seed-ticket-2", "text=%E7%AC%AC" + i + "%E6%9D%A1");
        }
        signInAs("seed-ticket-1", "13800000001");
        clickText("消息");
        clickText("评论");
        waitOnScreen("第10条");
        // The seeded comments and reply come on the second page.
        scrollToText("红包那段太真实了");
        scrollToText("回复评论：好土，但我喜欢");

        // A reply opens its comment's replies, where one answers it.
        clickText("回复评论：好土，但我喜欢");
        waitForFragment(SubCommentListFragment.class);
        waitForText("谢谢捧场");
        EditText input = view(R.id.et_text);
        input.setText("收到");
        click(view(R.id.btn_send));
        // The answer is confirmed by its request: a POST to some comment's answer path carrying
        // the signed-in ticket.
        waitUntil("answer posted", () -> server.requests().stream().anyMatch(r -> r.matches("POST /template/comment/\\d+/answer seed-ticket-1")));
        pressBack();

        // A comment opens the template's comments; its picture opens the template.
        waitForFragment(MessageFragment.class);
        scrollToText("第3条");
        clickText("第3条");
        waitForFragment(CommentListFragment.class);
        waitForText("第3条");
        pressBack();
        waitForFragment(MessageFragment.class);
        scrollToText("第3条");
        // Picture 1 in the row is the template's picture, because picture 0 is the commenter's
        // avatar.
        clickInRow("第3条", 1);
        waitForFragment(SingleTemplateFragment.class);
        waitForText("所有消息都来一遍");
    }

    @Test
    public void likeMessagesPageAndOpenTheLikedTemplateAndTheLikersProfile() throws Exception {
        skipGuides();
        long post = templateOf("seed-ticket-1", "晚安小剧场");
        // Ten fresh users each like the template, which fills the first page so that the seeded
        // likes come only after paging.
        for (int i = 0; i < 10; i++) {
            // A sign_in without a ticket creates a new user and returns its ticket.
            String ticket = new JSONObject(serverCall("POST", "sign_in", null, null)).getString("ticket");
            serverCall("POST", "template/" + post + "/like", ticket, null);
        }
        signInAs("seed-ticket-1", "");
        clickText("消息");
        waitOnScreen("赞了你的作品：晚安小剧场");
        // The seeded likes (橙子, 阿木 on 所有消息都来一遍) come on the second page.
        scrollToText("赞了你的作品：所有消息都来一遍");
        // Scrolling to the end marker shows that paging stops after the seeded likes.
        scrollToText("没有更多了");
        clickText("赞了你的作品：所有消息都来一遍");
        waitForFragment(SingleTemplateFragment.class);
        waitForText("所有消息都来一遍");
        pressBack();
        scrollToText("橙子");
        // Picture 0 in a like row is the liker's avatar, and it opens that user's profile.
        clickInRow("橙子", 0);
        waitForFragment(ProfileFragment.class);
        // The profile must show the id that the server gives for seed-ticket-3.
        waitForText("ID:" + new JSONObject(serverCall("GET", "user", "seed-ticket-3", null)).getLong("id"));
    }

    @Test
    public void systemMessagesShowAcceptRecommendDeleteAndRefuseItems() throws Exception {
        skipGuides();
        signInAs("seed-ticket-1", "");
        clickText("消息");
        clickText("系统");
        waitOnScreen("你的套路未通过审核");
        scrollToText("你的套路“被删掉的模板”已被删除");
        clickText("你的套路“被删掉的模板”已被删除");
        // A system message about a deleted template opens nothing, and a toast says the work does
        // not exist.
        assertEquals("作品不存在", ShadowToast.getTextOfLatestToast());
        scrollToText("你的套路被推荐了");
        clickText("你的套路被推荐了");
        waitForFragment(SingleTemplateFragment.class);
        waitForText("表白第一步");
        pressBack();
        scrollToText("你的套路“所有消息都来一遍”已通过审核");
        clickText("你的套路“所有消息都来一遍”已通过审核");
        waitForFragment(SingleTemplateFragment.class);
        waitForText("所有消息都来一遍");
        pressBack();
        scrollToText("你的套路未通过审核");
        clickText("你的套路未通过审核");
        waitForFragment(SingleTemplateFragment.class);
        // A refused template still opens in the single-template screen.
        waitForText("只给自己看");
    }

    @Test
    public void newCommentsLikesAndFansFromTheServerShowAsBadgesAndClearWhenRead() throws Exception {
        skipGuides();
        long me = signInAs("seed-ticket-1", "");
        // Waiting for the push-token bind request with the signed-in ticket makes sure sign-in has
        // finished before any events are produced.
        waitUntil("push token bound", () -> server.requests().contains("POST /bind_umeng seed-ticket-1"));
        // The fans she has not seen yet are seen.
        openOwnFans();
        // The dot on the profile tab is the tab_indicator view, and it must be gone after the fans
        // list has been seen.
        waitUntil("dot cleared", () -> view(R.id.tab_indicator) == null);
        clickText("首页");
        assertEquals(null, view(R.id.tab_badge));

        // Someone comments, someone likes, someone follows.
        serverCall("POST", "template/" + templateOf("seed-ticket-1", "晚安小剧场") + "/comment", "seed-ticket-2", "text=%E6%96%B0%E8%AF%84%E8%AE%BA");
        serverCall("POST", "template/" + templateOf("seed-ticket-1", "表白第一步") + "/like", "seed-ticket-3", null);
        String fan = new JSONObject(serverCall("POST", "sign_in", null, null)).getString("ticket");
        serverCall("POST", "user/" + me + "/favorite", fan, null);
        // One comment and one like make the messages badge read 2, while the new follow shows only
        // as the dot on the profile tab.
        waitUntil("badge 2 on the messages tab", () -> view(R.id.tab_badge) != null
                && "2".equals(((TextView) view(R.id.tab_badge)).getText().toString()));
        waitUntil("dot on the profile tab", () -> view(R.id.tab_indicator) != null);

        // Read: the filters show their counts; leaving a filter, then the tab, clears them.
        clickText("消息");
        waitForText("点赞(1)");
        waitForText("评论(1)");
        clickText("评论(1)");
        // Leaving the likes filter for the comments filter marks the likes read, so the likes
        // label loses its (1).
        waitUntil("likes read", () -> hasText("点赞") && !hasText("点赞(1)"));
        // The one new comment is marked in the list, the older ones are not.
        waitUntil("new comment marked", () -> onScreen("新评论") && marked("新评论"));
        assertFalse(marked("谢谢捧场"));
        // With the likes read, only the comment is still unread, so the badge reads 1.
        assertEquals("1", ((TextView) view(R.id.tab_badge)).getText().toString());
        clickText("首页");
        // Leaving the messages tab with the comments seen removes the badge.
        waitUntil("badge cleared", () -> view(R.id.tab_badge) == null);

        // The new fan: the dot goes once the fans list is opened.
        openOwnFans();
        waitUntil("dot cleared again", () -> view(R.id.tab_indicator) == null);
    }

    // ------------------------------------------------------------------ helpers

    private void openOwnFans() {
        // Opens the signed-in user's fans list and returns to the main screen, letting pending
        // requests finish on the profile and on the list before moving on.
        clickText("我的");
        waitForFragment(ProfileFragment.class);
        waitForRequests();
        click(waitForText("粉丝"));
        waitForFragment(UserListFragment.class);
        waitForRequests();
        pressBack();
        waitForFragment(MainFragment.class);
    }

    /** The list row showing this text has its new-message mark shown. */
    private boolean marked(String text) {
        View row = scrollToText(text);
        // The loop climbs from the text view to the row, which is the RecyclerView's direct child.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The new-message mark is a shown plain ImageView; SimpleDraweeView pictures such as
        // avatars are excluded.
        return views(row).stream().anyMatch(v -> v instanceof ImageView && !(v instanceof SimpleDraweeView) && isShown(v));
    }

    /** The id of the template with this title among the works of the user with this ticket. */
    private static long templateOf(String ticket, String title) throws Exception {
        // The ticket's user id is looked up first, then that user's template list is scanned by
        // exact title, and a missing title fails with AssertionError.
        long user = new JSONObject(serverCall("GET", "user", ticket, null)).getLong("id");
        JSONArray works = new JSONObject(serverCall("GET", "template/user/" + user + "/template", ticket, null)).getJSONArray("templates");
        for (int i = 0; i < works.length(); i++) {
            if (works.getJSONObject(i).getString("title").equals(title)) {
                return works.getJSONObject(i).getLong("id");
            }
        }
        throw new AssertionError("no work " + title);
    }

    /** Clicks the n-th picture (0 the avatar) in the list row that shows this text. */
    private void clickInRow(String text, int picture) {
        View row = scrollToText(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // SimpleDraweeViews are counted in view order; a row with too few of them fails at get().
        click(views(row).stream().filter(v -> v instanceof SimpleDraweeView).skip(picture).findFirst().get());
    }

    private void skipGuides() {
        skipIntro();
        // The download entry of the guide preferences is set to 1, and commit writes it
        // synchronously so the app sees it from then on.
        app().getSharedPreferences("guide", 0).edit().putInt("download", 1).commit();
    }

    /** A TextView containing this text is shown on the message list of the selected filter. */
    private boolean onScreen(String text) {
        MessageFragment messages = fragment(MessageFragment.class);
        ViewPager pager = view(R.id.message_pager);
        // Before the messages screen or its pager exists the answer is false, so waitOnScreen
        // keeps polling.
        if (messages == null || pager == null) {
            return false;
        }
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so the
        // selected page is found by that tag.
        Fragment page = messages.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.message_pager + ":" + pager.getCurrentItem());
        return page != null && page.getView() != null && views(page.getView()).stream().anyMatch(v ->
                v instanceof TextView && isShown(v) && ((TextView) v).getText().toString().contains(text));
    }

    private void waitOnScreen(String text) {
        waitUntil("\"" + text + "\" on screen", () -> onScreen(text));
    }
}
