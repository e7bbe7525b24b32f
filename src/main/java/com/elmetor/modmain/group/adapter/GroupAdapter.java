/*
 * Shows groups as rows, each with a nested RecyclerView of that group's devices. The devices are
 * loaded from DBDeviceData by group id and shown through LightingMapDeviceInGroupAdapter. The
 * selected group, matched by id, gets a highlighted background, and the selected device MAC is
 * handed down to every child adapter. Expansion state lives in AppKV's group expand list, which is
 * shared by all rows and outlives the adapter. A toggle edits that list and the row's visibility
 * directly, without notifying. Group, device, expand and more taps are all reported through one
 * OnItemClickListener.
 */
package com.elmetor.modmain.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.modmain.R;
import com.elmetor.modmain.lightingmap.adapter.LightingMapDeviceInGroupAdapter;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.MyViewHolder> {
    private List<SoldafenGroup> datas;
    private Context mContext;
    /**
     * Overwritten on each bind, so it only refers to the child adapter of the row bound last. Each
     * row keeps its own child through setAdapter.
     */
    private LightingMapDeviceInGroupAdapter deviceInGroupAdapter;
    private OnItemClickListener onItemClickListener;
    private String groupSelectDeviceMac;
    private int groupSelectGroupId;

    private static final String TAG = "LightingMapGroupAdapter";

    public GroupAdapter(Context mContext, List<SoldafenGroup> datas, String groupSelectDeviceMac, int groupSelectGroupId) {
        this.mContext = mContext;
        this.datas = datas;
        this.groupSelectDeviceMac = groupSelectDeviceMac;
        this.groupSelectGroupId = groupSelectGroupId;
    }

    /**
     * Neither selection setter redraws, so a new value shows only when rows are next bound, for
     * example after the caller notifies.
     */
    public void setGroupSelectDeviceMac(String groupSelectDeviceMac) {
        this.groupSelectDeviceMac = groupSelectDeviceMac;
    }

    public void setGroupSelectGroupId(int groupSelectGroupId) {
        this.groupSelectGroupId = groupSelectGroupId;
    }

    @Override
    public GroupAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.group_item, viewGroup, false);
        return new GroupAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupAdapter.MyViewHolder holder, int pos) {
        // Only the row whose group id equals groupSelectGroupId gets the selected background.
        // Every other row is reset to the unselected one, so recycled holders never keep a stale
        // highlight.
        if (datas.get(pos).getGroupId() == groupSelectGroupId) {
            holder.rlContent.setBackgroundResource(com.elmetor.libres.R.drawable.shape_elmetor_lighting_map_group_round_rect_select_bg_101111);
        } else {
            holder.rlContent.setBackgroundResource(com.elmetor.libres.R.drawable.shape_elmetor_lighting_map_group_round_rect_unselect_bg_101111);
        }
        holder.tvGroupName.setText(datas.get(pos).getGroupName());

        // Membership in the shared AppKV list decides expansion on bind, so a group expanded
        // earlier shows open again when its row is rebound.
        if (AppKV.INSTANCE.getGroupExpandList().contains(datas.get(pos).getGroupId())) {
            holder.ivExpand.setSelected(true);
            holder.rvDevice.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setSelected(false);
            holder.rvDevice.setVisibility(View.GONE);
        }

        holder.ivExpand.setOnClickListener(v -> {
            // The icon's selected state is used as the current expansion state, so the list, the
            // icon and the child list's visibility are flipped together.
            if (holder.ivExpand.isSelected()) {
                holder.ivExpand.setSelected(false);
                // The Integer is unboxed and compared to the int id by value, and removeIf drops
                // every matching entry. For example, [3, 5, 3] with id 3 becomes [5].
                AppKV.INSTANCE.getGroupExpandList().removeIf(integer -> integer == datas.get(pos).getGroupId());
                holder.rvDevice.setVisibility(View.GONE);
                if (onItemClickListener != null)
                    onItemClickListener.onGroupExpand(datas.get(pos).getGroupId(), false);
            } else {
                holder.ivExpand.setSelected(true);
                AppKV.INSTANCE.getGroupExpandList().add(datas.get(pos).getGroupId());
                holder.rvDevice.setVisibility(View.VISIBLE);
                if (onItemClickListener != null)
                    onItemClickListener.onGroupExpand(datas.get(pos).getGroupId(), true);
            }
        });
        // The query, the child adapter and its layout manager are rebuilt on every bind of the
        // row.
        List<SoldafenDevice> soldafenDevices = DBDeviceData.getDevicesByGroupId2(datas.get(pos).getGroupId());
        deviceInGroupAdapter = new LightingMapDeviceInGroupAdapter(mContext, soldafenDevices, groupSelectDeviceMac, 1);
        holder.rvDevice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.rvDevice.setAdapter(deviceInGroupAdapter);
        holder.rlContent.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGroupItemClick(datas.get(pos));
            }
        });

        // The child passes an index into soldafenDevices, which is turned into a MAC here along with
        // this row's group id.
        deviceInGroupAdapter.setOnDeviceClickListener(device -> {
            if (onItemClickListener != null) {
                // The callback carries this row's group id with the device, so the receiver knows
                // which group the tap came from.
                onItemClickListener.onDeviceItemClick(datas.get(pos).getGroupId(), soldafenDevices.get(device).getDeviceMac());
            }
        });

        deviceInGroupAdapter.setOnDeviceMoreClickListener(device -> {
            if (onItemClickListener != null) {
                // The child's value goes straight to onDeviceMore, with no lookup in
                // soldafenDevices.
                onItemClickListener.onDeviceMore(device);
            }
        });

        holder.ivGroupMore.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // pos is captured when the row is bound, so the group reported is the one at that
                // index in datas at click time.
                onItemClickListener.onGroupMore(datas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvGroupName;
        public AppCompatImageView ivExpand;
        public RecyclerView rvDevice;
        public RelativeLayout rlContent;
        public ImageView ivGroupMore;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            rvDevice = itemView.findViewById(R.id.rv_device_in_group);
            rlContent = itemView.findViewById(R.id.rl_content);
            ivGroupMore = itemView.findViewById(R.id.iv_group_more);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onGroupItemClick(SoldafenGroup soldafenGroup);

        void onDeviceItemClick(int soldafenGroupId, String deviceMac);

        void onGroupExpand(int soldafenGroupId, boolean isExpand);

        void onDeviceMore(SoldafenDevice soldafenDevice);

        void onGroupMore(SoldafenGroup soldafenGroup);
    }
}
