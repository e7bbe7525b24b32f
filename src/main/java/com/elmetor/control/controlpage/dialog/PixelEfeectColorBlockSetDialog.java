/*
 * Edits working copies of the current pixel effect's colours in a bottom dialog and writes them
 * back to the view model's page cache only when the user confirms. The constructor copies either
 * the effect's colour list or, for Fire, its fire and background colours. Mode buttons, sliders
 * and step buttons then change those copies, and getRange decides whether one block or a span of
 * blocks changes. After each change, updateViewVisible picks the panel for the target colour's
 * mode, updateSeekBarData loads its values into the sliders, and updateColorBlock or
 * updateFireColor redraws the swatches.
 */
package com.elmetor.control.controlpage.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Range;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.elmetor.control.controlpage.viewmodel.EffectPixelViewModel;
import com.elmetor.control.databinding.LayoutPixelEffectColorBlockSetDialogBinding;
import com.elmetor.control.view.PixelEffectType;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectColor;
import com.elmetor.libres.R;

import java.util.ArrayList;
import java.util.List;

public class PixelEfeectColorBlockSetDialog extends DialogFragment {
    private static final String TAG = "GroupSettingBottomDialog";
    private LayoutPixelEffectColorBlockSetDialogBinding binding;
    private EffectPixelViewModel viewModel;
    /**
     * Index of the block whose values the sliders show, and the anchor that getRange widens. For
     * non-Fire types it must be a valid index into pixelEffectColors, because updateViewVisible
     * and updateSeekBarData call get(selectNum) on it.
     */
    private int selectNum;
    private OnDialogListener onDialogListener;
    /**
     * Working copies of the effect's colour list. The list stays empty for Fire, and for any type
     * that the constructor's switch does not list.
     */
    private ArrayList<PixelEffectColor> pixelEffectColors;
    //火焰效果色 是否选中前色
    private boolean isFireColor;
    /**
     * Set only for Fire and left null otherwise, which is why every use sits behind a Fire check.
     */
    private PixelEffectColor tempFireColor;
    private PixelEffectColor tempBgColor;

