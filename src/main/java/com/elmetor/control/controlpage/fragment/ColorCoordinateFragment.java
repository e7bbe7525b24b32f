/*
 * Lets the user set a light's xy colour coordinates and brightness, and sends the result to a
 * single device or to a group. initView first loads the stored state from JSON into the fields and
 * the ViewModel, and only then attaches the listeners, so that this initial setText does not
 * re-enter processValue. The colour picker, the two coordinate text fields, the plus and minus
 * buttons and the vertical seek bar all write X_NUM, Y_NUM, INT_NUM and INT_NUM_UNIT and the
 * ViewModel, then queue messages on mUiHandler. The static TimeTimerUtil.running flag works as a
 * pending-send gate: UPDATA_DATA_UI refreshes the views and saves and sends only while the flag is
 * set, and then clears it. A bus event saves the current state as a user light effect.
 */
package com.elmetor.control.controlpage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.controlpage.contorlunit.XyBean;
import com.elmetor.control.controlpage.viewmodel.ColorCoordinateViewModel;
import com.elmetor.control.databinding.FragmentXyBinding;
import com.elmetor.libcommon.elmetor.control_bean.ColorCoordinateDataBean;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.ColorCoordinateView;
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

public class ColorCoordinateFragment extends BaseMvvmFragment<FragmentXyBinding, ColorCoordinateViewModel> {


    /**
     * Whole brightness percent. When isUnit1000 is set, it pairs with INT_NUM_UNIT as
     * INT_NUM*10+INT_NUM_UNIT, so 45 and 7 give seek-bar progress 457 and the text "45.7%".
     */
    private   int INT_NUM = 50;
    private int INT_NUM_UNIT = 0;
    private float X_NUM ;
    private float  Y_NUM ;
    /**
     * onColorChanged pushes picker values only while this is set. getDown and getMove set it;
     * getUp and the xyRang observer clear it.
     */
    private boolean isUpdataXy = false;
    private static final int UPDATA_DATA_UI = 10000;
    private static final int UPDATA_DATA_XY_UI = 10001;
    public boolean isSupportFanMode = false;
    /**
     * Set only by processValue, so that UPDATA_DATA_XY_UI moves the picker once per typed
     * coordinate and ignores every other sender.
     */
    private boolean isNeedUpXYPoint = false;
    /**
     * Chosen in updateViewByDevice or updateViewByGroup; switches the seek bar between a 0–100 and
     * a 0–1000 range.
     */
    private boolean isUnit1000 = false;

    public ColorCoordinateFragment() {
        X_NUM=0.3127f;
        Y_NUM=0.329f;
    }

    /**
     * Runs on the main looper, so every message below runs on the UI thread after the callback
     * that queued it has returned.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATA_DATA_UI:
                    // Both checks must pass. Otherwise the message does nothing, not even a view
                    // refresh, and the running flag stays set for a later message.
                    if (TimeTimerUtil.running) {
                        if (mViewModel.getColorLiveData().getValue() != null) {
                            updateShowData();
                            TimeTimerUtil.running = false;
                            mViewModel.saveData();
                            mViewModel.setDataToMcu();
                        }
                    }
                    break;
                case UPDATA_DATA_XY_UI:
                    if (isNeedUpXYPoint) {
                        isNeedUpXYPoint = false;
                        getMBinding().appElmetorControlColorpicker.setColorXY(X_NUM, Y_NUM);
                        // Reads the picker's colour back after moving it, so the swatch matches
                        // the typed point. Posting xyRang fires the observer, which queues
                        // UPDATA_DATA_UI and so completes the save and send.
                        mViewModel.getColorLiveData().setValue(getMBinding().appElmetorControlColorpicker.getCurrentColor());
                        mViewModel.getXyRang().setValue(new XyBean(X_NUM, Y_NUM));
                    }
                    break;
            }
        }
    };
    /**
     * Copies the ViewModel's brightness, colour and coordinates into the views; a null binding
     * means the view is gone, so nothing is done.
     */
    private void updateShowData() {
        if (getMBinding() == null)
            return;

        if (isUnit1000) {
            getMBinding().appElmetorControlIntNum.setText( mViewModel.getIntLiveData()+"."+mViewModel.getIntdecimalLiveData() + "%");
        } else {
            getMBinding().appElmetorControlIntNum.setText( mViewModel.getIntLiveData() + "%");
        }

        if (mViewModel.getColorLiveData().getValue() != null) {
            getMBinding().tvXyColor.delegate.setBackgroundColor(mViewModel.getColorLiveData().getValue());
        } else {
            getMBinding().tvXyColor.delegate.setBackgroundColor(getResources().getColor(com.elmetor.libres.R.color.white));

        }

        // Writes only when the text differs, because setText on these fields fires the coordinate
        // TextWatchers and would run processValue again.
        if (!getMBinding().tvCoordinateX.getText().toString().equals(""+mViewModel.getXyRang().getValue().getxData()))
            getMBinding().tvCoordinateX.setText(mViewModel.getXyRang().getValue().getxData() + "");

        if (!getMBinding().tvCoordinateY.getText().toString().equals(""+mViewModel.getXyRang().getValue().getyData()))
            getMBinding().tvCoordinateY.setText(mViewModel.getXyRang().getValue().getyData() + "");


        if(isUnit1000){
            // Rebuilds the 0–1000 progress from the two parts, e.g. 45 and 7 give 457.
            getMBinding().appElmetorControlVsbInt.setProgress(mViewModel.getIntLiveData()*10+mViewModel.getIntdecimalLiveData());
        }else {
            getMBinding().appElmetorControlVsbInt.setProgress(mViewModel.getIntLiveData());
        }
    }

