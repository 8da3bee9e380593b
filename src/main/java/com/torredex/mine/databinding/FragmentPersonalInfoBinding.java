// View binding for layout/fragment_personal_info, written in the shape the view binder generates.
package com.torredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mine.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to the views of the inflated layout. The root LinearLayout is kept twice:
 * once privately for getRoot, and once as the public clPersonalRoot.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPersonalRoot;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final LinearLayout rlAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final TextView ivEditNickName;

  @NonNull
  public final TextView ivSubmitNickName;

  @NonNull
  public final LinearLayout rlUserPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  private FragmentPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clPersonalRoot, @NonNull TextView ivBack, @NonNull LinearLayout rlAvatar, @NonNull ImageView ivAvatar, @NonNull EditText etNickName, @NonNull TextView ivEditNickName, @NonNull TextView ivSubmitNickName, @NonNull LinearLayout rlUserPhone, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.clPersonalRoot = clPersonalRoot;
    this.ivBack = ivBack;
    this.rlAvatar = rlAvatar;
    this.ivAvatar = ivAvatar;
    this.etNickName = etNickName;
    this.ivEditNickName = ivEditNickName;
    this.ivSubmitNickName = ivSubmitNickName;
    this.rlUserPhone = rlUserPhone;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, and the view is added by hand afterwards.
    // With true, inflate would return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the id being searched for. When a view is missing, the
    // break leaves the block with id still naming that view. The lookups run in this order, so
    // only the first missing view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      LinearLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_edit_nick_name;
      TextView ivEditNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNickName == null) {
        break missingId;
      }

      id = R.id.iv_submit_nick_name;
      TextView ivSubmitNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitNickName == null) {
        break missingId;
      }

      id = R.id.rl_user_phone;
      LinearLayout rlUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      // clPersonalRoot is that same root, not a child found by id.
      return new FragmentPersonalInfoBinding((LinearLayout) rootView, (LinearLayout) rootView, ivBack, rlAvatar, ivAvatar, etNickName, ivEditNickName, ivSubmitNickName, rlUserPhone, tvPhoneNumber);
    }
    // This is reached only through a break. The numeric id becomes its resource name in
    // package:id/name form, so a missing iv_avatar is named in the exception message rather than
    // shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
