/*
 * Singleton that gives the main screen shared SingleLiveEvent channels for the selected tab, guide
 * badge, product type, user id and three badge signals. One part posts a value and others observe
 * the matching getter. The tab, guide, product and user id post methods use setValue, which
 * LiveData expects on the main thread. postBadge uses postValue, so it can be called from a
 * background thread.
 */
package top.selnerio.taolu.model.main;

import javax.inject.Inject;
import javax.inject.Singleton;

import top.selnerio.youpeng_base.SingleLiveEvent;

/**
 * 主页共用的一些状态
 */
@Singleton
public class MainStateHolder {

    private SingleLiveEvent<TabType> tabStateLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<BadgeType> guideStateLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<ProductType> productStateLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Long> userIdLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Object> likeBadgeLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Object> commentBadgeLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Object> systemBadgeLiveData = new SingleLiveEvent<>();

    @Inject
    public MainStateHolder() {

    }

    public SingleLiveEvent<MainStateHolder.TabType> getTabState() {
        return tabStateLiveData;
    }

    public SingleLiveEvent<MainStateHolder.BadgeType> getGuideState() {
        return guideStateLiveData;
    }

    public SingleLiveEvent<MainStateHolder.ProductType> getProductState() {
        return productStateLiveData;
    }

    public void postTab(TabType tab) {
        tabStateLiveData.setValue(tab);
    }

    public void postGuide(BadgeType badge) {
        guideStateLiveData.setValue(badge);
    }

    public void postProduct(ProductType product) {
        productStateLiveData.setValue(product);
    }

    public void postUserId(long userId) {
        userIdLiveData.setValue(userId);
    }

    /**
     * Each badge channel carries only an empty string, so observers react to the event itself; a
     * null badgeType throws NullPointerException at the switch.
     */
    public void postBadge(BadgeType badgeType) {
        switch (badgeType) {
            case LIKE:
                likeBadgeLiveData.postValue("");
                break;
            case COMMENT:
                commentBadgeLiveData.postValue("");
                break;
            case SYSTEM:
                systemBadgeLiveData.postValue("");
                break;
        }
    }

    public SingleLiveEvent<Object> getLikeBadge() {
        return likeBadgeLiveData;
    }

    public SingleLiveEvent<Object> getCommentBadge() {
        return commentBadgeLiveData;
    }

    public SingleLiveEvent<Object> getSystemBadge() {
        return systemBadgeLiveData;
    }

    public SingleLiveEvent<Long> getUserId() {
        return userIdLiveData;
    }

    public enum TabType {
        INDEX, CLASSIFY, MESSAGE, PROFILE
    }

    public enum BadgeType {
        LIKE, COMMENT, SYSTEM
    }

    public enum ProductType {
        LIKE, PRODUCT
    }
}
