/*
 * Lists lighting map center types in a RecyclerView, with each row showing a localized name and an
 * icon loaded by Glide. The entry whose serial number equals that of currentView, which is fixed
 * at construction, gets the selected icon and the selected text state. Every other row gets the
 * normal icon. A tap on a row passes its adapter position to the listener set through
 * setOnItemClickListener, and that is how the caller learns which type was chosen.
 */
package com.elmetor.modmain.lightingmap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elmetor.libcommon.elmetor.map.LightMapCenterTypeListBean;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.modmain.R;

import java.util.List;

public class LightingMapCenterAdapter extends RecyclerView.Adapter<LightingMapCenterAdapter.MyViewHolder>{

    private Context mContext;
    private List<LightMapCenterTypeListBean.LightMapCenterTypeView> lightMaps;
    private LightMapCenterTypeListBean.LightMapCenterTypeView currentView;


    /**
     * The adapter keeps the caller's list rather than a copy, so changes to it appear once the
     * caller notifies the adapter, because getItemCount reads the size each time.
     */
    public LightingMapCenterAdapter(Context mContext, List<LightMapCenterTypeListBean.LightMapCenterTypeView> lightMaps, LightMapCenterTypeListBean.LightMapCenterTypeView currentView){
        this.mContext = mContext;
        this.lightMaps = lightMaps;
        this.currentView = currentView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.light_map_types_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The name is picked to match the stored language code. Any code outside the eight handled
        // cases leaves the name empty, so a code such as "pt" shows a blank label.
        String language = AppKV.INSTANCE.getLanguage();
        String name = "";
        switch (language){
            case "de":
                name = lightMaps.get(position).getIconName().getDe();
                break;
            case "en":
                name = lightMaps.get(position).getIconName().getEn();
                break;
            case "es":
                name = lightMaps.get(position).getIconName().getEs();
                break;
            case "fr":
                name = lightMaps.get(position).getIconName().getFr();
                break;
            case "it":
                name = lightMaps.get(position).getIconName().getIt();
                break;
            case "ja":
                name = lightMaps.get(position).getIconName().getJa();
                break;
            case "nl":
                name = lightMaps.get(position).getIconName().getNl();
                break;
            case "zh":
                name = lightMaps.get(position).getIconName().getZh();
                break;
        }
        holder.tvName.setText(name);
        // Glide's error drawable is a local icon of the matching state, so a missing or failed
        // remote icon still shows a selected or unselected picture.
        if(lightMaps.get(position).getSerialNumber() == currentView.getSerialNumber()){
            Glide.with(mContext).load(lightMaps.get(position).getSelectedIcon()).error(com.elmetor.libres.R.mipmap.icon_elmetor_lighting_map_type_portrait_select).into(holder.ivIcon);
            holder.tvName.setSelected(true);
        }else{
            Glide.with(mContext).load(lightMaps.get(position).getIcon()).error(com.elmetor.libres.R.mipmap.icon_elmetor_lighting_map_type_portrait_unselect).into(holder.ivIcon);
            holder.tvName.setSelected(false);
        }
        // The lambda captures the position at bind time, and the null check makes taps do nothing
        // until a listener is set.
        holder.llContent.setOnClickListener(v -> {
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lightMaps.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivIcon;
        public LinearLayout llContent;


        public MyViewHolder(View view) {
            super(view);
            tvName =  view.findViewById(R.id.tv_name);
            ivIcon = view.findViewById(R.id.iv_image);
            llContent = view.findViewById(R.id.ll_content);

        }
    }
    /**
     * Only one listener is held, so setting a new one replaces the previous one.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
