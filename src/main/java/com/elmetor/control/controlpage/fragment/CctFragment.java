/*
 * Lets the user set the colour temperature, green-magenta shift, brightness and dimming curve of
 * one light or a group, and saves the current settings as a user light effect. On setup it reads
 * the control mode from AppKV to pick a device or a group, loads a CCTJson into the view model,
 * and reads capability flags from DeviceConfigInfoUtil that updateView uses to show or hide each
 * control. Sliders, the seekbar, the plus/minus buttons, the drag pad and the preset buttons all
 * write into that same CCTJson held by the view model. Sending goes through the MSG_SEND_DATA
 * handler, which saves and sends only while TimeTimerUtil.running is true, a flag that
 * sendDataDelay raises after its delay.
 */
package com.elmetor.control.controlpage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Range;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.controlpage.viewmodel.CctViewModel;
import com.elmetor.control.databinding.FragmentCctBinding;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.libcommon.elmetor.control_bean.CCTJson;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.GetIntView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CctFragment extends BaseMvvmFragment<FragmentCctBinding, CctViewModel> {

    private static final String TAG = "CctFragment";
    /**
     * Message code the handler treats as a request to save the current CCTJson locally and send
     * it.
     */
    private static final int MSG_SEND_DATA = 10000;

    /**
     * Held in kelvin; updateView divides both ends by 100, so the sliders work in units of 100 K.
     * It stays null until updateViewByDevice or updateViewByGroup assigns it.
     */
    private Range<Integer> cctRange; //当前设备或者组的CCT范围;
    private boolean isSupportGM = true; //是否支持GM调整;
    private boolean isSupportCctSelect = false; //是否支持CCT选择;
    private boolean isSupportDC = false; //是否支持曲线调整;
    /**
     * When true, brightness has tenth-percent steps: seekbar progress runs 0–1000 and equals
     * brightness * 10 + decimalBrightness.
     */
    private boolean isUnit1000 = false; //是否支持亮度调整 : 0.1 精度;
    /**
     * Read by saveEffect to decide whether the current fan mode is stored with a saved effect.
     */
    public boolean isSupportFanMode = false; //是否支持风扇模式;


    @Override
    public void initView(View itemView, Bundle savedInstanceState) {
        initViewAndData();
        initEvent();
    }

    /**
     * Runs on the main looper so it can touch the binding. A MSG_SEND_DATA that arrives while
     * TimeTimerUtil.running is false does nothing, so the many messages posted during a drag only
     * lead to a send when the flag has been raised.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEND_DATA:
                    // The flag is cleared before saving and sending, so a burst of messages after
                    // one raise produces a single save and send.
                    if (TimeTimerUtil.running) {
                        TimeTimerUtil.running = false;
                        mViewModel.saveData();//保存数据到本地;
                        Log.e(TAG, "handleMessage: 发送数据---");
                        mViewModel.sendData();
                    }
                    break;
            }
        }
    };

    /*********************************************
     * 请注意 :
     * 1. getCurrentControlModel 的取值 control_device | control_group | control_map
     * 2. fragment显示时传递进去getCurrentDevice与getCurrentGroup数据
     */
    private void initViewAndData() {


        /**
         * **********************************************
         * 请注意 :
         * 1. 进入当前界面时设置ViewModel的 CurrentDevice 与 CurrentGroup
         */
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            //如果是单个设备进入时要设置单个设备给viewModel;
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            // A lone device is never treated as a group, so the view model works on the device
            // record.
            mViewModel.setGroup(false);
            updateViewByDevice();
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            // In group mode, group id -1 together with a non-empty device MAC means one device was
            // picked inside the group page, so it is handled as a single device.
            if (AppKV.INSTANCE.getCurrentGroupId() == -1
                    && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setGroup(false);
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
                updateViewByDevice();
            } else if (AppKV.INSTANCE.getCurrentGroupId() > -1
                    && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                // A non-negative group id with an empty device MAC selects the whole group; any
                // other combination sets nothing and leaves the view as it is.
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            }
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")) {
            // Map mode follows the same rule as group mode: empty MAC with a group id of 0 or more
            // gives a group, a MAC with id -1 gives a device, and any other pairing does nothing.
            if (StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac())
                    && AppKV.INSTANCE.getCurrentMapGroupId() > -1) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            } else if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac())
                    && AppKV.INSTANCE.getCurrentMapGroupId() == -1) {
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            }
        }
    }

    /*********************************************
     * 单个灯设备进入页面 或 点击单个灯设备时要走到这个方法里面来
     */
    public void updateViewByDevice() {

        //设置CctJson给viewModel;;
        if (getStrJson() == null) {
            // With no JSON string passed in, the device's stored cct JSON is used; a missing
            // device or an empty stored string gives a fresh CCTJson.
            if (mViewModel.getCurrentDevice() == null || StringUtils.isEmpty(mViewModel.getCurrentDevice().getCct())) {
                mViewModel.setCctJson(new CCTJson());
            } else {
                mViewModel.setCctJson(GsonUtils.fromJson(mViewModel.getCurrentDevice().getCct(), CCTJson.class));
            }
        } else {
            // A JSON string passed in takes precedence over the device's stored values.
            mViewModel.setCctJson(GsonUtils.fromJson(getStrJson(), CCTJson.class));
        }

        // Without a device the CCTJson is already set, but no capability flags are read, the view
        // is not refreshed and nothing is sent.
        if (mViewModel.getCurrentDevice() == null) return;

        /**
         * **********************************************
         * 请注意 :
         * 2. 进入当前界面时
         * 进行一些根据单个设备赋值操作;
         * 3. 单灯设备判断范围是否支持设备
         */
        Objects.requireNonNull(mViewModel.getCurrentDevice());
        // Every capability below is looked up by device type, so two devices of the same type
        // always show the same controls.
        int deviceType = mViewModel.getCurrentDevice().getDeviceType();
        cctRange = DeviceConfigInfoUtil.getDeviceCCTRange(deviceType);
        // With no configured range the device falls back to 3200–5600 K, which updateView turns
        // into slider limits 32 and 56.
        if (cctRange == null) {//没有设备改成默认值 3200k - 5600k
            cctRange = new Range<>(3200, 5600);
        }
        isSupportGM = DeviceConfigInfoUtil.haveGM(deviceType);
        isSupportCctSelect = DeviceConfigInfoUtil.isRealRingLight(deviceType);
        isSupportDC = DeviceConfigInfoUtil.supportDC(deviceType);
        // Only an intTypeNum of 1 switches brightness to tenth-percent steps; any other value
        // keeps whole percents.
        isUnit1000 = DeviceConfigInfoUtil.intTypeNum(deviceType) == 1;
        // Fan mode is read here only for single devices; updateViewByGroup always turns it off.
        isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(deviceType);

        //更新界面;
        updateView();
        //发送数据;
        sendDataDelay(100);
    }

    /*********************************************
     * 选中组或点击组进入页面时调用
     */
    public void updateViewByGroup() {

        //设置CctJson给viewModel;;
        if (getStrJson() == null) {
            // Reads the group's stored cct JSON, falling back to a fresh CCTJson when it is empty.
            if (StringUtils.isEmpty(mViewModel.getCurrentGroup().getCct())) {
                mViewModel.setCctJson(new CCTJson());
            } else {
                mViewModel.setCctJson(GsonUtils.fromJson(mViewModel.getCurrentGroup().getCct(), CCTJson.class));
            }
        } else {
            // As for devices, a JSON string passed in overrides the group's stored values.
            mViewModel.setCctJson(GsonUtils.fromJson(getStrJson(), CCTJson.class));
        }


        /**
         * **********************************************
         * 请注意 :
         * 2. 进入当前界面时
         * 进行一些根据组设备赋值操作;
         * 3. 组设备判断范围是否支持设备;
         */
        if (DBDeviceData.getDevicesByGroup2(mViewModel.getCurrentGroup()).isEmpty()) {
            //如果组内没有设备的话修改最新值就好
            cctRange = new Range<>(3200, 5600);
            // An empty group gets the default 3200–5600 K range and a view refresh, but the
            // capability flags keep their earlier values and nothing is sent.
            updateView();
            return;
        }

        // All group capabilities below are looked up by group id rather than by device type.
        int groupId = mViewModel.getCurrentGroup().getGroupId();
        //当前组范围操作;
        cctRange = DeviceConfigInfoUtil.getGroupCCTRange(groupId);
        // GM controls are shown for a group only when its GM state equals 2.
        isSupportGM = DeviceConfigInfoUtil.getGroupGMState(groupId) == 2;
        isSupportCctSelect = DeviceConfigInfoUtil.supportCctSelectByGroup(groupId);
        isSupportDC = DeviceConfigInfoUtil.getGroupSupportDC(groupId);
        // Unlike the device path, the group lookup already returns the tenth-percent flag as a
        // boolean.
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(groupId);
        // Fan mode is always off for groups, so saveEffect stores 0 for the fan mode of a group
        // effect.
        isSupportFanMode = false;
        // Logs the range used for the group; cctRange must be non-null here for toString to work.
        LogUtils.e("updateViewByGroup: cctRange == " + cctRange.toString());

        //再去更新界面;
        updateView();
        //发送数据;
        sendDataDelay(500);
    }

    /*********************************************
     * 界面显示
     */
    private void updateView() {

        /**
         * **********************************************
         * 请注意 :
         * 3. 根据deviceType获取当前设备的一些属性, 通过这些属性来显示CCT SeekBar
         */
        mViewModel.setCCT_MIN(cctRange.getLower() / 100);
        // Integer division gives slider units of 100 K: a range of 2700–6500 K becomes 27 to 65.
        mViewModel.setCCT_MAX(cctRange.getUpper() / 100);
        // Equal limits mean a fixed colour temperature, for example 5600–5600 K giving 56 and 56,
        // so the CCT slider and the drag pad are hidden.
        if (mViewModel.getCCT_MIN() == mViewModel.getCCT_MAX()) {
            //控制CCT界面显示隐藏;
            getMBinding().llCct.setVisibility(View.GONE);
            getMBinding().clIntView.setVisibility(View.GONE);
        } else {
            //控制CCT界面显示隐藏;
            getMBinding().llCct.setVisibility(View.VISIBLE);
            getMBinding().clIntView.setVisibility(View.VISIBLE);
        }
        //设置半圆滑动条最大值最小值 默认为 3200k -- 5600k
        getMBinding().hrsCct.setMinMax(mViewModel.getCCT_MIN(), mViewModel.getCCT_MAX());

        //控制GM界面显示隐藏;
        if (isSupportGM) {
            // The GM panel and its ring slider are shown or hidden together.
            getMBinding().layoutGmControl.setVisibility(View.VISIBLE);
            getMBinding().hrsGm.setVisibility(View.VISIBLE);
        } else {
            getMBinding().layoutGmControl.setVisibility(View.GONE);
            getMBinding().hrsGm.setVisibility(View.GONE);
        }

        //cct选择界面显示隐藏 ;
        if (isSupportCctSelect) {
            getMBinding().llCctSelect.setVisibility(View.VISIBLE);
        } else {
            getMBinding().llCctSelect.setVisibility(View.GONE);
        }

        //亮度曲线界面显示隐藏 ;
        if (isSupportDC) {
            // The curve panel is shown only when curve adjustment is supported; setCurveTypeView
            // below can hide it again for type 0.
            getMBinding().llCurve.setVisibility(View.VISIBLE);
            //未设置0 指数1 对数2 S形3 线性4
            if (mViewModel.getCctJson().getDimmingCurveType() == 0) {
                mViewModel.getCctJson().setDimmingCurveType(1); //这里如果这个值为0但是当前设备又支持曲线调整那么在进入时就将它改为默认值 1
            }

        } else {
            getMBinding().llCurve.setVisibility(View.GONE);
        }

        //亮度格式化0.1还是1
        if (isUnit1000) {
            //设置range 0 - 1000 精度0.1  1000 = 100
            getMBinding().seekbarInt.setMax(1000);
            // In tenth-percent mode brightness 45 with decimal 3 becomes progress 453 and the
            // label "45.3%".
            getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness());
            //设置seekbar数值
            getMBinding().tvIntNum.setText(mViewModel.getCctJson().getBrightness() + "." + mViewModel.getCctJson().getDecimalBrightness() + "%");
        } else {
            //设置range 0 - 100
            getMBinding().seekbarInt.setMax(100);
            // In whole-percent mode the brightness is the progress directly, from 0 to 100.
            getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness());
            //设置seekbar数值
            getMBinding().tvIntNum.setText(mViewModel.getCctJson().getBrightness() + "%");
        }

        //根据json显示一些东西
        getMBinding().hrsCct.setProgress(mViewModel.getCctJson().getCct());
        // Setting progress here can call the ring listeners with fromUser false, which writes the
        // value back into the CCTJson without posting a send.
        getMBinding().hrsGm.setProgress(mViewModel.getCctJson().getGm());

        //曲线类型
        setCurveTypeView(mViewModel.getCctJson().getDimmingCurveType());
    }


    /**
     * Brightness (in seekbar units) and CCT captured at touch-down and touch-up on the drag pad;
     * drag offsets are added to these baselines rather than to the current values.
     */
    private int Last_INT_NUM = 0;
    private int Last_CCT_NUM = 0;

    /**
     * Wires every control to the shared CCTJson and to the send path; it relies on the binding
     * being ready, so it runs from initView after initViewAndData.
     */
    private void initEvent() {

        // The CCT ring is coloured from warm on one end, through white, to cool on the other.
        getMBinding().hrsCct.setSlideColors(new int[]{
                Color.parseColor("#FFBF7E"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#84E2FF")});

        getMBinding().hrsCct.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {

                // Every progress change, including ones set in code, is written into the CCTJson;
                // only user changes mark CCT as set and post a send message.
                mViewModel.getCctJson().setCct(progress);
                getMBinding().tvControlCctDate.setText(progress + "");

                if (fromUser) {
                    //告诉viewModel已经设置了CCT了
                    mViewModel.setSetCCT(true);
                    handler.sendEmptyMessage(MSG_SEND_DATA);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                // Dragging the ring clears the warm, natural and cold preset highlights, because
                // the value no longer matches a preset.
                getMBinding().ibCctWarm.setSelected(false);
                getMBinding().ibCctNature.setSelected(false);
                getMBinding().ibCctCold.setSelected(false);

                // Restarting the timer at touch start begins a new cycle for the drag that
                // follows.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                // On release the final value is written again and sent after 100 ms, even if no
                // send happened while dragging.
                mViewModel.getCctJson().setCct(progress);
                getMBinding().tvControlCctDate.setText(progress + "");
                mViewModel.setSetCCT(true);
                sendDataDelay(100);
            }

        });

        //CCT-- 按钮;
        getMBinding().ibControlCctReduce.setOnClickListener(view -> {
            /**
             * 发送CCT数据;
             */
            if (mViewModel.getCctJson().getCct() > mViewModel.getCCT_MIN()) {
                // Guarded by the current minimum, so for example at 32 with a minimum of 32
                // nothing changes and nothing is sent.
                getMBinding().hrsCct.reduce();//滑动条CCT大小减一;
                mViewModel.getCctJson().setCct(mViewModel.getCctJson().getCct() - 1);
                mViewModel.setSetCCT(true);
                // A zero delay still goes through the handler, so the flag is raised and the send
                // happens on the next main-looper turn.
                sendDataDelay(0);
            }
        });

        //CCT++ 按钮;
        getMBinding().ibControlCctAdd.setOnClickListener(view -> {
            /**
             * 发送CCT数据;
             */
            if (mViewModel.getCctJson().getCct() < mViewModel.getCCT_MAX()) {
                getMBinding().hrsCct.increase();//滑动条CCT大小加一;
                mViewModel.getCctJson().setCct(mViewModel.getCctJson().getCct() + 1);
                mViewModel.setSetCCT(true);
                sendDataDelay(0);
            }
        });


        //GM设置;小于0的时候属于紫光，大于0的时候属于绿灯，等于0的时候灯的颜色是正常的;
        getMBinding().hrsGm.setSlideColors(new int[]{
                Color.parseColor("#FFBFBF"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#AFFFB2")});

        // GM ring progress runs 0–100 and is shown shifted by 50, so progress 50 displays as 0.
        getMBinding().hrsGm.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                mViewModel.getCctJson().setGm(progress);
                // Progress 30 displays as -20, and progress 80 displays as 30.
                getMBinding().tvControlGmDate.setText(String.valueOf(progress - 50));

                if (fromUser) {
                    // Unlike the CCT ring, GM changes do not set a view model flag before the send
                    // message is posted.
                    handler.sendEmptyMessage(MSG_SEND_DATA);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                mViewModel.getCctJson().setGm(progress);
                getMBinding().tvControlGmDate.setText(String.valueOf(progress - 50));
                sendDataDelay(100);
            }
        });

        //GM-- 按钮;
        getMBinding().ibControlGmtReduce.setOnClickListener(view -> {
            // GM progress is kept at 0 or above; at 0 the button does nothing and sends nothing.
            if (mViewModel.getCctJson().getGm() > 0) {
                getMBinding().hrsGm.reduce();//滑动条GM大小减一;
                mViewModel.getCctJson().setGm(mViewModel.getCctJson().getGm() - 1);
                sendDataDelay(0);
            }
        });

        //GM++ 按钮;
        getMBinding().ibControlGmtAdd.setOnClickListener(view -> {
            // GM progress is kept at 100 or below; at 100 the button does nothing and sends
            // nothing.
            if (mViewModel.getCctJson().getGm() < 100) {
                getMBinding().hrsGm.increase();
                mViewModel.getCctJson().setGm(mViewModel.getCctJson().getGm() + 1);
                sendDataDelay(0);
            }
        });

        //INT++ 按钮;
        getMBinding().ibtnIntAdd.setOnClickListener(view -> {
            // Combined tenth value: 45.9% gives 459, plus one gives 460, which splits back into
            // brightness 46 and decimal 0.
            if (isUnit1000) {
                int num = mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness();
                // 1000 stands for 100.0%, so the button stops there.
                if (num < 1000) {
                    int num_1 = num + 1;
                    int brightness = num_1 / 10;
                    int decimalBrightness = num_1 % 10;
                    mViewModel.getCctJson().setBrightness(brightness);
                    mViewModel.getCctJson().setDecimalBrightness(decimalBrightness);
                    getMBinding().seekbarInt.setCustomProgress(num_1);
                }
            } else {
                if (mViewModel.getCctJson().getBrightness() < 100) {
                    mViewModel.getCctJson().setBrightness(mViewModel.getCctJson().getBrightness() + 1);
                    getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness());
                }
            }
            // The flag and the send happen even when the value is already at its limit, so the
            // unchanged value is sent again.
            mViewModel.setSetINT(true);
            sendDataDelay(0);
        });

        //INT-- 按钮;
        getMBinding().ibtnIntReduce.setOnClickListener(view -> {
            // Stepping down from 46.0% gives 460 - 1 = 459, which splits into brightness 45 and
            // decimal 9.
            if (isUnit1000) {
                int num = mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness();
                if (num > 0) {
                    int num_1 = num - 1;
                    int brightness = num_1 / 10;
                    int decimalBrightness = num_1 % 10;
                    mViewModel.getCctJson().setBrightness(brightness);
                    mViewModel.getCctJson().setDecimalBrightness(decimalBrightness);
                    getMBinding().seekbarInt.setCustomProgress(num_1);
                }
            } else {
                // Whole-percent brightness stops at 0; the send below still happens.
                if (mViewModel.getCctJson().getBrightness() > 0) {
                    mViewModel.getCctJson().setBrightness(mViewModel.getCctJson().getBrightness() - 1);
                    getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness());
                }
            }
            mViewModel.setSetINT(true);
            sendDataDelay(0);
        });

        //调节亮度seekbar;
        getMBinding().seekbarInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            // Progress is split the same way the buttons combine it: 457 becomes brightness 45 and
            // decimal 7, labelled "45.7%".
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                //设置seekbar数字
                if (isUnit1000) {
                    int brightness = progress / 10;
                    int mProgress = progress % 10;
                    mViewModel.getCctJson().setBrightness(brightness);
                    mViewModel.getCctJson().setDecimalBrightness(mProgress);
                    getMBinding().tvIntNum.setText(brightness + "." + mProgress + "%");
                } else {
                    mViewModel.getCctJson().setBrightness(progress);
                    getMBinding().tvIntNum.setText(progress + "%");
                }

                // Changes set in code (setCustomProgress from buttons, the drag pad or updateView)
                // update the JSON and label but do not post a send here.
                if (fromUser) {
                    mViewModel.setSetINT(true);
                    handler.sendEmptyMessage(MSG_SEND_DATA);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Restarting the timer at touch start begins a new cycle for the drag that
                // follows.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //设置亮度;
                if (isUnit1000) {
                    // On release the final progress is read from the seekbar itself and split as
                    // in onProgressChanged before a send 100 ms later.
                    int brightness = seekBar.getProgress() / 10;
                    int mProgress = seekBar.getProgress() % 10;
                    mViewModel.getCctJson().setBrightness(brightness);
                    mViewModel.getCctJson().setDecimalBrightness(mProgress);
                    getMBinding().tvIntNum.setText(brightness + "." + mProgress + "%");
                } else {
                    mViewModel.getCctJson().setBrightness(seekBar.getProgress());
                    getMBinding().tvIntNum.setText(seekBar.getProgress() + "%");
                }
                mViewModel.setSetINT(true);
                sendDataDelay(100);
            }
        });

        //Linear 按钮;
        getMBinding().ibControlLinear.setOnClickListener(view -> {

            // Curve codes used by this page: 1 exponential, 2 logarithmic, 3 S-shaped, 4 linear; 0
            // means unset.
            mViewModel.getCctJson().setDimmingCurveType(4);
            setCurveTypeView(4);
            sendDataDelay(0);
        });

        //Exponentia 按钮;
        getMBinding().ibControlExponentia.setOnClickListener(view -> {

            // The exponential button sets code 1, the same value updateView puts in place of 0.
            mViewModel.getCctJson().setDimmingCurveType(1);
            setCurveTypeView(1);
            sendDataDelay(0);
        });

        //Logarithmic 按钮;
        getMBinding().ibControlLogarithmic.setOnClickListener(view -> {

            mViewModel.getCctJson().setDimmingCurveType(2);
            setCurveTypeView(2);
            sendDataDelay(0);
        });

        //SType 按钮;
        getMBinding().ibControlSType.setOnClickListener(view -> {

            mViewModel.getCctJson().setDimmingCurveType(3);
            setCurveTypeView(3);
            sendDataDelay(0);
        });

        //CCTnum 监听
        getMBinding().getIntView.setOnDrawClickListener(new GetIntView.onDrawClickListener() {
            // A mostly vertical move changes brightness: mX 10 and mY 40 give ratio 4, so the
            // 40-unit offset is added to the baseline. When mX is 0 a non-zero mY gives an
            // infinite ratio, which passes, while 0/0 gives NaN, which fails both tests.
            @Override
            public void getNum(float mX, float mY) {
                //以纵向为主的滑动调整亮度
                float ratio = mY / mX;
                if (ratio > 1.0F || ratio <= -1.0F) {
                    int offset = (int) mY;
                    if (isUnit1000) {
                        // Values out of range are skipped, not clamped: a baseline of 980 with an
                        // offset of 30 gives 1010, and nothing changes.
                        if (Last_INT_NUM + offset >= 0 && Last_INT_NUM + offset <= 1000) {
                            mViewModel.getCctJson().setBrightness((Last_INT_NUM + offset) / 10);
                            mViewModel.getCctJson().setDecimalBrightness((Last_INT_NUM + offset) % 10);
                            getMBinding().seekbarInt.setCustomProgress(Last_INT_NUM + offset);
                            mViewModel.setSetINT(true);
                            handler.sendEmptyMessage(MSG_SEND_DATA);
                        }
                    } else if (Last_INT_NUM + offset >= 0 && Last_INT_NUM + offset <= 100) {
                        mViewModel.getCctJson().setBrightness(Last_INT_NUM + offset);
                        getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness());
                        mViewModel.setSetINT(true);
                        handler.sendEmptyMessage(MSG_SEND_DATA);
                    }
                }
            }

            // A mostly horizontal move changes CCT: the two tests together accept any ratio above
            // -1 and up to 1, so mX 20 and mY 5 give 0.25 and a 20-unit offset. A zero mX gives an
            // infinite or NaN ratio and is rejected.
            @Override
            public void getCctNum144(float mX, float mY) {
                //以横向为主的滑动调整CCT
                float ratio = mY / mX;
                if (ratio > 0.0F && ratio <= 1.0F || -1.0F < ratio && ratio <= 0.0F) {
                    int offset = (int) mX;
                    // The new CCT must lie within the slider limits; outside them the move is
                    // ignored rather than clamped.
                    if (Last_CCT_NUM + offset >= mViewModel.getCCT_MIN()
                            && Last_CCT_NUM + offset <= mViewModel.getCCT_MAX()) {
                        mViewModel.getCctJson().setCct(offset + Last_CCT_NUM);
                        mViewModel.setSetCCT(true);
                        getMBinding().hrsCct.setProgress(mViewModel.getCctJson().getCct());
                        handler.sendEmptyMessage(MSG_SEND_DATA);
                    }
                }
            }

            // On lift the baselines are refreshed so the next drag starts from the current values,
            // and both CCT and brightness are marked as set before the 100 ms send.
            @Override
            public void getUp(float mX, float mY) {
                if (isUnit1000) {
                    Last_INT_NUM = mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness();
                } else {
                    Last_INT_NUM = mViewModel.getCctJson().getBrightness();
                }
                Last_CCT_NUM = mViewModel.getCctJson().getCct();
                mViewModel.setSetCCT(true);
                mViewModel.setSetINT(true);

                sendDataDelay(100);
            }

            // Takes the baselines at touch-down so offsets reported during this drag are measured
            // from the values at its start.
            @Override
            public void getDown() {
                if (isUnit1000) {
                    Last_INT_NUM = mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness();
                } else {
                    Last_INT_NUM = mViewModel.getCctJson().getBrightness();
                }
                Last_CCT_NUM = mViewModel.getCctJson().getCct();

                //开启 定时MSG
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            // Left empty; only getNum and getCctNum144 act on drag movement.
            @Override
            public void getCctNum(float mX, float mY) {

            }
        });

        //暖光 按钮;
        getMBinding().ibCctWarm.setOnClickListener(view -> {

            // Presets use the same 100 K units as the ring, so 32 stands for 3200 K.
            mViewModel.getCctJson().setCct(32);
            mViewModel.setSetCCT(true);
            getMBinding().ibCctWarm.setSelected(true);
            getMBinding().ibCctNature.setSelected(false);
            getMBinding().ibCctCold.setSelected(false);

            getMBinding().hrsCct.setProgress(32);
            sendDataDelay(0);
        });

        //自然光 按钮;
        getMBinding().ibCctNature.setOnClickListener(view -> {
            // 43 in the ring's units is 4300 K.
            mViewModel.getCctJson().setCct(43);
            mViewModel.setSetCCT(true);
            getMBinding().ibCctWarm.setSelected(false);
            getMBinding().ibCctNature.setSelected(true);
            getMBinding().ibCctCold.setSelected(false);

            getMBinding().hrsCct.setProgress(43);
            sendDataDelay(0);
        });

        //冷光 按钮;
        getMBinding().ibCctCold.setOnClickListener(view -> {
            // 55 in the ring's units is 5500 K.
            mViewModel.getCctJson().setCct(55);
            mViewModel.setSetCCT(true);
            getMBinding().ibCctWarm.setSelected(false);
            getMBinding().ibCctNature.setSelected(false);
            getMBinding().ibCctCold.setSelected(true);
            getMBinding().hrsCct.setProgress(55);
            sendDataDelay(0);
        });

    }


    /**
     * Type 0 hides the curve panel, 1 to 4 highlight exactly one curve button, and any other value
     * leaves the panel unchanged.
     */
    private void setCurveTypeView(int type) {
        switch (type) {
            case 0:
                getMBinding().llCurve.setVisibility(View.GONE);
                break;
            case 1:
                getMBinding().llCurve.setVisibility(View.VISIBLE);
                getMBinding().ibControlLinear.setSelected(false);
                getMBinding().ibControlExponentia.setSelected(true);
                getMBinding().ibControlLogarithmic.setSelected(false);
                getMBinding().ibControlSType.setSelected(false);
                break;
            case 2:
                getMBinding().llCurve.setVisibility(View.VISIBLE);
                getMBinding().ibControlLinear.setSelected(false);
                getMBinding().ibControlExponentia.setSelected(false);
                getMBinding().ibControlLogarithmic.setSelected(true);
                getMBinding().ibControlSType.setSelected(false);
                break;
            case 3:
                getMBinding().llCurve.setVisibility(View.VISIBLE);
                getMBinding().ibControlLinear.setSelected(false);
                getMBinding().ibControlExponentia.setSelected(false);
                getMBinding().ibControlLogarithmic.setSelected(false);
                getMBinding().ibControlSType.setSelected(true);
                break;
            case 4:
                getMBinding().llCurve.setVisibility(View.VISIBLE);
                getMBinding().ibControlLinear.setSelected(true);
                getMBinding().ibControlExponentia.setSelected(false);
                getMBinding().ibControlLogarithmic.setSelected(false);
                getMBinding().ibControlSType.setSelected(false);
                break;
        }
    }


    /**
     * The bus registration is tied to this fragment as owner; each "bus_elmetor_save_effect_cct"
     * event saves the current settings as an effect.
     */
    @Override
    public void initData() {
        super.initData();

        FlowBus.INSTANCE.with("bus_elmetor_save_effect_cct").register(this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                Log.e("CctFragment", "invoke: CCT光效收藏----");
                saveEffect();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * 多次修改后延迟发送数据
     */
    private void sendDataDelay(long delayed) {

        // Cancels the timer before posting, so the delayed runnable is what raises the flag for
        // this send.
        TimeTimerUtil.cancelTimer();

        //开始发送数据 这里使用Handler
        handler.postDelayed(() -> {
            //设置可以发送数据了;
            TimeTimerUtil.running = true;
            // The runnable raises the flag and posts the message that performs the save and send.
            handler.sendEmptyMessage(MSG_SEND_DATA);
        }, delayed);
    }


    /**
     * Builds a user light effect from the live CCTJson. Because the fields are set on the view
     * model's own object, they remain in the page's state after saving.
     */
    public void saveEffect() {
        /**
         * 收藏光效
         */
        CCTJson cctJson = mViewModel.getCctJson();
        // A fixed-temperature range hides the CCT slider, so the stored value is forced to the
        // fixed one: 5600–5600 K gives 56.
        if (cctRange != null && cctRange.getLower().intValue() == cctRange.getUpper().intValue()) {
            cctJson.setCct(cctRange.getLower() / 100);
        }
        cctJson.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // The current fan mode is stored only for devices that support it; groups and other
        // devices store 0.
        cctJson.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        cctJson.setSupportGM(isSupportGM);

        // The effect's name comes from the database helper for the "CCT" category.
        String effectUsefulName = DBDeviceData.getEffectUsefulName("CCT");

        UserLightEffect userEffect = new UserLightEffect();
        userEffect.setEffectName(effectUsefulName);
        userEffect.setEffectType(1);
        userEffect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        userEffect.setAddTime(System.currentTimeMillis());
        // Serialised after the changes above, so the saved string includes the fixed CCT, demo
        // flag, fan mode and GM support.
        userEffect.setEffectString(GsonUtils.toJson(mViewModel.getCctJson()));
        userEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // save returns whether the record was written; the result is only logged.
        boolean save = userEffect.save();
        //同步数据;
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        Log.e(TAG, "saveEffect: CCT光效收藏--》" + save + "isSupportFanMode == " + isSupportFanMode);
    }

    @Override
    public void onDestroyView() {
        // Removing all pending callbacks and messages keeps a delayed send from running and
        // touching the binding after the view is gone.
        super.onDestroyView();
        //清除handler消息
        handler.removeCallbacksAndMessages(null);
    }


}
