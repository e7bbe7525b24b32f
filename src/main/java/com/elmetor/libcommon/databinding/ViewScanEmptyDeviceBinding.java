/*
 * Binds view_scan_empty_device, whose ConstraintLayout root holds one required AppCompatImageView,
 * iv_scan_device_null. inflate builds the tree and passes it to bind, which checks that single
 * child before constructing.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class ViewScanEmptyDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivScanDeviceNull;

    private ViewScanEmptyDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivScanDeviceNull) {
        this.rootView = rootView;
        this.ivScanDeviceNull = ivScanDeviceNull;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScanEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScanEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_scan_empty_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScanEmptyDeviceBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // With one lookup, a miss always names iv_scan_device_null in the exception.
            id = R.id.iv_scan_device_null;
            AppCompatImageView ivScanDeviceNull = ViewBindings.findChildViewById(rootView, id);
            if (ivScanDeviceNull == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type throws ClassCastException
            // even when the child was found.
            return new ViewScanEmptyDeviceBinding((ConstraintLayout) rootView, ivScanDeviceNull);
        }
        // getResourceName gives the full resource name of the id, used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
