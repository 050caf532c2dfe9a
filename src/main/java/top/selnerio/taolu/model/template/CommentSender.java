package top.selnerio.taolu.model.template;

import android.net.Uri;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.network.TemplateApi;

/**
 * Bindable state for one list item. It starts visible with zero comments and no file.
 */
public class CommentSender extends BaseObservable {

  private boolean visible = true;

  private int commentCount = 0;

  private TaoApplication application;

  private TemplateApi network;

  private File file;

  @Inject
  public CommentSender(TaoApplication application, TemplateApi network) {
    this.application = application;
    this.network = network;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    notifyPropertyChanged(56);
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
    notifyPropertyChanged(144);
  }

  public int getCommentCount() {
    return commentCount;
  }

  @Bindable
  public int getVisibility() {
    // GONE rather than INVISIBLE, so a hidden item takes no layout space.
    return visible ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public String getCommentText() {
    // The count is passed as the format argument of R.string.comment_count.
    return application.getString(R.string.comment_count, commentCount);
  }

  @Bindable
  public String getFileUri() {
    // Uri.fromFile throws on a null file, so this returns null until setFile is called.
    try {
      return Uri.fromFile(file).toString();
    } catch (Exception e) {
      return null;
    }
  }

  public File getFile() {
    return file;
  }

  public void setFile(File file) {
    this.file = file;
    notifyPropertyChanged(16);
  }
}
