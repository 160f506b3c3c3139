/*
 * Exposes typed references to the views of the activity_c2_cflash_exchange layout, plus a bindable
 * C2CFlashExchangeViewModel slot, for a screen with a "from" row, a "to" row, a swap button and a
 * confirm control. Callers get an instance from one of the inflate overloads, which build the view
 * tree from that layout, or from bind, which attaches to a view that already exists. Every
 * overload ends in the ViewDataBinding machinery with the same layout id. The concrete subclass
 * supplies setViewModel and the rebinding logic; this abstract type only holds the field
 * references and the mViewModel value that getViewModel returns.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CFlashExchangeViewModel;

/**
 * Abstract so that setViewModel and the work of updating views live in the subclass; every view
 * field is final and assigned once in the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
public abstract class ActivityC2CflashExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConvertOrders;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final RelativeLayout convertContainer;

  @NonNull
  public final EditText etFromInput;

  @NonNull
  public final EditText etToInput;

  @NonNull
  public final ImageView ivFromImage;

  @NonNull
  public final ImageView ivToImage;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final LinearLayout layoutFromCode;

  @NonNull
  public final LinearLayout layoutTo;

  @NonNull
  public final LinearLayout layoutToCode;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view; the subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAvailableTo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConversionRate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFromCode;

  @NonNull
  public final TextView tvToCode;

  @NonNull
  public final TextView txtGetMaxExchange;

  @Bindable
  protected C2CFlashExchangeViewModel mViewModel;

  /**
   * Receives every view already located by the subclass; _localFieldCount is the number of
   * observable slots the base class tracks, and the subclass passes 2 here.
   */
  protected ActivityC2CflashExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConvertOrders, ImageView btnSwap,
      RelativeLayout convertContainer, EditText etFromInput, EditText etToInput,
      ImageView ivFromImage, ImageView ivToImage, TextView labelFrom, LinearLayout layoutFrom,
      LinearLayout layoutFromCode, LinearLayout layoutTo, LinearLayout layoutToCode,
      ToolbarPublicBinding toolBar, TextView tvAvailableTo, TextView tvBalance, TextView tvConfirm,
      TextView tvConversionRate, TextView tvError, TextView tvFromCode, TextView tvToCode,
      TextView txtGetMaxExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvertOrders = btnConvertOrders;
    this.btnSwap = btnSwap;
    this.convertContainer = convertContainer;
    this.etFromInput = etFromInput;
    this.etToInput = etToInput;
    this.ivFromImage = ivFromImage;
    this.ivToImage = ivToImage;
    this.labelFrom = labelFrom;
    this.layoutFrom = layoutFrom;
    this.layoutFromCode = layoutFromCode;
    this.layoutTo = layoutTo;
    this.layoutToCode = layoutToCode;
    this.toolBar = toolBar;
    this.tvAvailableTo = tvAvailableTo;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvConversionRate = tvConversionRate;
    this.tvError = tvError;
    this.tvFromCode = tvFromCode;
    this.tvToCode = tvToCode;
    this.txtGetMaxExchange = txtGetMaxExchange;
  }

  /**
   * Implementations must store the model, watch it for changes and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable C2CFlashExchangeViewModel viewModel);

  @Nullable
  public C2CFlashExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CflashExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CflashExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, which is standard LayoutInflater behaviour.
    return ViewDataBinding.<ActivityC2CflashExchangeBinding>inflateInternal(inflater, R.layout.activity_c2_cflash_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CflashExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CflashExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no container
    // and the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityC2CflashExchangeBinding>inflateInternal(inflater, R.layout.activity_c2_cflash_exchange, null, false, component);
  }

  public static ActivityC2CflashExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CflashExchangeBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast depends on view being the root of activity_c2_cflash_exchange, so that the binding
    // produced for it is of this type.
    return (ActivityC2CflashExchangeBinding)bind(component, view, R.layout.activity_c2_cflash_exchange);
  }
}
