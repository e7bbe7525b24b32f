/*
 * Shows saved light effects as a two-column grid of cards, each tinted with the first picked
 * colour stored in its effect string. The constructor and setItemList both pass entries through
 * getDataList, which keeps effects of type 19 whose string looks like a JSON object and parses to
 * a non-empty colour list. onBindViewHolder repeats those checks before filling a card. A card tap
 * and the choices in its options dialog go to one onItemClickListener. updateItemName and
 * removeItem change the held list in place and refresh only the rows they affect.
 */
package com.elmetor.control.controlpage.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.elmetor.control.R;
import com.elmetor.libcommon.dialog.OptionsDialog;
import com.elmetor.libcommon.view.proview.picker.effect.LightEffectBean;
import com.elmetor.libcommon.view.proview.picker.effect.ReqSaveLightEffect;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libframework.utils.ColorUtils;
import com.elmetor.libframework.utils.DayTimeFormartUtil;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the filtered entries the grid shows. setItemList replaces this reference instead of
     * copying into it.
     */
    private List<UserLightEffect> dataList = new ArrayList<>();
    /**
     * Called for every card and menu event without a null check, so it has to be set before any
     * card can be tapped.
     */
    private GridAdapter.onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(GridAdapter.onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for a card tap and for each option in a card's OptionsDialog. Each one gets the
     * entry and a position.
     */
    public interface onItemClickListener {
        void onOnItemClick(UserLightEffect fxBean, int position);

        void onUseItemClick(UserLightEffect fxBean, int position);

        void onRenameItemClick(UserLightEffect fxBean, int position);

        void onDelateItemClick(UserLightEffect fxBean, int position);

        void onCancelClick();
    }

    public GridAdapter(Context context, List<UserLightEffect> dataList) {
        this.context = context;
        // The list given here is filtered into a new list, so an empty or fully rejected input
        // gives an empty grid.
        this.dataList = getDataList(dataList);
    }

    @NonNull
    @Override
    public GridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picker_fx, parent, false);

        // 计算每个 item 的宽度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 设置每个 item 的宽度为 RecyclerView 宽度的一半
        int horizontalSpacing = (int) (20 * context.getResources().getDisplayMetrics().density); // 间距为 20dp 转换为 px
        // For example, a 1000 px wide RecyclerView on a density-3 screen gives a 60 px gap, so
        // each card is (1000 - 60) / 2 = 470 px wide.
        int itemWidth = (parent.getWidth() - horizontalSpacing) / 2; // 这里减去一个间距，并除以 2，得到每个 item 的宽度
        layoutParams.width = itemWidth;

        view.setLayoutParams(layoutParams);
        return new GridAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull GridAdapter.ViewHolder holder, int position) {

        final UserLightEffect itemData  =  dataList.get(position);

        // Repeats getDataList's checks, so text, colour and listeners are set only for entries of
        // type 19 whose string looks like a JSON object.
        if (itemData.getEffectString() == null ||
                !itemData.getEffectString().startsWith("{") ||
                !itemData.getEffectString().endsWith("}")){
            return;
        }
        if (itemData.getEffectType() != 19) {
            return;
        } else {
            // The stored string is parsed again on every bind. Its first picked colour tints the
            // card.
            ReqSaveLightEffect req = GsonUtils.fromJson(itemData.getEffectString(), ReqSaveLightEffect.class);
            if (holder == null || req == null || req.getColorEffectPickDataList().isEmpty()) {
                return;
            }
            LightEffectBean lightEffectBean = req.getColorEffectPickDataList().get(0);
            // Hue and saturation come from the first picked entry. The value is passed as a fixed
            // 100.
            int argb = ColorUtils.HSVToColor(lightEffectBean.getHue(), lightEffectBean.getSaturation(), 100);
            holder.view.setCardBackgroundColor(argb);

            holder.tvName.setText(itemData.getEffectName());
            holder.tvTime.setText(DayTimeFormartUtil.getTimeMillis(itemData.getAddTime()));
            // Fills the model_ format string with the picker title, so every card shows the same
            // mode text.
            holder.tvMode.setText(context.getResources().getString(com.elmetor.libres.R.string.app_elmetor_control_model_, context.getString(com.elmetor.libres.R.string.app_elmetor_control_title_effect_picker)));
            holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new OptionsDialog is built on each menu tap, from the bound position and
                    // entry.
                    OptionsDialog optionsDialog = new OptionsDialog(position, itemData, context);
                    optionsDialog.setMOnOptionListener(new OptionsDialog.OnOptionListener() {
                        @Override
                        public void onCall(int position, Object item, boolean isLatitudeChange) {
                            mOnItemClickListener.onUseItemClick(itemData,position);
                        }

                        @Override
                        public void onRename(int position, Object item) {
                            mOnItemClickListener.onRenameItemClick(itemData,position);
                        }

                        @Override
                        public void onDelete(int position, Object item) {
                            mOnItemClickListener.onDelateItemClick(itemData,position);
                        }

                        @Override
                        public void onCancel() {
                            optionsDialog.dismiss();
                            mOnItemClickListener.onCancelClick();
                        }
                    });
                    optionsDialog.show();
                }
            });
            holder.itemParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. After removeItem, the range refresh
                    // rebinds the rows that moved up, so their captured positions match their new
                    // places.
                    mOnItemClickListener.onOnItemClick(itemData,position);
                }
            });
        }
    }

    /**
     * Builds a new list of the entries the grid can show. An entry needs a non-null string that
     * starts with { and ends with }, effect type 19, and a parsed colour pick list that is not
     * empty. For example, three type-19 entries where one stores plain text and one has an empty
     * pick list leave one entry. The same entry objects are added, not copies. Each entry's string
     * is logged.
     */
    private List<UserLightEffect> getDataList(List<UserLightEffect> mList){
        List<UserLightEffect> mData = new ArrayList<>();
        if (!mList.isEmpty()) {
            for (UserLightEffect effect : mList) {
                LogUtil.INSTANCE.e("ule------->"+ effect.getEffectString());
                if (effect.getEffectString() == null ||
                        !effect.getEffectString().startsWith("{") ||
                        !effect.getEffectString().endsWith("}")){
                    continue;
                }

                if (effect.getEffectType() != 19){
                    continue;
                }else {
                    ReqSaveLightEffect req  = GsonUtils.fromJson(effect.getEffectString(),ReqSaveLightEffect.class);
                    if (req.getColorEffectPickDataList().isEmpty()){
                        continue;
                    }else {
                        mData.add(effect);
                    }
                }

            }
        }
        return mData;
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Looks up the card's views once per holder, so binding only sets their values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        CardView view;
        ImageView ivMenu;
        TextView tvName, tvTime, tvMode;
        View itemParent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemParent = itemView.findViewById(R.id.view_parent);
            ivMenu = itemView.findViewById(R.id.iv_menu);
            tvName = itemView.findViewById(R.id.tv_fx_name);
            tvTime = itemView.findViewById(R.id.tv_fx_time);
            tvMode = itemView.findViewById(R.id.tv_mode);
            view = itemView.findViewById(R.id.color);
        }

    }

    /**
     * The list passed in is filtered into a new list, so the caller's list is neither held nor
     * changed here.
     */
    public void setItemList(List<UserLightEffect> mList) {
        List<UserLightEffect> filtered = getDataList(mList);
        // filtered is computed before this clear. That keeps the result intact even when mList is
        // the list currently shown.
        dataList.clear();
        // Entries set here are run through getDataList like those from the constructor.
        dataList = filtered;
        // The whole grid is redrawn because the new list can differ at any position.
        notifyDataSetChanged();
    }

    // 更新特定位置的 item 名称
    public void updateItemName(int position, String newName) {
        LogUtil.INSTANCE.e("updateItemName-------->"+newName);
        // Out-of-range positions are ignored. The shared entry object is renamed, so anyone
        // holding the same object sees the new name.
        if (position >= 0 && position < dataList.size()) {
            UserLightEffect item = dataList.get(position);
            item.setEffectName(newName);
            notifyItemChanged(position); // 只刷新特定位置的 item
        }
    }

    // 删除特定位置的 item
    public void removeItem(int position) {
        if (position >= 0 && position < dataList.size()) {
            dataList.remove(position);
            notifyItemRemoved(position); // 删除特定位置的 item
            // Passes the new list size as the count, which covers every row after position, so
            // their click listeners are rebound with their shifted positions.
            notifyItemRangeChanged(position, dataList.size()); // 通知更新剩余 item 的位置
        }
    }

}
