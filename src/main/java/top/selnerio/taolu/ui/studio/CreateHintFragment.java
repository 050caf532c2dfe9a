/*
 * Edits a narration text and hands it back through postResult. The initial text comes from the
 * navigation arguments in onCreate, and every edit updates the preview and character count through
 * refreshViews. Confirm posts the non-empty text tagged with layoutRes, then navigates up.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.TemplateClickListenerF;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.BusEvent;

/**
 * 创建或编辑旁白
 * */
public class CreateHintFragment extends BaseFragment {

    /**
     * The layout resource id also serves as the request code of the posted BusEvent, so receivers
     * match the result by this value.
     */
    public static final int layoutRes = R.layout.fragment_create_hint;

    private TemplateClickListenerF binding;

    /**
     * Starts empty, so with no arguments the count reads 0 and the preview shows the placeholder.
     */
    private String hintText = "";

    private String getHintText() {
        // Empty or null text shows the R.string.hint_hint placeholder in the preview instead of a
        // blank line.
        if(TextUtils.isEmpty(hintText)){
            return getResources().getString(R.string.hint_hint);
        }else{
            return hintText;
        }
    }

    private String getCountText(){
        // Null counts as 0 characters; a text of "abc" gives 3 in the hint_text_count format.
        int count = hintText == null ? 0 : hintText.length();
        return getResources().getString(R.string.hint_text_count, count);
    }

    private void refreshViews(){
        binding.hintTextView.setText(getHintText());
        binding.countTextView.setText(getCountText());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before onCreateView runs, so the edit field can be filled from them
        // there.
        Bundle args = getArguments();
        if(args != null){
            HintFragmentArgs fragmentArgs = HintFragmentArgs.fromBundle(args);
            hintText = fragmentArgs.getHint();
        }
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        binding = TemplateClickListenerF.inflate(inflater, container, false);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });
        // The text is set before the watcher is attached, so this first fill does not call
        // refreshViews; onViewCreated does that once instead.
        binding.hintEdit.setText(hintText);
        binding.hintEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hintText = s.toString();
                refreshViews();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is refused with a toast, and the screen stays open.
                if(TextUtils.isEmpty(hintText)){
                    Toast.makeText(getContext(), "请输入旁白文字", Toast.LENGTH_SHORT).show();
                }else{
                    postResult(new BusEvent<>(hintText, layoutRes));
                    Navigation.findNavController(v).navigateUp();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshViews();
    }
}
