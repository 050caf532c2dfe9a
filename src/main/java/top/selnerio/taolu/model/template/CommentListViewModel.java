/*
 * Backs a comment list screen for one template: loadComments fetches a first page and replaces the
 * held list, loadMoreComments appends following pages, and an optional pinned comment fetched by
 * id is placed ahead of them. Every change goes through publishComments, which posts a fresh
 * snapshot to commentList, while loadState tells the paging footer whether more can be fetched.
 * sendComment posts text alone or uploads an image first, and reports on sendResult. deleteComment
 * and getCommentCount each hand back their own LiveData. Work runs on the io scheduler, so results
 * are delivered with postValue, and the shared comment list is guarded by its own lock.
 */
package top.selnerio.taolu.model.template;

import android.arch.lifecycle.LiveData;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.commen.ListPair;
import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.ImageInfoNetModel;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.view.LoadMoreItem.LoadMoreStatus;

public class CommentListViewModel extends BaseViewModel {
    /**
     * Outcome of the latest sendComment call: loading or a validation error set synchronously,
     * then success or error posted from the request.
     */
    private android.arch.lifecycle.MutableLiveData<top.selnerio.youpeng_base.network.Resource<RecordTemplateResponse>> sendResult = new android.arch.lifecycle.MutableLiveData<>();
    /**
     * Snapshot of the pinned comment plus the paged comments, as built by publishComments;
     * failures of first and following pages are also reported here as errors.
     */
    private android.arch.lifecycle.MutableLiveData<top.selnerio.youpeng_base.network.Resource<List<TemplateComment>>> commentList = new android.arch.lifecycle.MutableLiveData<>();
    private android.arch.lifecycle.MutableLiveData<top.selnerio.youpeng_base.network.Resource<List<TemplateComment>>> moreList = new android.arch.lifecycle.MutableLiveData<>();
    /**
     * Footer state for paging: PREPARE_LOADING after a first page or a following page with
     * content, NO_MORE after an empty following page, ERROR when a following page fails.
     */
    private android.arch.lifecycle.MutableLiveData<top.selnerio.youpeng_base.view.LoadMoreItem.LoadMoreStatus> loadState = new android.arch.lifecycle.MutableLiveData<>();

    /**
     * Shared by loadComments and loadMoreComments, so only one list request is tracked at a time;
     * whether it is still live decides if paging may start.
     */
    private Disposable listDisposable;
    /**
     * Latest send request; each new sendComment disposes and replaces it, so only the newest send
     * reports to sendResult.
     */
    private Disposable sendDisposable;

    /**
     * Paged comments in arrival order. They are written from io-thread subscribers and read by
     * publishComments, so each access is wrapped in synchronized on this list.
     */
    private final List<TemplateComment> comments = new ArrayList<>();
    private final List<TemplateComment> hotComments = new ArrayList<>();

    /**
     * Comment fetched by id to show first. It stays null until loadTopComment succeeds, so a
     * failed fetch is tried again on the next loadComments with a positive id.
     */
    @android.support.annotation.Nullable
    private TemplateComment topComment;

    private TemplateRepository2 commentRepository;

    private TemplateApi templateRepository;

    private ImageUploader commentCache;

    @Inject
    public CommentListViewModel(TemplateRepository2 commentRepository, TemplateApi templateRepository, ImageUploader commentCache) {
        this.commentRepository = commentRepository;
        this.templateRepository = templateRepository;
        this.commentCache = commentCache;
    }

    public android.arch.lifecycle.MutableLiveData<top.selnerio.youpeng_base.network.Resource<List<TemplateComment>>> getCommentList() {
        return commentList;
    }

    public android.arch.lifecycle.MutableLiveData<top.selnerio.youpeng_base.network.Resource<List<TemplateComment>>> getMoreList() {
        return moreList;
    }

    public android.arch.lifecycle.MutableLiveData<LoadMoreStatus> getLoadState() {
        return loadState;
    }

    public android.arch.lifecycle.MutableLiveData<top.selnerio.youpeng_base.network.Resource<RecordTemplateResponse>> getSendResult() {
        return sendResult;
    }

    /**
     * Here an existing listDisposable is passed to dispose() and replaced, while loadMoreComments
     * returns early under the same check. So a reload can cut into paging, but paging never
     * overlaps a load.
     */
    public void loadComments(long templateId, long commentId) {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }

