/*
 * Lets the user edit the colors of a streamer in a non-cancelable dialog. The constructor copies
 * the given colors into colorList, and copies the entry at idx into both currentColor and
 * selecColors. Every slider, +/- button or mode button edits currentColor, repaints the block view
 * and then calls setMulColor, which copies currentColor's type, CCT, GM, hue and saturation into
 * each colorList entry that selecColors points to. onViewCreated sizes the window, then runs
 * initView before initEvent. Confirm hands the whole colorList, including unselected entries, to
 * the OnDialogListener.
 */
package com.elmetor.modmain.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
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
import com.elmetor.libres.R;
import com.elmetor.modmain.databinding.LayoutStreamerColorSetDialogBinding;
import com.elmetor.modmain.group.streamercontrol.ColorBlockView;
import com.elmetor.modmain.group.streamercontrol.StreamerColor;

import java.util.ArrayList;
import java.util.List;

public class StreamerColorSetDialog extends DialogFragment {
    private static final String TAG = "GroupSettingBottomDialog";
    private LayoutStreamerColorSetDialogBinding binding;
    /**
     * Editable working copy of the color at idx; idx must be a valid index, otherwise this stays
     * null and initView fails when it reads the color type.
     */
    private StreamerColor currentColor;
    private OnDialogListener onDialogListener;
    /**
     * The dialog's own copies of the caller's colors, so edits never change the caller's
     * StreamerColor objects; this list is what onConfirm receives.
     */
    private List<StreamerColor> colorList = new ArrayList<>();
    /**
     * Colors whose getColorIdx is used as an index into colorList by setMulColor, so each colorIdx
     * must equal that color's position in colorList.
     */
    private List<StreamerColor> selecColors = new ArrayList<>();

