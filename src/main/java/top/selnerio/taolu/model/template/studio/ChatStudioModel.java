/*
 * Holds the ordered message list of a chat script being edited, builds each TemplateItem for the
 * side currently selected, and pushes the list to a TemplateEventLoader after every change.
 * loadTemplate must run first: it creates that renderer, replays the project's layers through the
 * same add methods, and forwards the renderer's events into the processor returned by getStates.
 * Each message's side is stored in its duration field. An optional revoke anchor makes the next
 * add insert at that index and cuts what the renderer shows at that index. Per-side counters and
 * delete flags decide which money and delete items may be added or removed.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.template.TemplatePlayer;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateClickListener;
import top.selnerio.taolu.model.template.TemplateEventLoader;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItem2;
import top.selnerio.taolu.model.template.TemplateItemDao;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * Model of chat studio. Widgets operate this model,
 * and this model decide what to do, and whether the operation is valid.
 */
public class ChatStudioModel {

    /**
     * 用户的消息列表
     */
    private final List<TemplateItem> messages = new MessageList();

    /**
     * 当前编辑的消息的方向。
     */
    private TemplateItem.Side side = TemplateItem.Side.LEFT;

    /**
     * Per-side transfer counts set by callers; addOpenMoneyPackage needs the current side's count
     * to be at least 1, and canRemoveTransfer needs it above 0.
     */
    private int rightTransferCount = 0;
    private int leftTransferCount = 0;

    /**
     * 左侧用户是否操作删除
     */
    private boolean leftDeleted = false;

    /**
     * 右侧用户是否操作删除
     */
    private boolean rightDeleted = false;

    /**
     * Passed, together with dataSource and paramsSource, to each TemplateEventLoader that
     * loadTemplate builds.
     */
    private final TemplateDownloader config;
    private final ImageSizer dataSource;

    private final Context context;

    private final TemplateItemDao assetRepository;

    /**
     * Null until loadTemplate runs; getTemplate returns it as is.
     */
    @Nullable
    private TemplateProject template;


    /**
     * Created by loadTemplate. refreshRenderer dereferences it, so every add or remove, and also
     * setRevokeAnchor and clearRevokeAnchor, needs a loaded template first.
     */
    private TemplateEventLoader renderer;

    private final TemplatePlayer paramsSource;

    /**
     * Per-side receive counts; addReceiveMoney needs the current side's count to be at least 1,
     * and canRemoveReceive needs it above 0.
     */
    private int rightReceiveCount = 0;
    private int leftReceiveCount = 0;

    @Inject
    public ChatStudioModel(ImageSizer dataSource, TemplateItemDao assetRepository, Application context, TemplateDownloader config, TemplatePlayer paramsSource) {
        this.dataSource = dataSource;
        this.assetRepository = assetRepository;
        this.context = context;
        this.config = config;
        this.paramsSource = paramsSource;
    }

    public void setRightTransferCount(int rightTransferCount) {
        this.rightTransferCount = rightTransferCount;
    }

    public void setLeftTransferCount(int leftTransferCount) {
        this.leftTransferCount = leftTransferCount;
    }

    public void setRightReceiveCount(int rightReceiveCount) {
        this.rightReceiveCount = rightReceiveCount;
    }

    public void setLeftReceiveCount(int leftReceiveCount) {
        this.leftReceiveCount = leftReceiveCount;
    }

    /**
     * Index where the next added message is inserted; -1 means none. While it is 0 or more, the
     * renderer also sees only the messages before it.
     */
    private int revokeAnchor = -1;


    /**
     * Example: an item at index 2 with offset 1 gives anchor 3, so the next add lands right after
     * the item and the renderer shows indexes 0 to 2. An item not in the list gives indexOf -1, so
     * offset 0 leaves no anchor.
     */
    public void setRevokeAnchor(TemplateItem item, int offset) {
        revokeAnchor = messages.indexOf(item) + offset;
        refreshRenderer();
    }

    public void clearRevokeAnchor() {
        if (revokeAnchor >= 0) {
            revokeAnchor = -1;
        }
        // Refreshes even when no anchor was set, so the renderer gets the full list back in every
        // case.
        refreshRenderer();
    }

    /**
     * Paired items go with their source: the nth transfer takes the nth RECEIVE_MONEY with it and
     * the nth money package takes the nth OPEN_MONEY_PACKAGE, counting by position among items of
     * the same type. Example: removing the second TRANS_MONEY (nth 1) also removes the second
     * RECEIVE_MONEY, if two exist.
     */
    public void removeMessage(TemplateItem item) {
        int nth = countSameTypeBefore(item);
        switch (item.getType()) {
            case TRANS_MONEY:
                removeNthOfType(nth, TemplateItem.ItemType.RECEIVE_MONEY);
                break;
            case MONEY_PACKAGE:
                removeNthOfType(nth, TemplateItem.ItemType.OPEN_MONEY_PACKAGE);
                break;
            default:
        }
        // Goes through MessageList.remove(Object), which refreshes the renderer; a paired removal
        // above has already refreshed once.
        messages.remove(item);
    }

