/*
 * Binds the bottomsheet_likes layout, with a LinearLayout root, to its RecyclerView and title
 * TextView. The inflate overloads produce the root view and pass it to bind, which finds both
 * children by id and either constructs the binding or throws when one is absent.
 */
package com.share.databinding;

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

import com.share.R;

public final class BottomsheetLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLikes;

  @NonNull
  public final TextView tvTitle;

  private BottomsheetLikesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLikes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvLikes = rvLikes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; the explicit addView
    // afterwards is the only attach step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLikesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run rv_likes first, then tv_title; the break jumps past the return with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id.rv_likes;
      // A null result means no view with this id exists under rootView; a view of another class
      // fails here with ClassCastException.
      RecyclerView rvLikes = ViewBindings.findChildViewById(rootView, id);
      if (rvLikes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type would fail here
      // even after both children were found.
      return new BottomsheetLikesBinding((LinearLayout) rootView, rvLikes, tvTitle);
    }
    // The id is turned into its resource name only on this failure path, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
