/*
 * Retrofit endpoint that POSTs a request body built by the caller and emits the parsed
 * RecordTemplateResponse.
 */
package top.selnerio.taolu.network;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RecordTemplateApi {

    @POST("/record_template")
    Flowable<RecordTemplateResponse> listRecordTemplates(@Body RequestBody body);
}
