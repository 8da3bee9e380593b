// View binding for layout/fragment_mine, written in the shape the view binder generates.
package com.torredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mine.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_mine: a ConstraintLayout root and eighteen views found by id, namely ImageViews,
 * TextViews, Buttons, LinearLayouts, a plain View and a Group. All fields are final and set only
 * through the private constructor.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camelCase id imageView unchanged, unlike the underscore ids that get
   * converted.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as TextView despite the iv prefix, as are ivEdit and ivBack in activity_h5, so the
   * layout must supply a TextView here.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final Button btnLoginOrRegister;

  /**
   * Named after the id linearlayout1 as written; bind requires it like every other view here.
   */
  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llVersionUpdate;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewNeedUpdate;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final TextView tvIcp;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references.
   */
  @NonNull
  public final Group groupLogin;

  /**
   * Parameter order matches the order of the lookups in bind, and both must change together if a
   * view is added.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView ivBack, @NonNull ImageView ivAvatar, @NonNull TextView tvUserName, @NonNull TextView ivEdit, @NonNull Button btnLoginOrRegister, @NonNull LinearLayout linearlayout1, @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llVersionUpdate, @NonNull View viewNeedUpdate, @NonNull TextView tvVersionName, @NonNull LinearLayout llContactUs, @NonNull LinearLayout llAbout, @NonNull Button btnExit, @NonNull Button btnCancellation, @NonNull TextView tvIcp, @NonNull Group groupLogin) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.ivEdit = ivEdit;
    this.btnLoginOrRegister = btnLoginOrRegister;
    this.linearlayout1 = linearlayout1;
    this.llUserAgreement = llUserAgreement;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llVersionUpdate = llVersionUpdate;
    this.viewNeedUpdate = viewNeedUpdate;
    this.tvVersionName = tvVersionName;
    this.llContactUs = llContactUs;
    this.llAbout = llAbout;
    this.btnExit = btnExit;
    this.btnCancellation = btnCancellation;
    this.tvIcp = tvIcp;
    this.groupLogin = groupLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without container LayoutParams.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind needs. The parent, if given, only
    // shapes the LayoutParams until addView runs, and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eighteen lookups run top to bottom, and the first null ends the block with id set to that
    // view's id. For example, if every view up to tv_version_name is found but ll_contact_us is
    // missing, the last five lookups are skipped and the error names ll_contact_us.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.btn_login_or_register;
      Button btnLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      // Each ll_ entry is typed LinearLayout, so a different container class under that id fails
      // the assignment with ClassCastException.
      id = R.id.ll_version_update;
      LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      // The result is kept as a plain View, so any view class under view_need_update satisfies it.
      id = R.id.view_need_update;
      View viewNeedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // The btn_exit and btn_cancellation lookups both expect Buttons.
      id = R.id.btn_cancellation;
      Button btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      // The last lookup: if it succeeds, every field has a non-null view and construction follows.
      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all eighteen lookups have succeeded.
      return new FragmentMineBinding((ConstraintLayout) rootView, imageView, ivBack, ivAvatar, tvUserName, ivEdit, btnLoginOrRegister, linearlayout1, llUserAgreement, llPrivacyPolicy, llVersionUpdate, viewNeedUpdate, tvVersionName, llContactUs, llAbout, btnExit, btnCancellation, tvIcp, groupLogin);
    }
    // getResourceName converts whichever id failed into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
