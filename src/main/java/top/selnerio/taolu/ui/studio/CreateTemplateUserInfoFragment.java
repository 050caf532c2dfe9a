/*
 * Collects a name and a picked image for each of the OTHERS and SELF roles, plus the
 * switchShowUserName state, and writes each change to a NewTemplateProjectViewModel. onAttach
 * opens the project and observes it: each successful load goes to the injected
 * TemplateShareViewModel bound to the layout, and for an existing project the name fields are
 * filled once. The next button requires shareViewModel.isSharable(). An existing project then just
 * navigates up, while a new one is saved first and the editor opens with the product's id. Picked
 * images come back through onActivityResult, keyed by two request codes.
 */
package top.selnerio.taolu.ui.studio;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.navigation.Navigation;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.binding.CreateTemplateUserInfoBinding;
import top.selnerio.taolu.model.template.AuthorType;
import top.selnerio.taolu.model.template.studio.NewTemplateProjectViewModel;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.model.template.studio.TemplateShareViewModel;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.views.HelpDialogFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 创建或编辑模版时，设置用户名和头像
 */
public class CreateTemplateUserInfoFragment extends BaseFragment{

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Injected directly rather than through the factory; this instance is bound to the layout and
     * holds the loaded product whose id the next button reads.
     */
    @Inject
    TemplateShareViewModel shareViewModel;

    CreateTemplateUserInfoBinding binding;

    /**
     * Request codes for the two image pickers; onActivityResult uses them to tell which role a
     * picked file belongs to.
     */
    private static final int requestOthersImage = 1;
    private static final int requestSelfImage = 2;

    private NewTemplateProjectViewModel viewModel;

    /**
     * Latest value from getTitle; while it is empty, tapping the name view does nothing.
     */
    private String qqNumber;

    /**
     * 是否现存模版，对于新模版是projectId < 0; 对于老的模版，是projectId >= 0
     * */
    private boolean hasTemplate = false;

    /**
     * The name fields are appended to, not replaced, so a fill on a second successful load would
     * double the text; this flag limits the fill to the first load.
     */
    private boolean firstFill = true;


    @Override
    public void onAttach(Context context) {
        // Must run before ViewModelProviders, which reads the injected factory.
        inject();
        super.onAttach(context);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewTemplateProjectViewModel.class);
        long templateId = ProjectArgs2.fromBundle(getArguments()).getProjectId();
        // A negative id marks a new project, so -1 gives false and 0 gives true.
        hasTemplate = templateId >= 0;
        viewModel.getProjectResult().observe(this, new Observer<Resource<TemplateProject>>() {
            @Override
            public void onChanged(@Nullable Resource<TemplateProject> resource) {
                // LiveData delivers only once the fragment is started, after onCreateView, so
                // binding is set when this runs; LOADING has no case and is ignored.
                switch (resource.status){
                    case SUCCESS:
                        shareViewModel.setProduct(resource.data);
                        //根据已有数据，初始化界面
                        if(hasTemplate && firstFill){
                            firstFill = false;
                            // These appends fire the name watchers registered in onCreateView,
                            // which write the loaded names back through setRoleTitle.
                            binding.etNameLeft.append(resource.data.getSecondVideoPath());
                            binding.etNameRight.append(resource.data.getSecondImagePath());
                        }
                        //开关状态也根据已有数据初始化
                        binding.switchShowUserName.setChecked(resource.data.isSubmitted());
                        break;
                    case ERROR:
                        Toast.makeText(getContext(), "设置用户信息出错:" + resource.message, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        viewModel.getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                qqNumber = s;
                shareViewModel.setQqGroup(s);
            }
        });
        // Called after both observers are attached, so they observe the result of opening the
        // project.
        viewModel.openProject(templateId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CreateTemplateUserInfoBinding.inflate(inflater, container, false);
        binding.setUserInfo(shareViewModel);
        binding.switchShowUserName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setPublic(isChecked);
            }
        });
        binding.iconShowAvatarHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HelpDialogFragment().show(getActivity().getSupportFragmentManager(), "");
            }
        });
        binding.drawLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker result arrives in onActivityResult under this code and is stored for
                // the OTHERS role.
                pickImage(requestOthersImage);
            }
        });
        binding.drawRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(requestSelfImage);
            }
        });
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(qqNumber)){
                    String url = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + qqNumber + "&card_type=group&source=qrcode";
                    try {
                        // If no installed app handles the link, the exception is caught and only
                        // its stack trace is printed.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.etNameLeft.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Every change, including the first-fill appends, writes the whole field text as
                // the OTHERS role title.
                viewModel.setRoleTitle(AuthorType.OTHERS, name);
            }
        });
        binding.etNameRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Same as the left field, but for the SELF role.
                viewModel.setRoleTitle(AuthorType.SELF, name);
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //必须完全填写
                if(!shareViewModel.isSharable()){
                    Toast.makeText(getContext(), "请添加头像和昵称", Toast.LENGTH_SHORT).show();
                    return;
                }

                //如果是现存模版，返回上一个页面
                if(hasTemplate){
                    Navigation.findNavController(v).navigateUp();
                }else{
                    //不是的话，需要先新建模版
                    // The editor opens once the draft is stored, so that it finds the draft.
                    viewModel.saveProject().observe(CreateTemplateUserInfoFragment.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(@Nullable Boolean saved) {
                            // Runs on each value the save emits, true or false, and narrows the
                            // product's long id to int for the action.
                            Navigation.findNavController(v).navigate(new CreateTemplateUserInfoFragmentDirections.ToEditTemplateAction()
                                .setProjectId((int)shareViewModel.getProduct().getId()));
                        }
                    });
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getActivity() != null){
            // While the screen is visible, the window pans for the soft keyboard instead of
            // resizing.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Activity activity = getActivity();
        if(activity != null){
            // On stop the mode is set to resize, not back to whatever it was before onStart.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case requestOthersImage:
                // A cancelled pick leaves the role unchanged; otherwise the picked file's absolute
                // path goes to setRoleName for the OTHERS role.
                if(resultCode == Activity.RESULT_OK){
                    File file = getPickedFile(data);
                    if(file != null){
                        viewModel.setRoleName(AuthorType.OTHERS, file.getAbsolutePath());
                    }
                }
                break;
            case requestSelfImage:
                if(resultCode == Activity.RESULT_OK){
                    // Like the others avatar, the self avatar is read from the picked uri by getPickedFile.
                    // Both skip when it yields null.
                    File file = getPickedFile(data);
                    if(file != null){
                        viewModel.setRoleName(AuthorType.SELF, file.getAbsolutePath());
                    }
                }
                break;
        }
        // The base class is called for every request code, whether handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
