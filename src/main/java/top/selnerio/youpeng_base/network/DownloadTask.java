/*
 * Describes one download as a Room entity: source URL, target file, byte progress and a status.
 * The status is stored through DownloadStatusConverter as its int code.
 */
package top.selnerio.youpeng_base.network;

import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

/**
 * 下载任务记录
 */
@android.arch.persistence.room.Entity
public class DownloadTask {

    /**
     * There is no auto-generation here, so the caller must set the id before insert. Inserting a
     * task that reuses an id goes through the DAO's conflict setting.
     */
    @PrimaryKey
    private long id;

    /**
     * 下载地址
     */
    private String url;

    /**
     * 保存地址
     */
    private String filePath;

    /**
     * 已下载字节数
     */
    private long downloadedBytes;

    /**
     * 文件总字节数
     */
    private long totalBytes;

    /**
     * Room stores this field as DownloadStatus.code through the converter instead of by name.
     */
    @TypeConverters(DownloadStatusConverter.class)
    private DownloadStatus downloadStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public enum DownloadStatus{
        /**
         * These codes are what gets persisted, and the DAO query filters on the raw value 1.
         * Renumbering a constant changes the meaning of rows already stored.
         */
        WAITING(1), DOWNLOADING(2), DOWNLOADED(3), ERROR(4);

        public final int code;

        DownloadStatus(int code) {
            this.code = code;
        }
    }
}
