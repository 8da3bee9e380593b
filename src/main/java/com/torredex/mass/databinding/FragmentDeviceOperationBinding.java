// View binding for layout/fragment_device_operation, written in the shape the view binder generates.
package com.torredex.mass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mass.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_device_operation: four TextViews and one Button under a LinearLayout root. bind
 * looks up each one once and keeps it as a public final field.
 */
public final class FragmentDeviceOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvSchemeAnnotation;

  @NonNull
  public final Button btnStartMass;

  /**
   * The constructor is private, and bind is its only caller, passing views it has already
   * null-checked.
   */
  private FragmentDeviceOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvTitle, @NonNull TextView btnClose, @NonNull TextView tvSchemeAnnotation, @NonNull Button btnStartMass) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.tvSchemeAnnotation = tvSchemeAnnotation;
    this.btnStartMass = btnStartMass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no container, so the inflated root gets no parent layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, and bind always receives the LinearLayout.
    View root = inflater.inflate(R.layout.fragment_device_operation, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. The break skips the constructor and
    // falls through to the throw, with id still holding that view's ID.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's children, not the root itself, and returns null
      // rather than throwing when the ID is absent.
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_scheme_annotation;
      TextView tvSchemeAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeAnnotation == null) {
        break missingId;
      }

      id = R.id.btn_start_mass;
      Button btnStartMass = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMass == null) {
        break missingId;
      }

      return new FragmentDeviceOperationBinding((LinearLayout) rootView, ivBack, tvTitle, btnClose, tvSchemeAnnotation, btnStartMass);
    }
    // getResourceName turns the numeric ID into "package:id/name", so a missing btn_start_mass
    // gives a message ending in ":id/btn_start_mass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
