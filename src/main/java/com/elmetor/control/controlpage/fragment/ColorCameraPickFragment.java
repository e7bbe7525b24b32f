/*
 * Shows a live back-camera preview that samples colors into hue, saturation and intensity fields,
 * and lets the user freeze a sample and fine-tune it with ring sliders, a vertical bar and step
 * buttons. Every change lands in the shared fields and is drawn by posting UPDATA_DATA_UI to
 * mUiHandler; when TimeTimerUtil.running is set, that same message also saves the values and sends
 * them to the MCU through the view model. The view model's isPicker LiveData switches between
 * camera mode (false) and edit mode (true), and the camera is opened only after camera permission
 * is granted while the fragment is visible.
 */
package com.elmetor.control.controlpage.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.controlpage.viewmodel.ColorCameraPickViewModel;
import com.elmetor.control.databinding.FragmentColorCameraPickerBinding;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.libcommon.dialog.PermissionExplainDialog;
import com.elmetor.libcommon.dialog.PermissionRejectDialog;
import com.elmetor.libcommon.elmetor.control_bean.HSIJson;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libcommon.view.proview.picker.CameraColorPickerPreview;
import com.elmetor.libcommon.view.proview.picker.Cameras;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libres.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ## ColorCameraPickFragment | 页面名 | 相机取色器
 *
 */
