/*
 * Holds the state of a pixel-effect control page with seven effect modes, converts it to and from
 * the PixelEffectJson form, and turns the current mode into byte commands for lights.
 * setJsonToPage fills pageCache from JSON, with one entry per mode, and setPageToJson rebuilds the
 * seven per-mode models from that cache. sendData builds payloads from currentType and pageCache
 * through BleDeviceControl and routes them by isGroup, either to a group's devices or to
 * currentDevice. Each moving mode keeps one eight-slot colour list in the cache but separate left,
 * background and right parts in its model, and the converters split and rebuild that list.
 * currentDevice must be set before a single-device send, and initPixelData appends to its lists
 * each time it is called.
 */
package com.elmetor.control.controlpage.viewmodel;

import android.content.Context;
import android.util.Log;
import android.util.Range;

import com.blankj.utilcode.util.GsonUtils;
import com.elmetor.control.BleDeviceControl;
import com.elmetor.control.view.PixelEffectType;
import com.elmetor.libcommon.elmetor.control_bean.pixel.Pixel1Model;
import com.elmetor.libcommon.elmetor.control_bean.pixel.Pixel2Model;
import com.elmetor.libcommon.elmetor.control_bean.pixel.Pixel3Model;
import com.elmetor.libcommon.elmetor.control_bean.pixel.Pixel4Model;
import com.elmetor.libcommon.elmetor.control_bean.pixel.Pixel5Model;
import com.elmetor.libcommon.elmetor.control_bean.pixel.Pixel6Model;
import com.elmetor.libcommon.elmetor.control_bean.pixel.Pixel7Model;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectColor;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectJson;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectPageCache;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectRunningStatus;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.utils.ColorUtils;
import com.elmetor.libnetwork.viewmodel.BaseViewModel;
import com.elmetor.libres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View-model state shared by the pixel-effect page; every method reads or writes the public fields
 * directly, so callers set isGroup, currentDevice and fromUserEffect before converting or sending.
 */
public class EffectPixelViewModel extends BaseViewModel {
    /**
     * Number of slots in a moving mode's colour list; the JSON-to-cache converters pad with the
     * background colour up to this count.
     */
    public static final int MAX_COLOR_NUMBER = 8;
    /**
     * Option codes come in 0/1 pairs, one pair per setting, so a bare value does not tell which
     * setting it belongs to.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int TRANSITION_SMOOTH = 0;
    public static final int TRANSITION_FAST = 1;
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;
    public static final int ONE_WAY = 0;
    public static final int TWO_WAY = 1;
    public static final int MOVEMENT_REBOUND = 0;
    public static final int MOVEMENT_THROUGH = 1;

    /**
     * Log tag for the brightness traces in getPixel1Model.
     */
    public static final String TAG = "MainDeviceViewModel";

    /**
     * Mode being edited; setPageToJson stores it as pixelIdx, and both sendData overloads build
     * payloads for it.
     */
    public PixelEffectType currentType = PixelEffectType.ColorReplacement;
    /**
     * Read only by needSend; PLAY lets a send through even when the edited mode differs from the
     * mode last sent.
     */
    public PixelEffectRunningStatus runningStatus = PixelEffectRunningStatus.STOP;
    /**
     * Mode last pushed to the lights; sendData() sets it before dispatching, setJsonToPage sets it
     * only when fromUserEffect is true, and sendData(UserLightEffect) leaves it unchanged.
     */
    public PixelEffectType currentRunningType = PixelEffectType.ColorReplacement;

    /**
     * One settings entry per mode; the getPixelNModel methods dereference each entry, so none may
     * be null when setPageToJson runs.
     */
    public PixelEffectPageCache pageCache = new PixelEffectPageCache();

    //普通颜色
    public List<PixelEffectColor> normalColors = new ArrayList<>();

    /**
     * titles, resImages and selResImages are parallel lists whose index i matches pixelIdx i, from
     * colour replacement at 0 to fire at 6.
     */
    public List<String> titles = new ArrayList<>();
    public List<Integer> resImages = new ArrayList<>();
    public List<Integer> selResImages = new ArrayList<>();


    /**
     * sendDataByGroup does not read this field; it looks the group up again from the stored
     * current group id into a local of the same name.
     */
    public SoldafenGroup currentGroup;
    /**
     * Must be set before a single-device send, because sendDataBySingleDevice reads its type and
     * MAC without a null check.
     */
    public SoldafenDevice currentDevice;
    /**
     * Chooses the dispatch path in both sendData overloads: group broadcast when true,
     * currentDevice when false.
     */
    public boolean isGroup;
    /**
     * When true, setJsonToPage marks the loaded mode as PLAY and records it as the running mode.
     */
    public boolean fromUserEffect = false;

