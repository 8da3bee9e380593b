// View binding for layout/dialog_treatment_finish, written in the shape the view binder generates.
package com.torredex.mass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mass.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the root and the two buttons of dialog_treatment_finish. Each field is set once in the
 * constructor, so a binding exists only when both buttons were found.
 */
public final class DialogTreatmentFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvConfirm;

  /**
   * The constructor is private so instances come only from bind, which has checked each view
   * first.
   */
  private DialogTreatmentFinishBinding(@NonNull LinearLayout rootView, @NonNull Button tvCancel, @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreatmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreatmentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_treatment_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreatmentFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first. When a break leaves this block, id names the first
    // view that was missing; for example, a layout without tv_confirm gives a message ending in
    // ":id/tv_confirm".
    missingId: {
      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogTreatmentFinishBinding((LinearLayout) rootView, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
