/*
 * Retrofit service with three GET endpoints, each emitting its parsed response through an RxJava
 * Flowable.
 */
package top.selnerio.taolu.network;

import io.reactivex.Flowable;
import retrofit2.http.GET;

public interface AppConfigService {

    @GET("/appconf/app_comment")
    Flowable<TypeAdaptedSettings> getAppComment();

    @GET("/appconf/introduce_info")
    Flowable<IntroduceInfo> getIntroduceInfo();

    @GET("qq_group")
    Flowable<GroupInfo> getQqGroup();

}
