/*
 * Resolves image URLs to local files in a cache directory taken from StorageDirs, downloading
 * through UrlApi when no cached copy exists, and reports or clears the space that directory uses.
 * getCachedUri is the core path: it takes the URL's last path segment as the file name, checks
 * with isInsideDir that the name stays inside the cache, returns an existing file at once and
 * otherwise streams the download to disk. getImageSize reads image dimensions on top of it, and
 * downloadToDir applies similar streaming to any directory. Downloads and copies run when the
 * returned Flowables are subscribed, but the path checks and cache lookup in getCachedUri run at
 * call time.
 */
package top.selnerio.taolu.network;

import android.graphics.BitmapFactory;
import android.net.Uri;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import org.reactivestreams.Publisher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.model.template.EmotionEntity;

/**
 * 用于获取缓存的文件
 *
 */
@Singleton
public class FileCache {

    private final UrlApi downloader;
    /**
     * The cache directory is fetched from here on every call rather than stored.
     */
    private final StorageDirs storageDirs;

    @Inject
    public FileCache(UrlApi downloader, StorageDirs storageDirs) {
        this.downloader = downloader;
        this.storageDirs = storageDirs;
    }

    /**
     * Emits an EmotionEntity whose image URL is the resolved Uri string; errors from getCachedUri
     * such as InvalidUriException pass through unchanged.
     */
    public Flowable<EmotionEntity> getImageSize(String image) {
        return getCachedUri(image).map(new Function<Uri, EmotionEntity>() {
            @Override
            public EmotionEntity apply(Uri resultUri) throws Exception {
                EmotionEntity emotionEntity = new EmotionEntity();
                // The case-sensitive match covers Uris built by Uri.fromFile; for other Uris, such
                // as the original URL returned after a failed download, only the URL is set and
                // the width and height are not read.
                if ("file".equals(resultUri.getScheme())) {
                    // 只读取图片尺寸，不解码图片内容
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(resultUri.getPath(), options);
                    emotionEntity.setType(options.outWidth);
                    emotionEntity.setCount(options.outHeight);
                }
                emotionEntity.setImageUrl(resultUri.toString());
                return emotionEntity;
            }
        });
    }


