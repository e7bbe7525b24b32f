/*
 * Shows a dialog for choosing a scene effect, with three parts: a top grid of categories from the
 * supplied DeviceSceneEffectListBean, a four-column grid of the chosen category's effects, and a
 * CircleListImageView of icon images. The Builder gathers the listener, the image arrays, the data
 * and an optional preselected effect id, and onCreate reads them all, so setSceneEffectData must
 * be called before the dialog is shown. Taps update the select flags in dataList and the
 * selectEffectData field. Sure reports that effect through OnIconSelectDialog, and dismiss fires
 * OnDismissListener only for closes that did not come from the confirm or custom-icon paths.
 */
package com.elmetor.libcommon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.elmetor.libcommon.R;
import com.elmetor.libcommon.adapter.DeviceSceneEffectTypeAdapter;
import com.elmetor.libcommon.adapter.DeviceSceneEffectsAdapter;
import com.elmetor.libcommon.model.device.DeviceSceneEffectListBean;
import com.elmetor.libcommon.view.CircleListImageView;
import com.elmetor.libframework.ext.RecyclerViewExtKt;

import java.util.ArrayList;
import java.util.List;

public class IconSelectDialog extends AlertDialog {

    public static final String TAG = "IconSelectDialog";


    private DeviceSceneEffectTypeAdapter mTitleAdapter;
    private DeviceSceneEffectsAdapter mDataAdapter;
    /**
     * Holds the same category objects as the response, since addAll copies references, so select
     * flags set here also change the caller's beans.
     */
    private List<DeviceSceneEffectListBean.DeviceSceneEffect> dataList;


    private int[] unselectImages = new int[0];
    private int[] selectImages = new int[0];
    private CircleListImageView circleListImageView;
    private AppCompatTextView sure;
    private AppCompatTextView cancel;
    private RecyclerView rcvTitle;
    private RecyclerView rcvData;
    private boolean isConfirm = false;
    private int selectIconIndex = 0;

    /**
     * Pixel width of the category grid, filled in after layout and read by the delayed sizing
     * step.
     */
    private int typeWidth = 0;
    /**
     * Index into dataList of the category whose effects fill the lower grid.
     */
    private int titleIndex = 0;
    /**
     * Effect to preselect; -1 means none, which makes the first effect of the first category the
     * default.
     */
    private int effectId = -1;

    private DeviceSceneEffectListBean sceneEffectSupportResponse;

    /**
     * The effect that Sure reports; it stays null when a given effectId matches nothing.
     */
    private DeviceSceneEffectListBean.EffectData selectEffectData = null;

    private Context context;

    private Builder builder;
    private OnDismissListener onDismissListener;

    private OnIconSelectDialog onIconSelectDialog;

    /**
     * The builder reference is kept, so firstDismiss is read from it on each custom-icon tap,
     * while the other settings are copied here once.
     */
    private IconSelectDialog(final Context context, Builder builder) {
        super(context);
        this.context = context;
        this.builder = builder;
        this.onIconSelectDialog = builder.onIconSelectDialog;
        this.unselectImages = builder.un;
        this.selectImages = builder.in;
        this.effectId = builder.effectId;
        this.sceneEffectSupportResponse = builder.sceneEffectSupportResponse;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scene_icon_select_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dataList = new ArrayList<>();

        circleListImageView = findViewById(R.id.scene_dialog_image_select);
        cancel = findViewById(R.id.scene_icon_cancel);
        sure = findViewById(R.id.scene_icon_sure);
        rcvTitle = findViewById(R.id.rv_type);
        rcvData = findViewById(R.id.rl_scene_effect);

        // Calls getList on the response, so sceneEffectSupportResponse must be non-null by the
        // time the dialog is created.
        dataList.addAll(sceneEffectSupportResponse.getList());

        // Scans every effect of every category and flags each match together with its category;
        // the last match decides titleIndex and selectEffectData. If nothing matches, titleIndex
        // stays 0 and selectEffectData stays null.
        if (effectId != -1) {
            for (int i = 0; i < dataList.size(); i++) {
                for (int j = 0; j < dataList.get(i).getEffectData().size(); j++) {
                    if (dataList.get(i).getEffectData().get(j).getEffectId() == effectId) {
                        titleIndex = i;
                        dataList.get(i).getEffectData().get(j).setSelect(true);
                        dataList.get(i).setSelect(true);
                        selectEffectData = dataList.get(i).getEffectData().get(j);
                    }
                }
            }
        } else {
            // Needs at least one category with at least one effect; an empty list or an empty
            // first category throws here.
            selectEffectData = dataList.get(titleIndex).getEffectData().get(0);
        }

        mTitleAdapter = new DeviceSceneEffectTypeAdapter();
        mTitleAdapter.submitList(dataList);
        // Gives one span per category so all categories sit in one row, and the same count drives
        // the grid spacing of 30.
        QuickGridLayoutManager titleLayoutManager = new QuickGridLayoutManager(context, dataList.size());
        RecyclerViewExtKt.dividerGridSpace(rcvTitle, dataList.size(), 30, false);
        rcvTitle.setLayoutManager(titleLayoutManager);
        rcvTitle.setAdapter(mTitleAdapter);
        // The width is only known after layout, so it is read in a posted runnable.
        rcvTitle.post(() -> {
            typeWidth = rcvTitle.getWidth();
        });

        // Give the title list time to be laid out before sizing its items
        new Handler().postDelayed(() -> {
            // Splits the width among at most four categories: a 1000 px row gives 333 px each for
            // three categories and 250 px each for six.
            if (dataList.size() > 0) {
                if (dataList.size() < 4) {
                    mTitleAdapter.setItemWidth(typeWidth / dataList.size());
                } else {
                    mTitleAdapter.setItemWidth(typeWidth / 4);
                }
            }
            mTitleAdapter.notifyDataSetChanged();
        }, 200);

        mDataAdapter = new DeviceSceneEffectsAdapter();
        // The lower grid starts on the preselected effect's category, or on the first category.
        mDataAdapter.submitList(dataList.get(titleIndex).getEffectData());
        QuickGridLayoutManager dataLayoutManager = new QuickGridLayoutManager(context, 4);
        RecyclerViewExtKt.dividerGridSpace(rcvData, 4, 30, false);
        rcvData.setLayoutManager(dataLayoutManager);
        rcvData.setAdapter(mDataAdapter);

        mTitleAdapter.setOnItemClickListener(new DeviceSceneEffectTypeAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int index) {
                // Moves the single selected-category flag to the tapped index and swaps the effect
                // grid to that category's list. selectEffectData is not changed until an effect is
                // tapped.
                titleIndex = index;
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == index) {
                        dataList.get(index).setSelect(true);
                    } else {
                        dataList.get(i).setSelect(false);
                    }
                }
                mTitleAdapter.notifyDataSetChanged();

