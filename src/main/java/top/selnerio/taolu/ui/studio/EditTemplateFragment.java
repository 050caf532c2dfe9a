/*
 * Edits a chat-style template project: a list of message items, an input box and buttons that open
 * sub-screens for money packages, transfers and hints. onAttach reads projectId and checkStep from
 * the navigation arguments, loads the project and observes three view-model streams. The draft
 * stream opens the preview, the step stream refreshes the list and recounts unopened money items,
 * and the message stream opens an editor for a tapped item. Sub-screens report back through
 * onResult2, where pendingItem decides whether a result edits that existing item or goes to the
 * template holder as new input. The fragment is also each item's listener for removal, side and
 * toggle callbacks.
 */
package top.selnerio.taolu.ui.studio;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import androidx.navigation.Navigation;
import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.EditTemplateBinding;
import top.selnerio.taolu.model.template.OthersMoneyPackageItem;
import top.selnerio.taolu.model.template.OthersSendMoneyItem;
import top.selnerio.taolu.model.template.ReceiveMoneyItemViewModel;
import top.selnerio.taolu.model.template.SelfMoneyPackageItem;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.TemplateItem2;
import top.selnerio.taolu.model.template.studio.ChatStudioModel;
import top.selnerio.taolu.model.template.studio.EditTemplateViewModel;
import top.selnerio.taolu.model.template.studio.SaveDraftDialogFragment;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.index.ScreenMetrics;
import top.selnerio.taolu.ui.views.InputTextDialogFragment;
import top.selnerio.youpeng_base.BusEvent;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.util.FileUtil;
import top.selnerio.youpeng_base.util.KeyboardUtils;
import top.selnerio.youpeng_base.util.ViewHelper;

public class EditTemplateFragment extends BaseFragment implements TemplateItem2.TemplateItemListener {

    /**
     * The request code passed to pickMedia; onActivityResult only acts on results carrying this
     * code.
     */
    private static final int REQUEST_IMAGE = 1;

    @Inject
    ViewModelFactory viewModelFactory;

    private EditTemplateViewModel viewModel;

    private EditTemplateBinding binding;

    /**
     * The injected ScreenMetrics serves as the RecyclerView adapter: it receives replaceItems,
     * notifyDataSetChanged and getItemCount calls.
     */
    @Inject
    ScreenMetrics adapter;


    private int projectId;

    /**
     * Holds the last list delivered by a LIST step event and stays null until the first one.
     * updateCounts, canRemove and onToggled all read it.
     */
    private List<TemplateItem2> templateItems;

    /*
    当正在编辑消息并并出现创建消息的弹窗时，消息内容可能为新消息，也可能是在编辑现有消息。
    若正在创建新消息，则内容存放在消息成功后需要新增进消息队列。
    若正在编辑已有消息，则内容更新到当前编辑的消息即可。
     */
    private TemplateItem pendingItem;



    @Override
    public void onAttach(Context context) {
        // Injection runs first because viewModelFactory is needed a few lines below to obtain the
        // view model.
        inject();
        super.onAttach(context);


        EditTemplateFragmentArgs args = EditTemplateFragmentArgs.fromBundle(getArguments());

        projectId = args.getProjectId();
        checkStep = args.isCheckStep();

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditTemplateViewModel.class);
        // The same flag is read back through isEditing in onResult2, where choosing NOT_SAVE only
        // saves a draft when it is false.
        viewModel.setEditing(checkStep);
        viewModel.loadProject(projectId);

        viewModel.getDraftLiveData().observe(this, new Observer<TemplateProject>() {
            @Override
            public void onChanged(@Nullable TemplateProject auto) {
                // Every draft emission opens the preview with checkStep and jumpToSubmit both
                // forced to true, whatever value arrived. The nav controller is found from
                // binding.btnSubmit, so the view must already exist.
                EditTemplateFragmentDirections.ToTemplatePreviewAction action = new EditTemplateFragmentDirections.ToTemplatePreviewAction()
                        .setProjectId(projectId)
                        .setCheckStep(true)
                        .setJumpToSubmit(true);
                Navigation.findNavController(binding.btnSubmit).navigate(action);
            }
        });

        viewModel.getStepLiveData().observe(this, new Observer<TemplateItemViewEvent>() {

            @Override
            public void onChanged(@Nullable TemplateItemViewEvent auto) {
                // Only LIST events replace the list; the actions visibility below is updated for
                // every event type.
                if (auto.getType() == TemplateItemViewEvent.ViewEventType.LIST) {
                    templateItems = auto.getItems();
                    // Counts are recomputed from the new list before it is shown, so the studio
                    // model's badges match the items.
                    updateCounts();
                    for (TemplateItem2 item : templateItems) {
                        // Every item reports removal, side and toggle callbacks to this fragment.
                        item.setListener(EditTemplateFragment.this);
                    }

                    adapter.replaceItems(auto.getItems());
                    adapter.notifyDataSetChanged();

                    /*
                     * binding 为空时视图尚未创建，跳过滚动
                     */
                    if (binding != null) {
                        // Scrolls to the newest item. Math.max keeps the position at 0 for an
                        // empty list, where getItemCount() - 1 would be -1.
                        binding.recyclerView.scrollToPosition(Math.max(0, adapter.getItemCount() - 1));
                    }
                }

                viewModel.getTemplateHolder().setActionsVisible(auto.isInsertModel());
            }
        });

