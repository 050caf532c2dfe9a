/*
 * Drives the comment and reply screens end to end through the running app's UI, against a local
 * test server whose request log the tests read. Each test sets the login first (signInAs, or the
 * sign-in screen), starts on the home feed with the TemplatePages helpers, and then opens a
 * template's comment list or a comment message. It then asserts on the rows shown, the latest
 * toast and the requests logged. The private helpers find rows in the visible RecyclerView by
 * climbing view parents or by scrolling one position at a time, because rows off screen have no
 * views.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import top.selnerio.taolu.binding.SubCommentListBinding;
import top.selnerio.taolu.ui.index.CommentListFragment;
import top.selnerio.taolu.ui.index.SubCommentListFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.message.MessageFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;
import top.selnerio.taolu.ui.profile.SSOLoginFragment;

/**
 * A template's comments and their replies, from the template page's
 * comment button or from a comment message. Seed data: "所有消息都来一遍" (小鹿's) has comments by
 * 阿木 ("红包那段太真实了", liked twice, two replies), 橙子 (an image only) and 老王 ("收藏了",
 * with an image); 小鹿's comment "好土，但我喜欢" on "土味情话一则" has 阿木's reply "谢谢捧场".
 */
public class CommentJobsTest extends TemplatePages {

    @Test
    public void commentListShowsItsCountPagesOnAndPinsTheCommentOfAMessage() throws Exception {
        // Another user adds 11 comments to "土味情话一则" (it had one): two pages of 10.
        long t2 = templateId("土味情话一则");
        // Posting with another user's ticket makes these comments someone else's, and they exist
        // before the app starts. The one old comment and these 11 make 12, so at 10 a page the
        // oldest is left for a second page.
        for (int i = 1; i <= 11; i++) {
            post("template/" + t2 + "/comment", "seed-ticket-3", form("text", "第" + i + "条"));
        }
        // The stored login is put in place before launching, so the app starts as this signed-in
        // user and not anonymously.
        signInAs("seed-ticket-1", "");
        startOnHome();
        openFromSearch("土味情话一则");
        click(binding().commentButton);
        waitForFragment(CommentListFragment.class);
        // The count label reads "12 comments", the total, although only the first page of 10 is
        // loaded; the newest post is on that page.
        waitForText("12条评论");
        waitForText("第11条");
        // The oldest comment is on the second page, fetched when the end of the list shows.
        scrollToText("好土，但我喜欢");
        assertEquals(12, rows());
        // Exactly two GETs show the first page was not fetched again. The trailing space in the
        // prefix keeps longer paths under /comment from counting.
        assertEquals(2, count(server.requests(), "GET /template/" + t2 + "/comment "));

        // A comment message opens the list of its template with that comment pinned first.
        backToMain();
        clickText("消息");
        waitForFragment(MessageFragment.class);
        clickText("评论");
        // The message list is found through one of its visible rows. Scrolling to position 1
        // brings the wanted message on screen before it is clicked.
        RecyclerView messages = listOf(waitForText("谢谢捧场"));
        messages.scrollToPosition(1);
        click(waitForText("收藏了"));
        waitForFragment(CommentListFragment.class);
        waitForText("3条评论");
        RecyclerView comments = screen().getView().findViewById(R.id.recycler_view);
        // Three rows for three comments means the pinned comment is not shown a second time below.
        waitUntil("pinned and the rest", () -> rows() == 3);
        // Position 0 holds the message's comment, even though it is not the newest.
        assertTrue(textIn(comments.getLayoutManager().findViewByPosition(0), "收藏了") != null);
    }

