/*
 * Drives the studio through its UI, using the helpers openStudio, openEditor, openPreview and
 * openSubmit. These chain, so each starts from the screen the previous one reaches. A gallery pick
 * is answered by writing a small PNG to the cache dir and returning its file uri. Screens are read
 * back as strings: chat() turns each chat row into its shown picture file names and texts, and
 * shownFile() takes a file name out of a drawee's controller text. Server effects are checked in
 * server.requests() after a count taken before the action, and draft state is read by reflection
 * from the app component.
 */
package top.selnerio.taolu;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.socialize.ShareAction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import top.selnerio.taolu.application.Injected;
import top.selnerio.taolu.binding.ItemSelfTextBinding;
import top.selnerio.taolu.binding.ItemTemplateDetailBinding;
import top.selnerio.taolu.binding.TemplateItemBindingBase;
import top.selnerio.taolu.ui.backgroundimage.BgiFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.music.MusicFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;
import top.selnerio.taolu.ui.studio.CoversFragment;
import top.selnerio.taolu.ui.studio.CreateTemplateUserInfoFragment;
import top.selnerio.taolu.ui.studio.DraftListFragment;
import top.selnerio.taolu.ui.studio.EditTemplateFragment;
import top.selnerio.taolu.ui.studio.SubmitFragment;
import top.selnerio.taolu.ui.studio.TemplatePreviewFragment;

/**
 * The studio: from the make tab a user sets up the chat's two users, writes the chat,
 * previews it, dresses it (cover, background, music) and publishes it; drafts keep unfinished
 * work. Pictures are picked the way the gallery answers (a file uri); a chat row reads as the
 * pictures it shows (file names: left.png and right.png are the two users' avatars) and its texts.
 * Server data comes from the stand-in's seed (stubs/server/resources/stubserver/seed.json).
 */
public class StudioJobsTest extends AppTest {

    /** A draft kept since the last time makes the make button ask: start anew, or go to the drafts. */
    @Test
    public void newDraftPromptOffersNewOrDrafts() {
        // Saving this draft is what makes the next make tap show the prompt instead of the users'
        // page.
        openEditor();
        send("第一份");
        leaveEditor(true);
        click(view(R.id.tabCreate));
        waitForText("有新的草稿，是否去草稿箱继续编辑？");
        // Choosing a new project opens the users' page empty, which the check on the left name
        // confirms.
        click(anyWidth(R.id.btn_create));
        waitForFragment(CreateTemplateUserInfoFragment.class);
        assertEquals("", ((EditText) view(R.id.et_name_left)).getText().toString());

        setUpUsers("小红", "小明");
        clickText("下一步");
        waitForFragment(EditTemplateFragment.class);
        send("第二份");
        leaveEditor(true);
        click(view(R.id.tabCreate));
        // This time the prompt leads to the drafts list. It must hold both saved projects, each
        // row showing its chat text in quotes.
        click(anyWidth(R.id.btn_to_draft));
        waitForFragment(DraftListFragment.class);
        scrollToText("\"第一份\"");
        scrollToText("\"第二份\"");
    }