    /**
     * Appends seven entries to each list in the same order as the pixelIdx switch in
     * setJsonToPage; nothing is cleared first, so a second call gives lists of fourteen.
     */
    public void initPixelData(Context mContext) {
        titles.add(mContext.getString(R.string.app_elmetor_control_effect_pixel_mode_color_replace));
        titles.add(mContext.getString(R.string.app_elmetor_control_effect_pixel_mode_color_alternate));
        titles.add(mContext.getString(R.string.app_elmetor_control_effect_pixel_mode_single_color_moving));
        titles.add(mContext.getString(R.string.app_elmetor_control_effect_pixel_mode_two_color_moving));
        titles.add(mContext.getString(R.string.app_elmetor_control_effect_pixel_mode_three_color_moving));
        titles.add(mContext.getString(R.string.app_elmetor_control_effect_pixel_mode_colorful));
        titles.add(mContext.getString(R.string.app_elmetor_control_effect_pixel_mode_fire));

        resImages.add(R.mipmap.icon_elmetor_color_replacement_low);
        resImages.add(R.mipmap.icon_elmetor_color_alternate_low);
        resImages.add(R.mipmap.icon_elmetor_single_color_moving_low);
        resImages.add(R.mipmap.icon_elmetor_two_color_moving_low);
        resImages.add(R.mipmap.icon_elmetor_three_color_moving_low);
        resImages.add(R.mipmap.icon_elmetor_colorful_low);
        resImages.add(R.mipmap.icon_elmetor_fire_low);

        selResImages.add(R.mipmap.icon_elmetor_color_replacement_high);
        selResImages.add(R.mipmap.icon_elmetor_color_alternate_high);
        selResImages.add(R.mipmap.icon_elmetor_single_color_moving_high);
        selResImages.add(R.mipmap.icon_elmetor_two_color_moving_high);
        selResImages.add(R.mipmap.icon_elmetor_three_color_moving_high);
        selResImages.add(R.mipmap.icon_elmetor_colorful_high);
        selResImages.add(R.mipmap.icon_elmetor_fire_high);
    }

    /**
     * Copies the contents into the existing list instead of replacing the reference, so code
     * holding normalColors sees the new colours; the argument list itself is not kept.
     */
    public void setNormalColors(List<PixelEffectColor> normalColors) {
        this.normalColors.clear();
        this.normalColors.addAll(normalColors);
    }

    //颜色转换
    public ArrayList<Integer> transColors(List<PixelEffectColor> colorList) {
        // Converts each colour in order through transColor, so output index i matches input index
        // i; an empty input gives an empty list.
        ArrayList<Integer> resColors = new ArrayList<>();
        for(PixelEffectColor color : colorList) {
            int resColor = transColor(color);
            resColors.add(resColor);
        }
        return resColors;
    }

    /**
     * Mode 0 is a colour temperature and mode 1 is hue with saturation; any other mode falls
     * through to the opaque black default.
     */
    public int transColor(PixelEffectColor pixelEffectColor) {
        // Opaque black, returned unchanged for any mode other than 0 or 1.
        int color = 0xff000000;
        switch (pixelEffectColor.getMode()) {
            case 0:
                // The stored CCT is scaled by 100 before conversion, so a stored 32 is passed as
                // 3200.
                color = ColorUtils.CCTToColor((pixelEffectColor.getCct() * 100));
                break;
            case 1:
                color = ColorUtils.HSVToColor(pixelEffectColor.getHue(),
                        pixelEffectColor.getSaturation());
                break;
        }
        return color;
    }

    //region 内存->json

    /*
    * 当前页面内存数据转json逻辑
    * */
    public PixelEffectJson setPageToJson() {
        // All seven models are written whatever currentType is, so the JSON keeps the settings of
        // every mode, not only the selected one.
        PixelEffectJson pixelEffectJson = new PixelEffectJson();
        // Stored zero-based as getType() minus one; setJsonToPage adds one back before matching
        // cases 1 to 7.
        pixelEffectJson.setPixelIdx(currentType.getType() - 1);
        // Each getter reads its pageCache entry; the three moving-mode getters also need enough
        // slots in their colour list, or subList throws.
        pixelEffectJson.setPixel1Model(getPixel1Model());
        pixelEffectJson.setPixel2Model(getPixel2Model());
        pixelEffectJson.setPixel3Model(getPixel3Model());
        pixelEffectJson.setPixel4Model(getPixel4Model());
        pixelEffectJson.setPixel5Model(getPixel5Model());
        pixelEffectJson.setPixel6Model(getPixel6Model());
        pixelEffectJson.setPixel7Model(getPixel7Model());
        return pixelEffectJson;
    }

