// View binding for layout/dialog_add_technique, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mbr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_add_technique: a RecyclerView and two Buttons under a LinearLayout root. Each is
 * set once by bind and never reassigned.
 */
public final class DialogAddTechniqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWave;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvAdd;

  /**
   * The constructor is private, so instances come only from bind, after all three views were
   * found.
   */
  private DialogAddTechniqueBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWave, @NonNull Button tvCancel, @NonNull Button tvAdd) {
    this.rootView = rootView;
    this.rvWave = rvWave;
    this.tvCancel = tvCancel;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTechniqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTechniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root, not the parent.
    // Attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_technique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTechniqueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run rv_wave, tv_cancel, tv_add. The first one missing breaks out with its ID still
    // in id, and later lookups are skipped.
    missingId: {
      id = R.id.rv_wave;
      // findChildViewById searches only the root's children and returns null rather than throwing
      // when the ID is absent.
      RecyclerView rvWave = ViewBindings.findChildViewById(rootView, id);
      if (rvWave == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_add;
      Button tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new DialogAddTechniqueBinding((LinearLayout) rootView, rvWave, tvCancel, tvAdd);
    }
    // getResourceName gives "package:id/name", so a layout without tv_add yields a message ending
    // in ":id/tv_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
