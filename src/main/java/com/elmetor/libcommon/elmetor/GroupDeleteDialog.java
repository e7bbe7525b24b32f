/*
 * A non-cancelable confirm dialog with fixed layout text. Cancel only dismisses, while confirm
 * dismisses and then runs the optional listener's onConfirmClick.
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

public class GroupDeleteDialog extends  DialogFragment{
    private OnClickListener onClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets the layout shape show, and back press or an outside tap
        // cannot close the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.layout_group_delete_dialog, container);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView tvAgree = (TextView) view.findViewById(R.id.tv_agree);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // No callback on cancel, so the listener hears only about confirmations.
        tvCancel.setOnClickListener(view1 -> {
            dismiss();
        });

        // dismiss comes first and then the callback; a null listener makes confirm behave like
        // cancel.
        tvAgree.setOnClickListener(view12 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onConfirmClick();
            }
        });



        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onConfirmClick();
    }
}