    @Test
    public void postingACommentNeedsSignInAndAPhoneAndMayCarryAnImage() throws Exception {
        // No signInAs here, so the app stays anonymous and sending has to go through sign-in and
        // then phone binding.
        startOnHome();
        long id = page().getTemplateId();
        click(binding().commentButton);
        waitForFragment(CommentListFragment.class);
        waitForText("0条评论");
        EditText input = view(R.id.et_comment);
        input.setText("第一条评论");
        // While anonymous, the first send opens the sign-in screen instead of posting.
        click(view(R.id.btn_send));
        waitForFragment(SSOLoginFragment.class);
        clickText("QQ登录");
        waitForFragment(CommentListFragment.class);
        waitUntil("signed in", () -> !login().isAnonymous());
        // After sign-in, the send is still refused until a phone is bound, which opens the
        // bind-phone screen.
        click(view(R.id.btn_send));
        bindPhone("13900000001");
        waitForFragment(CommentListFragment.class);
        // Only this third send posts, and it uses the text typed before the trips to the other
        // screens.
        click(view(R.id.btn_send));
        waitUntil("posted", () -> "成功发表评论".equals(ShadowToast.getTextOfLatestToast()));
        waitForText("1条评论");
        waitForText("qq用户");
        // A successful post clears the input.
        assertEquals("", ((EditText) view(R.id.et_comment)).getText().toString());

        // With an image picked from the gallery and no text.
        click(view(R.id.btn_pick_image));
        // Robolectric records the gallery intent instead of starting an activity. receiveResult
        // hands back a file Uri, as a gallery pick would.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The short settle lets the picked image reach the screen before send is pressed.
        settle(50);
        click(view(R.id.btn_send));
        waitForText("2条评论");
        // Read with a different ticket straight from the server, newest first, so index 0 is the
        // image-only comment; its JSON holds a /files/ path.
        JsonArray posted = fetch("template/" + id + "/comment", "seed-ticket-2").getAsJsonArray("comments");
        assertEquals(2, posted.size());
        JsonObject withImage = posted.get(0).getAsJsonObject();
        assertTrue(withImage.toString(), withImage.toString().contains("/files/"));
        // The picked image goes through the mobile upload endpoint before the comment itself is
        // posted.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST /storage/image/mobile_upload")));
    }

