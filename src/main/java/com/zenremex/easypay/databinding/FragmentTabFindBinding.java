/*
 * Declares the binding for the fragment_tab_find layout: one public final field per view that has
 * an id, a nested binding for the currency shimmer, and a bindable view model slot. Callers get an
 * instance through the static inflate or bind methods. Each of these passes
 * R.layout.fragment_tab_find to ViewDataBinding, and the concrete subclass it builds fills the
 * fields through the protected constructor. The view references are fixed once built. Only
 * mViewModel changes afterwards, through the abstract setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.ExpandableTextView;
import com.zenremex.easypay.ui.viewmodel.TabFindViewModel;
import com.dueeeke.videoplayer.ui.component.PrepareView;
import com.google.android.material.tabs.TabLayout;
import com.pribeza.exchange.components.RoundImageView;
import com.pribeza.exchange.components.RoundLinearLayout;
import com.pribeza.exchange.databinding.ExchangeListShimmerBinding;

public abstract class FragmentTabFindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMenu;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clVideos;

  /**
   * Holds a nested binding for an included layout rather than a plain view, so its views are
   * reached through that object. The subclass passes null here when the included view is absent
   * from the inflated tree.
   */
  @NonNull
  public final ExchangeListShimmerBinding currencyListShimmer;

  @NonNull
  public final ImageView ivCommentShare;

  @NonNull
  public final ImageView ivDetailsShare;

  @NonNull
  public final ImageView ivFineShare;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPraiseShare;

  @NonNull
  public final CircleImageView ivShareProfileImage;

  @NonNull
  public final ImageView ivTypeShare;

  @NonNull
  public final LinearLayout layoutAwesomeShare;

  @NonNull
  public final LinearLayout layoutCommentShare;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llTopUp;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final DefaultRecyclerView lvContacts;

  @NonNull
  public final DefaultRecyclerView lvImageShare;

  @NonNull
  public final DefaultRecyclerView lvRecommend;

  @NonNull
  public final RoundLinearLayout mcvShare;

  @NonNull
  public final FrameLayout playerContainerShare;

  @NonNull
  public final PrepareView prepareViewShare;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAwesomeShare;

  @NonNull
  public final TextView tvCommentShare;

  @NonNull
  public final TextView tvContactHeading;

  @NonNull
  public final ExpandableTextView tvContentShare;

  @NonNull
  public final TextView tvForwardShare;

  @NonNull
  public final TextView tvLocationShare;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreContacts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameShare;

  @NonNull
  public final TextView tvSeeAllCurrency;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ExpandableTextView tvShareContent;

  @NonNull
  public final TextView tvShareMore;

  @NonNull
  public final TextView tvTimeShare;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final View vLineShare;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TabFindViewModel mViewModel;

  /**
   * Receives every view the subclass has already located and stores each one in its matching final
   * field. _localFieldCount tells ViewDataBinding how many observable slots to allocate for change
   * listeners. The argument order must match the subclass's call exactly, because many parameters
   * share a type (there are fourteen TextView parameters), and a swap would still compile but wire
   * the wrong view.
   */
  protected FragmentTabFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMenu, ConstraintLayout clShare, ConstraintLayout clVideos,
      ExchangeListShimmerBinding currencyListShimmer, ImageView ivCommentShare,
      ImageView ivDetailsShare, ImageView ivFineShare, RoundImageView ivHead,
      ImageView ivPraiseShare, CircleImageView ivShareProfileImage, ImageView ivTypeShare,
      LinearLayout layoutAwesomeShare, LinearLayout layoutCommentShare, LinearLayout layoutShare,
      LinearLayout llReceive, LinearLayout llTopUp, LinearLayout llTransfer,
      LinearLayout llWithdraw, DefaultRecyclerView lvContacts, DefaultRecyclerView lvImageShare,
      DefaultRecyclerView lvRecommend, RoundLinearLayout mcvShare, FrameLayout playerContainerShare,
      PrepareView prepareViewShare, RecyclerView rvList, RecyclerView rvVideo, TabLayout tabLayout,
      TextView tvAwesomeShare, TextView tvCommentShare, TextView tvContactHeading,
      ExpandableTextView tvContentShare, TextView tvForwardShare, TextView tvLocationShare,
      TextView tvMore, TextView tvMoreContacts, TextView tvName, TextView tvNameShare,
      TextView tvSeeAllCurrency, TextView tvShare, ExpandableTextView tvShareContent,
      TextView tvShareMore, TextView tvTimeShare, TextView tvVideos, View vLineShare,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenu = addMenu;
    this.clShare = clShare;
    this.clVideos = clVideos;
    this.currencyListShimmer = currencyListShimmer;
    this.ivCommentShare = ivCommentShare;
    this.ivDetailsShare = ivDetailsShare;
    this.ivFineShare = ivFineShare;
    this.ivHead = ivHead;
    this.ivPraiseShare = ivPraiseShare;
    this.ivShareProfileImage = ivShareProfileImage;
    this.ivTypeShare = ivTypeShare;
    this.layoutAwesomeShare = layoutAwesomeShare;
    this.layoutCommentShare = layoutCommentShare;
    this.layoutShare = layoutShare;
    this.llReceive = llReceive;
    this.llTopUp = llTopUp;
    this.llTransfer = llTransfer;
    this.llWithdraw = llWithdraw;
    this.lvContacts = lvContacts;
    this.lvImageShare = lvImageShare;
    this.lvRecommend = lvRecommend;
    this.mcvShare = mcvShare;
    this.playerContainerShare = playerContainerShare;
    this.prepareViewShare = prepareViewShare;
    this.rvList = rvList;
    this.rvVideo = rvVideo;
    this.tabLayout = tabLayout;
    this.tvAwesomeShare = tvAwesomeShare;
    this.tvCommentShare = tvCommentShare;
    this.tvContactHeading = tvContactHeading;
    this.tvContentShare = tvContentShare;
    this.tvForwardShare = tvForwardShare;
    this.tvLocationShare = tvLocationShare;
    this.tvMore = tvMore;
    this.tvMoreContacts = tvMoreContacts;
    this.tvName = tvName;
    this.tvNameShare = tvNameShare;
    this.tvSeeAllCurrency = tvSeeAllCurrency;
    this.tvShare = tvShare;
    this.tvShareContent = tvShareContent;
    this.tvShareMore = tvShareMore;
    this.tvTimeShare = tvTimeShare;
    this.tvVideos = tvVideos;
    this.vLineShare = vLineShare;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass, which decides whether storing a new model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable TabFindViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public TabFindViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent using the process-wide default component from DataBindingUtil.
   * With attachToRoot false, the parent only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTabFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates the view and returns the binding
   * created for it. The component is handed through unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentTabFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabFindBinding>inflateInternal(inflater, R.layout.fragment_tab_find, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes have no parent to resolve
   * against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentTabFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabFindBinding>inflateInternal(inflater, R.layout.fragment_tab_find, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_tab_find, using the default component.
   */
  @NonNull
  public static FragmentTabFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for this layout id is a FragmentTabFindBinding, which
   * holds when the view came from fragment_tab_find.
   */
  @NonNull
  @Deprecated
  public static FragmentTabFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabFindBinding)bind(component, view, R.layout.fragment_tab_find);
  }
}
