/*
 * Declares the Retrofit GET call that delivers every classification as a ClassifyResponse stream.
 */
package top.selnerio.taolu.network.classify;

import io.reactivex.Flowable;
import retrofit2.http.GET;

public interface ClassifyService {
    /**
     * 列出所有分类
     */
    @GET("/template/classification/")
    Flowable<ClassifyResponse> fetchClassifications ();
}
