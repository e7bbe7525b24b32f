/*
 * Shows a pannable map of lights around a center icon, lets the user arrange, group, switch and
 * save those lights, and keeps the layout for the current remote scene. The ZoomView holds the
 * live list of SoldafenDevice entries; saveLocalData and the favourites dialog turn that list into
 * MapDevice records via getMapDeviceBySoldafenDevice, and switchMap turns a SoldafenMap back into
 * the list via getSoldafenDeviceByMapDevice. The layout is stored as SoldafenMap JSON in SPUtils
 * under "SCENE" plus the scene id; initView reads that key and saveLocalData writes it after each
 * edit. Shared state is the chosen center type, the center-type options and a static listener told
 * which MACs are on the map.
 */
package com.elmetor.modmain.lightingmap;

import android.content.ClipData;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elmetor.libcommon.elmetor.control_bean.CCTJson;
import com.elmetor.libcommon.elmetor.map.LightMapCenterTypeListBean;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.DataSyncStatus;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libres.R;
import com.elmetor.modmain.MainActivity;
import com.elmetor.modmain.databinding.FragmentLightMapBinding;
import com.elmetor.modmain.dialog.LightingMapCustomNamedDialog;
import com.elmetor.modmain.dialog.LightingMapMessageNoTitleDialog;
import com.elmetor.modmain.httpservice.DataSyncUtils;
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice;
import com.elmetor.modmain.lightingmap.adapter.LightingMapCenterAdapter;
import com.elmetor.modmain.lightingmap.adapter.LightingMapDeviceInGroupAdapter;
import com.elmetor.modmain.lightingmap.adapter.LightingMapListAdapter;
import com.elmetor.modmain.lightingmap.customview.MapDevice;
import com.elmetor.modmain.lightingmap.customview.SoldafenMap;
import com.elmetor.modmain.lightingmap.customview.ZoomView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the lighting-map layout to MainMapViewModel; initView must run before initEvent's handlers
 * fire, since they use mainActivity and the binding.
 */
public class MainMapFragment extends BaseMvvmFragment<FragmentLightMapBinding, MainMapViewModel> {

    private final static String TAG = "MainMapFragment";
    /**
     * Drop point in zoomView coordinates, recorded on ACTION_DROP and read on ACTION_DRAG_ENDED.
     */
    private float dropX, dropY;
    /**
     * Clip text from the last drop; it is read as SoldafenDevice JSON when the drag ends.
     */
    private CharSequence dragData;
    /**
     * Static, so it is shared by every instance of this fragment; it is called with a MAC and true
     * or false as single devices enter or leave the map, and with the full MAC list when a whole
     * map is loaded.
     */
    private static LightingMapDeviceInGroupAdapter.OnUpdataInMapsListener onUpdataInMapsListener;
    private MainActivity mainActivity;
    /**
     * Saved map effects whose effect string is not empty; the adapter's item positions index into
     * this list.
     */
    private List<UserLightEffect> list = new ArrayList<>();
    /**
     * Created only when the list panel is first opened, and replaced on each later opening.
     */
    private LightingMapListAdapter mapListAdapter;

    /**
     * Replaces any previous listener; each call site checks for null, so passing null stops the
     * notices.
     */
    public static void setOnUpdataInMapsListener(LightingMapDeviceInGroupAdapter.OnUpdataInMapsListener onUpdataInMapsListener) {
        MainMapFragment.onUpdataInMapsListener = onUpdataInMapsListener;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mainActivity = (MainActivity) getActivity();
        // Posting waits for zoomView's layout pass, so the activity's list width and title height
        // are measured before the initial translation is set.
        getMBinding().zoomView.post(() -> {
            // The view may be destroyed before the posted runnable runs, which leaves no binding.
            if (getMBinding() == null) {
                return;
            }
            // Initial offset is minus half the list width and minus half the title height; with a
            // list width of 400 and a title height of 100 this gives (-200, -50).
            float transX = -((mainActivity.getRlListOpenWidth()) / 2f);
            float transY = -((mainActivity.getLlTitleHeight()) / 2f);
            getMBinding().zoomView.setInitTrans(transX, transY);

            String json = SPUtils.getInstance().getString("SCENE" + AppKV.INSTANCE.getRemoutScencId());
            if (!StringUtils.isEmpty(json)) {
                SoldafenMap soldafenMap = GsonUtils.fromJson(json, SoldafenMap.class);
                lightMapCenterTypeView = soldafenMap.getCenterScenceModel();
                switchMap(soldafenMap);
            } else {
                // With no saved layout the map starts with one placeholder entry, id -1 and empty
                // MAC, the same shape switchMap puts at index 0.
                SoldafenDevice soldafenDevice = new SoldafenDevice();
                soldafenDevice.setDeviceId(-1);
                soldafenDevice.setDeviceMac("");
                List<SoldafenDevice> soldafenDevices = new ArrayList<>();
                soldafenDevices.add(soldafenDevice);

                getMBinding().zoomView.setBlockViews(soldafenDevices);
            }
        });

        initEvent();
    }

