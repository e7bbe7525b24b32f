/*
 * Declares the typed view references of the fragment_gel layout and the static entry points that
 * create a binding for it. The inflate overloads without a component forward to the deprecated
 * ones, passing DataBindingUtil's default component. Those call inflateInternal with
 * R.layout.fragment_gel. bind likewise forwards to the library's bind with the same layout id and
 * casts the result. Subclasses such as FragmentGelBindingImpl supply the views in constructor
 * order.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.control.R;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public abstract class FragmentGelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appElmetorControlVsbCctIntNum;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final AppCompatImageButton ibtnIntAdd;
    @NonNull
    public final AppCompatImageButton ibtnIntReduce;
    @NonNull
    public final com.google.android.material.button.MaterialButton lee;
    @NonNull
    public final LinearLayout llInt;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final com.google.android.material.button.MaterialButton rosco;
    @NonNull
    public final AppCompatImageView search;
    @NonNull
    public final VerticalSeekBar seekbar;
    /**
     * Passes the local field count to ViewDataBinding before storing the views. The parameter
     * order decides which view lands in which field, so a subclass must pass them in exactly this
     * order.
     */
    protected FragmentGelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appElmetorControlVsbCctIntNum
        , com.google.android.material.card.MaterialCardView card
        , AppCompatImageButton ibtnIntAdd
        , AppCompatImageButton ibtnIntReduce
        , com.google.android.material.button.MaterialButton lee
        , LinearLayout llInt
        , RecyclerView recycler
        , com.google.android.material.button.MaterialButton rosco
        , AppCompatImageView search
        , VerticalSeekBar seekbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appElmetorControlVsbCctIntNum = appElmetorControlVsbCctIntNum;
        this.card = card;
        this.ibtnIntAdd = ibtnIntAdd;
        this.ibtnIntReduce = ibtnIntReduce;
        this.lee = lee;
        this.llInt = llInt;
        this.recycler = recycler;
        this.rosco = rosco;
        this.search = search;
        this.seekbar = seekbar;
    }
    /**
     * attachToRoot is passed through unchanged, so the caller decides whether the inflated view
     * joins root.
     */
    @NonNull
    public static FragmentGelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGelBinding>inflateInternal(inflater, R.layout.fragment_gel, root, attachToRoot, component);
    }
    /**
     * No parent is given and nothing is attached, so the caller has to add the returned root
     * itself.
     */
    @NonNull
    public static FragmentGelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGelBinding>inflateInternal(inflater, R.layout.fragment_gel, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static FragmentGelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGelBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns a general ViewDataBinding for the layout id, which is narrowed
        // here to this type.
        return (FragmentGelBinding)bind(component, view, R.layout.fragment_gel);
    }
}
