/*
 * Room entity for one draft row. It points at a project by id and carries a last-update timestamp,
 * a soft-delete flag and a studio mode that is stored through Converters.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import top.selnerio.taolu.model.db.Converters;

@Entity
public class DraftEntity {

  /**
   * Left at 0 until insertion, so Room assigns the next id.
   */
  @PrimaryKey(autoGenerate = true)
  private long id;

  //草稿对应的作品id
  private long projectId;

  private long updatedAt;

  /**
   * Soft-delete flag; the DAO's count and list queries skip rows where it is true.
   */
  private boolean deleted;

  @TypeConverters(Converters.class)
  private StudioMode type;

  /**
   * Builds an unsaved draft for the given project: not deleted, in EDIT mode, stamped with the
   * current wall-clock milliseconds. Its id stays 0, so insertDraft generates one.
   */
  public static DraftEntity fromProduct(TemplateProject product) {
    DraftEntity draftEntity = new DraftEntity();
    draftEntity.setProjectId(product.getId());
    draftEntity.setDeleted(false);
    draftEntity.setUpdatedAt(System.currentTimeMillis());
    draftEntity.setType(StudioMode.EDIT);
    return draftEntity;
  }

  public StudioMode getType() {
    return type;
  }

  public void setType(StudioMode type) {
    this.type = type;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getProjectId() {
    return projectId;
  }

  public void setProjectId(long projectId) {
    this.projectId = projectId;
  }

  public boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }
}
