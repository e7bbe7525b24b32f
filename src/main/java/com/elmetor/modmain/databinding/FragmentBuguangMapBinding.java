/*
 * Serves as the abstract data-binding base for fragment_buguang_map. It declares no view fields or
 * variables, only static factories that resolve to the ViewDataBinding machinery. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * matching overload that takes an Object component. That overload either calls inflateInternal
 * with the layout id, or calls the inherited bind with the layout id and casts the result.
 */
package com.elmetor.modmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;

public abstract class FragmentBuguangMapBinding extends ViewDataBinding {

    protected FragmentBuguangMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
        // tracking by it.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentBuguangMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // The default component is looked up on every call; a null default is passed through
            // unchanged.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object. */
    @NonNull
    @Deprecated
    public static FragmentBuguangMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentBuguangMapBinding>inflateInternal(inflater, R.layout.fragment_buguang_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBuguangMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // This overload inflates with no parent and no attachment, through the component
            // overload below.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object. */
    @NonNull
    @Deprecated
    public static FragmentBuguangMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // A null root with attachToRoot false means the returned binding's root has no parent
            // yet.
            return ViewDataBinding.<FragmentBuguangMapBinding>inflateInternal(inflater, R.layout.fragment_buguang_map, null, false, component);
    }
    public static FragmentBuguangMapBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    public static FragmentBuguangMapBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            // The inherited bind checks the view against this layout id. Its result is cast, so a
            // binding of another type would fail here with ClassCastException.
            return (FragmentBuguangMapBinding)bind(component, view, R.layout.fragment_buguang_map);
    }
}
