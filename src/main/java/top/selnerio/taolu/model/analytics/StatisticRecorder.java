/*
 * Tracks one template-viewing session at a time, keeping its count and value events in memory
 * until the session ends. When a session ends, it writes the session and its events to the
 * database. Once a minute it uploads up to 20 finished, unsent sessions as JSON and marks them
 * sent when the server reports success. Callers open a session with startStatistic, may pair
 * startTimer with recordPlayEvent, add events, and close it with endStatistic; starting a
 * different template also closes the open session. User id and login status come from the
 * login-info stream and are stamped on a session only when it ends. The readyToUpload flag stops a
 * new batch from being read while a request is in flight.
 */
package top.selnerio.taolu.model.analytics;

import android.app.Application;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.orhanobut.logger.Logger;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.network.RecordTemplateApi;
import top.selnerio.taolu.network.RecordTemplateResponse;

/**
 * 分析统计管理器，负责管理必要的统计信息并且在适当的时机上报网络
 */
@Singleton
public class StatisticRecorder {

  private final StatisticDao statisticDao;
  private final CountEventDao pageViewDao;
  private final ValueEventDao valueEventDao;
  private final LoginRepository userRepository;
  private final RecordTemplateApi apiService;
  private final Application application;

  /**
   * Latest user id from the login-info subscriber; 0 until the first emission, and copied into a
   * session only in endStatistic.
   */
  private long statisticId;
  /**
   * 0 for an anonymous login, 1 for any other login type; also 0 before the first emission.
   */
  private int userStatus;
  /**
   * Copied into each new session by startStatistic and replaced through setPageInfo; later changes
   * do not affect a session that is already open.
   */
  private String pageName = "其他";
  private String pageValue = "";
  /**
   * The open session, or null when none is open; endStatistic saves it and sets this back to null.
   */
  @Nullable
  private Statistic currentStatistic;
  /**
   * Set by startTimer and read by recordPlayEvent; recordPlayEvent never resets it.
   */
  private long startTimeMillis;
  /**
   * In-memory events for the open session; saveStatistic copies these lists and endStatistic
   * clears them.
   */
  private List<CountEvent> pageViews = new ArrayList<>();
  private List<ValueEvent> valueEvents = new ArrayList<>();
  /**
   * Cleared when an upload request starts and set again on success, server error or failure, so
   * ticks that arrive during a request are dropped by the filter.
   */
  private boolean readyToUpload = true;

  @Inject
  public StatisticRecorder(StatisticDao statisticDao, CountEventDao pageViewDao,
      ValueEventDao valueEventDao,LoginRepository userRepository, RecordTemplateApi apiService,
      Application application) {
    this.statisticDao = statisticDao;
    this.pageViewDao = pageViewDao;
    this.valueEventDao = valueEventDao;
    this.userRepository = userRepository;
    this.apiService = apiService;
    this.application = application;

    // Attach to user info change
    userRepository.observeLoginInfo().subscribeOn(Schedulers.io()).subscribe(new Consumer<LoginInfo>() {
      @Override
      public void accept(LoginInfo info) throws Exception {
        statisticId = info.userId;
        if (info.loginType == LoginType.ANONYMOUS) {
          userStatus = 0;
        } else {
          userStatus = 1;
        }
      }
    });
    // Periodically upload statistic
    Flowable.interval(1, TimeUnit.MINUTES)
        .filter(new Predicate<Long>() {
          @Override
          public boolean test(Long aLong) throws Exception {
            return readyToUpload;
          }
        })
        .flatMap(new Function<Long, Publisher<List<Statistic>>>() {
          @Override
          public Publisher<List<Statistic>> apply(Long tick) throws Exception {
            List<Statistic> statistics = statisticDao.findUnsent();
            // Collect page views
            for (Statistic statistic : statistics) {
              statistic.countEvents = pageViewDao.findByStatisticId(statistic.id);
              statistic.valueEvents = valueEventDao.getByStatisticId(statistic.id);
            }
            // Each tick yields exactly one list, which may be empty.
            return Flowable.just(statistics);
          }
        })
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<List<Statistic>>() {
              @Override
              public void accept(List<Statistic> statistics) throws Exception {
                // An empty batch sends no request and leaves readyToUpload true.
                if (statistics != null && statistics.size() > 0) {
                  JSONArray array = new JSONArray();
                  for (Statistic statistic : statistics) {
                    array.put(statistic.toJson(application));
                  }
                  JSONObject json = new JSONObject();
                  // The payload is {"data": [...]}, with one element per Statistic in the order
                  // findUnsent returned them.
                  json.put("data", array);
                  uploadStatistics(json.toString(), statistics);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                Logger.e(throwable, "" + throwable.getMessage());
                readyToUpload = true;
              }
            });
  }

