/*
 * Shows a dialog for choosing a DIY effect: a horizontal list of effect modes, a two-way method
 * toggle, and a time slider. On confirm, it hands an Effect to a listener. The Builder both
 * configures the dialog and holds its working state, and the dialog reads and writes the builder's
 * fields directly. Incoming values use an external encoding. loadData turns them into a list
 * position and a 0/1 method choice, the user edits those, and setData turns them back before the
 * Effect is built. A second seek bar under the list tracks the list's horizontal scroll.
 */
package com.elmetor.libcommon.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.elmetor.libcommon.R;
import com.elmetor.libcommon.adapter.DIYModelAdapter;
import com.elmetor.libcommon.model.device.DIYModelBean;
import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean;
import com.elmetor.libcommon.model.device.Effect;
import com.elmetor.libcommon.util.SceneUtil;
import com.elmetor.libframework.ext.RecyclerViewExtKt;
import com.elmetor.libframework.ext.ResourcesExtKt;

import java.util.List;

public class DiyEffectSelectDialog extends AlertDialog {
    public static final String TAG = "DiyEffectSelectDialog";
    private TextView cancel;
    private LinearLayout modelLi;
    private View modelBg1;
    private View modelBg2;
    private RelativeLayout model1;
    private RelativeLayout model2;
    private TextView modelTv1;
    private TextView modelTv2;
    private TextView timeTv;
    private ImageView modelImage1;
    private ImageView modelImage2;
    private ImageView wholesectionIcon;
    private ImageView segmentationIcon;
    private SeekBar timeSeekBar;
    private TextView sure;
    private RecyclerView diyRcv;
    /**
     * Called only from the confirm button, with the builder's position and the built Effect.
     */
    private DiyEffectSelectDialogListener listener;
    private ImageView timeIcon;
    /**
     * Not an input: onScrolled resets its max and progress to mirror the list's horizontal scroll.
     */
    private SeekBar indicatorSeekBar;
    private DIYModelAdapter adapter;
    /**
     * Shared working state: handlers and loadData/setData overwrite its mode, method and value
     * fields in place, so the builder passed to build() ends up changed.
     */
    private Builder builder;

    /**
     * Returns this so it can be chained after build().
     */
    public DiyEffectSelectDialog setOnDiyEffectSelectDialogListener(DiyEffectSelectDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Created through Builder.build(), which passes the builder whose fields this dialog then
     * reads and mutates.
     */
    protected DiyEffectSelectDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diy_effect);
        // A transparent window background leaves only the layout's own drawing visible, not the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        diyRcv = findViewById(R.id.dialog_diy_rcv);
        model1 = findViewById(R.id.whole_Section_model);
        model2 = findViewById(R.id.segmentation_Model);
        modelLi = findViewById(R.id.diy_effect_type_li);
        modelBg1 = findViewById(R.id.whole_Section_model_bg);
        modelBg2 = findViewById(R.id.segmentation_Model_select_bg);
        modelTv1 = findViewById(R.id.model_tv_1);
        modelTv2 = findViewById(R.id.model_tv_2);
        modelImage1 = findViewById(R.id.whole_Section_model_select_icon);
        modelImage2 = findViewById(R.id.segmentation_Model_select_icon);
        wholesectionIcon = findViewById(R.id.whole_section_model_top);
        segmentationIcon = findViewById(R.id.segmentation_top);
        timeSeekBar = findViewById(R.id.diy_seekbar_time);
        indicatorSeekBar = findViewById(R.id.diy_indicator_seekBar);
        timeTv = findViewById(R.id.diy_time);
        timeIcon = findViewById(R.id.diy_time_icon);
        cancel = findViewById(R.id.diy_cancel);
        sure = findViewById(R.id.diy_sure);

        adapter = new DIYModelAdapter();
        diyRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        RecyclerViewExtKt.divider(diyRcv,
                getContext().getColor(com.elmetor.libres.R.color.transparent),
                ResourcesExtKt.dp2px(16.0f), false);
        // The list must be submitted before loadData runs, because loadData uses its size to
        // convert the incoming mode.
        adapter.submitList(builder.diyModelBeanList);
        diyRcv.setAdapter(adapter);

