/*
 * Shows the light-source library control page for the current device or group and pushes the
 * chosen light setting to it. initView first picks a device or group from AppKV and loads its
 * saved CCTJson, then writes that state into the selected library entry, builds the arc selector
 * and wires the controls. The CCT, GM and brightness controls all edit the view model's CCTJson
 * and then call sendDataDelay or post MSG_SEND_DATA. The handler then saves the library list and
 * data and sends them, but only while TimeTimerUtil.running is true. saveEffect, started through
 * FlowBus, stores the current CCTJson as a user light effect.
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
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.controlpage.dapter.ListDisplayAdapter;
import com.elmetor.control.controlpage.dialog.ListDisplayDialog;
import com.elmetor.control.controlpage.viewmodel.LightSourceLibViewModel;
import com.elmetor.control.databinding.FragmentSourceLibBinding;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.control.view.SlidingVerticalArcView;
import com.elmetor.libcommon.elmetor.control_bean.CCTJson;
import com.elmetor.libcommon.elmetor.control_bean.LightSourceLibBean;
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

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 光源库
 */
public class LightSourceLibFragment extends BaseMvvmFragment<FragmentSourceLibBinding, LightSourceLibViewModel> {
    private static final String TAG = "LightSourceLibFragment";

    /**
     * The single message kind the main-thread handler acts on; any other what value is ignored.
     */
    private static final int MSG_SEND_DATA = 10000;

    /**
     * Decided by the device or group config in updateViewByDevice/updateViewByGroup; when true,
     * brightness is held as a whole percent plus a tenths digit (57.3% is brightness 57, decimal
     * 3, seekbar 573).
     */
    private boolean isUnit1000 = false;//0~100还是0~1000

    /**
     * Only a device can turn this on; updateViewByGroup always clears it, so a group effect is
     * saved with fan mode 0.
     */
    private boolean isSupportFanMode = false;

    /**
     * Controls whether the GM row is shown and is copied into saved effects.
     */
    private boolean isSupportGM;

    private ListDisplayDialog listDisplayDialog;
    private ListDisplayAdapter listDisplayAdapter;

    /**
     * Taken from the device or group config. Its bounds are divided by 100 to give the CCT limits
     * the controls use, so a range of 2700 to 6500 gives 27 to 65.
     */
    private Range<Integer> cctRange;

    /**
     * Written only by onFragmentVisible.
     */
    private boolean isVisiable = false;

