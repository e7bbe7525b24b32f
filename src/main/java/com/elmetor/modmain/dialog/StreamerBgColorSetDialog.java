/*
 * Edits a StreamerColor in a bottom-anchored, non-cancelable dialog with three modes: CCT with GM,
 * HSI with hue and sat, or black. Every seekbar change is written straight into the StreamerColor
 * passed to the constructor, and a preview view is tinted from it through transColor. Mode buttons
 * set the color type and call colorSetViewParams, which selects the matching tab, shows its panel
 * and moves its seekbars to the stored values; the same call also runs once, 100 ms after setup.
 * Confirm hands the same edited object to the listener, and cancel closes without restoring
 * earlier values.
 */
package com.elmetor.modmain.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.elmetor.libframework.utils.ColorUtils;
import com.elmetor.libres.R;
import com.elmetor.modmain.databinding.LayoutStreamerBgColorSetDialogBinding;
import com.elmetor.modmain.group.streamercontrol.StreamerColor;

public class StreamerBgColorSetDialog extends DialogFragment {
    private static final String TAG = "GroupSettingBottomDialog";

    private LayoutStreamerBgColorSetDialogBinding binding;

    private OnDialogListener onDialogListener;

    /**
     * The caller's object, held by reference. Seekbar listeners and mode buttons mutate it, so
     * edits remain in it even when the dialog is cancelled.
     */
    private StreamerColor streamerColor;

    public StreamerBgColorSetDialog(StreamerColor color) {
        this.streamerColor = color;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = LayoutStreamerBgColorSetDialogBinding.inflate(inflater, container, false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
        initEvent();
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        Drawable[] backgroundDrawables = new Drawable[]{
                getResources().getDrawable(R.drawable.control_hues, null),
        };
        // The hue seekbar's track is a single-layer LayerDrawable, so the hue image is drawn 16 dp
        // tall, centered vertically, with 9 dp of right padding.
        LayerDrawable seekbarDrawable = new LayerDrawable(backgroundDrawables);
        seekbarDrawable.setLayerHeight(0, ConvertUtils.dp2px(16));
        seekbarDrawable.setLayerGravity(0, Gravity.CENTER_VERTICAL);
        seekbarDrawable.setPadding(0, 0, ConvertUtils.dp2px(9), 0);
        binding.seekbarHue.setProgressDrawable(seekbarDrawable);

        // Applying the stored values is posted 100 ms later on the main thread rather than done
        // inline. Its setProgress calls fire the seekbar listeners, which write the same values
        // back and refresh the preview.
        new Handler(Looper.getMainLooper()).postDelayed(() -> colorSetViewParams(streamerColor), 100);
    }

    /**
     * Recomputes the swatch tint from the whole current streamerColor, so the preview follows both
     * the mode and the values on every change.
     */
    private void dealWithColor() {
        int color = transColor(this.streamerColor);
        binding.viewBgColor.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    // 颜色类型：0 CCT，1 HSI，2 黑色
    public static int transColor(StreamerColor streamerColor) {
        // The stored CCT is scaled by 100 before conversion; for example, 56 is converted as 5600.
        // HSI reads only hue and sat, so GM never changes the preview. Type 2 and any unknown type
        // give opaque black (alpha FF, RGB zero).
        switch (streamerColor.getColorType()) {
            case 0: {
                return ColorUtils.CCTToColor(streamerColor.getCct() * 100);
            }
            case 1: {
                return ColorUtils.HSVToColor(streamerColor.getHue(), streamerColor.getSat());
            }
            case 2:
            default: {
                return 0xFF000000;
            }
        }
    }

    private void initEvent() {
        // Dismisses before notifying. The listener receives the same instance the dialog has been
        // editing.
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onConfirm(streamerColor);
            }
        });

        // Cancel only closes; values already written into streamerColor by the seekbars stay
        // there.
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Fires for user drags and for setProgress calls from the plus and minus buttons and
        // colorSetViewParams. Each call updates the label, stores the value and refreshes the
        // preview.
        binding.seekbarCct.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String str = String.format(getString(R.string.app_elmetor_control_cct_), progress);
                binding.tvCctValue.setText(str);
                streamerColor.setCct(progress);
                dealWithColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // GM is stored and labelled here, but transColor does not read it, so the swatch stays the
        // same while GM moves.
        binding.seekbarGm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String str = String.format(getString(R.string.app_elmetor_control_gm_), progress);
                binding.tvGmValue.setText(str);
                streamerColor.setGm(progress);
                dealWithColor();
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
                String str = String.format(getString(R.string.app_elmetor_control_hue_), progress);
                binding.tvHueValue.setText(str);
                streamerColor.setHue(progress);
                dealWithColor();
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
                String str = String.format(getString(R.string.app_elmetor_control_sat_), progress);
                binding.tvSatValue.setText(str);
                streamerColor.setSat(progress);
                dealWithColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Switching mode changes only colorType; the values of the other modes stay in
        // streamerColor and reappear when their tab is chosen again.
        binding.tvBlockColorCct.setOnClickListener(v -> {
            streamerColor.setColorType(0);
            colorSetViewParams(streamerColor);
        });

        binding.tvBlockColorHsi.setOnClickListener(v -> {
            streamerColor.setColorType(1);
            colorSetViewParams(streamerColor);
        });

