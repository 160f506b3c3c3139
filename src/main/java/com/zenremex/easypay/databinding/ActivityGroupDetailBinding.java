/*
 * Holds the views of the group details screen's activity_group_detail layout, with the included
 * toolbar's binding, and the GroupDetailViewModel read by the layout's binding expressions.
 * Callers get an instance from the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding. The library then builds the concrete subclass, which fills each field through
 * the protected constructor and implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.GroupDetailViewModel;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

/**
 * Each public field is final and set once in the constructor, so it keeps the same view for the
 * binding's whole life.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivGroupJump;

  @NonNull
  public final LinearLayout layoutGroupManagement;

  @NonNull
  public final LinearLayout llLanguageSelect;

  /**
   * Custom DefaultRecyclerView, so it is used through that type rather than a plain RecyclerView.
   */
  @NonNull
  public final DefaultRecyclerView lvMember;

  /**
   * The five ToggleButton fields use the app's own togglebutton view, not
   * android.widget.ToggleButton.
   */
  @NonNull
  public final ToggleButton tbNoDisturb;

  @NonNull
  public final ToggleButton tbScreenshot;

  @NonNull
  public final ToggleButton tbShow;

  @NonNull
  public final ToggleButton tbTop;

  @NonNull
  public final ToggleButton tbTranslation;

  /**
   * Binding of the included toolbar_group_details layout rather than a view; its views are read
   * through its own fields.
   */
  @NonNull
  public final ToolbarGroupDetailsBinding toolBar;

  @NonNull
  public final TextView tvBurnTime;

  @NonNull
  public final TextView tvChatAppearance;

  @NonNull
  public final TextView tvGroupAnnouncement;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMyNickname;

  @NonNull
  public final TextView tvSelectedLanguage;

  /**
   * Set only through the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected GroupDetailViewModel mViewModel;

  /**
   * The local field count sizes ViewDataBinding's table of observed objects; the views are stored
   * as given, so the subclass must pass them in this order.
   */
  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivGroupAvatar, ImageView ivGroupJump, LinearLayout layoutGroupManagement,
      LinearLayout llLanguageSelect, DefaultRecyclerView lvMember, ToggleButton tbNoDisturb,
      ToggleButton tbScreenshot, ToggleButton tbShow, ToggleButton tbTop,
      ToggleButton tbTranslation, ToolbarGroupDetailsBinding toolBar, TextView tvBurnTime,
      TextView tvChatAppearance, TextView tvGroupAnnouncement, TextView tvGroupId,
      TextView tvGroupName, TextView tvMyNickname, TextView tvSelectedLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupJump = ivGroupJump;
    this.layoutGroupManagement = layoutGroupManagement;
    this.llLanguageSelect = llLanguageSelect;
    this.lvMember = lvMember;
    this.tbNoDisturb = tbNoDisturb;
    this.tbScreenshot = tbScreenshot;
    this.tbShow = tbShow;
    this.tbTop = tbTop;
    this.tbTranslation = tbTranslation;
    this.toolBar = toolBar;
    this.tvBurnTime = tvBurnTime;
    this.tvChatAppearance = tvChatAppearance;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
    this.tvMyNickname = tvMyNickname;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views update on the next
   * frame.
   */
  public abstract void setViewModel(@Nullable GroupDetailViewModel viewModel);

  @Nullable
  public GroupDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and inflates activity_group_detail; root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place getRoot() in the view hierarchy itself.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  /**
   * Binds an already inflated activity_group_detail view tree instead of inflating a new one,
   * casting the library's result to this type.
   */
  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
