/*
 * Drives the pixel-effect control page. It works out whether one device or a whole group is being
 * controlled, loads that target's stored effect JSON (or a JSON handed in) into mViewModel, and
 * draws the cached settings of the selected effect type onto the widgets. Edits stay in the
 * widgets until sendDataDelay posts MSG_SEND_DATA. The handler then copies the widgets back into
 * mViewModel.pageCache through saveDataByType, writes the whole page as JSON to the device or
 * group row, and calls mViewModel.sendData(). A bus event saves the page as a user light effect
 * instead.
 */
package com.elmetor.control.controlpage.fragment;

import android.content.res.ColorStateList;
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
import com.elmetor.control.controlpage.dialog.PixelEfeectColorBlockSetDialog;
import com.elmetor.control.controlpage.viewmodel.EffectPixelViewModel;
import com.elmetor.control.databinding.FragmentEffectPixelBinding;
import com.elmetor.control.view.PixelEffectType;
import com.elmetor.control.view.SlidingVerticalArcView;
import com.elmetor.control.view.VerticalRangeSeekBar;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectColor;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectJson;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectPageCache;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectRunningStatus;
import com.elmetor.libcommon.provider.MainServiceProvider;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libres.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 像素特效
 */
public class EffectPixelFragment extends BaseMvvmFragment<FragmentEffectPixelBinding, EffectPixelViewModel> {

    /**
     * Log tag for the Log.e calls here, which trace type switches, colour-block taps,
     * bus-triggered saves and the result of saving a favourite.
     */
    private static final String TAG = "EffectPixelFragment";
    /**
     * Created lazily by initDisplayAdapter on the first tap of the details view and reused after
     * that. Its item list, the indices 0 to titles.size()-1, is built once at that moment.
     */
    private ListDisplayAdapter listDisplayAdapter;
    /**
     * Holds the dialog most recently opened from the details view. A new instance is created on
     * every tap, and the adapter's item click dismisses this one only while isAdded() reports it
     * attached.
     */
    private ListDisplayDialog listDisplayDialog;

    /**
     * The message code handleMessage reacts to by saving widget state and sending. Any other what
     * value reaching the handler is ignored.
     */
    private static final int MSG_SEND_DATA = 10008;

    /**
     * Start-up runs in a fixed order: resolve the target from AppKV, choose the JSON source, load
     * it with setJsonToPage, run initPixelData, build the arc, set visibility and values for the
     * current type, and only then attach listeners. initPixelData runs before initSliding, which
     * passes mViewModel.titles, resImages and selResImages to the arc view. Because initEvent
     * comes last, the setCustomProgress and setSelected calls made by updateViewByCache happen
     * before any of its listeners are registered.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        //判断是控制设备还是组
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_device")) {
            //控制设备
            mViewModel.currentDevice = DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentDeviceMac());
            mViewModel.isGroup = false;
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            // In group mode the pair of AppKV values decides the target. A group id of -1 with a
            // non-empty device MAC means a single device reached from the group screen. An id
            // above -1 with an empty MAC means the whole group. Any other pairing, for example id
            // 3 together with a MAC, matches neither branch and leaves currentDevice, currentGroup
            // and isGroup as the view model already held them.
            if (AppKV.INSTANCE.getCurrentGroupId() == -1 && !StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                //只有mac，无组id
                mViewModel.currentDevice = DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentGroupDeviceMac());
                mViewModel.isGroup = false;
            } else if (AppKV.INSTANCE.getCurrentGroupId() > -1 && StringUtils.isEmpty(AppKV.INSTANCE.getCurrentGroupDeviceMac())) {
                //控制大组
                mViewModel.currentGroup = DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId());
                mViewModel.isGroup = true;
            }

        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")) {
            //地图
            if (StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() > -1) {
                //不包含 mac，只有组id
                mViewModel.currentGroup = DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId());
                // The map branch applies the same pairing rule to the map keys. Only an id above
                // -1 with an empty map MAC selects a group, and only a non-empty MAC with id -1
                // selects a device. Other combinations assign nothing.
                mViewModel.isGroup = true;

            } else if (!StringUtils.isEmpty(AppKV.INSTANCE.getCurrentMapDeviceMac()) && AppKV.INSTANCE.getCurrentMapGroupId() == -1) {
                //包含 mac，没有组id
                mViewModel.currentDevice = DBDeviceData.getDeviceByMac(AppKV.INSTANCE.getCurrentMapDeviceMac());
                mViewModel.isGroup = false;
            }

        }

        // Stays null when no source applies. The isEmpty test below treats null and an empty
        // string alike and falls back to a fresh PixelEffectJson.
        String strJson = null;
        // A non-null getStrJson() takes priority over the stored target data and marks the page as
        // showing a supplied effect. With null, the target's own pixel column is used instead.
        if (getStrJson() == null) {
            if (mViewModel.isGroup) {
                // The stored pixel JSON is used only when the group's mode type is 6, the same
                // value saveDataByType writes together with the JSON. Any other mode type starts
                // the page from defaults. currentGroup is read without a null check, so isGroup
                // being true requires that the lookup above returned a group.
                if (mViewModel.currentGroup.getModeType() == 6) {
                    strJson = mViewModel.currentGroup.getPixel();
                }
            } else {
                // Same rule for a single device. Mode type 6 pairs with the pixel JSON written by
                // saveDataByType, and currentDevice must be non-null at this point.
                if (mViewModel.currentDevice.getModeType() == 6) {
                    strJson = mViewModel.currentDevice.getPixel();
                }
            }
        } else {
            // This flag is tested again at the end of initView, where it forces the transport
            // buttons into the playing layout.
            mViewModel.fromUserEffect = true;
            strJson = getStrJson();
        }

        PixelEffectJson tempJson;
        // Covers both null and "", so a target that never stored a pixel effect gets a default
        // PixelEffectJson rather than a parse attempt.
        if (StringUtils.isEmpty(strJson)) {
            tempJson = new PixelEffectJson();
        } else {
            // Non-empty text is parsed with Gson into PixelEffectJson. setJsonToPage then loads it
            // into the view model, and the following steps read pageCache and currentType from
            // there.
            tempJson = GsonUtils.fromJson(strJson, PixelEffectJson.class);
        }
        mViewModel.setJsonToPage(tempJson);

        // Receives the activity rather than the fragment. It runs before initSliding, which reads
        // the view model's title and image lists.
        mViewModel.initPixelData(requireActivity());

        // Arc first, then the visibility of each control block for currentType, then the cached
        // values for that type. The same visibility-then-values pair is repeated by dealWithSlide
        // and initEffect.
        initSliding();
        changeVisibilityByType(mViewModel.currentType);
        updateViewByCache(mViewModel.currentType);

        // Listeners go on last, so none of the programmatic widget changes made above can trigger
        // a send.
        initEvent();


        // For a supplied effect, the view model's runningStatus becomes PLAY and the buttons show
        // Stop plus an unselected Pause/Continue, matching the PLAY layout in updateViewByCache.
        // This writes mViewModel.runningStatus, not the per-type status in pageCache. The next
        // updateViewByCache call therefore redraws the buttons from the cached status instead.
        if (mViewModel.fromUserEffect) {
            mViewModel.runningStatus = PixelEffectRunningStatus.PLAY;
            ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
            ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
            ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
            ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);

        }
    }

    /**
     * Fills the vertical arc from the view model lists and wires its scroll, click and details
     * callbacks. The initial selection is posted to the handler with a 100 ms delay. The arc index
     * is currentType.getType() minus one, so a type whose getType() is 1 selects arc item 0. The
     * handler field is initialised at construction, so it exists here even though it is declared
     * lower down. Without a binding the method returns with the arc empty and unwired.
     */
    private void initSliding() {
        if (getMBinding() == null) {
            return;
        }

        ((FragmentEffectPixelBinding) getMBinding()).slidingVerticalArc.setArcViews(mViewModel.titles, mViewModel.resImages, mViewModel.selResImages);
        //设置选中的item
        handler.postDelayed(() -> {
            ((FragmentEffectPixelBinding) getMBinding()).slidingVerticalArc.setChooseView(mViewModel.currentType.getType() - 1);
        }, 100);


        ((FragmentEffectPixelBinding) getMBinding()).slidingVerticalArc.setOnSlidingArcListener(new SlidingVerticalArcView.OnSlidingArcListener() {
            // Scrolling switches the effect type on every reported position. A click switches only
            // when fromUser is true, so a click reported with fromUser false leaves the type
            // unchanged.
            @Override
            public void onScroll(int position) {
                dealWithSlide(position);
            }

            @Override
            public void onClick(int position, boolean fromUser) {
                if (fromUser) {
                    dealWithSlide(position);
                }
            }
        });

        ((FragmentEffectPixelBinding) getMBinding()).slidingVerticalArcBg.setOnClickDetailsListener(() -> {
            // The adapter is built on the first tap and kept afterwards. Only the dialog is
            // recreated each time, and every instance wraps the same adapter.
            if (listDisplayAdapter == null) {
                initDisplayAdapter();
            }
            listDisplayDialog = new ListDisplayDialog(listDisplayAdapter);
            // Shown through the child fragment manager, which ties it to this fragment. The colour
            // dialogs in initEvent use the activity's manager instead.
            listDisplayDialog.show(getChildFragmentManager(), "ListDisplayDialog");
        });

    }

