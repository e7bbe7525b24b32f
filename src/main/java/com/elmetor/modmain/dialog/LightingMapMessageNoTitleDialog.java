/*
 * Shows a message with cancel and save buttons. Save calls the confirm listener and then closes;
 * cancel just closes. The message comes from the constructor. The no-arg form passes null, which
 * leaves the text view empty.
 */
package com.elmetor.modmain.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elmetor.modmain.databinding.LayoutLightingMapMessageNoTitleDialogBinding;

/**
 * 无标题的确认对话框：一段消息，取消与确定
 */
public class LightingMapMessageNoTitleDialog extends DialogFragment {

    private OnConfirmListener onConfirmListener;
    private final String strMessage;

    /**
     * Lets the fragment be created without arguments; the message is then null.
     */
    public LightingMapMessageNoTitleDialog() {
        this(null);
    }

    public LightingMapMessageNoTitleDialog(String message) {
        this.strMessage = message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window background so only the layout's own shape shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutLightingMapMessageNoTitleDialogBinding binding = LayoutLightingMapMessageNoTitleDialogBinding.inflate(inflater, container, false);
        binding.tvMessage.setText(strMessage);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The listener runs before dismiss, so it is called while the dialog is still attached.
        // With no listener set, save just closes.
        binding.tvSave.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * May be called after showing, because the click reads the field when tapped.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
