/*
 * Retrofit interface for the template endpoints: creating, listing, viewing, liking, commenting
 * on, answering, sharing, downloading and deleting templates, comments and answers. Each call
 * returns an RxJava Flowable that emits the parsed response body. Paged lists take a boxed Long
 * for the last_id query, and Retrofit omits the parameter when it is null, so passing null
 * requests the first page and passing a page's last id requests the next. getTemplateComments
 * takes exclude as a primitive long, so that parameter is always sent, while getCommentAnswers
 * takes a Long that can be left off. Create and introduce calls send a prebuilt RequestBody, form
 * calls use @FormUrlEncoded fields, and the action endpoints POST with no body and return
 * RecordTemplateResponse.
 */
package top.selnerio.taolu.network;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 模板相关的API
 */
public interface TemplateApi {

    /**
     * 上传新的模板
     */
    @POST("/template/")
    Flowable<IdResponse> createTemplate(@Body RequestBody request);

    /**
     * 获取图片背景标签列表
     */
    @GET("/template/image/tag")
    Flowable<TemplateList> getTagList();

    /**
     * 获取指定标签的背景图片列表
     */
    @GET("/template/image/tag/{tagId}/image")
    Flowable<BackgroundImageList> getTagImages(@Path("tagId") int tagId);


    /**
     * 获取关注动态
     */
    @GET("/template/favorite_info")
    Flowable<TemplateListResult> getFavoriteInfo();

    /**
     * 获取首页模板列表
     */
    @GET("/template/")
    Flowable<ContentList> getTemplates(@Query("last_id") Long lastId);

    /**
     * 获取指定分类的模版列表
     */
    @GET("/template/classification/{classifyId}/template")
    Flowable<ContentList> getClassifyTemplates(@Path("classifyId") int classifyId, @Query("last_id") Long lastId);

    /**
     * 获取模板详情
     */
    @GET("/template/{id}")
    Flowable<TemplateItemResponse> getTemplate(@Path("id") long id);

    /**
     * 获取用户的介绍模板
     */
    @GET("/template/user/{userId}/introduce")
    Flowable<TemplateItemResponse> getUserIntroduce(@Path("userId") long userId);

    /**
     * 点赞
     */
    @POST("/template/{id}/like")
    Flowable<RecordTemplateResponse> likeTemplate(@Path("id") long id);

    /**
     * 取消点赞
     */
    @POST("/template/{id}/unlike")
    Flowable<RecordTemplateResponse> unlikeTemplate(@Path("id") long id);

    /**
     * 获取模板评论详情
     */
    @GET("/template/comment/{id}")
    Flowable<TemplateDetailResponse> getComment(@Path("id") long id);

    /**
     * 点赞评论
     */
    @POST("/template/comment/{id}/like")
    Flowable<RecordTemplateResponse> likeComment(@Path("id") long id);

    /**
     * 取消点赞评论
     */
    @POST("/template/comment/{id}/dislike")
    Flowable<RecordTemplateResponse> dislikeComment(@Path("id") long id);

    /**
     * 获取回答详情
     */
    @GET("/template/answer/{id}")
    Flowable<ItemWrapper> getAnswer(@Path("id") long id);

    /**
     * 点赞回答
     */
    @POST("/template/answer/{id}/like")
    Flowable<RecordTemplateResponse> likeAnswer(@Path("id") long id);

    /**
     * 取消点赞回答
     */
    @POST("/template/answer/{id}/dislike")
    Flowable<RecordTemplateResponse> dislikeAnswer(@Path("id") long id);

    /**
     * 获取用户创建的模板列表
     */
    @GET("/template/user/{userId}/template")
    Flowable<UserTemplatesResponse> getUserTemplates(@Path("userId") long userId, @Query("last_id") Long lastId);

    /**
     * 获取模板的评论列表
     */
    @GET("/template/{id}/comment")
    Flowable<CommentListResponse> getTemplateComments(@Path("id") long id, @Query("last_id") Long lastId, @Query("exclude") long exclude);

    /**
     * 获取评论的回答列表
     */
    @GET("/template/comment/{id}/answer")
    Flowable<TemplateListResponse2> getCommentAnswers(@Path("id") long id, @Query("last_id") Long lastId, @Query("exclude") Long exclude);

    /**
     * 给模板评论
     */
    @FormUrlEncoded
    @POST("/template/{id}/comment")
    Flowable<RecordTemplateResponse> postComment(@Path("id") long id,
                                            @Field("emotion_id") Long emotionId,
                                            @Field("text") String text);

    /**
     * 给模板评论下的评论下回答
     */
    @FormUrlEncoded
    @POST("/template/comment/{id}/answer")
    Flowable<RecordTemplateResponse> postAnswer(@Path("id") long id,
                                           @Field("text") String text);

    /**
     * 分享模板
     */
    @POST("/template/{templateId}/share")
    Flowable<RecordTemplateResponse> shareTemplate(@Path("templateId") long templateId);

    /**
     * 下载模板
     */
    @POST("/template/{templateId}/download")
    Flowable<RecordTemplateResponse> downloadTemplate(@Path("templateId") long templateId);

    /**
     * 删除模板
     */
    @POST("/template/{id}/delete")
    Flowable<RecordTemplateResponse> deleteTemplate(@Path("id") long id);

    /**
     * Posts a form with a single permission field to the template's own path. It shares the
     * /template/{id} path with getTemplate and differs only in the HTTP method. The int value is
     * sent as is; what each value means is not defined here.
     */
    @FormUrlEncoded
    @POST("/template/{id}")
    Flowable<RecordTemplateResponse> updatePermission(@Path("id") long id, @Field("permission") int permission);

    /**
     * Sends a bodyless POST to the comment's delete path and returns the same
     * RecordTemplateResponse as the other action endpoints.
     */
    @POST("/template/comment/{commentId}/delete")
    Flowable<RecordTemplateResponse> deleteComment(@Path("commentId") long commentId);

    /**
     * The value fills the /template/answer/{...}/delete path, so it must be the id of the answer
     * to remove, despite the parameter's name. No body is sent.
     */
    @POST("/template/answer/{commentId}/delete")
    Flowable<RecordTemplateResponse> deleteAnswer(@Path("commentId") long commentId);

    /**
     * 获取用户获赞的模板列表
     */
    @GET("/template/user/{userId}/like")
    Flowable<UserLikedTemplatesResponse> getUserLikedTemplates(@Path("userId") long userId, @Query("last_id") Long lastId);

    /**
     * 获取用户收藏的模板列表
     */
    @GET("/template/favorite")
    Flowable<ContentList> getFavoriteTemplates(@Query("last_id") Long lastId);

    /**
     * 创建模板首页模板
     */
    @POST("/template/introduce")
    Flowable<RecordTemplateResponse> introduceTemplate(@Body RequestBody templateRequest);

}
