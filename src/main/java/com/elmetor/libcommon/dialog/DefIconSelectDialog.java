/*
 * A dialog that shows icons from two parallel resource arrays, unselected and selected, in a
 * CircleListImageView. Tapping an icon records its position, and the sure button reports that
 * position plus one through OnIconSelectDialog. A custom-icon entry can close the dialog and hand
 * off through onSelectCustomIcon, depending on the Builder's firstDismiss flag. As in the colour
 * dialog, isConfirm lets dismiss skip the dismiss listener after a confirm.
 */
package com.elmetor.libcommon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.elmetor.libcommon.R;
import com.elmetor.libcommon.view.CircleListImageView;

/**
 * icon 类型选择dialog
 *
 */
public class DefIconSelectDialog extends AlertDialog {

    public static final String TAG = "IconSelectDialog";
    private AppCompatTextView cancel;
    private AppCompatTextView sure;
    private CircleListImageView circleListImageView;
    private OnIconSelectDialog onIconSelectDialog;
    private int[] unselectImages = new int[]{};
    private int[] selectImages = new int[]{};
    private OnDismissListener onDismissListener;
    private boolean isConfirm = false;
    /**
     * Starts at 0, so confirming without tapping any icon reports 1.
     */
    private int selectIconIndex = 0;
    private Builder builder;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private DefIconSelectDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        onIconSelectDialog = builder.onIconSelectDialog;
        // The Builder's arrays are used as given. If setImageRes was never called, these become
        // null and replace the empty defaults.
        unselectImages = builder.un;
        selectImages = builder.in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_icon_select_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        circleListImageView = (CircleListImageView) findViewById(R.id.scene_dialog_image_select);
        cancel = (AppCompatTextView) findViewById(R.id.scene_icon_cancel);
        sure = (AppCompatTextView) findViewById(R.id.scene_icon_sure);
        initData();
    }

    private void initData() {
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
                isConfirm = true;
                if (onIconSelectDialog != null) {
                    // The reported index is 1-based: position 0 is reported as 1.
                    onIconSelectDialog.onSelectIcon(selectIconIndex + 1);
                }
                dismiss();
            }
        });

        circleListImageView.setOnSelectIconListener(new CircleListImageView.OnSelectIcon() {
            @Override
            public void onSelectIcon(int position) {
                // Tapping an icon only marks it; the sure button confirms it.
                selectIconIndex = position;
            }

            @Override
            public void onSelectCustomIcon() {

                // Acts only when firstDismiss is true, which is the Builder default. Otherwise a
                // custom-icon tap leaves the dialog open and reports nothing.
                if (builder.firstDismiss) {
                    isConfirm = true;
                    if (onIconSelectDialog != null) {
                        // The dialog is dismissed before the custom-icon callback runs. isConfirm
                        // is already set, so the dismiss listener is skipped and the flag is reset.
                        dismiss();
                        onIconSelectDialog.onSelectCustomIcon();
                    }
                }
            }
        });
    }

    public interface OnIconSelectDialog {
        void onSelectIcon(int iconIndex);

        void onSelectCustomIcon();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != onDismissListener) {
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
     * firstDismiss defaults to true. setImageRes stores both arrays by reference, and their
     * lengths are passed unchanged to setImages.
     */
    public static class Builder {
        private final Context context;
        private int[] un;
        private int[] in;
        private OnIconSelectDialog onIconSelectDialog;
        private boolean firstDismiss = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnIconSelectDialogListener(OnIconSelectDialog onIconSelectDialog) {
            this.onIconSelectDialog = onIconSelectDialog;
            return this;
        }

        public Builder setImageRes(int[] un, int[] in) {
            this.un = un;
            this.in = in;
            return this;
        }

        public Builder setFirstDismiss(boolean firstDismiss) {
            this.firstDismiss = firstDismiss;
            return this;
        }

        public DefIconSelectDialog build() {
            return new DefIconSelectDialog(context, this);
        }
    }
}
