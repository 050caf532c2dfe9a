package top.selnerio.taolu.network;

import b.a.l_2;

/**
 * 模板相关的API
 */
public interface TemplateApi {

    /**
     * 上传新的模板
     */
    @e.c.o(a = "/template/")
    l_2<IdResponse> createTemplate(@e.c.a_2 c.ad request);

    /**
     * 获取图片背景标签列表
     */
    @e.c.f(a = "/template/image/tag")
    l_2<TemplateList> getTagList();

    /**
     * 获取指定标签的背景图片列表
     */
    @e.c.f(a = "/template/image/tag/{tagId}/image")
    l_2<BackgroundImageList> getTagImages(@e.c.s(a = "tagId") int tagId);


    /**
     * 获取关注动态
     */
    @e.c.f(a = "/template/favorite_info")
    l_2<TemplateListResult> getFavoriteInfo();

    /**
     * 获取首页模板列表
     */
    @e.c.f(a = "/template/")
    l_2<ContentList> getTemplates(@e.c.t(a = "last_id") Long lastId);

    /**
     * 获取指定分类的模版列表
     */
    @e.c.f(a = "/template/classification/{classifyId}/template")
    l_2<ContentList> getClassifyTemplates(@e.c.s(a = "classifyId") int classifyId, @e.c.t(a = "last_id") Long lastId);

    /**
     * 获取模板详情
     */
    @e.c.f(a = "/template/{id}")
    l_2<TemplateItemResponse> getTemplate(@e.c.s(a = "id") long id);

    /**
     * 获取用户的介绍模板
     */
    @e.c.f(a = "/template/user/{userId}/introduce")
    l_2<TemplateItemResponse> getUserIntroduce(@e.c.s(a = "userId") long userId);

    /**
     * 点赞
     */
    @e.c.o(a = "/template/{id}/like")
    l_2<RecordTemplateResponse> likeTemplate(@e.c.s(a = "id") long id);

    /**
     * 取消点赞
     */
    @e.c.o(a = "/template/{id}/unlike")
    l_2<RecordTemplateResponse> unlikeTemplate(@e.c.s(a = "id") long id);

    /**
     * 获取模板评论详情
     */
    @e.c.f(a = "/template/comment/{id}")
    l_2<TemplateDetailResponse> getComment(@e.c.s(a = "id") long id);

    /**
     * 点赞评论
     */
    @e.c.o(a = "/template/comment/{id}/like")
    l_2<RecordTemplateResponse> likeComment(@e.c.s(a = "id") long id);

    /**
     * 取消点赞评论
     */
    @e.c.o(a = "/template/comment/{id}/dislike")
    l_2<RecordTemplateResponse> dislikeComment(@e.c.s(a = "id") long id);

    /**
     * 获取回答详情
     */
    @e.c.f(a = "/template/answer/{id}")
    l_2<ItemWrapper> getAnswer(@e.c.s(a = "id") long id);

    /**
     * 点赞回答
     */
    @e.c.o(a = "/template/answer/{id}/like")
    l_2<RecordTemplateResponse> likeAnswer(@e.c.s(a = "id") long id);

    /**
     * 取消点赞回答
     */
    @e.c.o(a = "/template/answer/{id}/dislike")
    l_2<RecordTemplateResponse> dislikeAnswer(@e.c.s(a = "id") long id);

    /**
     * 获取用户创建的模板列表
     */
    @e.c.f(a = "/template/user/{userId}/template")
    l_2<UserTemplatesResponse> getUserTemplates(@e.c.s(a = "userId") long userId, @e.c.t(a = "last_id") Long lastId);

    /**
     * 获取模板的评论列表
     */
    @e.c.f(a = "/template/{id}/comment")
    l_2<CommentListResponse> getTemplateComments(@e.c.s(a = "id") long id, @e.c.t(a = "last_id") Long lastId, @e.c.t(a = "exclude") long exclude);

    /**
     * 获取评论的回答列表
     */
    @e.c.f(a = "/template/comment/{id}/answer")
    l_2<TemplateListResponse2> getCommentAnswers(@e.c.s(a = "id") long id, @e.c.t(a = "last_id") Long lastId, @e.c.t(a = "exclude") Long exclude);

    /**
     * 给模板评论
     */
    @e.c.e_2
    @e.c.o(a = "/template/{id}/comment")
    l_2<RecordTemplateResponse> postComment(@e.c.s(a = "id") long id,
                                            @e.c.c_2(a = "emotion_id") Long emotionId,
                                            @e.c.c_2(a = "text") String text);

    /**
     * 给模板评论下的评论下回答
     */
    @e.c.e_2
    @e.c.o(a = "/template/comment/{id}/answer")
    l_2<RecordTemplateResponse> postAnswer(@e.c.s(a = "id") long id,
                                           @e.c.c_2(a = "text") String text);

    /**
     * 分享模板
     */
    @e.c.o(a = "/template/{templateId}/share")
    l_2<RecordTemplateResponse> shareTemplate(@e.c.s(a = "templateId") long templateId);

    /**
     * 下载模板
     */
    @e.c.o(a = "/template/{templateId}/download")
    l_2<RecordTemplateResponse> downloadTemplate(@e.c.s(a = "templateId") long templateId);

    /**
     * 删除模板
     */
    @e.c.o(a = "/template/{id}/delete")
    l_2<RecordTemplateResponse> deleteTemplate(@e.c.s(a = "id") long id);

    /**
     * Uses the same path string as getTemplate, and only the annotations tell the two apart. The
     * one form field is permission, sent as a plain int. Any check on which values are allowed
     * happens outside this interface.
     */
    @e.c.e_2
    @e.c.o(a = "/template/{id}")
    l_2<RecordTemplateResponse> updatePermission(@e.c.s(a = "id") long id, @e.c.c_2(a = "permission") int permission);

    /**
     * The path placeholder is named commentId, and the parameter is bound to that same name.
     */
    @e.c.o(a = "/template/comment/{commentId}/delete")
    l_2<RecordTemplateResponse> deleteComment(@e.c.s(a = "commentId") long commentId);

    /**
     * The id given here goes into the /template/answer/ path under the placeholder name commentId,
     * so it is the id of an answer.
     */
    @e.c.o(a = "/template/answer/{commentId}/delete")
    l_2<RecordTemplateResponse> deleteAnswer(@e.c.s(a = "commentId") long commentId);

    /**
     * 获取用户获赞的模板列表
     */
    @e.c.f(a = "/template/user/{userId}/like")
    l_2<UserLikedTemplatesResponse> getUserLikedTemplates(@e.c.s(a = "userId") long userId, @e.c.t(a = "last_id") Long lastId);

    /**
     * 获取用户收藏的模板列表
     */
    @e.c.f(a = "/template/favorite")
    l_2<ContentList> getFavoriteTemplates(@e.c.t(a = "last_id") Long lastId);

    /**
     * 创建模板首页模板
     */
    @e.c.o(a = "/template/introduce")
    l_2<RecordTemplateResponse> introduceTemplate(@e.c.a_2 c.ad templateRequest);

}
