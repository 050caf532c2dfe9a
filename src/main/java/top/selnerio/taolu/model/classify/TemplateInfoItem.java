/*
 * List item that shows one template's title, preview text, load count and cover image, and
 * forwards clicks to a listener. The cover is the first IMAGE entry in the template's items. The
 * first bound getter that needs it starts an asynchronous load through imageLoader. When the
 * loaded item comes back, it is cached in cover and property changes are raised so views read the
 * URL and size again. Selection is a plain flag whose setter raises a change notification.
 */
package top.selnerio.taolu.model.classify;

import android.support.annotation.Nullable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.orhanobut.logger.Logger;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItemViewModel;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 套路信息Item
 */
public class TemplateInfoItem extends BaseObservable implements ViewTypeItem {

    private final TemplateItemViewModel.TemplateItemListener navigator;

    private final Template template;

    @Nullable
    private TemplateItem cover;

    private final ImageSizer sizeCalculator;

    private final TemplateDownloader imageLoader;

    private boolean selected = false;

    public TemplateInfoItem(Template template, TemplateItemViewModel.TemplateItemListener navigator, ImageSizer sizeCalculator, TemplateDownloader imageLoader) {
        this.template = template;
        this.navigator = navigator;
        this.sizeCalculator = sizeCalculator;
        this.imageLoader = imageLoader;
    }

    public String getTitle() {
        return template.getTitle();
    }

    public String getSubtitle() {
        return template.getPreviewText();
    }

    public int getCoverVisibility() {
        // A template with no IMAGE item gives GONE, an empty URL and a width and height of 0.
        return findCover() == null ? View.GONE : View.VISIBLE;
    }

    public String getCoverUrl() {
        TemplateItem cover = findCover();
        return cover == null ? "" : cover.getUri();
    }

    @Bindable
    public int getCoverWidth() {
        TemplateItem cover = findCover();
        if (cover == null) {
            return 0;
        } else if (cover.getCount() > 0) {
            return sizeCalculator.calculateSize(cover.getPosition(), cover.getCount()).getWidth();
        } else {
            return sizeCalculator.getDefaultSize();
        }
    }

    @Bindable
    public int getCoverHeight() {
        TemplateItem cover = findCover();
        if (cover == null) {
            return 0;
        } else if (cover.getCount() > 0) {
            return sizeCalculator.calculateSize(cover.getPosition(), cover.getCount()).getHeight();
        } else {
            return sizeCalculator.getDefaultSize();
        }
    }

    public String getIndexText() {
        // Concatenating with "" turns the load count into text, so 12 becomes "12".
        return "" + template.getLoadCount();
    }

    /**
     * 响应套路点击事件
     */
    public void onItemClick(View view) {
        // The view is not used; the listener receives the whole template and decides what happens
        // next.
        navigator.onTemplateClick(template);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // 数据绑定属性id
        notifyPropertyChanged(105);
    }

    public Template getTemplate() {
        return template;
    }

    /**
     * 获取封面item。如果已加载过，返回缓存，如果没有加载过返回正在加载的Item
     */
    @Nullable
    private TemplateItem findCover() {
        // While cover is null, every call scans the items again, calls requestCover and returns
        // the unloaded item in the meantime.
        if (cover == null) {
            for (TemplateItem item : template.getItems()) {
                if (item.getType() == TemplateItem.ItemType.IMAGE) {
                    requestCover(item);
                    return item;
                }
            }
            // Without an IMAGE item this returns null every time and caches nothing.
            return null;
        } else {
            return cover;
        }
    }

    /**
     * 加载封面数据
     * @param item 封面Item
     */
    private void requestCover(TemplateItem item) {
        // No observeOn is applied, so the consumers run on whatever thread the loader emits on; a
        // failure is only logged and leaves cover null, so the next findCover tries again.
        imageLoader.loadImages(item)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateItem>() {
                    @Override
                    public void accept(TemplateItem item) throws Exception {
                        // The emitted item, not the one passed in, becomes the cached cover.
                        cover = item;
                        // 数据绑定属性id
                        notifyPropertyChanged(109);
                        notifyPropertyChanged(73);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, throwable.getMessage());
                    }
                });
    }

    @Override
    public int getViewType() {
        return R.layout.item_template_info;
    }
}
