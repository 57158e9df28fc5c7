/*
 * Binds the views of the activity_loan_request layout to typed fields: three MaterialCardView
 * fields, their image and text views, two guidelines and a nested header binding. inflate builds
 * the tree and hands the root to bind. bind looks up each required child id in a fixed order and
 * calls the private constructor only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.ri.rechargeportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ri.rechargeportal.R;

public final class ActivityLoanRequestBinding implements ViewBinding {
  /**
   * Same object as main; both are taken from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvHistory;

  @NonNull
  public final MaterialCardView cvNewLoanRequest;

  @NonNull
  public final MaterialCardView cvPendingReport;

  @NonNull
  public final Guideline guildLineLeft;

  @NonNull
  public final Guideline guildLineRight;

  /**
   * A nested binding for the included header, built by HeaderLayoutBinding.bind from the view
   * found under this id.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivNewConnection;

  @NonNull
  public final AppCompatImageView ivPendingRequest;

  /**
   * Not resolved by id: bind casts the root itself, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvNewLoanRequest;

  @NonNull
  public final AppCompatTextView tvPendingReport;

  private ActivityLoanRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvHistory, @NonNull MaterialCardView cvNewLoanRequest,
      @NonNull MaterialCardView cvPendingReport, @NonNull Guideline guildLineLeft,
      @NonNull Guideline guildLineRight, @NonNull HeaderLayoutBinding header,
      @NonNull AppCompatImageView ivHistory, @NonNull AppCompatImageView ivNewConnection,
      @NonNull AppCompatImageView ivPendingRequest, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvNewLoanRequest,
      @NonNull AppCompatTextView tvPendingReport) {
    this.rootView = rootView;
    this.cvHistory = cvHistory;
    this.cvNewLoanRequest = cvNewLoanRequest;
    this.cvPendingReport = cvPendingReport;
    this.guildLineLeft = guildLineLeft;
    this.guildLineRight = guildLineRight;
    this.header = header;
    this.ivHistory = ivHistory;
    this.ivNewConnection = ivNewConnection;
    this.ivPendingRequest = ivPendingRequest;
    this.main = main;
    this.tvHistory = tvHistory;
    this.tvNewLoanRequest = tvNewLoanRequest;
    this.tvPendingReport = tvPendingReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent-specific layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while attachToRoot stays
    // false; the manual addView below then requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_loan_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanRequestBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for. Since the
    // checks run in order, a layout missing both cvPendingReport and tvHistory reports
    // cvPendingReport.
    missingId: {
      id = R.id.cvHistory;
      MaterialCardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.cvNewLoanRequest;
      MaterialCardView cvNewLoanRequest = ViewBindings.findChildViewById(rootView, id);
      if (cvNewLoanRequest == null) {
        break missingId;
      }

      id = R.id.cvPendingReport;
      MaterialCardView cvPendingReport = ViewBindings.findChildViewById(rootView, id);
      if (cvPendingReport == null) {
        break missingId;
      }

      id = R.id.guildLineLeft;
      Guideline guildLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guildLineLeft == null) {
        break missingId;
      }

      id = R.id.guildLineRight;
      Guideline guildLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guildLineRight == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View and then wrapped; any exception from HeaderLayoutBinding.bind
      // propagates out of this method unchanged.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivNewConnection;
      AppCompatImageView ivNewConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivNewConnection == null) {
        break missingId;
      }

      id = R.id.ivPendingRequest;
      AppCompatImageView ivPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingRequest == null) {
        break missingId;
      }

      // The root needs no lookup or null check, but if it is not a ConstraintLayout this cast
      // throws ClassCastException before tvHistory and the later ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNewLoanRequest;
      AppCompatTextView tvNewLoanRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLoanRequest == null) {
        break missingId;
      }

      id = R.id.tvPendingReport;
      AppCompatTextView tvPendingReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingReport == null) {
        break missingId;
      }

      return new ActivityLoanRequestBinding((ConstraintLayout) rootView, cvHistory,
          cvNewLoanRequest, cvPendingReport, guildLineLeft, guildLineRight, binding_header,
          ivHistory, ivNewConnection, ivPendingRequest, main, tvHistory, tvNewLoanRequest,
          tvPendingReport);
    }
    // The package:type/entry name from getResourceName identifies the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
