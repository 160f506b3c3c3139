/*
 * Inflates or wraps the item_machine_transaction layout and keeps typed references to its four
 * named children: one RoundImageView and three text views. The inflate overloads create the tree
 * and pass its root to bind, which finds each child in order and builds the holder only when all
 * are present. The private constructor receives every reference at once, so each field is set
 * exactly once and never null.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;
import com.pribeza.mine.components.RoundImageView;
import com.pribeza.mine.components.RoundLinearLayout;

/** The binding class for the {@code item_machine_transaction} layout file. */
@SuppressWarnings("all")
public final class ItemMachineTransactionBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts to RoundLinearLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Must be a RoundImageView; a plain ImageView under iv_content fails the typed assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  private ItemMachineTransactionBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundImageView ivContent, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params on the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.item_machine_transaction, parent, false);
    // A true flag with a null parent throws on addView, so attaching callers must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMachineTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id kept; for example, if iv_content and tv_content exist
    // but tv_date does not, tv_status is never searched and the exception names tv_date.
    missingId: {
      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMachineTransactionBinding((RoundLinearLayout) rootView, ivContent, tvContent,
          tvDate, tvStatus);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
