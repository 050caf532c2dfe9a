/*
 * Maps one row of the user table; every field except tempRelation is a column, and two helpers
 * turn relation and gender into values the UI can use.
 */
package top.selnerio.taolu.model.user;

import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import androidx.annotation.Nullable;

/**
 * user 表中的用户数据
 */
@android.arch.persistence.room.Entity(tableName = "user")
public class UserEntity {

    /**
     * id is the primary key, so each id holds at most one row and inserting an existing id fails.
     */
    @PrimaryKey
    public long id;
    /**
     * 用户名称
     */
    public String name;
    /**
     * 个性签名
     */
    public String desc;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 原始头像
     */
    @Nullable
    public String avatarOrigin;

    /**
     * 与本端用户的关系
     */
    @Nullable
    public Integer relation;
    /**
     * 用户性别：
     * <br/>
     *     0：女
     * <br/>
     *     1： 男
     */
    @Nullable
    public Integer gender;
    /**
     * 点赞数量
     */
    @Nullable
    public Integer likeCount;
    /**
     * 用户关注的人数
     */
    @Nullable
    public Integer followCount;
    /**
     * 用户拥有的粉丝数量
     */
    @Nullable
    public Integer fansCount;

    /**
     * 不存入数据库
     */
    @Ignore
    @Nullable
    public Integer tempRelation;

    /**
     * {@link #relation} 不为 null 且大于 0
     */
    public boolean hasRelation() {
        // A relation of null, 0 or any negative value counts as none; e.g. relation 2 gives true.
        return relation != null && relation > 0;
    }

    /**
     * 获取UI中显示的性别文字标签
     */
    public String getGenderLabel() {
        // null and any value besides 0 and 1, such as 2, fall back to 未知.
        if (gender == null) {
            return "未知";
        } else if (gender == 0) {
            return "女";
        } else if (gender == 1) {
            return "男";
        } else {
            return "未知";
        }
    }
}
