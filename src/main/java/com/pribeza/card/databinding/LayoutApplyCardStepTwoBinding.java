/*
 * Wraps the view tree of the second card-application layout, a scrollable form, and exposes each
 * required child as a typed final field. Instances come only from inflate or bind, because the
 * constructor is private. Inflate creates the tree and delegates to bind. Bind resolves every
 * child id in a fixed order, converts the toolbar child into a nested ToolbarPublicBinding, and
 * passes everything to the constructor in one positional call. The first absent id stops the
 * lookup, and bind then throws a NullPointerException whose message carries that id's resource
 * name. Because of this, a returned instance has no null fields.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

/**
 * The binding holds references only; it keeps no other state, and the views' own text, visibility
 * and listeners stay on the views it points to.
 */
public final class LayoutApplyCardStepTwoBinding implements ViewBinding {
  /**
   * This is the object bind was given, cast to ConstraintLayout; getRoot exposes it, and the
   * layout's other ConstraintLayout is held separately in clLivenessPending.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout inside the root. It is required like every other child, so a
   * layout without cl_liveness_pending fails at the first lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clLivenessPending;

  @NonNull
  public final EditText etAddressOne;

  @NonNull
  public final EditText etAddressTwo;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final EditText etProvince;

  /**
   * The three image fields are required plain ImageViews; a layout that drops either edit icon
   * makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditMobile;

  @NonNull
  public final ImageView ivLivenessPending;

  @NonNull
  public final LinearLayout llEmailContainer;

  @NonNull
  public final LinearLayout llMobileContainer;

  @NonNull
  public final LinearLayout llProgressIndicator;

  @NonNull
  public final MaterialCardView mcvNext;

  @NonNull
  public final MaterialCardView mcvParent;

  /**
   * The progress fields are typed as View, not a progress widget, so any view type at those ids
   * binds, and only View methods are usable without a cast.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  /**
   * Typed as ScrollView, so bind's generic lookup casts the found view to that type when assigning
   * it here; a different widget at scroll_view fails with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * This field is a nested binding built from the child with id toolbar; it is not the toolbar
   * View, so views inside that child are reached through its own fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvAddressOne;

  @NonNull
  public final TextView tvAddressTwo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmailDisplay;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLivenessPendingDesc;

  @NonNull
  public final TextView tvLivenessPendingHeader;

  @NonNull
  public final TextView tvMobileDisplay;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvSecurityDesc;

  @NonNull
  public final TextView tvSecurityHeader;

  @NonNull
  public final TextView tvState;

  /**
   * Every argument is positional and there are long runs of EditText and TextView parameters; the
   * order must match the call at the end of bind, because a swap still compiles and binds the
   * wrong view to a field.
   */
  private LayoutApplyCardStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivenessPending, @NonNull EditText etAddressOne,
      @NonNull EditText etAddressTwo, @NonNull EditText etCity, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etPostCode, @NonNull EditText etProvince,
      @NonNull ImageView ivEditEmail, @NonNull ImageView ivEditMobile,
      @NonNull ImageView ivLivenessPending, @NonNull LinearLayout llEmailContainer,
      @NonNull LinearLayout llMobileContainer, @NonNull LinearLayout llProgressIndicator,
      @NonNull MaterialCardView mcvNext, @NonNull MaterialCardView mcvParent,
      @NonNull View progressBar1, @NonNull View progressBar2, @NonNull View progressBar3,
      @NonNull ScrollView scrollView, @NonNull ToolbarPublicBinding toolbar,
      @NonNull TextView tvAddressOne, @NonNull TextView tvAddressTwo, @NonNull TextView tvCity,
      @NonNull TextView tvDesc, @NonNull TextView tvEmailDisplay, @NonNull TextView tvFirstName,
      @NonNull TextView tvHeader, @NonNull TextView tvLastName,
      @NonNull TextView tvLivenessPendingDesc, @NonNull TextView tvLivenessPendingHeader,
      @NonNull TextView tvMobileDisplay, @NonNull TextView tvNameDesc,
      @NonNull TextView tvPostCode, @NonNull TextView tvSecurityDesc,
      @NonNull TextView tvSecurityHeader, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clLivenessPending = clLivenessPending;
    this.etAddressOne = etAddressOne;
    this.etAddressTwo = etAddressTwo;
    this.etCity = etCity;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPostCode = etPostCode;
    this.etProvince = etProvince;
    this.ivEditEmail = ivEditEmail;
    this.ivEditMobile = ivEditMobile;
    this.ivLivenessPending = ivLivenessPending;
    this.llEmailContainer = llEmailContainer;
    this.llMobileContainer = llMobileContainer;
    this.llProgressIndicator = llProgressIndicator;
    this.mcvNext = mcvNext;
    this.mcvParent = mcvParent;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddressOne = tvAddressOne;
    this.tvAddressTwo = tvAddressTwo;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvEmailDisplay = tvEmailDisplay;
    this.tvFirstName = tvFirstName;
    this.tvHeader = tvHeader;
    this.tvLastName = tvLastName;
    this.tvLivenessPendingDesc = tvLivenessPendingDesc;
    this.tvLivenessPendingHeader = tvLivenessPendingHeader;
    this.tvMobileDisplay = tvMobileDisplay;
    this.tvNameDesc = tvNameDesc;
    this.tvPostCode = tvPostCode;
    this.tvSecurityDesc = tvSecurityDesc;
    this.tvSecurityHeader = tvSecurityHeader;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyCardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater ignores the root's layout_ attributes, so the
    // caller must set LayoutParams before adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout root, which bind needs, instead of
    // the parent. The parent is still passed so that LayoutParams matching it are generated.
    View root = inflater.inflate(R.layout.layout_apply_card_step_two, parent, false);
    // Attaching needs a non-null parent; true with null throws a NullPointerException from addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyCardStepTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id kept for the exception below.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first failure. For example, if tv_city and
      // tv_state are both missing, id holds tv_city when the break fires, so only tv_city is named
      // in the exception.
      id = R.id.cl_liveness_pending;
      ConstraintLayout clLivenessPending = ViewBindings.findChildViewById(rootView, id);
      if (clLivenessPending == null) {
        break missingId;
      }

