/*
 * Room DAO that saves a TemplateComment, overwriting on an id clash, and reads one back by id as a
 * Single.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Single;

@Dao
public interface TemplateCommentDao {


  @Insert(onConflict = 1) // replace
  void insert(TemplateComment comment);

  @Query("SELECT * FROM TemplateComment WHERE id = :commentId")
  Single<TemplateComment> getCommentById(long commentId);
}