        // Must run before selectEffectModel and checkModel below, which expect the converted
        // position and the 0/1 method.
        loadData();

        // Zero padding and thumb offset let the thumb travel the bar's full width, so progress 0
        // and max sit at the very edges.
        indicatorSeekBar.setPadding(0, 0, 0, 0);
        indicatorSeekBar.setThumbOffset(0);
        diyRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //可见区域的水平范围
                int range = recyclerView.computeHorizontalScrollExtent();
                //获取整个水平滚动的范围.
                int range_horizontal = recyclerView.computeHorizontalScrollRange();
                // The scrollable distance is the content width minus the visible width. For
                // example, 1000 px of content with 400 px visible gives max 600, and an offset of
                // 300 puts the thumb halfway.
                int max = range_horizontal - range;
                //滚动条滚动的距离，到顶端为0.
                int offset_horizontal = recyclerView.computeHorizontalScrollOffset();
                indicatorSeekBar.setMax(max);
                indicatorSeekBar.setProgress(offset_horizontal);
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        selectEffectModel(adapter.getItem(builder.effectMode), builder.effectMode);
        checkModel(builder.effectMethod);
        timeSeekBar.setProgress(builder.effectValue);
        timeTv.setText(builder.effectValue + "");

        // Stores the tapped position as the working mode, then highlights it and reconfigures the
        // method row and time slider. The slider reset now fires the listener, so
        // builder.effectValue becomes the mode's default.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DIYModelBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<DIYModelBean, ?> adapter, @NonNull View view, int position) {
                DIYModelBean item = DiyEffectSelectDialog.this.adapter.getItem(position);
                builder.effectMode = position;
                selectEffectModel(item, position);

            }
        });

        // The first option always stores method 0, and the second option (below) stores 1,
        // matching the 0/1 form loadData produces.
        model1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkModel(0);
            }
        });

        model2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkModel(1);
            }
        });

        // Fires for user drags and for the programmatic resets in selectModel alike, so the label
        // and builder.effectValue always follow the slider.
        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                timeTv.setText(i + "");
                builder.effectValue = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setData must run before the Effect is built, because it converts the position
                // and 0/1 method back into the external encoding the Effect carries.
                dismiss();
                setData();
                // Only the mode, method, value and colors come from the builder. The other
                // arguments are fixed here.
                Effect effect = new Effect(builder.effectMode, builder.effectMethod, builder.effectValue, 60, "#0080FF",
                        0, "#0080FF", 100, builder.colors, SceneUtil.defHsiBean);
                listener.onSelectDialog(builder.position, effect);
            }
        });

    }

    /**
     * Converts the incoming mode into a list position: mode 0 maps to the last item and every
     * other mode shifts down by one. With six items, mode 0 becomes 5 and mode 3 becomes 2. It
     * then maps the incoming method to a 0/1 toggle choice for that position's pair.
     */
    private void loadData() {

        if (builder.effectMode == 0) {
            builder.effectMode = builder.diyModelBeanList.size() - 1;
        } else {
            builder.effectMode -= 1;
        }

        // Positions pair up, and each pair has its own two external method codes. For example, at
        // position 2 or 3, method 3 becomes 0 and 4 becomes 1. A method outside the pair's codes
        // is left as it is.
        switch (builder.effectMode) {
            case 0:
            case 1:
                Log.e(TAG, "loadData: 进入 " + builder.effectMethod);
                if (builder.effectMethod == 1) {
                    builder.effectMethod = 0;
                } else if (builder.effectMethod == 2) {
                    builder.effectMethod = 1;
                }
                break;
            case 2:
            case 3:
                if (builder.effectMethod == 3) {
                    builder.effectMethod = 0;
                } else if (builder.effectMethod == 4) {
                    builder.effectMethod = 1;
                }
                break;
            case 4:
            case 5:
                if (builder.effectMethod == 5) {
                    builder.effectMethod = 0;
                } else if (builder.effectMethod == 6) {
                    builder.effectMethod = 1;
                }
                break;
            // Any other position, including -1 from an empty list, falls back to method 0.
            default:
                builder.effectMethod = 0;
                break;
        }

        Log.e(TAG, "loadData: " + builder.effectMethod);
    }

    /**
     * Inverse of loadData: the last position becomes mode 0 and every other position shifts up by
     * one. The 0/1 choice then becomes the external code for that mode's pair. With six items,
     * position 2 becomes mode 3, and choice 1 becomes method 4.
     */
    private void setData() {

        if (builder.effectMode == builder.diyModelBeanList.size() - 1) {
            builder.effectMode = 0;
        } else {
            builder.effectMode += 1;
        }

        switch (builder.effectMode) {

            // Mode 0 always gets method 0, whatever the toggle was.
            case 0:
                builder.effectMethod = 0;
                break;
            case 1:
            case 2:
                if (builder.effectMethod == 0) {
                    builder.effectMethod = 1;
                } else if (builder.effectMethod == 1) {
                    builder.effectMethod = 2;
                }
                break;
            case 3:
            case 4:
                if (builder.effectMethod == 0) {
                    builder.effectMethod = 3;
                } else if (builder.effectMethod == 1) {
                    builder.effectMethod = 4;
                }
                break;
            case 5:
                if (builder.effectMethod == 0) {
                    builder.effectMethod = 5;
                } else if (builder.effectMethod == 1) {
                    builder.effectMethod = 6;
                }
                break;
        }

    }

    /**
     * Marks as selected each bean whose name matches the given one and clears all the others, then
     * redraws the whole list. After that it reconfigures the method row and slider for the
     * position.
     */
    private void selectEffectModel(DIYModelBean diyModelBean, int position) {
        for (DIYModelBean bean : builder.diyModelBeanList) {
            if (bean.getName() == diyModelBean.getName()) {
                if (!bean.isSelect()) {
                    bean.setSelect(true);
                }
            } else {
                bean.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        selectModel(position);
    }

    /**
     * Stores the choice in the builder and highlights one of the two options. Any nonzero value
     * highlights the second option.
     */
    private void checkModel(int i) {
        builder.effectMethod = i;
        if (i == 0) {
            modelBg1.setVisibility(View.VISIBLE);
            modelBg2.setVisibility(View.GONE);
            modelImage1.setImageResource(com.elmetor.libres.R.mipmap.app_login_icon_on);
            modelImage2.setImageResource(com.elmetor.libres.R.mipmap.app_login_icon_off);
        } else {
            modelBg1.setVisibility(View.GONE);
            modelBg2.setVisibility(View.VISIBLE);
            modelImage1.setImageResource(com.elmetor.libres.R.mipmap.app_login_icon_off);
            modelImage2.setImageResource(com.elmetor.libres.R.mipmap.app_login_icon_on);
        }

    }

    /**
     * Positions 0–4 show the method row and give its two options labels and icons per pair, with a
     * 0–100 time range defaulting to 50. Position 5 hides the row and uses a 0–10 range defaulting
     * to 2. Any other position changes nothing.
     */
    private void selectModel(int position) {
        switch (position) {
            case 0:
                modelLi.setVisibility(View.VISIBLE);
                modelTv1.setText(com.elmetor.libres.R.string.device_intact);
                modelTv2.setText(com.elmetor.libres.R.string.device_segmentation);
                timeSeekBar.setMax(1);
                timeSeekBar.setMax(100);
                timeSeekBar.setProgress(50);
                timeIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_time_group);
                wholesectionIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_whole_section);
                segmentationIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_select_segmentation);
                break;
            case 1:
                modelLi.setVisibility(View.VISIBLE);
                modelTv1.setText(com.elmetor.libres.R.string.device_intact);
                modelTv2.setText(com.elmetor.libres.R.string.device_segmentation);
                timeSeekBar.setMax(1);
                timeSeekBar.setMax(100);
                timeSeekBar.setProgress(50);
                timeIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_time_group);
                wholesectionIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_whole_section);
                segmentationIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_select_segmentation);
                break;
            case 2:
                modelLi.setVisibility(View.VISIBLE);
                modelTv1.setText(com.elmetor.libres.R.string.device_clockwise);
                modelTv2.setText(com.elmetor.libres.R.string.device_anticlockwise);
                timeSeekBar.setMax(1);
                timeSeekBar.setMax(100);
                timeSeekBar.setProgress(50);
                timeIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_time_group);
                wholesectionIcon.setImageResource(com.elmetor.libres.R.mipmap.icon_shunshizhen);
                segmentationIcon.setImageResource(com.elmetor.libres.R.mipmap.icon_nishizhen);
                break;
            case 3:
                modelLi.setVisibility(View.VISIBLE);
                modelTv1.setText(com.elmetor.libres.R.string.device_clockwise);
                modelTv2.setText(com.elmetor.libres.R.string.device_anticlockwise);
                timeSeekBar.setMax(1);
                timeSeekBar.setMax(100);
                timeSeekBar.setProgress(50);
                timeIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_time_group);
                wholesectionIcon.setImageResource(com.elmetor.libres.R.mipmap.icon_shunshizhen);
                segmentationIcon.setImageResource(com.elmetor.libres.R.mipmap.icon_nishizhen);
                break;
            case 4:
                modelLi.setVisibility(View.VISIBLE);
                modelTv1.setText(com.elmetor.libres.R.string.device_gentle);
                modelTv2.setText(com.elmetor.libres.R.string.device_fast);
                timeSeekBar.setMax(1);
                timeSeekBar.setMax(100);
                timeSeekBar.setProgress(50);
                timeIcon.setImageResource(com.elmetor.libres.R.mipmap.ic_time_group);
                wholesectionIcon.setImageResource(com.elmetor.libres.R.mipmap.icon_pinghuan);
                segmentationIcon.setImageResource(com.elmetor.libres.R.mipmap.icon_kuaisu);
                break;
            // With the row hidden, the method toggle cannot be changed here, so the builder keeps
            // whatever method loadData left.
            case 5:
                modelLi.setVisibility(View.GONE);
                timeSeekBar.setMax(1);
                timeSeekBar.setMax(10);
                timeSeekBar.setProgress(2);
                timeIcon.setImageResource(com.elmetor.libres.R.mipmap.automation_icon_alarm);

                break;
        }
    }

    /**
     * Receives the builder's position unchanged and the Effect built on confirm.
     */
    public interface DiyEffectSelectDialogListener {
        void onSelectDialog(int position, Effect effect);
    }

    /**
     * Collects the dialog's inputs. After build(), the dialog keeps using this instance as its
     * live state.
     */
    public static class Builder {

        /**
         * Not used by the dialog itself: it is returned untouched to the listener so the caller
         * can match the result.
         */
        private int position;
        private List<DIYModelBean> diyModelBeanList;
        /**
         * Passed unchanged into the Effect on confirm.
         */
        private List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colors;

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * Set in the external encoding. While the dialog is open it holds the list position, and
         * on confirm it is converted back.
         */
        private int effectMode;

        public Builder setEffectType(int effectMode) {
            this.effectMode = effectMode;
            return this;
        }

        /**
         * Same lifecycle as effectMode: an external code on the way in and out, and a 0/1 toggle
         * choice in between.
         */
        private int effectMethod;

        public Builder setType(int effectMethod) {
            this.effectMethod = effectMethod;
            return this;
        }

        /**
         * Time slider value. It is overwritten by any slider change, including the default set
         * when a mode is tapped.
         */
        private int effectValue;

        public Builder setValue(int value) {
            this.effectValue = value;
            return this;
        }

        public Builder setEffectList(List<DIYModelBean> diyModelBeans) {
            this.diyModelBeanList = diyModelBeans;
            return this;
        }

        public Builder setEffectColor(List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colors) {
            this.colors = colors;
            return this;
        }

        /**
         * The new dialog holds a reference to this builder rather than copying its fields.
         */
        public DiyEffectSelectDialog build() {
            return new DiyEffectSelectDialog(context, this);
        }


    }

}
