/*
 * Wraps the fragment_destroy_2 layout, exposing its text and image views plus two included
 * sub-layouts that are themselves wrapped as LayoutCodeBinding and LayoutClearBinding. Creation
 * runs inflate then bind, or bind alone on an existing root. bind searches children in a fixed
 * order and turns each included view into its nested binding as soon as it is found. It builds
 * this wrapper only after all eight lookups succeed.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class FragmentDestroy2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id ll_code, built from that view rather than from this root.
   */
  @NonNull
  public final LayoutCodeBinding llCode;

  /**
   * Nested binding for the view with id ll_mail.
   */
  @NonNull
  public final LayoutClearBinding llMail;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AppCompatTextView loginContent;

  @NonNull
  public final AppCompatTextView loginEnd;

  @NonNull
  public final AppCompatImageView loginPro;

  @NonNull
  public final AppCompatTextView loginStart;

  @NonNull
  public final AppCompatTextView tvNext;

  private FragmentDestroy2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCodeBinding llCode, @NonNull LayoutClearBinding llMail,
      @NonNull LinearLayout llText, @NonNull AppCompatTextView loginContent,
      @NonNull AppCompatTextView loginEnd, @NonNull AppCompatImageView loginPro,
      @NonNull AppCompatTextView loginStart, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.llCode = llCode;
    this.llMail = llMail;
    this.llText = llText;
    this.loginContent = loginContent;
    this.loginEnd = loginEnd;
    this.loginPro = loginPro;
    this.loginStart = loginStart;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestroy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestroy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated layout, and the parent only supplies layout
    // params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_destroy_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestroy2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the error path below
    // with id unchanged.
    missingId: {
      id = R.id.ll_code;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining ids of this layout are searched.
      LayoutCodeBinding binding_llCode = LayoutCodeBinding.bind(llCode);

      id = R.id.ll_mail;
      View llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }
      LayoutClearBinding binding_llMail = LayoutClearBinding.bind(llMail);

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.login_content;
      AppCompatTextView loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.login_end;
      AppCompatTextView loginEnd = ViewBindings.findChildViewById(rootView, id);
      if (loginEnd == null) {
        break missingId;
      }

      id = R.id.login_pro;
      AppCompatImageView loginPro = ViewBindings.findChildViewById(rootView, id);
      if (loginPro == null) {
        break missingId;
      }

      id = R.id.login_start;
      AppCompatTextView loginStart = ViewBindings.findChildViewById(rootView, id);
      if (loginStart == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentDestroy2Binding((ConstraintLayout) rootView, binding_llCode, binding_llMail,
          llText, loginContent, loginEnd, loginPro, loginStart, tvNext);
    }
    // Example: with ll_code present but login_end absent, id holds R.id.login_end, so the message
    // names login_end, and login_pro, login_start and tv_next are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
