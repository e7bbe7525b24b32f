/*
 * Edits the hue, saturation and intensity of either one device or a group, shows the values on a
 * color wheel, two arc sliders, a vertical slider and labels, and sends them on through the view
 * model. initView picks the device or group from the current control model in AppKV.
 * updateViewByDevice or updateViewByGroup then loads an HSIJson into the fields, hsvColor and the
 * view model's LiveData. Every input path ends by changing the hue or saturation LiveData or by
 * posting UPDATA_DATA_UI itself; mUiHandler then stores the values with saveData and calls
 * setDataToMcu only while the static TimeTimerUtil.running flag is set. Eight preset swatches are
 * backed by DATA_SOURCE, and their colors can be moved by drag and drop. A FlowBus event saves the
 * current values as a user light effect.
 */
package com.elmetor.control.controlpage.fragment;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.DragEvent;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elmetor.control.controlpage.viewmodel.HsiViewModel;
import com.elmetor.control.databinding.FragmentHsiBinding;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.libcommon.dialog.EditHsiDialog;
import com.elmetor.libcommon.elmetor.control_bean.HSIJson;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.ColorPicker;
import com.elmetor.libcommon.view.proview.RoundTextView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libframework.log.LogUtil;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HsiFragment extends BaseMvvmFragment<FragmentHsiBinding, HsiViewModel> {
    /**
     * Whole percent of intensity, 0 to 100. In tenths mode (isUnit1000) it is the integer part of
     * total = INT_NUM * 10 + INT_NUM_UNIT, so 45 and 7 give 457, shown as 45.7%.
     */
    private int INT_NUM = 50;//亮度
    /**
     * Hue in degrees. The step buttons keep it within 0 to 360, and the edit dialog caps it at
     * 360. The hue observer compares incoming values against it to skip repeats.
     */
    private int HUE_NUM = 210;//色相
    /**
     * Saturation 0 to 100. The wheel gets it as a fraction, hsvColor[1] = SAT_NUM / 100f, so 50
     * becomes 0.5.
     */
    private int SAT_NUM = 50;//饱和度
    /**
     * Tenths digit of intensity, 0 to 9, produced by % 10 on the slider total. The 0 to 100 mode
     * step buttons reset it to 0.
     */
    private int INT_NUM_UNIT = 0;  // 用于保存百分比小数
    /**
     * The only message code mUiHandler acts on; each post leads to updateShowData and possibly one
     * send to the hardware.
     */
    private static final int UPDATA_DATA_UI = 10000;

    // 当前HSV颜色
    float[] hsvColor = new float[]{210, 0.5f, 0.5f};
    /**
     * Set true on ACTION_DRAG_STARTED or ACTION_DRAG_ENTERED of any swatch and false on
     * ACTION_DRAG_EXITED. The container's drop handler clears the source swatch only while it is
     * false.
     */
    private boolean isInView = false;
    /**
     * Marks a swatch as empty. It is written both to a swatch's background and to its DATA_SOURCE
     * entry when that color is dragged away.
     */
    private String EMPTY_BLOCK_COLOR = "#3E4248";
    /**
     * Entry i holds the color string of swatch appElmetorControlItem(i + 1); the drag handlers
     * turn a view tag of n into index n - 1. The click handlers read these strings, so every
     * background change to a swatch must also be written here.
     */
    String[] DATA_SOURCE = new String[]{"#FF0000", "#FFA500", "#FFFF00", "#008000", "#00FFFF", "#0000FF", "#800080", EMPTY_BLOCK_COLOR};

    /**
     * True between the wheel's onClickDown and onClickUP. While true, the color observer does not
     * push the dot back to the wheel, so the wheel is not redrawn under the user's finger.
     */
    private boolean isColorPick = false;

    /**
     * Only forwards to the base class; visibility changes cause no reload here.
     */
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Picks what is controlled. "control_device" uses the current device MAC. "control_group"
        // uses a single device when the group id is -1 and a group MAC is set, and the whole group
        // when the id is above -1 and no MAC is set. "control_map" applies the same two cases to
        // the map keys. setGroup decides which of getCurrentDevice and getCurrentGroup the rest of
        // the class reads.
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
            updateViewByDevice();
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            if (AppKV.INSTANCE.getCurrentGroupId() == -1
                    && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setGroup(false);
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
                updateViewByDevice();
            } else if (AppKV.INSTANCE.getCurrentGroupId() > -1
                    && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            }
        }else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")){
            if(StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() > -1){
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            }else if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() == -1){
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            }
        }
        // Groups never use fan mode. For a device, support comes from its device type, and
        // saveEffect reads the flag to decide whether to store the current fan mode.
        if (mViewModel.isGroup()) {
            isSupportFanMode = false;
        } else {
            isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(Objects.requireNonNull(mViewModel.getCurrentDevice()).getDeviceType());//是否支持风扇模式
        }

        // Paints the swatches from DATA_SOURCE, item 1 from index 0 through item 8 from index 7,
        // so the backgrounds and the array start out matching.
        getMBinding().appElmetorControlItem1.getDelegate().setBackgroundColor(Color.parseColor(DATA_SOURCE[0]));
        getMBinding().appElmetorControlItem2.getDelegate().setBackgroundColor(Color.parseColor(DATA_SOURCE[1]));
        getMBinding().appElmetorControlItem3.getDelegate().setBackgroundColor(Color.parseColor(DATA_SOURCE[2]));
        getMBinding().appElmetorControlItem4.getDelegate().setBackgroundColor(Color.parseColor(DATA_SOURCE[3]));
        getMBinding().appElmetorControlItem5.getDelegate().setBackgroundColor(Color.parseColor(DATA_SOURCE[4]));
        getMBinding().appElmetorControlItem6.getDelegate().setBackgroundColor(Color.parseColor(DATA_SOURCE[5]));
        getMBinding().appElmetorControlItem7.getDelegate().setBackgroundColor(Color.parseColor(DATA_SOURCE[6]));
        getMBinding().appElmetorControlItem8.getDelegate().setBackgroundColor(Color.parseColor(DATA_SOURCE[7]));
        // Listeners are installed first. initObv runs after updateViewBy* has already set the
        // LiveData values, so each observer receives the latest value once the fragment is active.
        // isFirst then lets the first hue delivery post UPDATA_DATA_UI even though it equals
        // HUE_NUM.
        initEvent();
        initObv();
        // For a group, the loaded values are sent once more after 500 ms through sendDataDelay.
        if (mViewModel.isGroup()) {
            sendDataDelay(500L);
        }

    }

    /**
     * The HSIJson comes from the first available source. A non-null getStrJson() wins; otherwise
     * the device's stored hsi string is used; if that string is empty, a default HSIJson is used.
     */
    public void updateViewByDevice() {
        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentDevice().getHsi())) {
                mViewModel.setHsiJson(new HSIJson());
            } else {
                mViewModel.setHsiJson(GsonUtils.fromJson(mViewModel.getCurrentDevice().getHsi(), HSIJson.class));
            }
        } else {
            mViewModel.setHsiJson(GsonUtils.fromJson(getStrJson(), HSIJson.class));
        }

        // Tenths mode is on only when the device type's intensity type number is 1. It sets the
        // slider to 0 to 1000 instead of 0 to 100.
        isUnit1000 = DeviceConfigInfoUtil.intTypeNum(mViewModel.getCurrentDevice().getDeviceType()) == 1;


        // running lets the first message reach setDataToMcu, and isFirst lets the first hue or
        // saturation observer delivery pass its change test.
        TimeTimerUtil.running = true;
        isFirst = true;
        // The value component is fixed at 1.0 because intensity has its own slider. Hue 210 with
        // saturation 50 gives {210, 0.5, 1.0}.
        hsvColor[0] = mViewModel.getHsiJson().getHue();
        hsvColor[1] = mViewModel.getHsiJson().getSaturation() / 100f;
        hsvColor[2] = 1.0f;

        LogUtil.INSTANCE.e("hsvColor---->111111" + hsvColor[0] + "---" + hsvColor[1] + "---" + hsvColor[2]);
        getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);

        // These LiveData values are set before initObv registers observers; each new observer
        // later receives the latest value.
        mViewModel.getHueLiveData().setValue(mViewModel.getHsiJson().getHue());
        mViewModel.getSatLiveData().setValue(mViewModel.getHsiJson().getSaturation());
        mViewModel.getIntLiveData().setValue(mViewModel.getHsiJson().getBrightness());
        mViewModel.getIntdecimalLiveData().setValue(mViewModel.getHsiJson().getDecimalBrightness());

        // SAT_NUM and HUE_NUM now equal the LiveData values, so only isFirst makes the first
        // observer call act. The saturation arc is set here, and the hue arc is set by the hue
        // observer.
        HUE_NUM = mViewModel.getHsiJson().getHue();
        SAT_NUM = mViewModel.getHsiJson().getSaturation();
        getBinding().appElmetorControlHsiSat.setProgress(SAT_NUM);
        INT_NUM = mViewModel.getHsiJson().getBrightness();
        INT_NUM_UNIT = mViewModel.getHsiJson().getDecimalBrightness();
        updateView();
    }


    /**
     * Sets the slider range and position from the fields. In tenths mode, INT_NUM 45 with
     * INT_NUM_UNIT 7 gives progress 457 of 1000. The label is built from the intensity LiveData
     * values, giving "45.7%".
     */
    private void updateView() {
        if (isUnit1000) {
            getMBinding().appElmetorControlVsbHsiInt.setMax(1000);
            getMBinding().appElmetorControlVsbHsiInt.setCustomProgress(INT_NUM * 10 + INT_NUM_UNIT);
            getMBinding().appElmetorControlVsbHsiIntNum.setText(mViewModel.getIntLiveData().getValue() + "." + mViewModel.getIntdecimalLiveData().getValue() + "%");
        } else {
            getMBinding().appElmetorControlVsbHsiInt.setMax(100);
            getMBinding().appElmetorControlVsbHsiInt.setCustomProgress(INT_NUM);
            getMBinding().appElmetorControlVsbHsiIntNum.setText(mViewModel.getIntLiveData().getValue() + "%");
        }
    }


    /**
     * Same steps as updateViewByDevice, but the stored hsi string and the tenths-mode flag come
     * from the group. The flag is returned as a boolean by the group lookup.
     */
    public void updateViewByGroup() {

        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentGroup().getHsi())) {
                mViewModel.setHsiJson(new HSIJson());
            } else {
                mViewModel.setHsiJson(GsonUtils.fromJson(mViewModel.getCurrentGroup().getHsi(), HSIJson.class));
            }
        } else {
            mViewModel.setHsiJson(GsonUtils.fromJson(getStrJson(), HSIJson.class));
        }
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(mViewModel.getCurrentGroup().getGroupId());
        isFirst = true;
        TimeTimerUtil.running = true;


        LogUtil.INSTANCE.e("getHueLiveData---->" + mViewModel.getHsiJson());

        hsvColor[0] = mViewModel.getHsiJson().getHue();
        hsvColor[1] = mViewModel.getHsiJson().getSaturation() / 100f;
        hsvColor[2] = 1.0f;

        getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);

        mViewModel.getHueLiveData().setValue(mViewModel.getHsiJson().getHue());
        mViewModel.getSatLiveData().setValue(mViewModel.getHsiJson().getSaturation());
        mViewModel.getIntLiveData().setValue(mViewModel.getHsiJson().getBrightness());
        mViewModel.getIntdecimalLiveData().setValue(mViewModel.getHsiJson().getDecimalBrightness());
        getBinding().appElmetorControlHsiSat.setProgress(mViewModel.getHsiJson().getSaturation());

        INT_NUM = mViewModel.getHsiJson().getBrightness();
        INT_NUM_UNIT = mViewModel.getHsiJson().getDecimalBrightness();

        updateView();
    }


    /**
     * Runs on the main looper, so the LiveData and view updates inside are on the UI thread. Each
     * UPDATA_DATA_UI refreshes the stored values and labels. The hardware send happens only when
     * running is set, and the flag is cleared right away, so repeat messages without new input do
     * not send again.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATA_DATA_UI: {
                    updateShowData();
                    if (TimeTimerUtil.running) {
                        TimeTimerUtil.running = false;
                        mViewModel.setDataToMcu();
                    }
                }
                break;
            }
        }
    };

    /**
     * Cancels the TimeTimerUtil timer, then after delayTime sets running and posts UPDATA_DATA_UI,
     * so one send happens after the delay.
     */
    private void sendDataDelay(long delayTime) {
        TimeTimerUtil.cancelTimer();
        mUiHandler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
        }, delayTime);
    }


    /**
     * A delayed message can arrive after the view binding is gone, so it returns early when
     * getMBinding() is null.
     */
    private void updateShowData() {
        if (getMBinding() == null) return;
        // The view model receives the four field values in this order: intensity, hue, saturation,
        // then the tenths digit.
        LogUtil.INSTANCE.e("INT_NUM--->" + INT_NUM + "---HUE_NUM-->" + HUE_NUM + "---SAT_NUM-->" + SAT_NUM + "---INT_NUM_UNIT-->" + INT_NUM_UNIT);

        mViewModel.saveData(INT_NUM, HUE_NUM, SAT_NUM,INT_NUM_UNIT);

        // The label uses the fields rather than LiveData, because some slider paths update only
        // INT_NUM before posting.
        if (isUnit1000) {
            getMBinding().appElmetorControlVsbHsiIntNum.setText(INT_NUM + "." + INT_NUM_UNIT + "%");
        } else {
            getMBinding().appElmetorControlVsbHsiIntNum.setText(INT_NUM + "%");
        }
        // 色相和饱和度参数显示
        getMBinding().tvControlHueDate.setText("" + HUE_NUM);
        getMBinding().tvControlSatDate.setText("" + SAT_NUM);// 0-100

        // The hue label reads "H: 210℃" for hue 210, and the saturation label reads "S: 50%".
        getMBinding().appElmetorControlHue.setText("H: " + HUE_NUM + "℃");
        getMBinding().appElmetorControlSat.setText("S: " + SAT_NUM + "%");
        //更新颜色按钮颜色
        getMBinding().rtProColorView.delegate.setBackgroundColor(Color.HSVToColor(hsvColor));
    }


    /**
     * Chooses the 0 to 1000 tenths scale over the 0 to 100 scale for every intensity control.
     */
    private boolean isUnit1000 = false;
    /* 是否第一次*/
    private boolean isFirst = false;

    /**
     * The intensity observer only sets running, so every intensity input path posts UPDATA_DATA_UI
     * itself.
     */
    private void initObv() {
        mViewModel.getIntLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
            }
        });
        mViewModel.getHueLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtil.INSTANCE.e("getHueLiveData---->" + integer + "---" + HUE_NUM);
                // The Integer unboxes for the comparison. At startup with HUE_NUM 210, the first
                // delivery of 210 passes only because isFirst is true. It then clears isFirst, so
                // the first saturation delivery of an unchanged value is skipped. One message is
                // enough, because updateShowData reads all the fields.
                if (integer != HUE_NUM || isFirst) {
                    TimeTimerUtil.running = true;
                    isFirst = false;
                    HUE_NUM = integer;
                    // Keeps the hue arc in step when hue arrives from the wheel, a swatch, the
                    // buttons or the dialog.
                    getBinding().appElmetorControlHsiHue.setProgress(HUE_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }
        });
        mViewModel.getSatLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtil.INSTANCE.e("getSatLiveData---->" + integer + "---" + SAT_NUM);
                // Same rule as for hue. The field is updated before the message is posted, so
                // updateShowData sends the new saturation.
                if (integer != SAT_NUM || isFirst) {
                    TimeTimerUtil.running = true;
                    isFirst = false;
                    SAT_NUM = integer;
                    getBinding().appElmetorControlHsiSat.setProgress(SAT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }
        });
        // The wheel's array itself replaces hsvColor. Hue and saturation are then derived by
        // truncation: {123.7, 0.456, 1.0} gives hue 123 and saturation 45. These two setValue
        // calls trigger the hue and saturation observers, which post the update.
        mViewModel.getColorLiveData().observe(this, new Observer<float[]>() {
            @Override
            public void onChanged(float[] floats) {
                // 处理颜色变化
                hsvColor = floats;
                // Skipped while the wheel is being touched, because the dot is already where the
                // user put it.
                if (!isColorPick) {
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                }
                mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
            }
        });
    }


    /**
     * Set in initView; saveEffect stores the fan mode only when this is true.
     */
    private boolean isSupportFanMode = false;

    private void initEvent() {
        // In tenths mode the step is 0.1%. 45.9% is total 459, which becomes 460, giving INT_NUM
        // 46 and INT_NUM_UNIT 0; at 1000 nothing happens. The message is posted here because the
        // intensity observer does not post.
        getMBinding().appElmetorControlVsbHsiIntAdd.setOnClickListener(view -> {
            if(isUnit1000) {
                int totalValue = INT_NUM * 10 + INT_NUM_UNIT; // 计算总值
                TimeTimerUtil.running = true;
                if (totalValue >= 0 && totalValue < 1000) {

                    totalValue++; // 增加总值
                    INT_NUM = totalValue / 10; // 更新 INT_NUM
                    INT_NUM_UNIT = totalValue % 10; // 更新 INT_NUM_UNIT
                    getMBinding().appElmetorControlVsbHsiInt.setProgress(totalValue);
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mViewModel.getIntdecimalLiveData().setValue(INT_NUM_UNIT);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }
            else {
                // In the 0 to 100 mode the step is 1% and the tenths digit is forced to 0; at 100
                // nothing happens.
                if (INT_NUM >= 0 && INT_NUM < 100) {
                    INT_NUM++;
                    INT_NUM_UNIT = 0;
                    getMBinding().appElmetorControlVsbHsiInt.setProgress(INT_NUM);
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mViewModel.getIntdecimalLiveData().setValue(INT_NUM_UNIT);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }
        });
        // In tenths mode 46.0% is total 460, which becomes 459, giving 45.9%. At total 0 the range
        // check fails and nothing changes.
        getMBinding().appElmetorControlVsbHsiIntReduce.setOnClickListener(view -> {
            if(isUnit1000) {
                int totalValue = INT_NUM * 10 + INT_NUM_UNIT;
                // 1 〜 1000
                if (1 <= totalValue && totalValue <= 1000) {
                    TimeTimerUtil.running = true;
                    totalValue--; // 减少总值

                    INT_NUM = totalValue / 10; // 更新 INT_NUM
                    INT_NUM_UNIT = totalValue % 10; // 更新 INT_NUM_UNIT

                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mViewModel.getIntdecimalLiveData().setValue(INT_NUM_UNIT);
                    getMBinding().appElmetorControlVsbHsiInt.setProgress(totalValue);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                }
            }
            else {
                // The 0 to 100 mode stops at 0, because 1 <= INT_NUM must hold before the
                // decrement.
                if (1 <= INT_NUM && INT_NUM <= 100) {
                    TimeTimerUtil.running = true;
                    INT_NUM--;
                    INT_NUM_UNIT = 0;
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mViewModel.getIntdecimalLiveData().setValue(INT_NUM_UNIT);
                    getMBinding().appElmetorControlVsbHsiInt.setProgress(INT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                }
            }
        });
        ///竖向滑动条
        getMBinding().appElmetorControlVsbHsiInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            // Reacts only to user drags that move the total away from the stored one. In tenths
            // mode, progress 457 splits into INT_NUM 45 and INT_NUM_UNIT 7 before the message is
            // posted.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    LogUtil.INSTANCE.e("-----mViewModel.getIntLiveData().getValue()" + INT_NUM + "----seekBar.getProgress()---" + seekBar.getProgress());
                    if (isUnit1000) {
                        int totalValue = INT_NUM * 10 + INT_NUM_UNIT;
                        if (seekBar.getProgress() != totalValue) {
                            INT_NUM = seekBar.getProgress() / 10;
                            INT_NUM_UNIT = seekBar.getProgress() % 10;
                            mViewModel.getIntLiveData().setValue(INT_NUM);
                            mViewModel.getIntdecimalLiveData().setValue(INT_NUM_UNIT);
                            getMBinding().appElmetorControlVsbHsiInt.setProgress(INT_NUM * 10 + INT_NUM_UNIT);
                            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                        }
                    } else {
                        // In the 0 to 100 mode only INT_NUM is updated here; updateShowData passes
                        // it to saveData.
                        if (seekBar.getProgress() != INT_NUM) {
                            INT_NUM = seekBar.getProgress();
                            getMBinding().appElmetorControlVsbHsiInt.setProgress(INT_NUM);
                            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                        }
                    }
                }
            }

            // Restarts TimeTimerUtil's timer for the duration of the drag.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            // On release the timer is cancelled and running is set, so the message posted below
            // sends the released value to the hardware. In tenths mode, progress 1000 gives 100
            // and 0.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                if (isUnit1000) {
                    INT_NUM = seekBar.getProgress() / 10;
                    INT_NUM_UNIT = seekBar.getProgress() % 10;
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mViewModel.getIntdecimalLiveData().setValue(INT_NUM_UNIT);
                    getMBinding().appElmetorControlVsbHsiInt.setProgress(INT_NUM * 10 + INT_NUM_UNIT);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                } else {
                    INT_NUM = seekBar.getProgress();
                    getMBinding().appElmetorControlVsbHsiInt.setProgress(INT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }
        });
        //色相显示条
        getBinding().appElmetorControlHsiHue.setSlideColors(new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FFF700"), Color.parseColor("#00FF22"), Color.parseColor("#00FFFF"), Color.parseColor("#2900FF"), Color.parseColor("#FF00EE"), Color.parseColor("#FF0000")});
        // Acts only on user moves that differ from the current hue LiveData. hsvColor[0] and the
        // wheel dot are updated first, and then the LiveData change makes the observer set HUE_NUM
        // and post.
        getBinding().appElmetorControlHsiHue.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {

            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                LogUtil.INSTANCE.e("appElmetorControlHsiHue---->" + fromUser);
                if (fromUser && progress != mViewModel.getHueLiveData().getValue()) {
                    hsvColor[0] = Float.parseFloat("" + progress);
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue(progress);
                }
            }

            // Restarts TimeTimerUtil's timer while the hue arc is dragged.
            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            // On release, running is set so the observer's message sends the final hue. Nothing is
            // posted if the hue already matches.
            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                if (progress != mViewModel.getHueLiveData().getValue()) {
                    hsvColor[0] = Float.parseFloat("" + progress);
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue(progress);
                }
            }
        });
        // HUE_NUM is left unchanged here, so the observer sees a new value and posts. At 359 the
        // hue becomes 360; at 360 nothing happens.
        getMBinding().ibControlHsiHueAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (0 <= HUE_NUM && HUE_NUM < 360) {
                    TimeTimerUtil.running = true;
                    hsvColor[0] = Float.parseFloat("" + (HUE_NUM + 1));
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue(HUE_NUM + 1);
                }
            }
        });
        // At 1 the hue becomes 0; at 0 nothing happens.
        getMBinding().ibControlHsiHueReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (1 <= HUE_NUM && HUE_NUM <= 360) {
                    TimeTimerUtil.running = true;
                    hsvColor[0] = Float.parseFloat("" + (HUE_NUM - 1));
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue(HUE_NUM - 1);
                }
            }
        });
        //饱和度显示条
        getBinding().appElmetorControlHsiSat.setSlideColors(new int[]{Color.parseColor("#062631"), Color.parseColor("#32D6FF")});
        // Works like the hue arc. Progress 37 sets hsvColor[1] to 0.37 and moves the wheel dot
        // before the saturation LiveData changes.
        getMBinding().appElmetorControlHsiSat.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {

            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                LogUtil.INSTANCE.e("appElmetorControlHsiSat---->" + fromUser);
                if (fromUser && progress != mViewModel.getSatLiveData().getValue()) {
                    hsvColor[1] = progress / 100f;
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getSatLiveData().setValue(progress);
                }
            }

            // Restarts TimeTimerUtil's timer while the saturation arc is dragged.
            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            // On release, running is set so the final saturation is sent when it differs from the
            // LiveData value.
            @Override
            public void onStopTrackingTouch(int firstProgress, int progress) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                if (progress != mViewModel.getSatLiveData().getValue()) {
                    hsvColor[1] = progress / 100f;
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getSatLiveData().setValue(progress);
                }
            }
        });
        // SAT_NUM 99 becomes 100; at 100 nothing happens. The observer updates SAT_NUM and posts.
        getMBinding().ibControlSatAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (0 <= SAT_NUM && SAT_NUM < 100) {
                    TimeTimerUtil.running = true;
                    hsvColor[1] = (SAT_NUM + 1) / 100f;
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getSatLiveData().setValue(SAT_NUM + 1);
                }
            }
        });
        // SAT_NUM 1 becomes 0; at 0 nothing happens.
        getMBinding().ibControlSatReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (1 <= SAT_NUM && SAT_NUM <= 100) {
                    TimeTimerUtil.running = true;
                    hsvColor[1] = (SAT_NUM - 1) / 100f;
                    getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getSatLiveData().setValue(SAT_NUM - 1);
                }

            }
        });
        //颜色轮监听
        getMBinding().appElmetorControlColorpicker.setOnRoundnessWheelColorChangerListener(new ColorPicker.RoundnessWheelColorChangerListener() {

            // Takes the wheel's array and moves both arcs to match. Setting the color LiveData
            // lets its observer derive the hue and saturation values that get stored and sent.
            @Override
            public void onWheelColorChangle(float[] color) {
                hsvColor = color;
                getBinding().appElmetorControlHsiHue.setProgress((int) color[0]);
                getBinding().appElmetorControlHsiSat.setProgress((int) (color[1] * 100));

                mViewModel.getColorLiveData().setValue(hsvColor);
            }

            // isColorPick stops the color observer from moving the dot back to the wheel during
            // the touch.
            @Override
            public void onClickDown() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
                isColorPick = true;
            }

            // The last color is applied with running set, so it is sent. isColorPick is cleared
            // only after the LiveData update, so the final dot is left where the user released it.
            @Override
            public void onClickUP(float[] color) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                hsvColor = color;
                getBinding().appElmetorControlHsiHue.setProgress((int) color[0]);
                getBinding().appElmetorControlHsiSat.setProgress((int) (color[1] * 100));
                mViewModel.getColorLiveData().setValue(hsvColor);
                isColorPick = false;
            }
        });
        // The swatch listeners are attached last, after all the slider and wheel listeners.
        initListener();
    }

    /**
     * Registered with this fragment as owner. Each "bus_elmetor_save_effect_hsi" event saves the
     * current values as a favorite through saveEffect.
     */
    @Override
    public void initData() {
        super.initData();
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_hsi").register(this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                saveEffect();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Stores the view model's HSIJson, with the demo flag and fan mode added, as a new
     * UserLightEffect of type 2. The name comes from getEffectUsefulName("HSI"), and the time is
     * the current millis. The JSON object itself is changed before it is serialized.
     */
    public void saveEffect() {
        HSIJson jsonObject = mViewModel.getHsiJson();
        jsonObject.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // A fan mode of 0 is stored whenever fan mode is not supported, which includes every
        // group.
        jsonObject.setFanMode(isSupportFanMode ?  AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        UserLightEffect effect = new UserLightEffect();
        effect.setEffectName(DBDeviceData.getEffectUsefulName("HSI"));
        effect.setEffectType(2);
        effect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        effect.setAddTime(System.currentTimeMillis());
        effect.setEffectString(GsonUtils.toJson(jsonObject));
        effect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // save() reports success as a boolean, which is only logged. The sync call that follows
        // runs whatever the result.
        boolean save = effect.save();
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        LogUtils.e("saveEffect: HIS--光效收藏--》" + save);

    }


    /**
     * Item 1 gets its listeners directly, and items 2 to 8 get theirs through
     * setupColorViewListeners. rtProColorView gets only a long-click listener, so it can start a
     * drag but never receives a drop.
     */
    private void initListener() {
        intViewClick();
        getMBinding().appElmetorControlItem1.setOnLongClickListener(colorItemLongClickLister);
        getMBinding().appElmetorControlItem1.setOnDragListener(hsiColorItemDragListener);
        getMBinding().rtProColorView.setOnLongClickListener(colorItemLongClickLister);
        // Handles drops outside every swatch. When a swatch's color is dropped here, that swatch
        // is emptied. A drag that started from the current-color view (index 0) changes nothing.
        getMBinding().llContainer.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                switch (event.getAction()) {
                    case DragEvent.ACTION_DROP: {
                        // isInView is still true after a swatch reported ACTION_DRAG_STARTED, and
                        // only an ACTION_DRAG_EXITED resets it, so this removal depends on the
                        // order of those events.
                        if (!isInView) {
                            View dragView = (View) event.getLocalState();
                            ViewGroup group = (ViewGroup) dragView.getParent();
                            // The local state is the view passed to startDragAndDrop, and its tag
                            // must be a numeric string, or parseInt throws.
                            int dragViewIndex = Integer.parseInt((String) dragView.getTag()); // 获取原始位置
                            if (dragViewIndex > 0) {
                                switch (dragViewIndex) {
                                    case 1: {
                                        getMBinding().appElmetorControlItem1.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                                    }
                                    break;
                                    case 2: {
                                        getMBinding().appElmetorControlItem2.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                                    }
                                    break;
                                    case 3: {
                                        getMBinding().appElmetorControlItem3.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                                    }
                                    break;
                                    case 4: {
                                        getMBinding().appElmetorControlItem4.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                                    }
                                    break;
                                    case 5: {
                                        getMBinding().appElmetorControlItem5.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                                    }
                                    break;
                                    case 6: {
                                        getMBinding().appElmetorControlItem6.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                                    }
                                    break;
                                    case 7: {
                                        getMBinding().appElmetorControlItem7.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                                    }
                                    break;
                                    case 8: {
                                        getMBinding().appElmetorControlItem8.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                                    }
                                    break;
                                }
                                // DATA_SOURCE is updated along with the background, so a later
                                // click on the emptied swatch reads EMPTY_BLOCK_COLOR.
                                DATA_SOURCE[dragViewIndex - 1] = (EMPTY_BLOCK_COLOR);
                            }
                        }
                    }

                }
                // Returning true keeps this view receiving the events of the current drag.
                return true;
            }
        });

        // 为每个颜色条设置长按和拖动事件
        setupColorViewListeners(getMBinding().appElmetorControlItem2, 2);
        setupColorViewListeners(getMBinding().appElmetorControlItem3, 3);
        setupColorViewListeners(getMBinding().appElmetorControlItem4, 4);
        setupColorViewListeners(getMBinding().appElmetorControlItem5, 5);
        setupColorViewListeners(getMBinding().appElmetorControlItem6, 6);
        setupColorViewListeners(getMBinding().appElmetorControlItem7, 7);
        setupColorViewListeners(getMBinding().appElmetorControlItem8, 8);
    }

    /**
     * Each swatch click converts its DATA_SOURCE string to HSV in place in hsvColor, moves the
     * wheel dot and sets hue and saturation. "#FF0000" gives {0, 1, 1}, so hue 0 and saturation
     * 100. The observers then post the update.
     */
    private void intViewClick() {
        getMBinding().appElmetorControlItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int intColor = Color.parseColor(DATA_SOURCE[0]);
                // A parsed color int of 0 is logged and not applied.
                if (intColor != 0) {

                    // Any running TimeTimerUtil timer is cancelled and running is set, so the
                    // swatch color is sent.
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.running = true;
                    Color.colorToHSV(intColor, hsvColor);
                    // When the value component truncates to 28 after scaling by 100, it is raised
                    // to 1.0 before the color reaches the wheel.
                    if ((int) (hsvColor[2] * 100) == 28) {
                        hsvColor[2] = 1.0f;
                    }
                    getMBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                    mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
                } else {
                    LogUtil.INSTANCE.e("-------未识别到颜色----");
                }


            }
        });
        // Same steps as item 1, reading DATA_SOURCE[1].
        getMBinding().appElmetorControlItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int intColor = Color.parseColor(DATA_SOURCE[1]);
                if (intColor != 0) {
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.running = true;
                    Color.colorToHSV(intColor, hsvColor);
                    if ((int) (hsvColor[2] * 100) == 28) {
                        hsvColor[2] = 1.0f;
                    }
                    getMBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                    mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
                } else {
                    LogUtil.INSTANCE.e("-------未识别到颜色----");
                }
            }
        });
        // Same steps as item 1, reading DATA_SOURCE[2].
        getMBinding().appElmetorControlItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int intColor = Color.parseColor(DATA_SOURCE[2]);
                if (intColor != 0) {
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.running = true;
                    Color.colorToHSV(intColor, hsvColor);
                    if ((int) (hsvColor[2] * 100) == 28) {
                        hsvColor[2] = 1.0f;
                    }
                    getMBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                    mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
                } else {
                    LogUtil.INSTANCE.e("-------未识别到颜色----");
                }
            }
        });
        // Same steps as item 1, reading DATA_SOURCE[3].
        getMBinding().appElmetorControlItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int intColor = Color.parseColor(DATA_SOURCE[3]);
                if (intColor != 0) {
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.running = true;
                    Color.colorToHSV(intColor, hsvColor);
                    if ((int) (hsvColor[2] * 100) == 28) {
                        hsvColor[2] = 1.0f;
                    }
                    getMBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                    mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
                } else {
                    LogUtil.INSTANCE.e("-------未识别到颜色----");
                }
            }
        });
        // Same steps as item 1, reading DATA_SOURCE[4].
        getMBinding().appElmetorControlItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int intColor = Color.parseColor(DATA_SOURCE[4]);
                if (intColor != 0) {
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.running = true;
                    Color.colorToHSV(intColor, hsvColor);
                    if ((int) (hsvColor[2] * 100) == 28) {
                        hsvColor[2] = 1.0f;
                    }
                    getMBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                    mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
                } else {
                    LogUtil.INSTANCE.e("-------未识别到颜色----");
                }

            }
        });
        // Same steps as item 1, reading DATA_SOURCE[5].
        getMBinding().appElmetorControlItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int intColor = Color.parseColor(DATA_SOURCE[5]);
                if (intColor != 0) {
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.running = true;
                    Color.colorToHSV(intColor, hsvColor);
                    if ((int) (hsvColor[2] * 100) == 28) {
                        hsvColor[2] = 1.0f;
                    }
                    getMBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                    mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
                } else {
                    LogUtil.INSTANCE.e("-------未识别到颜色----");
                }

            }
        });
        // Same steps as item 1, reading DATA_SOURCE[6].
        getMBinding().appElmetorControlItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int intColor = Color.parseColor(DATA_SOURCE[6]);
                if (intColor != 0) {
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.running = true;
                    Color.colorToHSV(intColor, hsvColor);
                    if ((int) (hsvColor[2] * 100) == 28) {
                        hsvColor[2] = 1.0f;
                    }
                    getMBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                    mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
                } else {
                    LogUtil.INSTANCE.e("-------未识别到颜色----");
                }

            }
        });
        // Same steps as item 1, reading DATA_SOURCE[7], which starts out as EMPTY_BLOCK_COLOR.
        getMBinding().appElmetorControlItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int intColor = Color.parseColor(DATA_SOURCE[7]);
                if (intColor != 0) {
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.running = true;
                    Color.colorToHSV(intColor, hsvColor);
                    // Logs the scaled value component that the check below compares against 28.
                    LogUtil.INSTANCE.e("-------未识别到颜色----" + hsvColor[2] * 100);
                    if ((int) (hsvColor[2] * 100) == 28) {
                        hsvColor[2] = 1.0f;
                    }
                    getMBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                    mViewModel.getHueLiveData().setValue((int) hsvColor[0]);
                    mViewModel.getSatLiveData().setValue((int) (hsvColor[1] * 100));
                } else {
                    LogUtil.INSTANCE.e("-------未识别到颜色----");
                }
            }
        });

        // Both labels open the same dialog, filled in with the current hue and saturation.
        getMBinding().appElmetorControlHue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(HUE_NUM + "", SAT_NUM + "");
            }
        });
        getMBinding().appElmetorControlSat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(HUE_NUM + "", SAT_NUM + "");
            }
        });
    }

    /**
     * Gives a swatch the shared long-click and drag listeners, so it can both start drags and
     * receive drops.
     */
    private void setupColorViewListeners(final RoundTextView colorView, final int index) {
        colorView.setOnLongClickListener(colorItemLongClickLister);
        colorView.setOnDragListener(hsiColorItemDragListener);

    }

    /**
     * Shared drop handler for all eight swatches. Indices come from the tags of the dragged view
     * and the target. A drop onto the swatch it came from does nothing.
     */
    private View.OnDragListener hsiColorItemDragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Runs for every drag event and reads the local state's tag, so each drag must be
            // started with a view as its local state.
            LogUtil.INSTANCE.e(v.getTag() + " action:" + event.getAction() + ", dragIndex:" + ((View) event.getLocalState()).getTag());
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP: {
                    View dragView = (View) event.getLocalState();
                    LogUtil.INSTANCE.e("viewIndex----dragViewIndex--->" + dragView.getTag());
                    int dragViewIndex = Integer.parseInt((String) dragView.getTag()); // 获取原始位置
                    int curViewIndex = Integer.parseInt((String) v.getTag()); // 获取目标位置,!!不能写死

                    if (dragViewIndex == curViewIndex) return true;
                    LogUtil.INSTANCE.e("viewIndex----dragViewIndex--->" + dragViewIndex);
                    LogUtil.INSTANCE.e("viewIndex----curViewIndex--->" + curViewIndex);

                    ViewGroup originParent = (ViewGroup) dragView.getParent();//源父控件
                    ViewGroup targetParent = (ViewGroup) v.getParent();


                    // The clip carries the Intent built in colorItemLongClickLister; its "color"
                    // extra holds the dragged color int.
                    Intent intent = event.getClipData().getItemAt(0).getIntent();

                    int color = 0;
                    // Index 0 is the current-color source, so its color comes from hsvColor rather
                    // than from the extra.
                    if (dragViewIndex == 0) {
                        color = Color.HSVToColor(hsvColor);
                    } else {
                        color = intent.getIntExtra("color", 0);
                    }
                    LogUtil.INSTANCE.e("viewIndex------->" + dragViewIndex + "----" + curViewIndex + "----color----" + color);

                    // Moves a color between swatches. Dragging item 3 onto item 6 paints item 3
                    // empty and item 6 with the carried color, then sets DATA_SOURCE[5] to item
                    // 3's string and DATA_SOURCE[2] to EMPTY_BLOCK_COLOR.
                    if (dragViewIndex != 0) {

                        switch (dragViewIndex) {
                            case 1: {
                                getMBinding().appElmetorControlItem1.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                            }
                            break;
                            case 2: {
                                getMBinding().appElmetorControlItem2.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                            }
                            break;
                            case 3: {
                                getMBinding().appElmetorControlItem3.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                            }
                            break;
                            case 4: {
                                getMBinding().appElmetorControlItem4.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                            }
                            break;
                            case 5: {
                                getMBinding().appElmetorControlItem5.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                            }
                            break;
                            case 6: {
                                getMBinding().appElmetorControlItem6.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                            }
                            break;
                            case 7: {
                                getMBinding().appElmetorControlItem7.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                            }
                            break;
                            case 8: {
                                getMBinding().appElmetorControlItem8.getDelegate().setBackgroundColor(Color.parseColor(EMPTY_BLOCK_COLOR));
                            }
                            break;
                        }
                        // 更新目标 View 的背景和索引
                        switch (curViewIndex) {
                            case 1: {
                                getMBinding().appElmetorControlItem1.getDelegate().setBackgroundColor(color);
                            }
                            break;
                            case 2: {
                                getMBinding().appElmetorControlItem2.getDelegate().setBackgroundColor(color);
                            }
                            break;
                            case 3: {
                                getMBinding().appElmetorControlItem3.getDelegate().setBackgroundColor(color);
                            }
                            break;
                            case 4: {
                                getMBinding().appElmetorControlItem4.getDelegate().setBackgroundColor(color);
                            }
                            break;
                            case 5: {
                                getMBinding().appElmetorControlItem5.getDelegate().setBackgroundColor(color);
                            }
                            break;
                            case 6: {
                                getMBinding().appElmetorControlItem6.getDelegate().setBackgroundColor(color);
                            }
                            break;
                            case 7: {
                                getMBinding().appElmetorControlItem7.getDelegate().setBackgroundColor(color);
                            }
                            break;
                            case 8: {
                                getMBinding().appElmetorControlItem8.getDelegate().setBackgroundColor(color);
                            }
                            break;
                        }
                        // The target is written before the source is emptied, so the string is
                        // copied before it is overwritten.
                        DATA_SOURCE[curViewIndex - 1] = DATA_SOURCE[dragViewIndex - 1];
                        DATA_SOURCE[dragViewIndex - 1] = EMPTY_BLOCK_COLOR;
                    } else {
                        RoundTextView rtpTarget = (RoundTextView) v;

                        rtpTarget.getDelegate().setBackgroundColor(color);
                        DATA_SOURCE[curViewIndex - 1] = ColorUtils.int2RgbString(color);
                    }
                }
                break;
                // Sets isInView for the container's drop handler.
                case DragEvent.ACTION_DRAG_STARTED:
                case DragEvent.ACTION_DRAG_ENTERED: {
                    isInView = true;
                }
                break;
                case DragEvent.ACTION_DRAG_EXITED: {
                    isInView = false;
                }
            }
            // Returning true from ACTION_DRAG_STARTED is what lets this view receive the later
            // events of the drag.
            return true;
        }
    };
    /**
     * Starts a drag carrying the pressed view's color and tag, after a haptic pulse. A
     * RoundTextView supplies its delegate background and serves as its own shadow. Any other
     * view's background must be a ColorDrawable; its color is copied onto rtvTempColor, which is
     * used as the shadow.
     */
    private View.OnLongClickListener colorItemLongClickLister = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            LogUtil.INSTANCE.e("长按事件***********");
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING); // 震动
            // 添加拖动操作
            View.DragShadowBuilder shadowBuilder;
            Intent intent = new Intent();
            if (v instanceof RoundTextView) {
                shadowBuilder = new View.DragShadowBuilder((RoundTextView) v);
                int backgroundColor = ((RoundTextView) v).getDelegate().getBackgroundColor();
                intent.putExtra("color", backgroundColor);
            } else {
                Drawable background = v.getBackground();
                int color = ((ColorDrawable) background).getColor();
                intent.putExtra("color", color);
                getMBinding().rtvTempColor.getDelegate().setBackgroundColor(color);
                shadowBuilder = new View.DragShadowBuilder(getMBinding().rtvTempColor);
            }
            // The tag is cast to String, so every view that can start a drag needs a string tag.
            intent.putExtra("index", (String) v.getTag());
            ClipData data = ClipData.newIntent("params", intent);
            // Passing v as local state lets the drop handlers read the source's tag without the
            // clip.
            v.startDragAndDrop(data, shadowBuilder, v, 0);
            return true; // 返回 true 表示事件已处理
        }
    };

    /**
     * Opens a dialog for typed hue and saturation. Both inputs must be numeric according to
     * DBDeviceData.isNumeric, otherwise a toast is shown.
     */
    private void showEditDialog(String hue, String sat) {

        new EditHsiDialog.Builder(requireActivity())
                .setTitle(getResources().getString(com.elmetor.libres.R.string.light_control_input_params))
                .setHueText(hue).setSatText(sat)
                .setonConfirmListener((inputHue, inputSat) -> {
                    if (!(inputHue == null || inputSat == null || !(DBDeviceData.isNumeric(inputHue)) || !DBDeviceData.isNumeric(inputSat))) {
                        // Input equal to the current values is ignored, so nothing is sent.
                        if (Integer.parseInt(inputSat) == SAT_NUM && Integer.parseInt(inputHue) == HUE_NUM) {
                        } else {
                            int s = Integer.parseInt(inputSat);
                            int h = Integer.parseInt(inputHue);
                            // The fields are set before the LiveData. The observers therefore see
                            // no change and do not post, which is why UPDATA_DATA_UI is posted
                            // explicitly below.
                            SAT_NUM = s;
                            HUE_NUM = h;
                            // Values above the maximum are capped: input 400 and 120 become hue
                            // 360 and saturation 100.
                            if (SAT_NUM > 100) SAT_NUM = 100;
                            if (HUE_NUM > 360) HUE_NUM = 360;
                            mViewModel.getSatLiveData().setValue(SAT_NUM);
                            mViewModel.getHueLiveData().setValue(HUE_NUM);
                            // The timer is cancelled and running is set, so the typed values are
                            // sent.
                            TimeTimerUtil.cancelTimer();
                            TimeTimerUtil.running = true;
                            // The wheel and both arcs are moved to the typed values, because the
                            // observers skipped their own updates.
                            hsvColor[0] = Float.parseFloat("" + HUE_NUM);
                            hsvColor[1] = SAT_NUM / 100f;
                            getBinding().appElmetorControlColorpicker.setDotPoint(hsvColor);
                            getBinding().appElmetorControlHsiHue.setProgress(HUE_NUM);
                            getBinding().appElmetorControlHsiSat.setProgress(SAT_NUM);
                            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                        }
                    } else
                        ToastUtils.showShort(getResources().getString(com.elmetor.libres.R.string.app_mine_question_edit_empty));
                    // The listener's return value carries nothing; null is returned on every path.
                    return null;
                }).setonCancelListener(() -> null).show();
    }
}
