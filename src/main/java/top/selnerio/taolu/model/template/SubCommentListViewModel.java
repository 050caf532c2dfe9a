/*
 * Keeps the state of one sub-comment screen: a paged list of replies read from
 * TemplateRepository2, an optional pinned comment shown above them, and posting and deleting
 * replies through TemplateApi. Every change to the list or to the pinned comment goes through
 * emitComments, which builds a new list with the pinned comment first and posts it to
 * commentsResult. listState tracks whether more pages can be loaded. A refresh and a page load
 * share loadDisposable: loadComments cancels any request in flight and replaces the list, while
 * loadMoreComments does nothing while a request is running and otherwise appends its page.
 */
package top.selnerio.taolu.model.template;

import android.arch.lifecycle.LiveData;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.NetworkException;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreItem;

/**
 * 子评论列表的逻辑。
 */
public class SubCommentListViewModel extends BaseViewModel {

    // 评论数据仓库
    private TemplateRepository2 repository;

    /**
     * Used only for the write calls, deleteAnswer and postAnswer; reads go through repository.
     */
    private TemplateApi service;

    // 评论接口，发送评论到服务端之后的响应
    private android.arch.lifecycle.MutableLiveData<Resource<RecordTemplateResponse>> postResult = new android.arch.lifecycle.MutableLiveData<>();

    // 评论列表加载接口
    private android.arch.lifecycle.MutableLiveData<Resource<List<SubComment>>> commentsResult = new android.arch.lifecycle.MutableLiveData<>();

    // 评论列表更多加载控制，下拉加载内容
    private android.arch.lifecycle.MutableLiveData<LoadMoreItem.LoadMoreStatus> listState = new android.arch.lifecycle.MutableLiveData<>();

    // 子评论列表
    private final List<SubComment> comments = new ArrayList<>();

    // 显示在列表顶部的评论
    @android.support.annotation.Nullable
    private SubComment pinnedComment;

    // 加载和发送请求的句柄
    private io.reactivex.disposables.Disposable loadDisposable;
    /**
     * Tracks the current post, so a new postComment can cancel the previous one.
     */
    private io.reactivex.disposables.Disposable sendDisposable;

    public android.arch.lifecycle.MutableLiveData<Resource<List<SubComment>>> getCommentsResult() {
        return commentsResult;
    }

    public android.arch.lifecycle.MutableLiveData<LoadMoreItem.LoadMoreStatus> getListState() {
        return listState;
    }

    public android.arch.lifecycle.MutableLiveData<Resource<RecordTemplateResponse>> getPostResult() {
        return postResult;
    }

    @Inject
    public SubCommentListViewModel(TemplateRepository2 repository, TemplateApi service) {
        this.repository = repository;
        this.service = service;
    }

    /**
     * 依据id读取缓存的评论
     */
    public LiveData<TemplateComment> loadComment(long id) {
        // Wraps the repository's cached lookup in a LiveData that subscribes while it has active
        // observers. Each call creates a separate LiveData.
        return android.arch.lifecycle.LiveDataReactiveStreams.fromPublisher(repository.getCachedProject(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()));
    }

    /**
     * 获取子评论列表
     */
    public void loadComments(long parentId, long pinnedCommentId) {
        // A refresh always goes ahead. Any earlier load handle, including one started by
        // loadMoreComments, gets dispose() if its isDisposed() is false, and is then replaced by this one.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        // A refresh passes true and pinnedCommentId, where a page load passes false and the
        // caller's id. On success the whole list is replaced under the comments lock, republished,
        // and pagination is reset to PREPARE_LOADING. On failure only commentsResult gets the
        // error, and listState keeps its value.
        loadDisposable = repository.loadAssetPage(parentId, pinnedCommentId, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<List<SubComment>>() {
                    @Override
                    public void accept(List<SubComment> asset) throws Exception {
                        // 用新获取的列表，填充数据
                        synchronized (comments) {
                            comments.clear();
                            comments.addAll(asset);
                        }

                        emitComments();

                        // 设置分页加载的状态
                        listState.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        commentsResult.postValue(Resource.error(throwable, null));
                    }
                });

        // The pinned comment is fetched only while pinnedComment is null, so once it is loaded,
        // later refreshes keep it. Its request runs alongside the page request, and the second one
        // to finish produces the full list; pinned P with page [A, B] ends as [P, A, B] in either
        // order.
        if (pinnedCommentId > 0L && pinnedComment == null) {
            // 加载需要置顶显示的评论
            loadParentComment(pinnedCommentId);
        }
    }