    /*
    * json转换为内存数据逻辑
    * */
    public void setJsonToPage(PixelEffectJson pixelEffectJson) {
        // A null JSON leaves pageCache, currentType and the running fields exactly as they were.
        if (pixelEffectJson == null) {
            return;
        }
        //对象缓存
        pageCache.setColorReplacement(getColorReplacement(pixelEffectJson));
        pageCache.setColorAlternate(getColorAltrenate(pixelEffectJson));
        pageCache.setSingleColorMoving(getSingleColorMoving(pixelEffectJson));
        pageCache.setTwoColorMoving(getTwoColorMoving(pixelEffectJson));
        pageCache.setThreeColorMoving(getThreeColorMoving(pixelEffectJson));
        pageCache.setColorful(getColorful(pixelEffectJson));
        pageCache.setFire(getFire(pixelEffectJson));
        // Only the mode named by pixelIdx becomes currentType; an index outside 0 to 6 leaves
        // currentType unchanged while the cache still holds the new data.
        switch (pixelEffectJson.getPixelIdx() + 1) {
            case 1:
                currentType = PixelEffectType.ColorReplacement;
                if (fromUserEffect) {
                    pageCache.getColorReplacement().setRunningStatus(PixelEffectRunningStatus.PLAY);
                    currentRunningType = currentType;
                }
                break;
            case 2:
                currentType = PixelEffectType.ColorAlternate;
                if (fromUserEffect) {
                    pageCache.getColorAlternate().setRunningStatus(PixelEffectRunningStatus.PLAY);
                    currentRunningType = currentType;
                }
                break;
            case 3:
                currentType = PixelEffectType.SingleColorMoving;
                if (fromUserEffect) {
                    pageCache.getSingleColorMoving().setRunningStatus(PixelEffectRunningStatus.PLAY);
                    currentRunningType = currentType;
                }
                break;
            case 4:
                currentType = PixelEffectType.TwoColorMoving;
                if (fromUserEffect) {
                    pageCache.getTwoColorMoving().setRunningStatus(PixelEffectRunningStatus.PLAY);
                    currentRunningType = currentType;
                }
                break;
            case 5:
                currentType = PixelEffectType.ThreeColorMoving;
                if (fromUserEffect) {
                    pageCache.getThreeColorMoving().setRunningStatus(PixelEffectRunningStatus.PLAY);
                    currentRunningType = currentType;
                }
                break;
            case 6:
                currentType = PixelEffectType.Colorful;
                if (fromUserEffect) {
                    pageCache.getColorful().setRunningStatus(PixelEffectRunningStatus.PLAY);
                    currentRunningType = currentType;
                }
                break;
            case 7:
                currentType = PixelEffectType.Fire;
                if (fromUserEffect) {
                    pageCache.getFire().setRunningStatus(PixelEffectRunningStatus.PLAY);
                    currentRunningType = currentType;
                }
                break;
            default:
                break;
        }
    }

    /**
     * colorNumber is taken from the size of the JSON colour list, not from a stored count, so
     * three colours give a colorNumber of 3.
     */
    private PixelEffectPageCache.ColorReplacement getColorReplacement(PixelEffectJson pixelEffectJson) {
        PixelEffectPageCache.ColorReplacement colorReplacement = new PixelEffectPageCache.ColorReplacement();
        colorReplacement.setBrightness(pixelEffectJson.getPixel1Model().getBrightness());
        colorReplacement.setSpeed(pixelEffectJson.getPixel1Model().getSpeed());
        colorReplacement.setColorList(pixelEffectJson.getPixel1Model().getColorList());
        colorReplacement.setColorNumber(pixelEffectJson.getPixel1Model().getColorList().size());
        colorReplacement.setDirection(pixelEffectJson.getPixel1Model().getDirection());
        return colorReplacement;
    }

    /**
     * Copies the fields one to one; unlike colour replacement, no colour count is derived here.
     */
    private PixelEffectPageCache.ColorAlternate getColorAltrenate(PixelEffectJson pixelEffectJson) {
        PixelEffectPageCache.ColorAlternate colorAlternate = new PixelEffectPageCache.ColorAlternate();
        colorAlternate.setBrightness(pixelEffectJson.getPixel2Model().getBrightness());
        colorAlternate.setSpeed(pixelEffectJson.getPixel2Model().getSpeed());
        colorAlternate.setDirection(pixelEffectJson.getPixel2Model().getDirection());
        colorAlternate.setTransition(pixelEffectJson.getPixel2Model().getTransition());
        colorAlternate.setColorList(pixelEffectJson.getPixel2Model().getColorList());
        return colorAlternate;
    }

