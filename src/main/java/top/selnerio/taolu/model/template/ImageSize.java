package top.selnerio.taolu.model.template;

/**
 * 图片显示的宽高，由 {@link ImageSizer#calculateSize(int, int)} 得出
 */
public class ImageSize {

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
