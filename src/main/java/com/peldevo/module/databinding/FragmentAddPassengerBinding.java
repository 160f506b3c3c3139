/*
 * Connects the views of the fragment_add_passenger layout to typed, final fields so callers reach
 * them without doing their own id lookups. A caller either inflates the layout, which hands the
 * new root to bind, or passes an already inflated root straight to bind. bind looks up every
 * listed child view in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that view. Only when all of them are present does it call the private
 * constructor. The resulting object keeps the root LinearLayout for getRoot and exposes the
 * children as public fields.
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
import com.peldevo.module.components.RoundImageView;
import com.peldevo.module.components.RoundLinearLayout;

/**
 * The constructor is private, so instances come only from bind; every field is final, so one
 * binding always points at the views under the single root it was built from.
 */
public final class FragmentAddPassengerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the root it receives to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPassportImg;

  @NonNull
  public final ConstraintLayout clOfferDuration;

  @NonNull
  public final ImageView closeUpload;

  @NonNull
  public final EditText etGivenName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassportNumber;

  @NonNull
  public final ImageView ffArrow;

  @NonNull
  public final RecyclerView flyers;

  @NonNull
  public final ImageView imgPassport1;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final LinearLayout llFf;

  @NonNull
  public final RoundLinearLayout llFrequentFlyer;

  @NonNull
  public final RoundLinearLayout llIdInformation;

  @NonNull
  public final RoundLinearLayout llUserInformation;

  @NonNull
  public final ProgressBar passportProgressBar;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Declared as a LinearLayout, not a TextView, so it offers container methods and no setText.
   */
  @NonNull
  public final LinearLayout tvAddFf;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeader;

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
  public final TextView tvTitle;

  /**
   * Only stores references; bind has already rejected every null, so no checks are repeated here.
   */
  private FragmentAddPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPassportImg, @NonNull ConstraintLayout clOfferDuration,
      @NonNull ImageView closeUpload, @NonNull EditText etGivenName, @NonNull EditText etLastName,
      @NonNull EditText etPassportNumber, @NonNull ImageView ffArrow, @NonNull RecyclerView flyers,
      @NonNull ImageView imgPassport1, @NonNull RoundImageView ivBack, @NonNull LinearLayout llFf,
      @NonNull RoundLinearLayout llFrequentFlyer, @NonNull RoundLinearLayout llIdInformation,
      @NonNull RoundLinearLayout llUserInformation, @NonNull ProgressBar passportProgressBar,
      @NonNull LinearLayout topBar, @NonNull LinearLayout tvAddFf, @NonNull TextView tvConfirm,
      @NonNull TextView tvDateOfBirth, @NonNull TextView tvGender, @NonNull TextView tvHeader,
      @NonNull TextView tvNationality, @NonNull TextView tvOfferDuration,
      @NonNull TextView tvOfferDurationText, @NonNull TextView tvPassport,
      @NonNull TextView tvPassportExpire, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addPassportImg = addPassportImg;
    this.clOfferDuration = clOfferDuration;
    this.closeUpload = closeUpload;
    this.etGivenName = etGivenName;
    this.etLastName = etLastName;
    this.etPassportNumber = etPassportNumber;
    this.ffArrow = ffArrow;
    this.flyers = flyers;
    this.imgPassport1 = imgPassport1;
    this.ivBack = ivBack;
    this.llFf = llFf;
    this.llFrequentFlyer = llFrequentFlyer;
    this.llIdInformation = llIdInformation;
    this.llUserInformation = llUserInformation;
    this.passportProgressBar = passportProgressBar;
    this.topBar = topBar;
    this.tvAddFf = tvAddFf;
    this.tvConfirm = tvConfirm;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.tvNationality = tvNationality;
    this.tvOfferDuration = tvOfferDuration;
    this.tvOfferDurationText = tvOfferDurationText;
    this.tvPassport = tvPassport;
    this.tvPassportExpire = tvPassportExpire;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, the top of the hierarchy that bind searched.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to apply to and
   * nothing is attached; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // keeps inflate returning the new root instead of the parent, and that root is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_add_passenger, parent, false);
    // Attaching by hand after inflation keeps the returned root correct; parent must be non-null
    // when attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing and only searches below rootView, so it also works on a root that other code
   * inflated from this layout.
   */
  @NonNull
  public static FragmentAddPassengerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so breaking out leaves the id of the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the single error
    // path after it; when nothing breaks, the block ends in that return.
    missingId: {
      id = R.id.add_passport_img;
      // findChildViewById returns null for an absent id instead of throwing, and its generic
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException rather than null.
      LinearLayout addPassportImg = ViewBindings.findChildViewById(rootView, id);
      if (addPassportImg == null) {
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

      id = R.id.et_passport_number;
      EditText etPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPassportNumber == null) {
        break missingId;
      }

      id = R.id.ff_arrow;
      ImageView ffArrow = ViewBindings.findChildViewById(rootView, id);
      if (ffArrow == null) {
        break missingId;
      }

      id = R.id.flyers;
      RecyclerView flyers = ViewBindings.findChildViewById(rootView, id);
      if (flyers == null) {
        break missingId;
      }

      id = R.id.img_passport_1;
      ImageView imgPassport1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPassport1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // RoundImageView is a project component; the assignment requires the view under iv_back to
      // be that class or a subclass, not a plain ImageView.
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ff;
      LinearLayout llFf = ViewBindings.findChildViewById(rootView, id);
      if (llFf == null) {
        break missingId;
      }

      id = R.id.ll_frequent_flyer;
      RoundLinearLayout llFrequentFlyer = ViewBindings.findChildViewById(rootView, id);
      if (llFrequentFlyer == null) {
        break missingId;
      }

      id = R.id.ll_id_information;
      RoundLinearLayout llIdInformation = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformation == null) {
        break missingId;
      }

      id = R.id.ll_user_information;
      RoundLinearLayout llUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (llUserInformation == null) {
        break missingId;
      }

      id = R.id.passport_progressBar;
      ProgressBar passportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (passportProgressBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add_ff;
      LinearLayout tvAddFf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFf == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      // Worked case: if tv_gender is absent, id still holds R.id.tv_gender at the break, the
      // lookups from tv_header onward never run, and the exception names tv_gender.
      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here, even after all children were found.
      return new FragmentAddPassengerBinding((LinearLayout) rootView, addPassportImg,
          clOfferDuration, closeUpload, etGivenName, etLastName, etPassportNumber, ffArrow, flyers,
          imgPassport1, ivBack, llFf, llFrequentFlyer, llIdInformation, llUserInformation,
          passportProgressBar, topBar, tvAddFf, tvConfirm, tvDateOfBirth, tvGender, tvHeader,
          tvNationality, tvOfferDuration, tvOfferDurationText, tvPassport, tvPassportExpire,
          tvTitle);
    }
    // Turns the numeric id into its full resource name, for example "com.peldevo.module:id/tv_title",
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
