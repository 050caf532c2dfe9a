/*
 * List item model for a liked template, exposing its author, title, preview text, cover and
 * creation date for display. A click records analytics page labels that depend on whether the list
 * belongs to the current user. It then opens the template list at this template with type 1.
 * Equality and hashing use only the template, so isMine and the recorder do not affect them.
 */
package top.selnerio.taolu.ui.profile;

import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.youpeng_base.view.ViewTypeItem;

import androidx.navigation.Navigation;

public class TemplateLikeItemViewModel implements ViewTypeItem {

    /**
     * One formatter shared by all items; it prints month and day with two digits each, joined by a
     * hyphen, in the default time zone.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd");

    private final Template template;
    private final boolean isMine;
    private final StatisticRecorder analytics;

    public TemplateLikeItemViewModel(Template template, boolean isMine, StatisticRecorder analytics) {
        this.template = template;
        this.isMine = isMine;
        this.analytics = analytics;
    }

    public String getAuthorAvatar() {
        return template.getAuthor().avatar;
    }

    public String getAuthorHandle() {
        // Prefixes the author name with @, e.g. a name of abc gives "@abc".
        return "@" + template.getAuthor().name;
    }

    public String getDescription() {
        return template.getTitle();
    }

    public String getPreviewText() {
        return template.getPreviewText();
    }

    public String getCover() {
        return template.getCover();
    }

    public Template getTemplate() {
        return this.template;
    }

    public int getCoverVisibility() {
        // An empty or null cover URL hides the cover view with GONE.
        return TextUtils.isEmpty(template.getCover()) ? View.GONE : View.VISIBLE;
    }

    public String getFormattedDate() {
        // The create time goes to Date(long), so it is read as milliseconds since the epoch.
        final Date date = new Date(template.getCreateTime());
        return DATE_FORMAT.format(date);
    }

    public void onLikeClick(View clickedView) {
        // The current user's own list and other users' lists get different category and action
        // labels.
        analytics.setPageInfo(isMine ? "我的" : "其他", isMine ? "我的喜欢" : "喜欢");
        Navigation.findNavController(clickedView).navigate(new AppDirections.ProfileTemplateListAction().setType(1).setTemplateId((int)template.getId()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplateLikeItemViewModel that = (TemplateLikeItemViewModel) o;

        return template != null ? template.equals(that.template) : that.template == null;
    }

    @Override
    public int hashCode() {
        return template != null ? template.hashCode() : 0;
    }

    @Override
    public int getViewType() {
        return R.layout.item_template_like;
    }
}
