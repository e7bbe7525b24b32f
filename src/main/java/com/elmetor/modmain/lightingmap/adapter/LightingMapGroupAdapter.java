/*
 * Shows the map's device groups as rows, each with a nested vertical list of that group's devices
 * that can be expanded or collapsed. Group and device taps go out through OnItemClickListener.
 * Expansion state lives in the shared AppKV expand list, which every bind reads back. The
 * constructor registers with MainMapFragment so that changes to which MACs are on the map refresh
 * inMapMacs and rebind every row. Each bind then flags the matching devices as in-map before
 * handing them to a new LightingMapDeviceInGroupAdapter.
 */
package com.elmetor.modmain.lightingmap.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libframework.utils.StringUtils;
import com.elmetor.modmain.R;
import com.elmetor.modmain.lightingmap.MainMapFragment;

import java.util.ArrayList;
import java.util.List;

public class LightingMapGroupAdapter extends RecyclerView.Adapter<LightingMapGroupAdapter.MyViewHolder> {

    private List<SoldafenGroup> datas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private String mapSelectDeviceMac;//当前选中的设备mac
    private int mapSelectGroupId = -1;//当前选中的分组Id

    /**
     * Reassigned on every bind, so it refers to the device adapter of the most recently bound row,
     * not to any particular group.
     */
    private LightingMapDeviceInGroupAdapter deviceInGroupAdapter;

    /**
     * MACs currently on the map, kept up to date by the MainMapFragment callbacks and read in
     * onBindViewHolder to flag devices.
     */
    private List<String> inMapMacs = new ArrayList<>();

    private static final String TAG = "LightingMapGroupAdapter";