    /**
     * Rebuilds the eight-slot list: left colours first, then the background colour repeated to
     * fill, then right colours. A null right list counts as zero, but the left list must be
     * non-null.
     */
    private PixelEffectPageCache.SingleColorMoving getSingleColorMoving(PixelEffectJson pixelEffectJson) {
        PixelEffectPageCache.SingleColorMoving singleColorMoving = new PixelEffectPageCache.SingleColorMoving();
        singleColorMoving.setColorBrightness(pixelEffectJson.getPixel3Model().getColorBrightness());
        singleColorMoving.setBackgroundBrightness(pixelEffectJson.getPixel3Model().getBackgroundBrightness());
        singleColorMoving.setWay(pixelEffectJson.getPixel3Model().getWay());
        singleColorMoving.setSpeed(pixelEffectJson.getPixel3Model().getSpeed());
        singleColorMoving.setDirection(pixelEffectJson.getPixel3Model().getDirection());
        singleColorMoving.setMovement(pixelEffectJson.getPixel3Model().getMovement());
        ArrayList<PixelEffectColor> colorList = new ArrayList<>();
        colorList.addAll(pixelEffectJson.getPixel3Model().getLeftColorList());
        //左边的数量
        int leftCount = pixelEffectJson.getPixel3Model().getLeftColorList().size();
        //右边的数量
        int rightCount = 0;
        if (pixelEffectJson.getPixel3Model().getRightColorList() != null){
            rightCount = pixelEffectJson.getPixel3Model().getRightColorList().size();
        }
        // Padding count is 8 minus left minus right; with one colour on each side that is 6
        // background copies, giving 8 slots, and if left plus right exceeds 8 the loop does not
        // run.
        for (int i = 0; i < (MAX_COLOR_NUMBER - leftCount - rightCount); i++){
            colorList.add(pixelEffectJson.getPixel3Model().getBackgroundColor());
        }
        //若右边个数大于0表示有右边的色彩列表数据进行添加
        if (rightCount > 0){
            colorList.addAll(pixelEffectJson.getPixel3Model().getRightColorList());
        }
        singleColorMoving.setColorList(colorList);
        return singleColorMoving;
    }

    /**
     * Same layout as the single-colour case; with two left and two right colours there are 8 - 2 -
     * 2 = 4 background slots at indices 2 to 5.
     */
    private PixelEffectPageCache.TwoColorMoving getTwoColorMoving(PixelEffectJson pixelEffectJson) {
        PixelEffectPageCache.TwoColorMoving twoColorMoving = new PixelEffectPageCache.TwoColorMoving();
        twoColorMoving.setColorBrightness(pixelEffectJson.getPixel4Model().getColorBrightness());
        twoColorMoving.setBackgroundBrightness(pixelEffectJson.getPixel4Model().getBackgroundBrightness());
        twoColorMoving.setWay(pixelEffectJson.getPixel4Model().getWay());
        twoColorMoving.setSpeed(pixelEffectJson.getPixel4Model().getSpeed());
        twoColorMoving.setDirection(pixelEffectJson.getPixel4Model().getDirection());
        twoColorMoving.setMovement(pixelEffectJson.getPixel4Model().getMovement());
        ArrayList<PixelEffectColor> colorList = new ArrayList<>();
        colorList.addAll(pixelEffectJson.getPixel4Model().getLeftColorList());
        //左边的数量
        int leftCount = pixelEffectJson.getPixel4Model().getLeftColorList().size();
        //右边的数量
        int rightCount = 0;
        if (pixelEffectJson.getPixel4Model().getRightColorList() != null){
            rightCount = pixelEffectJson.getPixel4Model().getRightColorList().size();
        }
        // Background slots fill the gap between the left and right colours; a null right list adds
        // 6 background copies after two left colours.
        for (int i = 0; i < (MAX_COLOR_NUMBER - leftCount - rightCount); i++){
            colorList.add(pixelEffectJson.getPixel4Model().getBackgroundColor());
        }
        //若右边个数大于0表示有右边的色彩列表数据进行添加
        if (rightCount > 0){
            colorList.addAll(pixelEffectJson.getPixel4Model().getRightColorList());
        }
        twoColorMoving.setColorList(colorList);
        return twoColorMoving;
    }

