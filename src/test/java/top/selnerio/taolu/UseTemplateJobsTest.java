/*
 * Each test opens the download screen for one feed page through openDownloadScreen, then checks
 * one of its actions. The actions are the download count reaching the server, files written to the
 * app-named external folder and handed to the media scanner, the message menu's copy, save and
 * forward, image previews, and the help page. Screens are read through their data binding objects
 * and through Robolectric shadows: clipboard, toasts, started activities and scanned paths.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import top.selnerio.taolu.binding.DownloadTemplateBinding;
import top.selnerio.taolu.binding.ItemSelfEmotionBinding;
import top.selnerio.taolu.ui.index.DownloadTemplateFragment;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.index.UseTemplateHelpFragment;

/**
 * Using a template: the "N人使用" button of a feed page
 * opens the download screen, which saves the wallpaper and avatars, offers copy, save and forward
 * on a tapped message, previews images and links to the help page. Seed data: the feed is newest
 * first, so page 0 is "周末去哪" (t12) and page 3 is "表白第一步" (t9: a text "我有话想对你说", "说吧"
 * and a sticker).
 */
public class UseTemplateJobsTest extends AppTest {

    @Test
    public void useButtonOpensDownloadScreenCountsAndLaysOutMessages() {
        int before = server.requests().size();
        openDownloadScreen(0, "周末去哪");
        // Only requests logged after the count taken first are searched. The pattern accepts any
        // template id, and anything after it, such as the ticket.
        waitUntil("download counted", () -> server.requests().stream().skip(before).anyMatch(r -> r.matches("POST /template/\\d+/download .*")));
        waitForText("老伴");
        waitForText("周末去公园吧");
    }

    @Test
    public void savesWallpaperAndAvatars() {
        openDownloadScreen(0, "周末去哪");
        // The save buttons stay disabled until the template has arrived, hence clickEnabled.
        clickEnabled("下载壁纸");
        waitForText("壁纸已下载");
        DownloadTemplateBinding screen = DataBindingUtil.getBinding(fragment(DownloadTemplateFragment.class).getView());
        // The wallpaper is saved under the name of the picture the thumbnail shows.
        assertTrue(screen.thumbnail.getController().toString().contains("/files/bg_green.png"));
        File dir = externalDir();
        File wallpaper = new File(dir, "bg_green.png");
        assertTrue(wallpaper.length() > 0);
        // The saved file must also reach the media scanner, which Robolectric's list of scanned
        // paths records.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(wallpaper.getAbsolutePath()));

        clickEnabled("下载头像");
        waitForText("头像已下载");
        // One file is expected for each of this template's two avatars.
        for (String name : new String[]{"avatar_4.png", "avatar_role_1.png"}) {
            File avatar = new File(dir, name);
            assertTrue(name, avatar.length() > 0);
            assertTrue(name, ShadowMediaScannerConnection.getSavedPaths().contains(avatar.getAbsolutePath()));
        }
    }

    @Test
    public void messageMenuCopiesSavesAndForwards() {
        openDownloadScreen(3, "表白第一步");
        clickText("我有话想对你说");
        // The menu opens just above the tapped message, at its own side's edge.
        View line = text("我有话想对你说"), menu = (View) text("复制").getParent();
        int[] at = new int[2], menuAt = new int[2];
        line.getLocationOnScreen(at);
        menu.getLocationOnScreen(menuAt);
        // The menu's top is the line's top minus the bottom margin: with the line at y 500 and a
        // 40 px margin, the menu sits at y 460.
        assertEquals(at[1] - app().getResources().getDimensionPixelSize(R.dimen.download_template_item_float_button_margin_bottom), menuAt[1]);
        // The menu's right edge lies the margin dimen inside the line's right edge.
        assertEquals(at[0] + line.getWidth() - app().getResources().getDimensionPixelOffset(R.dimen.download_tempalte_item_float_button_margin_left), menuAt[0] + menu.getWidth());
        clickText("复制");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我有话想对你说", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        clickText("我有话想对你说");
        clickText("转发");
        // Forwarding text starts ShareTextActivity with the message in its "text" extra.
        Intent text = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareTextActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("我有话想对你说", text.getStringExtra("text"));

        // The sticker row is looked up afresh each time, because the list may have rebound its
        // rows.
        click(selfEmotion().mImage);
        clickText("下载");
        // The toast is polled, since the save finishes after the tap returns.
        waitUntil("image saved", () -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        File sticker = new File(externalDir(), "sticker_1.png");
        assertTrue(sticker.length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(sticker.getAbsolutePath()));

        click(selfEmotion().mImage);
        clickText("转发");
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringExtra("uri").endsWith("sticker_1.png"));
    }

