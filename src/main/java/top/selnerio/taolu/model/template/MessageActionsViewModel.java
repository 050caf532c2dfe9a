/*
 * Backs the pop-up action menu shown on a single chat message. The host calls setMessage to bind a
 * TemplateItem plus the current user id, then setLeftState or setRightState to pick the side, and
 * the layout reads the @Bindable getters through data binding. Which buttons appear depends only
 * on the message type. The handlers onCopy, onDownload, onForward and onOpenWeChat each hide the
 * menu first and then act on the bound message. Copy writes to the injected ClipboardManager;
 * download goes through FileCache into StorageDirs' external directory and then to MediaScanner;
 * forwarding starts a share activity. The handlers assume setMessage has already supplied a
 * non-null message.
 */
package top.selnerio.taolu.model.template;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import io.reactivex.functions.Consumer;
import top.selnerio.taolu.R;
import top.selnerio.taolu.ShareImageActivity;
import top.selnerio.taolu.ShareTextActivity;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.youpeng_base.media.MediaScanner;

/**
 * 工具箱显示时的相关业务逻辑
 */
public class MessageActionsViewModel extends androidx.databinding.BaseObservable {

    private final ClipboardManager clipboardManager;
    private final FileCache downloadService;
    private final StorageDirs storage;
    private final MediaScanner mediaSaver;
    private final StatisticRecorder analytics;

    /**
     * Starts hidden. getMenuVisibility maps it to VISIBLE or GONE, and every action handler resets
     * it to false.
     */
    private boolean menuVisible = false;

    private TemplateItem message;

    /**
     * Compared against message.getDuration() in getDownloadBackground to pick the bubble drawable.
     */
    private long currentUserId;

    private int leftState;

    private int rightState;

    private int viewType;

    private int progress;

    private long messageId;

    public MessageActionsViewModel(ClipboardManager clipboardManager, FileCache downloadService,
                                   StorageDirs storage,
                                   MediaScanner mediaSaver, StatisticRecorder analytics) {
        this.clipboardManager = clipboardManager;
        this.downloadService = downloadService;
        this.storage = storage;
        this.mediaSaver = mediaSaver;
        this.analytics = analytics;
    }


    /**
     * Replaces the bound message and ids, then calls notifyChange() so every bound getter is
     * re-read at once, because the type-driven visibilities and labels all depend on message.
     */
    public void setMessage(TemplateItem message, long currentUserId, long messageId) {
        this.message = message;
        this.currentUserId = currentUserId;
        this.messageId = messageId;
        notifyChange();
    }

    public TemplateItem getMessage() {
        return message;
    }

    /**
     * 左侧的消息
     *
     * @param state 消息状态
     */
    public void setLeftState(int state) {
        // Left and right are exclusive: the other side's state is zeroed and viewType is fixed to
        // 3, then three property ids are notified so the bound views refresh.
        leftState = state;
        rightState = 0;
        viewType = 3;
        notifyPropertyChanged(121);
        notifyPropertyChanged(18);
        notifyPropertyChanged(6);
    }

    /**
     * 右侧的消息
     */
    public void setRightState(int state) {
        // Mirror of setLeftState: leftState is zeroed and viewType becomes 5 instead of 3, and the
        // same three property ids are notified.
        leftState = 0;
        rightState = state;
        viewType = 5;
        notifyPropertyChanged(121);
        notifyPropertyChanged(18);
        notifyPropertyChanged(6);

    }

    /**
     * 进度
     *
     * @param progress 具体的进度
     */
    public void setProgress(int progress) {
        // Notifies a single property id rather than calling notifyChange(), so a stream of
        // progress updates does not re-evaluate every binding.
        this.progress = progress;
        notifyPropertyChanged(84);
    }

    /**
     * 设置是否可见
     */
    public void setMenuVisible(boolean visible) {
        this.menuVisible = visible;
        notifyPropertyChanged(91);
    }

    /*****
     * 以下为数据绑定
     *****/


    /**
     * 是否可见
     *
     * @return 菜单可见性
     */
    @androidx.databinding.Bindable
    public int getMenuVisibility() {
        // GONE rather than INVISIBLE, so a hidden menu takes no layout space.
        return menuVisible ? View.VISIBLE : View.GONE;
    }


    @androidx.databinding.Bindable
    public int getLeftState() {
        return leftState;
    }

    @androidx.databinding.Bindable
    public int getRightState() {
        return rightState;
    }

    @androidx.databinding.Bindable
    public int getViewType() {
        return viewType;
    }

    @androidx.databinding.Bindable
    public int getProgress() {
        return progress;
    }

    /**
     * 是否可以复制: 文字消息可以复制
     */
    @androidx.databinding.Bindable
    public int getTextVisibility() {
        // Copy is offered for TEXT and MONEY_PACKAGE, and a null message hides it. For
        // MONEY_PACKAGE the copied text is still the item's name, labelled by getCopyLabel as the
        // greeting.
        return message != null &&
                (message.getType() == TemplateItem.ItemType.TEXT ||
                        message.getType() == TemplateItem.ItemType.MONEY_PACKAGE) ?
                View.VISIBLE : View.GONE;
    }

    @androidx.databinding.Bindable
    public int getImageVisibility() {
        // Shown for IMAGE and EMOTION only. getEmotionVisibility uses the identical rule.
        return message != null &&
                (message.getType() == TemplateItem.ItemType.IMAGE ||
                        message.getType() == TemplateItem.ItemType.EMOTION) ?
                View.VISIBLE : View.GONE;

    }

