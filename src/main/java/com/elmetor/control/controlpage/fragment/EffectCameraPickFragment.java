/*
 * Runs a camera-based light-effect picker screen for the device chosen in AppKV. It hosts a pickup
 * view that samples colours, lets the user start, stop and loop one of ten numbered effect slots
 * on the device, and downloads a recorded colour sequence into the selected slot. Commands go out
 * through LightEffectService and the view model. Device replies arrive on a FlowBus channel, and
 * parseReceiveData routes them either to refresh which slots are filled or to step the packet
 * download. A download runs generateLightEffectPackage, then prepareSetLightEffect, then one frame
 * per device request in processSendLightEffectFrameResult, while timeoutHandler fails it when two
 * seconds pass with no reply. Every command reads the shared fields selectEffectPos, brightness,
 * speed, mix, direction and isLoop, and the view tags "play"/"stop" and "circle"/"single" hold the
 * playback state between clicks.
 */
package com.elmetor.control.controlpage.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elmetor.control.controlpage.contorlunit.EffectBean;
import com.elmetor.control.controlpage.contorlunit.FxBean;
import com.elmetor.control.controlpage.contorlunit.LightEffectService;
import com.elmetor.control.controlpage.contorlunit.ProtocolHelper;
import com.elmetor.control.controlpage.dapter.LightEffectSettingAdapter;
import com.elmetor.control.controlpage.dialog.FxPickerDialog;
import com.elmetor.control.controlpage.viewmodel.EffectCameraPickViewModel;
import com.elmetor.control.databinding.FragmentEffectCameraPickerBinding;
import com.elmetor.control.view.LightEffectPickupView;
import com.elmetor.libble.BleConnections;
import com.elmetor.libcommon.bean.DataBean;
import com.elmetor.libcommon.dialog.MessageDialog;
import com.elmetor.libcommon.dialog.PermissionExplainDialog;
import com.elmetor.libcommon.dialog.PermissionRejectDialog;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.view.proview.picker.effect.LightEffectBean;
import com.elmetor.libcommon.view.proview.picker.effect.ReqSaveLightEffect;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.AppConstant;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libframework.local.MMKVUtils;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libframework.utils.ByteUtil;
import com.elmetor.libframework.utils.ColorUtil;
import com.elmetor.libframework.utils.FrequencyCmdSender;
import com.elmetor.libres.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the click listener for every control registered in initOnClick, so all button ids are
 * dispatched from the single onClick method further down.
 */
public class EffectCameraPickFragment extends BaseMvvmFragment<FragmentEffectCameraPickerBinding, EffectCameraPickViewModel> implements View.OnClickListener {

    /**
     * Latest visibility passed to onFragmentVisible; onResume, onPause, initView and the
     * permission callback only touch the camera view while it is true.
     */
    private boolean isVisible = false;
    private RationaleDialog mRationaleDialog;
    /**
     * One label per device slot, ten in total once filled; an empty string marks a free slot and
     * makes the start, stop and reset buttons ignore clicks, while a filled slot holds its 1-based
     * number.
     */
    List<String> lightEffect = new ArrayList<>();//灯光特效
    /**
     * Zero-based index into lightEffect and the grid; every command sends selectEffectPos + 1, so
     * index 0 is slot 1 on the device and index 9 is slot 10.
     */
    private int selectEffectPos = 0;//选中的特效
    /**
     * Percentage from 0 to 100, written by the brightness seek bar, its add and reduce buttons and
     * the settings restore.
     */
    private int brightness = 50;//亮度
    /**
     * Raw 0..255 speed value; getSpeed maps it into six 42-wide multiplier buckets for display.
     */
    private int speed = 1;//速度 范围0~255
    private int mix = 0;//特效混合
    private int direction = 0;//特效变化方式 0:向右变化，1：向左变化，2：轮回变化
    /**
     * Toggled by the reset button and forced back to true whenever a filled slot is clicked.
     */
    private boolean isLoop = true;//是否循环播放
    private LightEffectSettingAdapter lightEffectSettingAdapter;
    /**
     * Sends the start, stop, slot query and download-prepare commands for deviceMac.
     */
    private LightEffectService device = new LightEffectService();
    /**
     * Message code on playHandler that reattaches the camera view 100 ms after the camera
     * permission is granted.
     */
    private static final int START = 10000;
    /**
     * The five operation codes below are matched against byte 3 of a 0x0A reply; SEND_NEXT_PACKET
     * is also the message code timeoutHandler uses as its timeout marker.
     */
    private static final byte SEND_NEXT_PACKET = 0x00;// 发送下一包
    private static final byte RESEND_CURRENT_PACKET = 0x01;// 重发当前包
    private static final byte RESEND_FROM_FIRST_PACKET = 0x02;// 从第一包重新发送所有包
    private static final byte SEND_FINISH = 0x03;//设置完成
    private static final byte CANCEL_SEND = 0x04;//取消发送
    /**
     * Each download step re-arms a message of this delay, so the device must answer every request
     * within 2000 ms or the download is reported as failed.
     */
    private static final int REQUEST_TIMEOUT = 2000;//超时2秒
    /**
     * playHandler message that destroys the pickup view when permission arrives after the screen
     * is already hidden.
     */
    private static final int FINISH = 10001;
    private static final int UPDATE_SEEKBAR = 10002;
    /**
     * Set once in initView from the view model's current device; used as the target of every
     * command and compared with the MAC inside slot-query replies.
     */
    private String deviceMac;
    private String mainNodeMac;
    /**
     * True from prepareSetLightEffect until finish, cancel or timeout; while false, timeoutHandler
     * drops its timeout messages.
     */
    private boolean isSettingLightEffect;
    /**
     * Set from the incoming EffectBean or the library button; applyLightEffect consumes it to
     * choose between downloading into a slot and only previewing.
     */
    private boolean isDownloadEffect = false;//是否下载灯效
    //待发送的灯效数据包
    private List<byte[]> lightEffectPacketList = new ArrayList<>();
    /**
     * Decided in initViewAndData; when true, saved effects store the current fan mode, otherwise
     * 0.
     */
    public boolean isSupportFanMode = false;//是否支持风扇模式
    /**
     * Effect handed in through the constructor; initView applies it once after the observers are
     * registered, and only when it is non-null.
     */
    private EffectBean effectBean;
    //发送包的序号
    private int currentPacketPos = -1;
    private long time = 0;


