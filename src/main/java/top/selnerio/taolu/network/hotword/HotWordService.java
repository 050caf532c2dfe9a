package top.selnerio.taolu.network.hotword;

import b.a.l_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

import top.selnerio.taolu.network.TemplateListNetModel;

public interface HotWordService {

    /**
     * The leading slash makes Retrofit resolve these paths from the host root.
     */
    @GET("/template/hot_word")
    l_2<HotWordResponse> fetchHotWords();

    @GET("/template/search")
    l_2<TemplateListNetModel> searchTemplates(@Query("content") String content);
}
