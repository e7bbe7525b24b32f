/*
 * Binds user_fragment_cloud: an image view, two text views and a nested switch row, under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind finds each child in turn,
 * and wraps the ll_switch view in a UserItemOnBinding so its check box and label are reached
 * through that object. Any missing view, including one inside the row, makes bind throw.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class UserFragmentCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloud;

  /**
   * A nested binding rather than a View, so the row's check box and label are reached as
   * llSwitch.ivSwitch and llSwitch.tvName.
   */
  @NonNull
  public final UserItemOnBinding llSwitch;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvManual;

  private UserFragmentCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloud, @NonNull UserItemOnBinding llSwitch,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvManual) {
    this.rootView = rootView;
    this.ivCloud = ivCloud;
    this.llSwitch = llSwitch;
    this.tvAvatar = tvAvatar;
    this.tvManual = tvManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below does the attaching and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentCloudBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id naming the missing view, while success
    // returns from inside.
    missingId: {
      id = R.id.iv_cloud;
      AppCompatImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      View llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }
      // UserItemOnBinding.bind in turn needs iv_switch and tv_name under this view and casts it to
      // LinearLayoutCompat, so a failure here can name an ID inside the row rather than one of
      // this layout's own IDs.
      UserItemOnBinding binding_llSwitch = UserItemOnBinding.bind(llSwitch);

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      AppCompatTextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other type throws ClassCastException.
      return new UserFragmentCloudBinding((ConstraintLayout) rootView, ivCloud, binding_llSwitch,
          tvAvatar, tvManual);
    }
    // Converts the failing ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