        binding.tvBlockColorBlack.setOnClickListener(v -> {
            streamerColor.setColorType(2);
            colorSetViewParams(streamerColor);
        });

        // The plus and minus buttons step by one and stop at their own bounds: CCT 25 to 100, GM
        // and sat 0 to 100, hue 0 to 360. For example, at CCT 100 the plus button does nothing.
        // Each setProgress then goes through the seekbar listener, which stores the value.
        binding.ivCctAdd.setOnClickListener(v -> {
            int progress = binding.seekbarCct.getProgress();
            if (progress < 100) {
                progress += 1;
                binding.seekbarCct.setProgress(progress);
            }
        });

        binding.ivCctReduce.setOnClickListener(v -> {
            int progress = binding.seekbarCct.getProgress();
            // The lower CCT bound here is 25, not 0 as on the other bars, so with the x100 scaling
            // the lowest value these buttons reach converts as 2500.
            if (progress > 25) {
                progress -= 1;
                binding.seekbarCct.setProgress(progress);
            }
        });

        binding.ivGmAdd.setOnClickListener(v -> {
            int progress = binding.seekbarGm.getProgress();
            if (progress < 100) {
                progress += 1;
                binding.seekbarGm.setProgress(progress);
            }
        });

        binding.ivGmReduce.setOnClickListener(v -> {
            int progress = binding.seekbarGm.getProgress();
            if (progress > 0) {
                progress -= 1;
                binding.seekbarGm.setProgress(progress);
            }
        });

        binding.ivHueAdd.setOnClickListener(v -> {
            int progress = binding.seekbarHue.getProgress();
            // Hue steps up to 360 rather than 100.
            if (progress < 360) {
                progress += 1;
                binding.seekbarHue.setProgress(progress);
            }
        });

        binding.ivHueReduce.setOnClickListener(v -> {
            int progress = binding.seekbarHue.getProgress();
            if (progress > 0) {
                progress -= 1;
                binding.seekbarHue.setProgress(progress);
            }
        });

        binding.ivSatAdd.setOnClickListener(v -> {
            int progress = binding.seekbarSat.getProgress();
            if (progress < 100) {
                progress += 1;
                binding.seekbarSat.setProgress(progress);
            }
        });

        binding.ivSatReduce.setOnClickListener(v -> {
            int progress = binding.seekbarSat.getProgress();
            if (progress > 0) {
                progress -= 1;
                binding.seekbarSat.setProgress(progress);
            }
        });
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Anchors the window at the bottom, 50 px above the edge. Width and height are not set here,
     * so they come from the window defaults and the layout.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // 获取Dialog的窗口并设置布局参数
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //底部对齐，底部间距 50
            layoutParams.y = 50;
            // 更新窗口属性
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);  //  Dialog界面显示位置
        }
        return dialog;
    }

    /**
     * The preview is refreshed first, from colorType alone; then one tab is selected and one panel
     * shown. Only the active mode's seekbars are moved, so switching to HSI leaves the CCT bar
     * where it was. A colorType outside 0 to 2 matches no case and leaves tabs and panels
     * unchanged while the preview turns black.
     */
    private void colorSetViewParams(StreamerColor color) {
        dealWithColor();
        switch (color.getColorType()) {
            case 0: {
                binding.tvBlockColorCct.setSelected(true);
                binding.tvBlockColorHsi.setSelected(false);
                binding.tvBlockColorBlack.setSelected(false);

                binding.llBottomCct.setVisibility(View.VISIBLE);
                binding.llBottomHsi.setVisibility(View.GONE);
                binding.llBottomBlack.setVisibility(View.GONE);

                // setProgress calls the listener only when the value actually changes, so the
                // labels are also set here for the case where the bar already holds the stored
                // value.
                binding.seekbarCct.setProgress(color.getCct());
                String cctStr = String.format(getString(R.string.app_elmetor_control_cct_), color.getCct());
                binding.tvCctValue.setText(cctStr);

                binding.seekbarGm.setProgress(color.getGm());
                String gmStr = String.format(getString(R.string.app_elmetor_control_gm_), color.getGm());
                binding.tvGmValue.setText(gmStr);
            }
            break;
            case 1: {
                binding.tvBlockColorCct.setSelected(false);
                binding.tvBlockColorHsi.setSelected(true);
                binding.tvBlockColorBlack.setSelected(false);

                binding.llBottomCct.setVisibility(View.GONE);
                binding.llBottomHsi.setVisibility(View.VISIBLE);
                binding.llBottomBlack.setVisibility(View.GONE);

                binding.seekbarHue.setProgress(color.getHue());
                String hueStr = String.format(getString(R.string.app_elmetor_control_hue_), color.getHue());
                binding.tvHueValue.setText(hueStr);

                binding.seekbarSat.setProgress(color.getSat());
                String satStr = String.format(getString(R.string.app_elmetor_control_sat_), color.getSat());
                binding.tvSatValue.setText(satStr);
            }
            break;
            case 2: {
                binding.tvBlockColorCct.setSelected(false);
                binding.tvBlockColorHsi.setSelected(false);
                binding.tvBlockColorBlack.setSelected(true);

                binding.llBottomCct.setVisibility(View.GONE);
                binding.llBottomHsi.setVisibility(View.GONE);
                binding.llBottomBlack.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * Single callback for confirm, carrying the edited color object.
     */
    public interface OnDialogListener {
        void onConfirm(StreamerColor color);
    }
}