    /**
     * 返回url对应的本地文件路径的Uri。若发现对应的缓存文件，立即返回此Uri。
     * 否则将发起下载操作。返回的Flowable在下载完成，或发现缓存文件后，返回本地Uri。
     * 若url无法获取文件名，返回InvalidUriException。若url是本地路径，直接返回此路径的Uri。若下
     * 载失败，返回原始路径的Uri，此Uri可能无效。
     */
    public Flowable<Uri> getCachedUri(final String url) {
        // A file scheme is matched in any letter case and returned unchecked, so local paths never
        // reach the cache directory or the downloader.
        Uri u = Uri.parse(url);
        if ("file".equalsIgnoreCase(u.getScheme())) {
            return Flowable.just(Uri.parse(url));
        } else if (u == null) {
            com.orhanobut.logger.Logger.e("解析Uri失败：" + url);
            return Flowable.error(new InvalidUriException());
        } else if (u.getLastPathSegment() == null) {
            com.orhanobut.logger.Logger.e("获取下载文件名失败：" + url);
            return Flowable.error(new InvalidUriException());
        }

        final File destFile = new File(storageDirs.getCacheDir(), u.getLastPathSegment());
        try {
            // Names that resolve outside the cache are rejected: a last segment of .. resolves to
            // the cache directory's parent and fails. An IOException while resolving gets the same
            // error.
            if (!isInsideDir(storageDirs.getCacheDir(), destFile)) {
                com.orhanobut.logger.Logger.e("获取下载文件名失败：" + url);
                return Flowable.error(new InvalidUriException());
            }
        } catch (IOException e) {
            com.orhanobut.logger.Logger.e("获取下载文件名失败：" + url);
            return Flowable.error(new InvalidUriException());
        }
        // Checked when getCachedUri is called, so a file cached after that does not stop the
        // returned Flowable from downloading.
        if (destFile.exists()) {
            com.orhanobut.logger.Logger.d("返回缓存文件");
            return Flowable.just(Uri.fromFile(destFile));
        }
        com.orhanobut.logger.Logger.d("未找到缓存文件，下载文件");
        Flowable<ResponseBody> fileResponse = downloader.getByUrl(url);
        return fileResponse.map(new Function<ResponseBody, Uri>() {
            @Override
            public Uri apply(ResponseBody responseBody) {
                try {
                    int bytesRead;
                    byte[] buf = new byte[4096];
                    InputStream fis = null;
                    FileOutputStream fos = null;
                    try {
                        // 读取来自网络的数据
                        responseBody.contentLength();
                        fis = responseBody.byteStream();
                        // Written under a name of its own and renamed when whole, so the cache file
                        // that another call finds existing is never one still being written.
                        File partFile = File.createTempFile(destFile.getName(), ".part", destFile.getParentFile());
                        fos = new FileOutputStream(partFile);
                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream.
                        while (true) {
                            bytesRead = fis.read(buf);
                            if ( bytesRead == -1) {
                                // 读取结束
                                fos.flush();
                                break;
                            } else {
                                fos.write(buf, 0, bytesRead);
                            }
                        }
                        partFile.renameTo(destFile);
                        return Uri.fromFile(destFile);
                    } catch (IOException e) {
                        com.orhanobut.logger.Logger.e("下载文件失败：" + url);
                        return Uri.parse(url);
                    } finally {
                        // Both streams are closed on every exit. An exception from close goes to
                        // the outer catch, which also returns the original URL.
                        if (fis != null) {
                            fis.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.e("下载文件失败：" + url);
                    return Uri.parse(url);
                }
            }
        });
    }

    /**
     * 将url下载到一个指定目录中，使用原文件名. 返回的Flowable在下载完成后返回本地文件。
     * 若url是本地路径，被订阅时将其复制到该目录（目标文件已存在时不复制），返回目标文件。
     */
    public Flowable<File> downloadToDir(final String url, final File dir) {
        // The local copy runs inside defer, so the directory is created and the copy made on each
        // subscription. An existing file of the same name in dir is returned as it is, with no
        // copy.
        Uri u = Uri.parse(url);
        if ("file".equalsIgnoreCase(u.getScheme())) {
            return Flowable.defer(new Callable<Publisher<? extends File>>() {
                @Override
                public Publisher<? extends File> call() throws Exception {
                    File srcFile = new File(u.getPath());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File result = new File(dir, srcFile.getName());
                    if (!result.exists()) {
                        FileInputStream fis = null;
                        FileOutputStream fos = null;
                        try {
                            fis = new FileInputStream(srcFile);
                            fos = new FileOutputStream(result);
                            byte[] buf = new byte[1024];
                            int bytesRead;
                            while ((bytesRead = fis.read(buf)) > 0) {
                                fos.write(buf, 0, bytesRead);
                            }
                        } finally {
                            if (fos != null) {
                                fos.close();
                            }
                            if (fis != null) {
                                fis.close();
                            }
                        }
                    }
                    return Flowable.just(result);
                }
            });
        }
        Flowable<ResponseBody> fileResponse;
        // For remote URLs the directory is created when downloadToDir is called, before anything
        // subscribes.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        fileResponse =  downloader.getByUrl(url);
        return fileResponse.map(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody responseBody) throws Exception {
                int bytesRead;
                InputStream fis = null;
                FileOutputStream fos = null;
                Uri u = Uri.parse(url);
                // Named and checked as in getCachedUri, but a name outside dir is thrown as
                // InvalidUriException, which ends the stream with an error.
                File destFile = new File(dir, "" + u.getLastPathSegment());
                if (!isInsideDir(dir, destFile)) {
                    throw new InvalidUriException();
                }
                try {
                    byte[] buf = new byte[4096];
                    responseBody.contentLength();
                    fis = responseBody.byteStream();
                    // Unlike getCachedUri, this writes to the final name directly, and an
                    // IOException reaches the subscriber as an error rather than being replaced by
                    // a Uri.
                    fos = new FileOutputStream(destFile);

                    while (true) {
                        bytesRead = fis.read(buf);
                        if ( bytesRead == -1) {
                            // 读取结束
                            fos.flush();
                            break;
                        } else {
                            fos.write(buf, 0, bytesRead);
                        }
                    }
                } finally {
                    if (fis != null) {
                        fis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                }
                return destFile;
            }
        });
    }


    /**
     * 判断file是否位于dir目录之内
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Both paths are made canonical, so .. and symbolic links are resolved first. The trailing
        // separator stops near names from matching: with dir /c/cache, both /c/cache2/x and
        // /c/cache itself fail the startsWith test against /c/cache/.
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * 获取当前缓存占用的空间总量
     */
    public Flowable<Long> getCacheSize() {
        // defer runs the directory walk on each subscription, so every subscriber gets a fresh
        // total.
        return Flowable.defer(new Callable<Publisher<? extends Long>>() {
            @Override
            public Publisher<? extends Long> call() throws Exception {
                File cacheDir = storageDirs.getCacheDir();
                return Flowable.just(computeSize(cacheDir));
            }
        });
    }

    /**
     * 计算file的实际大小，若file为目录则递归计算其子目录和文件。
     */
    private long computeSize(File file) {
        File[] children;
        long size = 0;
        // listFiles returns null when file is not a listable directory, which counts as 0. For
        // example, a.png of 100 bytes plus sub/b.png of 50 bytes totals 150.
        children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile()) {
                    size += child.length();
                } else {
                    size += computeSize(child);
                }
            }
        }
        return size;
    }

    /**
     * 删除file，若file是文件，直接删除，若为目录，则递归删除其中的文件
     */
    private void deleteRecursive(File file) {
        // Only regular files are deleted. Directories are walked but left in place, so the folder
        // tree remains after clearing.
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
    }

    /**
     * 删除缓存目录中的文件，结束后返回0。
     */
    public Flowable<Long> clearCache() {
        // The cache directory is read at call time, the deletion runs in map on subscription, and
        // 0L is emitted when it finishes.
        return Flowable.just(storageDirs.getCacheDir()).map(new Function<File, Long>() {
            @Override
            public Long apply(File file) throws Exception {
                deleteRecursive(file);
                return 0L;
            }
        });
    }

    /**
     * Signals a URL whose file name cannot be taken or would resolve outside the target directory.
     */
    public static class InvalidUriException extends Exception {}
}
