package top.selnerio.taolu.model.template.studio;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

import top.selnerio.taolu.model.template.TemplateItem;

/**
 * 表示一个制作中的模板项目所有必要信息的实体。
 */
@Entity
public class TemplateProject {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Not stored by Room; filled in code and passed as the items of the temporary Template.
     */
    @Ignore
    private List<TemplateItem> layers;

    @Nullable
    private String firstImagePath;

    @Nullable
    private String secondImagePath;

    @Nullable
    private String firstVideoPath;

    @Nullable
    private String secondVideoPath;

    /**
     * The preview screen treats any value above 0 as a ready cover.
     */
    private int uploadStatus;

    private String title;

    /**
     * A value above 0 counts as a ready description even when the description text is empty.
     */
    private int sortOrder;

    private String description;

    /**
     * saveCover stores the saved cover's file URI string here.
     */
    private String tag;

    /**
     * Not stored; its type (EDIT, PREVIEW or SUBMIT) decides whether the preview saves the draft
     * or posts the submit event.
     */
    @Ignore
    @Nullable
    private DraftEntity editSession;

    @Nullable
    private String bgm;

    @Nullable
    private String watermark;

    @Nullable
    private String shareLink;

    /**
     * New projects start at version 1, unless a stored value replaces it.
     */
    private int version = 1;

    /**
     * Copied into the temporary Template as its show-user-name flag.
     */
    private boolean submitted = false;

    /**
     * TextUtils.isEmpty is true for null and for "", so either one makes a path count as missing.
     */
    public boolean isComplete() {
        return !TextUtils.isEmpty(firstImagePath) &&
                !TextUtils.isEmpty(secondImagePath) &&
                !TextUtils.isEmpty(firstVideoPath) &&
                !TextUtils.isEmpty(secondVideoPath);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<TemplateItem> getLayers() {
        return layers;
    }

    public void setLayers(List<TemplateItem> layers) {
        this.layers = layers;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getSecondImagePath() {
        return secondImagePath;
    }

    public void setSecondImagePath(String secondImagePath) {
        this.secondImagePath = secondImagePath;
    }

    public String getFirstVideoPath() {
        return firstVideoPath;
    }

    public void setFirstVideoPath(String firstVideoPath) {
        this.firstVideoPath = firstVideoPath;
    }

    public String getSecondVideoPath() {
        return secondVideoPath;
    }

    public void setSecondVideoPath(String secondVideoPath) {
        this.secondVideoPath = secondVideoPath;
    }

    public String getFirstImageUri() {
        return Uri.fromFile(new File(firstImagePath)).toString();
    }

    public String getFirstVideoUri() {
        return Uri.fromFile(new File(firstVideoPath)).toString();
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Nullable
    public DraftEntity getEditSession() {
        return editSession;
    }

    public void setEditSession(@Nullable DraftEntity editSession) {
        this.editSession = editSession;
    }

    @Nullable
    public String getBgm() {
        return bgm;
    }

    public void setBgm(@Nullable String bgm) {
        this.bgm = bgm;
    }

    @Nullable
    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(@Nullable String watermark) {
        this.watermark = watermark;
    }

    @Nullable
    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(@Nullable String shareLink) {
        this.shareLink = shareLink;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }
}
