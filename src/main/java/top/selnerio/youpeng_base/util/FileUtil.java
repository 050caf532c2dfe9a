/*
 * Two static helpers over files and picked uris. isVideo judges only the extension in the name
 * through MimeTypeMap, never the content. getFile turns a uri into a readable File and copies
 * content-scheme data into the app's cache directory.
 */
package top.selnerio.youpeng_base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * Tells from the file name's extension whether the file is a video.
     */
    public static boolean isVideo(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // No dot means no extension, so the file is not a video. For a file named clip.MP4 the
        // extension becomes mp4, and lowercasing makes the lookup case-insensitive.
        if (dot < 0) {
            return false;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.US);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * The file behind a picked uri: a file uri as it is, content is copied into the cache dir.
     * Null when the uri is null or cannot be read.
     */
    public static File getFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // File uris are used as they are, without copying or checking that the file exists.
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        // The timestamp keeps names apart across picks. An unknown MIME type gives a name with no
        // extension.
        File file = new File(context.getCacheDir(),
                "picked_" + System.currentTimeMillis() + (extension != null ? "." + extension : ""));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null, which is treated like a read failure.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file;
        } catch (IOException e) {
            // Any read or write failure returns null, so callers must check the result.
            return null;
        }
    }
}