    /**
     * The handler runs on the main looper, so the save and send always happen on the UI thread,
     * after any view updates queued before the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEND_DATA) {
                // The flag is checked and cleared in one step, so one arming of it yields at most
                // one save-and-send, however many messages are queued. sendDataDelay sets it.
                // Direct sends during a drag do work only if the flag is already set at that
                // moment.
                if (TimeTimerUtil.running) {
                    TimeTimerUtil.running = false;
                    Log.e(TAG, "handleMessage: 发送数据---");
                    // The library list is saved before saveData and sendData run, and isUnit1000
                    // tells the view model which brightness scale the beans use.
                    mViewModel.saveLibList(isUnit1000);
                    mViewModel.saveData();
                    mViewModel.sendData();
                }

            }
        }
    };

    //1.初始化页面和数据。
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // This must run first: it sets the device or group, the CCTJson and isUnit1000, and
        // initLibData uses isUnit1000 right after.
        initViewAndData();
        mViewModel.initLibData(requireActivity(), isUnit1000);
        // The chosen library index must be known before setCurrentLibData, which writes the loaded
        // CCTJson values into that entry.
        mViewModel.getLibIndex();//到这一步数据差不多已经到位了
        setCurrentLibData();
        initSliding();
        initEvent();
        // The CCT ring is set up last and after a delay, so the arc selector built in initSliding
        // already exists when it is told which item is chosen.
        initHsCctDelay();
    }

    private void initHsCctDelay() {
        getMBinding().hsCct.setSlideColors(new int[]{Color.parseColor("#FFBF7E"), Color.parseColor("#FFFFFF"), Color.parseColor("#84E2FF")});

        // It waits 100 ms and then checks the binding again, because the view may already be gone
        // by then.
        handler.postDelayed(() -> {
            if (getMBinding() == null) return;
            getMBinding().slidingVerticalArc.setChooseView(mViewModel.getLibChooseIndex());//选中
            getMBinding().hsCct.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {
                @Override
                public void onProgressChanged(int startReal, int endReal, boolean isStartThumb) {
                    mViewModel.getCctJson().setCct(endReal);
                    getMBinding().tvCctDate.setText("" + endReal);
                    if (isStartThumb) {
                        mViewModel.setSetCCT(true);
                        handler.sendEmptyMessage(MSG_SEND_DATA);//直接发送
                    }
                }

                @Override
                public void onStartTrackingTouch() {
                    TimeTimerUtil.cancelTimer();
                    TimeTimerUtil.startTimer();
                }

                @Override
                public void onStopTrackingTouch(int startReal, int endReal) {
                    mViewModel.getCctJson().setCct(endReal);
                    getMBinding().tvCctDate.setText("" + endReal);
                    mViewModel.setSetCCT(true);
                    sendDataDelay(100L);
                }
            });
            LightSourceLibBean lightSourceLibBean = mViewModel.getLightSourceLibList().get(mViewModel.getLibChooseIndex());
            getMBinding().hsCct.setMinMax(lightSourceLibBean.getCctMin(), lightSourceLibBean.getCctMax());
            // A stored CCT outside the chosen entry's range falls back to its default. With a
            // range of 27 to 65, a stored 70 shows the default instead.
            if (mViewModel.getCctJson().getCct() >= lightSourceLibBean.getCctMin() && mViewModel.getCctJson().getCct() <= lightSourceLibBean.getCctMax()) {
                getMBinding().hsCct.setProgress(mViewModel.getCctJson().getCct());
            } else {
                getMBinding().hsCct.setProgress(lightSourceLibBean.getCctDefault());
            }
        }, 100L);
    }

    private void initSliding() {
        // With no library entries the arc is left empty and no listeners are attached.
        if (mViewModel.getLightSourceLibList().isEmpty()) return;
        List<String> strings = new ArrayList<>();
        List<Integer> mTabUnSels = new ArrayList<>();
        List<Integer> mTabSels = new ArrayList<>();
        // The three lists are filled in library order, so index i in each one (name, plain icon,
        // selected icon) refers to the same entry and the same position later reported by the arc.
        for (LightSourceLibBean bean : mViewModel.getLightSourceLibList()) {
            strings.add(bean.getName());
            mTabUnSels.add(bean.getRes());
            mTabSels.add(bean.getSelRes());
        }
        getMBinding().slidingVerticalArc.setArcViews(strings, mTabUnSels, mTabSels);

        getMBinding().slidingVerticalArc.setOnSlidingArcListener(new SlidingVerticalArcView.OnSlidingArcListener() {
            @Override
            public void onScroll(int position) {
                Log.e(TAG, "onScroll: 滚动的下标/名称-->" + position + "/" + mViewModel.getLightSourceLibList().get(position).toString());
                updateCCTView(position);
            }

            @Override
            public void onClick(int position, boolean notify) {
                Log.e(TAG, "onClick: 点击的下标/名称-->" + position + "/" + mViewModel.getLightSourceLibList().get(position).toString());
                if (notify) {
                    updateCCTView(position);
                }
            }
        });
    }

    /**
     * Loads a library entry's stored values into the shared CCTJson and the controls, then sends
     * at once. The dialog list and the arc both use this path when an entry is picked.
     */
    private void updateCCTView(int position) {
        mViewModel.setLibChooseIndex(position);//选中
        LightSourceLibBean bean = mViewModel.getLightSourceLibList().get(position);

        //更新数据
        mViewModel.getCctJson().setLibType(bean.getType());
        mViewModel.getCctJson().setCct(bean.getCctDefault());
        // In the 1000 scale, the entry's brightness is split into whole and tenths parts. A bean
        // brightness of 573 gives 57 and 3, and the raw 573 goes to the seekbar.
        if (isUnit1000) {
            mViewModel.getCctJson().setBrightness(bean.getBrightness() / 10);
            mViewModel.getCctJson().setDecimalBrightness(bean.getBrightness() % 10);
        } else {
            mViewModel.getCctJson().setBrightness(bean.getBrightness());
        }
        mViewModel.getCctJson().setGm(bean.getGm());

        getMBinding().hsCct.setMinMax(bean.getCctMin(), bean.getCctMax());
        getMBinding().hsCct.setProgress(bean.getCctDefault());
        getMBinding().seekbarInt.setCustomProgress(bean.getBrightness());
        getMBinding().hsGm.setProgress(bean.getGm());
        sendDataDelay(0);
    }

