/*
 * Binds the loading dialog layout, a LinearLayout root holding a LoadingView, an inner
 * LinearLayout and a message TextView. inflate produces the view and hands it to bind, which looks
 * up each child by id in that order and builds the binding only when all three are found.
 */
package com.elmetor.libframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libframework.R;
import com.elmetor.libframework.loading.LoadingView;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LoadingView ivImage;
    @NonNull
    public final LinearLayout toast;
    @NonNull
    public final TextView tvMsg;


    private DialogLoadingBinding(@NonNull LinearLayout rootView,
                                 @NonNull LoadingView ivImage,
                                 @NonNull LinearLayout toast, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.toast = toast;
        this.tvMsg = tvMsg;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view.
        int id = R.id.ivImage;
        // Breaking out of this labeled block on the first null skips the remaining lookups and
        // falls through to the error.
        missingId: {
            LoadingView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.toast;
            LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
            if (toast == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            return new DialogLoadingBinding((LinearLayout) rootView, ivImage, toast, tvMsg);
        }

        // For example, a layout lacking the message view ends here with id still set to tvMsg, and
        // its resource name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
