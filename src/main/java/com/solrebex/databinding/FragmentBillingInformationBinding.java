/*
 * Gives typed, non-null handles to the views of the fragment_billing_information layout: seven
 * text inputs, a back button and a next button, a toolbar, a progress row holding five segment
 * views, and a country-code label. A caller gets an instance from inflate, which builds the view
 * tree and passes it to bind, or by calling bind on a tree that is already inflated. bind looks up
 * each view by ID and throws on the first one that is absent. Only when every lookup succeeds does
 * it call the private constructor, so the public final fields are set once and never change.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrebex.R;

public final class FragmentBillingInformationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its ConstraintLayout type depends on the cast in
   * bind, so a layout whose top element is some other type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etAddressLine;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final LinearLayout llProgressIndicator;

  /**
   * The five progress segments are typed as plain View, so only View-level calls such as
   * setVisibility or setBackground work on them without a cast.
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
  public final TextView tvCountryCode;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by the time it gets here.
   */
  private FragmentBillingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnNext,
      @NonNull EditText etAddressLine, @NonNull EditText etCity, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPostalCode,
      @NonNull LinearLayout llProgressIndicator, @NonNull View progressBar1,
      @NonNull View progressBar2, @NonNull View progressBar3, @NonNull View progressBar4,
      @NonNull View progressBar5, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.etAddressLine = etAddressLine;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPostalCode = etPostalCode;
    this.llProgressIndicator = llProgressIndicator;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container to build its
   * layout params from. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentBillingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. Any parent given still supplies the root's layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_billing_information, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingInformationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break and
    // land on the error path, without nesting the remaining lookups.
    missingId: {
      // id is assigned before each lookup so that it still holds the unfound ID after a break.
      // Lookup order therefore decides which ID is reported: if btn_back and et_city are both
      // missing, only btn_back is named.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_address_line;
      EditText etAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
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

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return views. The cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new FragmentBillingInformationBinding((ConstraintLayout) rootView, btnBack, btnNext,
          etAddressLine, etCity, etEmail, etFirstName, etLastName, etPhoneNumber, etPostalCode,
          llProgressIndicator, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5,
          toolbar, tvCountryCode);
    }
    // getResourceName returns the full package:type/entry form, so a missing next button gives a
    // message ending in ":id/btn_next". An ID unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
