/*
 * Wraps the fragment_overview layout by exposing its twelve required child views as public final
 * fields under a LinearLayout root. Both inflate overloads end in bind, so bind is the one place
 * where the layout is checked. It resolves the ids in constructor-argument order and stops at the
 * first absent one with an exception that names it. Every field holds the found view itself, and
 * no nested binding is built.
 */
package com.pribeza.earn.databinding;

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

import com.pribeza.earn.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final LinearLayout llApr;

  @NonNull
  public final RecyclerView rvApr;

  @NonNull
  public final TextView tvFidDate;

  @NonNull
  public final TextView tvFidTime;

  @NonNull
  public final TextView tvIaoDate;

  @NonNull
  public final TextView tvIaoTime;

  @NonNull
  public final TextView tvMtDate;

  @NonNull
  public final TextView tvMtTime;

  @NonNull
  public final TextView tvStkDate;

  @NonNull
  public final TextView tvStkTime;

  private FragmentOverviewBinding(@NonNull LinearLayout rootView, @NonNull View circle1,
      @NonNull View circle2, @NonNull LinearLayout llApr, @NonNull RecyclerView rvApr,
      @NonNull TextView tvFidDate, @NonNull TextView tvFidTime, @NonNull TextView tvIaoDate,
      @NonNull TextView tvIaoTime, @NonNull TextView tvMtDate, @NonNull TextView tvMtTime,
      @NonNull TextView tvStkDate, @NonNull TextView tvStkTime) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.llApr = llApr;
    this.rvApr = rvApr;
    this.tvFidDate = tvFidDate;
    this.tvFidTime = tvFidTime;
    this.tvIaoDate = tvIaoDate;
    this.tvIaoTime = tvIaoTime;
    this.tvMtDate = tvMtDate;
    this.tvMtTime = tvMtTime;
    this.tvStkDate = tvStkDate;
    this.tvStkTime = tvStkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; attaching
    // here would make it return parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The lookups stop at the first gap, so when several ids are absent the error names only the
      // earliest one. For example, with circle2 and tv_mt_time both missing, only circle2 is
      // reported.
      id = R.id.circle1;
      // circle1 and circle2 are typed as plain View, so a view of any class under those ids
      // satisfies the lookup.
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.ll_apr;
      // The generic lookup's result is cast to the variable's type on assignment, so the view
      // under ll_apr must be a LinearLayout or a subclass of it.
      LinearLayout llApr = ViewBindings.findChildViewById(rootView, id);
      if (llApr == null) {
        break missingId;
      }

      id = R.id.rv_apr;
      RecyclerView rvApr = ViewBindings.findChildViewById(rootView, id);
      if (rvApr == null) {
        break missingId;
      }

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

      id = R.id.tv_mt_date;
      TextView tvMtDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMtDate == null) {
        break missingId;
      }

      id = R.id.tv_mt_time;
      TextView tvMtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMtTime == null) {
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

      // The constructor takes the views positionally, and several share the TextView type, so
      // reordering these arguments would compile yet bind the fields to the wrong views.
      return new FragmentOverviewBinding((LinearLayout) rootView, circle1, circle2, llApr, rvApr,
          tvFidDate, tvFidTime, tvIaoDate, tvIaoTime, tvMtDate, tvMtTime, tvStkDate, tvStkTime);
    }
    // Only a break leads here. id still holds the failed lookup's id, and getResourceName gives
    // its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
