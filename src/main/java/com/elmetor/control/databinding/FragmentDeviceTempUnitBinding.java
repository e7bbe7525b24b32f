/*
 * Binds the fragment_device_temp_unit layout: a LinearLayout root with an ImageView, a RadioGroup
 * and two RadioButtons. inflate builds the tree and hands it to bind, which looks the four
 * children up in turn. bind returns a binding only when all four are present. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;

public final class FragmentDeviceTempUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RadioButton rbCelsius;

  @NonNull
  public final RadioButton rbFahrenheit;

  /**
   * The group and the two buttons are separate lookups, and bind does not check that the buttons
   * sit inside the group.
   */
  @NonNull
  public final RadioGroup rgUnit;

  private FragmentDeviceTempUnitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull RadioButton rbCelsius,
      @NonNull RadioButton rbFahrenheit, @NonNull RadioGroup rgUnit) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.rbCelsius = rbCelsius;
    this.rbFahrenheit = rbFahrenheit;
    this.rgUnit = rgUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTempUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTempUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_temp_unit, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTempUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order back_image, rb_celsius, rb_fahrenheit, rg_unit. For example, a
    // layout lacking both radio buttons reports only rb_celsius, the first gap.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rb_celsius;
      RadioButton rbCelsius = ViewBindings.findChildViewById(rootView, id);
      if (rbCelsius == null) {
        break missingId;
      }

      id = R.id.rb_fahrenheit;
      RadioButton rbFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (rbFahrenheit == null) {
        break missingId;
      }

      id = R.id.rg_unit;
      RadioGroup rgUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgUnit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root view to be a
      // LinearLayout.
      return new FragmentDeviceTempUnitBinding((LinearLayout) rootView, backImage, rbCelsius,
          rbFahrenheit, rgUnit);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