        // First-page request with true as the flag, where paging passes false. Its result replaces
        // the list instead of appending, and the footer is reset to PREPARE_LOADING so paging can
        // resume after an earlier NO_MORE.
        listDisposable = commentRepository.loadElementPage(templateId, commentId, true)
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<ListPair<TemplateComment>>() {
                    @Override
                    public void accept(ListPair<TemplateComment> templateCommentListPair) throws Exception {
                        hotComments.clear();
                        hotComments.addAll(templateCommentListPair.getFirst());

                        synchronized (comments) {
                            comments.clear();
                            comments.addAll(templateCommentListPair.getSecond());
                        }
                        publishComments();

                        loadState.postValue(LoadMoreStatus.PREPARE_LOADING);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The held list keeps its old contents; only an error Resource is posted,
                        // and loadState is left as it was.
                        commentList.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
                    }
                });

        // Only a positive comment id asks for a pinned comment, and only while none has loaded
        // yet; e.g. loadComments(7, 42) with topComment null fetches comment 42 alongside the
        // page.
        if (commentId > 0 && topComment == null) {
            loadTopComment(commentId);
        }
    }

    private void loadTopComment(long commentId) {
        // Tracked through register instead of listDisposable, so this fetch neither blocks paging
        // nor is cancelled by a reload.
        register(commentRepository.getProject(commentId)
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<TemplateComment>() {
                    @Override
                    public void accept(TemplateComment templateComment) throws Exception {
                        topComment = templateComment;
                        // Published as soon as it arrives, whether or not the page has landed yet;
                        // the snapshot then shows it alone or ahead of the comments already held.
                        publishComments();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged; the list is shown without a pinned entry.
                        com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                    }
                }));
    }

    public void loadMoreComments(long templateId, long lastId) {
        // Skipped while a list request is still live, so a scroll-triggered call during a reload
        // or another page does nothing instead of appending out of order.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            return;
        }

        // lastId is passed on to the repository with false as the flag; the returned items are
        // appended after what earlier loads gave.
        listDisposable = commentRepository.loadElementPage(templateId, lastId, false)
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<ListPair<TemplateComment>>() {
                    @Override
                    public void accept(ListPair<TemplateComment> templateCommentListPair) throws Exception {
                        synchronized (comments) {
                            comments.addAll(templateCommentListPair.getSecond());
                        }
                        // An empty page ends paging: e.g. a page of 20 items keeps the footer at
                        // PREPARE_LOADING, while a page of 0 switches it to NO_MORE.
                        if (templateCommentListPair.getSecond().size() > 0) {
                            loadState.postValue(LoadMoreStatus.PREPARE_LOADING);
                        } else {
                            loadState.postValue(LoadMoreStatus.NO_MORE);
                        }
                        publishComments();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both the list observer and the footer hear of the failure; the comments
                        // already held stay in place.
                        commentList.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
                        loadState.postValue(LoadMoreStatus.ERROR);
                    }
                });
    }

    public void sendComment(long templateId, @android.support.annotation.Nullable File image, String comment) {
        // Text is trimmed before both the emptiness check and the request, so surrounding
        // whitespace is never sent.
        String trimComment = comment.trim();
        // A send is refused only when there is neither an image nor any text; an image with blank
        // text goes through, e.g. an image with comment "  " posts empty text with the image. The
        // use of setValue here means this must be called on the main thread.
        if (image == null && TextUtils.isEmpty(trimComment.trim())) {
            sendResult.setValue(top.selnerio.youpeng_base.network.Resource.error("评论内容不能为空", null));
            return;
        }

        // A newer send cancels one still in flight, so a stale result cannot overwrite the newest
        // on sendResult.
        if (sendDisposable != null && !sendDisposable.isDisposed()) {
            sendDisposable.dispose();
        }

        sendResult.setValue(top.selnerio.youpeng_base.network.Resource.loading(null));

        if (image == null) {
            sendDisposable = templateRepository.postComment(templateId, null, trimComment)
                    .subscribeOn(Schedulers.io()).subscribe(new Consumer<RecordTemplateResponse>() {
                        @Override
                        public void accept(RecordTemplateResponse commentResponse) throws Exception {
                            // A response can arrive and still be a rejection; its own isSuccess
                            // flag chooses between success and its error message.
                            if (commentResponse.isSuccess()) {
                                sendResult.postValue(top.selnerio.youpeng_base.network.Resource.success(commentResponse));
                            } else {
                                sendResult.postValue(top.selnerio.youpeng_base.network.Resource.error(commentResponse.getErrorMessage(), null));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            sendResult.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
                        }
                    });
        } else {
            // The image is uploaded first and its returned id is attached to the comment; the
            // comment request is made only after a successful upload.
            sendDisposable = commentCache.uploadImage(image).toFlowable().flatMap(new Function<ImageInfoNetModel, Flowable<RecordTemplateResponse>>() {
                @Override
                public Flowable<RecordTemplateResponse> apply(ImageInfoNetModel imageInfoNetModel) throws Exception {
                    if (imageInfoNetModel.isSuccess()) {
                        return templateRepository.postComment(templateId, imageInfoNetModel.getId(), trimComment);
                    } else {
                        // Throwing turns a rejected upload into a stream error, so it reaches the
                        // same error consumer as network failures and no comment is posted.
                        throw new top.selnerio.youpeng_base.network.NetworkException(imageInfoNetModel.getErrorMessage());
                    }
                }
            }).subscribeOn(Schedulers.io()).subscribe(new Consumer<RecordTemplateResponse>() {
                @Override
                public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
                    if (recordTemplateResponse.isSuccess()) {
                        sendResult.postValue(top.selnerio.youpeng_base.network.Resource.success(recordTemplateResponse));
                    } else {
                        sendResult.postValue(top.selnerio.youpeng_base.network.Resource.error(recordTemplateResponse.getErrorMessage(), null));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    sendResult.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
                }
            });
        }
    }

    public LiveData<Integer> getCommentCount(long templateId) {
        // Returns a new LiveData on each call that fetches the template and exposes only its
        // comment count. Any failure yields 0 instead of an error, so a count of 0 can also mean
        // the fetch failed.
        return android.arch.lifecycle.LiveDataReactiveStreams.fromPublisher(commentRepository.fetchTemplateRemote(templateId).subscribeOn(Schedulers.io())
                .map(new Function<Template, Integer>() {
                    @Override
                    public Integer apply(Template template) throws Exception {
                        return template.getCommentCount();
                    }
                }).onErrorReturn(new Function<Throwable, Integer>() {
                    @Override
                    public Integer apply(Throwable throwable) throws Exception {
                        return 0;
                    }
                }));
    }

    private void publishComments() {
        // A new list each time, so observers never hold the internal list that io threads keep
        // changing.
        List<TemplateComment> publishList = new ArrayList<>();
        // The pinned comment, when present, comes first, e.g. top comment T and comments [A, B]
        // publish [T, A, B].
        if (topComment != null) {
            publishList.add(topComment);
        }
        synchronized (comments) {
            publishList.addAll(comments);
        }
        commentList.postValue(top.selnerio.youpeng_base.network.Resource.success(publishList));
    }

    public LiveData<top.selnerio.youpeng_base.network.Resource<Object>> deleteComment(long commentId) {
        // Each delete gets its own event LiveData. Loading is set with setValue, so this must be
        // called on the main thread.
        final SingleLiveEvent<top.selnerio.youpeng_base.network.Resource<Object>> result = new SingleLiveEvent<>();
        result.setValue(top.selnerio.youpeng_base.network.Resource.loading(null));
        register(templateRepository.deleteComment(commentId).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
                        if (recordTemplateResponse.isSuccess()) {
                            // Success carries an empty string as its data; observers go by the
                            // status.
                            result.postValue(top.selnerio.youpeng_base.network.Resource.success(""));
                        } else {
                            // A rejected delete is wrapped in NetworkException with the server
                            // message, so observers get a Throwable just as for transport
                            // failures.
                            result.postValue(top.selnerio.youpeng_base.network.Resource.error(new top.selnerio.youpeng_base.network.NetworkException(recordTemplateResponse.getErrorMessage()), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
                    }
                }));
        return result;
    }


    /**
     * sendDisposable and listDisposable are not passed to register, so they are handled here next
     * to super.onCleared().
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (sendDisposable != null && !sendDisposable.isDisposed()) {
            sendDisposable.dispose();
        }
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }
}
