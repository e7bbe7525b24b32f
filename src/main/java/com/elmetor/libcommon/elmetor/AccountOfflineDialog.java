/*
 * A non-cancelable dialog fragment with two text buttons, and either one dismisses the dialog and
 * then runs the same registered callback, so the caller cannot tell which button was tapped. The
 * callback is optional and only needs to be set before a tap happens.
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

public class AccountOfflineDialog  extends DialogFragment {
    /**
     * Found in onViewCreated; holds a view from the inflated layout and is null before that.
     */
    private TextView tvGuestUser;
    private TextView tvLoginNow;
    private OnClickListener onClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets the layout's own shape show in place of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Back press and taps outside cannot close it, so the two buttons are the only way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.dialog_elmetor_account_offline, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvGuestUser = view.findViewById(R.id.tv_guest_user);
        tvLoginNow = view.findViewById(R.id.tv_login_now);

        // dismiss runs before the callback, so the listener runs while the dialog is already
        // closing; both buttons share this same body.
        tvGuestUser.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });

        tvLoginNow.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
    }

    /**
     * A null listener is allowed; taps then only dismiss. The listener is a plain field and is not
     * saved in any Bundle.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