    /**
     * Turns an arc position into an effect type by indexing PixelEffectType.values(), so the arc
     * order has to follow the enum's declaration order; position 3 selects the fourth constant. A
     * position outside values() throws ArrayIndexOutOfBoundsException. The method only redraws the
     * page and never calls sendDataDelay, so changing the type sends nothing by itself.
     */
    private void dealWithSlide(int position) {
        mViewModel.currentType = PixelEffectType.values()[position];
        changeVisibilityByType(mViewModel.currentType);
        updateViewByCache(mViewModel.currentType);
    }

    /**
     * Builds the adapter for the details dialog. Each item is just its index, and bindViewHolder
     * uses that index to look up the title and selected image. titles and selResImages must
     * therefore be at least as long as the item list.
     */
    private void initDisplayAdapter() {
        listDisplayAdapter = new ListDisplayAdapter<Integer>() {
            @Override
            public void bindViewHolder(ItemViewHolder viewHolder, int i, Integer item) {
                super.bindViewHolder(viewHolder, i, item);
                viewHolder.getTitleTv().setText(mViewModel.titles.get(i));
                viewHolder.getIconIv().setImageResource(mViewModel.selResImages.get(i));
                // The row whose index matches the arc's current index gets a transparent cover and
                // every other row gets the fixed tinted cover, which marks the active effect.
                // getIndex() is read at bind time. Without a binding, every row takes the tinted
                // cover.
                if (getMBinding() != null
                        && ((FragmentEffectPixelBinding) getMBinding()).slidingVerticalArc.getIndex() == i) {
                    viewHolder.getViewCover().setBackgroundColor(Color.TRANSPARENT);
                } else {
                    viewHolder.getViewCover().setBackgroundColor(Color.parseColor("#901A1A1A"));
                }
            }
        };
        // Items are the plain indices 0 to titles.size()-1; with 7 titles the list is [0, 1, 2, 3,
        // 4, 5, 6].
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < mViewModel.titles.size(); i++) {
            list.add(i);
        }
        listDisplayAdapter.setItems(list);

