/*
 * Holds typed references to views of the fragment_effect_pixel layout, so controller code can
 * reach them without looking them up by id. A concrete subclass maps the inflated tree and passes
 * each view into the protected constructor, which stores it in a public final field that never
 * changes afterwards. Callers get an instance through the static inflate overloads, which build a
 * new tree from the layout, or through bind, which wraps a tree that already exists. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.ColorBlockView;
import com.elmetor.control.view.SlidingVerticalArcBgView;
import com.elmetor.control.view.SlidingVerticalArcView;
import com.elmetor.control.view.VerticalRangeSeekBar;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

/**
 * Abstract, so the static factories below hand back whatever subclass the data binding library
 * creates for this layout id.
 */
public abstract class FragmentEffectPixelBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a binding keeps pointing at the views
   * of the tree it was built from.
   */
  @NonNull
  public final ConstraintLayout clFireAndBgColor;

  @NonNull
  public final ConstraintLayout clGentleRapid;

  @NonNull
  public final ConstraintLayout clHorizontalVertical;

  @NonNull
  public final ConstraintLayout clLeftRight;

  @NonNull
  public final ConstraintLayout clOneTwoWay;

  @NonNull
  public final ConstraintLayout clSpringBackTraverse;

  @NonNull
  public final ColorBlockView colorBlock;

  @NonNull
  public final AppCompatImageView ivBgIntAdd;

  @NonNull
  public final AppCompatImageView ivBgIntReduce;

  @NonNull
  public final AppCompatImageView ivColorBlockAdd;

  @NonNull
  public final AppCompatImageView ivColorBlockReduce;

  @NonNull
  public final AppCompatImageView ivColorIntAdd;

  @NonNull
  public final AppCompatImageView ivColorIntReduce;

  @NonNull
  public final AppCompatImageView ivEffectPixelPauseContinue;

  @NonNull
  public final AppCompatImageView ivEffectPixelPlay;

  @NonNull
  public final AppCompatImageView ivEffectPixelStop;

  @NonNull
  public final AppCompatImageView ivFireColorDoubleIntAdd;

  @NonNull
  public final AppCompatImageView ivFireColorDoubleIntReduce;

  @NonNull
  public final AppCompatImageView ivGentle;

  @NonNull
  public final AppCompatImageView ivHorizontal;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivMoveSpeedAdd;

  @NonNull
  public final AppCompatImageView ivMoveSpeedReduce;

  @NonNull
  public final AppCompatImageView ivOneWay;

  @NonNull
  public final AppCompatImageView ivRapid;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSpringBack;

  @NonNull
  public final AppCompatImageView ivTraverse;

  @NonNull
  public final AppCompatImageView ivTwoWay;

  @NonNull
  public final AppCompatImageView ivVertical;

  @NonNull
  public final LinearLayout llBgInt;

  @NonNull
  public final LinearLayout llColorInt;

  @NonNull
  public final LinearLayout llFireColorDoubleInt;

  @NonNull
  public final LinearLayout llIntSpace;

  @NonNull
  public final LinearLayout llMoveSpeed;

  @NonNull
  public final LinearLayout llPlayMenu;

  @NonNull
  public final VerticalSeekBar seekbarBgInt;

  @NonNull
  public final VerticalSeekBar seekbarColorInt;

  /**
   * The seek bar fields differ in type here: this one is a VerticalRangeSeekBar while the other
   * three are VerticalSeekBar. Code that treats all four alike cannot assign this one to a
   * VerticalSeekBar variable.
   */
  @NonNull
  public final VerticalRangeSeekBar seekbarFireColorInt;

  @NonNull
  public final VerticalSeekBar seekbarMoveSpeed;

  /**
   * Typed as SlidingVerticalArcView, distinct from the SlidingVerticalArcBgView field that
   * follows, so each exposes only its own class's methods.
   */
  @NonNull
  public final SlidingVerticalArcView slidingVerticalArc;

  @NonNull
  public final SlidingVerticalArcBgView slidingVerticalArcBg;

  @NonNull
  public final AppCompatTextView tvBgInt;

  @NonNull
  public final AppCompatTextView tvColorEditTip;

  @NonNull
  public final AppCompatTextView tvColorInt;

  @NonNull
  public final AppCompatTextView tvFireBgColor;

  @NonNull
  public final AppCompatTextView tvFireColor;

  @NonNull
  public final AppCompatTextView tvFireColorDoubleInt;

  @NonNull
  public final AppCompatTextView tvGentleRapid;

  @NonNull
  public final AppCompatTextView tvHorizontalVertical;

  @NonNull
  public final AppCompatTextView tvLeftRight;

  @NonNull
  public final AppCompatTextView tvMoveSpeed;

  @NonNull
  public final AppCompatTextView tvOneTwoWay;

  @NonNull
  public final AppCompatTextView tvSpringBackTraverse;

  /**
   * This field and the two after it are typed only as View, so anything beyond generic View
   * methods needs a cast.
   */
  @NonNull
  public final View viewFireBgColor;

  @NonNull
  public final View viewFireColor;

  @NonNull
  public final View viewSpace;

  /**
   * Parameters come in the same alphabetical order as the fields, and the subclass passes views by
   * position. Adding, removing or renaming a view shifts that order, so both sides must change
   * together or views land in the wrong fields.
   */
  protected FragmentEffectPixelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFireAndBgColor, ConstraintLayout clGentleRapid,
      ConstraintLayout clHorizontalVertical, ConstraintLayout clLeftRight,
      ConstraintLayout clOneTwoWay, ConstraintLayout clSpringBackTraverse, ColorBlockView colorBlock,
      AppCompatImageView ivBgIntAdd, AppCompatImageView ivBgIntReduce,
      AppCompatImageView ivColorBlockAdd, AppCompatImageView ivColorBlockReduce,
      AppCompatImageView ivColorIntAdd, AppCompatImageView ivColorIntReduce,
      AppCompatImageView ivEffectPixelPauseContinue, AppCompatImageView ivEffectPixelPlay,
      AppCompatImageView ivEffectPixelStop, AppCompatImageView ivFireColorDoubleIntAdd,
      AppCompatImageView ivFireColorDoubleIntReduce, AppCompatImageView ivGentle,
      AppCompatImageView ivHorizontal, AppCompatImageView ivLeft, AppCompatImageView ivMoveSpeedAdd,
      AppCompatImageView ivMoveSpeedReduce, AppCompatImageView ivOneWay,
      AppCompatImageView ivRapid, AppCompatImageView ivRight, AppCompatImageView ivSpringBack,
      AppCompatImageView ivTraverse, AppCompatImageView ivTwoWay, AppCompatImageView ivVertical,
      LinearLayout llBgInt, LinearLayout llColorInt,
      LinearLayout llFireColorDoubleInt, LinearLayout llIntSpace, LinearLayout llMoveSpeed,
      LinearLayout llPlayMenu, VerticalSeekBar seekbarBgInt, VerticalSeekBar seekbarColorInt,
      VerticalRangeSeekBar seekbarFireColorInt, VerticalSeekBar seekbarMoveSpeed,
      SlidingVerticalArcView slidingVerticalArc, SlidingVerticalArcBgView slidingVerticalArcBg,
      AppCompatTextView tvBgInt, AppCompatTextView tvColorEditTip,
      AppCompatTextView tvColorInt, AppCompatTextView tvFireBgColor,
      AppCompatTextView tvFireColor, AppCompatTextView tvFireColorDoubleInt,
      AppCompatTextView tvGentleRapid, AppCompatTextView tvHorizontalVertical,
      AppCompatTextView tvLeftRight, AppCompatTextView tvMoveSpeed,
      AppCompatTextView tvOneTwoWay, AppCompatTextView tvSpringBackTraverse, View viewFireBgColor,
      View viewFireColor, View viewSpace) {
    // The super call must come first. It receives the component, the root view and the number of
    // observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFireAndBgColor = clFireAndBgColor;
    this.clGentleRapid = clGentleRapid;
    this.clHorizontalVertical = clHorizontalVertical;
    this.clLeftRight = clLeftRight;
    this.clOneTwoWay = clOneTwoWay;
    this.clSpringBackTraverse = clSpringBackTraverse;
    this.colorBlock = colorBlock;
    this.ivBgIntAdd = ivBgIntAdd;
    this.ivBgIntReduce = ivBgIntReduce;
    this.ivColorBlockAdd = ivColorBlockAdd;
    this.ivColorBlockReduce = ivColorBlockReduce;
    this.ivColorIntAdd = ivColorIntAdd;
    this.ivColorIntReduce = ivColorIntReduce;
    this.ivEffectPixelPauseContinue = ivEffectPixelPauseContinue;
    this.ivEffectPixelPlay = ivEffectPixelPlay;
    this.ivEffectPixelStop = ivEffectPixelStop;
    this.ivFireColorDoubleIntAdd = ivFireColorDoubleIntAdd;
    this.ivFireColorDoubleIntReduce = ivFireColorDoubleIntReduce;
    this.ivGentle = ivGentle;
    this.ivHorizontal = ivHorizontal;
    this.ivLeft = ivLeft;
    this.ivMoveSpeedAdd = ivMoveSpeedAdd;
    this.ivMoveSpeedReduce = ivMoveSpeedReduce;
    this.ivOneWay = ivOneWay;
    this.ivRapid = ivRapid;
    this.ivRight = ivRight;
    this.ivSpringBack = ivSpringBack;
    this.ivTraverse = ivTraverse;
    this.ivTwoWay = ivTwoWay;
    this.ivVertical = ivVertical;
    this.llBgInt = llBgInt;
    this.llColorInt = llColorInt;
    this.llFireColorDoubleInt = llFireColorDoubleInt;
    this.llIntSpace = llIntSpace;
    this.llMoveSpeed = llMoveSpeed;
    this.llPlayMenu = llPlayMenu;
    this.seekbarBgInt = seekbarBgInt;
    this.seekbarColorInt = seekbarColorInt;
    this.seekbarFireColorInt = seekbarFireColorInt;
    this.seekbarMoveSpeed = seekbarMoveSpeed;
    this.slidingVerticalArc = slidingVerticalArc;
    this.slidingVerticalArcBg = slidingVerticalArcBg;
    this.tvBgInt = tvBgInt;
    this.tvColorEditTip = tvColorEditTip;
    this.tvColorInt = tvColorInt;
    this.tvFireBgColor = tvFireBgColor;
    this.tvFireColor = tvFireColor;
    this.tvFireColorDoubleInt = tvFireColorDoubleInt;
    this.tvGentleRapid = tvGentleRapid;
    this.tvHorizontalVertical = tvHorizontalVertical;
    this.tvLeftRight = tvLeftRight;
    this.tvMoveSpeed = tvMoveSpeed;
    this.tvOneTwoWay = tvOneTwoWay;
    this.tvSpringBackTraverse = tvSpringBackTraverse;
    this.viewFireBgColor = viewFireBgColor;
    this.viewFireColor = viewFireColor;
    this.viewSpace = viewSpace;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, and the caller attaches the returned binding's root view later.
   */
  @NonNull
  public static FragmentEffectPixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the binding component as a plain Object. The non-deprecated
   * overload above passes the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentEffectPixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_effect_pixel, and inflateInternal both inflates
    // the layout and creates the binding for it.
    return ViewDataBinding.<FragmentEffectPixelBinding>inflateInternal(inflater, R.layout.fragment_effect_pixel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is neither attached nor given layout parameters resolved
   * against a parent.
   */
  @NonNull
  public static FragmentEffectPixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEffectPixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false means the top element's layout attributes are not
    // resolved against any parent, as LayoutInflater does when no parent is given.
    return ViewDataBinding.<FragmentEffectPixelBinding>inflateInternal(inflater, R.layout.fragment_effect_pixel, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated elsewhere instead of inflating a new one. It uses the
   * default component.
   */
  public static FragmentEffectPixelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEffectPixelBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the given layout id, and the cast narrows
    // it to this type so callers get the typed view fields.
    return (FragmentEffectPixelBinding)bind(component, view, R.layout.fragment_effect_pixel);
  }
}
