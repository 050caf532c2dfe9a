/*
 * Edits an amount and a description for a money transfer and returns both as a TransInfo. Watchers
 * mirror each field into its preview as it changes, and the navigation arguments then prefill both
 * fields, which fires those watchers once. Confirm posts the raw field strings with requestCode
 * and navigates up; cancel only navigates up.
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
import top.selnerio.taolu.binding.CreateMoneyTransBinding;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.BusEvent;

public class CreateMoneyTransFragment extends BaseFragment {

    public static final int requestCode = R.id.request_create_money_trans;

    private CreateMoneyTransBinding binding;

    /**
     * 金额使用元做单位的字符串
     * */
    public static class TransInfo{
        /**
         * Holds the text exactly as the user typed it; nothing here parses or checks it.
         */
        private final String amount;
        private final String desc;

        public TransInfo(String amount, String desc) {
            this.amount = amount;
            this.desc = desc;
        }

        public String getAmount() {
            return amount;
        }

        public String getDesc() {
            return desc;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CreateMoneyTransBinding.inflate(inflater, container, false);

        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString();
                // The amount string goes unparsed into the R.string.amount format.
                binding.amountText.setText(getString(R.string.amount, amount));
            }
        });

        binding.descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.descPreviewText.setText(s.toString());
                binding.descWordCountText.setText(getString(R.string.trans_money_desc_word_count, s.toString().length()));
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are posted as typed, with no check that the amount is a number or
                // that either field is non-empty.
                String amount = binding.amountEdit.getText().toString();
                String desc = binding.descEdit.getText().toString();
                TransInfo info = new TransInfo(amount, desc);
                postResult(new BusEvent<>(info, requestCode));
                Navigation.findNavController(v).navigateUp();
            }
        });

        // Read after the watchers are attached, so the prefill below also updates both previews.
        MoneyTransFragmentArgs args = MoneyTransFragmentArgs.fromBundle(getArguments());
        int amount = args.getAmount();
        String description = args.getDesc();

        // The int argument is divided by 100 as a float and turned into text, so 1250 becomes
        // "12.5" and 100 becomes "1.0".
        binding.amountEdit.getText().append("" + (amount / 100.0f));
        binding.descEdit.getText().append(description);

        return binding.getRoot();
    }
}
