/*
 * Declares insert, update and two reads on login_info. Both reads pick the active login row with
 * the highest id: one as a stream that follows table changes, one as a single result.
 */
package top.selnerio.taolu.model.login;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * 登录信息的存取
 */

@Dao
public interface LoginInfoDao {

    @Insert
    void insert(LoginInfo loginInfo);

    @Update
    void update(LoginInfo loginInfo);

    /**
     * 监听当前登录信息，如果数据发生变化则收到通知。
     */
    @Query("SELECT * FROM login_info WHERE login = 1 ORDER BY id DESC LIMIT 1")
    Flowable<LoginInfo> observeLogin();

    /**
     * 获取当前登录信息
     */
    @Query("SELECT * FROM login_info WHERE login = 1 ORDER BY id DESC LIMIT 1")
    Single<LoginInfo> getLogin();
}