    /**
     * Scans in list order and removes just the item at zero-based position nth among items of the
     * given type; with fewer matches nothing is removed. The recursive removeMessage stops there,
     * because both paired types fall into its default case.
     */
    private void removeNthOfType(int nth, TemplateItem.ItemType type) {
        for (int i = 0; i < messages.size(); i++) {
            TemplateItem o = messages.get(i);
            if (o.getType() == type) {
                if (nth == 0) {
                    removeMessage(o);
                    return;
                }
                nth--;
            }
        }
    }

    /**
     * Compares by identity and stops at the item itself; if the item is absent, the count covers
     * every item of its type.
     */
    private int countSameTypeBefore(TemplateItem item) {
        int nth = 0;
        for (TemplateItem o : messages) {
            if (o == item) {
                break;
            } else if (o.getType() == item.getType()) {
                nth++;
            }
        }
        return nth;
    }

    /**
     * Inserts at the revoke anchor when one is set, and refreshes the renderer on every change.
     */
    private class MessageList extends ArrayList {


        /**
         * Every single-argument add in this class ends up here, which is how the revoke anchor and
         * the renderer refresh apply to all the add methods.
         */
        @Override
        public boolean add(Object o) {
            return addMessage((TemplateItem) o);
        }


        @Override
        public Object remove(int i) {
            return removeMessageAt(i);
        }


        /**
         * An anchor greater than the list size makes ArrayList.add throw
         * IndexOutOfBoundsException. clearRevokeAnchor then resets the anchor and refreshes, so an
         * anchor applies to one insertion only.
         */
        public boolean addMessage(TemplateItem o) {
            boolean e;
            if (revokeAnchor >= 0) {
                super.add(revokeAnchor, o);
                e = true;
            } else {
                e = super.add(o);
            }
            clearRevokeAnchor();
            return e;
        }

        /**
         * Both remove overloads refresh the renderer; add(int, Object), clear and the other
         * ArrayList methods are not overridden and refresh nothing.
         */
        public TemplateItem removeMessageAt(int i) {
            final TemplateItem o = (TemplateItem) super.remove(i);
            refreshRenderer();
            return o;
        }

        @Override
        public boolean remove(Object o) {
            final boolean b = super.remove(o);
            refreshRenderer();
            return b;
        }


    }

    /**
     * Kept across loadTemplate calls: each call subscribes another renderer stream into it, and as
     * a PublishProcessor it passes on only events emitted after a subscriber joins.
     */
    private PublishProcessor<TemplateItemViewEvent> stateSubject = PublishProcessor.create();

    public Flowable<TemplateItemViewEvent> getStates() {
        return stateSubject;
    }

    /**
     * The renderer is built before the layer replay because each add refreshes it. Layers go
     * through the public add methods, so their checks apply: an OPEN_MONEY_PACKAGE or
     * RECEIVE_MONEY layer throws unless the side's counter was set beforehand, and the delete
     * flags are reset first so DELETE layers can be added again. When getLayers is null, the
     * current messages stay.
     */
    public void loadTemplate(TemplateProject template, TemplateClickListener clickListener) {
        this.template = template;

        final UserEntity leftUser = new UserEntity();
        leftUser.id = TemplateItem.Side.LEFT.value;
        leftUser.avatar = Uri.fromFile(new File(template.getFirstVideoPath())).toString();
        leftUser.name = template.getSecondVideoPath();
        final UserEntity rightUser = new UserEntity();
        rightUser.id = TemplateItem.Side.RIGHT.value;
        rightUser.avatar = Uri.fromFile(new File(template.getFirstImagePath())).toString();
        rightUser.name = template.getSecondImagePath();
        this.renderer = new TemplateEventLoader(messages, rightUser, leftUser, template.isSubmitted(),clickListener, dataSource, config, paramsSource);


        // update message items
        if (template.getLayers() != null) {
            // clear is not overridden, so it does not refresh the renderer; the adds below do.
            messages.clear();
            leftDeleted = false;
            rightDeleted = false;

            // side is taken from each layer's duration, where any value other than the left one
            // means right, and it stays at the last layer's side once loading ends.
            for (TemplateItem item : template.getLayers()) {
                // confirm user
                side = item.getDuration() == TemplateItem.Side.LEFT.value ? TemplateItem.Side.LEFT : TemplateItem.Side.RIGHT;
                // insert message
                switch (item.getType()) {
                    case TEXT:
                        addText(item.getName());
                        break;
                    case IMAGE:
                        Uri imageUri = Uri.parse(item.getUri());
                        addImageWithFlag(new File(imageUri.getPath()), item.isSelected());
                        break;
                    case EMOTION:
                        Uri emotionUri = Uri.parse(item.getUri());
                        addEmotion(new File(emotionUri.getPath()));
                        break;
                    case MONEY_PACKAGE:
                        addMoneyPackage(item.getName());
                        break;
                    case TRANS_MONEY:
                        addTransfer(item.getUri(), item.getName());
                        break;
                    case OPEN_MONEY_PACKAGE:
                        addOpenMoneyPackage();
                        break;
                    case RECEIVE_MONEY:
                        addReceiveMoney();
                        break;
                    case HINT:
                        addHint(item.getName());
                        break;
                    case DELETE:
                        addDeleteMark();
                        break;
                }
            }
        }

        // revokeAnchor is read as each event arrives, not at subscription, so only events emitted
        // while an anchor is set get insert mode.
        renderer.observeEvents().map(new Function<TemplateItemViewEvent, TemplateItemViewEvent>() {
            @Override
            public TemplateItemViewEvent apply(TemplateItemViewEvent templateItemViewEvent) throws Exception {
                if (revokeAnchor >= 0) {
                    templateItemViewEvent.setInsertModel(true);
                }
                return templateItemViewEvent;
            }
        }).subscribe(stateSubject);
    }

