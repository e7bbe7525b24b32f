/*
 * Lists devices, each with a choice mark, for a group-setting screen. The mark mirrors each
 * device's isSelect flag, and the name comes from getModifiedName. A tap changes nothing itself:
 * it reports the row position and the opposite of the current mark to OnChoiceItemClick. For the
 * mark to change, the caller has to update the device and then call setDevices or notify.
 * setDevices swaps the whole list and redraws every row.
 */
package com.elmetor.modmain.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.modmain.R;

import java.util.List;

public class GroupSettingDeviceAdapter extends RecyclerView.Adapter<GroupSettingDeviceAdapter.MyViewHolder> {
    private Context mContext;
    private List<SoldafenDevice> devices;
    private OnChoiceItemClick onChoiceItemClick;

    private static final String TAG = "GroupAdapter";

    public GroupSettingDeviceAdapter(Context mContext, List<SoldafenDevice> devices) {
        this.mContext = mContext;
        this.devices = devices;
    }

    /**
     * Keeps the given list reference rather than copying it, then rebinds all rows.
     */
    public void setDevices(List<SoldafenDevice> devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }

    @Override
    public GroupSettingDeviceAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.group_setting_device_item, viewGroup, false);
        return new GroupSettingDeviceAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupSettingDeviceAdapter.MyViewHolder holder, int pos) {
        // Only the modified name is shown here, with no fallback to the nickname.
        holder.tvDeviceName.setText(devices.get(pos).getModifiedName());
        holder.ivImg.setImageResource(DeviceConfigInfoUtil.getDeviceLightImageId(devices.get(pos).getDeviceType()));
        // The mark is set on every bind, so a recycled holder never shows the previous device's
        // choice.
        holder.ivChoice.setSelected(devices.get(pos).isSelect());
        holder.clDevice.setOnClickListener(v -> {
            // Sends the requested new state. A row currently marked sends onChoice(pos, false),
            // and an unmarked one sends onChoice(pos, true). pos is the index captured at bind
            // time.
            if (onChoiceItemClick != null) onChoiceItemClick.onChoice(pos, !holder.ivChoice.isSelected());
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvDeviceName;
        public AppCompatImageView ivImg;
        public AppCompatImageView ivChoice;
        public ConstraintLayout clDevice;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            ivImg = itemView.findViewById(R.id.iv_device_img);
            ivChoice = itemView.findViewById(R.id.iv_device_choice);
            clDevice = itemView.findViewById(R.id.cl_device);
        }
    }

    public void setOnChoiceItemClick(OnChoiceItemClick onChoiceItemClick) {
        this.onChoiceItemClick = onChoiceItemClick;
    }

    public interface OnChoiceItemClick {
        /**
         * pos indexes the devices list this adapter was bound with, and isSelect is the state the
         * user asked for.
         */
        void onChoice(int pos, boolean isSelect);
    }

}
