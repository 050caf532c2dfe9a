/*
 * Backs a system-list row about a refused work: it keeps the work, a statistics recorder and the
 * message time, and exposes the work title and a day-level date. A tap records page info, opens
 * the work's page and then calls the inherited setSelected(false). The UnreadMessageTracker is
 * passed straight to MessageItem.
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

public class RefuseMessageItem extends MessageItem {

    private final Template template;
    private final StatisticRecorder statisticRecorder;
    private final long timestamp;

    public RefuseMessageItem(Template template, StatisticRecorder statisticRecorder, long timestamp, UnreadMessageTracker unreadMessageTracker) {
        super(unreadMessageTracker);
        this.template = template;
        this.statisticRecorder = statisticRecorder;
        this.timestamp = timestamp;
    }

    public void onItemClick(View view) {
        statisticRecorder.setPageInfo("消息", "系统");
        Navigation.findNavController(view).navigate(R.id.action_global_singleTemplateFragment, TemplateFragment.createArguments(template.getId(), true));
        setSelected(false);
    }

    public String getDateText() {
        // The timestamp is read as epoch milliseconds and shown as year-month-day in the default
        // time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp));
    }

    public String getTitle() {
        return template.getTitle();
    }

    @Override
    public long getTime() {
        // Hands back the unformatted timestamp given to the constructor.
        return timestamp;
    }

    @Override
    public int getViewType() {
        return R.layout.item_refuse_message;
    }
}
