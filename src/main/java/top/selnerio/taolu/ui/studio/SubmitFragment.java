/*
 * Final step of template creation. It loads the saved draft for the project id in its navigation
 * arguments, fills the title and description inputs, lets the user pick a category from a list
 * fetched by the view model, and shows the outcome of submitting. Text edits flow through
 * TextWatchers into the view model's editor object, which also holds the category and the
 * permission type, and the layout is bound to that same editor. The draft and submit observers are
 * registered in onAttach before loadDraft starts the request, and on destroy the current inputs
 * are written back as draft details. A successful submit switches the main screen to the profile's
 * product tab, refreshes the drafts, opens a share dialog and pops back to the main fragment.
 */
package top.selnerio.taolu.ui.studio;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import javax.inject.Inject;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.SubmitBinding;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.template.TemplateUpdateHolder;
import top.selnerio.taolu.model.template.studio.ShareDialogFragment;
import top.selnerio.taolu.model.template.studio.SubmitViewModel;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 创作模板，提交页
 */
public class SubmitFragment extends BaseFragment {

    /**
     * Filled by this.inject(); the view model lookup in onAttach depends on it.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Used after a successful submit to switch the main screen's tab and its product sub-tab.
     */
    @Inject
    MainStateHolder mainRouter;

    /**
     * Asked to refresh the draft list after a successful submit.
     */
    @Inject
    TemplateUpdateHolder draftManager;

    /**
     * Created in onCreateView, then read by the observers and by onDestroy.
     */
    SubmitBinding binding;

    private int projectId;