    /**
     * Created without an explicit looper, so it delivers on the looper of the thread that
     * constructs the fragment; it receives START and FINISH from the permission callback.
     */
    private Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START:
                    // Rebinds the camera view to the current device, passing true as the second
                    // argument when the device lacks HSI support.
                    getMBinding().vLightEffectPickup.setDeviceMac(mViewModel.getCurrentDevice().getDeviceMac(), !DeviceConfigInfoUtil.supportHSI(mViewModel.getCurrentDevice().getDeviceMac()));
                    // The message arrives 100 ms after it is queued, so the fragment may have been
                    // detached in between; onResume is skipped in that case.
                    if (isAdded()) {
                        getMBinding().vLightEffectPickup.onResume(Objects.requireNonNull(getActivity()), isVisible);
                        if (!DeviceConfigInfoUtil.supportHSI(deviceMac)) {
                            getMBinding().vLightEffectPickup.setRGBMode(false, false);
                        }
                    }
                    break;
                case UPDATE_SEEKBAR:
                    getMBinding().vLightEffectPickup.destroy();
                    break;
                // Releases the camera view when the permission result came back after the fragment
                // had already been hidden.
                case FINISH:
                    getMBinding().vLightEffectPickup.destroy();
                    break;
            }
        }
    };

    /**
     * effectBean may be null, in which case initView applies nothing at startup and waits for the
     * LiveData or FlowBus paths.
     */
    public EffectCameraPickFragment(EffectBean effectBean) {
        this.effectBean = effectBean;
    }

    /**
     * Shows the success or failure picture and text in the appElmetorLoading overlay, then hides
     * the overlay again after one second.
     */
    private void showDownloadStatusDialog(boolean downloadResult) {
        String msg;
        int imgId;
        if (downloadResult) {
            msg = getString(R.string.default_success);
            imgId = R.mipmap.app_effect_donw_success;
        } else {
            msg = getString(R.string.default_fail);
            imgId = R.mipmap.app_effect_donw_fail;
        }
        getMBinding().ivImage.setImageResource(imgId);
        getMBinding().tvMsg.setText(msg);
        getMBinding().appElmetorLoading.setVisibility(View.VISIBLE);
        // Posts the hide through the main looper so the delayed step runs on the UI thread
        // whichever reply path triggered the dialog.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getMBinding().appElmetorLoading.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * Posted to the main looper because it is reached from device replies and from the timeout
     * handler; it closes the loading dialog and returns the start button to its "play" tag, so the
     * next llStart click sends a start command.
     */
    private void hideDownloadingLightEffectDialog() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                getMBinding().mImgStartSet.setImageResource(R.mipmap.pro_kaishi2);
                getMBinding().tvStartSet.setText(getString(R.string.light_control_start));
                getMBinding().llStart.setTag("play");
            }
        });
    }

    /**
     * Last visibility acted on, so repeated calls with the same value return before the permission
     * request runs again.
     */
    private boolean mIsVisibleToUser = false;

    /**
     * Tracks visibility and, each time the fragment becomes shown, requests the camera permission
     * before the pickup view is started.
     */
    @Override
    public void onFragmentVisible(boolean isShow) {
        super.onFragmentVisible(isShow);
        isVisible = isShow;
        // isVisible is updated before this check so the other callbacks see the newest value even
        // when nothing else changes.
        if (mIsVisibleToUser == isShow) {
            return;
        }
        mIsVisibleToUser = isShow;
        Log.e("setUserVisibleHint", "stvBrightness------->" + isShow);
        Log.e("\u6211\u4e00\u76f4\u5728\u88ab\u8c03\u7528", "stvBrightness------->" + isShow);
        if (isShow) {
            mIsVisibleToUser = true;
            // A dialog left from an earlier request is dismissed first so a second explain or
            // settings dialog is not stacked on top of it.
            if (mRationaleDialog != null && mRationaleDialog.isShowing()) {
                mRationaleDialog.dismiss();
            }
            // PermissionX first shows the explanation dialog, offers the settings page if the
            // permission is permanently denied, and then reports the final result to the request
            // callback.
            PermissionX.init(requireActivity())
                    .permissions(Manifest.permission.CAMERA)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList) -> {
                        String content = getString(R.string.soldafen_master_permission_camera_count);
                        mRationaleDialog = new PermissionExplainDialog(requireContext(), content, deniedList);
                        scope.showRequestReasonDialog(mRationaleDialog);
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        String content = getString(R.string.default_permission_denied_guide);

                        mRationaleDialog = new PermissionRejectDialog(requireContext(), content, deniedList);
                        scope.showForwardToSettingsDialog(mRationaleDialog);
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // Only a full grant does anything; a denial leaves the camera view
                        // untouched.
                        if (allGranted) {
                            // isVisible is read again because the user may have switched away
                            // while the permission dialog was open.
                            if (isVisible){
                                playHandler.sendEmptyMessageDelayed(START, 100);
                            }else {
                                // Hidden again by now, so whichever of live preview, recording or
                                // playback is running is stopped, in that order of checks.
                                if (mViewModel!=null && isAdded()){
                                    if (getMBinding().vLightEffectPickup.isLiving()) {
                                        getMBinding().vLightEffectPickup.stopLiving();
                                    }else if (getMBinding().vLightEffectPickup.isRecording()){
                                        if (getMBinding().vLightEffectPickup.isLiving()) {
                                            getMBinding().vLightEffectPickup.stopLiving();
                                        }
                                        getMBinding().vLightEffectPickup.pauseRecord(true);
                                    }else if (getMBinding().vLightEffectPickup.isPlaying()) {
                                        getMBinding().vLightEffectPickup.stopPlay();
                                    }
                                }
                                // Resets the stored effect status to "play" before FINISH tears
                                // the camera view down.
                                MMKVUtils.INSTANCE.defaultHolder().encode(AppConstant.EFFECT_STATUS, "play");
                                playHandler.sendEmptyMessage(FINISH);
                            }
                        }
                    });
        }
    }

    /**
     * Marks the effect status "play" and, while visible, reopens the camera preview if the
     * permission is already held; without it, the onFragmentVisible request handles startup.
     */
    @Override
    public void onResume() {
        super.onResume();


        MMKVUtils.INSTANCE.defaultHolder().encode(AppConstant.EFFECT_STATUS, "play");
        if (isVisible){
            if (PermissionX.isGranted(requireActivity(), Manifest.permission.CAMERA)){
                getMBinding().vLightEffectPickup.onResume(Objects.requireNonNull(getActivity()), isVisible);
            }
            // Devices without HSI support switch the pickup view out of RGB mode every time it is
            // resumed.
            if (!DeviceConfigInfoUtil.supportHSI(deviceMac)) {
                getMBinding().vLightEffectPickup.setRGBMode(false, false);
            }
        }
    }

    /**
     * While visible, halts the pickup view, sends a stop command for the selected slot and
     * destroys the camera view.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            if (mViewModel != null && isAdded()) {
                // Only one mode is stopped: live first, then recording, which also stops live and
                // pauses the record, then playback.
                if (getMBinding().vLightEffectPickup.isLiving()) {
                    getMBinding().vLightEffectPickup.stopLiving();
                } else if (getMBinding().vLightEffectPickup.isRecording()) {
                    if (getMBinding().vLightEffectPickup.isLiving()) {
                        getMBinding().vLightEffectPickup.stopLiving();
                    }
                    getMBinding().vLightEffectPickup.pauseRecord(true);
                } else if (getMBinding().vLightEffectPickup.isPlaying()) {
                    getMBinding().vLightEffectPickup.stopPlay();
                }
            }
            // Skipped in demo mode and when the device is no longer in the local database.
            if (device != null && !AppKV.INSTANCE.isDemoMode()) {
                SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                    device.stopLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                }
            }
            // Destroying the view releases the camera; onResume or the START message reopen it
            // later.
            getMBinding().vLightEffectPickup.destroy();
            if (device != null && !AppKV.INSTANCE.isDemoMode()) {
                SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                    device.stopLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                }
            }
        }
    }


    /**
     * Resolves what the screen controls from the stored control model: "control_device" picks a
     * device, while "control_group" and "control_map" pick either a single device or a whole
     * group.
     */
    private void initViewAndData() {
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            // A group id of -1 together with a device MAC means one device inside the group
            // screen, while an id above -1 with no MAC means the whole group; any other
            // combination leaves the view model unchanged.
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setGroup(false);
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
            } else if (AppKV.INSTANCE.getCurrentGroupId() > -1 && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId()));
                mViewModel.setGroup(true);
            }
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")) {
            if (StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() > -1) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId()));
                mViewModel.setGroup(true);
            } else if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() == -1) {
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac()));
                mViewModel.setGroup(false);
            }
        }
        // Fan mode is offered only for a single device and follows that device's type.
        if (mViewModel.isGroup()) {
            isSupportFanMode = false;
        } else {
            isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(Objects.requireNonNull(mViewModel.getCurrentDevice()).getDeviceType());
        }
    }

    /**
     * Sets up the camera view, the slot grid, all listeners and the three sources of incoming
     * effects, then applies the constructor effect if there is one.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Stored status starts as "stop" here; onResume later overwrites it with "play".
        MMKVUtils.INSTANCE.defaultHolder().encode(AppConstant.EFFECT_STATUS, "stop");
        initViewAndData();

        getMBinding().stvPick.setSelected(true);
        getMBinding().stvSetting.setSelected(false);

        // Every later command and slot-reply check targets this MAC, which is taken from the view
        // model's current device.
        deviceMac = mViewModel.getCurrentDevice().getDeviceMac();
        // Connection type 1 binds the camera view only when a master MAC is stored and connected;
        // type 2 binds it directly.
        if (isVisible && !AppKV.INSTANCE.isDemoMode()) {
            if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 1) {
                if (!AppKV.INSTANCE.getMasterDeviceMac().equals("master_is_empty") && BleConnections.INSTANCE.isConnect(AppKV.INSTANCE.getMasterDeviceMac())) {
                    getMBinding().vLightEffectPickup.setDeviceMac(mViewModel.getCurrentDevice().getDeviceMac(), !DeviceConfigInfoUtil.supportHSI(mViewModel.getCurrentDevice().getDeviceMac()));
                    mainNodeMac = mViewModel.getCurrentDevice().getDeviceMac();
                }
            } else if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 2) {
                getMBinding().vLightEffectPickup.setDeviceMac(mViewModel.getCurrentDevice().getDeviceMac(), !DeviceConfigInfoUtil.supportHSI(mViewModel.getCurrentDevice().getDeviceMac()));
                mainNodeMac = deviceMac;
            }
        }


        // Five columns lay the ten slots out as two rows.
        getMBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Ten empty placeholders are added only when the list is empty, so labels already received
        // from the device survive a rebuilt view.
        if (lightEffect.size() == 0) {
            for (int i = 0; i < 10; i++) {
                lightEffect.add("");
            }
        }
        lightEffectSettingAdapter = new LightEffectSettingAdapter(getContext(), lightEffect);
        getMBinding().recyclerView.setAdapter(lightEffectSettingAdapter);
        lightEffectSettingAdapter.setThisPosition(selectEffectPos);
        // Also calls initOnClick, so this line wires every click and seek-bar listener on the
        // screen.
        initSeekBarListener();
        showRecordUIFirst();
        if (isVisible) {
            getMBinding().vLightEffectPickup.onResume(requireActivity(), isVisible);
            if (!DeviceConfigInfoUtil.supportHSI(deviceMac)) {
                getMBinding().vLightEffectPickup.setRGBMode(false, false);
            }
        }
        // Effects chosen through the view model are parsed from their JSON string; control mode 1
        // clears UNIT_MODE_CCT before applyLightEffect reads that flag into tempCCT.
        mViewModel.getEffectLiveData().observe(this, effectBean -> {
            ReqSaveLightEffect picker = DBDeviceData.getConvertEffectPickerBeanToJson(effectBean.getUserLightEffect().getEffectString());
            LogUtil.INSTANCE.e("effectBean------->" + effectBean.toString());
            LogUtil.INSTANCE.e("effectBean------->" + picker.toString());
            if (effectBean.getControlMode() == 1) {
                DeviceConfigInfoUtil.UNIT_MODE_CCT = false;
            }
            isDownloadEffect = effectBean.isDownloadEffect();
            applyLightEffect(picker);
        });

        // Raw reply bytes from the device arrive here and are handed to parseReceiveData.
        FlowBus.INSTANCE.with("bus_elmetor_effect_picker_num").register(requireActivity(), dataBean -> {
            Log.e("", "initData: BUS_ELMETOR_EFFECT_PICKER_NUM-->" + ((DataBean) dataBean).toString());
            parseReceiveData(((DataBean) dataBean).getData());
            return Unit.INSTANCE;
        });

        // Same handling as the LiveData observer, but the camera view is resumed first because the
        // effect comes from the library dialog.
        FlowBus.INSTANCE.with("bus_elmetor_effect_picker_get_lib").register(requireActivity(), effectBean -> {
            ReqSaveLightEffect picker = DBDeviceData.getConvertEffectPickerBeanToJson(((EffectBean)effectBean).getUserLightEffect().getEffectString());
            LogUtil.INSTANCE.e("effectBean------->22" + ((EffectBean)effectBean).toString());
            LogUtil.INSTANCE.e("effectBean------->222" + picker.toString());
            if (((EffectBean)effectBean).getControlMode() == 1) {
                DeviceConfigInfoUtil.UNIT_MODE_CCT = false;
            }
            isDownloadEffect = ((EffectBean)effectBean).isDownloadEffect();
            getMBinding().vLightEffectPickup.onResume(requireActivity(), isVisible);
            applyLightEffect(picker);
            return Unit.INSTANCE;
        });

        // The constructor effect is applied last, after the observers and listeners above are in
        // place.
        if (effectBean!=null){
            ReqSaveLightEffect picker = DBDeviceData.getConvertEffectPickerBeanToJson(effectBean.getUserLightEffect().getEffectString());
            if (effectBean.getControlMode() == 1) {
                DeviceConfigInfoUtil.UNIT_MODE_CCT = false;
            }
            isDownloadEffect = effectBean.isDownloadEffect();
            getMBinding().vLightEffectPickup.onResume(requireActivity(), isVisible);
            applyLightEffect(picker);
        }
    }


    /**
     * Routes every button listed here to onClick, where the view id selects the branch.
     */
    private void initOnClick() {
        getMBinding().stvPick.setOnClickListener(this);
        getMBinding().stvSetting.setOnClickListener(this);
        getMBinding().llReset.setOnClickListener(this);
        getMBinding().llStop.setOnClickListener(this);
        getMBinding().llStart.setOnClickListener(this);

        getMBinding().stvRepeat.setOnClickListener(this);
        getMBinding().stvLeft.setOnClickListener(this);
        getMBinding().stvRight.setOnClickListener(this);
        getMBinding().stvMix.setOnClickListener(this);
        getMBinding().stvSpeed.setOnClickListener(this);
        getMBinding().stvBrightness.setOnClickListener(this);
        getMBinding().llEffectLib.setOnClickListener(this);
        getMBinding().btnCctControlIntAdd.setOnClickListener(this);
        getMBinding().btnCctControlIntLess.setOnClickListener(this);
        getMBinding().seekbarCctControlInt.setOnClickListener(this);
    }

    /**
     * Brightness, speed and direction changes all call sendData; onSendData then sends a start
     * command carrying the current selectEffectPos + 1, brightness, speed, mix, direction and
     * isLoop.
     */
    private FrequencyCmdSender cmdSender = new FrequencyCmdSender() {
        @Override
        public void onSendData(Object... params) {
            if (!AppKV.INSTANCE.isDemoMode()) {
                // Connection type 1 needs a stored and connected master before sending, while type
                // 2 only needs the device to exist in the database.
                if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 1) {
                    if (!AppKV.INSTANCE.getMasterDeviceMac().equals("master_is_empty") && BleConnections.INSTANCE.isConnect(AppKV.INSTANCE.getMasterDeviceMac())) {
                        LogUtil.INSTANCE.e("start effect: seqNum:" + (selectEffectPos + 1) + ", brightness:" + brightness + ", speed:" + speed + ", mix:" + mix + ", direction:" + direction + ", isLoop:" + isLoop);
                        SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                        if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                            device.startLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                        }
                    }
                } else if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 2) {
                    SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                    if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                        device.startLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                    }
                }
            }
        }
    };

    /**
     * Wires the slot grid, both brightness controls, both speed controls and the pickup view
     * callback; initOnClick runs first so the buttons are ready too.
     */
    private void initSeekBarListener() {

        initOnClick();
        lightEffectSettingAdapter.setOnItemClickListener(new LightEffectSettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An empty slot only becomes selected, with the start and reset icons greyed out;
                // nothing is sent to the device.
                if (lightEffect.get(position).equals("")) {
                    getMBinding().mImgStartSet.setImageResource(R.mipmap.pro_zantin2c);
                    getMBinding().mImgResetSet.setImageResource(R.mipmap.pro_chongzhi2c);
                    selectEffectPos = position;
                    lightEffectSettingAdapter.setThisPosition(position);
                    lightEffectSettingAdapter.notifyDataSetChanged();
                    return;
                }
                // Selecting a filled slot always returns the reset button to loop mode.
                getMBinding().mImgResetSet.setImageResource(R.mipmap.app_elmetor_chongzhi2);
                getMBinding().llReset.setTag("circle");
                isLoop = true;
                if (-1 == position) {
                    getMBinding().mImgStartSet.setImageResource(R.mipmap.app_elmetor_control_gxsq_icon_start);
                    getMBinding().llStart.setTag("stop");
                    MMKVUtils.INSTANCE.defaultHolder().encode(AppConstant.EFFECT_STATUS, "stop");

                    LogUtil.INSTANCE.e("start effect: seqNum:" + (selectEffectPos + 1) + ", brightness:" + brightness + ", speed:" + speed + ", mix:" + mix + ", direction:" + direction + ", isLoop:" + isLoop);
                    if (!AppKV.INSTANCE.isDemoMode()) {
                        if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 1) {
                            // Unlike cmdSender, this path sends for connection type 1 only when
                            // the current device is itself the stored master.
                            if (AppKV.INSTANCE.getMasterDeviceMac().equals(deviceMac)) {
                                SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                                if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                                    device.startLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                                }
                            }
                        } else if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 2) {
                            SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                            if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                                device.startLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                            }
                        }
                    }
                } else {
                    // Clicking a filled grid slot pauses playback, and the stop command below
                    // still carries the previously selected slot because selectEffectPos is only
                    // reassigned after this block.
                    getMBinding().mImgStartSet.setImageResource(R.mipmap.pro_kaishi2);
                    getMBinding().llStart.setTag("play");
                    MMKVUtils.INSTANCE.defaultHolder().encode(AppConstant.EFFECT_STATUS, "play");
                    LogUtil.INSTANCE.e("pause effect: seqNum:" + (selectEffectPos + 1) + ", brightness:" + brightness + ", speed:" + speed + ", mix:" + mix + ", direction:" + direction + ", isLoop:" + isLoop);
                    if (!AppKV.INSTANCE.isDemoMode()) {
                        if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 1) {
                            if (AppKV.INSTANCE.getMasterDeviceMac().equals(deviceMac)) {
                                SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                                if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                                    device.stopLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                                }
                            }
                        } else if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 2) {
                            SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                            if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                                device.stopLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                            }
                        }
                    }
                }
                // The new selection takes effect for every later command only from here on.
                selectEffectPos = position;
                lightEffectSettingAdapter.setThisPosition(position);
                lightEffectSettingAdapter.notifyDataSetChanged();
            }
        });
        lightEffectSettingAdapter.setThisPosition(selectEffectPos);

        // The settings brightness slider: each change updates brightness, the pickup view and the
        // device.
        getMBinding().appElmetorControlVsbInt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 37 is shown as "37%".
                getMBinding().appElmetorControlVsbIntNum.setText(String.format(Locale.ENGLISH, "%d%%", progress));
                brightness = progress;
                getMBinding().vLightEffectPickup.setProgressDate(brightness);
                cmdSender.sendData((Object) null);
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The released value is pushed to the pickup view once more.
                getMBinding().vLightEffectPickup.setProgressDate(seekBar.getProgress());
            }
        });
        getMBinding().appElmetorControlVsbIntAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps brightness up by one from 0..99, so the maximum is 100; it moves
                // seekbarCctControlInt rather than the slider whose listener is above.
                if (brightness >= 0 && brightness < 100) {
                    brightness++;
                    getMBinding().seekbarCctControlInt.setProgress(brightness);
                    getMBinding().appElmetorControlVsbIntNum.setText(String.format(Locale.ENGLISH, "%d%%", brightness));
                    getMBinding().vLightEffectPickup.setProgressDate(brightness);
                    cmdSender.sendData((Object) null);
                }
            }
        });
        getMBinding().appElmetorControlVsbIntReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps brightness down by one from 1..100, so the minimum is 0.
                if (1 <= brightness && brightness <= 100) {
                    brightness--;

                    getMBinding().seekbarCctControlInt.setProgress(brightness);
                    getMBinding().appElmetorControlVsbIntNum.setText(String.format(Locale.ENGLISH, "%d%%", brightness));
                    getMBinding().vLightEffectPickup.setProgressDate(brightness);
                    cmdSender.sendData((Object) null);
                }
            }
        });
        // Speed slider: progress becomes speed, and the label comes from getSpeed, so 130 gives
        // 130 / 42 = 3 and shows "4X".
        getMBinding().appElmetorControlSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speed = progress;
                getMBinding().appElmetorControlVsbSpeedNum.setText(String.format(Locale.ENGLISH, "%sX", getSpeed(speed)));
                cmdSender.sendData((Object) null);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getMBinding().appElmetorControlVsbSpeedAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 42 while speed is below 213: 43 becomes 85 and shows "2X", while 211
                // becomes 253, falls in the "16" bucket and moves the slider to 255.
                if (speed >= 0 && speed < 213) {
                    speed = speed + 42;
                    // Bucket edges pin the slider to 0 or 255; because setProgress fires
                    // onProgressChanged whenever the value changes, speed is then overwritten with
                    // 0 or 255.
                    if (getSpeed(speed).equals("0.5")) {
                        getMBinding().appElmetorControlSpeed.setProgress(0);
                    } else if (getSpeed(speed).equals("16")) {
                        getMBinding().appElmetorControlSpeed.setProgress(255);
                    } else {
                        getMBinding().appElmetorControlSpeed.setProgress(speed);
                    }
                    getMBinding().appElmetorControlVsbSpeedNum.setText(String.format(Locale.ENGLISH, "%sX", getSpeed(speed)));
                    cmdSender.sendData((Object) null);
                }
            }
        });
        getMBinding().appElmetorControlVsbSpeedReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracts 42 only if the result stays at least 1: 43 becomes 1, which reads
                // "0.5" and moves the slider to 0, so the listener then sets speed to 0.
                if (1 <= speed - 42 && speed <= 255) {
                    speed = speed - 42;
                    if (getSpeed(speed).equals("0.5")) {
                        getMBinding().appElmetorControlSpeed.setProgress(0);
                    } else if (getSpeed(speed).equals("16")) {
                        getMBinding().appElmetorControlSpeed.setProgress(255);
                    } else {
                        getMBinding().appElmetorControlSpeed.setProgress(speed);
                    }
                    getMBinding().appElmetorControlVsbSpeedNum.setText(String.format(Locale.ENGLISH, "%sX", getSpeed(speed)));
                    cmdSender.sendData((Object) null);
                }
            }
        });

        // Second speed slider in the settings panel; it sets speed and sends without updating any
        // label.
        getMBinding().seekbarCctControlSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speed = progress;
                cmdSender.sendData((Object) null);
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getMBinding().btnCctControlSpeedAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fine step of one up to 255: 41 becomes 42, lands in bucket 1 and moves the
                // slider to 42.
                if (speed >= 0 && speed < 255) {
                    speed++;
                    if (getSpeed(speed).equals("0.5")) {
                        getMBinding().seekbarCctControlSpeed.setProgress(0);
                    } else if (getSpeed(speed).equals("16")) {
                        getMBinding().seekbarCctControlSpeed.setProgress(255);
                    } else {
                        getMBinding().seekbarCctControlSpeed.setProgress(speed);
                    }
                    cmdSender.sendData((Object) null);
                }
            }
        });
        getMBinding().btnCctControlSpeedLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fine step of one down to 0, with the same edge pinning through the slider
                // listener as the add button.
                if (1 <= speed && speed <= 255) {
                    speed--;
                    if (getSpeed(speed).equals("0.5")) {
                        getMBinding().seekbarCctControlSpeed.setProgress(0);
                    } else if (getSpeed(speed).equals("16")) {
                        getMBinding().seekbarCctControlSpeed.setProgress(255);
                    } else {
                        getMBinding().seekbarCctControlSpeed.setProgress(speed);
                    }
                    cmdSender.sendData((Object) null);
                }
            }
        });

        // Type 0 from the pickup view hides the brightness row; type 1 shows it and sets the
        // slider, whose listener then updates brightness and sends a command.
        getMBinding().vLightEffectPickup.setListener(new LightEffectPickupView.OnDataLoadedListener() {
            @Override
            public void onDataLoaded(int type, int value) {
                if (type == 0) {
                    getMBinding().llInt.setVisibility(View.INVISIBLE);
                } else if (type == 1) {
                    getMBinding().llInt.setVisibility(View.VISIBLE);
                    getMBinding().appElmetorControlVsbInt.setProgress(value);
                }
            }

        });


    }


    /**
     * Opens on the camera panel with the pick tab selected and the settings and edit panels
     * hidden.
     */
    private void showRecordUIFirst() {
        getMBinding().llSetting.setVisibility(View.GONE);
        getMBinding().llEffectEdit.setVisibility(View.GONE);
        getMBinding().vLightEffectPickup.setVisibility(View.VISIBLE);
        getMBinding().stvPick.setSelected(true);
        getMBinding().stvSetting.setSelected(false);
    }

    /**
     * Drops pending START and FINISH messages so neither touches the binding after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        playHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A save request posted on the bus stores the currently recorded colours through saveEffect.
     */
    @Override
    public void initData() {
        super.initData();
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_camera_picker").register(this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                saveEffect();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Dispatches by view id; most branches only switch panels and tab selection, while direction,
     * start, stop, reset and settings also send commands.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Log.e("stvBrightness", "onClick------->" + id);
        if (id == com.elmetor.control.R.id.tvFavourite) {
            // no action for favourites here
        } else if (id == com.elmetor.control.R.id.tvEffectLib) {
            isDownloadEffect = false;
        } else if (id == com.elmetor.control.R.id.stvBrightness) {
            Log.e("stvBrightness", "stvBrightness------->");
            // Brightness tab: shows the brightness row and copies seekbarCctControlInt into the
            // label, so 50 reads "50%".
            getMBinding().llInt.setVisibility(View.VISIBLE);
            getMBinding().llEffectSpeed.setVisibility(View.GONE);
            getMBinding().stvBrightness.setSelected(true);
            getMBinding().stvSpeed.setSelected(false);

            getMBinding().stvMix.unSelect();
            getMBinding().tvTips.setText(getString(R.string.scene_function_light));

            getMBinding().llLive.setVisibility(View.VISIBLE);
            getMBinding().llBri.setVisibility(View.GONE);
            getMBinding().llSpeed.setVisibility(View.GONE);
            getMBinding().tv.setText(String.format(Locale.ENGLISH, "%s%%", getMBinding().seekbarCctControlInt.getProgress()));
        } else if (id == com.elmetor.control.R.id.stvSpeed) {
            Log.e("stvSpeed", "stvSpeed------->");
            getMBinding().stvBrightness.setSelected(false);
            getMBinding().llInt.setVisibility(View.GONE);
            getMBinding().llEffectSpeed.setVisibility(View.VISIBLE);
            getMBinding().stvSpeed.setSelected(true);
            getMBinding().stvMix.unSelect();
            getMBinding().tvTips.setText(getString(R.string.app_elmetor_control_speed));

            getMBinding().llLive.setVisibility(View.VISIBLE);
            getMBinding().llBri.setVisibility(View.GONE);
            getMBinding().llSpeed.setVisibility(View.GONE);

            // Opening the speed tab always sets the settings speed slider to 255; its listener
            // then sets speed to 255 and sends, and the label reads "16X".
            getMBinding().seekbarCctControlSpeed.setProgress(255);
            getMBinding().tv.setText(String.format(Locale.ENGLISH, "%sX", getSpeed(getMBinding().seekbarCctControlSpeed.getProgress())));
        } else if (id == com.elmetor.control.R.id.stvMix) {
            // Mix tab only changes the selection and the tip text; mix itself keeps its value.
            getMBinding().stvBrightness.setSelected(false);
            getMBinding().stvSpeed.setSelected(false);

            getMBinding().stvMix.select();
            getMBinding().tvTips.setText(getString(R.string.light_control_mix2));

            getMBinding().llBri.setVisibility(View.GONE);
            getMBinding().llSpeed.setVisibility(View.GONE);

        } else if (id == com.elmetor.control.R.id.stvRight) {
            getMBinding().stvRight.select();
            getMBinding().stvLeft.unSelect();
            getMBinding().stvRepeat.unSelect();
            // The three direction buttons are mutually exclusive and send the new direction at
            // once.
            direction = 0x00;
            cmdSender.sendData((Object) null);
        } else if (id == com.elmetor.control.R.id.stvLeft) {
            getMBinding().stvRight.unSelect();
            getMBinding().stvLeft.select();
            getMBinding().stvRepeat.unSelect();
            direction = 0x01;
            cmdSender.sendData((Object) null);
        } else if (id == com.elmetor.control.R.id.stvRepeat) {
            getMBinding().stvRight.unSelect();
            getMBinding().stvLeft.unSelect();
            getMBinding().stvRepeat.select();
            direction = 0x02;
            cmdSender.sendData((Object) null);
        } else if (id == com.elmetor.control.R.id.llEffectLib) {
            // The favourites picker opens only when the favourites list is non-empty; the flag
            // makes the chosen effect download into a slot.
            isDownloadEffect = true;
            if (!Objects.requireNonNull(mViewModel.getAllFavoritesData()).isEmpty()) {
                DBDeviceData.getDeviceByMac(mViewModel.getCurrentDevice().getDeviceMac());
                new FxPickerDialog(mViewModel, mViewModel.getAllFavoritesData(), getActivity()).show(getActivity().getSupportFragmentManager(), "FxPickerDialog");
            }
        } else if (id == com.elmetor.control.R.id.llStart) {
            // Free slots ignore the button; a "play" tag means the next click starts the effect,
            // flips the tag to "stop" and stores "stop" as the status.
            if (lightEffect.get(selectEffectPos).equals("")) {
                return;
            }
            if (getMBinding().llStart.getTag().equals("play")) {
                MMKVUtils.INSTANCE.defaultHolder().encode(AppConstant.EFFECT_STATUS, "stop");
                getMBinding().mImgStartSet.setImageResource(R.mipmap.app_elmetor_zantin2);
                getMBinding().tvStartSet.setText(getString(R.string.light_control_stop));
                getMBinding().llStart.setTag("stop");

                LogUtil.INSTANCE.e("start effect: seqNum:" + (selectEffectPos + 1) + ", brightness:" + brightness + ", speed:" + speed + ", mix:" + mix + ", direction:" + direction + ", isLoop:" + isLoop);
                if (device != null && !AppKV.INSTANCE.isDemoMode()) {
                    LogUtil.INSTANCE.e("start effect: seqNum:------sand");
                    SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                    if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                        device.startLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                    }
                }
            } else {
                getMBinding().mImgStartSet.setImageResource(R.mipmap.app_elmetor_kaishi2);
                getMBinding().tvStartSet.setText(getString(R.string.light_control_start));
                getMBinding().llStart.setTag("play");
                MMKVUtils.INSTANCE.defaultHolder().encode(AppConstant.EFFECT_STATUS, "play");
                LogUtil.INSTANCE.e("pause effect: seqNum:" + (selectEffectPos + 1) + ", brightness:" + brightness + ", speed:" + speed + ", mix:" + mix + ", direction:" + direction + ", isLoop:" + isLoop);
                if (device != null && !AppKV.INSTANCE.isDemoMode()) {
                    SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                    if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                        device.stopLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                    }
                }
            }
        } else if (id == com.elmetor.control.R.id.llStop) {
            // Stop always leaves the button in its "play" state, whatever it showed before.
            if (lightEffect.get(selectEffectPos).equals("")) {
                return;
            }
            getMBinding().mImgStartSet.setImageResource(R.mipmap.app_elmetor_kaishi2);
            getMBinding().tvStartSet.setText(getString(R.string.light_control_start));
            getMBinding().llStart.setTag("play");
            MMKVUtils.INSTANCE.defaultHolder().encode(AppConstant.EFFECT_STATUS, "play");
            LogUtil.INSTANCE.e("stop effect: seqNum:" + (selectEffectPos + 1) + ", brightness:" + brightness + ", speed:" + speed + ", mix:" + mix + ", direction:" + direction + ", isLoop:" + isLoop);
            if (device != null && !AppKV.INSTANCE.isDemoMode()) {
                SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                    device.stopLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                }
            }
        } else if (id == com.elmetor.control.R.id.llReset) {
            if (lightEffect.get(selectEffectPos).equals("")) {
                return;
            }
            // Toggles between looping and single play through the "circle" and "single" tags.
            if (getMBinding().llReset.getTag().equals("circle")) {
                getMBinding().mImgResetSet.setImageResource(R.mipmap.app_elmetor_chongzhi2_1);
                getMBinding().tvResetSet.setText(getString(R.string.light_control_single_num));
                getMBinding().llReset.setTag("single");
                isLoop = false;
            } else {
                getMBinding().mImgResetSet.setImageResource(R.mipmap.app_elmetor_chongzhi2);
                getMBinding().tvResetSet.setText(getString(R.string.light_control_cycle));
                getMBinding().llReset.setTag("circle");
                isLoop = true;
            }
            // When the effect is playing, meaning the tag is not "play", the start command is
            // resent so the device picks up the new isLoop.
            if (!getMBinding().llStart.getTag().equals("play")) {
                LogUtil.INSTANCE.e("start effect: seqNum:" + (selectEffectPos + 1) + ", brightness:" + brightness + ", speed:" + speed + ", mix:" + mix + ", direction:" + direction + ", isLoop:" + isLoop);
                if (device != null && !AppKV.INSTANCE.isDemoMode()) {
                    SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                    if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                        device.startLightEffectPickForLocal(deviceMac, selectEffectPos + 1, brightness, speed, mix, direction, isLoop);
                    }
                }
            }
        } else if (id == com.elmetor.control.R.id.stvPick) {
            // Back to the camera panel, reopening the preview and restoring the pickup view's
            // previous mode in showRecordUI.
            getMBinding().vLightEffectPickup.onResume(requireActivity(), isVisible);
            if (!DeviceConfigInfoUtil.supportHSI(deviceMac)) {
                getMBinding().vLightEffectPickup.setRGBMode(false, false);
            }
            showRecordUI();
        } else if (id == com.elmetor.control.R.id.stvSetting) {//设置
            // Demo mode shows a toast and never opens the settings panel.
            if (AppKV.INSTANCE.isDemoMode()) {
                ToastUtils.showShort(R.string.demo_only_to_show);
            } else if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 1) {
                // With connection type 1, settings open only when the current device is the
                // master; otherwise its mode type is saved as 19, the master is disconnected and a
                // change-master request with both MACs is posted, without opening settings on this
                // click.
                if (AppKV.INSTANCE.getCurrentDeviceMac().equals(AppKV.INSTANCE.getMasterDeviceMac())) {
                    showSettingUI();
                    queryDeviceLightEffect();
                } else {
                    mViewModel.getCurrentDevice().setModeType(19);
                    boolean isSuccess = mViewModel.getCurrentDevice().update();
                    BleConnections.INSTANCE.disconnectDevice(AppKV.INSTANCE.getMasterDeviceMac());
                    Log.e("changeMasterBean", "mViewModel.getCurrentDevice()--->" + mViewModel.getCurrentDevice().getDeviceNickName() + "----isSuccess---" + isSuccess + "---" + mViewModel.getCurrentDevice().getModeType() + "---" + mViewModel.getCurrentDevice().getDeviceId() + "--" + DBDeviceData.getDeviceByMac(mViewModel.getCurrentDevice().getDeviceMac()).getModeType());
                    FxBean bean = new FxBean();
                    bean.setThisMasterMac(AppKV.INSTANCE.getMasterDeviceMac());
                    bean.setNeedChangMasterMac(mViewModel.getCurrentDevice().getDeviceMac());
                    FlowBus.INSTANCE.with("bus_elmetor_effect_picker_change_master").post(bean, null);
                }
            } else if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 2) {
                // Connection type 2 opens settings directly and asks the device which slots are
                // filled.
                showSettingUI();
                queryDeviceLightEffect();
            }
        }
    }

    /**
     * Stores the recorded colour sequence as a new user effect and then triggers a background
     * sync.
     */
    public void saveEffect() {
        ReqSaveLightEffect reqSaveLightEffect = saveLightEffect(DBDeviceData.getEffectUsefulName("FXP"));
        reqSaveLightEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // Fan mode is the current fan mode when supported, otherwise 0.
        reqSaveLightEffect.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        UserLightEffect userLightEffect = new UserLightEffect();
        userLightEffect.setEffectName(DBDeviceData.getEffectUsefulName("FXP"));
        userLightEffect.setEffectType(19);
        // The effect is stored as the JSON form of the request built by saveLightEffect.
        userLightEffect.setEffectString(convertEffectPickerBeanToJson(reqSaveLightEffect));
        userLightEffect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        userLightEffect.setAddTime(System.currentTimeMillis());
        userLightEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        boolean isSaved = userLightEffect.save();
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        LogUtils.e("saveEffect: FX--光效收藏--》" + isSaved);
    }

    /**
     * Null yields an empty string; anything else is serialised with Gson.
     */
    public static String convertEffectPickerBeanToJson(ReqSaveLightEffect effectBean) {
        if (effectBean == null) {
            return "";
        }
        return GsonUtils.toJson(effectBean);
    }

    /**
     * Builds the save request from the pickup view: mode "HSI" or "CCT" from the view's RGB flag,
     * the record time, and one colour bean per recorded frame.
     */
    private ReqSaveLightEffect saveLightEffect(String name) {
        ArrayList<LightEffectPickupView.LightEffect> list = getMBinding().vLightEffectPickup.getLightEffectList();
        ReqSaveLightEffect reqSaveLightEffect = new ReqSaveLightEffect();
        reqSaveLightEffect.setLightName(name);
        reqSaveLightEffect.setLightEffect("COLOR_EFFECT_PICKER");
        reqSaveLightEffect.setBrightnessCycleModel(getMBinding().vLightEffectPickup.isRGBMode() ? "HSI" : "CCT");
        reqSaveLightEffect.setDuration(getMBinding().vLightEffectPickup.getRecordTime());
        reqSaveLightEffect.setPhotoStatus(true);
        reqSaveLightEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        reqSaveLightEffect.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        List<LightEffectBean> lightEffectBeans = new ArrayList<>();
        float[] hsv;

        for (LightEffectPickupView.LightEffect effect : list) {
            LightEffectBean bean = new LightEffectBean();
            hsv = new float[3];
            // colorToHSV gives hue 0..360 and saturation and value 0..1; fixHsv then applies the
            // view's hue and saturation offsets.
            Color.colorToHSV(effect.getColor(), hsv);
            fixHsv(hsv);
            // Orange 0xFFFF8000 gives roughly (30.1, 1, 1), stored as hue 30, saturation 100 and
            // intensity 100.
            bean.setHue((int) hsv[0]);
            bean.setSaturation((int) (hsv[1] * 100));
            bean.setIntensity((int) (hsv[2] * 100));
            // The converted temperature is divided by 100, so 5600 is stored as 56, which fits the
            // 0..100 range clamped by generateLightEffectCCTPacket.
            int cct = (int) ColorUtil.INSTANCE.convertRGBToCCT(effect.getRed(), effect.getGreen(), effect.getBlue());
            bean.setColorTemperature(cct / 100);
            bean.setGm(getMBinding().vLightEffectPickup.getGmFix());
            // Brightness is stored equal to intensity, so both hold the same 0..100 value.
            bean.setBrightness(bean.getIntensity());
            lightEffectBeans.add(bean);
        }

        reqSaveLightEffect.setColorEffectPickDataList(lightEffectBeans);
        return reqSaveLightEffect;
    }

    /**
     * Applies the pickup view's hue shift and saturation offset in place; with both at zero the
     * array is left unchanged.
     */
    private void fixHsv(float[] hsv) {
        float fix = getMBinding().vLightEffectPickup.getHue();
        float gm = getMBinding().vLightEffectPickup.getSaturation();
        if (fix != 0 || gm > 0 || gm < 0) {
            hsv[0] += fix;
            // Hue wraps into the range above 0 up to 360: 350 + 20 gives 370, becoming 10, and 10
            // - 10 gives 0, becoming 360.
            if (hsv[0] > 360) {
                hsv[0] = hsv[0] - 360;
            } else if (hsv[0] <= 0) {
                hsv[0] = hsv[0] + 360;
            }

            // The saturation offset is added on the 0..1 scale and clamped, so 0.8 + 0.5 becomes
            // 1.
            hsv[1] += gm;
            if (hsv[1] < 0) {
                hsv[1] = 0;
            } else if (hsv[1] > 1) {
                hsv[1] = 1;
            }
        }
    }

    /**
     * Shows the camera panel and replays the pickup view's own mode: states 0, 3 and 4 restart the
     * activity that the view reports as running and stop it otherwise, while state 5 always stops
     * playback.
     */
    private void showRecordUI() {
        getMBinding().llSetting.setVisibility(View.GONE);
        getMBinding().llEffectEdit.setVisibility(View.GONE);
        getMBinding().vLightEffectPickup.setVisibility(View.VISIBLE);
        getMBinding().stvPick.setSelected(true);
        getMBinding().stvSetting.setSelected(false);
        Log.e("onPause", "onPause------->33336" + getMBinding().vLightEffectPickup.getLightPickState());
        Log.e("onPause", "onPause------->4444" + getMBinding().vLightEffectPickup.isLiving() + "----" + getMBinding().vLightEffectPickup.isRecording() + "-------" + getMBinding().vLightEffectPickup.isPlaying());
        if (getMBinding().vLightEffectPickup.getLightPickState() == 0) {
            if (getMBinding().vLightEffectPickup.isLiving()) {
                getMBinding().vLightEffectPickup.startLiving();
            } else {
                getMBinding().vLightEffectPickup.stopLiving();
            }
        } else if (getMBinding().vLightEffectPickup.getLightPickState() == 3) {
            if (getMBinding().vLightEffectPickup.isPlaying()) {
                getMBinding().vLightEffectPickup.startPlay();
            } else {
                getMBinding().vLightEffectPickup.stopPlay();
            }
        } else if (getMBinding().vLightEffectPickup.getLightPickState() == 4) {
            if (getMBinding().vLightEffectPickup.isRecording()) {
                getMBinding().vLightEffectPickup.startRecord();
            } else {
                getMBinding().vLightEffectPickup.pauseRecord(true);
            }
        } else if (getMBinding().vLightEffectPickup.getLightPickState() == 5) {
            getMBinding().vLightEffectPickup.stopPlay();
        }

    }

    /**
     * Halts the pickup view, releases the camera and shows the settings panel with every control
     * synced to brightness and speed.
     */
    private void showSettingUI() {
        Log.e("onPause", "onPause------->11" + getMBinding().vLightEffectPickup.isLiving() + "----" + getMBinding().vLightEffectPickup.isRecording() + "-------" + getMBinding().vLightEffectPickup.isPlaying());
        // Only the first active mode is stopped, checked in the order live, recording, playback.
        if (getMBinding().vLightEffectPickup.isLiving()) {
            getMBinding().vLightEffectPickup.stopLiving();
        } else if (getMBinding().vLightEffectPickup.isRecording()) {
            getMBinding().vLightEffectPickup.pauseRecord(true);
        } else if (getMBinding().vLightEffectPickup.isPlaying()) {
            getMBinding().vLightEffectPickup.stopPlay();
        }
        Log.e("onPause", "onPause------->22" + getMBinding().vLightEffectPickup.isLiving() + "----" + getMBinding().vLightEffectPickup.isRecording() + "-------" + getMBinding().vLightEffectPickup.isPlaying());
        // The camera view is destroyed before it is hidden, so showRecordUI or onResume must
        // reopen it.
        getMBinding().vLightEffectPickup.destroy();
        getMBinding().llInt.setVisibility(View.VISIBLE);
        getMBinding().llSetting.setVisibility(View.VISIBLE);
        getMBinding().llLive.setVisibility(View.VISIBLE);
        getMBinding().llEffectEdit.setVisibility(View.VISIBLE);
        getMBinding().vLightEffectPickup.setVisibility(View.GONE);
        getMBinding().stvPick.setSelected(false);
        getMBinding().stvSetting.setSelected(true);

        getMBinding().stvBrightness.setSelected(true);
        getMBinding().stvSpeed.setSelected(false);


        getMBinding().llBri.setVisibility(View.GONE);
        getMBinding().llInt.setVisibility(View.VISIBLE);
        getMBinding().llEffectSpeed.setVisibility(View.GONE);
        getMBinding().llSpeed.setVisibility(View.GONE);
        getMBinding().seekbarCctControlInt.setProgress(brightness);
        getMBinding().tv.setText(String.format(Locale.ENGLISH, "%d%%", brightness));
        getMBinding().tvCctControlInt.setText(getResources().getString(R.string.scene_function_light) + ": " + String.valueOf(brightness) + "%");
        // This setProgress fires the brightness slider listener whenever the value changes, which
        // also sends a start command.
        getMBinding().appElmetorControlVsbInt.setProgress(brightness);
        getMBinding().appElmetorControlVsbIntNum.setText(String.format(Locale.ENGLISH, "%d%%", brightness));
        getMBinding().appElmetorControlVsbSpeedNum.setText(String.format(Locale.ENGLISH, "%sX", getSpeed(speed)));
        // Speed is mapped to the slider as the buttons do: the "0.5" bucket shows as 0 and the
        // "16" bucket as 255.
        if (getSpeed(speed).equals("0.5")) {
            getMBinding().seekbarCctControlSpeed.setProgress(0);
        } else if (getSpeed(speed).equals("16")) {
            getMBinding().seekbarCctControlSpeed.setProgress(255);
        } else {
            getMBinding().seekbarCctControlSpeed.setProgress(speed);
        }
    }

    /**
     * Integer division by 42 picks the multiplier: 0..41 gives "0.5", 42..83 "1", 84..125 "2",
     * 126..167 "4", 168..209 "8", and 210 or more "16".
     */
    private String getSpeed(int speed) {
        int type = speed / 42;
        return type == 0 ? "0.5" : type == 1 ? "1" : type == 2 ? "2" : type == 3 ? "4" : type == 4 ? "8" : "16";
    }

    private int setSpeed(String type, int speed) {
        return (type.equals("0.5X") || type.equals("1X") || type.equals("2X") || type.equals("4X") || type.equals("8X") || type.equals("16X")) ? speed + 42 : speed;
    }

    /**
     * Asks the device which slots hold an effect; the reply with command mode 0x09 is handled by
     * processLightEffectResult.
     */
    private void queryDeviceLightEffect() {
        SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
        if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
            device.queryLightEffectPick(deviceMac);
        }
    }

    /**
     * Byte 1 selects the handler, so a 0x09 reply must hold at least 19 bytes because slot flags
     * are read up to byte 18.
     */
    public void parseReceiveData(final byte[] receiveBytes) {
        byte commandMode = receiveBytes[1];
        if (commandMode == 0x09) {
            byte[] macBytes = new byte[6];
            // Bytes 3..8 hold the replying device's MAC.
            System.arraycopy(receiveBytes, 3, macBytes, 0, 6);
            final String macString = macBytesToString(macBytes);
            // Replies for any other device are dropped; the comparison ignores case.
            if (!macString.equalsIgnoreCase(deviceMac)) {
                // 不是当前设置的设备数据，不处理
                LogUtil.INSTANCE.e("Not current device setting data, ignore it");
                return;
            }
            processLightEffectResult(receiveBytes);
        } else if (receiveBytes[0] == 0x78 && commandMode == 0x0A) { // 设置灯光特效结果
            processSendLightEffectFrameResult(receiveBytes);
        }
    }

    /**
     * Joins each byte's ByteUtil hex form with colons, removes the trailing colon and uppercases
     * the result for comparison with deviceMac.
     */
    private String macBytesToString(byte[] macBytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < macBytes.length; i++) {
            sb.append(ByteUtil.byteToHex(macBytes[i])).append(":");
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString().toUpperCase();
    }

    public String getMacString(byte[] mac) {
        StringBuilder sb = new StringBuilder();
        String tmpStr;
        for (byte tmpByte : mac) {
            tmpStr = Integer.toHexString(tmpByte & 0xFF);
            tmpStr = tmpStr.length() == 1 ? "0" + tmpStr : tmpStr;
            sb.append(tmpStr).append(":");
        }
        sb.delete(sb.length() - 1, sb.length());
        return sb.toString().toUpperCase();
    }

    /**
     * Bytes 9..18 map to slots 1..10: a zero byte labels the slot with its number, any other value
     * leaves it empty; a reply with byte 9 = 0x00 and byte 10 = 0x01 gives "1" then "".
     */
    private void processLightEffectResult(byte[] receiveBytes) {
        lightEffect.clear();
        lightEffect.add(receiveBytes[9] == 0x00 ? "1" : "");
        lightEffect.add(receiveBytes[10] == 0x00 ? "2" : "");
        lightEffect.add(receiveBytes[11] == 0x00 ? "3" : "");
        lightEffect.add(receiveBytes[12] == 0x00 ? "4" : "");
        lightEffect.add(receiveBytes[13] == 0x00 ? "5" : "");
        lightEffect.add(receiveBytes[14] == 0x00 ? "6" : "");
        lightEffect.add(receiveBytes[15] == 0x00 ? "7" : "");
        lightEffect.add(receiveBytes[16] == 0x00 ? "8" : "");
        lightEffect.add(receiveBytes[17] == 0x00 ? "9" : "");
        lightEffect.add(receiveBytes[18] == 0x00 ? "10" : "");

        // The adapter is updated through a post on a view, moving the change onto that view's
        // thread.
        getMBinding().stvSetting.post(() -> {
            lightEffectSettingAdapter.setList(lightEffect);
        });
    }

    /**
     * Steps the download state machine from the operation code in byte 3, re-arming the two-second
     * timeout for every packet it sends.
     */
    private void processSendLightEffectFrameResult(byte[] receiveBytes) {
        if (receiveBytes[1] == 0x0A) {
            byte operation = receiveBytes[3];
            LogUtil.INSTANCE.e("Start to set lighteffect------- , size:%s--" + operation + "------operator--->" + operation);
            switch (operation) {
                case SEND_FINISH: // 结束
                    // removeCallbacksAndMessages(null) also clears chunk writes still queued by
                    // sendLightEffectFrame and the delayed prepare command, since both are posted
                    // on timeoutHandler.
                    timeoutHandler.removeCallbacksAndMessages(null);
                    isSettingLightEffect = false;
                    Log.e("file", "showDownloadStatusDialog----->4444----false");
                    showDownloadStatusDialog(true);
                    hideDownloadingLightEffectDialog();
                    getMBinding().recyclerView.post(() -> {
                        // On success the selected slot is labelled with its number, so the grid
                        // shows it as filled.
                        lightEffect.remove(selectEffectPos);
                        lightEffect.add(selectEffectPos, "" + (selectEffectPos + 1));
                        lightEffectSettingAdapter.notifyDataSetChanged();
                    });
                    break;
                case RESEND_CURRENT_PACKET: // 重发当前包
                    timeoutHandler.removeCallbacksAndMessages(null);
                    timeoutHandler.sendEmptyMessageDelayed(SEND_NEXT_PACKET, REQUEST_TIMEOUT);
                    // Resends the packet at the unchanged position.
                    sendLightEffectFrame(lightEffectPacketList.get(currentPacketPos));
                    break;
                case RESEND_FROM_FIRST_PACKET: // 从第一包重发
                    timeoutHandler.removeCallbacksAndMessages(null);
                    // Restarts the sequence at packet 0.
                    currentPacketPos = 0;
                    timeoutHandler.sendEmptyMessageDelayed(SEND_NEXT_PACKET, REQUEST_TIMEOUT);
                    sendLightEffectFrame(lightEffectPacketList.get(currentPacketPos));
                    break;
                case SEND_NEXT_PACKET: // 发送下一包
                    timeoutHandler.removeCallbacksAndMessages(null);
                    // The device must request no more packets than lightEffectPacketList holds,
                    // since the incremented position indexes straight into it.
                    currentPacketPos++;
                    LogUtil.INSTANCE.e("Send next package, curPackPos:" + currentPacketPos + ", lightEffectPacketSize:" + lightEffectPacketList.size());
                    timeoutHandler.sendEmptyMessageDelayed(SEND_NEXT_PACKET, REQUEST_TIMEOUT);
                    sendLightEffectFrame(lightEffectPacketList.get(currentPacketPos));
                    break;
                case CANCEL_SEND: // 中止发送
                    // 停止超时计时
                    timeoutHandler.removeCallbacksAndMessages(null);
                    // Cancel closes the loading dialog and reports failure.
                    isSettingLightEffect = false;
                    hideDownloadingLightEffectDialog();
                    Log.e("file", "showDownloadStatusDialog----->5555----false");
                    showDownloadStatusDialog(false);
                    break;
            }
        }
    }

    /**
     * Splits one framed command into 20-byte chunks and schedules each for writing to the current
     * device.
     */
    private void sendLightEffectFrame(byte[] command) {
        int commandLength = command.length;
        // Rounds up: a 45-byte command gives 45 / 20 = 2 with remainder 5, so three chunks.
        int packageCount = commandLength % 20 == 0 ? (commandLength / 20) : (commandLength / 20 + 1);
        List<Byte> byteList = new ArrayList<>();
        for (int i = 0; i < packageCount; i++) { // 根据一帧长度计算是几个包
            int startPos = i * 20;
            int endPos = (i + 1) * 20;
            // The last chunk takes whatever remains, so for 45 bytes the chunks are [0,20),
            // [20,40) and [40,45).
            if (endPos > commandLength - 1) { // 当前包不足20个字节的，取余下的所有字节
                endPos = commandLength;
            }
            final byte[] packageBytes = Arrays.copyOfRange(command, startPos, endPos);
            if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 1) {
                // Chunks are staggered at 500 + i * 50 ms, so 500, 550 and 600 ms for three
                // chunks; both connection types write the same way.
                timeoutHandler.postDelayed(() -> mViewModel.write(mViewModel.getCurrentDevice().getDeviceMac(), packageBytes), 500 + i * 50);
            } else if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 2) {
                timeoutHandler.postDelayed(() -> mViewModel.write(mViewModel.getCurrentDevice().getDeviceMac(), packageBytes), 500 + i * 50);
            }
            for (byte singleByte : packageBytes) {
                byteList.add(singleByte);
            }
        }
        // The chunks are rejoined here only to log the whole frame as hex.
        int byteSize = byteList.size();
        byte[] byteArray = new byte[byteSize];
        for (int i = 0; i < byteSize; i++) {
            byteArray[i] = byteList.get(i);
        }
        LogUtil.INSTANCE.d("Send light package:" + ByteUtil.bytesToHex(byteArray));
    }

    /**
     * The callback sees only plain messages; posted Runnables such as chunk writes and the prepare
     * command run without reaching it, so only the SEND_NEXT_PACKET timeout marker can fail a
     * download.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A timeout that fires after finish or cancel has cleared the flag is ignored.
            if (!isSettingLightEffect) {
                return false;
            }
            isSettingLightEffect = false;
            hideDownloadingLightEffectDialog();
            Log.e("file", "showDownloadStatusDialog----->1111----false");
            time = System.currentTimeMillis();
            showDownloadStatusDialog(false);
            return false;
        }
    });


    /**
     * Restores an effect either to the settings panel, to the camera preview, or as a download
     * into the selected slot.
     */
    public void applyLightEffect(ReqSaveLightEffect lightEffectBean) {
        LogUtil.INSTANCE.e("effectBean------->" + (lightEffectBean.isPhotoStatus()) + "-------" + (isDownloadEffect));

        // tempCCT keeps the flag as the caller left it, for example false after control mode 1,
        // before the flag is forced back to true.
        boolean tempCCT = DeviceConfigInfoUtil.UNIT_MODE_CCT;//先赋值
        DeviceConfigInfoUtil.UNIT_MODE_CCT = true;

        // A null bean or one without photo status restores the settings panel instead of a colour
        // sequence.
        if (lightEffectBean == null ? true : !lightEffectBean.isPhotoStatus()) {
            resumeLightEffectSetting(lightEffectBean);
        } else {
            // The download flag is consumed here, so a later apply previews unless the flag is set
            // again.
            if (isDownloadEffect) {
                isDownloadEffect = false;
                getMBinding().tvTips.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // An occupied slot needs confirmation before it is overwritten; cancelling
                        // closes the dialog without downloading.
                        if (!TextUtils.isEmpty(lightEffect.get(selectEffectPos))) {
                            new MessageDialog.Builder(requireActivity()).setTitle(R.string.light_control_effect_replace_title).setMessage(R.string.light_control_replace_effect).setonCancelListener(new Function1<Dialog, Unit>() {
                                @Override
                                public Unit invoke(Dialog dialog) {
                                    return Unit.INSTANCE;
                                }
                            }).setonConfirmListener(new Function1<Dialog, Unit>() {
                                @Override
                                public Unit invoke(Dialog dialog) {
                                    showLoading(getResources().getString(R.string.light_effect_downloading));
                                    doDownloadEffect(lightEffectBean, tempCCT);
                                    return Unit.INSTANCE;
                                }
                            }).show();
                        } else {
                            showLoading(getResources().getString(R.string.light_effect_downloading));
                            doDownloadEffect(lightEffectBean, tempCCT);
                        }
                    }
                }, 200);
            } else {
                // Without the download flag the sequence is only played in the camera view.
                resumeLightEffect(lightEffectBean, tempCCT);
            }
        }
    }

    /**
     * Switches to the camera panel and loads the sequence into the pickup view.
     */
    private void resumeLightEffect(ReqSaveLightEffect lightEffectBean, boolean tempCCT) {
        showRecordUI();
        boolean supportEffectPicker = DeviceConfigInfoUtil.isHaveEffectPicker(deviceMac);
        boolean supportHSI = DeviceConfigInfoUtil.supportHSI(deviceMac);
        // Devices with an effect picker but no HSI support always get CCT mode, ignoring tempCCT.
        if (supportEffectPicker && !supportHSI) {
            getMBinding().vLightEffectPickup.resumeLightEffect(lightEffectBean, true);
        } else {
            getMBinding().vLightEffectPickup.resumeLightEffect(lightEffectBean, tempCCT);
        }
    }

    /**
     * Switches to settings and restores brightness, speed and the direction button selection from
     * the saved effect.
     */
    private void resumeLightEffectSetting(ReqSaveLightEffect lightEffectDetailBean) {
        showSettingUI();
        getMBinding().stvBrightness.setSelected(true);
        getMBinding().stvSpeed.setSelected(false);

        getMBinding().stvMix.unSelect();

        // Speed and brightness are restored only when the bean carries a brightness.
        if (lightEffectDetailBean.getBrightness() != null) {
            getMBinding().seekbarCctControlSpeed.setProgress(lightEffectDetailBean.getSpeed());
            getMBinding().appElmetorControlVsbInt.setProgress(lightEffectDetailBean.getBrightness());
            getMBinding().seekbarCctControlSpeed.setProgress(lightEffectDetailBean.getSpeed());
            getMBinding().seekbarCctControlInt.setProgress(lightEffectDetailBean.getBrightness());
        }
        getMBinding().llInt.setVisibility(View.VISIBLE);
        getMBinding().llEffectSpeed.setVisibility(View.GONE);
        getMBinding().llBri.setVisibility(View.GONE);
        getMBinding().llSpeed.setVisibility(View.GONE);


        // A missing pattern counts as FORWARD; only the three button selections change here, while
        // the direction field keeps its value.
        String model = lightEffectDetailBean.getChaosChangePattern() != null ? lightEffectDetailBean.getChaosChangePattern() : "FORWARD";
        //FORWARD("右选择"), BACKWARD("左选择"), CYCLE("轮回变化");
        if ("FORWARD".equalsIgnoreCase(model)) {
            getMBinding().stvRight.select();
            getMBinding().stvLeft.unSelect();
            getMBinding().stvRepeat.unSelect();
        } else if ("BACKWARD".equalsIgnoreCase(model)) {
            getMBinding().stvLeft.select();
            getMBinding().stvRight.unSelect();
            getMBinding().stvRepeat.unSelect();
        } else if ("CYCLE".equalsIgnoreCase(model)) {
            getMBinding().stvRepeat.select();
            getMBinding().stvLeft.unSelect();
            getMBinding().stvRight.unSelect();
        }
    }

    /**
     * Encodes each saved colour as a 3-byte frame, HSI when tempCCT is false and CCT otherwise,
     * then packs and sends them.
     */
    private void doDownloadEffect(ReqSaveLightEffect lightEffectDetailBean, boolean tempCCT) {
        //生成包
        List<byte[]> lightEffectFrameList = new ArrayList<>();
        for (LightEffectBean lightEffect : lightEffectDetailBean.getColorEffectPickDataList()) {
            byte[] bytes;
            if (!tempCCT) {
                bytes = generateLightEffectHSIPacket(lightEffect.getHue(), lightEffect.getSaturation());
            } else {
                bytes = generateLightEffectCCTPacket(lightEffect.getColorTemperature(), lightEffect.getGm());
            }
            lightEffectFrameList.add(bytes);
        }
        generateLightEffectPackage(lightEffectFrameList);
    }

    /**
     * Hue is clamped to 0..360 and split into a high 4-bit part and a low 8-bit part; hue 300 is
     * "100101100", so low is 44 (0x2C), high is "0001" and byte 0 is 0x11.
     */
    private byte[] generateLightEffectHSIPacket(int hue, int saturation) {
        String hueBinaryStr = Integer.toBinaryString(checkAndFixValueRange(hue, 0, 360));
        String high;
        String low;
        // Only hues of 256 and above exceed eight binary digits; hue 200 keeps high "0000", giving
        // byte 0 = 0x10 and byte 1 = 0xC8.
        if (hueBinaryStr.length() > 8) {
            low = hueBinaryStr.substring(hueBinaryStr.length() - 8);
            high = hueBinaryStr.substring(0, hueBinaryStr.length() - 8);
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < 4 - high.length(); j++) {
                sb.append("0");
            }
            high = sb + high;
        } else {
            high = "0000";
            low = hueBinaryStr;
        }
        return new byte[]{
                // bit[4]为1表示HSI，bit[0]-bit[3]表示色相的高4位
                (byte) Integer.parseInt("00001" + high, 2),
                // 色相的低8位
                (byte) Integer.parseInt(low, 2),
                // 饱和度 范围0~100
                (byte) checkAndFixValueRange(saturation, 0, 100)
        };
    }

    /**
     * Flattens all colour frames into one byte stream, cuts it into framed commands of up to 180
     * bytes, and then starts the download with its length and checksum.
     */
    private void generateLightEffectPackage(List<byte[]> lightEffectFrameList) {
        LogUtil.INSTANCE.e("generateLightEffectPackage...");
        lightEffectPacketList.clear();
        List<Byte> byteList = new ArrayList<>();
        for (int i = 0; i < lightEffectFrameList.size(); i++) {
            byte[] data = lightEffectFrameList.get(i);
            for (byte byteData : data) {
                byteList.add(byteData);
            }
        }
        // 60 colours of 3 bytes each give 180 bytes per frame; 130 colours make 390 bytes, framed
        // as 180, 180 and 30.
        final int packetCount = 60; // 单次发送的包数
        List<Byte> singlePackDataList = new ArrayList<>();
        for (Byte singleByte : byteList) {
            singlePackDataList.add(singleByte);
            if (singlePackDataList.size() == packetCount * 3) { // 达到了单次发送的数据大小，将这一串数据组装成一个发送的数据帧
                byte[] frameData = new byte[singlePackDataList.size()];
                for (int i = 0; i < singlePackDataList.size(); i++) {
                    frameData[i] = singlePackDataList.get(i);
                }
                byte[] frame = ProtocolHelper.INSTANCE.generateSendLightEffectFrameCmd(frameData);
                lightEffectPacketList.add(frame);
                singlePackDataList = new ArrayList<>(); // 重新开始接收一帧的数据
            }
        }
        if (!singlePackDataList.isEmpty()) { // 剩下的不足60包，取剩下的所有数据组为一帧
            byte[] frameData = new byte[singlePackDataList.size()];
            for (int i = 0; i < singlePackDataList.size(); i++) {
                frameData[i] = singlePackDataList.get(i);
            }
            byte[] frame = ProtocolHelper.INSTANCE.generateSendLightEffectFrameCmd(frameData);
            lightEffectPacketList.add(frame);
        }
        // Length and checksum cover the raw colour bytes, not the framed commands.
        int checksum = generateCheckSum(byteList);
        Log.e("TAG", "initFavData---->" + selectEffectPos);
        // The target slot is the selected grid index plus one.
        prepareSetLightEffect(selectEffectPos + 1, byteList.size(), checksum);
    }

    /**
     * CCT frame: byte 0 is 0, then colour temperature and green compensation, each clamped to
     * 0..100.
     */
    private byte[] generateLightEffectCCTPacket(int cct, int green) {
        return new byte[]{
                // 为0表示分色温
                (byte) (0x00),
                // 色温
                (byte) checkAndFixValueRange(cct, 0, 100),
                // 绿光补偿，范围0~100
                (byte) checkAndFixValueRange(green, 0, 100)
        };
    }

    /**
     * Resets the packet position, marks the download active, sends the prepare command after 500
     * ms and arms the first timeout.
     */
    private void prepareSetLightEffect(final int selectEffect, final int effectLength, final int checksum) {
        LogUtil.INSTANCE.e("Reset currentPacketPos = -1");
        currentPacketPos = -1;
        isSettingLightEffect = true;
        if (!AppKV.INSTANCE.isDemoMode()) {
            if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 1) {
                // With connection type 1 the prepare command is sent only when the current device
                // is the stored master.
                if (mViewModel.getCurrentDevice().getDeviceMac().equals(AppKV.INSTANCE.getMasterDeviceMac())) {
                    SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                    if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                        timeoutHandler.postDelayed(() -> device.prepareLightEffectDownload(deviceMac, selectEffect, effectLength, checksum), 500);
                    }
                }
            } else if (DeviceConfigInfoUtil.getConnectionType(mViewModel.getCurrentDevice().getDeviceType()) == 2) {
                SoldafenDevice soldafenDevice = DBDeviceData.getDeviceByMac(deviceMac);
                if (soldafenDevice != null && soldafenDevice.getDeviceMac() != null) {
                    timeoutHandler.postDelayed(() -> device.prepareLightEffectDownload(deviceMac, selectEffect, effectLength, checksum), 500);
                }
            }
        }
        // The timeout is armed in every case, including demo mode, so without a device reply
        // within two seconds the download ends as failed.
        timeoutHandler.sendEmptyMessageDelayed(SEND_NEXT_PACKET, REQUEST_TIMEOUT);

        LogUtil.INSTANCE.e("Start to set lighteffect , size:%s----->" + effectLength);
    }

    /**
     * Sums bytes as unsigned values in an int: 0x11, 0x2C and 0x64 give 17 + 44 + 100 = 161.
     */
    private int generateCheckSum(List<Byte> byteList) {
        int sum = 0;
        for (Byte singleByte : byteList) {
            sum += (singleByte & 0xFF);
        }
        return sum;
    }

    private void showPermissionDeniedDialog() {
        new MessageDialog.Builder(requireActivity()).setTitle(getString(R.string.default_permission_denied)).setMessage(getString(R.string.app_mine_setting_promiss)).setConfirm(getString(R.string.action_to_settings)).setCancel(getString(R.string.default_cancel)).setonConfirmListener(new Function1<Dialog, Unit>() {
            @Override
            public Unit invoke(Dialog dialog) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
                startActivity(intent);
                return null;
            }
        }).create().show();
    }

    /**
     * Clamps into [min, max]: 400 with 0..360 gives 360, and -5 gives 0.
     */
    private int checkAndFixValueRange(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }
}
