/*
 * Gives typed access to the ten child views of the fragment_change_password layout. inflate builds
 * the tree and passes its root to bind. bind checks each required child in turn and calls the
 * private constructor only when all are found; otherwise it throws with the missing id's name.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCaseCheck;

  @NonNull
  public final TextView tvCharactersCheck;

  @NonNull
  public final TextView tvNumberCheck;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The three EditText parameters sit side by side and are matched by position, so reordering them
   * here or in the call from bind compiles but swaps which field gets which input.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPwd, @NonNull EditText etOldPwd, @NonNull EditText etPwd,
      @NonNull RoundImageView ivBack, @NonNull LinearLayout llOldPwd,
      @NonNull LinearLayout topBar, @NonNull TextView tvCaseCheck,
      @NonNull TextView tvCharactersCheck, @NonNull TextView tvNumberCheck,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.llOldPwd = llOldPwd;
    this.topBar = topBar;
    this.tvCaseCheck = tvCaseCheck;
    this.tvCharactersCheck = tvCharactersCheck;
    this.tvNumberCheck = tvNumberCheck;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind; attaching is done
    // separately when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Any break lands after this block with id still holding the id whose lookup failed, which the
    // lines after the block turn into the message.
    missingId: {
      // Example: if et_confirm_pwd and et_old_pwd are found but et_pwd is not, id is R.id.et_pwd
      // and the message ends with a name of the form package:id/et_pwd; later ids are not checked.
      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_old_pwd;
      LinearLayout llOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_case_check;
      TextView tvCaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCheck == null) {
        break missingId;
      }

      id = R.id.tv_characters_check;
      TextView tvCharactersCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCharactersCheck == null) {
        break missingId;
      }

      id = R.id.tv_number_check;
      TextView tvNumberCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCheck == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, etConfirmPwd, etOldPwd,
          etPwd, ivBack, llOldPwd, topBar, tvCaseCheck, tvCharactersCheck, tvNumberCheck,
          tvSubmit);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
