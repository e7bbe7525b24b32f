/*
 * Wraps the views of the fragment_device_info layout so calling code reaches each one through a
 * typed final field instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every required child by resource id and creates an instance
 * only once all of them are found. An instance therefore either holds a complete set of non-null
 * references or is never created, and a missing view surfaces as a NullPointerException naming the
 * absent id.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;

/**
 * Implements the ViewBinding contract so generic code can ask any binding for its root view. The
 * constructor is private, so bind and the inflate overloads that call it are the only way to get
 * an instance.
 */
public final class FragmentDeviceInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView controlCardview2;

  /**
   * Guidelines are looked up like any other child and are required just as strictly, so bind fails
   * if either one is absent.
   */
  @NonNull
  public final Guideline controlGuidelineHorizontal;

  @NonNull
  public final Guideline controlGuidelineVertical;

  @NonNull
  public final ImageView delectImage;

  @NonNull
  public final LinearLayout deviceNickNameEditLayout;

  @NonNull
  public final TextView deviceNickNameEditTv;

  @NonNull
  public final TextView deviceNickNameTv;

  @NonNull
  public final CardView firmwareInfoCardView;

  @NonNull
  public final TextView firmwareVersionTv;

  @NonNull
  public final LinearLayout layoutBoosterMode;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final LinearLayout layoutDeviceWifiStatusEdit;

  @NonNull
  public final LinearLayout layoutDisconnected;

  @NonNull
  public final LinearLayout layoutLampControl;

  @NonNull
  public final LinearLayout layoutSetNode;

  @NonNull
  public final LinearLayout layoutSetTempUnit;

  @NonNull
  public final SwitchCompat switchBoosterMode;

  @NonNull
  public final TextView tvBoosterModeMatter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeviceNodeType;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWifiState;

  /**
   * Declared as a plain View, so the layout may give this id to any widget class without making
   * the typed lookup in bind fail.
   */
  @NonNull
  public final View viewRedDotTip;

  @NonNull
  public final CardView webInfoCardView;

  /**
   * Called only from bind after every lookup has returned non-null. It copies the references and
   * does no checking of its own.
   */
  private FragmentDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView controlCardview2, @NonNull Guideline controlGuidelineHorizontal,
      @NonNull Guideline controlGuidelineVertical, @NonNull ImageView delectImage,
      @NonNull LinearLayout deviceNickNameEditLayout, @NonNull TextView deviceNickNameEditTv,
      @NonNull TextView deviceNickNameTv, @NonNull CardView firmwareInfoCardView,
      @NonNull TextView firmwareVersionTv, @NonNull LinearLayout layoutBoosterMode,
      @NonNull LinearLayout layoutConfirm, @NonNull LinearLayout layoutDeviceWifiStatusEdit,
      @NonNull LinearLayout layoutDisconnected, @NonNull LinearLayout layoutLampControl,
      @NonNull LinearLayout layoutSetNode, @NonNull LinearLayout layoutSetTempUnit,
      @NonNull SwitchCompat switchBoosterMode, @NonNull TextView tvBoosterModeMatter,
      @NonNull TextView tvCancel, @NonNull TextView tvDeviceNodeType, @NonNull TextView tvOk,
      @NonNull TextView tvOver, @NonNull TextView tvUnit, @NonNull TextView tvWifiState,
      @NonNull View viewRedDotTip, @NonNull CardView webInfoCardView) {
    this.rootView = rootView;
    this.controlCardview2 = controlCardview2;
    this.controlGuidelineHorizontal = controlGuidelineHorizontal;
    this.controlGuidelineVertical = controlGuidelineVertical;
    this.delectImage = delectImage;
    this.deviceNickNameEditLayout = deviceNickNameEditLayout;
    this.deviceNickNameEditTv = deviceNickNameEditTv;
    this.deviceNickNameTv = deviceNickNameTv;
    this.firmwareInfoCardView = firmwareInfoCardView;
    this.firmwareVersionTv = firmwareVersionTv;
    this.layoutBoosterMode = layoutBoosterMode;
    this.layoutConfirm = layoutConfirm;
    this.layoutDeviceWifiStatusEdit = layoutDeviceWifiStatusEdit;
    this.layoutDisconnected = layoutDisconnected;
    this.layoutLampControl = layoutLampControl;
    this.layoutSetNode = layoutSetNode;
    this.layoutSetTempUnit = layoutSetTempUnit;
    this.switchBoosterMode = switchBoosterMode;
    this.tvBoosterModeMatter = tvBoosterModeMatter;
    this.tvCancel = tvCancel;
    this.tvDeviceNodeType = tvDeviceNodeType;
    this.tvOk = tvOk;
    this.tvOver = tvOver;
    this.tvUnit = tvUnit;
    this.tvWifiState = tvWifiState;
    this.viewRedDotTip = viewRedDotTip;
    this.webInfoCardView = webInfoCardView;
  }

  /**
   * Returns the top of the inflated tree. Every public field points at a view inside this same
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes get no parent-derived layout parameters
   * and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off so the parent only supplies layout parameters, then
   * attaches by hand if asked.
   */
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. When a lookup fails and breaks out of the labelled block,
    // id still holds the id that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.control_cardview2;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. It returns null when no view carries the id.
      CardView controlCardview2 = ViewBindings.findChildViewById(rootView, id);
      if (controlCardview2 == null) {
        break missingId;
      }

      // Checks run in the listed order and stop at the first gap. For example, if
      // control_cardview2 is found but control_guideline_horizontal is not, id keeps
      // R.id.control_guideline_horizontal and only that name is reported, even if later ids are
      // also missing.
      id = R.id.control_guideline_horizontal;
      Guideline controlGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (controlGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.control_guideline_vertical;
      Guideline controlGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (controlGuidelineVertical == null) {
        break missingId;
      }

      id = R.id.delect_image;
      ImageView delectImage = ViewBindings.findChildViewById(rootView, id);
      if (delectImage == null) {
        break missingId;
      }

      id = R.id.device_nick_name_edit_layout;
      LinearLayout deviceNickNameEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNickNameEditLayout == null) {
        break missingId;
      }

      id = R.id.device_nick_name_edit_tv;
      TextView deviceNickNameEditTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNickNameEditTv == null) {
        break missingId;
      }

      id = R.id.device_nick_name_tv;
      TextView deviceNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNickNameTv == null) {
        break missingId;
      }

      id = R.id.firmware_info_card_view;
      CardView firmwareInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareInfoCardView == null) {
        break missingId;
      }

      id = R.id.firmware_version_tv;
      TextView firmwareVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionTv == null) {
        break missingId;
      }

      id = R.id.layout_booster_mode;
      LinearLayout layoutBoosterMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoosterMode == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      LinearLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_device_wifi_status_edit;
      LinearLayout layoutDeviceWifiStatusEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceWifiStatusEdit == null) {
        break missingId;
      }

      id = R.id.layout_disconnected;
      LinearLayout layoutDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisconnected == null) {
        break missingId;
      }

      id = R.id.layout_lamp_control;
      LinearLayout layoutLampControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutLampControl == null) {
        break missingId;
      }

      id = R.id.layout_set_node;
      LinearLayout layoutSetNode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetNode == null) {
        break missingId;
      }

      id = R.id.layout_set_temp_unit;
      LinearLayout layoutSetTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetTempUnit == null) {
        break missingId;
      }

      id = R.id.switch_booster_mode;
      // The result is cast to the declared type on assignment. A view that has this id but a
      // different class throws ClassCastException instead of taking the missing-id path.
      SwitchCompat switchBoosterMode = ViewBindings.findChildViewById(rootView, id);
      if (switchBoosterMode == null) {
        break missingId;
      }

      id = R.id.tv_booster_mode_matter;
      TextView tvBoosterModeMatter = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterModeMatter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_device_node_type;
      TextView tvDeviceNodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNodeType == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView tvWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiState == null) {
        break missingId;
      }

      id = R.id.view_red_dot_tip;
      View viewRedDotTip = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDotTip == null) {
        break missingId;
      }

      id = R.id.web_info_card_view;
      CardView webInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (webInfoCardView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold.
      return new FragmentDeviceInfoBinding((LinearLayout) rootView, controlCardview2,
          controlGuidelineHorizontal, controlGuidelineVertical, delectImage, deviceNickNameEditLayout,
          deviceNickNameEditTv, deviceNickNameTv, firmwareInfoCardView, firmwareVersionTv,
          layoutBoosterMode, layoutConfirm, layoutDeviceWifiStatusEdit, layoutDisconnected,
          layoutLampControl, layoutSetNode, layoutSetTempUnit, switchBoosterMode, tvBoosterModeMatter,
          tvCancel, tvDeviceNodeType, tvOk, tvOver, tvUnit, tvWifiState, viewRedDotTip,
          webInfoCardView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // says which view is missing. The local variable reuses the label's name, which Java allows
    // because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of inflate and bind need no try block, and a
    // layout lacking any required id fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
