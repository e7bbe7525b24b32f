/*
 * A non-cancelable confirm dialog that shows a message and a confirm label passed to its
 * constructor. Cancel and confirm both dismiss the dialog first and then run the matching method
 * of an optional listener. The texts live only in fields, so a fragment rebuilt through the
 * no-argument constructor shows them empty.
 */
package com.elmetor.libcommon.elmetor;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elmetor.libcommon.R;

public class CloudNotEnableDialog extends  DialogFragment {
    /**
     * Shown in tv_message; stays null when the no-argument constructor is used.
     */
    private String messageStr;
    private String confirmStr;
    private OnClickListener onClickListener;

    /**
     * Needed so the fragment can be recreated without arguments; the two texts are then null and
     * setText(null) shows empty text.
     */
    public CloudNotEnableDialog() {
    }

    /**
     * The texts are kept in fields and not in the arguments Bundle, so they do not survive
     * recreation.
     */
    public CloudNotEnableDialog( String messageStr, String confirmStr) {
        this.messageStr = messageStr;
        this.confirmStr = confirmStr;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets the layout's own shape show; cancelable is off, so only
        // the two buttons close the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.layout_cloud_not_enable_dialog, container);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView tvAgree = (TextView) view.findViewById(R.id.tv_agree);
        // Sets the label of the confirm button; the cancel button keeps whatever text the layout
        // gives it.
        tvAgree.setText(confirmStr);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvMessage.setText(messageStr);
        // Cancel dismisses and then calls onCancelClick; with no listener it only dismisses.
        tvCancel.setOnClickListener(view1 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onCancelClick();
            }
        });

        // Confirm dismisses and then calls onAgreeClick.
        tvAgree.setOnClickListener(view12 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAgreeClick();
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCancelClick();
        void onAgreeClick();
    }
}