    /**
     * Saves the current layout under the scene key that initView reads back, skipping every id -1
     * entry and pairing the devices with the current center type.
     */
    private void saveLocalData() {
        List<SoldafenDevice> blockViews = getMBinding().zoomView.getBlockViews();
        List<MapDevice> soldafenDevices = new ArrayList<>();
        for (SoldafenDevice soldafenDevice : blockViews) {
            if (soldafenDevice.getDeviceId() != -1) {
                soldafenDevices.add(getMapDeviceBySoldafenDevice(soldafenDevice));
            }
        }
        SoldafenMap soldafenMap = new SoldafenMap(soldafenDevices, lightMapCenterTypeView);

        SPUtils.getInstance().put("SCENE" + AppKV.INSTANCE.getRemoutScencId(), GsonUtils.toJson(soldafenMap));
    }

    /**
     * INVISIBLE keeps the view's place and size in the layout, unlike GONE.
     */
    public void hideZoomView() {
        getMBinding().zoomView.setVisibility(View.INVISIBLE);
    }

    /**
     * Wires the map callbacks, the drag-and-drop handling and the toolbar and list-panel buttons.
     */
    private void initEvent() {
        // Center taps open the center-type popup, long presses open the per-device popup, taps
        // hand the device to the activity, and each touch-up saves the layout.
        getMBinding().zoomView.setOnCallBack(new ZoomView.OnCallBack() {
            @Override
            public void centerClick() {
                showCenterPop();
            }

            @Override
            public void aroundLongClick(SoldafenDevice blockView) {
                showAroundPop(blockView);
            }

            @Override
            public void aroundClick(SoldafenDevice blockView) {
                mainActivity.deviceMapControlSelect(blockView);
            }

            @Override
            public void touchUp() {
                saveLocalData();
            }
        });

        //拖放事件监听
        getMBinding().zoomView.setOnDragListener((v, event) -> {
            // Returning true for ACTION_DRAG_STARTED is what keeps Android sending this view the
            // rest of the drag's events.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                // Only the first clip item is read; the device is not added here but when the drag
                // ends.
                case DragEvent.ACTION_DROP:
                    Log.e(TAG, "onDragEvent: ACTION_DROP********");
                    ClipData clipData = event.getClipData();
                    ClipData.Item item = clipData.getItemAt(0);
                    dragData = item.getText();
                    dropX = event.getX();
                    dropY = event.getY();
                    Log.e(TAG, "onDragEvent: dragData-->" + dragData);
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.e(TAG, "onDragEvent: ACTION_DRAG_ENDED********");
                    // getResult is true only when the drop target reported the drop as handled.
                    if (event.getResult()) {
                        Log.e(TAG, "onDrag ended -> The drop was handled.");
                        // The clip text is expected to be a SoldafenDevice in JSON, stored by the
                        // DROP branch; the ended branch reads that stored text.
                        SoldafenDevice soldafenDevice = GsonUtils.fromJson(dragData.toString(), SoldafenDevice.class);
                        // Adds the dropped device at the point recorded by the DROP branch.
                        getMBinding().zoomView.addData(soldafenDevice, dropX, dropY);

                        //add in map
                        if (onUpdataInMapsListener != null) {
                            onUpdataInMapsListener.onUpdateInMap(soldafenDevice.getDeviceMac(), true);
                        }
                    } else {
                        Log.e(TAG, "onDrag ended -> The drop didn't work.");
                    }
                    // The layout is saved whether or not the drop was handled.
                    saveLocalData();
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                default:
                    // Unknown actions return false, the rest fall through to true below.
                    return false;
            }
            return true;
        });

        //全屏
        getMBinding().ivScreen.setOnClickListener((View v) -> {
            Log.e(TAG, "onClick: 点击了全屏-->" + getMBinding().zoomView.getScale());
            Log.e(TAG, "onClick: 设备列表宽度--》" + mainActivity.getRlListOpenWidth());
            // The button's selected state is the full-screen flag; entering passes plus the list
            // width and title height to setTrans, leaving passes the same values negated, e.g.
            // (+400, +100) then (-400, -100).
            getMBinding().zoomView.setLayoutSetScale(false);
            if (!getMBinding().ivScreen.isSelected()) {
                getMBinding().ivScreen.setSelected(true);
                mainActivity.setFullScreen(true);
                float transX = mainActivity.getRlListOpenWidth();
                float transY = mainActivity.getLlTitleHeight();
                getMBinding().zoomView.setTrans(transX, transY);
            } else {
                getMBinding().ivScreen.setSelected(false);
                mainActivity.setFullScreen(false);
                float transX = -mainActivity.getRlListOpenWidth();
                float transY = -mainActivity.getLlTitleHeight();
                getMBinding().zoomView.setTrans(transX, transY);
            }
        });

