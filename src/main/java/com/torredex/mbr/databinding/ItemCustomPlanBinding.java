// View binding for layout/item_custom_plan, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mbr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Wraps the FrameLayout root of item_custom_plan and the two TextViews it must contain. All fields
 * are final and set once in the private constructor.
 */
public final class ItemCustomPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as TextView, so the view under iv_delete has to be a TextView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final TextView ivDelete;

  private ItemCustomPlanBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName, @NonNull TextView ivDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no LayoutParams until a caller adds it to a
   * container.
   */
  @NonNull
  public static ItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the value returned here is the
    // layout root and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_custom_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order tv_name, then iv_delete; the first one that returns null breaks out
    // with its id still stored.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new ItemCustomPlanBinding((FrameLayout) rootView, tvName, ivDelete);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
