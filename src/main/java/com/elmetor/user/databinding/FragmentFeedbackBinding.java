/*
 * Wraps the fragment_feedback layout, giving typed access to a submit button, two edit fields, a
 * RecyclerView and four text views under a ConstraintLayout root. inflate builds the tree without
 * attaching and optionally adds it to the parent. bind then finds eight children by id in
 * declaration order. A binding exists only after every child was found, so its public fields are
 * never null.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.view.ClearEditText;
import com.elmetor.user.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edContent;

  /**
   * Typed as ClearEditText, so the layout's ed_mail must be that class or a subclass.
   */
  @NonNull
  public final ClearEditText edMail;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWt;

  /**
   * Private so instances come only from bind, which ensures every argument was found.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edContent,
      @NonNull ClearEditText edMail, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWt) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edContent = edContent;
    this.edMail = edMail;
    this.recycler = recycler;
    this.tvMail = tvMail;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false supplies layout params but returns the inflated layout, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Each lookup assigns to a typed local; a view with this id but a different class throws
      // ClassCastException instead of breaking to the missing-id path.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_content;
      AppCompatEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_mail;
      ClearEditText edMail = ViewBindings.findChildViewById(rootView, id);
      if (edMail == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wt;
      AppCompatTextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // All eight children exist at this point; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSubmit, edContent, edMail,
          recycler, tvMail, tvNumber, tvTitle, tvWt);
    }
    // Example: if btn_submit and ed_content exist but ed_mail does not, id holds R.id.ed_mail and
    // the exception names it, with later ids never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
