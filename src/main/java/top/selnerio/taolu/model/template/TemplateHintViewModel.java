/*
 * A row built on TemplateItem2 that shows the template item's name as its hint text and reports a
 * tap to a separate TemplateClickListener. Its visibility getters and action handlers each forward
 * directly to one base-class member, which gives the layout its own names for them.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

public class TemplateHintViewModel extends TemplateItem2 {

    public static final int LAYOUT_ID = R.layout.item_template_hint;

    private TemplateClickListener listener2;

    public TemplateHintViewModel(UserEntity userOne, UserEntity userTwo, TemplateItem data, TemplateClickListener listener2) {
        super(userOne, userTwo, data);
        this.listener2 = listener2;
    }

    public String getHintText() {
        // data comes from the base class and is dereferenced without a check.
        return data.getName();
    }

    public void onHintClick(View view) {
        // The base-class resetToggle runs before the listener. listener2 is not null-checked, so
        // it must be supplied.
        resetToggle();
        listener2.onTemplateClick(data);
    }

    public int getImageVisibility() {
        return getBoundVisibility();
    }

    public int getContainerVisibility() {
        return getToggledVisibility();
    }

    public int getActionVisibility() {
        return getDeletableVisibility();
    }

    public void onActionC(View view) {
        onToggleClick(view);
    }

    public void onActionH(View view) {
        onFirstAction(view);
    }

    public void onActionF(View view) {
        onSecondAction(view);
    }

    public void onActionG(View view) {
        onDetailClick(view);
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
