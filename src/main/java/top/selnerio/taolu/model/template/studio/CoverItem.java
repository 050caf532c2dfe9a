/*
 * Wraps one cover image file as a data-bound list item: the layout reads the file's URI, and a
 * click hands that same File back to the listener given at construction.
 */
package top.selnerio.taolu.model.template.studio;

import android.net.Uri;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.File;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class CoverItem extends BaseObservable implements ViewTypeItem {
  public static final int LAYOUT_ID = R.layout.item_cover;

  private final File file;

  private final FileSelectListener listener;

  public CoverItem(File file, FileSelectListener listener) {
    this.file = file;
    this.listener = listener;
  }

  @Bindable
  public String getUri() {
    return Uri.fromFile(file).toString();
  }

  /**
   * Passes the wrapped File itself, not its URI string, to the listener; the listener must be
   * non-null or the click throws.
   */
  public void onClick(View view) {
    listener.onSelect(file);
  }

  @Override
  public int getViewType() {
    return LAYOUT_ID;
  }

  public interface FileSelectListener {
    void onSelect(File file);
  }
}
