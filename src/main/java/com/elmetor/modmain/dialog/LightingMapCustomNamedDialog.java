/*
 * Asks for a name in a non-cancelable dialog with an optional title and prefilled text, and passes
 * the trimmed result to a listener. The save button's selected state serves as its disabled flag:
 * a text watcher selects it whenever the field is empty, and the clear icon selects it directly.
 * Clicks on all three controls go to the single onClick, which ignores save while that flag is
 * set.
 */
package com.elmetor.modmain.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elmetor.modmain.R;

/**
 * 自定义命名对话框
 */
public class LightingMapCustomNamedDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "RenameFolderDialog";

    private TextView tvTitle;
    private EditText etName;
    private ImageView ivClean;
    private TextView tvCancel;
    private TextView tvSave;


    private OnConfirmListener onConfirmListener;//交互接口
    /**
     * Prefilled into the field only when not null. strTitle likewise replaces the layout's title
     * text only when not null.
     */
    private String initialName;
    private String strTitle;

    public LightingMapCustomNamedDialog() {
    }

    public LightingMapCustomNamedDialog(String initialName) {
        this.initialName = initialName;
    }

    public LightingMapCustomNamedDialog(String initialName, String strTitle) {
        this.initialName = initialName;
        this.strTitle = strTitle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置 dialog 背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.layout_lighting_map_custom_named_dialog, container);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tvTitle = view.findViewById(R.id.tv_title);
        if (strTitle != null) {
            tvTitle.setText(strTitle);
        }
        etName = view.findViewById(R.id.et_name);
        if (initialName != null) {
            etName.setText(initialName);
        }

        // Focusing the field and selecting all its text lets typing replace the prefilled name at
        // once.
        etName.requestFocus();
        etName.selectAll();
        ivClean = view.findViewById(R.id.iv_clean);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSave = view.findViewById(R.id.tv_save);

        ivClean.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // The watcher is attached after the prefill, so that setText does not update the save
        // flag. The flag starts unselected even when the field starts empty.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selected means empty: deleting the last character selects the button and blocks
                // save, and typing one character unselects it. The check uses the raw text, so
                // spaces alone count as non-empty and are sent as an empty string after trimming.
                tvSave.setSelected(s.toString().isEmpty());
            }
        });


        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_save) {
            // Unselected means the field had text at its last change. The listener gets the
            // trimmed text before the dialog closes.
            if (!tvSave.isSelected()) {
                Log.e(TAG, "onClick: save -> " + etName.getText().toString().trim());
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(etName.getText().toString().trim());
                }
                dismiss();
            }
        } else if (id == R.id.iv_clean) {
            // Clearing the text also fires the watcher with empty text, and the flag is set here
            // as well, so save is blocked right after clearing.
            etName.setText("");
            tvSave.setSelected(true);
        }
    }

    /**
     * 设置对外监听
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String name);
    }
}
