/*
 * Binds the fragment_edit_info layout: a LinearLayout root holding an ImageView, a ClearEditText
 * and a TextView. inflate builds the tree and hands it to bind, which looks up the three ids and
 * creates a binding only when all of them exist. Otherwise it throws a NullPointerException naming
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;
import com.elmetor.libcommon.view.ClearEditText;

public final class FragmentEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * The binding only stores this reference. The lookup in bind casts the found view to
   * ClearEditText.
   */
  @NonNull
  public final ClearEditText edDeviceName;

  @NonNull
  public final TextView tvComplete;

  private FragmentEditInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ClearEditText edDeviceName, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.edDeviceName = edDeviceName;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ed_device_name;
      // A view with this id but a different class fails the cast on assignment with
      // ClassCastException, not the missing-id message.
      ClearEditText edDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (edDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root view to be a
      // LinearLayout.
      return new FragmentEditInfoBinding((LinearLayout) rootView, backImage, edDeviceName,
          tvComplete);
    }
    // getResourceName turns the id left by the failed lookup into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
