/*
 * Binds the views of the fragment_machine_transfer layout to typed final fields, exposing a
 * ConstraintLayout as the root. The inflate overloads create the view tree and pass its root to
 * bind. bind finds each required view by id in a fixed order and throws as soon as one is missing.
 * tool_bar is the only included sub-layout that gets wrapped in its own binding type. The fields
 * are final and set once, so an instance always refers to the tree it was bound from.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;
import com.pribeza.mine.components.RoundLinearLayout;

public final class FragmentMachineTransferBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and cast from the View given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RoundLinearLayout btnShare;

  @NonNull
  public final ConstraintLayout frameSuccessAnim;

  @NonNull
  public final ImageView ivShare;

  /**
   * This and lottieAnim are both LottieAnimationView fields filled from separate ids, lav_machine
   * and lottie_anim.
   */
  @NonNull
  public final LottieAnimationView lavMachine;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RoundLinearLayout rllMachineId;

  @NonNull
  public final RoundLinearLayout rllMachineIdSuccess;

  @NonNull
  public final RoundLinearLayout rllReceiverId;

  @NonNull
  public final TextView shareMachineDesc;

  @NonNull
  public final TextView shareMachineHeading;

  /**
   * The tool_bar view is wrapped in LayoutToolbarBinding, the same type
   * FragmentMachineTransactionsBinding uses for its own tool_bar.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final TextView tvMachineId;

  @NonNull
  public final TextView tvMachineIdSuccess;

  @NonNull
  public final TextView tvReceiverId;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Parameters are positional and many share a type: three are RoundLinearLayout, three
   * ConstraintLayout and seven TextView. Swapping two of the same type in the call at the end of
   * bind would still compile but would attach fields to the wrong views.
   */
  private FragmentMachineTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull RoundLinearLayout btnShare,
      @NonNull ConstraintLayout frameSuccessAnim, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView lavMachine, @NonNull ConstraintLayout layoutShare,
      @NonNull ConstraintLayout layoutSuccess, @NonNull LottieAnimationView lottieAnim,
      @NonNull RoundLinearLayout rllMachineId, @NonNull RoundLinearLayout rllMachineIdSuccess,
      @NonNull RoundLinearLayout rllReceiverId, @NonNull TextView shareMachineDesc,
      @NonNull TextView shareMachineHeading, @NonNull LayoutToolbarBinding toolBar,
      @NonNull TextView tvMachineId, @NonNull TextView tvMachineIdSuccess,
      @NonNull TextView tvReceiverId, @NonNull TextView tvSuccessDescription,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.frameSuccessAnim = frameSuccessAnim;
    this.ivShare = ivShare;
    this.lavMachine = lavMachine;
    this.layoutShare = layoutShare;
    this.layoutSuccess = layoutSuccess;
    this.lottieAnim = lottieAnim;
    this.rllMachineId = rllMachineId;
    this.rllMachineIdSuccess = rllMachineIdSuccess;
    this.rllReceiverId = rllReceiverId;
    this.shareMachineDesc = shareMachineDesc;
    this.shareMachineHeading = shareMachineHeading;
    this.toolBar = toolBar;
    this.tvMachineId = tvMachineId;
    this.tvMachineIdSuccess = tvMachineIdSuccess;
    this.tvReceiverId = tvReceiverId;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMachineTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMachineTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than parent. Attaching is done
    // by hand afterwards, and that step throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.fragment_machine_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, from btn_done to tv_success_title, and stop at
    // the first miss. If both lav_machine and tv_receiver_id are absent, the message names only
    // lav_machine.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RoundLinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.frame_success_anim;
      // The generic result is cast when it is assigned. A view with this id but of a class other
      // than ConstraintLayout throws ClassCastException here instead of being reported as missing.
      ConstraintLayout frameSuccessAnim = ViewBindings.findChildViewById(rootView, id);
      if (frameSuccessAnim == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lav_machine;
      LottieAnimationView lavMachine = ViewBindings.findChildViewById(rootView, id);
      if (lavMachine == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_success;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rll_machine_id;
      RoundLinearLayout rllMachineId = ViewBindings.findChildViewById(rootView, id);
      if (rllMachineId == null) {
        break missingId;
      }

      id = R.id.rll_machine_id_success;
      RoundLinearLayout rllMachineIdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rllMachineIdSuccess == null) {
        break missingId;
      }

      id = R.id.rll_receiver_id;
      RoundLinearLayout rllReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (rllReceiverId == null) {
        break missingId;
      }

      id = R.id.share_machine_desc;
      TextView shareMachineDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareMachineDesc == null) {
        break missingId;
      }

      id = R.id.share_machine_heading;
      TextView shareMachineHeading = ViewBindings.findChildViewById(rootView, id);
      if (shareMachineHeading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is the root of an included layout. It is wrapped by
      // LayoutToolbarBinding.bind before the next lookup.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding _toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_machine_id;
      TextView tvMachineId = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineId == null) {
        break missingId;
      }

      id = R.id.tv_machine_id_success;
      TextView tvMachineIdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineIdSuccess == null) {
        break missingId;
      }

      id = R.id.tv_receiver_id;
      TextView tvReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverId == null) {
        break missingId;
      }

      id = R.id.tv_success_description;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the wrapped _toolBar in
      // the place of the raw view.
      return new FragmentMachineTransferBinding((ConstraintLayout) rootView, btnDone, btnShare,
          frameSuccessAnim, ivShare, lavMachine, layoutShare, layoutSuccess, lottieAnim,
          rllMachineId, rllMachineIdSuccess, rllReceiverId, shareMachineDesc, shareMachineHeading,
          _toolBar, tvMachineId, tvMachineIdSuccess, tvReceiverId, tvSuccessDescription,
          tvSuccessTitle);
    }
    // id holds the id of the first view not found. getResourceName turns it into a name such as
    // com.pribeza.mine:id/btn_done for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
