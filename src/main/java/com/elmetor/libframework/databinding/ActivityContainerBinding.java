/*
 * Binds the container layout, whose root FrameLayout doubles as the content field. Both inflate
 * overloads inflate the view unattached and add the root to parent only when asked, and then bind
 * wraps the view.
 */
package com.elmetor.libframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetor.libframework.R;

public final class ActivityContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final FrameLayout content;

    private ActivityContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent leaves the view detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_container, parent, false);
        if (attachToParent) {
            // Parent must be non-null when attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup, because the root is the content view; a root that is not a
        // FrameLayout fails this cast.
        FrameLayout content = (FrameLayout) rootView;
        return new ActivityContainerBinding((FrameLayout) rootView, content);
    }
}
