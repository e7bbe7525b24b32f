/*
 * Binds scene_logo_color_dialog to typed fields: the LinearLayout root plus a RecyclerView, a
 * ColorPicker, a RoundRectView and three AppCompatTextViews. Control goes from inflate to bind to
 * the private constructor; bind checks all six children in order, and only a complete set produces
 * an instance, so callers can use every field without null checks.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;
import com.elmetor.libcommon.view.ColorPicker;
import com.elmetor.libcommon.view.RoundRectView;

public final class SceneLogoColorDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView commonDialogColorRcv;

    @NonNull
    public final AppCompatTextView sceneDialogColorCancel;

    @NonNull
    public final ColorPicker sceneDialogColorPicker;

    @NonNull
    public final RoundRectView sceneDialogColorRect;

    @NonNull
    public final AppCompatTextView sceneDialogColorSure;

    /**
     * Shares the scene_dialog_tv_1 id with SceneIconSelectDialogBinding; each binding only
     * searches the root it is given, so the ids do not clash.
     */
    @NonNull
    public final AppCompatTextView sceneDialogTv1;

    private SceneLogoColorDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView commonDialogColorRcv,
            @NonNull AppCompatTextView sceneDialogColorCancel,
            @NonNull ColorPicker sceneDialogColorPicker,
            @NonNull RoundRectView sceneDialogColorRect,
            @NonNull AppCompatTextView sceneDialogColorSure,
            @NonNull AppCompatTextView sceneDialogTv1) {
        this.rootView = rootView;
        this.commonDialogColorRcv = commonDialogColorRcv;
        this.sceneDialogColorCancel = sceneDialogColorCancel;
        this.sceneDialogColorPicker = sceneDialogColorPicker;
        this.sceneDialogColorRect = sceneDialogColorRect;
        this.sceneDialogColorSure = sceneDialogColorSure;
        this.sceneDialogTv1 = sceneDialogTv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneLogoColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach: the root is returned without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneLogoColorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; the inflater never attaches, and the addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.scene_logo_color_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneLogoColorDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The first null lookup breaks out; e.g. with the RecyclerView and cancel view present
            // but the color picker absent, id is scene_dialog_color_picker and the three lookups
            // after it never run.
            id = R.id.common_dialog_color_rcv;
            RecyclerView commonDialogColorRcv = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogColorRcv == null) {
                break missingId;
            }

            id = R.id.scene_dialog_color_cancel;
            AppCompatTextView sceneDialogColorCancel = ViewBindings.findChildViewById(rootView, id);
            if (sceneDialogColorCancel == null) {
                break missingId;
            }

            id = R.id.scene_dialog_color_picker;
            // ColorPicker and RoundRectView are found like the platform views; a view of a
            // different class under these ids throws ClassCastException on assignment.
            ColorPicker sceneDialogColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (sceneDialogColorPicker == null) {
                break missingId;
            }

            id = R.id.scene_dialog_color_rect;
            RoundRectView sceneDialogColorRect = ViewBindings.findChildViewById(rootView, id);
            if (sceneDialogColorRect == null) {
                break missingId;
            }

            id = R.id.scene_dialog_color_sure;
            AppCompatTextView sceneDialogColorSure = ViewBindings.findChildViewById(rootView, id);
            if (sceneDialogColorSure == null) {
                break missingId;
            }

            id = R.id.scene_dialog_tv_1;
            AppCompatTextView sceneDialogTv1 = ViewBindings.findChildViewById(rootView, id);
            if (sceneDialogTv1 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // after all lookups succeed.
            return new SceneLogoColorDialogBinding((LinearLayout) rootView, commonDialogColorRcv,
                    sceneDialogColorCancel, sceneDialogColorPicker, sceneDialogColorRect,
                    sceneDialogColorSure, sceneDialogTv1);
        }
        // Resolves the failed id to its resource name; a NullPointerException carrying that name
        // is thrown instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
