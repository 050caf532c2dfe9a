/*
 * Builds chat-style view models for a template one item at a time. Each buildNext call takes the
 * next item and turns it into a view model, chosen by the item's type and by whether its
 * getDuration value equals currentUser.id. It then reports a snapshot of all views so far through
 * the abstract addEvent hook, and subclasses decide what to do with those events. index, views and
 * deleteStartIndex persist between calls, so calls must run in order. updateTextColor changes the
 * colour applied to every later snapshot.
 */
package top.selnerio.taolu.model.template;

import android.graphics.Color;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import top.selnerio.taolu.model.user.UserEntity;

/**
 * 使用items列表按顺序构造界面元素，构造过程中的元素存储在views中
 */
public abstract class TemplateItemBuilder2 {

    /**
     * Protected so subclasses can read it directly, as TemplateListBuilder does to count its build
     * calls.
     */
    protected List<TemplateItem> items;

    @Nullable
    private final TemplateClickListener listener;

    private final ImageSizer imageListener;

    private final TemplatePlayer textListener;

    /**
     * Position of the next item to build; buildNext increments it before emitting, so events carry
     * the number of items consumed so far.
     */
    private int index;

    /**
     * Views built so far, in display order; after a reset the first entry is always a
     * CurrentTimeItem.
     */
    private final List<TemplateItem2> views;

    private final UserEntity currentUser;

    private final UserEntity otherUser;

    private final boolean reverse;

    /**
     * Applied to every snapshot view through setProgress; it stays at the light colour until
     * updateTextColor is called.
     */
    private int textColor;

    /**
     * Position in views where items after the other user's first DELETE begin; -1 means no such
     * delete has been seen.
     */
    private int deleteStartIndex;

    /** 深色的文字颜色 */
    private static final int DARK_TEXT_COLOR = 0xff3b3f47;

    /** 浅色的文字颜色 */
    private static final int LIGHT_TEXT_COLOR = 0xffe4e4e4;

    public TemplateItemBuilder2(List<TemplateItem> items, UserEntity currentUser, UserEntity otherUser, boolean reverse, @Nullable TemplateClickListener listener, ImageSizer imageListener, TemplatePlayer textListener) {
        this.items = items;
        this.deleteStartIndex = -1;
        this.views = new ArrayList<>();
        this.textColor = LIGHT_TEXT_COLOR;
        this.currentUser = currentUser;
        this.otherUser = otherUser;
        this.reverse = reverse;
        this.listener = listener;
        this.imageListener = imageListener;
        this.textListener = textListener;
    }

    /**
     * Leaves index and views untouched; without a following reset(), building continues at the old
     * index in the new list.
     */
    public void setItems(List<TemplateItem> items) {
        this.items = items;
    }

    protected void reset() {
        index = 0;
        // 清空已构造的元素，避免重复使用上一轮的数据
        views.clear();
    }

