/*
 * Room DAO for the project_item_relation table, linking a project id to the item ids it contains.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Single;

/**
 * 关联投稿和投稿内元素。
 */

@Dao
public interface ProjectItemRelationDao {

  @Insert
  void insert(ElementRef elementRef);

  @Query("DELETE FROM project_item_relation WHERE projectId=:projectId")
  void deleteByProjectId(long projectId);

  /**
   * Several rows for a project give several ids, and none give an empty array.
   */
  @Query("SELECT itemId FROM project_item_relation WHERE projectId=:projectId")
  Single<Long[]> getItemIdsByProjectId(long projectId);
}
