/*
 * Drives the multi-step template builder screen. setStep and setFooterEnabled decide which
 * question panel is shown, and setIntroduceInfo supplies the images, music clips and album cards
 * offered as choices. Click handlers forward a chosen entry to the Listener. One MediaPlayer
 * previews clips, with its calls queued on RxJava's single-thread scheduler. playingIndex and
 * pausedIndex hold the 1-based preview position that is playing or paused, and they decide which
 * preview pair shows its playing state. Setters raise fixed property ids so bound views re-read
 * the matching getters.
 */
package top.selnerio.taolu.model.template;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.facebook.common.util.UriUtil;

import java.io.IOException;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.network.IntroduceInfo;

/**
 * 搭建模版界面的ViewModel
 */
public class MakeTemplateViewModel extends BaseObservable {
    @Inject
    public MakeTemplateViewModel() {
    }

    /**
     * Builder stages in display order; each question getter shows its panel only at its own stage,
     * and the eight preview getters act only at Q5.
     */
    public enum Step {
        NAME, Q1, Q2, Q3, Q4, Q5, Q6, END
    }


    /**
     * 界面的监听器
     */
    public interface Listener {
        /**
         * 开始修改文本
         */
        void onStartEdit();

        /**
         * 文本修改
         *
         * @param content 用户输入的文本
         */
        void onTextChanged(String content);

        /**
         * 名字被选中
         */
        void onNameSelected(String name);


        /**
         * 标题被选中
         */
        void onTitleSelected(String title);


        /**
         * 描述被选中
         */
        void onDescriptionSelected(String description);

        /**
         * 图片模块被选中
         */
        void onImageSelected(long imageId, String imageUrl);


        /**
         * 音乐模块被选中
         */
        void onMusicSelected(long musicId, String musicUrl, int musicResId);

        /**
         * 专辑模块
         * @param bannerId 专辑id
         * @param bannerUrl 专辑封面
         */
        void onBannerSelected(long bannerId,String bannerUrl);

        /**
         * 试用
         */
        void onPreviewRequested();
    }

    /**
     * Receives the user's choices; every selection handler checks it for null first, so a choice
     * made while no listener is set is dropped.
     */
    @Nullable
    private Listener listener;


    /**
     * Package-private, so only code in this package wires the listener; passing null stops
     * forwarding.
     */
    void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    // 当前的搭建阶段
    private Step step;

    // 是否可编辑
    private boolean editable = false;
    // name步骤中，名字是否显示、名字是否存在与编辑相关的模块中
    private boolean nameShown;
    /**
     * Drives getNameEditVisibility only; it is independent of step and editable.
     */
    private boolean nameEditable;

    // 播放的下标
    private int playingIndex = -1;
    // 停下的下标
    private int pausedIndex = -1;

    // 介绍信信息
    @Nullable
    private IntroduceInfo introduceInfo;
    // 模版的背景url
    private String backgroundUrl;

    // 处理音乐播放
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Falls back to a bundled drawable resource URI when the stored URL is null or empty, so the
     * bound image never receives an empty string.
     */
    @Bindable
    public String getBackgroundUrl() {
        if (TextUtils.isEmpty(backgroundUrl)) {
            // 后台返回的背景图为空时返回一个离线背景图
            return UriUtil.getUriForResourceId(R.drawable.bg_make_intro_template).toString();
        } else {
            return backgroundUrl;
        }
    }

