/*
 * Samples the colour of a light with the back camera, turns it into a colour temperature, and lets
 * the user fine-tune intensity, CCT and green-magenta shift for the current device or group. The
 * view model holds the shared state as LiveData. Click, slider and seek-bar handlers write values
 * into it, and observers push those values back to the widgets. A shared TimeTimerUtil.running
 * flag, set by those handlers and observers, makes the next UPDATA_DATA_UI message save and send
 * the data. An isPicker value switches between camera mode (preview running, controls hidden) and
 * match mode (camera released, controls shown, picked CCT window applied). initView must resolve
 * the target first, because the ranges it seeds into the view model come from that step.
 */
package com.elmetor.control.controlpage.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Range;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.controlpage.viewmodel.LightSourceCameraPickViewModel;
import com.elmetor.control.databinding.FragmentSourceCameraPickerBinding;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.libcommon.dialog.PermissionExplainDialog;
import com.elmetor.libcommon.dialog.PermissionRejectDialog;
import com.elmetor.libcommon.elmetor.control_bean.CCTJson;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.AppPermissionUnit;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.picker.CameraColorPickerPreview;
import com.elmetor.libcommon.view.proview.picker.Cameras;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libframework.utils.ColorUtil;
import com.elmetor.libframework.utils.ColorUtils;
import com.elmetor.libres.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The camera preview reports sampled RGB values through onColorSelected, which is why the fragment
 * registers itself as the preview's OnColorSelectedListener.
 */
public class LightSourceCameraPickFragment extends BaseMvvmFragment<FragmentSourceCameraPickerBinding, LightSourceCameraPickViewModel> implements CameraColorPickerPreview.OnColorSelectedListener {

    private static final int REQUEST_CAMERA = 100;
    /**
     * Message code handled by mUiHandler; it refreshes the labels and may trigger a save and send.
     */
    private static final int UPDATA_DATA_UI = 10000;

    /**
     * Holds the delayed camera start. It is cleared before each new start, in destroyCamera and in
     * onDestroyView, so at most one start is pending and none runs after the camera has been
     * released.
     */
    private Handler delayHandler = new Handler();
    /**
     * Non-null only between a successful initCamera and the next destroyCamera; destroyCamera uses
     * it to decide whether there is anything to release.
     */
    private Camera camera;
    private FrameLayout.LayoutParams mPreviewParams;
    private CameraColorPickerPreview mCameraPreview;
    /**
     * Kept so a permission dialog left open from an earlier request can be dismissed when the
     * fragment becomes visible again.
     */
    private RationaleDialog mRationaleDialog;

    /**
     * Last picked colour temperature in kelvin, already rounded to 100 K and clamped to the view
     * model's min and max. It also colours the swatch and the preview background in match mode.
     */
    private int colorTemp = 5500;
    /**
     * CCT window in hundreds of kelvin, six steps wide, computed by onColorSelected and pushed to
     * the CCT slider when match mode is entered after a pick.
     */
    private Range<Integer> result;
    /**
     * True only after the user taps the picker button while in camera mode; it gates applying
     * result, so returning to match mode without a new pick does not reapply an old window.
     */
    private boolean isMatch = false;

    private boolean isSupportGM = true;
    private boolean isSupportFanMode = false;  //默认否，在初始化时判断
    /**
     * In tenths mode, brightness is split across two values: INT_NUM holds whole percent and
     * INT_NUM_UNIT holds the tenth digit. The seek bar then runs 0..1000, so 12.3% is INT_NUM 12,
     * INT_NUM_UNIT 3 and progress 123.
     */
    private boolean isUnit1000 = false;  //非扩展时默认false  true时亮度0.0  0.1格式
    /**
     * Kelvin range; it defaults to 2500..10000 and is replaced by the device or group range.
     * initView copies its bounds into the view model's min and max, and every check in this class
     * compares against those.
     */
    private Range<Integer> cctRange = new Range<>(2500, 10000);

