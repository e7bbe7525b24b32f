/*
 * A dialog that lets the user pick a colour on a wheel or from a row of favourite colour blocks,
 * and reports it as a "#RRGGBB" string plus a three-float HSV array. The Builder collects the
 * listener, the initial hex, the HSV triple, the mode flag and the favourites list. The private
 * constructor copies them, and onCreate inflates the layout, binds the views and calls initData to
 * wire the preview, wheel, favourites and buttons. mColor and hsi are shared state kept in step by
 * wheel drags, favourite taps and updateColor, and the sure button reads both. isConfirm, set by
 * sure, lets dismiss skip the dismiss listener.
 */
package com.elmetor.libcommon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.elmetor.libcommon.R;
import com.elmetor.libcommon.adapter.CommonColorRoundBlockAdapter;
import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean;
import com.elmetor.libcommon.util.SceneUtil;
import com.elmetor.libcommon.view.ColorPicker;
import com.elmetor.libcommon.view.RoundRectView;
import com.elmetor.libframework.ext.RecyclerViewExtKt;
import com.elmetor.libframework.ext.ResourcesExtKt;
import com.elmetor.libframework.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色选择dialog-支持hex 或者 hsi
 *
 */
public class ColorSelectDialog extends AlertDialog {

    public static final String TAG = "ColorSelectDialog";
    private AppCompatTextView cancel;
    private AppCompatTextView sure;
    private OnSelectColorDialog onSelectColorDialog;
    /**
     * 顶部显示color
     */
    private RoundRectView roundRectView;
    private boolean isHex = true;
    /**
     * Holds hue, saturation and value in the order Color.HSVToColor and Color.RGBToHSV use: hue
     * 0–360, the other two 0–1.
     */
    private float[] hsi = SceneUtil.defColor.clone();
    /**
     * 当前的颜色色值
     */
    private String mColor;
    private ColorPicker colorPicker;
    private RecyclerView deviceColorRcv;
    private OnDismissListener onDismissListener;
    private CommonColorRoundBlockAdapter adapter;
    private Builder builder;
    private boolean isConfirm = false;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private ColorSelectDialog(@NonNull Context context, Builder builder) {
        super(context);
        onSelectColorDialog = builder.onSelectColorDialog;
        this.builder = builder;
        this.mColor = builder.initialColor;
        this.isHex = builder.isHex;
        // The three values are copied into this dialog's own copy of SceneUtil.defColor, so the
        // shared default array is left untouched here and by the wheel listener.
        this.hsi[0] = builder.hsi[0];
        this.hsi[1] = builder.hsi[1];
        this.hsi[2] = builder.hsi[2];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scene_logo_color_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deviceColorRcv = (RecyclerView) findViewById(R.id.common_dialog_color_rcv);
        roundRectView = (RoundRectView) findViewById(R.id.scene_dialog_color_rect);
        colorPicker = (ColorPicker) findViewById(R.id.scene_dialog_color_picker);
        cancel = (AppCompatTextView) findViewById(R.id.scene_dialog_color_cancel);
        sure = (AppCompatTextView) findViewById(R.id.scene_dialog_color_sure);
        initData();
    }

    /**
     * @param string #RRGGBB 格式的颜色
     * @return HSV 数组
     */
    public static float[] hexToHSV(String string) {
        // substring(1) drops the leading '#'. For example "#FF0000" parses to 0xFF0000, giving red
        // 255, green 0, blue 0 and hsv {0, 1, 1}. A null string, non-hex text or an 8-digit
        // "#AARRGGBB" with alpha of 0x80 or more throws. A smaller alpha parses, and the shifts
        // ignore it.
        int color = Integer.parseInt(string.substring(1), 16);
        int red = color >> 16 & 255;
        int green = color >> 8 & 255;
        int blue = color & 255;
        float[] hsv = new float[3];
        Color.RGBToHSV(red, green, blue, hsv);
        return hsv;
    }


