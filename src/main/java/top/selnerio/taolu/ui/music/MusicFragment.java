/*
 * Shows music tags and the tracks of the selected tag, previews tracks and applies a chosen one to
 * the current project. onAttach loads the tags and the project's current music ID through
 * MusicViewModel. The first tag to arrive triggers loadTracks, which rebuilds trackItems and feeds
 * the shared adapter that onCreateView attaches to the list. Tag and track clicks come back
 * through the two Listener interfaces, onTrackClick drives one lazily created MediaPlayer tracked
 * by playingItem, and onStop releases it. onAttach must run before onCreateView, because the
 * adapter it builds is set on the RecyclerView there.
 */
package top.selnerio.taolu.ui.music;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.MusicBinding;
import top.selnerio.taolu.binding.MusicTagItemBinding;
import top.selnerio.taolu.model.music.MusicEntity;
import top.selnerio.taolu.model.music.MusicItem;
import top.selnerio.taolu.model.music.MusicItemViewModel;
import top.selnerio.taolu.model.music.MusicTagItemViewModel;
import top.selnerio.taolu.model.music.MusicViewModel;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;

/**
 * 音乐选择页。
 */
public class MusicFragment extends BaseFragment implements MusicItemViewModel.Listener, MusicTagItemViewModel.Listener {

    /**
     * Filled in by MusicFragment_MembersInjector, which assigns this field directly, so it must not
     * be private.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    private MusicViewModel viewModel;

    /**
     * 当前项目的 ID
     */
    private long projectId;

    /**
     * Tag results reach their observer only once the fragment is started, which comes after
     * onCreateView, so this binding is set by the time tag views are added to its tagsLayout.
     */
    MusicBinding binding;

    /**
     * Built once in onAttach with a single item layout; its items are replaced with trackItems
     * each time a track list loads.
     */
    private MultiTypeBindingAdapter adapter;

    /**
     * 音乐标签的列表
     */
    private List<MusicTagItemViewModel> tagItems = new ArrayList<>();
    /**
     * 某个标签对应的音乐列表，只含有当前选择的标签对应的音乐列表
     */
    private List<MusicItemViewModel> trackItems = new ArrayList<>();

    /**
     * 歌曲播放器
     */
    private MediaPlayer mediaPlayer;

    /**
     * 项目当前使用的音乐 ID
     */
    private long playingTrackId;
    /**
     * 正在播放的歌曲
     */
    private MusicItemViewModel playingItem;

