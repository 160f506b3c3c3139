/*
 * Declares the typed view handles and a bindable VerifiedViewModel slot for the activity_verified
 * layout, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_verified, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Callers therefore receive an instance built by the
 * data binding library for that layout, typed as this class. The constructor only stores views
 * that a subclass has already located and cast. setViewModel is abstract, so the subclass decides
 * how a new view model triggers rebinding.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.ui.viewmodel.VerifiedViewModel;

public abstract class ActivityVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView ivIdPhoto1;

  @NonNull
  public final ImageView ivIdPhoto2;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LinearLayout layoutIdPhoto;

  @NonNull
  public final RelativeLayout layoutIdPhoto2;

  @NonNull
  public final LinearLayout layoutUserPhoto;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final BGAProgressBar pgStatus1;

  @NonNull
  public final BGAProgressBar pgStatus2;

  @NonNull
  public final BGAProgressBar pgStatus3;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEnterBirthday;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected VerifiedViewModel mViewModel;

  /**
   * The super call must come first. _localFieldCount tells the base class how many observed
   * objects (such as the view model and the included toolbar) it has to track.
   */
  protected ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCardNumber, EditText etFirstName, EditText etLastName, ImageView ivIdPhoto1,
      ImageView ivIdPhoto2, ImageView ivUserPhoto, LinearLayout layoutIdPhoto,
      RelativeLayout layoutIdPhoto2, LinearLayout layoutUserPhoto, LinearLayout llBirthday,
      BGAProgressBar pgStatus1, BGAProgressBar pgStatus2, BGAProgressBar pgStatus3,
      RadioButton radio0, RadioButton radio1, RadioGroup radioGroup1, ToolbarPublicBinding toolBar,
      TextView tvCommit, TextView tvCountry, TextView tvEnterBirthday, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumber = etCardNumber;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivIdPhoto1 = ivIdPhoto1;
    this.ivIdPhoto2 = ivIdPhoto2;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutIdPhoto = layoutIdPhoto;
    this.layoutIdPhoto2 = layoutIdPhoto2;
    this.layoutUserPhoto = layoutUserPhoto;
    this.llBirthday = llBirthday;
    this.pgStatus1 = pgStatus1;
    this.pgStatus2 = pgStatus2;
    this.pgStatus3 = pgStatus3;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioGroup1 = radioGroup1;
    this.toolBar = toolBar;
    this.tvCommit = tvCommit;
    this.tvCountry = tvCountry;
    this.tvEnterBirthday = tvEnterBirthday;
    this.tvType = tvType;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel and schedules the work
   * needed to apply it; null is allowed.
   */
  public abstract void setViewModel(@Nullable VerifiedViewModel viewModel);

  @Nullable
  public VerifiedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated view is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  /**
   * Same as the deprecated two-argument form with the default component, meaning no parent and no
   * attachment.
   */
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_verified, using the default binding
   * component.
   */
  public static ActivityVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifiedBinding)bind(component, view, R.layout.activity_verified);
  }
}
