/*
 * Keeps the newest draft's time in memory and compares it with times saved in a private
 * SharedPreferences file to decide whether drafts should be announced. The constructor subscribes
 * to DraftDao.getDrafts on the io scheduler, so latestDraftTime follows each change to the Draft
 * table. hasNewDraft and markNewDraftSeen form a check-then-acknowledge pair on one key, while
 * hasNewCreateDraft checks and records in a single call on a separate key.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import com.orhanobut.logger.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class DraftNotifier{

    private static final String KEY_NEW_DRAFT_NOTI_TIME = "newDraftNotiTime";
    private static final String KEY_CREATE_DRAFT_NOTY_TIME = "createDraftNotyTime";

    private final SharedPreferences preferences;

    private final DraftDao draftDao;

    /**
     * Stays 0 until the first emission, so before then neither check reports anything new while
     * the stored times are 0 or more.
     */
    private long latestDraftTime = 0;

    @Inject
    public DraftNotifier(Application application, DraftDao draftDao) {
        this.preferences = application.getSharedPreferences("DraftNotify", Context.MODE_PRIVATE);
        this.draftDao = draftDao;
        draftDao.getDrafts().subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<DraftEntity>>() {
                    @Override
                    public void accept(List<DraftEntity> entities) throws Exception {
                        if(entities != null){
                            if(entities.size() == 0){
                                latestDraftTime = 0;
                            }else {
                                // getDrafts orders by id descending, so this is the time of the
                                // highest-id live draft, not necessarily the largest time.
                                latestDraftTime = entities.get(0).getUpdatedAt();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the subscription, so latestDraftTime then keeps its last
                        // value.
                        Logger.e(throwable,throwable+"");
                    }
                });
    }

    /**
     * 是否有人提交了草稿
     * @return 是否有人提交了草稿
     */
    public boolean hasNewDraft(){
        final long localLatestDraftTime = preferences.getLong(KEY_NEW_DRAFT_NOTI_TIME, 0);
        // Example: with 500 stored and 800 latest this returns true; once markNewDraftSeen stores
        // 800 it returns false until a draft with a larger time appears.
        return localLatestDraftTime < latestDraftTime;
    }

    /**
     * 记录，用户最新收到了保存草稿的通知
     */
    public void markNewDraftSeen(){
        preferences.edit().putLong(KEY_NEW_DRAFT_NOTI_TIME, latestDraftTime).apply();
    }

    public boolean hasNewCreateDraft(){
        final long createDraftNotyTime = preferences.getLong(KEY_CREATE_DRAFT_NOTY_TIME, 0);
        final boolean hasNewCreateDraft = createDraftNotyTime < latestDraftTime;
        // The current time is written whatever the result, and apply() updates the in-memory
        // preferences at once, so a second call with no newer draft returns false.
        preferences.edit().putLong(KEY_CREATE_DRAFT_NOTY_TIME, latestDraftTime).apply();
        return hasNewCreateDraft;
    }
}