                mDataAdapter.submitList(dataList.get(index).getEffectData());
            }
        });

        mDataAdapter.setOnItemClickListener(new DeviceSceneEffectsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(DeviceSceneEffectListBean.EffectData data) {
                // Matches by effectId within the current category only, flagging that effect and
                // clearing the rest of the category; flags in other categories are left as they
                // were.
                for (int i = 0; i < dataList.get(titleIndex).getEffectData().size(); i++) {
                    if (data.getEffectId() == dataList.get(titleIndex).getEffectData().get(i).getEffectId()) {
                        dataList.get(titleIndex).getEffectData().get(i).setSelect(true);
                        selectEffectData = dataList.get(titleIndex).getEffectData().get(i);
                    } else {
                        dataList.get(titleIndex).getEffectData().get(i).setSelect(false);
                    }
                }
                mDataAdapter.notifyDataSetChanged();
            }
        });

        initData();
    }

    private void initData() {

        // Passes the unselected and then the selected image resource arrays, as given to
        // Builder.setImageRes.
        circleListImageView.setImages(unselectImages, selectImages);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss so a confirmed close does not fire the dismiss listener. With
                // no selected effect, the dialog closes without reporting anything.
                isConfirm = true;
                if (onIconSelectDialog != null && selectEffectData != null) {
                    onIconSelectDialog.onSelectIcon((int) selectEffectData.getEffectId(), selectEffectData.getSelectedIcon());
                }
                dismiss();
            }
        });

        circleListImageView.setOnSelectIconListener(new CircleListImageView.OnSelectIcon() {
            @Override
            public void onSelectCustomIcon() {
                // Custom icon selection only acts when firstDismiss is true, its default. The
                // dialog closes before the listener runs, and the dismiss callback is skipped.
                if (builder.firstDismiss) {
                    isConfirm = true;
                    if (onIconSelectDialog != null) {
                        dismiss();
                        onIconSelectDialog.onSelectCustomIcon();
                    }
                }
            }

            @Override
            public void onSelectIcon(int iconIndex) {
                selectIconIndex = iconIndex;
            }
        });
    }

    public static class Builder {

        private final Context context;
        /**
         * Read by the custom-icon handler; when it is false, that tap does nothing.
         */
        private boolean firstDismiss = true;

        private IconSelectDialog.OnIconSelectDialog onIconSelectDialog;

        private int[] un;
        private int[] in;
        /**
         * -1 leaves nothing preselected.
         */
        private int effectId = -1;

        private DeviceSceneEffectListBean sceneEffectSupportResponse;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnIconSelectDialogListener(IconSelectDialog.OnIconSelectDialog onIconSelectDialog) {
            this.onIconSelectDialog = onIconSelectDialog;
            return this;
        }

        public Builder setImageRes(int[] un, int[] in) {
            this.un = un;
            this.in = in;
            return this;
        }

        public Builder setSceneEffectData(DeviceSceneEffectListBean sceneEffectSupportResponse) {
            this.sceneEffectSupportResponse = sceneEffectSupportResponse;
            return this;
        }

        public Builder setEffectId(int effectId) {
            this.effectId = effectId;
            return this;
        }

        public Builder setFirstDismiss(boolean firstDismiss) {
            this.firstDismiss = firstDismiss;
            return this;
        }

        public IconSelectDialog build() {
            return new IconSelectDialog(context, this);
        }
    }

    @Override
    public void dismiss() {
        // The flag is checked after the window closes and is then reset, so a later cancel on the
        // same instance reports through the listener again.
        super.dismiss();
        if (onDismissListener != null && !isConfirm) {
            onDismissListener.callback();
        }
        isConfirm = false;
    }

    public interface OnIconSelectDialog {
        /**
         * Receives the chosen effect's id and that effect's selected-icon key.
         */
        void onSelectIcon(int effectId, String key);

        void onSelectCustomIcon();
    }

    public interface OnDismissListener {
        void callback();
    }
}
