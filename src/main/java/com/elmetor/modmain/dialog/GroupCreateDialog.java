/*
 * Bottom dialog for picking devices to form a group in one of two modes: unified control over any
 * device, or streamer control over devices whose type supports the streamer effect. The
 * constructor clears each device's selection and fills both lists with the same objects, so a
 * device in both lists keeps its selection when the mode changes. onViewCreated wires up the mode
 * tabs, the adapter and the finish button, whose selected state also serves as its enabled flag.
 * Finishing hands the chosen devices and a type of 0 or 1 to the listener.
 */
package com.elmetor.modmain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.modmain.databinding.LayoutGroupCreateDialogBinding;
import com.elmetor.modmain.group.adapter.GroupSettingDeviceAdapter;
import com.elmetor.modmain.group.streamercontrol.StreamerModeUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupCreateDialog extends DialogFragment {
    private static final String TAG = "GroupSettingBottomDialog";

    private Context mContext;
    /**
     * All devices, shown in unified mode; with the no-argument constructor, this list and
     * streamerDevices stay empty.
     */
    private List<SoldafenDevice> devices = new ArrayList<>();
    /**
     * Subset of devices whose type supports the streamer effect, shown in streamer mode.
     */
    private List<SoldafenDevice> streamerDevices = new ArrayList<>();
    private GroupSettingDeviceAdapter groupSettingDeviceAdapter;
    private LayoutGroupCreateDialogBinding binding;
    private OnDialogListener onDialogListener;

    public GroupCreateDialog() {
    }

    public GroupCreateDialog(Context context, List<SoldafenDevice> devices) {
        this.mContext = context;
        for (SoldafenDevice dev : devices) {
            // This also resets the caller's objects, because they are added to the lists directly.
            dev.setSelect(false);
            this.devices.add(dev);
            if (StreamerModeUtil.isSupportStreamerEffect(dev.getDeviceType())) {
                streamerDevices.add(dev);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = LayoutGroupCreateDialogBinding.inflate(inflater, container, false);
        this.getDialog().setCancelable(false);
        this.getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        // For example, a 1920 by 1080 display gives a dialog of 1152 by 810 pixels.
        if (window != null) {
            // 设置Dialog的宽度和高度
            window.setLayout(
                    (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.6), // 宽度为屏幕宽度的60%
                    (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.75) // 高度为屏幕高度的75%
            );

            // 设置Dialog的位置为底部
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // With bottom gravity, y moves the dialog 50 pixels up from the bottom edge;
            // onCreateDialog already set the same values.
            params.y = 50; // 距离底部 50 像素
            window.setAttributes(params);
        }

        binding.llUnifiedControl.setSelected(true);
        binding.llStreamerControl.setSelected(false);

        binding.llUnifiedControl.setOnClickListener(v -> {
            // Tapping the tab that is already active does nothing, so the adapter is not reset.
            if (binding.llUnifiedControl.isSelected()) {
                return;
            }
            binding.llUnifiedControl.setSelected(true);
            binding.llStreamerControl.setSelected(false);

            groupSettingDeviceAdapter.setDevices(devices);
            int selectCount = 0;
            for (SoldafenDevice dev : devices) {
                if (dev.isSelect()) {
                    selectCount++;
                }
            }

            // Unified mode needs at least one selected device before finishing is allowed.
            binding.tvGroupCreateFinish.setSelected(selectCount > 0);
        });

        binding.llStreamerControl.setOnClickListener(v -> {
            if (binding.llStreamerControl.isSelected()) {
                return;
            }
            binding.llUnifiedControl.setSelected(false);
            binding.llStreamerControl.setSelected(true);

            groupSettingDeviceAdapter.setDevices(streamerDevices);

            int selectCount = 0;
            for (SoldafenDevice dev : streamerDevices) {
                if (dev.isSelect()) {
                    selectCount++;
                }
            }

            // Streamer mode needs at least two selected devices; for example, one selected device
            // leaves finishing disabled.
            binding.tvGroupCreateFinish.setSelected(selectCount >= 2);
        });

        if (mContext == null) {
            mContext = requireContext();
        }
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter starts on the full list, matching the unified tab selected above.
        groupSettingDeviceAdapter = new GroupSettingDeviceAdapter(mContext, devices);
        binding.rvDevices.setAdapter(groupSettingDeviceAdapter);

        // position indexes whichever list the active tab last gave the adapter, so the same index
        // can mean different devices in the two modes.
        groupSettingDeviceAdapter.setOnChoiceItemClick((position, boolChoice) -> {
            if (binding.llUnifiedControl.isSelected()) {
                devices.get(position).setSelect(boolChoice);
                int selectCount = 0;
                for (SoldafenDevice dev : devices) {
                    if (dev.isSelect()) {
                        selectCount++;
                    }
                }
                binding.tvGroupCreateFinish.setSelected(selectCount > 0);
            } else {
                streamerDevices.get(position).setSelect(boolChoice);
                int selectCount = 0;
                for (SoldafenDevice dev : streamerDevices) {
                    if (dev.isSelect()) {
                        selectCount++;
                    }
                }
                binding.tvGroupCreateFinish.setSelected(selectCount >= 2);
            }

            groupSettingDeviceAdapter.notifyDataSetChanged();
        });

        binding.ivGroupCreateBack.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvGroupCreateFinish.setOnClickListener(v -> {
            // The selected state is the only gate, since the button still receives clicks when not
            // selected.
            if (!binding.tvGroupCreateFinish.isSelected()) {
                return;
            }

            List<SoldafenDevice> result = new ArrayList<>();
            boolean isStreamer = false;
            if (binding.llUnifiedControl.isSelected()) {
                for (SoldafenDevice dev : devices) {
                    if (dev.isSelect()) {
                        result.add(dev);
                    }
                }
            } else {
                isStreamer = true;
                for (SoldafenDevice dev : streamerDevices) {
                    if (dev.isSelect()) {
                        result.add(dev);
                    }
                }
            }

            // type is 1 for streamer mode and 0 for unified mode; the dialog closes even when no
            // listener is set.
            if (onDialogListener != null && !result.isEmpty()) {
                onDialogListener.onFinish(result, isStreamer ? 1 : 0);
            }
            dismiss();
        });




        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = 50; // 距离底部 50 像素
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }


    public interface OnDialogListener {
        void onFinish(List<SoldafenDevice> result, int type);
    }
}