    private void initData() {

        // The favourites row is set up only for a non-empty list. Otherwise adapter stays null and
        // the RecyclerView gets no adapter.
        if (builder.colorList != null && builder.colorList.size() > 0) {
            adapter = new CommonColorRoundBlockAdapter();
            deviceColorRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            RecyclerViewExtKt.divider(deviceColorRcv, ResourcesExtKt.color(getContext(), com.elmetor.libres.R.color.transparent), 20, false);
            deviceColorRcv.setAdapter(adapter);
            adapter.submitList(builder.colorList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceFavoriteColorBlockBean.ColorBlockBean>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<DeviceFavoriteColorBlockBean.ColorBlockBean, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // A block without a hex falls back to its hue, saturation and lightness,
                    // converted by ColorUtils.AdjustHueSatLight. The result is then parsed by
                    // hexToHSV, so it must be a '#'-prefixed hex string.
                    if (TextUtils.isEmpty(builder.colorList.get(position).getHex())) {
                        mColor = ColorUtils.AdjustHueSatLight(builder.colorList.get(position).getHue(), builder.colorList.get(position).getSaturation(), builder.colorList.get(position).getLightness());
                        roundRectView.setRectColor(mColor);
                        colorPicker.setDotPoint(ColorSelectDialog.hexToHSV(mColor));
                    } else {
                        mColor = builder.colorList.get(position).getHex();
                        roundRectView.setRectColor(mColor);
                        colorPicker.setDotPoint(ColorSelectDialog.hexToHSV(mColor));
                    }
                    // hsi is refreshed from the tapped colour so the sure button reports the same
                    // colour the preview shows.
                    System.arraycopy(ColorSelectDialog.hexToHSV(mColor), 0, hsi, 0, 3);
                    // Single selection: only the tapped block keeps setSelect(true). The beans
                    // belong to the list passed to setBuilderColorList, so these flags persist in
                    // the caller's list.
                    for (int i = 0; i < builder.colorList.size(); i++) {
                        if (i == position) {
                            builder.colorList.get(i).setSelect(true);
                        } else {
                            builder.colorList.get(i).setSelect(false);
                        }
                    }
                    // A full refresh redraws both the newly selected block and the previously
                    // selected one.
                    adapter.notifyDataSetChanged();
                }
            });
        }


        // In hex mode with an initial hex, the preview and dot both show it. With no initial hex,
        // the preview shows a fixed colour while the dot follows hsi. In non-hex mode both come
        // from hsi, and mColor keeps the initial hex, possibly null.
        if (isHex) {
            if (mColor != null) {
                roundRectView.setRectColor(mColor);
                colorPicker.setDotPoint(ColorSelectDialog.hexToHSV(mColor));
            } else {
                roundRectView.setRectColor("#0080FF");
                colorPicker.setDotPoint(hsi);
            }
        } else {
            roundRectView.setHsiRectColor(hsi);
            colorPicker.setDotPoint(hsi);
        }


        colorPicker.setOnRoundnessWheelColorChangerListener(new ColorPicker.RoundnessWheelColorChangerListener() {
            @Override
            public void onWheelColorChangle(float[] fArr) {
                // The wheel gives HSV values. They are turned into "#RRGGBB" and copied element by
                // element into hsi, so no reference to the listener's array is kept.
                mColor = colorToHex(Color.HSVToColor(fArr));
                hsi[0] = fArr[0];
                hsi[1] = fArr[1];
                hsi[2] = fArr[2];
                roundRectView.setRectColor(mColor);
            }

            @Override
            public void onClickUP(float[] fArr) {
            }

            @Override
            public void onClickDown() {
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before dismiss() so the dismiss listener is skipped on confirm.
                // It is set even when nothing is reported because there is no listener.
                isConfirm = true;
                if (onSelectColorDialog != null) {

                    // With no initial hex, drag or favourite tap, for example in HSI mode, the
                    // colour shown from hsi is reported.
                    if (TextUtils.isEmpty(mColor)) {
                        mColor = colorToHex(Color.HSVToColor(hsi));
                    }
                    onSelectColorDialog.onColorSelect(mColor);
                    onSelectColorDialog.onColorHsi(hsi);

                }
                dismiss();
            }
        });
    }

    /**
     * On confirm, onColorSelect runs before onColorHsi. onColorHsi receives this dialog's own hsi
     * array, not a copy.
     */
    public interface OnSelectColorDialog {
        /**
         * @param hex #FFFFFF 格式的颜色
         */
        void onColorSelect(String hex);

        /**
         * @param float2 返回hsi
         */
        void onColorHsi(float[] float2);
    }

    /**
     * The alpha byte is dropped. For example 0xFF0080FF becomes "#0080FF". %02X pads each channel
     * to two digits, so 5 becomes "05".
     */
    public static String colorToHex(int i) {
        return String.format("#%02X%02X%02X", Integer.valueOf((i >> 16) & 255), Integer.valueOf((i >> 8) & 255), Integer.valueOf(i & 255)).toUpperCase();
    }


    /**
     * 更新当前颜色
     */
    public void updateColor(String hex) {
        // Needs onCreate to have run, because colorPicker and roundRectView are bound there. The
        // hex must be "#RRGGBB". Favourite selection flags are left as they are.
        mColor = hex;
        System.arraycopy(hexToHSV(mColor), 0, hsi, 0, 3);
        colorPicker.setDotPoint(hexToHSV(mColor));
        roundRectView.setRectColor(mColor);
    }

    @Override
    public void dismiss() {
        // The dismiss listener fires only on a cancel-type close. Resetting isConfirm afterwards
        // makes a later cancel on the same instance notify again.
        super.dismiss();
        if (onDismissListener != null) {
            if (!isConfirm) {
                onDismissListener.callback();
            }
        }
        isConfirm = false;
    }

    public interface OnDismissListener {
        void callback();
    }

    /**
     * Defaults are hex mode, hsi {210, 1, 1}, no initial hex and an empty favourites list.
     * setBuilderColorList stores the given list itself, not a copy.
     */
    public static class Builder {
        private final Context context;

        private OnSelectColorDialog onSelectColorDialog;

        private String initialColor;
        private float[] hsi = {210.0F, 1.0F, 1.0F};
        private boolean isHex = true;
        private List<DeviceFavoriteColorBlockBean.ColorBlockBean> colorList = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 选择回调
         */
        public Builder setOnSelectColorDialogListener(OnSelectColorDialog onSelectColorDialog) {
            this.onSelectColorDialog = onSelectColorDialog;
            return this;
        }

        /**
         * 是否是hex颜色
         */
        public Builder setIsHex(boolean isHex) {
            this.isHex = isHex;
            return this;
        }

        /**
         * 初始颜色值
         */
        public Builder setInitialColor(String initialColor) {
            this.initialColor = initialColor;
            return this;
        }

        public Builder setBuilderColorList(List<DeviceFavoriteColorBlockBean.ColorBlockBean> colorList) {
            this.colorList = colorList;
            return this;
        }

        /**
         * 初始颜色值
         */
        public Builder setHSIColor(float[] hsi) {
            // Only the first three values are copied, so the caller's array is not retained. An
            // array shorter than three throws.
            this.hsi[0] = hsi[0];
            this.hsi[1] = hsi[1];
            this.hsi[2] = hsi[2];
            return this;
        }

        public ColorSelectDialog build() {
            return new ColorSelectDialog(context, this);
        }
    }
}
