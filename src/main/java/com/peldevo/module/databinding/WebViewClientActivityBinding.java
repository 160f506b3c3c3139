/*
 * Binds the web_view_client_activity layout: under a LinearLayout root it finds a RoundImageView,
 * a LinearProgressIndicator, a LinearLayout and a WebView by ID, and takes the root itself as
 * main. inflate builds the tree and passes its root to bind, which returns a binding only when all
 * four lookups succeed and otherwise throws naming the first missing ID.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WebViewClientActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final WebView webView;

  private WebViewClientActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivBack, @NonNull LinearLayout main,
      @NonNull LinearProgressIndicator progressBar, @NonNull LinearLayout topBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewClientActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewClientActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.web_view_client_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewClientActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout rather than a looked-up child, so main and getRoot()
      // return the same object; this cast does not change id.
      LinearLayout main = (LinearLayout) rootView;

      // The IDs mix styles as they stand: progressBar and webView are camelCase while iv_back and
      // top_bar use underscores, so any rename must match the layout exactly.
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewClientActivityBinding((LinearLayout) rootView, ivBack, main, progressBar,
          topBar, webView);
    }
    // For example, if top_bar is missing, iv_back and progressBar have passed and the message
    // names top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
