/*
 * Binds the fragment_report_reason_list layout: its LinearLayout root plus one ImageButton and one
 * RecyclerView found by id. The inflate overloads inflate the layout and defer to bind. bind
 * throws, naming the missing id, unless both views exist.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.R;

@SuppressWarnings("all")
public final class FragmentReportReasonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView rvReasons;

  /**
   * Only bind calls this, after both views have been null-checked.
   */
  private FragmentReportReasonListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RecyclerView rvReasons) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvReasons = rvReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_report_reason_list, parent, false);
    // Requires a non-null parent when attachToParent is true; addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportReasonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Reached only when btn_back was found, so a missing rv_reasons is reported only when
      // btn_back exists.
      id = R.id.rv_reasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      // Casting here fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentReportReasonListBinding((LinearLayout) rootView, btnBack, rvReasons);
    }
    // Turns the failed int id into a name such as package:id/rv_reasons for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