    public LightingMapGroupAdapter(Context mContext, List<SoldafenGroup> datas, String mapSelectDeviceMac, int mapSelectGroupId) {
        this.mContext = mContext;
        this.datas = datas;
        this.mapSelectDeviceMac = mapSelectDeviceMac;
        this.mapSelectGroupId = mapSelectGroupId;
        // Registered through a static method of MainMapFragment when the adapter is built; both
        // callbacks rebind every row, since any group may contain the affected MAC.
        MainMapFragment.setOnUpdataInMapsListener(new LightingMapDeviceInGroupAdapter.OnUpdataInMapsListener() {
            @Override
            public void onUpdateInMaps(List<String> macs) {
                // Clears and then copies, so the list matches the given MACs exactly: for example,
                // [a, b] followed by an update of [b] leaves only b.
                inMapMacs.clear();
                inMapMacs.addAll(macs);
                notifyDataSetChanged();
            }

            @Override
            public void onUpdateInMap(String mac, boolean isInMap) {
                Log.e(TAG, "onUpdateInMap: mac-->" + mac);
                Log.e(TAG, "onUpdateInMap: isInMap-->" + isInMap);
                if (!isInMap) {//从map中移除了mac
                    // remove drops only the first matching entry and add does not check for
                    // duplicates, so a MAC added twice needs two removals to disappear.
                    inMapMacs.remove(mac);
                } else {//添加了mac到map中
                    inMapMacs.add(mac);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Only stores the value; rows show the new device selection after the caller triggers a
     * rebind.
     */
    public void setMapSelectDeviceMac(String mapSelectDeviceMac) {
        this.mapSelectDeviceMac = mapSelectDeviceMac;
    }

    /**
     * Only stores the value; the highlighted group row changes after the next rebind.
     */
    public void setMapSelectGroupId(int mapSelectGroupId) {
        this.mapSelectGroupId = mapSelectGroupId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lighting_map_group_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        //判断灯组是否是选中状态，设置item背景
        if (datas.get(i).getGroupId() == mapSelectGroupId) {
            myViewHolder.llContent.setBackgroundResource(com.elmetor.libres.R.drawable.shape_elmetor_lighting_map_group_round_rect_select_bg_101111);
        } else {
            myViewHolder.llContent.setBackgroundResource(com.elmetor.libres.R.drawable.shape_elmetor_lighting_map_group_round_rect_unselect_bg_101111);
        }

        myViewHolder.tvGroupName.setText(datas.get(i).getGroupName());//显示灯组名称


        // Expansion is read from the AppKV list rather than from the view, so a recycled holder
        // never keeps another group's arrow state or list visibility.
        if (AppKV.INSTANCE.getMapExpandList().contains(datas.get(i).getGroupId())) {//该分组中的设备是展开状态
            myViewHolder.ivExpand.setSelected(true);
            myViewHolder.rvDevice.setVisibility(View.VISIBLE);
        } else {//该分组是收起状态
            myViewHolder.ivExpand.setSelected(false);
            myViewHolder.rvDevice.setVisibility(View.GONE);
        }


        //设置展开/收起点击事件
        myViewHolder.ivExpand.setOnClickListener(v -> {
            // The arrow's selected state decides the direction of the toggle; the AppKV list is
            // updated alongside it so later binds of this group agree.
            if (myViewHolder.ivExpand.isSelected()) {//当前是展开状态
                myViewHolder.ivExpand.setSelected(false);
                // removeIf drops every copy of this group id, so the group collapses even if its
                // id was added more than once.
                AppKV.INSTANCE.getMapExpandList().removeIf(integer -> {
                    return integer == datas.get(i).getGroupId();
                });
                myViewHolder.rvDevice.setVisibility(View.GONE);
                if (onItemClickListener != null) {
                    onItemClickListener.onGroupExpand(datas.get(i).getGroupId(), false);
                }
            } else {
                myViewHolder.ivExpand.setSelected(true);
                AppKV.INSTANCE.getMapExpandList().add(datas.get(i).getGroupId());
                myViewHolder.rvDevice.setVisibility(View.VISIBLE);

                if (onItemClickListener != null) {
                    onItemClickListener.onGroupExpand(datas.get(i).getGroupId(), true);
                }
            }
        });

        // Devices are reloaded from the database on every bind: group id -2 takes the ungrouped
        // devices of the current remote scene id, and any other id takes that group's devices.
        List<SoldafenDevice> devices;
        if (datas.get(i).getGroupId() == -2) {//为未添加至该场景任何分组的设备
            devices = DBDeviceData.getNoGroupDevicesFromScene(AppKV.INSTANCE.getRemoutScencId());
        } else {
            devices = DBDeviceData.getDevicesByGroupId2(datas.get(i).getGroupId());
        }
        // Nested scan of inMapMacs against the devices; empty MACs are skipped so they cannot
        // match, and this loop only ever sets the in-map flag to true.
        for (String mac : inMapMacs) {
            if (StringUtils.isEmptyString(mac)) {
                continue;
            }
            for (SoldafenDevice device : devices) {
                if (device.getDeviceMac().equals(mac)) {
                    device.setInMap(true);
                }
            }
        }
        //设置设备列表
        deviceInGroupAdapter = new LightingMapDeviceInGroupAdapter(mContext, devices, mapSelectDeviceMac, 0);
        // Each bind sets a fresh layout manager and adapter on the nested list, passing the
        // selected device MAC so the nested adapter receives the current selection.
        myViewHolder.rvDevice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        myViewHolder.rvDevice.setAdapter(deviceInGroupAdapter);

        myViewHolder.llContent.setOnClickListener(v -> {//设置灯组item的点击事件
            if (datas.get(i).getGroupId() == -2) {//为未添加至该场景任何分组的设备，其分组item点击后即为该分组下设备列表的展开/收起
                // Reuses the arrow's click handler, so a tap on this row updates the arrow, the
                // AppKV list and the listener exactly as a tap on the arrow would.
                myViewHolder.ivExpand.performClick();
            } else {
                if (onItemClickListener != null) {
                    onItemClickListener.onGroupItemClick(datas.get(i).getGroupId());
                }
            }
        });

        //设置设备列表item的点击事件
        deviceInGroupAdapter.setOnDeviceClickListener(deviceIndex -> {
            if (onItemClickListener != null) {

                // deviceIndex indexes the devices list captured in this bind, the same list the
                // nested adapter was built with, so the reported MAC matches the tapped row.
                onItemClickListener.onDeviceItemClick(datas.get(i).getGroupId(), devices.get(deviceIndex).getDeviceMac());
            }
        });

    }

    @Override
    public int getItemCount() {
        // 一定要返回正确的Item的个数，这里直接返回了数据集合的长度
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContent;

        public AppCompatTextView tvGroupName;

        public AppCompatImageView ivExpand;

        public RecyclerView rvDevice;

        public MyViewHolder(View view) {
            super(view);
            tvGroupName = view.findViewById(R.id.tv_group_name);
            ivExpand = view.findViewById(R.id.iv_expand);
            rvDevice = view.findViewById(R.id.rv_device_in_group);
            llContent = view.findViewById(R.id.ll_content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks from the group list; none is called while no listener is set.
     */
    public interface OnItemClickListener {
        //分组item的点击事件
        void onGroupItemClick(int groupId);

        //设备列表item点击事件
        void onDeviceItemClick(int groupId, String deviceMac);

        //展开/收起的点击事件
        void onGroupExpand(int groupId, boolean isExpand);
    }
}
