/*
 * Backs a system-list row that recommends a work: it holds the work, a statistics recorder and the
 * message timestamp, shows the work title and the date, and opens the work on tap. The
 * UnreadMessageTracker is handed to the parent MessageItem, and the tap ends with the inherited
 * setSelected(false).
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

public class RecommendMessageItem extends MessageItem {

    private final Template template;
    private final StatisticRecorder statisticRecorder;
    private final long timestamp;

    public RecommendMessageItem(Template template, StatisticRecorder statisticRecorder, long timestamp, UnreadMessageTracker unreadMessageTracker) {
        super(unreadMessageTracker);
        this.template = template;
        this.statisticRecorder = statisticRecorder;
        this.timestamp = timestamp;
    }

    public void onItemClick(View view) {
        // Page info is set first, then the single-work page is opened with the work id.
        statisticRecorder.setPageInfo("消息", "系统");
        Navigation.findNavController(view).navigate(R.id.action_global_singleTemplateFragment, TemplateFragment.createArguments(template.getId(), true));
        setSelected(false);
    }

    public String getDateText() {
        // Treats timestamp as epoch milliseconds and formats it in the default time zone, building
        // a new formatter on each call.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp));
    }

    public String getTitle() {
        return template.getTitle();
    }

    @Override
    public long getTime() {
        // Gives the raw millisecond value, not the formatted date text.
        return timestamp;
    }

    @Override
    public int getViewType() {
        return R.layout.item_recommend_message;
    }
}
