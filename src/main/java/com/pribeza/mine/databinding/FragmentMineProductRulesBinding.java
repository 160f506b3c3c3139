/*
 * Connects the fragment_mine_product_rules layout, with a LinearLayout root, to typed fields for
 * its child views. Both inflate forms end in bind, which finds each child by ID in order and
 * builds the instance only once all are present. If a child is absent, bind throws and names the
 * first absent ID. Its lookups follow the same pattern as the overview binding, without the ll_apr
 * and rv_apr views.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;

public final class FragmentMineProductRulesBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only source of instances and every field is non-null.
   */
  private FragmentMineProductRulesBinding(@NonNull LinearLayout rootView, @NonNull View circle1,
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
  public static FragmentMineProductRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineProductRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout root for bind; addView
    // below does any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_product_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineProductRulesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported below.
    int id;
    // A failed lookup leaves id set to the ID just searched and breaks out of this block to the
    // throw.
    missingId: {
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

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentMineProductRulesBinding((LinearLayout) rootView, circle1, circle2,
          tvFidDate, tvFidTime, tvIaoDate, tvIaoTime, tvStkDate, tvStkTime);
    }
    // For example, if tv_stk_time is the only missing view, every earlier check passes and the
    // message names tv_stk_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
