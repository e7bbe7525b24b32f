/*
 * Holds typed references to four children of dialog_fragment_found (back, check, content and line)
 * and to its root ConstraintLayout. inflate always inflates unattached, attaches with addView only
 * when asked, and passes the root to bind. bind resolves the four ids in order and throws on the
 * first absent one. An instance therefore exists only when all four views were found.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.view.RoundRectView;
import com.elmetor.modmain.R;

public final class DialogFragmentFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView check;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RoundRectView line;

  private DialogFragmentFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView check,
      @NonNull AppCompatTextView content, @NonNull RoundRectView line) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.content = content;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be built for that container, while false keeps the
    // returned view the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_fragment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The success path returns from inside the block, so control only reaches the code after it
    // through a break, which means some view was missing.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      RoundRectView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException even when all four children were found.
      return new DialogFragmentFoundBinding((ConstraintLayout) rootView, back, check, content, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that failed, for
    // example the name for check if back was found but check was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