    /**
     * The view model is kept by reference, and the dialog reads currentType and pageCache from it
     * throughout. selectNum and isFireColor give the starting block and the starting fire side.
     */
    public PixelEfeectColorBlockSetDialog(EffectPixelViewModel pixelViewModel, int selectNum, boolean isFireColor) {
        this.pixelEffectColors = new ArrayList<>();
        this.viewModel = pixelViewModel;
        this.selectNum = selectNum;
        this.isFireColor = isFireColor;
        //拷贝色块
        List<PixelEffectColor> temp = new ArrayList<>();
        // Each list case only reads the cached list here. The copies are made after the switch, so
        // the cached objects are not edited in place.
        switch (pixelViewModel.currentType) {
            case ColorReplacement:
                temp = pixelViewModel.pageCache.getColorReplacement().getColorList();
                break;
            case ColorAlternate:
                temp = pixelViewModel.pageCache.getColorAlternate().getColorList();
                break;
            case SingleColorMoving:
                temp = pixelViewModel.pageCache.getSingleColorMoving().getColorList();
                break;
            case TwoColorMoving:
                temp = pixelViewModel.pageCache.getTwoColorMoving().getColorList();
                break;
            case ThreeColorMoving:
                temp = pixelViewModel.pageCache.getThreeColorMoving().getColorList();
                break;
            case Colorful:
                temp = pixelViewModel.pageCache.getColorful().getColorList();
                break;
            case Fire:
                PixelEffectColor fireColor = pixelViewModel.pageCache.getFire().getFireColor();
                PixelEffectColor bgColor = pixelViewModel.pageCache.getFire().getBackgroundColor();
                // New objects built from the getters, without an index, so slider edits reach the
                // cache only through setFireColor and setBackgroundColor on confirm.
                tempFireColor = new PixelEffectColor(fireColor.getMode(), fireColor.getCct(), fireColor.getGm(), fireColor.getHue(), fireColor.getSaturation());
                tempBgColor = new PixelEffectColor(bgColor.getMode(), bgColor.getCct(), bgColor.getGm(), bgColor.getHue(), bgColor.getSaturation());
                break;
        }
        // Each copy keeps its index. If the cached list is empty, or the type matched no case,
        // temp stays empty and so does pixelEffectColors.
        if (pixelViewModel.currentType != PixelEffectType.Fire) {
            if (!temp.isEmpty()) {
                for (PixelEffectColor color : temp) {
                    PixelEffectColor pixelEffectColor = new PixelEffectColor(color.getMode(), color.getCct(), color.getGm(), color.getHue(), color.getSaturation(), color.getIndex());
                    pixelEffectColors.add(pixelEffectColor);
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the window's default background, so only the inflated layout's own background
        // is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = LayoutPixelEffectColorBlockSetDialogBinding.inflate(inflater, container, false);
        // Blocks back-key and outside-touch cancellation, so the confirm and cancel buttons are
        // the ways the dialog closes.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // Size is a fraction of the screen in pixels. For example, a 1080x2400 display gives a
            // 648x1800 window.
            window.setLayout(
                    (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.6),
                    (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.75)
            );
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the dialog to the bottom edge, with y lifting it 50 pixels above that edge.
            params.gravity = Gravity.BOTTOM;
            params.y = 50;
            window.setAttributes(params);
        }
        // initView runs before initEvent, so its setProgress calls happen before any slider
        // listener is attached and do not write values back into the colours.
        initView();
        initEvent();
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        // Wraps the hue drawable in a one-layer LayerDrawable so the track can be 16dp tall,
        // centred vertically, with 9dp of right padding, whatever the seek bar's own height.
        Drawable temperature = getResources().getDrawable(R.drawable.control_hues, null);
        Drawable[] layers = new Drawable[1];
        layers[0] = temperature;
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setLayerHeight(0, ConvertUtils.dp2px(16f));
        layerDrawable.setLayerGravity(0, Gravity.CENTER_VERTICAL);
        layerDrawable.setPadding(0, 0, ConvertUtils.dp2px(9f), 0);
        binding.seekbarHue.setProgressDrawable(layerDrawable);
        // Sets the mode panel first, then fills its sliders, then draws the swatches for whichever
        // kind of effect is shown.
        updateViewVisible();
        updateSeekBarData();
        if (viewModel.currentType == PixelEffectType.Fire) {
            updateFireColor();
        } else {
            updateColorBlock();
        }
    }

    private void initEvent() {
        //确认
        binding.tvConfirm.setOnClickListener(view -> {
            // The same list instance is passed to setNormalColors and stored in the page cache for
            // the list types.
            viewModel.setNormalColors(pixelEffectColors);
            switch (viewModel.currentType) {
                case ColorReplacement:
                    viewModel.pageCache.getColorReplacement().setColorList(pixelEffectColors);
                    break;
                case ColorAlternate:
                    viewModel.pageCache.getColorAlternate().setColorList(pixelEffectColors);
                    break;
                case SingleColorMoving:
                    viewModel.pageCache.getSingleColorMoving().setColorList(pixelEffectColors);
                    break;
                case TwoColorMoving:
                    viewModel.pageCache.getTwoColorMoving().setColorList(pixelEffectColors);
                    break;
                case ThreeColorMoving:
                    viewModel.pageCache.getThreeColorMoving().setColorList(pixelEffectColors);
                    break;
                case Colorful:
                    viewModel.pageCache.getColorful().setColorList(pixelEffectColors);
                    break;
                case Fire:
                    // Fire stores the two temp copies, so the cache now holds these objects.
                    viewModel.pageCache.getFire().setFireColor(tempFireColor);
                    viewModel.pageCache.getFire().setBackgroundColor(tempBgColor);
                    break;
            }
            // Dismisses before notifying, so onConfirm runs after the cache has already been
            // written.
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onConfirm();
            }
        });
        //关闭
        binding.tvCancel.setOnClickListener(view -> {
            // Nothing is written back, and because the edits were made on copies, the cache keeps
            // its old values.
            dismiss();
        });
        //控制模式
        binding.tvBlockColorCct.setOnClickListener(view -> {
            if (viewModel.currentType == PixelEffectType.Fire) {
                if (isFireColor) {
                    tempFireColor.setMode(0);
                } else {
                    tempBgColor.setMode(0);
                }
                updateFireColor();
            } else {
                Range<Integer> range = getRange();
                // Walking the list and testing contains ignores range ends past the list. For
                // example, a range of 1 to 7 on a five-item list changes indices 1 to 4.
                for (int i = 0; i < pixelEffectColors.size(); i++) {
                    if (range.contains(i)) {
                        pixelEffectColors.get(i).setMode(0);
                    }
                }
                updateColorBlock();
            }
            // Panel visibility is updated before slider data, so the newly visible panel shows the
            // target's stored values.
            updateViewVisible();
            updateSeekBarData();
        });
        binding.tvBlockColorHsi.setOnClickListener(view -> {
            if (viewModel.currentType == PixelEffectType.Fire) {
                if (isFireColor) {
                    tempFireColor.setMode(1);
                } else {
                    tempBgColor.setMode(1);
                }
                updateFireColor();
            } else {
                Range<Integer> range = getRange();
                for (int i = 0; i < pixelEffectColors.size(); i++) {
                    if (range.contains(i)) {
                        pixelEffectColors.get(i).setMode(1);
                    }
                }
                updateColorBlock();
            }
            updateViewVisible();
            updateSeekBarData();
        });
        binding.tvBlockColorBlack.setOnClickListener(view -> {
            if (viewModel.currentType == PixelEffectType.Fire) {
                if (isFireColor) {
                    tempFireColor.setMode(2);
                } else {
                    tempBgColor.setMode(2);
                }
                updateFireColor();
            } else {
                Range<Integer> range = getRange();
                for (int i = 0; i < pixelEffectColors.size(); i++) {
                    if (range.contains(i)) {
                        pixelEffectColors.get(i).setMode(2);
                    }
                }
                updateColorBlock();
            }
            updateViewVisible();
            updateSeekBarData();
        });
        //色块选中
        binding.colorBlock.setOnItemClickListener(position -> {
            // Only the selection moves. No colour changes here, and the sliders and panel are
            // reloaded from the chosen block.
            selectNum = position;
            updateSeekBarData();
            updateViewVisible();
            return null;
        });
        //Cct调整
        binding.seekbarCct.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (viewModel.currentType == PixelEffectType.Fire) {
                    if (isFireColor) {
                        tempFireColor.setMode(0);
                        tempFireColor.setCct(progress);
                    } else {
                        tempBgColor.setMode(0);
                        tempBgColor.setCct(progress);
                    }
                    updateFireColor();
                } else {
                    Range<Integer> range = getRange();
                    for (int j = 0; j < pixelEffectColors.size(); j++) {
                        if (range.contains(j)) {
                            pixelEffectColors.get(j).setMode(0);
                            pixelEffectColors.get(j).setCct(progress);
                        }
                    }
                    updateColorBlock();
                }
                // The label shows the raw progress value.
                String content = String.format(getString(R.string.app_elmetor_control_cct_), progress);
                binding.tvCctValue.setText(content);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //GM调整
        binding.seekbarGm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (viewModel.currentType == PixelEffectType.Fire) {
                    if (isFireColor) {
                        tempFireColor.setMode(0);
                        tempFireColor.setGm(progress);
                    } else {
                        tempBgColor.setMode(0);
                        tempBgColor.setGm(progress);
                    }
                    updateFireColor();
                } else {
                    Range<Integer> range = getRange();
                    for (int j = 0; j < pixelEffectColors.size(); j++) {
                        if (range.contains(j)) {
                            pixelEffectColors.get(j).setMode(0);
                            pixelEffectColors.get(j).setGm(progress);
                        }
                    }
                    updateColorBlock();
                }
                // For example, progress 50 shows 0, progress 0 shows -50, and progress 100 shows
                // 50.
                String content = String.format(getString(R.string.app_elmetor_control_gm_), progress - 50);
                binding.tvGmValue.setText(content);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //色相调整
        binding.seekbarHue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (viewModel.currentType == PixelEffectType.Fire) {
                    if (isFireColor) {
                        tempFireColor.setMode(1);
                        tempFireColor.setHue(progress);
                    } else {
                        tempBgColor.setMode(1);
                        tempBgColor.setHue(progress);
                    }
                    updateFireColor();
                } else {
                    Range<Integer> range = getRange();
                    for (int j = 0; j < pixelEffectColors.size(); j++) {
                        if (range.contains(j)) {
                            pixelEffectColors.get(j).setMode(1);
                            pixelEffectColors.get(j).setHue(progress);
                        }
                    }
                    updateColorBlock();
                }
                String content = String.format(getString(R.string.app_elmetor_control_hue_), progress);
                binding.tvHueValue.setText(content);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //饱和度调整
        binding.seekbarSat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (viewModel.currentType == PixelEffectType.Fire) {
                    if (isFireColor) {
                        tempFireColor.setMode(1);
                        tempFireColor.setSaturation(progress);
                    } else {
                        tempBgColor.setMode(1);
                        tempBgColor.setSaturation(progress);
                    }
                    updateFireColor();
                } else {
                    Range<Integer> range = getRange();
                    for (int j = 0; j < pixelEffectColors.size(); j++) {
                        if (range.contains(j)) {
                            pixelEffectColors.get(j).setMode(1);
                            pixelEffectColors.get(j).setSaturation(progress);
                        }
                    }
                    updateColorBlock();
                }
                String content = String.format(getString(R.string.app_elmetor_control_sat_), progress);
                binding.tvSatValue.setText(content);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //火焰效果 前后色切换
        binding.viewFireColor.setOnClickListener(view -> {
            if (!isFireColor) {
                isFireColor = true;
                binding.viewFireColorFrame.setVisibility(View.VISIBLE);
                binding.viewFireBgColorFrame.setVisibility(View.GONE);
                updateSeekBarData();
                updateViewVisible();
            }
        });
        binding.viewFireBgColor.setOnClickListener(view -> {
            if (isFireColor) {
                isFireColor = false;
                binding.viewFireColorFrame.setVisibility(View.GONE);
                binding.viewFireBgColorFrame.setVisibility(View.VISIBLE);
                updateSeekBarData();
                updateViewVisible();
            }
        });
        //Cct加
        binding.ivCctAdd.setOnClickListener(view -> {
            // setProgress fires the slider's onProgressChanged, so each step button reuses the
            // slider's write and label path. The CCT buttons stay within 25 to 100.
            int temp = binding.seekbarCct.getProgress();
            if (temp < 100) {
                binding.seekbarCct.setProgress(++temp);
            }
        });
        //Cct减
        binding.ivCctReduce.setOnClickListener(view -> {
            int temp = binding.seekbarCct.getProgress();
            // The lower limit is 25 rather than 0, so stepping down stops at 25.
            if (temp > 25) {
                binding.seekbarCct.setProgress(--temp);
            }
        });
        //Gm加
        binding.ivGmAdd.setOnClickListener(view -> {
            // The GM step buttons stay within 0 to 100, which the label shows as -50 to 50.
            int temp = binding.seekbarGm.getProgress();
            if (temp < 100) {
                binding.seekbarGm.setProgress(++temp);
            }
        });
        //GM减
        binding.ivGmReduce.setOnClickListener(view -> {
            int temp = binding.seekbarGm.getProgress();
            if (temp > 0) {
                binding.seekbarGm.setProgress(--temp);
            }
        });
        //色相加
        binding.ivHueAdd.setOnClickListener(view -> {
            int temp = binding.seekbarHue.getProgress();
            // The hue step buttons stay within 0 to 360. Saturation, below, stays within 0 to 100.
            if (temp < 360) {
                binding.seekbarHue.setProgress(++temp);
            }
        });
        //色相减
        binding.ivHueReduce.setOnClickListener(view -> {
            int temp = binding.seekbarHue.getProgress();
            if (temp > 0) {
                binding.seekbarHue.setProgress(--temp);
            }
        });
        //饱和度加
        binding.ivSatAdd.setOnClickListener(view -> {
            int temp = binding.seekbarSat.getProgress();
            if (temp < 100) {
                binding.seekbarSat.setProgress(++temp);
            }
        });
        //饱和度减
        binding.ivSatReduce.setOnClickListener(view -> {
            int temp = binding.seekbarSat.getProgress();
            if (temp > 0) {
                binding.seekbarSat.setProgress(--temp);
            }
        });
    }

    /**
     * 取得可调范围区间 闭区间
     */
    private Range<Integer> getRange() {
        // Both ends of the range are inclusive. For the three moving types, the span depends on
        // the type and on getWay(). For example, SingleColorMoving with way 0 and selectNum 3
        // gives 1 to 7, so one slider move edits blocks 1 through 7.
        Range<Integer> light = new Range<>(selectNum, selectNum);
        if (viewModel.currentType == PixelEffectType.SingleColorMoving) {
            if (viewModel.pageCache.getSingleColorMoving().getWay() == 0) {
                light = new Range<>(1, 7);
            } else {
                light = new Range<>(1, 6);
            }
        } else if (viewModel.currentType == PixelEffectType.TwoColorMoving) {
            if (viewModel.pageCache.getTwoColorMoving().getWay() == 0) {
                light = new Range<>(2, 7);
            } else {
                light = new Range<>(2, 5);
            }
        } else if (viewModel.currentType == PixelEffectType.ThreeColorMoving) {
            if (viewModel.pageCache.getThreeColorMoving().getWay() == 0) {
                light = new Range<>(3, 7);
            } else {
                light = new Range<>(3, 4);
            }
        }
        // A selection outside the span falls back to that block alone. For example, TwoColorMoving
        // with way 1 and selectNum 0 gives a range of 0 to 0.
        if (light.contains(selectNum)) {
            return light;
        } else {
            return new Range<>(selectNum, selectNum);
        }
    }

    /**
     * 更新视图显示
     */
    private void updateViewVisible() {
        // Chooses the colour being edited, either a fire side or the selected block, and shows the
        // panel that matches its mode.
        PixelEffectColor target;
        if (viewModel.currentType == PixelEffectType.Fire) {
            binding.colorBlock.setVisibility(View.GONE);
            binding.llFireColor.setVisibility(View.VISIBLE);
            if (isFireColor) {
                target = tempFireColor;
                binding.viewFireColorFrame.setVisibility(View.VISIBLE);
                binding.viewFireBgColorFrame.setVisibility(View.GONE);
            } else {
                target = tempBgColor;
                binding.viewFireColorFrame.setVisibility(View.GONE);
                binding.viewFireBgColorFrame.setVisibility(View.VISIBLE);
            }
        } else {
            // Throws if selectNum is outside the list, for example when the list is empty.
            target = pixelEffectColors.get(selectNum);
            binding.colorBlock.setVisibility(View.VISIBLE);
            binding.llFireColor.setVisibility(View.GONE);
        }
        // Mode 0 pairs with the CCT/GM panel and mode 1 with the hue/saturation panel. Any other
        // value, including 2, shows the third panel.
        int control = target.getMode();
        switch (control) {
            case 0:
                binding.tvBlockColorCct.setSelected(true);
                binding.tvBlockColorHsi.setSelected(false);
                binding.tvBlockColorBlack.setSelected(false);
                binding.llBottomCct.setVisibility(View.VISIBLE);
                binding.llBottomHsi.setVisibility(View.GONE);
                binding.llBottomBlack.setVisibility(View.GONE);
                break;
            case 1:
                binding.tvBlockColorCct.setSelected(false);
                binding.tvBlockColorHsi.setSelected(true);
                binding.tvBlockColorBlack.setSelected(false);
                binding.llBottomCct.setVisibility(View.GONE);
                binding.llBottomHsi.setVisibility(View.VISIBLE);
                binding.llBottomBlack.setVisibility(View.GONE);
                break;
            default:
                binding.tvBlockColorCct.setSelected(false);
                binding.tvBlockColorHsi.setSelected(false);
                binding.tvBlockColorBlack.setSelected(true);
                binding.llBottomCct.setVisibility(View.GONE);
                binding.llBottomHsi.setVisibility(View.GONE);
                binding.llBottomBlack.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 更新可调范围数据
     */
    private void updateSeekBarData() {
        // Copies the target colour's stored values into the sliders and value labels for its
        // current mode.
        PixelEffectColor temp;
        if (viewModel.currentType == PixelEffectType.Fire) {
            if (isFireColor) {
                temp = tempFireColor;
            } else {
                temp = tempBgColor;
            }
        } else {
            temp = pixelEffectColors.get(selectNum);
        }
        int control = temp.getMode();
        // Modes other than 0 and 1 leave every slider and label as they were, since their panel
        // has none of these controls.
        switch (control) {
            case 0:
                binding.seekbarCct.setProgress(temp.getCct());
                binding.seekbarGm.setProgress(temp.getGm());
                String contentCct = String.format(getString(R.string.app_elmetor_control_cct_), temp.getCct());
                binding.tvCctValue.setText(contentCct);
                // The same minus-50 offset as in the GM listener. For example, a stored gm of 60
                // shows as 10.
                String contentGm = String.format(getString(R.string.app_elmetor_control_gm_), (temp.getGm() - 50));
                binding.tvGmValue.setText(contentGm);
                break;
            case 1:
                binding.seekbarHue.setProgress(temp.getHue());
                binding.seekbarSat.setProgress(temp.getSaturation());
                String hue = String.format(getString(R.string.app_elmetor_control_hue_), temp.getHue());
                binding.tvHueValue.setText(hue);
                String sat = String.format(getString(R.string.app_elmetor_control_sat_), temp.getSaturation());
                binding.tvSatValue.setText(sat);
                break;
        }
    }

    /**
     * 更新色块显示
     */
    private void updateColorBlock() {
        // Redraws the whole strip from the working copies, converted to colour ints by the view
        // model, and keeps the highlight on selectNum.
        ArrayList<Integer> colorInt = viewModel.transColors(pixelEffectColors);
        binding.colorBlock.setColorList(colorInt);
        binding.colorBlock.setSingleLine(true);
        binding.colorBlock.setShowSelectState(true);
        binding.colorBlock.setBlockSpacing(16);
        binding.colorBlock.setSelectedItem(selectNum);
        // The lock ranges use the same bounds as getRange for each type and way. Types with no
        // case, such as Fire, leave the previous lock range in place.
        switch (viewModel.currentType) {
            case ColorReplacement:
            case ColorAlternate:
            case Colorful:
                binding.colorBlock.setLockRange(null);
                break;
            case SingleColorMoving:
                if (viewModel.pageCache.getSingleColorMoving().getWay() == 0) {
                    binding.colorBlock.setLockRange(new Range<>(1, 7));
                } else {
                    binding.colorBlock.setLockRange(new Range<>(1, 6));
                }
                break;
            case TwoColorMoving:
                if (viewModel.pageCache.getTwoColorMoving().getWay() == 0) {
                    binding.colorBlock.setLockRange(new Range<>(2, 7));
                } else {
                    binding.colorBlock.setLockRange(new Range<>(2, 5));
                }
                break;
            case ThreeColorMoving:
                if (viewModel.pageCache.getThreeColorMoving().getWay() == 0) {
                    binding.colorBlock.setLockRange(new Range<>(3, 7));
                } else {
                    binding.colorBlock.setLockRange(new Range<>(3, 4));
                }
                break;
        }
    }

    /**
     * 更新火焰色块调整结果
     */
    private void updateFireColor() {
        // Redraws both fire swatches on every call, whichever side was edited, by tinting each
        // view with the colour int from transColor.
        int fire = viewModel.transColor(tempFireColor);
        binding.viewFireColor.setBackgroundTintList(ColorStateList.valueOf(fire));
        int bg = viewModel.transColor(tempBgColor);
        binding.viewFireBgColor.setBackgroundTintList(ColorStateList.valueOf(bg));
    }

    /**
     * The listener is optional. When it is null, confirming still saves the values and closes the
     * dialog.
     */
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Sets bottom gravity and the 50-pixel lift when the dialog is created; onViewCreated sets
        // them again along with the window size.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = 50;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    /**
     * Called after a confirm, once the page cache holds the edited colours and the dialog has been
     * dismissed.
     */
    public interface OnDialogListener {
        void onConfirm();
    }
}
