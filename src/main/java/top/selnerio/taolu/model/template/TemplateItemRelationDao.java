/*
 * Room DAO for the template-item link table: a batch insert, a delete of all links for one
 * template, and two forms of the same item-id lookup, one deferred in a Single and one blocking.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Single;

@Dao
public interface TemplateItemRelationDao {

    @Insert
    void insert(TemplateItemRelation... relations);

    @Query("DELETE FROM template_item_relation WHERE templateId = :templateId")
    void deleteByTemplateId(long templateId);

    @Query("SELECT itemId FROM template_item_relation WHERE templateId = :templateId")
    Single<long[]> findItemIdsFlow(long templateId);

    @Query("SELECT itemId FROM template_item_relation WHERE templateId = :templateId")
    Long[] findItemIds(long templateId);
}
