/*
 * Abstract binding that exposes every view with an id in the fragment_source_lib layout as a final
 * field, so callers reach them without findViewById. A concrete subclass fills the fields through
 * the protected constructor. Which subclass is built depends on the layout variant that was
 * inflated: the default one or the sw720dp one. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds that subclass, so callers only ever see this base
 * type.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.control.view.SlidingVerticalArcBgView;
import com.elmetor.control.view.SlidingVerticalArcView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

/**
 * Base binding for fragment_source_lib (the light-source library page): the effect arc, the
 * intensity slider and the CCT and GM rings with their step buttons.
 */
public abstract class FragmentSourceLibBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from a subclass's bindings array and is marked
   * non-null. Every layout variant therefore needs a view with the matching id and a compatible
   * type.
   */
  @NonNull
  public final HalfRingSlideWithScaleView hsCct;

  @NonNull
  public final HalfRingSlideWithScaleView hsGm;

  @NonNull
  public final ImageButton ibtnCctAdd;

  @NonNull
  public final ImageButton ibtnCctReduce;

  @NonNull
  public final ImageButton ibtnGmAdd;

  @NonNull
  public final ImageButton ibtnGmReduce;

  @NonNull
  public final ImageButton ibtnIntAdd;

  @NonNull
  public final ImageButton ibtnIntReduce;

  @NonNull
  public final LinearLayout layoutGmControl;

  @NonNull
  public final VerticalSeekBar seekbarInt;

  @NonNull
  public final SlidingVerticalArcView slidingVerticalArc;

  @NonNull
  public final SlidingVerticalArcBgView slidingVerticalArcBg;

  @NonNull
  public final AppCompatTextView tvCctDate;

  @NonNull
  public final AppCompatTextView tvGmDate;

  @NonNull
  public final AppCompatTextView tvIntNum;

  /**
   * Parameters follow the field order, not the slot order of the subclasses' bindings arrays. A
   * subclass that passed two views of the same type in swapped order would put each view in the
   * other's field.
   */
  protected FragmentSourceLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HalfRingSlideWithScaleView hsCct, HalfRingSlideWithScaleView hsGm, ImageButton ibtnCctAdd,
      ImageButton ibtnCctReduce, ImageButton ibtnGmAdd, ImageButton ibtnGmReduce,
      ImageButton ibtnIntAdd, ImageButton ibtnIntReduce, LinearLayout layoutGmControl,
      VerticalSeekBar seekbarInt, SlidingVerticalArcView slidingVerticalArc,
      SlidingVerticalArcBgView slidingVerticalArcBg, AppCompatTextView tvCctDate,
      AppCompatTextView tvGmDate, AppCompatTextView tvIntNum) {
    // _localFieldCount is the number of observable fields the binding watches; both subclasses
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hsCct = hsCct;
    this.hsGm = hsGm;
    this.ibtnCctAdd = ibtnCctAdd;
    this.ibtnCctReduce = ibtnCctReduce;
    this.ibtnGmAdd = ibtnGmAdd;
    this.ibtnGmReduce = ibtnGmReduce;
    this.ibtnIntAdd = ibtnIntAdd;
    this.ibtnIntReduce = ibtnIntReduce;
    this.layoutGmControl = layoutGmControl;
    this.seekbarInt = seekbarInt;
    this.slidingVerticalArc = slidingVerticalArc;
    this.slidingVerticalArcBg = slidingVerticalArcBg;
    this.tvCctDate = tvCctDate;
    this.tvGmDate = tvGmDate;
    this.tvIntNum = tvIntNum;
  }

  /**
   * root and attachToRoot mean the same as in LayoutInflater.inflate: root supplies the layout
   * parameters and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static FragmentSourceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceLibBinding>inflateInternal(inflater, R.layout.fragment_source_lib, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached and its layout_ attributes have no parent to
   * resolve against.
   */
  @NonNull
  public static FragmentSourceLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceLibBinding>inflateInternal(inflater, R.layout.fragment_source_lib, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_source_lib, such as a fragment's root, using the
   * default binding component.
   */
  public static FragmentSourceLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceLibBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSourceLibBinding)bind(component, view, R.layout.fragment_source_lib);
  }
}
