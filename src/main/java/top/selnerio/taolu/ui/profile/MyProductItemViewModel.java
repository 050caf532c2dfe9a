/*
 * List item model for one of the user's own templates, with a checked state for selection. The
 * display getters read straight from the template: its status maps to a badge icon and a status
 * view, and its permission maps to a draft marker. A click goes to the optional listener when one
 * was given. Otherwise it records analytics page info and opens the template list at this
 * template. setChecked stores the flag and then notifies data binding with two fixed property ids.
 */
package top.selnerio.taolu.ui.profile;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateItemViewModel;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class MyProductItemViewModel extends BaseObservable implements ViewTypeItem {

    /**
     * Starts unchecked, and only setChecked changes it; it takes part in equals and hashCode.
     */
    private boolean checked = false;
    private final Template template;

    /**
     * Null when the four-argument constructor is used, which sends onClick down the navigation
     * path.
     */
    @Nullable
    private final TemplateItemViewModel.TemplateItemListener clickListener;

    private final StatisticRecorder analytics;
    private final String eventCategory;
    private final String eventAction;

    public MyProductItemViewModel(Template template, TemplateItemViewModel.TemplateItemListener clickListener, String eventCategory, String eventAction, StatisticRecorder analytics) {
        this.template = template;
        this.clickListener = clickListener;
        this.analytics = analytics;
        this.eventCategory = eventCategory;
        this.eventAction = eventAction;
    }

    public MyProductItemViewModel(Template template, String eventCategory, String eventAction, StatisticRecorder analytics) {
        this(template, null, eventCategory, eventAction, analytics);
    }

    public String getCoverUrl() {
        return template.getCover();
    }

    public String getPriceText() {
        // Shows the like count as text, e.g. 7 becomes "7".
        return template.getLikeCount() + "";
    }

    public String getTitle() {
        return template.getTitle();
    }

    public int getStatusVisibility() {
        // Only status 3 shows the status view; every other status hides it with GONE.
        return template.getStatus() == 3 ? View.VISIBLE : View.GONE;
    }

    public int getStatusIcon () {
        // Status 2 maps to the restrict tag and status 0 to the checking tag. Any other value,
        // including 3, gets the transparent drawable, so no badge is drawn.
        switch (template.getStatus()) {
            case 2 :
                return R.drawable.tag_restrict;
            case 0 :
                return R.drawable.tag_checking;
            default :
                return R.drawable.transparent;
        }
    }

    public void onClick(View clickedView) {
        // A supplied listener takes over the click completely: no analytics are recorded and no
        // navigation happens here in that case.
        if (clickListener != null) {
            clickListener.onTemplateClick(template);
        } else {
            analytics.setPageInfo(eventCategory, eventAction);
            Navigation.findNavController(clickedView).navigate(new AppDirections.ProfileTemplateListAction().setType(2).setTemplateId((int)template.getId()));
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // The field is set before notifying, so observers that re-read the bindable getters see
        // the new value.
        this.notifyPropertyChanged(180);
        this.notifyPropertyChanged(60);
    }

    public Template getTemplate() {
        return template;
    }

    @Bindable
    public int getCheckedVisibility() {
        return checked ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getCheckedColor() {
        return checked ? Color.rgb(253, 25, 151) : Color.rgb(144, 147, 151);
    }

    public int getDraftVisibility() {
        // Permission 0 shows the draft marker; any other permission hides it.
        return template.getPermission() == 0 ? View.VISIBLE : View.GONE;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyProductItemViewModel that = (MyProductItemViewModel) o;

        // checked is compared along with the template, so toggling selection makes an item unequal
        // to its earlier copy. The listener and analytics fields are ignored.
        if (checked != that.checked) return false;
        return template != null ? template.equals(that.template) : that.template == null;

    }

    @Override
    public int hashCode() {
        int result = template != null ? template.hashCode() : 0;
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public int getViewType() {
        return R.layout.item_template_my_product;
    }
}