public class ColorCameraPickFragment extends BaseMvvmFragment<FragmentColorCameraPickerBinding, ColorCameraPickViewModel>
    implements CameraColorPickerPreview.OnColorSelectedListener {
    private static final int REQUEST_CAMERA = 100;
    private CameraColorPickerPreview mCameraPreview;
    private FrameLayout.LayoutParams mPreviewParams;
    private Camera camera;
    /**
     * Timestamp of the last time camera samples were copied into the HSV fields, used to throttle
     * onColorSelected.
     */
    private long latestShowHSVParamTime, latestShowCCTParamTime;
    /**
     * Holds the delayed camera start, so destroyCamera, startCameraPreview and onDestroyView can
     * cancel it.
     */
    private Handler delayHandler = new Handler();
    private RationaleDialog mRationaleDialog;
    /**
     * Intensity in whole percent, 0 to 100; together with INT_NUM_UNIT it forms a 0 to 1000 bar
     * value when isUnit1000 is set.
     */
    private int INT_NUM = 50;
    private int HUE_NUM = 210;
    private int SAT_NUM = 50;
    /**
     * Tenths digit of intensity, used only when isUnit1000 is set; for example, INT_NUM 45 with
     * INT_NUM_UNIT 7 is shown as 45.7% and drawn as bar progress 457.
     */
    private int INT_NUM_UNIT = 0;
    /**
     * HSV triple passed to Color.HSVToColor; hue is 0 to 360, saturation and value are 0 to 1, and
     * the defaults match HUE_NUM 210 and SAT_NUM 50.
     */
    float hsvColor[] = {210, 0.5f, 0.5f};
    private int mSelectedColor = 0;
    private boolean isPicker =false;
    /**
     * True while a sample is frozen in edit mode; only then does updateShowData paint the swatches
     * and preview frame, and only then does switching to edit mode push mSelectedColor to the view
     * model.
     */
    private boolean isMatch =false;
    private boolean isSupportGM = true;
    /**
     * Chooses the intensity scale, set from the device or group config: a 0 to 1000 bar with a
     * tenths digit, or a 0 to 100 bar.
     */
    private boolean isUnit1000 = false;
    private boolean isSupportFanMode = false;

    private static final int UPDATA_DATA_UI = 10000;
    private static final int UPDATA_DATA_BAR_UI = 10001;

    /**
     * Runs on the main looper, so field updates from listeners and observers are drawn in the
     * order they were posted.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATA_DATA_UI:
                    updateShowData();
                    // The running flag marks a change to commit, and it is cleared before saving
                    // so that the next UI refresh does not send the same values again.
                    if (TimeTimerUtil.running) {
                        TimeTimerUtil.running = false;
                        mViewModel.saveData(INT_NUM,HUE_NUM,SAT_NUM,INT_NUM_UNIT);
                        mViewModel.setDataToMcu();
                    }
                    break;
                case UPDATA_DATA_BAR_UI:
                    // Narrows the hue and saturation rings to a window of plus or minus 10 around
                    // the picked value, clamped to 0 to 360 and 0 to 100; for example, hue 5 and
                    // saturation 95 give a hue range of 0 to 15 and a saturation range of 85 to
                    // 100.
                    int HUEMIN = HUE_NUM - 10 >= 0 ? HUE_NUM - 10 : 0;
                    int HUEMAX = HUE_NUM + 10 <= 360 ? HUE_NUM + 10 : 360;
                    int SATMIN = SAT_NUM - 10 >= 0 ? SAT_NUM - 10 : 0;
                    int SATMAX = SAT_NUM + 10 <= 100 ? SAT_NUM + 10 : 100;
                    // The step buttons read these view model bounds, so the buttons and the rings
                    // share the same limits.
                    mViewModel.setMinHue(HUEMIN);
                    mViewModel.setMaxHue(HUEMAX);
                    mViewModel.setMinSat(SATMIN);
                    mViewModel.setMaxSat(SATMAX);
                    getMBinding().appElmetorControlColorpickerSat.setMinMax(SATMIN, SATMAX);
                    getMBinding().appElmetorControlColorpickerHue.setMinMax(HUEMIN, HUEMAX);
                    getMBinding().appElmetorControlColorpickerSat.setProgress(SAT_NUM);
                    getMBinding().appElmetorControlColorpickerHue.setProgress(HUE_NUM);
                    break;
            }
        }
    };
    /**
     * Redraws the labels from the fields; it does not change any state, so callers must update the
     * fields before posting UPDATA_DATA_UI.
     */
    private void updateShowData() {
        LogUtil.INSTANCE.e("hsv-->" + hsvColor[0] + "----" + hsvColor[1] + "----" + hsvColor[2] + "-------" + mSelectedColor);


        getMBinding().tvColorHue.setText("H:" + HUE_NUM);
        getMBinding().tvColorSat.setText("S:" + SAT_NUM + "%");
        if (isMatch) {
            getMBinding().tvtColor.delegate.setBackgroundColor(mSelectedColor);
            getMBinding().cameraPreview.setBackgroundColor(mSelectedColor);
            getMBinding().tvRealtimeColor.delegate.setBackgroundColor(mSelectedColor);
        }


        getMBinding().tvControlHueDate.setText(HUE_NUM + "");
        getMBinding().tvControlSatDate.setText(SAT_NUM+"");
        // With the 1000 scale, the tenths digit is appended, so INT_NUM 45 and INT_NUM_UNIT 7 read
        // "45.7%".
        if(isUnit1000){
            getMBinding().appElmetorControlVsbIntNum.setText(INT_NUM + "."+INT_NUM_UNIT+"%");
        }else {
            getMBinding().appElmetorControlVsbIntNum.setText(INT_NUM + "%");
        }



    }
    private boolean mIsVisibleToUser = false;

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Picks the target from the stored control mode: a single device, or a group in the group
        // and map modes. A device is used when a MAC is stored and the group id is -1; a group is
        // used when the id is above -1 and no MAC is stored. Any other mix sets neither target.
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
            updateViewByDevice();
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())){
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            }else if (AppKV.INSTANCE.getCurrentGroupId() > -1 && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())){
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            }
        }else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")){
            if (StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() > -1) {
                mViewModel.setCurrentGroup(DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId()));
                mViewModel.setGroup(true);
                updateViewByGroup();
            } else  if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() == -1){
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac()));
                mViewModel.setGroup(false);
                updateViewByDevice();
            }
        }

        // Click handlers and observers are wired after the target is chosen, because the handlers
        // read isUnit1000 and the other flags that updateViewBy* set.
        initOnclick();
        initLiveDate();
        // Groups get one forced save-and-send after 500 ms, which pushes the current values to the
        // whole group.
        if(mViewModel.isGroup()){
            sendDataDelay(500);
        }

    }

    /**
     * Cancels any running drag timer, then after the delay sets running and posts the refresh, so
     * the message handler saves and sends exactly once.
     */
    private void sendDataDelay(long timerDelay) {
        TimeTimerUtil.cancelTimer();
        mUiHandler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
        }, timerDelay);
    }

    /**
     * Reads the device's capabilities from its type; requireNonNull throws if the MAC lookup found
     * no device.
     */
    public void updateViewByDevice() {
        int deviceType = Objects.requireNonNull(mViewModel.getCurrentDevice()).getDeviceType();
        isSupportGM = DeviceConfigInfoUtil.haveGM(deviceType);
        isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(deviceType);
        // Config value 1 means the 1000-step intensity scale.
        isUnit1000 = DeviceConfigInfoUtil.intTypeNum(deviceType) == 1 ? true : false;
        updateView();
    }

    public void updateViewByGroup() {
        int groupId = Objects.requireNonNull(mViewModel.getCurrentGroup()).getGroupId();
        // A group GM state of 2 is treated as supporting GM.
        isSupportGM = DeviceConfigInfoUtil.getGroupGMState(groupId) == 2 ? true : false;
        isSupportFanMode = false; // 群组此刻不支持风扇
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(groupId);
        updateView();
    }

    /**
     * Sets the intensity bar's maximum and its position from the view model's stored intensity;
     * with the 1000 scale, an intensity of 45 and a unit of 7 give progress 457.
     */
    private void updateView() {
        if (getMBinding() == null) {
            return;
        }

        if (isUnit1000) {
            getMBinding().appElmetorControlVsbInt.setMax(1000);
            // The intensity and unit LiveData values are unboxed here, so both must already hold
            // values.
            getMBinding().appElmetorControlVsbInt.setCustomProgress(mViewModel.getIntLiveData().getValue() * 10 + mViewModel.getIntUnitLiveData().getValue());
            getMBinding().appElmetorControlVsbIntNum.setText(String.valueOf(mViewModel.getIntLiveData().getValue()) + "."+String.valueOf(mViewModel.getIntUnitLiveData().getValue())+"%");

        } else {
            getMBinding().appElmetorControlVsbInt.setMax(100);
            getMBinding().appElmetorControlVsbInt.setCustomProgress(mViewModel.getIntLiveData().getValue());
            getMBinding().appElmetorControlVsbIntNum.setText(String.valueOf(mViewModel.getIntLiveData().getValue()) +"%");

        }


    }

    /**
     * Connects the view model's LiveData to the local fields. Each numeric observer sets running
     * before it posts the refresh, so any change coming from the view model is also saved and
     * sent.
     */
    private void initLiveDate() {
        mViewModel.getIntLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                INT_NUM = integer;
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        mViewModel.getHueLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                HUE_NUM = integer;
                // Uses hsvColor, which the step buttons update before they set this LiveData; the
                // hue field is copied into the array only by the ring and button handlers.
                mSelectedColor = Color.HSVToColor(hsvColor);
                getMBinding().appElmetorControlColorpickerHue.setProgress(integer);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        mViewModel.getSatLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                SAT_NUM = integer;
                mSelectedColor = Color.HSVToColor(hsvColor);
                getMBinding().appElmetorControlColorpickerSat.setProgress(integer);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        mViewModel.isPicker().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True means a frame is frozen: the camera is released, the intensity, GM and CCT
                // controls are shown, and the preview frame is filled with the sampled color.
                if (aBoolean) {
                    destroyCamera();
                    // The button's tag records the mode, and its click handler reads the tag to
                    // decide which way to switch.
                    getMBinding().appElmetorCctPicker.setTag("match");
                    getMBinding().llInt.setVisibility(View.VISIBLE);
                    getMBinding().llGm.setVisibility(View.VISIBLE);
                    getMBinding().llCct.setVisibility(View.VISIBLE);
                    getMBinding().cameraPreview.setBackgroundColor(mSelectedColor);
                    getMBinding().appElmetorCctPicker.setSelected(false);
                    getMBinding().appElmetorCctPicker.setTextColor(getResources().getColor(R.color.white));
                    getMBinding().appElmetorCctPicker.setText(R.string.common_retry);
                    // Only a user-triggered freeze (isMatch) pushes the sample on, which fills the
                    // fields through the color observer below.
                    if (isMatch) {
                        mViewModel.getSelectLiveColor().setValue(mSelectedColor);

                    }
                } else {
                    // False returns to camera mode: the preview restarts after its 500 ms delay,
                    // and the adjustment controls are hidden but keep their layout space.
                    startCameraPreview();
                    getMBinding().appElmetorCctPicker.setTag("cancel");
                    getMBinding().llInt.setVisibility(View.INVISIBLE);
                    getMBinding().llGm.setVisibility(View.INVISIBLE);
                    getMBinding().llCct.setVisibility(View.INVISIBLE);
                    getMBinding().appElmetorCctPicker.setSelected(true);
                    getMBinding().appElmetorCctPicker.setTextColor(getResources().getColor(R.color.black));
                    getMBinding().appElmetorCctPicker.setText(R.string.light_control_match);
                }
            }
        });

        // Turns a frozen RGB color into the fields; for example, pure red gives HSV {0, 1, 1}, so
        // hue is 0, saturation 100 and intensity 100, with the ring windows set to 0 to 10 and 90
        // to 100.
        mViewModel.getSelectLiveColor().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                float[] hsv = new float[3];
                Color.colorToHSV(integer, hsv);
                hsvColor = hsv;
                mSelectedColor = integer;
                // Setting the intensity LiveData also fires the intensity observer, which posts
                // its own refresh.
                mViewModel.getIntLiveData().setValue((int) (hsv[2] * 100));
                HUE_NUM = (int) hsv[0];
                SAT_NUM = (int) (hsv[1] * 100);
                INT_NUM = (int) (hsv[2] * 100);
                // A color sample carries no tenths digit, so the unit is reset and the bar lands
                // on a whole percent, for example 100 times 10, which is 1000.
                INT_NUM_UNIT = 0;
                if (isUnit1000) {
                    getMBinding().appElmetorControlVsbInt.setProgress(INT_NUM * 10 + INT_NUM_UNIT);
                } else {
                    getMBinding().appElmetorControlVsbInt.setProgress(INT_NUM);
                }

                // The bar-window message is queued before the data message, so the rings get their
                // new bounds before the labels are redrawn and the values are sent.
                mUiHandler.sendEmptyMessage(UPDATA_DATA_BAR_UI);

                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Saving is triggered from elsewhere through this bus key; the registration is bound to
        // this fragment as its owner.
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_color_camera_picker").register(this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {

                saveEffect();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Called from the preview for each sampled color; the swatches update on every call, but the
     * numeric fields update at most once every 500 ms.
     */
    @Override
    public void onColorSelected(int r, int g, int b) {

        // Samples can arrive after the view is gone, so they are dropped without a binding.
        if (getMBinding() == null) {
            return;
        }
        mSelectedColor = Color.rgb(r, g, b);
        getMBinding().tvRealtimeColor.delegate.setBackgroundColor(mSelectedColor);
        getMBinding().tvtColor.delegate.setBackgroundColor(mSelectedColor);

        // Writes straight into hsvColor, so the next HSVToColor call in any handler starts from
        // this sample.
        Color.RGBToHSV(r, g, b, hsvColor);

        if ((System.currentTimeMillis() - latestShowHSVParamTime > 100) && isPicker) {
            latestShowHSVParamTime = System.currentTimeMillis();
        }
        // Throttle: the fields and labels are refreshed only when more than 500 ms have passed
        // since the stored timestamp; the intensity label and the MCU send are not touched here.
        if (System.currentTimeMillis() - latestShowHSVParamTime > 500) {

            latestShowHSVParamTime = System.currentTimeMillis();
            HUE_NUM = (int) hsvColor[0];
            SAT_NUM = (int) (hsvColor[1] * 100);
            INT_NUM = (int) (hsvColor[2] * 100);
            INT_NUM_UNIT = 0;
            getMBinding().tvColorHue.setText("H:" + HUE_NUM);
            getMBinding().tvColorSat.setText("S:" + SAT_NUM + "%");
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // The base class can report the same visibility more than once; repeats are ignored, so
        // the permission request runs once per change.
        if (mIsVisibleToUser == isVisibleToUser) {
            return;
        }
        if (isVisibleToUser) {
            mIsVisibleToUser = true;
            // Closes any explanation or settings dialog left from an earlier showing, so two
            // dialogs are not stacked.
            if (mRationaleDialog != null && mRationaleDialog.isShowing()) {
                mRationaleDialog.dismiss();
            }

            // Asks for camera permission, explaining the reason first; after a permanent denial it
            // offers to open the system settings instead.
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList) -> {
                        String message = getString(R.string.soldafen_master_permission_camera_count);
                        mRationaleDialog = new PermissionExplainDialog(requireContext(), message, deniedList);
                        scope.showRequestReasonDialog(mRationaleDialog);
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        String message = getString(R.string.default_permission_denied_guide);
                        mRationaleDialog = new PermissionRejectDialog(requireContext(), message, deniedList);
                        scope.showForwardToSettingsDialog(mRationaleDialog);
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            // The camera opens only in camera mode; in edit mode the frozen color
                            // stays on screen.
                            if (Boolean.FALSE.equals(mViewModel.isPicker().getValue())) {
                                initCameraView();
                            }
                        }
                    });



        } else {
            mIsVisibleToUser = false;
            // On hide, the camera is destroyed when the view is in camera mode, that is, when
            // isPicker is false.
            if (Boolean.FALSE.equals(mViewModel.isPicker().getValue())) {
                destroyCamera();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initOnclick() {
        // Steps intensity up by one unit of the current scale; with the 1000 scale, 45.9 (progress
        // 459) becomes 460, which is INT_NUM 46 and INT_NUM_UNIT 0.
        getMBinding().appElmetorControlVsbIntAdd.setOnClickListener(v-> {
            if (isUnit1000) {
                int mProgress = INT_NUM * 10 + INT_NUM_UNIT;
                // Progress 1000 is the upper limit, so the add step does nothing there.
                if (mProgress >= 0 && mProgress < 1000) {
                    mProgress = mProgress + 1;
                    INT_NUM = mProgress / 10;
                    INT_NUM_UNIT = mProgress % 10;
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mViewModel.getIntUnitLiveData().setValue(INT_NUM_UNIT);
                    getMBinding().appElmetorControlVsbInt.setProgress(mProgress);
                    TimeTimerUtil.running = true;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            } else {

                if (INT_NUM >= 0 && INT_NUM < 100) {
                    INT_NUM = INT_NUM + 1;
                    TimeTimerUtil.running = true;
                    getMBinding().appElmetorControlVsbInt.setProgress(INT_NUM);
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }

        });



        getMBinding().appElmetorControlVsbIntReduce.setOnClickListener(v-> {
            if (isUnit1000) {
                // This is computed from the fields, as the add button is.
                int mProgress = INT_NUM * 10 + INT_NUM_UNIT;
                // The lower bound is strict, so at 0 nothing happens; 46.0 (progress 460) steps
                // down to 459, which is 45.9.
                if (mProgress > 0 && mProgress <= 1000) {
                    mProgress = mProgress - 1;
                    INT_NUM = mProgress / 10;
                    INT_NUM_UNIT = mProgress % 10;
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mViewModel.getIntUnitLiveData().setValue(INT_NUM_UNIT);
                    getMBinding().appElmetorControlVsbInt.setProgress(mProgress);
                    TimeTimerUtil.running = true;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            } else {

                if (INT_NUM > 0 && INT_NUM <= 100) {
                    INT_NUM = INT_NUM - 1;
                    TimeTimerUtil.running = true;
                    getMBinding().appElmetorControlVsbInt.setProgress(INT_NUM);
                    mViewModel.getIntLiveData().setValue(INT_NUM);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }

        });

        // While dragging, only the display follows the bar. On release the timer is cancelled and
        // running is set, so the final position is saved and sent.
        getMBinding().appElmetorControlVsbInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (isUnit1000) {
                        // Splits the 0 to 1000 progress into a whole part and a tenths digit; for
                        // example, 457 becomes 45 and 7.
                        INT_NUM = seekBar.getProgress() / 10;
                        INT_NUM_UNIT = seekBar.getProgress() % 10;
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    } else {
                        INT_NUM = progress;
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Restarts the shared drag timer when a drag begins.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                if (isUnit1000) {
                    INT_NUM = seekBar.getProgress() / 10;
                    INT_NUM_UNIT = seekBar.getProgress() % 10;
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                } else {
                    INT_NUM = seekBar.getProgress();
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                }
            }
        });
        // The gradient stops run around the hue wheel and end on the same red they start with, so
        // 0 and 360 look alike.
        getMBinding().appElmetorControlColorpickerHue.setSlideColors(new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FFF700"), Color.parseColor("#00FF22"), Color.parseColor("#00FFFF"), Color.parseColor("#2900FF"), Color.parseColor("#FF00EE"), Color.parseColor("#FF0000")});
        getMBinding().appElmetorControlColorpickerHue.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstprogress, int progress, boolean isUser) {
                // Only user drags change the hue; progress set in code, for example from the hue
                // observer, is ignored here.
                if (isUser) {
                    HUE_NUM = progress;
                    hsvColor[0] = Float.parseFloat("" + HUE_NUM);
                    mSelectedColor = Color.HSVToColor(hsvColor);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

                }
            }

            @Override
            public void onStartTrackingTouch() {

                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstprogress, int progress) {
                // On release the final hue is written and running is set, so the refresh commits
                // it.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                HUE_NUM = progress;
                hsvColor[0] = Float.parseFloat("" + HUE_NUM);
                mSelectedColor = Color.HSVToColor(hsvColor);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });


        getMBinding().ibControlHueAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds come from the ring window set by UPDATA_DATA_BAR_UI; the add step
                // needs HUE_NUM below the maximum, so the hue stays within the minimum and
                // maximum.
                if (mViewModel.getMinHue() <= HUE_NUM && HUE_NUM < mViewModel.getMaxHue()) {
                    HUE_NUM++;
                    hsvColor[0] = Float.parseFloat("" + HUE_NUM);
                    mSelectedColor = Color.HSVToColor(hsvColor);
                    // The step button does not post a refresh itself; setting the LiveData calls
                    // the hue observer, which sets running and posts the refresh.
                    mViewModel.getHueLiveData().setValue(HUE_NUM);
                }
            }
        });

        getMBinding().ibControlHueReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.getMinHue() < HUE_NUM && HUE_NUM <= mViewModel.getMaxHue()) {
                    HUE_NUM--;
                    hsvColor[0] = Float.parseFloat("" + HUE_NUM);
                    mSelectedColor = Color.HSVToColor(hsvColor);
                    mViewModel.getHueLiveData().setValue(HUE_NUM);
                }
            }
        });

        // The two stops tint the saturation ring from dark to full color.
        getMBinding().appElmetorControlColorpickerSat.setSlideColors(new int[]{Color.parseColor("#062631"), Color.parseColor("#32D6FF")});
        getMBinding().appElmetorControlColorpickerSat.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstprogress, int progress, boolean isUser) {
                if (isUser) {
                    SAT_NUM = progress;
                    // Saturation is kept in whole percent, but HSV needs 0 to 1, so 50 becomes
                    // 0.5.
                    hsvColor[1] = SAT_NUM / 100f;
                    mSelectedColor = Color.HSVToColor(hsvColor);
                    mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);


                }
            }

            @Override
            public void onStartTrackingTouch() {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(int firstprogress, int progress) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;

                SAT_NUM = progress;

                hsvColor[1] = SAT_NUM / 100f;
                mSelectedColor = Color.HSVToColor(hsvColor);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);

            }
        });

        // Despite the GMT naming, these buttons step saturation within the view model's saturation
        // window.
        getMBinding().ibControlGmtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.getMinSat() <= SAT_NUM && SAT_NUM < mViewModel.getMaxSat()) {
                    SAT_NUM++;
                    hsvColor[1] = SAT_NUM / 100f;
                    mViewModel.getSatLiveData().setValue(SAT_NUM);
                }
            }
        });

        getMBinding().ibControlGmtReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.getMinSat() < SAT_NUM && SAT_NUM <= mViewModel.getMaxSat()) {
                    SAT_NUM--;
                    hsvColor[1] = SAT_NUM / 100f;
                    mViewModel.getSatLiveData().setValue(SAT_NUM);
                }
            }
        });

        // Toggles between camera and edit mode by the tag set in the isPicker observer; without
        // camera permission the button does nothing.
        getMBinding().appElmetorCctPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionX.isGranted(requireContext(), Manifest.permission.CAMERA)) {
                    // "match" means edit mode is showing, so this returns to the live camera and
                    // clears isMatch first, so that the observer does not push a stale color.
                    if ("match".equals((String) v.getTag())) {
                        isMatch = false;
                        mViewModel.isPicker().setValue(false);

                    } else {
                        isMatch = true;

                        mViewModel.isPicker().setValue(true);
                    }
                }
            }
        });

    }


    /**
     * Releases any camera still held before scheduling a new one; the camera is opened for
     * exclusive use, so a second open would fail while the first is held.
     */
    private void initCameraView() {

        destroyCamera();

        startCameraPreview();
    }

    /**
     * Cancels any pending delayed start first, so a queued initCamera cannot reopen the camera
     * right after it is released.
     */
    private void destroyCamera() {
        delayHandler.removeCallbacksAndMessages(null);
        if (null != camera) {
            camera.stopPreview();
            // The preview callback is cleared before release, so no frames are delivered to a
            // released camera.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            getMBinding().cameraPreview.removeView(mCameraPreview);
            mCameraPreview = null;
        }
    }

    /**
     * Waits 500 ms, then checks the permission again, since it can change during the delay.
     */
    private void startCameraPreview() {
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.postDelayed(() -> {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
                initCamera();
            }
        }, 500);
    }

    /**
     * Removes any old preview view, then waits for a post so the container has its measured size,
     * because the preview size and the view dimensions are computed from it.
     */
    private void initCamera() {
        if (mCameraPreview != null) {
            getMBinding().cameraPreview.removeView(mCameraPreview);
        }
        getMBinding().cameraPreview.post(() -> {
            Camera cameraInstance = getCameraInstance();
            // A null instance means the camera could not be opened; the preview then stays empty.
            if (cameraInstance == null) {
                return;
            }
            camera = cameraInstance;
            Camera.Parameters parameters = camera.getParameters();

            Camera.Size size = Cameras.getBestPreviewSize(
                parameters.getSupportedPreviewSizes(),
                getMBinding().cameraPreview.getWidth(),
                getMBinding().cameraPreview.getHeight(),
                true);

            // Uses the supported preview size that the helper finds best for the container's width
            // and height.
            parameters.setPreviewSize(size.width, size.height);

            // Fixes the white balance to daylight, so the sampled colors do not drift with
            // automatic balance.
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_DAYLIGHT);
            camera.setParameters(parameters);

            Cameras.setCameraDisplayOrientation(getActivity(), camera);
            // The preview view is sized to keep the camera's aspect ratio inside the container and
            // is centered by gravity.
            int[] dimension = Cameras.getProportionalDimension(size,
                getMBinding().cameraPreview.getWidth(),
                getMBinding().cameraPreview.getHeight(),
                true);
            mPreviewParams = new FrameLayout.LayoutParams(dimension[0], dimension[1]);
            mPreviewParams.gravity = Gravity.CENTER;
            final Camera finalCamera = camera;
            // A second post adds the preview view after the camera parameters are applied; it goes
            // in at index 0, so it sits below the other children of the container.
            getMBinding().cameraPreview.post(() -> {
                mCameraPreview = new CameraColorPickerPreview(getActivity(), finalCamera);
                mCameraPreview.setPickColorForFull(false);
                // This fragment receives the sampled colors through onColorSelected.
                mCameraPreview.setOnColorSelectedListener(this);

                getMBinding().cameraPreview.addView(mCameraPreview, 0, mPreviewParams);
            });
        });

    }

    /**
     * Opens the back-facing camera; any exception from Camera.open, such as the camera being busy,
     * is logged and turned into a null return.
     */
    private Camera getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }





    /**
     * Stores the view model's current HSI state as a user light effect under type code 18, with a
     * name generated from the "PX" prefix, and then starts a data sync that does not notify.
     */
    public void saveEffect() {
        HSIJson mHSIJson = mViewModel.getHsiJson();
        mHSIJson.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // The fan mode is recorded only when the target supports it; groups always store 0 here.
        mHSIJson.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        UserLightEffect bean = new UserLightEffect();
        bean.setEffectName(DBDeviceData.getEffectUsefulName("PX"));
        bean.setEffectType(18);
        bean.setUserEmail(UserKV.INSTANCE.getUserEmail());
        bean.setAddTime(System.currentTimeMillis());
        bean.setEffectString(GsonUtils.toJson(mHSIJson));
        bean.setFromDemo(AppKV.INSTANCE.isDemoMode());
        boolean result = bean.save();
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        LogUtils.e("saveEffect: " + "PX--"+ "光效收藏--》" + result);
    }

    /**
     * Cancels any delayed camera start, so it does not run against the destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        delayHandler.removeCallbacksAndMessages(null);
    }
}
