/*
 * Drives the intro maker through the app's UI under Robolectric and checks the outcome against the
 * request log of the test server shared by the class. Each test starts the app with launch(),
 * reaches the maker through intro(), which waits for the name prompt and returns the fragment's
 * data binding, and answers every question with answerAll(). Uploads are found by uploaded(),
 * which scans server.requests() past the count taken in before when the test instance was made, so
 * earlier tests' requests never count. player() reads the view model's private mediaPlayer by
 * reflection so playback can be checked.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import top.selnerio.taolu.application.Injected;
import top.selnerio.taolu.binding.MakeIntroTemplateBinding;
import top.selnerio.taolu.binding.TemplateFragmentBinding;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.index.TemplateFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.profile.ProfileDetailFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;

/**
 * The intro template: on first start the intro maker
 * asks the server for its questions (stickers, music, backgrounds), steps through name, six
 * questions and the end, plays the music, draws the result and submits it: signed in it is
 * uploaded at once, anonymous it is kept and uploaded after signing in from its end. The two
 * sign-ins use different platforms, so each test has its own user on the class's server.
 */
public class IntroJobsTest extends AppTest {

    @Test
    public void anonymousIntroIsKeptAndUploadedAfterSigningInFromIt() {
        launch();
        MakeIntroTemplateBinding b = intro();
        answerAll(b);
        waitForText("是否登录查看");
        // The pause gives a wrongly sent upload time to appear before the test asserts that an
        // anonymous user's finished intro was not posted.
        settle(1000);
        assertFalse(uploaded());

        // Signing in from the end returns to the main screen, which opens the sign-in.
        click(b.hintText);
        clickText("QQ登录");
        waitForFragment(MainFragment.class);
        // The kept intro is posted only once the QQ sign-in has finished, so the test waits on the
        // request log rather than on the screen.
        waitUntil("kept intro uploaded", this::uploaded);
        clickText("我的");
        waitForFragment(ProfileFragment.class);
        clickText("我的作品");
        openIntroTile();
        // The title carries the name reported by the QQ sign-in, which shows the uploaded intro
        // belongs to the new user.
        waitForText("qq用户的个人介绍");
    }

    @Test
    public void signedInIntroIsUploadedAndItsPermissionChosen() throws Exception {
        launch();
        intro();
        // Leaving the unfinished maker brings up a prompt that 知道了 dismisses.
        pressBack();
        clickText("知道了");
        // Signed in from 我的's settings after 我的 was shown: 我的 follows the new user.
        openSettings();
        clickText("登录后可修改资料");
        clickText("微信登录");
        waitForFragment(ProfileDetailFragment.class);
        pressBack();
        waitForFragment(ProfileFragment.class);
        clickText("我的作品");
        clickText("【个人介绍】");

        // The maker opened from the tile is a new one, so intro() waits for its name prompt again
        // before answering.
        answerAll(intro());
        waitUntil("intro uploaded", this::uploaded);
        waitUntil("done", () -> "个人介绍已生成".equals(ShadowToast.getTextOfLatestToast()));
        waitForFragment(ProfileFragment.class);
        openIntroTile();
        // The binding of the shown template is kept so its share button can be clicked later.
        TemplateFragmentBinding mine = DataBindingUtil.getBinding(waitForFragment(TemplateFragment.class).getView());
        waitForText("weixin用户的个人介绍");

        // The author's share panel offers the permission dialog; private is applied on the server.
        click(mine.shareButton);
        clickText("权限");
        clickText("仅自己可见");
        waitUntil("permission changed", () -> "已修改权限".equals(ShadowToast.getTextOfLatestToast()));
        // The last logged request is taken to be the permission change, and its path gives the
        // template id that is then read back with the signed-in user's ticket.
        Matcher id = Pattern.compile("POST /template/(\\d+) .*").matcher(server.requests().get(server.requests().size() - 1));
        assertTrue(id.matches());
        String ticket = Injected.loginRepository(app()).getLoginInfo().ticket;
        assertTrue(serverCall("GET", "template/" + id.group(1), ticket, null).contains("\"permission\":0"));
    }