    /**
     * The eight preview getters form four pairs keyed by positions 1 to 4. Outside Q5, or while
     * editable, every one is GONE. Otherwise the first of each pair is VISIBLE and the second
     * GONE, and the two swap only when playingIndex equals that pair's position. For example,
     * playingIndex 2 hides the cover and shows the avatar, while the other three pairs stay idle.
     */
    @Bindable
    public int getStepVisibility() {
        if (step == Step.Q5 && !editable) {
            return playingIndex == 1 ? View.GONE : View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getPlayVisibility() {
        if (step == Step.Q5 && !editable) {
            return playingIndex == 1 ? View.VISIBLE : View.GONE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getCoverVisibility() {
        if (step == Step.Q5 && !editable) {
            return playingIndex == 2 ? View.GONE : View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getAvatarVisibility() {
        if (step == Step.Q5 && !editable) {
            return playingIndex == 2 ? View.VISIBLE : View.GONE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getBadgeVisibility() {
        if (step == Step.Q5 && !editable) {
            return playingIndex == 3 ? View.GONE : View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getTagVisibility() {
        if (step == Step.Q5 && !editable) {
            return playingIndex == 3 ? View.VISIBLE : View.GONE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getLikeVisibility() {
        if (step == Step.Q5 && !editable) {
            return playingIndex == 4 ? View.GONE : View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getShareVisibility() {
        if (step == Step.Q5 && !editable) {
            return playingIndex == 4 ? View.VISIBLE : View.GONE;
        } else {
            return View.GONE;
        }
    }

    // 播放
    public void onTemplateItemClick(View view, int position) {
        // position从1开始
        if (position == pausedIndex) {
            // 继续播放，不需要重新准备
            Schedulers.single().scheduleDirect(mediaPlayer::start);
        } else {
            // position is 1-based, so the test size > position - 1 keeps get(position - 1) in
            // range. With position 2 the list needs at least two clips, and index 1 is read. A
            // null info or a short list plays nothing, but the indices below still change.
            if (introduceInfo != null && introduceInfo.getGalleries().size() > position - 1) {
                // Wraps the clip URI in a one-item Flowable so the player setup runs on the single
                // scheduler, queued in order with the pause and reset calls made elsewhere in this
                // class.
                Flowable.just(Uri.parse(introduceInfo.getGalleries().get(position - 1).getFullUrl()))
                        .subscribeOn(Schedulers.single())
                        .subscribe(uri -> {
                            try {
                                // reset returns the player to idle, so a new data source can be
                                // set whether or not another clip was loaded or playing.
                                mediaPlayer.reset();
                                // Once the player reports it is prepared, start is queued on the
                                // same scheduler. It runs only if position is still the playing
                                // one, so a pause or a click on another item in the meantime keeps
                                // this clip silent.
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        Schedulers.single().scheduleDirect(() -> {
                                            if (playingIndex == position) {
                                                mp.start();
                                            }
                                        });
                                    }
                                });
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.setDataSource(view.getContext(), Uri.parse(introduceInfo.getGalleries().get(position - 1).getFullUrl()));
                                // Looping repeats the preview until onClickA pauses it or
                                // stopPreview resets the player.
                                mediaPlayer.setLooping(true);
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                // A failed data source or prepare is printed here; playingIndex is
                                // still set below, so the view shows the playing state for this
                                // position.
                                e.printStackTrace();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors not caught by the try, such as runtime exceptions from
                                // the player, are logged here with their message.
                                com.orhanobut.logger.Logger.e(throwable, "" + throwable.getMessage());
                            }
                        });
            }
        }
        // The prepared callback compares against this value, so it must name the clicked position.
        // On a resume click it restores the paused position.
        playingIndex = position;
        // Cleared so that a later click on the same item prepares the clip again, unless onClickA
        // records a new pause first.
        pausedIndex = -1;
        // onClickA, setFooterEnabled and setStep send these same eight notifications; change them
        // together.
        notifyPropertyChanged(177);
        // Same id sequence as onClickA and the tail of setFooterEnabled and setStep, so every
        // preview pair re-reads playingIndex.
        notifyPropertyChanged(49);
        notifyPropertyChanged(108);
        notifyPropertyChanged(95);
        notifyPropertyChanged(57);
        notifyPropertyChanged(33);
        notifyPropertyChanged(24);
        notifyPropertyChanged(81);
    }

    // 暂停
    public void onClickA(View view) {
        // Remembers the playing position so that clicking it again resumes with start instead of
        // preparing. playingIndex -1 returns every preview pair to idle. Example: while clip 3
        // plays, pause, then clicking 3 resumes, while clicking 2 prepares clip 2.
        pausedIndex = playingIndex;
        playingIndex = -1;
        // Queued behind any pending setup on the single scheduler; the isPlaying check skips pause
        // when the player is idle or has not started yet.
        Schedulers.single().scheduleDirect(() -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        });
        notifyPropertyChanged(177);
        notifyPropertyChanged(49);
        notifyPropertyChanged(108);
        notifyPropertyChanged(95);
        notifyPropertyChanged(57);
        notifyPropertyChanged(33);
        notifyPropertyChanged(24);
        notifyPropertyChanged(81);
    }

    // 停止试听：如同暂停，但之后不能继续，需要重新准备
    private void stopPreview() {
        // Reuses the pause path for its index changes and notifications; onClickA never touches
        // its view argument, so null is accepted.
        onClickA(null);
        // Cleared after onClickA set it, so the next click on any position prepares again instead
        // of calling start on a reset player.
        pausedIndex = -1;
        // Queued after the pause, this reset drops the loaded clip.
        Schedulers.single().scheduleDirect(mediaPlayer::reset);
    }

    /**
     * Stored as given; getBackgroundUrl supplies the fallback for null or empty values.
     */
    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        notifyPropertyChanged(140);
    }

    /**
     * Null disables every choice: the image and album getters then return empty strings, and all
     * the selection handlers do nothing.
     */
    void setIntroduceInfo(@Nullable IntroduceInfo info) {
        introduceInfo = info;
        notifyPropertyChanged(170);
        notifyPropertyChanged(169);
        notifyPropertyChanged(164);
        notifyPropertyChanged(163);
        notifyPropertyChanged(137);
        notifyPropertyChanged(133);
        notifyPropertyChanged(134);
        notifyPropertyChanged(160);
    }

    /**
     * Every question getter and every preview getter requires editable to be false, so passing
     * true hides all of them at once. The ids raised here are setStep's list without its first id.
     */
    void setFooterEnabled(boolean editable) {
        this.editable = editable;
        notifyPropertyChanged(130);
        notifyPropertyChanged(114);
        notifyPropertyChanged(58);
        notifyPropertyChanged(22);
        notifyPropertyChanged(38);
        notifyPropertyChanged(67);
        notifyPropertyChanged(178);
        notifyPropertyChanged(52);
        notifyPropertyChanged(177);
        notifyPropertyChanged(49);
        notifyPropertyChanged(108);
        notifyPropertyChanged(95);
        notifyPropertyChanged(57);
        notifyPropertyChanged(33);
        notifyPropertyChanged(24);
        notifyPropertyChanged(81);

    }

    /**
     * Raises first the same id setNameShown raises, because getNameVisibility reads step as well
     * as nameShown. It then raises the ids shared with setFooterEnabled.
     */
    void setStep(Step step) {
        this.step = step;
        notifyPropertyChanged(168);
        notifyPropertyChanged(130);
        notifyPropertyChanged(114);
        notifyPropertyChanged(58);
        notifyPropertyChanged(22);
        notifyPropertyChanged(38);
        notifyPropertyChanged(67);
        notifyPropertyChanged(178);
        notifyPropertyChanged(52);
        notifyPropertyChanged(177);
        notifyPropertyChanged(49);
        notifyPropertyChanged(108);
        notifyPropertyChanged(95);
        notifyPropertyChanged(57);
        notifyPropertyChanged(33);
        notifyPropertyChanged(24);
        notifyPropertyChanged(81);

    }

    public void setNameShown(boolean shown) {
        this.nameShown = shown;
        notifyPropertyChanged(168);
    }

    public void setNameEditable(boolean editable) {
        this.nameEditable = editable;
        notifyPropertyChanged(150);
    }

    // 返回按键
    public void onClickB(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    // 编辑区方框
    @Bindable
    public int getNameVisibility() {
        // The box shows only when nameShown is set and the stage is past NAME. A null step or the
        // NAME stage keeps it INVISIBLE, which unlike GONE still reserves its layout space.
        if (nameShown) {
            if (step == null) {
                return View.INVISIBLE;
            } else if (step == Step.NAME) {
                return View.INVISIBLE;
            } else {
                return View.VISIBLE;
            }
        } else {
            return View.INVISIBLE;
        }
    }

    @Bindable
    public int getNameEditVisibility() {
        // INVISIBLE rather than GONE keeps the layout from shifting when the edit box toggles.
        return this.nameEditable ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getNameVisibility2() {
        // Each question panel is VISIBLE only at its own stage while not editable, and GONE
        // otherwise, so at most one panel shows and none shows while editing.
        return (!editable && step == Step.NAME) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getQ1Visibility() {
        return (!editable && step == Step.Q1) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getQ2Visibility() {
        return (!editable && step == Step.Q2) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getQ3Visibility() {
        return (!editable && step == Step.Q3) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getQ4Visibility() {
        return (!editable && step == Step.Q4) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getQ5Visibility() {
        return (!editable && step == Step.Q5) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getQ6Visibility() {
        return (!editable && step == Step.Q6) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getEndVisibility() {
        return (!editable && step == Step.END) ? View.VISIBLE : View.GONE;
    }

    // 取消按钮
    public void onClickC(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    // 名字
    public void onClickD(View view) {
        // Forwards the clicked view's own text, so the view must be a TextView; any other view
        // makes the cast throw ClassCastException.
        String info = ((TextView) view).getText().toString();
        if (listener != null) {
            listener.onNameSelected(info);
        }
    }

    // 描述
    public void onClickF(View view) {
        String info = ((TextView) view).getText().toString();
        if (listener != null) {
            listener.onDescriptionSelected(info);
        }
    }

    // 标题
    public void onClickE(View view) {
        String info = ((TextView) view).getText().toString();
        if (listener != null) {
            listener.onTitleSelected(info);
        }
    }

    // 采访图片1
    @Bindable
    public String getImageUrl() {
        // Shown only when info is present, isSuccess is true and there is at least one image;
        // otherwise "" is returned.
        if (introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getImages() != null && introduceInfo.getImages().size() > 0) {
            // Image slots 1 to 4 read indices 0 to 3 and need size greater than that index. With
            // three images, for example, slot 4 returns an empty string and onClickJ does nothing.
            String url = introduceInfo.getImages().get(0).getFullUrl();
            com.orhanobut.logger.Logger.t("采访图片").d(url);
            return url;
        } else {
            com.orhanobut.logger.Logger.t("采访图片").d("");
            return "";
        }
    }

    public void onClickG(View view) {
        // Same guard as getImageUrl plus a listener check, so a click forwards a choice only when
        // this slot shows an image.
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getImages() != null && introduceInfo.getImages().size() > 0) {
            listener.onImageSelected(introduceInfo.getImages().get(0).getId(), introduceInfo.getImages().get(0).getFullUrl());
        }
    }

    // 采访图片2
    @Bindable
    public String getImageUrl2() {
        if (introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getImages() != null && introduceInfo.getImages().size() > 1) {
            return introduceInfo.getImages().get(1).getFullUrl();
        } else {
            return "";
        }
    }

    public void onClickH(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getImages() != null && introduceInfo.getImages().size() > 1) {
            listener.onImageSelected(introduceInfo.getImages().get(1).getId(), introduceInfo.getImages().get(1).getFullUrl());
        }
    }

    // 采访图片3
    @Bindable
    public String getImageUrl3() {
        if (introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getImages() != null && introduceInfo.getImages().size() > 2) {
            return introduceInfo.getImages().get(2).getFullUrl();
        } else {
            return "";
        }
    }

    public void onClickI(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getImages() != null && introduceInfo.getImages().size() > 2) {
            listener.onImageSelected(introduceInfo.getImages().get(2).getId(), introduceInfo.getImages().get(2).getFullUrl());
        }
    }

    // 采访图片4
    @Bindable
    public String getImageUrl4() {
        if (introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getImages() != null && introduceInfo.getImages().size() > 3) {
            return introduceInfo.getImages().get(3).getFullUrl();
        } else {
            return "";
        }
    }

    public void onClickJ(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getImages() != null && introduceInfo.getImages().size() > 3) {
            listener.onImageSelected(introduceInfo.getImages().get(3).getId(), introduceInfo.getImages().get(3).getFullUrl());
        }
    }

    //    音乐1
    public void onClickK(View view) {
        // The galleries chosen here are the same list onTemplateItemClick previews; resetting the player
        // stops any preview audio once a clip is picked.
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getGalleries() != null && introduceInfo.getGalleries().size() > 0) {
            // Each music button passes its own drawable id along with the clip's id and URL; slots
            // 1 to 4 map to gallery indices 0 to 3.
            listener.onMusicSelected(introduceInfo.getGalleries().get(0).getId(), introduceInfo.getGalleries().get(0).getFullUrl(), R.drawable.btn_intro_music_1);
            // Runs only after a selection was forwarded; a click with no listener or too few clips
            // leaves any preview playing.
            stopPreview();
        }
    }

    //    音乐2
    public void onClickL(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getGalleries() != null && introduceInfo.getGalleries().size() > 1) {
            listener.onMusicSelected(introduceInfo.getGalleries().get(1).getId(), introduceInfo.getGalleries().get(1).getFullUrl(), R.drawable.btn_intro_music_2);
            stopPreview();
        }
    }

    //    音乐3
    public void onClickM(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getGalleries() != null && introduceInfo.getGalleries().size() > 2) {
            listener.onMusicSelected(introduceInfo.getGalleries().get(2).getId(), introduceInfo.getGalleries().get(2).getFullUrl(), R.drawable.btn_intro_music_3);
            stopPreview();
        }
    }

    //    音乐4
    public void onClickN(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getGalleries() != null && introduceInfo.getGalleries().size() > 3) {
            listener.onMusicSelected(introduceInfo.getGalleries().get(3).getId(), introduceInfo.getGalleries().get(3).getFullUrl(), R.drawable.btn_intro_music_4);
            stopPreview();
        }
    }

    // 专辑卡片1
    @Bindable
    public String getMusicUrl() {
        // Album cards follow the image pattern over banners: card n reads index n - 1 and returns
        // an empty string when info is null, unsuccessful, or has fewer than n banners.
        if (introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getBanners() != null && introduceInfo.getBanners().size() > 0) {
            return introduceInfo.getBanners().get(0).getFullUrl();
        } else {
            return "";
        }
    }

    public void onClickO(View view) {
        // Forwards the banner's id and cover URL under the same guard getMusicUrl uses.
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getBanners() != null && introduceInfo.getBanners().size() > 0) {
            listener.onBannerSelected(introduceInfo.getBanners().get(0).getId(), introduceInfo.getBanners().get(0).getFullUrl());
        }
    }

    // 专辑卡片2
    @Bindable
    public String getMusicUrl2() {
        if (introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getBanners() != null && introduceInfo.getBanners().size() > 1) {
            return introduceInfo.getBanners().get(1).getFullUrl();
        } else {
            return "";
        }
    }

    public void onClickP(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getBanners() != null && introduceInfo.getBanners().size() > 1) {
            listener.onBannerSelected(introduceInfo.getBanners().get(1).getId(), introduceInfo.getBanners().get(1).getFullUrl());
        }
    }

    // 专辑卡片3
    @Bindable
    public String getMusicUrl3() {
        if (introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getBanners() != null && introduceInfo.getBanners().size() > 2) {
            return introduceInfo.getBanners().get(2).getFullUrl();
        } else {
            return "";
        }
    }

    public void onClickQ(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getBanners() != null && introduceInfo.getBanners().size() > 2) {
            listener.onBannerSelected(introduceInfo.getBanners().get(2).getId(), introduceInfo.getBanners().get(2).getFullUrl());
        }
    }

    // 专辑卡片4
    @Bindable
    public String getMusicUrl4() {
        if (introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getBanners() != null && introduceInfo.getBanners().size() > 3) {
            return introduceInfo.getBanners().get(3).getFullUrl();
        } else {
            return "";
        }
    }

    public void onClickR(View view) {
        if (listener != null && introduceInfo != null && introduceInfo.isSuccess() && introduceInfo.getBanners() != null && introduceInfo.getBanners().size() > 3) {
            listener.onBannerSelected(introduceInfo.getBanners().get(3).getId(), introduceInfo.getBanners().get(3).getFullUrl());
        }
    }
}
