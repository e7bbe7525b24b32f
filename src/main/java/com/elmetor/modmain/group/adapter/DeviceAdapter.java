/*
 * Fills a RecyclerView with device rows, but each row rereads its device from DBDeviceData by MAC
 * at bind time, so the name, collect state and type shown come from the stored record rather than
 * the list entry. The highlighted row is tracked as a MAC string. setSelectMac saves it to AppKV
 * and redraws all rows, while setSetDeviceStatus only changes it in memory and redraws. Row and
 * more-icon taps go to optional listeners set through setters, and those listeners receive the
 * freshly loaded device.
 */
package com.elmetor.modmain.group.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.modmain.R;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.MyViewHolder> {
    private Context mContext;
    private List<SoldafenDevice> devices;
    private OnChoiceItemClick onChoiceItemClick;
    private OnMoreItemClick onMoreItemClick;
    /**
     * MAC of the highlighted row, compared with equals against each bound device's MAC, so a null
     * value highlights no row.
     */
    private String selectMac;
    private static final String TAG = "SoldafenDeviceAdapter";

    public DeviceAdapter(Context mContext, List<SoldafenDevice> devices, String selectMac) {
        this.mContext = mContext;
        this.devices = devices;
        this.selectMac = selectMac;
        Log.e(TAG, "DeviceAdapter: selectMac-->" + selectMac);
    }

    @Override
    public DeviceAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.device_item, viewGroup, false);
        return new DeviceAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceAdapter.MyViewHolder holder, int pos) {
        // The list entry supplies only the MAC. When the database has no record for it, nothing
        // below runs and the recycled holder keeps whatever text, image and listeners it last had.
        SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(devices.get(pos).getDeviceMac());
        if (soldafenDevice != null) {
            // A modified name wins when it is non-empty; a null or empty one falls back to the
            // nickname.
            if (StringUtils.isEmpty(soldafenDevice.getModifiedName())) {
                holder.tvDeviceName.setText(soldafenDevice.getDeviceNickName());
            } else {
                holder.tvDeviceName.setText(soldafenDevice.getModifiedName());
            }
            // Collected devices draw at full opacity and the rest are dimmed to half.
            if (soldafenDevice.isCollect()) {
                holder.clDevice.setAlpha(1f);
            } else {
                holder.clDevice.setAlpha(0.5f);
            }
            holder.clDevice.setSelected(soldafenDevice.getDeviceMac().equals(selectMac));
            holder.ivImg.setImageResource(DeviceConfigInfoUtil.getDeviceLightImageId(soldafenDevice.getDeviceType()));
            // Listeners are replaced on every bind and capture the database copy, so callers get
            // that object rather than the element in devices.
            holder.clDevice.setOnClickListener(v -> {
                if (onChoiceItemClick != null) onChoiceItemClick.onChoice(soldafenDevice);
            });

            holder.ivMore.setOnClickListener(v -> {
                if (onMoreItemClick != null) onMoreItemClick.onMore(soldafenDevice);
            });
        }
    }

    public void setSelectMac(String selectMac) {
        this.selectMac = selectMac;
        Log.e(TAG, "setSelectMac: selectMac-->" + selectMac);
        // The AppKV write keeps the chosen MAC beyond this adapter. notifyDataSetChanged rebinds
        // every row, so both the old and the new highlight update.
        AppKV.INSTANCE.setCurrentDeviceMac(selectMac);
        notifyDataSetChanged();
    }

    /**
     * Does the same redraw as setSelectMac but skips the log and the AppKV write.
     */
    public void setSetDeviceStatus(String selectMac) {
        this.selectMac = selectMac;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvDeviceName;
        public AppCompatImageView ivImg;
        public ConstraintLayout clDevice;
        public AppCompatImageView ivMore;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            ivImg = itemView.findViewById(R.id.iv_device_img);
            clDevice = itemView.findViewById(R.id.cl_device);
            ivMore = itemView.findViewById(R.id.iv_more);
        }
    }

    public void setOnChoiceItemClick(OnChoiceItemClick onChoiceItemClick) {
        this.onChoiceItemClick = onChoiceItemClick;
    }

    public interface OnChoiceItemClick {
        void onChoice(SoldafenDevice soldafenDevice);
    }

    public void setOnMoreItemClick(OnMoreItemClick onMoreItemClick) {
        this.onMoreItemClick = onMoreItemClick;
    }

    public interface OnMoreItemClick {
        void onMore(SoldafenDevice soldafenDevice);
    }
}
