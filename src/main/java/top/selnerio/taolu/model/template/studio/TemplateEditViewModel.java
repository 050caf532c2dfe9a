/*
 * Backs the template editing screen through data binding. It reads flags, counts, texts and the
 * loaded template from the shared ChatStudioModel and turns them into visibilities, strings and
 * drawables. It also forwards each edit action to that model and then notifies the bound property.
 * Keyboard and bottom panel state are kept here: keyboard callbacks set the keyboard flag and the
 * items area height and open the panel, while the menu button either dismisses the keyboard or
 * toggles the panel.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;
import android.net.Uri;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.template.TemplateClickListener;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.youpeng_base.util.KeyboardListener;
import top.selnerio.youpeng_base.util.KeyboardUtils;

import com.orhanobut.logger.Logger;

// The integer arguments of notifyPropertyChanged are generated data binding property ids.
public class TemplateEditViewModel extends BaseObservable implements KeyboardListener {

  private final ChatStudioModel state;
  private final Application app;
  private final ActivitySize repository;
  /**
   * Drives getPanelVisibility; it is changed by the menu button, onKeyboardShown and onCancel.
   */
  private boolean panelOpen = false;
  private String hint;
  /**
   * Set by the keyboard callbacks and read only by onMenuClick.
   */
  private boolean keyboardVisible;
  private boolean actionsVisible = false;
  /**
   * Starts at a dimension resource and is replaced by the content height each time the keyboard
   * appears; hiding the keyboard does not restore it.
   */
  private int itemsAreaHeight;

  @Inject
  public TemplateEditViewModel(
      ChatStudioModel state,
      TaoApplication app,
      ActivitySize repository) {
    this.state = state;
    this.app = app;
    this.itemsAreaHeight = app.getResources().getDimensionPixelOffset(R.dimen.edit_template_items_area_height);
    this.repository = repository;
  }

  public ChatStudioModel getStudioModel() {
    return state;
  }

  public void setActionsVisible(boolean visible) {
    actionsVisible = visible;
    notifyPropertyChanged(39);
  }

  public void setHint(String hint) {
    this.hint = hint;
    notifyPropertyChanged(146);
    notifyPropertyChanged(4);
  }

  @Bindable
  public int getPanelVisibility() {
    return panelOpen ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public int getActionsVisibility() {
    return actionsVisible ? View.VISIBLE : View.GONE;
  }

  /**
   * Null and empty hints both show this view; any text hides it with INVISIBLE, which keeps its
   * layout space. For example, hint "" gives VISIBLE here and INVISIBLE from
   * getHintEmptyVisibility.
   */
  @Bindable
  public int getHintVisibility() {
    if (hint == null) {
      return View.VISIBLE;
    }
    return hint.length() > 0 ? View.INVISIBLE : View.VISIBLE;
  }

  /**
   * The complement of getHintVisibility: visible only for a non-empty hint, so "a" gives VISIBLE
   * here and INVISIBLE there.
   */
  @Bindable
  public int getHintEmptyVisibility() {
    if (hint == null) {
      return View.INVISIBLE;
    }
    return hint.length() > 0 ? View.VISIBLE : View.INVISIBLE;
  }

  /**
   * While the keyboard is up, a tap only hides the keyboard and leaves the panel as it is;
   * otherwise the tap toggles the panel.
   */
  public void onMenuClick(View view) {
    if (keyboardVisible){
      KeyboardUtils.hideKeyboard(app, view);
    }else {
      panelOpen = !panelOpen;
      notifyPropertyChanged(138);
    }
  }

  private void hidePanel(){
    panelOpen = false;
    notifyPropertyChanged(138);
  }

  @Bindable
  public boolean isLeftSelected() {
    return state.getSide() == TemplateItem.Side.LEFT;
  }

  public void selectLeft(View view) {
    // The guard skips notifyChange on a repeated tap. When the side does change, both
    // isLeftSelected and isRightSelected depend on it, so every binding is refreshed.
    if (state.getSide() != TemplateItem.Side.LEFT) {
      state.setSide(TemplateItem.Side.LEFT);
      notifyChange();
    }
  }

  @Bindable
  public boolean isRightSelected() {
    return state.getSide() == TemplateItem.Side.RIGHT;
  }

  public void selectRight(View view) {
    if (state.getSide() != TemplateItem.Side.RIGHT) {
      state.setSide(TemplateItem.Side.RIGHT);
      notifyChange();
    }
  }

  @Bindable
  public boolean canEdit() {
    return state.canRevokeOwn();
  }

  @Bindable
  public boolean canSave() {
    return state.canRevokeOther();
  }

  @Bindable
  public int getDeleteIconRes() {
    if (state.canDeleteMark()) {
      return R.drawable.delete_friend_enable;
    }
    return R.drawable.delete_friend_disable;
  }

  @Bindable
  public String getDeleteText() {
    if (state.canDeleteMark()) {
      return app.getString(R.string.delete_friend);
    }
    return app.getString(R.string.has_deleted_friend);
  }

  @Bindable
  public boolean isFriendDeleted() {
    return state.canRemoveTransfer();
  }

  @Bindable
  public boolean isDeletable() {
    return state.canRemoveReceive();
  }

  @Bindable
  public String getOpenMoneyText() {
    // A zero count shows the plain label; any other count is passed as a format argument, so a
    // count of 3 fills the counted string with 3.
    if (state.getCurrentTransferCount() == 0) {
      return app.getString(R.string.open_money_package);
    }
    return app.getString(
        R.string.open_money_package_count,
        state.getCurrentTransferCount());
  }

  @Bindable
  public String getReceiveTransText() {
    if (state.getCurrentReceiveCount() == 0) {
      return app.getString(R.string.receive_trans);
    }
    return app.getString(R.string.receive_trans_count, state.getCurrentReceiveCount());
  }

  @Bindable
  public int getEmptyVisibility() {
    return state.getMessages().size() == 0
        ? View.VISIBLE
        : View.GONE;
  }

  public void updateTitle(String title) {
    // Each edit method forwards to the model first and then notifies the same property id, so
    // bindings on that id re-read the model after it has changed.
    state.addText(title);
    notifyPropertyChanged(127);
  }

  public void setCoverFile(File coverFile) {
    state.addImage(coverFile);
    notifyPropertyChanged(127);
  }

  public void setMusicFile(File musicFile) {
    state.addEmotion(musicFile);
    notifyPropertyChanged(127);
  }

  public void updateBackground(String uri) {
    state.addMoneyPackage(uri);
    notifyPropertyChanged(127);
  }

  public void clearSelection() {
    state.addOpenMoneyPackage();
    notifyPropertyChanged(127);
  }

  public void setNames(String selfName, String friendName) {
    state.addTransfer(selfName, friendName);
    notifyPropertyChanged(127);
  }

  public void clearUsers() {
    state.addReceiveMoney();
    notifyPropertyChanged(127);
  }

  public void clearMusic() {
    state.addDeleteMark();
    notifyPropertyChanged(127);
  }

  public void clearBackground() {
    state.removeDeleteMark();
    notifyPropertyChanged(127);
  }

  public void loadTemplate(TemplateProject template,
      TemplateClickListener clickListener) {
    // Notifies four properties only after the model holds the new template, so they read the
    // loaded values.
    state.loadTemplate(template, clickListener);
    notifyPropertyChanged(156);
    notifyPropertyChanged(62);
    notifyPropertyChanged(77);
    notifyPropertyChanged(122);
  }

  public void setSide(TemplateItem template) {
    state.removeMessage(template);
    notifyChange();
  }

  @Bindable
  public String getAvatarUri() {
    // Returns an empty string until a template is loaded; after that the stored path must be
    // non-null, because new File(null) throws.
    return state.getTemplate() != null
        ? Uri.fromFile(new File(state.getTemplate().getFirstImagePath())).toString()
        : "";
  }

  @Bindable
  public String getSelfName() {
    return state.getTemplate() != null
        ? state.getTemplate().getSecondImagePath()
        : "";
  }

  @Bindable
  public String getOthersAvatarUri() {
    return state.getTemplate() != null
        ? Uri.fromFile(new File(state.getTemplate().getFirstVideoPath())).toString()
        : "";
  }

  @Bindable
  public String getOthersName() {
    return state.getTemplate() != null
        ? state.getTemplate().getSecondVideoPath()
        : "";
  }

  @Bindable
  public int getColumnCount(){
    return repository.getHeight();
  }

  @Bindable
  public int getItemsAreaHeight(){
    return itemsAreaHeight;
  }

  public void setDesc(String description) {
    state.addHint(description);
    notifyPropertyChanged(127);
  }

  @Override
  public void onKeyboardShown(int keyboardHeight, int contentHeight) {
    this.keyboardVisible = true;
    itemsAreaHeight = contentHeight;
    notifyPropertyChanged(88);
    panelOpen = true;
    notifyPropertyChanged(138);
    Logger.d("显示键盘");
  }

  @Override
  public void onKeyboardHidden(int contentHeight) {
    keyboardVisible = false;
    Logger.d("隐藏键盘");
  }

  /**
   * Closes the panel and then hides the keyboard; onKeyboardHidden does not reopen the panel.
   */
  public void onCancel(View view) {
    panelOpen = false;
    notifyPropertyChanged(138);
    KeyboardUtils.hideKeyboard(app, view);
  }
}