        viewModel.getMessageLiveData().observe(this, new Observer<TemplateItem>() {
            @Override
            public void onChanged(@Nullable TemplateItem auto) {
                switch (auto.getType()) {
                    case TEXT: {
                        // A final copy lets the dialog listener below rename the tapped item.
                        final TemplateItem item = auto;

                        InputTextDialogFragment dialog = InputTextDialogFragment.newInstance("修改文字", auto.getName(), -1);
                        dialog.setListener(new InputTextDialogFragment.InputListener() {
                            @Override
                            public void onInput(String content) {
                                item.setName(content);
                                // After renaming, the whole list is redrawn because the item's
                                // position is not tracked here.
                                adapter.notifyDataSetChanged();
                            }
                        });

                        dialog.show(getActivity().getSupportFragmentManager(), "");
                        break;
                    }
                    case MONEY_PACKAGE:
                        // Remembering the item makes the money-package result in onResult2 rename
                        // this item instead of creating a new one.
                        pendingItem = auto;
                        EditTemplateFragmentDirections.ToCreateMoneyPackageAction action = new EditTemplateFragmentDirections.ToCreateMoneyPackageAction()
                                .setDesc(auto.getName());
                        navigate(Navigation.findNavController(binding.btnMoneyPackage), action);
                        break;

                    case TRANS_MONEY: {
                        pendingItem = auto;
                        // The item's uri holds the amount as a decimal string, and the transfer
                        // screen takes an int scaled by 100. For example, "12.5" becomes 1250.
                        float value = Float.parseFloat(auto.getUri());

                        EditTemplateFragmentDirections.ToCreateMoneyTransAction action2 = new EditTemplateFragmentDirections.ToCreateMoneyTransAction()
                                .setDesc(auto.getName())
                                .setAmount((int) (value * 100));
                        navigate(Navigation.findNavController(binding.btnMoneyTrans), action2);
                    }
                        break;

                    case HINT: {
                        pendingItem = auto;
                        String hint = auto.getName();

                        EditTemplateFragmentDirections.ToCreateHintAction action1 = new EditTemplateFragmentDirections.ToCreateHintAction()
                                .setHint(hint);
                        navigate(Navigation.findNavController(binding.btnHint), action1);
                        break;
                    }


                }
            }
        });
    }

    /**
     * Counts the money items not yet opened or received on each side. Others' packages feed
     * rightTransferCount, own packages feed leftTransferCount, others' transfers feed
     * rightReceiveCount and receive items feed leftReceiveCount. Items of any other class with a
     * matching type are not counted. The totals are written to the studio model, followed by one
     * notifyChange.
     */
    private void updateCounts() {
        int rightTransferCount = 0;
        int leftTransferCount = 0;
        int rightReceiveCount = 0;
        int leftReceiveCount = 0;

        for (TemplateItem2 item : templateItems) {
            TemplateItem model = item.getData();
            // Items without data are skipped, since the switch below reads the data's type.
            if (model == null) continue;

            switch (item.getData().getType()) {
                case MONEY_PACKAGE:
                    if (item instanceof OthersMoneyPackageItem) {
                        /*
                         对于其他人的红包，没打开的红包才是
                         */
                        rightTransferCount += ((OthersMoneyPackageItem) item).isOpened() ? 0 : 1;
                    } else if (item instanceof SelfMoneyPackageItem) {
                        leftTransferCount += ((SelfMoneyPackageItem) item).isOpened() ? 0 : 1;
                    }

                    break;

                case TRANS_MONEY:
                    if (item instanceof OthersSendMoneyItem) {
                        rightReceiveCount += ((OthersSendMoneyItem) item).isOpened() ? 0 : 1;
                    } else if (item instanceof ReceiveMoneyItemViewModel) {
                        leftReceiveCount += ((ReceiveMoneyItemViewModel) item).isReceived() ? 0 : 1;
                    }

                    break;
            }
        }

        // All four counts are set before a single notifyChange, so bound views refresh once with
        // consistent values.
        ChatStudioModel studioModel = viewModel.getTemplateHolder().getStudioModel();


        studioModel.setRightTransferCount(rightTransferCount);
        studioModel.setLeftTransferCount(leftTransferCount);
        studioModel.setRightReceiveCount(rightReceiveCount);
        studioModel.setLeftReceiveCount(leftReceiveCount);

        viewModel.getTemplateHolder().notifyChange();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EditTemplateBinding.inflate(inflater, container, false);
        // The layout binds to the view model's template holder, and most button handlers below
        // change that holder and then call notifyChange.
        binding.setHolder(viewModel.getTemplateHolder());


        binding.btnMoneyPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing pendingItem makes the sub-screen's result add new content instead of
                // editing an item chosen earlier.
                pendingItem = null;
                navigate(Navigation.findNavController(v), R.id.action_editTemplateFragment_to_createMoneyPackageFragment);
            }
        });


        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no messages, the draft is saved and the screen closes at once. Otherwise a
                // SaveDraftDialogFragment opens, and its answer arrives in onResult2 under
                // save_draft.
                if (viewModel.getTemplateHolder().getStudioModel().getMessages().size() == 0) {
                    viewModel.saveDraft();
                    Navigation.findNavController(binding.btnBack).navigateUp();
                } else {
                    hideKeyboard();

                    SaveDraftDialogFragment dialog = new SaveDraftDialogFragment();
                    dialog.show(getChildFragmentManager(), "");
                }
            }
        });

        binding.btnMoneyTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingItem = null;
                // The side chooses the default description: LEFT uses the self name, any other
                // side uses the other party's name. The amount starts at 0.
                TemplateItem.Side side = viewModel.getTemplateHolder().getStudioModel().getSide();

                EditTemplateFragmentDirections.ToCreateMoneyTransAction action1 = new EditTemplateFragmentDirections.ToCreateMoneyTransAction()
                        .setAmount(0)
                        .setDesc("转账给" + (side == TemplateItem.Side.LEFT ? viewModel.getTemplateHolder().getSelfName() : viewModel.getTemplateHolder().getOthersName()));
                navigate(Navigation.findNavController(v), action1);
            }
        });


        binding.btnHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingItem = null;
                EditTemplateFragmentDirections.ToCreateHintAction action = new EditTemplateFragmentDirections.ToCreateHintAction();
                navigate(Navigation.findNavController(binding.btnHint), action);
            }
        });

        binding.btnMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark button clears music when canDeleteMark is true and clears the
                // background otherwise.
                if (viewModel.getTemplateHolder().getStudioModel().canDeleteMark()) {
                    viewModel.getTemplateHolder().clearMusic();
                } else {
                    viewModel.getTemplateHolder().clearBackground();
                }

                viewModel.getTemplateHolder().notifyChange();
            }
        });

        binding.btnLeftSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getTemplateHolder().selectLeft(v);
                viewModel.getTemplateHolder().notifyChange();
            }
        });

        binding.btnRightSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getTemplateHolder().selectRight(v);
                viewModel.getTemplateHolder().notifyChange();
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send button and the keyboard's send action both route through sendMessage.
                sendMessage(binding.etInput.getEditableText().toString());
            }
        });

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String input = v.getText().toString();
                    sendMessage(input);

                    // Returning true consumes the send action; other editor actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change is copied to the holder's hint.
                viewModel.getTemplateHolder().setHint(s.toString());
            }
        });

        binding.btnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickMedia(REQUEST_IMAGE);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                KeyboardUtils.hideKeyboard(getContext(), binding.etInput);
                // The button stays disabled until the submission reports SUCCESS or ERROR, which
                // blocks repeat taps while it runs.
                binding.btnSubmit.setEnabled(false);

                // Each click observes the LiveData returned by this submit call, bound to the
                // fragment's lifecycle.
                viewModel.submit(true).observe(EditTemplateFragment.this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Object> auto) {
                        switch (auto.status) {
                            case SUCCESS: {
                                hideLoading();
                                binding.btnSubmit.setEnabled(true);

                                EditTemplateFragmentDirections.ToTemplatePreviewAction action = new EditTemplateFragmentDirections.ToTemplatePreviewAction()
                                        .setProjectId(projectId)
                                        .setCheckStep(checkStep);

                                // This path passes the checkStep from the arguments, whereas the
                                // draft observer always passes true.
                                Navigation.findNavController(view).navigate(action);
                                break;
                            }

                            case LOADING: {
                                showLoading(false);
                                break;
                            }

                            case ERROR: {
                                hideLoading();
                                Toast.makeText(getContext(), auto.message, Toast.LENGTH_SHORT).show();
                                binding.btnSubmit.setEnabled(true);
                                break;
                            }
                        }
                    }
                });


            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list calls onCancel with the input field. Returning false lets the
                // RecyclerView still handle scrolling.
                viewModel.getTemplateHolder().onCancel(binding.etInput);
                return false;
            }
        });



        // A new ViewHelper is made for each view; it is attached in onViewCreated and detached in
        // onDestroyView.
        viewHelper = new ViewHelper(binding.getRoot(), viewModel.getTemplateHolder());

        return binding.getRoot();
    }

    private void sendMessage(String input) {
        // Trimming rejects input that is only whitespace, so "  " only shows the toast. Non-empty
        // input is passed untrimmed to updateTitle, and the field is cleared.
        if (TextUtils.isEmpty(input.trim())) {
            Toast.makeText(getContext(), "发送消息不能为空", Toast.LENGTH_SHORT).show();
        } else {
            viewModel.getTemplateHolder().updateTitle(input);
            binding.etInput.getText().clear();
        }
    }

    private ViewHelper viewHelper;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        KeyboardUtils.hideKeyboard(getContext(), view);
        viewHelper.attach();

    }

    /**
     * Defaults to false and is overwritten from the navigation arguments in onAttach.
     */
    private boolean checkStep = false;

    @Override
    protected void onResult2(BusEvent event) {
        super.onResult2(event);

        switch (event.getCode()) {
            // A money-package result is a name string. Without a pending item it goes to
            // updateBackground; otherwise it renames that item, and pendingItem is cleared.
            case R.id.request_create_money: {
                String name = (String) event.getData();

                if (pendingItem == null) {
                    viewModel.getTemplateHolder().updateBackground(name);
                } else {
                    pendingItem.setName(name);
                    pendingItem = null;
                }

                viewModel.getTemplateHolder().notifyChange();

                break;
            }

            case R.id.save_draft: {
                // Only NOT_SAVE does extra work, saving a draft when not editing. Any result then
                // pops back to mainFragment, which stays on the stack because inclusive is false.
                SaveDraftDialogFragment.Result result = (SaveDraftDialogFragment.Result) event.getData();

                switch (result) {
                    case NOT_SAVE: {
                        if (!viewModel.isEditing()) {
                            viewModel.saveDraft();
                        }

                        break;

                    }
                }
                /*
                退回到主页面。
                 */

                Navigation.findNavController(binding.btnBack).popBackStack(R.id.mainFragment, false);

                break;
            }


            case R.id.request_create_money_trans: {
                // A new transfer goes to setNames with amount and description. An edited one gets
                // its description as name and its amount as uri.
                CreateMoneyTransFragment.TransInfo trans = (CreateMoneyTransFragment.TransInfo) event.getData();

                if (pendingItem == null) {
                    viewModel.getTemplateHolder().setNames(trans.getAmount(), trans.getDesc());
                } else {
                    pendingItem.setName(trans.getDesc());
                    pendingItem.setUri(trans.getAmount());
                    pendingItem = null;
                }

                viewModel.getTemplateHolder().notifyChange();

                break;
            }

            // Hint results are keyed by the fragment_create_hint layout id rather than an R.id
            // request code.
            case R.layout.fragment_create_hint: {
                String hint = (String) event.getData();

                if (pendingItem == null) {
                    viewModel.getTemplateHolder().setDesc(hint);
                } else {
                    pendingItem.setName(hint);
                    pendingItem = null;
                }
                viewModel.getTemplateHolder().notifyChange();

                break;

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // If getPickedFile returns null, the pick is ignored.
            File file = getPickedFile(data);

            if (file != null) {
                // Video files are stored as the music file; every other picked file becomes the
                // cover.
                if (FileUtil.isVideo(file)) {
                    viewModel.getTemplateHolder().setMusicFile(file);
                } else {
                    viewModel.getTemplateHolder().setCoverFile(file);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // The helper is detached before the view goes away. submit(false) is called without
        // observing its result.
        viewHelper.detach();

        viewModel.submit(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean canRemove(TemplateItem2 item) {
        // An item can be removed unless it is the last one. For example, in a list of 3, indices 0
        // and 1 give true and index 2 gives false.
        return templateItems.indexOf(item) < templateItems.size() - 1;
    }

    @Override
    public void onAction(TemplateItem item, int position, View v) {
        // Records the tapped item and its position as the studio model's revoke anchor.
        viewModel.getTemplateHolder().getStudioModel().setRevokeAnchor(item, position);
    }

    @Override
    public void onDetail(TemplateItem2 item) {
        // Sets the holder's side from the item's data.
        viewModel.getTemplateHolder().setSide(item.getData());
    }

    @Override
    public void onDismiss(TemplateItem2 item) {
        // Hands the item to the studio model's toggleSide.
        viewModel.getTemplateHolder().getStudioModel().toggleSide(item);
    }


    @Override
    public void onToggled(TemplateItem2 current, boolean toggle) {
        // When an item is toggled on, every other item is reset, so at most one stays toggled.
        // Toggling off leaves the others as they are.
        if (toggle) {
            for (TemplateItem2 item : templateItems) {
                if (item != current) {
                    item.resetToggle();
                }
            }
        }
    }
}
