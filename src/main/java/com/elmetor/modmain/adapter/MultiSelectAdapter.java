/*
 * Shows a list of BLE devices as selectable rows. Each row's checked state lives in the device
 * object's own select flag, so the list given to the constructor or to setDataList is read and
 * changed in place. onBindViewHolder fills the name, icon and check mark from a device and
 * attaches a click handler. A click updates the flag and then calls the registered
 * OnItemClickListener. getSelectDeviceList later reads back the flagged devices, and setCanSelect
 * gates toggling for ordinary devices.
 */
package com.elmetor.modmain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.helper.AppHelper;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.modmain.R;
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.ViewHolder> {

    private List<SoldafenBleDevice> itemList;
    /**
     * When false, taps on ordinary rows change nothing and fire no callback; rows whose nickname
     * starts with "NH" ignore this flag.
     */
    private boolean canSelect = true;

    private OnItemClickListener listener;
    private Context mContext;


    public interface OnItemClickListener {
        void onItemClick(int position);

        /**
         * Called instead of onItemClick for devices whose nickname starts with "NH", after the
         * adapter has cleared that device's select flag.
         */
        void onNhItemClick(int position);
    }


    public MultiSelectAdapter(Context context, List<SoldafenBleDevice> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<SoldafenBleDevice> itemList) {
        this.itemList = itemList;
        // Every row is redrawn because the whole list reference is replaced.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ble_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LogUtil.INSTANCE.e("item-------->" + itemList.toString());
        final SoldafenBleDevice device = itemList.get(position);
        // Devices whose nickname starts with "NH" are smart home lights and are not selectable
        if (device.getNickName().startsWith("NH")) {
            holder.name.setText("Smart Home Lights");
        } else {
            // Debug builds show the raw nickname; other builds show the device style text.
            if (AppHelper.INSTANCE.isDebug()) {
                holder.name.setText(device.getNickName());
            } else {
                holder.name.setText(device.getDeviceStyle());
            }
        }
        // The check mark follows the flag only when the row is bound again, which is why the click
        // handler calls notifyItemChanged after toggling.
        holder.hook.setSelected(device.isSelect());
        if (device.getNickName().startsWith("NH")) {
            holder.icon.setImageResource(com.elmetor.libres.R.mipmap.app_elmetor_nh);
        }else {
            holder.icon.setImageResource(DeviceConfigInfoUtil.getDeviceLightImageId(device.getLightType()));
        }


        // The handler does something only when a listener is set: with none, a tap neither toggles
        // nor clears the flag.
        holder.ll_item.setOnClickListener(view -> {
            LogUtil.INSTANCE.e("setOnClickListener----->11111");
            if (device.getNickName().startsWith("NH")) {

                if (listener != null) {
                    // Forcing the flag off keeps a tapped NH device out of getSelectDeviceList; no
                    // rebind is requested on this path.
                    device.setSelect(false);
                    listener.onNhItemClick(position);
                }
            } else {
                if (listener != null && canSelect) {
                    // Toggling before notifyItemChanged lets the rebind draw the new state. For
                    // example, a selected row that is tapped becomes unselected, and onItemClick
                    // then sees the updated flag.
                    device.setSelect(!device.isSelect());
                    notifyItemChanged(position);
                    listener.onItemClick(position);
                }
            }


        });

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout ll_item;
        TextView name;
        ImageView icon;
        ImageView hook;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            name = itemView.findViewById(R.id.name);
            icon = itemView.findViewById(R.id.icon);
            hook = itemView.findViewById(R.id.hook);
        }
    }

    /**
     * Builds a new list of the flagged devices in item order; an empty item list gives an empty
     * result.
     */
    public List<SoldafenBleDevice> getSelectDeviceList() {
        List<SoldafenBleDevice> list = new ArrayList<>();
        if (!itemList.isEmpty()) {
            for (SoldafenBleDevice device : itemList) {
                if (device.isSelect()) {
                    list.add(device);
                }
            }
        }
        return list;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
