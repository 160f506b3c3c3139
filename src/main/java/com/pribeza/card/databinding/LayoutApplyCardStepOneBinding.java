/*
 * Holds direct references to the views of the card application's first-step layout, so callers
 * read fields instead of searching the view tree by id. Instances come only from the static
 * factories: inflate builds the tree from R.layout.layout_apply_card_step_one and passes its root
 * to bind, which looks up each child by id and hands them all to the private constructor. The
 * toolbar child is wrapped in its own ToolbarPublicBinding and is not stored as a plain view. If
 * any lookup fails, bind throws and returns nothing, so every public field of an existing instance
 * is non-null.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot without knowing this
 * type. Every field is final and is set once in the constructor, so the references never change
 * after bind returns, even if the views are later removed from the tree.
 */
public final class LayoutApplyCardStepOneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPendingVerification;

  @NonNull
  public final ConstraintLayout clVerified;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivIdPhoto1;

  @NonNull
  public final ImageView ivIdPhoto2;

  @NonNull
  public final ImageView ivPendingVerification;

  @NonNull
  public final ImageView ivSinglePhoto;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout layoutIdPhoto;

  @NonNull
  public final RelativeLayout layoutIdPhoto2;

  @NonNull
  public final LinearLayout layoutSinglePhoto;

  @NonNull
  public final RelativeLayout layoutSinglePhotoContainer;

  @NonNull
  public final LinearLayout layoutUserPhoto;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDocumentType;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llLastName;

  @NonNull
  public final LinearLayout llProgressIndicator;

  @NonNull
  public final LinearLayout llUnverified;

  @NonNull
  public final MaterialCardView mcvNext;

  @NonNull
  public final MaterialCardView mcvParent;

  @NonNull
  public final ProgressBar pgStatus1;

  @NonNull
  public final ProgressBar pgStatus2;

  @NonNull
  public final ProgressBar pgStatus3;

  @NonNull
  public final ProgressBar pgStatusSingle;

  /**
   * These three are typed as plain View, unlike pgStatus1 to pgStatus3, which are ProgressBar;
   * only View methods are available on them without a cast, and bind accepts any view class under
   * these ids.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * A nested binding, not a View: the toolbar's own children are reached through the fields of
   * ToolbarPublicBinding, which this class does not repeat.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvEnterBirthday;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvPendingDesc;

  @NonNull
  public final TextView tvPendingTitle;

  @NonNull
  public final TextView tvSinglePhotoTitle;

  @NonNull
  public final TextView tvVerifiedDesc;

  @NonNull
  public final TextView tvVerifiedTitle;

  /**
   * Private, so bind is the only caller. Arguments are positional and many share a type (fifteen
   * LinearLayout or RelativeLayout, eleven TextView), so swapping two in the call inside bind
   * would still compile but wire the wrong view to a field. Adding a view to the layout means
   * changing the field list, this parameter list and that call together.
   */
  private LayoutApplyCardStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPendingVerification, @NonNull ConstraintLayout clVerified,
      @NonNull EditText etCardNumber, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull TextView header, @NonNull ImageView ivIdPhoto1, @NonNull ImageView ivIdPhoto2,
      @NonNull ImageView ivPendingVerification, @NonNull ImageView ivSinglePhoto,
      @NonNull ImageView ivUserPhoto, @NonNull ImageView ivVerified,
      @NonNull LinearLayout layoutIdPhoto, @NonNull RelativeLayout layoutIdPhoto2,
      @NonNull LinearLayout layoutSinglePhoto, @NonNull RelativeLayout layoutSinglePhotoContainer,
      @NonNull LinearLayout layoutUserPhoto, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llDocumentType,
      @NonNull LinearLayout llFirstName, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llLastName, @NonNull LinearLayout llProgressIndicator,
      @NonNull LinearLayout llUnverified, @NonNull MaterialCardView mcvNext,
      @NonNull MaterialCardView mcvParent, @NonNull ProgressBar pgStatus1,
      @NonNull ProgressBar pgStatus2, @NonNull ProgressBar pgStatus3,
      @NonNull ProgressBar pgStatusSingle, @NonNull View progressBar1, @NonNull View progressBar2,
      @NonNull View progressBar3, @NonNull RadioButton radio0, @NonNull RadioButton radio1,
      @NonNull RadioGroup radioGroup1, @NonNull ToolbarPublicBinding toolbar,
      @NonNull TextView tvCountry, @NonNull TextView tvDocumentType,
      @NonNull TextView tvEnterBirthday, @NonNull TextView tvInstruction,
      @NonNull TextView tvPendingDesc, @NonNull TextView tvPendingTitle,
      @NonNull TextView tvSinglePhotoTitle, @NonNull TextView tvVerifiedDesc,
      @NonNull TextView tvVerifiedTitle) {
    // No null checks happen here; the non-null guarantee on the fields rests entirely on bind
    // having checked each lookup first.
    this.rootView = rootView;
    this.clPendingVerification = clPendingVerification;
    this.clVerified = clVerified;
    this.etCardNumber = etCardNumber;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.header = header;
    this.ivIdPhoto1 = ivIdPhoto1;
    this.ivIdPhoto2 = ivIdPhoto2;
    this.ivPendingVerification = ivPendingVerification;
    this.ivSinglePhoto = ivSinglePhoto;
    this.ivUserPhoto = ivUserPhoto;
    this.ivVerified = ivVerified;
    this.layoutIdPhoto = layoutIdPhoto;
    this.layoutIdPhoto2 = layoutIdPhoto2;
    this.layoutSinglePhoto = layoutSinglePhoto;
    this.layoutSinglePhotoContainer = layoutSinglePhotoContainer;
    this.layoutUserPhoto = layoutUserPhoto;
    this.llBirthday = llBirthday;
    this.llCountry = llCountry;
    this.llDocumentType = llDocumentType;
    this.llFirstName = llFirstName;
    this.llGender = llGender;
    this.llLastName = llLastName;
    this.llProgressIndicator = llProgressIndicator;
    this.llUnverified = llUnverified;
    this.mcvNext = mcvNext;
    this.mcvParent = mcvParent;
    this.pgStatus1 = pgStatus1;
    this.pgStatus2 = pgStatus2;
    this.pgStatus3 = pgStatus3;
    this.pgStatusSingle = pgStatusSingle;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioGroup1 = radioGroup1;
    this.toolbar = toolbar;
    this.tvCountry = tvCountry;
    this.tvDocumentType = tvDocumentType;
    this.tvEnterBirthday = tvEnterBirthday;
    this.tvInstruction = tvInstruction;
    this.tvPendingDesc = tvPendingDesc;
    this.tvPendingTitle = tvPendingTitle;
    this.tvSinglePhotoTitle = tvSinglePhotoTitle;
    this.tvVerifiedDesc = tvVerifiedDesc;
    this.tvVerifiedTitle = tvVerifiedTitle;
  }

  /**
   * Returns the top-level view of the layout; this is the view a caller attaches to the screen,
   * since the binding object itself is not a view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created with no parent and is not attached
   * anywhere. Layout attributes on the root element that depend on a parent are then not applied.
   * The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutApplyCardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyCardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params suited to that parent. Attaching is done by hand
    // on the next lines so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.layout_apply_card_step_one, parent, false);
    // Precondition: if attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. With attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when attachToParent is true and a lookup fails, the root stays added
    // to parent even though bind throws.
    return bind(root);
  }

  /**
   * Also usable on its own with a view that is already inflated, for example one from an include
   * or one a fragment inflated earlier. ViewBindings.findChildViewById searches the children of
   * rootView and their descendants, not rootView itself, so the id lookups cover only views below
   * the root.
   */
  @NonNull
  public static LayoutApplyCardStepOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block stands in for a chain of nested ifs. Each break missingId jumps past the
    // return to the error code after the block, with id still holding the value of the failed
    // lookup. The only way out of the block without a break is the return at its end.
    missingId: {
      // id is set just before each lookup so that on a break it names the view that was not found.
      // Example: if cl_pending_verification is found but cl_verified is not, id is
      // R.id.cl_verified when the break runs, and the exception message names cl_verified. Only
      // the first missing view in this order is reported, even if later ones are also absent.
      id = R.id.cl_pending_verification;
      ConstraintLayout clPendingVerification = ViewBindings.findChildViewById(rootView, id);
      if (clPendingVerification == null) {
        break missingId;
      }

      id = R.id.cl_verified;
      ConstraintLayout clVerified = ViewBindings.findChildViewById(rootView, id);
      if (clVerified == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_id_photo_1;
      ImageView ivIdPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_id_photo_2;
      ImageView ivIdPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_pending_verification;
      ImageView ivPendingVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingVerification == null) {
        break missingId;
      }

      id = R.id.iv_single_photo;
      ImageView ivSinglePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSinglePhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.layout_id_photo;
      LinearLayout layoutIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdPhoto == null) {
        break missingId;
      }

      id = R.id.layout_id_photo_2;
      RelativeLayout layoutIdPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdPhoto2 == null) {
        break missingId;
      }

      id = R.id.layout_single_photo;
      LinearLayout layoutSinglePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinglePhoto == null) {
        break missingId;
      }

      id = R.id.layout_single_photo_container;
      RelativeLayout layoutSinglePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinglePhotoContainer == null) {
        break missingId;
      }

      id = R.id.layout_user_photo;
      LinearLayout layoutUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_document_type;
      LinearLayout llDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentType == null) {
        break missingId;
      }

      id = R.id.ll_first_name;
      LinearLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_last_name;
      LinearLayout llLastName = ViewBindings.findChildViewById(rootView, id);
      if (llLastName == null) {
        break missingId;
      }

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      id = R.id.ll_unverified;
      LinearLayout llUnverified = ViewBindings.findChildViewById(rootView, id);
      if (llUnverified == null) {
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

      id = R.id.pg_status_1;
      ProgressBar pgStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (pgStatus1 == null) {
        break missingId;
      }

      id = R.id.pg_status_2;
      ProgressBar pgStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (pgStatus2 == null) {
        break missingId;
      }

      id = R.id.pg_status_3;
      ProgressBar pgStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (pgStatus3 == null) {
        break missingId;
      }

      id = R.id.pg_status_single;
      ProgressBar pgStatusSingle = ViewBindings.findChildViewById(rootView, id);
      if (pgStatusSingle == null) {
        break missingId;
      }

      // Any view class with this id passes, because the target type is View; the same holds for
      // the next two lookups.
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

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      // Found as a plain View so the nested binding can wrap it, rather than as a field of this
      // class's own view types.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining text view lookups. If one of those lookups then fails, this
      // toolbar binding is created and then discarded. Any exception thrown inside
      // ToolbarPublicBinding.bind propagates straight out of this method and skips the missingId
      // path below.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_document_type;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_enter_birthday;
      TextView tvEnterBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterBirthday == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_pending_desc;
      TextView tvPendingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDesc == null) {
        break missingId;
      }

      id = R.id.tv_pending_title;
      TextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_photo_title;
      TextView tvSinglePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_verified_desc;
      TextView tvVerifiedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedDesc == null) {
        break missingId;
      }

      id = R.id.tv_verified_title;
      TextView tvVerifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups succeed. A
      // root of another class therefore fails with ClassCastException, not with the missing-view
      // message.
      return new LayoutApplyCardStepOneBinding((ConstraintLayout) rootView, clPendingVerification,
          clVerified, etCardNumber, etFirstName, etLastName, header, ivIdPhoto1, ivIdPhoto2,
          ivPendingVerification, ivSinglePhoto, ivUserPhoto, ivVerified, layoutIdPhoto,
          layoutIdPhoto2, layoutSinglePhoto, layoutSinglePhotoContainer, layoutUserPhoto,
          llBirthday, llCountry, llDocumentType, llFirstName, llGender, llLastName,
          llProgressIndicator, llUnverified, mcvNext, mcvParent, pgStatus1, pgStatus2, pgStatus3,
          pgStatusSingle, progressBar1, progressBar2, progressBar3, radio0, radio1, radioGroup1,
          binding_toolbar, tvCountry, tvDocumentType, tvEnterBirthday, tvInstruction, tvPendingDesc,
          tvPendingTitle, tvSinglePhotoTitle, tvVerifiedDesc, tvVerifiedTitle);
    }
    // Reached only through a break. Resources.getResourceName turns the numeric id into its full
    // resource name, in the form package:type/entry, such as
    // com.pribeza.card:id/tv_verified_title. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, which keeps the @NonNull contract
    // of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