    /**
     * 删除子评论
     */
    public LiveData<Resource<Object>> deleteComment(long id) {
        // Each call gets its own event, and its loading state is set with setValue, so callers
        // must be on the main thread. A failed response is wrapped in NetworkException so both
        // failure paths carry a Throwable. Only the returned event reports the outcome; comments
        // and commentsResult are not touched.
        final SingleLiveEvent<Resource<Object>> result = new SingleLiveEvent<>();
        result.setValue(Resource.loading(null));
        register(service.deleteAnswer(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse response) throws Exception {
                        if (response.isSuccess()) {
                            result.postValue(Resource.success(""));
                        } else {
                            result.postValue(Resource.error(new NetworkException(response.getErrorMessage()), null));
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.postValue(Resource.error(throwable, null));
                    }
                }));
        return result;
    }

    private void loadParentComment(long parentId) {
        // Errors are only logged. The list then shows without a pinned entry, and because
        // pinnedComment stays null, the next loadComments tries again.
        register(repository.getAsset(parentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<SubComment>() {
                    @Override
                    public void accept(SubComment asset) throws Exception {
                        pinnedComment = asset;
                        emitComments();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                    }
                }));
    }

    /**
     * 分页加载评论
     */
    public void loadMoreComments(long parentId, long id) {
        // While any load is running, a page request is skipped, not queued; the caller has to ask
        // again after it ends.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }

        loadDisposable = repository.loadAssetPage(parentId, id, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<List<SubComment>>() {
                    @Override
                    public void accept(List<SubComment> asset) throws Exception {
                        // 将获取的结果加入列表中
                        synchronized (comments) {
                            // Pages are appended in the order returned. An empty page switches
                            // listState to NO_MORE, and the list is republished either way; on
                            // failure only listState becomes ERROR.
                            comments.addAll(asset);
                        }

                        // 校验加载的数据长度
                        if (asset.size() > 0) {
                            // 设置分页加载的状态
                            listState.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                        } else {
                            // 设置分页加载的状态
                            listState.postValue(LoadMoreItem.LoadMoreStatus.NO_MORE);
                        }

                        emitComments();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listState.postValue(LoadMoreItem.LoadMoreStatus.ERROR);
                    }
                });
    }

    private void emitComments() {
        // Builds a new list on every call, so observers never hold the backing comments list. The
        // copy is taken under the same lock the loaders use, while pinnedComment is read without
        // it.
        List<SubComment> listContent = new ArrayList<>();
        if (pinnedComment != null) {
            listContent.add(pinnedComment);
        }

        synchronized (comments) {
            listContent.addAll(comments);
        }
        commentsResult.postValue(Resource.success(listContent));
    }

    public void postComment(long id, String comment) {

        // A blank comment such as three spaces fails at once without a request, and the text sent
        // is the untrimmed original. setValue here means the method must be called on the main
        // thread.
        if (TextUtils.isEmpty(comment.trim())) {
            postResult.setValue(Resource.error("评论文字不能为空", null));
            return;
        }

        // A new post disposes any earlier one still running, so only the latest request can post a
        // result.
        if (sendDisposable != null && !sendDisposable.isDisposed()) {
            sendDisposable.dispose();
        }

        postResult.setValue(Resource.loading(null));

        sendDisposable = service.postAnswer(id, comment)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse answerResponse) throws Exception {
                        if (answerResponse.isSuccess()) {
                            postResult.postValue(Resource.success(answerResponse));
                        } else {
                            postResult.postValue(Resource.error(answerResponse.getErrorMessage(), null));
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postResult.postValue(Resource.error(throwable, null));
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // These two handles are kept in fields instead of being passed to register(), so onCleared deals
        // with them here.
        if (sendDisposable != null && !sendDisposable.isDisposed()) {
            sendDisposable.dispose();
        }

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }
}