    //获取页面的全局遍历，为了区分是设备,组还是地图
    private void initViewAndData() {
        String currentControlMode = AppKV.INSTANCE.getCurrentControlModel();
        //设备控制
        if (currentControlMode.equals("control_device")) {
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
            updateViewByDevice();
            //组控制
        } else if (currentControlMode.equals("control_group")) {
            //设备组合控制
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            }
            //组控制
            else if (AppKV.INSTANCE.getCurrentGroupId() > -1 && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            }
        }
        //地图控制
        else if (currentControlMode.equals("control_map")) {
            //组控制
            if (StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() > -1) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            }
            //设备控制
            else if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() == -1) {
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            }
        }
    }

    //将当前的灯效设置到对应的光源库里面
    private void setCurrentLibData() {
        // Runs the opposite way to updateCCTView: the loaded CCTJson overwrites the chosen entry's
        // brightness, GM and default CCT, so the entry and the ring start from the device's last
        // state.
        int index = mViewModel.getLibChooseIndex();
        LightSourceLibBean libBean = mViewModel.getLightSourceLibList().get(index);
        if (isUnit1000) {
            // The whole and tenths parts are joined back together, so 57 and 3 give 573.
            libBean.setBrightness(mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness());
        } else {
            libBean.setBrightness(mViewModel.getCctJson().getBrightness());
        }
        libBean.setGm(mViewModel.getCctJson().getGm());
        libBean.setCctDefault(mViewModel.getCctJson().getCct());
    }

    private void updateViewByDevice() {
        // A non-null getStrJson() string wins over the lightLib stored on the device. With neither
        // one, a new CCTJson is used.
        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentDevice().getLightLib())) {
                mViewModel.setCctJson(new CCTJson());
            } else {
                mViewModel.setCctJson(GsonUtils.fromJson(mViewModel.getCurrentDevice().getLightLib(), CCTJson.class));
            }
        } else {
            mViewModel.setCctJson(GsonUtils.fromJson(getStrJson(), CCTJson.class));
        }

        int deviceType = mViewModel.getCurrentDevice().getDeviceType();
        cctRange = DeviceConfigInfoUtil.getDeviceCCTRange(deviceType);
        // A device with a fixed CCT, where the lower bound equals the upper, has its CCT forced to
        // that value divided by 100, whatever was loaded.
        if (cctRange != null && cctRange.getLower().intValue() == cctRange.getUpper().intValue()) {
            mViewModel.getCctJson().setCct(cctRange.getLower() / 100);
        }
        isSupportGM = DeviceConfigInfoUtil.haveGM(deviceType);
        isUnit1000 = DeviceConfigInfoUtil.intTypeNum(deviceType) == 1;
        isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(deviceType);
        updateView();

        // Sends the loaded state 100 ms after setup; the group path waits 500 ms.
        sendDataDelay(100);
    }

    public void updateViewByGroup() {
        if (getStrJson() == null) {
            // A stored group lightLib is used only when the group's mode type is 14, the same type
            // saveEffect gives to light source library effects. Otherwise a new CCTJson is used.
            if (StringUtils.isEmpty(mViewModel.getCurrentGroup().getLightLib()) || mViewModel.getCurrentGroup().getModeType() != 14) {
                mViewModel.setCctJson(new CCTJson());
            } else {
                mViewModel.setCctJson(GsonUtils.fromJson(mViewModel.getCurrentGroup().getLightLib(), CCTJson.class));
            }
        } else {
            mViewModel.setCctJson(GsonUtils.fromJson(getStrJson(), CCTJson.class));
        }

        int groupId = mViewModel.getCurrentGroup().getGroupId();
        cctRange = DeviceConfigInfoUtil.getGroupCCTRange(groupId);
        if (cctRange != null && cctRange.getLower().intValue() == cctRange.getUpper().intValue()) {
            mViewModel.getCctJson().setCct(cctRange.getLower() / 100);
        }
        isSupportGM = DeviceConfigInfoUtil.getGroupGMState(groupId) == 2;
        // The group brightness scale comes straight from the config as a boolean, while the device
        // path compares a count with 1.
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(groupId);
        isSupportFanMode = false;
        updateView();

        sendDataDelay(500L);
    }

    private void updateView() {
        // cctRange is read without a null check here, unlike the fixed-CCT checks, so both update
        // paths depend on the config returning a range.
        mViewModel.setCCT_MIN(cctRange.getLower() / 100);
        mViewModel.setCCT_MAX(cctRange.getUpper() / 100);

        if (isSupportGM) {
            getMBinding().layoutGmControl.setVisibility(View.VISIBLE);
            getMBinding().hsGm.setVisibility(View.VISIBLE);
        } else {
            // Without GM the row stays INVISIBLE and keeps its space, while the ring itself is
            // GONE.
            getMBinding().layoutGmControl.setVisibility(View.INVISIBLE);
            getMBinding().hsGm.setVisibility(View.GONE);
        }
        if (isUnit1000) {
            getMBinding().seekbarInt.setMax(1000);
            getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness());
            getMBinding().tvIntNum.setText(mViewModel.getCctJson().getBrightness() + "." + mViewModel.getCctJson().getDecimalBrightness() + "%");
        } else {
            getMBinding().seekbarInt.setMax(100);
            getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness());
            getMBinding().tvIntNum.setText(mViewModel.getCctJson().getBrightness() + "%");
        }
        getMBinding().hsGm.setProgress(mViewModel.getCctJson().getGm());
        // GM is stored from 0 to 100 and shown shifted by 50, so a stored 50 reads 0 and a stored
        // 0 reads -50.
        getMBinding().tvGmDate.setText(String.valueOf((mViewModel.getCctJson().getGm() - 50)));
    }

    private void initEvent() {
        if (getMBinding() == null)
            return;
        // The adapter is built once and reused, while a new dialog is created on each open.
        getMBinding().slidingVerticalArcBg.setOnClickDetailsListener(() -> {
            if (listDisplayAdapter == null) {
                initDisplayAdapter();
            }
            //*****************************: 展示明细列表
            listDisplayDialog = new ListDisplayDialog(listDisplayAdapter);
            listDisplayDialog.show(getChildFragmentManager(), "ListDisplayDialog");
        });
        //******************: 色温*****************
        getMBinding().ibtnCctReduce.setOnClickListener((view) -> {
            // The step buttons move the CCT by one unit, 100 K, within CCT_MIN to CCT_MAX. The
            // ring is stepped along with the value so the two stay in line.
            if (mViewModel.getCctJson().getCct() > mViewModel.getCCT_MIN()) {
                getMBinding().hsCct.reduce();
                mViewModel.getCctJson().setCct((mViewModel.getCctJson().getCct() - 1));
                mViewModel.setSetCCT(true);
                sendDataDelay(0L);
            }
        });
        getMBinding().ibtnCctAdd.setOnClickListener((view) -> {
            if (mViewModel.getCctJson().getCct() < mViewModel.getCCT_MAX()) {
                getMBinding().hsCct.increase();
                mViewModel.getCctJson().setCct(mViewModel.getCctJson().getCct() + 1);
                mViewModel.setSetCCT(true);
                sendDataDelay(0L);
            }
        });
        //******************: GM*****************
        getMBinding().hsGm.setSlideColors(new int[]{Color.parseColor("#FFBFBF"), Color.parseColor("#FFFFFF"), Color.parseColor("#AFFFB2")});
        getMBinding().hsGm.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int startReal, int endReal, boolean isStartThumb) {
                mViewModel.getCctJson().setGm(endReal);
                getMBinding().tvGmDate.setText(String.valueOf(endReal - 50));
                if (isStartThumb) {
                    handler.sendEmptyMessage(MSG_SEND_DATA);//直接发送
                }
            }

            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int startReal, int endReal) {
                mViewModel.getCctJson().setGm(endReal);
                getMBinding().tvGmDate.setText(String.valueOf(endReal - 50));
                sendDataDelay(100L);
            }
        });
        getMBinding().ibtnGmReduce.setOnClickListener((view) -> {
            // GM steps are limited to 0 to 100, matching the -50 to +50 shown in the label.
            if (mViewModel.getCctJson().getGm() > 0) {
                getMBinding().hsGm.reduce();
                mViewModel.getCctJson().setGm((mViewModel.getCctJson().getGm() - 1));
                sendDataDelay(0);
            }
        });
        getMBinding().ibtnGmAdd.setOnClickListener((view) -> {
            if (mViewModel.getCctJson().getGm() < 100) {
                getMBinding().hsGm.increase();
                mViewModel.getCctJson().setGm(mViewModel.getCctJson().getGm() + 1);
                sendDataDelay(0);
            }
        });
        //******************: 亮度*****************
        getMBinding().ibtnIntAdd.setOnClickListener((view) -> {
            // In the 1000 scale a step is one tenth of a percent. At 57.9%, 579 + 1 = 580, which
            // is stored as brightness 58 and decimal 0.
            if (isUnit1000) {
                int bright = mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness();
                if (bright < 1000) {
                    int newBright = bright + 1;
                    int brightnessInt = newBright / 10;
                    int newBrightDecimal = newBright % 10;
                    mViewModel.getCctJson().setBrightness(brightnessInt);
                    mViewModel.getCctJson().setDecimalBrightness(newBrightDecimal);
                    getMBinding().seekbarInt.setCustomProgress(newBright);
                }
            } else {
                if (mViewModel.getCctJson().getBrightness() < 100) {
                    mViewModel.getCctJson().setBrightness(mViewModel.getCctJson().getBrightness() + 1);
                    getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness());
                }
            }
            // The brightness flag is set and a send is scheduled even when the value is already at
            // its limit and nothing changed.
            mViewModel.setSetINT(true);
            sendDataDelay(0);
        });
        getMBinding().ibtnIntReduce.setOnClickListener((view) -> {
            if (isUnit1000) {
                int bright = mViewModel.getCctJson().getBrightness() * 10 + mViewModel.getCctJson().getDecimalBrightness();
                if (bright > 0) {
                    int newBright = bright - 1;
                    int brightnessInt = newBright / 10;
                    int newBrightDecimal = newBright % 10;
                    mViewModel.getCctJson().setBrightness(brightnessInt);
                    mViewModel.getCctJson().setDecimalBrightness(newBrightDecimal);
                    getMBinding().seekbarInt.setCustomProgress(newBright);
                }
            } else {
                if (mViewModel.getCctJson().getBrightness() > 0) {
                    mViewModel.getCctJson().setBrightness(mViewModel.getCctJson().getBrightness() - 1);
                    getMBinding().seekbarInt.setCustomProgress(mViewModel.getCctJson().getBrightness());
                }
            }
            mViewModel.setSetINT(true);

            sendDataDelay(0);
        });

        getMBinding().seekbarInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The brightness label and the CCTJson follow every progress change, including the
                // ones made by setCustomProgress. Only a change made by the user also asks the
                // handler to send.
                if (isUnit1000) {
                    int brightnessInt = progress / 10;
                    int brightnessDecimal = progress % 10;
                    mViewModel.getCctJson().setBrightness(brightnessInt);
                    mViewModel.getCctJson().setDecimalBrightness(brightnessDecimal);
                    getMBinding().tvIntNum.setText(brightnessInt + "." + brightnessDecimal + "%");
                } else {
                    mViewModel.getCctJson().setBrightness(progress);
                    getMBinding().tvIntNum.setText(progress + "%");
                }
                if (fromUser) {
                    mViewModel.setSetINT(true);
                    handler.sendEmptyMessage(MSG_SEND_DATA);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Release reads the seekbar's final progress again and schedules the send that
                // rearms the running flag, so the final brightness is always sent.
                if (isUnit1000) {
                    int brightnessInt = seekBar.getProgress() / 10;
                    int brightnessDecimal = seekBar.getProgress() % 10;
                    mViewModel.getCctJson().setBrightness(brightnessInt);
                    mViewModel.getCctJson().setDecimalBrightness(brightnessDecimal);
                    getMBinding().tvIntNum.setText(brightnessInt + "." + brightnessDecimal + "%");
                } else {
                    mViewModel.getCctJson().setBrightness(seekBar.getProgress());
                    getMBinding().tvIntNum.setText(seekBar.getProgress() + "%");
                }
                mViewModel.setSetINT(true);
                sendDataDelay(100L);
            }
        });
    }

    private void initDisplayAdapter() {
        listDisplayAdapter = new ListDisplayAdapter<LightSourceLibBean>() {
            @Override
            public void bindViewHolder(ItemViewHolder holder, int position, LightSourceLibBean item) {
                super.bindViewHolder(holder, position, item);
                holder.getTitleTv().setText(item.getName());
                holder.getIconIv().setImageResource(item.getSelRes());
                if (getMBinding() != null && getMBinding().slidingVerticalArc.getIndex() == position) {
                    holder.getViewCover().setBackgroundColor(Color.TRANSPARENT);
                } else {
                    holder.getViewCover().setBackgroundColor(Color.parseColor("#901A1A1A"));
                }
            }
        };
        // The adapter gets its own list holding the same bean objects, so edits made through
        // setCurrentLibData or the view model are visible in it.
        List<LightSourceLibBean> dataList = new ArrayList<>();
        for (LightSourceLibBean bean : mViewModel.getLightSourceLibList()) {
            dataList.add(bean);
        }
        listDisplayAdapter.setItems(dataList);

        listDisplayAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // The dialog is closed before the selection changes. The arc is then moved to the
            // picked entry, and updateCCTView loads and sends it.
            if (listDisplayDialog != null && listDisplayDialog.isAdded())
                listDisplayDialog.dismiss();
            if (getMBinding() == null) return;
            getMBinding().slidingVerticalArc.setChooseView(pos);//选中
            updateCCTView(pos);
        });
    }

    /**
     * Any pending TimeTimerUtil timer is cancelled, and after the delay the running flag is set so
     * the MSG_SEND_DATA that follows is acted on. Each call posts its own runnable, and earlier
     * posts are not removed.
     */
    private void sendDataDelay(long delay) {
        TimeTimerUtil.cancelTimer();
        handler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            handler.sendEmptyMessage(MSG_SEND_DATA);
        }, delay);
    }

    @Override
    public void initData() {
        super.initData();
        // Every event on this FlowBus key stores the current setting as a user effect; the event's
        // payload is not used.
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_light_source_lib").register(this, unit -> {
            saveEffect();
            return Unit.INSTANCE;
        });
    }

    /**
     * Fills the demo, fan mode and GM flags into the view model's CCTJson, builds a name from
     * library type, brightness, CCT in kelvin (cct × 100) and signed GM (gm − 50), and saves it as
     * effect type 14. For example, a CCT of 56 and a GM of 50 go into the name as 5600 and 0.
     */
    public void saveEffect() {
        CCTJson cctJson = mViewModel.getCctJson();
        cctJson.setFromDemo(AppKV.INSTANCE.isDemoMode());
        cctJson.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        cctJson.setSupportGM(isSupportGM);
        String userAddEffectName = DBDeviceData.getCCTCollectNameLS(cctJson.getLibType(), cctJson.getBrightness(), cctJson.getCct() * 100, cctJson.getGm() - 50);
        // The generated name goes through getEffectUsefulName before it is stored.
        userAddEffectName = DBDeviceData.getEffectUsefulName(userAddEffectName);
        UserLightEffect userLightEffect = new UserLightEffect();
        userLightEffect.setEffectName(userAddEffectName);
        userLightEffect.setEffectType(14);
        userLightEffect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        userLightEffect.setAddTime(System.currentTimeMillis());
        userLightEffect.setEffectString(GsonUtils.toJson(cctJson));
        userLightEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        boolean saveResult = userLightEffect.save();
        // The sync request is made whether or not the save worked; the result is only logged.
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();//通知同步
        Log.e(TAG, "saveEffect: 光源库--光效收藏--》" + saveResult);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        isVisiable = visible;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending sends and the delayed CCT setup are dropped.
        handler.removeCallbacksAndMessages(null);
    }
}
