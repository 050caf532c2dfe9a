/*
 * List row that records the moment it is constructed and shows that moment as hour:minute in its
 * layout; it passes no wrapped item to its parent.
 */
package top.selnerio.taolu.model.template;

import java.text.SimpleDateFormat;
import java.util.Date;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 显示创建时时间的条目
 */
public class CurrentTimeItem extends TemplateItem2 {
    public static final int LAYOUT = R.layout.item_current_time;
    /**
     * Taken once at construction, so the shown time stays fixed however often the row is rebound.
     */
    private final long createTime = System.currentTimeMillis();


    public CurrentTimeItem( UserEntity userOne, UserEntity userTwo) {
        super(userOne, userTwo, null);
    }

    public String getCurrentTime() {
        Date date = new Date(createTime);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    @Override
    public int getViewType() {
        return LAYOUT;
    }
}