    private void initViewAndData() {
        // The control model string selects the target. "control_device" uses the current device
        // MAC. "control_group" and "control_map" treat an id of -1 with a MAC as a single device,
        // and an id above -1 with no MAC as a group. Any other combination leaves the target
        // unset.
        if (com.elmetor.libcommon.userkv.AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
            updateViewByDevice();
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setGroup(false);
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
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

        // Groups never get fan mode. For a device, requireNonNull makes an unresolved device fail
        // here with a NullPointerException.
        if (mViewModel.isGroup()) {
            isSupportFanMode = false;
        } else {
            isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(Objects.requireNonNull(mViewModel.getCurrentDevice()).getDeviceType());
        }

    }

    public void updateViewByDevice() {
        if (mViewModel.getCurrentDevice() == null) {
            return;
        }
        // Stored CCT settings are reused only when the device's mode type is 15, the same type
        // saveEffect writes for collected effects. Otherwise the settings start from a fresh
        // CCTJson.
        if (!StringUtils.isEmpty(mViewModel.getCurrentDevice().getCct()) && mViewModel.getCurrentDevice().getModeType() == 15) {
            mViewModel.setCctJson(GsonUtils.fromJson(mViewModel.getCurrentDevice().getCct(), CCTJson.class));
        } else {
            mViewModel.setCctJson(new CCTJson());
        }

        int deviceType = mViewModel.getCurrentDevice().getDeviceType();
        cctRange = DeviceConfigInfoUtil.getDeviceCCTRange(deviceType);
        isSupportGM = DeviceConfigInfoUtil.haveGM(deviceType);
        // Tenths mode for a device is chosen when its intensity type number is exactly 1.
        isUnit1000 = (DeviceConfigInfoUtil.intTypeNum(deviceType) == 1);

        updateView();
    }

    private void updateView() {
        LogUtil.INSTANCE.e("isUnit1000---->" + isUnit1000);
        //0-1000/0-100
        if (isUnit1000) {
            getMBinding().appElmetorControlVsbCctInt.setMax(1000);
            getMBinding().appElmetorControlVsbCctInt.setCustomProgress(mViewModel.getINT_NUM().getValue() * 10 + mViewModel.getINT_NUM_UNIT().getValue());  //设置百分数
            getMBinding().appElmetorControlVsbIntNum.setText(String.valueOf(mViewModel.getINT_NUM().getValue()) + "." + String.valueOf(mViewModel.getINT_NUM_UNIT().getValue()) + "%");
        } else {
            getMBinding().appElmetorControlVsbCctInt.setMax(100);
            getMBinding().appElmetorControlVsbCctInt.setCustomProgress(mViewModel.getINT_NUM().getValue());
            getMBinding().appElmetorControlVsbIntNum.setText(String.valueOf(mViewModel.getINT_NUM().getValue()) + "%");
        }
    }

    public void updateViewByGroup() {
        if (mViewModel.getCurrentGroup() == null) {
            return;
        }
        // Same mode-type-15 rule as for a device, applied to the group's stored CCT.
        if (!StringUtils.isEmpty(mViewModel.getCurrentGroup().getCct()) && mViewModel.getCurrentGroup().getModeType() == 15) {
            mViewModel.setCctJson(GsonUtils.fromJson(mViewModel.getCurrentGroup().getCct(), CCTJson.class));
        } else {
            mViewModel.setCctJson(new CCTJson());
            if (mViewModel.getCurrentGroup() != null) {
                Range<Integer> cctRang = DeviceConfigInfoUtil.getGroupCCTRange(mViewModel.getCurrentGroup().getGroupId());
                if (cctRang != null) {
                    // When the group's range collapses to one value, that value becomes the
                    // starting CCT in hundreds of kelvin; for example, 5600..5600 stores 56.
                    if (cctRang.getLower().intValue() == cctRang.getUpper().intValue()) {
                        mViewModel.getCctJson().setCct(cctRang.getLower() / 100);
                    }
                }
            }
        }

        DBDeviceData.getDevicesByGroup2(mViewModel.getCurrentGroup());
        int groupId = mViewModel.getCurrentGroup().getGroupId();
        cctRange = DeviceConfigInfoUtil.getGroupCCTRange(groupId);
        // GM support for a group is taken as supported only when the group GM state equals 2.
        isSupportGM = DeviceConfigInfoUtil.getGroupGMState(groupId) == 2;
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(groupId);

        updateView();
    }

    /**
     * 刷新改变的数据
     */
    private void updateShowData() {
        // Guards against a message arriving from mUiHandler after the view is gone.
        if (getMBinding() == null) {
            return;
        }
        if (isUnit1000) {
            getMBinding().appElmetorControlVsbIntNum.setText(String.valueOf(mViewModel.getINT_NUM().getValue()) + "." + String.valueOf(mViewModel.getINT_NUM_UNIT().getValue()) + "%");
        } else {
            getMBinding().appElmetorControlVsbIntNum.setText(String.valueOf(mViewModel.getINT_NUM().getValue()) + "%");
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(13));
        // The swatch shows the picked colorTemp, not the slider value, so it only changes on a new
        // camera pick.
        drawable.setColor(ColorUtils.CCTToColor(colorTemp));
        getMBinding().tvCctColor.setBackground(drawable);

        if (mViewModel.getCCT_NUM() != null && mViewModel.getCCT_NUM().getValue() != null) {
            // CCT_NUM is stored in hundreds of kelvin, so 56 is shown as "5600K".
            getMBinding().tvCctNum.setText(mViewModel.getCCT_NUM().getValue() * 100 + "K");
        }

        getMBinding().tvControlGmDate.setText(DeviceConfigInfoUtil.getGmNumUnit(mViewModel.getGM_NUM().getValue()) + DeviceConfigInfoUtil.getGmNum(mViewModel.getGM_NUM().getValue()));
        getMBinding().tvControlCctDate.setText(mViewModel.getCCT_NUM().getValue() + "");
    }

    /**
     * Runs on the main looper, so label updates from any sender are safe to apply to views.
     * Several changes may post messages, but only the first one that finds running set saves and
     * sends, because it clears the flag before saving.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATA_DATA_UI) {
                updateShowData();
                LogUtil.INSTANCE.e("TimeTimerUtil.running---->" + TimeTimerUtil.running);
                if (TimeTimerUtil.running) {
                    TimeTimerUtil.running = false;
                    mViewModel.saveData();
                    mViewModel.sendData();
                }
            }
        }
    };

    /**
     * Time of the last processed camera sample; onColorSelected uses it to handle at most one
     * sample per 100 ms.
     */
    private long latestShowCCTParamTime;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        //初始化界面以及获取数据
        initViewAndData();
        initOnclick();
        initObv();

        LogUtil.INSTANCE.d("-----LightSourceCameraPickFragment--------initCameraView" + cctRange.toString());

        mViewModel.getMinValue().set(cctRange.getLower());
        mViewModel.getMaxValue().set(cctRange.getUpper());
        // GM and intensity start at 50, the midpoint of their 0..100 ranges. Setting them fires
        // the observers registered just above.
        mViewModel.getGM_NUM().setValue(50);
        mViewModel.getINT_NUM().setValue(50);
    }

