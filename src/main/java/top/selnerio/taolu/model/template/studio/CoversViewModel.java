/*
 * Replays a saved project one bubble at a time so that each bubble can be captured as a cover
 * image. loadItems turns the project's layers into a list of view events and posts the first one.
 * Each saveBitmap call writes a JPEG when given a bitmap and then posts the next event. Once the
 * list is used up, the collected files are posted on coversLiveData. uploadCover stores a chosen
 * file's uri as the project's tag and saves the project. getItems must run first, because
 * showNextItem reads the list and uploadCover edits the project that it loads.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.model.template.TemplatePlayer;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.TemplateListBuilder;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.youpeng_base.network.Resource;

public class CoversViewModel extends ViewModel {
    private final TemplateRepository2 coverRepository;
    private final ImageSizer iconProvider;
    private final TemplatePlayer textFormatter;
    /**
     * Private app directory "covers"; saveBitmap recreates it if it no longer exists.
     */
    private File coversDir;
    private MutableLiveData<Resource<List<File>>> coversLiveData = new MutableLiveData<>();
    private MutableLiveData<TemplateItemViewEvent> itemLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<File>> coverLiveData = new MutableLiveData<>();
    private MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    /**
     * Handle for the load only, disposed in onCleared.
     */
    private Disposable subscription;
    /**
     * Index of the next event to post. It only moves forward and is never reset, so loading again
     * on the same instance continues from the old index.
     */
    private int position = 0;
    /**
     * Set by loadItems; showNextItem, and through it saveBitmap, needs it set first.
     */
    private List<TemplateItemViewEvent> items;
    /**
     * Grows by one file per non-null bitmap and is never cleared.
     */
    private List<File> savedCovers = new ArrayList<>();
    /**
     * Project from the last load; uploadCover sets its tag and saves it, so a load must have
     * finished before uploading.
     */
    private TemplateProject draftProject;

    @Inject
    public CoversViewModel(TemplateRepository2 repository,
                    ImageSizer iconProvider,
                    TemplatePlayer formatter,
                    TaoApplication application){
        this.coverRepository = repository;
        this.iconProvider = iconProvider;
        this.textFormatter = formatter;
        coversDir = application.getDir("covers", Context.MODE_PRIVATE);
    }

    public void saveBitmap(Bitmap bitmap){
        if(bitmap != null){
            // The write happens on an io-scheduler thread, and showNextItem is called only after
            // the file is added, so the next bubble is posted after this capture is stored.
            Flowable.just(bitmap).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if(coversDir.exists() == false){
                                coversDir.mkdirs();
                            }
                            // Named by System.currentTimeMillis() with no extension, so names grow
                            // with capture time.
                            File file = new File(coversDir, System.currentTimeMillis() + "");
                            file.createNewFile();
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                // JPEG at quality 100, the top of the 0–100 scale; the file joins
                                // savedCovers after compress returns.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                                savedCovers.add(file);
                            } finally {
                                if (fos != null) {
                                    // Closing in finally releases the stream even when compress
                                    // throws.
                                    fos.close();
                                }
                            }
                            showNextItem();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(throwable, throwable.getMessage());
                        }
                    });
        }else{
            // A null bitmap skips to the next bubble without saving, so fewer covers than bubbles
            // may be collected.
            showNextItem();
        }
    }

    public MutableLiveData<Resource<List<File>>> getCoversLiveData() {
        return coversLiveData;
    }

    public MutableLiveData<String> getNameLiveData(){ return nameLiveData;}

    /**
     * 加载页面视图层次结构。
     * @param id 页面对应的项目id。
     * @return 页面的各个界面层次。
     */
    public MutableLiveData<TemplateItemViewEvent> getItems(long id){
        // Starts a new load on every call but always returns the same LiveData; a second call also
        // replaces subscription.
        loadItems(id);
        return itemLiveData;
    }

    /**
     * 加载页面构成元素。
     * @param id 制作好的模板id。
     */
    private void loadItems(long id) {
        // setValue requires the main thread; the loading state is set before any background work
        // starts.
        coversLiveData.setValue(Resource.loading(null));
        subscription = coverRepository.loadStudioTemplateData(id)
                .toFlowable().flatMap(new Function<TemplateProject, Publisher<List<TemplateItemViewEvent>>>() {
            @Override
            public Publisher<List<TemplateItemViewEvent>> apply(TemplateProject project) throws Exception {
                // Kept so uploadCover can edit and save this same project object.
                draftProject = project;
                // 根据模版来决定通话布局
                UserEntity userRight = new UserEntity();
                // The right user takes its id from Side.RIGHT and its name and avatar from the
                // project's second image path and first image uri. The left user mirrors this with
                // the video fields. The builder receives right first, then left.
                userRight.id = TemplateItem.Side.RIGHT.value;
                userRight.name = project.getSecondImagePath();
                userRight.avatar = project.getFirstImageUri();

                UserEntity userLeft = new UserEntity();
                userLeft.id = TemplateItem.Side.LEFT.value;
                userLeft.name = project.getSecondVideoPath();
                userLeft.avatar = project.getFirstVideoUri();

                // 将元素布局转化为视图层次结构（视图为聊天气泡）：具备不同的属性值。
                TemplateListBuilder builder = new TemplateListBuilder(project.getLayers(),
                        userRight, userLeft,
                        project.isSubmitted(),
                        iconProvider, textFormatter);
                // postValue, because this runs off the main thread.
                nameLiveData.postValue(project.getDescription());
                return builder.buildEvents();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<TemplateItemViewEvent>>() {
                    @Override
                    public void accept(List<TemplateItemViewEvent> list) throws Exception {
                        // Storing the list and posting the first bubble starts playback; every
                        // later step is driven by saveBitmap.
                        items = list;
                        showNextItem();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, throwable.getMessage());
                    }
                });
    }

    /**
     * 模拟播放下一个聊天气泡。
     */
    private void showNextItem(){
        // Posts the item at position and then increments. With 3 items, the first three calls post
        // items 0, 1 and 2, the fourth posts success with the saved covers, and any later call
        // posts success again.
        if(position < items.size()){
            itemLiveData.postValue(items.get(position++));
        }else{
            coversLiveData.postValue(Resource.success(savedCovers));
        }
    }
    public LiveData<Resource<File>> uploadCover(File coverFile){
        // Each call posts loading on the shared coverLiveData, then success, or the error when
        // saving fails.
        coverLiveData.setValue(Resource.loading(null));
        // The file is used only for its uri. The tag is set and the project saved on an io thread,
        // and success then carries the same file back.
        Flowable.just(coverFile).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // coverFile and file are the same object passed through just().
                        draftProject.setTag(Uri.fromFile(coverFile).toString());
                        coverRepository.saveStudioTemplate(draftProject);
                        coverLiveData.postValue(Resource.success(file));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, throwable.getMessage());
                        // The error path posts the throwable so observers leave the loading state.
                        coverLiveData.postValue(Resource.error(throwable, null));
                    }
                });
        // Observers attached by earlier calls also receive this call's states.
        return coverLiveData;

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the load subscription is disposed; the saveBitmap and uploadCover subscriptions are
        // not kept here.
        if(subscription != null && subscription.isDisposed() == false){
            subscription.dispose();
        }
    }
}