    /** The two users (names, avatars picked from the gallery, names shown), the QQ group text, on to the editor. */
    @Test
    public void createsProjectAndGoesToEditor() {
        openStudio();
        // Tapping the group line must start an activity whose data string carries the group
        // parameters checked next.
        click(waitForText("- 发套路有奖，加QQ群：100000002 -"));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("uin=100000002&card_type=group"));
        setUpUsers("小美", "阿强");
        // Toggling the switch puts each speaker's name after the avatar, which is why the rows
        // asserted below have three parts.
        click(view(R.id.switch_show_user_name));
        clickText("下一步");
        waitForFragment(EditTemplateFragment.class);
        List<SimpleDraweeView> sides = drawees(fragment(EditTemplateFragment.class).getView());
        // The editor's first two drawees are the side avatars, left then right; side() relies on
        // this order.
        assertEquals(asList("left.png", "right.png"), asList(shownFile(sides.get(0)), shownFile(sides.get(1))));
        send("你好");
        // The chosen side stays in effect for every message sent after it.
        side(true);
        send("在吗");
        assertEquals(asList("left.png 小美 你好", "right.png 阿强 在吗"), chat());
    }

    /**
     * The chat written as either user (text, an image, an emotion), a message's side
     * flipped, one inserted after another, one edited and one removed, the delete-friend mark.
     */
    @Test
    public void writesTheChat() {
        openEditor();
        send("你好");
        side(true);
        send("在吗");
        pickImage(text("图片"), "photo.png");
        // Robolectric's MimeTypeMap starts with no mappings, so mp4 is registered before the video
        // is picked.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        pickImage(text("图片"), "clip.mp4");
        // Both media messages go to the right, because the right side was the last one chosen.
        assertEquals(asList("left.png 你好", "right.png 在吗", "right.png photo.png", "right.png clip.mp4"), chat());

        // Trace of the edits below. 你好 flips to the right. 插入的 goes in after 在吗, on the current
        // right side. 你好 is edited to 你好呀. 在吗 is removed, which leaves the four rows asserted
        // next.
        tapIcon("你好", true);
        tapIcon("在吗", false);
        clickText("在后面插入");
        send("插入的");
        tapIcon("你好", false);
        // 修改 opens a dialog whose input and ok button are found by id. anyWidth is needed because
        // such dialog buttons can be measured with no width.
        clickText("修改");
        ((EditText) view(R.id.edit_folder_name)).setText("你好呀");
        click(anyWidth(R.id.ok));
        tapIcon("在吗", false);
        clickText("删除此条");
        assertEquals(asList("right.png 你好呀", "right.png 插入的", "right.png photo.png", "right.png clip.mp4"), chat());

        // The other user deletes this one: what this one says next shows as refused.
        clickText("更多");
        // Choosing the left side before the delete-friend action makes the left user the one who
        // deletes. After switching back, the right user's next row ends with the refusal text.
        side(false);
        clickText("删除好友");
        waitForText("已删除好友");
        side(true);
        send("还在吗");
        List<String> chat = chat();
        assertEquals("right.png 还在吗 阿强已被删除", chat.get(chat.size() - 1));
    }

    /** A red packet sent and opened, a transfer sent and received, a narration hint written and edited. */
    @Test
    public void addsMoneyAndHint() {
        openEditor();
        clickText("更多");
        clickText("红包");
        ((EditText) view(R.id.et_money_package_desc)).setText("恭喜发财");
        clickText("确定");
        waitForFragment(EditTemplateFragment.class);
        // The packet's description becomes its row text, followed by the label of its open button.
        assertEquals(asList("left.png 恭喜发财 查看红包"), chat());
        side(true);
        // Opening the packet from the right side turns its row to the emptied state and adds a row
        // holding the left user's name.
        clickText("领取红包(1)");
        assertEquals(asList("left.png 恭喜发财 红包已被领完", "小美"), chat());

        side(false);
        clickText("转账");
        ((EditText) view(R.id.et_amount)).setText("8.8");
        ((EditText) view(R.id.et_desc)).setText("请你喝奶茶");
        clickText("确定");
        waitForFragment(EditTemplateFragment.class);
        // Index 2 comes after the two rows the red packet left: the packet itself and the name
        // row.
        assertEquals("left.png ¥8.8 请你喝奶茶", chat().get(2));
        side(true);
        // Receiving from the right marks the left transfer row as taken and adds a right row with
        // the amount. The hint row has no avatar, so it reads as bare text.
        clickText("确认收款(1)");
        clickText("提示");
        ((EditText) view(R.id.et_hint)).setText("三天后");
        clickText("确定");
        waitForFragment(EditTemplateFragment.class);
        assertEquals(asList("left.png 恭喜发财 红包已被领完", "小美", "left.png ¥8.8 已被领取", "right.png ¥8.8", "三天后"), chat());
        // The hint's editor opens holding the hint, so typing goes on from it.
        tapIcon("三天后", false);
        clickText("修改");
        ((EditText) view(R.id.et_hint)).append("晚上");
        clickText("确定");
        waitForFragment(EditTemplateFragment.class);
        assertEquals("三天后晚上", chat().get(4));
        tapIcon("三天后晚上", false);
        // Inserting before the hint puts the new message at index 4 and pushes the hint to index
        // 5.
        clickText("在前面插入");
        send("收到");
        assertEquals(asList("right.png 收到", "三天后晚上"), chat().subList(4, 6));
    }

    /**
     * The chat saved and played back by the preview as it will be published;
     * leaving the editor without keeping the draft, and with an empty chat (no question asked).
     */
    @Test
    public void savesPlaysAndLeaves() {
        openPreview();
        // The result is polled, because the preview plays the rows in rather than showing them all
        // at once.
        waitUntil("the preview plays the chat", () -> asList("left.png 你好", "right.png 在吗").equals(chat()));

        pressBack();
        waitForFragment(EditTemplateFragment.class);
        // Not keeping the draft means the make tap goes straight to the users' page, so the prompt
        // text is found nowhere.
        leaveEditor(false);
        click(view(R.id.tabCreate));
        waitForFragment(CreateTemplateUserInfoFragment.class);
        assertNull("no draft kept", text("有新的草稿，是否去草稿箱继续编辑？"));

        setUpUsers("小美", "阿强");
        clickText("下一步");
        waitForFragment(EditTemplateFragment.class);
        // With an empty chat, back leaves at once; text() finds no save question.
        clickText("返回");
        waitForFragment(CreateTemplateUserInfoFragment.class);
        assertNull(text("是否保存草稿？"));
    }

    /** A cover, a background (by tag) and music (by tag, played and paused) chosen, the users edited again. */
    @Test
    public void dressesThePreview() {
        openPreview();
        // Until music is chosen the preview shows this notice. The later wait checks that both
        // this notice and the background notice are gone.
        waitForText("请先选择音乐");
        click(view(R.id.btn_covers));
        waitForFragment(CoversFragment.class);
        RecyclerView covers = view(R.id.cover_list);
        // The cover list fills in asynchronously. Two items are expected for this chat, and the
        // second one is picked.
        waitUntil("covers drawn from the chat", () -> covers.getAdapter().getItemCount() == 2);
        click(covers.getChildAt(1));
        // The picked cover's file name is kept, to compare with the picture the publish page
        // shows.
        String cover = shownFile(view(R.id.selected_cover));
        clickText("确定");
        waitForFragment(TemplatePreviewFragment.class);

        chooseBackground();
        assertEquals("bg_yellow.png", shownFile(view(R.id.preview_drawee)));
        click(view(R.id.btn_music));
        waitForFragment(MusicFragment.class);
        // The first tap on the song starts it and shows the pause icon; the second stops it and
        // shows the play icon.
        clickText("安静的午后");
        assertEquals("icon_music_pause", musicIcon());
        clickText("安静的午后");
        assertEquals("icon_music_play", musicIcon());
        clickText("确认使用");
        waitForFragment(TemplatePreviewFragment.class);
        waitUntil("music and background chosen", () -> !hasText("请先选择音乐") && !hasText("请先选择背景"));

        click(view(R.id.btn_user_info));
        waitForFragment(CreateTemplateUserInfoFragment.class);
        waitForText("小美");
        ((EditText) view(R.id.et_name_left)).setText("小丽");
        settle(300);
        click(view(R.id.switch_show_user_name));
        clickText("下一步");
        // Next returns to the preview rather than the editor, because the users' page was opened
        // from the preview.
        waitForFragment(TemplatePreviewFragment.class);
        waitUntil("the preview plays with the new name", () -> asList("left.png 小丽 你好", "right.png 阿强 在吗").equals(chat()));

        // An exact text match is used, so only a view labelled exactly 发布 is tapped.
        clickExact("发布");
        waitForFragment(SubmitFragment.class);
        assertEquals(cover, shownFile(firstDrawee(fragment(SubmitFragment.class).getView())));
    }

    /** Publish uploads the pictures and posts the template, which shows in the author's works; then it is shared. */
    @Test
    public void publishesAndShares() throws Exception {
        openSubmit();
        titleInput().setText("周五晚上");
        ((EditText) view(R.id.et_desc)).setText("约饭");
        clickText("添加分类");
        clickText("日常");
        // The log's size before publishing marks where this action's requests begin.
        int before = server.requests().size();
        clickExact("发布");

        waitForFragment(ProfileFragment.class);
        waitForText("周五晚上");
        List<String> sent = server.requests().subList(before, server.requests().size());
        // Four requests are expected: three image uploads (the two avatars and the cover) and one
        // template post, counted by their prefixes.
        assertEquals("avatars and cover uploaded, the template posted", 4,
                sent.stream().filter(r -> r.startsWith("POST /storage/image/mobile_upload ") || r.startsWith("POST /template/ ")).count());
        click(view(R.id.txt_wechat));
        // The last share entry reads as the platform, the server url followed by
        // web/template/<id>, then the title; the pattern captures the id.
        String shared = ShareAction.shared().get(ShareAction.shared().size() - 1);
        Matcher id = Pattern.compile("^WEIXIN " + Pattern.quote(server.url()) + "web/template/(\\d+) 周五晚上$").matcher(shared);
        assertTrue(shared, id.find());
        String ticket = Injected.loginRepository(app()).getLoginInfo().ticket;
        // The template is fetched straight from the server with the user's ticket, so what was
        // stored is checked, not only what the app shows.
        JsonObject template = JsonParser.parseString(serverCall("GET", "template/" + id.group(1), ticket, null))
                .getAsJsonObject().getAsJsonObject("template");
        assertEquals("日常", template.get("class_name").getAsString());
        assertEquals("约饭", template.get("description").getAsString());
        assertEquals("小美", template.getAsJsonObject("costar").get("name").getAsString());
        // The two contents are the two chat messages that openPreview wrote.
        assertEquals(2, template.getAsJsonArray("contents").size());
    }

    /** A kept draft opens into the editor from the drafts list; a swipe deletes it. */
    @Test
    public void draftsListOpensAndSwipesAway() {
        openEditor();
        send("你好");
        leaveEditor(true);
        click(view(R.id.tabCreate));
        click(anyWidth(R.id.btn_to_draft));
        waitForFragment(DraftListFragment.class);
        RecyclerView drafts = view(R.id.recycler_view);
        waitUntil("the draft listed", () -> drafts.getAdapter().getItemCount() == 1);
        // A draft row shows its first message in quotes.
        click(text("\"你好\""));
        waitForFragment(EditTemplateFragment.class);
        waitUntil("the draft's chat loaded", () -> asList("left.png 你好").equals(chat()));

        // Back from a draft opened out of the list returns to the list, not to the tabs.
        pressBack();
        waitForFragment(DraftListFragment.class);
        RecyclerView list = view(R.id.recycler_view);
        // Child count is used rather than item count, because the swipe needs a laid-out row view.
        waitUntil("the draft listed again", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        swipeLeft(list, row);
        // The tap lands 10 px inside the row's right edge, where the swipe has uncovered what the
        // tap must hit for the draft to go.
        tap(list, row.getRight() - 10, row.getTop() + row.getHeight() / 2f);
        waitUntil("the draft deleted", () -> list.getAdapter().getItemCount() == 0);
    }

    /** The drafts' rule: a draft that reached the publish page opens there again, with what was typed. */
    @Test
    public void draftReopensWhereItWasLeft() {
        openSubmit();
        titleInput().setText("周五晚上");
        // Backing out from the publish page passes through the preview to the editor, where the
        // draft is saved.
        pressBack();
        waitForFragment(TemplatePreviewFragment.class);
        pressBack();
        waitForFragment(EditTemplateFragment.class);
        leaveEditor(true);
        click(view(R.id.tabCreate));
        click(anyWidth(R.id.btn_to_draft));
        waitForFragment(DraftListFragment.class);
        // The draft is listed by the title typed on the publish page.
        click(waitForText("周五晚上"));
        waitForFragment(SubmitFragment.class);
        waitUntil("the title kept", () -> "周五晚上".equals(titleInput().getText().toString()));
        waitForText("回首页");
    }

    /** What is not finished is refused: no avatars, an empty message or chat, a preview without music and background, a title or category missing. */
    @Test
    public void refusesUnfinishedWork() {
        // Names alone are not enough: without avatars, next is refused with a toast and the users'
        // page stays.
        openStudio();
        ((EditText) view(R.id.et_name_left)).setText("小美");
        ((EditText) view(R.id.et_name_right)).setText("阿强");
        clickText("下一步");
        assertEquals("请添加头像和昵称", ShadowToast.getTextOfLatestToast());
        assertNotNull(fragment(CreateTemplateUserInfoFragment.class));

        setUpUsers("小美", "阿强");
        clickText("下一步");
        waitForFragment(EditTemplateFragment.class);
        // Blank text counts as an empty message.
        send("  ");
        assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());
        clickText("发布");
        // The toast is polled, since the refusal may come after the tap returns.
        waitUntil("empty chat refused", () -> "请先添加聊天内容".equals(ShadowToast.getTextOfLatestToast()));
        send("你好");
        clickText("发布");
        waitForFragment(TemplatePreviewFragment.class);
        clickExact("发布");
        // Half a second is allowed for any navigation before checking that the preview is still
        // shown.
        settle(500);
        assertNotNull("no publishing without music and background", fragment(TemplatePreviewFragment.class));

        dressAndPublish();
        // Counting from here lets the final check prove that neither refused publish posted the
        // template.
        int before = server.requests().size();
        clickExact("发布");
        waitUntil("no title refused", () -> "必须填写标题".equals(ShadowToast.getTextOfLatestToast()));
        titleInput().setText("周五晚上");
        clickExact("发布");
        waitUntil("no category refused", () -> "请添加分类".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.requests().subList(before, server.requests().size()).stream().anyMatch(r -> r.startsWith("POST /template/ ")));
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app on the tabs and taps the make button: the users' page of a new project. */
    private void openStudio() {
        // skipIntro keeps the first-start intro from covering the tabs.
        skipIntro();
        launch();
        waitForFragment(MainFragment.class);
        click(view(R.id.tabCreate));
        waitForFragment(CreateTemplateUserInfoFragment.class);
    }

    /** A new project with both users set up (小美 on the left, 阿强 on the right), open in the chat editor. */
    private void openEditor() {
        openStudio();
        setUpUsers("小美", "阿强");
        clickText("下一步");
        waitForFragment(EditTemplateFragment.class);
    }

    /** A two-line chat (小美: 你好, 阿强: 在吗) saved and shown in the preview. */
    private void openPreview() {
        openEditor();
        send("你好");
        side(true);
        send("在吗");
        clickText("发布");
        waitForFragment(TemplatePreviewFragment.class);
    }

    /** On the users' page: both avatars picked as the gallery answers, both names typed. */
    private void setUpUsers(String left, String right) {
        // The first two drawees of the users' page are the left and the right avatar.
        List<SimpleDraweeView> avatars = drawees(fragment(CreateTemplateUserInfoFragment.class).getView());
        pickImage(avatars.get(0), "left.png");
        pickImage(avatars.get(1), "right.png");
        ((EditText) view(R.id.et_name_left)).setText(left);
        ((EditText) view(R.id.et_name_right)).setText(right);
        // A short settle lets the typed names take effect before the caller taps next.
        settle(200);
    }

    /** Taps the view that opens the gallery and answers with a new picture file, as the gallery would. */
    private void pickImage(View opener, String name) {
        click(opener);
        ShadowActivity shadow = shadowOf(activity);
        // The click must have started an activity for result; its intent is the request answered
        // below.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("the gallery was opened", request);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The nanoTime prefix gives every pick its own file, so picking the same name twice never
        // reuses one; shownFile drops the digits again.
        File file = new File(app().getCacheDir(), System.nanoTime() + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 40 PNG is written, so the app has a decodable picture.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure fails the test instead of handing over a file that was not written.
            throw new AssertionError(e);
        }
        // The same request intent is answered with RESULT_OK and the file's uri as data, the form
        // a gallery reply takes.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(200);
    }

    /** Types a message into the editor's input and sends it. */
    private void send(String text) {
        ((EditText) view(R.id.et_input)).setText(text);
        clickText("发送");
    }

    /** Taps the editor's avatar of the side that speaks next (the right one is the user's own). */
    private void side(boolean right) {
        // Index 1 is the right avatar and index 0 the left one.
        click(drawees(fragment(EditTemplateFragment.class).getView()).get(right ? 1 : 0));
    }

    /** The editor's back button, and the answer to "keep the draft?". */
    private void leaveEditor(boolean keep) {
        clickText("返回");
        waitForText("是否保存草稿？");
        // The dialog's buttons are found by id through anyWidth.
        click(anyWidth(keep ? R.id.btn_save_draft : R.id.btn_not_save_draft));
        waitForFragment(MainFragment.class);
        // The make button asks about the newest draft the drafts' table last told it of (0: none).
        Object drafts = ((javax.inject.Provider<?>) org.robolectric.util.ReflectionHelpers.getField(app().getAppComponent(), "draftNotifierProvider")).get();
        // Precedence makes this keep == (time > 0). A kept draft needs a positive time and a
        // dropped one a time of 0 or less; the condition is polled until it holds.
        waitUntil("the draft kept or dropped", () -> keep == (long) org.robolectric.util.ReflectionHelpers.getField(drafts, "latestDraftTime") > 0);
    }

    /** A chat with a background and music, on to the publish page. */
    private void openSubmit() {
        openPreview();
        dressAndPublish();
    }

    /** On the preview: a background and music chosen, on to the publish page. */
    private void dressAndPublish() {
        chooseBackground();
        click(view(R.id.btn_music));
        clickText("安静的午后");
        clickText("确认使用");
        waitForFragment(TemplatePreviewFragment.class);
        // With background and music chosen, publish on the preview moves on to the publish page.
        clickExact("发布");
        waitForFragment(SubmitFragment.class);
    }

    /** On the preview: the background page, the tag 清新, its first picture. */
    private void chooseBackground() {
        click(view(R.id.btn_bgi));
        waitForFragment(BgiFragment.class);
        clickText("清新");
        RecyclerView images = view(R.id.recycler_view);
        // The 清新 tag is expected to list two pictures, the first showing bg_yellow.png.
        waitUntil("the tag's pictures", () -> images.getChildCount() == 2
                && "bg_yellow.png".equals(shownFile(firstDrawee(images.getChildAt(0)))));
        // The second view inside the first row is the one tapped; it picks the picture and returns
        // to the preview.
        click(views(images.getChildAt(0)).get(1));
        waitForFragment(TemplatePreviewFragment.class);
    }

    /** The play or pause icon shown on the music page (the name of its picture). */
    private String musicIcon() {
        for (View v : allViews()) {
            if (v instanceof ImageView && isShown(v) && ((ImageView) v).getDrawable() != null) {
                // Robolectric records the resource id a drawable was created from. An id of 0 or
                // less gives an empty name, which never matches.
                int res = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
                String name = res <= 0 ? "" : app().getResources().getResourceEntryName(res);
                if (name.startsWith("icon_music_")) {
                    // The first match in tree order wins. When no music icon is shown the result
                    // is null, and the caller's comparison fails.
                    return name;
                }
            }
        }
        return null;
    }

    /** The publish page's title box (the one with the title hint). */
    private EditText titleInput() {
        for (View v : views(fragment(SubmitFragment.class).getView())) {
            // String.valueOf turns a null hint into "null", so boxes without a hint are passed
            // over instead of throwing.
            if (v instanceof EditText && String.valueOf(((EditText) v).getHint()).startsWith("标题")) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no title box");
    }

    /** Clicks the shown TextView whose whole text is this. */
    private void clickExact(String text) {
        for (TextView t : textViews(text)) {
            // Of the views textViews returns, only one whose full text equals the string is
            // clicked, so a longer label holding it is passed over.
            if (t.getText().toString().equals(text)) {
                click(t);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" shown: " + shownTexts());
    }

    /** The shown view with this id, even one that the test's text measure left with no width (dialog buttons). */
    private View anyWidth(int id) {
        for (View v : allViews()) {
            // View.isShown looks only at the visibility of the view and its parents, so a shown
            // button with zero width still matches here.
            if (v.getId() == id && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no view " + app().getResources().getResourceEntryName(id) + " shown");
    }

    private static List<SimpleDraweeView> drawees(View root) {
        // Drawees are collected in views() order, and callers index into that order.
        List<SimpleDraweeView> found = new ArrayList<>();
        for (View v : views(root)) {
            if (v instanceof SimpleDraweeView) {
                found.add((SimpleDraweeView) v);
            }
        }
        return found;
    }

    private static SimpleDraweeView firstDrawee(View root) {
        // Throws IndexOutOfBoundsException when the root holds no drawee.
        return drawees(root).get(0);
    }

    private static final Pattern FILE = Pattern.compile("uri=[^,]*?\\d*([a-z_]+\\.[a-z0-9]+),");

    /** The file name of the picture a drawee shows (its request's uri), without the test's number prefix. */
    private static String shownFile(SimpleDraweeView drawee) {
        Matcher m = FILE.matcher(String.valueOf(drawee.getController()));
        // A drawee with no controller prints as "null", which holds no uri, so the result is "?".
        return m.find() ? m.group(1) : "?";
    }

    /** The shown chat row by row (scrolled through), without the time row and the end row. */
    private List<String> chat() {
        RecyclerView list = view(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        // Each position is scrolled to and settled so its view holder exists; a position still
        // without a holder becomes an empty row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(20);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            StringBuilder row = new StringBuilder();
            for (View v : holder == null ? new ArrayList<View>() : views(holder.itemView)) {
                // Only shown views count, so hidden parts of a row layout stay out of the string.
                if (!isShown(v)) {
                    continue;
                }
                // A drawee without a controller shows nothing and is skipped, as are empty texts.
                // The rest join in tree order, e.g. an avatar then a text gives "right.png 在吗".
                if (v instanceof SimpleDraweeView && ((SimpleDraweeView) v).getController() != null) {
                    row.append(shownFile((SimpleDraweeView) v)).append(' ');
                } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                    row.append(((TextView) v).getText()).append(' ');
                }
            }
            rows.add(row.toString().trim());
        }
        if (!rows.isEmpty()) {
            // Position 0 is taken to be the time row and is dropped whatever it holds.
            rows.remove(0);
        }
        // Removes only the first row equal to the end text; a list without that row is unchanged.
        rows.remove("— 完 —");
        return rows;
    }

    /** Taps a chat row's icon: the one that flips its side, or the one that shows its actions. */
    private void tapIcon(String text, boolean flip) {
        RecyclerView list = view(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(20);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            for (View v : views(row)) {
                // The row is chosen by a shown TextView whose whole text equals the argument, and
                // the first such row wins.
                if (v instanceof TextView && isShown(v) && ((TextView) v).getText().toString().equals(text)) {
                    // The icon depends on the row's binding. Self text rows flip with deleteIcon
                    // and show actions with vipImage. Detail rows have one imageView, tapped
                    // whatever flip says. Any other row is cast to TemplateItemBindingBase: the
                    // right icon flips, the left one shows actions.
                    ViewDataBinding b = DataBindingUtil.getBinding(row);
                    if (b instanceof ItemSelfTextBinding) {
                        click(flip ? ((ItemSelfTextBinding) b).deleteIcon : ((ItemSelfTextBinding) b).vipImage);
                    } else if (b instanceof ItemTemplateDetailBinding) {
                        click(((ItemTemplateDetailBinding) b).imageView);
                    } else {
                        click(flip ? ((TemplateItemBindingBase) b).mRightIcon : ((TemplateItemBindingBase) b).mLeftIcon);
                    }
                    settle(200);
                    return;
                }
            }
        }
        // The error lists the chat as chat() reads it, to show which rows there were.
        throw new AssertionError("no chat row shows " + text + ": " + chat());
    }

    /** Drags a list row leftwards by most of its width, as a finger would, drawing the list as it moves. */
    private void swipeLeft(RecyclerView list, View row) {
        // The drag starts 5 px inside the right edge at mid-height. Ten moves of 8% of the width
        // total 80%, so a 1000 px row goes from x 995 to x 195.
        float x = row.getRight() - 5;
        float y = row.getTop() + row.getHeight() / 2f;
        // Every event shares this down time, so together they form one gesture.
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 0; i < 10; i++) {
            x -= row.getWidth() * 0.08f;
            settle(20);
            touch(list, down, MotionEvent.ACTION_MOVE, x, y);
            draw(list);
        }
        touch(list, down, MotionEvent.ACTION_UP, x, y);
        // After the release, 20 settles of 30 ms each (600 ms), each followed by a draw, let the
        // row finish moving.
        for (int i = 0; i < 20; i++) {
            settle(30);
            draw(list);
        }
    }

    /** A finger's tap on the list at this point (the list's own coordinates). */
    private void tap(View list, float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        settle(20);
        touch(list, down, MotionEvent.ACTION_UP, x, y);
        // A long settle after the release gives the tap's effect time to run before the caller
        // polls.
        settle(500);
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The event is built at the list's window position plus x and y. offsetLocation then moves
        // its local coordinates back to x and y, while the raw position stays in window terms, as
        // a real touch on the view would have it.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x + at[0], y + at[1], 0);
        event.offsetLocation(-at[0], -at[1]);
        view.dispatchTouchEvent(event);
        // The event goes back to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    /** Draws the view as the screen would (the test's screen is drawn only on demand). */
    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