    @Test
    public void redPacketTapKeepsTheScreen() {
        openDownloadScreen(9, "发红包的正确姿势");
        clickText("生日快乐");
        // isResumed confirms that tapping the red packet opened no other screen over this one.
        assertTrue(fragment(DownloadTemplateFragment.class).isResumed());
    }

    @Test
    public void previewsAvatarAndMessageImage() {
        openDownloadScreen(3, "表白第一步");
        SimpleDraweeView preview = fragment(DownloadTemplateFragment.class).getView().findViewById(R.id.image_detail);
        click(selfEmotion().mAvatar);
        assertTrue(preview.getController().toString().contains("/files/avatar_role_1.png"));
        assertEquals(View.VISIBLE, preview.getVisibility());
        click(preview);
        // The preview hides after a delay. 400 ms is allowed, and it ends INVISIBLE rather than
        // GONE.
        settle(400);
        assertEquals(View.INVISIBLE, preview.getVisibility());

        // The menu of a sticker shows it small; tapping that shows it large.
        click(selfEmotion().mImage);
        DownloadTemplateBinding screen = DataBindingUtil.getBinding(fragment(DownloadTemplateFragment.class).getView());
        click(screen.badgeImage);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertTrue(preview.getController().toString().contains("sticker_1.png"));
    }

    @Test
    public void helpPageAndBack() {
        openDownloadScreen(0, "周末去哪");
        clickText("使用帮助");
        waitForFragment(UseTemplateHelpFragment.class);
        click(view(R.id.btn_back));
        waitForFragment(DownloadTemplateFragment.class);
    }

    /** Launches, swipes the feed to this page and taps its "N人使用" button. */
    private void openDownloadScreen(int page, String title) {
        skipIntro();
        launch();
        IndexFragment index = waitForFragment(IndexFragment.class);
        // The 知道了 prompt is dismissed before the pager is used.
        clickText("知道了");
        ViewPager pager = index.getView().findViewById(R.id.view_pager);
        // The wait lasts until the adapter holds the wanted page, since the feed loads from the
        // server.
        waitUntil("page " + page, () -> pager.getAdapter() != null && pager.getAdapter().getCount() > page);
        // The pager jumps to the page without smooth scrolling.
        pager.setCurrentItem(page, false);
        // onScreen needs the text to be actually visible, because the pager keeps neighbouring
        // pages laid out too and each of them has its own 人使用 button.
        waitUntil(title + " on screen", () -> onScreen(title) != null);
        waitUntil("use button", () -> onScreen("人使用") != null);
        click(onScreen("人使用"));
        waitForFragment(DownloadTemplateFragment.class);
    }

    /** Taps the text once it is enabled (the save buttons wait for the template). */
    private void clickEnabled(String text) {
        waitUntil(text + " enabled", () -> hasText(text) && text(text).isEnabled());
        clickText(text);
    }

    private static File externalDir() {
        // Saved files are expected in a folder named after the app under external storage.
        return new File(Environment.getExternalStorageDirectory(), app().getString(R.string.app_name));
    }

    /** The binding of the shown sticker row that the template's own side ("我") sent. */
    private ItemSelfEmotionBinding selfEmotion() {
        RecyclerView list = fragment(DownloadTemplateFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("sticker row", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemSelfEmotionBinding) {
                    return true;
                }
            }
            return false;
        });
        // The wait above guarantees a sticker row among the children, so this loop ends at it.
        for (int i = 0; ; i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemSelfEmotionBinding) {
                return DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
    }

    private TextView onScreen(String text) {
        for (TextView v : textViews(text)) {
            // getGlobalVisibleRect is false for a view entirely off screen, so only a visible copy
            // of the text is returned, and null when there is none.
            if (v.getGlobalVisibleRect(new Rect())) {
                return v;
            }
        }
        return null;
    }
}
