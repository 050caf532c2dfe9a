package top.selnerio.taolu.model.file;

import b.a.ak;

import c.ad;
import c.x;
import c.y;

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

    /**
     * The same body built from file is used twice: inside the part named "image" with the file's
     * own name, and passed to the API on its own.
     */
    public ak<ImageInfoNetModel> uploadImage(File file) {
        ad body = ad.a(x.a("image/*"), file);
        y.b_2 part = y.b_2.a("image", file.getName(), body);
        return api.uploadImage(part, body);
    }
}
