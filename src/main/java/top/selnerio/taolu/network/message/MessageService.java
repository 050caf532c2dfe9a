package top.selnerio.taolu.network.message;

import io.reactivex.Flowable;

import top.selnerio.taolu.network.RecordTemplateResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 和消息相关的Retrofit服务
 */
public interface MessageService {

    /**
     * 获取系统消息列表
     * @param lastId 上一个列表的最后一项的id，用于分页
     */
    @GET("/template/system_message")
    Flowable<SystemMessageResponse2> fetchSystemMessages(@Query("last_id") Long lastId);

    /**
     * 获取点赞消息列表
     * {@link #fetchSystemMessages(Long)}
     */
    @GET("/template/like_message")
    Flowable<LikeMessageResponse2> fetchLikeMessages(@Query("last_id") Long lastId);

    /**
     * 获取评论消息列表
     * {@link #fetchSystemMessages(Long)}
     */
    @GET("/template/comment_message")
    Flowable<CommentMessageResponse2> fetchCommentMessages(@Query("last_id") Long lastId);

    /**
     * 删除模版的系统消息
     */
    @FormUrlEncoded
    @POST("/template/system_message/delete")
    Flowable<RecordTemplateResponse> deleteSystemMessage(@Field("time") long messageUid);

    /**
     * 绑定用户和友盟推送服务
     * @param token 友盟的 device token
     */
    @FormUrlEncoded
    @POST("/bind_umeng")
    Flowable<RecordTemplateResponse> bindUmeng(@Field("token") String token);

}