      id = R.id.et_address_one;
      EditText etAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (etAddressOne == null) {
        break missingId;
      }

      id = R.id.et_address_two;
      EditText etAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTwo == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_post_code;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.et_province;
      EditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.iv_edit_email;
      ImageView ivEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEditEmail == null) {
        break missingId;
      }

      id = R.id.iv_edit_mobile;
      ImageView ivEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobile == null) {
        break missingId;
      }

      id = R.id.iv_liveness_pending;
      ImageView ivLivenessPending = ViewBindings.findChildViewById(rootView, id);
      if (ivLivenessPending == null) {
        break missingId;
      }

      id = R.id.ll_email_container;
      LinearLayout llEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmailContainer == null) {
        break missingId;
      }

      id = R.id.ll_mobile_container;
      LinearLayout llMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMobileContainer == null) {
        break missingId;
      }

      // These ids, along with mcv_parent, progress_bar_1 to progress_bar_3 and toolbar, are the
      // same R constants that the step-three binding looks up. Each binding searches only under
      // the root it was given, so sharing names across the two layouts does not mix their views.
      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      id = R.id.mcv_next;
      MaterialCardView mcvNext = ViewBindings.findChildViewById(rootView, id);
      if (mcvNext == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      View progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      View progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before the remaining TextViews are checked. A failure
      // inside it propagates out of bind, and a later missing id still throws afterwards.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_address_one;
      TextView tvAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOne == null) {
        break missingId;
      }

      id = R.id.tv_address_two;
      TextView tvAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTwo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email_display;
      TextView tvEmailDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDisplay == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_liveness_pending_desc;
      TextView tvLivenessPendingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLivenessPendingDesc == null) {
        break missingId;
      }

      id = R.id.tv_liveness_pending_header;
      TextView tvLivenessPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLivenessPendingHeader == null) {
        break missingId;
      }

      id = R.id.tv_mobile_display;
      TextView tvMobileDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDisplay == null) {
        break missingId;
      }

      id = R.id.tv_name_desc;
      TextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_post_code;
      TextView tvPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tv_security_desc;
      TextView tvSecurityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDesc == null) {
        break missingId;
      }

      id = R.id.tv_security_header;
      TextView tvSecurityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityHeader == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means every local below is non-null when the
      // constructor runs.
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      // Callers that bind an existing view rather than inflating must pass this layout's actual
      // root.
      return new LayoutApplyCardStepTwoBinding((ConstraintLayout) rootView, clLivenessPending,
          etAddressOne, etAddressTwo, etCity, etFirstName, etLastName, etPostCode, etProvince,
          ivEditEmail, ivEditMobile, ivLivenessPending, llEmailContainer, llMobileContainer,
          llProgressIndicator, mcvNext, mcvParent, progressBar1, progressBar2, progressBar3,
          scrollView, binding_toolbar, tvAddressOne, tvAddressTwo, tvCity, tvDesc, tvEmailDisplay,
          tvFirstName, tvHeader, tvLastName, tvLivenessPendingDesc, tvLivenessPendingHeader,
          tvMobileDisplay, tvNameDesc, tvPostCode, tvSecurityDesc, tvSecurityHeader, tvState);
    }
    // Only a break reaches this point, with id set to the lookup that failed. getResourceName
    // turns it into a package:type/entry string, so the message names the layout id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
