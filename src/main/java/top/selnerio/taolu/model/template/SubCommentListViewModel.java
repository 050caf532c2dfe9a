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
     * service is used directly for posting and deleting. Loading goes through repository.
     */
    private TemplateApi service;

    // 评论接口，发送评论到服务端之后的响应
    private android.arch.lifecycle.q<Resource<RecordTemplateResponse>> postResult = new android.arch.lifecycle.q<>();

    // 评论列表加载接口
    private android.arch.lifecycle.q<Resource<List<SubComment>>> commentsResult = new android.arch.lifecycle.q<>();

    // 评论列表更多加载控制，下拉加载内容
    private android.arch.lifecycle.q<LoadMoreItem.LoadMoreStatus> listState = new android.arch.lifecycle.q<>();

    // 子评论列表
    private final List<SubComment> comments = new ArrayList<>();

    // 显示在列表顶部的评论
    @android.support.annotation.ag
    private SubComment pinnedComment;

    // 加载和发送请求的句柄
    private b.a.c.c_2 loadDisposable;
    private b.a.c.c_2 sendDisposable;

    public android.arch.lifecycle.q<Resource<List<SubComment>>> getCommentsResult() {
        return commentsResult;
    }

    public android.arch.lifecycle.q<LoadMoreItem.LoadMoreStatus> getListState() {
        return listState;
    }

    public android.arch.lifecycle.q<Resource<RecordTemplateResponse>> getPostResult() {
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
        return android.arch.lifecycle.n.a(repository.getCachedProject(id)
                .c(b.a.m.b_2.b()));
    }

    /**
     * 获取子评论列表
     */
    public void loadComments(long parentId, long pinnedCommentId) {
        // A refresh always goes ahead. Any earlier load handle, including one started by
        // loadMoreComments, gets m_() if its b() is false, and is then replaced by this one.
        if (loadDisposable != null && !loadDisposable.b()) {
            loadDisposable.m_();
        }

        loadDisposable = repository.loadAssetPage(parentId, pinnedCommentId, true)
                .c(b.a.m.b_2.b())
                .b(new b.a.f.g<List<SubComment>>() {
                    @Override
                    public void a(List<SubComment> asset) throws Exception {
                        // 用新获取的列表，填充数据
                        comments.clear();
                        // The refresh replaces the whole list. An empty result still emits,
                        // showing only the pinned comment if there is one, and sets
                        // PREPARE_LOADING.
                        comments.addAll(asset);

                        emitComments();

                        // 设置分页加载的状态
                        listState.a(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                    }
                }, new b.a.f.g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        commentsResult.a(Resource.error(throwable, null));
                    }
                });

        // The pinned comment is fetched only for a positive id, and only while none is held. Later
        // refreshes reuse it, even when they pass a different id.
        if (pinnedCommentId > 0L && pinnedComment == null) {
            // 加载需要置顶显示的评论
            loadParentComment(pinnedCommentId);
        }
    }

    /**
     * 删除子评论
     */
    public LiveData<Resource<Object>> deleteComment(long id) {
        // Each call gets its own event, which starts at loading. Success carries an empty string
        // as data, and a non-success response becomes a NetworkException with the server message.
        final SingleLiveEvent<Resource<Object>> result = new SingleLiveEvent<>();
        result.a(Resource.loading(null));
        register(service.deleteAnswer(id)
                .c(b.a.m.b_2.b())
                .b(new b.a.f.g<RecordTemplateResponse>() {
                    @Override
                    public void a(RecordTemplateResponse response) throws Exception {
                        if (response.isSuccess()) {
                            result.a(Resource.success(""));
                        } else {
                            result.a(Resource.error(new NetworkException(response.getMessage()), null));
                        }
                    }
                }, new b.a.f.g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        result.a(Resource.error(throwable, null));
                    }
                }));
        return result;
    }

    private void loadParentComment(long parentId) {
        // A failure here is only logged, so the list is shown without a pinned entry.
        register(repository.getAsset(parentId)
                .c(b.a.m.b_2.b())
                .b(new b.a.f.g<SubComment>() {
                    @Override
                    public void a(SubComment asset) throws Exception {
                        pinnedComment = asset;
                        emitComments();
                    }
                }, new b.a.f.g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        com.d.a.j.a(throwable, throwable.getMessage());
                    }
                }));
    }

    /**
     * 分页加载评论
     */
    public void loadMoreComments(long parentId, long id) {
        // Unlike loadComments, load-more returns early in this state, so it never replaces a
        // running refresh or another page request.
        if (loadDisposable != null && !loadDisposable.b()) {
            return;
        }

        // The page is appended to the current list. An empty page sets NO_MORE and any other size
        // sets PREPARE_LOADING. Errors only go to listState, so commentsResult keeps the last
        // list.
        loadDisposable = repository.loadAssetPage(parentId, id, false)
                .c(b.a.m.b_2.b())
                .b(new b.a.f.g<List<SubComment>>() {
                    @Override
                    public void a(List<SubComment> asset) throws Exception {
                        // 将获取的结果加入列表中
                        comments.addAll(asset);

                        // 校验加载的数据长度
                        if (asset.size() > 0) {
                            // 设置分页加载的状态
                            listState.a(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                        } else {
                            // 设置分页加载的状态
                            listState.a(LoadMoreItem.LoadMoreStatus.NO_MORE);
                        }

                        emitComments();
                    }
                }, new b.a.f.g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        listState.a(LoadMoreItem.LoadMoreStatus.ERROR);
                    }
                });
    }

    private void emitComments() {
        // Each emission builds a new list with the pinned comment first, then the loaded ones in
        // order.
        List<SubComment> listContent = new ArrayList<>();
        if (pinnedComment != null) {
            listContent.add(pinnedComment);
        }

        listContent.addAll(comments);
        commentsResult.a(Resource.success(listContent));
    }

    public void postComment(long id, String comment) {

        // comment must not be null, since trim() is called on it. Whitespace-only text is
        // rejected, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(comment.trim())) {
            postResult.a(Resource.errorMessage("评论文字不能为空", null));
            return;
        }

        if (sendDisposable != null && !sendDisposable.b()) {
            sendDisposable.m_();
        }

        // Loading is posted only after validation passes, so a rejected empty comment never shows
        // a loading state.
        postResult.a(Resource.loading(null));

        sendDisposable = service.postAnswer(id, comment)
                .c(b.a.m.b_2.b())
                .b(new b.a.f.g<RecordTemplateResponse>() {
                    @Override
                    public void a(RecordTemplateResponse answerResponse) throws Exception {
                        if (answerResponse.isSuccess()) {
                            postResult.a(Resource.success(answerResponse));
                        } else {
                            postResult.a(Resource.errorMessage(answerResponse.getMessage(), null));
                        }
                    }
                }, new b.a.f.g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        postResult.a(Resource.error(throwable, null));
                    }
                });
    }

    @Override
    protected void r_() {
        super.r_();

        // These two handles are kept in fields instead of being passed to register(), so r_ deals
        // with them here.
        if (sendDisposable != null && !sendDisposable.b()) {
            sendDisposable.m_();
        }

        if (loadDisposable != null && !loadDisposable.b()) {
            loadDisposable.m_();
        }
    }
}