    private boolean mIsVisibleToUser = false;

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);

        // Repeated calls with an unchanged visibility are ignored, so the permission request and
        // camera start run once per change.
        if (mIsVisibleToUser == isVisibleToUser) {
            return;
        }

        if (isVisibleToUser) {
            mIsVisibleToUser = true;
            // A dialog left from a previous request is closed before a new request shows its own.
            if (mRationaleDialog != null && mRationaleDialog.isShowing()) {
                mRationaleDialog.dismiss();
            }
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
                        // The camera starts only when permission is granted and the picker value
                        // is exactly FALSE. A null picker value also keeps it off.
                        if (allGranted && mViewModel != null && Boolean.FALSE.equals(mViewModel.isPicker().getValue())) {
                            initCameraView();
                        }
                    });
        } else {
            mIsVisibleToUser = false;
            // In match mode the camera was already released by the isPicker observer, so only
            // camera mode needs releasing here.
            if (Boolean.FALSE.equals(mViewModel.isPicker().getValue())) {
                destroyCamera();
            }
        }
    }

    private void initObv() {
        // Intensity changes only set the flag; the intensity handlers post the refresh message
        // themselves.
        mViewModel.getINT_NUM().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtil.INSTANCE.e("initObv------getINT_NUM->" + integer);
                TimeTimerUtil.running = true;
            }
        });
        mViewModel.getCCT_NUM().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtil.INSTANCE.e("initObv------getCCT_NUM->" + integer);
                TimeTimerUtil.running = true;
                // Writes the value back to the CCT slider. The slider listener compares against
                // CCT_NUM before setting it, which keeps this from looping.
                getMBinding().appElmetorControlCctCct.setProgress(mViewModel.getCCT_NUM().getValue());
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        mViewModel.getGM_NUM().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TimeTimerUtil.running = true;
                LogUtil.INSTANCE.e("initObv------getGM_NUM->" + integer);
                getMBinding().appElmetorControlCctGm.setProgress(mViewModel.getGM_NUM().getValue());
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        mViewModel.isPicker().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True means match mode: the camera is released, the controls appear (GM only when
                // supported), and the preview area is filled with the picked colour. Setting
                // running makes the next refresh save and send.
                if (aBoolean) {
                    destroyCamera();
                    getMBinding().appElmetorCctPicker.setTag("match");
                    getMBinding().llInt.setVisibility(View.VISIBLE);
                    getMBinding().llCct.setVisibility(View.VISIBLE);
                    if (isSupportGM) {
                        getMBinding().llGm.setVisibility(View.VISIBLE);
                    } else {
                        getMBinding().llGm.setVisibility(View.GONE);
                    }
                    getMBinding().cameraPreview.setBackgroundColor(ColorUtils.CCTToColor(colorTemp));
                    getMBinding().appElmetorCctPicker.setSelected(false);
                    getMBinding().appElmetorCctPicker.setTextColor(getResources().getColor(R.color.white));
                    getMBinding().appElmetorCctPicker.setText(R.string.common_retry);
                    TimeTimerUtil.running = true;
                    // The picked window is applied only right after a pick, through the cctRang
                    // observer below.
                    if (isMatch) {
                        mViewModel.getCctRang().setValue(result);
                    }
                } else {
                    // False means camera mode: the preview is restarted with its 500 ms delay, the
                    // controls are hidden, and the button tag becomes "cancel" for the picker
                    // click handler.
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

        mViewModel.getCctRang().observe(this, new Observer<Range<Integer>>() {
            @Override
            public void onChanged(Range<Integer> integerRange) {
                if (integerRange == null) {
                    return;
                }
                LogUtil.INSTANCE.e("integerRange----->" + integerRange.toString());
                // Min and max are in kelvin, so they are divided by 100 to compare with the
                // window. A window outside the device range is ignored. Otherwise CCT_NUM is set
                // to the picked value, for example colorTemp 5600 gives 56, which in turn updates
                // the slider and marks the data for sending.
                if (integerRange.getLower() >= mViewModel.getMinValue().get() / 100 && integerRange.getUpper() <= mViewModel.getMaxValue().get() / 100) {
                    getMBinding().appElmetorControlCctCct.setMinMax(integerRange.getLower(), integerRange.getUpper());
                    mViewModel.getCCT_NUM().setValue(colorTemp / 100);
                }
            }
        });
    }


    private void initCameraView() {
        // Any held camera is released before a new one is opened, because Camera.open fails while
        // the camera is still held.
        destroyCamera();
        startCameraPreview();
    }

    private void initOnclick() {

        // Gradient from warm to white to cool across the CCT slider.
        getMBinding().appElmetorControlCctCct.setSlideColors(new int[]{
                Color.parseColor("#FFBF7E"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#84E2FF")});
        getMBinding().appElmetorControlCctCct.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean isUser) {
                LogUtil.INSTANCE.d("firstProgress-->" + firstProgress + "----progress--->" + progress);
                // The value is set only when it differs, so the progress the CCT observer writes
                // back does not trigger a second update.
                if (mViewModel.getCCT_NUM().getValue() != progress) {
                    mViewModel.setSetCCT(true);
                    mViewModel.getCCT_NUM().setValue(progress);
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
                // The final position is always written on release, even if equal, so the flag and
                // setCCT are set for the send.
                mViewModel.setSetCCT(true);
                mViewModel.getCCT_NUM().setValue(progress);
            }
        });

        getMBinding().ibControlCctReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeTimerUtil.running = true;
                // CCT is lowered one step per tap. The value is compared in steps against the
                // device minimum and maximum in kelvin / 100.
                if (mViewModel.getCCT_NUM().getValue() > mViewModel.getMinValue().get() / 100 && mViewModel.getCCT_NUM().getValue() <= mViewModel.getMaxValue().get() / 100) {
                    getMBinding().appElmetorControlCctCct.reduce();
                    mViewModel.setSetCCT(true);
                    mViewModel.getCCT_NUM().setValue(mViewModel.getCCT_NUM().getValue() - 1);
                }
            }
        });
        getMBinding().ibControlCctAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeTimerUtil.running = true;
                // Raises CCT by one step (100 K) while below max / 100; with a max of 10000 it
                // stops at 100.
                if (mViewModel.getMinValue().get() / 100 >= 0 && mViewModel.getCCT_NUM().getValue() < mViewModel.getMaxValue().get() / 100) {
                    getMBinding().appElmetorControlCctCct.reduce();
                    mViewModel.setSetCCT(true);
                    mViewModel.getCCT_NUM().setValue(mViewModel.getCCT_NUM().getValue() + 1);
                }
            }
        });

        getMBinding().appElmetorControlCctGm.setSlideColors(new int[]{
                Color.parseColor("#FFBFBF"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#AFFFB2")});
        getMBinding().appElmetorControlCctGm.setOnGetProgressListener(new HalfRingSlideWithScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean isUser) {
                // Every GM change marks a GM interaction, but only user drags change GM_NUM, so
                // the observer's own setProgress does not feed back into the value.
                mViewModel.isGmClick().setValue(true);
                if (isUser)
                    mViewModel.getGM_NUM().setValue(progress);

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
                mViewModel.isGmClick().setValue(true);
                mViewModel.getGM_NUM().setValue(progress);
            }
        });

        getMBinding().ibControlGmtReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeTimerUtil.running = true;
                mViewModel.isGmClick().setValue(true);
                // GM is kept within 0..100, one step per tap.
                if (mViewModel.getGM_NUM().getValue() > 0 && mViewModel.getGM_NUM().getValue() <= 100) {
                    getMBinding().appElmetorControlCctGm.reduce();
                    mViewModel.getGM_NUM().setValue(mViewModel.getGM_NUM().getValue() - 1);
                }
            }
        });
        getMBinding().ibControlGmtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeTimerUtil.running = true;
                mViewModel.isGmClick().setValue(true);
                if (mViewModel.getGM_NUM().getValue() >= 0 && mViewModel.getGM_NUM().getValue() < 100) {
                    getMBinding().appElmetorControlCctGm.reduce();
                    mViewModel.getGM_NUM().setValue(mViewModel.getGM_NUM().getValue() + 1);
                }
            }
        });

        getMBinding().appElmetorControlVsbCctIntAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeTimerUtil.running = true;
                if (isUnit1000) {
                    // In tenths mode the two parts are combined, stepped, and split again: 49.9%
                    // is 499, plus one is 500, which stores INT_NUM 50 and INT_NUM_UNIT 0. The bar
                    // is capped at 1000.
                    int bri = mViewModel.getINT_NUM().getValue() * 10 + mViewModel.getINT_NUM_UNIT().getValue();
                    if (bri >= 0 && bri < 1000) {
                        mViewModel.setSetCCT(true);
                        int i = (bri + 1);
                        mViewModel.getINT_NUM().setValue(i / 10);
                        mViewModel.getINT_NUM_UNIT().setValue(i % 10);
                        getMBinding().appElmetorControlVsbCctInt.setProgress(i);
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                } else {
                    // In whole-percent mode INT_NUM is stepped within 0..100 and mirrored to the
                    // bar.
                    if (mViewModel.getINT_NUM().getValue() >= 0 && mViewModel.getINT_NUM().getValue() < 100) {
                        mViewModel.setSetCCT(true);
                        mViewModel.getINT_NUM().setValue(mViewModel.getINT_NUM().getValue() + 1);
                        getMBinding().appElmetorControlVsbCctInt.setProgress(mViewModel.getINT_NUM().getValue());
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                }
            }
        });
        getMBinding().appElmetorControlVsbCctIntReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeTimerUtil.running = true;
                if (isUnit1000) {
                    // Mirrors the add handler: 50.0% is 500, minus one is 499, which stores 49 and
                    // 9. The bar does not go below 0.
                    int bri = mViewModel.getINT_NUM().getValue() * 10 + mViewModel.getINT_NUM_UNIT().getValue();
                    if (bri > 0 && bri <= 1000) {
                        mViewModel.setSetCCT(true);
                        int i = (bri - 1);
                        mViewModel.getINT_NUM().setValue(i / 10);
                        mViewModel.getINT_NUM_UNIT().setValue(i % 10);
                        getMBinding().appElmetorControlVsbCctInt.setProgress(i);
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                } else {
                    if (mViewModel.getINT_NUM().getValue() > 0 && mViewModel.getINT_NUM().getValue() <= 100) {
                        mViewModel.setSetCCT(true);
                        mViewModel.getINT_NUM().setValue(mViewModel.getINT_NUM().getValue() - 1);
                        getMBinding().appElmetorControlVsbCctInt.setProgress(mViewModel.getINT_NUM().getValue());
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                }

            }
        });
        getMBinding().appElmetorControlVsbCctInt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (isUnit1000) {
                    int bri = mViewModel.getINT_NUM().getValue() * 10 + mViewModel.getINT_NUM_UNIT().getValue();
                    LogUtil.INSTANCE.e("bri---->" + bri);
                    // When the bar already matches the stored value, as it does after the handlers
                    // call setProgress, nothing is written. This stops a programmatic update from
                    // being counted as a user change.
                    if (bri == seekBar.getProgress()) {
                        return;
                    }
                    if (bri >= 0 && bri <= 1000) {
                        mViewModel.setSetCCT(true);
                        mViewModel.isClick().setValue(true);
                        // The progress is split back into whole percent and tenth digit; progress
                        // 735 stores 73 and 5.
                        mViewModel.getINT_NUM().setValue(seekBar.getProgress() / 10);
                        mViewModel.getINT_NUM_UNIT().setValue(seekBar.getProgress() % 10);
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                } else {
                    if (mViewModel.getINT_NUM().getValue() == seekBar.getProgress()) {
                        return;
                    }
                    if (mViewModel.getINT_NUM().getValue() >= 0 && mViewModel.getINT_NUM().getValue() <= 100) {
                        mViewModel.setSetCCT(true);
                        mViewModel.isClick().setValue(true);
                        mViewModel.getINT_NUM().setValue(seekBar.getProgress());
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.running = true;
                LogUtil.INSTANCE.d("appElmetorControlVsbCctInt-->333" + seekBar.getProgress() + "----progress--->" + mViewModel.getINT_NUM());
                // On release the final progress is written again with the same split, so the value
                // is stored even when the last change was skipped as equal.
                if (isUnit1000) {
                    int bri = mViewModel.getINT_NUM().getValue() * 10 + mViewModel.getINT_NUM_UNIT().getValue();
                    if (bri >= 0 && bri <= 1000) {
                        mViewModel.setSetCCT(true);
                        mViewModel.isClick().setValue(true);
                        mViewModel.getINT_NUM().setValue(seekBar.getProgress() / 10);
                        mViewModel.getINT_NUM_UNIT().setValue(seekBar.getProgress() % 10);
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                } else {
                    if (mViewModel.getINT_NUM().getValue() >= 0 && mViewModel.getINT_NUM().getValue() <= 100) {
                        mViewModel.setSetCCT(true);
                        mViewModel.isClick().setValue(true);
                        mViewModel.getINT_NUM().setValue(seekBar.getProgress());
                        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
                    }
                }
            }
        });

        getMBinding().appElmetorCctPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read before the asynchronous permission request. It holds "match" in
                // match mode and "cancel" in camera mode, as set by the isPicker observer.
                String tag = (String) v.getTag();
                PermissionX.init(getActivity()).permissions(AppPermissionUnit.REQUIRED_PERMISSION_CAMERA).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // From match mode, a tap returns to camera mode without reapplying the
                            // window. From camera mode, a tap enters match mode and marks the
                            // current pick for use.
                            if ("match".equals(tag)) {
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
        });
    }

    @Override
    public void initData() {
        super.initData();
        LogUtil.INSTANCE.d("-----LightSourceCameraPickFragment--------initData");
        // The effect-save event is registered with this fragment as owner and saves the current
        // CCT settings as a user effect.
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_light_source_camera_picker").register(this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                Log.e(LightSourceCameraPickFragment.class.getName(), "invoke: 光源匹配，光效收藏----");
                saveEffect();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void destroyCamera() {
        // Pending delayed starts are dropped first, so a queued start cannot reopen the camera
        // right after it is released.
        delayHandler.removeCallbacksAndMessages(null);
        if (camera != null) {
            // The preview is stopped and the frame callback cleared before release, then the
            // preview view is removed from the container.
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;

            getMBinding().cameraPreview.removeView(mCameraPreview);
            mCameraPreview = null;
        }
    }

    private void startCameraPreview() {
        delayHandler.removeCallbacksAndMessages(null);
        // The camera is opened 500 ms later, and only if the fragment still has an activity
        // (requireActivity throws otherwise) and camera permission is still granted at that
        // moment.
        delayHandler.postDelayed(() -> {
            try {
                requireActivity();
            } catch (Exception e) {
                return;
            }
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                initCamera();
            }
        }, 500);
    }

    private void initCamera() {
        // Any earlier preview view is removed so the container never holds two previews.
        if (mCameraPreview != null) {
            getMBinding().cameraPreview.removeView(mCameraPreview);
        }

        // The work is posted to the container's queue; the container's current width and height
        // are then read for size selection. The null check covers the view being destroyed before
        // the post runs.
        getMBinding().cameraPreview.post(() -> {
            if (getMBinding() == null) {
                return;
            }
            Camera cameraInstance = getCameraInstance();
            if (cameraInstance != null) {
                camera = cameraInstance;
                final Camera.Parameters parameters = cameraInstance.getParameters();

                // Chooses among the camera's supported preview sizes using the container's width
                // and height.
                final Camera.Size bestPreviewSize = Cameras.getBestPreviewSize(
                        parameters.getSupportedPreviewSizes(),
                        getMBinding().cameraPreview.getWidth(),
                        getMBinding().cameraPreview.getHeight(),
                        false);
                parameters.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);
                // White balance is fixed to daylight, so the camera does not rebalance each scene
                // and the sampled colour reflects the light source.
                parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_DAYLIGHT);

                cameraInstance.setParameters(parameters);

                //设置相机预览方向
                Cameras.setCameraDisplayOrientation(getActivity(), cameraInstance);

                // Layout size for the preview that keeps the chosen preview size's proportions,
                // centred in the container.
                final int[] absoluteDimension = Cameras.getProportionalDimension(bestPreviewSize,
                        getMBinding().cameraPreview.getWidth(),
                        getMBinding().cameraPreview.getHeight(),
                        true);
                mPreviewParams = new FrameLayout.LayoutParams(absoluteDimension[0], absoluteDimension[1]);
                mPreviewParams.gravity = Gravity.CENTER;

                getMBinding().cameraPreview.post(() -> {
                    mCameraPreview = new CameraColorPickerPreview(getActivity(), cameraInstance);
                    mCameraPreview.setPickColorForFull(true);
                    mCameraPreview.setOnColorSelectedListener(LightSourceCameraPickFragment.this);
                    // Index 0 places the preview below the container's other children.
                    getMBinding().cameraPreview.addView(mCameraPreview, 0, mPreviewParams);
                });
            }
        });
    }


    /**
     * A safe way to get an instance of the Camera object.
     */
    private Camera getCameraInstance() {
        // Returns null when the back camera cannot be opened, for example when it is in use;
        // initCamera then skips setup.
        Camera c = null;
        try {
            c = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    @Override
    public void onColorSelected(int r, int g, int b) {
        if (getMBinding() == null) {
            return;
        }
        // Samples closer than 100 ms to the last handled one are dropped.
        if (System.currentTimeMillis() - latestShowCCTParamTime > 100) {
            latestShowCCTParamTime = System.currentTimeMillis();
            double cct = ColorUtil.INSTANCE.grtCctFormRGB(r, g, b);
            LogUtil.INSTANCE.d("-----LightSourceCameraPickFragment--------cct----->" + cct);
            // NaN and values too large for an int are ignored. The rest is rounded by "%.0f", then
            // snapped to 100 K and clamped by fixCCTValue.
            if (!Double.isNaN(cct) && cct < Integer.MAX_VALUE) {
                colorTemp = fixCCTValue(Integer.valueOf(String.format(Locale.ENGLISH, "%.0f", cct)));

                LogUtil.INSTANCE.d("-----LightSourceCameraPickFragment--------colorTemp----->" + colorTemp);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(SizeUtils.dp2px(13));
                drawable.setColor(ColorUtils.CCTToColor(colorTemp));
                getMBinding().tvCctColor.setBackground(drawable);
                getMBinding().tvCctNum.setText(colorTemp + "K");
                // The window is ±3 steps around the pick, in hundreds of kelvin. With 2500..10000:
                // 5600 gives 53..59; 2600 gives min 23 below 25, so the window is shifted to
                // 25..31; 9900 gives max 102 above 100, so it becomes 94..100.
                int max = colorTemp / 100 + 3;
                int min = colorTemp / 100 - 3;

                if (mViewModel.getMinValue().get() / 100 <= min && max <= mViewModel.getMaxValue().get() / 100) {
                    result = new Range<>(min, max);
                } else if (mViewModel.getMinValue().get() / 100 > min) {
                    result = new Range<>(mViewModel.getMinValue().get() / 100, mViewModel.getMinValue().get() / 100 + 6);
                } else if (mViewModel.getMaxValue().get() / 100 < max) {
                    result = new Range<>(mViewModel.getMaxValue().get() / 100 - 6, mViewModel.getMaxValue().get() / 100);
                } else {
                    result = new Range<>(min, max);
                }
            }
        }
    }

    private int fixCCTValue(int cctCode) {
        // Rounds to the nearest 100 K, with a remainder of exactly 50 rounding down: 5649 and 5650
        // give 5600, and 5651 gives 5700.
        int temp = cctCode % 100;
        if (temp != 0) {
            if (temp > 50) {
                cctCode = (cctCode / 100) * 100 + 100;
            } else {
                cctCode = (cctCode / 100) * 100;
            }
        }
        // The rounded value is then clamped to the view model's kelvin range; 12000 with a max of
        // 10000 returns 10000.
        if (cctCode > mViewModel.getMaxValue().get()) {
            return mViewModel.getMaxValue().get();
        } else if (cctCode < mViewModel.getMinValue().get()) {
            return mViewModel.getMinValue().get();
        } else return cctCode;
    }

    public void saveEffect() {
        CCTJson CCTJson = mViewModel.getCctJson();
        CCTJson.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // Fan mode is stored only when supported; otherwise it is saved as 0.
        CCTJson.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        CCTJson.setSupportGM(isSupportGM);

        String name = DBDeviceData.getCCTCollectNameSM();
        String efNa = DBDeviceData.getEffectUsefulName(name);
        UserLightEffect userLightEffect = new UserLightEffect();
        userLightEffect.setEffectName(efNa);
        // Type 15 matches the mode type that updateViewByDevice and updateViewByGroup require to
        // reload stored CCT settings.
        userLightEffect.setEffectType(15);
        userLightEffect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        userLightEffect.setAddTime(System.currentTimeMillis());
        userLightEffect.setEffectString(GsonUtils.toJson(CCTJson));
        userLightEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        boolean save = userLightEffect.save();
        // Sync is requested whether or not the save succeeded; the save result is only logged.
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        Log.e(LightSourceCameraPickFragment.class.getName(), "saveEffect: 光源匹配--光效收藏--》" + save);
    }

    @Override
    public void onDestroyView() {
        // The camera is released before super, while the binding that destroyCamera uses to remove
        // the preview is still available.
        destroyCamera();
        super.onDestroyView();
        delayHandler.removeCallbacksAndMessages(null);
    }
}