    /**
     * Injection runs first so viewModelFactory is set before the ViewModel is requested; projectId
     * is read before loadUploadStatus and any later loadTracks call use it.
     */
    @Override
    public void onAttach(Context context) {
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MusicViewModel.class);
        super.onAttach(context);
        projectId = MusicFragmentArgs.fromBundle(getArguments()).getProjectId();
        // 第二个参数为列表项布局中数据绑定变量的 id
        adapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(getContext()))
                .addType3(R.layout.item_music, 11)
                .build();
        // 加载音乐标签
        viewModel.loadMusicTags().observe(this, new Observer<Resource<List<MusicItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<MusicItem>> resource) {
                // LOADING shows the loading indicator and both SUCCESS and ERROR hide it.
                switch (resource.status) {
                    case SUCCESS:
                        hideLoading();
                        // first is true only for the first tag in the list, so one tag starts
                        // selected and only its tracks are requested, with the original-audio flag
                        // on; an empty list adds no tags and loads no tracks.
                        boolean first = true;
                        for (MusicItem item : resource.data) {
                            // Each tag gets its own view, added to tagsLayout in list order; its
                            // view model goes into tagItems so onTagClick can reset selection
                            // across all of them.
                            MusicTagItemBinding tagItemBinding = MusicTagItemBinding.inflate(LayoutInflater.from(getContext()),
                                    binding.tagsLayout, false);
                            // This local viewModel shadows the fragment's MusicViewModel field
                            // inside the loop.
                            MusicTagItemViewModel viewModel = new MusicTagItemViewModel(item, MusicFragment.this, first);
                            tagItems.add(viewModel);
                            tagItemBinding.setMusicTag(viewModel);
                            binding.tagsLayout.addView(tagItemBinding.getRoot());
                            // 第一项默认被选中
                            if (first) {
                                viewModel.setSelected(true);
                                // 获取第一项对应的歌曲列表
                                loadTracks(item.getId(), true);
                                first = false;
                            }
                        }
                        com.orhanobut.logger.Logger.d("成功获取音乐标签：" + resource.data);
                        break;
                    case ERROR:
                        hideLoading();
                        Toast.makeText(getContext(), "获取音乐标签失败：" + resource.message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        showLoading(false);
                        break;
                }
            }
        });

        // 获取项目当前使用的音乐
        viewModel.loadUploadStatus(projectId)
                .observe(this, new Observer<Long>() {
                    @Override
                    public void onChanged(@Nullable Long musicId) {
                        // Only track lists built after this point and later track clicks see the
                        // new value; items already built are not re-marked here.
                        playingTrackId = musicId;
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated on each view creation, but the adapter comes from onAttach, so a
        // recreated view reuses the same adapter and its items.
        binding = MusicBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });
        return binding.getRoot();
    }

    /**
     * 点击左侧的音乐标签
     *
     * @param tag 被点击的标签
     */
    @Override
    public void onTagClick(MusicTagItemViewModel tag) {
        // 标签已经是当前的选择，无需动作
        if (tag.isSelected()) return;
        // 重置所有标签的选择状态
        for (MusicTagItemViewModel item : tagItems) {
            // Comparison is by reference, so the clicked tag must be one of the instances held in
            // tagItems for it to end up as the only selected tag.
            item.setSelected(item == tag);
        }
        // 获取标签对应的音乐列表
        loadTracks(tag.getMusicItem().getId(), tag.isShowIndicator());
    }

    /**
     * 获取标签对应的音乐列表
     *
     * @param tagId             标签ID
     * @param isOriginalAudioOn 是否加载原声
     */
    private void loadTracks(long tagId, boolean isOriginalAudioOn) {
        // Each call observes a new LiveData owned by this fragment, and earlier observers stay
        // registered; every SUCCESS rebuilds trackItems, so the list shown comes from the most
        // recently delivered result.
        viewModel.loadMusicByTag(tagId, projectId, isOriginalAudioOn)
                .observe(this, new Observer<Resource<List<MusicEntity>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<MusicEntity>> resource) {
                        switch (resource.status) {
                            case SUCCESS:
                                // 将音乐列表全部包上一层viewModel
                                trackItems.clear();
                                for (MusicEntity entity : resource.data) {
                                    MusicItemViewModel viewModel = new MusicItemViewModel(entity, MusicFragment.this);
                                    trackItems.add(viewModel);
                                    // A track is marked as the project's current music by its
                                    // audio ID.
                                    if (entity.getAudio().getId() == playingTrackId) {
                                        viewModel.setInUse(true);
                                    }
                                }
                                adapter.replaceItems(trackItems);
                                adapter.notifyDataSetChanged();
                                break;
                            case ERROR:
                                // On ERROR the previous list stays on screen; LOADING is not
                                // handled here.
                                Toast.makeText(getContext(), "获取音乐列表失败:" + resource.message, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
        com.orhanobut.logger.Logger.d("读取音乐列表：" + tagId);
    }

    /**
     * 选择音乐
     *
     * @param v 点击事件的View
     * @param track 被选择的歌曲
     */
    @Override
    public void onMusicSelected(View v, MusicEntity track) {
        // Loading comes first; the music page is left once the chosen music is stored, and stays
        // on an error.
        viewModel.applyMusic(track).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> resource) {
                switch (resource.status) {
                    case LOADING:
                        showLoading(false);
                        break;
                    case SUCCESS:
                        hideLoading();
                        // With inclusive set to true, musicFragment itself is popped too,
                        // returning to the screen that opened it; v is the clicked view, used to
                        // find the NavController.
                        Navigation.findNavController(v).popBackStack(R.id.musicFragment, true);
                        break;
                    case ERROR:
                        hideLoading();
                        Toast.makeText(getContext(), "选择音乐出错：" + resource.message, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                }
            }
        });
    }

    /**
     * A click either toggles the current track or switches to a new one. Example: clicking A
     * prepares and plays A, clicking A again pauses it, a third click resumes it, and clicking B
     * marks A not playing, resets the player and prepares B.
     */
    @Override
    public void onTrackClick(MusicItemViewModel item) {
        // The player is created on the first click and again after onStop has released the
        // previous one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        // Selection changes only when a different item is clicked; exactly one item ends up
        // selected, and its in-use flag is recomputed against playingTrackId.
        if (!item.isSelected()) {
            for (MusicItemViewModel tag : trackItems) {
                tag.setSelected(tag == item);
            }
            item.setInUse(item.getMusic().getAudio().getId() == playingTrackId);
        }

        // Every other track is marked not playing, so at most one item shows as playing.
        for (MusicItemViewModel track : trackItems) {
            if (track == item) continue;
            track.setPlaying(false);
        }

        // 如果点击正在播放的歌曲的按钮，判定用户想要暂停
        if (playingItem == item) {
            if (item.isPlaying()) {
                item.setPlaying(false);
                mediaPlayer.pause();
            } else {
                item.setPlaying(true);
                mediaPlayer.start();
            }
        } else {
            // 开始播放歌曲
            item.setPlaying(true);
            // stop and reset return the player to its idle state so that a data source for the
            // other track can be set.
            mediaPlayer.stop();
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(getContext(), Uri.parse(item.getMusic().getAudio().getFullUrl()));

                // onPrepared runs after this method has returned, when playingItem already points
                // at the item clicked last.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        /*
                         * 缓冲完毕时，只有该歌曲仍是当前歌曲且仍处于播放状态才开始播放，
                         * 避免缓冲期间又点了别的歌曲或暂停时误播放
                         */
                        if (playingItem.getMusic().getId() == item.getMusic().getId()
                                && playingItem.isPlaying()) {
                            mediaPlayer.start();
                        }
                    }
                });

                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // On IOException only the stack trace is printed; the item stays marked playing
                // and still becomes playingItem.
                e.printStackTrace();
            }
            // Assigned after prepareAsync but before onPrepared can run, which the check inside
            // onPrepared relies on.
            playingItem = item;
        }
    }

    @Override
    public void onStop() {
        // Releasing the player and clearing playingItem means that after a restart the next click
        // creates a fresh player and treats every track as new.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playingItem = null;
        }
        super.onStop();
    }
}
