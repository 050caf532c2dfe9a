/*
 * Works out the on-screen size for an image from its original width and height, using minimum and
 * maximum widths and a default size read once from app dimension resources at construction.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;

import javax.inject.Inject;

import top.selnerio.taolu.R;

/**
 * 根据原始图片的宽高，得出显示的图片大小
 */
public class ImageSizer {

  private final int minWidth;
  private final int maxWidth;
  private final int defaultSize;

  @Inject
  public ImageSizer(Application application) {
    minWidth = application.getResources().getDimensionPixelOffset(R.dimen.image_display_min_width);
    maxWidth = application.getResources().getDimensionPixelOffset(R.dimen.image_display_max_width);
    defaultSize = application.getResources().getDimensionPixelSize(R.dimen.image_display_default_size);
  }


  /**
   * Portrait or square images get width minWidth and a height scaled by the ratio: with minWidth
   * 100, 200x400 gives 100x200. Landscape images get height minWidth and a scaled width capped at
   * maxWidth: with max 150, 400x200 gives 200 capped to 150, so 150x100. Integer division
   * truncates.
   */
  public ImageSize calculateSize(int width, int height) {
    if(width<=height) {
      // 调整宽度，不要太窄
      int resWidth = minWidth;
      int resHeight = resWidth*height/width;
      return new ImageSize(resWidth, resHeight);
    } else {
      // 调整宽度，不要太宽，也别太窄
      int resHeight = minWidth;
      int resWidth = resHeight*width/height;
      return new ImageSize(Math.min(resWidth, maxWidth), resHeight);
    }
  }

  public int getDefaultSize(){
    return defaultSize;
  }

}
