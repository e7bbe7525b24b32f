/*
 * Binds the loading header layout, a LinearLayout root with an ImageView child. inflate inflates
 * the view unattached, adds the root to parent itself when asked, and passes it to bind, which
 * checks the one required child.
 */
package com.elmetor.libframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libframework.R;

public final class LayoutLoadingHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivLoad;
    @NonNull
    public final LinearLayout llRoot;


    private LayoutLoadingHeaderBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivLoad,
                                       @NonNull LinearLayout llRoot) {
        this.rootView = rootView;
        this.ivLoad = ivLoad;
        this.llRoot = llRoot;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static LayoutLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static LayoutLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loading_header, parent, false);
        if (attachToParent) {
            // Parent must be non-null here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static LayoutLoadingHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.ivLoad;
        // Searches under rootView for the image; if it is absent, this throws with its resource
        // name instead of returning null.
        ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
        if (ivLoad == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // llRoot is the root itself, so rootView and llRoot refer to one view; the cast fails if
        // the root is not a LinearLayout.
        LinearLayout llRoot = (LinearLayout) rootView;
        return new LayoutLoadingHeaderBinding((LinearLayout) rootView, ivLoad, llRoot);
    }
}
