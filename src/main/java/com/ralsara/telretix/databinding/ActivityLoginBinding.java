/*
 * Binds the activity_login layout, whose root is a LinearLayout, to twelve typed view fields.
 * These cover two custom text-entry views, a Facebook SDK LoginButton, and the image and container
 * views around them. Callers reach bind either directly with an inflated tree or through one of
 * the two inflate overloads, which inflate activity_login and then delegate to it. bind checks
 * each id in the order of the constructor's parameters. It returns a fully populated instance or
 * throws before any instance exists, so code that holds an ActivityLoginBinding can use every
 * field without a null check.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Thin_Edittext;

/**
 * Implements ViewBinding, so getRoot is the single entry point to the whole bound hierarchy.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root of the bound tree; bind casts it to LinearLayout, so binding this layout with a
   * different root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The password and username fields share the same custom type, and bind assigns them in the
   * order it checks them: password first, then username.
   */
  @NonNull
  public final Roboto_Thin_Edittext etPassword;

  @NonNull
  public final Roboto_Thin_Edittext etUsername;

  @NonNull
  public final ImageView hideShowPass;

  /**
   * The Facebook SDK LoginButton is as required as the plain views: if it is missing from the
   * layout, bind throws rather than leaving this field unset.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final RelativeLayout loginFacebook;

  @NonNull
  public final LinearLayout loginForgot;

  @NonNull
  public final ImageView loginImgRemember;

  @NonNull
  public final LinearLayout loginRemember;

  @NonNull
  public final LinearLayout loginSignUp;

  @NonNull
  public final LinearLayout loginSubmit;

  @NonNull
  public final RelativeLayout loginWinnerList;

  @NonNull
  public final ImageView loginWinnerPlus;

  /**
   * Private so construction goes only through bind; it just copies the thirteen references and
   * does no checks of its own.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Thin_Edittext etPassword, @NonNull Roboto_Thin_Edittext etUsername,
      @NonNull ImageView hideShowPass, @NonNull LoginButton loginButton,
      @NonNull RelativeLayout loginFacebook, @NonNull LinearLayout loginForgot,
      @NonNull ImageView loginImgRemember, @NonNull LinearLayout loginRemember,
      @NonNull LinearLayout loginSignUp, @NonNull LinearLayout loginSubmit,
      @NonNull RelativeLayout loginWinnerList, @NonNull ImageView loginWinnerPlus) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.hideShowPass = hideShowPass;
    this.loginButton = loginButton;
    this.loginFacebook = loginFacebook;
    this.loginForgot = loginForgot;
    this.loginImgRemember = loginImgRemember;
    this.loginRemember = loginRemember;
    this.loginSignUp = loginSignUp;
    this.loginSubmit = loginSubmit;
    this.loginWinnerList = loginWinnerList;
    this.loginWinnerPlus = loginWinnerPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that neither uses nor touches a parent, so the returned root has no
    // parent until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root; attaching is done
    // separately below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same inflated root goes to bind, so getRoot
    // returns it in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // et_password is checked first, so when several views are missing the message always names
      // the earliest one in this sequence; for example, a layout lacking hide_show_pass and
      // login_submit reports hide_show_pass.
      id = R.id.et_password;
      Roboto_Thin_Edittext etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      Roboto_Thin_Edittext etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.hide_show_pass;
      ImageView hideShowPass = ViewBindings.findChildViewById(rootView, id);
      if (hideShowPass == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      RelativeLayout loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_forgot;
      LinearLayout loginForgot = ViewBindings.findChildViewById(rootView, id);
      if (loginForgot == null) {
        break missingId;
      }

      id = R.id.login_img_remember;
      ImageView loginImgRemember = ViewBindings.findChildViewById(rootView, id);
      if (loginImgRemember == null) {
        break missingId;
      }

      id = R.id.login_remember;
      LinearLayout loginRemember = ViewBindings.findChildViewById(rootView, id);
      if (loginRemember == null) {
        break missingId;
      }

      id = R.id.login_sign_up;
      LinearLayout loginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUp == null) {
        break missingId;
      }

      id = R.id.login_submit;
      LinearLayout loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.login_winner_list;
      RelativeLayout loginWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (loginWinnerList == null) {
        break missingId;
      }

      id = R.id.login_winner_plus;
      ImageView loginWinnerPlus = ViewBindings.findChildViewById(rootView, id);
      if (loginWinnerPlus == null) {
        break missingId;
      }

      // Only reachable once all twelve lookups are non-null; the LinearLayout cast is the last
      // check and throws ClassCastException if the root has another type.
      return new ActivityLoginBinding((LinearLayout) rootView, etPassword, etUsername, hideShowPass,
          loginButton, loginFacebook, loginForgot, loginImgRemember, loginRemember, loginSignUp,
          loginSubmit, loginWinnerList, loginWinnerPlus);
    }
    // getResourceName turns the id kept from the failed check into its full package:type/entry
    // name, so the message points to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception always names exactly one id, the first missing one, even when more views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
