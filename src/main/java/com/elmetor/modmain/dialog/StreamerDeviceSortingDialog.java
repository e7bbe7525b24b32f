/*
 * Lets the user reorder a copy of a device list by dragging rows in a RecyclerView, inside a
 * non-cancelable dialog pinned near the bottom of the screen. Tapping a row's icon builds a
 * find-light command and sends it over BLE, either through the master device or straight to that
 * device, depending on the device type's command type. Confirm posts the list on a FlowBus
 * channel; cancel just closes.
 */
package com.elmetor.modmain.dialog;

import android.app.Dialog;
import android.graphics.Color;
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmetor.control.BleDeviceControl;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.modmain.databinding.LayoutStreamerDeviceSortingDialogBinding;
import com.elmetor.modmain.group.adapter.StreamerDeviceSortingAdapter;
import com.elmetor.modmain.group.streamercontrol.ItemTouchHelperCallback;
import com.elmetor.modmain.group.streamercontrol.StreamerControlUtil;
import com.elmetor.modmain.group.streamercontrol.StreamerControlViewModel;

import java.util.ArrayList;
import java.util.List;

public class StreamerDeviceSortingDialog extends DialogFragment {
    private static final String TAG = "GroupSettingBottomDialog";
    private StreamerControlViewModel viewModel;
    private LayoutStreamerDeviceSortingDialogBinding binding;
    private StreamerDeviceSortingAdapter adapter;
    /**
     * The dialog's own list, filled from deviceList, which keeps the caller's list out of this
     * dialog's changes. The same instance goes to the adapter and is the one posted on confirm.
     */
    private List<SoldafenDevice> devices = new ArrayList<>();

    public StreamerDeviceSortingDialog(StreamerControlViewModel viewModel, List<SoldafenDevice> deviceList) {
        this.viewModel = viewModel;
        devices.clear();
        devices.addAll(deviceList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = LayoutStreamerDeviceSortingDialogBinding.inflate(inflater, container, false);
        // The back key and taps outside cannot close the dialog; only the confirm and cancel
        // buttons call dismiss.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
        initEvent();
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        adapter = new StreamerDeviceSortingAdapter(devices);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rcDevices.setLayoutManager(layoutManager);
        binding.rcDevices.setAdapter(adapter);
        // Drag handling comes from an ItemTouchHelper built on the adapter and attached to the
        // list; the adapter also keeps a reference to the helper.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rcDevices);
        adapter.setItemTouchHelper(itemTouchHelper);
        adapter.setOnIconItemClick(item -> {
            // The find-light bytes are built from the device MAC. Command type 2 routes them
            // through the master device MAC from AppKV, and type 1 sends them to the device's own
            // MAC. Any other type sends nothing.
            byte[] bytes = BleDeviceControl.getInstance().sendFindLight(item.getDeviceMac());
            if (DeviceConfigInfoUtil.getCommandType(item.getDeviceType()) == 2) {
                StreamerControlUtil.sendDataToBle(viewModel, AppKV.INSTANCE.getMasterDeviceMac(), bytes);
            } else if (DeviceConfigInfoUtil.getCommandType(item.getDeviceType()) == 1) {
                StreamerControlUtil.sendDataToBle(viewModel, item.getDeviceMac(), bytes);
            }
        });
    }

    private void initEvent() {
        binding.tvConfirm.setOnClickListener(view -> {
            // Posts the list in its current order after dismissing; cancel posts nothing, so
            // subscribers keep the old order.
            dismiss();
            FlowBus.INSTANCE.with("bus_elmetor_streamer_device_sorting_update").post(devices, null);
        });
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Places the window at the bottom, 50 px above the edge, before it is shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.y = 50;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }
}
