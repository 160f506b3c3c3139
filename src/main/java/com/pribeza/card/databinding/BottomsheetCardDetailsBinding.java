/*
 * Binds the bottomsheet_card_details layout: a root MaterialCardView holding a title, four text
 * views and four MaterialCardView controls, all exposed as final public fields. inflate creates
 * the layout, optionally adds it to a parent, then hands the root to bind. bind resolves the nine
 * children in a fixed order and stops at the first absent one, throwing with that id's resource
 * name. The constructor is private, so inflate and bind are the only ways to get an instance, and
 * every field is non-null once one exists.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class BottomsheetCardDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this id.
   */
  @NonNull
  public final MaterialCardView cardDetailsCard;

  @NonNull
  public final MaterialCardView mcvCopyCardNo;

  @NonNull
  public final MaterialCardView mcvCopyExpiryDate;

  @NonNull
  public final MaterialCardView mcvCopyName;

  @NonNull
  public final MaterialCardView mcvCopySecurityCode;

  @NonNull
  public final TextView tvCardDetailsTitle;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardholderName;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvSecurityCode;

  private BottomsheetCardDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardDetailsCard, @NonNull MaterialCardView mcvCopyCardNo,
      @NonNull MaterialCardView mcvCopyExpiryDate, @NonNull MaterialCardView mcvCopyName,
      @NonNull MaterialCardView mcvCopySecurityCode, @NonNull TextView tvCardDetailsTitle,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardholderName, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvSecurityCode) {
    this.rootView = rootView;
    this.cardDetailsCard = cardDetailsCard;
    this.mcvCopyCardNo = mcvCopyCardNo;
    this.mcvCopyExpiryDate = mcvCopyExpiryDate;
    this.mcvCopyName = mcvCopyName;
    this.mcvCopySecurityCode = mcvCopySecurityCode;
    this.tvCardDetailsTitle = tvCardDetailsTitle;
    this.tvCardNo = tvCardNo;
    this.tvCardholderName = tvCardholderName;
    this.tvExpiryDate = tvExpiryDate;
    this.tvSecurityCode = tvSecurityCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container; use
    // the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, because an attaching inflate would
    // return the parent instead of this layout's root and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.bottomsheet_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCardDetailsBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    MaterialCardView cardDetailsCard = (MaterialCardView) rootView;

    // Holds the id currently being looked up; when a lookup misses, the block is left with id
    // still set to it.
    int id;
    // Lookups run in the order listed, so only the first missing view is reported: if both
    // tv_card_no and tv_expiry_date were absent, the message names tv_card_no.
    missingId: {
      id = R.id.mcv_copy_card_no;
      MaterialCardView mcvCopyCardNo = ViewBindings.findChildViewById(rootView, id);
      if (mcvCopyCardNo == null) {
        break missingId;
      }

      id = R.id.mcv_copy_expiry_date;
      MaterialCardView mcvCopyExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (mcvCopyExpiryDate == null) {
        break missingId;
      }

      id = R.id.mcv_copy_name;
      MaterialCardView mcvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (mcvCopyName == null) {
        break missingId;
      }

      id = R.id.mcv_copy_security_code;
      MaterialCardView mcvCopySecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (mcvCopySecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_card_details_title;
      TextView tvCardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_cardholder_name;
      TextView tvCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardholderName == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_security_code;
      TextView tvSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new BottomsheetCardDetailsBinding((MaterialCardView) rootView, cardDetailsCard,
          mcvCopyCardNo, mcvCopyExpiryDate, mcvCopyName, mcvCopySecurityCode, tvCardDetailsTitle,
          tvCardNo, tvCardholderName, tvExpiryDate, tvSecurityCode);
    }
    // The int id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
