package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;

/**
 * The `BottomsheetCoinListBinding` class is a generated binding class for the layout file `bottomsheet_coin_list.xml`.
 * It allows easy access to the views within the layout.
 */
public final class BottomsheetCoinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The `llClose` View represents the close button layout in the bottom sheet. */
  @NonNull
  public final LinearLayout llClose;

  /** The `rvCoinList` View represents the RecyclerView that displays the list of coins in the bottom sheet. */
  @NonNull
  public final RecyclerView rvCoinList;

  /** The `tvTitle` View represents the title TextView in the bottom sheet. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor to create a new instance of `BottomsheetCoinListBinding`.
   *
   * @param rootView The root View of the layout.
   * @param llClose The `llClose` View representing the close button layout in the bottom sheet.
   * @param rvCoinList The `rvCoinList` View representing the RecyclerView that displays the list of coins in the bottom sheet.
   * @param tvTitle The `tvTitle` View representing the title TextView in the bottom sheet.
   */
  private BottomsheetCoinListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull RecyclerView rvCoinList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rvCoinList = rvCoinList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of `BottomsheetCoinListBinding` using the provided `LayoutInflater`.
   *
   * @param inflater The `LayoutInflater` used to inflate the layout.
   *
   * @return A new instance of `BottomsheetCoinListBinding`.
   */
  @NonNull
  public static BottomsheetCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of `BottomsheetCoinListBinding` using the provided `LayoutInflater` and optionally attach it to a parent ViewGroup.
   *
   * @param inflater The `LayoutInflater` used to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout to (can be null).
   * @param attachToParent If true, the inflated layout will be attached to the parent ViewGroup (if any).
   *
   * @return A new instance of `BottomsheetCoinListBinding`.
   */
  @NonNull
  public static BottomsheetCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps control of attaching here. Passing attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this class, initializing the views in the layout.
   *
   * @param rootView The root View of the layout.
   *
   * @return A new instance of `BottomsheetCoinListBinding` associated with the provided root View.
   */
  @NonNull
  public static BottomsheetCoinListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the missing id.
    int id;
    // id always holds the id of the lookup in progress. A break leaves it on the first one that
    // was not found, and that is the one the error names.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rv_coin_list;
      RecyclerView rvCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout then
      // fails with ClassCastException instead of the missing-id error.
      return new BottomsheetCoinListBinding((LinearLayout) rootView, llClose, rvCoinList, tvTitle);
    }
    // getResourceName gives the full package:type/name form, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
