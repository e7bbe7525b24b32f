/*
 * Drives an effect-editing page for a device or group: it loads the saved scene JSON and device
 * capabilities, maps a picker position to an effect code from 10000 up, and shows only the
 * controls that code uses. Every control writes a plain int field and posts UPDATA_EFFECT_UI to
 * mUiHandler. The handler refreshes labels and visibility and, only when the static
 * TimeTimerUtil.running flag is raised, copies the fields into the effect's scene model, sends it
 * and clears the flag. Drags therefore only refresh, while touch-ups and step buttons send.
 * saveEffect stores a copy of the scene as a favourite when a bus event arrives.
 */
package com.elmetor.control.controlpage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Range;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.bean.scene.Scene10Model;
import com.elmetor.control.bean.scene.Scene11Model;
import com.elmetor.control.bean.scene.Scene12Model;
import com.elmetor.control.bean.scene.Scene13Model;
import com.elmetor.control.bean.scene.Scene15Model;
import com.elmetor.control.bean.scene.Scene16Model;
import com.elmetor.control.bean.scene.Scene17Model;
import com.elmetor.control.bean.scene.Scene18Model;
import com.elmetor.control.bean.scene.Scene1Model;
import com.elmetor.control.bean.scene.Scene2Model;
import com.elmetor.control.bean.scene.Scene3Model;
import com.elmetor.control.bean.scene.Scene4Model;
import com.elmetor.control.bean.scene.Scene5Model;
import com.elmetor.control.bean.scene.Scene6Model;
import com.elmetor.control.bean.scene.Scene7Model;
import com.elmetor.control.bean.scene.Scene8Model;
import com.elmetor.control.bean.scene.Scene9Model;
import com.elmetor.control.controlpage.contorlunit.SceneDateTypeUnit;
import com.elmetor.control.controlpage.dapter.ListDisplayAdapter;
import com.elmetor.control.controlpage.dialog.ListDisplayDialog;
import com.elmetor.control.controlpage.viewmodel.EffectSystemViewModel;
import com.elmetor.control.databinding.FragmentSystemEffertBinding;
import com.elmetor.control.view.HalfRingBlockProgressRateView;
import com.elmetor.control.view.HalfRingBlockProgressSpeedView;
import com.elmetor.control.view.HalfRingSlideWithEffectScaleView;
import com.elmetor.control.view.SlidingVerticalArcBgView;
import com.elmetor.control.view.SlidingVerticalArcView;
import com.elmetor.control.view.VerticalRangeSeekBar;
import com.elmetor.libcommon.elmetor.control_bean.SceneJson;
import com.elmetor.libcommon.elmetor.control_bean.scene.Scene14Model;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libres.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps one working copy of every effect parameter in fields: initEffectData fills them from the
 * stored model, the listeners change them, and changeSceneJson writes them back. A value left by
 * one effect therefore carries into another effect whose model does not set it.
 */
public class EffectSystemFragment1 extends BaseMvvmFragment<FragmentSystemEffertBinding, EffectSystemViewModel> {
    /**
     * Message code for the only message mUiHandler acts on; any other what value is ignored.
     */
    private static final int UPDATA_EFFECT_UI = 10000;
    /**
     * Single brightness percentage, kept in 0 to 100 by the step buttons; effects with a
     * brightness range use intMinAndMAX instead.
     */
    private int INT_NUM = 50;
    /**
     * Colour temperature in the same units as mDevCCTRange, which are the configured values
     * divided by 100.
     */
    private int CCT_NUM = 55;
    /**
     * Hue in degrees, 0 to 360 as the step buttons bound it, shown with a degree sign by
     * updateShowData.
     */
    private int HUE_NUM = 210;
    /**
     * Saturation, kept in 0 to 100 by the step buttons.
     */
    private int SAT_NUM = 100;
    /**
     * Speed level 1 to 10; the half-ring view uses zero-based positions, so the view position is
     * SPEED_NUM - 1 and the default 5 sits at position 4.
     */
    private int SPEED_NUM = 5;
    /**
     * GM value in 0 to 100 with 50 as neutral; getGmNum and getGmNumUnit show it relative to 50,
     * so 62 reads +12 and 38 reads -12.
     */
    private int GM_NUM = 50;
    /**
     * Ember level 1 to 10, mapped to zero-based view positions the same way as SPEED_NUM.
     */
    private int EMBER_NUM = 5;
    /**
     * Colour mode 0, 1 or 2, set by the Mon, Color and Mix buttons; updateSelectUi resets any
     * other value to 0.
     */
    private int COLOR_NUM = 1;
    /**
     * Colour pattern 0 to 4 set by the red, blue, red-blue, white-blue and red-white-blue buttons;
     * updateSelectUi resets any other value to 0.
     */
    private int COP_CAR_MODE_NUM = 2;
    private int CCT_HSI_NUM = 0;//0 CCT 1 HSI
    /**
     * Current effect code, 10000 plus the scene index stored in SceneJson; it picks the branch in
     * initEffectData, updataEffectUi and changeSceneJson.
     */
    private int EFFECT_TYPE = 0;
    private int POSITION = 2;
    /**
     * Brightness range [min, max] for range effects, written to the model as "min-max"; the slider
     * and button listeners store the smaller thumb value first.
     */
    private int[] intMinAndMAX = {0, 50};
    /**
     * CCT range pair used only by effect 10012, stored smallest first by the hsCctDouble listener.
     */
    private int[] cctMinAndMAX = {25, 100};
    /**
     * Hue range pair used only by effect 10011; its slider listener stores the two thumbs in the
     * order reported, without sorting.
     */
    private int[] huesMinAndMAX = {0, 360};
    private Range<Integer> mDevCCTRange = new Range<>(25, 100);//色温 统一为25-100 进入页面设置
    /**
     * Hue bounds given to both hue sliders; nothing in this class reassigns them.
     */
    private Range<Integer> mDevHueRange = new Range<>(0, 360);
    /**
     * Picker titles and the two icon lists are built together by initSliding and read by position,
     * both by the picker and by the list dialog.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Integer> resImages = new ArrayList<>();
    private ArrayList<Integer> selResImages = new ArrayList<>();
    /**
     * GM support marker: 2 means the GM slider is shown and GM_NUM is read and stored; any other
     * value hides the slider, reads GM as 50 and makes most models store -1.
     */
    private int mGMState = 1;
    /**
     * Scene list selector taken from the device or group config; it chooses which titles and
     * effect codes initSliding builds and is saved as sceneSpecialType.
     */
    private int sceneClassify = 0;
    /**
     * Set only for a single device whose type supports a fan mode; saveEffect then stores the
     * current fan mode instead of 0.
     */
    public boolean isSupportFanMode = false;
    /**
     * Wall-clock time of the latest send made by mUiHandler.
     */
    private AtomicLong lastCommandTime = new AtomicLong(0L);

