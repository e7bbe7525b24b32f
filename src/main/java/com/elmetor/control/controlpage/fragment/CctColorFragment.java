/*
 * Drives a light's intensity slider and its CTB/CTO gel picker for either one device or a whole
 * group, depending on the control mode stored in AppKV. initView picks the target and loads a
 * CCTJson. That CCTJson comes from getStrJson when it is non-null, otherwise from the device or
 * group record, otherwise it is a new default. initView then sets capability flags from
 * DeviceConfigInfoUtil and wires the wheels, buttons, slider and LiveData observers, in that
 * order. Every user change updates view-model LiveData and posts UPDATA_EFFECT_UI to a main-looper
 * handler. The handler refreshes the text and, while the shared TimeTimerUtil.running flag is set,
 * clears it, saves and sends. A FlowBus event stores the current settings as a user light effect.
 */
package com.elmetor.control.controlpage.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Range;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.controlpage.viewmodel.CctColorViewModel;
import com.elmetor.control.databinding.FragmentCctColorBinding;
import com.elmetor.libcommon.dialog.OnItemSelectedListener;
import com.elmetor.libcommon.elmetor.control_bean.CCTJson;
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
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libres.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CctColorFragment extends BaseMvvmFragment<FragmentCctColorBinding, CctColorViewModel> {


    private int INT_UNIT_NUM = 0;
    /**
     * Written only by the CtoctbType observer, so it always mirrors the LiveData value last
     * delivered to this fragment.
     */
    private int LIGHT_TYPE = 0;//0:ctb; 1:cto
    private List<String> dataB = new ArrayList<>();
    private List<String> dataO = new ArrayList<>();
    /**
     * One value per CTB wheel position; the selected index picks the entry pushed into CCT_NUM, so
     * an index of six or more would throw ArrayIndexOutOfBoundsException.
     */
    private int[] ctbCct = new int[]{32, 56, 49, 43, 36, 34};
    /**
     * Same role as ctbCct for the CTO wheel, also six entries indexed by wheel position.
     */
    private int[] ctoCct = new int[]{56, 32, 36, 38, 46, 55};
    private boolean isSupportGM = true;
    private boolean isSupportCctSelect = false;
    private boolean isSupportDC = false;
    /**
     * When true, intensity is kept in tenths of a percent (0..1000), split across INT_NUM (whole
     * part) and INT_NUM_UNIT (tenth digit); otherwise INT_NUM alone holds 0..100.
     */
    private boolean isUnit1000 = false;
    /**
     * Groups always clear this, so saveEffect stores fan mode 0 for them.
     */
    public boolean isSupportFanMode = false;
    private static final int UPDATA_EFFECT_UI = 10000;
    /**
     * Filled by updateViewByDevice or updateViewByGroup; when lower equals upper, the CCT is
     * pinned to lower / 100.
     */
    private Range<Integer> cctRange;

    @SuppressLint("HandlerLeak")
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case UPDATA_EFFECT_UI: {
                    updateShowData();
                    // The flag is cleared before saving, so later messages with no new change only
                    // refresh the text instead of resending.
                    if (TimeTimerUtil.running) {
                        TimeTimerUtil.running = false;
                        LogUtil.INSTANCE.e("sand======>>>");
                        mViewModel.saveData();
                        mViewModel.sendData();
                    }
                }
                break;
            }
        }
    };

    /**
     * Reads the LiveData values rather than cctJson, e.g. INT_NUM 45 and INT_NUM_UNIT 3 show
     * "45.3%". The null check covers messages handled after the binding is gone.
     */
    private void updateShowData() {
        if (getMBinding() == null) return;
        if (isUnit1000) {
            getMBinding().tvIntNum.setText(mViewModel.getINT_NUM().getValue() + "." + mViewModel.getINT_NUM_UNIT().getValue() + "%");
        } else {
            getMBinding().tvIntNum.setText(mViewModel.getINT_NUM().getValue() + "%");
        }

    }

    /**
     * No branch runs when the stored mac and group id fit neither pattern, yet the wheels, events
     * and observers are still wired.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        //取出当前选择的设备信息
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            //单灯模式
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
            updateViewByDevice();
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            // In group control, group id -1 with a mac means one device inside the group screen,
            // while a group id above -1 with no mac means the whole group.
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                //单灯模式
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            } else if (AppKV.INSTANCE.getCurrentGroupId() > -1 && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                //组模式
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            }
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")) {
            if (StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() > -1) {
                //组模式
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            } else if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() == -1) {
                //单点模式
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            }
        }
        initLampData();
        initEvent();
        initObv();

        // Only group mode pushes its state shortly after opening; single devices wait for user
        // input.
        if (mViewModel.isGroup()) {
            sendDataDelay(500);
        }
    }

    /**
     * Cancels any running TimeTimerUtil timer, then after delayTime ms sets running and posts the
     * refresh so the handler saves and sends once.
     */
    private void sendDataDelay(long delayTime) {
        TimeTimerUtil.cancelTimer();
        mUiHandler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        }, delayTime);
    }

    /**
     * 光亮度和色温的刷新数据 刷新UI
     */
    public void updateViewByDevice() {

        // Source order is getStrJson, then the device's cctctob string, then a default CCTJson
        // when that string is empty.
        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentDevice().getCctctob()))
                mViewModel.setCctJson(new CCTJson());
            else
                mViewModel.setCctJson(GsonUtils.fromJson(mViewModel.getCurrentDevice().getCctctob(), CCTJson.class));
        } else {
            mViewModel.setCctJson(GsonUtils.fromJson(getStrJson(), CCTJson.class));
        }
        // Marks the state as pending, so the first refresh message persists and sends it.
        TimeTimerUtil.running = true;
        int deviceType = mViewModel.getCurrentDevice().getDeviceType();
        cctRange = DeviceConfigInfoUtil.getDeviceCCTRange(deviceType);
        // intValue() is used because == on two Integer objects compares references. A fixed
        // 5600..5600 range gives cct 56.
        if (cctRange.getLower().intValue() == cctRange.getUpper().intValue()) {
            mViewModel.getCctJson().setCct(cctRange.getLower() / 100);
        }
        isSupportGM = DeviceConfigInfoUtil.haveGM(deviceType);
        isSupportCctSelect = DeviceConfigInfoUtil.isRealRingLight(deviceType);
        isSupportDC = DeviceConfigInfoUtil.supportDC(deviceType);
        isUnit1000 = DeviceConfigInfoUtil.intTypeNum(deviceType) == 1;
        isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(deviceType);
        // LiveData keeps this value and delivers it to the observer registered later in initObv
        // once that observer is active.
        mViewModel.getCtoctbTypeLiveData().setValue(mViewModel.getCctJson().getCtbOrCtoType());
        mViewModel.setIndexCtb(mViewModel.getCctJson().getCtbIndex());
        mViewModel.setIndexCto(mViewModel.getCctJson().getCtoIndex());
        mViewModel.getINT_NUM().setValue(mViewModel.getCctJson().getBrightness());
        updateView();
    }

    public void updateViewByGroup() {
        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentGroup().getCct()))
                mViewModel.setCctJson(new CCTJson());
            else
                mViewModel.setCctJson(GsonUtils.fromJson(mViewModel.getCurrentGroup().getCct(), CCTJson.class));
        } else {
            mViewModel.setCctJson(GsonUtils.fromJson(getStrJson(), CCTJson.class));
        }
        // A group with no devices gets a default range and a slider refresh only; capability flags
        // keep their field values and running stays unset.
        if (DBDeviceData.getDevicesByGroup2(mViewModel.getCurrentGroup()).isEmpty()) {
            cctRange = new Range<>(3200, 5600);
            updateView();
            return;
        }
        TimeTimerUtil.running = true;
        int groupId = mViewModel.getCurrentGroup().getGroupId();
        cctRange = DeviceConfigInfoUtil.getGroupCCTRange(groupId);
        if (cctRange.getLower().intValue() == cctRange.getUpper().intValue()) {
            mViewModel.getCctJson().setCct(cctRange.getLower() / 100);
        }
        // GM is treated as supported only when the group state is exactly 2.
        isSupportGM = DeviceConfigInfoUtil.getGroupGMState(groupId) == 2;
        isSupportCctSelect = DeviceConfigInfoUtil.haveRingLightByGroup(groupId);
        isSupportDC = DeviceConfigInfoUtil.getGroupSupportDC(groupId);
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(groupId);
        isSupportFanMode = false;
        mViewModel.getCtoctbTypeLiveData().setValue(mViewModel.getCctJson().getCtbOrCtoType());
        mViewModel.setIndexCtb(mViewModel.getCctJson().getCtbIndex());
        mViewModel.setIndexCto(mViewModel.getCctJson().getCtoIndex());
        mViewModel.getINT_NUM().setValue(mViewModel.getCctJson().getBrightness());
        updateView();
    }

    /**
     * Builds the slider from cctJson rather than LiveData, e.g. brightness 45 with decimal 3 gives
     * max 1000, progress 453 and "45.3%". Unlike updateShowData, the binding is not null-checked
     * here.
     */
    private void updateView() {
        if (isUnit1000) {
            getMBinding().seekbarInt.setMax(1000);
            getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness());
            getMBinding().tvIntNum.setText(mViewModel.getCctJson().getBrightness() + "." + mViewModel.getCctJson().getDecimalBrightness() + "%");
        } else {
            getMBinding().seekbarInt.setMax(100);
            getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness());
            getMBinding().tvIntNum.setText(mViewModel.getCctJson().getBrightness() + "%");
        }
    }

    private void initObv() {
        // Any intensity change, including the initial value, marks state as pending so the next
        // handled message saves and sends.
        mViewModel.getINT_NUM().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
            }
        });
        // Switching gel type dims the other label, shows only the matching wheel and pushes that
        // wheel's stored index through its CCT table. The refresh it posts then saves and sends if
        // running is set.
        mViewModel.getCtoctbTypeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LIGHT_TYPE = integer;
                if (LIGHT_TYPE == 1) {
                    getMBinding().tvCtb.setAlpha(0.2f);
                    getMBinding().tvCto.setAlpha(1f);
                    getMBinding().wLvCto.setVisibility(View.VISIBLE);
                    getMBinding().wLvCtb.setVisibility(View.GONE);
                    mViewModel.getCCT_NUM().setValue(ctoCct[mViewModel.getIndexCto()]);
                    getMBinding().tvListViewTitle.setText(R.string.light_control_lamp_type_2);
                    mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
                } else {
                    getMBinding().tvCtb.setAlpha(1f);
                    getMBinding().tvCto.setAlpha(0.2f);
                    getMBinding().wLvCto.setVisibility(View.GONE);
                    getMBinding().wLvCtb.setVisibility(View.VISIBLE);
                    mViewModel.getCCT_NUM().setValue(ctbCct[mViewModel.getIndexCtb()]);
                    getMBinding().tvListViewTitle.setText(R.string.light_control_lamp_type_1);
                    mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
                }
            }
        });

    }

    private void initEvent() {
        getMBinding().ibtnIntAdd.setOnClickListener(view -> {
            if (isUnit1000) {
                // Works on one combined tenths value, e.g. INT_NUM 45 and UNIT 3 give 453; adding
                // one yields 454, stored back as INT_NUM 45 and UNIT 4.
                int i = mViewModel.getINT_NUM().getValue() * 10 + mViewModel.getINT_NUM_UNIT().getValue();
                // Stops at 1000 (100.0%), and also ignores negative combined values.
                if (i < 0 || i >= 1000) {
                    return;
                }
                mViewModel.setSetINT(true);
                mViewModel.getINT_NUM().setValue((i + 1) / 10);
                mViewModel.getINT_NUM_UNIT().setValue((i + 1) % 10);
                getMBinding().seekbarInt.setProgress(i + 1);
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            } else {
                // Whole-percent mode caps at 100.
                if (mViewModel.getINT_NUM().getValue() < 0 || mViewModel.getINT_NUM().getValue() >= 100) {
                    return;
                }

                mViewModel.setSetINT(true);
                mViewModel.getINT_NUM().setValue(mViewModel.getINT_NUM().getValue() + 1);
                getMBinding().seekbarInt.setProgress(mViewModel.getINT_NUM().getValue());
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().ibtnIntReduce.setOnClickListener(view -> {
            if (isUnit1000) {
                int i = mViewModel.getINT_NUM().getValue() * 10 + mViewModel.getINT_NUM_UNIT().getValue();
                // Stops at 0, e.g. 453 becomes 452 but 0 stays 0.
                if (i <= 0 || i > 1000) {
                    return;
                }
                mViewModel.setSetINT(true);
                mViewModel.getINT_NUM().setValue((i - 1) / 10);
                mViewModel.getINT_NUM_UNIT().setValue((i - 1) % 10);
                getMBinding().seekbarInt.setProgress(i - 1);
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            } else {
                // Whole-percent mode will not go below 0.
                if (1 > mViewModel.getINT_NUM().getValue() || mViewModel.getINT_NUM().getValue() > 100) {
                    return;
                }
                mViewModel.setSetINT(true);
                mViewModel.getINT_NUM().setValue(mViewModel.getINT_NUM().getValue() - 1);
                getMBinding().seekbarInt.setProgress(mViewModel.getINT_NUM().getValue());
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

        });

        getMBinding().seekbarInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Tenths mode posts a refresh on every callback, while whole mode posts only when
                // the progress differs from INT_NUM.
                if (isUnit1000) {
                    mViewModel.setSetINT(true);
                    mViewModel.getINT_NUM().setValue(progress / 10);
                    mViewModel.getINT_NUM_UNIT().setValue(progress % 10);
                    mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
                } else {
                    if (progress != mViewModel.getINT_NUM().getValue()) {
                        mViewModel.setSetINT(true);
                        mViewModel.getINT_NUM().setValue(progress);
                        mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Restarts TimeTimerUtil's timer for the length of the drag.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the timer stops and running is set. A refresh is posted only if the
                // final progress differs from the stored value; otherwise the flag waits for the
                // next message.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                if (isUnit1000) {
                    if (seekBar.getProgress() != mViewModel.getINT_NUM().getValue() * 10 + mViewModel.getINT_NUM_UNIT().getValue()) {
                        mViewModel.setSetINT(true);
                        mViewModel.getINT_NUM().setValue(seekBar.getProgress() / 10);
                        mViewModel.getINT_NUM_UNIT().setValue(seekBar.getProgress() % 10);
                        mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
                    }

                } else {
                    if (seekBar.getProgress() != mViewModel.getINT_NUM().getValue()) {
                        mViewModel.setSetINT(true);
                        mViewModel.getINT_NUM().setValue(seekBar.getProgress());
                        mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
                    }
                }
            }
        });

        // Only sets the type; the CtoctbType observer does the view switch and posts the refresh.
        getMBinding().tvCtb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeTimerUtil.running = true;
                mViewModel.getCtoctbTypeLiveData().setValue(0);
            }
        });
        getMBinding().tvCto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeTimerUtil.running = true;
                mViewModel.getCtoctbTypeLiveData().setValue(1);
            }
        });
    }


    /**
     * Wheel labels come from resources, and start positions come from the indices
     * updateViewByDevice or updateViewByGroup copied from the CCTJson.
     */
    private void initLampData() {
        dataB = Arrays.asList(getResources().getStringArray(R.array.name_ctb));
        dataO = Arrays.asList(getResources().getStringArray(R.array.name_cto));
        getMBinding().wLvCtb.setItems(dataB);
        getMBinding().wLvCtb.setCurrentPosition(mViewModel.getIndexCtb());
        getMBinding().wLvCto.setItems(dataO);
        getMBinding().wLvCto.setCurrentPosition(mViewModel.getIndexCto());
        // A selection stores the index, maps it through ctbCct into CCT_NUM and marks CCT as
        // user-set before posting the refresh.
        getMBinding().wLvCtb.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TimeTimerUtil.running = true;
                mViewModel.setSetCCT(true);
                mViewModel.setIndexCtb(index);
                mViewModel.getCCT_NUM().setValue(ctbCct[index]);
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);

            }
        });
        // Same flow as the CTB wheel, using ctoCct.
        getMBinding().wLvCto.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TimeTimerUtil.running = true;
                mViewModel.setSetCCT(true);
                mViewModel.setIndexCto(index);
                mViewModel.getCCT_NUM().setValue(ctoCct[index]);
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Registered with this fragment as lifecycle owner; each event on this key stores one new
        // effect.
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_cct_color").register(this, (Function1<Object, Unit>) o -> {
            saveEffect();
            return Unit.INSTANCE;
        });
    }

    /**
     * Stamps demo and fan mode onto the live CCTJson, names the effect from both wheels' selected
     * positions, then saves it as a UserLightEffect and requests a sync.
     */
    public void saveEffect() {
        CCTJson cctJson = mViewModel.getCctJson();
        cctJson.setFromDemo(AppKV.INSTANCE.isDemoMode());
        cctJson.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        int ctbOrCtoType = mViewModel.getCctJson().getCtbOrCtoType();
        // Both wheels' positions are read whatever the current type, and each must lie within its
        // type-name array below.
        int ctbIndex = getMBinding().wLvCtb.getSelectedItem();
        int ctoIndex = getMBinding().wLvCto.getSelectedItem();
        String[] stringArray = requireContext().getResources().getStringArray(R.array.name_ctb_type);
        String[] stringArray1 = requireContext().getResources().getStringArray(R.array.name_cto_type);
        // Both gel names are passed together with the current type.
        String cctName = DBDeviceData.getCCTCollectNameGel(ctbOrCtoType, stringArray[ctbIndex], stringArray1[ctoIndex]);
        UserLightEffect effect = new UserLightEffect();
        effect.setEffectName(DBDeviceData.getEffectUsefulName(cctName));
        effect.setEffectType(16);
        effect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        effect.setAddTime(System.currentTimeMillis());
        effect.setEffectString(GsonUtils.toJson(cctJson));
        effect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // The save result is only logged; the sync call runs whether or not the save succeeded.
        boolean save = effect.save();
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        LogUtils.e("saveEffect: 色温片--光效收藏--》" + save);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending refresh messages and the delayed runnable from sendDataDelay, so none run
        // after the view is destroyed.
        mUiHandler.removeCallbacksAndMessages(null);
    }
}