        //选择
        getMBinding().ivChoice.setOnClickListener((View v) -> {
            Log.e(TAG, "onClick: 点击了选择模式--");
            // The first tap enters select mode; the next tap leaves it and offers to turn the
            // selected devices into a group.
            if (getMBinding().zoomView.isEditType()) {
                getMBinding().zoomView.setEditType(false);
                getMBinding().ivChoice.setSelected(false);

                // At 8 or more groups in the scene no group is offered, and the method returns
                // before clearSelect, so the selection marks stay.
                if (DBDeviceData.getGroupNumBySceneId(AppKV.INSTANCE.getRemoutScencId()) >= 8) {
                    ToastUtils.showLong(R.string.app_elmetor_maxgroup_hit);
                    return;
                }

                // Collects the devices marked selected while in select mode.
                List<SoldafenDevice> selectDevices = new ArrayList<>();
                for (SoldafenDevice soldafenDevice : getMBinding().zoomView.getBlockViews()) {
                    if (soldafenDevice.isSelect()) {
                        selectDevices.add(soldafenDevice);
                    }
                }
                if (!selectDevices.isEmpty()) {
                    // The suggested name comes from the database; the confirmed name is passed to
                    // createGroup with the selected list and 0.
                    String groupUsefulName = DBDeviceData.getGroupUsefulName(getString(R.string.app_elmetor_group));
                    LightingMapCustomNamedDialog lightingMapCustomNamedDialog = new LightingMapCustomNamedDialog(groupUsefulName, getString(R.string.app_elmetor_lighting_map_create_group));
                    lightingMapCustomNamedDialog.show(getActivity().getSupportFragmentManager(), "creategroupdialog");
                    lightingMapCustomNamedDialog.setOnConfirmListener(s -> mainActivity.createGroup(selectDevices, 0, s));
                }
                // The dialog's callback holds its own selectDevices list, so clearing the map's
                // selection here does not empty the group.
                getMBinding().zoomView.clearSelect();
            } else {
                getMBinding().zoomView.setEditType(true);
                getMBinding().ivChoice.setSelected(true);
            }

        });

        //开关灯
        getMBinding().ivPower.setOnClickListener((View v) -> {
            // Does nothing when the map holds no entries.
            if (getMBinding().zoomView.getBlockViews().isEmpty()) {
                return;
            }
            Log.e(TAG, "onClick: 点击了开关--");
            // Selected means the last command sent was power off: a selected button sends true and
            // clears, an unselected one sends false and selects.
            if (getMBinding().ivPower.isSelected()) {
                getMBinding().ivPower.setSelected(false);
                mViewModel.setDevicesPower(true, getMBinding().zoomView.getBlockViews());
            } else {
                getMBinding().ivPower.setSelected(true);
                mViewModel.setDevicesPower(false, getMBinding().zoomView.getBlockViews());
            }
        });

        //收藏
        getMBinding().ivFav.setOnClickListener((View v) -> {
            Log.e(TAG, "onClick: 点击了收藏--");

            // Suggests an unused effect name built from the lighting-map string.
            String effectUsefulName = DBDeviceData.getEffectUsefulName(getString(R.string.app_elmetor_lighting_map));
            showMapFavDialog(effectUsefulName);
        });

