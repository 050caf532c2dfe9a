package top.selnerio.taolu.model.template.studio;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import b.a.c.c_2;
import b.a.f.g;
import b.a.f.h;
import b.a.l_2;
import b.a.m.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.model.template.EmojiSpanHelper;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.TemplateListBuilder;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.youpeng_base.network.Resource;

/**
 * Shows a project's chat items one at a time and stores one captured cover per step. When no items
 * remain, all saved cover files are published on coversLiveData.
 */
public class CoversViewModel extends ViewModel {
    private final TemplateRepository2 coverRepository;
    private final ImageSizer iconProvider;
    private final EmojiSpanHelper textFormatter;
    private File coversDir;
    private android.arch.lifecycle.q<Resource<List<File>>> coversLiveData = new android.arch.lifecycle.q<>();
    private android.arch.lifecycle.q<TemplateItemViewEvent> itemLiveData = new android.arch.lifecycle.q<>();
    private android.arch.lifecycle.q<Resource<File>> coverLiveData = new android.arch.lifecycle.q<>();
    private android.arch.lifecycle.q<String> nameLiveData = new android.arch.lifecycle.q<>();
    private c_2 subscription;
    private int position = 0;
    private List<TemplateItemViewEvent> items;
    private List<File> savedCovers = new ArrayList<>();
    private TemplateProject draftProject;

    @Inject
    public CoversViewModel(TemplateRepository2 repository,
                    ImageSizer iconProvider,
                    EmojiSpanHelper formatter,
                    TaoApplication application){
        this.coverRepository = repository;
        this.iconProvider = iconProvider;
        this.textFormatter = formatter;
        // Covers are kept in an app-private directory named "covers".
        coversDir = application.getDir("covers", Context.MODE_PRIVATE);
    }

    /**
     * Called after each shown item with its captured frame. A null bitmap skips saving but still
     * advances, so playback continues.
     */
    public void saveBitmap(Bitmap bitmap){
        if(bitmap != null){
            l_2.b(bitmap).c(b_2.b())
                    .k(new g<Bitmap>() {
                        @Override
                        public void a(Bitmap bitmap) throws Exception {
                            if(coversDir.exists() == false){
                                coversDir.mkdirs();
                            }
                            // Each file is named by the current time in milliseconds.
                            File file = new File(coversDir, System.currentTimeMillis() + "");
                            file.createNewFile();
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                                // The file is listed only after compress returns. If writing
                                // throws, the stream is still closed, the file is not listed and
                                // the next item is not shown.
                                savedCovers.add(file);
                            } finally {
                                if (fos != null) {
                                    fos.close();
                                }
                            }
                            // Advances only after the cover is written, so the next item follows
                            // the saved frame.
                            showNextItem();
                        }
                    });
        }else{
            showNextItem();
        }
    }

    public android.arch.lifecycle.q<Resource<List<File>>> getCoversLiveData() {
        return coversLiveData;
    }

    public android.arch.lifecycle.q<String> getNameLiveData(){ return nameLiveData;}

    /**
     * 加载页面视图层次结构。
     * @param id 页面对应的项目id。
     * @return 页面的各个界面层次。
     */
    public android.arch.lifecycle.q<TemplateItemViewEvent> getItems(long id){
        // Every call starts a new load but returns the same itemLiveData instance.
        loadItems(id);
        return itemLiveData;
    }

    /**
     * 加载页面构成元素。
     * @param id 制作好的模板id。
     */
    private void loadItems(long id) {
        // The loading state goes to coversLiveData, not to the item stream.
        coversLiveData.a(Resource.loading(null));
        subscription = coverRepository.loadStudioTemplateData(id)
                .k().o(new h<TemplateProject, org.a.b_2<List<TemplateItemViewEvent>>>() {
            @Override
            public org.a.b_2<List<TemplateItemViewEvent>> a(TemplateProject project) throws Exception {
                // Kept for uploadCover, which writes the cover back into this project. uploadCover
                // needs this load to have run first.
                draftProject = project;
                // 根据模版来决定通话布局
                UserEntity userRight = new UserEntity();
                // Side values become the user ids, so the builder can place each bubble on the
                // right or left.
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
                // The project description is published before the view list is built.
                nameLiveData.a(project.getDescription());
                return builder.collectViews();
            }
        })
                .c(b_2.b())
                .b(new g<List<TemplateItemViewEvent>>() {
                    @Override
                    public void a(List<TemplateItemViewEvent> list) throws Exception {
                        // position is not reset here, so a second load continues from the earlier
                        // count.
                        items = list;
                        showNextItem();
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        // Errors are only logged. coversLiveData then stays in the loading state.
                        com.d.a.j.a(throwable, throwable.getMessage());
                    }
                });
    }

    /**
     * 模拟播放下一个聊天气泡。
     */
    private void showNextItem(){
        // Requires items to be loaded. After the last item, every further call republishes the
        // same savedCovers list.
        if(position < items.size()){
            itemLiveData.a(items.get(position++));
        }else{
            coversLiveData.a(Resource.success(savedCovers));
        }
    }
    public LiveData<Resource<File>> uploadCover(File coverFile){
        // Each call posts loading on the shared coverLiveData, and only success is posted
        // afterwards.
        coverLiveData.a(Resource.loading(null));
        l_2.b(coverFile).c(b_2.b())
                .k(new g<File>() {
                    @Override
                    public void a(File file) throws Exception {
                        // The cover's file URI is stored as the project tag before the project is
                        // saved.
                        draftProject.setTag(Uri.fromFile(coverFile).toString());
                        coverRepository.saveStudioTemplate(draftProject);
                        coverLiveData.a(Resource.success(file));
                    }
                });
        return coverLiveData;

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the load chain is held here, and it is disposed only while still active.
        if(subscription != null && subscription.b() == false){
            subscription.m_();
        }
    }
}
