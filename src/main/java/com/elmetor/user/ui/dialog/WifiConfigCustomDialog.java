/*
 * A dialog fragment shows the progress of a Wi-Fi setup step. While disconnecting or connecting it
 * shows a spinner with a message, then a success or failure icon, and it closes itself on a timer.
 * The state given to the constructor is applied once onViewCreated has bound the views, and later
 * calls to onChangeWifiConfigState reuse those same views. A handler on the main looper holds the
 * close timers. Each state that starts a timer first clears any pending one, and onDestroyView
 * clears them all.
 */
package com.elmetor.user.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.elmetor.libframework.loading.LoadingView;
import com.elmetor.libres.R;

public class WifiConfigCustomDialog extends DialogFragment {

    private ImageView ivImg;
    private LoadingView loadingView;
    private TextView tvMessage;
    /**
     * This is the state applied when the view is first built. With the no-argument constructor it
     * stays 0, which matches no branch, so the views keep their inflated look.
     */
    private int state;

    private static final int MSG_DIALOG_MISS = 101;
    private static final int MSG_DIALOG_TIME_OUT_MISS = 102;
    /**
     * Bound to the main looper, so the dismiss and the toast run on the UI thread even when messages
     * come from another thread. The dismiss allows state loss, as the app may be in the background
     * when a timer fires.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_DIALOG_MISS) {
                dismissAllowingStateLoss();
            } else if (msg.what == MSG_DIALOG_TIME_OUT_MISS) {
                // Both the 15-second connect timeout and the failure state send this message, so
                // both end with the failure toast before closing.
                ToastUtils.showShort(R.string.device_set_wifi_status_connect_fail);
                dismissAllowingStateLoss();
            }
        }
    };

    public WifiConfigCustomDialog() {
    }

    /**
     * The value is kept only in this field, not in fragment arguments.
     */
    public WifiConfigCustomDialog(int state) {
        this.state = state;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so only the content background set in
        // onViewCreated shows around the message.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(com.elmetor.user.R.layout.dialog_data_sync_suc, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout llContent = view.findViewById(com.elmetor.user.R.id.ll_content);
        llContent.setBackgroundResource(R.drawable.shape_elmetor_14_black_50);
        tvMessage = view.findViewById(com.elmetor.user.R.id.tv_message);
        loadingView = view.findViewById(com.elmetor.user.R.id.loading_view);
        ivImg = view.findViewById(com.elmetor.user.R.id.iv_img);
        // The views must be bound before this call, because onChangeWifiConfigState uses ivImg,
        // loadingView and tvMessage directly.
        onChangeWifiConfigState(state);
    }

    // state: -1 disconnecting, 1 connecting, 2 success, 3 fail
    public void onChangeWifiConfigState(int state) {
        if(state == -1) {
            ivImg.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            tvMessage.setText(getString(R.string.device_set_wifi_status_disconnecting));
        } else if(state == 1) {
            ivImg.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            tvMessage.setText(getString(R.string.device_set_wifi_status_connecting));
            // Clearing first means a repeated state 1 restarts the 15 s window instead of queuing
            // a second timeout.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(MSG_DIALOG_TIME_OUT_MISS, 15000);
        } else if (state == 2) {
            ivImg.setImageResource(R.mipmap.ic_common_success);
            ivImg.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            tvMessage.setText(getString(R.string.device_set_wifi_status_connect_success));
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(MSG_DIALOG_MISS, 2500);
        } else if (state == 3) {
            ivImg.setImageResource(R.mipmap.ic_common_fail);
            ivImg.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            tvMessage.setText(getString(R.string.device_set_wifi_status_connect_fail));
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(MSG_DIALOG_TIME_OUT_MISS, 2500);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending messages are dropped so no close or toast runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
