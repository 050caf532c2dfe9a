/*
 * Wraps one image file as multipart form data and sends it through ImageUploadApi, returning the
 * server's image info as a Single.
 */
package top.selnerio.taolu.model.file;

import io.reactivex.Single;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.network.ImageInfoNetModel;
import top.selnerio.taolu.network.ImageUploadApi;

/**
 * Uploads a single image file.
 */
public class ImageUploader {

    private final ImageUploadApi api;

    @Inject
    public ImageUploader(ImageUploadApi api) {
        this.api = api;
    }

    public Single<ImageInfoNetModel> uploadImage(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return api.uploadImage(part, body);
    }
}