    /**
     * Same layout again; with three colours on each side only 8 - 3 - 3 = 2 background slots
     * remain, at indices 3 and 4.
     */
    private PixelEffectPageCache.ThreeColorMoving getThreeColorMoving(PixelEffectJson pixelEffectJson) {
        PixelEffectPageCache.ThreeColorMoving threeColorMoving = new PixelEffectPageCache.ThreeColorMoving();
        threeColorMoving.setColorBrightness(pixelEffectJson.getPixel5Model().getColorBrightness());
        threeColorMoving.setBackgroundBrightness(pixelEffectJson.getPixel5Model().getBackgroundBrightness());
        threeColorMoving.setWay(pixelEffectJson.getPixel5Model().getWay());
        threeColorMoving.setSpeed(pixelEffectJson.getPixel5Model().getSpeed());
        threeColorMoving.setDirection(pixelEffectJson.getPixel5Model().getDirection());
        threeColorMoving.setMovement(pixelEffectJson.getPixel5Model().getMovement());
        ArrayList<PixelEffectColor> colorList = new ArrayList<>();
        colorList.addAll(pixelEffectJson.getPixel5Model().getLeftColorList());
        //左边的数量
        int leftCount = pixelEffectJson.getPixel5Model().getLeftColorList().size();
        //右边的数量
        int rightCount = 0;
        if (pixelEffectJson.getPixel5Model().getRightColorList() != null){
            rightCount = pixelEffectJson.getPixel5Model().getRightColorList().size();
        }
        // Index 4, which getPixel5Model reads as the background, falls in this padding only when
        // both sides hold exactly three colours.
        for (int i = 0; i < (MAX_COLOR_NUMBER - leftCount - rightCount); i++){
            colorList.add(pixelEffectJson.getPixel5Model().getBackgroundColor());
        }
        //若右边个数大于0表示有右边的色彩列表数据进行添加
        if (rightCount > 0){
            colorList.addAll(pixelEffectJson.getPixel5Model().getRightColorList());
        }
        threeColorMoving.setColorList(colorList);
        return threeColorMoving;
    }

    /**
     * Copies brightness, speed, direction and colour list unchanged.
     */
    private PixelEffectPageCache.Colorful getColorful(PixelEffectJson pixelEffectJson) {
        PixelEffectPageCache.Colorful colorful = new PixelEffectPageCache.Colorful();
        colorful.setBrightness(pixelEffectJson.getPixel6Model().getBrightness());
        colorful.setSpeed(pixelEffectJson.getPixel6Model().getSpeed());
        colorful.setDirection(pixelEffectJson.getPixel6Model().getDirection());
        colorful.setColorList(pixelEffectJson.getPixel6Model().getColorList());
        return colorful;
    }

    /**
     * Parses the brightness range from a "lower-upper" string, so "20-80" becomes Range(20, 80); a
     * string without a hyphen or with non-numeric parts throws, and a lower value above the upper
     * one is rejected by Range.
     */
    private PixelEffectPageCache.Fire getFire(PixelEffectJson pixelEffectJson) {
        PixelEffectPageCache.Fire fire = new PixelEffectPageCache.Fire();
        String[] brightnessRanges = pixelEffectJson.getPixel7Model().getBrightnessRange().split("-");
        fire.setFireBrightness(new Range<>(Integer.parseInt(brightnessRanges[0]), Integer.parseInt(brightnessRanges[1])));
        fire.setBackgroundBrightness(pixelEffectJson.getPixel7Model().getBackgroundBrightness());
        fire.setSpeed(pixelEffectJson.getPixel7Model().getSpeed());
        fire.setOrientation(pixelEffectJson.getPixel7Model().getOrientation());
        fire.setFireColor(pixelEffectJson.getPixel7Model().getFireColor());
        fire.setBackgroundColor(pixelEffectJson.getPixel7Model().getBackgroundColor());
        return fire;
    }
    //endregion

    //region 内存 -> model

    /*
    * 获取pixel1模式的model的相关数据逻辑
    * */
    private Pixel1Model getPixel1Model() {
        // Copies the colour-replacement cache entry field by field into a new model.
        Pixel1Model pixel1Model = new Pixel1Model();
        // Brightness is logged at error level before and after the copy; the two values should
        // match.
        Log.e(TAG, "getPixel1Model: birghtness-->" + pageCache.getColorReplacement().getBrightness() );
        pixel1Model.setBrightness(pageCache.getColorReplacement().getBrightness());
        Log.e(TAG, "getPixel1Model: pixel1model brightness-->" + pixel1Model.getBrightness() );
        pixel1Model.setSpeed(pageCache.getColorReplacement().getSpeed());
        pixel1Model.setColorList(pageCache.getColorReplacement().getColorList());
        // colorNumber is written as stored in the cache and is not recomputed from the list size
        // here.
        pixel1Model.setColorNumber(pageCache.getColorReplacement().getColorNumber());
        pixel1Model.setDirection(pageCache.getColorReplacement().getDirection());
        return pixel1Model;
    }

    /*
    * 获取pixel2模式的model的相关数据逻辑
    * */
    private Pixel2Model getPixel2Model() {
        // Field-by-field copy of the colour-alternate entry, including the transition setting.
        Pixel2Model pixel2Model = new Pixel2Model();
        pixel2Model.setBrightness(pageCache.getColorAlternate().getBrightness());
        pixel2Model.setSpeed(pageCache.getColorAlternate().getSpeed());
        pixel2Model.setDirection(pageCache.getColorAlternate().getDirection());
        pixel2Model.setTransition(pageCache.getColorAlternate().getTransition());
        pixel2Model.setColorList(pageCache.getColorAlternate().getColorList());
        return pixel2Model;
    }