    private SubmitViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        // Injection has to run first, because the factory it fills is passed to ViewModelProviders
        // on the next line.
        this.inject();

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SubmitViewModel.class);
        super.onAttach(context);

        //从导航参数中获取projectId
        FromDraftArgs args = FromDraftArgs.fromBundle(getArguments());
        projectId = args.getProjectId();

        // The share option in the editor is shown only when this screen was reached from a draft.
        viewModel.getEditor().setShareVisible(args.isFromDraft());

        // Registered before loadDraft is called, so both the loading state and the result of that
        // request reach this observer.
        viewModel.getDraftResult().observe(this, new Observer<Resource<TemplateProject>>() {
            @Override
            public void onChanged(@Nullable Resource<TemplateProject> templateProjectResource) {
                switch (templateProjectResource.status){
                    case ERROR:
                        hideLoading();
                        Toast.makeText(context, "加载模版失败：" + templateProjectResource.message,
                                Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        showLoading(false);
                        break;
                    case SUCCESS:
                        TemplateProject data = templateProjectResource.data;
                        if(data != null){
                            //数据回填
                            //描述
                            String desc = data.getWatermark();
                            // The description box is filled from getWatermark() and the title box from
                            // getBgm(). Empty values leave the fields untouched, and setText
                            // replaces any text already there. The TextWatchers set up in
                            // onCreateView then copy the result into the editor.
                            if(!TextUtils.isEmpty(desc)){
                                binding.descInput.setText(desc);
                            }

                            //标题
                            String title = data.getBgm();
                            if(!TextUtils.isEmpty(title)){
                                binding.nameInput.setText(title);
                            }

                            //shareLink
                            String shareLink = data.getShareLink();
                            // A share link, when present, is stored as the editor's category,
                            // which is the value the category list later compares against to
                            // highlight the selected entry.
                            if(!TextUtils.isEmpty(shareLink)) {
                                viewModel.getEditor().setCategory(shareLink);
                            }

                            //类型
                            int version = data.getVersion();
                            // The draft's version value is stored unchanged as the editor's
                            // permission type.
                            viewModel.getEditor().setPermissionType(version);
                        }
                        hideLoading();
                        break;
                }
            }
        });

        // Reports the outcome of a submit; on success, the resource data is the first value handed
        // to the share dialog.
        viewModel.getSubmitResult().observe(this, new Observer<Resource<Long>>() {
            @Override
            public void onChanged(@Nullable Resource<Long> longResource) {
                switch (longResource.status){
                    case LOADING:
                        showLoading(false);
                        break;
                    case ERROR:
                        hideLoading();
                        Toast.makeText(context, longResource.message, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideLoading();
                        //切换到profile，并且切换子tab到作品
                        mainRouter.postTab(MainStateHolder.TabType.PROFILE);
                        mainRouter.postProduct(MainStateHolder.ProductType.PRODUCT);

                        //草稿列表刷新
                        draftManager.requestRefresh();

                        // The editor's product supplies the tag shown in the share dialog,
                        // alongside the editor's title and description.
                        TemplateProject project = viewModel.getEditor().getProduct();
                        //弹出分享的dialog
                        ShareDialogFragment.newInstance(
                                longResource.data,
                                viewModel.getEditor().getTitle(),
                                project.getTag(),
                                viewModel.getEditor().getDescription()
                        ).show(getFragmentManager(), "");

                        //返回到mainFragment，清掉它之上的返回栈
                        NavController controller = Navigation.findNavController(binding.getRoot());
                        // With inclusive set to false, every destination above mainFragment is
                        // removed but mainFragment itself stays.
                        controller.popBackStack(R.id.mainFragment, false);

                        Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        viewModel.loadDraft(projectId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SubmitBinding.inflate(inflater, container, false);

        // The layout reads its state from the editor, and the TextWatchers below write back into
        // the same object.
        binding.setStudioModel(viewModel.getEditor());

        //监听编辑框的edit事件
        binding.descInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.getEditor().setDescription(editable.toString());
            }
        });

        // Same for the title box, whose text is copied into the editor's title.
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.getEditor().setTitle(editable.toString());
            }
        });

        // Each tap on the category row fetches the category list again and rebuilds the choice
        // layout.
        binding.titleBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                //请求分类列表
                viewModel.getTemplateInfoResult().removeObservers(SubmitFragment.this);
                viewModel.getTemplateInfoResult().observe(SubmitFragment.this, new Observer<Resource<List<String>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<String>> listResource) {
                        switch (listResource.status){
                            case LOADING:
                                showLoading(false);
                                break;
                            case ERROR:
                                hideLoading();
                                Toast.makeText(getContext(),
                                        "获取分类信息失败:" + listResource.message,
                                        Toast.LENGTH_SHORT).show();
                                break;
                            case SUCCESS:
                                hideLoading();
                                //清空tagsLayout中的已有tag，加入这一组tag
                                binding.tagsLayout.removeAllViews();

                                TextView title = new TextView(getContext());
                                title.setText("选择分类");
                                title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                                title.setTextColor(Color.rgb(51,51,51));
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.classify_text_margin), 0, getResources().getDimensionPixelOffset(R.dimen.classify_text_margin));
                                title.setLayoutParams(layoutParams);

                                //添加标题
                                binding.tagsLayout.addView(title);

                                // Each category is preceded by a divider, which also separates the
                                // heading from the first entry.
                                for(int i = 0; i < listResource.data.size(); i++){
                                    String category =listResource.data.get(i);

                                    //add divider
                                    View divider = new View(getContext());
                                    divider.setLayoutParams(new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            (int) getResources().getDisplayMetrics().ydpi / 160
                                    ));
                                    divider.setBackgroundColor(Color.rgb(232,232,232));

                                    binding.tagsLayout.addView(divider);

                                    //add tag
                                    TextView singleTag = new TextView(getContext());
                                    singleTag.setText(category);

                                    LinearLayout.LayoutParams singleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                    singleParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.classify_text_margin), 0, getResources().getDimensionPixelOffset(R.dimen.classify_text_margin));
                                    singleTag.setLayoutParams(singleParams);

                                    singleTag.setGravity(Gravity.CENTER);

                                    singleTag.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View tagView) {
                                            // Selection is delegated to the editor together with
                                            // the tapped view.
                                            viewModel.getEditor().onOptionClick(tagView);
                                        }
                                    });

                                    //如果当前是被选中的
                                    if(category.equals(viewModel.getEditor().getCategory())){
                                        singleTag.setTextColor(Color.rgb(253,25,151));
                                    }else{
                                        singleTag.setTextColor(Color.rgb(102,102,102));
                                    }
                                    singleTag.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);

                                    binding.tagsLayout.addView(singleTag);
                                }

                                //显示分类的布局
                                viewModel.getEditor().onPublicClick(view1);
                                break;
                        }
                    }
                });
            }
        });
        return  binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getActivity can be null once the fragment is detached, so the window is touched only
        // when an activity is present.
        if(getActivity() != null){
            // While this screen is visible, the window pans instead of resizing when the keyboard
            // opens; onStop switches back to resizing.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(getActivity() != null){
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The text is read from the input views themselves, so the saved draft reflects what is on
        // screen at destroy time.
        String description = binding.descInput.getText().toString();
        String title = binding.nameInput.getText().toString();
        String category = viewModel.getEditor().getCategory();
        int type = viewModel.getEditor().getPermissionType();
        // These values, together with the category and permission type from the editor, are handed
        // to the view model as the draft's details.
        viewModel.saveDraftDetails(title,description,category, type);
    }
}
