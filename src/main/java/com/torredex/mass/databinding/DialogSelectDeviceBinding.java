// View binding for layout/dialog_select_device, written in the shape the view binder generates.
package com.torredex.mass.databinding;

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
import com.torredex.mass.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the device-selection dialog: a LinearLayout root, a RecyclerView for the device list and a
 * cancel button. bind fills both views or throws.
 */
public final class DialogSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view found under rv_device. The dialog's code supplies its adapter and layout
   * manager, since this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final Button tvCancel;

  private DialogSelectDeviceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDevice, @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.rvDevice = rvDevice;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. The addView below runs when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rv_device is searched before tv_cancel. The break leaves id on whichever of the two was not
    // found first, so with both absent only rv_device is reported.
    missingId: {
      id = R.id.rv_device;
      // The search covers the root's descendants, and the found view must be a RecyclerView or the
      // cast fails.
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only with both views found. A non-LinearLayout root throws a ClassCastException on
      // this cast.
      return new DialogSelectDeviceBinding((LinearLayout) rootView, rvDevice, tvCancel);
    }
    // Maps the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
