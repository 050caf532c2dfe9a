/*
 * Lets the user pick a cover file for a project and upload it, and renders the project's items
 * into a snapshot bitmap. onAttach registers LiveData observers for the project items, the list of
 * cover files and a background image string. onCreateView builds the two lists and the buttons
 * that those observers and clicks write to. Each CoverItem reports a tap back through onSelect,
 * which stores the file that the confirm button later passes to uploadCover; a successful upload
 * navigates up.
 */
package top.selnerio.taolu.ui.studio;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.TemplateClickListenerN;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.studio.CoverItem;
import top.selnerio.taolu.model.template.studio.CoversViewModel;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.index.ScreenMetrics;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class CoversFragment extends BaseFragment implements CoverItem.FileSelectListener {
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    ScreenMetrics coversAdapter;

    /**
     * Project id read from the navigation arguments and passed to getItems.
     */
    private long templateId;
    private CoversViewModel viewModel;
    private MultiTypeBindingAdapter coverListAdapter;
    private TemplateClickListenerN binding;
    /**
     * Last file reported through onSelect; it stays null until the user taps a cover, and while it
     * is null the confirm button does nothing.
     */
    private File selectedCover;

    @Override
    public void onAttach(Context context) {
        // Injection has to run first, because the factory used on the next line is an injected
        // field and would otherwise be null.
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CoversViewModel.class);
        super.onAttach(context);
        templateId = ProjectArgs.fromBundle(getArguments()).getProjectId();
        coverListAdapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(context))
            .addType3(R.layout.item_cover, 11)
            .build();
        // Observers are registered before the view exists; LiveData delivers only once the
        // fragment is started, which comes after onCreateView has set binding.
        viewModel.getItems(templateId).observe(this, new Observer<TemplateItemViewEvent>() {
            @Override
            public void onChanged(@Nullable TemplateItemViewEvent event) {
                if(event.getItems() != null && event.getItems().size() > 0){
                    coversAdapter.replaceItems(event.getItems());
                    coversAdapter.notifyDataSetChanged();
                    // Scrolls to the last item, so 5 items give position 4; Math.max keeps the
                    // position at 0 rather than -1 for an empty adapter.
                    binding.coversRecyclerView.scrollToPosition(Math.max(0, coversAdapter.getItemCount() - 1));
                    // Posting defers the capture until after the pending layout pass, so the list
                    // has a size and shows the new items when it is drawn.
                    binding.coversRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The snapshot has the size of the items list, and the background is
                            // drawn first so that the list lands on top of it.
                            Bitmap bitmap = Bitmap.createBitmap(binding.coversRecyclerView.getWidth(), binding.coversRecyclerView.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.save();
                            binding.backgroundImage.draw(canvas);
                            binding.coversRecyclerView.draw(canvas);
                            canvas.restore();

                            viewModel.saveBitmap(bitmap);
                        }
                    });
                }else{
                    // An empty or missing item list saves null instead of a snapshot.
                    viewModel.saveBitmap(null);
                }
            }
        });
        viewModel.getCoversLiveData().observe(this, new Observer<Resource<List<File>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<File>> resource) {
                switch (resource.status){
                    case SUCCESS:
                        hideLoading();
                        // Each file becomes a CoverItem that calls back into onSelect; items are
                        // appended to whatever the list already holds, and the adapter is notified
                        // once after the loop.
                        for (File file : resource.data) {
                            coverListAdapter.addItems((ViewTypeItem) new CoverItem(file, CoversFragment.this));
                        }
                        coverListAdapter.notifyDataSetChanged();
                        break;
                    case ERROR:
                        hideLoading();
                        break;
                    case LOADING:
                        showLoading(false);
                        break;
                }
            }
        });
        viewModel.getNameLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The string goes straight to setImageURI of the background view, which the
                // snapshot above draws under the list.
                binding.backgroundImage.setImageURI(s);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TemplateClickListenerN.inflate(inflater, container, false);
        // The items list uses the default vertical layout, while the cover choices below scroll
        // horizontally.
        binding.coversRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.coversRecyclerView.setAdapter(coversAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.coverListRecyclerView.setLayoutManager(layoutManager);
        binding.coverListRecyclerView.setAdapter(coverListAdapter);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });
        // Close behaves like back: it leaves the screen without uploading.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Each click with a selected cover starts a new upload and observes its progress.
                if(selectedCover != null){
                    viewModel.uploadCover(selectedCover).observe(CoversFragment.this, new Observer<Resource<File>>() {
                        @Override
                        public void onChanged(@Nullable Resource<File> fileResource) {
                            switch (fileResource.status){
                                case SUCCESS:
                                    hideLoading();
                                    Navigation.findNavController(v).navigateUp();
                                    break;
                                case ERROR:
                                    hideLoading();
                                    // On failure the screen stays open and shows the resource
                                    // message, so the user can confirm again.
                                    Toast.makeText(getContext(), fileResource.message, Toast.LENGTH_SHORT).show();
                                    break;
                                case LOADING:
                                    showLoading(false);
                                    break;
                            }
                        }
                    });
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSelect(File file) {
        // A later selection replaces the earlier one, both in the preview and in the file that
        // confirm uploads.
        binding.selectedCoverImage.setImageURI(Uri.fromFile(file));
        selectedCover = file;
    }

}
