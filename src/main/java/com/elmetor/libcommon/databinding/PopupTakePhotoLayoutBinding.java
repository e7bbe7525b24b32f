/*
 * Binds popup_take_photo_layout, a LinearLayout root with two AppCompatTextView children, to final
 * public fields. Callers inflate through either inflate overload or pass an existing root to bind,
 * and each path runs the same two id lookups before an instance exists.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class PopupTakePhotoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView scenePopupCamera;

    @NonNull
    public final AppCompatTextView scenePopupPhoto;

    private PopupTakePhotoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView scenePopupCamera,
            @NonNull AppCompatTextView scenePopupPhoto) {
        this.rootView = rootView;
        this.scenePopupCamera = scenePopupCamera;
        this.scenePopupPhoto = scenePopupPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent: the root gets no container layout
        // params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, and the addView below does it instead, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_take_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTakePhotoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.scene_popup_camera;
            // findChildViewById searches the views below rootView; a null result, not an
            // exception, signals that the child is absent.
            AppCompatTextView scenePopupCamera = ViewBindings.findChildViewById(rootView, id);
            if (scenePopupCamera == null) {
                break missingId;
            }

            id = R.id.scene_popup_photo;
            AppCompatTextView scenePopupPhoto = ViewBindings.findChildViewById(rootView, id);
            if (scenePopupPhoto == null) {
                break missingId;
            }

            // Only reached after both lookups succeed; the root must itself be a LinearLayout for
            // this cast.
            return new PopupTakePhotoLayoutBinding((LinearLayout) rootView, scenePopupCamera,
                    scenePopupPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
