/*
 * Binds the tips toast layout, a FrameLayout root with one TextView for the message. inflate
 * inflates the view unattached and adds the root to parent only when asked; bind then requires
 * that TextView to be present.
 */
package com.elmetor.libframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libframework.R;

public final class WidgetTipsToastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tipToastTxt;


    private WidgetTipsToastBinding(@NonNull FrameLayout rootView, @NonNull TextView tipToastTxt) {
        this.rootView = rootView;
        this.tipToastTxt = tipToastTxt;
    }


    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_tips_toast, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static WidgetTipsToastBinding bind(@NonNull View rootView) {
        int id = R.id.tip_toast_txt;
        // A missing text view throws with its resource name, so a returned binding always holds a
        // non-null tipToastTxt.
        TextView tipToastTxt = ViewBindings.findChildViewById(rootView, id);
        if (tipToastTxt == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast without a check, so a layout whose root is not a FrameLayout fails
        // here.
        return new WidgetTipsToastBinding((FrameLayout) rootView, tipToastTxt);
    }
}
