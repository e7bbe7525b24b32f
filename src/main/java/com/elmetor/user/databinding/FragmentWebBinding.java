/*
 * Gives typed access to the fragment_web layout: a back image, a title frame with its text, a
 * progress bar and a BrowserView. inflate builds the tree from R.layout.fragment_web and passes
 * the root to bind. bind looks up the five children in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first missing id. The root is cast to LinearLayout, so
 * the layout's top element must be one.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libframework.base.BrowserView;
import com.elmetor.user.R;

public final class FragmentWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivChildBack;

  public final FrameLayout llChildTitle;

  public final ProgressBar progressbar;

  public final AppCompatTextView tvChildTitle;

  public final BrowserView webview;

  private FragmentWebBinding(LinearLayout rootView, AppCompatImageView ivChildBack,
      FrameLayout llChildTitle, ProgressBar progressbar, AppCompatTextView tvChildTitle,
      BrowserView webview) {
    this.rootView = rootView;
    this.ivChildBack = ivChildBack;
    this.llChildTitle = llChildTitle;
    this.progressbar = progressbar;
    this.tvChildTitle = tvChildTitle;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes no parent, so the inflated root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the manual addView below
    // attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; it runs the same checks as the inflate path.
   */
  public static FragmentWebBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path below with id still
    // set to the id that was not found.
    missingId: {
      id = R.id.iv_child_back;
      AppCompatImageView ivChildBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChildBack == null) {
        break missingId;
      }

      id = R.id.ll_child_title;
      FrameLayout llChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (llChildTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      AppCompatTextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // findChildViewById is generic, so a view with id webview of some other class fails at this
      // assignment with a ClassCastException, not with the missing-id message.
      BrowserView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five children are found, and throws
      // ClassCastException if the root is another type.
      return new FragmentWebBinding((LinearLayout) rootView, ivChildBack, llChildTitle, progressbar,
          tvChildTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
