/*
 * Holds typed references to the views of the pending transaction details layout, along with the
 * included toolbar binding and the view model. The views include the note editor, the remarks list
 * and the approve, reject and operations rows. The fields are set once in the constructor from the
 * views the subclass maps. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_org_pending_trans_details. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view model is stored through the abstract setter and
 * read through getViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgPendingTransDetailsViewModel;

public abstract class ActivityOrgPendingTransDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llOperations;

  @NonNull
  public final LinearLayout llPreviousRemarks;

  @NonNull
  public final LinearLayout llReject;

  /**
   * Typed as MyDefaultRecyclerView, so the view in that slot must be of this class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final TextView textView17;

  /**
   * This is the binding object of the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoteNumber;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransFrom;

  @NonNull
  public final TextView tvTransTo;

  @NonNull
  public final TextView tvTransType;

  /**
   * Null until the subclass setter stores a view model, and getViewModel returns the value stored
   * last.
   */
  @Bindable
  protected OrgPendingTransDetailsViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass passes
   * each one from its mapped slot.
   */
  protected ActivityOrgPendingTransDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNote, LinearLayout llApprove, LinearLayout llOperations,
      LinearLayout llPreviousRemarks, LinearLayout llReject, MyDefaultRecyclerView lvList,
      TextView textView17, ToolbarOrgPublicBinding toolBar, TextView tvHint, TextView tvNoteNumber,
      TextView tvTransAmount, TextView tvTransDate, TextView tvTransFrom, TextView tvTransTo,
      TextView tvTransType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.llApprove = llApprove;
    this.llOperations = llOperations;
    this.llPreviousRemarks = llPreviousRemarks;
    this.llReject = llReject;
    this.lvList = lvList;
    this.textView17 = textView17;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
    this.tvNoteNumber = tvNoteNumber;
    this.tvTransAmount = tvTransAmount;
    this.tvTransDate = tvTransDate;
    this.tvTransFrom = tvTransFrom;
    this.tvTransTo = tvTransTo;
    this.tvTransType = tvTransType;
  }

  /**
   * Accepts null, which leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable OrgPendingTransDetailsViewModel viewModel);

  @Nullable
  public OrgPendingTransDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the view
   * is not added.
   */
  @NonNull
  public static ActivityOrgPendingTransDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgPendingTransDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The component may be null.
    return ViewDataBinding.<ActivityOrgPendingTransDetailsBinding>inflateInternal(inflater, R.layout.activity_org_pending_trans_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgPendingTransDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout parameters here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgPendingTransDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgPendingTransDetailsBinding>inflateInternal(inflater, R.layout.activity_org_pending_trans_details, null, false, component);
  }

  /**
   * Intended for a view already inflated from this layout, and uses the default component.
   */
  public static ActivityOrgPendingTransDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgPendingTransDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id.
    return (ActivityOrgPendingTransDetailsBinding)bind(component, view, R.layout.activity_org_pending_trans_details);
  }
}
