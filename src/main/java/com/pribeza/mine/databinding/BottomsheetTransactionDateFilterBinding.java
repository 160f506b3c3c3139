package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pribeza.mine.R;

/**
 * The `BottomsheetTransactionDateFilterBinding` class is a generated binding class for the layout file `bottomsheet_transaction_date_filter.xml`.
 * It allows easy access to the views within the layout.
 */
public final class BottomsheetTransactionDateFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The `btnCancel` View represents the cancel button in the bottom sheet. */
  @NonNull
  public final MaterialButton btnCancel;

  /** The `btnConfirm` View represents the confirm button in the bottom sheet. */
  @NonNull
  public final MaterialButton btnConfirm;

  /** The `chip15d` View represents the chip for 15 days in the bottom sheet. */
  @NonNull
  public final Chip chip15d;

  /** The `chip30d` View represents the chip for 30 days in the bottom sheet. */
  @NonNull
  public final Chip chip30d;

  /** The `chip60d` View represents the chip for 60 days in the bottom sheet. */
  @NonNull
  public final Chip chip60d;

  /** The `chip7d` View represents the chip for 7 days in the bottom sheet. */
  @NonNull
  public final Chip chip7d;

  /** The `chip90d` View represents the chip for 90 days in the bottom sheet. */
  @NonNull
  public final Chip chip90d;

  /** The `chipToday` View represents the chip for today in the bottom sheet. */
  @NonNull
  public final Chip chipToday;

  /** The `datePicker` View represents the date picker in the bottom sheet. */
  @NonNull
  public final DatePicker datePicker;

  /** The `gapList` View represents the chip group in the bottom sheet. */
  @NonNull
  public final ChipGroup gapList;

  /** The `tvDateFrom` View represents the text view for the starting date in the bottom sheet. */
  @NonNull
  public final TextView tvDateFrom;

  /** The `tvDateTo` View represents the text view for the ending date in the bottom sheet. */
  @NonNull
  public final TextView tvDateTo;

  /**
   * Private constructor to create a new instance of the `BottomsheetTransactionDateFilterBinding` class.
   *
   * @param rootView The root View of the layout.
   * @param btnCancel The `btnCancel` View representing the cancel button in the bottom sheet.
   * @param btnConfirm The `btnConfirm` View representing the confirm button in the bottom sheet.
   * @param chip15d The `chip15d` View representing the chip for 15 days in the bottom sheet.
   * @param chip30d The `chip30d` View representing the chip for 30 days in the bottom sheet.
   * @param chip60d The `chip60d` View representing the chip for 60 days in the bottom sheet.
   * @param chip7d The `chip7d` View representing the chip for 7 days in the bottom sheet.
   * @param chip90d The `chip90d` View representing the chip for 90 days in the bottom sheet.
   * @param chipToday The `chipToday` View representing the chip for today in the bottom sheet.
   * @param datePicker The `datePicker` View representing the date picker in the bottom sheet.
   * @param gapList The `gapList` View representing the chip group in the bottom sheet.
   * @param tvDateFrom The `tvDateFrom` View representing the text view for the starting date in the bottom sheet.
   * @param tvDateTo The `tvDateTo` View representing the text view for the ending date in the bottom sheet.
   */
  private BottomsheetTransactionDateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull Chip chip15d, @NonNull Chip chip30d, @NonNull Chip chip60d, @NonNull Chip chip7d,
      @NonNull Chip chip90d, @NonNull Chip chipToday, @NonNull DatePicker datePicker,
      @NonNull ChipGroup gapList, @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo) {
    // Six arguments are Chips, two are MaterialButtons and two are TextViews. Swapping two of the
    // same type still compiles, so keep the order matching bind.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.chip15d = chip15d;
    this.chip30d = chip30d;
    this.chip60d = chip60d;
    this.chip7d = chip7d;
    this.chip90d = chip90d;
    this.chipToday = chipToday;
    this.datePicker = datePicker;
    this.gapList = gapList;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the `BottomsheetTransactionDateFilterBinding` class using the provided `LayoutInflater`.
   *
   * @param inflater The `LayoutInflater` used to inflate the layout.
   *
   * @return A new instance of the `BottomsheetTransactionDateFilterBinding` class.
   */
  @NonNull
  public static BottomsheetTransactionDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the `BottomsheetTransactionDateFilterBinding` class using the provided `LayoutInflater` and optionally attach it to a parent ViewGroup.
   *
   * @param inflater The `LayoutInflater` used to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout to (can be null).
   * @param attachToParent If true, the inflated layout will be attached to the parent ViewGroup (if any).
   *
   * @return A new instance of the `BottomsheetTransactionDateFilterBinding` class.
   */
  @NonNull
  public static BottomsheetTransactionDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_transaction_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to the `BottomsheetTransactionDateFilterBinding` class and initializes the views in the layout.
   *
   * @param rootView The root View of the layout.
   *
   * @return A new instance of the `BottomsheetTransactionDateFilterBinding` class associated with the provided root View.
   */
  @NonNull
  public static BottomsheetTransactionDateFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the missing id.
    int id;
    // Lookups run in this order and stop at the first miss. When several views are absent, only
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.chip_15d;
      Chip chip15d = ViewBindings.findChildViewById(rootView, id);
      if (chip15d == null) {
        break missingId;
      }

      id = R.id.chip_30d;
      Chip chip30d = ViewBindings.findChildViewById(rootView, id);
      if (chip30d == null) {
        break missingId;
      }

      id = R.id.chip_60d;
      Chip chip60d = ViewBindings.findChildViewById(rootView, id);
      if (chip60d == null) {
        break missingId;
      }

      // chip_7d is looked up after chip_60d. That order decides which id is reported, not the
      // length of the period.
      id = R.id.chip_7d;
      Chip chip7d = ViewBindings.findChildViewById(rootView, id);
      if (chip7d == null) {
        break missingId;
      }

      id = R.id.chip_90d;
      Chip chip90d = ViewBindings.findChildViewById(rootView, id);
      if (chip90d == null) {
        break missingId;
      }

      id = R.id.chip_today;
      Chip chipToday = ViewBindings.findChildViewById(rootView, id);
      if (chipToday == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the field name matches it unchanged.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.gap_list;
      ChipGroup gapList = ViewBindings.findChildViewById(rootView, id);
      if (gapList == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new BottomsheetTransactionDateFilterBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, chip15d, chip30d, chip60d, chip7d, chip90d, chipToday, datePicker, gapList,
          tvDateFrom, tvDateTo);
    }
    // id still holds the failed lookup, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
