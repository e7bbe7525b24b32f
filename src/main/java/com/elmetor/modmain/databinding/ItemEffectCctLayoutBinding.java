/*
 * Maps the item_effect_cct_layout layout to ten typed fields: two cards, a check-box view, the
 * load and menu images, the nameplate, time and title texts and a parameter container. inflate
 * creates the tree and bind resolves nine children by id before building the binding. The lookups
 * run in a fixed order and stop at the first one that fails. That failure becomes a
 * NullPointerException naming the id, so a layout edit that drops or renames any of these ids
 * breaks every caller of bind.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class ItemEffectCctLayoutBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the item, distinct from the two CardView children below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so bind accepts whatever widget carries the check_box id, and callers
   * cannot use checkbox methods without a cast.
   */
  @NonNull
  public final View checkBox;

  /**
   * A second card, separate from cardView and found by the load_cardView id.
   */
  @NonNull
  public final CardView loadCardView;

  @NonNull
  public final AppCompatImageView loadImage;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final TextView nameplateTv;

  /**
   * LinearLayout found by id; this binding gives no access to anything inside it.
   */
  @NonNull
  public final LinearLayout paramLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemEffectCctLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull View checkBox, @NonNull CardView loadCardView,
      @NonNull AppCompatImageView loadImage, @NonNull AppCompatImageView menuImage,
      @NonNull TextView nameplateTv, @NonNull LinearLayout paramLayout, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.loadCardView = loadCardView;
    this.loadImage = loadImage;
    this.menuImage = menuImage;
    this.nameplateTv = nameplateTv;
    this.paramLayout = paramLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectCctLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the item XML are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectCctLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the item root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_effect_cct_layout, parent, false);
    // When true, parent must not be null; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectCctLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup; for example, if card_view is present but check_box
      // is absent, id holds check_box's id when the break runs.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This id mixes underscore and camel case and is used exactly as declared in the resources.
      id = R.id.load_cardView;
      CardView loadCardView = ViewBindings.findChildViewById(rootView, id);
      if (loadCardView == null) {
        break missingId;
      }

      id = R.id.load_image;
      AppCompatImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.menu_image;
      AppCompatImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.nameplate_tv;
      TextView nameplateTv = ViewBindings.findChildViewById(rootView, id);
      if (nameplateTv == null) {
        break missingId;
      }

      id = R.id.param_layout;
      LinearLayout paramLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new ItemEffectCctLayoutBinding((ConstraintLayout) rootView, cardView, checkBox, loadCardView, loadImage, menuImage, nameplateTv, paramLayout, timeTv, titleTv);
    }
    // Resolves the last assigned id, which is the failing one, to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
