/*
 * Lists strings as tappable rows and gives the row at thisPosition a bordered background, while
 * every other row gets the plain one. A tap only reports its position to OnItemClickListener.
 * setThisPosition makes no notify call, so the border moves only after the caller refreshes the
 * adapter.
 */
package com.elmetor.control.controlpage.dapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.control.R;

import java.util.ArrayList;
import java.util.List;

public class LightEffectSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called on every row tap without a null check, so it must be set before rows can be tapped.
     */
    public OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<String> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int thisPosition = -1; //当前选中标记位置
    private View inflater;

    public LightEffectSettingAdapter(Context context,List<String> list){
        this.context = context;
        // The list is held, not copied, so later changes to it appear after the next refresh.
        this.mList = list;
    }

    @SuppressLint("WrongConstant")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView.
        inflater = LayoutInflater.from(context).inflate(R.layout.item_light_effect_setting, parent, false);
        ViewHolder holder = new ViewHolder(inflater);
        return holder;
    }


    public void setList(List<String> to1){
        // Replaces the list and redraws every row. to1 must not be null because it is logged
        // through toString.
        this.mList = to1;
        Log.e("setList","list----->"+to1.toString());
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(mList.get(position));

            // Both branches set a background, so a recycled row never keeps the border from an
            // earlier position.
            if (position==getThisPosition()){
                viewHolder.rlContainer.setBackgroundResource(com.elmetor.libres.R.drawable.app_elmetor_light_effect_setting_select_border);
            }else {
                viewHolder.rlContainer.setBackgroundResource(com.elmetor.libres.R.drawable.app_elmetor_light_effect_setting_select_bg);
            }

            //自定义的点击事件接口回调
            viewHolder.rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getThisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        // Only stores the index. Rows change only after a refresh.
        this.thisPosition = thisPosition;
    }


    //声明条目点击接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    //让调用者实现自己的条目监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public long getItemId(int i) {
        // Every row reports -1, which is RecyclerView.NO_ID.
        return -1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlContainer;
        TextView tvName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlContainer = (RelativeLayout) itemView.findViewById(R.id.rlContainer);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