    /**
     * Picks the target from the stored control mode. A group id of -1 together with a MAC means a
     * single device; a group id above -1 with no MAC means a group. Any other combination loads
     * nothing.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
            updateViewByDevice();
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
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

        // Listeners, observers and watchers are attached after the updateView call above, so the
        // texts and picker position set there do not feed back into the handlers.
        initEnevt();
        initObv();
        getMBinding().tvCoordinateX.addTextChangedListener(value1TextWatcher);
        getMBinding().tvCoordinateY.addTextChangedListener(value2TextWatcher);
        // In group mode, updateViewByGroup queues no send, so one is scheduled half a second
        // later.
        if (mViewModel.isGroup()) {
            sendDataDelay(500);
        }

    }

    /**
     * Cancels the running timer, then after the delay marks a send as pending and queues
     * UPDATA_DATA_UI.
     */
    private void sendDataDelay(long time) {
        TimeTimerUtil.cancelTimer();
        mUiHandler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
        }, time);
    }

    public void updateViewByDevice() {
        // requireNonNull throws NullPointerException when no device was found for the stored MAC.
        int deviceType = Objects.requireNonNull(mViewModel.getCurrentDevice()).getDeviceType();
        isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(deviceType);

        isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(deviceType);

        isUnit1000 = DeviceConfigInfoUtil.intTypeNum(deviceType)== 1;
        String colorInfo;

        // A non-null getStrJson() takes precedence over the colour data stored on the device or
        // group.
        if (getStrJson() == null) {
            if (mViewModel.isGroup()) {
                colorInfo = mViewModel.getCurrentGroup().getColorCoordinate();
            } else {
                colorInfo = mViewModel.getCurrentDevice().getColorCoordinate();
            }
        } else {
            colorInfo = getStrJson();
        }
        ColorCoordinateDataBean coordinateDataBean;
        // An empty or null string yields a default ColorCoordinateDataBean instead of a parse.
        if (StringUtils.isEmpty(colorInfo)) {
            coordinateDataBean = new ColorCoordinateDataBean();
        } else {
            coordinateDataBean = GsonUtils.fromJson(colorInfo, ColorCoordinateDataBean.class);
        }

        INT_NUM = coordinateDataBean.getBrightness();
        INT_NUM_UNIT = coordinateDataBean.getDecimalBrightness();
        X_NUM = coordinateDataBean.getXCoordinate();
        Y_NUM = coordinateDataBean.getYCoordinate();
        mViewModel.setXyJson(coordinateDataBean);
        isUpdataXy = true;

        LogUtil.INSTANCE.e("coordinateDataBean---->" + coordinateDataBean.toString());
        mViewModel.getColorLiveData().setValue(Color.rgb(coordinateDataBean.getR(), coordinateDataBean.getG(), coordinateDataBean.getB()));
        mViewModel.getXLiveData().setValue(X_NUM);
        mViewModel.getYLiveData().setValue(Y_NUM);
        // initObv runs later, but LiveData hands an observer the latest value once it becomes
        // active, so the xyRang observer still receives this point.
        mViewModel.getXyRang().setValue(new XyBean(X_NUM, Y_NUM));

        mViewModel.setIntLiveData(INT_NUM);
        mViewModel.setIntdecimalLiveData(INT_NUM_UNIT);

        getMBinding().tvCoordinateY.setText("" + Y_NUM);
        getMBinding().tvCoordinateX.setText("" + X_NUM);
        if(isUnit1000){
            getMBinding().appElmetorControlVsbInt.setMax(1000);
            getMBinding().appElmetorControlVsbInt.setProgress(INT_NUM*10+INT_NUM_UNIT);
            getMBinding().appElmetorControlIntNum.setText(INT_NUM+"."+INT_NUM_UNIT+"%");
        }else {
            getMBinding().appElmetorControlVsbInt.setMax(100);
            getMBinding().appElmetorControlVsbInt.setProgress(INT_NUM);
            getMBinding().appElmetorControlIntNum.setText(INT_NUM+"%");
        }

        // Marks a send as pending and queues it at once. The colour was set above, so the handler
        // saves and sends the loaded state.
        TimeTimerUtil.running = true;
        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
    }

    /**
     * Unlike the device path, this sets neither the colour LiveData nor the seek-bar progress nor
     * the coordinate texts. Those follow from updateShowData once UPDATA_DATA_UI passes its
     * checks.
     */
    public void updateViewByGroup() {
        String colorInfo;

        mViewModel.getCurrentGroup().getGroupId();
        isSupportFanMode = false;

        // Uses the map group id in map mode and the regular group id otherwise.
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(AppKV.INSTANCE.getCurrentControlModel().equals("control_map")
                ? AppKV.INSTANCE.getCurrentMapGroupId() : AppKV.INSTANCE.getCurrentGroupId());

        if (getStrJson() == null) {
            if (mViewModel.isGroup()) {
                colorInfo = mViewModel.getCurrentGroup().getColorCoordinate();
            } else {
                colorInfo = mViewModel.getCurrentDevice().getColorCoordinate();
            }
        } else {
            colorInfo = getStrJson();
        }
        ColorCoordinateDataBean coordinateDataBean;
        if (StringUtils.isEmpty(colorInfo)) {
            coordinateDataBean = new ColorCoordinateDataBean();
        } else {
            coordinateDataBean = GsonUtils.fromJson(colorInfo, ColorCoordinateDataBean.class);
        }

        INT_NUM = coordinateDataBean.getBrightness();
        INT_NUM_UNIT = coordinateDataBean.getDecimalBrightness();
        X_NUM = coordinateDataBean.getXCoordinate();
        Y_NUM = coordinateDataBean.getYCoordinate();
        mViewModel.setXyJson(coordinateDataBean);
        isUpdataXy = true;

        mViewModel.getXyRang().setValue(new XyBean(X_NUM, Y_NUM));
        mViewModel.setIntLiveData(INT_NUM);
        mViewModel.setIntdecimalLiveData(INT_NUM_UNIT);
        // Places the picker directly. The colour listener is not attached yet, so this does not
        // trigger onColorChanged.
        getMBinding().appElmetorControlColorpicker.setColorXY(X_NUM, Y_NUM);
        if(isUnit1000){
            getMBinding().appElmetorControlIntNum.setText( INT_NUM+"."+INT_NUM_UNIT + "%");
            getMBinding().appElmetorControlVsbInt.setMax(1000);
        }else {
            getMBinding().appElmetorControlIntNum.setText( INT_NUM + "%");
            getMBinding().appElmetorControlVsbInt.setMax(100);
        }
    }

    /**
     * Keeps the fields in step with the ViewModel, so later edits start from the last value any
     * source wrote.
     */
    private void initObv() {
        mViewModel.getXLiveData().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                X_NUM = aFloat;
            }
        });
        mViewModel.getYLiveData().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                Y_NUM = aFloat;
            }
        });
        // Every committed point passes through here: it copies the point, then queues a picker
        // update (which acts only if isNeedUpXYPoint) and a view refresh or send.
        mViewModel.getXyRang().observe(this, new Observer<XyBean>() {
            @Override
            public void onChanged(XyBean xyBean) {
                X_NUM = xyBean.getxData();
                Y_NUM = xyBean.getyData();
                mUiHandler.sendEmptyMessage(UPDATA_DATA_XY_UI);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                // Runs before the queued messages are handled. Picker updates therefore stop until
                // the next touch-down or move.
                isUpdataXy = false;
            }
        });
    }


    private void initEnevt() {

        // In 0–1000 mode, steps the combined value by one tenth of a percent: 459 (45.9%) becomes
        // 460, stored as 46 and 0. The range check keeps the result at 1000 or below; 100 is the
        // cap in the other mode.
        getMBinding().appElmetorControlVsbIntAdd.setOnClickListener(view -> {
            if(isUnit1000){
                int intNum = mViewModel.getIntLiveData()*10+mViewModel.getIntdecimalLiveData();
                if (intNum >= 0 && intNum < 1000) {
                    TimeTimerUtil.running = true;
                    intNum = intNum + 1;
                    INT_NUM = intNum/10;
                    INT_NUM_UNIT= intNum%10;
                    mViewModel.setIntdecimalLiveData(INT_NUM_UNIT);
                    mViewModel.setIntLiveData(INT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }else {
                // This branch reads the INT_NUM field, while the 0–1000 branch reads the
                // ViewModel.
                if (INT_NUM >= 0 && INT_NUM < 100) {
                    TimeTimerUtil.running = true;
                    INT_NUM = INT_NUM + 1;
                    mViewModel.setIntLiveData(INT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }

        });
        // Mirror of the add button: 460 becomes 459, stored as 45 and 9. Values below 1 are left
        // unchanged, so the result never drops below 0.
        getMBinding().appElmetorControlVsbIntReduce.setOnClickListener(view -> {
            if(isUnit1000){
                int intNum = mViewModel.getIntLiveData()*10+mViewModel.getIntdecimalLiveData();
                if (intNum <= 1000 && intNum >= 1) {
                    TimeTimerUtil.running = true;
                    intNum = intNum-1;
                    INT_NUM = intNum/10;
                    INT_NUM_UNIT= intNum%10;
                    mViewModel.setIntdecimalLiveData(INT_NUM_UNIT);
                    mViewModel.setIntLiveData(INT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }else {
                if (INT_NUM <= 100 && INT_NUM >= 1) {
                    TimeTimerUtil.running = true;
                    INT_NUM = INT_NUM - 1;
                    mViewModel.setIntLiveData(INT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }
        });

        getMBinding().appElmetorControlVsbInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Restarts TimeTimerUtil's timer for the duration of the drag.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the seek bar commits its final progress and forces a send by setting
                // running before queuing the message.
                TimeTimerUtil.cancelTimer();
                LogUtil.INSTANCE.e("onStopTrackingTouch----->333"+INT_NUM);
                if (isUnit1000) {
                    INT_NUM = seekBar.getProgress()/10;
                    INT_NUM_UNIT = seekBar.getProgress()%10;
                    mViewModel.setIntdecimalLiveData(INT_NUM_UNIT);
                    mViewModel.setIntLiveData(INT_NUM);
                    TimeTimerUtil.running = true;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                } else {
                    INT_NUM = seekBar.getProgress();
                    mViewModel.setIntLiveData(INT_NUM);
                    TimeTimerUtil.running = true;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
                LogUtil.INSTANCE.e("onStopTrackingTouch----->444"+INT_NUM);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.INSTANCE.e("onStopTrackingTouch----->111"+seekBar.getProgress()+"--------"+INT_NUM);
                // Only user drags are handled, and only when the progress differs from the stored
                // value. This keeps setProgress calls from updateShowData from echoing back.
                if (fromUser) {
                    if (isUnit1000) {
                        int intNum = INT_NUM*10+INT_NUM_UNIT;
                        if (seekBar.getProgress() != intNum) {
                            INT_NUM = seekBar.getProgress()/10;
                            INT_NUM_UNIT = seekBar.getProgress()%10;
                            mViewModel.setIntdecimalLiveData(INT_NUM_UNIT);
                            mViewModel.setIntLiveData(INT_NUM);
                            // running is not set on this path, so the message saves and sends only
                            // if the flag is already set elsewhere, for example by TimeTimerUtil.
                            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                        }

                    } else {
                        if (seekBar.getProgress() != INT_NUM) {
                            INT_NUM = seekBar.getProgress();
                            mViewModel.setIntLiveData(INT_NUM);
                            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                        }
                    }
                    LogUtil.INSTANCE.e("onStopTrackingTouch----->222"+INT_NUM);
                }
            }

        });

        // Drives colour changes from touches on the coordinate picker.
        getMBinding().appElmetorControlColorpicker.setColorListener(new ColorCoordinateView.ColorListener() {
            @Override
            public void onColorChanged(int color, float colorX, float colorY) {
                // Forwards the picker's colour and point only during a touch. The xyRang observer
                // then clears the flag, so each forwarded change needs another getMove.
                if (isUpdataXy) {
                    mViewModel.getColorLiveData().setValue(color);
                    mViewModel.getXyRang().setValue(new XyBean(colorX, colorY));
                }
            }

            @Override
            public void getUp() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                isUpdataXy = false;
            }

            @Override
            public void getDown() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
                isUpdataXy = true;
            }

            @Override
            public void getMove() {
                isUpdataXy = true;
            }

        });
    }

    @Override
    public void initData() {
        super.initData();
        // Saves the current coordinates as a favourite whenever this bus event is posted while the
        // fragment is registered.
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_color_coordinate").register(this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                saveEffect();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Mutates the ViewModel's current bean before serialising it into a new UserLightEffect row,
     * then starts a data sync.
     */
    public void saveEffect() {
        ColorCoordinateDataBean coordinateDataBean = mViewModel.getXyJson();
        // Devices without fan support, and all groups, store fan mode 0.
        coordinateDataBean.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        coordinateDataBean.setFromDemo(AppKV.INSTANCE.isDemoMode());
        UserLightEffect userLightEffect =new UserLightEffect();
        userLightEffect.setEffectName(DBDeviceData.getEffectUsefulName("XY"));
        userLightEffect.setEffectType(30);
        userLightEffect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        userLightEffect.setAddTime(System.currentTimeMillis());
        userLightEffect.setEffectString(GsonUtils.toJson(coordinateDataBean));
        userLightEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        boolean b=userLightEffect.save();
        // Runs whatever the result of save() is; that result is only logged.
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        LogUtils.e("saveEffect: XY--光效收藏--》"+b);
    }

    /**
     * Passes the X field's text to processValue with isUp true; the Y watcher below passes false.
     */
    private final TextWatcher value1TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.INSTANCE.e("--------onTextChanged"+s);
            processValue(getMBinding().tvCoordinateX, s, this, true);
        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtil.INSTANCE.e("--------afterTextChanged"+s);

        }

    };
    private final TextWatcher value2TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.INSTANCE.e("--------onTextChanged"+s);
            processValue(getMBinding().tvCoordinateY, s, this, false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Handles each edit of a coordinate field. Short text resets the field, text under six
     * characters is only stored, and text of six or more characters is committed.
     */
    private void processValue(EditText editText, CharSequence s, TextWatcher textWatcher, boolean isUp) {
        // Deleting down to one character or to nothing rewrites the field as "0." and commits
        // nothing.
        if (s.length() < 2) {
            setText(editText, textWatcher, "0.");
            return;
        }
        // Six or more characters, such as "0.3127", count as a complete coordinate and are
        // committed.
        if (s.length() >= 6) {
            float[] floats;

            if (isUp) {
                // Float.parseFloat throws NumberFormatException for text that is not a number. The
                // other coordinate comes from the current field.
                float aBoolean = Float.parseFloat(s.toString());
                floats = getMBinding().appElmetorControlColorpicker.checkAndReturnFixedColorXY(aBoolean, Y_NUM, isUp);
            } else {
                float aBoolean = Float.parseFloat(s.toString());
                floats = getMBinding().appElmetorControlColorpicker.checkAndReturnFixedColorXY(X_NUM, aBoolean, isUp);
            }
            // Takes both coordinates from the picker's check, which may adjust either one.
            float aBoolean = floats[0];
            float b = floats[1];
            X_NUM = aBoolean;
            Y_NUM = b;

            mViewModel.setXCoordiante(X_NUM);
            mViewModel.setYCoordiante(Y_NUM);

            // Appends trailing zeros to the value's string form and writes it back through
            // setText, which detaches the watcher so this method is not re-entered.
            String s1 = String.valueOf(X_NUM);
            for (int i = 0; i < 6 - s1.length(); i++) {
                s1 = s1 + "0";
            }
            setText(getMBinding().tvCoordinateX, value1TextWatcher, "" + s1);
            String s2 = String.valueOf(Y_NUM);
            for (int i = 0; i < 6 - s2.length(); i++) {
                s2 = s2 + "0";
            }
            setText(getMBinding().tvCoordinateY, value2TextWatcher, "" + s2);
            // Arms the one-shot picker update and marks a send as pending. Handling the message
            // moves the picker and posts xyRang, which leads to the save and send.
            isNeedUpXYPoint = true;
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_DATA_XY_UI);
        } else {
            // A partial entry only updates the field. The picker, the ViewModel and the device
            // wait until the text is long enough.
            if (isUp) {
                X_NUM = Float.parseFloat(s.toString());
            } else {
                Y_NUM = Float.parseFloat(s.toString());
            }
        }
    }

    /**
     * Detaches the watcher while writing, so the programmatic change does not call processValue.
     * It also moves the cursor to the end of the new text.
     */
    private void setText(EditText editText, TextWatcher textWatcher, String s) {
        editText.removeTextChangedListener(textWatcher);
        editText.setText(s);
        editText.setSelection(s.length());
        editText.addTextChangedListener(textWatcher);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued messages and the delayed sendDataDelay runnable, so none runs after the
        // view is gone.
        mUiHandler.removeCallbacksAndMessages(null);
    }

}
