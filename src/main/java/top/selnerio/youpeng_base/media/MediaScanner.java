/*
 * Asks MediaScannerConnection to scan one path per call.
 */
package top.selnerio.youpeng_base.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import javax.inject.Inject;

/**
 * Tells the system media store about a file the app has just saved, so it shows in the gallery.
 */
public class MediaScanner {

    private final Context context;

    @Inject
    public MediaScanner(Context context) {
        this.context = context;
    }

    public void scanFile(String path) {
        // With null MIME types the scanner works out the type from the file, and with a null
        // callback the caller gets no notice when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
