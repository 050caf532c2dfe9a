/*
 * Adapts one saved TemplateProject into a draft list row: each getter reads one project field for
 * the row's bindings, and a click navigates to the editor with that project's id.
 */
package top.selnerio.taolu.model.template.studio;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;

import java.text.SimpleDateFormat;
import java.util.Date;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.ui.studio.DraftListFragmentDirections;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class DraftItem implements ViewTypeItem {
  /**
   * Formats month-day and 24-hour time with no year; this one static instance is shared by every
   * item.
   */
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

  private final TemplateProject draft;

  public DraftItem(TemplateProject draft) {
    this.draft = draft;
  }

  public String getCoverUrl() {
    return draft.getFirstVideoUri();
  }

  public String getUserAvatar() {
    return draft.getFirstImageUri();
  }

  public String getUserName() {
    return draft.getSecondVideoPath();
  }

  public String getMusicName() {
    return draft.getSecondImagePath();
  }

  public String getTitle() {
    String title = draft.getBgm();
    // TextUtils.isEmpty treats null and an empty string alike, so either one yields the fixed
    // placeholder title.
    if (TextUtils.isEmpty(title)) {
      return "无标题";
    }
    return title;
  }

  public String getPermission() {
    return Template.buildPreviewText(2, draft.getLayers(), draft.getWatermark());
  }

  public String getCreateTime() {
    // The update timestamp is passed to Date as epoch milliseconds.
    return dateFormat.format(new Date(draft.getEditSession().getUpdatedAt()));
  }

  public TemplateProject getProject() {
    return draft;
  }

  @Override
  public int getViewType() {
    return R.layout.item_draft;
  }

  public void openEditor(View view) {
    // The long id is narrowed to int for the navigation argument, and setCheckStep(true) is sent
    // along with it.
    DraftListFragmentDirections.ToEditTemplateAction action =
        new DraftListFragmentDirections.ToEditTemplateAction()
            .setProjectId((int) draft.getId())
            .setCheckStep(true);
    Navigation.findNavController(view).navigate(action);
  }
}
