/*
 * Declares the Room operations on the user table: an insert, a whole-row update, a relation-only
 * update, a partial update, and four lookups by id that differ only in how the row is delivered
 * (LiveData, direct return, Flowable, Single).
 */
package top.selnerio.taolu.model.user;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public interface UserDao {

    /**
     * Inserting an id that already exists throws instead of replacing the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertUser(UserEntity userEntity);

    @Update
    void updateUser(UserEntity userEntity);

    /**
     * Touches only the relation column; an id with no row changes nothing and reports no error.
     */
    @Query("UPDATE user SET relation=:relation WHERE id=:userId")
    void updateRelation(long userId, int relation);

    /**
     * 更新用户的信息，跳过传入的null字段（保持原有字段不变）
     */
    @Query("UPDATE user SET name=IFNULL(:name, name)," +
            " `desc`=IFNULL(:desc, `desc`), avatar=IFNULL(:avatar, avatar)," +
            " avatarOrigin=IFNULL(:avatarOrigin, avatarOrigin)," +
            " relation=IFNULL(:relation, relation), gender=IFNULL(:gender, gender)," +
            " likeCount=IFNULL(:likeCount, likeCount), followCount=IFNULL(:followCount, followCount)," +
            " fansCount=IFNULL(:fansCount, fansCount)" +
            "WHERE id=:id")
    void updateUserInfo(long id, String name, String desc, String avatar, String avatarOrigin,
                        Integer relation, Integer gender, Integer likeCount, Integer followCount,
                        Integer fansCount);

    @Query("SELECT * FROM user WHERE id=:id LIMIT 1")
    LiveData<UserEntity> observeUser(Long id);

    @Query("SELECT * FROM user WHERE id=:id LIMIT 1")
    UserEntity findUserSync(Long id);

    /**
     * Returns a Flowable that re-runs the query whenever the user table changes, whatever the
     * method name suggests.
     */
    @Query("SELECT * FROM user WHERE id=:id LIMIT 1")
    Flowable<UserEntity> findUserMaybe(Long id);

    /**
     * Runs the query once per subscription and signals an error, not null, when no row has this
     * id.
     */
    @Query("SELECT * FROM user WHERE id=:id LIMIT 1")
    Single<UserEntity> observeUserRx(Long id);
}
