/*
 * Binds one card layout to typed references for its container, image, description row and three
 * text labels, so callers can reach them without repeated id lookups. inflate builds the view tree
 * without attaching it and then calls bind, which resolves every required child and builds the
 * immutable holder; bind can also be called directly on a view inflated elsewhere. The root must
 * be a MaterialCardView, and it is exposed both through getRoot and through cvIndulgenceContainer.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class IndulgenceAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Same object as the root view, not a child: bind assigns the cast root here, so both references
   * always point to one card.
   */
  @NonNull
  public final MaterialCardView cvIndulgenceContainer;

  @NonNull
  public final ImageView ivIndulgenceImage;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final MaterialCardView mcvIndulgenceImage;

  @NonNull
  public final TextView tvFlavorName;

  @NonNull
  public final TextView tvIndulgenceName;

  @NonNull
  public final TextView tvPrice;

  private IndulgenceAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialCardView cvIndulgenceContainer,
      @NonNull ImageView ivIndulgenceImage, @NonNull LinearLayout llDescription,
      @NonNull MaterialCardView mcvIndulgenceImage, @NonNull TextView tvFlavorName,
      @NonNull TextView tvIndulgenceName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvIndulgenceContainer = cvIndulgenceContainer;
    this.ivIndulgenceImage = ivIndulgenceImage;
    this.llDescription = llDescription;
    this.mcvIndulgenceImage = mcvIndulgenceImage;
    this.tvFlavorName = tvFlavorName;
    this.tvIndulgenceName = tvIndulgenceName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndulgenceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndulgenceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params that match it, but
    // attaching is done separately below; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.indulgence_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndulgenceAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in a fixed order, and the first one that fails decides the reported id: if both
    // iv_indulgence_image and tv_price are absent, the message names iv_indulgence_image.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, and the cast throws ClassCastException
      // if the layout root is not a MaterialCardView.
      MaterialCardView cvIndulgenceContainer = (MaterialCardView) rootView;

      id = R.id.iv_indulgence_image;
      ImageView ivIndulgenceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIndulgenceImage == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.mcv_indulgence_image;
      MaterialCardView mcvIndulgenceImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvIndulgenceImage == null) {
        break missingId;
      }

      id = R.id.tv_flavor_name;
      TextView tvFlavorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavorName == null) {
        break missingId;
      }

      id = R.id.tv_indulgence_name;
      TextView tvIndulgenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndulgenceName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new IndulgenceAdapterBinding((MaterialCardView) rootView, clContainer,
          cvIndulgenceContainer, ivIndulgenceImage, llDescription, mcvIndulgenceImage,
          tvFlavorName, tvIndulgenceName, tvPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
