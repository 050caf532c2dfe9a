/*
 * Shows the saved drafts in a list and deletes a draft when the swipe button on its row is tapped.
 * onAttach injects dependencies, gets the DraftViewModel, observes its draft list and builds the
 * adapter. The observer wraps each TemplateProject in a DraftItem and replaces the adapter's
 * contents. onCreateView attaches that adapter to the RecyclerView and registers a swipe callback.
 * That callback's button passes the swiped position to buttonClickListener, which asks the view
 * model to delete that draft's edit session.
 */
package top.selnerio.taolu.ui.studio;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.navigation.Navigation;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.DraftItem;
import top.selnerio.taolu.model.template.studio.DraftViewModel;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;
import top.selnerio.youpeng_base.view.SwipeButtonsCallback;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class DraftListFragment extends BaseFragment {


    private DraftViewModel viewModel;

    private MultiTypeBindingAdapter adapter;

    private Bitmap deleteIcon;

    @Inject
    ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // viewModelFactory is an injected field, so injection must run before the
        // ViewModelProviders lookup that uses it.
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DraftViewModel.class);

        super.onAttach(context);

        // LiveData only delivers values once the fragment is at least started, which is after
        // onAttach returns. By then the adapter assigned below already exists.
        viewModel.getDrafts().observe(this, new Observer<Resource<List<TemplateProject>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<TemplateProject>> auto) {
                switch (auto.status) {

                    case SUCCESS: {
                        hideLoading();
                        // Each success builds a fresh item list and replaces the adapter's whole
                        // contents rather than merging changes.
                        List<ViewTypeItem> items = new ArrayList<>();
                        for (TemplateProject project : auto.data) {
                            items.add(new DraftItem(project));
                        }


                        adapter.replaceItems(items);

                        break;
                    }

                    case LOADING: {
                        showLoading(false);
                        break;
                    }


                    case ERROR: {
                        hideLoading();
                        Toast.makeText(context, "读取草稿箱信息失败：" + auto.message, Toast.LENGTH_SHORT)
                                .show();
                        break;
                    }
                }
            }
        });

        // The adapter is built once per attach, and every onCreateView reuses it, so the list
        // survives view recreation.
        adapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(getContext()))
                .addType3(R.layout.item_draft, 11)
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_draft_list, container, false);

        root.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });


        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.comment_divider));
        recyclerView.addItemDecoration(itemDecoration);


        // The callback is not stored in a field; it receives the RecyclerView and the button width
        // in pixels from draft_delete_button_width.
        new SwipeButtonsCallback(getContext(), recyclerView, getResources().getDimensionPixelOffset(R.dimen.draft_delete_button_width)) {
            @Override
            public void createButtons(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> buttons) {
                // Each swiped row gets a single red delete button with the shared icon; taps go to
                // buttonClickListener with the row position.
                buttons.add(new ColorIconButton(Color.rgb(255, 64, 65), getDeleteIcon(), buttonClickListener));
            }
        };

        return root;
    }


    /**
     * Decodes the icon bitmap on first use and caches it, so every row's button reuses one Bitmap.
     */
    private Bitmap getDeleteIcon() {
        if (deleteIcon == null) {
            deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_delete_draft);
        }
        return deleteIcon;
    }

    /**
     * The position indexes the adapter's current items. Because the adapter holds several view
     * types, the type is checked before the cast, and rows of other types are ignored.
     */
    private SwipeButtonsCallback.ButtonClickListener buttonClickListener = new SwipeButtonsCallback.ButtonClickListener() {
        @Override
        public void onButtonClick(int position) {
            ViewTypeItem item = adapter.getItems().get(position);

            if (item.getViewType() == R.layout.item_draft) {
                DraftItem draft = (DraftItem) item;
                // Drafts are deleted by the project's edit session, not by the list position.
                viewModel.deleteDraft(draft.getProject().getEditSession());
            }

        }
    };
}
