/*
 * Edits one device group from a bottom-anchored dialog: renaming it, choosing which of a scene's
 * devices belong to it, or asking the host to delete it. The constructor loads the group and the
 * scene's devices, marks each device already in the group as selected, and records those MACs and
 * the name as the starting state. The device list is shared with the adapter, whose check
 * callbacks flip each device's select flag in place. On finish the dialog compares the final MACs
 * and name with the starting ones, writes only what changed through the database helpers, notifies
 * the host listener and starts a silent sync. Nothing is written unless a listener was set before
 * the click.
 */
package com.elmetor.modmain.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene;
import com.elmetor.modmain.R;
import com.elmetor.modmain.group.adapter.GroupSettingDeviceAdapter;
import com.elmetor.modmain.group.streamercontrol.StreamerModeUtil;
import com.elmetor.modmain.httpservice.DataSyncUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupSettingDialog extends DialogFragment {
    private static final String TAG = "GroupSettingBottomDialog";

    private Context mContext;//上下文
    private OnDialogListener onDialogListener;//交互接口

    private ImageView ivBack;
    private TextView tvFinish;
    private RelativeLayout rlDeviceManager;
    private EditText etGroupName;
    private RecyclerView rvDevice;
    /**
     * Devices of the scene, shared by reference with the adapter. The select flags on these
     * objects are the working selection, and the finish handler later strips the selected ones out
     * of this same list.
     */
    private List<SoldafenDevice> devices = new ArrayList<>();
    private GroupSettingDeviceAdapter groupSettingDeviceAdapter;
    private TextView tvCancel;
    private TextView tvDelete;
    private SoldafenGroup group;
    private Set<String> initialMacs = new HashSet<>(); //记录初始化的设备mac地址
    private Set<String> finalMacs = new HashSet<>(); //记录操作之后的设备mac地址
    private String initialName; //记录初始化的群组名称
    /**
     * Trimmed text of the name field, read on finish and compared with initialName.
     */
    private String finalName;

    /**
     * Loads all the state the dialog shows at construction time, so the view reflects the group as
     * it was then. When no group has this groupId it returns right after loading the devices,
     * leaving no device selected, initialMacs empty and initialName null.
     */
    public GroupSettingDialog(Context context, int groupId, SoldafenScene scene) {
        mContext = context;
        group = DBDeviceData.getGroupByGroupId(groupId);
        devices = DBDeviceData.getDeviceByScene(scene);
        if ((group == null)) return;
        // 群组类型 1 只保留支持 streamer 效果的设备
        if (group.getGroupType() == 1) {
            // Group type 1 keeps only devices whose type supports the streamer effect, so
            // unsupported devices are neither listed nor touched when membership is written on
            // finish.
            devices.removeIf(
                dev -> !StreamerModeUtil.isSupportStreamerEffect(dev.getDeviceType()));
        }
        initialMacs.clear();
        initialName = group.getGroupName();

        // Each scene device starts unselected and becomes selected only if a current member has
        // the same MAC. With scene devices A, B, C and members B, C, D, rows B and C are checked
        // and initialMacs becomes {B, C}; D is not in the scene list and is ignored.
        for (SoldafenDevice device : devices) {
            device.setSelect(false);
            List<SoldafenDevice> groups = DBDeviceData.getDevicesByGroupId2(groupId);
            for (SoldafenDevice eachDev : groups) {
                if (eachDev.getDeviceMac().equals(device.getDeviceMac())) {
                    device.setSelect(true);
                    initialMacs.add(device.getDeviceMac());
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置 dialog 背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.layout_group_setting_dialog, container);
        // Back press and outside touches cannot close it, so it closes only through the back,
        // cancel or finish controls, or by the host after delete.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
// 设置窗口大小
        if (window != null) {
            // Sizes the window from the screen. For example, 1080 x 2400 pixels gives a 648 x 1800
            // window, and bottom gravity with y = 50 keeps it 50 px above the bottom edge.
            int width = (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.6); // 设置宽度为屏幕宽度的 60%
            int height = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.75); // 设置高度为屏幕高度的 75%
            window.setLayout(width, height);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            //设置底部对齐
            layoutParams.y = 50;//底部对齐，底部间距 50
            // 更新窗口属性
            window.setAttributes(layoutParams);
        }
        ivBack = view.findViewById(R.id.iv_group_set_back);
        tvFinish = view.findViewById(R.id.tv_group_set_finish);
        rlDeviceManager = view.findViewById(R.id.rl_group_set_device_manager);
        etGroupName = view.findViewById(R.id.et_group_set_name);
        // The stored name is prefilled. Leaving it untouched keeps finalName equal to initialName
        // only if the stored name has no leading or trailing spaces, because the final value is
        // trimmed.
        etGroupName.setText(group.getGroupName());
        rvDevice = view.findViewById(R.id.rv_devices);
        tvCancel = view.findViewById(R.id.tv_group_set_cancel);
        tvDelete = view.findViewById(R.id.tv_group_set_delete);

        // Back and cancel just close the dialog. Selection changes made so far live only in the
        // device objects and are not saved.
        ivBack.setOnClickListener((View v) -> {
            dismiss();
        });


        tvCancel.setOnClickListener((View v) -> {
            dismiss();
        });

        // Dismisses first, then builds the outcome from the current state. With no listener set,
        // the edits are dropped.
        tvFinish.setOnClickListener(v -> {
            Log.e(TAG, "onClick: 点击了--完成--");
            dismiss();
            if (onDialogListener != null) {  //判断是不是真的和和原来相等的
                finalMacs.clear();
                finalName = etGroupName.getText().toString().trim();
                List<SoldafenDevice> selectedGroups = new ArrayList<>();
                // Rebuilds finalMacs from the select flags, so it reflects every adapter toggle;
                // selectedGroups keeps the device objects for the membership write.
                for (SoldafenDevice device : devices) {
                    if (device.isSelect()) {
                        selectedGroups.add(device);
                        finalMacs.add(device.getDeviceMac());
                    }
                }

                //如果设备相同，连里面的名字也要判断修改名字
                if (initialMacs.equals(finalMacs)) {
                    if (!initialName.equals(finalName)) {
                        group.setGroupName(finalName);
                        group.update();
                        onDialogListener.onEditName(group);
                        DataSyncUtils.INSTANCE.syncSilently();
                    }
                } else { //设备不相同就直接操作设备
                    // After removeAll, which matches by the device class's equals, the shared list
                    // holds only unselected devices. These are removed from the group while the
                    // selected ones are added. The name is saved here even if unchanged, and the
                    // host gets OnEditAll instead of onEditName.
                    devices.removeAll(selectedGroups);

                    //添加到群组里面
                    DBDeviceData.addDeviceToGroup(selectedGroups, group);
                    DBDeviceData.removeDeviceFromGroup(devices, group);

                    group.setGroupName(finalName);
                    group.update();

                    onDialogListener.OnEditAll(group);
                    DataSyncUtils.INSTANCE.syncSilently();
                }
            }
        });

        // Delete only forwards the group id to the host and leaves the dialog open; closing it and
        // removing the group are up to the listener.
        tvDelete.setOnClickListener(v -> {
            Log.e(TAG, "onClick: 点击了 删除群组--");
            if (onDialogListener != null) {
                onDialogListener.onDelete(group.getGroupId());
            }
        });

        // The row's selected state doubles as the expanded flag: selecting it shows the device
        // list and deselecting it hides it.
        rlDeviceManager.setOnClickListener(v -> {
            if (rlDeviceManager.isSelected()) {
                rlDeviceManager.setSelected(false);
                rvDevice.setVisibility(View.GONE);
            } else {
                rlDeviceManager.setSelected(true);
                rvDevice.setVisibility(View.VISIBLE);
            }
        });


        rvDevice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        groupSettingDeviceAdapter = new GroupSettingDeviceAdapter(mContext, devices);
        groupSettingDeviceAdapter.setOnChoiceItemClick(new GroupSettingDeviceAdapter.OnChoiceItemClick() {
            /**
             * @param position 被点击的位置
             * @param isChoice 是否被选中
             */
            @Override
            public void onChoice(int position, boolean isChoice) {
                // Position indexes the same list the adapter was built on, so the flag lands on
                // the device shown in that row. The full redraw then refreshes every row's checked
                // state.
                devices.get(position).setSelect(isChoice);
                groupSettingDeviceAdapter.notifyDataSetChanged();
            }
        });
        rvDevice.setAdapter(groupSettingDeviceAdapter);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 设置对外监听
     */
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Bottom gravity and the 50 px offset are applied to the new window here. onViewCreated sets
     * them again together with the size.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // 获取Dialog的窗口并设置布局参数
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //底部对齐，底部间距 50
            layoutParams.y = 50;
            // 更新窗口属性
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);  //  Dialog界面显示位置
        }
        return dialog;
    }


    /**
     * Host callbacks: OnEditAll after a membership change (the name is saved too), onEditName
     * after a name-only change, and onDelete with the group id from the delete button.
     */
    public interface OnDialogListener {
        void OnEditAll(SoldafenGroup group);
        void onDelete(int groupId);
        void onEditName(SoldafenGroup group);
    }
}
