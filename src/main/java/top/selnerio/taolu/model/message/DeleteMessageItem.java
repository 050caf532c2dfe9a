/*
 * System message row for a deleted work, shown with the item_delete_message layout. A click only
 * deselects the row, which records it through MessageItem, and shows a short toast saying the work
 * does not exist; there is no navigation.
 */
package top.selnerio.taolu.model.message;

import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import top.selnerio.taolu.R;
import top.selnerio.taolu.network.message.Template;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;

/**
 * 作品被删除的系统消息item
 */

public class DeleteMessageItem extends MessageItem {

    private final Template message;

    private final long time;

    public DeleteMessageItem(Template message, long time, UnreadMessageTracker navigator) {
        super(navigator);
        this.message = message;
        this.time = time;
    }

    @Override
    public int getViewType() {
        return R.layout.item_delete_message;
    }

    public void onItemClick(View view) {
        setSelected(false);
        Toast.makeText(view.getContext(), "作品不存在", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same day-only yyyy-MM-dd output as the accepted-work row, with a fresh formatter on every
     * call.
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
