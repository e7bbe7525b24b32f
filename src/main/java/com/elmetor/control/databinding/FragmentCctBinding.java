/*
 * Holds typed references to every view with an id in the fragment_cct layout, and offers static
 * factories that build such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_cct. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id, so a concrete subclass does the actual view
 * lookup. The fields are final and set once in the constructor, so callers can read them directly
 * once a factory returns.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.libcommon.view.proview.GetIntView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

/**
 * Abstract so that a subclass supplies the views. The 29 public view fields are the only shared
 * state, and no binding variable is declared here.
 */
public abstract class FragmentCctBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clIntView;

    @NonNull
    public final GetIntView getIntView;

    @NonNull
    public final HalfRingSlideWithScaleView hrsCct;

    @NonNull
    public final HalfRingSlideWithScaleView hrsGm;

    @NonNull
    public final ImageButton ibCctCold;

    @NonNull
    public final ImageButton ibCctNature;

    @NonNull
    public final ImageButton ibCctWarm;

    @NonNull
    public final ImageButton ibControlCctAdd;

    @NonNull
    public final ImageButton ibControlCctReduce;

    @NonNull
    public final ImageButton ibControlExponentia;

    @NonNull
    public final AppCompatTextView ibControlGmDate;

    @NonNull
    public final ImageButton ibControlGmtAdd;

    @NonNull
    public final ImageButton ibControlGmtReduce;

    @NonNull
    public final ImageButton ibControlLinear;

    @NonNull
    public final ImageButton ibControlLogarithmic;

    @NonNull
    public final ImageButton ibControlSType;

    @NonNull
    public final ImageButton ibtnIntAdd;

    @NonNull
    public final ImageButton ibtnIntReduce;

    @NonNull
    public final LinearLayout layoutGmControl;

    @NonNull
    public final RelativeLayout llCct;

    @NonNull
    public final LinearLayout llCctGm;

    @NonNull
    public final LinearLayout llCctSelect;

    @NonNull
    public final LinearLayout llCurve;

    @NonNull
    public final RelativeLayout llGm;

    @NonNull
    public final LinearLayout llInt;

    @NonNull
    public final VerticalSeekBar seekbarInt;

    @NonNull
    public final AppCompatTextView tvControlCctDate;

    @NonNull
    public final AppCompatTextView tvControlGmDate;

    @NonNull
    public final AppCompatTextView tvIntNum;

    /**
     * Receives views a subclass has already found, in this fixed parameter order. _localFieldCount
     * is the number of observed fields the parent tracks, and both subclasses in this package pass
     * 0.
     */
    protected FragmentCctBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clIntView, GetIntView getIntView, HalfRingSlideWithScaleView hrsCct,
        HalfRingSlideWithScaleView hrsGm, ImageButton ibCctCold, ImageButton ibCctNature,
        ImageButton ibCctWarm, ImageButton ibControlCctAdd, ImageButton ibControlCctReduce,
        ImageButton ibControlExponentia, AppCompatTextView ibControlGmDate,
        ImageButton ibControlGmtAdd, ImageButton ibControlGmtReduce, ImageButton ibControlLinear,
        ImageButton ibControlLogarithmic, ImageButton ibControlSType, ImageButton ibtnIntAdd,
        ImageButton ibtnIntReduce, LinearLayout layoutGmControl, RelativeLayout llCct,
        LinearLayout llCctGm, LinearLayout llCctSelect, LinearLayout llCurve, RelativeLayout llGm,
        LinearLayout llInt, VerticalSeekBar seekbarInt, AppCompatTextView tvControlCctDate,
        AppCompatTextView tvControlGmDate, AppCompatTextView tvIntNum) {
        // The parent constructor has to run first. The assignments below only copy references and
        // do no lookup, so a wrong argument order in a subclass would silently swap views of the
        // same type, such as ibCctCold and ibCctWarm.
        super(_bindingComponent, _root, _localFieldCount);
        this.clIntView = clIntView;
        this.getIntView = getIntView;
        this.hrsCct = hrsCct;
        this.hrsGm = hrsGm;
        this.ibCctCold = ibCctCold;
        this.ibCctNature = ibCctNature;
        this.ibCctWarm = ibCctWarm;
        this.ibControlCctAdd = ibControlCctAdd;
        this.ibControlCctReduce = ibControlCctReduce;
        this.ibControlExponentia = ibControlExponentia;
        this.ibControlGmDate = ibControlGmDate;
        this.ibControlGmtAdd = ibControlGmtAdd;
        this.ibControlGmtReduce = ibControlGmtReduce;
        this.ibControlLinear = ibControlLinear;
        this.ibControlLogarithmic = ibControlLogarithmic;
        this.ibControlSType = ibControlSType;
        this.ibtnIntAdd = ibtnIntAdd;
        this.ibtnIntReduce = ibtnIntReduce;
        this.layoutGmControl = layoutGmControl;
        this.llCct = llCct;
        this.llCctGm = llCctGm;
        this.llCctSelect = llCctSelect;
        this.llCurve = llCurve;
        this.llGm = llGm;
        this.llInt = llInt;
        this.seekbarInt = seekbarInt;
        this.tvControlCctDate = tvControlCctDate;
        this.tvControlGmDate = tvControlGmDate;
        this.tvIntNum = tvIntNum;
    }

    /**
     * Uses the default component held by DataBindingUtil, which stays null unless the app installs
     * one. With attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static FragmentCctBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Even with attachToRoot false, a non-null root lets the inflater build layout parameters for
     * the top view of the layout.
     */
    @Deprecated
    @NonNull
    public static FragmentCctBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCctBinding>inflateInternal(inflater, R.layout.fragment_cct, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout parameters on the layout's root element are not
     * applied until the caller adds the view to a container.
     */
    @NonNull
    public static FragmentCctBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCctBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentCctBinding>inflateInternal(inflater, R.layout.fragment_cct, null, false, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating one. The view is expected to be
     * the root of a fragment_cct layout, because the lookup is keyed by that layout id.
     */
    public static FragmentCctBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCctBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns the general ViewDataBinding type, hence the cast to this
        // class.
        return (FragmentCctBinding)bind(component, view, R.layout.fragment_cct);
    }
}