  /**
   * Clears the flag before sending, so the next tick cannot read and send the same rows a second
   * time. On success, each row is marked sent and updated one at a time rather than in one
   * transaction. On a server error or a failure the rows stay unsent and are picked up again on a
   * later tick.
   */
  private void uploadStatistics(String json, final List<Statistic> statistics) {
    readyToUpload = false;
    // The JSON string is sent as a text/plain body.
    RequestBody data = RequestBody.create(MediaType.parse("text/plain"), json);
    apiService.listRecordTemplates(data)
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<RecordTemplateResponse>() {
              @Override
              public void accept(RecordTemplateResponse response) throws Exception {
                if (response.isSuccess()) {
                  for (Statistic s : statistics) {
                    s.setHasSend(true);
                    statisticDao.update(s);
                  }
                  readyToUpload = true;
                } else {
                  Logger.e(response.getErrorMessage());
                  readyToUpload = true;
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                Logger.e(throwable, "" + throwable.getMessage());
                readyToUpload = true;
              }
            });
  }

  /**
   * Calling this again with the template already open keeps the current session running. Any other
   * template first ends and saves the current session, then opens a new one with type 1 and the
   * template id as its value. Duration is the sum of the item sizes and chatCount is the item
   * count: items of sizes 3, 5 and 2 give a duration of 10 and a count of 3. When items is null,
   * neither field is set here.
   */
  public void startStatistic(Template template) {
    if (currentStatistic != null && ((int)template.getId()) == currentStatistic.value) {
      return;
    }
    endStatistic();
    currentStatistic = new Statistic();
    currentStatistic.setType(1);
    currentStatistic.setValue((int)template.getId());
    currentStatistic.setStartTime(System.currentTimeMillis());
    currentStatistic.setPageName(pageName);
    currentStatistic.setPageValue(pageValue);
    List<TemplateItem> items = template.getItems();
    long duration = 0L;
    if (items != null) {
      for (TemplateItem item : items) {
        duration += item.getSize();
      }
      currentStatistic.setDuration(duration);
      currentStatistic.setChatCount(items.size());
    }
    currentStatistic.setAuthorId(template.getAuthorId());
    // Every session gets its own random UUID.
    currentStatistic.setSessionId(UUID.randomUUID().toString());
    // The version string is fixed in code rather than read from the installed package.
    currentStatistic.setVersion("1.7.4");
  }

  public void startTimer() {
    startTimeMillis = System.currentTimeMillis();
  }

  /**
   * Stores the milliseconds elapsed since startTimer as seconds in a "play" value event; 2500 ms
   * becomes 2.5. Repeated calls all measure from the same start.
   */
  public void recordPlayEvent() {
    long duration = System.currentTimeMillis() - startTimeMillis;
    ValueEvent event = new ValueEvent();
    event.time = System.currentTimeMillis();
    event.actionName = "play";
    event.value = duration / 1000.0f;
    valueEvents.add(event);
  }

  /**
   * Does nothing when no session is open. Otherwise it stamps the end time and current user and
   * sets finished, which lets findUnsent pick the session up. It then saves the session and resets
   * state. saveStatistic must run before the lists are cleared, because it copies them.
   */
  public void endStatistic() {
    if (currentStatistic != null) {
      currentStatistic.setEndTime(System.currentTimeMillis());
      currentStatistic.setUserId(statisticId);
      currentStatistic.setUserStatus(userStatus);
      currentStatistic.setFinished(true);
      saveStatistic();
      currentStatistic = null;
      pageViews.clear();
      valueEvents.clear();
    }
  }

  public void setPageInfo(String pageName, String pageValue) {
    this.pageName = pageName;
    this.pageValue = pageValue;
  }

  /**
   * Added to the in-memory list whether or not a session is open; events added with no session
   * open are kept and saved with the next session that ends.
   */
  public void addPageView(String action) {
    CountEvent event = new CountEvent();
    event.actionName = action;
    event.time = System.currentTimeMillis();
    pageViews.add(event);
  }

  public void addValueEvent(String action, float value) {
    ValueEvent event = new ValueEvent();
    event.actionName = action;
    event.value = value;
    event.time = System.currentTimeMillis();
    valueEvents.add(event);
  }

  /**
   * Captures the session and copies of both event lists on the caller's thread, then writes on an
   * io thread. The Statistic is inserted first so its new row id is known, and each event is then
   * inserted with that id as statisticId. Each insert commits on its own, not as one transaction.
   */
  private void saveStatistic() {
    if (currentStatistic != null) {
      Statistic statistic = currentStatistic;
      List<CountEvent> currentPageViews = new ArrayList<>(pageViews);
      List<ValueEvent> currentValueEvents = new ArrayList<>(valueEvents);
      Flowable.just(statistic)
          .subscribeOn(Schedulers.io())
          .subscribe(new Consumer<Statistic>() {
                @Override
                public void accept(Statistic statistic) throws Exception {
                  long statisticId = statisticDao.insert(statistic);
                  for (CountEvent pageView : currentPageViews) {
                    pageView.statisticId = statisticId;
                    pageViewDao.insert(pageView);
                  }
                  for (ValueEvent event : currentValueEvents) {
                    event.statisticId = statisticId;
                    valueEventDao.insert(event);
                  }
                }
              });
    }
  }
}
