/*
 * Shows a non-cancelable dialog with a message and, depending on MapDialogType, a warning icon, no
 * icon, or a loading indicator. The constructor sets the message and type before show, and
 * onViewCreated then applies them to the inflated views. After show, a main-looper message
 * dismisses the dialog 1.5 s later for every type except CONNECTING, which stays open until
 * something else dismisses it.
 */
package com.elmetor.modmain.lightingmap;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elmetor.libframework.loading.LoadingView;
import com.elmetor.modmain.R;

public class MapCustomErrorDialog extends DialogFragment {
    private static final int MSG_DIALOG_MISS = 101;
    private TextView tvMessage;
    private ImageView ivImg;
    private String strMessage;
    private LoadingView loadingView;
    public enum MapDialogType{
        NORMAL,DELETED,CONNECT_FAILED,CONNECTING
    }
    private MapDialogType dialogType = MapDialogType.DELETED;

    /**
     * This no-arg form is the one the framework uses to recreate the fragment. Nothing is saved to
     * arguments, so a recreated dialog shows no text and uses the DELETED icon.
     */
    public MapCustomErrorDialog() {
    }

    public MapCustomErrorDialog(String message,MapDialogType type){
        this.strMessage = message;
        this.dialogType = type;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the layout's own drawing visible. Back
        // presses and outside taps cannot close the dialog, so it closes only through the timed
        // message or the caller.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.dialog_map_custom_error,container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvMessage = view.findViewById(R.id.tv_error);
        tvMessage.setText(strMessage);
        ivImg = view.findViewById(R.id.iv_img);
        loadingView = view.findViewById(R.id.loading_view);
        // CONNECTING hides the icon and reveals the loading view, while every other type leaves
        // the loading view with the visibility set in the layout.
        if(dialogType == MapDialogType.NORMAL){
            ivImg.setVisibility(View.GONE);
        } else if(dialogType == MapDialogType.DELETED) {
            ivImg.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_device_no_exist_warn);
        } else if(dialogType == MapDialogType.CONNECT_FAILED){
            ivImg.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_device_connect_failed);
        } else if(dialogType == MapDialogType.CONNECTING){
            ivImg.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Bound to the main looper so the dismiss runs on the UI thread. It allows state loss, as the
     * app may have gone to the background within the 1.5 s.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_DIALOG_MISS){
                dismissAllowingStateLoss();
            }
        }
    };

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // The timer is queued right after super.show, so the 1500 ms count starts from show, and a
        // CONNECTING dialog needs an explicit dismiss.
        if(dialogType != MapDialogType.CONNECTING){
            //只有非正在连接的状态才会消失
            handler.sendEmptyMessageDelayed(MSG_DIALOG_MISS,1500);
        }
    }
}
