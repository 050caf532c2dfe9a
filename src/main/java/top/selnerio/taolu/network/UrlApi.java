/*
 * Retrofit interface that fetches an absolute URL as a raw, streamed ResponseBody.
 */
package top.selnerio.taolu.network;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UrlApi {

    @GET
    @Streaming
    Flowable<ResponseBody> getByUrl(@Url String url);

}
