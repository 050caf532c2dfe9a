/*
 * Fills template items with image data looked up in FileCache. loadImages handles one item,
 * rewriting image-type items in place from the EmotionEntity the cache returns. loadAllImages runs
 * loadImages on every item and zips the results back into one list. loadItems feeds a template's
 * items through loadAllImages and writes each result back into the template with updateItem.
 */
package top.selnerio.taolu.model.template;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.network.FileCache;

/**
 * 为模板项加载所需的图片信息
 */
public class TemplateDownloader {

    /**
     * Source of the EmotionEntity for an item's uri. Any error it emits fails that item's Flowable
     * and, through zip, the whole list.
     */
    private final FileCache fileCache;

    @Inject
    public TemplateDownloader(FileCache fileCache) {
        this.fileCache = fileCache;
    }

    /**
     * IMAGE, EMOTION and SHOW_IMAGE items are looked up in FileCache by their uri. The passed item
     * itself is changed in place: position takes the emotion's type (width), count takes its count
     * (height), and uri takes the image address. Other types pass through unchanged as a one-item Flowable.
     */
    public Flowable<TemplateItem> loadImages(TemplateItem item) {
        switch (item.getType()) {
            case IMAGE:
            case EMOTION:
            case SHOW_IMAGE: {
                return fileCache.getImageSize(item.getUri()).map(new Function<EmotionEntity, TemplateItem>() {
                    @Override
                    public TemplateItem apply(EmotionEntity emotion) throws Exception {
                        // 保存原始的uri，再换成查询到的图片地址
                        item.setPosition(emotion.getType());
                        item.setCount(emotion.getCount());
                        item.setExtra(item.getUri());
                        item.setUri(emotion.getImageUrl());
                        return item;
                    }
                });
            }
            default:
                return Flowable.just(item);
        }
    }

    public Flowable<List<TemplateItem>> loadAllImages(List<TemplateItem> items) {
        List<Flowable<TemplateItem>> result = new ArrayList<>();
        // An empty list is answered here with a single empty list, instead of being handed to
        // Flowable.zip with no sources.
        if (items.size() == 0) {
            return Flowable.just(new ArrayList<>());
        }
        for (TemplateItem item: items) {
            result.add(loadImages(item));
        }
        // Zip pairs the nth emission of every source, so each list keeps the input order. Whenever
        // an item is not an image type, its just() source emits once, so zip then emits at most
        // one list.
        return Flowable.zip(result, new Function<Object[], List<TemplateItem>>() {
            @Override
            public List<TemplateItem> apply(Object[] objects) throws Exception {
                List<TemplateItem> result = new ArrayList<>();
                for (Object o: objects) {
                    result.add((TemplateItem) o);
                }
                return result;
            }
        });
    }

    /**
     * Each loaded item is written back into the same template through updateItem, and that same
     * template instance is emitted.
     */
    public Flowable<Template> loadItems(final Template template) {
        return loadAllImages(template.getItems()).map(new Function<List<TemplateItem>, Template>() {
            @Override
            public Template apply(List<TemplateItem> items) throws Exception {
                for (TemplateItem item: items) {
                    // The item objects were already changed in place by loadImages, so updateItem
                    // receives the rewritten instances.
                    template.updateItem(item);
                }
                return template;
            }
        });
    }
}
