// View binding for layout/dialog_permission_denied, written in the shape the view binder generates.
package com.torredex.base.databinding;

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
import com.torredex.base.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the permission-denied dialog's text and two buttons, each found once in bind.
 */
public final class DialogPermissionDeniedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button turnOnBtn;

  private DialogPermissionDeniedBinding(@NonNull LinearLayout rootView, @NonNull TextView contentView, @NonNull Button cancelBtn, @NonNull Button turnOnBtn) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.cancelBtn = cancelBtn;
    this.turnOnBtn = turnOnBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; with attachToParent true it must be
    // non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDeniedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step sets id before looking, so a break leaves id at the first view not found and
    // skips the rest.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      // Lookups search below rootView, not rootView itself, and cast to the declared type, so a
      // cancelBtn that is not a Button fails with a ClassCastException.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // For example, with contentView and cancelBtn present but turnOnBtn absent, id ends as
      // R.id.turnOnBtn and the message names that resource.
      id = R.id.turnOnBtn;
      Button turnOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (turnOnBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws a ClassCastException rather than
      // the missing-view error.
      return new DialogPermissionDeniedBinding((LinearLayout) rootView, contentView, cancelBtn, turnOnBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
