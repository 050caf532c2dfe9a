/*
 * Multi-type list adapter whose row kinds are all registered in the constructor. Each kind is
 * keyed in the SparseArray by its own layout resource id, so a view type's key and the layout it
 * inflates are the same number. The registered kinds cover a time row, an unsupported row, self
 * and others variants of text, image, emotion, delete and money rows, a template hint and an end
 * row.
 */
package top.selnerio.taolu.ui.index;

import android.util.SparseArray;
import android.view.LayoutInflater;

import java.util.ArrayList;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;

/**
 * 显示套路的 Adapter
 */
public class ScreenMetrics extends MultiTypeBindingAdapter {
    /**
     * The adapter starts with an empty item list. Each view type is keyed by its own layout id,
     * and every entry passes the same value 126. The inflater is bound to the application context,
     * so views take the application theme, not an activity's.
     */
    @Inject
    public ScreenMetrics(TaoApplication application) {
        super(new ArrayList<>(), LayoutInflater.from(application), new SparseArray<MultiTypeBindingAdapter.ViewType>());
        // SparseArray keeps its keys sorted no matter what order they are appended in; append is
        // only quicker when a key is larger than all before it. The order of these lines therefore
        // has no effect on lookups.
        viewTypes.append(R.layout.item_current_time, new ViewType(R.layout.item_current_time, 126));
        viewTypes.append(R.layout.item_unsupport, new ViewType(R.layout.item_unsupport, 126));

        // 聊天消息
        viewTypes.append(R.layout.item_self_trans_money, new ViewType(R.layout.item_self_trans_money, 126));
        // Each layout appears once. Appending a key that is already present would overwrite its
        // entry instead of adding a second view type.
        viewTypes.append(R.layout.item_self_text, new ViewType(R.layout.item_self_text, 126));
        viewTypes.append(R.layout.item_self_open_money_package, new ViewType(R.layout.item_self_open_money_package, 126));
        viewTypes.append(R.layout.item_self_money_package, new ViewType(R.layout.item_self_money_package, 126));
        viewTypes.append(R.layout.item_self_image, new ViewType(R.layout.item_self_image, 126));
        viewTypes.append(R.layout.item_self_emotion, new ViewType(R.layout.item_self_emotion, 126));
        viewTypes.append(R.layout.item_self_delete, new ViewType(R.layout.item_self_delete, 126));
        viewTypes.append(R.layout.item_others_text, new ViewType(R.layout.item_others_text, 126));
        viewTypes.append(R.layout.item_others_send_money, new ViewType(R.layout.item_others_send_money, 126));
        viewTypes.append(R.layout.item_others_open_money_package, new ViewType(R.layout.item_others_open_money_package, 126));
        viewTypes.append(R.layout.item_others_money_package, new ViewType(R.layout.item_others_money_package, 126));
        viewTypes.append(R.layout.item_others_image, new ViewType(R.layout.item_others_image, 126));
        viewTypes.append(R.layout.item_others_emotion, new ViewType(R.layout.item_others_emotion, 126));
        viewTypes.append(R.layout.item_others_receive_money, new ViewType(R.layout.item_others_receive_money, 126));
        viewTypes.append(R.layout.item_self_receive_money, new ViewType(R.layout.item_self_receive_money, 126));

        // 提示点击视图的UI提示
        viewTypes.append(R.layout.item_template_hint, new ViewType(R.layout.item_template_hint, 126));

        // 结尾提示
        viewTypes.append(R.layout.item_the_end, new ViewType(R.layout.item_the_end, 126));

    }
}