        // Picking an entry closes the dialog if it is attached, moves the arc to that position and
        // calls dealWithSlide for the same position to switch the type and redraw. Without a
        // binding, only the dismissal happens.
        listDisplayAdapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            if (listDisplayDialog != null && listDisplayDialog.isAdded()) {
                listDisplayDialog.dismiss();
            }
            if (getMBinding() != null) {
                ((FragmentEffectPixelBinding) getMBinding()).slidingVerticalArc.setChooseView(pos);
                dealWithSlide(pos);
            }
        });
    }

    /**
     * Attaches the control listeners. Most of them change only widget state, or the view model
     * cache in the case of colour blocks and transport buttons, and then call sendDataDelay. That
     * later copies the widgets into the cache for currentType and sends. A slider's label follows
     * the drag live, but its value is sent once, 100 ms after release. Step buttons and toggles
     * send with no delay.
     */
    private void initEvent() {
        //彩色亮度滑动
        ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            // Only the label follows the drag. The cache keeps the old brightness until a handled
            // send copies the slider position back.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((FragmentEffectPixelBinding) getMBinding()).tvColorInt.setText(progress + "%");
            }

            // Pressing a thumb cancels and restarts the shared TimeTimerUtil timer; all four
            // sliders do the same. Nothing is scheduled until the thumb is released.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // sendDataDelay cancels the timer restarted on touch and schedules the send 100 ms
                // after release.
                sendDataDelay(100);
            }
        });

        //背景亮度滑动
        ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            // The background brightness label gets a percent sign, like the colour brightness
            // label.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((FragmentEffectPixelBinding) getMBinding()).tvBgInt.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendDataDelay(100);
            }
        });

        //移动速度滑动
        ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            // The speed label shows the bare progress number while dragging.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((FragmentEffectPixelBinding) getMBinding()).tvMoveSpeed.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendDataDelay(100);
            }
        });

        //火的亮度范围滑动
        ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.setOnSeekBarChangeListener(new VerticalRangeSeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(VerticalRangeSeekBar verticalRangeSeekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            // The two thumbs can cross, so the label always prints the smaller value first. Thumbs
            // at 70 and 30 give "30-70", the same ordering saveDataByType uses when it builds the
            // Range.
            @Override
            public void onProgressChanged(VerticalRangeSeekBar verticalRangeSeekBar, int progress1, int progress2) {
                String progressStr;
                if (progress1 <= progress2) {
                    progressStr = progress1 + "-" + progress2;
                } else {
                    progressStr = progress2 + "-" + progress1;
                }
                ((FragmentEffectPixelBinding) getMBinding()).tvFireColorDoubleInt.setText(progressStr);
            }

            @Override
            public void onStopTrackingTouch(VerticalRangeSeekBar verticalRangeSeekBar) {
                // Release schedules a send 100 ms later, and saveDataByType then reads both
                // thumbs.
                sendDataDelay(100);
            }
        });

        //彩色亮度加
        ((FragmentEffectPixelBinding) getMBinding()).ivColorIntAdd.setOnClickListener((view) -> {
            // Each step button moves its slider by one inside 0 to 100 and sends at once with
            // delay 0. At the limit the tap is ignored and nothing is sent; for example, a
            // brightness already at 100 stays there.
            int progress = ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.getProgress();
            if (progress < 100) {
                ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setCustomProgress(progress + 1);
                sendDataDelay(0);
            }
        });

        //彩色亮度减
        ((FragmentEffectPixelBinding) getMBinding()).ivColorIntReduce.setOnClickListener((view) -> {
            int progress = ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.getProgress();
            if (progress > 0) {
                ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setCustomProgress(progress - 1);
                sendDataDelay(0);
            }
        });

        //背景亮度加
        ((FragmentEffectPixelBinding) getMBinding()).ivBgIntAdd.setOnClickListener((view) -> {
            int progress = ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.getProgress();
            if (progress < 100) {
                ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.setCustomProgress(progress + 1);
                sendDataDelay(0);
            }
        });

        //背景亮度减
        ((FragmentEffectPixelBinding) getMBinding()).ivBgIntReduce.setOnClickListener((view) -> {
            int progress = ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.getProgress();
            if (progress > 0) {
                ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.setCustomProgress(progress - 1);
                sendDataDelay(0);
            }
        });

        //移动速度 加
        ((FragmentEffectPixelBinding) getMBinding()).ivMoveSpeedAdd.setOnClickListener((view) -> {
            int progress = ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress();
            if (progress < 100) {
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(progress + 1);
                sendDataDelay(0);
            }
        });

        //移动速度 减
        ((FragmentEffectPixelBinding) getMBinding()).ivMoveSpeedReduce.setOnClickListener((view) -> {
            // The speed minus button stops at 1 instead of 0, so repeated taps never take the
            // speed below 1 through this button.
            int progress = ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress();
            if (progress > 1) {
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(progress - 1);
                sendDataDelay(0);
            }
        });

        //火--亮度加
        ((FragmentEffectPixelBinding) getMBinding()).ivFireColorDoubleIntAdd.setOnClickListener((view) -> {
            // isThumb1() decides which thumb the step applies to, and only that thumb's value
            // changes by one within 0 to 100. In both branches setProgress receives the second
            // thumb's value first and the first thumb's value second. With thumb 1 active at 40
            // and thumb 2 at 60, the call is setProgress(60, 41).
            int progress1 = ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.getProgress1();
            int progress2 = ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.getProgress2();

            if (((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.isThumb1()) {
                if (progress1 < 100) {
                    ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.setProgress(progress2, progress1 + 1);
                    sendDataDelay(0);
                }
            } else {
                if (progress2 < 100) {
                    ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.setProgress(progress2 + 1, progress1);
                    sendDataDelay(0);
                }
            }
        });

        //火--亮度减
        ((FragmentEffectPixelBinding) getMBinding()).ivFireColorDoubleIntReduce.setOnClickListener((view) -> {
            // Mirrors the plus button with a floor of 0 and the same argument order for
            // setProgress.
            int progress1 = ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.getProgress1();
            int progress2 = ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.getProgress2();
            if (((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.isThumb1()) {
                if (progress1 > 0) {
                    ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.setProgress(progress2, progress1 - 1);
                    sendDataDelay(0);
                }
            } else {
                if (progress2 > 0) {
                    ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.setProgress(progress2 - 1, progress1);
                    sendDataDelay(0);
                }
            }
        });

        //增加颜色块
        ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockAdd.setOnClickListener((view) -> {
            // Colour replacement keeps between 2 and 8 blocks. Adding appends the default colour
            // whose index equals the current count, so going from 3 to 4 blocks appends
            // DEFAULT_COLOR_LIST entry 3, and that list needs at least 8 entries. colorNumber is
            // kept equal to the list size. The handler edits the ColorReplacement cache whatever
            // currentType is, but changeVisibilityByType shows these buttons only for that type.
            int colorBlockNumber = mViewModel.pageCache.getColorReplacement().getColorList().size();
            if (colorBlockNumber < 8) {
                mViewModel.pageCache.getColorReplacement().setColorNumber(colorBlockNumber + 1);
                PixelEffectColor addColor = PixelEffectPageCache.ColorReplacement.Companion.getDEFAULT_COLOR_LIST().get(colorBlockNumber);
                mViewModel.pageCache.getColorReplacement().getColorList().add(addColor);
                // setNormalColors gets the updated list before the send. The redraw afterwards
                // rebuilds the block view from the cache.
                mViewModel.setNormalColors(mViewModel.pageCache.getColorReplacement().getColorList());
                sendDataDelay(0);
                updateViewByCache(mViewModel.currentType);
            }
        });

        //减少颜色块
        ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockReduce.setOnClickListener((view) -> {
            // Removing drops the last block and never goes below 2; at 2 blocks the tap is
            // ignored. The count is lowered first and the final element is removed after, so both
            // end equal, for example 5 blocks become 4.
            int colorBlockNumber = mViewModel.pageCache.getColorReplacement().getColorList().size();
            if (colorBlockNumber > 2) {
                colorBlockNumber = colorBlockNumber - 1;
                mViewModel.pageCache.getColorReplacement().setColorNumber(colorBlockNumber);

                mViewModel.pageCache.getColorReplacement().getColorList().remove(mViewModel.pageCache.getColorReplacement().getColorList().size() - 1);
                mViewModel.setNormalColors(mViewModel.pageCache.getColorReplacement().getColorList());
                sendDataDelay(0);
                updateViewByCache(mViewModel.currentType);
            }
        });

        //单向
        ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setOnClickListener(view -> {
            // One-way copies the list's middle colour over the tail slots in place. For an 8-entry
            // list the middle is index 8/2 = 4. It is written to index 7 for single colour, 6 and
            // 7 for two colours, and 5 to 7 for three colours. The lock ranges become 1–7, 2–7 and
            // 3–7, and must match the one-way branches in updateViewByCache. The list needs at
            // least 8 entries for set(7). Tapping while already one-way does nothing.
            if (!((FragmentEffectPixelBinding) getMBinding()).ivOneWay.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).tvOneTwoWay.setText(getString(R.string.app_elmetor_control_effect_pixel_one_way));
                if (mViewModel.currentType == PixelEffectType.SingleColorMoving) {
                    PixelEffectColor oneWayColor = mViewModel.pageCache.getSingleColorMoving().getColorList().get(mViewModel.pageCache.getSingleColorMoving().getColorList().size() / 2);
                    mViewModel.pageCache.getSingleColorMoving().getColorList().set(7, oneWayColor);
                    // transColors turns the edited PixelEffectColor list into the Integer colours
                    // the block view draws. This path does not call setNormalColors, unlike
                    // updateViewByCache.
                    ArrayList<Integer> transColorList = mViewModel.transColors(mViewModel.pageCache.getSingleColorMoving().getColorList());
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(transColorList);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(1, 7));
                } else if (mViewModel.currentType == PixelEffectType.TwoColorMoving) {
                    PixelEffectColor oneWayColor = mViewModel.pageCache.getTwoColorMoving().getColorList().get(mViewModel.pageCache.getTwoColorMoving().getColorList().size() / 2);
                    mViewModel.pageCache.getTwoColorMoving().getColorList().set(6, oneWayColor);
                    mViewModel.pageCache.getTwoColorMoving().getColorList().set(7, oneWayColor);
                    ArrayList<Integer> transColorList = mViewModel.transColors(mViewModel.pageCache.getTwoColorMoving().getColorList());
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(transColorList);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(2, 7));
                } else if (mViewModel.currentType == PixelEffectType.ThreeColorMoving) {
                    PixelEffectColor oneWayColor = mViewModel.pageCache.getThreeColorMoving().getColorList().get(mViewModel.pageCache.getThreeColorMoving().getColorList().size() / 2);
                    mViewModel.pageCache.getThreeColorMoving().getColorList().set(6, oneWayColor);
                    mViewModel.pageCache.getThreeColorMoving().getColorList().set(5, oneWayColor);
                    mViewModel.pageCache.getThreeColorMoving().getColorList().set(7, oneWayColor);
                    ArrayList<Integer> transColorList = mViewModel.transColors(mViewModel.pageCache.getThreeColorMoving().getColorList());
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(transColorList);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(3, 7));
                }

                // Sent after the cache edit. saveDataByType records way 0 because ivOneWay is now
                // selected.
                sendDataDelay(0);

            }
        });

        //双向
        ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setOnClickListener(view -> {
            // Two-way restores the same tail slots (7; 6–7; 5–7) from that type's
            // TWO_WAY_DEFAULT_COLOR_LIST, replacing the copied middle colour. It narrows the lock
            // ranges to 1–6, 2–5 and 3–4, which must match the two-way branches in
            // updateViewByCache. For effect types outside the three moving ones, only the buttons,
            // label and send change.
            if (!((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).tvOneTwoWay.setText(getString(R.string.app_elmetor_control_effect_pixel_two_way));
                if (mViewModel.currentType == PixelEffectType.SingleColorMoving) {
                    PixelEffectColor oneWayColor = PixelEffectPageCache.SingleColorMoving.Companion.getTWO_WAY_DEFAULT_COLOR_LIST().get(7);
                    mViewModel.pageCache.getSingleColorMoving().getColorList().set(7, oneWayColor);
                    ArrayList<Integer> transColorList = mViewModel.transColors(mViewModel.pageCache.getSingleColorMoving().getColorList());
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(transColorList);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(1, 6));
                } else if (mViewModel.currentType == PixelEffectType.TwoColorMoving) {
                    PixelEffectColor position6Color = PixelEffectPageCache.TwoColorMoving.Companion.getTWO_WAY_DEFAULT_COLOR_LIST().get(6);
                    PixelEffectColor position7Color = PixelEffectPageCache.TwoColorMoving.Companion.getTWO_WAY_DEFAULT_COLOR_LIST().get(7);
                    mViewModel.pageCache.getTwoColorMoving().getColorList().set(6, position6Color);
                    mViewModel.pageCache.getTwoColorMoving().getColorList().set(7, position7Color);
                    ArrayList<Integer> transColorList = mViewModel.transColors(mViewModel.pageCache.getTwoColorMoving().getColorList());
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(transColorList);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(2, 5));
                } else if (mViewModel.currentType == PixelEffectType.ThreeColorMoving) {
                    PixelEffectColor position5Color = PixelEffectPageCache.ThreeColorMoving.Companion.getTWO_WAY_DEFAULT_COLOR_LIST().get(5);
                    PixelEffectColor position6Color = PixelEffectPageCache.ThreeColorMoving.Companion.getTWO_WAY_DEFAULT_COLOR_LIST().get(6);
                    PixelEffectColor position7Color = PixelEffectPageCache.ThreeColorMoving.Companion.getTWO_WAY_DEFAULT_COLOR_LIST().get(7);
                    mViewModel.pageCache.getThreeColorMoving().getColorList().set(6, position6Color);
                    mViewModel.pageCache.getThreeColorMoving().getColorList().set(5, position5Color);
                    mViewModel.pageCache.getThreeColorMoving().getColorList().set(7, position7Color);
                    ArrayList<Integer> transColorList = mViewModel.transColors(mViewModel.pageCache.getThreeColorMoving().getColorList());
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(transColorList);
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(3, 4));
                }
                sendDataDelay(0);

            }
        });

        //向左
        ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setOnClickListener(view -> {
            // Direction is an exclusive pair, and re-tapping the active side sends nothing. The
            // selected flag is the only record of the choice until saveDataByType maps ivLeft
            // selected to direction 0 and anything else to 1.
            if (!((FragmentEffectPixelBinding) getMBinding()).ivLeft.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_left));
                sendDataDelay(0);
            }
        });

        //向右
        ((FragmentEffectPixelBinding) getMBinding()).ivRight.setOnClickListener(view -> {
            if (!((FragmentEffectPixelBinding) getMBinding()).ivRight.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_right));
                sendDataDelay(0);
            }
        });

        //首尾弹回
        ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setOnClickListener(view -> {
            // Same pair pattern. saveDataByType maps ivSpringBack selected to movement 0,
            // otherwise 1, and reads it only for the three moving types.
            if (!((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).tvSpringBackTraverse.setText(getString(R.string.app_elmetor_control_effect_pixel_spring_back));
                sendDataDelay(0);
            }
        });

        //游历
        ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setOnClickListener(view -> {
            if (!((FragmentEffectPixelBinding) getMBinding()).ivTraverse.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).tvSpringBackTraverse.setText(getString(R.string.app_elmetor_control_effect_pixel_traverse));
                sendDataDelay(0);
            }
        });

        //缓慢
        ((FragmentEffectPixelBinding) getMBinding()).ivGentle.setOnClickListener(view -> {
            // Transition pair, read only for ColorAlternate. ivGentle selected saves transition 0,
            // otherwise 1.
            if (!((FragmentEffectPixelBinding) getMBinding()).ivGentle.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivGentle.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).ivRapid.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).tvGentleRapid.setText(getString(R.string.app_elmetor_control_effect_pixel_gentle));
                sendDataDelay(0);
            }
        });

        //快速
        ((FragmentEffectPixelBinding) getMBinding()).ivRapid.setOnClickListener(view -> {
            if (!((FragmentEffectPixelBinding) getMBinding()).ivRapid.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivGentle.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).ivRapid.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).tvGentleRapid.setText(getString(R.string.app_elmetor_control_effect_pixel_rapid));
                sendDataDelay(0);
            }
        });

        //横向
        ((FragmentEffectPixelBinding) getMBinding()).ivHorizontal.setOnClickListener(view -> {
            // Orientation pair, read only for Fire. ivHorizontal selected saves orientation 0,
            // otherwise 1.
            if (!((FragmentEffectPixelBinding) getMBinding()).ivHorizontal.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivHorizontal.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).ivVertical.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).tvHorizontalVertical.setText(getString(R.string.app_elmetor_control_effect_pixel_horizontal));
                sendDataDelay(0);
            }
        });

        //纵向
        ((FragmentEffectPixelBinding) getMBinding()).ivVertical.setOnClickListener(view -> {
            if (!((FragmentEffectPixelBinding) getMBinding()).ivVertical.isSelected()) {
                ((FragmentEffectPixelBinding) getMBinding()).ivHorizontal.setSelected(false);
                ((FragmentEffectPixelBinding) getMBinding()).ivVertical.setSelected(true);
                ((FragmentEffectPixelBinding) getMBinding()).tvHorizontalVertical.setText(getString(R.string.app_elmetor_control_effect_pixel_vertical));
                sendDataDelay(0);
            }
        });

        //颜色块选择
        ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setOnItemClickListener(position -> {
            // Tapping a block opens the block editor with mViewModel and the tapped position. When
            // the dialog's listener fires, the page sends and then redraws from the cache for
            // currentType.
            Log.e(TAG, "initEvent: pos-->" + position);
            PixelEfeectColorBlockSetDialog pixelEfeectColorSelectDialog = new PixelEfeectColorBlockSetDialog(mViewModel, position, true);
            pixelEfeectColorSelectDialog.show(getActivity().getSupportFragmentManager(), "pixeleffectcolorblocksetdialog");
            pixelEfeectColorSelectDialog.setOnDialogListener(() -> {
                sendDataDelay(0);
                updateViewByCache(mViewModel.currentType);
            });
            // The click callback is a function type that must return a value, so the lambda ends
            // with null.
            return null;
        });

        //火颜色设置
        ((FragmentEffectPixelBinding) getMBinding()).viewFireColor.setOnClickListener(view -> {
            // The fire colour swatch opens the same dialog with position -1 instead of a block
            // index and true as the flag. The background swatch below passes -1 with false. Both
            // dialogs use the activity's fragment manager, and both send and redraw when their
            // listener fires.
            PixelEfeectColorBlockSetDialog pixelEfeectColorSelectDialog = new PixelEfeectColorBlockSetDialog(mViewModel, -1, true);
            pixelEfeectColorSelectDialog.show(getActivity().getSupportFragmentManager(), "pixeleffectfirecolorsetdialog");
            pixelEfeectColorSelectDialog.setOnDialogListener(() -> {
                sendDataDelay(0);
                updateViewByCache(mViewModel.currentType);
            });
        });

        //火背景颜色设置
        ((FragmentEffectPixelBinding) getMBinding()).viewFireBgColor.setOnClickListener(view -> {
            PixelEfeectColorBlockSetDialog pixelEfeectColorSelectDialog = new PixelEfeectColorBlockSetDialog(mViewModel, -1, false);
            pixelEfeectColorSelectDialog.show(getActivity().getSupportFragmentManager(), "pixeleffectfirebgcolorsetdialog");
            pixelEfeectColorSelectDialog.setOnDialogListener(() -> {
                sendDataDelay(0);
                updateViewByCache(mViewModel.currentType);
            });
        });

        //执行按钮
        ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setOnClickListener(view -> {
            //全部取消
            mViewModel.pageCache.getColorReplacement().setRunningStatus(PixelEffectRunningStatus.STOP);
            // Play first marks all seven effect types as STOP (the line above covers
            // ColorReplacement). It then records currentType as currentRunningType and sets that
            // type to PLAY. After this handler, at most one type holds PLAY.
            mViewModel.pageCache.getColorAlternate().setRunningStatus(PixelEffectRunningStatus.STOP);
            mViewModel.pageCache.getSingleColorMoving().setRunningStatus(PixelEffectRunningStatus.STOP);
            mViewModel.pageCache.getTwoColorMoving().setRunningStatus(PixelEffectRunningStatus.STOP);
            mViewModel.pageCache.getThreeColorMoving().setRunningStatus(PixelEffectRunningStatus.STOP);
            mViewModel.pageCache.getColorful().setRunningStatus(PixelEffectRunningStatus.STOP);
            mViewModel.pageCache.getFire().setRunningStatus(PixelEffectRunningStatus.STOP);
            mViewModel.currentRunningType = mViewModel.currentType;
            updateRunningStatus(PixelEffectRunningStatus.PLAY, mViewModel.currentType);
            // The redraw swaps Play for Stop and Pause/Continue from the new PLAY status before
            // the send is scheduled.
            updateViewByCache(mViewModel.currentType);
            sendDataDelay(0);

        });

        //停止按钮
        ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setOnClickListener(view -> {
            // Stop changes only the current type's status and leaves the other types as they are.
            updateRunningStatus(PixelEffectRunningStatus.STOP, mViewModel.currentType);
            updateViewByCache(mViewModel.currentType);
            sendDataDelay(0);
        });

        //暂停 ／ 继续
        ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setOnClickListener(view -> {
            // Pause and continue share one button, and its selected flag is the toggle. Unselected
            // means running, so a tap selects it and stores PAUSE; a tap on the selected button
            // clears it and stores PLAY. No redraw follows, and the button shows the flag set
            // here.
            if (!((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.isSelected()) {
                //暂停
                ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(true);
                updateRunningStatus(PixelEffectRunningStatus.PAUSE, mViewModel.currentType);
            } else {
                //播放
                ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);
                updateRunningStatus(PixelEffectRunningStatus.PLAY, mViewModel.currentType);
            }
            sendDataDelay(0);
        });
    }

    /**
     * Writes a status into the page-cache entry of one effect type. A constant without a case
     * changes nothing, and a null type throws NullPointerException from the switch.
     */
    private void updateRunningStatus(PixelEffectRunningStatus pixelEffectRunningStatus, PixelEffectType type) {
        switch (type) {
            case ColorReplacement:
                mViewModel.pageCache.getColorReplacement().setRunningStatus(pixelEffectRunningStatus);
                break;

            case ColorAlternate:
                mViewModel.pageCache.getColorAlternate().setRunningStatus(pixelEffectRunningStatus);
                break;
            case SingleColorMoving:
                mViewModel.pageCache.getSingleColorMoving().setRunningStatus(pixelEffectRunningStatus);
                break;
            case TwoColorMoving:
                mViewModel.pageCache.getTwoColorMoving().setRunningStatus(pixelEffectRunningStatus);
                break;
            case ThreeColorMoving:
                mViewModel.pageCache.getThreeColorMoving().setRunningStatus(pixelEffectRunningStatus);
                break;
            case Colorful:
                mViewModel.pageCache.getColorful().setRunningStatus(pixelEffectRunningStatus);
                break;
            case Fire:
                mViewModel.pageCache.getFire().setRunningStatus(pixelEffectRunningStatus);
                break;
        }
    }

    /**
     * After the base class setup, subscribes to the bus key "bus_elmetor_save_effect_pixel" with
     * this fragment passed as the register owner. Each event on that key saves the current page
     * through saveEffect, and the payload is ignored.
     */
    @Override
    public void initData() {
        super.initData();

        FlowBus.INSTANCE.with("bus_elmetor_save_effect_pixel")
                .register(this, new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object o) {
                        //保存
                        Log.e(TAG, "invoke: 像素特效 光效收藏---");
                        saveEffect();
                        // Function1<Object, Unit> requires a Unit result.
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Lets outside code load another effect without going through the database. The JSON replaces
     * the view model's page state, then visibility and values are redrawn for the resulting
     * currentType. Nothing is sent or saved until a later sendDataDelay.
     */
    public void initEffect(PixelEffectJson pixelEffectJson) {
        mViewModel.setJsonToPage(pixelEffectJson);
        changeVisibilityByType(mViewModel.currentType);
        updateViewByCache(mViewModel.currentType);
    }

    /**
     * Shows the controls one effect type uses. Each of the seven branches sets the same 14
     * widgets, so nothing carries over from the previous type. Only ColorReplacement shows the add
     * and remove block buttons. Only Fire swaps the colour blocks and single brightness slider for
     * the fire and background swatches, the two-thumb brightness bar and the orientation pair. A
     * null type throws NullPointerException.
     */
    private void changeVisibilityByType(PixelEffectType pixelEffectType) {
        Log.e(TAG, "changeVisibilityByType: currentType-->" + pixelEffectType);
        switch (pixelEffectType) {
            // Add and remove buttons are visible; background brightness is GONE while llIntSpace
            // is INVISIBLE and keeps its space; direction is the only option pair shown.
            case ColorReplacement:
                //颜色置换
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockAdd.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockReduce.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clFireAndBgColor.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).llColorInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llFireColorDoubleInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llBgInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llMoveSpeed.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llIntSpace.setVisibility(View.INVISIBLE);

                ((FragmentEffectPixelBinding) getMBinding()).clLeftRight.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clOneTwoWay.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clSpringBackTraverse.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clGentleRapid.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clHorizontalVertical.setVisibility(View.GONE);
                break;
            // Same as colour replacement, except the add and remove buttons are INVISIBLE and keep
            // their space, and the gentle/rapid transition pair is shown.
            case ColorAlternate:
                //颜色交替
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockAdd.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockReduce.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clFireAndBgColor.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).llColorInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llFireColorDoubleInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llBgInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llMoveSpeed.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llIntSpace.setVisibility(View.INVISIBLE);

                ((FragmentEffectPixelBinding) getMBinding()).clLeftRight.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clOneTwoWay.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clSpringBackTraverse.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clGentleRapid.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clHorizontalVertical.setVisibility(View.GONE);
                break;
            // The three moving types share this layout. Background brightness replaces llIntSpace,
            // and the one/two-way and spring-back/traverse pairs join the direction pair.
            case SingleColorMoving:
                //单色移动
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockAdd.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockReduce.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clFireAndBgColor.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).llColorInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llFireColorDoubleInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llBgInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llMoveSpeed.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llIntSpace.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).clLeftRight.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clOneTwoWay.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clSpringBackTraverse.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clGentleRapid.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clHorizontalVertical.setVisibility(View.GONE);
                break;
            case TwoColorMoving:
                //双色移动
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockAdd.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockReduce.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clFireAndBgColor.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).llColorInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llFireColorDoubleInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llBgInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llMoveSpeed.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llIntSpace.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).clLeftRight.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clOneTwoWay.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clSpringBackTraverse.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clGentleRapid.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clHorizontalVertical.setVisibility(View.GONE);

                break;
            case ThreeColorMoving:
                //三色移动
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockAdd.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockReduce.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clFireAndBgColor.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).llColorInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llFireColorDoubleInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llBgInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llMoveSpeed.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llIntSpace.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).clLeftRight.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clOneTwoWay.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clSpringBackTraverse.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clGentleRapid.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clHorizontalVertical.setVisibility(View.GONE);
                break;
            // Colourful shows llIntSpace as VISIBLE instead of INVISIBLE, hides background
            // brightness and offers only the direction pair.
            case Colorful:
                //多彩
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockAdd.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockReduce.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clFireAndBgColor.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).llColorInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llFireColorDoubleInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llBgInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llMoveSpeed.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llIntSpace.setVisibility(View.VISIBLE);

                ((FragmentEffectPixelBinding) getMBinding()).clLeftRight.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).clOneTwoWay.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clSpringBackTraverse.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clGentleRapid.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clHorizontalVertical.setVisibility(View.GONE);
                break;
            // Fire hides the colour block row and its buttons' function, shows the two swatches
            // and the range brightness bar with background brightness, and keeps only the
            // orientation pair.
            case Fire:
                //火
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockAdd.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).ivColorBlockReduce.setVisibility(View.INVISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clFireAndBgColor.setVisibility(View.VISIBLE);

                ((FragmentEffectPixelBinding) getMBinding()).llColorInt.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).llFireColorDoubleInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llBgInt.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llMoveSpeed.setVisibility(View.VISIBLE);
                ((FragmentEffectPixelBinding) getMBinding()).llIntSpace.setVisibility(View.GONE);

                ((FragmentEffectPixelBinding) getMBinding()).clLeftRight.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clOneTwoWay.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clSpringBackTraverse.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clGentleRapid.setVisibility(View.GONE);
                ((FragmentEffectPixelBinding) getMBinding()).clHorizontalVertical.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Pushes one type's cached values onto the widgets: slider positions with their labels, the
     * colour list, each option pair's selection and the Play/Stop/Pause layout. It is the reverse
     * of saveDataByType, which reads the same widgets back with the same 0/1 codes, so a new
     * setting needs a line in both methods. Labels are written here together with the sliders.
     */
    private void updateViewByCache(PixelEffectType pixelEffectType) {
        switch (pixelEffectType) {
            case ColorReplacement:
                //颜色置换
                PixelEffectPageCache.ColorReplacement colorReplacement = mViewModel.pageCache.getColorReplacement();
                ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setCustomProgress(colorReplacement.getBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(colorReplacement.getSpeed());
                ((FragmentEffectPixelBinding) getMBinding()).tvColorInt.setText(colorReplacement.getBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvMoveSpeed.setText(colorReplacement.getSpeed() + "%");
                // setNormalColors receives the cached PixelEffectColor list, and transColors
                // converts it into the Integer colours the block view draws. No lock markers are
                // shown for this type.
                mViewModel.setNormalColors(colorReplacement.getColorList());
                ArrayList<Integer> colorReplacementTransColorList = mViewModel.transColors(colorReplacement.getColorList());
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(false);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(colorReplacementTransColorList);
                // Direction 0 selects left and any other value selects right, so a stored value
                // such as 2 shows as right.
                if (colorReplacement.getDirection() == 0) {
                    //向左
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getResources().getString(R.string.app_elmetor_control_effect_pixel_left));
                } else {
                    //向右
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getResources().getString(R.string.app_elmetor_control_effect_pixel_right));
                }


                // The transport buttons follow the cached status. STOP shows only Play. PAUSE
                // shows Stop plus a selected Pause/Continue. PLAY shows Stop plus an unselected
                // one. A null status or any other value leaves the buttons as they were. The same
                // block appears in every case below.
                if (colorReplacement.getRunningStatus() == PixelEffectRunningStatus.STOP) {
                    //停止状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.GONE);

                } else if (colorReplacement.getRunningStatus() == PixelEffectRunningStatus.PAUSE) {
                    //暂停状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(true);
                } else if (colorReplacement.getRunningStatus() == PixelEffectRunningStatus.PLAY) {
                    //执行状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);
                }

                break;

            case ColorAlternate:
                //颜色交替
                PixelEffectPageCache.ColorAlternate colorAlternate = mViewModel.pageCache.getColorAlternate();
                ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setCustomProgress(colorAlternate.getBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(colorAlternate.getSpeed());
                ((FragmentEffectPixelBinding) getMBinding()).tvColorInt.setText(colorAlternate.getBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvMoveSpeed.setText(colorAlternate.getSpeed() + "%");
                mViewModel.setNormalColors(colorAlternate.getColorList());
                ArrayList<Integer> colorAlternateTransColorList = mViewModel.transColors(colorAlternate.getColorList());
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(false);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(colorAlternateTransColorList);
                if (colorAlternate.getDirection() == 0) {
                    //向左
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_left));
                } else {
                    //向右
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_right));
                }

                // Transition 0 selects gentle and anything else rapid, matching the codes
                // saveDataByType writes.
                if (colorAlternate.getTransition() == 0) {
                    //缓慢
                    ((FragmentEffectPixelBinding) getMBinding()).ivGentle.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRapid.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvGentleRapid.setText(getString(R.string.app_elmetor_control_effect_pixel_gentle));
                } else {
                    //快速
                    ((FragmentEffectPixelBinding) getMBinding()).ivGentle.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRapid.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvGentleRapid.setText(getString(R.string.app_elmetor_control_effect_pixel_rapid));
                }

                if (colorAlternate.getRunningStatus() == PixelEffectRunningStatus.STOP) {
                    //停止状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.GONE);

                } else if (colorAlternate.getRunningStatus() == PixelEffectRunningStatus.PAUSE) {
                    //暂停状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(true);
                } else if (colorAlternate.getRunningStatus() == PixelEffectRunningStatus.PLAY) {
                    //执行状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);
                }
                break;

            // Moving types keep separate colour and background brightness values. Lock markers are
            // shown, and the lock range depends on the cached way: 1–7 for one-way, 1–6 for
            // two-way, the same as the click handlers.
            case SingleColorMoving:
                //单色移动
                PixelEffectPageCache.SingleColorMoving singleColorMoving = mViewModel.pageCache.getSingleColorMoving();
                ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setCustomProgress(singleColorMoving.getColorBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.setCustomProgress(singleColorMoving.getBackgroundBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(singleColorMoving.getSpeed());
                ((FragmentEffectPixelBinding) getMBinding()).tvColorInt.setText(singleColorMoving.getColorBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvBgInt.setText(singleColorMoving.getBackgroundBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvMoveSpeed.setText(singleColorMoving.getSpeed() + "%");
                mViewModel.setNormalColors(singleColorMoving.getColorList());
                ArrayList<Integer> singleColorMovingTransColorList = mViewModel.transColors(singleColorMoving.getColorList());
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(singleColorMovingTransColorList);
                // Way 0 is one-way and any other value two-way.
                if (singleColorMoving.getWay() == 0) {
                    //单向
                    ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvOneTwoWay.setText(getString(R.string.app_elmetor_control_effect_pixel_one_way));
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(1, 7));
                } else {
                    //双向
                    ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvOneTwoWay.setText(getString(R.string.app_elmetor_control_effect_pixel_two_way));
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(1, 6));
                }

                if (singleColorMoving.getDirection() == 0) {
                    //向左
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_left));
                } else {
                    //向右
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_right));
                }

                // Movement 0 selects spring-back and any other value traverse.
                if (singleColorMoving.getMovement() == 0) {
                    // 首尾弹回
                    ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvSpringBackTraverse.setText(getString(R.string.app_elmetor_control_effect_pixel_spring_back));
                } else {
                    // 游历
                    ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvSpringBackTraverse.setText(getString(R.string.app_elmetor_control_effect_pixel_traverse));
                }

                if (singleColorMoving.getRunningStatus() == PixelEffectRunningStatus.STOP) {
                    //停止状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.GONE);

                } else if (singleColorMoving.getRunningStatus() == PixelEffectRunningStatus.PAUSE) {
                    //暂停状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(true);
                } else if (singleColorMoving.getRunningStatus() == PixelEffectRunningStatus.PLAY) {
                    //执行状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);
                }
                break;
            case TwoColorMoving:
                //双色移动
                PixelEffectPageCache.TwoColorMoving twoColorMoving = mViewModel.pageCache.getTwoColorMoving();
                ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setCustomProgress(twoColorMoving.getColorBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.setCustomProgress(twoColorMoving.getBackgroundBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(twoColorMoving.getSpeed());
                ((FragmentEffectPixelBinding) getMBinding()).tvColorInt.setText(twoColorMoving.getColorBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvBgInt.setText(twoColorMoving.getBackgroundBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvMoveSpeed.setText(twoColorMoving.getSpeed() + "%");
                mViewModel.setNormalColors(twoColorMoving.getColorList());
                ArrayList<Integer> twoColorMovingTransColorList = mViewModel.transColors(twoColorMoving.getColorList());
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(twoColorMovingTransColorList);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                // Lock range 2–7 for one-way and 2–5 for two-way, matching the way click handlers
                // for two colours.
                if (twoColorMoving.getWay() == 0) {
                    //单向
                    ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvOneTwoWay.setText(getString(R.string.app_elmetor_control_effect_pixel_one_way));
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(2, 7));
                } else {
                    //双向
                    ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvOneTwoWay.setText(getString(R.string.app_elmetor_control_effect_pixel_two_way));
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(2, 5));
                }

                if (twoColorMoving.getDirection() == 0) {
                    //向左
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_left));
                } else {
                    //向右
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_right));
                }

                if (twoColorMoving.getMovement() == 0) {
                    // 首尾弹回
                    ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvSpringBackTraverse.setText(getString(R.string.app_elmetor_control_effect_pixel_spring_back));
                } else {
                    // 游历
                    ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvSpringBackTraverse.setText(getString(R.string.app_elmetor_control_effect_pixel_traverse));
                }

                if (twoColorMoving.getRunningStatus() == PixelEffectRunningStatus.STOP) {
                    //停止状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.GONE);

                } else if (twoColorMoving.getRunningStatus() == PixelEffectRunningStatus.PAUSE) {
                    //暂停状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(true);
                } else if (twoColorMoving.getRunningStatus() == PixelEffectRunningStatus.PLAY) {
                    //执行状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);
                }
                break;
            case ThreeColorMoving:
                //三色移动
                PixelEffectPageCache.ThreeColorMoving threeColorMoving = mViewModel.pageCache.getThreeColorMoving();
                ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setCustomProgress(threeColorMoving.getColorBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.setCustomProgress(threeColorMoving.getBackgroundBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(threeColorMoving.getSpeed());
                ((FragmentEffectPixelBinding) getMBinding()).tvColorInt.setText(threeColorMoving.getColorBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvBgInt.setText(threeColorMoving.getBackgroundBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvMoveSpeed.setText(threeColorMoving.getSpeed() + "%");
                mViewModel.setNormalColors(threeColorMoving.getColorList());
                ArrayList<Integer> threeColorMovingTransColorList = mViewModel.transColors(threeColorMoving.getColorList());
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(threeColorMovingTransColorList);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(true);
                // Lock range 3–7 for one-way and 3–4 for two-way, matching the way click handlers
                // for three colours.
                if (threeColorMoving.getWay() == 0) {
                    //单向
                    ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvOneTwoWay.setText(getString(R.string.app_elmetor_control_effect_pixel_one_way));
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(3, 7));
                } else {
                    //双向
                    ((FragmentEffectPixelBinding) getMBinding()).ivOneWay.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTwoWay.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvOneTwoWay.setText(getString(R.string.app_elmetor_control_effect_pixel_two_way));
                    ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setLockRange(new Range<>(3, 4));
                }

                if (threeColorMoving.getDirection() == 0) {
                    //向左
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_left));
                } else {
                    //向右
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_right));
                }

                if (threeColorMoving.getMovement() == 0) {
                    // 首尾弹回
                    ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvSpringBackTraverse.setText(getString(R.string.app_elmetor_control_effect_pixel_spring_back));
                } else {
                    // 游历
                    ((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivTraverse.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvSpringBackTraverse.setText(getString(R.string.app_elmetor_control_effect_pixel_traverse));
                }

                if (threeColorMoving.getRunningStatus() == PixelEffectRunningStatus.STOP) {
                    //停止状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.GONE);

                } else if (threeColorMoving.getRunningStatus() == PixelEffectRunningStatus.PAUSE) {
                    //暂停状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(true);
                } else if (threeColorMoving.getRunningStatus() == PixelEffectRunningStatus.PLAY) {
                    //执行状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);
                }
                break;
            // Colourful has one brightness, a speed and a direction, with the lock markers hidden.
            case Colorful:
                //多彩
                PixelEffectPageCache.Colorful colorful = mViewModel.pageCache.getColorful();
                ((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.setCustomProgress(colorful.getBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(colorful.getSpeed());
                ((FragmentEffectPixelBinding) getMBinding()).tvColorInt.setText(colorful.getBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvMoveSpeed.setText(colorful.getSpeed() + "%");
                mViewModel.setNormalColors(colorful.getColorList());
                ArrayList<Integer> colorfulTransColorList = mViewModel.transColors(colorful.getColorList());
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setColorList(colorfulTransColorList);
                ((FragmentEffectPixelBinding) getMBinding()).colorBlock.setShowLock(false);
                if (colorful.getDirection() == 0) {
                    //向左
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_left));
                } else {
                    //向右
                    ((FragmentEffectPixelBinding) getMBinding()).ivLeft.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivRight.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_right));
                }


                if (colorful.getRunningStatus() == PixelEffectRunningStatus.STOP) {
                    //停止状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.GONE);

                } else if (colorful.getRunningStatus() == PixelEffectRunningStatus.PAUSE) {
                    //暂停状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(true);
                } else if (colorful.getRunningStatus() == PixelEffectRunningStatus.PLAY) {
                    //执行状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);
                }

                break;
            // Fire has no colour list. The range bar gets the cached brightness Range as (lower,
            // upper), and each swatch is tinted through a ColorStateList built from
            // mViewModel.transColor.
            case Fire:
                //火
                PixelEffectPageCache.Fire fire = mViewModel.pageCache.getFire();
                ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.setProgress(fire.getFireBrightness().getLower(), fire.getFireBrightness().getUpper());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.setCustomProgress(fire.getBackgroundBrightness());
                ((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.setCustomProgress(fire.getSpeed());
                ((FragmentEffectPixelBinding) getMBinding()).tvBgInt.setText(fire.getBackgroundBrightness() + "%");
                ((FragmentEffectPixelBinding) getMBinding()).tvMoveSpeed.setText(fire.getSpeed() + "%");

                int fillColor = mViewModel.transColor(fire.getFireColor());
                ((FragmentEffectPixelBinding) getMBinding()).viewFireColor.setBackgroundTintList(ColorStateList.valueOf(fillColor));
                int fillBgColor = mViewModel.transColor(fire.getBackgroundColor());
                ((FragmentEffectPixelBinding) getMBinding()).viewFireBgColor.setBackgroundTintList(ColorStateList.valueOf(fillBgColor));

                // Orientation 0 selects horizontal and any other value vertical.
                if (fire.getOrientation() == 0) {
                    //横向
                    ((FragmentEffectPixelBinding) getMBinding()).ivHorizontal.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).ivVertical.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).tvHorizontalVertical.setText(getString(R.string.app_elmetor_control_effect_pixel_horizontal));
                } else {
                    //纵向
                    ((FragmentEffectPixelBinding) getMBinding()).ivHorizontal.setSelected(false);
                    ((FragmentEffectPixelBinding) getMBinding()).ivVertical.setSelected(true);
                    ((FragmentEffectPixelBinding) getMBinding()).tvHorizontalVertical.setText(getString(R.string.app_elmetor_control_effect_pixel_vertical));
                }

                if (fire.getRunningStatus() == PixelEffectRunningStatus.STOP) {
                    //停止状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.GONE);

                } else if (fire.getRunningStatus() == PixelEffectRunningStatus.PAUSE) {
                    //暂停状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(true);
                } else if (fire.getRunningStatus() == PixelEffectRunningStatus.PLAY) {
                    //执行状态
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPlay.setVisibility(View.GONE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelStop.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setVisibility(View.VISIBLE);
                    ((FragmentEffectPixelBinding) getMBinding()).ivEffectPixelPauseContinue.setSelected(false);
                }
                break;
        }
    }

    /**
     * Main-thread handler shared by the delayed arc selection and the send pipeline. For
     * MSG_SEND_DATA it acts only while TimeTimerUtil.running is true and clears the flag first. If
     * two scheduled runnables both run before the first message is handled, the first message
     * saves and sends, and the second finds the flag false and does nothing.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEND_DATA) {
                if (TimeTimerUtil.running) {
                    TimeTimerUtil.running = false;
                    // Widgets are read into the cache and persisted before mViewModel.sendData()
                    // is called. currentType is read when the message is handled, not when the
                    // send was scheduled.
                    saveDataByType(mViewModel.currentType);
                    mViewModel.sendData();
                }
            }
        }
    };

    /**
     * Schedules a send after time milliseconds: 0 for step buttons and toggles, 100 after a slider
     * release. It cancels the shared timer. The posted runnable then sets TimeTimerUtil.running,
     * which handleMessage requires, and queues MSG_SEND_DATA. Runnables posted earlier are not
     * removed, so every call posts its own.
     */
    private void sendDataDelay(long time) {
        TimeTimerUtil.cancelTimer();
        handler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            handler.sendEmptyMessage(MSG_SEND_DATA);
        }, time);
    }

    /**
     * Copies the widgets of one effect type into mViewModel.pageCache. It then writes the whole
     * page JSON, with mode type 6, to the database row of the controlled device or group; that is
     * the mode type initView checks before reloading the JSON. Slider progress is stored as it is.
     * Each option pair becomes 0 or 1 from the selected flag of its first button.
     */
    private void saveDataByType(PixelEffectType pixelEffectType) {
        switch (pixelEffectType) {
            case ColorReplacement:
                //颜色置换
                mViewModel.pageCache.getColorReplacement().setBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.getProgress());

                mViewModel.pageCache.getColorReplacement().setSpeed(((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress());

                // ivLeft selected stores 0 and anything else 1, which is the reverse of the
                // direction test in updateViewByCache.
                if (((FragmentEffectPixelBinding) getMBinding()).ivLeft.isSelected()) {
                    mViewModel.pageCache.getColorReplacement().setDirection(0);
                } else {
                    mViewModel.pageCache.getColorReplacement().setDirection(1);
                }
                break;

            case ColorAlternate:
                //颜色交替
                mViewModel.pageCache.getColorAlternate().setBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.getProgress());

                //速度
                mViewModel.pageCache.getColorAlternate().setSpeed(((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress());

                //方向
                if (((FragmentEffectPixelBinding) getMBinding()).ivLeft.isSelected()) {
                    mViewModel.pageCache.getColorAlternate().setDirection(0);
                } else {
                    mViewModel.pageCache.getColorAlternate().setDirection(1);
                }

                //过渡
                if (((FragmentEffectPixelBinding) getMBinding()).ivGentle.isSelected()) {
                    mViewModel.pageCache.getColorAlternate().setTransition(0);
                } else {
                    mViewModel.pageCache.getColorAlternate().setTransition(1);
                }
                break;

            case SingleColorMoving:
                //单色移动

                mViewModel.pageCache.getSingleColorMoving().setColorBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.getProgress());

                //背景亮度
                mViewModel.pageCache.getSingleColorMoving().setBackgroundBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.getProgress());

                //速度
                mViewModel.pageCache.getSingleColorMoving().setSpeed(((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress());

                //单双向
                if (((FragmentEffectPixelBinding) getMBinding()).ivOneWay.isSelected()) {
                    mViewModel.pageCache.getSingleColorMoving().setWay(0);
                } else {
                    mViewModel.pageCache.getSingleColorMoving().setWay(1);
                }

                //向左 向右
                if (((FragmentEffectPixelBinding) getMBinding()).ivLeft.isSelected()) {
                    mViewModel.pageCache.getSingleColorMoving().setDirection(0);
                } else {
                    mViewModel.pageCache.getSingleColorMoving().setDirection(1);
                }

                //首尾弹回 游历
                if (((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.isSelected()) {
                    mViewModel.pageCache.getSingleColorMoving().setMovement(0);
                } else {
                    mViewModel.pageCache.getSingleColorMoving().setMovement(1);
                }
                break;
            case TwoColorMoving:
                //双色移动
                //彩色亮度
                mViewModel.pageCache.getTwoColorMoving().setColorBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.getProgress());

                //背景亮度
                mViewModel.pageCache.getTwoColorMoving().setBackgroundBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.getProgress());

                //速度
                mViewModel.pageCache.getTwoColorMoving().setSpeed(((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress());

                //单双向
                if (((FragmentEffectPixelBinding) getMBinding()).ivOneWay.isSelected()) {
                    mViewModel.pageCache.getTwoColorMoving().setWay(0);
                } else {
                    mViewModel.pageCache.getTwoColorMoving().setWay(1);
                }

                //向左 向右
                if (((FragmentEffectPixelBinding) getMBinding()).ivLeft.isSelected()) {
                    mViewModel.pageCache.getTwoColorMoving().setDirection(0);
                } else {
                    mViewModel.pageCache.getTwoColorMoving().setDirection(1);
                }

                //首尾弹回 游历
                if (((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.isSelected()) {
                    mViewModel.pageCache.getTwoColorMoving().setMovement(0);
                } else {
                    mViewModel.pageCache.getTwoColorMoving().setMovement(1);
                }
                break;
            case ThreeColorMoving:
                //三色移动
                //彩色亮度
                mViewModel.pageCache.getThreeColorMoving().setColorBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.getProgress());

                //背景亮度
                mViewModel.pageCache.getThreeColorMoving().setBackgroundBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.getProgress());

                //速度
                mViewModel.pageCache.getThreeColorMoving().setSpeed(((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress());

                //单双向
                if (((FragmentEffectPixelBinding) getMBinding()).ivOneWay.isSelected()) {
                    mViewModel.pageCache.getThreeColorMoving().setWay(0);
                } else {
                    mViewModel.pageCache.getThreeColorMoving().setWay(1);
                }

                //向左 向右
                if (((FragmentEffectPixelBinding) getMBinding()).ivLeft.isSelected()) {
                    mViewModel.pageCache.getThreeColorMoving().setDirection(0);
                } else {
                    mViewModel.pageCache.getThreeColorMoving().setDirection(1);
                }

                //首尾弹回 游历
                if (((FragmentEffectPixelBinding) getMBinding()).ivSpringBack.isSelected()) {
                    mViewModel.pageCache.getThreeColorMoving().setMovement(0);
                } else {
                    mViewModel.pageCache.getThreeColorMoving().setMovement(1);
                }
                break;
            case Colorful:
                //多彩
                //亮度
                mViewModel.pageCache.getColorful().setBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarColorInt.getProgress());

                //速度
                mViewModel.pageCache.getColorful().setSpeed(((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress());

                //方向
                if (((FragmentEffectPixelBinding) getMBinding()).ivLeft.isSelected()) {
                    mViewModel.pageCache.getColorful().setDirection(0);
                } else {
                    mViewModel.pageCache.getColorful().setDirection(1);
                }
                break;
            case Fire:
                //火
                int progress2 = ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.getProgress2();
                // The thumbs may be in either order, and android.util.Range throws
                // IllegalArgumentException when lower exceeds upper, so the smaller progress
                // becomes the lower bound. Thumbs at 80 and 20 store Range(20, 80), and equal
                // thumbs at 50 give Range(50, 50).
                int progress1 = ((FragmentEffectPixelBinding) getMBinding()).seekbarFireColorInt.getProgress1();
                Range<Integer> colorRange;
                if (progress2 <= progress1) {
                    colorRange = new Range<>(progress2, progress1);
                } else {
                    colorRange = new Range<>(progress1, progress2);
                }
                mViewModel.pageCache.getFire().setFireBrightness(colorRange);

                //背景亮度
                mViewModel.pageCache.getFire().setBackgroundBrightness(((FragmentEffectPixelBinding) getMBinding()).seekbarBgInt.getProgress());


                //速度
                mViewModel.pageCache.getFire().setSpeed(((FragmentEffectPixelBinding) getMBinding()).seekbarMoveSpeed.getProgress());

                //方向
                if (((FragmentEffectPixelBinding) getMBinding()).ivHorizontal.isSelected()) {
                    mViewModel.pageCache.getFire().setOrientation(0);
                } else {
                    mViewModel.pageCache.getFire().setOrientation(1);
                }
                break;
        }

        // Device path. The row is fetched again by MAC rather than reusing currentDevice, mode
        // type 6 and the serialized page are set, and update() persists them. The fresh row then
        // replaces currentDevice. With no current device, nothing is written.
        if (!mViewModel.isGroup) {
            //单个设备
            if (mViewModel.currentDevice != null) {
                SoldafenDevice dbSoldafenDevice = DBDeviceData.getDeviceByMac(mViewModel.currentDevice.getDeviceMac());
                dbSoldafenDevice.setModeType(6);
                dbSoldafenDevice.setPixel(GsonUtils.toJson(mViewModel.setPageToJson()));
                dbSoldafenDevice.update();
                mViewModel.currentDevice = dbSoldafenDevice;
            }

        }
        // Group path, keyed by group id. If the row no longer exists the method returns without
        // writing, and the cache changes made above stay in memory.
        if (mViewModel.isGroup && mViewModel.currentGroup != null) {
            SoldafenGroup dbSoldafenGroup = DBDeviceData.getGroupByGroupId(mViewModel.currentGroup.getGroupId());
            if (dbSoldafenGroup == null) {
                return;
            }
            dbSoldafenGroup.setModeType(6);
            dbSoldafenGroup.setPixel(GsonUtils.toJson(mViewModel.setPageToJson()));
            dbSoldafenGroup.update();
            mViewModel.currentGroup = dbSoldafenGroup;
        }
    }

    /**
     * 保存光效
     */
    public void saveEffect() {
        //保存
        PixelEffectJson pixelEffectJson = mViewModel.setPageToJson();
        // Saves the current page as a new user light effect. It records the page JSON with the
        // demo flag, a name from getEffectUsefulName called with "FXP", effect type 6, UserKV's
        // email, and add and top times both set to the current time.
        pixelEffectJson.setFromDemo(AppKV.INSTANCE.isDemoMode());
        String name_CCT = DBDeviceData.getEffectUsefulName("FXP");

        UserLightEffect userLightEffect = new UserLightEffect();
        userLightEffect.setEffectName(name_CCT);
        userLightEffect.setEffectType(6);
        userLightEffect.setUserEmail(UserKV.INSTANCE.getUserEmail());
        userLightEffect.setAddTime(System.currentTimeMillis());
        userLightEffect.setTopTime(System.currentTimeMillis());
        userLightEffect.setEffectString(GsonUtils.toJson(pixelEffectJson));
        userLightEffect.setFromDemo(AppKV.INSTANCE.isDemoMode());
        boolean isSave = userLightEffect.save();
        // The sync request is made whether or not save() succeeded; isSave is only logged.
        MainServiceProvider.INSTANCE.toSyncDataNoNotify();
        Log.e(TAG, "saveEffect: 像素特效收藏--》" + isSave);
    }

    /**
     * Clears every pending runnable and message on the handler when the view is destroyed, so a
     * scheduled send or the delayed arc selection does not run afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }
}
