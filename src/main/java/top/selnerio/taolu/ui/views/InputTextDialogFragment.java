/*
 * Collects one piece of text in a dialog with a title, an optional prefilled value, a length limit
 * and a counter of remaining characters. The newInstance overloads write these into the arguments,
 * with an empty value and a limit of 14 as defaults, and onCreate reads them back. onCreateDialog
 * builds the views and buttons, then onActivityCreated attaches the watcher that keeps the counter
 * current. OK rejects empty text with a toast, and otherwise hands the text to the listener and
 * closes; cancel only closes.
 */
package top.selnerio.taolu.ui.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import top.selnerio.taolu.R;

public class InputTextDialogFragment extends DialogFragment {

    private static final String ARG_DIALOG_TITLE = "dialogTitle";
    private static final String ARG_CURRENT_NAME = "currentName";
    private static final String ARG_MAX_LENGTH = "maxLength";

    /**
     * Used by the overloads that take no explicit limit.
     */
    private static final int DEFAULT_MAX_LENGTH = 14;

    private String title;
    private String currentName;
    /**
     * A positive value caps the input length and a negative value hides the counter. Zero does
     * neither, so with three characters typed the counter shows -3.
     */
    private int maxLength;

    /**
     * Package-private view references that are assigned in onCreateDialog and later used by the
     * text watcher.
     */
    TextView titleView;
    EditText editText;
    TextView countView;

    public interface InputListener {

        /**
         * 处理用户输入获得结果
         * @param input 用户输入字符串
         */
        void onInput(String input);
    }

    private InputListener listener;

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public static InputTextDialogFragment newInstance(String dialogTitle) {
        return newInstance(dialogTitle, "");
    }

    public static InputTextDialogFragment newInstance(String dialogTitle, @NonNull String currentName) {
        return newInstance(dialogTitle, currentName, DEFAULT_MAX_LENGTH);
    }

    public static InputTextDialogFragment newInstance(String dialogTitle, @NonNull String currentName, int maxLength) {
        InputTextDialogFragment f = new InputTextDialogFragment();
        Bundle b = new Bundle();
        b.putString(ARG_DIALOG_TITLE, dialogTitle);
        b.putString(ARG_CURRENT_NAME, currentName);
        b.putInt(ARG_MAX_LENGTH, maxLength);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        title = bundle.getString(ARG_DIALOG_TITLE);
        currentName = bundle.getString(ARG_CURRENT_NAME);
        maxLength = bundle.getInt(ARG_MAX_LENGTH);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_common);
        dialog.setContentView(R.layout.dialog_input_text);
        // Asks for the soft keyboard to be shown when the dialog window gets focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        titleView = dialog.findViewById(R.id.title);
        editText = dialog.findViewById(R.id.edit_folder_name);
        countView = dialog.findViewById(R.id.count);
        // INVISIBLE rather than GONE, so the counter still takes up its space in the layout.
        if (maxLength < 0) {
            countView.setVisibility(View.INVISIBLE);
        }
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = editText.getText().toString();
                // Empty input keeps the dialog open. Whitespace-only text passes, because isEmpty
                // checks only the length.
                if(TextUtils.isEmpty(input)) {
                    Toast.makeText(getActivity(), R.string.cant_be_empty, Toast.LENGTH_SHORT).show();
                } else {
                    if (listener != null) {
                        listener.onInput(input);
                    }
                    dismiss();
                }
            }
        });
        titleView.setText(title);
        // The filter is installed before the prefilled value is appended, so an over-long current
        // value is also cut to the limit.
        if (maxLength > 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(filters);
        }
        editText.append(currentName);
        // Sets the initial remaining count: a limit of 14 with a prefilled 6-character value shows
        // 8.
        countView.setText(String.valueOf(maxLength - editText.getEditableText().length()));
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When no dialog exists, dialog mode is switched off before the superclass call so the
        // superclass does not set up a dialog that is absent.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
        // Attached after the prefilled text was appended in onCreateDialog, so that append does
        // not trigger it; the initial count was set directly there instead.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is measured after filtering, so with a positive limit the counter
                // does not go below zero.
                int count = s.length();
                countView.setText(String.valueOf(maxLength - count));
            }
        });
    }
}
