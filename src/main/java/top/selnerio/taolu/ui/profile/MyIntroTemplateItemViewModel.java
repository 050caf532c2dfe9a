/*
 * List item model for the user's personal-introduction entry, where a null template means there is
 * no intro yet. Each getter branches on that null. With a template, the item shows its cover and
 * like count, and a click opens the template list at that template. Without one, it shows a
 * bundled edit-button image, hides the content and opens the intro editor instead. Analytics page
 * info is recorded only on the template path, just before navigating.
 */
package top.selnerio.taolu.ui.profile;

import android.support.annotation.Nullable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.navigation.Navigation;

import com.facebook.common.util.UriUtil;

import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class MyIntroTemplateItemViewModel extends BaseObservable implements ViewTypeItem {

    /**
     * Null is a valid state here, and every member that reads the field checks for null first.
     */
    @Nullable
    private final Template template;

    private final StatisticRecorder analytics;

    private final String eventCategory;
    private final String eventAction;

    public MyIntroTemplateItemViewModel(@Nullable Template template, String eventCategory, String eventAction, StatisticRecorder analytics) {
        this.template = template;
        this.analytics = analytics;
        this.eventCategory = eventCategory;
        this.eventAction = eventAction;
    }

    public String getCoverUrl() {
        if (template != null) {
            return template.getCover();
        } else {
            // Fresco's UriUtil turns the drawable resource id into a resource URI string, so the
            // placeholder travels through the same string getter as a real cover URL.
            return UriUtil.getUriForResourceId(R.drawable.btn_edit_personal_template).toString();
        }
    }

    public String getLabel() {
        // A fixed label, the same whether or not a template exists.
        return "【个人介绍】";
    }

    public String getSubtitle() {
        if (template != null) {
            // Appending an empty string turns the count into text, e.g. 12 becomes "12".
            return template.getLikeCount() + "";
        } else {
            return "";
        }
    }

    public int getContentVisibility() {
        if (template != null) {
            return View.VISIBLE;
        } else {
            // INVISIBLE rather than GONE, so the content keeps its space in the layout while the
            // placeholder is shown.
            return View.INVISIBLE;
        }
    }

    public void onItemClick(View clickedView) {
        if (template != null) {
            analytics.setPageInfo(eventCategory, eventAction);
            // Type 2 and the template id choose what the list opens on; the id is cast to int to
            // fit the action's setter.
            Navigation.findNavController(clickedView).navigate(new AppDirections.ProfileTemplateListAction().setType(2).setTemplateId((int)template.getId()));
        } else {
            // The editor opens with its back button shown and its skip button hidden.
            AppDirections.MakeIntroTemplateAction action = new AppDirections.MakeIntroTemplateAction().setShowBtnBack(true).setShowBtnSkip(false);
            Navigation.findNavController(clickedView).navigate(action);
        }
    }

    public Template getTemplate() {
        return template;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyIntroTemplateItemViewModel that = (MyIntroTemplateItemViewModel) o;

        // Equality compares all four fields, so two items for the same template with different
        // analytics labels or recorders are not equal.
        if (template != null ? !template.equals(that.template) : that.template != null)
            return false;
        if (analytics != null ? !analytics.equals(that.analytics) : that.analytics != null)
            return false;
        if (eventCategory != null ? !eventCategory.equals(that.eventCategory) : that.eventCategory != null)
            return false;
        return eventAction != null ? eventAction.equals(that.eventAction) : that.eventAction == null;

    }

    @Override
    public int hashCode() {
        int result = template != null ? template.hashCode() : 0;
        result = 31 * result + (analytics != null ? analytics.hashCode() : 0);
        result = 31 * result + (eventCategory != null ? eventCategory.hashCode() : 0);
        result = 31 * result + (eventAction != null ? eventAction.hashCode() : 0);
        return result;
    }

    @Override
    public int getViewType() {
        // The row layout id doubles as the view type number given to the list.
        return R.layout.item_template_my_intro_template;
    }
}