    /*
    * 获取pixel3模式的model的相关数据逻辑
    * pixel3模式的model需要对单个色彩列表数据进行拆分
    * */
    private Pixel3Model getPixel3Model() {
        // Flattens the eight-slot list back into one left colour, one background colour and one
        // right colour.
        Pixel3Model pixel3Model = new Pixel3Model();
        pixel3Model.setColorBrightness(pageCache.getSingleColorMoving().getColorBrightness());
        pixel3Model.setBackgroundBrightness(pageCache.getSingleColorMoving().getBackgroundBrightness());
        pixel3Model.setWay(pageCache.getSingleColorMoving().getWay());
        pixel3Model.setSpeed(pageCache.getSingleColorMoving().getSpeed());
        pixel3Model.setDirection(pageCache.getSingleColorMoving().getDirection());
        pixel3Model.setMovement(pageCache.getSingleColorMoving().getMovement());
        // For eight slots: left is index 0, background is index 8 / 2 = 4, right is index 7. An
        // empty list makes subList throw.
        ArrayList<PixelEffectColor> colorList = pageCache.getSingleColorMoving().getColorList();
        List<PixelEffectColor> leftColors = colorList.subList(0, 1);
        // subList returns a view into the cache list, so it is copied into a new ArrayList to keep
        // the model separate from the cache.
        pixel3Model.setLeftColorList(new ArrayList<>(leftColors));
        pixel3Model.setBackgroundColor(colorList.get(colorList.size() / 2));
        List<PixelEffectColor> rightColors = colorList.subList(colorList.size() - 1, colorList.size());
        pixel3Model.setRightColorList(new ArrayList<>(rightColors));
        return pixel3Model;
    }

    /*
    * 获取pixel4模式的model的相关数据逻辑
    * pixel4模式的model需要对单个色彩列表数据进行拆分
    * */
    private Pixel4Model getPixel4Model() {
        // Same split as pixel3, with two colours on each side instead of one.
        Pixel4Model pixel4Model = new Pixel4Model();
        pixel4Model.setColorBrightness(pageCache.getTwoColorMoving().getColorBrightness());
        pixel4Model.setBackgroundBrightness(pageCache.getTwoColorMoving().getBackgroundBrightness());
        pixel4Model.setWay(pageCache.getTwoColorMoving().getWay());
        pixel4Model.setSpeed(pageCache.getTwoColorMoving().getSpeed());
        pixel4Model.setDirection(pageCache.getTwoColorMoving().getDirection());
        pixel4Model.setMovement(pageCache.getTwoColorMoving().getMovement());
        // For eight slots: left is indices 0 to 1, background is index 4, right is indices 6 to 7,
        // which matches the 2 + 4 + 2 layout built by getTwoColorMoving. A list shorter than two
        // throws.
        ArrayList<PixelEffectColor> colorList = pageCache.getTwoColorMoving().getColorList();
        List<PixelEffectColor> leftColors = colorList.subList(0, 2);
        pixel4Model.setLeftColorList(new ArrayList<>(leftColors));
        pixel4Model.setBackgroundColor(colorList.get(colorList.size() / 2));
        List<PixelEffectColor> rightColors = colorList.subList(colorList.size() - 2, colorList.size());
        pixel4Model.setRightColorList(new ArrayList<>(rightColors));
        return pixel4Model;
    }

    /*
    * 获取pixel5模式的model的相关数据逻辑
    * pixel5模式的model需要对单个色彩列表数据进行拆分
    * */
    private Pixel5Model getPixel5Model() {
        // Same split as pixel3, with three colours on each side.
        Pixel5Model pixel5Model = new Pixel5Model();
        pixel5Model.setColorBrightness(pageCache.getThreeColorMoving().getColorBrightness());
        pixel5Model.setBackgroundBrightness(pageCache.getThreeColorMoving().getBackgroundBrightness());
        pixel5Model.setWay(pageCache.getThreeColorMoving().getWay());
        pixel5Model.setSpeed(pageCache.getThreeColorMoving().getSpeed());
        pixel5Model.setDirection(pageCache.getThreeColorMoving().getDirection());
        pixel5Model.setMovement(pageCache.getThreeColorMoving().getMovement());
        // For eight slots: left is indices 0 to 2, background is index 4, right is indices 5 to 7.
        // Index 4 is the second of the two padding slots built by getThreeColorMoving.
        ArrayList<PixelEffectColor> colorList = pageCache.getThreeColorMoving().getColorList();
        List<PixelEffectColor> leftColors = colorList.subList(0, 3);
        pixel5Model.setLeftColorList(new ArrayList<>(leftColors));
        pixel5Model.setBackgroundColor(colorList.get(colorList.size() / 2));
        List<PixelEffectColor> rightColors = colorList.subList(colorList.size() - 3, colorList.size());
        pixel5Model.setRightColorList(new ArrayList<>(rightColors));
        return pixel5Model;
    }

