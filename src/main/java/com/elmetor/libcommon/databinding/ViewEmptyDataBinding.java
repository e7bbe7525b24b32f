/*
 * Binds view_empty_data, a LinearLayout root holding an ImageView and a TextView, to final fields.
 * llRoot is not looked up: bind takes it from the root itself, so llRoot and getRoot() return the
 * same object.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class ViewEmptyDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvNoData;

    private ViewEmptyDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
            @NonNull LinearLayout llRoot, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.llRoot = llRoot;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since attaching is done by the addView
        // below rather than by the inflater.
        View root = inflater.inflate(R.layout.view_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyDataBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            // The root is cast rather than searched, because findChildViewById only looks below
            // rootView; id is not updated, as this step cannot come out null.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, so both fields reference one
            // LinearLayout.
            return new ViewEmptyDataBinding((LinearLayout) rootView, ivNoData, llRoot, tvNoData);
        }
        // Only iv_no_data or tv_no_data can end up here, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
