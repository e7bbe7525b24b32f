/*
 * Declares the view handles for the XY layout and static factories that return a binding for it.
 * The views are a ColorCoordinateView, two EditText fields, a RoundTextView, a VerticalSeekBar
 * with two ImageButtons, an AppCompatTextView and five LinearLayout containers. The inflate
 * overloads create the layout together with its binding, and the bind overloads wrap an existing
 * tree. The forms without a component supply the default one and delegate to the deprecated forms,
 * which pass the fragment_xy resource to the library.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.libcommon.view.proview.ColorCoordinateView;
import com.elmetor.libcommon.view.proview.RoundTextView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public abstract class FragmentXyBinding extends ViewDataBinding {

    /**
     * All thirteen view fields are final and are set once by the constructor from the arguments it
     * is given.
     */
    @NonNull
    public final ColorCoordinateView appElmetorControlColorpicker;

    @NonNull
    public final AppCompatTextView appElmetorControlIntNum;

    @NonNull
    public final VerticalSeekBar appElmetorControlVsbInt;

    @NonNull
    public final ImageButton appElmetorControlVsbIntAdd;

    @NonNull
    public final ImageButton appElmetorControlVsbIntReduce;

    @NonNull
    public final LinearLayout llCoordinateX;

    @NonNull
    public final LinearLayout llCoordinateY;

    @NonNull
    public final LinearLayout llInt;

    @NonNull
    public final LinearLayout llXyedittext;

    @NonNull
    public final LinearLayout llxy;

    @NonNull
    public final EditText tvCoordinateX;

    @NonNull
    public final EditText tvCoordinateY;

    @NonNull
    public final RoundTextView tvXyColor;

    /**
     * Views arrive by position. The two ImageButtons, the two EditTexts and the five LinearLayouts
     * share types, so a swapped argument compiles but wires the wrong view.
     */
    protected FragmentXyBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorCoordinateView appElmetorControlColorpicker,
                                AppCompatTextView appElmetorControlIntNum, VerticalSeekBar appElmetorControlVsbInt,
                                ImageButton appElmetorControlVsbIntAdd, ImageButton appElmetorControlVsbIntReduce,
                                LinearLayout llCoordinateX, LinearLayout llCoordinateY, LinearLayout llInt, LinearLayout llXyedittext,
                                LinearLayout llxy, EditText tvCoordinateX, EditText tvCoordinateY, RoundTextView tvXyColor) {
        // _localFieldCount tells the parent how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appElmetorControlColorpicker = appElmetorControlColorpicker;
        this.appElmetorControlIntNum = appElmetorControlIntNum;
        this.appElmetorControlVsbInt = appElmetorControlVsbInt;
        this.appElmetorControlVsbIntAdd = appElmetorControlVsbIntAdd;
        this.appElmetorControlVsbIntReduce = appElmetorControlVsbIntReduce;
        this.llCoordinateX = llCoordinateX;
        this.llCoordinateY = llCoordinateY;
        this.llInt = llInt;
        this.llXyedittext = llXyedittext;
        this.llxy = llxy;
        this.tvCoordinateX = tvCoordinateX;
        this.tvCoordinateY = tvCoordinateY;
        this.tvXyColor = tvXyColor;
    }

    @NonNull
    public static FragmentXyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component fills the extra argument of the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentXyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_xy, attaching it to root only when attachToRoot is
        // true, and returns the binding the library creates.
        return ViewDataBinding.<FragmentXyBinding>inflateInternal(inflater, R.layout.fragment_xy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentXyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentXyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached tree.
        return ViewDataBinding.<FragmentXyBinding>inflateInternal(inflater, R.layout.fragment_xy, null, false, component);
    }

    @NonNull
    public static FragmentXyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentXyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_xy tree.
        return (FragmentXyBinding) bind(component, view, R.layout.fragment_xy);
    }
}
