/*
 * A bottom-anchored dialog that lists the user's saved picker light effects in a GridAdapter and
 * acts on them. onViewCreated sizes the window, then initView builds the adapter from the
 * constructor's list, then initEvent wires its callbacks. This order matters because initEvent
 * attaches item callbacks only when an adapter exists, and none exists for an empty list. Choosing
 * or using an effect posts an EffectBean on bus_elmetor_effect_picker_get_lib and closes the
 * dialog. Rename and delete write to the database, post on bus_elmetor_effect_detete_lib and
 * update the grid row in place.
 */
package com.elmetor.control.controlpage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elmetor.control.controlpage.contorlunit.EffectBean;
import com.elmetor.control.controlpage.dapter.GridAdapter;
import com.elmetor.control.controlpage.dapter.GridSpacingItemDecoration;
import com.elmetor.control.controlpage.viewmodel.EffectCameraPickViewModel;
import com.elmetor.control.databinding.DialogPickerFxBinding;
import com.elmetor.libcommon.dialog.EditDialog;
import com.elmetor.libcommon.dialog.MessageDialog;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.DataSyncStatus;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libframework.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FxPickerDialog extends DialogFragment {
    private DialogPickerFxBinding mBding;
    private Context mContext;
    /**
     * The effects to show, taken from the constructor without copying.
     */
    private List<UserLightEffect> dataList = new ArrayList<>();
    private EffectCameraPickViewModel mViewModel;
    private final static String TAG = "FxPickerDialog";

    private GridAdapter mEffectPickerAdapter = null;

    /**
     * Leaves the context, view model and list unset. A fragment created this way has an empty
     * dataList, so initView shows only the empty image.
     */
    public FxPickerDialog() {
    }

    public FxPickerDialog(EffectCameraPickViewModel viewModel, List<UserLightEffect> mList, Context context) {
        this.dataList = mList;
        mContext = context;
        mViewModel = viewModel;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBding = DialogPickerFxBinding.inflate(inflater, container, false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);
        return mBding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Window window = getDialog().getWindow();
        // A transparent window background means only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置宽高
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.6);
        int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.75);
        window.setLayout(width, height);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // With bottom gravity, y is the offset in pixels up from the bottom edge.
        lp.y = 50;
        window.setAttributes(lp);

        initView();
        initEvent();
    }

    private void initEvent() {

        //返回
        mBding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //item点击事件
        if (mEffectPickerAdapter!=null){
            mEffectPickerAdapter.setOnItemClickListener(new GridAdapter.onItemClickListener() {
                //选择光源模式后发送效果
                @Override
                public void onOnItemClick(UserLightEffect userLightEffect, int position) {
                    // A card tap first asks for a light source mode. The effect is sent only once
                    // a mode is confirmed, with that mode and the download flag set.
                    LightSourceModeSelectionDialog dialog = new LightSourceModeSelectionDialog(mContext);
                    dialog.setOkClickListener(new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer mode) {
                            EffectBean bean = new EffectBean();
                            bean.setUserLightEffect(userLightEffect);
                            bean.setControlMode(mode);
                            bean.setDownloadEffect(true);
                            FlowBus.INSTANCE.with("bus_elmetor_effect_picker_get_lib").post(bean,null);
                            dismiss();
                            return null;
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onUseItemClick(UserLightEffect userLightEffect, int position) {
                    // The use option sends the effect at once, with the download flag cleared and
                    // no control mode set.
                    EffectBean bean = new EffectBean();
                    bean.setUserLightEffect(userLightEffect);
                    bean.setDownloadEffect(false);
                    FlowBus.INSTANCE.with("bus_elmetor_effect_picker_get_lib").post(bean,null);
                    dismiss();
                }
                //重命名
                @Override
                public void onRenameItemClick(UserLightEffect userLightEffect, int position) {
                   // reName and delete take a list, so the single entry is wrapped in one.
                   List<UserLightEffect> ucList =new ArrayList<>();
                   ucList.add(userLightEffect);
                   reName(ucList,position);
                }

                @Override
                public void onDelateItemClick(UserLightEffect userLightEffect, int position) {
                    List<UserLightEffect> ucList =new ArrayList<>();
                    ucList.add(userLightEffect);
                    delete(ucList,position);
                }

                @Override
                public void onCancelClick() {
                    dismiss();
                }
            });
        }
    }

    private void initView() {
        LogUtil.INSTANCE.e("initView--------->"+ dataList.toString());
        // With no data only the empty image is shown, and mEffectPickerAdapter stays null.
        if (dataList.isEmpty()){
            mBding.ivEmpty.setVisibility(View.VISIBLE);
            mBding.recycler.setVisibility(View.GONE);
        }else { //有数据则设置
            mBding.ivEmpty.setVisibility(View.GONE);
            mBding.recycler.setVisibility(View.VISIBLE);
            // 创建 GridLayoutManager
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            mBding.recycler.setLayoutManager(layoutManager);
            // 设置水平间距
            int horizontalSpacing = (int) (20 * getResources().getDisplayMetrics().density); // 间距为 20dp 转换为 px，这里可以根据实际需求调整间距大小
            // Uses the same 20 dp gap that GridAdapter subtracts when it sizes each card, so two
            // cards and one gap fill a row.
            mBding.recycler.addItemDecoration(new GridSpacingItemDecoration(2, horizontalSpacing, false));
            mEffectPickerAdapter = new GridAdapter(mContext, dataList);
            mBding.recycler.setAdapter(mEffectPickerAdapter);
            // setItemList filters dataList again, as the constructor did.
            mEffectPickerAdapter.setItemList(dataList);
        }

    }


    //删除
    private void delete(List<UserLightEffect> lightEffect, int position){
        // Asks for confirmation first. On confirm, the ids of the given effects are deleted from
        // the database, 0 is posted on bus_elmetor_effect_detete_lib, and the row at position is
        // removed without reloading the list.
        new MessageDialog.Builder(getActivity())
                .setTitle(com.elmetor.libres.R.string.default_tips)
                .setMessage(getResources().getString(com.elmetor.libres.R.string.device_ask_del_favorite))
                .setConfirm(com.elmetor.libres.R.string.default_delete)
                .setonCancelListener(new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        dialog.dismiss();
                        return null;
                    }
                })
                .setonConfirmListener(new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(final Dialog dialog) {
                        List<Integer> integerList = new ArrayList<>();
                        for (UserLightEffect effect : lightEffect){
                            integerList.add(effect.getId());
                        }
                        DBDeviceData.deleteEffect(integerList);
                        FlowBus.INSTANCE.with("bus_elmetor_effect_detete_lib").post(0,null);
                        if (mEffectPickerAdapter!=null){
                            mEffectPickerAdapter.removeItem(position);
                        }
                        dialog.dismiss();
                        return null;
                    }
                })
                .create().show();
    }

    //重命名
    private  void reName(List<UserLightEffect> lightEffect, int position){
        // The edit box starts with the current name. Cancel calls this fragment's dismiss, so
        // cancelling a rename closes the whole picker.
        new EditDialog.Builder(getActivity())
                .setTitle(getString(com.elmetor.libres.R.string.scene_function_model_rename))
                .setEditText(lightEffect.get(0).getEffectName())
                .setonCancelListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dismiss();
                        return null;
                    }
                })
                .setonConfirmListener(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        // This is the same object the grid holds, so the new name is already in
                        // the row's data. updateItemName then redraws that row.
                        UserLightEffect ui = lightEffect.get(0);
                        ui.setEffectName(s);
                        // Only an entry in NORMAL status moves to EDIT. Any other sync status is
                        // kept as it is.
                        if (ui.getRealStatus() == DataSyncStatus.NORMAL.getCode()) {
                            ui.setRealStatus(DataSyncStatus.EDIT.getCode());
                        }
                        ui.update();

                        // Rename posts on the same channel as delete.
                        FlowBus.INSTANCE.with("bus_elmetor_effect_detete_lib").post(0,null);
                        if(mEffectPickerAdapter!=null){
                            mEffectPickerAdapter.updateItemName(position,s);
                        }
                        return null;
                    }
                })
                .create().show();

    }

    /**
     * Loads effects of type 19 from DBDeviceData, separately from the list this dialog shows.
     */
    public List<UserLightEffect> getAllFavoritesData(){
        List<UserLightEffect> dataList_ = new ArrayList<>();
        dataList_ = DBDeviceData.getUserLightEffect(19); // 19 代表 picker 类型
        return dataList_;
    }

}