    public StreamerColorSetDialog(int idx, List<StreamerColor> colors) {

        for (int i = 0; i < colors.size(); i++) {
            StreamerColor curColor = colors.get(i);
            // Each field is copied by hand into a new StreamerColor so the dialog can change it
            // freely.
            colorList.add(new StreamerColor(curColor.getColorType(), curColor.getCct(), curColor.getGm(), curColor.getHue(), curColor.getSat(), curColor.getColorIdx(), curColor.isNil()));
            if (idx == i) {
                // The selection entry and currentColor are separate objects; setMulColor writes
                // into colorList by index, never into these two.
                selecColors.add(new StreamerColor(curColor.getColorType(), curColor.getCct(), curColor.getGm(), curColor.getHue(), curColor.getSat(), curColor.getColorIdx(), curColor.isNil()));
                currentColor = new StreamerColor(curColor.getColorType(), curColor.getCct(), curColor.getGm(), curColor.getHue(), curColor.getSat(), curColor.getColorIdx(), curColor.isNil());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = LayoutStreamerColorSetDialogBinding.inflate(inflater, container, false);
        // The back key and taps outside cannot close the dialog; only the confirm and cancel
        // buttons call dismiss.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // Sizes the window to 60% of screen width and 75% of height, e.g. 1080x2400 px gives
            // 648x1800.
            window.setLayout((int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.6), (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.75));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            // Anchored to the bottom and raised 50 px above it.
            layoutParams.y = 50;
            window.setAttributes(layoutParams);
        }
        // initView sets slider progress and labels before initEvent attaches the slider listeners,
        // so that first setup does not run the listeners' update and propagate logic.
        initView();
        initEvent();

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds the hue slider track from one layer, 16 dp high, vertically centered, with 9 dp right
     * padding, and fills the block view with colorList, allowing multiple selection.
     */
    private void initView() {
        Drawable[] hueDrawables = new Drawable[1];
        hueDrawables[0] = getResources().getDrawable(R.drawable.control_hues, null);
        LayerDrawable hueSeekBarDrawable = new LayerDrawable(hueDrawables);
        hueSeekBarDrawable.setLayerHeight(0, ConvertUtils.dp2px(16));
        hueSeekBarDrawable.setLayerGravity(0, Gravity.CENTER_VERTICAL);
        hueSeekBarDrawable.setPadding(0, 0, ConvertUtils.dp2px(9), 0);
        binding.seekbarHue.setProgressDrawable(hueSeekBarDrawable);

        binding.colorBlockView.setParams(45, 5, 32);
        binding.colorBlockView.setColorBeans(colorList);
        binding.colorBlockView.setSingleChoice(false);
        // One row per 8 colors, rounded up by getColorRow.
        binding.colorBlockView.setNumRows(getColorRow(colorList.size()));
        // Marks the color being edited as selected in the block view, matching the initial content
        // of selecColors.
        binding.colorBlockView.addMultipeSelected(currentColor);
        colorSetViewParams(currentColor);

    }

    private void initEvent() {
        // Dismisses first, then passes the full edited colorList; without a listener the edits are
        // dropped.
        binding.tvConfirm.setOnClickListener(view -> {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onConfirm(colorList);
            }
        });
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        // Each slider listener runs on user drags and on setProgress calls from the +/- buttons
        // and colorSetViewParams. It updates the label, writes the value into currentColor,
        // repaints the square, and pushes the value to all selected entries.
        binding.seekbarCct.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String valuetemp = String.format(getString(R.string.app_elmetor_control_cct_), progress);
                binding.tvCctValue.setText(valuetemp);
                currentColor.setCct(progress);
                binding.colorBlockView.setSquareViewColor(currentColor);
                setMulColor(currentColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.seekbarGm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String valuetemp = String.format(getString(R.string.app_elmetor_control_gm_), progress);
                binding.tvGmValue.setText(valuetemp);
                currentColor.setGm(progress);
                binding.colorBlockView.setSquareViewColor(currentColor);
                setMulColor(currentColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.seekbarHue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String valuetemp = String.format(getString(R.string.app_elmetor_control_hue_), progress);
                binding.tvHueValue.setText(valuetemp);
                currentColor.setHue(progress);
                binding.colorBlockView.setSquareViewColor(currentColor);
                setMulColor(currentColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekbarSat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String valuetemp = String.format(getString(R.string.app_elmetor_control_sat_), progress);
                binding.tvSatValue.setText(valuetemp);
                currentColor.setSat(progress);
                binding.colorBlockView.setSquareViewColor(currentColor);
                setMulColor(currentColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Changing the mode goes through colorSetViewParams, which pushes the new type to the
        // selected entries first. It then sets the panel's sliders, whose listeners run again with
        // the same values.
        binding.tvBlockColorCct.setOnClickListener(view -> {
            currentColor.setColorType(0);
            colorSetViewParams(currentColor);
            binding.colorBlockView.setSquareViewColor(currentColor);
        });
        binding.tvBlockColorHsi.setOnClickListener(view -> {
            currentColor.setColorType(1);
            colorSetViewParams(currentColor);
            binding.colorBlockView.setSquareViewColor(currentColor);
        });
        // Type 2 shows the black panel, which has no sliders to set.
        binding.tvBlockColorBlack.setOnClickListener(view -> {
            currentColor.setColorType(2);
            colorSetViewParams(currentColor);
            binding.colorBlockView.setSquareViewColor(currentColor);
        });
        binding.colorBlockView.setOnSquareClickListener(new ColorBlockView.OnSquareClickListener() {
            @Override
            public void onSquareClick(StreamerColor colorBean, int position) {
            }

            // An empty selection is ignored, so edits keep going to the last non-empty selection
            // instead of to nothing.
            @Override
            public void onMultipleSquareClick(List<StreamerColor> mMultipleSelectList) {
                if (!mMultipleSelectList.isEmpty()) {
                    selecColors.clear();
                    selecColors.addAll(mMultipleSelectList);
                }
            }
        });
        // Toggle: if fewer than all colors are selected, select all; when every color is already
        // selected, clear the selection.
        binding.colorSelectAll.setOnClickListener(v -> {
            if (binding.colorBlockView.getmMultipleSelectList().size() < binding.colorBlockView.getColorBeans().size()) {
                binding.colorBlockView.selectAllColor();
            } else {
                binding.colorBlockView.clearMultipleSelectList();
            }

        });
        // Each +/- button steps its slider by 1 inside fixed bounds: CCT 25 to 100, GM 0 to 100,
        // hue 0 to 360, saturation 0 to 100. The change reaches currentColor only through the
        // slider listener that setProgress triggers.
        binding.ivCctAdd.setOnClickListener(v -> {
            int value = binding.seekbarCct.getProgress();
            if (value < 100) {
                value = value + 1;
                binding.seekbarCct.setProgress(value);
            }
        });
        binding.ivCctReduce.setOnClickListener(v -> {
            int value = binding.seekbarCct.getProgress();
            // The CCT button stops at 25, not 0, e.g. progress 25 stays 25 and 26 becomes 25.
            if (value > 25) {
                value = value - 1;
                binding.seekbarCct.setProgress(value);
            }
        });
        binding.ivGmAdd.setOnClickListener(v -> {
            int value = binding.seekbarGm.getProgress();
            if (value < 100) {
                value = value + 1;
                binding.seekbarGm.setProgress(value);
            }
        });
        binding.ivGmReduce.setOnClickListener(v -> {
            int value = binding.seekbarGm.getProgress();
            if (value > 0) {
                value = value - 1;
                binding.seekbarGm.setProgress(value);
            }
        });
        binding.ivHueAdd.setOnClickListener(v -> {
            int value = binding.seekbarHue.getProgress();
            // Hue runs to 360, unlike the 100 limit of the other sliders.
            if (value < 360) {
                value = value + 1;
                binding.seekbarHue.setProgress(value);
            }
        });
        binding.ivHueReduce.setOnClickListener(v -> {
            int value = binding.seekbarHue.getProgress();
            if (value > 0) {
                value = value - 1;
                binding.seekbarHue.setProgress(value);
            }
        });
        binding.ivSatAdd.setOnClickListener(v -> {
            int value = binding.seekbarSat.getProgress();
            if (value < 100) {
                value = value + 1;
                binding.seekbarSat.setProgress(value);
            }
        });
        binding.ivSatReduce.setOnClickListener(v -> {
            int value = binding.seekbarSat.getProgress();
            if (value > 0) {
                value = value - 1;
                binding.seekbarSat.setProgress(value);
            }
        });
    }

    public void setOnDialogListener(StreamerColorSetDialog.OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void onConfirm(List<StreamerColor> colors);
    }

    /**
     * Pushes colorBean to the selected entries, then highlights the button for its type and shows
     * only the matching panel. For type 0 it loads CCT/GM into sliders and labels; for type 1 it
     * loads hue/saturation. Any other type changes nothing but the colorList entries.
     */
    private void colorSetViewParams(StreamerColor colorBean) {
        setMulColor(colorBean);
        switch (colorBean.getColorType()) {
            case 0:
                binding.tvBlockColorCct.setSelected(true);
                binding.tvBlockColorHsi.setSelected(false);
                binding.tvBlockColorBlack.setSelected(false);
                binding.llBottomCct.setVisibility(View.VISIBLE);
                binding.llBottomHsi.setVisibility(View.GONE);
                binding.llBottomBlack.setVisibility(View.GONE);
                binding.seekbarCct.setProgress(colorBean.getCct());
                String valuetemp = String.format(getString(R.string.app_elmetor_control_cct_), colorBean.getCct());
                binding.tvCctValue.setText(valuetemp);
                binding.seekbarGm.setProgress(colorBean.getGm());
                String valuetemp1 = String.format(getString(R.string.app_elmetor_control_gm_), colorBean.getGm());
                binding.tvGmValue.setText(valuetemp1);
                break;
            case 1:
                binding.tvBlockColorCct.setSelected(false);
                binding.tvBlockColorHsi.setSelected(true);
                binding.tvBlockColorBlack.setSelected(false);
                binding.llBottomCct.setVisibility(View.GONE);
                binding.llBottomHsi.setVisibility(View.VISIBLE);
                binding.llBottomBlack.setVisibility(View.GONE);
                binding.seekbarHue.setProgress(colorBean.getHue());
                String valuetemp2 = String.format(getString(R.string.app_elmetor_control_hue_), colorBean.getHue());
                binding.tvHueValue.setText(valuetemp2);
                binding.seekbarSat.setProgress(colorBean.getSat());
                String valuetemp3 = String.format(getString(R.string.app_elmetor_control_sat_), colorBean.getSat());
                binding.tvSatValue.setText(valuetemp3);
                break;
            case 2:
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
     * Overwrites type, CCT, GM, hue and saturation of colorList.get(colorIdx) for each selected
     * color; colorIdx and the nil flag are kept. An index outside colorList throws
     * IndexOutOfBoundsException.
     */
    private void setMulColor(StreamerColor colorBean) {
        for (StreamerColor color : selecColors) {
            colorList.get(color.getColorIdx()).setColorType(colorBean.getColorType());
            colorList.get(color.getColorIdx()).setCct(colorBean.getCct());
            colorList.get(color.getColorIdx()).setGm(colorBean.getGm());
            colorList.get(color.getColorIdx()).setHue(colorBean.getHue());
            colorList.get(color.getColorIdx()).setSat(colorBean.getSat());
        }
    }

    /**
     * Returns ceil(n / 8), the number of 8-wide rows needed for n colors; negative n throws
     * IllegalArgumentException.
     */
    public int getColorRow(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Number must be non-negative.");
        }

        if (n == 0) {
            return 0;
        }

        // Float division; for n = 17 this gives 2.125.
        float firstPart = n / 8.0f;

        // n from 1 to 7 needs a single row.
        if (firstPart < 1) {
            return 1;
        } else {
            int secondPart = n % 8;
            // A remainder adds a partial row: 17 gives 2 + 1 = 3, while 16 gives exactly 2.
            return (secondPart != 0) ? (int) firstPart + 1 : (int) firstPart;
        }
    }
}