    /*
    * 获取pixel6模式的model的相关数据逻辑
    * */
    private Pixel6Model getPixel6Model() {
        // Field-by-field copy of the colourful entry.
        Pixel6Model pixel6Model = new Pixel6Model();
        pixel6Model.setBrightness(pageCache.getColorful().getBrightness());
        pixel6Model.setSpeed(pageCache.getColorful().getSpeed());
        pixel6Model.setDirection(pageCache.getColorful().getDirection());
        pixel6Model.setColorList(pageCache.getColorful().getColorList());
        return pixel6Model;
    }

    /*
    * 获取pixel7模式的model的相关数据逻辑
    * */
    private Pixel7Model getPixel7Model() {
        // Copies the fire entry, turning its brightness Range back into text.
        Pixel7Model pixel7Model = new Pixel7Model();
        // Writes the inverse of the format getFire parses, so Range(20, 80) becomes "20-80".
        pixel7Model.setBrightnessRange(String.valueOf(pageCache.getFire().getFireBrightness().getLower()) + "-" + String.valueOf(pageCache.getFire().getFireBrightness().getUpper()));
        pixel7Model.setBackgroundBrightness(pageCache.getFire().getBackgroundBrightness());
        pixel7Model.setSpeed(pageCache.getFire().getSpeed());
        pixel7Model.setOrientation(pageCache.getFire().getOrientation());
        pixel7Model.setFireColor(pageCache.getFire().getFireColor());
        pixel7Model.setBackgroundColor(pageCache.getFire().getBackgroundColor());
        return pixel7Model;
    }
    //endregion

    //region 数据下发

    /*
    * 发送数据逻辑
    * 区分单控以及群组的情况
    * 1.单控根据设备的连接方式进行单控的下发（蓝牙、2.4G）
    * 2.群组需要将群组的关联设备取出来然后依据此来进行灯组的下发
    * */
    public void sendData() {
        // needSend stops a send when another mode is selected and nothing is playing.
        if (needSend()) {
            // Records the mode as running before dispatch, so a later needSend on the same mode
            // passes.
            currentRunningType = currentType;
            if (isGroup) {
                sendDataByGroup();
            } else {
                sendDataBySingleDevice();
            }
        }
    }

    /**
     * Loads a saved effect, replaces only the cache entry of the mode it names, marks that entry
     * PLAY and makes it currentType, then sends without checking needSend. If pixelIdx is out of
     * range, the existing cache for the unchanged currentType is sent.
     */
    public void sendData(UserLightEffect item) {
        PixelEffectJson pixelEffectJson = GsonUtils.fromJson(item.getEffectString(), PixelEffectJson.class);
        switch (pixelEffectJson.getPixelIdx() + 1) {
            case 1:
                currentType = PixelEffectType.ColorReplacement;
                pageCache.setColorReplacement(getColorReplacement(pixelEffectJson));
                pageCache.getColorReplacement().setRunningStatus(PixelEffectRunningStatus.PLAY);
                break;
            case 2:
                currentType = PixelEffectType.ColorAlternate;
                pageCache.setColorAlternate(getColorAltrenate(pixelEffectJson));
                pageCache.getColorAlternate().setRunningStatus(PixelEffectRunningStatus.PLAY);
                break;
            case 3:
                currentType = PixelEffectType.SingleColorMoving;
                pageCache.setSingleColorMoving(getSingleColorMoving(pixelEffectJson));
                pageCache.getSingleColorMoving().setRunningStatus(PixelEffectRunningStatus.PLAY);
                break;
            case 4:
                currentType = PixelEffectType.TwoColorMoving;
                pageCache.setTwoColorMoving(getTwoColorMoving(pixelEffectJson));
                pageCache.getTwoColorMoving().setRunningStatus(PixelEffectRunningStatus.PLAY);
                break;
            case 5:
                currentType = PixelEffectType.ThreeColorMoving;
                pageCache.setThreeColorMoving(getThreeColorMoving(pixelEffectJson));
                pageCache.getThreeColorMoving().setRunningStatus(PixelEffectRunningStatus.PLAY);
                break;
            case 6:
                currentType = PixelEffectType.Colorful;
                pageCache.setColorful(getColorful(pixelEffectJson));
                pageCache.getColorful().setRunningStatus(PixelEffectRunningStatus.PLAY);
                break;
            case 7:
                currentType = PixelEffectType.Fire;
                pageCache.setFire(getFire(pixelEffectJson));
                pageCache.getFire().setRunningStatus(PixelEffectRunningStatus.PLAY);
                break;
            default:
                break;
        }
        // Same routing as sendData(): group broadcast or the single currentDevice.
        if (isGroup) {
            sendDataByGroup();
        } else {
            sendDataBySingleDevice();
        }
    }

