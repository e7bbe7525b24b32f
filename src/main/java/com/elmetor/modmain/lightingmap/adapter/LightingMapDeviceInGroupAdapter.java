/*
 * Binds a list of devices to rows that show a name, a type icon, the selection state, and either a
 * drag mark or a more button, chosen by adapterType. In type 0, a long press on a device not yet
 * in the map starts a drag whose clip carries the device as Gson JSON text, so a drop target can
 * read it back. A tap records the selected MAC and reports the position to the click listener. The
 * more button reports the device object to its own listener.
 */
package com.elmetor.modmain.lightingmap.adapter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.modmain.R;

import java.util.List;

public class LightingMapDeviceInGroupAdapter extends RecyclerView.Adapter<LightingMapDeviceInGroupAdapter.MyViewHolder> {
    private static final String TAG = "LightingMapDeviceInGrou";

    private Context mContext;
    private List<SoldafenDevice> devices;
    private String selectDeviceMac;
    /**
     * A value of 0 selects the map-placement mode with drag marks, and any other value shows the
     * more button instead.
     */
    private int adapterType;

    public LightingMapDeviceInGroupAdapter(Context mContext, List<SoldafenDevice> soldafenDevices, String selectMac, int adapterType) {
        this.mContext = mContext;
        devices = soldafenDevices;
        selectDeviceMac = selectMac;
        this.adapterType = adapterType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lighting_map_device_in_group_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvDeviceName.setText(devices.get(position).getModifiedName());
        holder.ivDeviceIcon.setImageResource(DeviceConfigInfoUtil.getDeviceLightImageId(devices.get(position).getDeviceType()));

        // In type 0 the drag mark appears only for devices already in the map, which overrides the
        // VISIBLE set just before.
        if (adapterType == 0) {
            holder.ivDraged.setVisibility(View.VISIBLE);
            holder.ivMore.setVisibility(View.GONE);
            if (devices.get(position).isInMap()) {
                holder.ivDraged.setVisibility(View.VISIBLE);
            } else {
                holder.ivDraged.setVisibility(View.GONE);
            }
        } else {
            holder.ivDraged.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.VISIBLE);
        }
        // Devices that are not collected are drawn at half opacity.
        if (devices.get(position).isCollect()) {
            holder.rlContent.setAlpha(1.0f);
        } else {
            holder.rlContent.setAlpha(0.5f);
        }

        // Selection compares the stored MAC string, and the highlight changes only when rows are
        // bound again.
        holder.rlContent.setSelected(devices.get(position).getDeviceMac().equals(selectDeviceMac));
        // The long-press listener is set in both modes. Returning true consumes the gesture, so
        // the click listener does not fire on release, even for devices already in the map.
        holder.rlContent.setOnLongClickListener(v -> {
            if (!devices.get(position).isInMap()) {
                //只有未放入地图中的灯可以拖动
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                // The JSON is stored on the tag of rlContent, and v is that same view, so the
                // clip's label and its single plain-text item both carry this JSON. The drag
                // passes no local state and uses flags 0.
                String json = new Gson().toJson(devices.get(position));
                holder.rlContent.setTag(json);
                ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
                ClipData data = new ClipData((CharSequence) v.getTag(), new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(holder.rlContent);
                v.startDragAndDrop(data, dragShadowBuilder, null, 0);
            }
            return true;
        });
        holder.rlContent.setOnClickListener(v -> {
            // The selection is updated before the listener is notified, but nothing is rebound
            // here, so the highlight moves only when the caller refreshes the adapter.
            selectDeviceMac = devices.get(position).getDeviceMac();
            if (onDeviceClickListener != null) {
                onDeviceClickListener.onDeviceClick(position);
            }
        });
        holder.ivMore.setOnClickListener(v -> {
            if (onDeviceMoreClickListener != null) {
                onDeviceMoreClickListener.onDeviceMoreClick(devices.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvDeviceName;
        public AppCompatImageView ivDeviceIcon;
        public AppCompatImageView ivDraged;
        public AppCompatImageView ivMore;
        public RelativeLayout rlContent;

        public MyViewHolder(View view) {
            super(view);
            // The casts require these ids to be these widget types at runtime, or building the
            // holder fails with ClassCastException.
            tvDeviceName = (AppCompatTextView) view.findViewById(R.id.tv_device_name);
            ivDeviceIcon = (AppCompatImageView) view.findViewById(R.id.iv_device);
            ivDraged = (AppCompatImageView) view.findViewById(R.id.iv_draged);
            ivMore = (AppCompatImageView) view.findViewById(R.id.iv_more);
            rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
        }
    }

    public interface OnDeviceClickListener {
        void onDeviceClick(int position);
    }

    private OnDeviceClickListener onDeviceClickListener;

    public void setOnDeviceClickListener(OnDeviceClickListener onDeviceClickListener) {
        this.onDeviceClickListener = onDeviceClickListener;
    }

    public interface OnDeviceMoreClickListener {
        void onDeviceMoreClick(SoldafenDevice device);
    }

    private OnDeviceMoreClickListener onDeviceMoreClickListener;

    public void setOnDeviceMoreClickListener(OnDeviceMoreClickListener onDeviceMoreClickListener) {
        this.onDeviceMoreClickListener = onDeviceMoreClickListener;
    }

    /**
     * This listener reports map membership changes, either as a batch of uuids or as one uuid with
     * its new in-map flag.
     */
    public interface OnUpdataInMapsListener {
        void onUpdateInMaps(List<String> uuids);

        void onUpdateInMap(String uuid, boolean inMap);
    }
}
