/*
 * Binds scene_icon_select_dialog to typed fields: a LinearLayout root holding another
 * LinearLayout, two RecyclerViews, a CircleListImageView and three AppCompatTextViews. inflate
 * creates the tree from the layout resource and hands it to bind, which looks up the seven
 * children in a fixed order and builds the instance only when all are present. The fields are
 * final and public, so a caller reads them directly after construction and cannot swap views.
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
import com.elmetor.libcommon.view.CircleListImageView;

public final class SceneIconSelectDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child LinearLayout found by id below the root, not the root itself.
     */
    @NonNull
    public final LinearLayout rcvData;

    @NonNull
    public final RecyclerView rlSceneEffect;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final CircleListImageView sceneDialogImageSelect;

    @NonNull
    public final AppCompatTextView sceneDialogTv1;

    @NonNull
    public final AppCompatTextView sceneIconCancel;

    @NonNull
    public final AppCompatTextView sceneIconSure;

    private SceneIconSelectDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rcvData, @NonNull RecyclerView rlSceneEffect,
            @NonNull RecyclerView rvType, @NonNull CircleListImageView sceneDialogImageSelect,
            @NonNull AppCompatTextView sceneDialogTv1, @NonNull AppCompatTextView sceneIconCancel,
            @NonNull AppCompatTextView sceneIconSure) {
        this.rootView = rootView;
        this.rcvData = rcvData;
        this.rlSceneEffect = rlSceneEffect;
        this.rvType = rvType;
        this.sceneDialogImageSelect = sceneDialogImageSelect;
        this.sceneDialogTv1 = sceneDialogTv1;
        this.sceneIconCancel = sceneIconCancel;
        this.sceneIconSure = sceneIconSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneIconSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a free-standing tree whose root has
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneIconSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here and the addView below does it instead, so attachToParent true needs
        // a non-null parent; either way the tree is validated by bind.
        View root = inflater.inflate(R.layout.scene_icon_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneIconSelectDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss; with rcv_data present but
            // rv_type absent, the exception names rv_type and the four later ids go unchecked.
            id = R.id.rcv_data;
            LinearLayout rcvData = ViewBindings.findChildViewById(rootView, id);
            if (rcvData == null) {
                break missingId;
            }

            id = R.id.rl_scene_effect;
            RecyclerView rlSceneEffect = ViewBindings.findChildViewById(rootView, id);
            if (rlSceneEffect == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.scene_dialog_image_select;
            // The target type comes from the assignment, so a view with this id of another class
            // throws ClassCastException here rather than yielding null.
            CircleListImageView sceneDialogImageSelect = ViewBindings.findChildViewById(rootView, id);
            if (sceneDialogImageSelect == null) {
                break missingId;
            }

            id = R.id.scene_dialog_tv_1;
            AppCompatTextView sceneDialogTv1 = ViewBindings.findChildViewById(rootView, id);
            if (sceneDialogTv1 == null) {
                break missingId;
            }

            id = R.id.scene_icon_cancel;
            AppCompatTextView sceneIconCancel = ViewBindings.findChildViewById(rootView, id);
            if (sceneIconCancel == null) {
                break missingId;
            }

            id = R.id.scene_icon_sure;
            AppCompatTextView sceneIconSure = ViewBindings.findChildViewById(rootView, id);
            if (sceneIconSure == null) {
                break missingId;
            }

            // The root cast assumes the layout root is a LinearLayout.
            return new SceneIconSelectDialogBinding((LinearLayout) rootView, rcvData, rlSceneEffect,
                    rvType, sceneDialogImageSelect, sceneDialogTv1, sceneIconCancel, sceneIconSure);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
