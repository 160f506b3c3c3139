/*
 * Wraps the fragment_product_rules layout by exposing eight required child views through public
 * final fields on a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind resolves each id in turn and throws at the first absent view, naming it, so a returned
 * binding never holds a null field. The found views are stored directly, with no nested binding.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.earn.R;

public final class FragmentProductRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final TextView tvFidDate;

  @NonNull
  public final TextView tvFidTime;

  @NonNull
  public final TextView tvIaoDate;

  @NonNull
  public final TextView tvIaoTime;

  @NonNull
  public final TextView tvStkDate;

  @NonNull
  public final TextView tvStkTime;

  private FragmentProductRulesBinding(@NonNull LinearLayout rootView, @NonNull View circle1,
      @NonNull View circle2, @NonNull TextView tvFidDate, @NonNull TextView tvFidTime,
      @NonNull TextView tvIaoDate, @NonNull TextView tvIaoTime, @NonNull TextView tvStkDate,
      @NonNull TextView tvStkTime) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.tvFidDate = tvFidDate;
    this.tvFidTime = tvFidTime;
    this.tvIaoDate = tvIaoDate;
    this.tvIaoTime = tvIaoTime;
    this.tvStkDate = tvStkDate;
    this.tvStkTime = tvStkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the value returned is the layout root; with true the
    // inflater would return parent, and bind would look for children under it.
    View root = inflater.inflate(R.layout.fragment_product_rules, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The search covers the descendants of rootView but not rootView itself, so these ids must
      // belong to children of the root.
      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      // Six text views follow in date/time pairs. Each one is checked before the next lookup, so a
      // missing tv_fid_date is reported even if later ids are missing too.
      id = R.id.tv_fid_date;
      TextView tvFidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFidDate == null) {
        break missingId;
      }

      id = R.id.tv_fid_time;
      TextView tvFidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFidTime == null) {
        break missingId;
      }

      id = R.id.tv_iao_date;
      TextView tvIaoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIaoDate == null) {
        break missingId;
      }

      id = R.id.tv_iao_time;
      TextView tvIaoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIaoTime == null) {
        break missingId;
      }

      id = R.id.tv_stk_date;
      TextView tvStkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStkDate == null) {
        break missingId;
      }

      id = R.id.tv_stk_time;
      TextView tvStkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStkTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass, although bind's parameter type
      // allows any View.
      return new FragmentProductRulesBinding((LinearLayout) rootView, circle1, circle2, tvFidDate,
          tvFidTime, tvIaoDate, tvIaoTime, tvStkDate, tvStkTime);
    }
    // Reached only by a break out of the block. getResourceName expands the stored id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
