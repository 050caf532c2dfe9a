/*
 * Represents a system message saying a work was accepted, shown with the item_accept_message
 * layout. It holds the work, the message timestamp and a statistics recorder. A click deselects
 * the row through MessageItem, which records the message with the unread tracker. It then tags the
 * page info and opens the single-template screen for the work.
 */
package top.selnerio.taolu.model.message;

import android.view.View;

import androidx.navigation.Navigation;

import java.text.SimpleDateFormat;
import java.util.Date;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.network.message.Template;
import top.selnerio.taolu.ui.index.TemplateFragment;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;

/**
 * 作品被采纳的系统消息item
 */

public class AcceptMessageItem extends MessageItem {

    private final Template message;

    private final long time;

    private final StatisticRecorder userRepository;

    public AcceptMessageItem(Template message, long time, StatisticRecorder userRepository, UnreadMessageTracker navigator) {
        super(navigator);
        this.message = message;
        this.time = time;
        this.userRepository = userRepository;
    }

    @Override
    public int getViewType() {
        return R.layout.item_accept_message;
    }

    public void onItemClick(View view) {
        // Deselecting goes through MessageItem.setSelected(false), which records this message's
        // time under the SYSTEM badge.
        setSelected(false);
        userRepository.setPageInfo("消息", "系统");
        Navigation.findNavController(view).navigate(R.id.action_global_singleTemplateFragment,
                TemplateFragment.createArguments(message.getId(), true));
    }

    /**
     * A new formatter is built on every call. Date reads the timestamp as milliseconds since the
     * epoch, and the default time zone decides which day is shown.
     */
    public String getDateText() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(time));
    }

    public String getContent() {
        return message.getTitle();
    }

    @Override
    public long getTime() {
        return time;
    }
}