    public List<TemplateItem> getMessages() {
        return messages;
    }

    public void setSide(TemplateItem.Side side) {
        this.side = side;
    }

    public TemplateItem.Side getSide() {
        return side;
    }

    /**
     * The current side's value goes into the duration field, which loadTemplate, removeDeleteMark
     * and toggleSide read back as the side; the size is a time in milliseconds, 1000 for every
     * type but SHOW_IMAGE.
     */
    private TemplateItem createMessage(TemplateItem.ItemType type) {
        TemplateItem m = new TemplateItem();
        if (type == TemplateItem.ItemType.SHOW_IMAGE) {
            // special case, 3s
            m.setSize(3000L);
        } else {
            m.setSize(1000L);
        }
        m.setType(type);
        m.setDuration(side.value);
        return m;
    }

    private void refreshRenderer() {
        if (revokeAnchor >= 0) {
            // Example: with 5 messages and anchor 3 the renderer gets items 0 to 2; Math.min keeps
            // subList in range when the anchor is past the end. subList is a view backed by
            // messages, not a copy.
            renderer.loadTemplateItems(messages.subList(0, Math.min(revokeAnchor, messages.size())));
        } else {
            renderer.loadTemplateItems(messages);
        }
    }

    public void addText(String text) {
        final TemplateItem message = createMessage(TemplateItem.ItemType.TEXT);
        message.setName(text);
        messages.add(message);
    }

    public void addImageWithFlag(File file,boolean isSelected){
        final TemplateItem message = createMessage(TemplateItem.ItemType.IMAGE);
        message.setUri(Uri.fromFile(file).toString());
        message.setSelected(isSelected);
        messages.add(message);
    }

    public void addImage(File file) {
        addImageWithFlag(file,false);

    }

    public void addEmotion(File file) {
        final TemplateItem message = createMessage(TemplateItem.ItemType.EMOTION);
        message.setUri(Uri.fromFile(file).toString());
        messages.add(message);
    }

    /**
     * Uses ArrayList.add(int, Object), which MessageList does not override, so this insert ignores
     * the revoke anchor and does not refresh the renderer by itself.
     */
    public void insertShowImage(File file, int index) {
        final TemplateItem message = createMessage(TemplateItem.ItemType.SHOW_IMAGE);
        message.setUri(Uri.fromFile(file).toString());
        messages.add(index, message);
    }

    public void addMoneyPackage(String count) {
        final TemplateItem message = createMessage(TemplateItem.ItemType.MONEY_PACKAGE);
        message.setName(count);
        messages.add(message);
    }

    /**
     * Reads the counter of the side selected now; any side other than LEFT reads the right
     * counter.
     */
    public int getCurrentTransferCount() {
        if (side == TemplateItem.Side.LEFT) {
            return leftTransferCount;
        } else {
            return rightTransferCount;
        }
    }

    /**
     * Throws IllegalStateException when the current side's transfer count, not its receive count,
     * is below 1.
     */
    public void addOpenMoneyPackage() {
        switch (side) {
            case LEFT:
                if (leftTransferCount < 1) {
                    throw new IllegalStateException();
                }
                break;
            case RIGHT:
                if (rightTransferCount < 1) {
                    throw new IllegalStateException();
                }
        }

        final TemplateItem message = createMessage(TemplateItem.ItemType.OPEN_MONEY_PACKAGE);
        messages.add(message);
    }

