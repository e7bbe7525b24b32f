/*
 * Binds the views of the fragment_version layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id and wraps the two row views in UserItemRightBinding objects. It
 * fails with the name of the first id it cannot find. The returned object holds only final
 * references, so it stays tied to the one view tree it was bound from.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class FragmentVersionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds its own binding for the child with id ll_feature, so that child's inner views are
   * reached through UserItemRightBinding, not through this class.
   */
  public final UserItemRightBinding llFeature;

  public final UserItemRightBinding llRight;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvVersion;

  private FragmentVersionBinding(ConstraintLayout rootView, UserItemRightBinding llFeature,
      UserItemRightBinding llRight, AppCompatTextView tvTitle, AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.llFeature = llFeature;
    this.llRight = llRight;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVersionBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentVersionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root pointing at the
    // layout's own root, while a non-null parent still supplies layout params; attaching inside
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVersionBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing. In the
    // order below, if tv_title and tv_version are both absent, only tv_title is reported.
    missingId: {
      id = R.id.ll_feature;
      View llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }
      // The nested binding is built from the found view at once, before the next id is looked up.
      UserItemRightBinding binding_llFeature = UserItemRightBinding.bind(llFeature);

      id = R.id.ll_right;
      View llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }
      UserItemRightBinding binding_llRight = UserItemRightBinding.bind(llRight);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentVersionBinding((ConstraintLayout) rootView, binding_llFeature,
          binding_llRight, tvTitle, tvVersion);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
