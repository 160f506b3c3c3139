/*
 * Holds typed references to every required view of the fragment_select_passengers layout: edit
 * fields, text labels, image views, three RecyclerViews, a progress bar and a scroll container.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up each child
 * by id in id-name order, casting each to the declared field type, and then calls the private
 * constructor with all of them. The first id that finds no view ends the lookups, and bind throws
 * a NullPointerException carrying that id's resource name instead of returning a partly filled
 * binding.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.BounceNestedScrollView;
import com.peldevo.module.components.RoundImageView;

/**
 * All fields are final and assigned only in the constructor, so one instance always points at the
 * single view tree it was bound to.
 */
public final class FragmentSelectPassengersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, as are tvAddFf and tvAddPassenger below, whatever their names suggest.
   * bind casts the found views to exactly these declared types.
   */
  @NonNull
  public final LinearLayout addPassportImg;

  @NonNull
  public final LinearLayout btnLay;

  /**
   * Typed with the androidx ConstraintLayout class, so the layout's view with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout clOfferDuration;

  @NonNull
  public final ImageView closeUpload;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGivenName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassport;

  @NonNull
  public final ImageView ffArrow;

  /**
   * One of three RecyclerView fields, together with rvFlightList and rvList. Each comes from its
   * own id lookup, so they are distinct views.
   */
  @NonNull
  public final RecyclerView flyers;

  @NonNull
  public final ImageView imgPassport1;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final LinearLayout llFf;

  @NonNull
  public final LinearLayout llUserInformation;

  @NonNull
  public final ProgressBar passportProgressBar;

  @NonNull
  public final RecyclerView rvFlightList;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the module's BounceNestedScrollView, so the view with id scrollview must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final BounceNestedScrollView scrollview;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout tvAddFf;

  @NonNull
  public final LinearLayout tvAddPassenger;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvOfferDuration;

  @NonNull
  public final TextView tvOfferDurationText;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvPassportExpire;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes the root followed by 36 child views, in the same id-name order that bind passes them.
   * Swapping two arguments of the same type, such as two EditTexts or two TextViews, would still
   * compile but would wire those fields to the wrong views.
   */
  private FragmentSelectPassengersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPassportImg, @NonNull LinearLayout btnLay,
      @NonNull ConstraintLayout clOfferDuration, @NonNull ImageView closeUpload,
      @NonNull EditText etContactName, @NonNull EditText etEmail, @NonNull EditText etGivenName,
      @NonNull EditText etLastName, @NonNull EditText etMobile, @NonNull EditText etPassport,
      @NonNull ImageView ffArrow, @NonNull RecyclerView flyers, @NonNull ImageView imgPassport1,
      @NonNull RoundImageView ivBack, @NonNull LinearLayout llFf,
      @NonNull LinearLayout llUserInformation, @NonNull ProgressBar passportProgressBar,
      @NonNull RecyclerView rvFlightList, @NonNull RecyclerView rvList,
      @NonNull BounceNestedScrollView scrollview, @NonNull LinearLayout topBar,
      @NonNull LinearLayout tvAddFf, @NonNull LinearLayout tvAddPassenger,
      @NonNull TextView tvConfirm, @NonNull TextView tvCountryCode, @NonNull TextView tvDateOfBirth,
      @NonNull TextView tvGender, @NonNull TextView tvNationality, @NonNull TextView tvOfferDuration,
      @NonNull TextView tvOfferDurationText, @NonNull TextView tvPassport,
      @NonNull TextView tvPassportExpire, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectCount, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    // Plain assignments with no checks; bind has already made sure every argument is non-null
    // before calling.
    this.rootView = rootView;
    this.addPassportImg = addPassportImg;
    this.btnLay = btnLay;
    this.clOfferDuration = clOfferDuration;
    this.closeUpload = closeUpload;
    this.etContactName = etContactName;
    this.etEmail = etEmail;
    this.etGivenName = etGivenName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etPassport = etPassport;
    this.ffArrow = ffArrow;
    this.flyers = flyers;
    this.imgPassport1 = imgPassport1;
    this.ivBack = ivBack;
    this.llFf = llFf;
    this.llUserInformation = llUserInformation;
    this.passportProgressBar = passportProgressBar;
    this.rvFlightList = rvFlightList;
    this.rvList = rvList;
    this.scrollview = scrollview;
    this.topBar = topBar;
    this.tvAddFf = tvAddFf;
    this.tvAddPassenger = tvAddPassenger;
    this.tvConfirm = tvConfirm;
    this.tvCountryCode = tvCountryCode;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvGender = tvGender;
    this.tvNationality = tvNationality;
    this.tvOfferDuration = tvOfferDuration;
    this.tvOfferDurationText = tvOfferDurationText;
    this.tvPassport = tvPassport;
    this.tvPassportExpire = tvPassportExpire;
    this.tvSelect = tvSelect;
    this.tvSelectCount = tvSelectCount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, which is the view a fragment would hand
    // back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentSelectPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params stay unresolved until
    // the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case and attaches manually below. The parent is still
    // passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_select_passengers, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent, because
      // calling addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPassengersBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block to the throw at the end, skipping the return.
    // Only a run in which all lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.add_passport_img;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment. A view
      // with this id of a different type throws ClassCastException rather than taking the
      // missing-view path.
      LinearLayout addPassportImg = ViewBindings.findChildViewById(rootView, id);
      if (addPassportImg == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.cl_offer_duration;
      ConstraintLayout clOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (clOfferDuration == null) {
        break missingId;
      }

      id = R.id.close_upload;
      ImageView closeUpload = ViewBindings.findChildViewById(rootView, id);
      if (closeUpload == null) {
        break missingId;
      }

      // The six EditText lookups follow in id-name order, from et_contact_name through
      // et_passport. If any of them is missing, the error names that id and no later one.
      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_given_name;
      EditText etGivenName = ViewBindings.findChildViewById(rootView, id);
      if (etGivenName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_passport;
      EditText etPassport = ViewBindings.findChildViewById(rootView, id);
      if (etPassport == null) {
        break missingId;
      }

      id = R.id.ff_arrow;
      ImageView ffArrow = ViewBindings.findChildViewById(rootView, id);
      if (ffArrow == null) {
        break missingId;
      }

      // The id flyers and the field of the same name are found like the others, with no special
      // handling for a list view.
      id = R.id.flyers;
      RecyclerView flyers = ViewBindings.findChildViewById(rootView, id);
      if (flyers == null) {
        break missingId;
      }

      // The lookup uses the R.id constant img_passport_1, so renaming the field imgPassport1 alone
      // does not change which view is found.
      id = R.id.img_passport_1;
      ImageView imgPassport1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPassport1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ff;
      LinearLayout llFf = ViewBindings.findChildViewById(rootView, id);
      if (llFf == null) {
        break missingId;
      }

      id = R.id.ll_user_information;
      LinearLayout llUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (llUserInformation == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling in R.id as passport_progressBar. The field
      // passportProgressBar must be a ProgressBar or a subclass.
      id = R.id.passport_progressBar;
      ProgressBar passportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (passportProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_flight_list;
      RecyclerView rvFlightList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The result is cast to BounceNestedScrollView on assignment, so a plain scroll view
      // carrying this id would fail here.
      id = R.id.scrollview;
      BounceNestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Held as a LinearLayout, not a TextView, as is tv_add_passenger next; changing the layout's
      // view type for either means changing the field type too.
      id = R.id.tv_add_ff;
      LinearLayout tvAddFf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFf == null) {
        break missingId;
      }

      id = R.id.tv_add_passenger;
      LinearLayout tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassenger == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_offer_duration;
      TextView tvOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDuration == null) {
        break missingId;
      }

      id = R.id.tv_offer_duration_text;
      TextView tvOfferDurationText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDurationText == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_passport_expire;
      TextView tvPassportExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportExpire == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last required lookup; getting past it means every id was found, and control falls
      // through to the return.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here. The
      // argument list must keep the constructor's parameter order exactly.
      return new FragmentSelectPassengersBinding((LinearLayout) rootView, addPassportImg, btnLay,
          clOfferDuration, closeUpload, etContactName, etEmail, etGivenName, etLastName, etMobile,
          etPassport, ffArrow, flyers, imgPassport1, ivBack, llFf, llUserInformation,
          passportProgressBar, rvFlightList, rvList, scrollview, topBar, tvAddFf, tvAddPassenger,
          tvConfirm, tvCountryCode, tvDateOfBirth, tvGender, tvNationality, tvOfferDuration,
          tvOfferDurationText, tvPassport, tvPassportExpire, tvSelect, tvSelectCount, tvTitle,
          tvTotal);
    }
    // Converts the id left from the failed step into its full resource name for the message,
    // instead of reporting a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Deliberately thrown in place of returning a binding with null fields, so callers never see a
    // half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
