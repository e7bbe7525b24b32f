/*
 * Shows devices in a list the user can reorder by dragging. A long press starts a drag through the
 * ItemTouchHelper given by setItemTouchHelper, after a short fade pulse. onItemMove reorders the
 * backing list in place and tells the RecyclerView about the move, so the caller's own list ends
 * up in the new order. Tapping a device icon reports that device to an optional listener.
 */
package com.elmetor.modmain.group.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.modmain.R;

import java.util.List;

public class StreamerDeviceSortingAdapter extends RecyclerView.Adapter<StreamerDeviceSortingAdapter.MyViewHolder> {
    private static final String TAG = "StreamerDeviceSortingAdapter";
    private OnIconItemClickListener onIconItemClickListener;
    private List<SoldafenDevice> devices;

    //声明ItemTouchHelper
    private ItemTouchHelper itemTouchHelper;

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public StreamerDeviceSortingAdapter(List<SoldafenDevice> devices) {
        this.devices = devices;
    }

    @Override
    public StreamerDeviceSortingAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.streamer_device_sorting_item, viewGroup, false);
        return new StreamerDeviceSortingAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamerDeviceSortingAdapter.MyViewHolder holder, int pos) {
        SoldafenDevice soldafenDevice = devices.get(pos);
        holder.tvDeviceName.setText(soldafenDevice.getModifiedName());
        holder.ivImg.setImageResource(DeviceConfigInfoUtil.getDeviceLightImageId(soldafenDevice.getDeviceType()));
        holder.ivImg.setOnClickListener(v -> {
            if (onIconItemClickListener != null) onIconItemClickListener.onIconClick(soldafenDevice);
        });

        // 设置拖动事件
        holder.itemView.setOnLongClickListener(v -> {
            if (null != itemTouchHelper) {
                // The alpha pulses from 1 down to 0.6 and back to 1 over 500 ms, so the row ends
                // fully opaque.
                ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(((MyViewHolder) holder).itemView, "alpha", 1f, 0.9f, 0.8f, 0.7f, 0.6f, 0.7f, 0.8f, 0.9f, 1f);
                scaleAnim.setDuration(500);
                AnimatorSet animSet = new AnimatorSet();
                animSet.play(scaleAnim);
                animSet.start();
                // Returning true consumes the long press, so no other long-click handling runs for
                // this view.
                itemTouchHelper.startDrag(holder);
                return true;
            }
            return false;
        });

    }

    // onItemMove方法接收原始位置和目标位置
    public void onItemMove(int oldPosition, int newPosition) {
        // Removes and then inserts. Moving index 0 to 2 in [A, B, C, D] gives [B, C, A, D], with A
        // landing at newPosition, which matches what notifyItemMoved expects. An index out of
        // range throws before any notify.
        SoldafenDevice movedDevice = devices.remove(oldPosition);
        devices.add(newPosition, movedDevice);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvDeviceName;
        public AppCompatImageView ivImg;
        public AppCompatImageView ivSort;
        public ConstraintLayout clDevice;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            ivImg = itemView.findViewById(R.id.iv_device_img);
            ivSort = itemView.findViewById(R.id.iv_device_sort);
            clDevice = itemView.findViewById(R.id.cl_device);
        }
    }

    public void setOnIconItemClick(OnIconItemClickListener onIconItemClickListener) {
        this.onIconItemClickListener = onIconItemClickListener;
    }

    public interface OnIconItemClickListener {
        void onIconClick(SoldafenDevice soldafenDevice);
    }
}
