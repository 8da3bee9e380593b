// View binding for layout/item_edit_plan, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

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
import com.torredex.mbr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the six views of item_edit_plan under its LinearLayout root. Two of them are Buttons, and
 * the other four are TextViews.
 */
public final class ItemEditPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDrag;

  @NonNull
  public final TextView tvName;

  /**
   * Button, like ivAdd below, while the neighbouring views are TextViews; bind fails if the layout
   * holds another class under iv_reduce.
   */
  @NonNull
  public final Button ivReduce;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button ivAdd;

  @NonNull
  public final TextView ivDelete;

  /**
   * Keeps the references handed in by bind without checking them, so the non-null contract rests
   * on bind's lookups.
   */
  private ItemEditPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView ivDrag, @NonNull TextView tvName, @NonNull Button ivReduce, @NonNull TextView tvTime, @NonNull Button ivAdd, @NonNull TextView ivDelete) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.tvName = tvName;
    this.ivReduce = ivReduce;
    this.tvTime = tvTime;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching, so the root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static ItemEditPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here and calls addView afterwards, so the value passed to bind is the inflated
    // root, not the parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_edit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in the order iv_drag, tv_name, iv_reduce, tv_time, iv_add, iv_delete, and
    // the first missing one stops the rest. For example, if only tv_time is absent, iv_add and
    // iv_delete are never searched, and the error names tv_time.
    missingId: {
      id = R.id.iv_drag;
      TextView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      Button ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.iv_add;
      Button ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs a LinearLayout root.
      return new ItemEditPlanBinding((LinearLayout) rootView, ivDrag, tvName, ivReduce, tvTime, ivAdd, ivDelete);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
