/*
 * Retrofit endpoints for music tags: one lists every tag, and the other lists the music under one
 * tag, whose id argument fills the {tagId} path segment.
 */
package top.selnerio.taolu.network;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MusicTagApi {

    /**
     * 获取所有标签列表
     */
    @GET("/template/music/tag")
    Flowable<MusicTagListResponse> getTags();
    
    /**
     * 获取某个标签下的音乐列表
     */
    @GET("/template/music/tag/{tagId}/music")
    Flowable<MusicListResponse> getMusicByTag(@Path("tagId") long pageId);
}
