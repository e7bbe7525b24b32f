/*
 * Drives a light-control page where the user sets brightness plus red, green, blue, cool and warm
 * channels for one device or a group, then pushes them to the lamp. initView picks the target from
 * AppKV, loads its stored RGBCWJson into the view model and the fields, wires the controls, and
 * seeds the view model's LiveData. Every control ends by posting UPDATA_DATA_UI to a main-thread
 * handler, which redraws the numbers and swatch. It then saves and transmits only while the static
 * TimeTimerUtil.running flag is set. That flag is raised by releases, button steps, LiveData
 * updates and visibility, and cleared by the handler once it has sent. saveEffect, reached through
 * a FlowBus event, stores the current settings as a user light effect.
 */
package com.elmetor.control.controlpage.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.controlpage.viewmodel.RgbCwViewModel;
import com.elmetor.control.databinding.FragmentRgbcwBinding;
import com.elmetor.control.view.HalfRingSlideWithRgbScaleView;
import com.elmetor.libcommon.elmetor.control_bean.RGBCWJson;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libframework.utils.ColorUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RgbCwFragment extends BaseMvvmFragment<FragmentRgbcwBinding, RgbCwViewModel> {
    /**
     * The single message code the handler acts on: it refreshes the display and, if a send is
     * pending, saves and transmits the values.
     */
    private static final int UPDATA_DATA_UI = 10000;
    private static final int UPDATA_UI = 10001;

    /**
     * Whole-percent brightness; these starting values stay in place when initView matches no
     * device or group.
     */
    private int INT_NUM = 50;
    /**
     * Colour channels; the add and reduce buttons keep each one within 0..255.
     */
    private int RED_NUM = 255;
    private int GREEN_NUM = 128;
    private int BLUE_NUM = 128;
    private int COOL_NUM = 128;
    private int WORM_NUM = 128;
    private int INT_NUM_UNIT = 0;//亮度小数

    /**
     * Taken from the device type in updateViewByDevice and forced false for groups; saveEffect
     * stores a fan mode only when it is true.
     */
    private boolean isSupportFanMode = false;
    /**
     * When true, brightness runs 0..1000 in tenths of a percent, split into INT_NUM (whole part)
     * and INT_NUM_UNIT.
     */
    private boolean isUnit1000 = false;

    /**
     * Built on the main looper, so the UI updates here run on the UI thread however the message
     * was posted.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATA_DATA_UI:
                    updateShowData();
                    // TimeTimerUtil.running works as a pending-send marker. Clearing it before
                    // sending means later refresh messages only redraw until something sets it
                    // again.
                    if (TimeTimerUtil.running) {
                        TimeTimerUtil.running = false;
                        mViewModel.saveData(INT_NUM, RED_NUM, GREEN_NUM, BLUE_NUM, COOL_NUM, WORM_NUM, INT_NUM_UNIT);
                        mViewModel.setDataToMcu();
                    }
                    break;
            }
        }
    };

    /**
     * 更新所有数值，改变UI
     */
    private void updateShowData() {
        // A delayed message can arrive after the view is gone, so a null binding ends the refresh
        // early.
        if (getMBinding() == null) {
            return;
        }
        // With tenths, INT_NUM 53 and INT_NUM_UNIT 7 display as "53.7%"; otherwise only "53%".
        if (isUnit1000) {
            getMBinding().appElmetorControlIntNum.setText(INT_NUM + "." + INT_NUM_UNIT + "%");
        } else {
            getMBinding().appElmetorControlIntNum.setText(INT_NUM + "%");
        }
        getMBinding().tvControlBlueDate.setText(BLUE_NUM + "");
        getMBinding().tvControlGreenDate.setText(GREEN_NUM + "");
        getMBinding().tvControlRedDate.setText(RED_NUM + "");
        getMBinding().tvControlCoolDate.setText(COOL_NUM + "");
        getMBinding().tvControlWormDate.setText(WORM_NUM + "");
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The channels are turned into a hex colour string and parsed back to a colour int for the
        // swatch background.
        int backColor = Color.parseColor(ColorUtil.INSTANCE.rgbToHex(RED_NUM, GREEN_NUM, BLUE_NUM));
        gradientDrawable.setColor(backColor);
        // Shape 0 is GradientDrawable.RECTANGLE, rounded by the 20 px radius below.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(20.0f);
        getMBinding().rtProColorView.setBackgroundDrawable(gradientDrawable);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // The control model stored in AppKV picks the target. A device, a group, or a map
        // selection are each resolved to either one device or one group.
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
            updateViewByDevice();
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            // Group id -1 together with a device MAC means a single device chosen inside the group
            // screen, so it is handled as a device.
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            } else if (AppKV.INSTANCE.getCurrentGroupId() > -1 && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            }
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")) {
            // Map selections follow the same rule: a group id with no MAC picks a group, and a MAC
            // with id -1 picks a device.
            if (StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() > -1) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            } else if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() == -1) {
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            }
        }


        // Listeners and observers are attached before the LiveData values are set below, so the
        // observers exist to receive them.
        initViewUi();
        initObv();
        // Each observer marks a send pending, moves its control and posts a refresh, so the loaded
        // values reach the handler.
        mViewModel.getIntLiveData().setValue(INT_NUM);
        mViewModel.getRedLiveData().setValue(RED_NUM);
        mViewModel.getGreenLiveData().setValue(GREEN_NUM);
        mViewModel.getBlueLiveData().setValue(BLUE_NUM);
        mViewModel.getCLiveData().setValue(COOL_NUM);
        mViewModel.getWLiveData().setValue(WORM_NUM);
        // For groups a delayed send is also scheduled, 500 ms after this point.
        if (mViewModel.isGroup()) {
            sendDataDelay(500L);
        }
    }

    /**
     * 延迟发送数据
     *
     * @param delay 延迟时间
     */
    private void sendDataDelay(long delay) {
        // Cancels any running drag timer, then after the delay raises the pending flag and posts a
        // refresh, so the handler saves and sends.
        TimeTimerUtil.cancelTimer();
        mUiHandler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
        }, delay);
    }

    /**
     * 刷新灯光显示
     */
    private void updateView() {
        // The seek bar scale follows the unit. For example 53.7% becomes progress 537 of 1000;
        // without tenths, 53 of 100.
        if (isUnit1000) {
            getMBinding().appElmetorControlVsbInt.setMax(1000);
            getMBinding().appElmetorControlVsbInt.setCustomProgress(INT_NUM * 10 + INT_NUM_UNIT);
            getMBinding().appElmetorControlIntNum.setText(INT_NUM + "." + INT_NUM_UNIT + "%");
        } else {
            getMBinding().appElmetorControlVsbInt.setMax(100);
            getMBinding().appElmetorControlVsbInt.setCustomProgress(INT_NUM);
            getMBinding().appElmetorControlIntNum.setText(INT_NUM + "%");
        }
    }

    public void updateViewByDevice() {
        // A JSON string from getStrJson() takes priority. Without it the device's stored rgbcw
        // string is parsed, and an empty one falls back to a default RGBCWJson.
        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentDevice().getRgbcw())) {
                mViewModel.setRgbcwJson(new RGBCWJson());
            } else {
                mViewModel.setRgbcwJson(GsonUtils.fromJson(mViewModel.getCurrentDevice().getRgbcw(), RGBCWJson.class));
            }
        } else {
            mViewModel.setRgbcwJson(GsonUtils.fromJson(getStrJson(), RGBCWJson.class));
        }
        // Tenths mode is on only when intTypeNum returns 1 for this device type.
        isUnit1000 = DeviceConfigInfoUtil.intTypeNum(mViewModel.getCurrentDevice().getDeviceType()) == 1;
        // The fields are copied from the view model's RGBCWJson, so the UI and later sends start
        // from the stored values.
        INT_NUM = mViewModel.getRgbcwJson().getBrightness();
        RED_NUM = mViewModel.getRgbcwJson().getRed();
        GREEN_NUM = mViewModel.getRgbcwJson().getGreen();
        BLUE_NUM = mViewModel.getRgbcwJson().getBlue();
        COOL_NUM = mViewModel.getRgbcwJson().getC();
        WORM_NUM = mViewModel.getRgbcwJson().getW();
        INT_NUM_UNIT = mViewModel.getRgbcwJson().getDecimalBrightness();
        // Fan mode support depends on the device type and later decides whether saveEffect stores
        // a fan mode.
        isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(mViewModel.getCurrentDevice().getDeviceType());
        updateView();
    }

    public void updateViewByGroup() {
        // Same loading order as for a device, but using the group's stored rgbcw string.
        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentGroup().getRgbcw())) {
                mViewModel.setRgbcwJson(new RGBCWJson());
            } else {
                mViewModel.setRgbcwJson(GsonUtils.fromJson(mViewModel.getCurrentGroup().getRgbcw(), RGBCWJson.class));
            }
        } else {
            mViewModel.setRgbcwJson(GsonUtils.fromJson(getStrJson(), RGBCWJson.class));
        }
        // For groups, tenths mode is decided by group id instead of device type.
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(mViewModel.getCurrentGroup().getGroupId());
        INT_NUM = mViewModel.getRgbcwJson().getBrightness();
        RED_NUM = mViewModel.getRgbcwJson().getRed();
        GREEN_NUM = mViewModel.getRgbcwJson().getGreen();
        BLUE_NUM = mViewModel.getRgbcwJson().getBlue();
        COOL_NUM = mViewModel.getRgbcwJson().getC();
        WORM_NUM = mViewModel.getRgbcwJson().getW();
        INT_NUM_UNIT = mViewModel.getRgbcwJson().getDecimalBrightness();
        // Groups never report fan mode support, so effects saved from a group store fan mode 0.
        isSupportFanMode = false;
        updateView();
    }

    private void initObv() {
        // Observers are the path for values set on the view model. Each one sets the field, moves
        // its control, marks a send pending and posts a refresh.
        mViewModel.getIntLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                INT_NUM = integer;
                if (isUnit1000) {
                    // In tenths mode the bar needs the combined value, for example 50 and 3 give
                    // progress 503.
                    getMBinding().appElmetorControlVsbInt.setProgress(INT_NUM * 10 + INT_NUM_UNIT);
                } else {
                    getMBinding().appElmetorControlVsbInt.setProgress(INT_NUM);
                }
                // The handler, not the observer, clears the pending flag after saving and sending.
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });

        mViewModel.getRedLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                RED_NUM = integer;
                // The channel observers below follow the same pattern for one ring each.
                getBinding().appElmetorControlRed.setProgress(RED_NUM);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });
        mViewModel.getGreenLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                GREEN_NUM = integer;
                getBinding().appElmetorControlGreen.setProgress(GREEN_NUM);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });
        mViewModel.getBlueLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                TimeTimerUtil.running = true;
                BLUE_NUM = integer;
                getBinding().appElmetorControlBlue.setProgress(BLUE_NUM);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });
        mViewModel.getCLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                COOL_NUM = integer;
                getBinding().appElmetorControlCool.setProgress(COOL_NUM);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });
        mViewModel.getWLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                WORM_NUM = integer;
                getBinding().appElmetorControlWorm.setProgress(WORM_NUM);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });
    }

    private void initViewUi() {
        // Add button. In tenths mode it steps the combined value by one, for example 49.9% gives
        // 499 + 1 = 500, so INT_NUM 50 and INT_NUM_UNIT 0.
        getMBinding().appElmetorControlVsbIntAdd.setOnClickListener(view -> {
            if (isUnit1000) {
                // The step is allowed only below 1000, so the top stays at 100.0%.
                if (INT_NUM * 10 + INT_NUM_UNIT >= 0 && INT_NUM * 10 + INT_NUM_UNIT < 1000) {
                    TimeTimerUtil.running = true;
                    int value = INT_NUM * 10 + INT_NUM_UNIT + 1;
                    INT_NUM = value / 10;
                    INT_NUM_UNIT = value % 10;
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    // The tenths part is published on its own LiveData next to the whole part.
                    mViewModel.getIntdecimalLiveData().setValue(INT_NUM_UNIT);
                }
            } else {
                // Whole-percent mode allows the step only from 0..99, so 100 is the ceiling.
                if (INT_NUM >= 0 && INT_NUM < 100) {
                    INT_NUM = INT_NUM + 1;
                    TimeTimerUtil.running = true;
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                }
            }
        });
        // Reduce button. In tenths mode, for example 50.0% gives 500 - 1 = 499, so INT_NUM 49 and
        // INT_NUM_UNIT 9.
        getMBinding().appElmetorControlVsbIntReduce.setOnClickListener(view -> {
            if (isUnit1000) {
                int value = INT_NUM * 10 + INT_NUM_UNIT;
                // The step is allowed only from 1..1000, so brightness cannot go below 0.
                if (value >= 1 && value <= 1000) {
                    TimeTimerUtil.running = true;
                    value = INT_NUM * 10 + INT_NUM_UNIT - 1;
                    INT_NUM = value / 10;
                    INT_NUM_UNIT = value % 10;
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mViewModel.getIntdecimalLiveData().setValue(INT_NUM_UNIT);
                }
            } else {
                // Whole-percent mode lowers only from 1..100, so 0 is the floor.
                if (INT_NUM >= 1 && INT_NUM <= 100) {
                    INT_NUM = INT_NUM - 1;
                    TimeTimerUtil.running = true;
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                }
            }
        });
        // Brightness bar. Moves while dragging update the display; the release marks a send
        // pending so the final value is transmitted.
        getMBinding().appElmetorControlVsbInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is compared with INT_NUM only; equal values skip the refresh.
                    if (progress != INT_NUM) {
                        if (isUnit1000) {
                            // Tenths mode splits the progress, for example 537 gives 53 and 7.
                            INT_NUM = progress / 10;
                            INT_NUM_UNIT = progress % 10;
                        } else {
                            INT_NUM = progress;
                        }
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Restarting the timer at touch start ties the drag to TimeTimerUtil's timer while
                // the finger is down.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the timer is cancelled and a send is marked pending, so the handler
                // saves and transmits the final bar value.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                if (isUnit1000) {
                    INT_NUM = seekBar.getProgress() / 10;
                    INT_NUM_UNIT = seekBar.getProgress() % 10;
                } else {
                    INT_NUM = seekBar.getProgress();
                }
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });

        // Each ring gets a two-colour gradient: the colour channels fade from near-black to the
        // pure channel colour.
        getBinding().appElmetorControlRed.setSlideColors(new int[]{Color.parseColor("#181818"), Color.parseColor("#FF0000")});
        getBinding().appElmetorControlGreen.setSlideColors(new int[]{Color.parseColor("#181818"), Color.parseColor("#00FF00")});
        getBinding().appElmetorControlBlue.setSlideColors(new int[]{Color.parseColor("#181818"), Color.parseColor("#0000FF")});
        // Cool and warm rings use light start colours instead of dark ones.
        getBinding().appElmetorControlCool.setSlideColors(new int[]{Color.parseColor("#EDF4FA"), Color.parseColor("#5CCEFF")});
        getBinding().appElmetorControlWorm.setSlideColors(new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFF700")});
        // Red ring, same flow as the brightness bar. Drag moves redraw the display, release
        // cancels the timer and marks a send pending.
        getBinding().appElmetorControlRed.setOnGetProgressListener(new HalfRingSlideWithRgbScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                // Only user moves are handled here; values set through the observers come in by
                // the LiveData path.
                if (fromUser) {
                    RED_NUM = progress;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                // The release value is taken from the callback, so the stored channel matches
                // where the finger lifted.
                RED_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });
        // Red step buttons change the field and then the LiveData, whose observer moves the ring
        // and marks the send pending.
        getMBinding().ibControlRedAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stepping up is allowed only below 255, so the value never passes 255.
                if (RED_NUM >= 0 && RED_NUM < 255) {
                    RED_NUM = RED_NUM + 1;
                    mViewModel.getRedLiveData().setValue(RED_NUM);
                }
            }
        });
        getMBinding().ibControlRedReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stepping down is allowed only above 0, so the value never goes negative.
                if (RED_NUM > 0 && RED_NUM <= 255) {
                    RED_NUM = RED_NUM - 1;
                    mViewModel.getRedLiveData().setValue(RED_NUM);
                }
            }
        });
        // Green ring and buttons repeat the red flow for GREEN_NUM.
        getBinding().appElmetorControlGreen.setOnGetProgressListener(new HalfRingSlideWithRgbScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                if (fromUser) {
                    GREEN_NUM = progress;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                GREEN_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        getMBinding().ibControlGreenAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GREEN_NUM >= 0 && GREEN_NUM < 255) {
                    GREEN_NUM = GREEN_NUM + 1;
                    mViewModel.getGreenLiveData().setValue(GREEN_NUM);
                }
            }
        });
        getMBinding().ibControlGreenReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GREEN_NUM > 0 && GREEN_NUM <= 255) {
                    GREEN_NUM = GREEN_NUM - 1;
                    mViewModel.getGreenLiveData().setValue(GREEN_NUM);
                }
            }
        });
        // Blue ring and buttons repeat the red flow for BLUE_NUM.
        getBinding().appElmetorControlBlue.setOnGetProgressListener(new HalfRingSlideWithRgbScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                if (fromUser) {
                    BLUE_NUM = progress;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                BLUE_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        getMBinding().ibControlBlueAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BLUE_NUM >= 0 && BLUE_NUM < 255) {
                    BLUE_NUM = BLUE_NUM + 1;
                    mViewModel.getBlueLiveData().setValue(BLUE_NUM);
                }
            }
        });
        getMBinding().ibControlBlueReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BLUE_NUM > 0 && BLUE_NUM <= 255) {
                    BLUE_NUM = BLUE_NUM - 1;
                    mViewModel.getBlueLiveData().setValue(BLUE_NUM);
                }
            }
        });
        // Cool ring and buttons repeat the red flow for COOL_NUM, sent through the view model's C
        // LiveData.
        getBinding().appElmetorControlCool.setOnGetProgressListener(new HalfRingSlideWithRgbScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                if (fromUser) {
                    COOL_NUM = progress;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                COOL_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        getMBinding().ibControlCoolAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (COOL_NUM >= 0 && COOL_NUM < 255) {
                    COOL_NUM = COOL_NUM + 1;
                    mViewModel.getCLiveData().setValue(COOL_NUM);
                }
            }
        });
        getMBinding().ibControlCoolReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (COOL_NUM > 0 && COOL_NUM <= 255) {
                    COOL_NUM = COOL_NUM - 1;
                    mViewModel.getCLiveData().setValue(COOL_NUM);
                }
            }
        });
        // Warm ring and buttons repeat the red flow for WORM_NUM, sent through the W LiveData.
        getBinding().appElmetorControlWorm.setOnGetProgressListener(new HalfRingSlideWithRgbScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                if (fromUser) {
                    WORM_NUM = progress;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                WORM_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        getMBinding().ibControlWormAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WORM_NUM >= 0 && WORM_NUM < 255) {
                    WORM_NUM = WORM_NUM + 1;
                    mViewModel.getWLiveData().setValue(WORM_NUM);

                }
            }
        });
        getMBinding().ibControlWormReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WORM_NUM > 0 && WORM_NUM <= 255) {
                    WORM_NUM = WORM_NUM - 1;
                    mViewModel.getWLiveData().setValue(WORM_NUM);
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // Each event on this bus key, registered with this fragment as owner, saves the current
        // settings as an effect.
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_rgbcw")
                .register(this, new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object o) {
                        saveEffect();
                        return Unit.INSTANCE;
                    }
                });
    }


    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // The pending flag follows visibility: becoming visible lets the next refresh send, and
        // hiding drops a send that has not yet run.
        TimeTimerUtil.running = isVisibleToUser;
    }

    public void saveEffect() {
        // The effect is built from the view model's RGBCWJson, loaded in updateViewByDevice or
        // updateViewByGroup, with demo and fan flags set on it first.
        RGBCWJson rgbcwJson = mViewModel.getRgbcwJson();
        rgbcwJson.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // Fan mode is stored only for devices that support it; groups and other devices store 0.
        rgbcwJson.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        UserLightEffect effect = new UserLightEffect();
        // The effect name is taken from DBDeviceData.getEffectUsefulName with "RGBCW" as its base.
        effect.setEffectName(DBDeviceData.getEffectUsefulName("RGBCW"));
        // Type 4 marks the saved effect with this page's effect type.
        effect.setEffectType(4);
        effect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        effect.setAddTime(System.currentTimeMillis());
        effect.setEffectString(GsonUtils.toJson(rgbcwJson));
        effect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // save() reports success as a boolean. The sync below runs whatever it returns, and the
        // result is only logged.
        boolean save = effect.save();
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        LogUtils.e("saveEffect: FX--光效收藏--》" + save);
    }


}
