/*
 * Declares public final references to 28 views of the fragment_rgb layout, together with the
 * static entry points that yield them through the data binding library. The inflate and bind
 * overloads without a bindingComponent pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads call into ViewDataBinding with R.layout.fragment_rgb. The
 * library builds the concrete subclass, which fills these fields through the protected
 * constructor, and the result is cast back to this type.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.HalfRingSlideWithRgbScaleView;
import com.elmetor.libcommon.view.proview.RoundTextView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

/**
 * Abstract: it holds views only, and the rebind methods that ViewDataBinding requires must come
 * from a subclass.
 */
public abstract class FragmentRgbBinding extends ViewDataBinding {
    public final HalfRingSlideWithRgbScaleView appElmetorControlBlue;
    public final HalfRingSlideWithRgbScaleView appElmetorControlGreen;
    public final AppCompatTextView appElmetorControlIntNum;
    public final HalfRingSlideWithRgbScaleView appElmetorControlRed;
    public final VerticalSeekBar appElmetorControlVsbInt;
    public final ImageButton appElmetorControlVsbIntAdd;
    public final ImageButton appElmetorControlVsbIntReduce;
    public final Guideline centerGuideline;
    /**
     * Typed as a text view despite its prefix, as is ibControlGreenDate; a subclass must pass an
     * AppCompatTextView here, not an ImageButton.
     */
    public final AppCompatTextView ibControlBlue;
    public final ImageButton ibControlBlueAdd;
    public final ImageButton ibControlBlueReduce;
    public final ImageButton ibControlGreenAdd;
    public final AppCompatTextView ibControlGreenDate;
    public final ImageButton ibControlGreenReduce;
    public final ImageButton ibControlRedAdd;
    public final ImageButton ibControlRedReduce;
    public final LinearLayout llBar;
    public final RelativeLayout llBlue;
    public final RelativeLayout llGreen;
    public final LinearLayout llInt;
    public final RelativeLayout llRed;
    public final RoundTextView rtProColorView;
    public final AppCompatTextView tvControlBlueDate;
    public final AppCompatTextView tvControlGreenDate;
    public final AppCompatTextView tvControlRedDate;
    public final RoundTextView tvElmeTorColorBlue;
    public final RoundTextView tvElmeTorColorGreen;
    public final RoundTextView tvElmeTorColorRed;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
     * with its own name, so a subclass must match every view to its declared type and position.
     */
    protected FragmentRgbBinding(Object bindingComponent, View root, int localFieldCount,
                                 HalfRingSlideWithRgbScaleView appElmetorControlBlue,
                                 HalfRingSlideWithRgbScaleView appElmetorControlGreen,
                                 AppCompatTextView appElmetorControlIntNum,
                                 HalfRingSlideWithRgbScaleView appElmetorControlRed,
                                 VerticalSeekBar appElmetorControlVsbInt,
                                 ImageButton appElmetorControlVsbIntAdd, ImageButton appElmetorControlVsbIntReduce,
                                 Guideline centerGuideline, AppCompatTextView ibControlBlue,
                                 ImageButton ibControlBlueAdd, ImageButton ibControlBlueReduce,
                                 ImageButton ibControlGreenAdd, AppCompatTextView ibControlGreenDate,
                                 ImageButton ibControlGreenReduce, ImageButton ibControlRedAdd,
                                 ImageButton ibControlRedReduce, LinearLayout llBar,
                                 RelativeLayout llBlue, RelativeLayout llGreen, LinearLayout llInt, RelativeLayout llRed,
                                 RoundTextView rtProColorView, AppCompatTextView tvControlBlueDate,
                                 AppCompatTextView tvControlGreenDate, AppCompatTextView tvControlRedDate,
                                 RoundTextView tvElmeTorColorBlue, RoundTextView tvElmeTorColorGreen,
                                 RoundTextView tvElmeTorColorRed) {
        super(bindingComponent, root, localFieldCount);
        this.appElmetorControlBlue = appElmetorControlBlue;
        this.appElmetorControlGreen = appElmetorControlGreen;
        this.appElmetorControlIntNum = appElmetorControlIntNum;
        this.appElmetorControlRed = appElmetorControlRed;
        this.appElmetorControlVsbInt = appElmetorControlVsbInt;
        this.appElmetorControlVsbIntAdd = appElmetorControlVsbIntAdd;
        this.appElmetorControlVsbIntReduce = appElmetorControlVsbIntReduce;
        this.centerGuideline = centerGuideline;
        this.ibControlBlue = ibControlBlue;
        this.ibControlBlueAdd = ibControlBlueAdd;
        this.ibControlBlueReduce = ibControlBlueReduce;
        this.ibControlGreenAdd = ibControlGreenAdd;
        this.ibControlGreenDate = ibControlGreenDate;
        this.ibControlGreenReduce = ibControlGreenReduce;
        this.ibControlRedAdd = ibControlRedAdd;
        this.ibControlRedReduce = ibControlRedReduce;
        this.llBar = llBar;
        this.llBlue = llBlue;
        this.llGreen = llGreen;
        this.llInt = llInt;
        this.llRed = llRed;
        this.rtProColorView = rtProColorView;
        this.tvControlBlueDate = tvControlBlueDate;
        this.tvControlGreenDate = tvControlGreenDate;
        this.tvControlRedDate = tvControlRedDate;
        this.tvElmeTorColorBlue = tvElmeTorColorBlue;
        this.tvElmeTorColorGreen = tvElmeTorColorGreen;
        this.tvElmeTorColorRed = tvElmeTorColorRed;
    }

    /**
     * The default component stays null unless one was set through DataBindingUtil, and it is
     * passed on as is.
     */
    public static FragmentRgbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRgbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates fragment_rgb and returns whatever binding the library maps to
        // that layout; the cast holds only while that mapping yields a FragmentRgbBinding
        // subclass.
        return (FragmentRgbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rgb, parent, attachToParent, bindingComponent);
    }

    /**
     * With no parent, the root is inflated unattached, and its XML layout params are not resolved
     * against any parent.
     */
    public static FragmentRgbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRgbBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same path as the parent overload, with parent null and attach false.
        return (FragmentRgbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rgb, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that is already inflated instead of inflating one; viewRoot should be the
     * root of a fragment_rgb layout.
     */
    public static FragmentRgbBinding bind(View viewRoot) {
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRgbBinding bind(View viewRoot, Object bindingComponent) {
        // Calls the inherited static bind with the layout id, so the library builds the
        // fragment_rgb binding from this view.
        return (FragmentRgbBinding) bind(bindingComponent, viewRoot, R.layout.fragment_rgb);
    }
}
