package top.selnerio.taolu.model.user;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.ah;
import android.arch.persistence.room.n;
import android.arch.persistence.room.s;

import b.a.ak;
import b.a.l_2;

@android.arch.persistence.room.b_2
public interface UserDao {

    /**
     * Inserting a row that breaks a table constraint fails instead of replacing the stored row.
     */
    @n(a = 4)
    void insertUser(UserEntity userEntity);

    @ah
    void updateUser(UserEntity userEntity);

    /**
     * Writes relation unconditionally, unlike updateUserInfo. If no row has this id, nothing is
     * updated and no error is raised.
     */
    @s(a = "UPDATE user SET relation=:relation WHERE id=:userId")
    void updateRelation(long userId, int relation);

    /**
     * 更新用户的信息，跳过传入的null字段（保持原有字段不变）
     */
    @s(a = "UPDATE user SET name=IFNULL(:name, name)," +
            " `desc`=IFNULL(:desc, `desc`), avatar=IFNULL(:avatar, avatar)," +
            " avatarOrigin=IFNULL(:avatarOrigin, avatarOrigin)," +
            " relation=IFNULL(:relation, relation), gender=IFNULL(:gender, gender)," +
            " likeCount=IFNULL(:likeCount, likeCount), followCount=IFNULL(:followCount, followCount)," +
            " fansCount=IFNULL(:fansCount, fansCount)" +
            "WHERE id=:id")
    void updateUserInfo(long id, String name, String desc, String avatar, String avatarOrigin,
                        Integer relation, Integer gender, Integer likeCount, Integer followCount,
                        Integer fansCount);

    @s(a = "SELECT * FROM user WHERE id=:id LIMIT 1")
    LiveData<UserEntity> observeUser(Long id);

    @s(a = "SELECT * FROM user WHERE id=:id LIMIT 1")
    UserEntity findUserSync(Long id);

    @s(a = "SELECT * FROM user WHERE id=:id LIMIT 1")
    l_2<UserEntity> findUserMaybe(Long id);

    /**
     * Same query as the three above, but here an empty result is an error rather than null.
     */
    @s(a = "SELECT * FROM user WHERE id=:id LIMIT 1")
    ak<UserEntity> observeUserRx(Long id);
}
