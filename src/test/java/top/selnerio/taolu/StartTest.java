/*
 * Runs one first start end to end. The intro that a fresh launch shows is closed, the stored
 * anonymous login is compared with the server's own record, and each tab is visited in turn to
 * find the seed texts. The login info is read once and reused for later checks: its ticket must
 * appear in the request log and its user id on the profile page.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import top.selnerio.taolu.application.Injected;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.ui.classify.ClassifyFragment;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.message.MessageFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;
import top.selnerio.taolu.ui.studio.CreateTemplateUserInfoFragment;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;

/**
 * The start: from its manifest the app signs in anonymously against the server
 * stand-in, shows the main screen, and each tab opens its screen with the server's data. The
 * texts checked are the server's seed data (stubs/server/resources/stubserver/seed.json).
 */
public class StartTest extends AppTest {

    @Test
    public void startsSignedInAnonymouslyWithEachTabShowingServerData() {
        launch();

        // First start: the self-introduction maker opens over the main screen; Back leaves it.
        waitForFragment(MakeIntroTemplateFragment.class);
        // Only a first start shows the intro. Pressing back must land on the tabs before anything
        // else is checked.
        pressBack();
        waitForFragment(MainFragment.class);

        // Anonymous sign-in: the server's ticket is stored and goes with every request.
        LoginRepository login = Injected.loginRepository(app());
        // The condition is polled rather than read at once, because the login info may not be
        // stored yet when the main screen first shows.
        waitUntil("anonymous login stored", () -> login.getLoginInfo() != null);
        LoginInfo info = login.getLoginInfo();
        assertEquals(LoginType.ANONYMOUS, info.loginType);
        // The stored ticket must equal the one the server issued for that user id, not just be
        // present.
        assertEquals(server.ticketOf(info.userId), info.ticket);

        // Home: the featured feed, newest first.
        waitForFragment(IndexFragment.class);
        waitForText("周末去哪");
        waitForText("作者：老王");

        // Categories: the server's classifications, further down the grid.
        clickText("分类");
        waitForFragment(ClassifyFragment.class);
        // These classifications lie beyond the first screen of the grid, so the text is scrolled
        // to rather than waited for.
        scrollToText("恋爱");
        scrollToText("日常");

        // Messages: the like list is asked for with the ticket (a new user has none); a message
        // received (as a push would deliver it) shows on the tab's badge and its filter.
        clickText("消息");
        waitForFragment(MessageFragment.class);
        // Request log entries read as method, path and ticket, so this exact string proves that
        // the ticket went with the request.
        waitUntil("like messages asked for with the ticket",
                () -> server.requests().contains("GET /template/like_message " + info.ticket));
        waitForText("还没有收到赞");
        // The repository is called directly with a COMMENT badge and the current time, in place of
        // a real push.
        Injected.pushMessageRepository(app()).onMessageReceived(MainStateHolder.BadgeType.COMMENT, System.currentTimeMillis());
        // The badge is taken to be the second child of the tab label's parent.
        TextView badge = (TextView) ((ViewGroup) text("消息").getParent()).getChildAt(1);
        waitUntil("badge 1 on the messages tab", () -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        waitForText("评论(1)");

        // Profile: the signed-in user as the server knows them.
        clickText("我的");
        waitForFragment(ProfileFragment.class);
        // The profile shows the anonymous name built from the same user id as the stored login.
        waitForText("游客" + info.userId);
        waitForText("ID:" + info.userId);

        // The make entry opens the studio's first step; Back returns to the tabs.
        clickText("首页");
        // The make button is tapped from the home tab.
        click(view(R.id.tabCreate));
        assertNotNull(waitForFragment(CreateTemplateUserInfoFragment.class));
        pressBack();
        waitForFragment(MainFragment.class);
        // Back from the studio's first step must land on the home feed again.
        waitForText("周末去哪");
    }
}
