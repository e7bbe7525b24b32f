/*
 * Holds typed references to the views of the fragment_musicfx_control layout. These include a
 * vertical seek bar with add, reduce and number views, a CustomVisualizeView inside a
 * RelativeLayout with a MaskLayer and DecibleGridView, a GraduateView with six tick labels, and
 * several ImageView and TextView controls. The constructor only stores the views it receives. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view. Each overload that takes no component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.opensles.CustomVisualizeView;
import com.elmetor.control.opensles.DecibleGridView;
import com.elmetor.control.opensles.GraduateView;
import com.elmetor.control.opensles.MaskLayer;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public abstract class FragmentMusicfxControlBinding extends ViewDataBinding {
  /**
   * The CctInt seek bar is grouped by name with the CctIntAdd and CctIntReduce buttons. Its number
   * label is appElmetorControlVsbIntNum, which has no Cct in its name. No listeners or value
   * syncing are set up here.
   */
  @NonNull
  public final VerticalSeekBar appElmetorControlVsbCctInt;

  @NonNull
  public final ImageButton appElmetorControlVsbCctIntAdd;

  @NonNull
  public final ImageButton appElmetorControlVsbCctIntReduce;

  @NonNull
  public final AppCompatTextView appElmetorControlVsbIntNum;

  /**
   * audioVisualizeView is the CustomVisualizeView itself. rlAudioVisualizeView is a separate
   * RelativeLayout field, so hiding or resizing one does not go through the other.
   */
  @NonNull
  public final CustomVisualizeView audioVisualizeView;

  @NonNull
  public final DecibleGridView dgvVol;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final GraduateView gvImg;

  @NonNull
  public final ImageView ivColorMapEdit;

  @NonNull
  public final ImageView ivHue;

  @NonNull
  public final ImageView ivLiveBack;

  @NonNull
  public final ImageView ivLiveRedPoint;

  @NonNull
  public final ImageView ivMusicfxPlay;

  @NonNull
  public final LinearLayout llInt;

  @NonNull
  public final MaskLayer maskLayer;

  @NonNull
  public final RelativeLayout rlAudioVisualizeView;

  @NonNull
  public final TextView tvColorMap;

  /**
   * The six graduate labels carry suffixes 0, 4, 8, 12, 16 and 20, which step by 4. Fields and
   * constructor parameters list them in text order (0, 12, 16, 20, 4, 8), so position in the
   * parameter list does not follow the numeric order.
   */
  @NonNull
  public final TextView tvGraduate0;

  @NonNull
  public final TextView tvGraduate12;

  @NonNull
  public final TextView tvGraduate16;

  @NonNull
  public final TextView tvGraduate20;

  @NonNull
  public final TextView tvGraduate4;

  @NonNull
  public final TextView tvGraduate8;

  @NonNull
  public final TextView tvLive;

  /**
   * Passes _localFieldCount up to ViewDataBinding, then copies each view into the field of the
   * same name. A subclass must pass the views in exactly this parameter order.
   */
  protected FragmentMusicfxControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSeekBar appElmetorControlVsbCctInt, ImageButton appElmetorControlVsbCctIntAdd,
      ImageButton appElmetorControlVsbCctIntReduce,
      AppCompatTextView appElmetorControlVsbIntNum, CustomVisualizeView audioVisualizeView,
      DecibleGridView dgvVol, Guideline guideLine1, GraduateView gvImg, ImageView ivColorMapEdit,
      ImageView ivHue, ImageView ivLiveBack, ImageView ivLiveRedPoint, ImageView ivMusicfxPlay,
      LinearLayout llInt, MaskLayer maskLayer, RelativeLayout rlAudioVisualizeView,
      TextView tvColorMap, TextView tvGraduate0, TextView tvGraduate12, TextView tvGraduate16,
      TextView tvGraduate20, TextView tvGraduate4, TextView tvGraduate8, TextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appElmetorControlVsbCctInt = appElmetorControlVsbCctInt;
    this.appElmetorControlVsbCctIntAdd = appElmetorControlVsbCctIntAdd;
    this.appElmetorControlVsbCctIntReduce = appElmetorControlVsbCctIntReduce;
    this.appElmetorControlVsbIntNum = appElmetorControlVsbIntNum;
    this.audioVisualizeView = audioVisualizeView;
    this.dgvVol = dgvVol;
    this.guideLine1 = guideLine1;
    this.gvImg = gvImg;
    this.ivColorMapEdit = ivColorMapEdit;
    this.ivHue = ivHue;
    this.ivLiveBack = ivLiveBack;
    this.ivLiveRedPoint = ivLiveRedPoint;
    this.ivMusicfxPlay = ivMusicfxPlay;
    this.llInt = llInt;
    this.maskLayer = maskLayer;
    this.rlAudioVisualizeView = rlAudioVisualizeView;
    this.tvColorMap = tvColorMap;
    this.tvGraduate0 = tvGraduate0;
    this.tvGraduate12 = tvGraduate12;
    this.tvGraduate16 = tvGraduate16;
    this.tvGraduate20 = tvGraduate20;
    this.tvGraduate4 = tvGraduate4;
    this.tvGraduate8 = tvGraduate8;
    this.tvLive = tvLive;
  }

  /**
   * Fills in the default component and delegates. A non-null root still supplies layout params
   * when attachToRoot is false.
   */
  @NonNull
  public static FragmentMusicfxControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component may be null, and the result of inflating
   * R.layout.fragment_musicfx_control is cast to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentMusicfxControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMusicfxControlBinding)ViewDataBinding.<FragmentMusicfxControlBinding>inflateInternal(inflater, R.layout.fragment_musicfx_control, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component and no parent, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentMusicfxControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and attachToRoot false, so the root view gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentMusicfxControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMusicfxControlBinding)ViewDataBinding.<FragmentMusicfxControlBinding>inflateInternal(inflater, R.layout.fragment_musicfx_control, null, false, component);
  }

  /**
   * Wraps an existing fragment_musicfx_control view tree with the default component instead of
   * inflating a new one.
   */
  public static FragmentMusicfxControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It hands the layout id to ViewDataBinding.bind so the view is matched to
   * this layout before the cast.
   */
  @Deprecated
  public static FragmentMusicfxControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMusicfxControlBinding)bind(component, view, R.layout.fragment_musicfx_control);
  }
}
