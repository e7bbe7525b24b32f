/*
 * Shows a dialog for picking a color temperature, held as hundreds of kelvin. It offers a seek bar
 * and, when presets are given, a horizontal row of color blocks; tapping a block moves the bar to
 * that block's temperature. The Builder supplies the start value, the preset list and the result
 * listener, and onCreate reads all three. The title follows the bar as "<value>00K", and Sure
 * passes the current value to OnLightSelectDialog after closing the dialog. dismiss reports to
 * OnDismissListener only for closes that were not confirmed while a listener was set.
 */
package com.elmetor.libcommon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.elmetor.libcommon.R;
import com.elmetor.libcommon.adapter.CommonColorRoundBlockAdapter;
import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean;
import com.elmetor.libframework.ext.RecyclerViewExtKt;
import com.elmetor.libframework.ext.ResourcesExtKt;

import java.util.ArrayList;
import java.util.List;

public class LightSelectDialog extends AlertDialog {

    public static final String TAG = "IconSelectDialog";

    /**
     * Current value in hundreds of kelvin; 32 shows as 3200K.
     */
    private int light = 32;
    private AppCompatTextView titleDialogTv;
    private RecyclerView deviceTempRcv;
    private AppCompatSeekBar seekBar;
    private AppCompatTextView cancel;
    private AppCompatTextView sure;
    private boolean isConfirm = false;

    private CommonColorRoundBlockAdapter adapter;

    /**
     * Kept so onCreate can read the start value and the preset list.
     */
    private LightSelectDialog.Builder builder;
    private LightSelectDialog.OnDismissListener onDismissListener;

    private LightSelectDialog.OnLightSelectDialog onLightSelectDialog;

    private LightSelectDialog(final Context context, LightSelectDialog.Builder builder) {
        super(context);
        this.onLightSelectDialog = builder.onLightSelectDialog;
        this.builder = builder;
    }

    public void setOnDismissListener(LightSelectDialog.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scene_light_select_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        titleDialogTv = findViewById(R.id.scene_light_dialog_tv);
        seekBar = findViewById(R.id.seekbar_cct_control_cct);
        deviceTempRcv = findViewById(R.id.common_dialog_temp_rcv);
        cancel = findViewById(R.id.scene_light_cancel);
        sure = findViewById(R.id.scene_light_sure);

        // The builder's value replaces the field default.
        light = builder.builderLight;

        // The preset row is only set up when presets exist; otherwise the recycler is left without
        // an adapter.
        if (builder.tempList != null && builder.tempList.size() > 0) {
            adapter = new CommonColorRoundBlockAdapter();
            deviceTempRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            RecyclerViewExtKt.divider(deviceTempRcv, ResourcesExtKt.color(getContext(), com.elmetor.libres.R.color.transparent), 20, false);
            deviceTempRcv.setAdapter(adapter);
            adapter.submitList(builder.tempList);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceFavoriteColorBlockBean.ColorBlockBean>() {
                @Override
                public void onClick(BaseQuickAdapter<DeviceFavoriteColorBlockBean.ColorBlockBean, ?> adapter, View view, int position) {
                    // The tapped preset's temperature becomes the value. The select flags are
                    // written into the builder's list, which is the same list object passed to
                    // setBuilderLightList.
                    light = builder.tempList.get(position).getTemperature();
                    Log.e(TAG, "onClick: " + builder.tempList.get(position));
                    for (int idx = 0; idx < builder.tempList.size(); idx++) {
                        if (idx == position) {
                            builder.tempList.get(idx).setSelect(true);
                        } else {
                            builder.tempList.get(idx).setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Moving the bar triggers onProgressChanged, which updates light and the title
                    // text.
                    seekBar.setProgress(light);
                }
            });
        }

        // Wraps the track image in a one-layer LayerDrawable so it can be drawn 12 dp tall and
        // centred vertically, with 12 dp of right padding.
        Drawable[] drawables = new Drawable[1];
        drawables[0] = getContext().getResources().getDrawable(com.elmetor.libres.R.drawable.ic_sat_seekbar_bg, null);
        LayerDrawable layer = new LayerDrawable(drawables);
        layer.setLayerHeight(0, ResourcesExtKt.dp2px(12));
        layer.setLayerGravity(0, Gravity.CENTER_VERTICAL);
        layer.setPadding(0, 0, ResourcesExtKt.dp2px(12), 0);
        seekBar.setProgressDrawable(layer);

        seekBar.setProgress(light);
        // The change listener is attached after the first setProgress, so the starting title is
        // written here directly.
        titleDialogTv.setText(light + "00K");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // For example, progress 45 sets light to 45 and the text to 4500K.
                light = i;
                titleDialogTv.setText(i + "00K");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        initData();
    }

    private void initData() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isConfirm is set before the dialog is dismissed, so a registered dismiss
                // listener is skipped when the user confirms.
                isConfirm = onLightSelectDialog != null;
                dismiss();
                // The listener runs after the window has already closed.
                if (onLightSelectDialog != null) {
                    onLightSelectDialog.onLightSelectDialog(light);
                }
            }
        });
    }


    public static class Builder {

        private final Context context;
        /**
         * Start value in hundreds of kelvin, used unless setBuilderLight is called.
         */
        private int builderLight = 32;
        /**
         * Defaults to an empty list; onCreate treats a null list the same as an empty one.
         */
        private List<DeviceFavoriteColorBlockBean.ColorBlockBean> tempList = new ArrayList<>();

        private LightSelectDialog.OnLightSelectDialog onLightSelectDialog;


        public Builder(Context context) {
            this.context = context;
        }

        public LightSelectDialog.Builder setOnLightSelectDialogListener(LightSelectDialog.OnLightSelectDialog onLightSelectDialog) {
            this.onLightSelectDialog = onLightSelectDialog;
            return this;
        }

        public LightSelectDialog.Builder setBuilderLight(int light) {
            this.builderLight = light;
            return this;
        }

        public LightSelectDialog.Builder setBuilderLightList(List<DeviceFavoriteColorBlockBean.ColorBlockBean> tempList) {
            this.tempList = tempList;
            return this;
        }

        public LightSelectDialog build() {
            return new LightSelectDialog(context, this);
        }
    }

    @Override
    public void dismiss() {
        // The flag is reset after the check, so the next close on this instance reports again
        // unless it is also confirmed.
        super.dismiss();
        if (onDismissListener != null && !isConfirm) {
            onDismissListener.callback();
        }
        isConfirm = false;
    }

    public interface OnLightSelectDialog {
        /**
         * Receives the value in hundreds of kelvin.
         */
        void onLightSelectDialog(int light);
    }

    public interface OnDismissListener {
        void callback();
    }
}