    /**
     * Sorts the group's devices by command type, builds the mode payloads once, then sends them
     * directly to each Bluetooth device and as channel-wrapped commands through the master device.
     */
    private void sendDataByGroup() {
        SoldafenGroup currentGroup = DBDeviceData
                .getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId());
        List<SoldafenDevice> bteDeviceArray = DBDeviceData.getDevicesByGroup2(currentGroup);
        List<SoldafenDevice> needDevicesBle = new ArrayList<>();
        List<SoldafenDevice> need24GDevices = new ArrayList<>();
        // Command type 1 goes to the Bluetooth list and type 2 to the 2.4G list; devices of any
        // other type go in neither list.
        for (SoldafenDevice device:bteDeviceArray) {
            if (DeviceConfigInfoUtil.getCommandType(device.getDeviceType()) == 1) {
                needDevicesBle.add(device);
            }
            if (DeviceConfigInfoUtil.getCommandType(device.getDeviceType()) == 2) {
                need24GDevices.add(device);
            }
        }

        //Get the Data Array
        List<byte[]> dataArray = BleDeviceControl.getInstance().createPixelEffectData(currentType, pageCache);

        //send pixel effect to ble device
        if (!needDevicesBle.isEmpty()) {
            // Each payload is wrapped once, and the same command list is sent to every Bluetooth
            // device under that device's own MAC.
            List<byte[]> bleEffectArray = new ArrayList<>();
            if (!dataArray.isEmpty()) {
                for (byte[] data:dataArray) {
                    bleEffectArray.add(BleDeviceControl.getInstance().createPixelEffectBluetoothCommand(data));
                }
                for (SoldafenDevice device:needDevicesBle) {
                    EffectPixelUtil.sendDataToBle(this, device.getDeviceMac(), bleEffectArray);
                }

            }
        }


        //send pixel effect to 2.4G device
        int channel = DBDeviceData.getGroupChannelNum(currentGroup);
        // A channel of 0 skips the 2.4G path; otherwise each payload is wrapped with the channel
        // and all of them go out through the master device's MAC.
        if (channel != 0) {
            List<byte[]> g24Data = new ArrayList<>();
            if (!dataArray.isEmpty()) {
                for (byte[] data:dataArray) {
                    g24Data.add(BleDeviceControl.getInstance().createPixelEffectGroupCommand(channel ,data));
                }
                EffectPixelUtil.sendDataToBle(this, AppKV.INSTANCE.getMasterDeviceMac(), g24Data);
            }
        }
    }

    /**
     * Builds the mode payloads and chooses the transport from currentDevice's command type; an
     * empty payload list sends nothing on either path.
     */
    private void sendDataBySingleDevice() {
        //Get the Data Array
        List<byte[]> dataArray = BleDeviceControl.getInstance().createPixelEffectData(currentType, pageCache);
        List<byte[]> datas = new ArrayList<>();
        // Type 2 devices are reached through the master device, with each command carrying the
        // target device's MAC; every other type is sent its Bluetooth commands directly.
        if (DeviceConfigInfoUtil.getCommandType(currentDevice.getDeviceType()) == 2) {
            if (!dataArray.isEmpty()) {
                for (byte[] data:dataArray) {
                    datas.add(BleDeviceControl.getInstance().createPixelEffect24GCommand(currentDevice.getDeviceMac(), data));
                }
                //send effect to 2.4G device
                EffectPixelUtil.sendDataToBle(this, AppKV.INSTANCE.getMasterDeviceMac(), datas);
            }

        } else {
            if (!dataArray.isEmpty()) {
                for (byte[] data:dataArray) {
                    datas.add(BleDeviceControl.getInstance().createPixelEffectBluetoothCommand(data));
                }
                //send effect to ble device
                EffectPixelUtil.sendDataToBle(this, currentDevice.getDeviceMac(), datas);
            }

        }
    }

    /**
     * True when the edited mode is the one last sent or the status is PLAY. For example, after
     * switching from fire to colourful while STOP, it returns false and nothing is sent.
     */
    private Boolean needSend() {
        if ((currentType == currentRunningType) || (runningStatus == PixelEffectRunningStatus.PLAY)) {
            return true;
        } else {
            return false;
        }

    }

    //endregion



}