    @Test
    public void commentsAreLikedTheirImagePreviewedAndOwnOnesDeleted() throws Exception {
        // Signed in with a phone bound, so liking and deleting never detour to sign-in or phone
        // binding.
        signInAs("seed-ticket-4", "13800000004");
        startOnHome();
        openFromSearch("所有消息都来一遍");
        click(binding().commentButton);
        waitForFragment(CommentListFragment.class);
        waitForText("3条评论");

        // Like and unlike 阿木's comment (liked by two).
        View row = rowWith("红包那段太真实了");
        // The like count is the row's shown text containing "2". The same TextView must change at
        // once on each click, without waiting for the server.
        TextView likes = textIn(row, "2");
        click(likes);
        assertEquals("3", likes.getText().toString());
        click(likes);
        assertEquals("2", likes.getText().toString());
        // The counts are checked locally first; the like and dislike requests are only looked for
        // in the log afterwards.
        waitUntil("like and dislike sent", () -> server.requests().stream().anyMatch(r -> r.matches("POST /template/comment/\\d+/dislike .*")));
        assertTrue(server.requests().stream().anyMatch(r -> r.matches("POST /template/comment/\\d+/like .*")));

        // 橙子's image opens in the preview; a tap closes it.
        View preview = view(R.id.image_detail) != null ? view(R.id.image_detail) : screen().getView().findViewById(R.id.image_detail);
        // The preview starts hidden. rowBy then picks the right row by its first text, its author.
        assertFalse(preview.isShown());
        click(imageOf(rowBy("橙子")));
        assertTrue(preview.isShown());
        click(preview);
        // The pause gives the preview time to hide after the tap, before it is checked.
        settle(300);
        assertFalse(preview.isShown());

        // A long press on one's own comment offers to delete it.
        rowWith("收藏了");
        textIn(screen().getView(), "收藏了").performLongClick();
        settle(50);
        clickText("删除");
        waitUntil("deleted", () -> "已删除评论".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("row gone", () -> !hasText("收藏了"));
        assertTrue(server.requests().stream().anyMatch(r -> r.matches("POST /template/comment/\\d+/delete seed-ticket-4")));
        // Others' comments offer nothing on a long press.
        assertFalse(textIn(rowWith("红包那段太真实了"), "红包那段太真实了").performLongClick());
    }

    @Test
    public void repliesOpenWithTheirPinnedReplyAndArePostedLikedDeletedAndLeadToProfiles() throws Exception {
        // A phone is bound, so posting a reply needs no detour through sign-in or phone binding.
        signInAs("seed-ticket-1", "13800000001");
        startOnHome();

        // A comment's replies from the comment list.
        openFromSearch("所有消息都来一遍");
        click(binding().commentButton);
        waitForFragment(CommentListFragment.class);
        click(textIn(rowWith("红包那段太真实了"), "红包那段太真实了"));
        waitForFragment(SubCommentListFragment.class);
        // Both replies of that comment are reachable in the reply list.
        scrollToText("哈哈，学会了吗");
        scrollToText("我也想要红包");
        backToMain();

        // A reply message opens the replies with that reply pinned first.
        clickText("消息");
        waitForFragment(MessageFragment.class);
        clickText("评论");
        click(waitForText("谢谢捧场"));
        waitForFragment(SubCommentListFragment.class);
        // The reply screen's data binding gives direct access to its input and send button.
        SubCommentListBinding b = DataBindingUtil.getBinding(screen().getView());
        waitForText("好土，但我喜欢");
        waitForText("谢谢捧场");

        // Post a reply; like 阿木's; delete one's own; 阿木's name opens his profile.
        b.commentInput.setText("我也来一句");
        click(b.sendButton);
        waitUntil("posted", () -> "成功发表评论".equals(ShadowToast.getTextOfLatestToast()));
        scrollToText("我也来一句");
        // A new reply is listed after the pinned one, not in front of it.
        assertTrue(positionOf("谢谢捧场") < positionOf("我也来一句"));
        TextView likes = textIn(rowWith("谢谢捧场"), "0");
        click(likes);
        assertEquals("1", likes.getText().toString());
        // Reply likes go to the /template/answer/ endpoint, not to /template/comment/.
        waitUntil("reply like sent", () -> server.requests().stream().anyMatch(r -> r.matches("POST /template/answer/\\d+/like .*")));
        textIn(rowWith("我也来一句"), "我也来一句").performLongClick();
        settle(50);
        clickText("删除");
        waitUntil("deleted", () -> "已删除评论".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("reply gone", () -> !hasText("我也来一句"));
        // Tapping the author's name inside the reply row opens that user's profile.
        click(textIn(rowWith("谢谢捧场"), "阿木"));
        waitForFragment(ProfileFragment.class);
        waitForText("认真你就输了");
    }

    /** The list row (RecyclerView child) that shows this text. */
    private View rowWith(String text) {
        // The text is scrolled into view first. The loop then climbs until the view's parent is
        // the RecyclerView, so the result is the whole row, not the text. The text must sit inside
        // a list, or the climb runs off the view tree.
        TextView t = scrollToText(text);
        View row = t;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The comment row of this author: the row whose first text is the name. */
    private View rowBy(String name) {
        RecyclerView list = screen().getView().findViewById(R.id.recycler_view);
        // Scrolls one position at a time and settles, so the layout manager has a view for that
        // position before it is asked for it.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            settle(20);
            View row = list.getLayoutManager().findViewByPosition(position);
            for (View v : views(row)) {
                if (v instanceof TextView) {
                    if (((TextView) v).getText().toString().equals(name)) {
                        return row;
                    }
                    // Only the first TextView of each row is compared. The break stops a name that
                    // appears later in a row, such as in comment text, from matching.
                    break;
                }
            }
        }
        throw new AssertionError("no row of " + name);
    }

    /** The list position of the row that shows this text. */
    private int positionOf(String text) {
        RecyclerView list = screen().getView().findViewById(R.id.recycler_view);
        // Unlike textIn, this needs an exact text match and checks every TextView of the row. The
        // position it returns is an adapter position.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            settle(20);
            View row = list.getLayoutManager().findViewByPosition(position);
            for (View v : views(row)) {
                if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                    return position;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Goes back to the tabs. */
    private void backToMain() {
        while (!(screen() instanceof MainFragment)) {
            pressBack();
        }
    }

    private static RecyclerView listOf(View item) {
        View v = item;
        // Climbs parents the same way rowWith does, but returns the RecyclerView itself.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (RecyclerView) v.getParent();
    }

    /** The comment image of a comment row. */
    private static View imageOf(View row) {
        for (View v : views(row)) {
            // The first drawee view in the row that is shown, clickable and wider than 48 pixels;
            // smaller clickable drawee views in the row are skipped.
            if (v instanceof com.facebook.drawee.view.SimpleDraweeView && isShown(v) && v.hasOnClickListeners() && v.getWidth() > 48) {
                return v;
            }
        }
        throw new AssertionError("no image in the row");
    }

    /** The comment rows of the shown list (the load-more footer left out). */
    private int rows() {
        RecyclerView list = screen().getView().findViewById(R.id.recycler_view);
        // Assumes the adapter always ends with exactly one footer item, so 12 comments give an
        // item count of 13.
        return list.getAdapter().getItemCount() - 1;
    }

    /** A picture in the app's cache, as the gallery would hand it over. */
    private File picture() throws Exception {
        // A 32×32 bitmap saved as PNG in the cache directory; its file Uri serves as the gallery
        // result.
        File file = new File(app().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
