/*
 * Holds typed references to eight child views of the fragment_network_config layout under a
 * LinearLayout root. The inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each required child by id and throws on the first one missing, so a constructed
 * instance always has every field set.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;

public final class FragmentNetworkConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatEditText edPwd;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final LinearLayout layoutConnected;

  @NonNull
  public final LinearLayout layoutNoConnected;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvWifiAccount;

  private FragmentNetworkConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull AppCompatEditText edPwd,
      @NonNull AppCompatImageView ivEye, @NonNull LinearLayout layoutConnected,
      @NonNull LinearLayout layoutNoConnected, @NonNull TextView tvConnect,
      @NonNull TextView tvDisconnect, @NonNull TextView tvWifiAccount) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.edPwd = edPwd;
    this.ivEye = ivEye;
    this.layoutConnected = layoutConnected;
    this.layoutNoConnected = layoutNoConnected;
    this.tvConnect = tvConnect;
    this.tvDisconnect = tvDisconnect;
    this.tvWifiAccount = tvWifiAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so bind receives the layout's
    // own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_network_config, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkConfigBinding bind(@NonNull View rootView) {
    // On the first missing child view, "id" holds the id that was not found.
    int id;
    // Lookups run in field order and set id before each search, so a break leaves the first
    // failing id; if ed_pwd and iv_eye are both absent, the error names ed_pwd.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      AppCompatEditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.layout_connected;
      LinearLayout layoutConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnected == null) {
        break missingId;
      }

      id = R.id.layout_no_connected;
      LinearLayout layoutNoConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnected == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_wifi_account;
      TextView tvWifiAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiAccount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentNetworkConfigBinding((LinearLayout) rootView, backImage, edPwd, ivEye,
          layoutConnected, layoutNoConnected, tvConnect, tvDisconnect, tvWifiAccount);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: any missing child fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
