/*
 * Carries a single image URL between screens inside a Bundle under the key "imageUrl". fromBundle
 * reads it from an existing bundle, Builder assembles one from scratch, and toBundle writes it
 * back out. The class and its builder start from the same default literal whenever no URL is
 * supplied.
 */
package top.selnerio.taolu.ui.views;

import android.os.Bundle;

public class ImageDetailArgs {

    /**
     * Kept when fromBundle finds no "imageUrl" key.
     */
    private String imageUrl = "\"\"";

    /**
     * Private, so instances come only from fromBundle or Builder.build.
     */
    private ImageDetailArgs() {

    }

    public static ImageDetailArgs fromBundle(Bundle bundle) {
        ImageDetailArgs result = new ImageDetailArgs();
        // If the key exists but maps to null, that null replaces the default.
        if (bundle.containsKey("imageUrl")) {
            result.imageUrl = bundle.getString("imageUrl");
        }
        return result;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("imageUrl", imageUrl);
        return result;
    }

    public static class Builder {

        private String imageUrl = "\"\"";

        public Builder() {

        }

        /**
         * Copies the URL so a modified copy can be derived from an existing instance.
         */
        public Builder(ImageDetailArgs original) {
            this.imageUrl = original.imageUrl;
        }

        public ImageDetailArgs build() {
            ImageDetailArgs result = new ImageDetailArgs();
            result.imageUrl = this.imageUrl;
            return result;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
