/*
 * Wraps the inflated activity_exchange_list layout and exposes typed references to its
 * LinearLayout root and the FrameLayout fl_container inside it. Both inflate overloads build the
 * view tree and pass it to bind. bind finds the child by id and throws at once if it is absent.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;

public final class ActivityExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout main;

  private ActivityExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the inflater no parent, so the root gets no parent-derived layout params
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here because attachToRoot is false.
    // Attaching happens separately below, and attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // main is the root itself, so no lookup is needed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityExchangeListBinding((LinearLayout) rootView, flContainer, main);
    }
    // This line is reached only through break. At that point id holds the id that was not found,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
