/*
 * Binds the item_user_head layout to typed fields for a close icon, a head image, a name text and
 * a sex icon under a ConstraintLayout root. inflate produces the view tree and delegates to bind.
 * bind finds the four children by id in a fixed order. It constructs the binding only if every
 * lookup succeeds and otherwise throws a NullPointerException naming the first missing id.
 */
package com.elmetor.modmain.databinding;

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

import com.elmetor.modmain.R;

public final class ItemUserHeadBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot and expected to be a ConstraintLayout by bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView head;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Typed as an image view, so this id must belong to an AppCompatImageView in the layout.
   */
  @NonNull
  public final AppCompatImageView sex;

  private ItemUserHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView head,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView sex) {
    this.rootView = rootView;
    this.close = close;
    this.head = head;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the item root; attaching happens
    // manually afterwards.
    View root = inflater.inflate(R.layout.item_user_head, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each search; if close and head are found but name is not, id still holds
      // name's id when the break runs.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.head;
      AppCompatImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      AppCompatImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root of another type fails this cast with a
      // ClassCastException.
      return new ItemUserHeadBinding((ConstraintLayout) rootView, close, head, name, sex);
    }
    // Converts the failing id to its package-qualified resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
