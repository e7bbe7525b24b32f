/*
 * Binds scene_light_select_dialog, a LinearLayout root with a RecyclerView, three
 * AppCompatTextViews and an AppCompatSeekBar, to final public fields. Both inflate overloads pass
 * the inflated root to bind, which resolves the five children by id in declaration order and
 * constructs the binding only when none is missing; a missing one ends in a NullPointerException
 * naming its resource.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class SceneLightSelectDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView commonDialogTempRcv;

    @NonNull
    public final AppCompatTextView sceneLightCancel;

    @NonNull
    public final AppCompatTextView sceneLightDialogTv;

    @NonNull
    public final AppCompatTextView sceneLightSure;

    @NonNull
    public final AppCompatSeekBar seekbarCctControlCct;

    private SceneLightSelectDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView commonDialogTempRcv,
            @NonNull AppCompatTextView sceneLightCancel,
            @NonNull AppCompatTextView sceneLightDialogTv,
            @NonNull AppCompatTextView sceneLightSure,
            @NonNull AppCompatSeekBar seekbarCctControlCct) {
        this.rootView = rootView;
        this.commonDialogTempRcv = commonDialogTempRcv;
        this.sceneLightCancel = sceneLightCancel;
        this.sceneLightDialogTv = sceneLightDialogTv;
        this.sceneLightSure = sceneLightSure;
        this.seekbarCctControlCct = seekbarCctControlCct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneLightSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneLightSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attaching is left to the addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.scene_light_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneLightSelectDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Each step overwrites id before its lookup, so at the break id is exactly the view
            // that was missing; e.g. if only seekbar_cct_control_cct is absent, the first four
            // lookups pass and the message names it.
            id = R.id.common_dialog_temp_rcv;
            RecyclerView commonDialogTempRcv = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTempRcv == null) {
                break missingId;
            }

            id = R.id.scene_light_cancel;
            AppCompatTextView sceneLightCancel = ViewBindings.findChildViewById(rootView, id);
            if (sceneLightCancel == null) {
                break missingId;
            }

            id = R.id.scene_light_dialog_tv;
            AppCompatTextView sceneLightDialogTv = ViewBindings.findChildViewById(rootView, id);
            if (sceneLightDialogTv == null) {
                break missingId;
            }

            id = R.id.scene_light_sure;
            AppCompatTextView sceneLightSure = ViewBindings.findChildViewById(rootView, id);
            if (sceneLightSure == null) {
                break missingId;
            }

            id = R.id.seekbar_cct_control_cct;
            // A view found under this id but of another class fails the assignment with
            // ClassCastException, not the null check.
            AppCompatSeekBar seekbarCctControlCct = ViewBindings.findChildViewById(rootView, id);
            if (seekbarCctControlCct == null) {
                break missingId;
            }

            // Both the cast to LinearLayout and the constructor run only after all five checks
            // pass.
            return new SceneLightSelectDialogBinding((LinearLayout) rootView, commonDialogTempRcv,
                    sceneLightCancel, sceneLightDialogTv, sceneLightSure, seekbarCctControlCct);
        }
        // The message is built from the resource name, e.g. package:id/scene_light_sure, rather
        // than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
