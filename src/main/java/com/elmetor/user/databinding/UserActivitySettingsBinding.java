/*
 * Binds user_activity_settings, whose ConstraintLayout root has one required child with id user
 * holding the user-center layout. bind finds that child and passes it to
 * UserActivityCenterBinding.bind, so every check of that class also applies here.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class UserActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserActivityCenterBinding user;

  private UserActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserActivityCenterBinding user) {
    this.rootView = rootView;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.user;
      // Only the container is checked here. The five views inside it are checked by
      // UserActivityCenterBinding.bind, which throws naming, for example, btn_out if that view is
      // absent inside the include.
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // That bind casts user to ConstraintLayout, so the included layout's root must also be a
      // ConstraintLayout.
      UserActivityCenterBinding binding_user = UserActivityCenterBinding.bind(user);

      return new UserActivitySettingsBinding((ConstraintLayout) rootView, binding_user);
    }
    // Reached only when user itself is absent. Errors inside the include come from the nested bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
