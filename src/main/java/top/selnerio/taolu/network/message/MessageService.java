package top.selnerio.taolu.network.message;

import b.a.l_2;

import top.selnerio.taolu.network.RecordTemplateResponse;

/**
 * 和消息相关的Retrofit服务
 */
public interface MessageService {

    /**
     * 获取系统消息列表
     * @param lastId 上一个列表的最后一项的id，用于分页
     */
    @e.c.f(a = "/template/system_message")
    l_2<SystemMessageResponse2> fetchSystemMessages(@e.c.t(a = "last_id") Long lastId);

    /**
     * 获取点赞消息列表
     * {@link #fetchSystemMessages(Long)}
     */
    @e.c.f(a = "/template/like_message")
    l_2<LikeMessageResponse2> fetchLikeMessages(@e.c.t(a = "last_id") Long lastId);

    /**
     * 获取评论消息列表
     * {@link #fetchSystemMessages(Long)}
     */
    @e.c.f(a = "/template/comment_message")
    l_2<CommentMessageResponse2> fetchCommentMessages(@e.c.t(a = "last_id") Long lastId);

    /**
     * 删除模版的系统消息
     */
    @e.c.e_2
    @e.c.o(a = "/template/system_message/delete")
    l_2<RecordTemplateResponse> deleteSystemMessage(@e.c.c_2(a = "time") long messageUid);

    /**
     * 绑定用户和友盟推送服务
     * @param token 友盟的 device token
     */
    @e.c.e_2
    @e.c.o(a = "/bind_umeng")
    l_2<RecordTemplateResponse> bindUmeng(@e.c.c_2(a = "token") String token);

}
