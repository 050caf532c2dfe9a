package top.selnerio.taolu.network;

import b.a.l_2;
import retrofit2.http.GET;

public interface AppConfigService {

    @GET("/appconf/app_comment")
    l_2<TypeAdaptedSettings> getAppComment();

    @GET("/appconf/introduce_info")
    l_2<IntroduceInfo> getIntroduceInfo();

    /**
     * Unlike the two paths above, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path.
     */
    @GET("qq_group")
    l_2<GroupInfo> getQqGroup();

}
