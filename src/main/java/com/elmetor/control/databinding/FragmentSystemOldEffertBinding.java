/*
 * Declares the view handles for the old system effect layout and the static ways to obtain them.
 * The inflate overloads create the layout and its binding together, and the bind overloads attach
 * a binding to a view tree that already exists. The overloads without a component argument fill in
 * the library's default component and delegate to the deprecated ones, which pass the layout
 * resource to the library. A subclass supplies the views through the protected constructor.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public abstract class FragmentSystemOldEffertBinding extends ViewDataBinding {

    /**
     * Every view field is final, assigned once in the constructor, and by its annotation expected
     * to be non-null for the binding's lifetime.
     */
    @NonNull
    public final ImageButton ibtnIntAdd;

    @NonNull
    public final ImageButton ibtnIntReduce;

    @NonNull
    public final ImageView ivSceneBg;

    @NonNull
    public final LinearLayout llInt;

    @NonNull
    public final LinearLayout llIntSingle;

    @NonNull
    public final RadioButton rbEffectModeA;

    @NonNull
    public final RadioButton rbEffectModeB;

    @NonNull
    public final RadioButton rbEffectModeC;

    @NonNull
    public final RadioButton rbSceneFlash;

    @NonNull
    public final RadioButton rbSceneParty;

    @NonNull
    public final RadioButton rbScenePoliceCar;

    @NonNull
    public final RadioGroup rgEffectMode;

    @NonNull
    public final RadioGroup rgScene;

    @NonNull
    public final VerticalSeekBar seekbarInt;

    @NonNull
    public final AppCompatTextView tvIntNum;

    /**
     * The parameter order is a contract with the subclass, which passes each view by position.
     * Swapping two arguments of the same type, such as the two RadioGroups or the six
     * RadioButtons, would still compile but would wire the wrong views.
     */
    protected FragmentSystemOldEffertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibtnIntAdd,
                                             ImageButton ibtnIntReduce, ImageView ivSceneBg, LinearLayout llInt,
                                             LinearLayout llIntSingle, RadioButton rbEffectModeA, RadioButton rbEffectModeB,
                                             RadioButton rbEffectModeC, RadioButton rbSceneFlash, RadioButton rbSceneParty,
                                             RadioButton rbScenePoliceCar, RadioGroup rgEffectMode, RadioGroup rgScene,
                                             VerticalSeekBar seekbarInt, AppCompatTextView tvIntNum) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtnIntAdd = ibtnIntAdd;
        this.ibtnIntReduce = ibtnIntReduce;
        this.ivSceneBg = ivSceneBg;
        this.llInt = llInt;
        this.llIntSingle = llIntSingle;
        this.rbEffectModeA = rbEffectModeA;
        this.rbEffectModeB = rbEffectModeB;
        this.rbEffectModeC = rbEffectModeC;
        this.rbSceneFlash = rbSceneFlash;
        this.rbSceneParty = rbSceneParty;
        this.rbScenePoliceCar = rbScenePoliceCar;
        this.rgEffectMode = rgEffectMode;
        this.rgScene = rgScene;
        this.seekbarInt = seekbarInt;
        this.tvIntNum = tvIntNum;
    }

    @NonNull
    public static FragmentSystemOldEffertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSystemOldEffertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding the library creates for it.
        return ViewDataBinding.<FragmentSystemOldEffertBinding>inflateInternal(inflater, R.layout.fragment_system_old_effert, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSystemOldEffertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSystemOldEffertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached tree, so no parent layout params are applied
        // to the root.
        return ViewDataBinding.<FragmentSystemOldEffertBinding>inflateInternal(inflater, R.layout.fragment_system_old_effert, null, false, component);
    }

    @NonNull
    public static FragmentSystemOldEffertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSystemOldEffertBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up or creates the binding for view; the cast assumes the view came
        // from this layout.
        return (FragmentSystemOldEffertBinding) bind(component, view, R.layout.fragment_system_old_effert);
    }
}
