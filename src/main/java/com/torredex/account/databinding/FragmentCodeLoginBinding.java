// View binding for layout/fragment_code_login, written in the shape the view binder generates.
package com.torredex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.account.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds eleven child views of the code-login layout, found once in bind; every field is non-null
 * once construction succeeds.
 */
public final class FragmentCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed TextView, so the view with id iv_back must be a TextView or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  /**
   * nationCodeLayout, nationCode and nationCodeArrow are separate fields, and the lookups below
   * rootView find them wherever they are nested, so nationCode need not be a direct child.
   */
  @NonNull
  public final LinearLayout nationCodeLayout;

  @NonNull
  public final TextView nationCode;

  @NonNull
  public final ImageView nationCodeArrow;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetVerification;

  /**
   * Button extends TextView, so a Button placed under a TextView id still binds, but btn_login
   * itself must be a Button.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvNativeNumberLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvUserInstructions;

  /**
   * Called only from bind, after every lookup has succeeded, so it never receives null.
   */
  private FragmentCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull LinearLayout nationCodeLayout, @NonNull TextView nationCode, @NonNull ImageView nationCodeArrow, @NonNull EditText etPhoneNumber, @NonNull EditText etCode, @NonNull TextView tvGetVerification, @NonNull Button btnLogin, @NonNull TextView tvNativeNumberLogin, @NonNull CheckBox checkBox, @NonNull TextView tvUserInstructions) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nationCodeLayout = nationCodeLayout;
    this.nationCode = nationCode;
    this.nationCodeArrow = nationCodeArrow;
    this.etPhoneNumber = etPhoneNumber;
    this.etCode = etCode;
    this.tvGetVerification = tvGetVerification;
    this.btnLogin = btnLogin;
    this.tvNativeNumberLogin = tvNativeNumberLogin;
    this.checkBox = checkBox;
    this.tvUserInstructions = tvUserInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; if attachToParent is true and the
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first missing id breaks out with id still set to it, so
    // later views are not searched.
    missingId: {
      id = R.id.iv_back;
      // The search covers rootView's descendants but not rootView itself, and the variable's
      // declared type decides the cast.
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nationCodeLayout;
      LinearLayout nationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationCodeLayout == null) {
        break missingId;
      }

      id = R.id.nationCode;
      TextView nationCode = ViewBindings.findChildViewById(rootView, id);
      if (nationCode == null) {
        break missingId;
      }

      id = R.id.nationCodeArrow;
      ImageView nationCodeArrow = ViewBindings.findChildViewById(rootView, id);
      if (nationCodeArrow == null) {
        break missingId;
      }

      // Both inputs are EditText, so a plain TextView under either id would fail the cast here.
      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verification;
      TextView tvGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerification == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_native_number_login;
      TextView tvNativeNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeNumberLogin == null) {
        break missingId;
      }

      // For example, if only checkBox is absent, the first eight lookups succeed and id becomes
      // R.id.checkBox; tv_user_instructions is never searched, and the exception names checkBox's
      // resource.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_user_instructions;
      TextView tvUserInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInstructions == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException here
      // instead of the missing-id error.
      return new FragmentCodeLoginBinding((LinearLayout) rootView, ivBack, nationCodeLayout, nationCode, nationCodeArrow, etPhoneNumber, etCode, tvGetVerification, btnLogin, tvNativeNumberLogin, checkBox, tvUserInstructions);
    }
    // getResourceName gives the package:id/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
