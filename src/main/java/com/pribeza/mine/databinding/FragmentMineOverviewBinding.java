/*
 * Connects the fragment_mine_overview layout, whose root is a LinearLayout, to typed references
 * for its child views. inflate creates the layout and passes its root to bind, which looks up each
 * child by ID in the same order as the fields. bind calls the private constructor only once every
 * child is found. The first ID that is not found is named in a thrown NullPointerException.
 */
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

public final class FragmentMineOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final LinearLayout llApr;

  /**
   * Exposed as the RecyclerView itself; this class sets no adapter or layout manager on it.
   */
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

  /**
   * Private, so bind is its only caller and every field it sets has already passed a null check.
   */
  private FragmentMineOverviewBinding(@NonNull LinearLayout rootView, @NonNull View circle1,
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
  public static FragmentMineOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's LinearLayout root comes back rather than
    // parent; parent, when given, only supplies layout parameters until the optional addView
    // below, which needs it non-null.
    View root = inflater.inflate(R.layout.fragment_mine_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, because the constructor call casts it.
   */
  @NonNull
  public static FragmentMineOverviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported below.
    int id;
    // Every null lookup breaks to the throw after this block; the block otherwise ends in a
    // return, so control can reach the throw only through a break.
    missingId: {
      id = R.id.circle1;
      // For example, if circle1 is found but circle2 is not, the break leaves id at R.id.circle2,
      // and that is the name the message reports.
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

      return new FragmentMineOverviewBinding((LinearLayout) rootView, circle1, circle2, llApr,
          rvApr, tvFidDate, tvFidTime, tvIaoDate, tvIaoTime, tvMtDate, tvMtTime, tvStkDate,
          tvStkTime);
    }
    // Converts the first unfound ID into its full resource name, so the message points to the
    // first view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
