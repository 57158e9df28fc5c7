/*
 * Binds the views of header_layout: the root ConstraintLayout, the support frame, the back,
 * notification and WhatsApp icons, and the title text. A screen gets a binding either from
 * inflate, which creates the layout and passes it to bind, or from bind on a header that is
 * already inflated. bind finds each of the five required children by id and throws if any is
 * absent, so every field of a built binding is set.
 */
package com.ri.rechargeportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ri.rechargeportal.R;

/**
 * Typed references to the required views of header_layout.
 */
public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSupport;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNotificationIcon;

  @NonNull
  public final AppCompatImageView ivWhatsappIcon;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  private HeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSupport,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNotificationIcon,
      @NonNull AppCompatImageView ivWhatsappIcon, @NonNull AppCompatTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.flSupport = flSupport;
    this.ivBack = ivBack;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivWhatsappIcon = ivWhatsappIcon;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below; with attachToParent true
    // a null parent would throw on addView.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the header root, e.g. the view found by the including layout's header id.
   */
  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the exception names the
      // first of flSupport, ivBack, ivNotificationIcon, ivWhatsappIcon and tvHeaderTitle.
      id = R.id.flSupport;
      FrameLayout flSupport = ViewBindings.findChildViewById(rootView, id);
      if (flSupport == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      AppCompatImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ivWhatsappIcon;
      AppCompatImageView ivWhatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappIcon == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here even when all
      // five children are found.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, flSupport, ivBack,
          ivNotificationIcon, ivWhatsappIcon, tvHeaderTitle);
    }
    // Turns the numeric id into its resource name so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
