/*
 * Binds the user_item_right row: a LinearLayoutCompat root holding a plain TextView and two
 * AppCompatTextViews. inflate builds the row and calls bind. bind looks up tv_mark, tv_name and
 * tv_right in that order, and throws naming the first one it cannot find.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class UserItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain TextView, unlike the two AppCompat text views beside it, so only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView tvMark;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRight;

  private UserItemRightBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvMark,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment happens via addView below when requested,
    // and a null parent then fails.
    View root = inflater.inflate(R.layout.user_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so after a break id names the absent view.
    missingId: {
      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat root, or this cast throws ClassCastException.
      return new UserItemRightBinding((LinearLayoutCompat) rootView, tvMark, tvName, tvRight);
    }
    // If tv_right alone is missing, the first two lookups pass and this message carries tv_right's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
