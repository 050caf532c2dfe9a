/*
 * Retrofit endpoint that uploads an image as a multipart POST with a file part and a part named
 * image, emitting one ImageInfoNetModel or an error.
 */
package top.selnerio.taolu.network;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageUploadApi {

    @Multipart
    @POST("/storage/image/mobile_upload")
    Single<ImageInfoNetModel> uploadImage(@Part MultipartBody.Part part, @Part("image") RequestBody image);
}
