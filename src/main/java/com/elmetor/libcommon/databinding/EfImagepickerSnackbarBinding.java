/*
 * Binds the snackbar layout, whose views are inflated straight into a caller-supplied parent.
 * inflate requires a parent, attaches the layout's views to it, and binds the parent itself. As a
 * result, getRoot returns that parent and not a view of this layout. bind finds the action button
 * and the caption text by id, and throws NullPointerException naming the first id it cannot find.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

/**
 * A view binding class for the layout ef_imagepicker_snackbar.
 */
@SuppressWarnings("all")
public final class EfImagepickerSnackbarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were bound from, usually the
   * parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton efSnackbarBtnAction;

  @NonNull
  public final TextView efSnackbarTxtBottomCaption;

  private EfImagepickerSnackbarBinding(@NonNull View rootView,
      @NonNull AppCompatButton efSnackbarBtnAction,
      @NonNull TextView efSnackbarTxtBottomCaption) {
    this.rootView = rootView;
    this.efSnackbarBtnAction = efSnackbarBtnAction;
    this.efSnackbarTxtBottomCaption = efSnackbarTxtBottomCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here and has no null default, because the layout's views go into it
    // and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once, so no addView is
    // needed.
    inflater.inflate(R.layout.ef_imagepicker_snackbar, parent);
    // Binding the parent rather than the inflated result means the child lookups search inside the
    // parent, which now contains the snackbar views.
    return bind(parent);
  }

  @NonNull
  public static EfImagepickerSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's id, and the throw after the
    // block reports it.
    missingId: {
      id = R.id.ef_snackbar_btn_action;
      AppCompatButton efSnackbarBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarBtnAction == null) {
        break missingId;
      }

      id = R.id.ef_snackbar_txt_bottom_caption;
      TextView efSnackbarTxtBottomCaption = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarTxtBottomCaption == null) {
        break missingId;
      }

      // No cast is applied to the root, so bind accepts any view that contains both children.
      return new EfImagepickerSnackbarBinding(rootView, efSnackbarBtnAction,
          efSnackbarTxtBottomCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
