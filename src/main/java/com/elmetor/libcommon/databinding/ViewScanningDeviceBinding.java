/*
 * Binds view_scanning_device by holding only its ConstraintLayout root; there are no child
 * lookups, so bind just checks for null and casts.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetor.libcommon.R;

public final class ViewScanningDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ViewScanningDeviceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScanningDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScanningDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches and the addView below does, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_scanning_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScanningDeviceBinding bind(@NonNull View rootView) {
        // With no child ids to check, a null root is the only failure bind reports by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ViewScanningDeviceBinding((ConstraintLayout) rootView);
    }
}
