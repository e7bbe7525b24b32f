/*
 * Binds user_activity_center, a ConstraintLayout root holding a text view, a card, a ViewPager2, a
 * RecyclerView and the common TitleBar. inflate creates the view tree and passes its root to bind.
 * bind finds the five children by id and constructs the binding only when all of them exist.
 * UserActivitySettingsBinding also calls this bind on an included view, so changing the required
 * ids here changes what that layout must contain.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetor.libcommon.view.TitleBar;
import com.elmetor.user.R;

public final class UserActivityCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOut;

  @NonNull
  public final CardView card;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Every view argument comes from a lookup in bind that succeeded.
   */
  private UserActivityCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOut, @NonNull CardView card, @NonNull ViewPager2 pager2,
      @NonNull RecyclerView recycler, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.card = card;
    this.pager2 = pager2;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order btn_out, card, pager2, recycler, titleBar. The first null ends the
    // block while id still holds that view's id.
    missingId: {
      id = R.id.btn_out;
      AppCompatTextView btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.pager2;
      ViewPager2 pager2 = ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // When this is called for an included layout, rootView is the include's root, and that root
      // too must be a ConstraintLayout or this cast throws.
      return new UserActivityCenterBinding((ConstraintLayout) rootView, btnOut, card, pager2,
          recycler, titleBar);
    }
    // Resolves the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
