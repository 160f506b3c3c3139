package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.mine.R;

/**
 * The `CoinItemAdapterBinding` class is a generated binding class for the layout file `coin_item_adapter.xml`.
 * It allows easy access to the views within the layout for the `MaterialCardView` representing a coin item in a list.
 */
public final class CoinItemAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /** The `ivCoin` View represents the image view for displaying the coin icon in the item card. */
  @NonNull
  public final ImageView ivCoin;

  /** The `tvCoin` View represents the text view for displaying the coin name/label in the item card. */
  @NonNull
  public final TextView tvCoin;

  /**
   * Private constructor to create a new instance of the `CoinItemAdapterBinding` class.
   *
   * @param rootView The root View of the layout.
   * @param ivCoin The `ivCoin` View representing the image view for the coin icon.
   * @param tvCoin The `tvCoin` View representing the text view for the coin name/label.
   */
  private CoinItemAdapterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCoin,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the card's layout_ attributes are dropped and nothing is attached.
   */
  @NonNull
  public static CoinItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.coin_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children must be present. The first one missing, in the order iv_coin then tv_coin, is
   * reported.
   */
  @NonNull
  public static CoinItemAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the missing id.
    int id;
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a MaterialCardView
      // throws ClassCastException here.
      return new CoinItemAdapterBinding((MaterialCardView) rootView, ivCoin, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
