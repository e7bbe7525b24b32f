/*
 * Holds typed references to the eleven views with ids in the fragment_cct_color layout. These are
 * a group with a vertical seek bar, add and reduce buttons and a number text view, plus a title
 * row and two LoopView wheels with their text views. Each inflate overload reaches inflateInternal
 * with R.layout.fragment_cct_color, and each bind overload reaches ViewDataBinding.bind with the
 * same id, so a subclass does the view lookup.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.libcommon.dialog.LoopView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

/**
 * Abstract so a subclass finds the views. The final fields are set once by the constructor and
 * declare no binding variables.
 */
public abstract class FragmentCctColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibtnIntAdd;

    @NonNull
    public final ImageButton ibtnIntReduce;

    @NonNull
    public final LinearLayout llInt;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final VerticalSeekBar seekbarInt;

    @NonNull
    public final AppCompatTextView tvCtb;

    @NonNull
    public final AppCompatTextView tvCto;

    @NonNull
    public final AppCompatTextView tvIntNum;

    @NonNull
    public final TextView tvListViewTitle;

    /**
     * wLvCtb and wLvCto share the LoopView type, so only their ids and the slot order tell them
     * apart.
     */
    @NonNull
    public final LoopView wLvCtb;

    @NonNull
    public final LoopView wLvCto;

    /**
     * The parameter order is the contract with the subclass's super call. Swapping two arguments
     * of the same type would compile and bind the wrong view.
     */
    protected FragmentCctColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ibtnIntAdd, ImageButton ibtnIntReduce, LinearLayout llInt, LinearLayout llTitle,
        VerticalSeekBar seekbarInt, AppCompatTextView tvCtb, AppCompatTextView tvCto,
        AppCompatTextView tvIntNum, TextView tvListViewTitle, LoopView wLvCtb, LoopView wLvCto) {
        // The parent constructor runs first. The lines after it only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtnIntAdd = ibtnIntAdd;
        this.ibtnIntReduce = ibtnIntReduce;
        this.llInt = llInt;
        this.llTitle = llTitle;
        this.seekbarInt = seekbarInt;
        this.tvCtb = tvCtb;
        this.tvCto = tvCto;
        this.tvIntNum = tvIntNum;
        this.tvListViewTitle = tvListViewTitle;
        this.wLvCtb = wLvCtb;
        this.wLvCto = wLvCto;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree becomes
     * a child of root.
     */
    @NonNull
    public static FragmentCctColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCctColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCctColorBinding>inflateInternal(inflater, R.layout.fragment_cct_color, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters wait until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentCctColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCctColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentCctColorBinding>inflateInternal(inflater, R.layout.fragment_cct_color, null, false, component);
    }

    /**
     * Binds a view that is already inflated. It is expected to be the root of a fragment_cct_color
     * layout.
     */
    public static FragmentCctColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCctColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding the parent returns.
        return (FragmentCctColorBinding)bind(component, view, R.layout.fragment_cct_color);
    }
}