        //list
        getMBinding().ivList.setOnClickListener((View v) -> {
            Log.e(TAG, "onClick: 展现布光图列表--");
            // Closing also hides the more-panel and clears the adapter's effect state; opening
            // reloads the effects from the database each time.
            if (getMBinding().rlLightingMapList.getVisibility() == View.VISIBLE) {
                getMBinding().rlLightingMapList.setVisibility(View.GONE);
                getMBinding().llListMore.setVisibility(View.GONE);
                mapListAdapter.clearEffect();
            } else {
                getMBinding().rlLightingMapList.setVisibility(View.VISIBLE);
                list = DBDeviceData.getAllMapEffects();
                // Entries with an empty effect string cannot be parsed as a SoldafenMap, so they
                // are not listed.
                list.removeIf(effect -> StringUtils.isEmpty(effect.getEffectString()));
                mapListAdapter = new LightingMapListAdapter(getActivity(), list);
                getMBinding().rvLightingMapList.setAdapter(mapListAdapter);
                // A click deletes, renames or applies the map, depending on whether the adapter is
                // in delete mode, edit mode or neither.
                mapListAdapter.setOnItemClickListener((int position) -> {
                    if (mapListAdapter.isDelete()) {
                        LightingMapMessageNoTitleDialog lightingMapMessageNoTitleDialog = new LightingMapMessageNoTitleDialog(getString(R.string.app_elmetor_lighting_map_whether_delete_map));
                        lightingMapMessageNoTitleDialog.show(getActivity().getSupportFragmentManager(), "lightingmapmessagenotitledialog");
                        lightingMapMessageNoTitleDialog.setOnConfirmListener(() -> {
                            UserLightEffect userLightEffect = list.get(position);
                            // A record still marked ADD has never been synced and is simply
                            // deleted; any other record is marked DELETED, saved and left for the
                            // silent sync to remove.
                            if (userLightEffect.getRealStatus() != DataSyncStatus.ADD.getCode()) {
                                userLightEffect.setRealStatus(DataSyncStatus.DELETED.getCode());
                                userLightEffect.update();

                                DataSyncUtils.INSTANCE.syncEffectSilently();
                            } else {
                                userLightEffect.delete();
                            }

                            // The adapter shows this same list, so removing here and notifying
                            // updates the view.
                            list.remove(position);
                            mapListAdapter.notifyDataSetChanged();
                        });
                    } else if (mapListAdapter.isEdit()) {
                        LightingMapCustomNamedDialog lightingMapCustomNamedDialog = new LightingMapCustomNamedDialog(list.get(position).getEffectName());
                        lightingMapCustomNamedDialog.show(getActivity().getSupportFragmentManager(), "mapNameDialog");
                        lightingMapCustomNamedDialog.setOnConfirmListener(s -> {
                            UserLightEffect userLightEffect = list.get(position);
                            userLightEffect.setEffectName(s);
                            // An unsynced ADD record keeps its status so the sync still sends it
                            // as new; others become EDIT.
                            if (userLightEffect.getRealStatus() != DataSyncStatus.ADD.getCode()) {
                                userLightEffect.setRealStatus(DataSyncStatus.EDIT.getCode());
                            }
                            userLightEffect.update();

                            DataSyncUtils.INSTANCE.syncEffectSilently();
                            mapListAdapter.notifyDataSetChanged();

                        });
                    } else {
                        // Applying a map highlights it and loads it, and switchMap also writes it
                        // over the scene's saved layout.
                        UserLightEffect userLightEffect = list.get(position);
                        mapListAdapter.setSelectId(userLightEffect.getId());
                        String json = userLightEffect.getEffectString();
                        SoldafenMap soldafenMap = GsonUtils.fromJson(json, SoldafenMap.class);
                        switchMap(soldafenMap);
                    }
                });
            }
        });
        // Set once here, so a newly built adapter reuses the same horizontal layout.
        getMBinding().rvLightingMapList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        //lightingMapListMore
        getMBinding().ivLightingMapListMore.setOnClickListener((View v) -> {
            // Hiding the more-panel also clears the adapter's effect state, as closing the list
            // does.
            if (getMBinding().llListMore.getVisibility() == View.GONE) {
                getMBinding().llListMore.setVisibility(View.VISIBLE);
            } else {
                getMBinding().llListMore.setVisibility(View.GONE);
                mapListAdapter.clearEffect();
            }
        });
        //lightingMapListDelete
        getMBinding().ivLightingMapListDelete.setOnClickListener((View v) -> mapListAdapter.setDelete(!mapListAdapter.isDelete()));
        //lightingMapListEdit
        getMBinding().ivLightingMapListEdit.setOnClickListener((View v) -> mapListAdapter.setEdit(!mapListAdapter.isEdit()));
    }

    /**
     * Asks for a name and, on confirm, saves the current layout as a new map effect and refreshes
     * the list.
     */
    private void showMapFavDialog(String collectName) {
        LightingMapCustomNamedDialog lightingMapCustomNamedDialog = new LightingMapCustomNamedDialog(collectName, getString(R.string.app_elmetor_lighting_map_fav));
        lightingMapCustomNamedDialog.show(getActivity().getSupportFragmentManager(), "mapNameDialog");
        lightingMapCustomNamedDialog.setOnConfirmListener((String s) -> {
            // The blue icon and animated label are shown for 800 ms and then reset.
            getMBinding().ivFav.setImageResource(R.mipmap.icon_elmetor_map_menu_fav_blue);
            getMBinding().tvFavAdd.setVisibility(View.VISIBLE);
            Animation addfav = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_elmetor_add_fav);
            getMBinding().tvFavAdd.startAnimation(addfav);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The view may be gone by the time the delayed reset runs.
                if (getMBinding() == null) {
                    return;
                }
                getMBinding().tvFavAdd.setVisibility(View.GONE);
                getMBinding().ivFav.setImageResource(R.mipmap.icon_elmetor_map_menu_fav);
            }, 800);

            // Built the same way as in saveLocalData: id -1 entries skipped, current center type
            // attached.
            List<SoldafenDevice> blockViews = getMBinding().zoomView.getBlockViews();
            List<MapDevice> soldafenDevices = new ArrayList<>();
            for (SoldafenDevice soldafenDevice1 : blockViews) {
                if (soldafenDevice1.getDeviceId() != -1) {
                    soldafenDevices.add(getMapDeviceBySoldafenDevice(soldafenDevice1));
                }
            }
            SoldafenMap soldafenMap = new SoldafenMap(soldafenDevices, lightMapCenterTypeView);

            UserLightEffect userLightEffect = new UserLightEffect();
            userLightEffect.setEffectName(s);
            userLightEffect.setUserEmail(UserKV.INSTANCE.getUserEmail());
            // The effect type is set to 60, and the add and top times are both set to now.
            userLightEffect.setEffectType(60);
            userLightEffect.setAddTime(System.currentTimeMillis());
            userLightEffect.setTopTime(System.currentTimeMillis());
            userLightEffect.setEffectString(GsonUtils.toJson(soldafenMap));
            boolean isSuc = userLightEffect.save();
            Log.e(TAG, "initEvent: 布光图收藏成功--》" + isSuc);

            if (isSuc) {
                // Clearing first empties the list object the old adapter was built with, before
                // the reloaded list replaces the field and is passed to setMaps.
                list.clear();
                list = DBDeviceData.getAllMapEffects();
                list.removeIf(effect -> StringUtils.isEmpty(effect.getEffectString()));
                if (mapListAdapter != null) {
                    mapListAdapter.setMaps(list);
                    mapListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only the latest popup is kept; each long press builds a new one and overwrites this
     * reference.
     */
    private PopupWindow popAround;

    /**
     * Shows a popup beside one device with top, bottom, rename and delete actions, each of which
     * saves the layout.
     */
    private void showAroundPop(SoldafenDevice blockView) {
        View inflate = LayoutInflater.from(getActivity()).inflate(com.elmetor.modmain.R.layout.pop_lighting_map_around_right, null, false);
        ImageView ivPlaceTop = inflate.findViewById(com.elmetor.modmain.R.id.iv_place_top);
        ImageView ivPlaceBottom = inflate.findViewById(com.elmetor.modmain.R.id.iv_place_bottom);
        ImageView ivEdit = inflate.findViewById(com.elmetor.modmain.R.id.iv_edit);
        ImageView ivDelete = inflate.findViewById(com.elmetor.modmain.R.id.iv_delete);

        ivPlaceTop.setOnClickListener(v -> {
            Log.e(TAG, "showAroundPop: 点击了置顶--");
            // Removes every entry with the device's MAC and appends it; [A, B, C] with A chosen
            // becomes [B, C, A].
            List<SoldafenDevice> l = new ArrayList<>(getMBinding().zoomView.getBlockViews());
            l.removeIf(soldafenDevice2 -> soldafenDevice2.getDeviceMac().equals(blockView.getDeviceMac()));
            l.add(blockView);
            getMBinding().zoomView.setBlockViews(l);
            saveLocalData();
            if (popAround != null) {
                popAround.dismiss();
            }
        });

        ivPlaceBottom.setOnClickListener((View v) -> {
            Log.e(TAG, "onClick: 点击了置底--");
            List<SoldafenDevice> l = new ArrayList<>(getMBinding().zoomView.getBlockViews());
            l.removeIf(soldafenDevice2 -> soldafenDevice2.getDeviceMac().equals(blockView.getDeviceMac()));
            // Inserting at index 0 puts the device first instead; [A, B, C] with C chosen becomes
            // [C, A, B].
            l.add(0, blockView);
            getMBinding().zoomView.setBlockViews(l);
            saveLocalData();
            if (popAround != null) {
                popAround.dismiss();
            }
        });

        ivEdit.setOnClickListener(v -> {
            Log.e(TAG, "onClick: 点击了重命名--");
            // Renames the copy on the map and, when the database has a device with the same MAC,
            // that record too.
            LightingMapCustomNamedDialog mapCustomNamedDialog = new LightingMapCustomNamedDialog(blockView.getModifiedName());
            mapCustomNamedDialog.show(requireActivity().getSupportFragmentManager(), "lightingmapcustomnameddialog");
            mapCustomNamedDialog.setOnConfirmListener(s -> {
                blockView.setModifiedName(s);//這是本地數據

                SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(blockView.getDeviceMac());
                if (soldafenDevice != null) {
                    soldafenDevice.setModifiedName(s);
                    // An unsynced ADD record keeps its status; others are marked EDIT.
                    if (soldafenDevice.getRealStatus() != DataSyncStatus.ADD.getCode()) {
                        soldafenDevice.setRealStatus(DataSyncStatus.EDIT.getCode());
                    }

                    boolean isSuc = soldafenDevice.update();
                    Log.e(TAG, "showAroundPop: 重命名 isSuc-->" + isSuc);

                    // Posted only when the database record exists, carrying the device's MAC.
                    FlowBus.INSTANCE.with("control_data_update_device_name").post(blockView.getDeviceMac(), null);
                }

                // After a rename the device is moved to the end of the list, as with the top
                // action.
                List<SoldafenDevice> l = new ArrayList<>(getMBinding().zoomView.getBlockViews());
                l.removeIf(soldafenDevice2 -> soldafenDevice2.getDeviceMac().equals(blockView.getDeviceMac()));
                l.add(blockView);
                getMBinding().zoomView.setBlockViews(l);
                saveLocalData();
            });
            // The popup closes as soon as the rename dialog opens, before any name is confirmed.
            if (popAround != null) {
                popAround.dismiss();
            }
        });

        ivDelete.setOnClickListener(v -> {
            Log.e(TAG, "onClick: 点击了删除--");
            //delete in map
            if (onUpdataInMapsListener != null) {
                // The listener is told before the device is removed from the map.
                onUpdataInMapsListener.onUpdateInMap(blockView.getDeviceMac(), false);
            }

            getMBinding().zoomView.deleteData(blockView);
            saveLocalData();
            if (popAround != null) {
                popAround.dismiss();
            }
        });
        // The popup is focusable; setting a background drawable lets it close on a touch outside
        // it.
        popAround = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popAround.setTouchable(true);
        popAround.setBackgroundDrawable(new ColorDrawable());
        // With clipping off the popup may be placed partly outside the screen.
        popAround.setClippingEnabled(false);
        // Clears zoomView's popup flag on every dismiss, whichever action or outside touch caused
        // it.
        popAround.setOnDismissListener(() -> getMBinding().zoomView.setShowAroundPop(false));

        // x is the device's right edge, plus the list width and 10 px when not full screen; y is
        // its top, plus the title height when not full screen, moved up by |height/2 - 132dp|,
        // e.g. height 100 and 132dp as 396 px gives 346.
        int x;
        float v;
        if (mainActivity.isFullScreen()) {
            x = (int) (getMBinding().zoomView.getAroundRealLeftTopPoint(blockView)[0] + getMBinding().zoomView.getAroundRealWidth(blockView));
            v = getMBinding().zoomView.getAroundRealLeftTopPoint(blockView)[1];
            float abs = Math.abs((getMBinding().zoomView.getAroundRealHeight(blockView) / 2f) - ConvertUtils.dp2px(132));
            v -= abs;
        } else {
            x = (int) (getMBinding().zoomView.getAroundRealLeftTopPoint(blockView)[0] + mainActivity.getRlListOpenWidth() + getMBinding().zoomView.getAroundRealWidth(blockView)) + 10;
            v = getMBinding().zoomView.getAroundRealLeftTopPoint(blockView)[1] + mainActivity.getLlTitleHeight();
            float abs = Math.abs((getMBinding().zoomView.getAroundRealHeight(blockView) / 2f) - ConvertUtils.dp2px(132));
            v -= abs;
        }
        int y = (int) v;
        popAround.showAtLocation(getMBinding().zoomView, Gravity.NO_GRAVITY, x, y);
    }

    private PopupWindow popCenter;
    /**
     * Current center type, written into every saved map; set from a loaded map, from the first
     * option, or by the user.
     */
    private LightMapCenterTypeListBean.LightMapCenterTypeView lightMapCenterTypeView;
    /**
     * Center-type options, filled from the view model or, when empty, from the JSON cached in
     * AppKV.
     */
    List<LightMapCenterTypeListBean.LightMapCenterTypeView> types = new ArrayList<>();

    /**
     * Loads the cached options if needed, defaults the current type to the first, and shows the
     * picker above the center icon.
     */
    private void showCenterPop() {
        if (types.isEmpty() && !StringUtils.isEmpty(AppKV.INSTANCE.getMapCenterType())) {
            LightMapCenterTypeListBean lightMapCenterTypeListBean = GsonUtils.fromJson(AppKV.INSTANCE.getMapCenterType(), LightMapCenterTypeListBean.class);
            types.addAll(lightMapCenterTypeListBean.getList());
        }

        if (lightMapCenterTypeView == null) {
            // With no center type loaded yet there is nothing to choose from.
            if (types.isEmpty()) {
                // Nothing is shown until some center types are known.
                return;
            }
            lightMapCenterTypeView = types.get(0);
        }

        View contentView = LayoutInflater.from(getActivity()).inflate(com.elmetor.modmain.R.layout.pop_lighting_map_center_top, null, false);
        RecyclerView rvType = contentView.findViewById(com.elmetor.modmain.R.id.rv_type);
        LightingMapCenterAdapter lightingMapCenterAdapter = new LightingMapCenterAdapter(getActivity(), types, lightMapCenterTypeView);
        rvType.setAdapter(lightingMapCenterAdapter);
        // Picking a type closes the popup, swaps the center image and saves the layout with the
        // new type.
        lightingMapCenterAdapter.setOnItemClickListener(position -> {
            Log.e(TAG, "onItemClick: 点击了 type-->" + types.get(position).getIconName());
            if (popCenter != null) {
                popCenter.dismiss();
            }
            getMBinding().zoomView.setCenterBitmap(types.get(position).getBigIcon());
            lightMapCenterTypeView = types.get(position);
            saveLocalData();
        });
        rvType.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        popCenter = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popCenter.setTouchable(true);
        popCenter.setBackgroundDrawable(new ColorDrawable());
        popCenter.setClippingEnabled(false);
        // Measuring with UNSPECIFIED gives the content's natural width and height, used to center
        // the popup before it is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int x;
        float y;
        if (mainActivity.isFullScreen()) {
            // x centers the popup on the center icon and adds 10dp, plus the list width when not
            // full screen; y is the icon's top minus half the popup height plus 24dp, minus the
            // title height in full screen.
            x = (int) (getMBinding().zoomView.getCenterRealLeftTopPoint()[0] - contentView.getMeasuredWidth() / 2f + getMBinding().zoomView.getRealCenterWidth() / 2f);
            x += ConvertUtils.dp2px(10);
            y = getMBinding().zoomView.getCenterRealLeftTopPoint()[1] - mainActivity.getLlTitleHeight() - contentView.getMeasuredHeight() / 2f;
            y += ConvertUtils.dp2px(24);
        } else {
            x = (int) (getMBinding().zoomView.getCenterRealLeftTopPoint()[0] + mainActivity.getRlListOpenWidth() - contentView.getMeasuredWidth() / 2f + getMBinding().zoomView.getRealCenterWidth() / 2f);
            x += ConvertUtils.dp2px(10);
            y = getMBinding().zoomView.getCenterRealLeftTopPoint()[1] - contentView.getMeasuredHeight() / 2f;
            y += ConvertUtils.dp2px(24);
        }

        popCenter.showAtLocation(getMBinding().zoomView, Gravity.NO_GRAVITY, x, (int) y);
    }

    /**
     * Starts the fetch; the result arrives through the LiveData observed in initData.
     */
    public void getCenterTypeData() {
        mViewModel.getMapCenterType();
    }

    @Override
    public void initData() {
        super.initData();
        getCenterTypeData();
        // Each non-null result replaces the options and refreshes the AppKV cache that
        // showCenterPop reads.
        mViewModel.getCenterTypeLiveData().observe(this, data -> {
            if (data != null) {
                types.clear();
                types.addAll(data.getList());
                AppKV.INSTANCE.setMapCenterType(GsonUtils.toJson(data));
                // The first option is used only when no center type is set yet.
                if (lightMapCenterTypeView == null && !types.isEmpty()) {
                    lightMapCenterTypeView = types.get(0);
                }
            }
        });
    }

    /**
     * Loads a saved map onto zoomView, resets the power button, stores the map under the scene key
     * and reports its MACs.
     */
    private void switchMap(SoldafenMap soldafenMap) {
        getMBinding().ivPower.setSelected(false);
        lightMapCenterTypeView = soldafenMap.getCenterScenceModel();
        Log.e(TAG, "switchMap: 布光图切换数据---->" + soldafenMap.toString());
        // Layouts saved from another platform use a different coordinate scale; this string picks
        // the scale used in getSoldafenDeviceByMapDevice.
        boolean isFromAndroidPad = "Android Pad".equals(soldafenMap.getSourcePlatform());
        List<MapDevice> deviceList = soldafenMap.getDeviceList();
        List<SoldafenDevice> soldafenDevices = new ArrayList<>();
        // Index 0 always holds an id -1 placeholder, the entry that saveLocalData later skips.
        SoldafenDevice soldafenDevice = new SoldafenDevice();
        soldafenDevice.setDeviceId(-1);
        soldafenDevice.setDeviceMac("");
        soldafenDevices.add(soldafenDevice);
        List<String> macList = new ArrayList<>();
        // A map with no device list still loads, showing only the placeholder and center.
        if (deviceList != null) {
            for (MapDevice mapDevice : deviceList) {
                soldafenDevices.add(getSoldafenDeviceByMapDevice(mapDevice, isFromAndroidPad));
                macList.add(mapDevice.getMacAddress());
            }
        }

        if (lightMapCenterTypeView == null) {
            // Without a center type no center image is passed.
            getMBinding().zoomView.updateData(soldafenDevices, null);
        } else {
            getMBinding().zoomView.updateData(soldafenDevices, lightMapCenterTypeView.getBigIcon());
        }

        SPUtils.getInstance().put("SCENE" + AppKV.INSTANCE.getRemoutScencId(), GsonUtils.toJson(soldafenMap));

        if (onUpdataInMapsListener != null) {
            // The listener gets the MACs of every device in the loaded map at once.
            onUpdataInMapsListener.onUpdateInMaps(macList);
        }
    }

    @Override
    public void initBusDispose() {
        // Each post on this channel redraws the map; the MAC it carries is only logged.
        FlowBus.INSTANCE.with("bus_elmetor_refresh_zoomview_device_state").register(this, o -> {
            Log.e(TAG, "initBusDispose: destMac--->" + (String) o);
            getMBinding().zoomView.invalidate();
            return null;
        });
    }


    /**
     * Builds a map entry from a saved device: name, MAC, style, type, position and the JSON for
     * its mode.
     */
    private SoldafenDevice getSoldafenDeviceByMapDevice(MapDevice mapDevice, boolean isFromAndroidPad) {
        SoldafenDevice soldafenDevice = new SoldafenDevice();
        soldafenDevice.setModifiedName(mapDevice.getDeviceName());
        soldafenDevice.setDeviceMac(mapDevice.getMacAddress());
        soldafenDevice.setSubDeviceStyle(mapDevice.getSubDeviceStyle());
        // A saved type of 0 is worked out from the sub-device style and MAC.
        if (mapDevice.getDeviceType() == 0) {
            soldafenDevice.setDeviceType(SoldafenBleDevice.getLightType(soldafenDevice.getSubDeviceStyle(), soldafenDevice.getDeviceMac()));
        } else {
            soldafenDevice.setDeviceType(mapDevice.getDeviceType());
        }
        if (isFromAndroidPad) {
            soldafenDevice.setPointX(mapDevice.getCenter_x());
            soldafenDevice.setPointY(mapDevice.getCenter_y());
        } else {
            // coordinates from other platforms use a different scale
            soldafenDevice.setPointX(mapDevice.getCenter_x() / (float) 2.67);
            soldafenDevice.setPointY(mapDevice.getCenter_y() / (float) 2.67);
        }
        soldafenDevice.setModeType(mapDevice.getModelType());
        // Each mode's JSON goes to the matching field; an unknown mode sets no field, so reading
        // it back in getMapDeviceBySoldafenDevice gives the CCT default.
        switch (mapDevice.getModelType()) {
            case 1 -> soldafenDevice.setCct(mapDevice.getModelJson());
            case 2, 18 -> soldafenDevice.setHsi(mapDevice.getModelJson());
            case 3 -> soldafenDevice.setScene(mapDevice.getModelJson());
            case 4 -> soldafenDevice.setRgbcw(mapDevice.getModelJson());
            case 5 -> soldafenDevice.setGels(mapDevice.getModelJson());
            case 6 -> soldafenDevice.setPixel(mapDevice.getModelJson());
            case 14 -> soldafenDevice.setLightLib(mapDevice.getModelJson());
            case 15 -> soldafenDevice.setCctlib(mapDevice.getModelJson());
            case 16 -> soldafenDevice.setCctctob(mapDevice.getModelJson());
            case 17 -> soldafenDevice.setHsirgb(mapDevice.getModelJson());
            case 19 -> soldafenDevice.setColorEffectPicker(mapDevice.getModelJson());
            case 24 -> soldafenDevice.setMusicFx(mapDevice.getModelJson());
            case 30 -> soldafenDevice.setColorCoordinate(mapDevice.getModelJson());
        }
        return soldafenDevice;
    }

    /**
     * Turns a map entry into a saved device, taking the JSON field that matches its mode.
     */
    private MapDevice getMapDeviceBySoldafenDevice(SoldafenDevice soldafenDevice) {
        int modelType = soldafenDevice.getModeType();
        // Mode 0 is saved as mode 1, so a device with no mode reads its CCT field.
        if (modelType == 0) {
            modelType = 1;
        }
        String modelJson = switch (modelType) {
            case 1 -> soldafenDevice.getCct();
            case 2, 18 -> soldafenDevice.getHsi();
            case 3 -> soldafenDevice.getScene();
            case 4 -> soldafenDevice.getRgbcw();
            case 5 -> soldafenDevice.getGels();
            case 6 -> soldafenDevice.getPixel();
            case 14 -> soldafenDevice.getLightLib();
            case 15 -> soldafenDevice.getCctlib();
            case 16 -> soldafenDevice.getCctctob();
            case 17 -> soldafenDevice.getHsirgb();
            case 19 -> soldafenDevice.getColorEffectPicker();
            case 24 -> soldafenDevice.getMusicFx();
            case 30 -> soldafenDevice.getColorCoordinate();
            default -> "";
        };

        // An empty or missing mode JSON is replaced by a default CCTJson, e.g. mode 0 with no CCT
        // value saves mode 1 with that default.
        if (StringUtils.isEmpty(modelJson)) {
            modelJson = GsonUtils.toJson(new CCTJson());
        }

        // Coordinates are saved unscaled, with no source platform set here; what switchMap does
        // with such a map depends on SoldafenMap's default.
        return new MapDevice(soldafenDevice.getModifiedName(), soldafenDevice.getDeviceMac(), soldafenDevice.getSubDeviceStyle(), soldafenDevice.getPointX(), soldafenDevice.getPointY(), modelType, modelJson, soldafenDevice.getDeviceType());
    }


}
