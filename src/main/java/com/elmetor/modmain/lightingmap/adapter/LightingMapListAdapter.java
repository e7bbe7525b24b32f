/*
 * Lists saved light effects, each row showing the effect name and an icon taken from the map
 * stored as JSON in the effect. The row whose effect id equals selectId is marked selected, which
 * also decides whether the selected or the normal icon URL is loaded. Edit and delete modes are
 * flags that cannot both be on, and while one is on it replaces every row's icon with a mode icon.
 * Each setter, and clearEffect, rebinds all rows, and taps report only the row position.
 */
package com.elmetor.modmain.lightingmap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.modmain.R;
import com.elmetor.modmain.lightingmap.customview.SoldafenMap;

import java.util.List;

public class LightingMapListAdapter extends RecyclerView.Adapter<LightingMapListAdapter.MyViewHolder> {

    private List<UserLightEffect> lightMaps;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * Compared against UserLightEffect.getId() on each bind; the row whose effect has this id is
     * shown as selected.
     */
    private int selectId = -1;

    private boolean isEdit = false;//管理模式下的编辑按钮
    private boolean isDelete = false;

    public LightingMapListAdapter(Context mContext, List<UserLightEffect> lightMaps) {
        this.mContext = mContext;
        this.lightMaps = lightMaps;
    }

    /**
     * Copies into the list given to the constructor rather than replacing the reference, so the
     * caller's original list changes as well.
     */
    public void setMaps(List<UserLightEffect> lightMaps) {
        this.lightMaps.clear();
        this.lightMaps.addAll(lightMaps);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.light_map_type_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        UserLightEffect effect = lightMaps.get(i);
        myViewHolder.tvName.setText(effect.getEffectName());
        // Selection is set on the row container before the icon is chosen, because the icon branch
        // below reads it back through isSelected.
        myViewHolder.rlContent.setSelected(effect.getId() == selectId);

        // The effect string is parsed on every bind; with no center scene model the local portrait
        // drawable is shown, otherwise a remote icon is loaded with the same drawable as the error
        // fallback.
        SoldafenMap map = GsonUtils.fromJson(lightMaps.get(i).getEffectString(), SoldafenMap.class);
        if (map.getCenterScenceModel() == null) {
            myViewHolder.ivIcon.setImageResource(com.elmetor.libres.R.drawable.selector_elmetor_lighting_map_list_type_portrait);
        } else {
            String url = map.getCenterScenceModel().getSelectedIcon();
            // For example, with selectId 5 the row whose effect id is 5 loads the selected icon
            // URL, and every other row loads the plain icon URL.
            if (myViewHolder.rlContent.isSelected()) {
                url = map.getCenterScenceModel().getSelectedIcon();
            } else {
                url = map.getCenterScenceModel().getIcon();
            }
            Glide.with(mContext)
                    .load(url)
                    .error(com.elmetor.libres.R.drawable.selector_elmetor_lighting_map_list_type_portrait)
                    .into(myViewHolder.ivIcon);
        }

        // The mode icons are set after the Glide request, which is cleared first so a later load
        // cannot overwrite them.
        if (isEdit || isDelete) {
            Glide.with(mContext).clear(myViewHolder.ivIcon);
        }
        // setEdit and setDelete never leave both flags true, so at most one of these two icons is
        // applied.
        if (isEdit) {
            myViewHolder.ivIcon.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_lighting_map_type_list_edit);
        }
        if (isDelete) {
            myViewHolder.ivIcon.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_lighting_map_type_list_delete);

        }

        myViewHolder.rlContent.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reports the position i captured at bind time; the listener must map it back to
                // the effect list itself.
                onItemClickListener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 一定要返回正确的Item的个数，这里直接返回了数据集合的长度
        return lightMaps.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvName;
        public RelativeLayout rlContent;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivIcon = view.findViewById(R.id.iv_image);
            rlContent = view.findViewById(R.id.rl_content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Rebinds only when the id actually changes, so repeated calls with the same id do nothing.
     */
    public void setSelectId(int selectId) {
        if (this.selectId != selectId) {
            this.selectId = selectId;
            notifyDataSetChanged();
        }


    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Turning edit on turns delete off, while turning it off leaves delete unchanged; either way
     * all rows rebind so their icons follow.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        if (isEdit) {
            isDelete = false;
        }
        notifyDataSetChanged();
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Works like setEdit in reverse: turning delete on clears edit, and turning it off leaves edit
     * as it is.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        if (isDelete) {
            isEdit = false;
        }
        notifyDataSetChanged();
    }


    /**
     * Leaves both modes with a single rebind, so each row's normal icon is loaded again.
     */
    public void clearEffect() {
        isDelete = false;
        isEdit = false;
        notifyDataSetChanged();
    }

}