    @Test
    public void skipAfterNameReturnsToMainScreen() {
        launch();
        MakeIntroTemplateBinding b = intro();
        // The summary stays hidden while the name is still being asked.
        assertFalse(isShown(b.summaryText));
        clickText("发送");
        // An empty name is refused with a toast, and the maker stays on the name question.
        assertEquals("请输入你的名字", ShadowToast.getTextOfLatestToast());
        b.inputEdit.setText("小明");
        clickText("发送");
        waitForText("你对套路了解多少？");
        clickText("跳过");
        waitForFragment(IndexFragment.class);
        assertEquals(MainFragment.class, screen().getClass());
    }

    /** The intro maker's binding, once it asks for the name. */
    private MakeIntroTemplateBinding intro() {
        MakeIntroTemplateFragment f = waitForFragment(MakeIntroTemplateFragment.class);
        waitForText("首先请告诉我你的名字");
        return DataBindingUtil.getBinding(f.getView());
    }

    /** Name, three text answers, a sticker, a music (played and paused first) and a background. */
    private void answerAll(MakeIntroTemplateBinding b) {
        b.inputEdit.setText("小明");
        clickText("发送");
        waitForText("你好，小明");
        clickText("套路界的老司机");
        clickText("经常会");
        clickText("表情包");
        // The stickers, music and backgrounds offered are the server's intro questions.
        waitUntil("stickers", () -> isShown(b.coverImage));
        // The check relies on the controller's string form including the image address, which must
        // be the sticker file under the server's files.
        assertTrue(b.coverImage.getController().toString().contains("/files/sticker_1.png"));
        click(b.coverImage);

        // Music slot 1: choose, play, pause.
        waitUntil("music", () -> isShown(b.iconImageA));
        // The play and pause buttons are found as the second and third children of the slot that
        // holds iconImageA, so the test depends on that child order.
        ViewGroup slot = (ViewGroup) b.iconImageA.getParent();
        View play = slot.getChildAt(1);
        View pause = slot.getChildAt(2);
        click(play);
        // Playing is confirmed on the player itself and by the buttons swapping: play hidden and
        // pause shown.
        waitUntil("playing", () -> player(b).isPlaying() && isShown(pause) && !isShown(play));
        // Robolectric's shadow records the data source handed to the player, and it must be the
        // server's audio file.
        assertEquals("the music played is its audio file", DataSource.toDataSource(server.url() + "files/silence.wav"), shadowOf(player(b)).getDataSource());
        click(pause);
        waitUntil("paused", () -> !player(b).isPlaying() && isShown(play) && !isShown(pause));
        // Clicking the icon after pausing chooses the music and moves the maker on to the
        // backgrounds.
        click(b.iconImageA);

        waitUntil("backgrounds", () -> isShown(b.photoImageA));
        assertTrue(b.photoImageA.getController().toString().contains("/files/bg_pink.png"));
        click(b.photoImageA);
        waitForText("你已完成了采访的全部内容，谢谢配合");
    }

    /** Opens the intro's tile once it shows the uploaded intro (its likes), not the tile that makes one. */
    private void openIntroTile() {
        // The third child of the title's parent is shown only on an uploaded intro's tile, so
        // waiting for it keeps the test from opening the tile with the same title that makes a new
        // intro.
        waitUntil("the intro's tile", () -> hasText("【个人介绍】") && isShown(((ViewGroup) text("【个人介绍】").getParent()).getChildAt(2)));
        clickText("【个人介绍】");
    }

    /** Requests of earlier tests (the server lives for the class). */
    private final int before = server.requests().size();

    /** Whether this test's app has uploaded an intro. */
    private boolean uploaded() {
        // Requests counted at construction are skipped, so only this test's POST to
        // template/introduce counts; the space after the path keeps longer paths from matching.
        return server.requests().stream().skip(before).anyMatch(r -> r.startsWith("POST /template/introduce "));
    }

    /** The intro maker's music player. */
    private static MediaPlayer player(MakeIntroTemplateBinding b) {
        try {
            // The player is a private field of the view model, so it is reached by reflection, and
            // a missing field fails the test as an AssertionError.
            Field field = b.getViewModel().getClass().getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(b.getViewModel());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
