/*
 * Screen for choosing a project's background image: a horizontal tag list above a three-column
 * grid of backgrounds, both fed from BgiViewModel. Observers registered in onAttach fill the
 * adapters and toggle a progress bar, while onCreateView inflates the binding and attaches those
 * adapters. Tapping the title opens an image picker; a picked file goes to the view model as a
 * file URI, and a successful save pops this screen off the navigation stack.
 */
package top.selnerio.taolu.ui.backgroundimage;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import top.selnerio.taolu.binding.FragmentBgiBinding;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.backgroundimage.BgiItemViewModel;
import top.selnerio.taolu.model.backgroundimage.BgiTagViewModel;
import top.selnerio.taolu.model.backgroundimage.BgiViewModel;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.GridSpacingItemDecoration;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;

public class BgiFragment extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    ActivitySize dataManager;

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int REQUEST_IMAGE = 1;

    private BgiViewModel viewModel;
    private FragmentBgiBinding binding;
    private int projectId;
    /**
     * Holds the latest value emitted by loadTemplateValue for projectId.
     */
    private long backgroundId;
    private MultiTypeBindingAdapter tagAdapter;
    private MultiTypeBindingAdapter backgroundAdapter;

    @Override
    public void onAttach(Context context) {
        // viewModelFactory is used on the next line, so it must be set before then.
        inject();

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BgiViewModel.class);

        super.onAttach(context);

        // getArguments() must be non-null, since fromBundle calls containsKey on it; a missing
        // projectId yields 0.
        projectId = BgiArgs.fromBundle(getArguments()).getProjectId();
        viewModel.loadTemplateValue(projectId)
                .observe(this, new Observer<Long>() {
                    @Override
                    public void onChanged(@Nullable Long templateId) {
                        // Assigning to the long unboxes the value, so a null emission would throw
                        // NullPointerException.
                        backgroundId = templateId;
                    }
                });

        // Adapters are built here, before onCreateView runs, so the views can be given them when
        // inflated and observers can fill them at any time.
        tagAdapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(context))
                .addType3(R.layout.item_bgi_tag, 11)
                .build();
        backgroundAdapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(context))
                .addType3(R.layout.item_background, 11)
                .build();

        viewModel.loadTags().observe(this, new Observer<Resource<List<BgiTagViewModel>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<BgiTagViewModel>> resource) {
                // Only SUCCESS is handled, so loading and error states of the tag list change
                // nothing; resource itself must be non-null.
                switch(resource.status) {
                    case SUCCESS: {
                        List<BgiTagViewModel> result = resource.data;
                        tagAdapter.replaceItems(result);
                        tagAdapter.notifyDataSetChanged();

                        if (result.size() > 0) {
                            // Calls the first tag's click handler with no view so a tag is
                            // selected on first load; an empty list selects nothing.
                            result.get(0).onClick(null);
                        }

                        break;
                    }
                }
            }
        });

        viewModel.getBgiResult().observe(this, new Observer<Resource<List<BgiItemViewModel>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<BgiItemViewModel>> resource) {
                switch(resource.status) {
                    case ERROR: {
                        // binding is only set in onCreateView; LiveData delivers to an owner only
                        // once it is started, which for a fragment comes after its view is
                        // created.
                        binding.progressBar.setVisibility(View.GONE);
                        String message = "获取背景列表失败：" + resource.message;
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case LOADING: {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        break;
                    }
                    case SUCCESS: {
                        binding.progressBar.setVisibility(View.GONE);
                        List<BgiItemViewModel> result = resource.data;
                        backgroundAdapter.replaceItems(result);
                        backgroundAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });

        // 监视保存结果
        viewModel.getSaveResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> resource) {
                switch(resource.status) {
                    case LOADING: {
                        // Shows the loading indicator while a save runs; both ERROR and SUCCESS
                        // hide it again.
                        showLoading(false);
                        break;
                    }
                    case ERROR: {
                        hideLoading();
                        break;
                    }
                    case SUCCESS: {
                        hideLoading();
                        // Any view in this fragment's hierarchy finds the same NavController; the
                        // title view is used to leave the screen once the save finishes.
                        Navigation.findNavController(binding.titleView).popBackStack();
                        break;
                    }
                }
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBgiBinding.inflate(inflater, container, false);

        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(REQUEST_IMAGE);
            }
        });

        // Tags scroll horizontally in one row.
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.listView.setLayoutManager(tagLayoutManager);
        binding.listView.setAdapter(tagAdapter);

        GridLayoutManager mgr = new GridLayoutManager(getContext(), 3);

        // Space left after three bgi_image_width images, split over four gaps, two outer edges and
        // two between columns; e.g. width 1080 and image width 300 leave 180, so each gap is 45
        // px.
        int padding = dataManager.getWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.bgi_image_width) * 3;

        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(3,
                padding / 4, true);
        binding.recyclerView.addItemDecoration(spacingItemDecoration);

        binding.recyclerView.setLayoutManager(mgr);
        binding.recyclerView.setAdapter(backgroundAdapter);

        binding.imageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The back image leaves the screen without saving anything.
                        Navigation.findNavController(view).navigateUp();
                    }
                });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            File file = getPickedFile(data);
            if (file != null) {
                viewModel.saveBackground(-1L, Uri.fromFile(file).toString());
            }
        }
        // super runs for every result, including other request codes and cancelled picks.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
