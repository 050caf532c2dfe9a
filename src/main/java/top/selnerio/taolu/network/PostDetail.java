/*
 * Read-only contract for one post: its text, the author, protagonist and costar as UserNetModel2
 * values, cover and summary, author display details, four counters, a like flag, a sort value, a
 * nickname switch and a list of SimpleNetModel contents. SerializedName annotations give the JSON
 * key wherever it differs from the getter name.
 */
package top.selnerio.taolu.network;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * post详细信息
 */
public interface PostDetail {

    /**
     * post标识
     */
    long getId();

    /**
     * 文章标题
     */
    String getTitle();


    /**
     * 文章描述
     */
    String getDescription();

    /**
     * 作者信息
     */
    UserNetModel2 getAuthor();

    /**
     * 文章发表时间
     */
    @SerializedName("create_time")
    long getCreateTime();

    /**
     * 文章主角信息
     */
    @SerializedName("protagonist")
    UserNetModel2 getProtagonist();

    /**
     * 文章配角信息
     */
    @SerializedName("costar")
    UserNetModel2 getCostar();

    /**
     * 文章封面图片
     */
    public String getCoverUrl();

    /**
     * 文章简介
     */
    public String getSummary();

    /**
     * 作者头像
     */
    @Nullable
    String getAvatar();

    /**
     * 作者职业
     */
    @SerializedName("class_name")
    @Nullable
    String getClassName();

    /**
     * 作者等级
     */
    @Nullable
    Integer getLevel();


    /**
     * The four counters are primitive int, so implementations always return a number and never
     * null.
     */
    @SerializedName("like_count")
    int getLikeCount();

    @SerializedName("share_count")
    int getShareCount();

    @SerializedName("comment_count")
    int getCommentCount();

    @SerializedName("load_count")
    int getLoadCount();

    boolean isLiked();

    /**
     * Boxed and Nullable, so callers must check for null before unboxing the sort value.
     */
    @Nullable
    Integer getSort();

    /**
     * Boxed Boolean, so null is possible besides true and false; Boolean.TRUE.equals(...) tests it
     * without unboxing.
     */
    @SerializedName("show_nickname")
    @Nullable
    Boolean getShowNickname();

    @SerializedName("contents")
    List<SimpleNetModel> getContents();
}
