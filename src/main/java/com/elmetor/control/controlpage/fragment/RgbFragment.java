/*
 * Drives an RGB color screen for one light or one group: it picks the target from stored control
 * state, loads its saved color JSON, and keeps three channel sliders, plus/minus buttons and an
 * input dialog in step with the red, green and blue fields. Every channel change goes through the
 * view model's per-channel LiveData, whose observers move the slider and post UPDATA_DATA_UI to a
 * main-thread handler. That handler redraws the labels and preview swatch and, only while the
 * shared TimeTimerUtil.running flag is set, clears the flag and asks the view model to save the
 * values and send them to the target. A bus event stores the current color as a user light effect.
 */
package com.elmetor.control.controlpage.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.controlpage.viewmodel.RgbViewModel;
import com.elmetor.control.databinding.FragmentRgbBinding;
import com.elmetor.control.view.HalfRingSlideWithRgbScaleView;
import com.elmetor.libcommon.dialog.EditRgbDialog;
import com.elmetor.libcommon.elmetor.control_bean.HSIJson;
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
import com.elmetor.libframework.utils.ColorUtil;
import com.elmetor.libframework.utils.ColorUtils;
import com.elmetor.libres.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class RgbFragment extends BaseMvvmFragment<FragmentRgbBinding, RgbViewModel> {
    /**
     * Message code handled by mUiHandler: redraw from the fields and, when TimeTimerUtil.running
     * is true, also persist and send the current channels.
     */
    private static final int UPDATA_DATA_UI = 10000;
    private static final int UPDATA_UI = 10001;
    /**
     * Intensity percentage shown with a "%" suffix; its buttons keep it within 0..100, and its row
     * is hidden in initViewUi.
     */
    private int INT_NUM = 50;
    /**
     * Channel values 0..255 mirrored into sliders, labels and LiveData; these defaults only show
     * until updateViewByGroup or updateViewByDevice overwrite them from the stored color.
     */
    private int RED_NUM = 255;
    private int GREEN_NUM = 128;
    private int BLUE_NUM = 128;
    private boolean isSupportFanMode = false;//风扇模式仅部分设备支持

    @Override
    public void initView(View v,  Bundle savedInstanceState) {
        // "control_device" uses the current device; "control_group" and "control_map" use a device
        // when only a MAC is set with group id -1, or a group when only a group id above -1 is
        // set. Any other combination sets no target here, so the isGroup and getCurrent calls
        // below rely on what the view model already holds.
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac()));
            mViewModel.setGroup(false);
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                mViewModel.setCurrentDevice(DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac()));
                mViewModel.setGroup(false);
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
        // initViewUi returns early when the binding is null, which would leave the sliders and
        // buttons without listeners.
        initViewUi();
        initObv();
        if (mViewModel.isGroup()) {
            updateViewByGroup();
        } else {
            updateViewByDevice();
        }
        // Groups get a second refresh after 500 ms; sendDataDelay raises running first, so that
        // refresh also pushes the color again.
        if (mViewModel.isGroup()) {
            sendDataDelay(500);
        }
    }

    /**
     * Cancels any pending TimeTimerUtil timer, then after delayTime ms on the main thread raises
     * running and posts UPDATA_DATA_UI, so the handler both redraws and sends. Posted runnables
     * are not removed, so two calls queue two sends.
     */
    private void sendDataDelay(long delayTime) {
        TimeTimerUtil.cancelTimer();
        mUiHandler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
        }, delayTime);
    }

    @SuppressLint("SetTextI18n")
    private void updateViewByGroup() {
        // Source order: the inherited getStrJson() string wins when non-null; otherwise the
        // group's stored hsirgb string; an empty stored string falls back to a default HSIJson.
        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentGroup().getHsirgb())) {
                mViewModel.setHsiJson(new HSIJson());
            } else {
                mViewModel.setHsiJson(GsonUtils.fromJson(mViewModel.getCurrentGroup().getHsirgb(), HSIJson.class));
            }
        } else {
            mViewModel.setHsiJson(GsonUtils.fromJson(getStrJson(), HSIJson.class));
        }
        LogUtil.INSTANCE.e("data---->1" + mViewModel.getHsiJson().toString());
        // Explicit channels are used only when none of red, green and blue is -1; otherwise they
        // are derived from hue, saturation and brightness through hsvToRgb2, whose list is read as
        // red, green, blue in that order.
        if (mViewModel.getHsiJson().getRed() != -1 && mViewModel.getHsiJson().getGreen() != -1 && mViewModel.getHsiJson().getBlue() != -1) {
            RED_NUM = mViewModel.getHsiJson().getRed();
            GREEN_NUM = mViewModel.getHsiJson().getGreen();
            BLUE_NUM = mViewModel.getHsiJson().getBlue();
        } else {
            List<Integer> list = ColorUtil.INSTANCE.hsvToRgb2(mViewModel.getHsiJson().getHue(), mViewModel.getHsiJson().getSaturation(), mViewModel.getHsiJson().getBrightness());
            LogUtil.INSTANCE.e("data---->2" + list.toString());
            RED_NUM = list.get(0);
            GREEN_NUM = list.get(1);
            BLUE_NUM = list.get(2);
        }
        getBinding().appElmetorControlRed.setProgress(RED_NUM);
        getBinding().appElmetorControlGreen.setProgress(GREEN_NUM);
        getBinding().appElmetorControlBlue.setProgress(BLUE_NUM);
        // Groups never offer fan mode, so saveEffect writes fan mode 0 for them.
        isSupportFanMode = false;
        // Raising running before posting means opening the page resends the loaded color to the
        // target once.
        TimeTimerUtil.running = true;
        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
    }


    @SuppressLint("SetTextI18n")
    public void updateViewByDevice() {
        if (getStrJson() == null) {
            if (StringUtils.isEmpty(mViewModel.getCurrentDevice().getHsirgb())) {
                mViewModel.setHsiJson(new HSIJson());
            } else {
                mViewModel.setHsiJson(GsonUtils.fromJson(mViewModel.getCurrentDevice().getHsirgb(), HSIJson.class));
            }
        } else {
            mViewModel.setHsiJson(GsonUtils.fromJson(getStrJson(), HSIJson.class));
        }
        LogUtil.INSTANCE.e("data---->1" + mViewModel.getHsiJson().toString());
        if (mViewModel.getHsiJson().getRed() != -1 && mViewModel.getHsiJson().getGreen() != -1 && mViewModel.getHsiJson().getBlue() != -1) {
            RED_NUM = mViewModel.getHsiJson().getRed();
            GREEN_NUM = mViewModel.getHsiJson().getGreen();
            BLUE_NUM = mViewModel.getHsiJson().getBlue();
        } else {
            List<Integer> list = ColorUtil.INSTANCE.hsvToRgb2(mViewModel.getHsiJson().getHue(), mViewModel.getHsiJson().getSaturation(), mViewModel.getHsiJson().getBrightness());
            LogUtil.INSTANCE.e("data---->2" + list.toString());
            RED_NUM = list.get(0);
            GREEN_NUM = list.get(1);
            BLUE_NUM = list.get(2);
        }
        getBinding().appElmetorControlRed.setProgress(RED_NUM);
        getBinding().appElmetorControlGreen.setProgress(GREEN_NUM);
        getBinding().appElmetorControlBlue.setProgress(BLUE_NUM);
        isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(mViewModel.getCurrentDevice().getDeviceType());
        TimeTimerUtil.running = true;
        mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
    }

    /**
     * The LiveData are the single path from input to screen: each change stores the channel, moves
     * its slider and posts a refresh, and whether that refresh also sends depends on running at
     * the moment the message is handled.
     */
    private void initObv() {
        mViewModel.getRedLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                RED_NUM = integer;
                getBinding().appElmetorControlRed.setProgress(RED_NUM);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        mViewModel.getGreenLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                GREEN_NUM = integer;
                getBinding().appElmetorControlGreen.setProgress(GREEN_NUM);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });

        mViewModel.getBlueLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                BLUE_NUM = integer;
                getBinding().appElmetorControlBlue.setProgress(BLUE_NUM);
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });

    }

    private void initViewUi() {
        // Nothing below is wired when the binding is already gone.
        if (getMBinding() == null) return;
        getMBinding().llInt.setVisibility(View.GONE);
        getMBinding().appElmetorControlVsbIntAdd.setOnClickListener(view -> {
            // Add accepts only 0..99, so INT_NUM tops out at 100; e.g. at 99 one tap gives 100 and
            // further taps do nothing. Both buttons clear running and push the value into the
            // intensity LiveData.
            if (INT_NUM >= 0 && INT_NUM < 100) {
                INT_NUM++;
                TimeTimerUtil.running = false;
                mViewModel.getIntLiveData().setValue(INT_NUM);
            }
        });
        getMBinding().appElmetorControlVsbIntReduce.setOnClickListener(view -> {
            // Reduce accepts only 1..100, so INT_NUM floors at 0; e.g. at 1 one tap gives 0.
            if (1 <= INT_NUM && INT_NUM <= 100) {
                INT_NUM--;
                TimeTimerUtil.running = false;
                mViewModel.getIntLiveData().setValue(INT_NUM);
            }
        });
        // Each progress change stores INT_NUM and redraws; touch start restarts TimeTimerUtil's
        // timer, and touch stop cancels it and raises running so the final refresh also saves and
        // sends.
        getMBinding().appElmetorControlVsbInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                INT_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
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
                INT_NUM = seekBar.getProgress();
                mUiHandler.sendEmptyMessage(UPDATA_DATA_UI);
            }
        });
        // Each half-ring slider is given a two-stop gradient, one stop per channel.
        getBinding().appElmetorControlRed.setSlideColors(new int[]{Color.parseColor("#181818"), Color.parseColor("#FF0000")});
        getBinding().appElmetorControlGreen.setSlideColors(new int[]{Color.parseColor("#181818"), Color.parseColor("#00FF00")});
        getBinding().appElmetorControlBlue.setSlideColors(new int[]{Color.parseColor("#181818"), Color.parseColor("#0000FF")});
        // Pattern shared by the three channel sliders: drags push progress into LiveData only when
        // fromUser, so the setProgress calls made by the observers do not loop back; touch start
        // cancels and restarts the timer; touch stop cancels it, raises running and pushes the
        // final value so the handler saves and sends it once.
        getBinding().appElmetorControlRed.setOnGetProgressListener(new HalfRingSlideWithRgbScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                if (fromUser) {
                    RED_NUM = progress;
                    mViewModel.getRedLiveData().setValue(RED_NUM);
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
                RED_NUM = progress;
                mViewModel.getRedLiveData().setValue(RED_NUM);
            }
        });
        getMBinding().ibControlRedAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus accepts 0..254 so the channel never passes 255; e.g. 254 becomes 255 and
                // later taps do nothing. running is raised first so the refresh this triggers also
                // sends.
                if (RED_NUM >= 0 && RED_NUM < 255) {
                    TimeTimerUtil.running = true;
                    RED_NUM++;
                    mViewModel.getRedLiveData().setValue(RED_NUM);
                }
            }
        });
        getMBinding().ibControlRedReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus accepts 1..255 so the channel floors at 0; e.g. 1 becomes 0 and later taps
                // do nothing.
                if (RED_NUM > 0 && RED_NUM <= 255) {
                    TimeTimerUtil.running = true;
                    RED_NUM--;

                    mViewModel.getRedLiveData().setValue(RED_NUM);
                }
            }
        });
        // Green slider: same drag and touch handling as the red one, writing GREEN_NUM and the
        // green LiveData.
        getBinding().appElmetorControlGreen.setOnGetProgressListener(new HalfRingSlideWithRgbScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                if (fromUser) {
                    GREEN_NUM = progress;
                    mViewModel.getGreenLiveData().setValue(GREEN_NUM);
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
                mViewModel.getGreenLiveData().setValue(GREEN_NUM);
            }
        });
        getMBinding().ibControlGreenAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 0..254 bound as the red plus button, so green stops at 255.
                if (GREEN_NUM >= 0 && GREEN_NUM < 255) {
                    TimeTimerUtil.running = true;
                    GREEN_NUM++;
                    mViewModel.getGreenLiveData().setValue(GREEN_NUM);
                }
            }
        });
        getMBinding().ibControlGreenReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 1..255 bound as the red minus button, so green stops at 0.
                if (GREEN_NUM > 0 && GREEN_NUM <= 255) {
                    TimeTimerUtil.running = true;
                    GREEN_NUM--;
                    mViewModel.getGreenLiveData().setValue(GREEN_NUM);
                }
            }
        });
        // Blue slider: same drag and touch handling as the red one, writing BLUE_NUM and the blue
        // LiveData.
        getBinding().appElmetorControlBlue.setOnGetProgressListener(new HalfRingSlideWithRgbScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                if (fromUser) {
                    BLUE_NUM = progress;
                    mViewModel.getBlueLiveData().setValue(BLUE_NUM);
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
                mViewModel.getBlueLiveData().setValue(BLUE_NUM);
            }
        });
        getMBinding().ibControlBlueAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 0..254 bound as the red plus button, so blue stops at 255.
                if (BLUE_NUM >= 0 && BLUE_NUM < 255) {
                    TimeTimerUtil.running = true;
                    BLUE_NUM++;
                    mViewModel.getBlueLiveData().setValue(BLUE_NUM);
                }
            }
        });
        getMBinding().ibControlBlueReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 1..255 bound as the red minus button, so blue stops at 0.
                if (BLUE_NUM > 0 && BLUE_NUM <= 255) {
                    TimeTimerUtil.running = true;
                    BLUE_NUM--;
                    mViewModel.getBlueLiveData().setValue(BLUE_NUM);
                }
            }
        });
        // Each of the three channel labels opens the same dialog, prefilled with the trimmed texts
        // of the numeric labels, which updateShowData keeps equal to the fields.
        getMBinding().tvElmeTorColorRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(getMBinding().tvControlRedDate.getText().toString().trim(), getMBinding().tvControlGreenDate.getText().toString().trim(), getMBinding().tvControlBlueDate.getText().toString().trim());
            }
        });
        getMBinding().tvElmeTorColorGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(getMBinding().tvControlRedDate.getText().toString().trim(), getMBinding().tvControlGreenDate.getText().toString().trim(), getMBinding().tvControlBlueDate.getText().toString().trim());
            }
        });
        getMBinding().tvElmeTorColorBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(getMBinding().tvControlRedDate.getText().toString().trim(), getMBinding().tvControlGreenDate.getText().toString().trim(), getMBinding().tvControlBlueDate.getText().toString().trim());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateShowData() {
        // Redraws everything purely from the fields, so it can run any number of times; the swatch
        // is a rectangle with a 20-pixel corner radius filled with the hex string from rgbToHex,
        // which must be a form Color.parseColor accepts.
        if (getMBinding() == null) return;
        getMBinding().appElmetorControlIntNum.setText(INT_NUM + "%");
        getMBinding().tvControlBlueDate.setText(BLUE_NUM + "");
        getMBinding().tvControlGreenDate.setText(GREEN_NUM + "");
        getMBinding().tvControlRedDate.setText(RED_NUM + "");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(ColorUtil.INSTANCE.rgbToHex(RED_NUM, GREEN_NUM, BLUE_NUM)));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(20);
        // A new drawable is built on every refresh and replaces the previous background.
        getMBinding().rtProColorView.setBackgroundDrawable(gradientDrawable);
        getMBinding().tvElmeTorColorRed.setText(getString(R.string.red_format, RED_NUM));
        getMBinding().tvElmeTorColorGreen.setText(getString(R.string.green_format, GREEN_NUM));
        getMBinding().tvElmeTorColorBlue.setText(getString(R.string.blue_format, BLUE_NUM));
    }

    @Override
    public void initData() {
        super.initData();
        // Registered with this fragment as owner, so the subscription follows its lifecycle; each
        // event on this key saves the current color as an effect.
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_rgb").register(this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                saveEffect();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Writes fromDemo and fan mode into the view model's HSIJson object itself, serializes it as
     * the effect string, and stores a UserLightEffect of type 17 whose name "RGB_r_g_b" is passed
     * through getEffectUsefulName; the r, g, b in the name come from hue and saturation turned
     * into a color, not from the channel fields.
     */
    public void saveEffect() {
        HSIJson hsiJson = mViewModel.getHsiJson();
        hsiJson.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // Fan mode comes from the app setting only when isSupportFanMode is true, which
        // updateViewByDevice decides from the device type; otherwise 0 is stored.
        hsiJson.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        UserLightEffect userLightEffectEntity = new UserLightEffect();
        int[] rgb = ColorUtils.colorToRgb(ColorUtils.HSVToColor(mViewModel.getHsiJson().getHue(), mViewModel.getHsiJson().getSaturation()));
        userLightEffectEntity.setEffectName(DBDeviceData.getEffectUsefulName("RGB" + "_" + rgb[0] + "_" + rgb[1] + "_" + rgb[2]));
        userLightEffectEntity.setEffectType(17);
        userLightEffectEntity.setUserEmail(UserKV.INSTANCE.getUserEmail());
        userLightEffectEntity.setAddTime(System.currentTimeMillis());
        userLightEffectEntity.setEffectString(GsonUtils.toJson(hsiJson));
        userLightEffectEntity.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // The result of save() is only logged; the sync request runs whether or not the save
        // succeeded.
        boolean save = userLightEffectEntity.save();
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        LogUtils.e("saveEffect: RBG--光效收藏--》" + save);
    }

    private void showEditDialog(String red, String green, String blue) {
        new EditRgbDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.light_control_input_params))
                .setRedText(red)
                .setGreenText(green)
                .setBlueText(blue)
                .setonConfirmListener(new Function3<String, String, String, Unit>() {
                    @Override
                    public Unit invoke(String redText, String greenText, String blueText) {
                        // Accepted only when all three texts are non-null and pass isNumeric;
                        // values above 255 are clamped, e.g. "300", "10", "0" becomes 255, 10, 0.
                        // Any other input leaves the fields unchanged.
                        if (redText != null && greenText != null && blueText != null && DBDeviceData.isNumeric(redText) && DBDeviceData.isNumeric(greenText) && DBDeviceData.isNumeric(blueText)) {
                            RED_NUM = Integer.parseInt(redText);
                            GREEN_NUM = Integer.parseInt(greenText);
                            BLUE_NUM = Integer.parseInt(blueText);
                            if (RED_NUM > 255) {
                                RED_NUM = 255;
                            }
                            if (GREEN_NUM > 255) {
                                GREEN_NUM = 255;
                            }
                            if (BLUE_NUM > 255) {
                                BLUE_NUM = 255;
                            }
                            // running is raised just before red is set: the blue, green and red
                            // observers each post a message, but all three fields are already
                            // updated when the first one is handled, so it sends the full color
                            // once and clears running, and the other two only redraw.
                            mViewModel.getBlueLiveData().setValue(BLUE_NUM);
                            mViewModel.getGreenLiveData().setValue(GREEN_NUM);
                            TimeTimerUtil.running = true;
                            mViewModel.getRedLiveData().setValue(RED_NUM);
                        }
                        return null;
                    }
                })
                .setonCancelListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                })
                .show();
    }

    /**
     * All refreshes run on the main thread; running works as a one-shot send flag, so a burst of
     * queued refresh messages leads to one save and one send, made by the first message handled
     * after the flag is raised.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == UPDATA_DATA_UI) {
                updateShowData();
                // Clearing the flag before sending keeps later refreshes from resending until some
                // input raises it again.
                if (TimeTimerUtil.running) {
                    TimeTimerUtil.running = false;
                    mViewModel.saveData(RED_NUM, GREEN_NUM, BLUE_NUM);
                    mViewModel.setDataToMcu(RED_NUM, GREEN_NUM, BLUE_NUM);
                }
            }
        }
    };
}
