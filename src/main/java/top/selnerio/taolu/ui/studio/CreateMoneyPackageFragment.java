/*
 * Edits the description of a money package and mirrors it into a preview and a word count as it is
 * typed. Confirm posts the current text with requestCode through postResult and navigates up;
 * cancel navigates up without posting.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.TemplateClickListenerE;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.BusEvent;

public class CreateMoneyPackageFragment extends BaseFragment {

    public static final int requestCode = R.id.request_create_money;

    private TemplateClickListenerE binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TemplateClickListenerE.inflate(inflater, container, false);

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                binding.previewText.setText(content);
                // The count is the char length of the whole text, so a 12-character description
                // gives 12.
                binding.wordCountText.setText(getString(R.string.money_package_desc_word_count, content.length()));
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time and posted as it is, even when empty.
                String result = binding.inputEdit.getEditableText().toString();
                postResult(new BusEvent<>(result, requestCode));
                Navigation.findNavController(v).navigateUp();
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });

        // The initial description is appended after the watcher is attached, so the watcher also
        // fills the preview and word count for it.
        String desc = MoneyPackageFragmentArgs.fromBundle(getArguments()).getDesc();
        binding.inputEdit.append(desc);

        return binding.getRoot();
    }
}
