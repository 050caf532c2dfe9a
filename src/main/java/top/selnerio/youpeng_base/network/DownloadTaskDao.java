package top.selnerio.youpeng_base.network;

import android.arch.persistence.room.ah;
import android.arch.persistence.room.s;

import b.a.l_2;

import java.util.List;

@android.arch.persistence.room.b_2
public interface DownloadTaskDao {

    @android.arch.persistence.room.n(a = 1)
    long insert(DownloadTask task);

    @s(a = "SELECT * FROM DownloadTask WHERE id = :id")
    l_2<DownloadTask> getTaskById(long id);

    /**
     * The literal 1 is the code of DownloadStatus.WAITING and has to follow that enum value.
     */
    @s(a = "SELECT * FROM DownloadTask WHERE downloadStatus = 1")
    l_2<List<DownloadTask>> getDownloadingTasks();

    @ah
    void update(DownloadTask task);
}
