/*
 * Declares the binding type for the MF details layout. The type exposes its views as public final
 * fields and holds an optional MFDetailsViewModel. A subclass passes every view to the protected
 * constructor, which stores each one unchanged, and implements setViewModel. The static inflate
 * and bind methods create or attach an instance for the activity_m_f_details layout, either with
 * the default binding component or with one given by the caller.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.MFDetailsViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.RoundRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityMFDetailsBinding extends ViewDataBinding {

  /**
   * Each public view field is assigned once in the constructor and never replaced, so callers can
   * hold these references for the life of the binding.
   */
  public final AppBarLayout appbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorlayout;

  /**
   * Typed as a RelativeLayout rather than an ImageView, so code using it works with a container,
   * not an image.
   */
  public final RelativeLayout ivBack;

  public final ImageView ivBackGround;

  public final ImageView ivBackImage;

  public final CircleImageView ivImage;

  public final ImageView ivLike;

  public final ImageView ivRight;

  public final LinearLayout layoutBottom;

  public final RoundRelativeLayout layoutHead;

  /**
   * The list uses MyDefaultRecyclerView, whereas the consumption-details binding uses
   * DefaultRecyclerView.
   */
  public final MyDefaultRecyclerView lvList;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvAge;

  public final TextView tvAttention;

  public final TextView tvCancel;

  public final TextView tvChat;

  public final TextView tvCollapse;

  public final TextView tvConstellation;

  public final TextView tvContent;

  public final TextView tvEducation;

  public final TextView tvFollowers;

  public final TextView tvFollowing;

  public final TextView tvHeight;

  public final TextView tvHobby;

  public final TextView tvIntroduction;

  public final TextView tvLikes;

  public final TextView tvName;

  public final TextView tvProfession;

  public final TextView tvWatchAll;

  public final TextView tvWeight;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  public final View vTrans;

  /**
   * Marked Bindable so that observers of this binding can be told when it changes. It stays null
   * until a subclass setter stores a value.
   */
  @Bindable
  protected MFDetailsViewModel mViewModel;

  /**
   * Passes the binding component, root and local field count to the base class, then stores each
   * view in the field of the same name.
   */
  protected ActivityMFDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorlayout, RelativeLayout ivBack, ImageView ivBackGround,
      ImageView ivBackImage, CircleImageView ivImage, ImageView ivLike, ImageView ivRight,
      LinearLayout layoutBottom, RoundRelativeLayout layoutHead, MyDefaultRecyclerView lvList,
      TextView title, Toolbar toolbar, TextView tvAge, TextView tvAttention, TextView tvCancel,
      TextView tvChat, TextView tvCollapse, TextView tvConstellation, TextView tvContent,
      TextView tvEducation, TextView tvFollowers, TextView tvFollowing, TextView tvHeight,
      TextView tvHobby, TextView tvIntroduction, TextView tvLikes, TextView tvName,
      TextView tvProfession, TextView tvWatchAll, TextView tvWeight, View vTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorlayout = coordinatorlayout;
    this.ivBack = ivBack;
    this.ivBackGround = ivBackGround;
    this.ivBackImage = ivBackImage;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivRight = ivRight;
    this.layoutBottom = layoutBottom;
    this.layoutHead = layoutHead;
    this.lvList = lvList;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvCollapse = tvCollapse;
    this.tvConstellation = tvConstellation;
    this.tvContent = tvContent;
    this.tvEducation = tvEducation;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvHeight = tvHeight;
    this.tvHobby = tvHobby;
    this.tvIntroduction = tvIntroduction;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvProfession = tvProfession;
    this.tvWatchAll = tvWatchAll;
    this.tvWeight = tvWeight;
    this.vTrans = vTrans;
  }

  /**
   * The subclass decides whether setting the view model also registers an observer or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MFDetailsViewModel viewModel);

  @Nullable
  public MFDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMFDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMFDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, and the result is cast to
    // this binding type.
    return (ActivityMFDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_m_f_details, null, false, bindingComponent);
  }

  public static ActivityMFDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the root to the given parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMFDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_m_f_details with the caller's component instead of the default one.
    return (ActivityMFDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_m_f_details, root, attachToRoot, bindingComponent);
  }

  public static ActivityMFDetailsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMFDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ActivityMFDetailsBinding)bind(bindingComponent, view, R.layout.activity_m_f_details);
  }
}