    /**
     * Runs setup in a fixed order: the scene and config must be loaded before initEffectData reads
     * them, initSliding must build effectTypeArray before the observer or the delayed selection
     * index into it, and initEvent sets slider bounds before setBarProgress pushes the values.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initViewAndData();
        initEffectData();
        updataEffectUi();
        initSliding();
        initEvent();
        initObv();
        setBarProgress();
        // Selects the picker item after a short delay by finding the position whose code equals
        // EFFECT_TYPE; with classify 1 and EFFECT_TYPE 10007 the loop stops at position 6. If no
        // code matches, nothing is selected.
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < effectTypeArray.length; i++) {
                    if (effectTypeArray[i] == EFFECT_TYPE) {
                        getMBinding().slidingVerticalArc.setChooseView(i);
                        break;
                    }
                }
            }
        }, 100);
        // For a group the current scene is sent once, 500 ms after opening, through sendDataDelay.
        if (mViewModel.isGroup())
            sendDataDelay(500);
    }

    /**
     * Stops the shared timer, then after delayTime raises the send flag and posts a refresh, so
     * the handler both updates the page and sends the scene. onDestroyView drops this post if the
     * view goes first.
     */
    private void sendDataDelay(long delayTime) {
        TimeTimerUtil.cancelTimer();
        mUiHandler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        }, delayTime);
    }

    /**
     * Every picker change arrives here: the index becomes an effect code, the fields are reloaded
     * from that effect's model and pushed into the widgets, and the flag is raised so the new
     * effect is sent at once. The index must be a valid position in effectTypeArray.
     */
    private void initObv() {
        mViewModel.getEffectIndexLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EFFECT_TYPE = effectTypeArray[integer];
                initEffectData();
                setBarProgress();
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
    }

    /**
     * Copies the stored values of the current effect's model into the fields; when that model is
     * null, defaults such as brightness 50, CCT 55, speed 5 and GM 50 are used. Fields an effect
     * does not use keep what the previous effect left, and the scene is marked GM-capable when
     * mGMState is 2.
     */
    private void initEffectData() {
        SceneJson sceneJson = mViewModel.getSceneJson();
        sceneJson.setSupportGM(mGMState == 2);
        Scene1Model scene1Model;
        Scene2Model scene2Model;
        Scene3Model scene3Model;
        Scene4Model scene4Model;
        Scene5Model scene5Model;
        Scene6Model scene6Model;
        Scene7Model scene7Model;
        Scene8Model scene8Model;
        Scene9Model scene9Model;
        Scene10Model scene10Model;
        Scene11Model scene11Model;
        Scene12Model scene12Model;
        Scene13Model scene13Model;
        Scene14Model scene14Model;
        Scene15Model scene15Model;
        Scene16Model scene16Model;
        Scene17Model scene17Model;
        Scene18Model scene18Model;
        switch (EFFECT_TYPE) {
            // Effect 10000 has brightness, CCT and speed only; GM and ember keep earlier values.
            case 10000:
                scene1Model = sceneJson.getScene1Model();
                if (scene1Model != null) {
                    INT_NUM = scene1Model.getBrightness();
                    CCT_NUM = scene1Model.getCct();
                    SPEED_NUM = scene1Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    CCT_NUM = 55;
                    SPEED_NUM = 5;
                }
                break;
            case 10001:
                scene2Model = sceneJson.getScene2Model();
                if (scene2Model != null) {
                    INT_NUM = scene2Model.getBrightness();
                    CCT_NUM = scene2Model.getCct();
                    // Without GM support the stored GM is ignored and the neutral 50 is shown.
                    if (mGMState == 2) {
                        GM_NUM = scene2Model.getGm();
                    } else
                        GM_NUM = 50;
                    SPEED_NUM = scene2Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    CCT_NUM = 55;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            case 10002:
                scene3Model = sceneJson.getScene3Model();
                if (scene3Model != null) {
                    INT_NUM = scene3Model.getBrightness();
                    CCT_NUM = scene3Model.getCct();
                    if (mGMState == 2) {
                        GM_NUM = scene3Model.getGm();
                    } else
                        GM_NUM = 50;
                    SPEED_NUM = scene3Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    CCT_NUM = 55;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            // Effect 10003 adds an ember level to the CCT, GM and speed values.
            case 10003:
                scene4Model = sceneJson.getScene4Model();
                if (scene4Model != null) {
                    INT_NUM = scene4Model.getBrightness();
                    CCT_NUM = scene4Model.getCct();
                    if (mGMState == 2) {
                        GM_NUM = scene4Model.getGm();
                    } else
                        GM_NUM = 50;
                    SPEED_NUM = scene4Model.getSpeed();
                    EMBER_NUM = scene4Model.getEmber();
                } else {
                    INT_NUM = 50;
                    CCT_NUM = 55;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                    EMBER_NUM = 5;
                }
                break;
            case 10004:
                scene5Model = sceneJson.getScene5Model();
                if (scene5Model != null) {
                    try {
                        // The range is stored as "min-max", so "10-80" gives intMinAndMAX {10,
                        // 80}. A null or malformed string throws into the empty catch and keeps
                        // the old bounds, and "50" alone sets only the minimum before failing on
                        // the missing second part. INT_NUM is not read for this effect.
                        String[] strings = scene5Model.getBrightnessRange().split("-");
                        intMinAndMAX[0] = Integer.parseInt(strings[0]);
                        intMinAndMAX[1] = Integer.parseInt(strings[1]);
                    } catch (Exception ignored) {
                    }
                    CCT_NUM = scene5Model.getCct();
                    if (mGMState == 2)
                        GM_NUM = scene5Model.getGm();
                    else
                        GM_NUM = 50;
                    SPEED_NUM = scene5Model.getSpeed();
                } else {
                    intMinAndMAX = new int[]{0, 50};
                    INT_NUM = 50;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                    CCT_NUM = 55;
                }
                // Range effects start with the first thumb marked inactive, so the step buttons
                // move progress2.
                getMBinding().seekbarFireColorInt.setThumb1(false);
                break;
            case 10005:
                scene6Model = sceneJson.getScene6Model();
                if (scene6Model != null) {
                    INT_NUM = scene6Model.getBrightness();
                    CCT_NUM = scene6Model.getCct();
                    if (mGMState == 2)
                        GM_NUM = scene6Model.getGm();
                    else
                        GM_NUM = 50;
                    SPEED_NUM = scene6Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    CCT_NUM = 55;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            // Effect 10006 is a hue and saturation effect and reads no CCT.
            case 10006:
                scene7Model = sceneJson.getScene7Model();
                if (scene7Model != null) {
                    INT_NUM = scene7Model.getBrightness();
                    HUE_NUM = scene7Model.getHue();
                    SAT_NUM = scene7Model.getSaturation();
                    SPEED_NUM = scene7Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    HUE_NUM = 210;
                    SAT_NUM = 100;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            case 10007:
                scene8Model = sceneJson.getScene8Model();
                if (scene8Model != null) {
                    INT_NUM = scene8Model.getBrightness();
                    CCT_NUM = scene8Model.getCct();
                    if (mGMState == 2) {
                        GM_NUM = scene8Model.getGm();
                    } else {
                        GM_NUM = 50;
                    }
                    SPEED_NUM = scene8Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    CCT_NUM = 55;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            case 10008:
                scene9Model = sceneJson.getScene9Model();
                if (scene9Model != null) {
                    INT_NUM = scene9Model.getBrightness();
                    HUE_NUM = scene9Model.getHue();
                    SAT_NUM = scene9Model.getSaturation();
                    SPEED_NUM = scene9Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    HUE_NUM = 210;
                    SAT_NUM = 100;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            case 10009:
                scene10Model = sceneJson.getScene10Model();
                if (scene10Model != null) {
                    INT_NUM = scene10Model.getBrightness();
                    // Colour pattern of this effect; with no model the default is 2.
                    COP_CAR_MODE_NUM = scene10Model.getColorType();
                    SPEED_NUM = scene10Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    COP_CAR_MODE_NUM = 2;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            case 10010:
                scene11Model = sceneJson.getScene11Model();
                if (scene11Model != null) {
                    try {
                        String[] strings = scene11Model.getBrightnessRange().split("-");
                        intMinAndMAX[0] = Integer.parseInt(strings[0]);
                        intMinAndMAX[1] = Integer.parseInt(strings[1]);
                    } catch (Exception ignored) {
                    }
                    CCT_NUM = scene11Model.getCct();
                    if (mGMState == 2) {
                        GM_NUM = scene11Model.getGm();
                    } else
                        GM_NUM = 50;
                    SPEED_NUM = scene11Model.getSpeed();
                    EMBER_NUM = scene11Model.getEmber();
                } else {
                    intMinAndMAX = new int[]{0, 50};
                    SPEED_NUM = 5;
                    EMBER_NUM = 5;
                    GM_NUM = 50;
                    CCT_NUM = 55;
                }
                getMBinding().seekbarFireColorInt.setThumb1(false);
                break;
            case 10011:
                scene12Model = sceneJson.getScene12Model();
                if (scene12Model != null) {
                    INT_NUM = scene12Model.getBrightness();
                    try {
                        // Hue range string parsed like the brightness range: "30-200" gives {30,
                        // 200}, and a failure keeps the previous pair.
                        String[] strings = scene12Model.getHueRange().split("-");
                        huesMinAndMAX[0] = Integer.parseInt(strings[0]);
                        huesMinAndMAX[1] = Integer.parseInt(strings[1]);
                    } catch (Exception ignored) {
                    }
                    SPEED_NUM = scene12Model.getSpeed();
                } else {
                    intMinAndMAX = new int[]{0, 50};
                    INT_NUM = 50;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            // Effect 10012 reads a CCT range into cctMinAndMAX instead of CCT_NUM, so "30-60"
            // gives {30, 60}.
            case 10012:
                scene13Model = sceneJson.getScene13Model();
                if (scene13Model != null) {
                    INT_NUM = scene13Model.getBrightness();
                    try {
                        String[] strings = scene13Model.getCctRange().split("-");
                        cctMinAndMAX[0] = Integer.parseInt(strings[0]);
                        cctMinAndMAX[1] = Integer.parseInt(strings[1]);
                    } catch (Exception ignored) {
                    }
                    SPEED_NUM = scene13Model.getSpeed();
                } else {
                    intMinAndMAX = new int[]{0, 50};
                    INT_NUM = 50;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            case 10013:
                scene14Model = sceneJson.getScene14Model();
                if (scene14Model != null) {
                    // Mode 0 or 1 selects CCT or hue controls; only the CCT-side brightness range
                    // and speed are read back here.
                    CCT_HSI_NUM = scene14Model.getMode();
                    try {
                        String[] strings = scene14Model.getBrightnessRangeCct().split("-");
                        intMinAndMAX[0] = Integer.parseInt(strings[0]);
                        intMinAndMAX[1] = Integer.parseInt(strings[1]);
                    } catch (Exception ignored) {
                    }
                    CCT_NUM = scene14Model.getCct();
                    HUE_NUM = scene14Model.getHue();
                    SPEED_NUM = scene14Model.getSpeedCct();
                } else {
                    intMinAndMAX = new int[]{0, 50};
                    CCT_NUM = 55;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                getMBinding().seekbarFireColorInt.setThumb1(false);
                break;
            case 10014:
                scene15Model = sceneJson.getScene15Model();
                if (scene15Model != null) {
                    try {
                        String[] strings = scene15Model.getBrightnessRange().split("-");
                        intMinAndMAX[0] = Integer.parseInt(strings[0]);
                        intMinAndMAX[1] = Integer.parseInt(strings[1]);
                    } catch (Exception ignored) {
                    }
                    CCT_NUM = scene15Model.getCct();
                    if (mGMState == 2)
                        GM_NUM = scene15Model.getGm();
                    else
                        GM_NUM = 50;
                    SPEED_NUM = scene15Model.getSpeed();
                } else {
                    intMinAndMAX = new int[]{0, 50};
                    SPEED_NUM = 5;
                    CCT_NUM = 55;
                    GM_NUM = 50;
                }
                getMBinding().seekbarFireColorInt.setThumb1(false);
                break;
            // Effects 10015 and 10016 read a colour mode; only 10015 also has an ember level.
            case 10015:
                scene16Model = sceneJson.getScene16Model();
                if (scene16Model != null) {
                    INT_NUM = scene16Model.getBrightness();
                    COLOR_NUM = scene16Model.getColorType();
                    SPEED_NUM = scene16Model.getSpeed();
                    EMBER_NUM = scene16Model.getEmber();
                } else {
                    INT_NUM = 50;
                    COLOR_NUM = 1;
                    SPEED_NUM = 5;
                    EMBER_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            case 10016:
                scene17Model = sceneJson.getScene17Model();
                if (scene17Model != null) {
                    INT_NUM = scene17Model.getBrightness();
                    COLOR_NUM = scene17Model.getColorType();
                    SPEED_NUM = scene17Model.getSpeed();
                } else {
                    INT_NUM = 50;
                    COLOR_NUM = 1;
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
            // Effect 10017 has brightness alone.
            case 10017:
                scene18Model = sceneJson.getScene18Model();
                if (scene18Model != null) {
                    INT_NUM = scene18Model.getBrightness();
                } else {
                    SPEED_NUM = 5;
                    GM_NUM = 50;
                }
                break;
        }
        // A device with a single CCT value forces that value and CCT mode; a configured 5600..5600
        // becomes 56..56 in initViewAndData, so CCT_NUM becomes 56.
        if (mDevCCTRange.getLower().intValue() == mDevCCTRange.getUpper().intValue()) {
            CCT_NUM = mDevCCTRange.getLower();
            CCT_HSI_NUM = 0;
        }
        LogUtils.e("亮度值" + INT_NUM);
    }

    /**
     * Maps picker position to effect code; initSliding fills it for the current sceneClassify.
     */
    private int[] effectTypeArray;

    /**
     * Builds the picker from the SceneDateTypeUnit tables for sceneClassify and sets
     * effectTypeArray to the matching codes, so classify 5 maps position 7 to 10010. Classifies 1
     * and 4 share a list, as do 6 and 7; for any other value the lists stay empty.
     */
    private void initSliding() {
        LogUtil.INSTANCE.e("initSliding------>" + sceneClassify);
        // The lists are cleared first so a repeated call does not append a second copy.
        titles.clear();
        resImages.clear();
        selResImages.clear();
        switch (sceneClassify) {
            case 2:
                for (int i = 0; i < SceneDateTypeUnit.scene17Strings.length; i++) {
                    titles.add(getResources().getString(SceneDateTypeUnit.scene17Strings[i]));
                    resImages.add(SceneDateTypeUnit.sceneUnSelect17Img[i]);
                    selResImages.add(SceneDateTypeUnit.sceneSelect17Img[i]);
                }
                effectTypeArray = new int[]{10000, 10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008, 10009, 10010, 10011, 10012, 10013, 10014, 10015, 10016};
                break;
            case 1:
            case 4:
                for (int i = 0; i < SceneDateTypeUnit.scene9Strings.length; i++) {
                    titles.add(getResources().getString(SceneDateTypeUnit.scene9Strings[i]));
                    resImages.add(SceneDateTypeUnit.sceneUnSelect9Img[i]);
                    selResImages.add(SceneDateTypeUnit.sceneSelect9Img[i]);
                }
                effectTypeArray = new int[]{10000, 10001, 10002, 10003, 10004, 10005, 10007, 10013, 10014};
                break;
            case 3:
                for (int i = 0; i < SceneDateTypeUnit.scene18Strings.length; i++) {
                    titles.add(getResources().getString(SceneDateTypeUnit.scene18Strings[i]));
                    resImages.add(SceneDateTypeUnit.sceneUnSelect18Img[i]);
                    selResImages.add(SceneDateTypeUnit.sceneSelect18Img[i]);
                }
                effectTypeArray = new int[]{10000, 10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008, 10009, 10010, 10011, 10012, 10013, 10014, 10015, 10016, 10017};
                break;
            case 5:
                for (int i = 0; i < SceneDateTypeUnit.scene12Strings.length; i++) {
                    titles.add(getResources().getString(SceneDateTypeUnit.scene12Strings[i]));
                    resImages.add(SceneDateTypeUnit.sceneUnSelect12Img[i]);
                    selResImages.add(SceneDateTypeUnit.sceneSelect12Img[i]);
                }
                effectTypeArray = new int[]{10000, 10001, 10002, 10003, 10004, 10005, 10007, 10010, 10012, 10013, 10014, 10015};
                break;
            case 6:
            case 7:
                for (int i = 0; i < SceneDateTypeUnit.scene13Strings.length; i++) {
                    titles.add(getResources().getString(SceneDateTypeUnit.scene13Strings[i]));
                    resImages.add(SceneDateTypeUnit.sceneUnSelect13Img[i]);
                    selResImages.add(SceneDateTypeUnit.sceneSelect13Img[i]);
                }
                effectTypeArray = new int[]{10000, 10001, 10002, 10003, 10004, 10005, 10007, 10010, 10012, 10013, 10014, 10015, 10017};
                break;
        }
        getMBinding().slidingVerticalArc.setArcViews(titles, resImages, selResImages);
        getMBinding().slidingVerticalArc.setOnSlidingArcListener(new SlidingVerticalArcView.OnSlidingArcListener() {
            @Override
            public void onScroll(int index) {
                // Scrolling reports each position passed, and each goes through the live data, so
                // the observer reloads and sends that effect.
                LogUtil.INSTANCE.d("index---->" + index + "----name----" + titles.get(index));
                mViewModel.getEffectIndexLiveData().setValue(index);
            }

            @Override
            public void onClick(int index, boolean b) {
                // Only clicks flagged true switch effects; the flag is raised here and again by
                // the observer.
                if (b) {
                    TimeTimerUtil.running = true;
                    LogUtil.INSTANCE.d("index---->" + index + "----name----" + titles.get(index));
                    mViewModel.getEffectIndexLiveData().setValue(index);
                }
            }
        });
    }

    /**
     * Finds which device or group is being edited from the stored control model and loads its
     * saved scene JSON into the view model, then reads GM support, fan support, the scene classify
     * and the CCT range from the config helpers. A scene passed in through getStrJson overrides
     * the stored one, and EFFECT_TYPE is set from its scene index.
     */
    private void initViewAndData() {
        // The flag is raised before anything is shown, so the first refresh handled while visible
        // also sends.
        TimeTimerUtil.running = true;
        // The control model string chooses where the target comes from; any value other than the
        // three checked loads nothing here.
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            SoldafenDevice deviceByMac = DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac());
            // Only this direct-device branch catches a JSON parse failure and falls back to an
            // empty SceneJson; with no stored scene the view model keeps its current one.
            if (deviceByMac != null && deviceByMac.getScene() != null && !deviceByMac.getScene().isEmpty()) {
                try {
                    SceneJson fromJson = GsonUtils.fromJson(deviceByMac.getScene(), SceneJson.class);
                    mViewModel.setSceneJson(fromJson);
                } catch (Exception e) {
                    mViewModel.setSceneJson(new SceneJson());
                }
            }
            mViewModel.setCurrentDevice(deviceByMac);
            mViewModel.setGroup(false);
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            // In group mode a group id of -1 with a device MAC means one device is edited, while
            // an id above -1 with no MAC means the whole group.
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                SoldafenDevice deviceByMac = DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac());
                if (deviceByMac != null && deviceByMac.getScene() != null && !deviceByMac.getScene().isEmpty()) {
                    SceneJson fromJson = GsonUtils.fromJson(deviceByMac.getScene(), SceneJson.class);
                    mViewModel.setSceneJson(fromJson);
                }
                mViewModel.setCurrentDevice(deviceByMac);
                mViewModel.setGroup(false);
            } else if (AppKV.INSTANCE.getCurrentGroupId() > -1 && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                SoldafenGroup groupByGroupId = DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId());
                if (groupByGroupId != null && groupByGroupId.getScene() != null && !groupByGroupId.getScene().isEmpty()) {
                    SceneJson fromJson = GsonUtils.fromJson(groupByGroupId.getScene(), SceneJson.class);
                    mViewModel.setSceneJson(fromJson);
                }
                mViewModel.setCurrentGroup(groupByGroupId);
                mViewModel.setGroup(true);
            }
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")) {
            // Map mode uses the same rule with its own id and MAC keys; other combinations load
            // nothing.
            if (StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() > -1) {
                SoldafenGroup groupByGroupId = DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId());
                if (groupByGroupId != null && groupByGroupId.getScene() != null && !groupByGroupId.getScene().isEmpty()) {
                    SceneJson fromJson = GsonUtils.fromJson(groupByGroupId.getScene(), SceneJson.class);
                    mViewModel.setSceneJson(fromJson);
                }
                mViewModel.setCurrentGroup(groupByGroupId);
                mViewModel.setGroup(true);
            } else if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() == -1) {
                SoldafenDevice deviceByMac = DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac());
                if (deviceByMac != null && deviceByMac.getScene() != null && !deviceByMac.getScene().isEmpty()) {
                    SceneJson fromJson = GsonUtils.fromJson(deviceByMac.getScene(), SceneJson.class);
                    mViewModel.setSceneJson(fromJson);
                }
                mViewModel.setCurrentDevice(deviceByMac);
                mViewModel.setGroup(false);
            }
        }
        // One of the branches above must have set a group or device, since its id or MAC is read
        // here.
        if (mViewModel.isGroup()) {
            mGMState = DeviceConfigInfoUtil.getGroupGMState(mViewModel.getCurrentGroup().getGroupId());
            isSupportFanMode = false;
            sceneClassify = DeviceConfigInfoUtil.getGroupSceneClassify(mViewModel.getCurrentGroup().getGroupId());
            mDevCCTRange = DeviceConfigInfoUtil.getGroupCCTRange(mViewModel.getCurrentGroup().getGroupId());
            // Group CCT bounds are divided by 100 with integer division, so 2700..6500 becomes
            // 27..65.
            mDevCCTRange = new Range<>(mDevCCTRange.getLower() / 100, mDevCCTRange.getUpper() / 100);
            mGMState = DeviceConfigInfoUtil.getGroupGMState(mViewModel.getCurrentGroup().getGroupId());
        } else {
            // Fan support and GM come from the device type, while the classify and CCT range come
            // from its MAC.
            isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(mViewModel.getCurrentDevice().getDeviceType());//是否是风扇设备
            mGMState = DeviceConfigInfoUtil.haveGM(mViewModel.getCurrentDevice().getDeviceType()) ? 2 : 0;
            sceneClassify = DeviceConfigInfoUtil.getSceneClassify(mViewModel.getCurrentDevice().getDeviceMac());
            mDevCCTRange = DeviceConfigInfoUtil.getDeviceCCTRange(mViewModel.getCurrentDevice().getDeviceMac());//色温 统一为25-100
            // Device bounds are divided by 100 and the upper one is capped at 100, so 2700..12000
            // becomes 27..100 while 3200..5600 becomes 32..56.
            if (mDevCCTRange.getUpper() / 100 > 100) {
                mDevCCTRange = new Range<>(mDevCCTRange.getLower() / 100, 100);
            } else {
                mDevCCTRange = new Range<>(mDevCCTRange.getLower() / 100, mDevCCTRange.getUpper() / 100);
            }
        }
        // A non-empty JSON string from getStrJson replaces whatever scene was loaded above.
        if (getStrJson() != null && !"".equals(getStrJson())) {
            SceneJson sceneJson = GsonUtils.fromJson(getStrJson(), SceneJson.class);
            mViewModel.setSceneJson(sceneJson);
        }
        // Scene index 3, for example, gives effect code 10003.
        EFFECT_TYPE = mViewModel.getSceneJson().getSceneIdx() + 10000;
    }

    /**
     * Sets slider bounds and wires every control. Drag callbacks only update a field and post a
     * refresh; touch-up and the step buttons also raise TimeTimerUtil.running so the handler sends
     * the scene. Returns at once when there is no binding.
     */
    private void initEvent() {
        if (getMBinding() == null)
            return;
        LogUtils.e("mDevCCTRange = " + mDevCCTRange.toString());
        getMBinding().hsCct.setMinMax(mDevCCTRange.getLower(), mDevCCTRange.getUpper());
        getMBinding().hsCctDouble.setMinMax(mDevCCTRange.getLower(), mDevCCTRange.getUpper());
        getMBinding().hsHue.setMinMax(mDevHueRange.getLower(), mDevHueRange.getUpper());
        getMBinding().hsHueDouble.setMinMax(mDevHueRange.getLower(), mDevHueRange.getUpper());
        // Opens the list dialog of all effects; the adapter is built once, on first open, from the
        // titles present then.
        getMBinding().slidingVerticalArcBg.setOnClickDetailsListener(new SlidingVerticalArcBgView.OnClickDetailsListener() {
            @Override
            public void onClick() {
                if (listDisplayAdapter == null) {
                    initDisplayAdapter();
                }
                listDisplayDialog = new ListDisplayDialog(listDisplayAdapter);
                listDisplayDialog.show(getChildFragmentManager(), "ListDisplayDialog");
            }
        });
        //亮度++
        getMBinding().ibtnIntAdd.setOnClickListener(view -> {
            // Steps brightness up by one only while it stays within 0 to 100, so 100 is the
            // ceiling.
            if (0 <= INT_NUM && INT_NUM < 100) {
                INT_NUM++;
                getMBinding().seekbarInt.setProgress(INT_NUM);
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        //亮度--
        getMBinding().ibtnIntReduce.setOnClickListener(view -> {
            if (1 <= INT_NUM && INT_NUM <= 100) {
                INT_NUM--;
                getMBinding().seekbarInt.setProgress(INT_NUM);
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        // Dragging updates INT_NUM and only refreshes; the value is sent when the touch ends.
        getMBinding().seekbarInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                INT_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                INT_NUM = seekBar.getProgress();
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        // Moves the active thumb up by one to at most 100, then stores the two thumbs sorted:
        // thumbs at 30 and 70 with the first active become {31, 70}, and crossed thumbs at 80 and
        // 20 give {20, 80}. The send flag is raised even when the thumb is already at 100.
        getMBinding().ivFireColorDoubleIntAdd.setOnClickListener(view -> {
            int progress1 = getMBinding().seekbarFireColorInt.getProgress1();
            int progress2 = getMBinding().seekbarFireColorInt.getProgress2();
            if (getMBinding().seekbarFireColorInt.isThumb1()) {
                if (progress1 < 100) {
                    progress1++;
                    getMBinding().seekbarFireColorInt.setProgress(progress2, progress1);
                }
            } else {
                if (progress2 < 100) {
                    progress2++;
                    getMBinding().seekbarFireColorInt.setProgress(progress2, progress1);
                }
            }
            if (progress2 >= progress1) {
                intMinAndMAX[1] = progress2;
                intMinAndMAX[0] = progress1;
            } else {
                intMinAndMAX[0] = progress2;
                intMinAndMAX[1] = progress1;
            }
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
        // Mirror of the add button: the active thumb drops by one down to 0 and the pair is stored
        // smallest first.
        getMBinding().ivFireColorDoubleIntReduce.setOnClickListener(view -> {
            int progress1 = getMBinding().seekbarFireColorInt.getProgress1();
            int progress2 = getMBinding().seekbarFireColorInt.getProgress2();
            if (getMBinding().seekbarFireColorInt.isThumb1()) {
                if (progress1 > 0) {
                    progress1--;
                    getMBinding().seekbarFireColorInt.setProgress(progress2, progress1);
                }
            } else {
                if (progress2 > 0) {
                    progress2--;
                    getMBinding().seekbarFireColorInt.setProgress(progress2, progress1);
                }
            }
            if (progress2 >= progress1) {
                intMinAndMAX[1] = progress2;
                intMinAndMAX[0] = progress1;
            } else {
                intMinAndMAX[0] = progress2;
                intMinAndMAX[1] = progress1;
            }
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
        // Both range callbacks store the two thumb values smallest first, so intMinAndMAX stays
        // ordered whichever thumb leads.
        getMBinding().seekbarFireColorInt.setOnSeekBarChangeListener(new VerticalRangeSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(VerticalRangeSeekBar seekBar, int progress1, int progress2) {
                LogUtil.INSTANCE.d(progress1 + "----onProgressChanged---" + progress2);
                if (progress1 >= progress2) {
                    intMinAndMAX[0] = progress2;
                    intMinAndMAX[1] = progress1;
                } else {
                    intMinAndMAX[0] = progress1;
                    intMinAndMAX[1] = progress2;
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void onStartTrackingTouch(VerticalRangeSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(VerticalRangeSeekBar seekBar) {
                LogUtil.INSTANCE.d(seekBar.getProgress1() + "----onStopTrackingTouch---" + seekBar.getProgress2());
                if (seekBar.getProgress1() >= seekBar.getProgress2()) {
                    intMinAndMAX[0] = seekBar.getProgress2();
                    intMinAndMAX[1] = seekBar.getProgress1();
                } else {
                    intMinAndMAX[0] = seekBar.getProgress1();
                    intMinAndMAX[1] = seekBar.getProgress2();
                }
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().hsCct.setSlideColors(new int[]{Color.parseColor("#FFBF7E"), Color.parseColor("#FFFFFF"), Color.parseColor("#84E2FF")});
        // The single CCT slider stores the second reported progress; the first value is ignored
        // here.
        getMBinding().hsCct.setOnGetProgressListener(new HalfRingSlideWithEffectScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                CCT_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void onStartTrackingTouch() {

            }

            // Touch-up is where the value is sent: the flag is raised and the final progress
            // stored.
            @Override
            public void onStopTrackingTouch(int firstProgress, int secondProgress) {
                TimeTimerUtil.running = true;
                CCT_NUM = secondProgress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().hsCctDouble.setSlideColors(new int[]{Color.parseColor("#FFBF7E"), Color.parseColor("#FFFFFF"), Color.parseColor("#84E2FF")});
        // The double CCT slider is stored smallest first, so thumbs at 70 and 40 give cctMinAndMAX
        // {40, 70}.
        getMBinding().hsCctDouble.setOnGetProgressListener(new HalfRingSlideWithEffectScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                if (firstProgress >= progress) {
                    cctMinAndMAX[0] = progress;
                    cctMinAndMAX[1] = firstProgress;
                } else {
                    cctMinAndMAX[0] = firstProgress;
                    cctMinAndMAX[1] = progress;
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int secondProgress) {
                TimeTimerUtil.running = true;
                if (firstProgress >= secondProgress) {
                    cctMinAndMAX[0] = secondProgress;
                    cctMinAndMAX[1] = firstProgress;
                } else {
                    cctMinAndMAX[0] = firstProgress;
                    cctMinAndMAX[1] = secondProgress;
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        // For effect 10012 this lowers the active thumb of the CCT pair, otherwise the single CCT.
        // A step needs the minimum above the lower bound and the maximum not above the upper, so
        // with the minimum at the lower bound neither thumb moves. The widget is reset and a
        // refresh posted even when nothing stepped; a send follows only if it stepped or the flag
        // was already up.
        getMBinding().ibtnCctReduce.setOnClickListener(view -> {
            LogUtil.INSTANCE.e("-----ibtnCctReduce" + cctMinAndMAX[0] + "----" + cctMinAndMAX[1] + "-----" + EFFECT_TYPE);
            if (10012 == EFFECT_TYPE) {
                if (getMBinding().hsCctDouble.isSecond()) {
                    if (mDevCCTRange.getLower() < cctMinAndMAX[0] && cctMinAndMAX[1] <= mDevCCTRange.getUpper()) {
                        cctMinAndMAX[1]--;
                        TimeTimerUtil.running = true;
                    }
                } else {
                    if (mDevCCTRange.getLower() < cctMinAndMAX[0] && cctMinAndMAX[1] <= mDevCCTRange.getUpper()) {
                        cctMinAndMAX[0]--;
                        TimeTimerUtil.running = true;
                    }
                }
                LogUtil.INSTANCE.e("-----ibtnCctReduce" + cctMinAndMAX[0] + "----" + cctMinAndMAX[1]);
                getMBinding().hsCctDouble.setProgress(cctMinAndMAX[0], cctMinAndMAX[1]);
            } else {
                if (mDevCCTRange.getLower() < CCT_NUM && CCT_NUM <= mDevCCTRange.getUpper()) {
                    CCT_NUM--;
                    TimeTimerUtil.running = true;
                }
                getMBinding().hsCct.setProgress(CCT_NUM);
            }
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
        // Raising mirrors lowering: a step needs the minimum at or above the lower bound and the
        // maximum below the upper, so with the maximum at the upper bound neither thumb moves; a
        // single CCT of 55 in range 25..100 becomes 56.
        getMBinding().ibtnCctAdd.setOnClickListener(view -> {
            LogUtil.INSTANCE.e("-----ibtnCctAdd" + cctMinAndMAX[0] + "----" + cctMinAndMAX[1] + "-----" + EFFECT_TYPE);
            if (10012 == EFFECT_TYPE) {
                if (getMBinding().hsCctDouble.isSecond()) {
                    if (mDevCCTRange.getLower() <= cctMinAndMAX[0] && cctMinAndMAX[1] < mDevCCTRange.getUpper()) {
                        cctMinAndMAX[1]++;
                        TimeTimerUtil.running = true;
                    }
                } else {
                    if (mDevCCTRange.getLower() <= cctMinAndMAX[0] && cctMinAndMAX[1] < mDevCCTRange.getUpper()) {
                        cctMinAndMAX[0]++;
                        TimeTimerUtil.running = true;
                    }
                }
                LogUtil.INSTANCE.e("-----ibtnCctAdd" + cctMinAndMAX[0] + "----" + cctMinAndMAX[1]);
                getMBinding().hsCctDouble.setProgress(cctMinAndMAX[0], cctMinAndMAX[1]);
            } else {
                if (mDevCCTRange.getLower() <= CCT_NUM && CCT_NUM < mDevCCTRange.getUpper()) {
                    CCT_NUM++;
                    TimeTimerUtil.running = true;
                }
                getMBinding().hsCct.setProgress(CCT_NUM);
            }
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
        getMBinding().hsGm.setSlideColors(new int[]{Color.parseColor("#FFBFBF"), Color.parseColor("#FFFFFF"), Color.parseColor("#AFFFB2")});
        // GM slider works like the CCT slider: drag refreshes, touch-up sends.
        getMBinding().hsGm.setOnGetProgressListener(new HalfRingSlideWithEffectScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                GM_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int secondProgress) {
                TimeTimerUtil.running = true;
                GM_NUM = secondProgress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        // GM steps by one within 0 to 100, where 50 is neutral.
        getMBinding().ibtnGmReduce.setOnClickListener(view -> {
            if (1 <= GM_NUM && GM_NUM <= 100) {
                GM_NUM--;
                getMBinding().hsGm.setProgress(GM_NUM);
                TimeTimerUtil.running = true;
            }
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
        getMBinding().ibtnGmAdd.setOnClickListener(view -> {
            if (0 <= GM_NUM && GM_NUM < 100) {
                GM_NUM++;
                getMBinding().hsGm.setProgress(GM_NUM);
                TimeTimerUtil.running = true;
            }
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
        getMBinding().hsSpeed.setBlockImage(R.mipmap.app_soldafen_home_effect_speed, R.mipmap.app_soldafen_home_effect_unselect);
        // Positions are zero-based and speed levels one-based, so position 4 stores speed 5.
        getMBinding().hsSpeed.setOnGetPositionListener(new HalfRingBlockProgressSpeedView.OnGetPositionListener() {
            @Override
            public void currentPosition(int position) {
                LogUtil.INSTANCE.e("position----->SPEED_NUM" + position);
                SPEED_NUM = position + 1;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void touchDown() {

            }

            // Touch-up raises the flag so the final speed is sent.
            @Override
            public void touchUp(int position) {
                TimeTimerUtil.running = true;
                SPEED_NUM = position + 1;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().ibtnSpeedAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speed stays within 1 to 10; at 10 the add button only refreshes, and after a
                // step the position SPEED_NUM - 1 is pushed back to the view.
                if (1 <= SPEED_NUM && SPEED_NUM < 10) {
                    SPEED_NUM++;
                    getMBinding().hsSpeed.setPosition(SPEED_NUM - 1);
                    TimeTimerUtil.running = true;
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().ibtnSpeedReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 < SPEED_NUM && SPEED_NUM <= 10) {
                    SPEED_NUM--;
                    getMBinding().hsSpeed.setPosition(SPEED_NUM - 1);
                    TimeTimerUtil.running = true;
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().hsEmber.setBlockImage(R.mipmap.app_soldafen_home_effect_rate, R.mipmap.app_soldafen_home_effect_unselect);
        // Ember uses the same zero-based position mapping and 1 to 10 bounds as speed.
        getMBinding().hsEmber.setOnGetPositionListener(new HalfRingBlockProgressRateView.OnGetPositionListener() {

            @Override
            public void currentPosition(int position) {
                LogUtil.INSTANCE.e("position----->EMBER_NUM" + position);
                EMBER_NUM = position + 1;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void touchDown() {

            }

            @Override
            public void touchUp(int position) {
                TimeTimerUtil.running = true;
                EMBER_NUM = position + 1;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().ibtnEmberAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 <= EMBER_NUM && EMBER_NUM < 10) {
                    EMBER_NUM++;
                    getMBinding().hsEmber.setPosition(EMBER_NUM - 1);
                    TimeTimerUtil.running = true;
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().ibtnEmberReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 < EMBER_NUM && EMBER_NUM <= 10) {
                    EMBER_NUM--;
                    TimeTimerUtil.running = true;
                    getMBinding().hsEmber.setPosition(EMBER_NUM - 1);
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().hsHue.setSlideColors(new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FFF700"), Color.parseColor("#00FF22"),
                Color.parseColor("#00FFFF"), Color.parseColor("#2900FF"), Color.parseColor("#FF00EE"), Color.parseColor("#FF0000")});
        getMBinding().hsHue.setOnGetProgressListener(new HalfRingSlideWithEffectScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                HUE_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int secondProgress) {
                TimeTimerUtil.running = true;
                HUE_NUM = secondProgress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().hsHueDouble.setSlideColors(new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FFF700"), Color.parseColor("#00FF22"),
                Color.parseColor("#00FFFF"), Color.parseColor("#2900FF"), Color.parseColor("#FF00EE"), Color.parseColor("#FF0000")});
        // Hue range thumbs are stored in the order reported, not sorted like the CCT and
        // brightness pairs.
        getMBinding().hsHueDouble.setOnGetProgressListener(new HalfRingSlideWithEffectScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                huesMinAndMAX[0] = firstProgress;
                huesMinAndMAX[1] = progress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int secondProgress) {
                TimeTimerUtil.running = true;
                huesMinAndMAX[0] = firstProgress;
                huesMinAndMAX[1] = secondProgress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        // For effect 10011 the active thumb of the hue pair rises: the second only while below
        // 360, the first while at most 360 with no check against the second. Other effects raise
        // the single hue while it is below 360.
        getMBinding().ibtnHueAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (10011 == EFFECT_TYPE) {
                    if (getMBinding().hsHueDouble.isSecond()) {
                        if (0 <= huesMinAndMAX[0] && huesMinAndMAX[1] < 360) {
                            huesMinAndMAX[1]++;
                            getMBinding().hsHueDouble.setProgress(huesMinAndMAX[0], huesMinAndMAX[1]);
                            TimeTimerUtil.running = true;
                        }
                    } else {
                        if (0 <= huesMinAndMAX[0] && huesMinAndMAX[0] <= 360) {
                            huesMinAndMAX[0]++;
                            getMBinding().hsHueDouble.setProgress(huesMinAndMAX[0], huesMinAndMAX[1]);
                            TimeTimerUtil.running = true;
                        }
                    }
                } else {
                    if (0 <= HUE_NUM && HUE_NUM < 360) {
                        HUE_NUM++;
                        getMBinding().hsHue.setProgress(HUE_NUM);
                        TimeTimerUtil.running = true;
                    }
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        // Lowering: the second hue thumb steps while the pair is within 0 to 360, the first needs
        // at least 1, and the single hue also needs at least 1, so 0 is its floor.
        getMBinding().ibtnHueReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (10011 == EFFECT_TYPE) {
                    if (getMBinding().hsHueDouble.isSecond()) {
                        if (0 <= huesMinAndMAX[0] && huesMinAndMAX[1] <= 360) {
                            huesMinAndMAX[1]--;
                            getMBinding().hsHueDouble.setProgress(huesMinAndMAX[0], huesMinAndMAX[1]);
                            TimeTimerUtil.running = true;
                        }
                    } else {
                        if (1 <= huesMinAndMAX[0] && huesMinAndMAX[1] <= 360) {
                            huesMinAndMAX[0]--;
                            getMBinding().hsHueDouble.setProgress(huesMinAndMAX[0], huesMinAndMAX[1]);
                            TimeTimerUtil.running = true;
                        }
                    }
                } else {
                    if (1 <= HUE_NUM && HUE_NUM <= 360) {
                        HUE_NUM--;
                        getMBinding().hsHue.setProgress(HUE_NUM);
                        TimeTimerUtil.running = true;
                    }
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });

        getMBinding().hsSat.setSlideColors(new int[]{Color.parseColor("#062631"), Color.parseColor("#32D6FF")});
        getMBinding().hsSat.setOnGetProgressListener(new HalfRingSlideWithEffectScaleView.OnGetProgressListener() {
            @Override
            public void onProgressChanged(int firstProgress, int progress, boolean fromUser) {
                SAT_NUM = progress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch(int firstProgress, int secondProgress) {
                TimeTimerUtil.running = true;
                SAT_NUM = secondProgress;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().ibtnSatAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (0 <= SAT_NUM && SAT_NUM < 100) {
                    SAT_NUM++;
                    getMBinding().hsSat.setProgress(SAT_NUM);
                    TimeTimerUtil.running = true;
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().ibtnSatReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 <= SAT_NUM && SAT_NUM <= 100) {
                    SAT_NUM--;
                    getMBinding().hsSat.setProgress(SAT_NUM);
                    TimeTimerUtil.running = true;
                }
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });

        // The CCT and HSI buttons only set CCT_HSI_NUM and send; the refresh then swaps the
        // visible sliders for effect 10013.
        getMBinding().tvSceneControlControlCct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CCT_HSI_NUM = 0;
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().tvSceneControlHsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CCT_HSI_NUM = 1;
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });

        // Pattern buttons set COP_CAR_MODE_NUM to 0 through 4 and send; updateSelectUi then
        // highlights the chosen button.
        getMBinding().tvSceneControlRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COP_CAR_MODE_NUM = 0;
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });

        getMBinding().tvSceneControlBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COP_CAR_MODE_NUM = 1;
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });
        getMBinding().tvSceneControlRedBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COP_CAR_MODE_NUM = 2;
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });

        getMBinding().tvSceneControlWhiteBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COP_CAR_MODE_NUM = 3;
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });

        getMBinding().tvSceneControlRedWhiteBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COP_CAR_MODE_NUM = 4;
                TimeTimerUtil.running = true;
                mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
            }
        });

        // Colour mode buttons set COLOR_NUM to 0, 1 or 2 and send; effects 10015 and 10016 store
        // it as colorType.
        getMBinding().tvSceneControlModeMon.setOnClickListener(v -> {
            COLOR_NUM = 0;
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
        getMBinding().tvSceneControlModeColor.setOnClickListener(v -> {
            COLOR_NUM = 1;
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
        //MIXING MODE
        getMBinding().tvSceneControlModeMix.setOnClickListener(v -> {
            COLOR_NUM = 2;
            TimeTimerUtil.running = true;
            mUiHandler.sendEmptyMessage(UPDATA_EFFECT_UI);
        });
    }

    /**
     * Dialog for the full effect list; a new one is made on each open while the adapter below is
     * reused.
     */
    private ListDisplayDialog listDisplayDialog;
    private ListDisplayAdapter listDisplayAdapter;

    /**
     * Builds an adapter whose items are the positions 0 to titles.size() - 1; each row shows the
     * title and selected icon, and every row but the picker's current one gets a translucent dark
     * cover. Clicking a row closes the dialog, moves the picker and sets the live data, which
     * reloads and sends that effect.
     */
    private void initDisplayAdapter() {
        listDisplayAdapter = new ListDisplayAdapter<Integer>() {
            @Override
            public void bindViewHolder(ListDisplayAdapter.ItemViewHolder holder, int position, Integer item) {
                super.bindViewHolder(holder, position, item);
                holder.getTitleTv().setText(titles.get(position));
                holder.getIconIv().setImageResource(selResImages.get(position));
                if (getMBinding() != null && getMBinding().slidingVerticalArc.getIndex() == position) {
                    holder.getViewCover().setBackgroundColor(Color.TRANSPARENT);
                } else {
                    holder.getViewCover().setBackgroundColor(Color.parseColor("#901A1A1A"));
                }
            }
        };
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            list.add(i);
        }
        listDisplayAdapter.setItems(list);
        // Dismisses only while the dialog is attached.
        listDisplayAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listDisplayDialog != null && listDisplayDialog.isAdded())
                listDisplayDialog.dismiss();
            // With no binding the click changes nothing further.
            if (getMBinding() != null) {
                getMBinding().slidingVerticalArc.setChooseView(position);
                mViewModel.getEffectIndexLiveData().setValue(position);
            }
        });
    }

    // 刷新界面；若有待发送的修改则保存并发送到设备
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        // Refresh order matters: updateSelectUi runs before updataEffectUi, so for effect 10013
        // the CCT or HSI highlight set by updataEffectUi is what remains. Messages arriving while
        // isVisiable is false are dropped, but the flag stays raised, so the next visible refresh
        // sends.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATA_EFFECT_UI && isVisiable) {
                updateSelectUi();
                updateShowData();
                updataEffectUi();
                // Checking and clearing the flag together means a burst of messages sends once per
                // raise: the fields go into the model, the sent state is remembered, and the scene
                // is converted to ints and sent.
                if (TimeTimerUtil.running) {
                    TimeTimerUtil.running = false;
                    changeSceneJson(EFFECT_TYPE);
                    mViewModel.saveLastSentData();
                    int[] ints = mViewModel.sceneTypeData(mViewModel.getSceneJson());
                    mViewModel.sendData(ints, null);
                    lastCommandTime.set(System.currentTimeMillis());
                }
            }
        }
    };


    /**
     * Shows only the controls the current effect uses. The CCT range is read again from config
     * without division, and when its bounds are equal CCT_NUM becomes that value over 100, so 5600
     * gives 56. Each case sets only the views it names, so any other view keeps the visibility a
     * previous call gave it.
     */
    private void updataEffectUi() {
        Range<Integer> cctRang = new Range<>(2500, 10000);
        if (mViewModel.isGroup()) {
            cctRang = DeviceConfigInfoUtil.getGroupCCTRange(mViewModel.getCurrentGroup().getGroupId());
        } else
            cctRang = DeviceConfigInfoUtil.getDeviceCCTRange(mViewModel.getCurrentDevice().getDeviceMac());
        // The scene classify is used as a capability check: values 4, 5, 6 and 7 hide the CCT/HSI
        // switch for 10013 and the colour mode row for 10015 and 10016, forcing mode 0.
        int cctHow;
        if (mViewModel.isGroup()) {
            cctHow = DeviceConfigInfoUtil.getGroupSceneClassify(mViewModel.getCurrentGroup().getGroupId());
        } else
            cctHow = DeviceConfigInfoUtil.getSceneClassify(mViewModel.getCurrentDevice().getDeviceMac());
        LogUtil.INSTANCE.e("cctRang------>" + cctRang.toString() + "-------EFFECT_TYPE---->" + EFFECT_TYPE);
        if (Objects.equals(cctRang.getUpper(), cctRang.getLower())) {
            CCT_NUM = cctRang.getUpper() / 100;
            CCT_HSI_NUM = 0;
        }
        switch (EFFECT_TYPE) {
            // Effect 10000 never shows GM, whatever mGMState says.
            case 10000:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.VISIBLE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llGm.setVisibility(View.GONE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.VISIBLE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                if (Objects.equals(cctRang.getLower(), cctRang.getUpper())) {
                    getMBinding().llTopCctBar.setVisibility(View.GONE);
                }
                getMBinding().llGm.setVisibility(View.GONE);
                break;
            case 10001:
            case 10002:
            case 10005:
            case 10007:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.VISIBLE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);
                // The GM slider appears only when mGMState is 2.
                if (mGMState == 2)
                    getMBinding().llGm.setVisibility(View.VISIBLE);
                else
                    getMBinding().llGm.setVisibility(View.GONE);

                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.VISIBLE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                if (Objects.equals(cctRang.getUpper(), cctRang.getLower())) {
                    CCT_NUM = cctRang.getUpper() / 100;
                    getMBinding().llTopCctBar.setVisibility(View.GONE);
                    getMBinding().llCctOrHsi.setVisibility(View.GONE);
                    getMBinding().llHue.setVisibility(View.GONE);
                    getMBinding().llSat.setVisibility(View.GONE);
                }
                break;
            case 10003:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.VISIBLE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                if (mGMState == 2)
                    getMBinding().llGm.setVisibility(View.VISIBLE);
                else
                    getMBinding().llGm.setVisibility(View.GONE);
                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.VISIBLE);
                getMBinding().hsCct.setVisibility(View.VISIBLE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                if (Objects.equals(cctRang.getUpper(), cctRang.getLower())) {
                    getMBinding().llTopCctBar.setVisibility(View.GONE);
                }
                break;
            // 10004 and 10014 use the two-thumb brightness range instead of the single slider.
            case 10004:
            case 10014:
                getMBinding().llIntSingle.setVisibility(View.GONE);
                getMBinding().llIntDouble.setVisibility(View.VISIBLE);
                getMBinding().llTopCctBar.setVisibility(View.VISIBLE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                if (mGMState == 2)
                    getMBinding().llGm.setVisibility(View.VISIBLE);
                else
                    getMBinding().llGm.setVisibility(View.GONE);

                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.VISIBLE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                if (Objects.equals(cctRang.getUpper(), cctRang.getLower())) {
                    getMBinding().llTopCctBar.setVisibility(View.GONE);
                    getMBinding().llSat.setVisibility(View.GONE);
                    getMBinding().llHue.setVisibility(View.GONE);
                }
                break;
            // Hue effects show the colour bar with hue and saturation instead of the CCT bar; a
            // single-value CCT range hides hue and saturation too.
            case 10006:
            case 10008:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.GONE);
                getMBinding().llTopColorBar.setVisibility(View.VISIBLE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);
                getMBinding().llGm.setVisibility(View.GONE);
                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.VISIBLE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().hsHue.setVisibility(View.VISIBLE);
                getMBinding().hsHueDouble.setVisibility(View.GONE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                getMBinding().llSat.setVisibility(View.VISIBLE);
                getMBinding().hsSat.setVisibility(View.VISIBLE);
                if (Objects.equals(cctRang.getUpper(), cctRang.getLower())) {
                    CCT_HSI_NUM = 0;
                    getMBinding().llTopCctBar.setVisibility(View.GONE);
                    getMBinding().llSat.setVisibility(View.GONE);
                    getMBinding().llHue.setVisibility(View.GONE);
                }
                break;
            // 10009 shows the colour pattern row and hides every CCT and hue slider.
            case 10009:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.GONE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.GONE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().hsHue.setVisibility(View.GONE);
                getMBinding().hsHueDouble.setVisibility(View.GONE);

                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.VISIBLE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                break;
            // 10010 combines the brightness range with CCT, GM, speed and ember.
            case 10010:
                getMBinding().llIntSingle.setVisibility(View.GONE);
                getMBinding().llIntDouble.setVisibility(View.VISIBLE);
                getMBinding().llTopCctBar.setVisibility(View.VISIBLE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                if (mGMState == 2)
                    getMBinding().llGm.setVisibility(View.VISIBLE);
                else
                    getMBinding().llGm.setVisibility(View.GONE);
                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.VISIBLE);
                getMBinding().hsCct.setVisibility(View.VISIBLE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                break;
            // 10011 swaps in the two-thumb hue slider and hides saturation.
            case 10011:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.GONE);
                getMBinding().llTopColorBar.setVisibility(View.VISIBLE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                getMBinding().llGm.setVisibility(View.GONE);
                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().llSat.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.GONE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().hsHue.setVisibility(View.GONE);
                getMBinding().hsHueDouble.setVisibility(View.VISIBLE);
                getMBinding().hsSat.setVisibility(View.GONE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                break;
            // 10012 swaps in the two-thumb CCT slider.
            case 10012:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.VISIBLE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llGm.setVisibility(View.GONE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.GONE);
                getMBinding().hsCctDouble.setVisibility(View.VISIBLE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                getMBinding().llGm.setVisibility(View.GONE);
                if (Objects.equals(cctRang.getUpper(), cctRang.getLower())) {
                    getMBinding().llTopCctBar.setVisibility(View.GONE);
                    getMBinding().llCctOrHsi.setVisibility(View.GONE);
                    getMBinding().llHue.setVisibility(View.GONE);
                    getMBinding().llSat.setVisibility(View.GONE);
                }
                break;
            // 10013 uses the brightness range and switches between the CCT and hue sliders by
            // CCT_HSI_NUM.
            case 10013:
                getMBinding().llIntSingle.setVisibility(View.GONE);
                getMBinding().llIntDouble.setVisibility(View.VISIBLE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                // CCT mode shows the CCT slider and hides hue and GM; HSI mode shows the hue
                // slider instead.
                if (CCT_HSI_NUM == 0) {
                    getMBinding().tvSceneControlControlCct.setSelected(true);
                    getMBinding().tvSceneControlHsi.setSelected(false);
                    getMBinding().llTopCctBar.setVisibility(View.VISIBLE);
                    getMBinding().llTopColorBar.setVisibility(View.GONE);
                    getMBinding().hsCct.setVisibility(View.VISIBLE);
                    getMBinding().hsCctDouble.setVisibility(View.GONE);
                    getMBinding().hsHue.setVisibility(View.GONE);
                    getMBinding().hsHueDouble.setVisibility(View.GONE);
                    getMBinding().llSat.setVisibility(View.GONE);
                    getMBinding().llGm.setVisibility(View.GONE);
                } else if (CCT_HSI_NUM == 1) {
                    getMBinding().tvSceneControlControlCct.setSelected(false);
                    getMBinding().tvSceneControlHsi.setSelected(true);
                    getMBinding().llTopCctBar.setVisibility(View.GONE);
                    getMBinding().llTopColorBar.setVisibility(View.VISIBLE);
                    getMBinding().hsCct.setVisibility(View.GONE);
                    getMBinding().hsCctDouble.setVisibility(View.GONE);
                    getMBinding().hsHue.setVisibility(View.VISIBLE);
                    getMBinding().hsHueDouble.setVisibility(View.GONE);
                    getMBinding().llSat.setVisibility(View.GONE);
                }
                LogUtil.INSTANCE.e("deviceConfig.getDeviceClassify()------>" + cctHow);
                // For these classifies CCT_HSI_NUM is forced to 0 after the sliders were chosen
                // above, so the CCT bar and slider are shown explicitly to match.
                if (cctHow == 5 || cctHow == 6 || cctHow == 4 || cctHow == 7) {
                    CCT_HSI_NUM = 0;
                    getMBinding().llCctOrHsi.setVisibility(View.GONE);
                    getMBinding().llHue.setVisibility(View.GONE);
                    getMBinding().llTopCctBar.setVisibility(View.VISIBLE);
                    getMBinding().hsCct.setVisibility(View.VISIBLE);
                } else {
                    getMBinding().llCctOrHsi.setVisibility(View.VISIBLE);
                    getMBinding().llHue.setVisibility(View.VISIBLE);
                }
                // A single-value CCT range also forces CCT mode and the fixed CCT, hiding the
                // switch and the CCT bar.
                if (Objects.equals(cctRang.getUpper(), cctRang.getLower())) {
                    CCT_HSI_NUM = 0;
                    CCT_NUM = cctRang.getUpper() / 100;
                    getMBinding().llTopCctBar.setVisibility(View.GONE);
                    getMBinding().llCctOrHsi.setVisibility(View.GONE);
                    getMBinding().llHue.setVisibility(View.GONE);
                    getMBinding().llSat.setVisibility(View.GONE);
                }
                break;
            // 10015 shows the ember control and the colour mode row.
            case 10015:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.GONE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.VISIBLE);
                getMBinding().hsCct.setVisibility(View.GONE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().hsHue.setVisibility(View.GONE);
                getMBinding().hsHueDouble.setVisibility(View.GONE);
                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                // This local shadows the field and re-reads the classify from config, giving the
                // same value cctHow holds.
                int sceneClassify;
                if (mViewModel.isGroup())
                    sceneClassify = DeviceConfigInfoUtil.getGroupSceneClassify(mViewModel.getCurrentGroup().getGroupId());
                else
                    sceneClassify = DeviceConfigInfoUtil.getSceneClassify(mViewModel.getCurrentDevice().getDeviceMac());
                LogUtil.INSTANCE.e("deviceConfig.getDeviceClassify()------>" + sceneClassify);
                if (sceneClassify == 5 || sceneClassify == 6 || sceneClassify == 4 || sceneClassify == 7) {
                    getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                    COLOR_NUM = 0;
                } else {
                    getMBinding().llSceneControlColorMode.setVisibility(View.VISIBLE);
                }
                break;
            // 10016 shows the colour mode row but no ember.
            case 10016:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.GONE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.VISIBLE);

                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.GONE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().hsHue.setVisibility(View.GONE);
                getMBinding().hsHueDouble.setVisibility(View.GONE);

                getMBinding().llCctOrHsi.setVisibility(View.GONE);
                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.VISIBLE);

                if (cctHow == 5 || cctHow == 6 || cctHow == 4 || cctHow == 7) {
                    getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                    COLOR_NUM = 0;
                } else {
                    getMBinding().llSceneControlColorMode.setVisibility(View.VISIBLE);
                }
                break;
            // 10017 shows only the single brightness slider; the bottom bar with speed is hidden.
            case 10017:
                getMBinding().llIntSingle.setVisibility(View.VISIBLE);
                getMBinding().llIntDouble.setVisibility(View.GONE);
                getMBinding().llTopCctBar.setVisibility(View.GONE);
                getMBinding().llTopColorBar.setVisibility(View.GONE);
                getMBinding().llBottomBar.setVisibility(View.GONE);

                getMBinding().llGm.setVisibility(View.GONE);
                getMBinding().llSpeed.setVisibility(View.GONE);
                getMBinding().llEmber.setVisibility(View.GONE);
                getMBinding().hsCct.setVisibility(View.GONE);
                getMBinding().hsCctDouble.setVisibility(View.GONE);
                getMBinding().hsHue.setVisibility(View.GONE);
                getMBinding().hsHueDouble.setVisibility(View.GONE);

                getMBinding().llCctOrHsi.setVisibility(View.GONE);

                getMBinding().llSceneControlColor.setVisibility(View.GONE);
                getMBinding().llSceneControlColorMode.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the distance from the neutral 50 as unsigned text: 62 gives "12", 38 gives "12" and
     * 50 gives "0".
     */
    private String getGmNum(int GM_NUM) {
        int gm_num = GM_NUM - 50;
        if (gm_num > 0) {
            return gm_num + "";
        } else if (gm_num == 0) {
            return "0";
        } else {
            return (50 - GM_NUM) + "";
        }
    }

    /**
     * Returns the sign for getGmNum: "+" above 50, "-" below and empty at 50, so updateShowData
     * prints +12, -12 or 0.
     */
    private String getGmNumUnit(int GM_NUM) {
        int gm_num = GM_NUM - 50;
        if (gm_num > 0) {
            return "+";
        } else if (gm_num == 0) {
            return "";
        } else {
            return "-";
        }
    }

    /**
     * Highlights the selected mode and pattern buttons and fills their labels from format strings;
     * effect 10016 uses its own party wording for modes 0 and 1. An out-of-range COLOR_NUM or
     * COP_CAR_MODE_NUM is reset to 0 here, so the model write that follows in the handler stores
     * 0.
     */
    private void updateSelectUi() {
        String formatString = getResources().getString(R.string.control_mode);
        if (COLOR_NUM == 1) {
            getMBinding().tvSceneControlModeMon.setSelected(false);
            getMBinding().tvSceneControlModeColor.setSelected(true);
            getMBinding().tvSceneControlModeMix.setSelected(false);
            if (EFFECT_TYPE == 10016) {
                getMBinding().tvSceneControlMode.setText(String.format(formatString, getResources().getString(R.string.control_mode_party_more)));
            } else {
                getMBinding().tvSceneControlMode.setText(String.format(formatString, getResources().getString(R.string.control_mode_more)));
            }

        } else if (COLOR_NUM == 2) {
            getMBinding().tvSceneControlModeMon.setSelected(false);
            getMBinding().tvSceneControlModeColor.setSelected(false);
            getMBinding().tvSceneControlModeMix.setSelected(true);
            getMBinding().tvSceneControlMode.setText(String.format(formatString, getResources().getString(R.string.control_mode_mixing)));
        } else if (COLOR_NUM == 0) {
            getMBinding().tvSceneControlModeMon.setSelected(true);
            getMBinding().tvSceneControlModeColor.setSelected(false);
            getMBinding().tvSceneControlModeMix.setSelected(false);
            if (EFFECT_TYPE == 10016) {
                getMBinding().tvSceneControlMode.setText(String.format(formatString, getResources().getString(R.string.control_mode_party_single)));
            } else {
                getMBinding().tvSceneControlMode.setText(String.format(formatString, getResources().getString(R.string.control_mode_single)));
            }
        } else {
            COLOR_NUM = 0;
            getMBinding().tvSceneControlModeMon.setSelected(true);
            getMBinding().tvSceneControlModeColor.setSelected(false);
            getMBinding().tvSceneControlModeMix.setSelected(false);
            if (EFFECT_TYPE == 10016) {
                getMBinding().tvSceneControlMode.setText(String.format(formatString, getResources().getString(R.string.control_mode_party_single)));
            } else {
                getMBinding().tvSceneControlMode.setText(String.format(formatString, getResources().getString(R.string.control_mode_single)));
            }
        }
        formatString = getResources().getString(R.string.control_color);
        if (COP_CAR_MODE_NUM == 0) {
            getMBinding().tvSceneControlRed.setSelected(true);
            getMBinding().tvSceneControlBlue.setSelected(false);
            getMBinding().tvSceneControlRedBlue.setSelected(false);
            getMBinding().tvSceneControlWhiteBlue.setSelected(false);
            getMBinding().tvSceneControlRedWhiteBlue.setSelected(false);
            getMBinding().tvSceneControlColor.setText(String.format(formatString, getResources().getString(R.string.control_color_red)));
        } else if (COP_CAR_MODE_NUM == 1) {
            getMBinding().tvSceneControlRed.setSelected(false);
            getMBinding().tvSceneControlBlue.setSelected(true);
            getMBinding().tvSceneControlRedBlue.setSelected(false);
            getMBinding().tvSceneControlWhiteBlue.setSelected(false);
            getMBinding().tvSceneControlRedWhiteBlue.setSelected(false);
            getMBinding().tvSceneControlColor.setText(String.format(formatString, getResources().getString(R.string.control_color_blue)));
        } else if (COP_CAR_MODE_NUM == 2) {
            getMBinding().tvSceneControlRed.setSelected(false);
            getMBinding().tvSceneControlBlue.setSelected(false);
            getMBinding().tvSceneControlRedBlue.setSelected(true);
            getMBinding().tvSceneControlWhiteBlue.setSelected(false);
            getMBinding().tvSceneControlRedWhiteBlue.setSelected(false);
            getMBinding().tvSceneControlColor.setText(String.format(formatString, getResources().getString(R.string.control_color_red_blue)));
        } else if (COP_CAR_MODE_NUM == 3) {
            getMBinding().tvSceneControlRed.setSelected(false);
            getMBinding().tvSceneControlBlue.setSelected(false);
            getMBinding().tvSceneControlRedBlue.setSelected(false);
            getMBinding().tvSceneControlWhiteBlue.setSelected(true);
            getMBinding().tvSceneControlRedWhiteBlue.setSelected(false);
            getMBinding().tvSceneControlColor.setText(String.format(formatString, getResources().getString(R.string.control_color_white_blue)));
            COP_CAR_MODE_NUM = 3;
        } else if (COP_CAR_MODE_NUM == 4) {
            COP_CAR_MODE_NUM = 4;
            getMBinding().tvSceneControlRed.setSelected(false);
            getMBinding().tvSceneControlBlue.setSelected(false);
            getMBinding().tvSceneControlRedBlue.setSelected(false);
            getMBinding().tvSceneControlWhiteBlue.setSelected(false);
            getMBinding().tvSceneControlRedWhiteBlue.setSelected(true);
            getMBinding().tvSceneControlColor.setText(String.format(formatString, getResources().getString(R.string.control_color_red_white_blue)));
        } else {
            // For an unknown pattern only the label changes; the button highlights keep their
            // previous state.
            COP_CAR_MODE_NUM = 0;
            getMBinding().tvSceneControlColor.setText(String.format(formatString, getResources().getString(R.string.control_color_red)));
        }

        // This highlight depends only on CCT_HSI_NUM; for effect 10013 updataEffectUi sets it
        // again later in the same handler pass.
        if (CCT_HSI_NUM == 1) {
            getMBinding().tvSceneControlControlCct.setSelected(true);
            getMBinding().tvSceneControlHsi.setSelected(false);
        } else if (CCT_HSI_NUM == 0) {
            getMBinding().tvSceneControlControlCct.setSelected(false);
            getMBinding().tvSceneControlHsi.setSelected(true);
        } else {
            getMBinding().tvSceneControlControlCct.setSelected(true);
            getMBinding().tvSceneControlHsi.setSelected(false);//Hsi反着
        }
    }

    /**
     * Writes the fields into the labels: brightness as "50%", the brightness range as "10-80%",
     * the CCT and hue pairs as "min-max" only for 10012 and 10011, hue with a degree sign, and GM
     * as a signed offset from 50.
     */
    private void updateShowData() {
        getMBinding().tvIntNum.setText(INT_NUM + "%");
        getMBinding().tvFireColorDoubleInt.setText(intMinAndMAX[0] + "-" + intMinAndMAX[1] + "%");
        if (10012 == EFFECT_TYPE) {
            getMBinding().tvCctDate.setText(cctMinAndMAX[0] + "-" + cctMinAndMAX[1]);
        } else {
            getMBinding().tvCctDate.setText(CCT_NUM + "");
        }
        if (10011 == EFFECT_TYPE) {
            getMBinding().tvHueDate.setText(huesMinAndMAX[0] + "-" + huesMinAndMAX[1] + "°");
        } else {
            getMBinding().tvHueDate.setText(HUE_NUM + "°");
        }
        getMBinding().tvGmDate.setText(getGmNumUnit(GM_NUM) + getGmNum(GM_NUM));
        getMBinding().tvEmberDate.setText(EMBER_NUM + "");
        getMBinding().tvSpeedDate.setText(SPEED_NUM + "");
        getMBinding().tvSatDate.setText(SAT_NUM + "");

    }

    /**
     * Pushes every field into its widget regardless of effect, so hidden controls also hold
     * current values; speed and ember become zero-based positions, so speed 5 goes to position 4.
     */
    private void setBarProgress() {
        SceneJson mCurrentEffectBean = mViewModel.getSceneJson();
        Scene1Model scene1Model = mCurrentEffectBean.getScene1Model();
        LogUtils.e("mDevCCTRange = " + mDevCCTRange.toString());
        getMBinding().hsCctDouble.setMinMax(mDevCCTRange.getLower(), mDevCCTRange.getUpper());
        getMBinding().hsHueDouble.setMinMax(mDevHueRange.getLower(), mDevHueRange.getUpper());

        getMBinding().hsCct.setProgress(CCT_NUM);
        getMBinding().hsCctDouble.setProgress(cctMinAndMAX[0], cctMinAndMAX[1]);
        getMBinding().hsGm.setProgress(GM_NUM);
        getMBinding().hsHue.setProgress(HUE_NUM);
        getMBinding().hsHueDouble.setProgress(huesMinAndMAX[0], huesMinAndMAX[1]);
        getMBinding().hsSat.setProgress(SAT_NUM);
        getMBinding().hsEmber.setPosition(EMBER_NUM - 1);
        getMBinding().hsSpeed.setPosition(SPEED_NUM - 1);
        getMBinding().seekbarInt.setProgress(INT_NUM);
        getMBinding().seekbarFireColorInt.setProgress(intMinAndMAX[0], intMinAndMAX[1]);
    }

    /**
     * Tracks visibility for mUiHandler, which handles refreshes only while this is true.
     */
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        isVisiable = isVisibleToUser;
    }

    /**
     * Registers for the save-effect bus event; each event stores the current scene as a new
     * favourite through saveEffect.
     */
    @Override
    public void initData() {
        super.initData();
        FlowBus.INSTANCE.with("bus_elmetor_save_effect_effect_system").register(this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object obj) {
                saveEffect();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Writes the fields into the model for the given effect code, creating and attaching the model
     * when the scene has none, and stamps the scene index (code minus 10000) and sceneClassify.
     * Most GM models store GM_NUM when mGMState is 2 and -1 otherwise, and ranges are stored as
     * strings, so {10, 80} becomes "10-80".
     */
    private void changeSceneJson(int EFFECT_TYPE) {
        // A single-value device CCT range overrides whatever the slider held before anything is
        // written.
        if (mDevCCTRange.getLower().intValue() == mDevCCTRange.getUpper().intValue()) {
            CCT_NUM = mDevCCTRange.getLower();
        }
        Scene1Model scene1Model;
        Scene2Model scene2Model;
        Scene3Model scene3Model;
        Scene4Model scene4Model;
        Scene5Model scene5Model;
        Scene6Model scene6Model;
        Scene7Model scene7Model;
        Scene8Model scene8Model;
        Scene9Model scene9Model;
        Scene10Model scene10Model;
        Scene11Model scene11Model;
        Scene12Model scene12Model;
        Scene13Model scene13Model;
        Scene14Model scene14Model;
        Scene15Model scene15Model;
        Scene16Model scene16Model;
        Scene17Model scene17Model;
        Scene18Model scene18Model;
        SceneJson sceneJson = mViewModel.getSceneJson();
        sceneJson.setSceneSpecialType(sceneClassify);
        sceneJson.setSceneIdx(EFFECT_TYPE - 10000);
        switch (EFFECT_TYPE) {
            case 10000:
                scene1Model = sceneJson.getScene1Model();
                if (scene1Model == null) {
                    scene1Model = new Scene1Model();
                    sceneJson.setScene1Model(scene1Model);
                }
                scene1Model.setBrightness(INT_NUM);
                scene1Model.setCct(CCT_NUM);
                scene1Model.setSpeed(SPEED_NUM);
                break;
            case 10001:
                scene2Model = sceneJson.getScene2Model();
                if (scene2Model == null) {
                    scene2Model = new Scene2Model();
                    sceneJson.setScene2Model(scene2Model);
                }
                scene2Model.setBrightness(INT_NUM);
                scene2Model.setCct(CCT_NUM);
                if (mGMState == 2)
                    scene2Model.setGm(GM_NUM);
                else
                    scene2Model.setGm(-1);
                scene2Model.setSpeed(SPEED_NUM);
                break;
            case 10002:
                scene3Model = sceneJson.getScene3Model();
                if (scene3Model == null) {
                    scene3Model = new Scene3Model();
                    sceneJson.setScene3Model(scene3Model);
                }
                scene3Model.setBrightness(INT_NUM);
                scene3Model.setCct(CCT_NUM);
                scene3Model.setGm(GM_NUM);
                scene3Model.setSpeed(SPEED_NUM);
                break;
            case 10003:
                scene4Model = sceneJson.getScene4Model();
                if (scene4Model == null) {
                    scene4Model = new Scene4Model();
                    sceneJson.setScene4Model(scene4Model);
                }
                scene4Model.setBrightness(INT_NUM);
                scene4Model.setCct(CCT_NUM);
                if (mGMState == 2)
                    scene4Model.setGm(GM_NUM);
                else
                    scene4Model.setGm(-1);
                scene4Model.setSpeed(SPEED_NUM);
                scene4Model.setEmber(EMBER_NUM);
                break;
            case 10004:
                scene5Model = sceneJson.getScene5Model();
                if (scene5Model == null) {
                    scene5Model = new Scene5Model();
                    sceneJson.setScene5Model(scene5Model);
                }
                scene5Model.setBrightnessRange(intMinAndMAX[0] + "-" + intMinAndMAX[1]);
                scene5Model.setCct(CCT_NUM);
                if (mGMState == 2)
                    scene5Model.setGm(GM_NUM);
                else
                    scene5Model.setGm(-1);
                scene5Model.setSpeed(SPEED_NUM);
                break;
            case 10005:
                scene6Model = sceneJson.getScene6Model();
                if (scene6Model == null) {
                    scene6Model = new Scene6Model();
                    sceneJson.setScene6Model(scene6Model);
                }
                scene6Model.setBrightness(INT_NUM);
                scene6Model.setCct(CCT_NUM);
                if (mGMState == 2)
                    scene6Model.setGm(GM_NUM);
                else
                    scene6Model.setGm(-1);
                scene6Model.setSpeed(SPEED_NUM);
                break;
            case 10006:
                scene7Model = sceneJson.getScene7Model();
                if (scene7Model == null) {
                    scene7Model = new Scene7Model();
                    sceneJson.setScene7Model(scene7Model);
                }
                scene7Model.setBrightness(INT_NUM);
                scene7Model.setHue(HUE_NUM);
                scene7Model.setSaturation(SAT_NUM);
                scene7Model.setSpeed(SPEED_NUM);
                break;
            case 10007:
                scene8Model = sceneJson.getScene8Model();
                if (scene8Model == null) {
                    scene8Model = new Scene8Model();
                    sceneJson.setScene8Model(scene8Model);
                }
                scene8Model.setBrightness(INT_NUM);
                scene8Model.setCct(CCT_NUM);
                if (mGMState == 2) {
                    scene8Model.setGm(GM_NUM);
                } else
                    scene8Model.setGm(-1);
                scene8Model.setSpeed(SPEED_NUM);
                break;
            case 10008:
                scene9Model = sceneJson.getScene9Model();
                if (scene9Model == null) {
                    scene9Model = new Scene9Model();
                    sceneJson.setScene9Model(scene9Model);
                }
                scene9Model.setBrightness(INT_NUM);
                scene9Model.setHue(HUE_NUM);
                scene9Model.setSaturation(SAT_NUM);
                scene9Model.setSpeed(SPEED_NUM);
                break;
            case 10009:
                scene10Model = sceneJson.getScene10Model();
                if (scene10Model == null) {
                    scene10Model = new Scene10Model();
                    sceneJson.setScene10Model(scene10Model);
                }
                scene10Model.setBrightness(INT_NUM);
                scene10Model.setColorType(COP_CAR_MODE_NUM);
                scene10Model.setSpeed(SPEED_NUM);
                break;
            case 10010:
                scene11Model = sceneJson.getScene11Model();
                if (scene11Model == null) {
                    scene11Model = new Scene11Model();
                    sceneJson.setScene11Model(scene11Model);
                }
                scene11Model.setBrightnessRange(intMinAndMAX[0] + "-" + intMinAndMAX[1]);
                scene11Model.setCct(CCT_NUM);
                if (mGMState == 2)
                    scene11Model.setGm(GM_NUM);
                else
                    scene11Model.setGm(-1);
                scene11Model.setSpeed(SPEED_NUM);
                scene11Model.setEmber(EMBER_NUM);
                break;
            case 10011:
                scene12Model = sceneJson.getScene12Model();
                if (scene12Model == null) {
                    scene12Model = new Scene12Model();
                    sceneJson.setScene12Model(scene12Model);
                }
                scene12Model.setBrightness(INT_NUM);
                scene12Model.setHueRange(huesMinAndMAX[0] + "-" + huesMinAndMAX[1]);
                scene12Model.setSpeed(SPEED_NUM);
                break;
            case 10012:
                scene13Model = sceneJson.getScene13Model();
                if (scene13Model == null) {
                    scene13Model = new Scene13Model();
                    sceneJson.setScene13Model(scene13Model);
                }
                scene13Model.setBrightness(INT_NUM);
                scene13Model.setCctRange(cctMinAndMAX[0] + "-" + cctMinAndMAX[1]);
                scene13Model.setSpeed(SPEED_NUM);
                break;
            case 10013:
                scene14Model = sceneJson.getScene14Model();
                if (scene14Model == null) {
                    scene14Model = new Scene14Model();
                    sceneJson.setScene14Model(scene14Model);
                }
                // The brightness range goes to the hue-side or CCT-side field by mode, while CCT,
                // hue and both speeds are written every time from the same values.
                if (CCT_HSI_NUM == 1) {
                    scene14Model.setMode(1);
                    scene14Model.setBrightnessRangeHue(intMinAndMAX[0] + "-" + intMinAndMAX[1]);
                } else {
                    scene14Model.setMode(0);
                    scene14Model.setBrightnessRangeCct(intMinAndMAX[0] + "-" + intMinAndMAX[1]);
                }
                scene14Model.setCct(CCT_NUM);
                scene14Model.setSpeedCct(SPEED_NUM);
                scene14Model.setHue(HUE_NUM);
                scene14Model.setSpeedHue(SPEED_NUM);
                break;
            case 10014:
                scene15Model = sceneJson.getScene15Model();
                if (scene15Model == null) {
                    scene15Model = new Scene15Model();
                    sceneJson.setScene15Model(scene15Model);
                }
                scene15Model.setBrightnessRange(intMinAndMAX[0] + "-" + intMinAndMAX[1]);
                scene15Model.setCct(CCT_NUM);
                if (mGMState == 2)
                    scene15Model.setGm(GM_NUM);
                else
                    scene15Model.setGm(-1);
                scene15Model.setSpeed(SPEED_NUM);
                break;
            case 10015:
                scene16Model = sceneJson.getScene16Model();
                if (scene16Model == null) {
                    scene16Model = new Scene16Model();
                    sceneJson.setScene16Model(scene16Model);
                }
                scene16Model.setBrightness(INT_NUM);
                scene16Model.setColorType(COLOR_NUM);
                scene16Model.setSpeed(SPEED_NUM);
                scene16Model.setEmber(EMBER_NUM);
                break;
            case 10016:
                scene17Model = sceneJson.getScene17Model();
                if (scene17Model == null) {
                    scene17Model = new Scene17Model();
                    sceneJson.setScene17Model(scene17Model);
                }
                scene17Model.setBrightness(INT_NUM);
                scene17Model.setColorType(COLOR_NUM);
                scene17Model.setSpeed(SPEED_NUM);
                break;
            case 10017:
                scene18Model = sceneJson.getScene18Model();
                if (scene18Model == null) {
                    scene18Model = new Scene18Model();
                    sceneJson.setScene18Model(scene18Model);
                }
                scene18Model.setBrightness(INT_NUM);
                break;
        }
    }

    /**
     * Set by onFragmentVisible; false until the page is first reported visible.
     */
    private boolean isVisiable = false;

    /**
     * Stores the current scene as a new user effect: the scene is copied through a Gson round trip
     * so later changes do not touch the view model's object, fan mode, demo flag and GM support
     * are set on the copy, and removeModel runs on it before serialising. The saved record is then
     * synced without notification.
     */
    public void saveEffect() {
        UserLightEffect addEffect = new UserLightEffect();
        addEffect.setEffectName(DBDeviceData.getEffectUsefulName("FX"));
        addEffect.setEffectType(3);
        addEffect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        addEffect.setAddTime(System.currentTimeMillis());
        SceneJson mNewJsonBean = GsonUtils.fromJson(GsonUtils.toJson(mViewModel.getSceneJson()), SceneJson.class);
        // Without fan support the stored fan mode is always 0.
        mNewJsonBean.setFanMode(isSupportFanMode ? AppKV.INSTANCE.getCurrentFanMode().get() : 0);
        mNewJsonBean.setFromDemo(AppKV.INSTANCE.isDemoMode());
        mNewJsonBean.setSupportGM(mGMState == 2);
        mNewJsonBean.removeModel();
        String newStr = GsonUtils.toJson(mNewJsonBean);
        // The replace acts on the whole JSON text, so every occurrence of that text, in a key or a
        // value, is renamed.
        if (newStr.contains("fanModeIdx")) {//把fanModeIdx改为fanMode
            newStr = newStr.replace("fanModeIdx", "fanMode");
        }
        addEffect.setEffectString(newStr);
        addEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        // The result of save() is only logged.
        LogUtils.e("saveEffect: FX--光效收藏--》" + addEffect.save());
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
    }

    /**
     * Drops every pending message and delayed post, including the 100 ms picker selection and the
     * post from sendDataDelay, so none runs after the binding is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUiHandler.removeCallbacksAndMessages(null);
    }
}
