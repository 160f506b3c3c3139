/*
 * Gives typed access to the views of the time_filter_bottom_sheet layout: cancel and confirm
 * buttons, six chips, a ChipGroup, a DatePicker and two text views. Both inflate overloads build
 * the tree and pass it to bind. bind looks up all twelve children in a fixed order and builds the
 * binding only when every one exists. A missing child ends binding with a NullPointerException
 * carrying that id's resource name, so a layout change that drops or renames an id shows up at the
 * first bind rather than as a null later.
 */
package com.pribeza.earn.databinding;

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
import com.pribeza.earn.R;

/**
 * Every field is final and set once, so a binding always refers to the single view tree it was
 * bound from.
 */
public final class TimeFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final Chip chip15d;

  @NonNull
  public final Chip chip30d;

  @NonNull
  public final Chip chip60d;

  @NonNull
  public final Chip chip7d;

  @NonNull
  public final Chip chip90d;

  @NonNull
  public final Chip chipToday;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ChipGroup gapList;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  /**
   * Parameter order must match the call in bind. Several parameters share a type, so a swapped
   * pair of chips or text views would still compile.
   */
  private TimeFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull Chip chip15d, @NonNull Chip chip30d, @NonNull Chip chip60d, @NonNull Chip chip7d,
      @NonNull Chip chip90d, @NonNull Chip chipToday, @NonNull DatePicker datePicker,
      @NonNull ChipGroup gapList, @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo) {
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

  @NonNull
  public static TimeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.time_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFilterBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookups follow the order written here, not the chips' numeric order. chip_60d is searched
    // before chip_7d, so if both are missing the message names chip_60d and chip_7d is never
    // searched.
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

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // gap_list is assigned to a ChipGroup, so a view with that id of a different type would
      // throw ClassCastException at this assignment.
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

      // The root cast throws ClassCastException when the tree's root is not a LinearLayout.
      return new TimeFilterBottomSheetBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          chip15d, chip30d, chip60d, chip7d, chip90d, chipToday, datePicker, gapList, tvDateFrom,
          tvDateTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