    /**
     * The amount goes into the uri field and the sender name into name, the same fields
     * loadTemplate reads back for a TRANS_MONEY layer.
     */
    public void addTransfer(String count, String fromName) {
        final TemplateItem message = createMessage(TemplateItem.ItemType.TRANS_MONEY);
        message.setName(fromName);
        message.setUri(count);
        messages.add(message);
    }

    /**
     * Any side value other than LEFT or RIGHT throws IllegalStateException.
     */
    public int getCurrentReceiveCount() {
        switch (side) {
            case LEFT:
                return leftReceiveCount;
            case RIGHT:
                return rightReceiveCount;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalStateException when the current side's receive count is below 1.
     */
    public void addReceiveMoney() {
        switch (side) {
            case LEFT:
                if (leftReceiveCount < 1) {
                    throw new IllegalStateException();
                }
                break;
            case RIGHT:
                if (rightReceiveCount < 1) {
                    throw new IllegalStateException();
                }
        }

        final TemplateItem message = createMessage(TemplateItem.ItemType.RECEIVE_MONEY);
        messages.add(message);
    }

    /**
     * 为当前方向添加删除标记，每个方向同时只能有一个
     */
    public void addDeleteMark() {
        switch (side) {
            case LEFT:
                if (leftDeleted) {
                    throw new IllegalStateException();
                }
                break;
            case RIGHT:
                if (rightDeleted) {
                    throw new IllegalStateException();
                }
        }

        // The flag is set only after the add returns, so an add that throws leaves the side free
        // to try again.
        final TemplateItem message = createMessage(TemplateItem.ItemType.DELETE);
        messages.add(message);
        switch (side) {
            case LEFT:
                leftDeleted = true;
                break;
            case RIGHT:
                rightDeleted = true;
                break;
        }
    }

    public void removeDeleteMark() {
        // Throws IllegalStateException unless the current side holds a delete mark.
        switch (side) {
            case LEFT:
                if (!leftDeleted) {
                    throw new IllegalStateException();
                }
                break;
            case RIGHT:
                if (!rightDeleted) {
                    throw new IllegalStateException();
                }
        }

        // Searches from the end and removes the last DELETE item whose duration matches the
        // current side; the flag below is cleared even if no such item was found.
        for (int i = messages.size() - 1; i >= 0; --i) {
            long d = side.value;
            final TemplateItem message = messages.get(i);
            if (message.getType() == TemplateItem.ItemType.DELETE && message.getDuration() == d) {
                messages.remove(i);
                break;
            }
        }

        switch (side) {
            case LEFT:
                leftDeleted = false;
                break;
            case RIGHT:
                rightDeleted = false;
                break;
        }

    }

    /**
     * A right-side delete mark blocks revoking for both sides, while a left-side one blocks it
     * only while the left side is selected.
     */
    private boolean canRevoke() {
        if (rightDeleted) {
            return false;
        } else if (leftDeleted && side == TemplateItem.Side.LEFT) {
            return false;
        }
        return true;
    }

    /**
     * canRevokeOwn and canRevokeOther both return the result of canRevoke.
     */
    public boolean canRevokeOwn() {
        return canRevoke();
    }

    public boolean canRevokeOther() {
        return canRevoke();
    }

    public boolean canDeleteMark() {
        switch (side) {
            case LEFT:
                return !leftDeleted;
            case RIGHT:
                return !rightDeleted;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Example: right side selected, no delete marks and rightTransferCount 0 gives false.
     */
    public boolean canRemoveTransfer() {
        return canRevoke() && getCurrentTransferCount() > 0;
    }

    public boolean canRemoveReceive() {
        return canRevoke() && getCurrentReceiveCount() > 0;
    }

    public TemplateProject getTemplate() {
        return template;
    }

    /**
     * Flips the stored side: a left value becomes right and any other value becomes left. The item
     * keeps its position and the delete flags are not touched, so only a refresh follows.
     */
    public void toggleSide(TemplateItem2 item) {
        final TemplateItem message = item.getData();
        if (message.getDuration() == TemplateItem.Side.LEFT.value) {
            message.setDuration(TemplateItem.Side.RIGHT.value);
        } else {
            message.setDuration(TemplateItem.Side.LEFT.value);
        }
        refreshRenderer();
    }

    public void addHint(String text) {
        final TemplateItem message = createMessage(TemplateItem.ItemType.HINT);
        message.setName(text);
        messages.add(message);
    }

}