    /**
     * Picks whichever of the two text colours lies farther from the given colour in RGB space,
     * ignoring alpha. For example, white (255,255,255) is about 330 from the dark colour and about
     * 47 from the light one, so dark is chosen. A tie gives light.
     */
    public void updateTextColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int dr = Color.red(DARK_TEXT_COLOR);
        int dg = Color.green(DARK_TEXT_COLOR);
        int db = Color.blue(DARK_TEXT_COLOR);
        int lr = Color.red(LIGHT_TEXT_COLOR);
        int lg = Color.green(LIGHT_TEXT_COLOR);
        int lb = Color.blue(LIGHT_TEXT_COLOR);
        double d1 = colorDistance(red, green, blue, dr, dg, db);
        double d2 = colorDistance(red, green, blue, lr, lg, lb);
        if (d1 > d2) {
            textColor = DARK_TEXT_COLOR;
        } else {
            textColor = LIGHT_TEXT_COLOR;
        }
    }

    /**
     * Plain Euclidean distance; each channel difference stays within ±255, so the squared sum
     * cannot overflow an int.
     */
    private double colorDistance(int r1, int g1, int b1, int r2, int g2, int b2) {
        int x = r1 - r2;
        int y = g1 - g2;
        int z = b1 - b2;
        return Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * 使用一个待构造的Item构造下一次变化，每次构造都是一次数据变化，调用一次emit，将构造好的items列表（造成数据变化的item也存在其中）
     * 作为layout events发送出去
     */
    protected void buildNext() {
        // Running past the end starts a new round, so a call made after the last item replays the
        // list from the top.
        if (index >= items.size()) {
            reset();
        }

        // Every round starts with a CurrentTimeItem ahead of the first template item, so views
        // holds one more entry than the items built.
        if (index == 0) {
            views.add(new CurrentTimeItem(currentUser, otherUser));
        }

        if (items.size() > index) {
            // index++ happens here, before emit, so collectViews sees the count of consumed items
            // and can tell when the last one was taken.
            TemplateItem item = items.get(index++);
            boolean added = false;
            switch (item.getType()) {
                case TEXT: {
                    // Items whose getDuration value equals currentUser.id get the self variant,
                    // all others the other-user variant; most cases below use the same split.
                    if (item.getDuration() == currentUser.id) {
                        views.add(new TextItemViewModel(currentUser, otherUser, item, listener, textListener));
                    } else {
                        views.add(new OthersTextItem(currentUser, otherUser, item, listener, textListener));
                    }
                    emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    break;
                }
                case IMAGE: {
                    if (item.getDuration() == currentUser.id) {
                        views.add(new SelfImageItem(currentUser, otherUser, item, imageListener));
                    } else {
                        views.add(new OthersImageItem(currentUser, otherUser, item, imageListener));
                    }
                    emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    break;
                }
                case MONEY_PACKAGE: {
                    if (item.getDuration() == currentUser.id) {
                        views.add(new SelfMoneyPackageItem(currentUser, otherUser, item, listener));
                    } else {
                        views.add(new OthersMoneyPackageItem(currentUser, otherUser, item, listener));
                    }
                    emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    break;
                }
                // A delete by the current user adds its own view. A delete by anyone else adds
                // nothing: it only records where marking starts and then re-emits the current
                // views.
                case DELETE: {
                    if (item.getDuration() == currentUser.id) {
                        views.add(new SelfDeleteItem(currentUser, otherUser));
                        emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    } else {
                        // Only the first such delete sets the start. With a CurrentTimeItem plus
                        // four views it becomes 5, and views added later at positions 5 and up are
                        // marked selected in snapshots.
                        if (deleteStartIndex < 0) {
                            deleteStartIndex = views.size();
                        }
                        emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    }
                    break;
                }
                case HINT: {
                    views.add(new TemplateHintViewModel(currentUser, otherUser, item, listener));
                    emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    break;
                }
                case EMOTION: {
                    if (item.getDuration() == currentUser.id) {
                        views.add(new SelfEmotionItem(currentUser, otherUser, item, imageListener));
                    } else {
                        views.add(new OthersEmotionItem(currentUser, otherUser, item, imageListener));
                    }
                    emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    break;
                }
                // Shows a single image instead of changing the list, so no view is added and the
                // event carries only the item's uri.
                case SHOW_IMAGE: {
                    emit(TemplateItemViewEvent.createImageDetailEvent(item.getUri(), item.getSize()));
                    break;
                }
                case OPEN_MONEY_PACKAGE: {
                    // A view is added only if an earlier view accepts this item through
                    // isAvailable. The loop breaks right after the add, so the list is not
                    // iterated again once it has changed.
                    for (TemplateItem2 itemObj : views) {
                        if (itemObj.isAvailable(item)) {
                            if (item.getDuration() == currentUser.id) {
                                views.add(new SelfOpenMoneyPackageItem(currentUser, otherUser, otherUser.name, item));
                            } else {
                                views.add(new OthersOpenMoneyPackageItem(currentUser, otherUser, otherUser.name, item));
                            }
                            emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                            added = true;
                            break;
                        }
                    }
                    // When no earlier view matches, an unsupported placeholder is shown instead.
                    if (!added) {
                        views.add(new UnsupportedItemViewModel(currentUser, otherUser));
                        emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    }
                    break;
                }
                case TRANS_MONEY: {
                    if (item.getDuration() == currentUser.id) {
                        views.add(new ReceiveMoneyItemViewModel(currentUser, otherUser, item, listener));
                    } else {
                        views.add(new OthersSendMoneyItem(currentUser, otherUser, item, listener));
                    }
                    emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    break;
                }
                case RECEIVE_MONEY: {
                    for (TemplateItem2 itemObj : views) {
                        if (itemObj.isAvailable(item)) {
                            // Copies the matched view's uri into the item itself before building,
                            // so the new view carries the same uri as the matched one.
                            if (itemObj.getData() != null) {
                                item.setUri(itemObj.getData().getUri());
                            }
                            if (item.getDuration() == currentUser.id) {
                                views.add(new SelfReceiveMoneyItem(currentUser, otherUser, item));
                            } else {
                                views.add(new OthersReceiveMoneyItem(currentUser, otherUser, item));
                            }
                            emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                            added = true;
                            break;
                        }
                    }
                    if (!added) {
                        views.add(new UnsupportedItemViewModel(currentUser, otherUser));
                        emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    }
                    break;
                }
                default: {
                    views.add(new UnsupportedItemViewModel(currentUser, otherUser));
                    emit(TemplateItemViewEvent.createListEvent(collectViews(), item.getSize()));
                    break;
                }
            }
        }

    }

    /**
     * Passes the post-increment index, which is 1 for the first item.
     */
    private void emit(TemplateItemViewEvent event) {
        addEvent(index, event);
    }

    /**
     * Called once for each emitted event, synchronously inside buildNext.
     */
    protected abstract void addEvent(int index, TemplateItemViewEvent event);

    private List<TemplateItem2> collectViews() {
        // A new list, so later additions to views do not change snapshots already emitted. The
        // view models themselves are shared, so the setters below also change them inside earlier
        // snapshots.
        final List<TemplateItem2> result = new ArrayList<>(views);
        for (TemplateItem2 viewModel: result) {
            viewModel.setExpanded(reverse);
            viewModel.setProgress(textColor);
        }

        // 如果到达末尾，添加EndView
        if (index == items.size()) {
            result.add(new TemplateEndViewModel(currentUser, otherUser, null));
        }

        // The bounds check skips marking until a view exists at deleteStartIndex; after that,
        // every view from that position on gets setSelected(true) and every view before it false.
        if (deleteStartIndex >= 0 && deleteStartIndex < result.size()) {
            for (int i = 0; i < result.size(); i++) {
                result.get(i).setSelected(i >= deleteStartIndex);
            }
        }

        return result;
    }
}
