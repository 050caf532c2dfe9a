/*
 * Retrofit endpoints returning Flowables: one fetches hot words, the other searches templates by
 * the content query parameter.
 */
package top.selnerio.taolu.network.hotword;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import top.selnerio.taolu.network.TemplateListNetModel;

public interface HotWordService {

    @GET("/template/hot_word")
    Flowable<HotWordResponse> fetchHotWords();

    @GET("/template/search")
    Flowable<TemplateListNetModel> searchTemplates(@Query("content") String content);
}