    @androidx.databinding.Bindable
    public String getCopyLabel() {
        // Returns an empty label for a null message and for every type other than TEXT or
        // MONEY_PACKAGE, which are the same cases in which getTextVisibility hides the copy
        // button.
        if (message == null)
            return "";
        if (message.getType() == TemplateItem.ItemType.TEXT) {
            return "复制";
        } else if (message.getType() == TemplateItem.ItemType.MONEY_PACKAGE) {
            return "复制祝福语";
        } else {
            return "";
        }
    }


    /**
     * 下载气泡的背景色取决于消息是否自己的
     *
     * @return 图片资源 id
     */
    @androidx.databinding.Bindable
    public int getDownloadBackground() {
        // With no message a transparent drawable is used. Otherwise, if message.getDuration()
        // equals currentUserId the left background is chosen, else the right one; for example,
        // duration 42 with currentUserId 42 gives bg_download_left.
        if (message == null)
            return R.drawable.transparent;
        return message.getDuration() == currentUserId ? R.drawable.bg_download_left :
                R.drawable.bg_download_right;
    }


    @androidx.databinding.Bindable
    public int getEmotionVisibility() {
        return message != null &&
                (message.getType() == TemplateItem.ItemType.IMAGE ||
                        message.getType() == TemplateItem.ItemType.EMOTION) ?
                View.VISIBLE : View.GONE;
    }


    /**
     * 转发是否可见
     */
    @androidx.databinding.Bindable
    public int getForwardVisibility() {
        // Union of the copy and image rules (TEXT, MONEY_PACKAGE, IMAGE and EMOTION), which are
        // exactly the types onForward acts on.
        return message != null &&
                (message.getType() == TemplateItem.ItemType.TEXT ||
                        message.getType() == TemplateItem.ItemType.MONEY_PACKAGE ||
                        message.getType() == TemplateItem.ItemType.IMAGE ||
                        message.getType() == TemplateItem.ItemType.EMOTION) ?
                View.VISIBLE : View.GONE;
    }

    @androidx.databinding.Bindable
    public int getMoneyVisibility() {
        // Shown for MONEY_PACKAGE and TRANS_MONEY.
        return message != null &&
                (message.getType() == TemplateItem.ItemType.MONEY_PACKAGE ||
                        message.getType() == TemplateItem.ItemType.TRANS_MONEY) ?
                View.VISIBLE : View.GONE;

    }

    /**************************
     * 以上数据绑定
     **************************/

    /**
     * 拷贝文字消息到粘贴板
     */
    public void onCopy(View view) {
        // The page-view event is recorded before anything else, so it is counted even if the copy
        // then throws.
        analytics.addPageView("copy_word");
        // 隐藏菜单
        setMenuVisible(false);
        // The clip label is empty and the copied text is message.getName(), for MONEY_PACKAGE as
        // well as TEXT.
        ClipData clip = ClipData.newPlainText("", message.getName());
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(view.getContext(),"已复制文字",Toast.LENGTH_SHORT).show();
        com.orhanobut.logger.Logger.d("复制文字:"+message.getName());
    }


    /**
     * 下载图片
     */
    public void onDownload(View view) {

        // Recorded when the download is requested, not when it succeeds. The download runs on the
        // io scheduler and both callbacks are delivered on the main thread, as the Toast calls
        // require.
        analytics.addPageView("download_picture");

        // 隐藏菜单
        setMenuVisible(false);
        // 开始下载
        downloadService.downloadToDir(message.getUri(), storage.getExternalDir())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    // Hands the saved file's absolute path to mediaSaver.scanFile before showing
                    // the success toast.
                    @Override
                    public void accept(File file) throws Exception {
                        mediaSaver.scanFile(file.getAbsolutePath());
                        Toast.makeText(view.getContext(),"图片已保存",Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    // A download error ends here with a failure toast, and the throwable itself is
                    // not logged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(view.getContext(),"下载图片失败",Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * 转发文字或者图片消息
     */
    public void onForward(View view) {

        // 隐藏菜单
        setMenuVisible(false);

        // Forwarding acts only on TEXT or MONEY_PACKAGE (its greeting) and on IMAGE or EMOTION.
        // For any other type, the only effect is that the menu is hidden.
        if (message.getType() == TemplateItem.ItemType.TEXT ||
                message.getType() == TemplateItem.ItemType.MONEY_PACKAGE) {

            analytics.addPageView("forward_word");
            Context context = view.getContext();
            context.startActivity(ShareTextActivity.createIntent(context, message.getName()));

        } else if ((message.getType() == TemplateItem.ItemType.IMAGE || message.getType() == TemplateItem.ItemType.EMOTION)) {

            analytics.addPageView("forward_picture");

            Context context = view.getContext();
            // Image forwarding passes the message's uri, not a downloaded file, to
            // ShareImageActivity.
            context.startActivity(ShareImageActivity.createIntent(context, message.getUri()));

        }
    }

    /**
     * 打开微信
     */
    public void onOpenWeChat(View view) {

        // 隐藏菜单
        setMenuVisible(false);

        // Apart from hiding the menu, this handler only writes a debug log entry.
        com.orhanobut.logger.Logger.d("打开微信");
    }
}
