/*
 * Gives typed access to the views of the fragment_payment_information layout, so fragment code can
 * reach the card fields, buttons and step markers without looking them up by id each time. Both
 * inflate overloads end in bind, and bind can also be called on a view tree that already exists.
 * bind looks up every required view by id in a fixed order and builds an instance only when none
 * is missing. After that the object only holds final references into that one view tree.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrebex.R;

public final class FragmentPaymentInformationBinding implements ViewBinding {
  /**
   * Returned through getRoot. bind casts the view it is given to ConstraintLayout, so the top
   * element of the layout must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etExpiryDate;

  @NonNull
  public final EditText etSecurityCode;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llProgressIndicator;

  /**
   * The five step markers are typed as plain View, so only View methods such as visibility or
   * background changes can be used on them without a cast.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  @NonNull
  public final View progressBar4;

  @NonNull
  public final View progressBar5;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCardNameError;

  @NonNull
  public final TextView tvExpiryDateError;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. The
   * constructor itself only stores the references.
   */
  private FragmentPaymentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnNext, @NonNull EditText etCardName,
      @NonNull EditText etCardNumber, @NonNull EditText etExpiryDate,
      @NonNull EditText etSecurityCode, @NonNull ImageView ivCardIcon,
      @NonNull LinearLayout llProgressIndicator, @NonNull View progressBar1,
      @NonNull View progressBar2, @NonNull View progressBar3, @NonNull View progressBar4,
      @NonNull View progressBar5, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCardNameError, @NonNull TextView tvExpiryDateError) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.etExpiryDate = etExpiryDate;
    this.etSecurityCode = etSecurityCode;
    this.ivCardIcon = ivCardIcon;
    this.llProgressIndicator = llProgressIndicator;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.toolbar = toolbar;
    this.tvCardNameError = tvCardNameError;
    this.tvExpiryDateError = tvExpiryDateError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, so the
    // caller must set layout params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build matching
    // layout params for the root, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payment_information, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing, root is already attached to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInformationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was absent. Lookups stop at the first absence, so only one missing view is reported even if
    // several are gone.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if btn_back is found but btn_next is not, control breaks here with id equal to
      // R.id.btn_next. The message then ends with a name of the form com.solrebex:id/btn_next.
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_expiry_date;
      EditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      EditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast to the local's declared type. A view
      // with this id but of a type other than the one declared would fail on assignment, not with
      // the missing-id error.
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

      id = R.id.progress_bar_4;
      View progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progress_bar_5;
      View progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_card_name_error;
      TextView tvCardNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameError == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date_error;
      TextView tvExpiryDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateError == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast is unchecked, so a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentPaymentInformationBinding((ConstraintLayout) rootView, btnBack, btnNext,
          etCardName, etCardNumber, etExpiryDate, etSecurityCode, ivCardIcon, llProgressIndicator,
          progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, toolbar,
          tvCardNameError, tvExpiryDateError);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing layout view as a NullPointerException carrying this message, not as a
    // null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
