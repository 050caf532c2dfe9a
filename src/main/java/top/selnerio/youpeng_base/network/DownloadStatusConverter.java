/*
 * Maps DownloadTask.DownloadStatus to and from its int code so Room can store the status in a
 * single integer column.
 */
package top.selnerio.youpeng_base.network;

import android.arch.persistence.room.TypeConverter;

public class DownloadStatusConverter {

    @TypeConverter
    public int toInt(DownloadTask.DownloadStatus type){
        return type.code;
    }

    @TypeConverter
    public DownloadTask.DownloadStatus fromInt(int code){
        for(DownloadTask.DownloadStatus status: DownloadTask.DownloadStatus.values()){
            // Walks all constants linearly. A code that no constant carries, such as 5, falls
            // through to the exception below.
            if(code == status.code) return status;
        }
        throw new IllegalArgumentException();
    }
}
